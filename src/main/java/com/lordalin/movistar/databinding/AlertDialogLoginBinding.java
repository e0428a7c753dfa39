/*
 * Binds the alert_dialog_login layout, which has a ConstraintLayout root, two buttons, an image
 * and two text views, and shares its button and image ids with alert_dialog_custom. Either inflate
 * overload produces a root view, and bind resolves the five children under it. bind builds the
 * object only when all five are present; otherwise it throws a NullPointerException that names the
 * absent id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class AlertDialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMsgOtp;

  @NonNull
  public final Button buttonMsgOtpCancel;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvMensajeOtp;

  private AlertDialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMsgOtp, @NonNull Button buttonMsgOtpCancel,
      @NonNull ImageView imageView11, @NonNull TextView textView35,
      @NonNull TextView tvMensajeOtp) {
    this.rootView = rootView;
    this.buttonMsgOtp = buttonMsgOtp;
    this.buttonMsgOtpCancel = buttonMsgOtpCancel;
    this.imageView11 = imageView11;
    this.textView35 = textView35;
    this.tvMensajeOtp = tvMensajeOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing null and false, for use without a container; the caller places getRoot into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout's own root, and
    // attaching is done separately. Because of that, attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.alert_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out to the throw after this block and skips construction, so a partly
    // filled binding never exists.
    missingId: {
      id = R.id.buttonMsgOtp;
      // findChildViewById searches the views below rootView and skips rootView itself, so an id
      // placed on the root element would not be found here.
      Button buttonMsgOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonMsgOtp == null) {
        break missingId;
      }

      id = R.id.buttonMsgOtpCancel;
      Button buttonMsgOtpCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonMsgOtpCancel == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tvMensajeOtp;
      TextView tvMensajeOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvMensajeOtp == null) {
        break missingId;
      }

      return new AlertDialogLoginBinding((ConstraintLayout) rootView, buttonMsgOtp,
          buttonMsgOtpCancel, imageView11, textView35, tvMensajeOtp);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
