/*
 * Wraps a layout whose only bound view is its RelativeLayout root, so bind does no child lookups
 * and has no missing-id path.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalin.movistar.R;

public final class ActivityWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final RelativeLayout layoutWait;

  private ActivityWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutWait) {
    this.rootView = rootView;
    this.layoutWait = layoutWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as layoutWait; a root of any other class throws ClassCastException here.
    RelativeLayout layoutWait = (RelativeLayout) rootView;

    return new ActivityWaitBinding((RelativeLayout) rootView, layoutWait);
  }
}
