/*
 * Wraps a layout rooted at a FrameLayout that holds four Lottie animation views, two buttons and
 * two text views, all of them required. Inflate builds the tree from layout_respuesta_reclamo and
 * passes it to bind. Bind checks the eight children in a fixed order and either returns a binding
 * holding them or throws, naming the first absent one. The fields are final and set once, so a
 * binding always refers to the tree it was bound to; a newly inflated tree needs a new binding.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class LayoutRespuestaReclamoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four animation fields are separate views, each found by its own id; the binding only
   * exposes them and does not decide which one is visible or playing.
   */
  @NonNull
  public final LottieAnimationView animationLoadingReclamo;

  @NonNull
  public final LottieAnimationView animationReclamoError;

  @NonNull
  public final LottieAnimationView animationReclamoExito;

  @NonNull
  public final LottieAnimationView animationReclamoWarning;

  @NonNull
  public final Button buttonHomeReclamo;

  @NonNull
  public final Button buttonReclamoAgain;

  @NonNull
  public final TextView exitoErrorReclamo;

  @NonNull
  public final TextView responseServReclamo;

  /**
   * Private, so every instance has passed all eight checks in bind first.
   */
  private LayoutRespuestaReclamoBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationLoadingReclamo,
      @NonNull LottieAnimationView animationReclamoError,
      @NonNull LottieAnimationView animationReclamoExito,
      @NonNull LottieAnimationView animationReclamoWarning, @NonNull Button buttonHomeReclamo,
      @NonNull Button buttonReclamoAgain, @NonNull TextView exitoErrorReclamo,
      @NonNull TextView responseServReclamo) {
    this.rootView = rootView;
    this.animationLoadingReclamo = animationLoadingReclamo;
    this.animationReclamoError = animationReclamoError;
    this.animationReclamoExito = animationReclamoExito;
    this.animationReclamoWarning = animationReclamoWarning;
    this.buttonHomeReclamo = buttonHomeReclamo;
    this.buttonReclamoAgain = buttonReclamoAgain;
    this.exitoErrorReclamo = exitoErrorReclamo;
    this.responseServReclamo = responseServReclamo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespuestaReclamoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRespuestaReclamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned root is the FrameLayout itself; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_respuesta_reclamo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespuestaReclamoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the checks decides which id is reported. If both animation_reclamo_error and
    // button_home_reclamo are missing, the break happens at the second check, so the message names
    // animation_reclamo_error. If only response_serv_reclamo is missing, seven lookups succeed and
    // id ends at R.id.response_serv_reclamo.
    missingId: {
      id = R.id.animation_loading_reclamo;
      LottieAnimationView animationLoadingReclamo = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadingReclamo == null) {
        break missingId;
      }

      id = R.id.animation_reclamo_error;
      LottieAnimationView animationReclamoError = ViewBindings.findChildViewById(rootView, id);
      if (animationReclamoError == null) {
        break missingId;
      }

      id = R.id.animation_reclamo_exito;
      LottieAnimationView animationReclamoExito = ViewBindings.findChildViewById(rootView, id);
      if (animationReclamoExito == null) {
        break missingId;
      }

      id = R.id.animation_reclamo_warning;
      LottieAnimationView animationReclamoWarning = ViewBindings.findChildViewById(rootView, id);
      if (animationReclamoWarning == null) {
        break missingId;
      }

      id = R.id.button_home_reclamo;
      Button buttonHomeReclamo = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeReclamo == null) {
        break missingId;
      }

      id = R.id.button_reclamo_again;
      Button buttonReclamoAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonReclamoAgain == null) {
        break missingId;
      }

      id = R.id.exito_error_reclamo;
      TextView exitoErrorReclamo = ViewBindings.findChildViewById(rootView, id);
      if (exitoErrorReclamo == null) {
        break missingId;
      }

      id = R.id.response_serv_reclamo;
      TextView responseServReclamo = ViewBindings.findChildViewById(rootView, id);
      if (responseServReclamo == null) {
        break missingId;
      }

      // All eight views were found when this line runs; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutRespuestaReclamoBinding((FrameLayout) rootView, animationLoadingReclamo,
          animationReclamoError, animationReclamoExito, animationReclamoWarning,
          buttonHomeReclamo, buttonReclamoAgain, exitoErrorReclamo, responseServReclamo);
    }
    // id still holds the value of the failed step, so the message reads "Missing required view
    // with ID: " followed by its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
