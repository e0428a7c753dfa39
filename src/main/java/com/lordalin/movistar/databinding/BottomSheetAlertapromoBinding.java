/*
 * Provides typed handles to the bottom_sheet_alertapromo layout: a CoordinatorLayout root, a
 * LinearLayout group, two Lottie animation views and three text views. Its last four child ids are
 * the same as in bottom_sheet_aceptarpermiso while the first two differ, so each layout resolves
 * only its own set. Every instance is made by bind, called directly on an existing view or through
 * the inflate overloads. bind succeeds only when all six children are present under the root.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class BottomSheetAlertapromoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView promocionBottomReintentar;

  /**
   * This field and the next are both LottieAnimationView and differ only by id, so swapping the
   * ids in the layout would silently swap which animation each field refers to.
   */
  @NonNull
  public final LottieAnimationView promoenamoradosBottomIcLottieResult;

  @NonNull
  public final LottieAnimationView promoenamoradosBottomLoadLottieResult;

  @NonNull
  public final TextView promoenamoradosBottomTextResult;

  @NonNull
  public final TextView promoenamoradosBottomTitleResult;

  @NonNull
  public final LinearLayout promoenamoradosBottomViewResult;

  /**
   * Takes the views in the same order bind finds them; the fields are fixed here and cannot be
   * rebound to another view tree.
   */
  private BottomSheetAlertapromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView promocionBottomReintentar,
      @NonNull LottieAnimationView promoenamoradosBottomIcLottieResult,
      @NonNull LottieAnimationView promoenamoradosBottomLoadLottieResult,
      @NonNull TextView promoenamoradosBottomTextResult,
      @NonNull TextView promoenamoradosBottomTitleResult,
      @NonNull LinearLayout promoenamoradosBottomViewResult) {
    this.rootView = rootView;
    this.promocionBottomReintentar = promocionBottomReintentar;
    this.promoenamoradosBottomIcLottieResult = promoenamoradosBottomIcLottieResult;
    this.promoenamoradosBottomLoadLottieResult = promoenamoradosBottomLoadLottieResult;
    this.promoenamoradosBottomTextResult = promoenamoradosBottomTextResult;
    this.promoenamoradosBottomTitleResult = promoenamoradosBottomTitleResult;
    this.promoenamoradosBottomViewResult = promoenamoradosBottomViewResult;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertapromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and must be
    // placed somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertapromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so the returned root is the layout's own
    // CoordinatorLayout; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_alertapromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertapromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search begins with promocion_bottom_reintentar. The first lookup that fails decides
      // the id in the exception, and the rest are not attempted.
      id = R.id.promocion_bottom_reintentar;
      TextView promocionBottomReintentar = ViewBindings.findChildViewById(rootView, id);
      if (promocionBottomReintentar == null) {
        break missingId;
      }

      id = R.id.promoenamorados_bottom_ic_lottie_result;
      // If a view with this id exists but is a plain ImageView rather than a LottieAnimationView,
      // the assignment throws ClassCastException instead of the missing-view error.
      LottieAnimationView promoenamoradosBottomIcLottieResult = ViewBindings.findChildViewById(rootView, id);
      if (promoenamoradosBottomIcLottieResult == null) {
        break missingId;
      }

      id = R.id.promoenamorados_bottom_load_lottie_result;
      LottieAnimationView promoenamoradosBottomLoadLottieResult = ViewBindings.findChildViewById(rootView, id);
      if (promoenamoradosBottomLoadLottieResult == null) {
        break missingId;
      }

      id = R.id.promoenamorados_bottom_text_result;
      TextView promoenamoradosBottomTextResult = ViewBindings.findChildViewById(rootView, id);
      if (promoenamoradosBottomTextResult == null) {
        break missingId;
      }

      id = R.id.promoenamorados_bottom_title_result;
      TextView promoenamoradosBottomTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (promoenamoradosBottomTitleResult == null) {
        break missingId;
      }

      id = R.id.promoenamorados_bottom_view_result;
      LinearLayout promoenamoradosBottomViewResult = ViewBindings.findChildViewById(rootView, id);
      if (promoenamoradosBottomViewResult == null) {
        break missingId;
      }

      // The six locals go straight to the constructor. Control leaves the block before this line
      // when any lookup fails, so no binding keeps the children found before the failure.
      return new BottomSheetAlertapromoBinding((CoordinatorLayout) rootView,
          promocionBottomReintentar, promoenamoradosBottomIcLottieResult,
          promoenamoradosBottomLoadLottieResult, promoenamoradosBottomTextResult,
          promoenamoradosBottomTitleResult, promoenamoradosBottomViewResult);
    }
    // Example: with every child present except promoenamorados_bottom_ic_lottie_result, the first
    // lookup succeeds and the second returns null. The message then names
    // promoenamorados_bottom_ic_lottie_result, and the four later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
