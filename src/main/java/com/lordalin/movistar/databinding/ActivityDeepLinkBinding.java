/*
 * Binds the activity_deep_link layout into one object whose final fields point at its button,
 * video, images, texts and progress bar. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind, or from bind directly on an existing tree. bind checks the
 * children in a fixed order and throws on the first absent one, so a returned binding has every
 * field non-null. The ConstraintLayout root is exposed both through getRoot and as main.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ActivityDeepLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final VideoView backgroundVideo;

  @NonNull
  public final ImageView cornerIcon;

  @NonNull
  public final TextView deepLinkInfoTextView;

  @NonNull
  public final TextView deepLinkParagraphTextView;

  @NonNull
  public final ImageView fitelvenLogo;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView overlayImage;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded.
   */
  private ActivityDeepLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateButton, @NonNull VideoView backgroundVideo,
      @NonNull ImageView cornerIcon, @NonNull TextView deepLinkInfoTextView,
      @NonNull TextView deepLinkParagraphTextView, @NonNull ImageView fitelvenLogo,
      @NonNull ProgressBar loadingProgressBar, @NonNull ConstraintLayout main,
      @NonNull ImageView overlayImage) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.backgroundVideo = backgroundVideo;
    this.cornerIcon = cornerIcon;
    this.deepLinkInfoTextView = deepLinkInfoTextView;
    this.deepLinkParagraphTextView = deepLinkParagraphTextView;
    this.fitelvenLogo = fitelvenLogo;
    this.loadingProgressBar = loadingProgressBar;
    this.main = main;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so the root is always inflated
    // detached and, if asked, added afterwards. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the exception below,
    // with id left at the id that was just searched.
    missingId: {
      id = R.id.activateButton;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.background_video;
      VideoView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.corner_icon;
      ImageView cornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cornerIcon == null) {
        break missingId;
      }

      id = R.id.deepLinkInfoTextView;
      TextView deepLinkInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkInfoTextView == null) {
        break missingId;
      }

      id = R.id.deepLinkParagraphTextView;
      TextView deepLinkParagraphTextView = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkParagraphTextView == null) {
        break missingId;
      }

      id = R.id.fitelven_logo;
      ImageView fitelvenLogo = ViewBindings.findChildViewById(rootView, id);
      if (fitelvenLogo == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // main is the root itself, cast instead of searched, so getRoot() and main return the same
      // view. This step cannot break out, but a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      return new ActivityDeepLinkBinding((ConstraintLayout) rootView, activateButton,
          backgroundVideo, cornerIcon, deepLinkInfoTextView, deepLinkParagraphTextView,
          fitelvenLogo, loadingProgressBar, main, overlayImage);
    }
    // Resolves the numeric id to its resource name so the message says which view was missing. For
    // example, with overlayImage missing, the message ends with id/overlayImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
