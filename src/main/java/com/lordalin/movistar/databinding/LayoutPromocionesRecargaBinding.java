/*
 * Wraps a promotional card layout whose root is a CardView and whose only required child is a
 * close image. Both inflate overloads inflate layout_promociones_recarga and pass the new root to
 * bind. Bind looks up the image and builds the binding if it is found; otherwise it throws, naming
 * the id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutPromocionesRecargaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageClosePromo;

  private LayoutPromocionesRecargaBinding(@NonNull CardView rootView,
      @NonNull ImageView imageClosePromo) {
    this.rootView = rootView;
    this.imageClosePromo = imageClosePromo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromocionesRecargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromocionesRecargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_promociones_recarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromocionesRecargaBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // id is set before the lookup, so a break leaves it holding the id to report. The id name ends
    // in an underscore and must match the layout exactly.
    missingId: {
      id = R.id.image_close_promo_;
      ImageView imageClosePromo = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromo == null) {
        break missingId;
      }

      // Reached only when the image was found; the cast throws ClassCastException if the root is
      // not a CardView.
      return new LayoutPromocionesRecargaBinding((CardView) rootView, imageClosePromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
