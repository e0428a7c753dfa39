/*
 * Holds the views of a promotion card with a CardView root: a Button, an ImageView, a
 * LottieAnimationView and four TextViews. Both inflate overloads inflate item_promocion and hand
 * the root to bind, which checks six children in a fixed order and throws on the first one absent.
 * The cardPromo field is never looked up; it is the root itself, so it and getRoot return the same
 * CardView.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class ItemPromocionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button botonActivar;

  /**
   * Always the same object as rootView, assigned in bind without a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final CardView cardPromo;

  @NonNull
  public final ImageView imageProm;

  @NonNull
  public final LottieAnimationView lottieExito;

  @NonNull
  public final TextView promoInsta;

  @NonNull
  public final TextView tipoProm;

  @NonNull
  public final TextView tituloPromo;

  @NonNull
  public final TextView tituloPromo1;

  /**
   * Private; bind is the only caller and supplies each view only after its null check passes,
   * which is what keeps every public field non-null.
   */
  private ItemPromocionBinding(@NonNull CardView rootView, @NonNull Button botonActivar,
      @NonNull CardView cardPromo, @NonNull ImageView imageProm,
      @NonNull LottieAnimationView lottieExito, @NonNull TextView promoInsta,
      @NonNull TextView tipoProm, @NonNull TextView tituloPromo, @NonNull TextView tituloPromo1) {
    this.rootView = rootView;
    this.botonActivar = botonActivar;
    this.cardPromo = cardPromo;
    this.imageProm = imageProm;
    this.lottieExito = lottieExito;
    this.promoInsta = promoInsta;
    this.tipoProm = tipoProm;
    this.tituloPromo = tituloPromo;
    this.tituloPromo1 = tituloPromo1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromocionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so layout_
    // attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromocionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it supplies layout parameters only. The explicit
    // addView does the attaching, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promocion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromocionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.botonActivar;
      Button botonActivar = ViewBindings.findChildViewById(rootView, id);
      if (botonActivar == null) {
        break missingId;
      }

      // findChildViewById searches only the views below rootView, so the root CardView is taken
      // directly instead. This step leaves id unchanged and cannot break out.
      CardView cardPromo = (CardView) rootView;

      id = R.id.image_prom;
      ImageView imageProm = ViewBindings.findChildViewById(rootView, id);
      if (imageProm == null) {
        break missingId;
      }

      id = R.id.lottie_exito;
      LottieAnimationView lottieExito = ViewBindings.findChildViewById(rootView, id);
      if (lottieExito == null) {
        break missingId;
      }

      id = R.id.promo_insta;
      TextView promoInsta = ViewBindings.findChildViewById(rootView, id);
      if (promoInsta == null) {
        break missingId;
      }

      id = R.id.tipo_prom;
      TextView tipoProm = ViewBindings.findChildViewById(rootView, id);
      if (tipoProm == null) {
        break missingId;
      }

      id = R.id.titulo_promo;
      TextView tituloPromo = ViewBindings.findChildViewById(rootView, id);
      if (tituloPromo == null) {
        break missingId;
      }

      id = R.id.titulo_promo1;
      TextView tituloPromo1 = ViewBindings.findChildViewById(rootView, id);
      if (tituloPromo1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; a different root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ItemPromocionBinding((CardView) rootView, botonActivar, cardPromo, imageProm,
          lottieExito, promoInsta, tipoProm, tituloPromo, tituloPromo1);
    }
    // Example: if image_prom is absent, botonActivar has passed and id is R.id.image_prom at the
    // break, so getResourceName yields a name ending in id/image_prom for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
