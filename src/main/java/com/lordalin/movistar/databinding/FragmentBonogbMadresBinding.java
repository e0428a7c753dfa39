/*
 * Binds the fragment_bonogb_madres layout to typed fields, so a caller reaches its four child
 * views through one object instead of repeated lookups. Both inflate overloads build the view tree
 * and end in bind, and bind can also be given a root that was inflated elsewhere. bind resolves
 * the children by ID in a fixed order and constructs an instance only when all four are found;
 * otherwise it throws. The instance keeps the root and the children as final references and holds
 * no other state.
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

public final class FragmentBonogbMadresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNoPromociones;

  @NonNull
  public final TextView goTerminosCondicionesViewBonogbMadres;

  @NonNull
  public final LottieAnimationView lottieLoadingPromociones;

  @NonNull
  public final RecyclerView recyclerViewBonogbMadres;

  private FragmentBonogbMadresBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNoPromociones,
      @NonNull TextView goTerminosCondicionesViewBonogbMadres,
      @NonNull LottieAnimationView lottieLoadingPromociones,
      @NonNull RecyclerView recyclerViewBonogbMadres) {
    this.rootView = rootView;
    this.containerNoPromociones = containerNoPromociones;
    this.goTerminosCondicionesViewBonogbMadres = goTerminosCondicionesViewBonogbMadres;
    this.lottieLoadingPromociones = lottieLoadingPromociones;
    this.recyclerViewBonogbMadres = recyclerViewBonogbMadres;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonogbMadresBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonogbMadresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and false stops the inflater from attaching; the
    // attach below is the one place it happens, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_bonogb_madres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonogbMadresBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both this container and the recycler view are missing,
      // the exception names container_no_promociones.
      id = R.id.container_no_promociones;
      LinearLayout containerNoPromociones = ViewBindings.findChildViewById(rootView, id);
      if (containerNoPromociones == null) {
        break missingId;
      }

      id = R.id.go_terminos_condiciones_view_bonogb_madres;
      TextView goTerminosCondicionesViewBonogbMadres = ViewBindings.findChildViewById(rootView, id);
      if (goTerminosCondicionesViewBonogbMadres == null) {
        break missingId;
      }

      id = R.id.lottie_loading_promociones;
      LottieAnimationView lottieLoadingPromociones = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingPromociones == null) {
        break missingId;
      }

      id = R.id.recycler_view_bonogb_madres;
      RecyclerView recyclerViewBonogbMadres = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBonogbMadres == null) {
        break missingId;
      }

      return new FragmentBonogbMadresBinding((LinearLayout) rootView, containerNoPromociones,
          goTerminosCondicionesViewBonogbMadres, lottieLoadingPromociones,
          recyclerViewBonogbMadres);
    }
    // id still holds the ID that failed, and getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
