/*
 * Binds the layout_fragment_plan_ritmo layout, a FrameLayout holding one Material Slider. inflate
 * builds the tree and bind finds the slider by id, so callers reach it through the slider1 field.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.lordalin.movistar.R;

public final class LayoutFragmentPlanRitmoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Slider slider1;

  private LayoutFragmentPlanRitmoBinding(@NonNull FrameLayout rootView, @NonNull Slider slider1) {
    this.rootView = rootView;
    this.slider1 = slider1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentPlanRitmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentPlanRitmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. A true attachToParent then
    // adds the root through addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_fragment_plan_ritmo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentPlanRitmoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.slider1;
      // With a single child the block has one exit: the slider is either found and bound, or its
      // id is reported below.
      Slider slider1 = ViewBindings.findChildViewById(rootView, id);
      if (slider1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutFragmentPlanRitmoBinding((FrameLayout) rootView, slider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
