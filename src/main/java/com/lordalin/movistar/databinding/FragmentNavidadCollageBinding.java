/*
 * Holds typed references to the views of the fragment_navidad_collage layout, so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and may add it to a parent, or from bind, which takes a root that is already inflated. bind
 * looks up each required child ID in a fixed order. If one is missing, it throws a
 * NullPointerException that names the first missing ID, so every returned instance has all fields
 * set. The root must be a FrameLayout, and it is exposed both through getRoot and through the
 * canvasLayout field.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

/**
 * Every field is final and is assigned once in the private constructor, which only bind calls.
 */
public final class FragmentNavidadCollageBinding implements ViewBinding {
  /**
   * The view this binding was built from; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ActiveMusicFrame;

  @NonNull
  public final TextView ActiveMusicText;

  @NonNull
  public final ImageView BackgroundImage;

  @NonNull
  public final FrameLayout BehindFrameLayout;

  @NonNull
  public final FrameLayout CollageFrame;

  @NonNull
  public final LinearLayout CollageLinearLayout;

  @NonNull
  public final ImageView DeleteActiveMusic;

  @NonNull
  public final FrameLayout FrameLayoutMusicButton;

  @NonNull
  public final FrameLayout FrameLayoutPhotoButton;

  @NonNull
  public final FrameLayout FrameLayoutPlusButton;

  @NonNull
  public final FrameLayout FrameLayoutShareButton;

  @NonNull
  public final FrameLayout FrameLayoutStickerButton;

  @NonNull
  public final FrameLayout FrameLayoutTextButton;

  @NonNull
  public final FrameLayout FrontFrameLayout;

  @NonNull
  public final FrameLayout LoadingFrameLayout;

  @NonNull
  public final ImageView NavidadBack;

  /**
   * Filled from the layout ID button_music. Snake_case IDs appear here in camelCase, as with
   * buttonPhotos, buttonShare, buttonStickers and imgButtonText.
   */
  @NonNull
  public final ImageButton buttonMusic;

  @NonNull
  public final ImageButton buttonPhotos;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final ImageButton buttonStickers;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and rootView refer
   * to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout canvasLayout;

  @NonNull
  public final ImageView fixedImage2;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageButton imgButtonText;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView55;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores its
   * arguments.
   */
  private FragmentNavidadCollageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ActiveMusicFrame, @NonNull TextView ActiveMusicText,
      @NonNull ImageView BackgroundImage, @NonNull FrameLayout BehindFrameLayout,
      @NonNull FrameLayout CollageFrame, @NonNull LinearLayout CollageLinearLayout,
      @NonNull ImageView DeleteActiveMusic, @NonNull FrameLayout FrameLayoutMusicButton,
      @NonNull FrameLayout FrameLayoutPhotoButton, @NonNull FrameLayout FrameLayoutPlusButton,
      @NonNull FrameLayout FrameLayoutShareButton, @NonNull FrameLayout FrameLayoutStickerButton,
      @NonNull FrameLayout FrameLayoutTextButton, @NonNull FrameLayout FrontFrameLayout,
      @NonNull FrameLayout LoadingFrameLayout, @NonNull ImageView NavidadBack,
      @NonNull ImageButton buttonMusic, @NonNull ImageButton buttonPhotos,
      @NonNull ImageButton buttonShare, @NonNull ImageButton buttonStickers,
      @NonNull FrameLayout canvasLayout, @NonNull ImageView fixedImage2,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ImageButton imgButtonText, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView53, @NonNull TextView textView55) {
    this.rootView = rootView;
    this.ActiveMusicFrame = ActiveMusicFrame;
    this.ActiveMusicText = ActiveMusicText;
    this.BackgroundImage = BackgroundImage;
    this.BehindFrameLayout = BehindFrameLayout;
    this.CollageFrame = CollageFrame;
    this.CollageLinearLayout = CollageLinearLayout;
    this.DeleteActiveMusic = DeleteActiveMusic;
    this.FrameLayoutMusicButton = FrameLayoutMusicButton;
    this.FrameLayoutPhotoButton = FrameLayoutPhotoButton;
    this.FrameLayoutPlusButton = FrameLayoutPlusButton;
    this.FrameLayoutShareButton = FrameLayoutShareButton;
    this.FrameLayoutStickerButton = FrameLayoutStickerButton;
    this.FrameLayoutTextButton = FrameLayoutTextButton;
    this.FrontFrameLayout = FrontFrameLayout;
    this.LoadingFrameLayout = LoadingFrameLayout;
    this.NavidadBack = NavidadBack;
    this.buttonMusic = buttonMusic;
    this.buttonPhotos = buttonPhotos;
    this.buttonShare = buttonShare;
    this.buttonStickers = buttonStickers;
    this.canvasLayout = canvasLayout;
    this.fixedImage2 = fixedImage2;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imgButtonText = imgButtonText;
    this.progressBar3 = progressBar3;
    this.textView53 = textView53;
    this.textView55 = textView55;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind; the FrameLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater creates no layout
   * params for the root, so the root's layout_ attributes in the XML are not turned into params.
   */
  @NonNull
  public static FragmentNavidadCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentNavidadCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout root rather than
    // the parent. A given parent still supplies layout params for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_navidad_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is raised with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated copy of the layout. Each lookup uses
   * ViewBindings.findChildViewById, which searches only below rootView and never matches rootView
   * itself, so the root is taken by a cast instead. If rootView is a ViewGroup but not a
   * FrameLayout, the cast throws ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public static FragmentNavidadCollageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, so it is declared outside the labeled block.
    int id;
    // Labeled block that serves as the single exit for failures. Any null result breaks out to the
    // error path below and skips the constructor.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the first missing view is
      // reported. For example, if both ActiveMusicFrame and textView55 are absent, the message
      // names ActiveMusicFrame.
      id = R.id.ActiveMusicFrame;
      LinearLayout ActiveMusicFrame = ViewBindings.findChildViewById(rootView, id);
      if (ActiveMusicFrame == null) {
        break missingId;
      }

      id = R.id.ActiveMusicText;
      TextView ActiveMusicText = ViewBindings.findChildViewById(rootView, id);
      if (ActiveMusicText == null) {
        break missingId;
      }

      id = R.id.BackgroundImage;
      ImageView BackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (BackgroundImage == null) {
        break missingId;
      }

      id = R.id.BehindFrameLayout;
      FrameLayout BehindFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (BehindFrameLayout == null) {
        break missingId;
      }

      id = R.id.CollageFrame;
      FrameLayout CollageFrame = ViewBindings.findChildViewById(rootView, id);
      if (CollageFrame == null) {
        break missingId;
      }

      id = R.id.CollageLinearLayout;
      LinearLayout CollageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (CollageLinearLayout == null) {
        break missingId;
      }

      id = R.id.DeleteActiveMusic;
      ImageView DeleteActiveMusic = ViewBindings.findChildViewById(rootView, id);
      if (DeleteActiveMusic == null) {
        break missingId;
      }

      id = R.id.FrameLayoutMusicButton;
      FrameLayout FrameLayoutMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutMusicButton == null) {
        break missingId;
      }

      id = R.id.FrameLayoutPhotoButton;
      FrameLayout FrameLayoutPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutPhotoButton == null) {
        break missingId;
      }

      id = R.id.FrameLayoutPlusButton;
      FrameLayout FrameLayoutPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutPlusButton == null) {
        break missingId;
      }

      id = R.id.FrameLayoutShareButton;
      FrameLayout FrameLayoutShareButton = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutShareButton == null) {
        break missingId;
      }

      id = R.id.FrameLayoutStickerButton;
      FrameLayout FrameLayoutStickerButton = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutStickerButton == null) {
        break missingId;
      }

      id = R.id.FrameLayoutTextButton;
      FrameLayout FrameLayoutTextButton = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutTextButton == null) {
        break missingId;
      }

      id = R.id.FrontFrameLayout;
      FrameLayout FrontFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (FrontFrameLayout == null) {
        break missingId;
      }

      id = R.id.LoadingFrameLayout;
      FrameLayout LoadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.NavidadBack;
      ImageView NavidadBack = ViewBindings.findChildViewById(rootView, id);
      if (NavidadBack == null) {
        break missingId;
      }

      id = R.id.button_music;
      ImageButton buttonMusic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusic == null) {
        break missingId;
      }

      id = R.id.button_photos;
      ImageButton buttonPhotos = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhotos == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_stickers;
      ImageButton buttonStickers = ViewBindings.findChildViewById(rootView, id);
      if (buttonStickers == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so an ID missing earlier in the sequence is
      // reported before a wrong root type is detected.
      FrameLayout canvasLayout = (FrameLayout) rootView;

      id = R.id.fixedImage2;
      ImageView fixedImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fixedImage2 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.img_button_text;
      ImageButton imgButtonText = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonText == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      // Last required lookup; once this succeeds, every field has a non-null value.
      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast again for the rootView field,
      // which is the same object as canvasLayout.
      return new FragmentNavidadCollageBinding((FrameLayout) rootView, ActiveMusicFrame,
          ActiveMusicText, BackgroundImage, BehindFrameLayout, CollageFrame, CollageLinearLayout,
          DeleteActiveMusic, FrameLayoutMusicButton, FrameLayoutPhotoButton, FrameLayoutPlusButton,
          FrameLayoutShareButton, FrameLayoutStickerButton, FrameLayoutTextButton, FrontFrameLayout,
          LoadingFrameLayout, NavidadBack, buttonMusic, buttonPhotos, buttonShare, buttonStickers,
          canvasLayout, fixedImage2, imageView26, imageView27, imgButtonText, progressBar3,
          textView53, textView55);
    }
    // Resources.getResourceName turns the numeric ID into its full package:type/entry name. For
    // example, a missing ActiveMusicFrame gives a name ending in :id/ActiveMusicFrame, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
