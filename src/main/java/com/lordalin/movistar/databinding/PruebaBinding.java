/*
 * Wraps a prueba layout that exposes no child views, only its ConstraintLayout root, which inflate
 * creates or bind takes as given.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordalin.movistar.R;

public final class PruebaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PruebaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PruebaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PruebaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; parent, if given, only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.prueba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PruebaBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, bind checks the root itself, so a null argument throws here
    // instead of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new PruebaBinding((ConstraintLayout) rootView);
  }
}
