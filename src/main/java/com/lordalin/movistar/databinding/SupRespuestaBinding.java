/*
 * Inflates or wraps the sup_respuesta layout, binding a LinearLayout root to three Lottie
 * animation views, two buttons and two text views held as final fields. inflate inflates the
 * layout detached, optionally attaches it, and calls bind, which finds each child by id and builds
 * the instance only if all of them are present. scrollViewTransferenciaScrollview is not a child;
 * it is the root, so it and getRoot() return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class SupRespuestaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationCheckView;

  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final LottieAnimationView animationProgress;

  @NonNull
  public final Button buttonHome;

  @NonNull
  public final Button buttonSupAgain;

  @NonNull
  public final LinearLayout scrollViewTransferenciaScrollview;

  @NonNull
  public final TextView textViewConfirmation;

  @NonNull
  public final TextView textviewResponse;

  /**
   * Private, so an instance can only be built by bind once each child view has been found.
   */
  private SupRespuestaBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationCheckView, @NonNull LottieAnimationView animationError,
      @NonNull LottieAnimationView animationProgress, @NonNull Button buttonHome,
      @NonNull Button buttonSupAgain, @NonNull LinearLayout scrollViewTransferenciaScrollview,
      @NonNull TextView textViewConfirmation, @NonNull TextView textviewResponse) {
    this.rootView = rootView;
    this.animationCheckView = animationCheckView;
    this.animationError = animationError;
    this.animationProgress = animationProgress;
    this.buttonHome = buttonHome;
    this.buttonSupAgain = buttonSupAgain;
    this.scrollViewTransferenciaScrollview = scrollViewTransferenciaScrollview;
    this.textViewConfirmation = textViewConfirmation;
    this.textviewResponse = textviewResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupRespuestaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupRespuestaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the LinearLayout root rather than the parent.
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sup_respuesta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupRespuestaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.animation_check_view;
      LottieAnimationView animationCheckView = ViewBindings.findChildViewById(rootView, id);
      if (animationCheckView == null) {
        break missingId;
      }

      id = R.id.animation_error;
      LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
      if (animationError == null) {
        break missingId;
      }

      id = R.id.animation_progress;
      LottieAnimationView animationProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationProgress == null) {
        break missingId;
      }

      id = R.id.button_home;
      // Declared as Button, so the view under button_home must be a Button or a subclass, or the
      // assignment from the generic lookup fails with ClassCastException.
      Button buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_sup_again;
      Button buttonSupAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupAgain == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so no break can happen here. The cast fails with
      // ClassCastException for a non-LinearLayout root, before the two text views are searched.
      LinearLayout scrollViewTransferenciaScrollview = (LinearLayout) rootView;

      id = R.id.textView_confirmation;
      TextView textViewConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmation == null) {
        break missingId;
      }

      id = R.id.textview_response;
      TextView textviewResponse = ViewBindings.findChildViewById(rootView, id);
      if (textviewResponse == null) {
        break missingId;
      }

      return new SupRespuestaBinding((LinearLayout) rootView, animationCheckView, animationError,
          animationProgress, buttonHome, buttonSupAgain, scrollViewTransferenciaScrollview,
          textViewConfirmation, textviewResponse);
    }
    // id holds the first view that was not found. For example, if button_home is missing, the
    // three animations were found, id is R.id.button_home, and button_sup_again is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
