/*
 * Binds the layout_download_result layout, a ConstraintLayout holding seven views: five TextViews,
 * one Lottie animation view and one ImageView. inflate produces the tree, and bind walks the seven
 * ids in a fixed order, keeping each found view before the constructor is called. Every field is
 * required: a single absent id stops the walk and raises an exception naming that id, so no object
 * with a null field is returned.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class LayoutDownloadResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCinexSalir;

  @NonNull
  public final LottieAnimationView cinexPromo;

  @NonNull
  public final ImageView iVBack;

  @NonNull
  public final TextView tVTituloResult;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  private LayoutDownloadResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCinexSalir, @NonNull LottieAnimationView cinexPromo,
      @NonNull ImageView iVBack, @NonNull TextView tVTituloResult, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.buttonCinexSalir = buttonCinexSalir;
    this.cinexPromo = cinexPromo;
    this.iVBack = iVBack;
    this.tVTituloResult = tVTituloResult;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent can still supply layout parameters. The explicit
    // addView below then does the attaching, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_download_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_cinex_salir;
      // A null result means there is no view with this id under the root, and the walk ends here.
      TextView buttonCinexSalir = ViewBindings.findChildViewById(rootView, id);
      if (buttonCinexSalir == null) {
        break missingId;
      }

      id = R.id.cinex_promo;
      LottieAnimationView cinexPromo = ViewBindings.findChildViewById(rootView, id);
      if (cinexPromo == null) {
        break missingId;
      }

      id = R.id.iVBack;
      ImageView iVBack = ViewBindings.findChildViewById(rootView, id);
      if (iVBack == null) {
        break missingId;
      }

      id = R.id.tVTituloResult;
      TextView tVTituloResult = ViewBindings.findChildViewById(rootView, id);
      if (tVTituloResult == null) {
        break missingId;
      }

      // The three numbered TextViews are checked last. A layout missing both the title and one of
      // them therefore reports the title.
      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new LayoutDownloadResultBinding((ConstraintLayout) rootView, buttonCinexSalir,
          cinexPromo, iVBack, tVTituloResult, textView32, textView33, textView34);
    }
    // For example, if textView33 is absent, id still holds R.id.textView33 at the break, and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
