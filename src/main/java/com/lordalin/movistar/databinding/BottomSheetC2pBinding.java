/*
 * Wraps an inflated bottom-sheet layout whose root is a CoordinatorLayout and gives callers
 * direct, typed references to ten views inside it. Both inflate overloads end in bind. bind looks
 * up every required id in a fixed order and then either builds the binding or throws, naming the
 * first id it could not find. All references are final, so they point at the view objects found at
 * bind time and are never looked up again.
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

public final class BottomSheetC2pBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and every view field below are required: bind throws before reaching the constructor if
   * any lookup fails, so none of them is ever null on a constructed binding.
   */
  @NonNull
  public final LinearLayout bottomviewAlertBottomsheetRecargarC2p;

  @NonNull
  public final TextView bottomviewBtnAlertBottomsheetRecargarC2p;

  @NonNull
  public final ImageView bottomviewImgInfoBottomsheetRecargarC2p;

  @NonNull
  public final LinearLayout bottomviewInfoBottomsheetRecargarC2p;

  /**
   * The layout element with this id must be a LottieAnimationView or a subclass, otherwise the
   * assignment of the lookup result inside bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView bottomviewLottieAlertBottomsheetRecargarC2p;

  @NonNull
  public final TextView bottomviewTextAlertBottomsheetRecargarC2p;

  @NonNull
  public final TextView bottomviewTextEjemploAlertBottomsheetRecargarC2p;

  @NonNull
  public final TextView bottomviewTextInfoBottomsheetRecargarC2p;

  @NonNull
  public final TextView bottomviewTitleAlertBottomsheetRecargarC2p;

  @NonNull
  public final TextView bottomviewTitleInfoBottomsheetRecargarC2p;

  private BottomSheetC2pBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomviewAlertBottomsheetRecargarC2p,
      @NonNull TextView bottomviewBtnAlertBottomsheetRecargarC2p,
      @NonNull ImageView bottomviewImgInfoBottomsheetRecargarC2p,
      @NonNull LinearLayout bottomviewInfoBottomsheetRecargarC2p,
      @NonNull LottieAnimationView bottomviewLottieAlertBottomsheetRecargarC2p,
      @NonNull TextView bottomviewTextAlertBottomsheetRecargarC2p,
      @NonNull TextView bottomviewTextEjemploAlertBottomsheetRecargarC2p,
      @NonNull TextView bottomviewTextInfoBottomsheetRecargarC2p,
      @NonNull TextView bottomviewTitleAlertBottomsheetRecargarC2p,
      @NonNull TextView bottomviewTitleInfoBottomsheetRecargarC2p) {
    this.rootView = rootView;
    this.bottomviewAlertBottomsheetRecargarC2p = bottomviewAlertBottomsheetRecargarC2p;
    this.bottomviewBtnAlertBottomsheetRecargarC2p = bottomviewBtnAlertBottomsheetRecargarC2p;
    this.bottomviewImgInfoBottomsheetRecargarC2p = bottomviewImgInfoBottomsheetRecargarC2p;
    this.bottomviewInfoBottomsheetRecargarC2p = bottomviewInfoBottomsheetRecargarC2p;
    this.bottomviewLottieAlertBottomsheetRecargarC2p = bottomviewLottieAlertBottomsheetRecargarC2p;
    this.bottomviewTextAlertBottomsheetRecargarC2p = bottomviewTextAlertBottomsheetRecargarC2p;
    this.bottomviewTextEjemploAlertBottomsheetRecargarC2p = bottomviewTextEjemploAlertBottomsheetRecargarC2p;
    this.bottomviewTextInfoBottomsheetRecargarC2p = bottomviewTextInfoBottomsheetRecargarC2p;
    this.bottomviewTitleAlertBottomsheetRecargarC2p = bottomviewTitleAlertBottomsheetRecargarC2p;
    this.bottomviewTitleInfoBottomsheetRecargarC2p = bottomviewTitleInfoBottomsheetRecargarC2p;
  }

  /**
   * Returns the outermost view, which is the one to attach wherever the sheet is shown; every
   * other field is a descendant of it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetC2pBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params derived from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetC2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below, so the view
    // passed to bind is the layout's own root and not the parent; parent is still passed so layout
    // params can be derived from it.
    View root = inflater.inflate(R.layout.bottom_sheet_c2p, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetC2pBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below; id still holds the value assigned just before the failed lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names only
      // the first one in this sequence.
      id = R.id.bottomview_alert_bottomsheet_recargar_c2p;
      LinearLayout bottomviewAlertBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewAlertBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_btn_alert_bottomsheet_recargar_c2p;
      TextView bottomviewBtnAlertBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewBtnAlertBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_img_info_bottomsheet_recargar_c2p;
      ImageView bottomviewImgInfoBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewImgInfoBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_info_bottomsheet_recargar_c2p;
      LinearLayout bottomviewInfoBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewInfoBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_lottie_alert_bottomsheet_recargar_c2p;
      LottieAnimationView bottomviewLottieAlertBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewLottieAlertBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_text_alert_bottomsheet_recargar_c2p;
      TextView bottomviewTextAlertBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewTextAlertBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_text_ejemplo_alert_bottomsheet_recargar_c2p;
      TextView bottomviewTextEjemploAlertBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewTextEjemploAlertBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_text_info_bottomsheet_recargar_c2p;
      TextView bottomviewTextInfoBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewTextInfoBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_title_alert_bottomsheet_recargar_c2p;
      TextView bottomviewTitleAlertBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewTitleAlertBottomsheetRecargarC2p == null) {
        break missingId;
      }

      id = R.id.bottomview_title_info_bottomsheet_recargar_c2p;
      TextView bottomviewTitleInfoBottomsheetRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (bottomviewTitleInfoBottomsheetRecargarC2p == null) {
        break missingId;
      }

      // The cast runs after every lookup has succeeded, so a root of the wrong type with all ids
      // present throws ClassCastException instead of the missing-view error.
      return new BottomSheetC2pBinding((CoordinatorLayout) rootView,
          bottomviewAlertBottomsheetRecargarC2p, bottomviewBtnAlertBottomsheetRecargarC2p,
          bottomviewImgInfoBottomsheetRecargarC2p, bottomviewInfoBottomsheetRecargarC2p,
          bottomviewLottieAlertBottomsheetRecargarC2p, bottomviewTextAlertBottomsheetRecargarC2p,
          bottomviewTextEjemploAlertBottomsheetRecargarC2p, bottomviewTextInfoBottomsheetRecargarC2p,
          bottomviewTitleAlertBottomsheetRecargarC2p, bottomviewTitleInfoBottomsheetRecargarC2p);
    }
    // getResourceName turns the numeric id back into its package:type/entry form; for example, if
    // the first two lookups succeed and the image lookup fails, the message ends with the entry
    // bottomview_img_info_bottomsheet_recargar_c2p.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that want to recover from
    // an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
