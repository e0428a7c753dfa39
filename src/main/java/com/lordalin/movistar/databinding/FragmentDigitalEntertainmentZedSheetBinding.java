/*
 * Binds the views of the fragment_digital_entertainment_zed_sheet layout, a
 * ConstraintLayout-rooted sheet, to final fields. inflate builds the tree and hands its root to
 * bind. bind finds the seven children by id in declaration order and constructs the binding only
 * after every lookup succeeds. Two of the children are Lottie animation views and two are buttons;
 * the binding only stores them and sets no state on any view. The first missing id aborts bind
 * with a NullPointerException naming that resource.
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

public final class FragmentDigitalEntertainmentZedSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmZedGb;

  @NonNull
  public final Button zedGoHomeButton;

  /**
   * zedLoading and zedLottie share the LottieAnimationView type but are distinct children with
   * their own ids; bind checks only that each id exists with a compatible type, not which
   * animation each one shows.
   */
  @NonNull
  public final LottieAnimationView zedLoading;

  @NonNull
  public final LottieAnimationView zedLottie;

  @NonNull
  public final TextView zedText;

  @NonNull
  public final LinearLayout zedTextContainer;

  @NonNull
  public final TextView zedTitle;

  private FragmentDigitalEntertainmentZedSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmZedGb, @NonNull Button zedGoHomeButton,
      @NonNull LottieAnimationView zedLoading, @NonNull LottieAnimationView zedLottie,
      @NonNull TextView zedText, @NonNull LinearLayout zedTextContainer,
      @NonNull TextView zedTitle) {
    this.rootView = rootView;
    this.confirmZedGb = confirmZedGb;
    this.zedGoHomeButton = zedGoHomeButton;
    this.zedLoading = zedLoading;
    this.zedLottie = zedLottie;
    this.zedText = zedText;
    this.zedTextContainer = zedTextContainer;
    this.zedTitle = zedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalEntertainmentZedSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalEntertainmentZedSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because parent.addView runs on it
    // after inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.fragment_digital_entertainment_zed_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalEntertainmentZedSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup writes id before searching, which lets the code after the block report the
      // name of the view that failed.
      id = R.id.confirm_zed_gb;
      Button confirmZedGb = ViewBindings.findChildViewById(rootView, id);
      if (confirmZedGb == null) {
        break missingId;
      }

      id = R.id.zed_go_home_button;
      Button zedGoHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (zedGoHomeButton == null) {
        break missingId;
      }

      id = R.id.zed_loading;
      LottieAnimationView zedLoading = ViewBindings.findChildViewById(rootView, id);
      if (zedLoading == null) {
        break missingId;
      }

      id = R.id.zed_lottie;
      LottieAnimationView zedLottie = ViewBindings.findChildViewById(rootView, id);
      if (zedLottie == null) {
        break missingId;
      }

      id = R.id.zed_text;
      TextView zedText = ViewBindings.findChildViewById(rootView, id);
      if (zedText == null) {
        break missingId;
      }

      id = R.id.zed_text_container;
      LinearLayout zedTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (zedTextContainer == null) {
        break missingId;
      }

      id = R.id.zed_title;
      TextView zedTitle = ViewBindings.findChildViewById(rootView, id);
      if (zedTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentDigitalEntertainmentZedSheetBinding((ConstraintLayout) rootView,
          confirmZedGb, zedGoHomeButton, zedLoading, zedLottie, zedText, zedTextContainer,
          zedTitle);
    }
    // With zed_title missing but the other six present, id holds R.id.zed_title and the message is
    // Missing required view with ID: followed by a name ending in id/zed_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
