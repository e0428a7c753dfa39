/*
 * Gives typed, non-null access to the four child views of the layout_progress_esim layout: an
 * image, a progress bar and two text views. The inflate overloads load the layout and hand its
 * root to bind. bind looks up each id in a fixed order and builds the binding only if all four are
 * found, throwing a NullPointerException that names the first missing id otherwise.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutProgressEsimBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names here match their ids exactly, including the numeric suffixes.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvMessageProgress;

  @NonNull
  public final TextView tvTitleProgress;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private LayoutProgressEsimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull ProgressBar progressBar2,
      @NonNull TextView tvMessageProgress, @NonNull TextView tvTitleProgress) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.progressBar2 = progressBar2;
    this.tvMessageProgress = tvMessageProgress;
    this.tvTitleProgress = tvTitleProgress;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout so callers can use its API
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressEsimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is always left to the
    // check below.
    View root = inflater.inflate(R.layout.layout_progress_esim, parent, false);
    // A true flag appends the root to the parent, which then cannot be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressEsimBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only after a break from a failed
    // lookup.
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tvMessageProgress;
      TextView tvMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageProgress == null) {
        break missingId;
      }

      id = R.id.tvTitleProgress;
      TextView tvTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutProgressEsimBinding((ConstraintLayout) rootView, imageView22, progressBar2,
          tvMessageProgress, tvTitleProgress);
    }
    // Example: with tvMessageProgress missing, id still holds that id when the break happens, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
