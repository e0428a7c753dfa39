/*
 * Binds the layout_error_esim layout, whose CoordinatorLayout root contains two Buttons, a Lottie
 * animation view, two TextViews and a LinearLayout. inflate builds the tree and hands its root to
 * bind, which looks up the six children by id in a fixed order and passes them to the private
 * constructor. The LinearLayout is exposed as an ordinary field; the binding attaches no behavior
 * to it.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class LayoutErrorEsimBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnManualEsim;

  @NonNull
  public final Button btnReintentar;

  @NonNull
  public final LottieAnimationView icLottieError;

  @NonNull
  public final TextView textErrorEsim;

  @NonNull
  public final TextView titleErrorEsim;

  @NonNull
  public final LinearLayout viewBottomSheetEsim;

  private LayoutErrorEsimBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnManualEsim, @NonNull Button btnReintentar,
      @NonNull LottieAnimationView icLottieError, @NonNull TextView textErrorEsim,
      @NonNull TextView titleErrorEsim, @NonNull LinearLayout viewBottomSheetEsim) {
    this.rootView = rootView;
    this.btnManualEsim = btnManualEsim;
    this.btnReintentar = btnReintentar;
    this.icLottieError = icLottieError;
    this.textErrorEsim = textErrorEsim;
    this.titleErrorEsim = titleErrorEsim;
    this.viewBottomSheetEsim = viewBottomSheetEsim;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for the root's layout parameters.
    // Attaching is left to the addView below, which requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_error_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorEsimBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_manual_esim;
      // The generic lookup result is assigned to a Button. If the view with this id is another
      // class, the assignment throws ClassCastException rather than taking the missing-view path.
      Button btnManualEsim = ViewBindings.findChildViewById(rootView, id);
      if (btnManualEsim == null) {
        break missingId;
      }

      id = R.id.btn_reintentar;
      Button btnReintentar = ViewBindings.findChildViewById(rootView, id);
      if (btnReintentar == null) {
        break missingId;
      }

      id = R.id.ic_lottie_error;
      LottieAnimationView icLottieError = ViewBindings.findChildViewById(rootView, id);
      if (icLottieError == null) {
        break missingId;
      }

      id = R.id.text_error_esim;
      TextView textErrorEsim = ViewBindings.findChildViewById(rootView, id);
      if (textErrorEsim == null) {
        break missingId;
      }

      id = R.id.title_error_esim;
      TextView titleErrorEsim = ViewBindings.findChildViewById(rootView, id);
      if (titleErrorEsim == null) {
        break missingId;
      }

      // The LinearLayout is checked last, so its absence is reported only when all five earlier
      // views exist.
      id = R.id.view_bottom_sheet_esim;
      LinearLayout viewBottomSheetEsim = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetEsim == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutErrorEsimBinding((CoordinatorLayout) rootView, btnManualEsim, btnReintentar,
          icLottieError, textErrorEsim, titleErrorEsim, viewBottomSheetEsim);
    }
    // The thrown NullPointerException carries the resource name of the first missing view, for
    // example btn_reintentar's when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
