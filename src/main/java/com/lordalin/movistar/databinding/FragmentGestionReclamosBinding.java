/*
 * Gives typed access to the views of R.layout.fragment_gestion_reclamos: a FrameLayout root, two
 * LinearLayouts, a RecyclerView and six binding objects for included sub-layouts. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required view by ID
 * in a fixed order and is the only caller of the private constructor. So an instance exists only
 * when all nine lookups succeed; otherwise bind throws an exception naming the first missing ID.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentGestionReclamosBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose FrameLayout return type lets callers use the
   * root without casting from View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clienteNoClub;

  @NonNull
  public final LinearLayout infoReclamoMenu;

  /**
   * This field and the five Layout fields after it hold binding objects, not views. Each wraps the
   * view found under its include ID and gives typed access to that sub-layout's own children.
   */
  @NonNull
  public final LayoutCasosReclamosBinding layoutCasosReclamos;

  @NonNull
  public final LayoutInconvLlamadaBinding layoutInconvLlamada;

  @NonNull
  public final LayoutInconvNavegacionBinding layoutInconvNavegacion;

  @NonNull
  public final LayoutInconvRecargaBinding layoutInconvRecarga;

  @NonNull
  public final LayoutInconvSmsBinding layoutInconvSms;

  @NonNull
  public final LayoutRespuestaReclamoBinding layoutRespuestaReclamo;

  @NonNull
  public final RecyclerView opcionesReclamo;

  private FragmentGestionReclamosBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clienteNoClub, @NonNull LinearLayout infoReclamoMenu,
      @NonNull LayoutCasosReclamosBinding layoutCasosReclamos,
      @NonNull LayoutInconvLlamadaBinding layoutInconvLlamada,
      @NonNull LayoutInconvNavegacionBinding layoutInconvNavegacion,
      @NonNull LayoutInconvRecargaBinding layoutInconvRecarga,
      @NonNull LayoutInconvSmsBinding layoutInconvSms,
      @NonNull LayoutRespuestaReclamoBinding layoutRespuestaReclamo,
      @NonNull RecyclerView opcionesReclamo) {
    this.rootView = rootView;
    this.clienteNoClub = clienteNoClub;
    this.infoReclamoMenu = infoReclamoMenu;
    this.layoutCasosReclamos = layoutCasosReclamos;
    this.layoutInconvLlamada = layoutInconvLlamada;
    this.layoutInconvNavegacion = layoutInconvNavegacion;
    this.layoutInconvRecarga = layoutInconvRecarga;
    this.layoutInconvSms = layoutInconvSms;
    this.layoutRespuestaReclamo = layoutRespuestaReclamo;
    this.opcionesReclamo = opcionesReclamo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params for the root;
   * use the three-argument form to supply one.
   */
  @NonNull
  public static FragmentGestionReclamosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGestionReclamosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, then adds the root by
    // hand. This way the returned root is the layout's own root rather than parent, which is what
    // bind must receive, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gestion_reclamos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGestionReclamosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below, with id
    // still holding the ID that failed. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.cliente_no_club;
      LinearLayout clienteNoClub = ViewBindings.findChildViewById(rootView, id);
      if (clienteNoClub == null) {
        break missingId;
      }

      id = R.id.info_reclamo_menu;
      LinearLayout infoReclamoMenu = ViewBindings.findChildViewById(rootView, id);
      if (infoReclamoMenu == null) {
        break missingId;
      }

      id = R.id.layout_casos_reclamos;
      View layoutCasosReclamos = ViewBindings.findChildViewById(rootView, id);
      if (layoutCasosReclamos == null) {
        break missingId;
      }
      // The include's view is handed to its own binding class as soon as it is found. That binding
      // object, not the raw view, is what the constructor receives.
      LayoutCasosReclamosBinding binding_layoutCasosReclamos = LayoutCasosReclamosBinding.bind(layoutCasosReclamos);

      id = R.id.layout_inconv_llamada;
      View layoutInconvLlamada = ViewBindings.findChildViewById(rootView, id);
      if (layoutInconvLlamada == null) {
        break missingId;
      }
      LayoutInconvLlamadaBinding binding_layoutInconvLlamada = LayoutInconvLlamadaBinding.bind(layoutInconvLlamada);

      id = R.id.layout_inconv_navegacion;
      View layoutInconvNavegacion = ViewBindings.findChildViewById(rootView, id);
      if (layoutInconvNavegacion == null) {
        break missingId;
      }
      LayoutInconvNavegacionBinding binding_layoutInconvNavegacion = LayoutInconvNavegacionBinding.bind(layoutInconvNavegacion);

      id = R.id.layout_inconv_recarga;
      View layoutInconvRecarga = ViewBindings.findChildViewById(rootView, id);
      if (layoutInconvRecarga == null) {
        break missingId;
      }
      LayoutInconvRecargaBinding binding_layoutInconvRecarga = LayoutInconvRecargaBinding.bind(layoutInconvRecarga);

      id = R.id.layout_inconv_sms;
      View layoutInconvSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutInconvSms == null) {
        break missingId;
      }
      LayoutInconvSmsBinding binding_layoutInconvSms = LayoutInconvSmsBinding.bind(layoutInconvSms);

      id = R.id.layout_respuesta_reclamo;
      View layoutRespuestaReclamo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRespuestaReclamo == null) {
        break missingId;
      }
      LayoutRespuestaReclamoBinding binding_layoutRespuestaReclamo = LayoutRespuestaReclamoBinding.bind(layoutRespuestaReclamo);

      id = R.id.opciones_reclamo;
      RecyclerView opcionesReclamo = ViewBindings.findChildViewById(rootView, id);
      if (opcionesReclamo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentGestionReclamosBinding((FrameLayout) rootView, clienteNoClub,
          infoReclamoMenu, binding_layoutCasosReclamos, binding_layoutInconvLlamada,
          binding_layoutInconvNavegacion, binding_layoutInconvRecarga, binding_layoutInconvSms,
          binding_layoutRespuestaReclamo, opcionesReclamo);
    }
    // Only the first absent view is reported. For example, if both info_reclamo_menu and
    // opciones_reclamo are missing, the message names info_reclamo_menu, in the package:id/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
