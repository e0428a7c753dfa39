/*
 * Binds the fragment_bottom_sheet layout, whose root is a ConstraintLayout, to typed fields. Four
 * fields are plain views, and two are bindings of included layouts, built by handing the include's
 * view to LayoutCinexPinBinding.bind and LayoutDownloadResultBinding.bind, so callers reach the
 * included children through them. The inflate overloads inflate and call bind, and bind checks
 * each ID in a fixed order, constructing the instance only when all six are found and otherwise
 * throwing with the first missing ID. The instance keeps final references and no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetencionSig;

  @NonNull
  public final LottieAnimationView cinexPromo;

  @NonNull
  public final LinearLayout initLayoutBottom;

  /**
   * Nested binding for the included pin layout; the views inside that include are reached through
   * its fields, not through this class.
   */
  @NonNull
  public final LayoutCinexPinBinding layoutCinexPinBottom;

  @NonNull
  public final LayoutDownloadResultBinding layoutResultCinexBottom;

  @NonNull
  public final TextView tituloPromoCinex;

  private FragmentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetencionSig, @NonNull LottieAnimationView cinexPromo,
      @NonNull LinearLayout initLayoutBottom, @NonNull LayoutCinexPinBinding layoutCinexPinBottom,
      @NonNull LayoutDownloadResultBinding layoutResultCinexBottom,
      @NonNull TextView tituloPromoCinex) {
    this.rootView = rootView;
    this.buttonRetencionSig = buttonRetencionSig;
    this.cinexPromo = cinexPromo;
    this.initLayoutBottom = initLayoutBottom;
    this.layoutCinexPinBottom = layoutCinexPinBottom;
    this.layoutResultCinexBottom = layoutResultCinexBottom;
    this.tituloPromoCinex = tituloPromoCinex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added to parent only when attachToParent is
    // true, and bind then works on that same root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both button_retencion_sig and titulo_promo_cinex are missing, this first lookup already
      // stops the search and the exception names button_retencion_sig.
      id = R.id.button_retencion_sig;
      Button buttonRetencionSig = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetencionSig == null) {
        break missingId;
      }

      id = R.id.cinex_promo;
      LottieAnimationView cinexPromo = ViewBindings.findChildViewById(rootView, id);
      if (cinexPromo == null) {
        break missingId;
      }

      id = R.id.init_layout_bottom;
      LinearLayout initLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (initLayoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_cinex_pin_bottom;
      // The include is found as a plain View by its include ID and then wrapped by
      // LayoutCinexPinBinding.bind; that call runs before the later lookups, so whatever it does
      // with this view happens before layout_result_cinex_bottom and titulo_promo_cinex are
      // checked.
      View layoutCinexPinBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCinexPinBottom == null) {
        break missingId;
      }
      LayoutCinexPinBinding binding_layoutCinexPinBottom = LayoutCinexPinBinding.bind(layoutCinexPinBottom);

      id = R.id.layout_result_cinex_bottom;
      View layoutResultCinexBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultCinexBottom == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the constructor and the public field
      // receive.
      LayoutDownloadResultBinding binding_layoutResultCinexBottom = LayoutDownloadResultBinding.bind(layoutResultCinexBottom);

      id = R.id.titulo_promo_cinex;
      TextView tituloPromoCinex = ViewBindings.findChildViewById(rootView, id);
      if (tituloPromoCinex == null) {
        break missingId;
      }

      return new FragmentBottomSheetBinding((ConstraintLayout) rootView, buttonRetencionSig,
          cinexPromo, initLayoutBottom, binding_layoutCinexPinBottom,
          binding_layoutResultCinexBottom, tituloPromoCinex);
    }
    // id is the failed ID; getResourceName gives package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
