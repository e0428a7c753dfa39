/*
 * Wraps the promotional card layout, whose root is a CardView, and exposes its six required
 * children as typed fields: a button, two images, a Lottie animation view and two text views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * view tree to bind. Both paths end in bind, which looks up every child and builds the binding
 * only when all of them are present; otherwise it throws. The binding keeps no state beyond the
 * view references that the private constructor sets once.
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

/**
 * Instances come only from bind, so every field of a returned binding is non-null and points into
 * the tree it was bound to.
 */
public final class LayoutPromocionesNov24Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonParticipar;

  @NonNull
  public final ImageView icTopPromo;

  @NonNull
  public final ImageView imageClosePromo1;

  @NonNull
  public final LottieAnimationView lottieBackgroundAnimation;

  @NonNull
  public final TextView titulo1;

  @NonNull
  public final TextView titulo2;

  /**
   * Private so that callers cannot skip bind's checks; it only stores the references it is given.
   */
  private LayoutPromocionesNov24Binding(@NonNull CardView rootView,
      @NonNull Button buttonParticipar, @NonNull ImageView icTopPromo,
      @NonNull ImageView imageClosePromo1, @NonNull LottieAnimationView lottieBackgroundAnimation,
      @NonNull TextView titulo1, @NonNull TextView titulo2) {
    this.rootView = rootView;
    this.buttonParticipar = buttonParticipar;
    this.icTopPromo = icTopPromo;
    this.imageClosePromo1 = imageClosePromo1;
    this.lottieBackgroundAnimation = lottieBackgroundAnimation;
    this.titulo1 = titulo1;
    this.titulo2 = titulo2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromocionesNov24Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromocionesNov24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without adding the root. The root is then added by hand below, so the returned view
    // is the card itself and never the parent.
    View root = inflater.inflate(R.layout.layout_promociones_nov24, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromocionesNov24Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so breaking out of this labelled block leaves id
    // naming the first missing child. Example: buttonParticipar is found and ic_top_promo is
    // absent; the second check breaks with id equal to R.id.ic_top_promo, and the message ends in
    // ":id/ic_top_promo".
    missingId: {
      id = R.id.buttonParticipar;
      Button buttonParticipar = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipar == null) {
        break missingId;
      }

      id = R.id.ic_top_promo;
      ImageView icTopPromo = ViewBindings.findChildViewById(rootView, id);
      if (icTopPromo == null) {
        break missingId;
      }

      id = R.id.image_close_promo_1;
      ImageView imageClosePromo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromo1 == null) {
        break missingId;
      }

      id = R.id.lottie_background_animation;
      LottieAnimationView lottieBackgroundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackgroundAnimation == null) {
        break missingId;
      }

      id = R.id.titulo_1;
      TextView titulo1 = ViewBindings.findChildViewById(rootView, id);
      if (titulo1 == null) {
        break missingId;
      }

      id = R.id.titulo_2;
      TextView titulo2 = ViewBindings.findChildViewById(rootView, id);
      if (titulo2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a CardView.
      return new LayoutPromocionesNov24Binding((CardView) rootView, buttonParticipar, icTopPromo,
          imageClosePromo1, lottieBackgroundAnimation, titulo1, titulo2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
