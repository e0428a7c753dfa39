/*
 * Binds the fragment_general_message layout, whose LinearLayout root holds a LottieAnimationView,
 * two TextViews and a Button. inflate creates the hierarchy and forwards the root to bind. bind
 * checks the four ids in order and throws a NullPointerException naming the first one missing;
 * otherwise the private constructor stores the references for the caller.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentGeneralMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView generalMessageIcon;

  @NonNull
  public final TextView generalMessageParagraph;

  @NonNull
  public final TextView generalMessageTitle;

  @NonNull
  public final Button goHomeButton;

  private FragmentGeneralMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView generalMessageIcon,
      @NonNull TextView generalMessageParagraph, @NonNull TextView generalMessageTitle,
      @NonNull Button goHomeButton) {
    this.rootView = rootView;
    this.generalMessageIcon = generalMessageIcon;
    this.generalMessageParagraph = generalMessageParagraph;
    this.generalMessageTitle = generalMessageTitle;
    this.goHomeButton = goHomeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which is the view bind must
    // search. The attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_general_message, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if every id is missing the message names general_message_icon.
      id = R.id.general_message_icon;
      LottieAnimationView generalMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (generalMessageIcon == null) {
        break missingId;
      }

      id = R.id.general_message_paragraph;
      TextView generalMessageParagraph = ViewBindings.findChildViewById(rootView, id);
      if (generalMessageParagraph == null) {
        break missingId;
      }

      id = R.id.general_message_title;
      TextView generalMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalMessageTitle == null) {
        break missingId;
      }

      id = R.id.go_home_button;
      Button goHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goHomeButton == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws a
      // ClassCastException here.
      return new FragmentGeneralMessageBinding((LinearLayout) rootView, generalMessageIcon,
          generalMessageParagraph, generalMessageTitle, goHomeButton);
    }
    // id is the one whose lookup just failed. Its full resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
