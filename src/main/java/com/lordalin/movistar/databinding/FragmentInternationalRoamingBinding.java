/*
 * Gives typed access to two TextViews and a Button inside R.layout.fragment_international_roaming,
 * whose root is a LinearLayout. Either inflate overload creates the view tree and passes its root
 * to bind. bind finds each view by ID in turn, then either builds the binding through the private
 * constructor or throws an exception naming the first ID it could not find.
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

import com.lordalin.movistar.R;

public final class FragmentInternationalRoamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ldiMainPhone;

  @NonNull
  public final TextView linkMoreInfoRoaming;

  @NonNull
  public final Button roamingActivationButton;

  private FragmentInternationalRoamingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ldiMainPhone, @NonNull TextView linkMoreInfoRoaming,
      @NonNull Button roamingActivationButton) {
    this.rootView = rootView;
    this.ldiMainPhone = ldiMainPhone;
    this.linkMoreInfoRoaming = linkMoreInfoRoaming;
    this.roamingActivationButton = roamingActivationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added afterwards.
    // This means bind always receives the layout root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_international_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalRoamingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out with id set to that view's ID. For example, if only
    // roaming_activation_button is absent, both TextViews are found and the message names
    // roaming_activation_button.
    missingId: {
      id = R.id.ldi_main_phone;
      TextView ldiMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (ldiMainPhone == null) {
        break missingId;
      }

      id = R.id.link_more_info_roaming;
      TextView linkMoreInfoRoaming = ViewBindings.findChildViewById(rootView, id);
      if (linkMoreInfoRoaming == null) {
        break missingId;
      }

      id = R.id.roaming_activation_button;
      Button roamingActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (roamingActivationButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentInternationalRoamingBinding((LinearLayout) rootView, ldiMainPhone,
          linkMoreInfoRoaming, roamingActivationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
