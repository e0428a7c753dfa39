/*
 * Holds typed references to the views of the fragment_pago_movil layout, including four nested
 * bindings for sections that sit under their own IDs. Callers get an instance through inflate,
 * which inflates the layout and hands the root to bind, or by calling bind on a tree they already
 * have. bind looks up each required view by ID in a fixed order. For each of the four sections it
 * first finds the container view and then builds that section's binding from it with the section's
 * own bind method. A lookup that comes back null ends construction with an exception naming the ID
 * that was not found.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

public final class FragmentPagoMovilBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot as a FrameLayout, which
   * narrows the ViewBinding return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clinicialC2p;

  /**
   * A binding rather than a view: it holds the ContentStepBinding that bind builds from the view
   * found under layout_content_step. The next three fields follow the same pattern for their own
   * IDs.
   */
  @NonNull
  public final ContentStepBinding layoutContentStep;

  @NonNull
  public final RecargaSur3Binding layoutRecargaC2pOk;

  @NonNull
  public final KeyShopC2pBinding layoutRechargeKey;

  @NonNull
  public final SummaryC2pBinding layoutSummaryC2p;

  @NonNull
  public final LinearLayout linearStep;

  @NonNull
  public final NestedScrollView nestedscrollView;

  @NonNull
  public final Button nextC2p;

  @NonNull
  public final Spinner spinnerBancosC2p;

  @NonNull
  public final EditText textInputEditTextCedula;

  @NonNull
  public final EditText textInputEditTextCellphone;

  @NonNull
  public final TextInputLayout textInputLayoutCedula;

  @NonNull
  public final TextInputLayout textInputLayoutCellphone;

  @NonNull
  public final TextView titleC2p;

  @NonNull
  public final TextView titleLoad;

  @NonNull
  public final TextView tvTitleBanco;

  /**
   * Typed as a plain View, so callers get only View methods through it. bind applies no narrower
   * type to whatever carries this ID.
   */
  @NonNull
  public final View vSpinnerBank;

  @NonNull
  public final TextView validacionBank;

  @NonNull
  public final TextView validateCellphone;

  @NonNull
  public final ProgressBar validateProgressC2p;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup has succeeded
   * and every nested binding has been built. This is what keeps each field non-null.
   */
  private FragmentPagoMovilBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clinicialC2p, @NonNull ContentStepBinding layoutContentStep,
      @NonNull RecargaSur3Binding layoutRecargaC2pOk, @NonNull KeyShopC2pBinding layoutRechargeKey,
      @NonNull SummaryC2pBinding layoutSummaryC2p, @NonNull LinearLayout linearStep,
      @NonNull NestedScrollView nestedscrollView, @NonNull Button nextC2p,
      @NonNull Spinner spinnerBancosC2p, @NonNull EditText textInputEditTextCedula,
      @NonNull EditText textInputEditTextCellphone,
      @NonNull TextInputLayout textInputLayoutCedula,
      @NonNull TextInputLayout textInputLayoutCellphone, @NonNull TextView titleC2p,
      @NonNull TextView titleLoad, @NonNull TextView tvTitleBanco, @NonNull View vSpinnerBank,
      @NonNull TextView validacionBank, @NonNull TextView validateCellphone,
      @NonNull ProgressBar validateProgressC2p) {
    this.rootView = rootView;
    this.clinicialC2p = clinicialC2p;
    this.layoutContentStep = layoutContentStep;
    this.layoutRecargaC2pOk = layoutRecargaC2pOk;
    this.layoutRechargeKey = layoutRechargeKey;
    this.layoutSummaryC2p = layoutSummaryC2p;
    this.linearStep = linearStep;
    this.nestedscrollView = nestedscrollView;
    this.nextC2p = nextC2p;
    this.spinnerBancosC2p = spinnerBancosC2p;
    this.textInputEditTextCedula = textInputEditTextCedula;
    this.textInputEditTextCellphone = textInputEditTextCellphone;
    this.textInputLayoutCedula = textInputLayoutCedula;
    this.textInputLayoutCellphone = textInputLayoutCellphone;
    this.titleC2p = titleC2p;
    this.titleLoad = titleLoad;
    this.tvTitleBanco = tvTitleBanco;
    this.vSpinnerBank = vSpinnerBank;
    this.validacionBank = validacionBank;
    this.validateCellphone = validateCellphone;
    this.validateProgressC2p = validateProgressC2p;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagoMovilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout attributes get no container to produce layout params
    // from, and nothing is attached. The caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagoMovilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call so the result is the layout's root, not the parent.
    // The parent is still passed so the root can get layout params from it. If attachToParent is
    // true, parent has to be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_pago_movil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPagoMovilBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with id holding its ID.
    int id;
    missingId: {
      // The ID is set before each lookup so that a break leaves the missing view's ID for the
      // message below. Because the lookups run in this order, only the first missing ID in the
      // list is reported when several are absent.
      id = R.id.clinicial_c2p;
      // The generic lookup is cast to ConstraintLayout at this assignment. A view of another type
      // under this ID fails with a ClassCastException instead of the missing-view message, and the
      // same holds for every typed lookup below.
      ConstraintLayout clinicialC2p = ViewBindings.findChildViewById(rootView, id);
      if (clinicialC2p == null) {
        break missingId;
      }

      id = R.id.layout_content_step;
      // Looked up as a plain View because this method stores only the binding built from it, not
      // the view.
      View layoutContentStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentStep == null) {
        break missingId;
      }
      // The nested bind runs before any of the later lookups, and nothing here catches what it
      // throws. A failure inside it therefore reaches the caller before views further down this
      // list are checked.
      ContentStepBinding binding_layoutContentStep = ContentStepBinding.bind(layoutContentStep);

      id = R.id.layout_recarga_c2p_ok;
      View layoutRecargaC2pOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecargaC2pOk == null) {
        break missingId;
      }
      // Same two steps as above: the container is null-checked first, so the nested bind always
      // receives a view.
      RecargaSur3Binding binding_layoutRecargaC2pOk = RecargaSur3Binding.bind(layoutRecargaC2pOk);

      id = R.id.layout_recharge_key;
      View layoutRechargeKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeKey == null) {
        break missingId;
      }
      KeyShopC2pBinding binding_layoutRechargeKey = KeyShopC2pBinding.bind(layoutRechargeKey);

      id = R.id.layout_summary_c2p;
      View layoutSummaryC2p = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummaryC2p == null) {
        break missingId;
      }
      SummaryC2pBinding binding_layoutSummaryC2p = SummaryC2pBinding.bind(layoutSummaryC2p);

      id = R.id.linearStep;
      LinearLayout linearStep = ViewBindings.findChildViewById(rootView, id);
      if (linearStep == null) {
        break missingId;
      }

      id = R.id.nestedscrollView;
      NestedScrollView nestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollView == null) {
        break missingId;
      }

      id = R.id.next_c2p;
      Button nextC2p = ViewBindings.findChildViewById(rootView, id);
      if (nextC2p == null) {
        break missingId;
      }

      id = R.id.spinner_bancos_c2p;
      Spinner spinnerBancosC2p = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBancosC2p == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCedula;
      EditText textInputEditTextCedula = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCedula == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCellphone;
      EditText textInputEditTextCellphone = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCellphone == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCedula;
      TextInputLayout textInputLayoutCedula = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCedula == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCellphone;
      TextInputLayout textInputLayoutCellphone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCellphone == null) {
        break missingId;
      }

      id = R.id.title_c2p;
      TextView titleC2p = ViewBindings.findChildViewById(rootView, id);
      if (titleC2p == null) {
        break missingId;
      }

      id = R.id.title_load;
      TextView titleLoad = ViewBindings.findChildViewById(rootView, id);
      if (titleLoad == null) {
        break missingId;
      }

      id = R.id.tvTitleBanco;
      TextView tvTitleBanco = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBanco == null) {
        break missingId;
      }

      id = R.id.vSpinnerBank;
      View vSpinnerBank = ViewBindings.findChildViewById(rootView, id);
      if (vSpinnerBank == null) {
        break missingId;
      }

      id = R.id.validacionBank;
      TextView validacionBank = ViewBindings.findChildViewById(rootView, id);
      if (validacionBank == null) {
        break missingId;
      }

      id = R.id.validateCellphone;
      TextView validateCellphone = ViewBindings.findChildViewById(rootView, id);
      if (validateCellphone == null) {
        break missingId;
      }

      id = R.id.validate_progress_c2p;
      ProgressBar validateProgressC2p = ViewBindings.findChildViewById(rootView, id);
      if (validateProgressC2p == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have found their views. The four nested bindings are
      // stored, not their container views. The root is cast to FrameLayout here, so a root of any
      // other type fails with a ClassCastException at this point.
      return new FragmentPagoMovilBinding((FrameLayout) rootView, clinicialC2p,
          binding_layoutContentStep, binding_layoutRecargaC2pOk, binding_layoutRechargeKey,
          binding_layoutSummaryC2p, linearStep, nestedscrollView, nextC2p, spinnerBancosC2p,
          textInputEditTextCedula, textInputEditTextCellphone, textInputLayoutCedula,
          textInputLayoutCellphone, titleC2p, titleLoad, tvTitleBanco, vSpinnerBank, validacionBank,
          validateCellphone, validateProgressC2p);
    }
    // getResourceName maps the stored integer ID to its full resource name, so the message names
    // the view by its entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null guarantees that inflate and bind never hand back a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
