/*
 * Binds the fragment_promocards_download_enero26 layout, rooted in a CoordinatorLayout, to one
 * button and two text views. inflate creates the tree and bind checks the three children in turn
 * before building the binding, so callers get either a fully bound object or an exception.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentPromocardsDownloadEnero26Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnPromocardsDownload;

  @NonNull
  public final TextView textPromocardsDownload;

  @NonNull
  public final TextView titlePromocardsDownload;

  private FragmentPromocardsDownloadEnero26Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnPromocardsDownload, @NonNull TextView textPromocardsDownload,
      @NonNull TextView titlePromocardsDownload) {
    this.rootView = rootView;
    this.btnPromocardsDownload = btnPromocardsDownload;
    this.textPromocardsDownload = textPromocardsDownload;
    this.titlePromocardsDownload = titlePromocardsDownload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout found at bind time; the same instance is returned on every
    // call.
    return rootView;
  }

  @NonNull
  public static FragmentPromocardsDownloadEnero26Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocardsDownloadEnero26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promocards_download_enero26, parent, false);
    if (attachToParent) {
      // Runs only after the root has been built, so inflate has already applied the parent's
      // layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocardsDownloadEnero26Binding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order btn, text, title. Whichever returns null first ends the
    // block with id set to its ID.
    missingId: {
      id = R.id.btn_promocards_download;
      Button btnPromocardsDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPromocardsDownload == null) {
        break missingId;
      }

      id = R.id.text_promocards_download;
      TextView textPromocardsDownload = ViewBindings.findChildViewById(rootView, id);
      if (textPromocardsDownload == null) {
        break missingId;
      }

      id = R.id.title_promocards_download;
      TextView titlePromocardsDownload = ViewBindings.findChildViewById(rootView, id);
      if (titlePromocardsDownload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; all three children are
      // already non-null at this point.
      return new FragmentPromocardsDownloadEnero26Binding((CoordinatorLayout) rootView,
          btnPromocardsDownload, textPromocardsDownload, titlePromocardsDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is named, so a layout missing several views shows them one at a
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
