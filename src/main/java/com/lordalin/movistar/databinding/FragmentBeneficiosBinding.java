/*
 * Wraps the fragment_beneficios layout, rooted at a CoordinatorLayout, and exposes seven required
 * child views, among them a CarruselView, a LottieAnimationView, a MaterialCardView and a
 * RecyclerView, as final fields. inflate creates the view tree and forwards its root to bind. bind
 * looks up each ID in a fixed order and builds the binding only if every view exists, so callers
 * never see a partly filled instance. The first absent ID is reported through a
 * NullPointerException carrying its resource name.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.movistar.R;
import com.lordalin.movistar.utils.CarruselHome.CarruselView;

public final class FragmentBeneficiosBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its CoordinatorLayout type intact.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CarruselView carruselBannersZonaU;

  /**
   * Typed as MaterialCardView because that is the view class bind casts this ID to, so the layout
   * must declare this ID on a MaterialCardView or a subclass of it.
   */
  @NonNull
  public final MaterialCardView fabReferidosEnamorados;

  @NonNull
  public final LottieAnimationView lottieCorazon;

  @NonNull
  public final ProgressBar progressBarBeneficios;

  @NonNull
  public final RecyclerView recyclerViewBeneficios;

  @NonNull
  public final TextView textInfoBeneficios;

  @NonNull
  public final TextView textSaludo;

  private FragmentBeneficiosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CarruselView carruselBannersZonaU,
      @NonNull MaterialCardView fabReferidosEnamorados,
      @NonNull LottieAnimationView lottieCorazon, @NonNull ProgressBar progressBarBeneficios,
      @NonNull RecyclerView recyclerViewBeneficios, @NonNull TextView textInfoBeneficios,
      @NonNull TextView textSaludo) {
    this.rootView = rootView;
    this.carruselBannersZonaU = carruselBannersZonaU;
    this.fabReferidosEnamorados = fabReferidosEnamorados;
    this.lottieCorazon = lottieCorazon;
    this.progressBarBeneficios = progressBarBeneficios;
    this.recyclerViewBeneficios = recyclerViewBeneficios;
    this.textInfoBeneficios = textInfoBeneficios;
    this.textSaludo = textSaludo;
  }

  /**
   * Returns the CoordinatorLayout root with its concrete type, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeneficiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; a null parent with true fails at parent.addView
   * after inflation.
   */
  @NonNull
  public static FragmentBeneficiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment would return parent rather than the layout root, so attachment is
    // deferred to addView below and bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_beneficios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeneficiosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order listed, and the first null jumps past the return with id naming
    // that view; later IDs are never checked. A view found under a listed ID but of another class
    // throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.carrusel_banners_zona_u;
      CarruselView carruselBannersZonaU = ViewBindings.findChildViewById(rootView, id);
      if (carruselBannersZonaU == null) {
        break missingId;
      }

      id = R.id.fab_referidos_enamorados;
      MaterialCardView fabReferidosEnamorados = ViewBindings.findChildViewById(rootView, id);
      if (fabReferidosEnamorados == null) {
        break missingId;
      }

      id = R.id.lottie_corazon;
      LottieAnimationView lottieCorazon = ViewBindings.findChildViewById(rootView, id);
      if (lottieCorazon == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, progressBar_beneficios, while the field is the
      // camel-cased progressBarBeneficios; renaming the ID in XML changes the R.id constant this
      // line uses.
      id = R.id.progressBar_beneficios;
      ProgressBar progressBarBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBeneficios == null) {
        break missingId;
      }

      id = R.id.recycler_view_beneficios;
      RecyclerView recyclerViewBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBeneficios == null) {
        break missingId;
      }

      id = R.id.text_info_beneficios;
      TextView textInfoBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (textInfoBeneficios == null) {
        break missingId;
      }

      id = R.id.text_saludo;
      TextView textSaludo = ViewBindings.findChildViewById(rootView, id);
      if (textSaludo == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentBeneficiosBinding((CoordinatorLayout) rootView, carruselBannersZonaU,
          fabReferidosEnamorados, lottieCorazon, progressBarBeneficios, recyclerViewBeneficios,
          textInfoBeneficios, textSaludo);
    }
    // Converts the stored int ID into its package:type/entry name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
