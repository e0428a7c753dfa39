/*
 * Holds the views of the navidad_sticker_item layout: a CardView root with one required image.
 * inflate builds the tree and passes it to bind, which finds the image by id, casts the root to
 * CardView, and throws naming the id if the image is absent.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class NavidadStickerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewSticker;

  private NavidadStickerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewSticker) {
    this.rootView = rootView;
    this.imageViewSticker = imageViewSticker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static NavidadStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavidadStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.navidad_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavidadStickerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewSticker;
      ImageView imageViewSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSticker == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new NavidadStickerItemBinding((CardView) rootView, imageViewSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
