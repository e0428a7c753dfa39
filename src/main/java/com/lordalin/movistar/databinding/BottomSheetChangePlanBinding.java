/*
 * Binds an inflated change-plan bottom-sheet layout whose root is a LinearLayout and exposes 26
 * typed references to views beneath it. These include the containers named Loading, Preview, Tyc
 * and Result and the text, image and Lottie views around them. The inflate overloads create the
 * tree and pass it to bind. bind resolves each id in declaration order and then either constructs
 * the binding or throws, naming the first id it failed to find. Every reference is final and fixed
 * at bind time, so later code works on these same view objects instead of searching the tree
 * again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class BottomSheetChangePlanBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field from here on is non-null on a constructed binding, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final TextView buttonChangePlan;

  @NonNull
  public final TextView changePlanCost;

  @NonNull
  public final TextView changePlanGoHomeButton;

  /**
   * The view with this id must be a LottieAnimationView; any other view class under this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView changePlanIconResult;

  /**
   * changePlanLoading, changePlanPreview, changePlanResult and changePlanTyc are the LinearLayout
   * containers; the text and image fields are found by searching from the root, not from inside
   * these containers.
   */
  @NonNull
  public final LinearLayout changePlanLoading;

  @NonNull
  public final TextView changePlanName;

  @NonNull
  public final LinearLayout changePlanPreview;

  /**
   * The preview set binds indexes 1, 2, 3 and 5 and has no field for 4, while changePlanTyc1
   * through changePlanTyc5 below cover all five.
   */
  @NonNull
  public final TextView changePlanPreviewTyc1;

  @NonNull
  public final TextView changePlanPreviewTyc2;

  @NonNull
  public final TextView changePlanPreviewTyc3;

  @NonNull
  public final TextView changePlanPreviewTyc5;

  @NonNull
  public final LinearLayout changePlanResult;

  @NonNull
  public final TextView changePlanTextResult;

  @NonNull
  public final TextView changePlanTitleResult;

  @NonNull
  public final LinearLayout changePlanTyc;

  @NonNull
  public final TextView changePlanTyc1;

  @NonNull
  public final TextView changePlanTyc2;

  @NonNull
  public final TextView changePlanTyc3;

  @NonNull
  public final TextView changePlanTyc4;

  @NonNull
  public final TextView changePlanTyc5;

  @NonNull
  public final ImageView imageRevealPriceBottomsheetCdp;

  /**
   * imageView1 through imageView5 keep exactly the spelling of their ids, so renaming one of those
   * ids in the layout changes the matching field name here.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Private, with parameters in the same order as the fields; bind calls it only after all 26
   * lookups have succeeded.
   */
  private BottomSheetChangePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonChangePlan, @NonNull TextView changePlanCost,
      @NonNull TextView changePlanGoHomeButton, @NonNull LottieAnimationView changePlanIconResult,
      @NonNull LinearLayout changePlanLoading, @NonNull TextView changePlanName,
      @NonNull LinearLayout changePlanPreview, @NonNull TextView changePlanPreviewTyc1,
      @NonNull TextView changePlanPreviewTyc2, @NonNull TextView changePlanPreviewTyc3,
      @NonNull TextView changePlanPreviewTyc5, @NonNull LinearLayout changePlanResult,
      @NonNull TextView changePlanTextResult, @NonNull TextView changePlanTitleResult,
      @NonNull LinearLayout changePlanTyc, @NonNull TextView changePlanTyc1,
      @NonNull TextView changePlanTyc2, @NonNull TextView changePlanTyc3,
      @NonNull TextView changePlanTyc4, @NonNull TextView changePlanTyc5,
      @NonNull ImageView imageRevealPriceBottomsheetCdp, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.buttonChangePlan = buttonChangePlan;
    this.changePlanCost = changePlanCost;
    this.changePlanGoHomeButton = changePlanGoHomeButton;
    this.changePlanIconResult = changePlanIconResult;
    this.changePlanLoading = changePlanLoading;
    this.changePlanName = changePlanName;
    this.changePlanPreview = changePlanPreview;
    this.changePlanPreviewTyc1 = changePlanPreviewTyc1;
    this.changePlanPreviewTyc2 = changePlanPreviewTyc2;
    this.changePlanPreviewTyc3 = changePlanPreviewTyc3;
    this.changePlanPreviewTyc5 = changePlanPreviewTyc5;
    this.changePlanResult = changePlanResult;
    this.changePlanTextResult = changePlanTextResult;
    this.changePlanTitleResult = changePlanTitleResult;
    this.changePlanTyc = changePlanTyc;
    this.changePlanTyc1 = changePlanTyc1;
    this.changePlanTyc2 = changePlanTyc2;
    this.changePlanTyc3 = changePlanTyc3;
    this.changePlanTyc4 = changePlanTyc4;
    this.changePlanTyc5 = changePlanTyc5;
    this.imageRevealPriceBottomsheetCdp = imageRevealPriceBottomsheetCdp;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; the other 26 referenced views all lie beneath it.
    return rootView;
  }

  @NonNull
  public static BottomSheetChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created without parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the result is the layout's own root; passing
    // parent only lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.bottom_sheet_change_plan, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and it needs a non-null parent; a null parent here
      // throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means, provided its root is a LinearLayout and every one of the
   * 26 ids is found beneath it.
   */
  @NonNull
  public static BottomSheetChangePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw after it; id keeps
    // the value of the lookup that failed.
    missingId: {
      // The order of these lookups decides which id the error reports when several views are
      // missing: the earliest one in this sequence wins.
      id = R.id.button_change_plan;
      TextView buttonChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePlan == null) {
        break missingId;
      }

      id = R.id.change_plan_cost;
      TextView changePlanCost = ViewBindings.findChildViewById(rootView, id);
      if (changePlanCost == null) {
        break missingId;
      }

      id = R.id.change_plan_go_home_button;
      TextView changePlanGoHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (changePlanGoHomeButton == null) {
        break missingId;
      }

      id = R.id.change_plan_icon_result;
      LottieAnimationView changePlanIconResult = ViewBindings.findChildViewById(rootView, id);
      if (changePlanIconResult == null) {
        break missingId;
      }

      id = R.id.change_plan_loading;
      LinearLayout changePlanLoading = ViewBindings.findChildViewById(rootView, id);
      if (changePlanLoading == null) {
        break missingId;
      }

      id = R.id.change_plan_name;
      TextView changePlanName = ViewBindings.findChildViewById(rootView, id);
      if (changePlanName == null) {
        break missingId;
      }

      id = R.id.change_plan_preview;
      LinearLayout changePlanPreview = ViewBindings.findChildViewById(rootView, id);
      if (changePlanPreview == null) {
        break missingId;
      }

      id = R.id.change_plan_preview_tyc_1;
      TextView changePlanPreviewTyc1 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanPreviewTyc1 == null) {
        break missingId;
      }

      id = R.id.change_plan_preview_tyc_2;
      TextView changePlanPreviewTyc2 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanPreviewTyc2 == null) {
        break missingId;
      }

      id = R.id.change_plan_preview_tyc_3;
      TextView changePlanPreviewTyc3 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanPreviewTyc3 == null) {
        break missingId;
      }

      id = R.id.change_plan_preview_tyc_5;
      TextView changePlanPreviewTyc5 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanPreviewTyc5 == null) {
        break missingId;
      }

      id = R.id.change_plan_result;
      LinearLayout changePlanResult = ViewBindings.findChildViewById(rootView, id);
      if (changePlanResult == null) {
        break missingId;
      }

      id = R.id.change_plan_text_result;
      TextView changePlanTextResult = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTextResult == null) {
        break missingId;
      }

      id = R.id.change_plan_title_result;
      TextView changePlanTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTitleResult == null) {
        break missingId;
      }

      id = R.id.change_plan_tyc;
      LinearLayout changePlanTyc = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTyc == null) {
        break missingId;
      }

      id = R.id.change_plan_tyc_1;
      TextView changePlanTyc1 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTyc1 == null) {
        break missingId;
      }

      id = R.id.change_plan_tyc_2;
      TextView changePlanTyc2 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTyc2 == null) {
        break missingId;
      }

      id = R.id.change_plan_tyc_3;
      TextView changePlanTyc3 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTyc3 == null) {
        break missingId;
      }

      id = R.id.change_plan_tyc_4;
      TextView changePlanTyc4 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTyc4 == null) {
        break missingId;
      }

      id = R.id.change_plan_tyc_5;
      TextView changePlanTyc5 = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTyc5 == null) {
        break missingId;
      }

      id = R.id.image_reveal_price_bottomsheet_cdp;
      ImageView imageRevealPriceBottomsheetCdp = ViewBindings.findChildViewById(rootView, id);
      if (imageRevealPriceBottomsheetCdp == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root that is not a LinearLayout but
      // contains every id fails with ClassCastException, not the missing-view message.
      return new BottomSheetChangePlanBinding((LinearLayout) rootView, buttonChangePlan,
          changePlanCost, changePlanGoHomeButton, changePlanIconResult, changePlanLoading,
          changePlanName, changePlanPreview, changePlanPreviewTyc1, changePlanPreviewTyc2,
          changePlanPreviewTyc3, changePlanPreviewTyc5, changePlanResult, changePlanTextResult,
          changePlanTitleResult, changePlanTyc, changePlanTyc1, changePlanTyc2, changePlanTyc3,
          changePlanTyc4, changePlanTyc5, imageRevealPriceBottomsheetCdp, imageView1, imageView2,
          imageView3, imageView4, imageView5);
    }
    // For example, if only change_plan_tyc_4 is missing, every lookup through change_plan_tyc_3
    // succeeds, id is left as R.id.change_plan_tyc_4, and getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though nothing was dereferenced, so callers that
    // want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
