/*
 * Holds typed references to the activation Button and two TextViews of
 * R.layout.fragment_ldi_activation, with the LinearLayout root available through getRoot. The
 * inflate overloads create the view tree and delegate to bind, the only path to the private
 * constructor. So an instance exists only when all three views were found.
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

public final class FragmentLdiActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activationButton;

  @NonNull
  public final TextView ldiMainPhone;

  @NonNull
  public final TextView linkMoreInfoLdi;

  private FragmentLdiActivationBinding(@NonNull LinearLayout rootView,
      @NonNull Button activationButton, @NonNull TextView ldiMainPhone,
      @NonNull TextView linkMoreInfoLdi) {
    this.rootView = rootView;
    this.activationButton = activationButton;
    this.ldiMainPhone = ldiMainPhone;
    this.linkMoreInfoLdi = linkMoreInfoLdi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLdiActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot derive layout params for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLdiActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ldi_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLdiActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // activation_button is checked first. If it and link_more_info_ldi are both missing, the
    // exception names activation_button and the later IDs are never searched.
    missingId: {
      id = R.id.activation_button;
      Button activationButton = ViewBindings.findChildViewById(rootView, id);
      if (activationButton == null) {
        break missingId;
      }

      // The roaming layout uses this same ID. The lookup searches only within this rootView's
      // tree, so the two layouts do not interfere.
      id = R.id.ldi_main_phone;
      TextView ldiMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (ldiMainPhone == null) {
        break missingId;
      }

      id = R.id.link_more_info_ldi;
      TextView linkMoreInfoLdi = ViewBindings.findChildViewById(rootView, id);
      if (linkMoreInfoLdi == null) {
        break missingId;
      }

      return new FragmentLdiActivationBinding((LinearLayout) rootView, activationButton,
          ldiMainPhone, linkMoreInfoLdi);
    }
    // The int ID is turned into a readable resource name only here, on the error path reached by
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
