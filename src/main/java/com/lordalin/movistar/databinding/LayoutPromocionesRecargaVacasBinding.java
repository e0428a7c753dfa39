/*
 * Wraps the layout_promociones_recarga_vacas card, which has a CardView root and one required
 * close image. That image is looked up under the same id name, image_close_promo_, that the
 * recarga card binding uses. The inflate overloads hand the new root to bind, which either returns
 * the binding or throws, naming the missing id.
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

public final class LayoutPromocionesRecargaVacasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageClosePromo;

  private LayoutPromocionesRecargaVacasBinding(@NonNull CardView rootView,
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
  public static LayoutPromocionesRecargaVacasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromocionesRecargaVacasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card, not the parent, is the returned root. A true
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_promociones_recarga_vacas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromocionesRecargaVacasBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // The single lookup writes id first, so the failure path below reports exactly this id.
    missingId: {
      id = R.id.image_close_promo_;
      ImageView imageClosePromo = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new LayoutPromocionesRecargaVacasBinding((CardView) rootView, imageClosePromo);
    }
    // Only a break reaches here; the resource name, not the raw integer, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
