/*
 * Holds typed references to every required view of the fragment_payment_account_sup layout, so
 * callers never repeat id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each child by id, wraps the four included sub-layouts in their own binding
 * classes, and hands everything to the private constructor. All fields are final and set once, so
 * an instance always reflects one inflated tree. A missing id makes bind throw rather than return
 * a partly filled object.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

/**
 * Every instance holds references into one inflated tree, so keeping an instance alive keeps that
 * whole view hierarchy reachable.
 */
public final class FragmentPaymentAccountSupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountDescriptionSup;

  @NonNull
  public final LinearLayout consultaSaldo;

  @NonNull
  public final TextView cuentaPagSUP;

  @NonNull
  public final LinearLayout cuentaPagadoraSup;

  @NonNull
  public final LinearLayout datosLinea;

  @NonNull
  public final TextInputEditText deudaPendiente;

  @NonNull
  public final LinearLayout fechaCorte;

  /**
   * Bound to R.id.fechaCorte, which is a different id from R.id.fecha_corte behind the fechaCorte
   * field; the numeric suffix only keeps the two field names apart.
   */
  @NonNull
  public final TextView fechaCorte1;

  /**
   * This field and the next three are nested bindings for included layouts, so their inner views
   * are reached through these objects rather than as fields of this class.
   */
  @NonNull
  public final SupRespuestaC2pBinding layoutSUPC2pOk;

  @NonNull
  public final SupSinFacturaBinding layoutSUPSinFactura;

  @NonNull
  public final LayoutSupC2pBinding layoutSupC2p;

  @NonNull
  public final LayoutSupC2pPart1Binding layoutSupC2pPart1;

  @NonNull
  public final RecyclerView metodosPagoSup;

  @NonNull
  public final TextView movilSUP;

  @NonNull
  public final ScrollView paso1Sup;

  @NonNull
  public final RelativeLayout paymentSup;

  @NonNull
  public final ImageView product;

  @NonNull
  public final ProgressBar refreshSUP;

  @NonNull
  public final TextInputLayout textInputMonto;

  @NonNull
  public final TextView tipoMetodoPago;

  @NonNull
  public final TextView tipoProdSUP;

  /**
   * Private so that instances come only from bind, after every argument has been found; it stores
   * references and performs no checks of its own.
   */
  private FragmentPaymentAccountSupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountDescriptionSup, @NonNull LinearLayout consultaSaldo,
      @NonNull TextView cuentaPagSUP, @NonNull LinearLayout cuentaPagadoraSup,
      @NonNull LinearLayout datosLinea, @NonNull TextInputEditText deudaPendiente,
      @NonNull LinearLayout fechaCorte, @NonNull TextView fechaCorte1,
      @NonNull SupRespuestaC2pBinding layoutSUPC2pOk,
      @NonNull SupSinFacturaBinding layoutSUPSinFactura, @NonNull LayoutSupC2pBinding layoutSupC2p,
      @NonNull LayoutSupC2pPart1Binding layoutSupC2pPart1, @NonNull RecyclerView metodosPagoSup,
      @NonNull TextView movilSUP, @NonNull ScrollView paso1Sup, @NonNull RelativeLayout paymentSup,
      @NonNull ImageView product, @NonNull ProgressBar refreshSUP,
      @NonNull TextInputLayout textInputMonto, @NonNull TextView tipoMetodoPago,
      @NonNull TextView tipoProdSUP) {
    this.rootView = rootView;
    this.amountDescriptionSup = amountDescriptionSup;
    this.consultaSaldo = consultaSaldo;
    this.cuentaPagSUP = cuentaPagSUP;
    this.cuentaPagadoraSup = cuentaPagadoraSup;
    this.datosLinea = datosLinea;
    this.deudaPendiente = deudaPendiente;
    this.fechaCorte = fechaCorte;
    this.fechaCorte1 = fechaCorte1;
    this.layoutSUPC2pOk = layoutSUPC2pOk;
    this.layoutSUPSinFactura = layoutSUPSinFactura;
    this.layoutSupC2p = layoutSupC2p;
    this.layoutSupC2pPart1 = layoutSupC2pPart1;
    this.metodosPagoSup = metodosPagoSup;
    this.movilSUP = movilSUP;
    this.paso1Sup = paso1Sup;
    this.paymentSup = paymentSup;
    this.product = product;
    this.refreshSUP = refreshSUP;
    this.textInputMonto = textInputMonto;
    this.tipoMetodoPago = tipoMetodoPago;
    this.tipoProdSUP = tipoProdSUP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentPaymentAccountSupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while still inflating with attach false lets the parent generate layout params
   * for the root. Attaching is done separately, so bind always receives the layout root itself:
   * inflating with attach true would instead return the parent.
   */
  @NonNull
  public static FragmentPaymentAccountSupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_account_sup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one that is absent. If
   * several views are missing, the exception still names only that first one.
   */
  @NonNull
  public static FragmentPaymentAccountSupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.amount_description_sup;
      // The generic result is cast to the declared type at the assignment, so a view of another
      // class under this id fails with ClassCastException, not the missing-view message.
      TextView amountDescriptionSup = ViewBindings.findChildViewById(rootView, id);
      if (amountDescriptionSup == null) {
        break missingId;
      }

      id = R.id.consultaSaldo;
      LinearLayout consultaSaldo = ViewBindings.findChildViewById(rootView, id);
      if (consultaSaldo == null) {
        break missingId;
      }

      id = R.id.cuentaPagSUP;
      TextView cuentaPagSUP = ViewBindings.findChildViewById(rootView, id);
      if (cuentaPagSUP == null) {
        break missingId;
      }

      id = R.id.cuenta_pagadora_sup;
      LinearLayout cuentaPagadoraSup = ViewBindings.findChildViewById(rootView, id);
      if (cuentaPagadoraSup == null) {
        break missingId;
      }

      id = R.id.datosLinea;
      LinearLayout datosLinea = ViewBindings.findChildViewById(rootView, id);
      if (datosLinea == null) {
        break missingId;
      }

      id = R.id.deudaPendiente;
      TextInputEditText deudaPendiente = ViewBindings.findChildViewById(rootView, id);
      if (deudaPendiente == null) {
        break missingId;
      }

      id = R.id.fecha_corte;
      LinearLayout fechaCorte = ViewBindings.findChildViewById(rootView, id);
      if (fechaCorte == null) {
        break missingId;
      }

      id = R.id.fechaCorte;
      TextView fechaCorte1 = ViewBindings.findChildViewById(rootView, id);
      if (fechaCorte1 == null) {
        break missingId;
      }

      id = R.id.layout_SUP_c2p_ok;
      View layoutSUPC2pOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutSUPC2pOk == null) {
        break missingId;
      }
      // findChildViewById returns the include's root as a plain View. The nested bind then checks
      // that sub-layout's own views and can throw its own exception before the lookups below run.
      SupRespuestaC2pBinding binding_layoutSUPC2pOk = SupRespuestaC2pBinding.bind(layoutSUPC2pOk);

      id = R.id.layout_SUP_sin_factura;
      View layoutSUPSinFactura = ViewBindings.findChildViewById(rootView, id);
      if (layoutSUPSinFactura == null) {
        break missingId;
      }
      SupSinFacturaBinding binding_layoutSUPSinFactura = SupSinFacturaBinding.bind(layoutSUPSinFactura);

      id = R.id.layout_sup_c2p;
      View layoutSupC2p = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupC2p == null) {
        break missingId;
      }
      LayoutSupC2pBinding binding_layoutSupC2p = LayoutSupC2pBinding.bind(layoutSupC2p);

      id = R.id.layout_sup_c2p_part1;
      View layoutSupC2pPart1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupC2pPart1 == null) {
        break missingId;
      }
      LayoutSupC2pPart1Binding binding_layoutSupC2pPart1 = LayoutSupC2pPart1Binding.bind(layoutSupC2pPart1);

      id = R.id.metodos_pago_sup;
      RecyclerView metodosPagoSup = ViewBindings.findChildViewById(rootView, id);
      if (metodosPagoSup == null) {
        break missingId;
      }

      id = R.id.movilSUP;
      TextView movilSUP = ViewBindings.findChildViewById(rootView, id);
      if (movilSUP == null) {
        break missingId;
      }

      id = R.id.paso_1_sup;
      ScrollView paso1Sup = ViewBindings.findChildViewById(rootView, id);
      if (paso1Sup == null) {
        break missingId;
      }

      id = R.id.payment_sup;
      RelativeLayout paymentSup = ViewBindings.findChildViewById(rootView, id);
      if (paymentSup == null) {
        break missingId;
      }

      id = R.id.product;
      ImageView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.refreshSUP;
      ProgressBar refreshSUP = ViewBindings.findChildViewById(rootView, id);
      if (refreshSUP == null) {
        break missingId;
      }

      id = R.id.textInputMonto;
      TextInputLayout textInputMonto = ViewBindings.findChildViewById(rootView, id);
      if (textInputMonto == null) {
        break missingId;
      }

      id = R.id.tipo_metodo_pago;
      TextView tipoMetodoPago = ViewBindings.findChildViewById(rootView, id);
      if (tipoMetodoPago == null) {
        break missingId;
      }

      id = R.id.tipoProdSUP;
      TextView tipoProdSUP = ViewBindings.findChildViewById(rootView, id);
      if (tipoProdSUP == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new FragmentPaymentAccountSupBinding((ConstraintLayout) rootView, amountDescriptionSup,
          consultaSaldo, cuentaPagSUP, cuentaPagadoraSup, datosLinea, deudaPendiente, fechaCorte,
          fechaCorte1, binding_layoutSUPC2pOk, binding_layoutSUPSinFactura, binding_layoutSupC2p,
          binding_layoutSupC2pPart1, metodosPagoSup, movilSUP, paso1Sup, paymentSup, product,
          refreshSUP, textInputMonto, tipoMetodoPago, tipoProdSUP);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because every field is declared non-null, a missing view fails here at bind time instead of
    // later, when a field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
