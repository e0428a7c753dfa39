/*
 * Holds direct references to the ConstraintLayout root of the alert_dialog_custom layout and to
 * its two buttons, one image and two text views, so callers reach them as fields instead of
 * repeated lookups. Both inflate methods inflate the layout and hand the result to bind. bind
 * locates each child by id in a fixed order and builds an instance only when every one is found;
 * otherwise it throws and names the first absent id. The fields never change once an instance is
 * built.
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

public final class AlertDialogCustomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires to return the outermost
   * view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMsgOtp;

  @NonNull
  public final Button buttonMsgOtpCancel;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textContentDialogCustom;

  @NonNull
  public final TextView textTitleDialogCustom;

  /**
   * Private, so bind is the only way to build an instance; bind passes only views it has already
   * checked, which lets every field keep its NonNull promise.
   */
  private AlertDialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMsgOtp, @NonNull Button buttonMsgOtpCancel,
      @NonNull ImageView imageView11, @NonNull TextView textContentDialogCustom,
      @NonNull TextView textTitleDialogCustom) {
    this.rootView = rootView;
    this.buttonMsgOtp = buttonMsgOtp;
    this.buttonMsgOtpCancel = buttonMsgOtpCancel;
    this.imageView11 = imageView11;
    this.textContentDialogCustom = textContentDialogCustom;
    this.textTitleDialogCustom = textTitleDialogCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root carries no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachment is requested. The parent still supplies
    // layout parameters, and the view is added by hand below so the root returned is the layout
    // itself rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a lookup returns null and breaks out, id
      // still holds the one that failed.
      id = R.id.buttonMsgOtp;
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

      id = R.id.text_content_dialog_custom;
      TextView textContentDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (textContentDialogCustom == null) {
        break missingId;
      }

      id = R.id.text_title_dialog_custom;
      TextView textTitleDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialogCustom == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type ends
      // in a ClassCastException here.
      return new AlertDialogCustomBinding((ConstraintLayout) rootView, buttonMsgOtp,
          buttonMsgOtpCancel, imageView11, textContentDialogCustom, textTitleDialogCustom);
    }
    // Example: if buttonMsgOtp is found but buttonMsgOtpCancel is not, id still equals
    // R.id.buttonMsgOtpCancel and the message ends with that id's full package:id/entry name.
    // Later views are never searched, so only the first absent one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
