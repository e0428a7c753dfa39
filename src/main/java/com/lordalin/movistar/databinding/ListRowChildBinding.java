/*
 * Holds the views of the list_row_child layout: a LinearLayout root wrapping one required text
 * view. Both inflate overloads end in bind, which looks the text view up by id and builds the
 * instance only if it exists.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ListRowChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewChild;

  private ListRowChildBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewChild) {
    this.rootView = rootView;
    this.textViewChild = textViewChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ListRowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.list_row_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChildBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewChild;
      TextView textViewChild = ViewBindings.findChildViewById(rootView, id);
      if (textViewChild == null) {
        break missingId;
      }

      return new ListRowChildBinding((LinearLayout) rootView, textViewChild);
    }
    // Reached only when textViewChild was not found. The name from getResources makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
