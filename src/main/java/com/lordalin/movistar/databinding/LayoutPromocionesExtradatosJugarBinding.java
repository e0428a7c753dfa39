/*
 * Binds the layout of a promotion card for extra data and exposes its close image. Callers either
 * inflate the layout or pass an existing view to bind, which looks up the close image by id and
 * pairs it with the root, cast to CardView.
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

public final class LayoutPromocionesExtradatosJugarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageClosePromo;

  private LayoutPromocionesExtradatosJugarBinding(@NonNull CardView rootView,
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
  public static LayoutPromocionesExtradatosJugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromocionesExtradatosJugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so bind receives the layout's
    // own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_promociones_extradatos_jugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromocionesExtradatosJugarBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its resource name.
    int id;
    // Breaking out of the labeled block sends a failed lookup to the shared error path below.
    missingId: {
      id = R.id.image_close_promo_;
      ImageView imageClosePromo = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new LayoutPromocionesExtradatosJugarBinding((CardView) rootView, imageClosePromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
