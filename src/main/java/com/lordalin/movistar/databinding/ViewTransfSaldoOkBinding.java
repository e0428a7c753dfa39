/*
 * Binds the view_transf_saldo_ok layout, whose root is a DrawerLayout and which has no children
 * bound by ID. Its only public field, drawerLayout, is the root itself, so bind needs no lookups
 * and cannot fail on a missing ID.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lordalin.movistar.R;

public final class ViewTransfSaldoOkBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView and getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ViewTransfSaldoOkBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransfSaldoOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransfSaldoOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_transf_saldo_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransfSaldoOkBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, a null root would yield a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DrawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ViewTransfSaldoOkBinding((DrawerLayout) rootView, drawerLayout);
  }
}
