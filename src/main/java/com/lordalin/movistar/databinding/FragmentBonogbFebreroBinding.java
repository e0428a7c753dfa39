/*
 * Wraps the fragment_bonogb_febrero layout, rooted at a LinearLayout, and exposes a LinearLayout,
 * a TextView, a LottieAnimationView and a RecyclerView as final fields. inflate builds the tree
 * and sends its root to bind. bind checks the four IDs in order, constructs the binding only when
 * all are found, and otherwise throws a NullPointerException naming the first missing one.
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

public final class FragmentBonogbFebreroBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNoPromociones;

  @NonNull
  public final TextView goTerminosCondicionesViewBonogbFebrero;

  @NonNull
  public final LottieAnimationView lottieLoadingPromociones;

  @NonNull
  public final RecyclerView recyclerViewBonogbFebrero;

  /**
   * Only bind invokes this, after each of the four lookups returned a view.
   */
  private FragmentBonogbFebreroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNoPromociones,
      @NonNull TextView goTerminosCondicionesViewBonogbFebrero,
      @NonNull LottieAnimationView lottieLoadingPromociones,
      @NonNull RecyclerView recyclerViewBonogbFebrero) {
    this.rootView = rootView;
    this.containerNoPromociones = containerNoPromociones;
    this.goTerminosCondicionesViewBonogbFebrero = goTerminosCondicionesViewBonogbFebrero;
    this.lottieLoadingPromociones = lottieLoadingPromociones;
    this.recyclerViewBonogbFebrero = recyclerViewBonogbFebrero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout_* attributes are not applied until a caller adds it
   * to a container.
   */
  @NonNull
  public static FragmentBonogbFebreroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentBonogbFebreroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as the layout root, since inflating with attachment would return the
    // parent, while a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bonogb_febrero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonogbFebreroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A break leaves id on the failing lookup. Example: if only recycler_view_bonogb_febrero is
    // missing, the first three lookups succeed, the fourth breaks, and the message names that ID.
    missingId: {
      id = R.id.container_no_promociones;
      LinearLayout containerNoPromociones = ViewBindings.findChildViewById(rootView, id);
      if (containerNoPromociones == null) {
        break missingId;
      }

      id = R.id.go_terminos_condiciones_view_bonogb_febrero;
      TextView goTerminosCondicionesViewBonogbFebrero = ViewBindings.findChildViewById(rootView, id);
      if (goTerminosCondicionesViewBonogbFebrero == null) {
        break missingId;
      }

      id = R.id.lottie_loading_promociones;
      LottieAnimationView lottieLoadingPromociones = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingPromociones == null) {
        break missingId;
      }

      id = R.id.recycler_view_bonogb_febrero;
      RecyclerView recyclerViewBonogbFebrero = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBonogbFebrero == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even with all
      // four children present.
      return new FragmentBonogbFebreroBinding((LinearLayout) rootView, containerNoPromociones,
          goTerminosCondicionesViewBonogbFebrero, lottieLoadingPromociones,
          recyclerViewBonogbFebrero);
    }
    // Maps the int ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
