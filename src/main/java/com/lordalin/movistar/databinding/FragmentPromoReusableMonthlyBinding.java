/*
 * Binds the fragment_promo_reusable_monthly layout to its four child views under a LinearLayout
 * root: a description text, a title text, an image and a primary button. inflate produces the tree
 * and bind resolves each child by ID, returning a binding only when all four exist.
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

public final class FragmentPromoReusableMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promoDescription;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final Button promoPrimaryButton;

  @NonNull
  public final TextView promoTitle;

  private FragmentPromoReusableMonthlyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView promoDescription, @NonNull ImageView promoImage,
      @NonNull Button promoPrimaryButton, @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.promoDescription = promoDescription;
    this.promoImage = promoImage;
    this.promoPrimaryButton = promoPrimaryButton;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoReusableMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoReusableMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_promo_reusable_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoReusableMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and a break carries the last-assigned value, which is
    // the ID that failed. For example, if promo_image is absent, promo_description was already
    // found and id holds promo_image when the throw runs.
    missingId: {
      id = R.id.promo_description;
      TextView promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.promo_image;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promo_primary_button;
      Button promoPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (promoPrimaryButton == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      return new FragmentPromoReusableMonthlyBinding((LinearLayout) rootView, promoDescription,
          promoImage, promoPrimaryButton, promoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the number, so a mismatched layout is
    // easy to identify.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
