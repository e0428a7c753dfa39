/*
 * Holds typed references to six views of the bottom_sheet_esim layout, whose root is a
 * CoordinatorLayout. inflate creates the tree and hands it to bind. bind resolves each id in order
 * and then either builds the binding or throws with the name of the first id that is not found.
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

public final class BottomSheetEsimBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnConfirmarInfoEsim;

  /**
   * The field name drops the trailing underscore of its id, R.id.noEsim_bottom_ic_lottie_, so
   * search the layout by the id spelling rather than the field name.
   */
  @NonNull
  public final LottieAnimationView noEsimBottomIcLottie;

  @NonNull
  public final TextView tVMoreInfoEsim;

  @NonNull
  public final TextView textBottomEsim;

  @NonNull
  public final TextView titleBottomEsim;

  @NonNull
  public final LinearLayout viewBottomSheetEsim;

  private BottomSheetEsimBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnConfirmarInfoEsim, @NonNull LottieAnimationView noEsimBottomIcLottie,
      @NonNull TextView tVMoreInfoEsim, @NonNull TextView textBottomEsim,
      @NonNull TextView titleBottomEsim, @NonNull LinearLayout viewBottomSheetEsim) {
    this.rootView = rootView;
    this.btnConfirmarInfoEsim = btnConfirmarInfoEsim;
    this.noEsimBottomIcLottie = noEsimBottomIcLottie;
    this.tVMoreInfoEsim = tVMoreInfoEsim;
    this.textBottomEsim = textBottomEsim;
    this.titleBottomEsim = titleBottomEsim;
    this.viewBottomSheetEsim = viewBottomSheetEsim;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching happens below only when requested, and
    // then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEsimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw after this block, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.btn_confirmar_info_esim;
      TextView btnConfirmarInfoEsim = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarInfoEsim == null) {
        break missingId;
      }

      id = R.id.noEsim_bottom_ic_lottie_;
      LottieAnimationView noEsimBottomIcLottie = ViewBindings.findChildViewById(rootView, id);
      if (noEsimBottomIcLottie == null) {
        break missingId;
      }

      id = R.id.tVMoreInfoEsim;
      TextView tVMoreInfoEsim = ViewBindings.findChildViewById(rootView, id);
      if (tVMoreInfoEsim == null) {
        break missingId;
      }

      id = R.id.text_bottom_esim;
      TextView textBottomEsim = ViewBindings.findChildViewById(rootView, id);
      if (textBottomEsim == null) {
        break missingId;
      }

      id = R.id.title_bottom_esim;
      TextView titleBottomEsim = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomEsim == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet_esim;
      LinearLayout viewBottomSheetEsim = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetEsim == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new BottomSheetEsimBinding((CoordinatorLayout) rootView, btnConfirmarInfoEsim,
          noEsimBottomIcLottie, tVMoreInfoEsim, textBottomEsim, titleBottomEsim,
          viewBottomSheetEsim);
    }
    // If btn_confirmar_info_esim is absent, the block exits on the very first lookup, so the
    // message names that id even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
