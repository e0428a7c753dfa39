/*
 * Binds the view_extradatos_confirmacion layout, a RelativeLayout root, to twelve child views:
 * three LottieAnimationView instances from the Lottie library, two Buttons, six TextViews and a
 * ScrollView. Both inflate overloads create the tree and pass it to bind. bind looks the views up
 * in declaration order and either builds the binding or throws with the resource name of the first
 * id not found. The binding holds only these final references and no other state.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class ViewExtradatosConfirmacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the three animation fields is a LottieAnimationView, so the layout must declare that
   * class, or a subclass, under each of these ids.
   */
  @NonNull
  public final LottieAnimationView animationCheckView;

  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final LottieAnimationView animationLoading1;

  /**
   * Declared as TextView, not Button, so the view under this id only needs to be a TextView.
   */
  @NonNull
  public final TextView buttonExtradataConfirmationBack;

  /**
   * Declared as Button; the view under this id must be a Button or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button buttonExtradataResultConsultQuota;

  @NonNull
  public final TextView buttonExtradataResultGoCoe;

  @NonNull
  public final TextView buttonExtradataResultGoMenu;

  @NonNull
  public final Button buttonExtradataResultRetry;

  /**
   * Refers to the ScrollView itself, not to the content inside it.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textViewExtradataConfirmationExplication;

  @NonNull
  public final TextView textViewExtradataResultThanks;

  @NonNull
  public final TextView textViewTitleResult;

  /**
   * Stores the results of bind as they are; the non-null guarantee comes from bind, not from this
   * constructor.
   */
  private ViewExtradatosConfirmacionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationCheckView,
      @NonNull LottieAnimationView animationError,
      @NonNull LottieAnimationView animationLoading1,
      @NonNull TextView buttonExtradataConfirmationBack,
      @NonNull Button buttonExtradataResultConsultQuota,
      @NonNull TextView buttonExtradataResultGoCoe, @NonNull TextView buttonExtradataResultGoMenu,
      @NonNull Button buttonExtradataResultRetry, @NonNull ScrollView scrollView2,
      @NonNull TextView textViewExtradataConfirmationExplication,
      @NonNull TextView textViewExtradataResultThanks, @NonNull TextView textViewTitleResult) {
    this.rootView = rootView;
    this.animationCheckView = animationCheckView;
    this.animationError = animationError;
    this.animationLoading1 = animationLoading1;
    this.buttonExtradataConfirmationBack = buttonExtradataConfirmationBack;
    this.buttonExtradataResultConsultQuota = buttonExtradataResultConsultQuota;
    this.buttonExtradataResultGoCoe = buttonExtradataResultGoCoe;
    this.buttonExtradataResultGoMenu = buttonExtradataResultGoMenu;
    this.buttonExtradataResultRetry = buttonExtradataResultRetry;
    this.scrollView2 = scrollView2;
    this.textViewExtradataConfirmationExplication = textViewExtradataConfirmationExplication;
    this.textViewExtradataResultThanks = textViewExtradataResultThanks;
    this.textViewTitleResult = textViewTitleResult;
  }

  /**
   * Returns the same RelativeLayout on every call, narrowing the type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the caller adds the
   * view.
   */
  @NonNull
  public static ViewExtradatosConfirmacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and the attach is done by addView, which throws
   * NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ViewExtradatosConfirmacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_extradatos_confirmacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all twelve ids; the first lookup that fails stops
   * the remaining ones.
   */
  @NonNull
  public static ViewExtradatosConfirmacionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the view that was not
    // found.
    missingId: {
      id = R.id.animation_CheckView;
      // The generic result is cast at this assignment, so a non-Lottie view under this id throws
      // ClassCastException rather than reaching the null check.
      LottieAnimationView animationCheckView = ViewBindings.findChildViewById(rootView, id);
      if (animationCheckView == null) {
        break missingId;
      }

      id = R.id.animation_Error;
      LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
      if (animationError == null) {
        break missingId;
      }

      id = R.id.animation_loading_1;
      LottieAnimationView animationLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading1 == null) {
        break missingId;
      }

      id = R.id.button_extradata_confirmation_back;
      TextView buttonExtradataConfirmationBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtradataConfirmationBack == null) {
        break missingId;
      }

      id = R.id.button_extradata_result_consult_quota;
      // Same check for the Button type: a plain TextView under this id fails the cast here.
      Button buttonExtradataResultConsultQuota = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtradataResultConsultQuota == null) {
        break missingId;
      }

      id = R.id.button_extradata_result_go_coe;
      TextView buttonExtradataResultGoCoe = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtradataResultGoCoe == null) {
        break missingId;
      }

      id = R.id.button_extradata_result_go_menu;
      TextView buttonExtradataResultGoMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtradataResultGoMenu == null) {
        break missingId;
      }

      id = R.id.button_extradata_result_retry;
      Button buttonExtradataResultRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtradataResultRetry == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView_extradata_confirmation_explication;
      TextView textViewExtradataConfirmationExplication = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtradataConfirmationExplication == null) {
        break missingId;
      }

      id = R.id.textView_extradata_result_thanks;
      TextView textViewExtradataResultThanks = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtradataResultThanks == null) {
        break missingId;
      }

      id = R.id.textView_title_result;
      TextView textViewTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleResult == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast of rootView can still throw
      // if the root is not a RelativeLayout.
      return new ViewExtradatosConfirmacionBinding((RelativeLayout) rootView, animationCheckView,
          animationError, animationLoading1, buttonExtradataConfirmationBack,
          buttonExtradataResultConsultQuota, buttonExtradataResultGoCoe, buttonExtradataResultGoMenu,
          buttonExtradataResultRetry, scrollView2, textViewExtradataConfirmationExplication,
          textViewExtradataResultThanks, textViewTitleResult);
    }
    // Resolves the failing id to its full resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
