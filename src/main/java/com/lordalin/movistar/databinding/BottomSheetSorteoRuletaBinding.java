/*
 * Binds the bottom_sheet_sorteo_ruleta layout to 15 typed, non-null view fields plus its root
 * CoordinatorLayout. inflate builds the tree from the layout and passes it to bind. bind looks up
 * each id once, in field order, and builds the object only when every id is present; otherwise it
 * throws with the first missing id's resource name. The fields are final, so the views a caller
 * reads never change for a given instance.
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

public final class BottomSheetSorteoRuletaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * These three animation ids are also looked up by BottomSheetPromotragamonedasFeb26Binding. Each
   * binding searches only under its own root, so the same id in two inflated layouts gives two
   * separate views.
   */
  @NonNull
  public final LottieAnimationView animationView2SorteoRuleta;

  @NonNull
  public final LottieAnimationView animationView3SorteoRuleta;

  @NonNull
  public final LottieAnimationView animationViewSorteoRuleta;

  @NonNull
  public final ImageView btnBottomBackTerminosCondiciones;

  @NonNull
  public final ImageView btnExitSorteoRuleta;

  @NonNull
  public final ImageView btnPlayRuletaSorteo;

  @NonNull
  public final LinearLayout contentAnimationViewSorteoRuleta;

  /**
   * Must be a LottieAnimationView in the layout; if the id is on a plain ImageView, bind fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView fondoBtnPlayRuletaSorteo;

  /**
   * Required like every other field: removing imageView17 or imageView18 from the layout makes
   * bind throw.
   */
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ruletaSorteoRuleta;

  @NonNull
  public final TextView textResultadoGanasteExcelente;

  @NonNull
  public final TextView textResultadoMinutosSorteoRuleta;

  @NonNull
  public final TextView textResultadoSorteoRuleta;

  @NonNull
  public final LinearLayout viewResultadoSorteoRuleta;

  /**
   * Private, so bind's null checks always run before an instance exists; the parameter order must
   * match the field order, or views of the same type would be stored in the wrong fields.
   */
  private BottomSheetSorteoRuletaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView2SorteoRuleta,
      @NonNull LottieAnimationView animationView3SorteoRuleta,
      @NonNull LottieAnimationView animationViewSorteoRuleta,
      @NonNull ImageView btnBottomBackTerminosCondiciones,
      @NonNull ImageView btnExitSorteoRuleta, @NonNull ImageView btnPlayRuletaSorteo,
      @NonNull LinearLayout contentAnimationViewSorteoRuleta,
      @NonNull LottieAnimationView fondoBtnPlayRuletaSorteo, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView ruletaSorteoRuleta,
      @NonNull TextView textResultadoGanasteExcelente,
      @NonNull TextView textResultadoMinutosSorteoRuleta,
      @NonNull TextView textResultadoSorteoRuleta,
      @NonNull LinearLayout viewResultadoSorteoRuleta) {
    this.rootView = rootView;
    this.animationView2SorteoRuleta = animationView2SorteoRuleta;
    this.animationView3SorteoRuleta = animationView3SorteoRuleta;
    this.animationViewSorteoRuleta = animationViewSorteoRuleta;
    this.btnBottomBackTerminosCondiciones = btnBottomBackTerminosCondiciones;
    this.btnExitSorteoRuleta = btnExitSorteoRuleta;
    this.btnPlayRuletaSorteo = btnPlayRuletaSorteo;
    this.contentAnimationViewSorteoRuleta = contentAnimationViewSorteoRuleta;
    this.fondoBtnPlayRuletaSorteo = fondoBtnPlayRuletaSorteo;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.ruletaSorteoRuleta = ruletaSorteoRuleta;
    this.textResultadoGanasteExcelente = textResultadoGanasteExcelente;
    this.textResultadoMinutosSorteoRuleta = textResultadoMinutosSorteoRuleta;
    this.textResultadoSorteoRuleta = textResultadoSorteoRuleta;
    this.viewResultadoSorteoRuleta = viewResultadoSorteoRuleta;
  }

  /**
   * Returns the root passed to the constructor, not the view passed to inflate's parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static BottomSheetSorteoRuletaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSorteoRuletaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so that root stays the returned view; a
    // null parent with attachToParent true makes the addView call fail.
    View root = inflater.inflate(R.layout.bottom_sheet_sorteo_ruleta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSorteoRuletaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // A view with this id but another class fails at this assignment with ClassCastException,
      // because the generic lookup casts on return.
      id = R.id.animationView2_sorteo_ruleta;
      LottieAnimationView animationView2SorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (animationView2SorteoRuleta == null) {
        break missingId;
      }

      id = R.id.animationView3_sorteo_ruleta;
      LottieAnimationView animationView3SorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (animationView3SorteoRuleta == null) {
        break missingId;
      }

      id = R.id.animationView_sorteo_ruleta;
      LottieAnimationView animationViewSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSorteoRuleta == null) {
        break missingId;
      }

      id = R.id.btn_bottom_back_terminos_condiciones;
      ImageView btnBottomBackTerminosCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomBackTerminosCondiciones == null) {
        break missingId;
      }

      id = R.id.btn_exit_sorteo_ruleta;
      ImageView btnExitSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (btnExitSorteoRuleta == null) {
        break missingId;
      }

      id = R.id.btn_play_ruleta_sorteo;
      ImageView btnPlayRuletaSorteo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRuletaSorteo == null) {
        break missingId;
      }

      id = R.id.content_animationView_sorteo_ruleta;
      LinearLayout contentAnimationViewSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimationViewSorteoRuleta == null) {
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

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.ruleta_sorteo_ruleta;
      ImageView ruletaSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (ruletaSorteoRuleta == null) {
        break missingId;
      }

      id = R.id.text_resultado_ganaste_excelente;
      TextView textResultadoGanasteExcelente = ViewBindings.findChildViewById(rootView, id);
      if (textResultadoGanasteExcelente == null) {
        break missingId;
      }

      id = R.id.text_resultado_minutos_sorteo_ruleta;
      TextView textResultadoMinutosSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (textResultadoMinutosSorteoRuleta == null) {
        break missingId;
      }

      id = R.id.text_resultado_sorteo_ruleta;
      TextView textResultadoSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (textResultadoSorteoRuleta == null) {
        break missingId;
      }

      // Last lookup: after it succeeds, all 15 fields are known to be non-null.
      id = R.id.view_resultado_sorteo_ruleta;
      LinearLayout viewResultadoSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (viewResultadoSorteoRuleta == null) {
        break missingId;
      }

      // If the layout's root element is not a CoordinatorLayout, the cast throws here even though
      // every child was found.
      return new BottomSheetSorteoRuletaBinding((CoordinatorLayout) rootView,
          animationView2SorteoRuleta, animationView3SorteoRuleta, animationViewSorteoRuleta,
          btnBottomBackTerminosCondiciones, btnExitSorteoRuleta, btnPlayRuletaSorteo,
          contentAnimationViewSorteoRuleta, fondoBtnPlayRuletaSorteo, imageView17, imageView18,
          ruletaSorteoRuleta, textResultadoGanasteExcelente, textResultadoMinutosSorteoRuleta,
          textResultadoSorteoRuleta, viewResultadoSorteoRuleta);
    }
    // Example: the first ten lookups succeed and ruleta_sorteo_ruleta is missing, so id holds
    // R.id.ruleta_sorteo_ruleta and the message ends with its qualified package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
