/*
 * Binds the bottom_sheet_aceptarpermiso layout: a CoordinatorLayout root containing a LinearLayout
 * group, a Lottie animation view, an image and three text views. Four of its six child ids are the
 * same as in bottom_sheet_alertapromo, and here the icon slot is a plain ImageView. Either inflate
 * overload inflates the layout and passes the root to bind, which resolves all six children before
 * it builds the object. The first id not found stops the search and is reported in a
 * NullPointerException.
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

public final class BottomSheetAceptarpermisoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView promocionBottomAceptar;

  @NonNull
  public final ImageView promoenamoradosBottomIcPermisoArchivos;

  /**
   * LottieAnimationView comes from the Lottie library; bind only locates this view, and loading or
   * playing an animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView promoenamoradosBottomLoadLottieResult;

  @NonNull
  public final TextView promoenamoradosBottomTextResult;

  @NonNull
  public final TextView promoenamoradosBottomTitleResult;

  /**
   * The only ViewGroup among the public fields. It is looked up by id like the leaf views, so bind
   * does not check how it is nested relative to them.
   */
  @NonNull
  public final LinearLayout promoenamoradosBottomViewResult;

  /**
   * Each argument is assigned once and never changed. Only bind can call this constructor, so
   * every field is non-null exactly when bind has found all six views.
   */
  private BottomSheetAceptarpermisoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView promocionBottomAceptar,
      @NonNull ImageView promoenamoradosBottomIcPermisoArchivos,
      @NonNull LottieAnimationView promoenamoradosBottomLoadLottieResult,
      @NonNull TextView promoenamoradosBottomTextResult,
      @NonNull TextView promoenamoradosBottomTitleResult,
      @NonNull LinearLayout promoenamoradosBottomViewResult) {
    this.rootView = rootView;
    this.promocionBottomAceptar = promocionBottomAceptar;
    this.promoenamoradosBottomIcPermisoArchivos = promoenamoradosBottomIcPermisoArchivos;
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
  public static BottomSheetAceptarpermisoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; the caller must place
    // getRoot somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAceptarpermisoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so the returned root stays the
    // CoordinatorLayout; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_aceptarpermiso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAceptarpermisoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks start with promocion_bottom_aceptar. This order decides which id appears in the
      // error when several views are missing.
      id = R.id.promocion_bottom_aceptar;
      TextView promocionBottomAceptar = ViewBindings.findChildViewById(rootView, id);
      if (promocionBottomAceptar == null) {
        break missingId;
      }

      id = R.id.promoenamorados_bottom_ic_permiso_archivos;
      // A view with this id that is not an ImageView or a subclass fails at the assignment with a
      // ClassCastException, not with the missing-view error.
      ImageView promoenamoradosBottomIcPermisoArchivos = ViewBindings.findChildViewById(rootView, id);
      if (promoenamoradosBottomIcPermisoArchivos == null) {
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

      // Reached only when all six lookups succeed; the cast requires the layout's top element to
      // be a CoordinatorLayout.
      return new BottomSheetAceptarpermisoBinding((CoordinatorLayout) rootView,
          promocionBottomAceptar, promoenamoradosBottomIcPermisoArchivos,
          promoenamoradosBottomLoadLottieResult, promoenamoradosBottomTextResult,
          promoenamoradosBottomTitleResult, promoenamoradosBottomViewResult);
    }
    // Example: if only promoenamorados_bottom_view_result is absent, the first five lookups pass,
    // id is left at R.id.promoenamorados_bottom_view_result, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
