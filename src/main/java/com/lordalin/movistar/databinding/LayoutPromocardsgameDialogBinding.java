/*
 * Gives typed, non-null access to the eight views of the layout_promocardsgame_dialog layout,
 * whose root is a CoordinatorLayout. Either inflate overload loads the layout and passes its root
 * to bind, which can also be called directly on an already inflated view. bind checks each
 * required id in a fixed order and constructs the binding only after all eight are found, so no
 * field is ever null. The first id that cannot be found stops the search, and bind throws a
 * NullPointerException carrying that id's resource name. The binding only holds references;
 * showing or hiding any of these views is left to its callers.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class LayoutPromocardsgameDialogBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared and looked up as a TextView, not a Button, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView btnResultAction;

  /**
   * A LinearLayout found under the root by id dialog_box, held separately from the root.
   */
  @NonNull
  public final LinearLayout dialogBox;

  /**
   * Bound from id image_close_promo_, the same id LayoutPromoUniBinding uses; each lookup searches
   * only under its own root view.
   */
  @NonNull
  public final ImageView imageClosePromo;

  @NonNull
  public final LinearLayout llResultContent;

  /**
   * A LottieAnimationView from the Lottie library, found by id lottie_animation_view like the
   * platform widgets.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The progress bar and the result container are both required, so a binding holds both no matter
   * which one is on screen.
   */
  @NonNull
  public final ProgressBar pbResultLoading;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Private; the argument order must match bind's call, since several arguments share a type and a
   * swap would still compile.
   */
  private LayoutPromocardsgameDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnResultAction, @NonNull LinearLayout dialogBox,
      @NonNull ImageView imageClosePromo, @NonNull LinearLayout llResultContent,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar pbResultLoading,
      @NonNull TextView tvResultMessage, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnResultAction = btnResultAction;
    this.dialogBox = dialogBox;
    this.imageClosePromo = imageClosePromo;
    this.llResultContent = llResultContent;
    this.lottieAnimationView = lottieAnimationView;
    this.pbResultLoading = pbResultLoading;
    this.tvResultMessage = tvResultMessage;
    this.tvResultTitle = tvResultTitle;
  }

  /**
   * Returns CoordinatorLayout rather than View so callers can use its API without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromocardsgameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromocardsgameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params, while the false flag stops it
    // from attaching the root itself.
    View root = inflater.inflate(R.layout.layout_promocardsgame_dialog, parent, false);
    // Attaching happens here only when requested, needs a non-null parent, and comes before bind,
    // so the root stays attached even if binding then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromocardsgameDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Eight lookups in field order; the first null result breaks out with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.btn_result_action;
      TextView btnResultAction = ViewBindings.findChildViewById(rootView, id);
      if (btnResultAction == null) {
        break missingId;
      }

      id = R.id.dialog_box;
      LinearLayout dialogBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogBox == null) {
        break missingId;
      }

      id = R.id.image_close_promo_;
      ImageView imageClosePromo = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromo == null) {
        break missingId;
      }

      id = R.id.ll_result_content;
      LinearLayout llResultContent = ViewBindings.findChildViewById(rootView, id);
      if (llResultContent == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.pb_result_loading;
      ProgressBar pbResultLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbResultLoading == null) {
        break missingId;
      }

      id = R.id.tv_result_message;
      TextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new LayoutPromocardsgameDialogBinding((CoordinatorLayout) rootView, btnResultAction,
          dialogBox, imageClosePromo, llResultContent, lottieAnimationView, pbResultLoading,
          tvResultMessage, tvResultTitle);
    }
    // Example: if pb_result_loading is absent, the sixth lookup breaks, and the message names
    // pb_result_loading even if tv_result_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
