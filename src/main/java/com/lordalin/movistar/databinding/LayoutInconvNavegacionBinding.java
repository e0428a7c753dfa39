/*
 * Holds typed references to the six views of the layout_inconv_navegacion layout: a button, an
 * error text view, a radio group, a TextInputEditText, a TextInputLayout and a LinearLayout. bind
 * looks each one up by id and throws, naming the first one it cannot find; otherwise it passes
 * them all to the private constructor. The inflate methods build the layout and end in bind.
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

public final class LayoutInconvNavegacionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonReclamoNav;

  @NonNull
  public final TextView errorPregNav;

  @NonNull
  public final RadioGroup navRadioGroup;

  @NonNull
  public final TextInputEditText outlinedEditTextNav;

  @NonNull
  public final TextInputLayout outlinedTextInputLayoutNav;

  /**
   * Bound to R.id.reclamo_call, the same constant the other inconv bindings use. Each lookup is
   * scoped to its own root, so the shared id finds this layout's view.
   */
  @NonNull
  public final LinearLayout reclamoCall;

  private LayoutInconvNavegacionBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonReclamoNav, @NonNull TextView errorPregNav,
      @NonNull RadioGroup navRadioGroup, @NonNull TextInputEditText outlinedEditTextNav,
      @NonNull TextInputLayout outlinedTextInputLayoutNav, @NonNull LinearLayout reclamoCall) {
    this.rootView = rootView;
    this.buttonReclamoNav = buttonReclamoNav;
    this.errorPregNav = errorPregNav;
    this.navRadioGroup = navRadioGroup;
    this.outlinedEditTextNav = outlinedEditTextNav;
    this.outlinedTextInputLayoutNav = outlinedTextInputLayoutNav;
    this.reclamoCall = reclamoCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInconvNavegacionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout parameters are not made for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInconvNavegacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.layout_inconv_navegacion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInconvNavegacionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so on a break it still holds the missing view's id. The
    // first missing view in declaration order is the one reported.
    missingId: {
      id = R.id.button_reclamo_nav;
      Button buttonReclamoNav = ViewBindings.findChildViewById(rootView, id);
      if (buttonReclamoNav == null) {
        break missingId;
      }

      id = R.id.error_preg_nav;
      TextView errorPregNav = ViewBindings.findChildViewById(rootView, id);
      if (errorPregNav == null) {
        break missingId;
      }

      id = R.id.nav_radio_group;
      RadioGroup navRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (navRadioGroup == null) {
        break missingId;
      }

      id = R.id.outlined_edit_text_nav;
      TextInputEditText outlinedEditTextNav = ViewBindings.findChildViewById(rootView, id);
      if (outlinedEditTextNav == null) {
        break missingId;
      }

      id = R.id.outlined_text_input_layout_nav;
      TextInputLayout outlinedTextInputLayoutNav = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextInputLayoutNav == null) {
        break missingId;
      }

      id = R.id.reclamo_call;
      LinearLayout reclamoCall = ViewBindings.findChildViewById(rootView, id);
      if (reclamoCall == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of any other type throws ClassCastException.
      return new LayoutInconvNavegacionBinding((FrameLayout) rootView, buttonReclamoNav,
          errorPregNav, navRadioGroup, outlinedEditTextNav, outlinedTextInputLayoutNav, reclamoCall);
    }
    // Turns the numeric id into a readable resource name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
