/*
 * Holds typed references to the views of the fragment_onboarding_uni layout, so callers can reach
 * them without looking each one up. Callers get an instance from an inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a tree they already have.
 * bind looks up each required child by ID in a fixed order. It either builds the binding with all
 * of them or throws an exception that names the first one it could not find. Once built, every
 * field points into that one tree, whose root is returned by getRoot and also held in
 * onboardingFragmentRoot.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalin.movistar.R;

public final class FragmentOnboardingUniBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonEmpezarOnboardingFixed;

  @NonNull
  public final RelativeLayout fixedBannerBottomOnboarding;

  @NonNull
  public final ImageView imageViewSelectedPillIndicator;

  @NonNull
  public final RelativeLayout indicatorContainer;

  @NonNull
  public final LinearLayout layoutLogosTopOnboarding;

  @NonNull
  public final LinearLayout layoutStaticDots;

  @NonNull
  public final ImageView logoClub;

  @NonNull
  public final ImageView logoEspacioUniTopOnboarding;

  @NonNull
  public final ImageView logoMovistarTopOnboarding;

  @NonNull
  public final RelativeLayout onboardingContentContainer;

  /**
   * Not found by an ID lookup: bind stores the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout onboardingFragmentRoot;

  @NonNull
  public final ProgressBar progressBarOnboardingCheck;

  @NonNull
  public final TextView textViewSubtitleOnboardingFixed;

  @NonNull
  public final TextView textViewTitleOnboardingFixed;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * view. That is what makes each non-null annotation hold.
   */
  private FragmentOnboardingUniBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonEmpezarOnboardingFixed,
      @NonNull RelativeLayout fixedBannerBottomOnboarding,
      @NonNull ImageView imageViewSelectedPillIndicator,
      @NonNull RelativeLayout indicatorContainer, @NonNull LinearLayout layoutLogosTopOnboarding,
      @NonNull LinearLayout layoutStaticDots, @NonNull ImageView logoClub,
      @NonNull ImageView logoEspacioUniTopOnboarding,
      @NonNull ImageView logoMovistarTopOnboarding,
      @NonNull RelativeLayout onboardingContentContainer,
      @NonNull RelativeLayout onboardingFragmentRoot,
      @NonNull ProgressBar progressBarOnboardingCheck,
      @NonNull TextView textViewSubtitleOnboardingFixed,
      @NonNull TextView textViewTitleOnboardingFixed, @NonNull ViewPager2 viewPagerOnboarding) {
    this.rootView = rootView;
    this.buttonEmpezarOnboardingFixed = buttonEmpezarOnboardingFixed;
    this.fixedBannerBottomOnboarding = fixedBannerBottomOnboarding;
    this.imageViewSelectedPillIndicator = imageViewSelectedPillIndicator;
    this.indicatorContainer = indicatorContainer;
    this.layoutLogosTopOnboarding = layoutLogosTopOnboarding;
    this.layoutStaticDots = layoutStaticDots;
    this.logoClub = logoClub;
    this.logoEspacioUniTopOnboarding = logoEspacioUniTopOnboarding;
    this.logoMovistarTopOnboarding = logoMovistarTopOnboarding;
    this.onboardingContentContainer = onboardingContentContainer;
    this.onboardingFragmentRoot = onboardingFragmentRoot;
    this.progressBarOnboardingCheck = progressBarOnboardingCheck;
    this.textViewSubtitleOnboardingFixed = textViewSubtitleOnboardingFixed;
    this.textViewTitleOnboardingFixed = textViewTitleOnboardingFixed;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUniBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from a container, and
    // nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it.
    // Attaching is always false here so that inflate returns the layout's own root rather than the
    // parent, and attaching is then done by hand below. When attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_onboarding_uni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUniBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with id holding its ID.
    int id;
    missingId: {
      // The ID is stored before each lookup, so after a break the throw below reports exactly the
      // view that was null. Lookups run in this order, so if both logo_club and
      // viewPager_onboarding are missing, only logo_club is named.
      id = R.id.button_empezar_onboarding_fixed;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another type under this ID fails with a ClassCastException, not with
      // the missing-view message.
      Button buttonEmpezarOnboardingFixed = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmpezarOnboardingFixed == null) {
        break missingId;
      }

      id = R.id.fixed_banner_bottom_onboarding;
      RelativeLayout fixedBannerBottomOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (fixedBannerBottomOnboarding == null) {
        break missingId;
      }

      id = R.id.imageView_selected_pill_indicator;
      ImageView imageViewSelectedPillIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedPillIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      RelativeLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.layout_logos_top_onboarding;
      LinearLayout layoutLogosTopOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogosTopOnboarding == null) {
        break missingId;
      }

      id = R.id.layout_static_dots;
      LinearLayout layoutStaticDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticDots == null) {
        break missingId;
      }

      id = R.id.logo_club;
      ImageView logoClub = ViewBindings.findChildViewById(rootView, id);
      if (logoClub == null) {
        break missingId;
      }

      id = R.id.logo_espacio_uni_top_onboarding;
      ImageView logoEspacioUniTopOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (logoEspacioUniTopOnboarding == null) {
        break missingId;
      }

      id = R.id.logo_movistar_top_onboarding;
      ImageView logoMovistarTopOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (logoMovistarTopOnboarding == null) {
        break missingId;
      }

      id = R.id.onboarding_content_container;
      RelativeLayout onboardingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContentContainer == null) {
        break missingId;
      }

      // This field is filled by casting the root itself. A root that is not a RelativeLayout fails
      // here with a ClassCastException rather than the missing-view exception.
      RelativeLayout onboardingFragmentRoot = (RelativeLayout) rootView;

      id = R.id.progressBar_onboarding_check;
      ProgressBar progressBarOnboardingCheck = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOnboardingCheck == null) {
        break missingId;
      }

      id = R.id.textView_subtitle_onboarding_fixed;
      TextView textViewSubtitleOnboardingFixed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitleOnboardingFixed == null) {
        break missingId;
      }

      id = R.id.textView_title_onboarding_fixed;
      TextView textViewTitleOnboardingFixed = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOnboardingFixed == null) {
        break missingId;
      }

      id = R.id.viewPager_onboarding;
      ViewPager2 viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found their views. The root is cast again
      // here, so rootView and onboardingFragmentRoot receive the same object.
      return new FragmentOnboardingUniBinding((RelativeLayout) rootView,
          buttonEmpezarOnboardingFixed, fixedBannerBottomOnboarding, imageViewSelectedPillIndicator,
          indicatorContainer, layoutLogosTopOnboarding, layoutStaticDots, logoClub,
          logoEspacioUniTopOnboarding, logoMovistarTopOnboarding, onboardingContentContainer,
          onboardingFragmentRoot, progressBarOnboardingCheck, textViewSubtitleOnboardingFixed,
          textViewTitleOnboardingFixed, viewPagerOnboarding);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by its entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
