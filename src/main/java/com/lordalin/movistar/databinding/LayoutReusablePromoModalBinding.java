/*
 * Wraps the layout_reusable_promo_modal card, whose root is a CardView, and exposes six required
 * children: a button, two text views and three images. The inflate overloads create the card and
 * pass it to bind. Bind looks up each child in a fixed order and either returns the binding or
 * throws, naming the first missing id. The fields are final and set once in the private
 * constructor, so each binding is tied to a single inflated card.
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

import com.lordalin.movistar.R;

public final class LayoutReusablePromoModalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under R.id.button_participar. The Nov24 card binding uses R.id.buttonParticipar for
   * its field of the same name, so the two are distinct ids.
   */
  @NonNull
  public final Button buttonParticipar;

  @NonNull
  public final TextView descripcionPromo;

  @NonNull
  public final ImageView imageBgPromo;

  /**
   * Looked up under R.id.image_close_promo, which is not the image_close_promo_ id used by the
   * recarga card bindings.
   */
  @NonNull
  public final ImageView imageClosePromo;

  @NonNull
  public final ImageView imagePromo;

  @NonNull
  public final TextView tituloPromo;

  /**
   * Private, so every instance has passed the six checks in bind.
   */
  private LayoutReusablePromoModalBinding(@NonNull CardView rootView,
      @NonNull Button buttonParticipar, @NonNull TextView descripcionPromo,
      @NonNull ImageView imageBgPromo, @NonNull ImageView imageClosePromo,
      @NonNull ImageView imagePromo, @NonNull TextView tituloPromo) {
    this.rootView = rootView;
    this.buttonParticipar = buttonParticipar;
    this.descripcionPromo = descripcionPromo;
    this.imageBgPromo = imageBgPromo;
    this.imageClosePromo = imageClosePromo;
    this.imagePromo = imagePromo;
    this.tituloPromo = tituloPromo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReusablePromoModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReusablePromoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the card is the returned root. A true attachToParent adds it
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reusable_promo_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReusablePromoModalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing child. Example: if
    // button_participar is found and descripcion_promo is absent, the second check breaks and the
    // message names descripcion_promo.
    missingId: {
      id = R.id.button_participar;
      Button buttonParticipar = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipar == null) {
        break missingId;
      }

      id = R.id.descripcion_promo;
      TextView descripcionPromo = ViewBindings.findChildViewById(rootView, id);
      if (descripcionPromo == null) {
        break missingId;
      }

      id = R.id.image_bg_promo;
      ImageView imageBgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imageBgPromo == null) {
        break missingId;
      }

      id = R.id.image_close_promo;
      ImageView imageClosePromo = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromo == null) {
        break missingId;
      }

      id = R.id.image_promo;
      ImageView imagePromo = ViewBindings.findChildViewById(rootView, id);
      if (imagePromo == null) {
        break missingId;
      }

      id = R.id.titulo_promo;
      TextView tituloPromo = ViewBindings.findChildViewById(rootView, id);
      if (tituloPromo == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a CardView.
      return new LayoutReusablePromoModalBinding((CardView) rootView, buttonParticipar,
          descripcionPromo, imageBgPromo, imageClosePromo, imagePromo, tituloPromo);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
