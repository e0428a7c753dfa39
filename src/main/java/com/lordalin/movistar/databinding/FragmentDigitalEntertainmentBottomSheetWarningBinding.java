/*
 * Binds the views of the fragment_digital_entertainment_bottom_sheet_warning layout, whose root is
 * a ConstraintLayout holding an animation view, a button, a WebView, a container and a text view.
 * inflate builds the tree from the layout, and bind resolves the five children by id. It builds
 * the binding only when all five are present. A missing child ends bind with a
 * NullPointerException that names its resource, and no instance is created in that case.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentDigitalEntertainmentBottomSheetWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView DEWarningIcon;

  @NonNull
  public final Button buttonAcceptTyc;

  /**
   * Only the WebView reference is stored here; this class neither loads content into it nor
   * changes its settings.
   */
  @NonNull
  public final WebView digitalEntertainmentWebView;

  @NonNull
  public final LinearLayout fragmentEntertainmentTyc;

  @NonNull
  public final TextView hideBottomSheetDE;

  private FragmentDigitalEntertainmentBottomSheetWarningBinding(
      @NonNull ConstraintLayout rootView, @NonNull LottieAnimationView DEWarningIcon,
      @NonNull Button buttonAcceptTyc, @NonNull WebView digitalEntertainmentWebView,
      @NonNull LinearLayout fragmentEntertainmentTyc, @NonNull TextView hideBottomSheetDE) {
    this.rootView = rootView;
    this.DEWarningIcon = DEWarningIcon;
    this.buttonAcceptTyc = buttonAcceptTyc;
    this.digitalEntertainmentWebView = digitalEntertainmentWebView;
    this.fragmentEntertainmentTyc = fragmentEntertainmentTyc;
    this.hideBottomSheetDE = hideBottomSheetDE;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalEntertainmentBottomSheetWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalEntertainmentBottomSheetWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root and not parent; with a null parent
    // the root gets no parent layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_digital_entertainment_bottom_sheet_warning,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalEntertainmentBottomSheetWarningBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // These ids mix snake_case and camelCase entries such as digitalEntertainmentWebView and
      // hideBottomSheetDE; each R.id name must match the layout's id exactly for the lookup to
      // succeed.
      id = R.id.DE_warning_icon;
      LottieAnimationView DEWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (DEWarningIcon == null) {
        break missingId;
      }

      id = R.id.button_accept_tyc;
      Button buttonAcceptTyc = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptTyc == null) {
        break missingId;
      }

      id = R.id.digitalEntertainmentWebView;
      WebView digitalEntertainmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (digitalEntertainmentWebView == null) {
        break missingId;
      }

      id = R.id.fragment_entertainment_tyc;
      LinearLayout fragmentEntertainmentTyc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntertainmentTyc == null) {
        break missingId;
      }

      id = R.id.hideBottomSheetDE;
      TextView hideBottomSheetDE = ViewBindings.findChildViewById(rootView, id);
      if (hideBottomSheetDE == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type passes all five lookups
      // and then throws ClassCastException.
      return new FragmentDigitalEntertainmentBottomSheetWarningBinding((ConstraintLayout) rootView,
          DEWarningIcon, buttonAcceptTyc, digitalEntertainmentWebView, fragmentEntertainmentTyc,
          hideBottomSheetDE);
    }
    // If hideBottomSheetDE is the first missing view, the four earlier lookups succeeded, id holds
    // R.id.hideBottomSheetDE and the message ends with id/hideBottomSheetDE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
