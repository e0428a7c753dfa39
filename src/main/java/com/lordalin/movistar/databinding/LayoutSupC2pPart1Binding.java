package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

/**
 * Holds typed references to the twenty child views of layout_sup_c2p_part1. Several IDs, such as
 * imageP1, steps and viewLine2, also appear in layout_sup_c2p. This is harmless because each bind
 * searches only below its own root.
 */
public final class LayoutSupC2pPart1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout clinicialC2p;

  /**
   * The cedula field is an EditText bound separately from its TextInputLayout,
   * textInputCedulaSupC2p. Renaming either ID in the layout breaks bind.
   */
  @NonNull
  public final EditText editTextCedulaC2pSup;

  @NonNull
  public final ImageView imageP1;

  @NonNull
  public final ImageView imageP2;

  @NonNull
  public final LinearLayout linearLin2;

  @NonNull
  public final LinearLayout linerStep1;

  @NonNull
  public final LinearLayout linerStep2;

  @NonNull
  public final Button nextC2pSup;

  @NonNull
  public final Spinner spinnerBancosC2pSup;

  /**
   * Kept as plain View, so the layout may use any class for this ID. Only spinnerBancosC2pSup is
   * guaranteed to be a Spinner.
   */
  @NonNull
  public final View spinnerBankSupC2p;

  @NonNull
  public final RelativeLayout steps;

  @NonNull
  public final TextInputLayout textInputCedulaSupC2p;

  @NonNull
  public final EditText textInputEditTextCellphone;

  @NonNull
  public final TextInputLayout textInputLayoutCellphone;

  @NonNull
  public final TextView textP1;

  @NonNull
  public final TextView textP2;

  @NonNull
  public final TextView validateBankC2pSup;

  @NonNull
  public final TextView validatePhoneC2pSup;

  @NonNull
  public final View viewLine2;

  /**
   * Private; bind is the only caller, after every view has been found.
   */
  private LayoutSupC2pPart1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout clinicialC2p, @NonNull EditText editTextCedulaC2pSup,
      @NonNull ImageView imageP1, @NonNull ImageView imageP2, @NonNull LinearLayout linearLin2,
      @NonNull LinearLayout linerStep1, @NonNull LinearLayout linerStep2,
      @NonNull Button nextC2pSup, @NonNull Spinner spinnerBancosC2pSup,
      @NonNull View spinnerBankSupC2p, @NonNull RelativeLayout steps,
      @NonNull TextInputLayout textInputCedulaSupC2p, @NonNull EditText textInputEditTextCellphone,
      @NonNull TextInputLayout textInputLayoutCellphone, @NonNull TextView textP1,
      @NonNull TextView textP2, @NonNull TextView validateBankC2pSup,
      @NonNull TextView validatePhoneC2pSup, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clinicialC2p = clinicialC2p;
    this.editTextCedulaC2pSup = editTextCedulaC2pSup;
    this.imageP1 = imageP1;
    this.imageP2 = imageP2;
    this.linearLin2 = linearLin2;
    this.linerStep1 = linerStep1;
    this.linerStep2 = linerStep2;
    this.nextC2pSup = nextC2pSup;
    this.spinnerBancosC2pSup = spinnerBancosC2pSup;
    this.spinnerBankSupC2p = spinnerBankSupC2p;
    this.steps = steps;
    this.textInputCedulaSupC2p = textInputCedulaSupC2p;
    this.textInputEditTextCellphone = textInputEditTextCellphone;
    this.textInputLayoutCellphone = textInputLayoutCellphone;
    this.textP1 = textP1;
    this.textP2 = textP2;
    this.validateBankC2pSup = validateBankC2pSup;
    this.validatePhoneC2pSup = validatePhoneC2pSup;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupC2pPart1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML attributes until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupC2pPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below through addView so the binding is
    // built from the root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sup_c2p_part1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupC2pPart1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in this fixed order and stop at the first null. When several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.clinicial_c2p;
      LinearLayout clinicialC2p = ViewBindings.findChildViewById(rootView, id);
      if (clinicialC2p == null) {
        break missingId;
      }

      id = R.id.edit_text_cedula_c2p_sup;
      EditText editTextCedulaC2pSup = ViewBindings.findChildViewById(rootView, id);
      if (editTextCedulaC2pSup == null) {
        break missingId;
      }

      id = R.id.imageP1;
      ImageView imageP1 = ViewBindings.findChildViewById(rootView, id);
      if (imageP1 == null) {
        break missingId;
      }

      id = R.id.imageP2;
      ImageView imageP2 = ViewBindings.findChildViewById(rootView, id);
      if (imageP2 == null) {
        break missingId;
      }

      id = R.id.linearLin2;
      LinearLayout linearLin2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLin2 == null) {
        break missingId;
      }

      id = R.id.linerStep1;
      LinearLayout linerStep1 = ViewBindings.findChildViewById(rootView, id);
      if (linerStep1 == null) {
        break missingId;
      }

      id = R.id.linerStep2;
      LinearLayout linerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linerStep2 == null) {
        break missingId;
      }

      id = R.id.next_c2p_sup;
      Button nextC2pSup = ViewBindings.findChildViewById(rootView, id);
      if (nextC2pSup == null) {
        break missingId;
      }

      id = R.id.spinner_bancos_c2p_sup;
      Spinner spinnerBancosC2pSup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBancosC2pSup == null) {
        break missingId;
      }

      id = R.id.spinner_bank_sup_c2p;
      View spinnerBankSupC2p = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankSupC2p == null) {
        break missingId;
      }

      id = R.id.steps;
      RelativeLayout steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.text_input_cedula_sup_c2p;
      TextInputLayout textInputCedulaSupC2p = ViewBindings.findChildViewById(rootView, id);
      if (textInputCedulaSupC2p == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCellphone;
      EditText textInputEditTextCellphone = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCellphone == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCellphone;
      TextInputLayout textInputLayoutCellphone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCellphone == null) {
        break missingId;
      }

      id = R.id.textP1;
      TextView textP1 = ViewBindings.findChildViewById(rootView, id);
      if (textP1 == null) {
        break missingId;
      }

      id = R.id.textP2;
      TextView textP2 = ViewBindings.findChildViewById(rootView, id);
      if (textP2 == null) {
        break missingId;
      }

      id = R.id.validate_bank_c2p_sup;
      TextView validateBankC2pSup = ViewBindings.findChildViewById(rootView, id);
      if (validateBankC2pSup == null) {
        break missingId;
      }

      id = R.id.validate_phone_c2p_sup;
      TextView validatePhoneC2pSup = ViewBindings.findChildViewById(rootView, id);
      if (validatePhoneC2pSup == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a CoordinatorLayout
      // throws ClassCastException instead of the missing-ID error.
      return new LayoutSupC2pPart1Binding((CoordinatorLayout) rootView, clinicialC2p,
          editTextCedulaC2pSup, imageP1, imageP2, linearLin2, linerStep1, linerStep2, nextC2pSup,
          spinnerBancosC2pSup, spinnerBankSupC2p, steps, textInputCedulaSupC2p,
          textInputEditTextCellphone, textInputLayoutCellphone, textP1, textP2, validateBankC2pSup,
          validatePhoneC2pSup, viewLine2);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
