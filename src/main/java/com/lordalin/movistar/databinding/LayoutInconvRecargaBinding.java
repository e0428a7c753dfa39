/*
 * Holds typed references to the six views of the layout_inconv_recarga layout: a button, an error
 * text view, a TextInputEditText, a TextInputLayout, a radio group and a LinearLayout. Callers
 * inflate it here or pass an inflated root to bind. Either way, bind checks that every view is
 * present before building the binding, and otherwise throws with the name of the first absent id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

public final class LayoutInconvRecargaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonInconvRecarga;

  @NonNull
  public final TextView errorPregRecarga;

  @NonNull
  public final TextInputEditText outlinedEditTextRecarga;

  @NonNull
  public final TextInputLayout outlinedTextInputLayoutRecarga;

  @NonNull
  public final RadioGroup recargaRadioGroup;

  /**
   * Uses R.id.reclamo_call like LayoutInconvLlamadaBinding and LayoutInconvNavegacionBinding.
   * Because the search is limited to this root, the shared id does not pick up another layout's
   * view.
   */
  @NonNull
  public final LinearLayout reclamoCall;

  /**
   * Private, so bind is the only way to obtain an instance, and only with all six views set.
   */
  private LayoutInconvRecargaBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonInconvRecarga, @NonNull TextView errorPregRecarga,
      @NonNull TextInputEditText outlinedEditTextRecarga,
      @NonNull TextInputLayout outlinedTextInputLayoutRecarga,
      @NonNull RadioGroup recargaRadioGroup, @NonNull LinearLayout reclamoCall) {
    this.rootView = rootView;
    this.buttonInconvRecarga = buttonInconvRecarga;
    this.errorPregRecarga = errorPregRecarga;
    this.outlinedEditTextRecarga = outlinedEditTextRecarga;
    this.outlinedTextInputLayoutRecarga = outlinedTextInputLayoutRecarga;
    this.recargaRadioGroup = recargaRadioGroup;
    this.reclamoCall = reclamoCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInconvRecargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to shape the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInconvRecargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root, which bind requires, while the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_inconv_recarga, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInconvRecargaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Setting id ahead of each lookup means a break leaves id on the view that is absent. Lookups
    // run in declaration order, so when two views are missing only the earlier one is named.
    missingId: {
      id = R.id.button_inconv_recarga;
      Button buttonInconvRecarga = ViewBindings.findChildViewById(rootView, id);
      if (buttonInconvRecarga == null) {
        break missingId;
      }

      id = R.id.error_preg_recarga;
      TextView errorPregRecarga = ViewBindings.findChildViewById(rootView, id);
      if (errorPregRecarga == null) {
        break missingId;
      }

      id = R.id.outlined_edit_text_recarga;
      TextInputEditText outlinedEditTextRecarga = ViewBindings.findChildViewById(rootView, id);
      if (outlinedEditTextRecarga == null) {
        break missingId;
      }

      id = R.id.outlined_text_input_layout_recarga;
      TextInputLayout outlinedTextInputLayoutRecarga = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextInputLayoutRecarga == null) {
        break missingId;
      }

      id = R.id.recarga_radio_group;
      RadioGroup recargaRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (recargaRadioGroup == null) {
        break missingId;
      }

      id = R.id.reclamo_call;
      LinearLayout reclamoCall = ViewBindings.findChildViewById(rootView, id);
      if (reclamoCall == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutInconvRecargaBinding((FrameLayout) rootView, buttonInconvRecarga,
          errorPregRecarga, outlinedEditTextRecarga, outlinedTextInputLayoutRecarga,
          recargaRadioGroup, reclamoCall);
    }
    // getResourceName produces a name of the form package:id/entry, so a missing radio group is
    // reported as recarga_radio_group rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
