/*
 * Binds the views of the bottom_sheet_transferencia_saldo_nuevo_design layout to typed final
 * fields, so callers need no lookups of their own. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each of the 23 child views by resource id in a fixed
 * order and only then calls the private constructor. Every field is final and is set once in the
 * constructor, and nothing here changes the views. A layout that lacks any of the ids fails the
 * whole bind with a NullPointerException naming the first missing id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class BottomSheetTransferenciaSaldoNuevoDesignBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * passed view to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a Lottie animation view, so the view under animation_check_view must be one; a plain
   * ImageView there fails in bind with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationCheckView;

  @NonNull
  public final ImageView btnBottomBackTerminosCondiciones;

  @NonNull
  public final TextView btnCloseSessionErrorTransferencia;

  @NonNull
  public final TextView btnConfirmarTransferencia;

  @NonNull
  public final TextView btnIntentarDeNuevo;

  @NonNull
  public final TextView btnSalirCompletadaTransferencia;

  @NonNull
  public final TextView btnSalirConfirmarTransferencia;

  @NonNull
  public final TextView btnSalirErrorTransferencia;

  @NonNull
  public final TextView btnSalirTerminoCondiciones;

  @NonNull
  public final TextView btnVolverHacerTransferencia;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textMontoATransferir;

  @NonNull
  public final TextView textPhoneATransferir;

  @NonNull
  public final TextView textResultErrorTransferencia;

  @NonNull
  public final TextView textResultErrorTransferenciaOtp;

  @NonNull
  public final TextView textResultOkTransferencia;

  @NonNull
  public final TextView titleResutError;

  @NonNull
  public final TextView titleResutErrorOtp;

  /**
   * These five LinearLayout containers are only held here; the binding neither shows nor hides
   * them, so whatever uses it decides which one is visible.
   */
  @NonNull
  public final LinearLayout viewCompletadaTransferencia;

  @NonNull
  public final LinearLayout viewConfirmarTransferencia;

  @NonNull
  public final LinearLayout viewErrorTransferencia;

  @NonNull
  public final LinearLayout viewErrorTransferenciaOtp;

  @NonNull
  public final LinearLayout viewTerminoCondiciones;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores references and checks nothing itself.
   */
  private BottomSheetTransferenciaSaldoNuevoDesignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationCheckView, @NonNull ImageView btnBottomBackTerminosCondiciones,
      @NonNull TextView btnCloseSessionErrorTransferencia, @NonNull TextView btnConfirmarTransferencia,
      @NonNull TextView btnIntentarDeNuevo, @NonNull TextView btnSalirCompletadaTransferencia,
      @NonNull TextView btnSalirConfirmarTransferencia, @NonNull TextView btnSalirErrorTransferencia,
      @NonNull TextView btnSalirTerminoCondiciones, @NonNull TextView btnVolverHacerTransferencia,
      @NonNull ImageView imageView15, @NonNull TextView textMontoATransferir,
      @NonNull TextView textPhoneATransferir, @NonNull TextView textResultErrorTransferencia,
      @NonNull TextView textResultErrorTransferenciaOtp, @NonNull TextView textResultOkTransferencia,
      @NonNull TextView titleResutError, @NonNull TextView titleResutErrorOtp,
      @NonNull LinearLayout viewCompletadaTransferencia, @NonNull LinearLayout viewConfirmarTransferencia,
      @NonNull LinearLayout viewErrorTransferencia, @NonNull LinearLayout viewErrorTransferenciaOtp,
      @NonNull LinearLayout viewTerminoCondiciones) {
    this.rootView = rootView;
    this.animationCheckView = animationCheckView;
    this.btnBottomBackTerminosCondiciones = btnBottomBackTerminosCondiciones;
    this.btnCloseSessionErrorTransferencia = btnCloseSessionErrorTransferencia;
    this.btnConfirmarTransferencia = btnConfirmarTransferencia;
    this.btnIntentarDeNuevo = btnIntentarDeNuevo;
    this.btnSalirCompletadaTransferencia = btnSalirCompletadaTransferencia;
    this.btnSalirConfirmarTransferencia = btnSalirConfirmarTransferencia;
    this.btnSalirErrorTransferencia = btnSalirErrorTransferencia;
    this.btnSalirTerminoCondiciones = btnSalirTerminoCondiciones;
    this.btnVolverHacerTransferencia = btnVolverHacerTransferencia;
    this.imageView15 = imageView15;
    this.textMontoATransferir = textMontoATransferir;
    this.textPhoneATransferir = textPhoneATransferir;
    this.textResultErrorTransferencia = textResultErrorTransferencia;
    this.textResultErrorTransferenciaOtp = textResultErrorTransferenciaOtp;
    this.textResultOkTransferencia = textResultOkTransferencia;
    this.titleResutError = titleResutError;
    this.titleResutErrorOtp = titleResutErrorOtp;
    this.viewCompletadaTransferencia = viewCompletadaTransferencia;
    this.viewConfirmarTransferencia = viewConfirmarTransferencia;
    this.viewErrorTransferencia = viewErrorTransferencia;
    this.viewErrorTransferenciaOtp = viewErrorTransferenciaOtp;
    this.viewTerminoCondiciones = viewTerminoCondiciones;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast; the same instance is returned on each call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and is attached
   * nowhere, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static BottomSheetTransferenciaSaldoNuevoDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly with
   * no check.
   */
  @NonNull
  public static BottomSheetTransferenciaSaldoNuevoDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is wanted, so parent only supplies layout
    // params here and the add happens explicitly below; with false, inflate returns the layout's
    // own root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_transferencia_saldo_nuevo_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout mismatch surfaces as the same exception from bind
    // however the tree was built.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; rootView itself must be a CoordinatorLayout that
   * contains all 23 ids.
   */
  @NonNull
  public static BottomSheetTransferenciaSaldoNuevoDesignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Checks run in field-name order, so when several ids are missing the first in this sequence
    // is reported: with both btn_intentar_de_nuevo and imageView15 absent, the break happens at
    // btn_intentar_de_nuevo and imageView15 is never looked up.
    missingId: {
      id = R.id.animation_check_view;
      // findChildViewById is generic, so its result is cast to LottieAnimationView on assignment;
      // a view of another type under this id throws ClassCastException here instead of the
      // missing-view error.
      LottieAnimationView animationCheckView = ViewBindings.findChildViewById(rootView, id);
      if (animationCheckView == null) {
        break missingId;
      }

      id = R.id.btn_bottom_back_terminos_condiciones;
      ImageView btnBottomBackTerminosCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomBackTerminosCondiciones == null) {
        break missingId;
      }

      id = R.id.btn_close_session_error_transferencia;
      TextView btnCloseSessionErrorTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSessionErrorTransferencia == null) {
        break missingId;
      }

      id = R.id.btn_confirmar_transferencia;
      TextView btnConfirmarTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarTransferencia == null) {
        break missingId;
      }

      id = R.id.btn_intentar_de_nuevo;
      TextView btnIntentarDeNuevo = ViewBindings.findChildViewById(rootView, id);
      if (btnIntentarDeNuevo == null) {
        break missingId;
      }

      id = R.id.btn_salir_completada_transferencia;
      TextView btnSalirCompletadaTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (btnSalirCompletadaTransferencia == null) {
        break missingId;
      }

      id = R.id.btn_salir_confirmar_transferencia;
      TextView btnSalirConfirmarTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (btnSalirConfirmarTransferencia == null) {
        break missingId;
      }

      id = R.id.btn_salir_error_transferencia;
      TextView btnSalirErrorTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (btnSalirErrorTransferencia == null) {
        break missingId;
      }

      id = R.id.btn_salir_termino_condiciones;
      TextView btnSalirTerminoCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (btnSalirTerminoCondiciones == null) {
        break missingId;
      }

      id = R.id.btn_volver_hacer_transferencia;
      TextView btnVolverHacerTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (btnVolverHacerTransferencia == null) {
        break missingId;
      }

      // Field names come from ids by dropping underscores and capitalising the next letter, as
      // text_monto_a_transferir becomes textMontoATransferir; imageView15 has no underscores and
      // so keeps its id as its name.
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.text_monto_a_transferir;
      TextView textMontoATransferir = ViewBindings.findChildViewById(rootView, id);
      if (textMontoATransferir == null) {
        break missingId;
      }

      id = R.id.text_phone_a_transferir;
      TextView textPhoneATransferir = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneATransferir == null) {
        break missingId;
      }

      id = R.id.text_result_error_transferencia;
      TextView textResultErrorTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (textResultErrorTransferencia == null) {
        break missingId;
      }

      // The plain and _otp variants of the error text and error title are separate ids and
      // separate fields, and each must exist in the layout for bind to succeed.
      id = R.id.text_result_error_transferencia_otp;
      TextView textResultErrorTransferenciaOtp = ViewBindings.findChildViewById(rootView, id);
      if (textResultErrorTransferenciaOtp == null) {
        break missingId;
      }

      id = R.id.text_result_ok_transferencia;
      TextView textResultOkTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (textResultOkTransferencia == null) {
        break missingId;
      }

      id = R.id.title_resut_error;
      TextView titleResutError = ViewBindings.findChildViewById(rootView, id);
      if (titleResutError == null) {
        break missingId;
      }

      id = R.id.title_resut_error_otp;
      TextView titleResutErrorOtp = ViewBindings.findChildViewById(rootView, id);
      if (titleResutErrorOtp == null) {
        break missingId;
      }

      id = R.id.view_completada_transferencia;
      LinearLayout viewCompletadaTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletadaTransferencia == null) {
        break missingId;
      }

      id = R.id.view_confirmar_transferencia;
      LinearLayout viewConfirmarTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmarTransferencia == null) {
        break missingId;
      }

      id = R.id.view_error_transferencia;
      LinearLayout viewErrorTransferencia = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorTransferencia == null) {
        break missingId;
      }

      id = R.id.view_error_transferencia_otp;
      LinearLayout viewErrorTransferenciaOtp = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorTransferenciaOtp == null) {
        break missingId;
      }

      id = R.id.view_termino_condiciones;
      LinearLayout viewTerminoCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminoCondiciones == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the CoordinatorLayout cast comes last, so a
      // root of another type fails with ClassCastException only after every child check has
      // passed.
      return new BottomSheetTransferenciaSaldoNuevoDesignBinding((CoordinatorLayout) rootView,
          animationCheckView, btnBottomBackTerminosCondiciones, btnCloseSessionErrorTransferencia,
          btnConfirmarTransferencia, btnIntentarDeNuevo, btnSalirCompletadaTransferencia,
          btnSalirConfirmarTransferencia, btnSalirErrorTransferencia, btnSalirTerminoCondiciones,
          btnVolverHacerTransferencia, imageView15, textMontoATransferir, textPhoneATransferir,
          textResultErrorTransferencia, textResultErrorTransferenciaOtp, textResultOkTransferencia,
          titleResutError, titleResutErrorOtp, viewCompletadaTransferencia,
          viewConfirmarTransferencia, viewErrorTransferencia, viewErrorTransferenciaOtp,
          viewTerminoCondiciones);
    }
    // id still holds the lookup that returned null. Its resource name, such as
    // com.lordalin.movistar:id/btn_intentar_de_nuevo, is easier to match against the layout file
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
