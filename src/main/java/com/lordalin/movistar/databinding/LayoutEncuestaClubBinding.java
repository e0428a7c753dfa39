/*
 * Wraps the layout_encuesta_club layout, whose ConstraintLayout root has no child views exposed
 * through fields. inflate builds the tree and bind only checks and casts the root, so getRoot is
 * the sole way to reach the views.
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

public final class LayoutEncuestaClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutEncuestaClubBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEncuestaClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEncuestaClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_encuesta_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEncuestaClubBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id-based failure path. A null root is the only input
    // rejected, with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEncuestaClubBinding((ConstraintLayout) rootView);
  }
}
