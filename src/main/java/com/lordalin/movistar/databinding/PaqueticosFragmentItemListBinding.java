/*
 * Gives typed access to the four child views of one paqueticos_fragment_item_list item, whose root
 * is a CardView. inflate builds the view tree and passes its root to bind. bind looks up the four
 * ids in order and throws on the first one that is missing.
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

public final class PaqueticosFragmentItemListBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private PaqueticosFragmentItemListBinding(@NonNull CardView rootView,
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
  public static PaqueticosFragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqueticosFragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is done below so that bind gets
    // the card itself; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.paqueticos_fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqueticosFragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with id still set to that
    // view's id. The message below therefore names exactly one missing view even when several are
    // absent.
    missingId: {
      id = R.id.item_extradatos_content_view;
      LinearLayout itemExtradatosContentView = ViewBindings.findChildViewById(rootView, id);
      if (itemExtradatosContentView == null) {
        break missingId;
      }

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

      // The root passed to bind must be a CardView; any other type makes this cast throw
      // ClassCastException.
      return new PaqueticosFragmentItemListBinding((CardView) rootView, itemExtradatosContentView,
          itemExtradatosCosto, itemExtradatosName, itemExtradatosVencimiento);
    }
    // For a missing item_extradatos_costo, for example, the message ends with that id's full
    // resource name, resolved from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
