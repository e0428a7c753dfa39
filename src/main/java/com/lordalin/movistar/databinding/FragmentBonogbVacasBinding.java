/*
 * Binds the fragment_bonogb_vacas layout to typed fields for five child views: a LinearLayout
 * container, two TextViews, a LottieAnimationView and a RecyclerView. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also be called on its own. bind looks
 * the children up by ID in a fixed order and constructs the instance only when every lookup
 * succeeds; otherwise it throws, naming the first missing ID. The instance stores final references
 * and keeps no other state.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentBonogbVacasBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top view must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNoPromocionesVacas;

  @NonNull
  public final TextView goTerminosCondicionesViewBonogbVacas;

  @NonNull
  public final LottieAnimationView lottieLoadingPromocionesVacas;

  @NonNull
  public final TextView promoWelcomeText;

  @NonNull
  public final RecyclerView recyclerViewBonogbVacas;

  private FragmentBonogbVacasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNoPromocionesVacas,
      @NonNull TextView goTerminosCondicionesViewBonogbVacas,
      @NonNull LottieAnimationView lottieLoadingPromocionesVacas,
      @NonNull TextView promoWelcomeText, @NonNull RecyclerView recyclerViewBonogbVacas) {
    this.rootView = rootView;
    this.containerNoPromocionesVacas = containerNoPromocionesVacas;
    this.goTerminosCondicionesViewBonogbVacas = goTerminosCondicionesViewBonogbVacas;
    this.lottieLoadingPromocionesVacas = lottieLoadingPromocionesVacas;
    this.promoWelcomeText = promoWelcomeText;
    this.recyclerViewBonogbVacas = recyclerViewBonogbVacas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonogbVacasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonogbVacasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call and done just below when requested, so bind
    // receives the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_bonogb_vacas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonogbVacasBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order only affects the message: with both this container and promo_welcome_text missing,
      // the exception reports container_no_promociones_vacas.
      id = R.id.container_no_promociones_vacas;
      LinearLayout containerNoPromocionesVacas = ViewBindings.findChildViewById(rootView, id);
      if (containerNoPromocionesVacas == null) {
        break missingId;
      }

      id = R.id.go_terminos_condiciones_view_bonogb_vacas;
      TextView goTerminosCondicionesViewBonogbVacas = ViewBindings.findChildViewById(rootView, id);
      if (goTerminosCondicionesViewBonogbVacas == null) {
        break missingId;
      }

      id = R.id.lottie_loading_promociones_vacas;
      LottieAnimationView lottieLoadingPromocionesVacas = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingPromocionesVacas == null) {
        break missingId;
      }

      // Unlike the other IDs in this class, promo_welcome_text has no _vacas suffix; each ID here
      // must match the one in fragment_bonogb_vacas exactly, or the lookup returns null.
      id = R.id.promo_welcome_text;
      TextView promoWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (promoWelcomeText == null) {
        break missingId;
      }

      id = R.id.recycler_view_bonogb_vacas;
      RecyclerView recyclerViewBonogbVacas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBonogbVacas == null) {
        break missingId;
      }

      // All five lookups found a view; the constructor takes them in the same order as the fields.
      return new FragmentBonogbVacasBinding((LinearLayout) rootView, containerNoPromocionesVacas,
          goTerminosCondicionesViewBonogbVacas, lottieLoadingPromocionesVacas, promoWelcomeText,
          recyclerViewBonogbVacas);
    }
    // id is the ID whose lookup failed; getResourceName gives its full name, package:id/entry, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
