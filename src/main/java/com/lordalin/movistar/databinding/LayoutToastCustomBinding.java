package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

/**
 * Holds the two child views of layout_toast_custom and its CoordinatorLayout root. Both fields are
 * non-null once bind returns.
 */
public final class LayoutToastCustomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView exitToastCustom;

  @NonNull
  public final TextView textToastCustom;

  private LayoutToastCustomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView exitToastCustom, @NonNull TextView textToastCustom) {
    this.rootView = rootView;
    this.exitToastCustom = exitToastCustom;
    this.textToastCustom = textToastCustom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the root directly. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.exit_toast_custom;
      ImageView exitToastCustom = ViewBindings.findChildViewById(rootView, id);
      if (exitToastCustom == null) {
        break missingId;
      }

      id = R.id.text_toast_custom;
      TextView textToastCustom = ViewBindings.findChildViewById(rootView, id);
      if (textToastCustom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new LayoutToastCustomBinding((CoordinatorLayout) rootView, exitToastCustom,
          textToastCustom);
    }
    // id is the lookup that failed: exit_toast_custom if both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
