/*
 * Inflates or wraps the sup_respuesta_c2p layout, giving a LinearLayout root plus three Lottie
 * animation views, two buttons and two text views, all under ids ending in _c2p. inflate builds
 * the tree detached, attaches it on request and calls bind. bind looks the children up in order
 * and constructs the binding only when every one exists. scrollViewTransferenciaScrollview is the
 * root itself, so it and getRoot() are the same object.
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

public final class SupRespuestaC2pBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationCheckViewC2p;

  @NonNull
  public final LottieAnimationView animationErrorC2p;

  @NonNull
  public final LottieAnimationView animationLoadingSupC2p;

  @NonNull
  public final Button buttonHomeC2p;

  @NonNull
  public final Button buttonSupAgainC2p;

  @NonNull
  public final LinearLayout scrollViewTransferenciaScrollview;

  @NonNull
  public final TextView textViewConfirmationC2p;

  @NonNull
  public final TextView textviewResponseC2p;

  /**
   * Private, reachable only from bind, which guarantees that every argument is non-null.
   */
  private SupRespuestaC2pBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationCheckViewC2p,
      @NonNull LottieAnimationView animationErrorC2p,
      @NonNull LottieAnimationView animationLoadingSupC2p, @NonNull Button buttonHomeC2p,
      @NonNull Button buttonSupAgainC2p, @NonNull LinearLayout scrollViewTransferenciaScrollview,
      @NonNull TextView textViewConfirmationC2p, @NonNull TextView textviewResponseC2p) {
    this.rootView = rootView;
    this.animationCheckViewC2p = animationCheckViewC2p;
    this.animationErrorC2p = animationErrorC2p;
    this.animationLoadingSupC2p = animationLoadingSupC2p;
    this.buttonHomeC2p = buttonHomeC2p;
    this.buttonSupAgainC2p = buttonSupAgainC2p;
    this.scrollViewTransferenciaScrollview = scrollViewTransferenciaScrollview;
    this.textViewConfirmationC2p = textViewConfirmationC2p;
    this.textviewResponseC2p = textviewResponseC2p;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupRespuestaC2pBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupRespuestaC2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root for bind. Attaching
    // is then done by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sup_respuesta_c2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupRespuestaC2pBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.animation_check_view_c2p;
      LottieAnimationView animationCheckViewC2p = ViewBindings.findChildViewById(rootView, id);
      if (animationCheckViewC2p == null) {
        break missingId;
      }

      id = R.id.animation_error_c2p;
      LottieAnimationView animationErrorC2p = ViewBindings.findChildViewById(rootView, id);
      if (animationErrorC2p == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so at a break id always matches the view that
      // was just missing. Here, a missing loading animation leaves id as
      // R.id.animation_loading_sup_c2p.
      id = R.id.animation_loading_sup_c2p;
      LottieAnimationView animationLoadingSupC2p = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadingSupC2p == null) {
        break missingId;
      }

      id = R.id.button_home_c2p;
      Button buttonHomeC2p = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeC2p == null) {
        break missingId;
      }

      id = R.id.button_sup_again_c2p;
      Button buttonSupAgainC2p = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupAgainC2p == null) {
        break missingId;
      }

      // Not searched for: the root is reused, so id is not updated and no break can occur. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout scrollViewTransferenciaScrollview = (LinearLayout) rootView;

      id = R.id.textView_confirmation_c2p;
      TextView textViewConfirmationC2p = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationC2p == null) {
        break missingId;
      }

      id = R.id.textview_response_c2p;
      TextView textviewResponseC2p = ViewBindings.findChildViewById(rootView, id);
      if (textviewResponseC2p == null) {
        break missingId;
      }

      return new SupRespuestaC2pBinding((LinearLayout) rootView, animationCheckViewC2p,
          animationErrorC2p, animationLoadingSupC2p, buttonHomeC2p, buttonSupAgainC2p,
          scrollViewTransferenciaScrollview, textViewConfirmationC2p, textviewResponseC2p);
    }
    // Only reachable by a break. The message carries the resource name of the first missing view,
    // so a layout lacking both text views reports textView_confirmation_c2p.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
