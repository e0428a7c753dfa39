/*
 * Holds typed references to the views of the layout_game_result layout, so callers can reach them
 * without repeated id lookups. Both inflate methods end in bind. bind finds each required child by
 * id and throws as soon as one is absent; only after every view is found does it call the private
 * constructor. A caller either inflates through this type or hands bind a root that was inflated
 * elsewhere.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class LayoutGameResultBinding implements ViewBinding {
  /**
   * Shares its object with resultContainer, since bind passes the same root view for both, so
   * getRoot and resultContainer are one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnResultAction;

  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final LinearLayout llResultContent;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar pbResultLoading;

  @NonNull
  public final RelativeLayout resultContainer;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private LayoutGameResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnResultAction, @NonNull LinearLayout dialogBox,
      @NonNull LinearLayout llResultContent, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ProgressBar pbResultLoading, @NonNull RelativeLayout resultContainer,
      @NonNull TextView tvResultMessage, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnResultAction = btnResultAction;
    this.dialogBox = dialogBox;
    this.llResultContent = llResultContent;
    this.lottieAnimationView = lottieAnimationView;
    this.pbResultLoading = pbResultLoading;
    this.resultContainer = resultContainer;
    this.tvResultMessage = tvResultMessage;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater would otherwise return the parent
    // rather than the new root, and bind needs the root. The parent still lets the root's layout
    // parameters be made for that container.
    View root = inflater.inflate(R.layout.layout_game_result, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Every step sets id before its lookup, so after a break id is the one that was not found.
    // Checks run in field-name order, and only the first gap is reported.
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

      // The container is the root itself, taken by cast instead of a child lookup, so it has no
      // null check.
      RelativeLayout resultContainer = (RelativeLayout) rootView;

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

      return new LayoutGameResultBinding((RelativeLayout) rootView, btnResultAction, dialogBox,
          llResultContent, lottieAnimationView, pbResultLoading, resultContainer, tvResultMessage,
          tvResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
