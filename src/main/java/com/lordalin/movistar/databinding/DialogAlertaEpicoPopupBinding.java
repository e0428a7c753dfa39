/*
 * Binds the dialog_alerta_epico_popup layout, whose CardView root holds an ImageView, a
 * LottieAnimationView and a TextView. inflate creates the tree and hands it to bind. bind finds
 * the three children by id and reuses the root itself as cvUpdateRocket, so cvUpdateRocket and
 * getRoot() are one object.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class DialogAlertaEpicoPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCerrarBanner;

  @NonNull
  public final CardView cvUpdateRocket;

  @NonNull
  public final LottieAnimationView lavRocket;

  @NonNull
  public final TextView tvVersionInfo;

  private DialogAlertaEpicoPopupBinding(@NonNull CardView rootView,
      @NonNull ImageView btnCerrarBanner, @NonNull CardView cvUpdateRocket,
      @NonNull LottieAnimationView lavRocket, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnCerrarBanner = btnCerrarBanner;
    this.cvUpdateRocket = cvUpdateRocket;
    this.lavRocket = lavRocket;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertaEpicoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertaEpicoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_alerta_epico_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertaEpicoPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is set before each lookup, so if lavRocket is absent the break leaves id at
      // R.id.lavRocket.
      id = R.id.btnCerrarBanner;
      ImageView btnCerrarBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarBanner == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot be reported missing. A root that is not a
      // CardView throws ClassCastException here, before the last two lookups run.
      CardView cvUpdateRocket = (CardView) rootView;

      id = R.id.lavRocket;
      LottieAnimationView lavRocket = ViewBindings.findChildViewById(rootView, id);
      if (lavRocket == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      return new DialogAlertaEpicoPopupBinding((CardView) rootView, btnCerrarBanner, cvUpdateRocket,
          lavRocket, tvVersionInfo);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
