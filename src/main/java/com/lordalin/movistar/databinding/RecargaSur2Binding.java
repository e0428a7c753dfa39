/*
 * Binds one recarga_sur_2 layout, whose root is a NestedScrollView, and holds typed references to
 * eleven of its children. These include text fields, a spinner, an inner scroll view, a plain View
 * and a CardForm card-entry view. inflate builds the view tree and passes the root to bind, and
 * bind can also be used on an existing tree. bind looks the ids up in a fixed order and constructs
 * the binding only if all are found, throwing for the first missing one. Fields are final, so an
 * instance stays tied to the tree it was built from.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braintreepayments.cardform.view.CardForm;
import com.lordalin.movistar.R;

public final class RecargaSur2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as TextView, so the view under button_recharge only has to be a TextView or a
   * subclass for bind to succeed, and callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView buttonRecharge;

  @NonNull
  public final CardForm cardForm;

  @NonNull
  public final EditText dateTest;

  @NonNull
  public final EditText editTextIdentificationCardRecharge;

  /**
   * A ScrollView inside the NestedScrollView root; the outer scroll view is reachable only through
   * getRoot.
   */
  @NonNull
  public final ScrollView scrollViewTransferenciaScrollview;

  @NonNull
  public final Spinner spinnerTypeAccount;

  @NonNull
  public final TextView textViewCardRecharge;

  @NonNull
  public final TextView textViewIdentificationCardRecharge;

  @NonNull
  public final TextView textViewTypeAccount;

  @NonNull
  public final TextView tvCardDetail;

  /**
   * Plain View type, so bind only checks that view_spinner_type_account exists, not what class it
   * is.
   */
  @NonNull
  public final View viewSpinnerTypeAccount;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private RecargaSur2Binding(@NonNull NestedScrollView rootView, @NonNull TextView buttonRecharge,
      @NonNull CardForm cardForm, @NonNull EditText dateTest,
      @NonNull EditText editTextIdentificationCardRecharge,
      @NonNull ScrollView scrollViewTransferenciaScrollview, @NonNull Spinner spinnerTypeAccount,
      @NonNull TextView textViewCardRecharge,
      @NonNull TextView textViewIdentificationCardRecharge,
      @NonNull TextView textViewTypeAccount, @NonNull TextView tvCardDetail,
      @NonNull View viewSpinnerTypeAccount) {
    this.rootView = rootView;
    this.buttonRecharge = buttonRecharge;
    this.cardForm = cardForm;
    this.dateTest = dateTest;
    this.editTextIdentificationCardRecharge = editTextIdentificationCardRecharge;
    this.scrollViewTransferenciaScrollview = scrollViewTransferenciaScrollview;
    this.spinnerTypeAccount = spinnerTypeAccount;
    this.textViewCardRecharge = textViewCardRecharge;
    this.textViewIdentificationCardRecharge = textViewIdentificationCardRecharge;
    this.textViewTypeAccount = textViewTypeAccount;
    this.tvCardDetail = tvCardDetail;
    this.viewSpinnerTypeAccount = viewSpinnerTypeAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecargaSur2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and without container layout parameters; the
    // caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecargaSur2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the scroll view itself, so bind sees the layout
    // root. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recarga_sur_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecargaSur2Binding bind(@NonNull View rootView) {
    // Holds the last id tried; on a break it names the view that was not found.
    int id;
    // Lookups follow field order, and the first null breaks out of the labelled block and skips
    // the rest. A missing card_form therefore hides any later missing view until card_form is
    // restored.
    missingId: {
      id = R.id.button_recharge;
      TextView buttonRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecharge == null) {
        break missingId;
      }

      id = R.id.card_form;
      // If the view under card_form is not a CardForm, the assignment throws ClassCastException
      // instead of reaching the break.
      CardForm cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.date_test;
      EditText dateTest = ViewBindings.findChildViewById(rootView, id);
      if (dateTest == null) {
        break missingId;
      }

      id = R.id.editText_identification_card_recharge;
      EditText editTextIdentificationCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentificationCardRecharge == null) {
        break missingId;
      }

      id = R.id.scrollView_transferencia_scrollview;
      ScrollView scrollViewTransferenciaScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTransferenciaScrollview == null) {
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

      id = R.id.textView_identification_card_recharge;
      TextView textViewIdentificationCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentificationCardRecharge == null) {
        break missingId;
      }

      id = R.id.textView_type_account;
      TextView textViewTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeAccount == null) {
        break missingId;
      }

      id = R.id.tvCardDetail;
      TextView tvCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetail == null) {
        break missingId;
      }

      id = R.id.view_spinner_type_account;
      View viewSpinnerTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerTypeAccount == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the cast requires the root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new RecargaSur2Binding((NestedScrollView) rootView, buttonRecharge, cardForm, dateTest,
          editTextIdentificationCardRecharge, scrollViewTransferenciaScrollview,
          spinnerTypeAccount, textViewCardRecharge, textViewIdentificationCardRecharge,
          textViewTypeAccount, tvCardDetail, viewSpinnerTypeAccount);
    }
    // If the spinner is missing, for example, the message reads "Missing required view with ID:
    // com.lordalin.movistar:id/spinner_type_account".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries the resource name resolved from
    // the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
