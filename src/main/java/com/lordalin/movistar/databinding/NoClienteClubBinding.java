/*
 * Wraps one inflated no_cliente_club layout and holds typed handles to sixteen of its children:
 * fifteen views and one nested binding. Callers use these fields instead of looking views up by
 * id. inflate builds the view tree from the layout resource and passes its root to bind, and bind
 * can also be called on a tree built elsewhere. bind resolves every id in a fixed sequence and
 * builds the object only when all are found. The included answer layout is wrapped in its own
 * RespuestaPreguntaClubBinding rather than kept as a plain view. All fields are final, so one
 * instance stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class NoClienteClubBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; bind casts the given root to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button LoQuieroNavidadClub;

  @NonNull
  public final TextView aunNoClub;

  @NonNull
  public final CardView cardNavidadClub;

  @NonNull
  public final LinearLayout clienteNoClub;

  @NonNull
  public final LinearLayout cuponNavidadClub;

  @NonNull
  public final TextView descriConsumo;

  @NonNull
  public final TextView descripCupon;

  @NonNull
  public final TextView detallesParaSerClub;

  @NonNull
  public final TextView fechaVencimientoClubNavidad;

  @NonNull
  public final TextView hasta;

  /**
   * Holds a nested binding rather than a View; it was built by passing the view found under
   * layout_respuesta_pregunta_club to RespuestaPreguntaClubBinding.bind.
   */
  @NonNull
  public final RespuestaPreguntaClubBinding layoutRespuestaPreguntaClub;

  @NonNull
  public final RecyclerView preguntasClub;

  @NonNull
  public final TextView promocionClub;

  @NonNull
  public final ImageView relojClub;

  @NonNull
  public final ImageView separadorClubNavidad;

  @NonNull
  public final TextView tituloBene;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private NoClienteClubBinding(@NonNull ConstraintLayout rootView, @NonNull Button LoQuieroNavidadClub,
      @NonNull TextView aunNoClub, @NonNull CardView cardNavidadClub, @NonNull LinearLayout clienteNoClub,
      @NonNull LinearLayout cuponNavidadClub, @NonNull TextView descriConsumo, @NonNull TextView descripCupon,
      @NonNull TextView detallesParaSerClub, @NonNull TextView fechaVencimientoClubNavidad, @NonNull TextView hasta,
      @NonNull RespuestaPreguntaClubBinding layoutRespuestaPreguntaClub, @NonNull RecyclerView preguntasClub,
      @NonNull TextView promocionClub, @NonNull ImageView relojClub, @NonNull ImageView separadorClubNavidad,
      @NonNull TextView tituloBene) {
    this.rootView = rootView;
    this.LoQuieroNavidadClub = LoQuieroNavidadClub;
    this.aunNoClub = aunNoClub;
    this.cardNavidadClub = cardNavidadClub;
    this.clienteNoClub = clienteNoClub;
    this.cuponNavidadClub = cuponNavidadClub;
    this.descriConsumo = descriConsumo;
    this.descripCupon = descripCupon;
    this.detallesParaSerClub = detallesParaSerClub;
    this.fechaVencimientoClubNavidad = fechaVencimientoClubNavidad;
    this.hasta = hasta;
    this.layoutRespuestaPreguntaClub = layoutRespuestaPreguntaClub;
    this.preguntasClub = preguntasClub;
    this.promocionClub = promocionClub;
    this.relojClub = relojClub;
    this.separadorClubNavidad = separadorClubNavidad;
    this.tituloBene = tituloBene;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoClienteClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not applied against a
    // container and the root is left unattached; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoClienteClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root rather
    // than the parent and bind receives the right view; the parent only supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.no_cliente_club, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoClienteClubBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; after a break it still names the view that was not
    // found, which the code after the block turns into the error message.
    int id;
    // Each step tries one id, and the first that yields null breaks out of this labelled block and
    // skips the rest. So if hasta and tituloBene are both absent, only hasta is reported.
    missingId: {
      id = R.id.LoQuieroNavidadClub;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the id; if the view found is of another class, this assignment throws
      // ClassCastException instead of taking the break.
      Button LoQuieroNavidadClub = ViewBindings.findChildViewById(rootView, id);
      if (LoQuieroNavidadClub == null) {
        break missingId;
      }

      id = R.id.aun_no_club;
      TextView aunNoClub = ViewBindings.findChildViewById(rootView, id);
      if (aunNoClub == null) {
        break missingId;
      }

      id = R.id.cardNavidadClub;
      CardView cardNavidadClub = ViewBindings.findChildViewById(rootView, id);
      if (cardNavidadClub == null) {
        break missingId;
      }

      id = R.id.cliente_no_club;
      LinearLayout clienteNoClub = ViewBindings.findChildViewById(rootView, id);
      if (clienteNoClub == null) {
        break missingId;
      }

      id = R.id.cupon_navidad_club;
      LinearLayout cuponNavidadClub = ViewBindings.findChildViewById(rootView, id);
      if (cuponNavidadClub == null) {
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

      id = R.id.detalles_para_ser_club;
      TextView detallesParaSerClub = ViewBindings.findChildViewById(rootView, id);
      if (detallesParaSerClub == null) {
        break missingId;
      }

      id = R.id.fechaVencimientoClubNavidad;
      TextView fechaVencimientoClubNavidad = ViewBindings.findChildViewById(rootView, id);
      if (fechaVencimientoClubNavidad == null) {
        break missingId;
      }

      id = R.id.hasta;
      TextView hasta = ViewBindings.findChildViewById(rootView, id);
      if (hasta == null) {
        break missingId;
      }

      id = R.id.layout_respuesta_pregunta_club;
      View layoutRespuestaPreguntaClub = ViewBindings.findChildViewById(rootView, id);
      if (layoutRespuestaPreguntaClub == null) {
        break missingId;
      }
      // The included view is bound to its own binding here, before the remaining lookups. Anything
      // that call throws leaves bind before preguntas_club and the later ids are checked.
      RespuestaPreguntaClubBinding binding_layoutRespuestaPreguntaClub = RespuestaPreguntaClubBinding.bind(layoutRespuestaPreguntaClub);

      id = R.id.preguntas_club;
      RecyclerView preguntasClub = ViewBindings.findChildViewById(rootView, id);
      if (preguntasClub == null) {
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

      id = R.id.separadorClubNavidad;
      ImageView separadorClubNavidad = ViewBindings.findChildViewById(rootView, id);
      if (separadorClubNavidad == null) {
        break missingId;
      }

      id = R.id.tituloBene;
      TextView tituloBene = ViewBindings.findChildViewById(rootView, id);
      if (tituloBene == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new NoClienteClubBinding((ConstraintLayout) rootView, LoQuieroNavidadClub, aunNoClub, cardNavidadClub,
          clienteNoClub, cuponNavidadClub, descriConsumo, descripCupon, detallesParaSerClub,
          fechaVencimientoClubNavidad, hasta, binding_layoutRespuestaPreguntaClub, preguntasClub, promocionClub,
          relojClub, separadorClubNavidad, tituloBene);
    }
    // If the hasta view is missing, for example, the message reads "Missing required view with ID:
    // com.lordalin.movistar:id/hasta".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id's full resource name,
    // resolved through the root view's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
