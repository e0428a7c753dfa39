/*
 * Holds the views of the list_type_account layout: a LinearLayout root with two text views and one
 * image. inflate builds the tree and passes it to bind, which looks up the three children by id in
 * order. It builds the instance only if all three exist, and otherwise throws with the first
 * missing id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ListTypeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellphoneNumber;

  @NonNull
  public final ImageView iconoTypeTx;

  @NonNull
  public final TextView typeAccount;

  /**
   * Private, so the three views always come from bind's successful lookups.
   */
  private ListTypeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellphoneNumber, @NonNull ImageView iconoTypeTx,
      @NonNull TextView typeAccount) {
    this.rootView = rootView;
    this.cellphoneNumber = cellphoneNumber;
    this.iconoTypeTx = iconoTypeTx;
    this.typeAccount = typeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTypeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTypeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done below, so the value
    // passed to bind is the layout root.
    View root = inflater.inflate(R.layout.list_type_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTypeAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets the reported id: with cellphone_number missing, the error names it even
      // if the other two are also absent.
      id = R.id.cellphone_number;
      TextView cellphoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneNumber == null) {
        break missingId;
      }

      id = R.id.icono_type_tx;
      ImageView iconoTypeTx = ViewBindings.findChildViewById(rootView, id);
      if (iconoTypeTx == null) {
        break missingId;
      }

      id = R.id.type_account;
      TextView typeAccount = ViewBindings.findChildViewById(rootView, id);
      if (typeAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListTypeAccountBinding((LinearLayout) rootView, cellphoneNumber, iconoTypeTx,
          typeAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
