/*
 * Holds the views of the navidad_bottom_sheet_stickers layout: a LinearLayout root with a GridView
 * and a plain View. inflate builds the tree and passes it to bind, which finds both children by
 * id. It builds the instance only when both exist, and otherwise throws with the first missing id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class NavidadBottomSheetStickersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewStickers;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View handleView;

  private NavidadBottomSheetStickersBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewStickers, @NonNull View handleView) {
    this.rootView = rootView;
    this.gridViewStickers = gridViewStickers;
    this.handleView = handleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavidadBottomSheetStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavidadBottomSheetStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. attachToRoot false keeps the returned view the
    // layout root for bind.
    View root = inflater.inflate(R.layout.navidad_bottom_sheet_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavidadBottomSheetStickersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked before handleView, so if both are missing the error names gridViewStickers.
      id = R.id.gridViewStickers;
      GridView gridViewStickers = ViewBindings.findChildViewById(rootView, id);
      if (gridViewStickers == null) {
        break missingId;
      }

      id = R.id.handleView;
      View handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NavidadBottomSheetStickersBinding((LinearLayout) rootView, gridViewStickers,
          handleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
