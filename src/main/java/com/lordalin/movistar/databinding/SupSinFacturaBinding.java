/*
 * Binds the sup_sin_factura layout: a LinearLayout root holding two buttons, an image view and a
 * text view that are found by id, plus sinFactura, which is the root itself. inflate builds the
 * view tree detached, attaches it when asked, and calls bind. bind returns an instance only when
 * all four children exist.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class SupSinFacturaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonHome;

  @NonNull
  public final Button buttonSupAgain;

  @NonNull
  public final ImageView sinFact;

  @NonNull
  public final LinearLayout sinFactura;

  @NonNull
  public final TextView textviewResponse;

  /**
   * Private, so only bind creates instances, after its lookups succeed.
   */
  private SupSinFacturaBinding(@NonNull LinearLayout rootView, @NonNull Button buttonHome,
      @NonNull Button buttonSupAgain, @NonNull ImageView sinFact,
      @NonNull LinearLayout sinFactura, @NonNull TextView textviewResponse) {
    this.rootView = rootView;
    this.buttonHome = buttonHome;
    this.buttonSupAgain = buttonSupAgain;
    this.sinFact = sinFact;
    this.sinFactura = sinFactura;
    this.textviewResponse = textviewResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupSinFacturaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupSinFacturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sup_sin_factura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupSinFacturaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_home;
      Button buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_sup_again;
      Button buttonSupAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupAgain == null) {
        break missingId;
      }

      id = R.id.sin_fact;
      ImageView sinFact = ViewBindings.findChildViewById(rootView, id);
      if (sinFact == null) {
        break missingId;
      }

      // The root is reused as sinFactura rather than searched for, so sinFactura and getRoot() are
      // one view. The cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout sinFactura = (LinearLayout) rootView;

      id = R.id.textview_response;
      TextView textviewResponse = ViewBindings.findChildViewById(rootView, id);
      if (textviewResponse == null) {
        break missingId;
      }

      return new SupSinFacturaBinding((LinearLayout) rootView, buttonHome, buttonSupAgain, sinFact,
          sinFactura, textviewResponse);
    }
    // id names the first missing child. For example, if sin_fact is absent, both buttons were
    // found, the message names sin_fact, and textview_response is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
