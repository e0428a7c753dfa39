/*
 * Gives typed, non-null access to the thirteen child views of the layout_promo_enamorados layout:
 * a Lottie animation view, three buttons, two images and seven text views. Both inflate overloads
 * load the layout and pass its root to bind, which is also the entry point for an already inflated
 * view. bind checks the ids one after another in the same order as the fields, and only after all
 * thirteen succeed does it call the private constructor. So a binding always holds every view, and
 * any missing id instead ends in a NullPointerException naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class LayoutPromoEnamoradosBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, looked up like the platform widgets under id
   * animation_promo_exito.
   */
  @NonNull
  public final LottieAnimationView animationPromoExito;

  @NonNull
  public final Button buttonParticipar;

  @NonNull
  public final Button buttonTermPromo;

  @NonNull
  public final TextView descripPromo;

  /**
   * A separate text view with id descripPromo1, distinct from descripPromo above.
   */
  @NonNull
  public final TextView descripPromo1;

  @NonNull
  public final TextView descripPromoSUNDDE;

  /**
   * Taken from id image_close_promo, unlike LayoutPromoUniBinding, whose field of the same name
   * comes from image_close_promo_.
   */
  @NonNull
  public final ImageView imageClosePromo;

  @NonNull
  public final ImageView imagePromo;

  @NonNull
  public final TextView instaMovistar;

  @NonNull
  public final TextView paginaWeb;

  @NonNull
  public final Button salirPromo;

  /**
   * Field titulo1 comes from id titulo_1 and titulo2 from titulo_2; the other binding classes
   * reuse these ids, and each lookup searches only under its own root view.
   */
  @NonNull
  public final TextView titulo1;

  @NonNull
  public final TextView titulo2;

  /**
   * Private; the argument order must match the order in which bind passes the thirteen found
   * views, since several share the same type and a swap would still compile.
   */
  private LayoutPromoEnamoradosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationPromoExito, @NonNull Button buttonParticipar,
      @NonNull Button buttonTermPromo, @NonNull TextView descripPromo,
      @NonNull TextView descripPromo1, @NonNull TextView descripPromoSUNDDE,
      @NonNull ImageView imageClosePromo, @NonNull ImageView imagePromo,
      @NonNull TextView instaMovistar, @NonNull TextView paginaWeb, @NonNull Button salirPromo,
      @NonNull TextView titulo1, @NonNull TextView titulo2) {
    this.rootView = rootView;
    this.animationPromoExito = animationPromoExito;
    this.buttonParticipar = buttonParticipar;
    this.buttonTermPromo = buttonTermPromo;
    this.descripPromo = descripPromo;
    this.descripPromo1 = descripPromo1;
    this.descripPromoSUNDDE = descripPromoSUNDDE;
    this.imageClosePromo = imageClosePromo;
    this.imagePromo = imagePromo;
    this.instaMovistar = instaMovistar;
    this.paginaWeb = paginaWeb;
    this.salirPromo = salirPromo;
    this.titulo1 = titulo1;
    this.titulo2 = titulo2;
  }

  /**
   * Returns ConstraintLayout instead of plain View, so callers can use its API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoEnamoradosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoEnamoradosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the false flag means the inflater never
    // attaches it, leaving that to the check below.
    View root = inflater.inflate(R.layout.layout_promo_enamorados, parent, false);
    // Attaching needs a non-null parent and runs before bind, so a failed lookup still leaves the
    // root added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoEnamoradosBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Thirteen checks run in field order; the first null result jumps past the return with id
    // still set.
    missingId: {
      id = R.id.animation_promo_exito;
      LottieAnimationView animationPromoExito = ViewBindings.findChildViewById(rootView, id);
      if (animationPromoExito == null) {
        break missingId;
      }

      // Ids here mix camelCase and underscored spellings; each constant must match the layout's id
      // exactly, whatever the field is called.
      id = R.id.buttonParticipar;
      Button buttonParticipar = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipar == null) {
        break missingId;
      }

      id = R.id.buttonTermPromo;
      Button buttonTermPromo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermPromo == null) {
        break missingId;
      }

      id = R.id.descripPromo;
      TextView descripPromo = ViewBindings.findChildViewById(rootView, id);
      if (descripPromo == null) {
        break missingId;
      }

      id = R.id.descripPromo1;
      TextView descripPromo1 = ViewBindings.findChildViewById(rootView, id);
      if (descripPromo1 == null) {
        break missingId;
      }

      id = R.id.descripPromoSUNDDE;
      TextView descripPromoSUNDDE = ViewBindings.findChildViewById(rootView, id);
      if (descripPromoSUNDDE == null) {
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

      id = R.id.insta_movistar;
      TextView instaMovistar = ViewBindings.findChildViewById(rootView, id);
      if (instaMovistar == null) {
        break missingId;
      }

      id = R.id.pagina_web;
      TextView paginaWeb = ViewBindings.findChildViewById(rootView, id);
      if (paginaWeb == null) {
        break missingId;
      }

      id = R.id.salir_promo;
      Button salirPromo = ViewBindings.findChildViewById(rootView, id);
      if (salirPromo == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new LayoutPromoEnamoradosBinding((ConstraintLayout) rootView, animationPromoExito,
          buttonParticipar, buttonTermPromo, descripPromo, descripPromo1, descripPromoSUNDDE,
          imageClosePromo, imagePromo, instaMovistar, paginaWeb, salirPromo, titulo1, titulo2);
    }
    // Example: if image_promo and titulo_2 are both absent, the search stops at image_promo, the
    // eighth lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
