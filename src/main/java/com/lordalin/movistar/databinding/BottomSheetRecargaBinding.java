/*
 * Binds the bottom_sheet_recarga layout. inflate builds the tree and calls bind, which looks up
 * two TextViews and one LinearLayout by id and constructs the object only when all three exist;
 * otherwise it throws, naming the missing id. The root view must be a CoordinatorLayout, and each
 * field keeps the same view for the life of the instance.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class BottomSheetRecargaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnConfirmarInfo;

  @NonNull
  public final TextView tvTerminosPromoRecarga;

  @NonNull
  public final LinearLayout viewBottomSheet;

  /**
   * Reachable only from bind, after all three lookups have returned non-null views.
   */
  private BottomSheetRecargaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnConfirmarInfo, @NonNull TextView tvTerminosPromoRecarga,
      @NonNull LinearLayout viewBottomSheet) {
    this.rootView = rootView;
    this.btnConfirmarInfo = btnConfirmarInfo;
    this.tvTerminosPromoRecarga = tvTerminosPromoRecarga;
    this.viewBottomSheet = viewBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is the returned view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_recarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecargaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // The three lookups run in field order, so if several views are missing, only the first one is
    // reported.
    missingId: {
      id = R.id.btn_confirmar_info;
      TextView btnConfirmarInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarInfo == null) {
        break missingId;
      }

      id = R.id.tvTerminosPromoRecarga;
      TextView tvTerminosPromoRecarga = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminosPromoRecarga == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet;
      LinearLayout viewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheet == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a CoordinatorLayout, even
      // when all three children were found.
      return new BottomSheetRecargaBinding((CoordinatorLayout) rootView, btnConfirmarInfo,
          tvTerminosPromoRecarga, viewBottomSheet);
    }
    // Example: btn_confirmar_info is found but tvTerminosPromoRecarga is not, so id still holds
    // R.id.tvTerminosPromoRecarga and the message carries its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
