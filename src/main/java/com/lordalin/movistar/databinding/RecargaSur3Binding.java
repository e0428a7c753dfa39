/*
 * Wraps the recarga_sur_3 layout, whose root is a ScrollView, in an object holding typed
 * references to four Lottie animation views, four text views and the root itself. Both inflate
 * methods build the view tree and end in bind, and bind can also be called directly on a tree that
 * already exists. bind finds each required child by id once, in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find, so a constructed binding never holds a
 * null view.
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

public final class RecargaSur3Binding implements ViewBinding {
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
  public final TextView buttonHome;

  @NonNull
  public final TextView buttonRechargeAgain;

  @NonNull
  public final ScrollView scrollViewTransferenciaScrollview;

  @NonNull
  public final TextView textViewConfirmation;

  @NonNull
  public final TextView textviewResponse;

  private RecargaSur3Binding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationCheckView, @NonNull LottieAnimationView animationError,
      @NonNull LottieAnimationView animationLoadingPaq,
      @NonNull LottieAnimationView animationProgress, @NonNull TextView buttonHome,
      @NonNull TextView buttonRechargeAgain, @NonNull ScrollView scrollViewTransferenciaScrollview,
      @NonNull TextView textViewConfirmation, @NonNull TextView textviewResponse) {
    this.rootView = rootView;
    this.animationCheckView = animationCheckView;
    this.animationError = animationError;
    this.animationLoadingPaq = animationLoadingPaq;
    this.animationProgress = animationProgress;
    this.buttonHome = buttonHome;
    this.buttonRechargeAgain = buttonRechargeAgain;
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
  public static RecargaSur3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecargaSur3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. parent is still
    // passed so that the root gets layout params from it. Attaching is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.recarga_sur_3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecargaSur3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the id of the first
    // missing view. For example, if animation_check_view is found but animation_error is not, the
    // error path reports R.id.animation_error.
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

      id = R.id.button_home;
      TextView buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_recharge_again;
      TextView buttonRechargeAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonRechargeAgain == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, so id is left untouched. The cast throws
      // ClassCastException if rootView is not a ScrollView.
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

      return new RecargaSur3Binding((ScrollView) rootView, animationCheckView, animationError,
          animationLoadingPaq, animationProgress, buttonHome, buttonRechargeAgain,
          scrollViewTransferenciaScrollview, textViewConfirmation, textviewResponse);
    }
    // getResourceName gives the full package:type/entry name of the id, and that name is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
