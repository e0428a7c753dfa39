/*
 * Gives typed access to the views of the activity_confirmation_otp layout. Both inflate methods
 * build the tree and hand its root to bind, which looks up each required child by id and stops at
 * the first one that is absent. Only bind reaches the private constructor. The root FrameLayout is
 * held twice, as rootView and as layoutOtp. All fields are final and set once, so later changes to
 * the tree are not reflected here.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ActivityConfirmationOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonEnviarOtp;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView infoOtp;

  /**
   * Same object as rootView and getRoot(); bind takes it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final FrameLayout layoutOtp;

  @NonNull
  public final TextView otp1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeTimer;

  @NonNull
  public final TextView tVHelpSMS;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewe;

  private ActivityConfirmationOtpBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonEnviarOtp, @NonNull ImageView close, @NonNull ImageView imageView2,
      @NonNull TextView infoOtp, @NonNull FrameLayout layoutOtp, @NonNull TextView otp1,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeTimer,
      @NonNull TextView tVHelpSMS, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textViewe) {
    this.rootView = rootView;
    this.buttonEnviarOtp = buttonEnviarOtp;
    this.close = close;
    this.imageView2 = imageView2;
    this.infoOtp = infoOtp;
    this.layoutOtp = layoutOtp;
    this.otp1 = otp1;
    this.progressBar = progressBar;
    this.relativeTimer = relativeTimer;
    this.tVHelpSMS = tVHelpSMS;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textViewe = textViewe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached, so the caller must add
    // getRoot() to the window or to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the layout root. The parent is still passed so that layout params come
    // from it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirmation_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so after any break id names the missing view.
    // When several are absent, the first one in this order is reported.
    missingId: {
      id = R.id.button_enviar_otp;
      TextView buttonEnviarOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviarOtp == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.info_otp;
      TextView infoOtp = ViewBindings.findChildViewById(rootView, id);
      if (infoOtp == null) {
        break missingId;
      }

      // There is no search or null check here. A root that is not a FrameLayout fails with
      // ClassCastException, not with the missing-view message.
      FrameLayout layoutOtp = (FrameLayout) rootView;

      id = R.id.otp1;
      TextView otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_timer;
      RelativeLayout relativeTimer = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimer == null) {
        break missingId;
      }

      id = R.id.tVHelpSMS;
      TextView tVHelpSMS = ViewBindings.findChildViewById(rootView, id);
      if (tVHelpSMS == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewe;
      TextView textViewe = ViewBindings.findChildViewById(rootView, id);
      if (textViewe == null) {
        break missingId;
      }

      return new ActivityConfirmationOtpBinding((FrameLayout) rootView, buttonEnviarOtp, close,
          imageView2, infoOtp, layoutOtp, otp1, progressBar, relativeTimer, tVHelpSMS, textView5,
          textView7, textViewe);
    }
    // Example: with otp1 absent, id is R.id.otp1 at the break, and getResourceName returns a name
    // of the form package:id/otp1. The message then reads 'Missing required view with ID: ' plus
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
