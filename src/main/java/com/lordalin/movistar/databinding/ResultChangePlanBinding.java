/*
 * Inflates or wraps the result_change_plan layout and holds typed references to its ScrollView
 * root, four Lottie animation views and three text views. Callers get an instance in one of two
 * ways: inflate builds the view tree and hands its root to bind, or bind is called directly on a
 * view that is already inflated. bind resolves every child once, and the private constructor
 * stores them in final fields, so later access needs no lookups. scrollViewTransferenciaScrollview
 * is not a separate child; it is the root itself.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class ResultChangePlanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animationCheckView;

  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final LottieAnimationView animationLoadingPaq;

  @NonNull
  public final LottieAnimationView animationProgress;

  @NonNull
  public final TextView buttonExit;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child, so anything done to this view also affects the view returned by getRoot().
   */
  @NonNull
  public final ScrollView scrollViewTransferenciaScrollview;

  @NonNull
  public final TextView textViewConfirmation;

  @NonNull
  public final TextView textviewResponse;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view.
   */
  private ResultChangePlanBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationCheckView, @NonNull LottieAnimationView animationError,
      @NonNull LottieAnimationView animationLoadingPaq,
      @NonNull LottieAnimationView animationProgress, @NonNull TextView buttonExit,
      @NonNull ScrollView scrollViewTransferenciaScrollview,
      @NonNull TextView textViewConfirmation, @NonNull TextView textviewResponse) {
    this.rootView = rootView;
    this.animationCheckView = animationCheckView;
    this.animationError = animationError;
    this.animationLoadingPaq = animationLoadingPaq;
    this.animationProgress = animationProgress;
    this.buttonExit = buttonExit;
    this.scrollViewTransferenciaScrollview = scrollViewTransferenciaScrollview;
    this.textViewConfirmation = textViewConfirmation;
    this.textviewResponse = textviewResponse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so parent only
    // supplies layout params and bind always receives the layout's own root. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.result_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultChangePlanBinding bind(@NonNull View rootView) {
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

      id = R.id.animation_loading_paq;
      LottieAnimationView animationLoadingPaq = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadingPaq == null) {
        break missingId;
      }

      id = R.id.animation_progress;
      LottieAnimationView animationProgress = ViewBindings.findChildViewById(rootView, id);
      if (animationProgress == null) {
        break missingId;
      }

      id = R.id.button_exit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      // No lookup and no change to id, since the root doubles as this view. The cast throws
      // ClassCastException if the root is not a ScrollView, and that happens before the two text
      // views are searched.
      ScrollView scrollViewTransferenciaScrollview = (ScrollView) rootView;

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

      return new ResultChangePlanBinding((ScrollView) rootView, animationCheckView, animationError,
          animationLoadingPaq, animationProgress, buttonExit, scrollViewTransferenciaScrollview,
          textViewConfirmation, textviewResponse);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // animation_error is absent, animation_check_view was found, id is R.id.animation_error, the
    // message names that resource, and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
