/*
 * Holds typed references to the twelve views of the layout_inconv_llamada layout: four radio
 * groups, four error text views, a TextInputEditText, a TextInputLayout, a button and a
 * LinearLayout. bind finds every view by id in field-declaration order and throws with the
 * resource name of the first id it cannot find. Otherwise it builds the binding through the
 * private constructor. Both inflate methods create the layout and pass the new root to bind.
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

public final class LayoutInconvLlamadaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonReclamoCall;

  /**
   * Field names drop the underscores of their ids, so callRadioGroup2 comes from
   * R.id.call_radio_group_2. The first group's id has no numeric suffix.
   */
  @NonNull
  public final RadioGroup callRadioGroup;

  @NonNull
  public final RadioGroup callRadioGroup2;

  @NonNull
  public final RadioGroup callRadioGroup3;

  @NonNull
  public final RadioGroup callRadioGroup4;

  @NonNull
  public final TextView errorPreg1Call;

  @NonNull
  public final TextView errorPreg2Call;

  @NonNull
  public final TextView errorPreg3Call;

  @NonNull
  public final TextView errorPreg4Call;

  /**
   * Bound from outlined_edit_text_call. The TextInputLayout below has its own id and field, so
   * neither view has to be reached through the other.
   */
  @NonNull
  public final TextInputEditText outlinedEditTextCall;

  @NonNull
  public final TextInputLayout outlinedTextInputLayoutCall;

  @NonNull
  public final LinearLayout reclamoCall;

  /**
   * Private, so an instance exists only after bind has found all twelve views.
   */
  private LayoutInconvLlamadaBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonReclamoCall, @NonNull RadioGroup callRadioGroup,
      @NonNull RadioGroup callRadioGroup2, @NonNull RadioGroup callRadioGroup3,
      @NonNull RadioGroup callRadioGroup4, @NonNull TextView errorPreg1Call,
      @NonNull TextView errorPreg2Call, @NonNull TextView errorPreg3Call,
      @NonNull TextView errorPreg4Call, @NonNull TextInputEditText outlinedEditTextCall,
      @NonNull TextInputLayout outlinedTextInputLayoutCall, @NonNull LinearLayout reclamoCall) {
    this.rootView = rootView;
    this.buttonReclamoCall = buttonReclamoCall;
    this.callRadioGroup = callRadioGroup;
    this.callRadioGroup2 = callRadioGroup2;
    this.callRadioGroup3 = callRadioGroup3;
    this.callRadioGroup4 = callRadioGroup4;
    this.errorPreg1Call = errorPreg1Call;
    this.errorPreg2Call = errorPreg2Call;
    this.errorPreg3Call = errorPreg3Call;
    this.errorPreg4Call = errorPreg4Call;
    this.outlinedEditTextCall = outlinedEditTextCall;
    this.outlinedTextInputLayoutCall = outlinedTextInputLayoutCall;
    this.reclamoCall = reclamoCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInconvLlamadaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without layout parameters made
    // for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInconvLlamadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent, which bind needs;
    // the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_inconv_llamada, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInconvLlamadaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each lookup, breaking out leaves it on the view that was not
    // found; only the first absent view in this order is reported.
    missingId: {
      id = R.id.button_reclamo_call;
      Button buttonReclamoCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonReclamoCall == null) {
        break missingId;
      }

      id = R.id.call_radio_group;
      RadioGroup callRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (callRadioGroup == null) {
        break missingId;
      }

      id = R.id.call_radio_group_2;
      RadioGroup callRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (callRadioGroup2 == null) {
        break missingId;
      }

      id = R.id.call_radio_group_3;
      RadioGroup callRadioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (callRadioGroup3 == null) {
        break missingId;
      }

      id = R.id.call_radio_group_4;
      RadioGroup callRadioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (callRadioGroup4 == null) {
        break missingId;
      }

      id = R.id.error_preg1_call;
      TextView errorPreg1Call = ViewBindings.findChildViewById(rootView, id);
      if (errorPreg1Call == null) {
        break missingId;
      }

      id = R.id.error_preg2_call;
      TextView errorPreg2Call = ViewBindings.findChildViewById(rootView, id);
      if (errorPreg2Call == null) {
        break missingId;
      }

      id = R.id.error_preg3_call;
      TextView errorPreg3Call = ViewBindings.findChildViewById(rootView, id);
      if (errorPreg3Call == null) {
        break missingId;
      }

      id = R.id.error_preg4_call;
      TextView errorPreg4Call = ViewBindings.findChildViewById(rootView, id);
      if (errorPreg4Call == null) {
        break missingId;
      }

      id = R.id.outlined_edit_text_call;
      TextInputEditText outlinedEditTextCall = ViewBindings.findChildViewById(rootView, id);
      if (outlinedEditTextCall == null) {
        break missingId;
      }

      id = R.id.outlined_text_input_layout_call;
      TextInputLayout outlinedTextInputLayoutCall = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextInputLayoutCall == null) {
        break missingId;
      }

      // R.id values are app-wide, so this is the same reclamo_call constant that the navegacion
      // and recarga bindings use. The search stays inside this root, so only this layout's view is
      // found.
      id = R.id.reclamo_call;
      LinearLayout reclamoCall = ViewBindings.findChildViewById(rootView, id);
      if (reclamoCall == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutInconvLlamadaBinding((FrameLayout) rootView, buttonReclamoCall, callRadioGroup,
          callRadioGroup2, callRadioGroup3, callRadioGroup4, errorPreg1Call, errorPreg2Call,
          errorPreg3Call, errorPreg4Call, outlinedEditTextCall, outlinedTextInputLayoutCall,
          reclamoCall);
    }
    // The id is turned into its resource name, of the form package:id/entry, so the message names
    // the view, for example error_preg3_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
