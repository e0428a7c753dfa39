/*
 * Binds the views of the bottomsheet_ruleta_zonau layout to final typed fields through an inflate,
 * then bind, then constructor path. inflate builds the tree, bind looks up thirteen child ids in a
 * fixed order, and the private constructor stores what was found. Four fields are Lottie animation
 * views and the rest are image, text and LinearLayout views; nothing here starts an animation or
 * sets a listener. A missing id aborts bind with a NullPointerException that names it, and the
 * root must be a CoordinatorLayout.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

/**
 * Implements ViewBinding, so getRoot is reachable through the interface without knowing this
 * layout.
 */
public final class BottomsheetRuletaZonauBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; set from the root passed to bind after a cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three animationView fields differ only in their ids, so swapping two ids in the layout
   * silently swaps which view each field holds.
   */
  @NonNull
  public final LottieAnimationView animationView2RuletaZonau;

  @NonNull
  public final LottieAnimationView animationView3RuletaZonau;

  @NonNull
  public final LottieAnimationView animationViewRuletaZonau;

  /**
   * R.id constants are shared across all layouts of the app, so this is the same id value used by
   * the transfer bottom sheet; each binding searches only the tree it is given, so the two cannot
   * collide.
   */
  @NonNull
  public final ImageView btnBottomBackTerminosCondiciones;

  @NonNull
  public final ImageView btnExitRuletaZonau;

  @NonNull
  public final ImageView btnPlayRuletaSorteo;

  @NonNull
  public final TextView btnTerminosSalir;

  @NonNull
  public final LinearLayout contentAnimationViewRuletaZonau;

  @NonNull
  public final TextView descripResultadoRuletaZonau;

  @NonNull
  public final LottieAnimationView fondoBtnPlayRuletaSorteo;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView resultadoRuletaZonau;

  @NonNull
  public final ImageView ruletaRuletaZonau;

  /**
   * Private, so the only way to build one is through bind, after every view has been found.
   */
  private BottomsheetRuletaZonauBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView2RuletaZonau,
      @NonNull LottieAnimationView animationView3RuletaZonau,
      @NonNull LottieAnimationView animationViewRuletaZonau,
      @NonNull ImageView btnBottomBackTerminosCondiciones, @NonNull ImageView btnExitRuletaZonau,
      @NonNull ImageView btnPlayRuletaSorteo, @NonNull TextView btnTerminosSalir,
      @NonNull LinearLayout contentAnimationViewRuletaZonau,
      @NonNull TextView descripResultadoRuletaZonau,
      @NonNull LottieAnimationView fondoBtnPlayRuletaSorteo, @NonNull ImageView imageView17,
      @NonNull TextView resultadoRuletaZonau, @NonNull ImageView ruletaRuletaZonau) {
    this.rootView = rootView;
    this.animationView2RuletaZonau = animationView2RuletaZonau;
    this.animationView3RuletaZonau = animationView3RuletaZonau;
    this.animationViewRuletaZonau = animationViewRuletaZonau;
    this.btnBottomBackTerminosCondiciones = btnBottomBackTerminosCondiciones;
    this.btnExitRuletaZonau = btnExitRuletaZonau;
    this.btnPlayRuletaSorteo = btnPlayRuletaSorteo;
    this.btnTerminosSalir = btnTerminosSalir;
    this.contentAnimationViewRuletaZonau = contentAnimationViewRuletaZonau;
    this.descripResultadoRuletaZonau = descripResultadoRuletaZonau;
    this.fondoBtnPlayRuletaSorteo = fondoBtnPlayRuletaSorteo;
    this.imageView17 = imageView17;
    this.resultadoRuletaZonau = resultadoRuletaZonau;
    this.ruletaRuletaZonau = ruletaRuletaZonau;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRuletaZonauBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is attached nowhere until the caller
    // adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRuletaZonauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_ruleta_zonau, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field-name order and stop at the first id that is not found.
   */
  @NonNull
  public static BottomsheetRuletaZonauBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // animationView2 and animationView3 are checked before animationView because '2' and '3'
      // sort before 'R'; if both animationView2_ruleta_zonau and animationView_ruleta_zonau are
      // absent, the error names animationView2_ruleta_zonau.
      id = R.id.animationView2_ruleta_zonau;
      LottieAnimationView animationView2RuletaZonau = ViewBindings.findChildViewById(rootView, id);
      if (animationView2RuletaZonau == null) {
        break missingId;
      }

      id = R.id.animationView3_ruleta_zonau;
      LottieAnimationView animationView3RuletaZonau = ViewBindings.findChildViewById(rootView, id);
      if (animationView3RuletaZonau == null) {
        break missingId;
      }

      id = R.id.animationView_ruleta_zonau;
      LottieAnimationView animationViewRuletaZonau = ViewBindings.findChildViewById(rootView, id);
      if (animationViewRuletaZonau == null) {
        break missingId;
      }

      id = R.id.btn_bottom_back_terminos_condiciones;
      ImageView btnBottomBackTerminosCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomBackTerminosCondiciones == null) {
        break missingId;
      }

      id = R.id.btn_exit_ruleta_zonau;
      ImageView btnExitRuletaZonau = ViewBindings.findChildViewById(rootView, id);
      if (btnExitRuletaZonau == null) {
        break missingId;
      }

      id = R.id.btn_play_ruleta_sorteo;
      ImageView btnPlayRuletaSorteo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRuletaSorteo == null) {
        break missingId;
      }

      id = R.id.btn_terminos_salir;
      TextView btnTerminosSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminosSalir == null) {
        break missingId;
      }

      // Typed as LinearLayout, so a container of another type under this id throws
      // ClassCastException on assignment instead of the missing-view error.
      id = R.id.content_animationView_ruleta_zonau;
      LinearLayout contentAnimationViewRuletaZonau = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimationViewRuletaZonau == null) {
        break missingId;
      }

      id = R.id.descrip_resultado_ruleta_zonau;
      TextView descripResultadoRuletaZonau = ViewBindings.findChildViewById(rootView, id);
      if (descripResultadoRuletaZonau == null) {
        break missingId;
      }

      id = R.id.fondo_btn_play_ruleta_sorteo;
      LottieAnimationView fondoBtnPlayRuletaSorteo = ViewBindings.findChildViewById(rootView, id);
      if (fondoBtnPlayRuletaSorteo == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.resultado_ruleta_zonau;
      TextView resultadoRuletaZonau = ViewBindings.findChildViewById(rootView, id);
      if (resultadoRuletaZonau == null) {
        break missingId;
      }

      id = R.id.ruleta_ruleta_zonau;
      ImageView ruletaRuletaZonau = ViewBindings.findChildViewById(rootView, id);
      if (ruletaRuletaZonau == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the CoordinatorLayout cast here is the
      // last check.
      return new BottomsheetRuletaZonauBinding((CoordinatorLayout) rootView,
          animationView2RuletaZonau, animationView3RuletaZonau, animationViewRuletaZonau,
          btnBottomBackTerminosCondiciones, btnExitRuletaZonau, btnPlayRuletaSorteo,
          btnTerminosSalir, contentAnimationViewRuletaZonau, descripResultadoRuletaZonau,
          fondoBtnPlayRuletaSorteo, imageView17, resultadoRuletaZonau, ruletaRuletaZonau);
    }
    // id still holds the lookup that failed; its resource name is easier to match against the
    // layout than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
