/*
 * Binds the view_rtd_layout_ layout, whose root is a LinearLayout, following the same
 * inflate-then-bind path: seven children are found by ID, and the first one missing aborts with an
 * exception. mensajeView is not looked up at all; it is the root itself, so mensajeView and
 * getRoot() return the same object. lottieRtd is typed as the Lottie library's
 * LottieAnimationView, so the layout must declare that class for the lookup result to match.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class ViewRtdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExitRtd;

  @NonNull
  public final Button btnProcederMensaje;

  @NonNull
  public final Button btnSalirMensaje;

  @NonNull
  public final ImageView iconoRtd;

  @NonNull
  public final LottieAnimationView lottieRtd;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout mensajeView;

  @NonNull
  public final TextView textoMensaje;

  @NonNull
  public final TextView tituloRtd;

  private ViewRtdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExitRtd,
      @NonNull Button btnProcederMensaje, @NonNull Button btnSalirMensaje,
      @NonNull ImageView iconoRtd, @NonNull LottieAnimationView lottieRtd,
      @NonNull LinearLayout mensajeView, @NonNull TextView textoMensaje,
      @NonNull TextView tituloRtd) {
    this.rootView = rootView;
    this.btnExitRtd = btnExitRtd;
    this.btnProcederMensaje = btnProcederMensaje;
    this.btnSalirMensaje = btnSalirMensaje;
    this.iconoRtd = iconoRtd;
    this.lottieRtd = lottieRtd;
    this.mensajeView = mensajeView;
    this.textoMensaje = textoMensaje;
    this.tituloRtd = tituloRtd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRtdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRtdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name ends in an underscore as it stands; the R field must match it exactly.
    View root = inflater.inflate(R.layout.view_rtd_layout_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRtdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming the missing view, and the code after the block turns
    // it into the error.
    missingId: {
      id = R.id.btn_exit_rtd;
      ImageView btnExitRtd = ViewBindings.findChildViewById(rootView, id);
      if (btnExitRtd == null) {
        break missingId;
      }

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

      id = R.id.icono_rtd;
      ImageView iconoRtd = ViewBindings.findChildViewById(rootView, id);
      if (iconoRtd == null) {
        break missingId;
      }

      id = R.id.lottie_rtd;
      LottieAnimationView lottieRtd = ViewBindings.findChildViewById(rootView, id);
      if (lottieRtd == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-ID path. It
      // can only fail with ClassCastException if the root is not a LinearLayout.
      LinearLayout mensajeView = (LinearLayout) rootView;

      id = R.id.texto_mensaje;
      TextView textoMensaje = ViewBindings.findChildViewById(rootView, id);
      if (textoMensaje == null) {
        break missingId;
      }

      id = R.id.titulo_rtd;
      TextView tituloRtd = ViewBindings.findChildViewById(rootView, id);
      if (tituloRtd == null) {
        break missingId;
      }

      return new ViewRtdLayoutBinding((LinearLayout) rootView, btnExitRtd, btnProcederMensaje,
          btnSalirMensaje, iconoRtd, lottieRtd, mensajeView, textoMensaje, tituloRtd);
    }
    // Only a break reaches here. id is the first child found missing, resolved to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
