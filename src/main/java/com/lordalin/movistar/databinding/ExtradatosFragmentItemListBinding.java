/*
 * Binds the extradatos_fragment_item_list layout, whose CardView root holds a LinearLayout and
 * three TextViews. inflate builds the tree and delegates to bind, which looks up the four views by
 * id in a fixed order and throws a NullPointerException naming the first one missing. The
 * constructor is private and reached only from bind, so every public field is non-null once an
 * instance exists.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ExtradatosFragmentItemListBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the given view to CardView, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemExtradatosContentView;

  @NonNull
  public final TextView itemExtradatosCosto;

  @NonNull
  public final TextView itemExtradatosName;

  @NonNull
  public final TextView itemExtradatosVencimiento;

  private ExtradatosFragmentItemListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemExtradatosContentView, @NonNull TextView itemExtradatosCosto,
      @NonNull TextView itemExtradatosName, @NonNull TextView itemExtradatosVencimiento) {
    this.rootView = rootView;
    this.itemExtradatosContentView = itemExtradatosContentView;
    this.itemExtradatosCosto = itemExtradatosCosto;
    this.itemExtradatosName = itemExtradatosName;
    this.itemExtradatosVencimiento = itemExtradatosVencimiento;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtradatosFragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtradatosFragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's top view is returned. The manual attach below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.extradatos_fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtradatosFragmentItemListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.item_extradatos_content_view;
      LinearLayout itemExtradatosContentView = ViewBindings.findChildViewById(rootView, id);
      if (itemExtradatosContentView == null) {
        break missingId;
      }

      // If item_extradatos_costo is missing, the content-view check has already passed and the
      // break leaves id at R.id.item_extradatos_costo.
      id = R.id.item_extradatos_costo;
      TextView itemExtradatosCosto = ViewBindings.findChildViewById(rootView, id);
      if (itemExtradatosCosto == null) {
        break missingId;
      }

      id = R.id.item_extradatos_name;
      TextView itemExtradatosName = ViewBindings.findChildViewById(rootView, id);
      if (itemExtradatosName == null) {
        break missingId;
      }

      id = R.id.item_extradatos_vencimiento;
      TextView itemExtradatosVencimiento = ViewBindings.findChildViewById(rootView, id);
      if (itemExtradatosVencimiento == null) {
        break missingId;
      }

      return new ExtradatosFragmentItemListBinding((CardView) rootView, itemExtradatosContentView,
          itemExtradatosCosto, itemExtradatosName, itemExtradatosVencimiento);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
