/*
 * Binds the fragment_promo_cinex layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which finds each required child by ID and wraps two included sub-layouts in
 * their own binding objects. The constructor is private, so bind is the only way to get an
 * instance, and every field is non-null once one exists.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentPromoCinexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonDownloadImageCinex;

  @NonNull
  public final LottieAnimationView cinexPromo;

  @NonNull
  public final LayoutCinexPinBinding layoutCinexPin;

  @NonNull
  public final LinearLayout layoutIniPromo;

  @NonNull
  public final LayoutDownloadResultBinding layoutResultCinex;

  @NonNull
  public final TextView tituloPromoCinexFrag;

  private FragmentPromoCinexBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonDownloadImageCinex, @NonNull LottieAnimationView cinexPromo,
      @NonNull LayoutCinexPinBinding layoutCinexPin, @NonNull LinearLayout layoutIniPromo,
      @NonNull LayoutDownloadResultBinding layoutResultCinex,
      @NonNull TextView tituloPromoCinexFrag) {
    this.rootView = rootView;
    this.buttonDownloadImageCinex = buttonDownloadImageCinex;
    this.cinexPromo = cinexPromo;
    this.layoutCinexPin = layoutCinexPin;
    this.layoutIniPromo = layoutIniPromo;
    this.layoutResultCinex = layoutResultCinex;
    this.tituloPromoCinexFrag = tituloPromoCinexFrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCinexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCinexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the call returns the layout's own root, which bind
    // expects. The parent is still passed so its layout params apply, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_promo_cinex, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCinexBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id naming the first
    // missing view, in the order the lookups run.
    missingId: {
      id = R.id.button_download_image_cinex;
      Button buttonDownloadImageCinex = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadImageCinex == null) {
        break missingId;
      }

      id = R.id.cinex_promo;
      LottieAnimationView cinexPromo = ViewBindings.findChildViewById(rootView, id);
      if (cinexPromo == null) {
        break missingId;
      }

      id = R.id.layout_cinex_pin;
      View layoutCinexPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCinexPin == null) {
        break missingId;
      }
      // The included sub-layout's root is passed to its own binding class, which does the lookups
      // for its children.
      LayoutCinexPinBinding binding_layoutCinexPin = LayoutCinexPinBinding.bind(layoutCinexPin);

      id = R.id.layout_ini_promo;
      LinearLayout layoutIniPromo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIniPromo == null) {
        break missingId;
      }

      id = R.id.layout_result_cinex;
      View layoutResultCinex = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultCinex == null) {
        break missingId;
      }
      LayoutDownloadResultBinding binding_layoutResultCinex = LayoutDownloadResultBinding.bind(layoutResultCinex);

      id = R.id.titulo_promo_cinex_frag;
      TextView tituloPromoCinexFrag = ViewBindings.findChildViewById(rootView, id);
      if (tituloPromoCinexFrag == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type would throw
      // ClassCastException.
      return new FragmentPromoCinexBinding((FrameLayout) rootView, buttonDownloadImageCinex,
          cinexPromo, binding_layoutCinexPin, layoutIniPromo, binding_layoutResultCinex,
          tituloPromoCinexFrag);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
