/*
 * Binds the layout_access_esim screen. Its RelativeLayout root holds text inputs,
 * AutoCompleteTextViews and their TextInputLayouts, a verify Button, labels, a LinearLayout, a
 * nested ConstraintLayout, and four included sub-layouts. bind looks up sixteen ordinary views and
 * four include roots in a fixed order. Each include root goes straight to the matching binding's
 * bind, so the result carries nested bindings for the activation, progress, result and error
 * panels. A missing view at either level stops binding with a NullPointerException.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

public final class LayoutAccessEsimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerificar;

  @NonNull
  public final TextInputEditText cedulaEsim;

  @NonNull
  public final TextInputEditText cellphoneEsim;

  @NonNull
  public final TextInputLayout cellphoneLayoutEsim;

  @NonNull
  public final TextInputLayout documentNumberLayoutEsim;

  /**
   * An AutoCompleteTextView, not a Spinner, so choices are supplied with setAdapter and the
   * current value is read with getText.
   */
  @NonNull
  public final AutoCompleteTextView documentTypeSpinnerEsim;

  /**
   * Nested binding for an included panel. Its views are reached as layoutActivation.btnActivar and
   * so on, and its getRoot returns the include's root found inside this layout.
   */
  @NonNull
  public final LayoutActivationEsimBinding layoutActivation;

  /**
   * Nested binding for another included panel, built from the view with id layout_progress; its
   * own bind has already verified that panel's children.
   */
  @NonNull
  public final LayoutProgressEsimBinding layoutProgress;

  /**
   * Nested binding of type LayoutResultEsimBinding, built from the view found under id
   * layout_result_activation.
   */
  @NonNull
  public final LayoutResultEsimBinding layoutResultActivation;

  /**
   * Nested binding of type LayoutErrorEsimBinding, built from the view found under id
   * layout_result_error.
   */
  @NonNull
  public final LayoutErrorEsimBinding layoutResultError;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView52;

  /**
   * Also an AutoCompleteTextView; like documentTypeSpinnerEsim, it needs an adapter for its
   * choices and is wrapped by its own separately found TextInputLayout.
   */
  @NonNull
  public final AutoCompleteTextView typeCellphoneEsim;

  @NonNull
  public final TextInputLayout typeCellphoneLayoutEsim;

  @NonNull
  public final TextInputLayout typeDocumentLayoutEsim;

  @NonNull
  public final TextInputEditText uccidEsim;

  @NonNull
  public final TextInputLayout uccidLayoutEsim;

  /**
   * A ConstraintLayout below the RelativeLayout root, distinct from getRoot; it is found by id
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout verifyClientLayout;

  /**
   * Private; only bind calls it, passing finished nested bindings in place of the four include
   * views, so every field is non-null.
   */
  private LayoutAccessEsimBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerificar,
      @NonNull TextInputEditText cedulaEsim, @NonNull TextInputEditText cellphoneEsim,
      @NonNull TextInputLayout cellphoneLayoutEsim,
      @NonNull TextInputLayout documentNumberLayoutEsim,
      @NonNull AutoCompleteTextView documentTypeSpinnerEsim,
      @NonNull LayoutActivationEsimBinding layoutActivation,
      @NonNull LayoutProgressEsimBinding layoutProgress,
      @NonNull LayoutResultEsimBinding layoutResultActivation,
      @NonNull LayoutErrorEsimBinding layoutResultError, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView43, @NonNull TextView textView44, @NonNull TextView textView52,
      @NonNull AutoCompleteTextView typeCellphoneEsim,
      @NonNull TextInputLayout typeCellphoneLayoutEsim,
      @NonNull TextInputLayout typeDocumentLayoutEsim, @NonNull TextInputEditText uccidEsim,
      @NonNull TextInputLayout uccidLayoutEsim, @NonNull ConstraintLayout verifyClientLayout) {
    this.rootView = rootView;
    this.btnVerificar = btnVerificar;
    this.cedulaEsim = cedulaEsim;
    this.cellphoneEsim = cellphoneEsim;
    this.cellphoneLayoutEsim = cellphoneLayoutEsim;
    this.documentNumberLayoutEsim = documentNumberLayoutEsim;
    this.documentTypeSpinnerEsim = documentTypeSpinnerEsim;
    this.layoutActivation = layoutActivation;
    this.layoutProgress = layoutProgress;
    this.layoutResultActivation = layoutResultActivation;
    this.layoutResultError = layoutResultError;
    this.linearLayout3 = linearLayout3;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView52 = textView52;
    this.typeCellphoneEsim = typeCellphoneEsim;
    this.typeCellphoneLayoutEsim = typeCellphoneLayoutEsim;
    this.typeDocumentLayoutEsim = typeDocumentLayoutEsim;
    this.uccidEsim = uccidEsim;
    this.uccidLayoutEsim = uccidLayoutEsim;
    this.verifyClientLayout = verifyClientLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessEsimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters, so layout_ attributes on the
    // root element wait until the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; the explicit addView below requires it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_access_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessEsimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_verificar;
      Button btnVerificar = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificar == null) {
        break missingId;
      }

      id = R.id.cedula_esim;
      TextInputEditText cedulaEsim = ViewBindings.findChildViewById(rootView, id);
      if (cedulaEsim == null) {
        break missingId;
      }

      id = R.id.cellphone_esim;
      TextInputEditText cellphoneEsim = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneEsim == null) {
        break missingId;
      }

      id = R.id.cellphone_layout_esim;
      TextInputLayout cellphoneLayoutEsim = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneLayoutEsim == null) {
        break missingId;
      }

      id = R.id.document_number_layout_esim;
      TextInputLayout documentNumberLayoutEsim = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLayoutEsim == null) {
        break missingId;
      }

      id = R.id.document_type_spinner_esim;
      AutoCompleteTextView documentTypeSpinnerEsim = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinnerEsim == null) {
        break missingId;
      }

      // Include roots are fetched as plain View, since only their id in this layout is checked
      // here; the sub-binding then checks the rest.
      id = R.id.layout_activation;
      View layoutActivation = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivation == null) {
        break missingId;
      }
      // Calls into the nested bind, which casts the include root and checks its own children. A
      // failure there throws that binding's NullPointerException naming the inner id, which
      // propagates out of this method, and the lookups that follow never run.
      LayoutActivationEsimBinding binding_layoutActivation = LayoutActivationEsimBinding.bind(layoutActivation);

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Same pattern: a missing layout_progress breaks out here, while a missing child inside it
      // throws from LayoutProgressEsimBinding.bind.
      LayoutProgressEsimBinding binding_layoutProgress = LayoutProgressEsimBinding.bind(layoutProgress);

      id = R.id.layout_result_activation;
      View layoutResultActivation = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultActivation == null) {
        break missingId;
      }
      // Same pattern for the result panel; any exception from the nested bind escapes this method
      // uncaught.
      LayoutResultEsimBinding binding_layoutResultActivation = LayoutResultEsimBinding.bind(layoutResultActivation);

      id = R.id.layout_result_error;
      View layoutResultError = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultError == null) {
        break missingId;
      }
      // Same pattern for the error panel, which is the last include; after it only ordinary views
      // remain.
      LayoutErrorEsimBinding binding_layoutResultError = LayoutErrorEsimBinding.bind(layoutResultError);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.type_cellphone_esim;
      AutoCompleteTextView typeCellphoneEsim = ViewBindings.findChildViewById(rootView, id);
      if (typeCellphoneEsim == null) {
        break missingId;
      }

      id = R.id.type_cellphone_layout_esim;
      TextInputLayout typeCellphoneLayoutEsim = ViewBindings.findChildViewById(rootView, id);
      if (typeCellphoneLayoutEsim == null) {
        break missingId;
      }

      id = R.id.type_document_layout_esim;
      TextInputLayout typeDocumentLayoutEsim = ViewBindings.findChildViewById(rootView, id);
      if (typeDocumentLayoutEsim == null) {
        break missingId;
      }

      id = R.id.uccid_esim;
      TextInputEditText uccidEsim = ViewBindings.findChildViewById(rootView, id);
      if (uccidEsim == null) {
        break missingId;
      }

      id = R.id.uccid_layout_esim;
      TextInputLayout uccidLayoutEsim = ViewBindings.findChildViewById(rootView, id);
      if (uccidLayoutEsim == null) {
        break missingId;
      }

      id = R.id.verify_client_layout;
      ConstraintLayout verifyClientLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyClientLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException at this point.
      return new LayoutAccessEsimBinding((RelativeLayout) rootView, btnVerificar, cedulaEsim,
          cellphoneEsim, cellphoneLayoutEsim, documentNumberLayoutEsim, documentTypeSpinnerEsim,
          binding_layoutActivation, binding_layoutProgress, binding_layoutResultActivation,
          binding_layoutResultError, linearLayout3, textView43, textView44, textView52,
          typeCellphoneEsim, typeCellphoneLayoutEsim, typeDocumentLayoutEsim, uccidEsim,
          uccidLayoutEsim, verifyClientLayout);
    }
    // Example: if layout_progress is absent but layout_activation and its children exist, the
    // activation sub-binding is built and then dropped. id is R.id.layout_progress at the break,
    // so the message ends with id/layout_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
