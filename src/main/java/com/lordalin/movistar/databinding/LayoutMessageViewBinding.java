/*
 * Gives typed, non-null access to the views of the layout_message_view layout: two buttons, an
 * icon, a text view and an inner container. The inflate overloads load the layout and pass its
 * root to bind, which checks each required id in turn. bind builds the binding only after all five
 * lookups succeed, and otherwise throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutMessageViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProcederMensaje;

  @NonNull
  public final Button btnSalirMensaje;

  @NonNull
  public final ImageView iconoMensaje;

  /**
   * A second LinearLayout, looked up by id mensaje_view under the root and kept in its own field,
   * apart from rootView.
   */
  @NonNull
  public final LinearLayout mensajeView;

  @NonNull
  public final TextView textoMensaje;

  /**
   * Private, so only bind creates instances, and it does so only with every view already found.
   */
  private LayoutMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProcederMensaje, @NonNull Button btnSalirMensaje,
      @NonNull ImageView iconoMensaje, @NonNull LinearLayout mensajeView,
      @NonNull TextView textoMensaje) {
    this.rootView = rootView;
    this.btnProcederMensaje = btnProcederMensaje;
    this.btnSalirMensaje = btnSalirMensaje;
    this.iconoMensaje = iconoMensaje;
    this.mensajeView = mensajeView;
    this.textoMensaje = textoMensaje;
  }

  /**
   * Returns LinearLayout rather than View, so callers can add or arrange children without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params for that container, while
    // the false flag keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.layout_message_view, parent, false);
    // Attaching happens before bind runs, so if a lookup fails the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Five lookups run in the field order; the first null result breaks out with id still set to
    // the missing view.
    missingId: {
      id = R.id.btn_proceder_mensaje;
      Button btnProcederMensaje = ViewBindings.findChildViewById(rootView, id);
      if (btnProcederMensaje == null) {
        break missingId;
      }

      id = R.id.btn_salir_mensaje;
      Button btnSalirMensaje = ViewBindings.findChildViewById(rootView, id);
      if (btnSalirMensaje == null) {
        break missingId;
      }

      id = R.id.icono_mensaje;
      ImageView iconoMensaje = ViewBindings.findChildViewById(rootView, id);
      if (iconoMensaje == null) {
        break missingId;
      }

      id = R.id.mensaje_view;
      LinearLayout mensajeView = ViewBindings.findChildViewById(rootView, id);
      if (mensajeView == null) {
        break missingId;
      }

      id = R.id.texto_mensaje;
      TextView textoMensaje = ViewBindings.findChildViewById(rootView, id);
      if (textoMensaje == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutMessageViewBinding((LinearLayout) rootView, btnProcederMensaje,
          btnSalirMensaje, iconoMensaje, mensajeView, textoMensaje);
    }
    // Example: a missing btn_salir_mensaje stops the search at the second lookup, so the message
    // names that id even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
