/*
 * Inflates or wraps the summary_c2p layout and exposes twelve text views under a ConstraintLayout
 * root as final fields. inflate inflates the layout detached, optionally adds it to a parent, then
 * calls bind. bind resolves all twelve children by id in a fixed order and passes them to the
 * private constructor, so a returned instance never holds a null view. No field refers to the root
 * except rootView.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class SummaryC2pBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bankC2p;

  /**
   * Typed as TextView, so a Button in the layout under this id would still bind, since Button
   * extends TextView, but only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView buttonSummaryNext;

  @NonNull
  public final TextView cellphoneNumber;

  @NonNull
  public final TextView cellphoneNumberText;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final TextView documentText;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private SummaryC2pBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountText, @NonNull TextView bankC2p,
      @NonNull TextView buttonSummaryNext, @NonNull TextView cellphoneNumber,
      @NonNull TextView cellphoneNumberText, @NonNull TextView documentNumber,
      @NonNull TextView documentText, @NonNull TextView number, @NonNull TextView numberText,
      @NonNull TextView subtitleText, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountText = amountText;
    this.bankC2p = bankC2p;
    this.buttonSummaryNext = buttonSummaryNext;
    this.cellphoneNumber = cellphoneNumber;
    this.cellphoneNumberText = cellphoneNumberText;
    this.documentNumber = documentNumber;
    this.documentText = documentText;
    this.number = number;
    this.numberText = numberText;
    this.subtitleText = subtitleText;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryC2pBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryC2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens below, so bind always
    // receives the ConstraintLayout root. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.summary_c2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryC2pBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one. For example, with both amount_text and number absent, the message names
      // amount_text.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bank_c2p;
      TextView bankC2p = ViewBindings.findChildViewById(rootView, id);
      if (bankC2p == null) {
        break missingId;
      }

      id = R.id.button_summary_next;
      TextView buttonSummaryNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSummaryNext == null) {
        break missingId;
      }

      id = R.id.cellphone_number;
      TextView cellphoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneNumber == null) {
        break missingId;
      }

      id = R.id.cellphone_number_text;
      TextView cellphoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneNumberText == null) {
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

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after all twelve views have been found.
      return new SummaryC2pBinding((ConstraintLayout) rootView, amount, amountText, bankC2p,
          buttonSummaryNext, cellphoneNumber, cellphoneNumberText, documentNumber, documentText,
          number, numberText, subtitleText, textView4);
    }
    // Reached only by a break. getResourceName turns the int id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
