/*
 * Binds the layout_cinex_pin layout, whose LinearLayout root holds a TextView and an inner
 * LinearLayout. inflate builds the tree and passes its root to bind. bind finds the two children
 * by id and fails with the missing child's resource name if either is absent.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutCinexPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codigoCinexPromo;

  @NonNull
  public final LinearLayout imagePin;

  /**
   * Holds the root LinearLayout itself, not a child, so it refers to the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout pinCinex;

  private LayoutCinexPinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codigoCinexPromo, @NonNull LinearLayout imagePin,
      @NonNull LinearLayout pinCinex) {
    this.rootView = rootView;
    this.codigoCinexPromo = codigoCinexPromo;
    this.imagePin = imagePin;
    this.pinCinex = pinCinex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCinexPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCinexPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout parameters. Attachment is done
    // separately, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_cinex_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCinexPinBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.codigo_cinex_promo;
      TextView codigoCinexPromo = ViewBindings.findChildViewById(rootView, id);
      if (codigoCinexPromo == null) {
        break missingId;
      }

      id = R.id.image_pin;
      LinearLayout imagePin = ViewBindings.findChildViewById(rootView, id);
      if (imagePin == null) {
        break missingId;
      }

      // No lookup is made for this field because the root view is reused. The root must therefore
      // be a LinearLayout, or both casts throw ClassCastException.
      LinearLayout pinCinex = (LinearLayout) rootView;

      return new LayoutCinexPinBinding((LinearLayout) rootView, codigoCinexPromo, imagePin,
          pinCinex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
