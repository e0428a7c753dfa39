/*
 * Wraps a promotions bonus row in a typed handle: a LinearLayout root, a description text, two
 * images and a title text. Callers inflate the layout, optionally adding it to a parent, or bind
 * an existing view. bind requires all four children in a fixed order and stops at the first
 * missing one. It reports that child by resource name in a NullPointerException.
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

public final class ItemBonoPromocionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descripBonoPromociones;

  @NonNull
  public final ImageView icBonoPromociones;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView titleBonoPromociones;

  private ItemBonoPromocionesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descripBonoPromociones, @NonNull ImageView icBonoPromociones,
      @NonNull ImageView imageView20, @NonNull TextView titleBonoPromociones) {
    this.rootView = rootView;
    this.descripBonoPromociones = descripBonoPromociones;
    this.icBonoPromociones = icBonoPromociones;
    this.imageView20 = imageView20;
    this.titleBonoPromociones = titleBonoPromociones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonoPromocionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonoPromocionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from the parent but leaves the view detached. When
    // attachToParent is true, the check below adds it and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_bono_promociones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonoPromocionesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in the order descrip_bono_promociones, ic_bono_promociones, imageView20,
      // title_bono_promociones. If the icon and title are both absent, the error names
      // ic_bono_promociones.
      id = R.id.descrip_bono_promociones;
      TextView descripBonoPromociones = ViewBindings.findChildViewById(rootView, id);
      if (descripBonoPromociones == null) {
        break missingId;
      }

      id = R.id.ic_bono_promociones;
      ImageView icBonoPromociones = ViewBindings.findChildViewById(rootView, id);
      if (icBonoPromociones == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.title_bono_promociones;
      TextView titleBonoPromociones = ViewBindings.findChildViewById(rootView, id);
      if (titleBonoPromociones == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout after all four children were found, so a root
      // of another type fails here with ClassCastException.
      return new ItemBonoPromocionesBinding((LinearLayout) rootView, descripBonoPromociones,
          icBonoPromociones, imageView20, titleBonoPromociones);
    }
    // id still holds the first missing child, and getResourceName turns it into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
