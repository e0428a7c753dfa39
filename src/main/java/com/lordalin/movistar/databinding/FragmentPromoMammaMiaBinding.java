/*
 * Binds the fragment_promo_mamma_mia layout, whose root is a LinearLayout, to eight typed child
 * views. inflate builds the tree from the resource and passes its root to bind, which fetches each
 * child by ID and calls the private constructor only after all eight are found. getRoot returns
 * that root so a caller can place it. Any absent child aborts binding with an exception naming its
 * ID.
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

public final class FragmentPromoMammaMiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePromoMammaMia;

  @NonNull
  public final ImageView iconMammaMia;

  @NonNull
  public final TextView linkMammaMia;

  @NonNull
  public final ImageView logoMammaMia;

  @NonNull
  public final LottieAnimationView lottieMammaMia;

  @NonNull
  public final Button promoMammaMiaButton;

  @NonNull
  public final TextView subtitleMammaMia;

  @NonNull
  public final TextView titleMammaMia;

  private FragmentPromoMammaMiaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closePromoMammaMia, @NonNull ImageView iconMammaMia,
      @NonNull TextView linkMammaMia, @NonNull ImageView logoMammaMia,
      @NonNull LottieAnimationView lottieMammaMia, @NonNull Button promoMammaMiaButton,
      @NonNull TextView subtitleMammaMia, @NonNull TextView titleMammaMia) {
    this.rootView = rootView;
    this.closePromoMammaMia = closePromoMammaMia;
    this.iconMammaMia = iconMammaMia;
    this.linkMammaMia = linkMammaMia;
    this.logoMammaMia = logoMammaMia;
    this.lottieMammaMia = lottieMammaMia;
    this.promoMammaMiaButton = promoMammaMiaButton;
    this.subtitleMammaMia = subtitleMammaMia;
    this.titleMammaMia = titleMammaMia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoMammaMiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoMammaMiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own LinearLayout rather than the
    // parent. Attaching, when asked, is the separate addView call.
    View root = inflater.inflate(R.layout.fragment_promo_mamma_mia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoMammaMiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null jumps past the return with id still holding that
    // view's ID, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.close_promo_mamma_mia;
      ImageView closePromoMammaMia = ViewBindings.findChildViewById(rootView, id);
      if (closePromoMammaMia == null) {
        break missingId;
      }

      id = R.id.icon_mamma_mia;
      ImageView iconMammaMia = ViewBindings.findChildViewById(rootView, id);
      if (iconMammaMia == null) {
        break missingId;
      }

      id = R.id.link_mamma_mia;
      TextView linkMammaMia = ViewBindings.findChildViewById(rootView, id);
      if (linkMammaMia == null) {
        break missingId;
      }

      id = R.id.logo_mamma_mia;
      ImageView logoMammaMia = ViewBindings.findChildViewById(rootView, id);
      if (logoMammaMia == null) {
        break missingId;
      }

      id = R.id.lottie_mamma_mia;
      // findChildViewById hands back the view typed as the declared variable, so a view with this
      // ID but of another class would fail the assignment with ClassCastException.
      LottieAnimationView lottieMammaMia = ViewBindings.findChildViewById(rootView, id);
      if (lottieMammaMia == null) {
        break missingId;
      }

      id = R.id.promo_mamma_mia_button;
      Button promoMammaMiaButton = ViewBindings.findChildViewById(rootView, id);
      if (promoMammaMiaButton == null) {
        break missingId;
      }

      id = R.id.subtitle_mamma_mia;
      TextView subtitleMammaMia = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMammaMia == null) {
        break missingId;
      }

      id = R.id.title_mamma_mia;
      TextView titleMammaMia = ViewBindings.findChildViewById(rootView, id);
      if (titleMammaMia == null) {
        break missingId;
      }

      // All eight views were found, so every @NonNull field is set; the cast requires a
      // LinearLayout root.
      return new FragmentPromoMammaMiaBinding((LinearLayout) rootView, closePromoMammaMia,
          iconMammaMia, linkMammaMia, logoMammaMia, lottieMammaMia, promoMammaMiaButton,
          subtitleMammaMia, titleMammaMia);
    }
    // getResourceName can itself throw if id is not a known resource, which would replace this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
