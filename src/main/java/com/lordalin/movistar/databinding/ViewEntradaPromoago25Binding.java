/*
 * Binds the view_entrada_promoago25 layout, whose root is a CoordinatorLayout, to three TextView
 * fields and a fourth field that is the root itself. Both inflate overloads create the tree and
 * hand it to bind. bind checks the three text ids in order and either builds the binding or throws
 * with the resource name of the first one absent.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ViewEntradaPromoago25Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textBottomCodeTicketPromotragamonedasAgosto25;

  @NonNull
  public final TextView textCodeTicketPromotragamonedasAgosto25;

  @NonNull
  public final TextView textDescripTicketPromotragamonedasAgosto25;

  /**
   * Not found by id: bind sets it to rootView, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout viewEntradaPromotragamonedasAgosto25;

  private ViewEntradaPromoago25Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textBottomCodeTicketPromotragamonedasAgosto25,
      @NonNull TextView textCodeTicketPromotragamonedasAgosto25,
      @NonNull TextView textDescripTicketPromotragamonedasAgosto25,
      @NonNull CoordinatorLayout viewEntradaPromotragamonedasAgosto25) {
    this.rootView = rootView;
    this.textBottomCodeTicketPromotragamonedasAgosto25 = textBottomCodeTicketPromotragamonedasAgosto25;
    this.textCodeTicketPromotragamonedasAgosto25 = textCodeTicketPromotragamonedasAgosto25;
    this.textDescripTicketPromotragamonedasAgosto25 = textDescripTicketPromotragamonedasAgosto25;
    this.viewEntradaPromotragamonedasAgosto25 = viewEntradaPromotragamonedasAgosto25;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the inflater no parent, so the root's layout_ attributes stay unapplied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static ViewEntradaPromoago25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false; attaching is done by addView afterwards, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ViewEntradaPromoago25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_entrada_promoago25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since it is cast to that type twice below.
   */
  @NonNull
  public static ViewEntradaPromoago25Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.text_bottom_code_ticket_promotragamonedas_agosto_25;
      // The TextView cast happens at this assignment, so a different view class under the id
      // throws ClassCastException before the null check.
      TextView textBottomCodeTicketPromotragamonedasAgosto25 = ViewBindings.findChildViewById(rootView, id);
      if (textBottomCodeTicketPromotragamonedasAgosto25 == null) {
        break missingId;
      }

      id = R.id.text_code_ticket_promotragamonedas_agosto_25;
      TextView textCodeTicketPromotragamonedasAgosto25 = ViewBindings.findChildViewById(rootView, id);
      if (textCodeTicketPromotragamonedasAgosto25 == null) {
        break missingId;
      }

      id = R.id.text_descrip_ticket_promotragamonedas_agosto_25;
      TextView textDescripTicketPromotragamonedasAgosto25 = ViewBindings.findChildViewById(rootView, id);
      if (textDescripTicketPromotragamonedasAgosto25 == null) {
        break missingId;
      }

      // Cast directly because this field is the root view; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout viewEntradaPromotragamonedasAgosto25 = (CoordinatorLayout) rootView;

      return new ViewEntradaPromoago25Binding((CoordinatorLayout) rootView,
          textBottomCodeTicketPromotragamonedasAgosto25, textCodeTicketPromotragamonedasAgosto25,
          textDescripTicketPromotragamonedasAgosto25, viewEntradaPromotragamonedasAgosto25);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
