/*
 * Inflates or wraps the transaction_summary layout and exposes its ConstraintLayout root plus
 * typed references to twenty child views. Both inflate overloads end in bind, which looks up each
 * view by id in a fixed order. bind builds the binding only when every lookup succeeds, and
 * otherwise throws with the resource name of the first id that was not found. The object keeps no
 * state beyond these final references, so any number of bindings can be created over different
 * inflated trees.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

/**
 * The constructor is private, so instances come only from bind, which guarantees every field below
 * is non-null.
 */
public final class TransactionSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot so the whole layout,
   * not a child, is what gets attached or shown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView buttonSummaryNext;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView cvvNumber;

  @NonNull
  public final TextView cvvText;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final TextView documentText;

  /**
   * The only editable view among these fields, typed as the Material TextInputEditText;
   * textInputMercantil is bound separately as its own TextInputLayout.
   */
  @NonNull
  public final TextInputEditText keyMercantil;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberText;

  /**
   * A container rather than a text view, so it is looked up as LinearLayout and the view under
   * recharge_init must be one.
   */
  @NonNull
  public final LinearLayout rechargeInit;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextInputLayout textInputMercantil;

  @NonNull
  public final TextView validateClaveC2p;

  /**
   * Bound as a plain View, so only View members such as visibility are usable without a further
   * cast.
   */
  @NonNull
  public final View viewExtra;

  /**
   * Stores the lookups from bind unchanged and checks nothing itself; the non-null guarantee rests
   * entirely on bind.
   */
  private TransactionSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountText, @NonNull TextView buttonSummaryNext,
      @NonNull TextView creditCardNumber, @NonNull TextView creditCardText,
      @NonNull TextView cvvNumber, @NonNull TextView cvvText, @NonNull TextView date,
      @NonNull TextView dateText, @NonNull TextView documentNumber, @NonNull TextView documentText,
      @NonNull TextInputEditText keyMercantil, @NonNull TextView number,
      @NonNull TextView numberText, @NonNull LinearLayout rechargeInit,
      @NonNull TextView subtitleText, @NonNull TextView summaryText,
      @NonNull TextInputLayout textInputMercantil, @NonNull TextView validateClaveC2p,
      @NonNull View viewExtra) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountText = amountText;
    this.buttonSummaryNext = buttonSummaryNext;
    this.creditCardNumber = creditCardNumber;
    this.creditCardText = creditCardText;
    this.cvvNumber = cvvNumber;
    this.cvvText = cvvText;
    this.date = date;
    this.dateText = dateText;
    this.documentNumber = documentNumber;
    this.documentText = documentText;
    this.keyMercantil = keyMercantil;
    this.number = number;
    this.numberText = numberText;
    this.rechargeInit = rechargeInit;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.textInputMercantil = textInputMercantil;
    this.validateClaveC2p = validateClaveC2p;
    this.viewExtra = viewExtra;
  }

  /**
   * Returns the same ConstraintLayout on every call, narrowing the return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static TransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout parameters; attaching is done
   * afterwards by addView, and attachToParent true with a null parent makes that call throw
   * NullPointerException.
   */
  @NonNull
  public static TransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree that contains all twenty ids; rootView itself must be a
   * ConstraintLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static TransactionSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed; if
    // amount and date are both absent, the first check breaks and amount is reported, because
    // lookups run in field order.
    missingId: {
      id = R.id.amount;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of an unrelated class under this id throws ClassCastException instead of reaching the null
      // check.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.button_summary_next;
      TextView buttonSummaryNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSummaryNext == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      TextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.credit_card_text;
      TextView creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.cvv_number;
      TextView cvvNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvvNumber == null) {
        break missingId;
      }

      id = R.id.cvv_text;
      TextView cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.document_number;
      TextView documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.document_text;
      TextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.key_mercantil;
      TextInputEditText keyMercantil = ViewBindings.findChildViewById(rootView, id);
      if (keyMercantil == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.recharge_init;
      LinearLayout rechargeInit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInit == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.text_input_mercantil;
      TextInputLayout textInputMercantil = ViewBindings.findChildViewById(rootView, id);
      if (textInputMercantil == null) {
        break missingId;
      }

      id = R.id.validateClaveC2p;
      TextView validateClaveC2p = ViewBindings.findChildViewById(rootView, id);
      if (validateClaveC2p == null) {
        break missingId;
      }

      id = R.id.view_extra;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new TransactionSummaryBinding((ConstraintLayout) rootView, amount, amountText,
          buttonSummaryNext, creditCardNumber, creditCardText, cvvNumber, cvvText, date, dateText,
          documentNumber, documentText, keyMercantil, number, numberText, rechargeInit,
          subtitleText, summaryText, textInputMercantil, validateClaveC2p, viewExtra);
    }
    // Turns the numeric id into its full resource name, package, type and entry, so the message
    // points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in id/cvv_text
    // when cvv_text is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
