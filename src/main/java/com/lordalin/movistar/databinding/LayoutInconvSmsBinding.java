/*
 * Gives typed, non-null access to the views of the layout_inconv_sms layout, so callers never look
 * them up by id themselves. Either inflate overload loads the layout and passes its root to bind;
 * callers holding an already inflated view call bind directly. bind looks up five child ids in a
 * fixed order and calls the private constructor only when all five are found, so every field of a
 * binding is non-null. If any view is missing, bind throws a NullPointerException naming that
 * resource instead of returning a partial binding.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

public final class LayoutInconvSmsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to that class; getRoot hands back
   * this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonReclamoSms;

  @NonNull
  public final TextView errorPregSms;

  /**
   * The editable field itself, found under its own id and kept apart from the TextInputLayout that
   * wraps it in the field below.
   */
  @NonNull
  public final TextInputEditText outlinedEditTextSms;

  @NonNull
  public final TextInputLayout outlinedTextInputLayoutSms;

  @NonNull
  public final RadioGroup smsRadioGroup;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutInconvSmsBinding(@NonNull FrameLayout rootView, @NonNull Button buttonReclamoSms,
      @NonNull TextView errorPregSms, @NonNull TextInputEditText outlinedEditTextSms,
      @NonNull TextInputLayout outlinedTextInputLayoutSms, @NonNull RadioGroup smsRadioGroup) {
    this.rootView = rootView;
    this.buttonReclamoSms = buttonReclamoSms;
    this.errorPregSms = errorPregSms;
    this.outlinedEditTextSms = outlinedEditTextSms;
    this.outlinedTextInputLayoutSms = outlinedTextInputLayoutSms;
    this.smsRadioGroup = smsRadioGroup;
  }

  /**
   * Returns FrameLayout rather than the interface's plain View, so callers can use container
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInconvSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInconvSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attaching is
    // always refused here so that it happens once, below, and only on request.
    View root = inflater.inflate(R.layout.layout_inconv_sms, parent, false);
    // When attachToParent is true, the root is appended as the parent's last child before binding,
    // which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInconvSmsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block's last statement returns, so control reaches the code after the block only through
    // a break from a failed lookup.
    missingId: {
      id = R.id.button_reclamo_sms;
      Button buttonReclamoSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonReclamoSms == null) {
        break missingId;
      }

      id = R.id.error_preg_sms;
      TextView errorPregSms = ViewBindings.findChildViewById(rootView, id);
      if (errorPregSms == null) {
        break missingId;
      }

      id = R.id.outlined_edit_text_sms;
      TextInputEditText outlinedEditTextSms = ViewBindings.findChildViewById(rootView, id);
      if (outlinedEditTextSms == null) {
        break missingId;
      }

      id = R.id.outlined_text_input_layout_sms;
      TextInputLayout outlinedTextInputLayoutSms = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextInputLayoutSms == null) {
        break missingId;
      }

      id = R.id.sms_radio_group;
      RadioGroup smsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class fails here
      // with ClassCastException.
      return new LayoutInconvSmsBinding((FrameLayout) rootView, buttonReclamoSms, errorPregSms,
          outlinedEditTextSms, outlinedTextInputLayoutSms, smsRadioGroup);
    }
    // Example: if both error_preg_sms and sms_radio_group are absent, the break happens at the
    // second lookup, so the message names only error_preg_sms, in the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
