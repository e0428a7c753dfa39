/*
 * Binds the views of the fragment_detalle_beneficio layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up each of the 24 child views by id in a fixed order and,
 * once all are found, hands them with the root to the private constructor. Every field is final
 * and set once, so a binding belongs to one inflated tree for its whole life. A missing child
 * aborts bind with a NullPointerException naming the first absent id, so a partly filled binding
 * is never returned.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentDetalleBeneficioBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached through getRoot; it is the same view that was
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a child found under the root by its matching R.id in bind; none
   * can be null once the binding exists, because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final Button buttonActivarBeneficio;

  @NonNull
  public final Button buttonRecargar;

  @NonNull
  public final ImageView imageEyed;

  @NonNull
  public final LinearLayout layoutCodigo;

  @NonNull
  public final LinearLayout layoutEnProceso;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutEstadoInicial;

  /**
   * Unlike the other layout fields this one is typed ConstraintLayout, so the view with id
   * layout_extra must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutExtra;

  @NonNull
  public final LottieAnimationView lottieCheckmark;

  @NonNull
  public final LottieAnimationView lottieWarnning;

  @NonNull
  public final TextView termLink;

  @NonNull
  public final TextView textBs;

  @NonNull
  public final TextView textBsDescuento;

  @NonNull
  public final TextView textDetalleCategoria;

  @NonNull
  public final TextView textDetalleCodigo;

  @NonNull
  public final TextView textDetalleDescripcion;

  @NonNull
  public final TextView textDetalleSubtitulo;

  @NonNull
  public final TextView textDetalleTitulo;

  @NonNull
  public final TextView textDetalleValidoHasta;

  @NonNull
  public final TextView textHeaderDetalle;

  @NonNull
  public final TextView textMsgError;

  @NonNull
  public final TextView textTituloError;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final LinearLayout ticketContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private FragmentDetalleBeneficioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonActivarBeneficio, @NonNull Button buttonRecargar,
      @NonNull ImageView imageEyed, @NonNull LinearLayout layoutCodigo,
      @NonNull LinearLayout layoutEnProceso, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutEstadoInicial, @NonNull ConstraintLayout layoutExtra,
      @NonNull LottieAnimationView lottieCheckmark, @NonNull LottieAnimationView lottieWarnning,
      @NonNull TextView termLink, @NonNull TextView textBs, @NonNull TextView textBsDescuento,
      @NonNull TextView textDetalleCategoria, @NonNull TextView textDetalleCodigo,
      @NonNull TextView textDetalleDescripcion, @NonNull TextView textDetalleSubtitulo,
      @NonNull TextView textDetalleTitulo, @NonNull TextView textDetalleValidoHasta,
      @NonNull TextView textHeaderDetalle, @NonNull TextView textMsgError,
      @NonNull TextView textTituloError, @NonNull TextView textTotal,
      @NonNull LinearLayout ticketContainer) {
    this.rootView = rootView;
    this.buttonActivarBeneficio = buttonActivarBeneficio;
    this.buttonRecargar = buttonRecargar;
    this.imageEyed = imageEyed;
    this.layoutCodigo = layoutCodigo;
    this.layoutEnProceso = layoutEnProceso;
    this.layoutError = layoutError;
    this.layoutEstadoInicial = layoutEstadoInicial;
    this.layoutExtra = layoutExtra;
    this.lottieCheckmark = lottieCheckmark;
    this.lottieWarnning = lottieWarnning;
    this.termLink = termLink;
    this.textBs = textBs;
    this.textBsDescuento = textBsDescuento;
    this.textDetalleCategoria = textDetalleCategoria;
    this.textDetalleCodigo = textDetalleCodigo;
    this.textDetalleDescripcion = textDetalleDescripcion;
    this.textDetalleSubtitulo = textDetalleSubtitulo;
    this.textDetalleTitulo = textDetalleTitulo;
    this.textDetalleValidoHasta = textDetalleValidoHasta;
    this.textHeaderDetalle = textHeaderDetalle;
    this.textMsgError = textMsgError;
    this.textTituloError = textTituloError;
    this.textTotal = textTotal;
    this.ticketContainer = ticketContainer;
  }

  /**
   * Meets the ViewBinding contract with a narrowed RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDetalleBeneficioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentDetalleBeneficioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns this layout's own
    // root rather than parent; passing parent still lets the inflater build layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_detalle_beneficio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true a failed lookup throws with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one from inflate; rootView must be a
   * RelativeLayout or the final cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentDetalleBeneficioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this order and each sets id first, so the error names the earliest absent
      // view: if only text_bs and text_total are missing, the eleven lookups before text_bs
      // succeed, text_bs fails, the message names text_bs and text_total is never checked.
      id = R.id.button_activar_beneficio;
      Button buttonActivarBeneficio = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivarBeneficio == null) {
        break missingId;
      }

      id = R.id.button_recargar;
      Button buttonRecargar = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecargar == null) {
        break missingId;
      }

      id = R.id.image_eyed;
      ImageView imageEyed = ViewBindings.findChildViewById(rootView, id);
      if (imageEyed == null) {
        break missingId;
      }

      id = R.id.layout_codigo;
      LinearLayout layoutCodigo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodigo == null) {
        break missingId;
      }

      id = R.id.layout_en_proceso;
      LinearLayout layoutEnProceso = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnProceso == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_estado_inicial;
      LinearLayout layoutEstadoInicial = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstadoInicial == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      ConstraintLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.lottie_checkmark;
      LottieAnimationView lottieCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (lottieCheckmark == null) {
        break missingId;
      }

      id = R.id.lottie_warnning;
      LottieAnimationView lottieWarnning = ViewBindings.findChildViewById(rootView, id);
      if (lottieWarnning == null) {
        break missingId;
      }

      id = R.id.term_link;
      TextView termLink = ViewBindings.findChildViewById(rootView, id);
      if (termLink == null) {
        break missingId;
      }

      id = R.id.text_bs;
      TextView textBs = ViewBindings.findChildViewById(rootView, id);
      if (textBs == null) {
        break missingId;
      }

      id = R.id.text_bs_descuento;
      TextView textBsDescuento = ViewBindings.findChildViewById(rootView, id);
      if (textBsDescuento == null) {
        break missingId;
      }

      id = R.id.text_detalle_categoria;
      TextView textDetalleCategoria = ViewBindings.findChildViewById(rootView, id);
      if (textDetalleCategoria == null) {
        break missingId;
      }

      id = R.id.text_detalle_codigo;
      TextView textDetalleCodigo = ViewBindings.findChildViewById(rootView, id);
      if (textDetalleCodigo == null) {
        break missingId;
      }

      id = R.id.text_detalle_descripcion;
      TextView textDetalleDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (textDetalleDescripcion == null) {
        break missingId;
      }

      id = R.id.text_detalle_subtitulo;
      TextView textDetalleSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (textDetalleSubtitulo == null) {
        break missingId;
      }

      id = R.id.text_detalle_titulo;
      TextView textDetalleTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textDetalleTitulo == null) {
        break missingId;
      }

      id = R.id.text_detalle_valido_hasta;
      TextView textDetalleValidoHasta = ViewBindings.findChildViewById(rootView, id);
      if (textDetalleValidoHasta == null) {
        break missingId;
      }

      id = R.id.text_header_detalle;
      TextView textHeaderDetalle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderDetalle == null) {
        break missingId;
      }

      id = R.id.text_msg_error;
      TextView textMsgError = ViewBindings.findChildViewById(rootView, id);
      if (textMsgError == null) {
        break missingId;
      }

      id = R.id.text_titulo_error;
      TextView textTituloError = ViewBindings.findChildViewById(rootView, id);
      if (textTituloError == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.ticket_container;
      LinearLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the root is cast rather than looked up
      // because it is the view passed in.
      return new FragmentDetalleBeneficioBinding((RelativeLayout) rootView, buttonActivarBeneficio,
          buttonRecargar, imageEyed, layoutCodigo, layoutEnProceso, layoutError,
          layoutEstadoInicial, layoutExtra, lottieCheckmark, lottieWarnning, termLink, textBs,
          textBsDescuento, textDetalleCategoria, textDetalleCodigo, textDetalleDescripcion,
          textDetalleSubtitulo, textDetalleTitulo, textDetalleValidoHasta, textHeaderDetalle,
          textMsgError, textTituloError, textTotal, ticketContainer);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // ending in id/text_bs for the case above; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch layout mismatches must
    // catch that type; the message carries the resource name, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
