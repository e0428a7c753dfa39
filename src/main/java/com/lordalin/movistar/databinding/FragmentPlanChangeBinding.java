/*
 * Binds the fragment_plan_change layout, rooted in a LinearLayout, to typed fields for its loading
 * animation, icon, floating action button, text views and plan list. inflate creates the tree and
 * delegates to bind. bind resolves each child by id in order and then calls the private
 * constructor. One field, initChangePlanBase, is not looked up but taken from the root itself, so
 * it and rootView are the same object. Any missing child makes bind throw a NullPointerException
 * naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalin.movistar.R;

public final class FragmentPlanChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as initChangePlanBase.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoadingPlan;

  @NonNull
  public final TextView changePlanMainText;

  @NonNull
  public final ImageView changePlanPlatformIcon;

  @NonNull
  public final FloatingActionButton fabTogglePriceVisibilityCdp;

  /**
   * Not found by id lookup; bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout initChangePlanBase;

  @NonNull
  public final TextView linkShowTycChangePlan;

  @NonNull
  public final RecyclerView recyclerViewPlans;

  @NonNull
  public final TextView tvActualPlan;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private so instances come only from bind; each argument is stored as given with no further
   * checks.
   */
  private FragmentPlanChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationLoadingPlan, @NonNull TextView changePlanMainText,
      @NonNull ImageView changePlanPlatformIcon,
      @NonNull FloatingActionButton fabTogglePriceVisibilityCdp,
      @NonNull LinearLayout initChangePlanBase, @NonNull TextView linkShowTycChangePlan,
      @NonNull RecyclerView recyclerViewPlans, @NonNull TextView tvActualPlan,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.animationLoadingPlan = animationLoadingPlan;
    this.changePlanMainText = changePlanMainText;
    this.changePlanPlatformIcon = changePlanPlatformIcon;
    this.fabTogglePriceVisibilityCdp = fabTogglePriceVisibilityCdp;
    this.initChangePlanBase = initChangePlanBase;
    this.linkShowTycChangePlan = linkShowTycChangePlan;
    this.recyclerViewPlans = recyclerViewPlans;
    this.tvActualPlan = tvActualPlan;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plan_change, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // The order of lookups decides which id is reported when several views are missing; only the
    // first failure is named.
    missingId: {
      id = R.id.animation_loading_plan;
      LottieAnimationView animationLoadingPlan = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadingPlan == null) {
        break missingId;
      }

      id = R.id.change_plan_main_text;
      TextView changePlanMainText = ViewBindings.findChildViewById(rootView, id);
      if (changePlanMainText == null) {
        break missingId;
      }

      id = R.id.change_plan_platform_icon;
      ImageView changePlanPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (changePlanPlatformIcon == null) {
        break missingId;
      }

      id = R.id.fab_toggle_price_visibility_cdp;
      FloatingActionButton fabTogglePriceVisibilityCdp = ViewBindings.findChildViewById(rootView, id);
      if (fabTogglePriceVisibilityCdp == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup. No id is recorded for it, so this step
      // can never be the one reported as missing, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout initChangePlanBase = (LinearLayout) rootView;

      id = R.id.link_show_tyc_change_plan;
      TextView linkShowTycChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (linkShowTycChangePlan == null) {
        break missingId;
      }

      id = R.id.recycler_view_plans;
      RecyclerView recyclerViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlans == null) {
        break missingId;
      }

      id = R.id.tvActualPlan;
      TextView tvActualPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPlan == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so the two fields end up referencing one
      // LinearLayout.
      return new FragmentPlanChangeBinding((LinearLayout) rootView, animationLoadingPlan,
          changePlanMainText, changePlanPlatformIcon, fabTogglePriceVisibilityCdp, initChangePlanBase,
          linkShowTycChangePlan, recyclerViewPlans, tvActualPlan, tvPhoneNumber);
    }
    // id still holds the value of the lookup that broke out of the block, and getResourceName
    // turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
