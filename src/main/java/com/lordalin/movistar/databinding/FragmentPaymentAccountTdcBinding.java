/*
 * Binds the fragment_payment_account_tdc layout, whose root is a NestedScrollView, to six public
 * fields. These include a card entry form view and one included sub-layout. inflate builds the
 * tree, bind resolves each id and wraps the include in SupRespuestaBinding, and the private
 * constructor stores the results. bind throws naming the first missing id, so any instance it
 * returns has every field non-null.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braintreepayments.cardform.view.CardForm;
import com.lordalin.movistar.R;

public final class FragmentPaymentAccountTdcBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonAccountSUP;

  @NonNull
  public final CardForm cardForm;

  @NonNull
  public final EditText editTextDocument;

  /**
   * Nested binding for an included layout; its inner views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final SupRespuestaBinding layoutSUPOk;

  @NonNull
  public final LinearLayout linearTDCSUP;

  @NonNull
  public final TextView textViewIdentification;

  private FragmentPaymentAccountTdcBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonAccountSUP, @NonNull CardForm cardForm,
      @NonNull EditText editTextDocument, @NonNull SupRespuestaBinding layoutSUPOk,
      @NonNull LinearLayout linearTDCSUP, @NonNull TextView textViewIdentification) {
    this.rootView = rootView;
    this.buttonAccountSUP = buttonAccountSUP;
    this.cardForm = cardForm;
    this.editTextDocument = editTextDocument;
    this.layoutSUPOk = layoutSUPOk;
    this.linearTDCSUP = linearTDCSUP;
    this.textViewIdentification = textViewIdentification;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAccountTdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAccountTdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching happens below so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_payment_account_tdc, parent, false);
    // A true attachToParent with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAccountTdcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.button_account_SUP;
      Button buttonAccountSUP = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountSUP == null) {
        break missingId;
      }

      id = R.id.card_form;
      CardForm cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.editText_document;
      EditText editTextDocument = ViewBindings.findChildViewById(rootView, id);
      if (editTextDocument == null) {
        break missingId;
      }

      id = R.id.layout_SUP_ok;
      View layoutSUPOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutSUPOk == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own children and may throw before the
      // remaining lookups here are attempted.
      SupRespuestaBinding binding_layoutSUPOk = SupRespuestaBinding.bind(layoutSUPOk);

      id = R.id.linear_TDC_SUP;
      LinearLayout linearTDCSUP = ViewBindings.findChildViewById(rootView, id);
      if (linearTDCSUP == null) {
        break missingId;
      }

      id = R.id.textView_identification;
      TextView textViewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentification == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView, matching the type getRoot
      // returns.
      return new FragmentPaymentAccountTdcBinding((NestedScrollView) rootView, buttonAccountSUP,
          cardForm, editTextDocument, binding_layoutSUPOk, linearTDCSUP, textViewIdentification);
    }
    // The id left by the last assignment before the break identifies which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
