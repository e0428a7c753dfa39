/*
 * Gives typed access to the views of the consulta1_fragment layout under a LinearLayout root.
 * inflate builds the tree and hands it to bind, or callers pass an already inflated view to bind
 * directly. bind resolves seven descendants by id in a fixed order and constructs an instance only
 * when every lookup succeeds, so each public field is non-null.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lordalin.movistar.R;

public final class Consulta1FragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view given to bind, cast to LinearLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circularContent2;

  @NonNull
  public final TextView circularHeading2;

  @NonNull
  public final CircularProgressBar circularProgress2;

  @NonNull
  public final TextView circularTotal2;

  @NonNull
  public final FrameLayout contentFrame2;

  @NonNull
  public final LinearLayout layoutFramesBottom;

  @NonNull
  public final RelativeLayout ripple2;

  private Consulta1FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circularContent2, @NonNull TextView circularHeading2,
      @NonNull CircularProgressBar circularProgress2, @NonNull TextView circularTotal2,
      @NonNull FrameLayout contentFrame2, @NonNull LinearLayout layoutFramesBottom,
      @NonNull RelativeLayout ripple2) {
    this.rootView = rootView;
    this.circularContent2 = circularContent2;
    this.circularHeading2 = circularHeading2;
    this.circularProgress2 = circularProgress2;
    this.circularTotal2 = circularTotal2;
    this.contentFrame2 = contentFrame2;
    this.layoutFramesBottom = layoutFramesBottom;
    this.ripple2 = ripple2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Consulta1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container from which to build the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Consulta1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the returned root is the layout's own top view
    // rather than parent, while parent still supplies the layout params type. Calling with
    // attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.consulta1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Consulta1FragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
      // not found. For example, if circular_progress_2 is absent, the first two lookups succeed
      // and id holds R.id.circular_progress_2 at the break.
      id = R.id.circular_content_2;
      TextView circularContent2 = ViewBindings.findChildViewById(rootView, id);
      if (circularContent2 == null) {
        break missingId;
      }

      id = R.id.circular_heading_2;
      TextView circularHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (circularHeading2 == null) {
        break missingId;
      }

      id = R.id.circular_progress_2;
      CircularProgressBar circularProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress2 == null) {
        break missingId;
      }

      id = R.id.circular_total_2;
      TextView circularTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (circularTotal2 == null) {
        break missingId;
      }

      id = R.id.content_frame_2;
      FrameLayout contentFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame2 == null) {
        break missingId;
      }

      id = R.id.layout_frames_bottom;
      LinearLayout layoutFramesBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFramesBottom == null) {
        break missingId;
      }

      id = R.id.ripple_2;
      RelativeLayout ripple2 = ViewBindings.findChildViewById(rootView, id);
      if (ripple2 == null) {
        break missingId;
      }

      return new Consulta1FragmentBinding((LinearLayout) rootView, circularContent2,
          circularHeading2, circularProgress2, circularTotal2, contentFrame2, layoutFramesBottom,
          ripple2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
