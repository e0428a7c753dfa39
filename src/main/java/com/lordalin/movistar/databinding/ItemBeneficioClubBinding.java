/*
 * Wraps a club-benefit coupon card in a typed handle that holds a CardView root and thirteen child
 * views: a button, eight text views, three images and a ticket container layout. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an existing view to bind. bind
 * checks the thirteen children by id in a fixed order and takes the card from the root by cast. It
 * throws with the resource name of the first child it cannot find. The public fields are final and
 * set once by the private constructor, so a binding never changes after bind returns it.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ItemBeneficioClubBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button botonLoQuiero;

  @NonNull
  public final CardView cardBeneficio;

  @NonNull
  public final TextView codigoClub;

  @NonNull
  public final TextView descriConsumo;

  @NonNull
  public final TextView descripCupon;

  @NonNull
  public final TextView fechaVencimientoClub;

  @NonNull
  public final TextView hasta;

  @NonNull
  public final TextView pinClub;

  @NonNull
  public final TextView promocionClub;

  @NonNull
  public final ImageView relojClub;

  @NonNull
  public final ImageView separador;

  @NonNull
  public final ImageView separador2;

  @NonNull
  public final LinearLayout ticketContainer;

  @NonNull
  public final TextView tituloBene;

  /**
   * bind is the only caller. Each of the fifteen arguments has already been found or cast there,
   * so no field of a built instance is null.
   */
  private ItemBeneficioClubBinding(@NonNull CardView rootView, @NonNull Button botonLoQuiero,
      @NonNull CardView cardBeneficio, @NonNull TextView codigoClub,
      @NonNull TextView descriConsumo, @NonNull TextView descripCupon,
      @NonNull TextView fechaVencimientoClub, @NonNull TextView hasta, @NonNull TextView pinClub,
      @NonNull TextView promocionClub, @NonNull ImageView relojClub, @NonNull ImageView separador,
      @NonNull ImageView separador2, @NonNull LinearLayout ticketContainer,
      @NonNull TextView tituloBene) {
    this.rootView = rootView;
    this.botonLoQuiero = botonLoQuiero;
    this.cardBeneficio = cardBeneficio;
    this.codigoClub = codigoClub;
    this.descriConsumo = descriConsumo;
    this.descripCupon = descripCupon;
    this.fechaVencimientoClub = fechaVencimientoClub;
    this.hasta = hasta;
    this.pinClub = pinClub;
    this.promocionClub = promocionClub;
    this.relojClub = relojClub;
    this.separador = separador;
    this.separador2 = separador2;
    this.ticketContainer = ticketContainer;
    this.tituloBene = tituloBene;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeneficioClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeneficioClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater is told not to attach. Attaching is the
    // step below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_beneficio_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeneficioClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id variable is reassigned before every lookup so that the break leaves it on the
      // failing child. For example, with botonLoQuiero and codigoClub present but hasta and
      // pinClub absent, the message names hasta, because it comes first in this order.
      id = R.id.botonLoQuiero;
      Button botonLoQuiero = ViewBindings.findChildViewById(rootView, id);
      if (botonLoQuiero == null) {
        break missingId;
      }

      // The benefit card is the root itself, because findChildViewById searches only below the
      // root. The unchecked cast sits after the button lookup, so a missing button is reported
      // before a wrong root type throws ClassCastException.
      CardView cardBeneficio = (CardView) rootView;

      id = R.id.codigoClub;
      TextView codigoClub = ViewBindings.findChildViewById(rootView, id);
      if (codigoClub == null) {
        break missingId;
      }

      id = R.id.descriConsumo;
      TextView descriConsumo = ViewBindings.findChildViewById(rootView, id);
      if (descriConsumo == null) {
        break missingId;
      }

      id = R.id.descripCupon;
      TextView descripCupon = ViewBindings.findChildViewById(rootView, id);
      if (descripCupon == null) {
        break missingId;
      }

      id = R.id.fechaVencimientoClub;
      TextView fechaVencimientoClub = ViewBindings.findChildViewById(rootView, id);
      if (fechaVencimientoClub == null) {
        break missingId;
      }

      id = R.id.hasta;
      TextView hasta = ViewBindings.findChildViewById(rootView, id);
      if (hasta == null) {
        break missingId;
      }

      id = R.id.pinClub;
      TextView pinClub = ViewBindings.findChildViewById(rootView, id);
      if (pinClub == null) {
        break missingId;
      }

      id = R.id.promocionClub;
      TextView promocionClub = ViewBindings.findChildViewById(rootView, id);
      if (promocionClub == null) {
        break missingId;
      }

      id = R.id.relojClub;
      ImageView relojClub = ViewBindings.findChildViewById(rootView, id);
      if (relojClub == null) {
        break missingId;
      }

      id = R.id.separador;
      ImageView separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      // separador and separador2 are separate ids, and each must be present on its own. The layout
      // needs both images even if they look the same.
      id = R.id.separador2;
      ImageView separador2 = ViewBindings.findChildViewById(rootView, id);
      if (separador2 == null) {
        break missingId;
      }

      id = R.id.ticket_container;
      LinearLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.tituloBene;
      TextView tituloBene = ViewBindings.findChildViewById(rootView, id);
      if (tituloBene == null) {
        break missingId;
      }

      // rootView and cardBeneficio are the same card, so getRoot() and the cardBeneficio field
      // give one object.
      return new ItemBeneficioClubBinding((CardView) rootView, botonLoQuiero, cardBeneficio, codigoClub,
          descriConsumo, descripCupon, fechaVencimientoClub, hasta, pinClub, promocionClub,
          relojClub, separador, separador2, ticketContainer, tituloBene);
    }
    // The resource name replaces the raw integer in the message. Together with the fixed lookup
    // order, it identifies exactly which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
