/*
 * Binds the views of the fragment_recargar_sur layout to typed, final fields, so callers can reach
 * each widget without their own lookups. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required id under that root in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when every id is found does it call the
 * private constructor. Four ids name included sub-layouts, which are wrapped in their own binding
 * types instead of being stored as raw views.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

/**
 * Instances are made only through bind, so every field below is non-null once a caller holds an
 * instance; the binding keeps references and does not change the views itself.
 */
public final class FragmentRecargarSurBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; bind casts the view it receives to
   * FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountHibridResponse;

  @NonNull
  public final LinearLayout amountSaldoHibrid;

  @NonNull
  public final TextView buttonRechargeNext;

  @NonNull
  public final EditText editTextAmountRecharge;

  @NonNull
  public final EditText editTextNumberRecharge;

  @NonNull
  public final ImageView imageViewInternetRecharge;

  @NonNull
  public final ImageView imageViewMovilRecharge;

  @NonNull
  public final ImageView imageViewPermanentRecharge;

  /**
   * This field and the next three hold bindings of included layouts rather than views, so the
   * children of each included layout are reached through that binding's own fields.
   */
  @NonNull
  public final HidridMsgBinding layoutHibridRecharge;

  @NonNull
  public final RecargaSur3Binding layoutRechargeOk;

  @NonNull
  public final RecargaSur2Binding layoutRechargeTdc;

  @NonNull
  public final TransactionSummaryBinding layoutSummary;

  @NonNull
  public final RelativeLayout layoutUp;

  @NonNull
  public final NestedScrollView nestedscrollView;

  @NonNull
  public final LinearLayout rechargeInit;

  @NonNull
  public final LinearLayout saldoHibrid;

  @NonNull
  public final ScrollView scrollViewSurScrollview;

  @NonNull
  public final TextView separador;

  @NonNull
  public final LinearLayout separadorHibrid;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textViewAmountInformation;

  @NonNull
  public final TextView textViewAmountRecharge;

  @NonNull
  public final TextView textViewHibridRecharge;

  @NonNull
  public final TextView textViewNumberRecharge;

  @NonNull
  public final TextView textViewTypeAccountRecharge;

  @NonNull
  public final LinearLayout typesMovil;

  /**
   * Kept as a plain View, so callers get no narrower type for it; bind only requires that some
   * view with this id exists.
   */
  @NonNull
  public final View vSpinnerBank;

  /**
   * Private so that instances come only from bind, which has already checked each of these
   * arguments for null; the constructor stores them without checks of its own.
   */
  private FragmentRecargarSurBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountHibridResponse, @NonNull LinearLayout amountSaldoHibrid,
      @NonNull TextView buttonRechargeNext, @NonNull EditText editTextAmountRecharge,
      @NonNull EditText editTextNumberRecharge, @NonNull ImageView imageViewInternetRecharge,
      @NonNull ImageView imageViewMovilRecharge, @NonNull ImageView imageViewPermanentRecharge,
      @NonNull HidridMsgBinding layoutHibridRecharge, @NonNull RecargaSur3Binding layoutRechargeOk,
      @NonNull RecargaSur2Binding layoutRechargeTdc, @NonNull TransactionSummaryBinding layoutSummary,
      @NonNull RelativeLayout layoutUp, @NonNull NestedScrollView nestedscrollView,
      @NonNull LinearLayout rechargeInit, @NonNull LinearLayout saldoHibrid,
      @NonNull ScrollView scrollViewSurScrollview, @NonNull TextView separador,
      @NonNull LinearLayout separadorHibrid, @NonNull Spinner spinner, @NonNull TextView textInfo,
      @NonNull TextView textViewAmountInformation, @NonNull TextView textViewAmountRecharge,
      @NonNull TextView textViewHibridRecharge, @NonNull TextView textViewNumberRecharge,
      @NonNull TextView textViewTypeAccountRecharge, @NonNull LinearLayout typesMovil,
      @NonNull View vSpinnerBank) {
    this.rootView = rootView;
    this.amountHibridResponse = amountHibridResponse;
    this.amountSaldoHibrid = amountSaldoHibrid;
    this.buttonRechargeNext = buttonRechargeNext;
    this.editTextAmountRecharge = editTextAmountRecharge;
    this.editTextNumberRecharge = editTextNumberRecharge;
    this.imageViewInternetRecharge = imageViewInternetRecharge;
    this.imageViewMovilRecharge = imageViewMovilRecharge;
    this.imageViewPermanentRecharge = imageViewPermanentRecharge;
    this.layoutHibridRecharge = layoutHibridRecharge;
    this.layoutRechargeOk = layoutRechargeOk;
    this.layoutRechargeTdc = layoutRechargeTdc;
    this.layoutSummary = layoutSummary;
    this.layoutUp = layoutUp;
    this.nestedscrollView = nestedscrollView;
    this.rechargeInit = rechargeInit;
    this.saldoHibrid = saldoHibrid;
    this.scrollViewSurScrollview = scrollViewSurScrollview;
    this.separador = separador;
    this.separadorHibrid = separadorHibrid;
    this.spinner = spinner;
    this.textInfo = textInfo;
    this.textViewAmountInformation = textViewAmountInformation;
    this.textViewAmountRecharge = textViewAmountRecharge;
    this.textViewHibridRecharge = textViewHibridRecharge;
    this.textViewNumberRecharge = textViewNumberRecharge;
    this.textViewTypeAccountRecharge = textViewTypeAccountRecharge;
    this.typesMovil = typesMovil;
    this.vSpinnerBank = vSpinnerBank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, typed narrower than the View that the interface
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentRecargarSurBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecargarSurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment is done by hand below, so here the
    // parent is used only while inflating.
    View root = inflater.inflate(R.layout.fragment_recargar_sur, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to the parent, so a missing id still
    // throws but leaves the root attached.
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; when a required id is absent it throws a
   * NullPointerException and never returns null.
   */
  @NonNull
  public static FragmentRecargarSurBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message after the block depends on.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path
    // after it; each lookup below follows the same find-then-check pattern.
    missingId: {
      id = R.id.amount_hibrid_response;
      // findChildViewById returns null when no view under rootView has the id; the declared local
      // type sets the cast, so a view of another type with this id fails with a ClassCastException
      // instead of a break.
      TextView amountHibridResponse = ViewBindings.findChildViewById(rootView, id);
      if (amountHibridResponse == null) {
        break missingId;
      }

      id = R.id.amount_saldo_hibrid;
      LinearLayout amountSaldoHibrid = ViewBindings.findChildViewById(rootView, id);
      if (amountSaldoHibrid == null) {
        break missingId;
      }

      id = R.id.button_recharge_next;
      TextView buttonRechargeNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonRechargeNext == null) {
        break missingId;
      }

      id = R.id.editText_amount_recharge;
      EditText editTextAmountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmountRecharge == null) {
        break missingId;
      }

      id = R.id.editText_number_recharge;
      EditText editTextNumberRecharge = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberRecharge == null) {
        break missingId;
      }

      id = R.id.imageView_internet_recharge;
      ImageView imageViewInternetRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInternetRecharge == null) {
        break missingId;
      }

      id = R.id.imageView_movil_recharge;
      ImageView imageViewMovilRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMovilRecharge == null) {
        break missingId;
      }

      id = R.id.imageView_permanent_recharge;
      ImageView imageViewPermanentRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPermanentRecharge == null) {
        break missingId;
      }

      id = R.id.layout_hibrid_recharge;
      View layoutHibridRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutHibridRecharge == null) {
        break missingId;
      }
      // An included layout is found as a plain View and handed to its binding's own bind, so this
      // method does not look up that layout's children.
      HidridMsgBinding binding_layoutHibridRecharge = HidridMsgBinding.bind(layoutHibridRecharge);

      id = R.id.layout_recharge_ok;
      View layoutRechargeOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeOk == null) {
        break missingId;
      }
      RecargaSur3Binding binding_layoutRechargeOk = RecargaSur3Binding.bind(layoutRechargeOk);

      id = R.id.layout_recharge_tdc;
      View layoutRechargeTdc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeTdc == null) {
        break missingId;
      }
      RecargaSur2Binding binding_layoutRechargeTdc = RecargaSur2Binding.bind(layoutRechargeTdc);

      id = R.id.layout_summary;
      View layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }
      TransactionSummaryBinding binding_layoutSummary = TransactionSummaryBinding.bind(layoutSummary);

      id = R.id.layout_up;
      RelativeLayout layoutUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.nestedscrollView;
      NestedScrollView nestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollView == null) {
        break missingId;
      }

      id = R.id.recharge_init;
      LinearLayout rechargeInit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInit == null) {
        break missingId;
      }

      id = R.id.saldo_hibrid;
      LinearLayout saldoHibrid = ViewBindings.findChildViewById(rootView, id);
      if (saldoHibrid == null) {
        break missingId;
      }

      id = R.id.scrollView_sur_scrollview;
      ScrollView scrollViewSurScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSurScrollview == null) {
        break missingId;
      }

      id = R.id.separador;
      TextView separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      id = R.id.separador_hibrid;
      LinearLayout separadorHibrid = ViewBindings.findChildViewById(rootView, id);
      if (separadorHibrid == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The order of lookups decides which id is reported: if both spinner and text_info were
      // absent, the break happens here and the message names spinner.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textView_amount_information;
      TextView textViewAmountInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountInformation == null) {
        break missingId;
      }

      id = R.id.textView_amount_recharge;
      TextView textViewAmountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountRecharge == null) {
        break missingId;
      }

      id = R.id.textView_hibrid_recharge;
      TextView textViewHibridRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewHibridRecharge == null) {
        break missingId;
      }

      id = R.id.textView_number_recharge;
      TextView textViewNumberRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberRecharge == null) {
        break missingId;
      }

      id = R.id.textView_type_account_recharge;
      TextView textViewTypeAccountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeAccountRecharge == null) {
        break missingId;
      }

      id = R.id.types_movil;
      LinearLayout typesMovil = ViewBindings.findChildViewById(rootView, id);
      if (typesMovil == null) {
        break missingId;
      }

      id = R.id.vSpinnerBank;
      // Last check; if this view exists, the value left in id is not used.
      View vSpinnerBank = ViewBindings.findChildViewById(rootView, id);
      if (vSpinnerBank == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root to be a FrameLayout
      // and throws ClassCastException otherwise.
      return new FragmentRecargarSurBinding((FrameLayout) rootView, amountHibridResponse,
          amountSaldoHibrid, buttonRechargeNext, editTextAmountRecharge, editTextNumberRecharge,
          imageViewInternetRecharge, imageViewMovilRecharge, imageViewPermanentRecharge,
          binding_layoutHibridRecharge, binding_layoutRechargeOk, binding_layoutRechargeTdc,
          binding_layoutSummary, layoutUp, nestedscrollView, rechargeInit, saldoHibrid,
          scrollViewSurScrollview, separador, separadorHibrid, spinner, textInfo,
          textViewAmountInformation, textViewAmountRecharge, textViewHibridRecharge,
          textViewNumberRecharge, textViewTypeAccountRecharge, typesMovil, vSpinnerBank);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so a missing
    // spinner is reported with a name ending in id/spinner instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind need no throws clause; its message carries
    // the name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
