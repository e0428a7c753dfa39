/*
 * Gives typed access to the 24 views of the fragment_recargas_tdc layout, among them a CardForm, a
 * Lottie animation view, a MaterialCardView and a platform Spinner. inflate inflates the layout,
 * optionally attaches it, and passes the root to bind. bind walks the required ids in a fixed
 * order and stops at the first one it cannot find; otherwise it passes every view to the private
 * constructor. A binding therefore exists only when all fields hold views, and its fields never
 * change afterwards. Nothing here sets text, listeners, adapters or visibility.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.braintreepayments.cardform.view.CardForm;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

/**
 * Created only through bind, or through inflate, which ends in bind, because the constructor is
 * private.
 */
public final class FragmentRecargasTdcBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewFragmentRecargaTdc;

  /**
   * A FrameLayout rather than a Button; clicks on it work through the ordinary View API.
   */
  @NonNull
  public final FrameLayout btnCloseAlert;

  /**
   * Declared as TextView, like buttonRechargeAgainFragmentRecargaTdc, so only TextView methods are
   * available without a cast. buttonRecharge is the only one typed as Button.
   */
  @NonNull
  public final TextView buttonHomeFragmentRecargaTdc;

  @NonNull
  public final Button buttonRecharge;

  @NonNull
  public final TextView buttonRechargeAgainFragmentRecargaTdc;

  /**
   * A CardForm view looked up like any other; the binding exposes no fields for views nested
   * inside it.
   */
  @NonNull
  public final CardForm cardForm;

  @NonNull
  public final MaterialCardView containerAlertTdc;

  @NonNull
  public final LinearLayout containerButtomActionsFragmentRecargaTdc;

  @NonNull
  public final LinearLayout containerProcessFragmentRecargaTdc;

  @NonNull
  public final LinearLayout containerResultFragmentRecargaTdc;

  @NonNull
  public final LinearLayout containerResumeMercantilFragmentRecargaTdc;

  @NonNull
  public final LinearLayout containerSetDataTdcFragmentRecargaTdc;

  @NonNull
  public final LinearLayout containerTypeAccountRecargasTdcFragment;

  @NonNull
  public final TextView creditCardTextMercantilFragmentRecargaTdc;

  @NonNull
  public final TextInputEditText dateTestRecargasTdcFragment;

  /**
   * Declared as TextView, so any TextView subclass under this id satisfies bind. Code that needs
   * EditText methods must cast it.
   */
  @NonNull
  public final TextView editTextIdentificationCardRecharge;

  @NonNull
  public final TextInputEditText keyMercantilFragmentRecargaTdc;

  @NonNull
  public final TextInputLayout layoutDateTestRecargasTdcFragment;

  @NonNull
  public final TextInputLayout layoutInputMercantilFragmentRecargaTdc;

  @NonNull
  public final TextView resumeTlfARecargarMercantilFragmentRecargaTdc;

  /**
   * bind sets no adapter on this Spinner, so it shows no entries until a caller supplies one.
   */
  @NonNull
  public final Spinner spinnerTypeAccount;

  @NonNull
  public final TextView textViewCardRecharge;

  @NonNull
  public final TextView textViewConfirmationFragmentRecargaTdc;

  @NonNull
  public final TextView textviewResponseFragmentRecargaTdc;

  /**
   * Only bind reaches this, with every argument already checked for null. The 24 view parameters
   * must stay in the same order as the arguments passed from bind.
   */
  private FragmentRecargasTdcBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewFragmentRecargaTdc,
      @NonNull FrameLayout btnCloseAlert, @NonNull TextView buttonHomeFragmentRecargaTdc,
      @NonNull Button buttonRecharge, @NonNull TextView buttonRechargeAgainFragmentRecargaTdc,
      @NonNull CardForm cardForm, @NonNull MaterialCardView containerAlertTdc,
      @NonNull LinearLayout containerButtomActionsFragmentRecargaTdc,
      @NonNull LinearLayout containerProcessFragmentRecargaTdc,
      @NonNull LinearLayout containerResultFragmentRecargaTdc,
      @NonNull LinearLayout containerResumeMercantilFragmentRecargaTdc,
      @NonNull LinearLayout containerSetDataTdcFragmentRecargaTdc,
      @NonNull LinearLayout containerTypeAccountRecargasTdcFragment,
      @NonNull TextView creditCardTextMercantilFragmentRecargaTdc,
      @NonNull TextInputEditText dateTestRecargasTdcFragment,
      @NonNull TextView editTextIdentificationCardRecharge,
      @NonNull TextInputEditText keyMercantilFragmentRecargaTdc,
      @NonNull TextInputLayout layoutDateTestRecargasTdcFragment,
      @NonNull TextInputLayout layoutInputMercantilFragmentRecargaTdc,
      @NonNull TextView resumeTlfARecargarMercantilFragmentRecargaTdc,
      @NonNull Spinner spinnerTypeAccount, @NonNull TextView textViewCardRecharge,
      @NonNull TextView textViewConfirmationFragmentRecargaTdc,
      @NonNull TextView textviewResponseFragmentRecargaTdc) {
    this.rootView = rootView;
    this.animationViewFragmentRecargaTdc = animationViewFragmentRecargaTdc;
    this.btnCloseAlert = btnCloseAlert;
    this.buttonHomeFragmentRecargaTdc = buttonHomeFragmentRecargaTdc;
    this.buttonRecharge = buttonRecharge;
    this.buttonRechargeAgainFragmentRecargaTdc = buttonRechargeAgainFragmentRecargaTdc;
    this.cardForm = cardForm;
    this.containerAlertTdc = containerAlertTdc;
    this.containerButtomActionsFragmentRecargaTdc = containerButtomActionsFragmentRecargaTdc;
    this.containerProcessFragmentRecargaTdc = containerProcessFragmentRecargaTdc;
    this.containerResultFragmentRecargaTdc = containerResultFragmentRecargaTdc;
    this.containerResumeMercantilFragmentRecargaTdc = containerResumeMercantilFragmentRecargaTdc;
    this.containerSetDataTdcFragmentRecargaTdc = containerSetDataTdcFragmentRecargaTdc;
    this.containerTypeAccountRecargasTdcFragment = containerTypeAccountRecargasTdcFragment;
    this.creditCardTextMercantilFragmentRecargaTdc = creditCardTextMercantilFragmentRecargaTdc;
    this.dateTestRecargasTdcFragment = dateTestRecargasTdcFragment;
    this.editTextIdentificationCardRecharge = editTextIdentificationCardRecharge;
    this.keyMercantilFragmentRecargaTdc = keyMercantilFragmentRecargaTdc;
    this.layoutDateTestRecargasTdcFragment = layoutDateTestRecargasTdcFragment;
    this.layoutInputMercantilFragmentRecargaTdc = layoutInputMercantilFragmentRecargaTdc;
    this.resumeTlfARecargarMercantilFragmentRecargaTdc = resumeTlfARecargarMercantilFragmentRecargaTdc;
    this.spinnerTypeAccount = spinnerTypeAccount;
    this.textViewCardRecharge = textViewCardRecharge;
    this.textViewConfirmationFragmentRecargaTdc = textViewConfirmationFragmentRecargaTdc;
    this.textviewResponseFragmentRecargaTdc = textviewResponseFragmentRecargaTdc;
  }

  /**
   * Returns the root as LinearLayout, a narrower type than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The result is detached, and the root's layout_
   * attributes from the layout file produce no LayoutParams.
   */
  @NonNull
  public static FragmentRecargasTdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecargasTdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind casts to LinearLayout. Passing parent still gives that root matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_recargas_tdc, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs. If a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with all 24 ids beneath it; on any missing id it throws instead of
   * returning.
   */
  @NonNull
  public static FragmentRecargasTdcBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed and id names it. Reaching the return
    // inside means all lookups passed.
    missingId: {
      id = R.id.animation_view_fragment_recarga_tdc;
      // The generic return of findChildViewById is cast on assignment. A view under this id that
      // is not a LottieAnimationView throws ClassCastException here.
      LottieAnimationView animationViewFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (animationViewFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.btn_close_alert;
      FrameLayout btnCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAlert == null) {
        break missingId;
      }

      id = R.id.button_home_fragment_recarga_tdc;
      TextView buttonHomeFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.button_recharge;
      Button buttonRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecharge == null) {
        break missingId;
      }

      id = R.id.button_recharge_again_fragment_recarga_tdc;
      TextView buttonRechargeAgainFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (buttonRechargeAgainFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.card_form;
      // findChildViewById searches the views below the root, not the root itself, so this id must
      // belong to a descendant.
      CardForm cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.container_alert_tdc;
      MaterialCardView containerAlertTdc = ViewBindings.findChildViewById(rootView, id);
      // Worked case: every lookup up to card_form succeeds but container_alert_tdc is absent. The
      // break leaves id equal to R.id.container_alert_tdc, the remaining 17 lookups are skipped,
      // and the message names only that id.
      if (containerAlertTdc == null) {
        break missingId;
      }

      id = R.id.container_buttom_actions_fragment_recarga_tdc;
      LinearLayout containerButtomActionsFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (containerButtomActionsFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.container_process_fragment_recarga_tdc;
      LinearLayout containerProcessFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (containerProcessFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.container_result_fragment_recarga_tdc;
      LinearLayout containerResultFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (containerResultFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.container_resume_mercantil_fragment_recarga_tdc;
      LinearLayout containerResumeMercantilFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (containerResumeMercantilFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.container_set_data_tdc_fragment_recarga_tdc;
      LinearLayout containerSetDataTdcFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (containerSetDataTdcFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.container_type_account_recargas_tdc_fragment;
      LinearLayout containerTypeAccountRecargasTdcFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeAccountRecargasTdcFragment == null) {
        break missingId;
      }

      id = R.id.credit_card_text_mercantil_fragment_recarga_tdc;
      TextView creditCardTextMercantilFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTextMercantilFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.date_test_recargas_tdc_fragment;
      TextInputEditText dateTestRecargasTdcFragment = ViewBindings.findChildViewById(rootView, id);
      if (dateTestRecargasTdcFragment == null) {
        break missingId;
      }

      id = R.id.editText_identification_card_recharge;
      // Only the TextView type is checked, so an EditText or any other TextView subclass under
      // this id is accepted.
      TextView editTextIdentificationCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentificationCardRecharge == null) {
        break missingId;
      }

      id = R.id.key_mercantil_fragment_recarga_tdc;
      TextInputEditText keyMercantilFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (keyMercantilFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.layout_date_test_recargas_tdc_fragment;
      TextInputLayout layoutDateTestRecargasTdcFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTestRecargasTdcFragment == null) {
        break missingId;
      }

      id = R.id.layout_input_mercantil_fragment_recarga_tdc;
      TextInputLayout layoutInputMercantilFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputMercantilFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.resume_tlf_a_recargar_mercantil_fragment_recarga_tdc;
      TextView resumeTlfARecargarMercantilFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (resumeTlfARecargarMercantilFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.spinner_type_account;
      Spinner spinnerTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeAccount == null) {
        break missingId;
      }

      id = R.id.textView_card_recharge;
      TextView textViewCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardRecharge == null) {
        break missingId;
      }

      id = R.id.textView_confirmation_fragment_recarga_tdc;
      TextView textViewConfirmationFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationFragmentRecargaTdc == null) {
        break missingId;
      }

      id = R.id.textview_response_fragment_recarga_tdc;
      TextView textviewResponseFragmentRecargaTdc = ViewBindings.findChildViewById(rootView, id);
      if (textviewResponseFragmentRecargaTdc == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The LinearLayout cast is the last check
      // and throws ClassCastException if the root has another type.
      return new FragmentRecargasTdcBinding((LinearLayout) rootView,
          animationViewFragmentRecargaTdc, btnCloseAlert, buttonHomeFragmentRecargaTdc,
          buttonRecharge, buttonRechargeAgainFragmentRecargaTdc, cardForm, containerAlertTdc,
          containerButtomActionsFragmentRecargaTdc, containerProcessFragmentRecargaTdc,
          containerResultFragmentRecargaTdc, containerResumeMercantilFragmentRecargaTdc,
          containerSetDataTdcFragmentRecargaTdc, containerTypeAccountRecargasTdcFragment,
          creditCardTextMercantilFragmentRecargaTdc, dateTestRecargasTdcFragment,
          editTextIdentificationCardRecharge, keyMercantilFragmentRecargaTdc,
          layoutDateTestRecargasTdcFragment, layoutInputMercantilFragmentRecargaTdc,
          resumeTlfARecargarMercantilFragmentRecargaTdc, spinnerTypeAccount, textViewCardRecharge,
          textViewConfirmationFragmentRecargaTdc, textviewResponseFragmentRecargaTdc);
    }
    // id still holds the failing lookup; getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended to the fixed prefix, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
