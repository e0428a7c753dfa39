/*
 * Binds the dialog_image_popup layout: a RelativeLayout root holding an ImageButton and an
 * ImageView. inflate builds the tree and calls bind, which finds both children by id and
 * constructs an instance only when both are present.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class DialogImagePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButtonBannerRecargas;

  @NonNull
  public final ImageView popupImage;

  private DialogImagePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButtonBannerRecargas, @NonNull ImageView popupImage) {
    this.rootView = rootView;
    this.closeButtonBannerRecargas = closeButtonBannerRecargas;
    this.popupImage = popupImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to build the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If close_button_banner_recargas is missing, the break happens with id still set to it, and
      // popup_image is never searched.
      id = R.id.close_button_banner_recargas;
      ImageButton closeButtonBannerRecargas = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonBannerRecargas == null) {
        break missingId;
      }

      id = R.id.popup_image;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, else it throws
      // ClassCastException.
      return new DialogImagePopupBinding((RelativeLayout) rootView, closeButtonBannerRecargas,
          popupImage);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
