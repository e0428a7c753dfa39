/*
 * Wraps a benefit card layout in a typed handle: a MaterialCardView root, a stripe view, a
 * background image and three text views. Callers inflate it, optionally adding it to a parent, or
 * bind a view already inflated. bind looks up all five children in a fixed order and stops at the
 * first one it cannot find. The exception it throws names that child's resource id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lordalin.movistar.R;

public final class ItemBeneficioCardUniBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bottomStripeView;

  @NonNull
  public final ImageView imageCardBackground;

  @NonNull
  public final TextView textCardCategory;

  @NonNull
  public final TextView textCardSubtitle;

  @NonNull
  public final TextView textCardTitle;

  private ItemBeneficioCardUniBinding(@NonNull MaterialCardView rootView,
      @NonNull View bottomStripeView, @NonNull ImageView imageCardBackground,
      @NonNull TextView textCardCategory, @NonNull TextView textCardSubtitle,
      @NonNull TextView textCardTitle) {
    this.rootView = rootView;
    this.bottomStripeView = bottomStripeView;
    this.imageCardBackground = imageCardBackground;
    this.textCardCategory = textCardCategory;
    this.textCardSubtitle = textCardSubtitle;
    this.textCardTitle = textCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeneficioCardUniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeneficioCardUniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but does not attach to it, so any attaching happens below.
    // When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_beneficio_card_uni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeneficioCardUniBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_stripe_view;
      // The stripe is bound as a plain View, so any widget type with this id passes. The other
      // lookups return through a generic type, so a widget of the wrong class with a matching id
      // fails with ClassCastException on assignment rather than with the missing-view exception.
      View bottomStripeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStripeView == null) {
        break missingId;
      }

      id = R.id.image_card_background;
      ImageView imageCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCardBackground == null) {
        break missingId;
      }

      id = R.id.text_card_category;
      TextView textCardCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCardCategory == null) {
        break missingId;
      }

      id = R.id.text_card_subtitle;
      TextView textCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardSubtitle == null) {
        break missingId;
      }

      id = R.id.text_card_title;
      TextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. The cast is unchecked, so any other root type throws
      // ClassCastException here, after all five children were found.
      return new ItemBeneficioCardUniBinding((MaterialCardView) rootView, bottomStripeView,
          imageCardBackground, textCardCategory, textCardSubtitle, textCardTitle);
    }
    // At this point id holds the first child that was absent, in the order stripe, background,
    // category, subtitle, title. If only the title is missing, the message names text_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
