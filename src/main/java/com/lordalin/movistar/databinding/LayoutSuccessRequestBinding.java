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

/**
 * Holds typed references to the views of layout_success_request. Instances come only from bind,
 * which has already found every view, so the fields are never null and callers need not check
 * them.
 */
public final class LayoutSuccessRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView promoenamoradosBottomIcLottieResult;

  @NonNull
  public final TextView successBody;

  @NonNull
  public final LinearLayout successCard;

  @NonNull
  public final Button successExitButton;

  @NonNull
  public final TextView successLink;

  @NonNull
  public final ConstraintLayout successOverlayRoot;

  @NonNull
  public final TextView successTitle;

  private LayoutSuccessRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView promoenamoradosBottomIcLottieResult,
      @NonNull TextView successBody, @NonNull LinearLayout successCard,
      @NonNull Button successExitButton, @NonNull TextView successLink,
      @NonNull ConstraintLayout successOverlayRoot, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.promoenamoradosBottomIcLottieResult = promoenamoradosBottomIcLottieResult;
    this.successBody = successBody;
    this.successCard = successCard;
    this.successExitButton = successExitButton;
    this.successLink = successLink;
    this.successOverlayRoot = successOverlayRoot;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it yet. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_success_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.promoenamorados_bottom_ic_lottie_result;
      LottieAnimationView promoenamoradosBottomIcLottieResult = ViewBindings.findChildViewById(rootView, id);
      if (promoenamoradosBottomIcLottieResult == null) {
        break missingId;
      }

      id = R.id.success_body;
      TextView successBody = ViewBindings.findChildViewById(rootView, id);
      if (successBody == null) {
        break missingId;
      }

      id = R.id.success_card;
      LinearLayout successCard = ViewBindings.findChildViewById(rootView, id);
      if (successCard == null) {
        break missingId;
      }

      id = R.id.success_exit_button;
      Button successExitButton = ViewBindings.findChildViewById(rootView, id);
      if (successExitButton == null) {
        break missingId;
      }

      id = R.id.success_link;
      TextView successLink = ViewBindings.findChildViewById(rootView, id);
      if (successLink == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the overlay root could never be found
      // by its own ID. It is the root itself, the same object passed to the constructor as
      // rootView, and a root of another type throws ClassCastException here.
      ConstraintLayout successOverlayRoot = (ConstraintLayout) rootView;

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      return new LayoutSuccessRequestBinding((ConstraintLayout) rootView,
          promoenamoradosBottomIcLottieResult, successBody, successCard, successExitButton,
          successLink, successOverlayRoot, successTitle);
    }
    // id still holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
