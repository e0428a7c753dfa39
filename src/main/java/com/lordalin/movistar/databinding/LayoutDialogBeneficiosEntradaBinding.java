/*
 * Binds the layout_dialog_beneficios_entrada layout: an ImageView, a Lottie animation view and two
 * TextViews inside a FrameLayout root. inflate creates the views, and bind resolves the four
 * children by id in a fixed order, keeping each in a public final field for callers. A missing
 * child aborts binding with an exception naming it, so a caller never receives a partly filled
 * object.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class LayoutDialogBeneficiosEntradaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCloseDialog;

  @NonNull
  public final LottieAnimationView lottieAnimationEntrada;

  @NonNull
  public final TextView mensajeDialog;

  @NonNull
  public final TextView tituloDialog;

  private LayoutDialogBeneficiosEntradaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageCloseDialog, @NonNull LottieAnimationView lottieAnimationEntrada,
      @NonNull TextView mensajeDialog, @NonNull TextView tituloDialog) {
    this.rootView = rootView;
    this.imageCloseDialog = imageCloseDialog;
    this.lottieAnimationEntrada = lottieAnimationEntrada;
    this.mensajeDialog = mensajeDialog;
    this.tituloDialog = tituloDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBeneficiosEntradaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBeneficiosEntradaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. Adding to it happens below and
    // only on request, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_beneficios_entrada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBeneficiosEntradaBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_close_dialog;
      // Lookups run in the order of the fields. If several children are missing, only the first
      // one in this order, here the image, is reported.
      ImageView imageCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDialog == null) {
        break missingId;
      }

      id = R.id.lottie_animation_entrada;
      LottieAnimationView lottieAnimationEntrada = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationEntrada == null) {
        break missingId;
      }

      id = R.id.mensaje_dialog;
      TextView mensajeDialog = ViewBindings.findChildViewById(rootView, id);
      if (mensajeDialog == null) {
        break missingId;
      }

      id = R.id.titulo_dialog;
      TextView tituloDialog = ViewBindings.findChildViewById(rootView, id);
      if (tituloDialog == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this cast
      // instead of the missing-view exception.
      return new LayoutDialogBeneficiosEntradaBinding((FrameLayout) rootView, imageCloseDialog,
          lottieAnimationEntrada, mensajeDialog, tituloDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
