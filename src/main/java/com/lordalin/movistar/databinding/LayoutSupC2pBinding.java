package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

/**
 * Holds typed references to the twenty-one child views of layout_sup_c2p plus its
 * CoordinatorLayout root. A constructed binding never has a null field.
 */
public final class LayoutSupC2pBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The edit text and its TextInputLayout, textInputSupC2p, are bound by separate IDs rather than
   * one being reached through the other, so both IDs must exist in the layout.
   */
  @NonNull
  public final TextInputEditText claveSupC2p;

  @NonNull
  public final ImageView imageP1;

  @NonNull
  public final ImageView imageP2;

  @NonNull
  public final LinearLayout linearLin2;

  @NonNull
  public final LinearLayout linerStep1;

  @NonNull
  public final LinearLayout linerStep2;

  @NonNull
  public final Button pagarSupC2p;

  @NonNull
  public final TextView paso1SupC2p;

  @NonNull
  public final TextView paso2SupC2p;

  @NonNull
  public final ImageView paso3Sup;

  @NonNull
  public final TextView paso3SupC2p;

  @NonNull
  public final ImageView paso4Sup;

  @NonNull
  public final TextView paso4SupC2p;

  @NonNull
  public final ImageView paso5Sup;

  @NonNull
  public final TextView paso5SupC2p;

  @NonNull
  public final RelativeLayout steps;

  @NonNull
  public final TextInputLayout textInputSupC2p;

  @NonNull
  public final TextView textP1;

  @NonNull
  public final TextView textP2;

  @NonNull
  public final TextView validateClaveC2pSup;

  /**
   * Typed as plain View, so any view class may carry this ID without a cast failure in bind.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private LayoutSupC2pBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText claveSupC2p, @NonNull ImageView imageP1,
      @NonNull ImageView imageP2, @NonNull LinearLayout linearLin2,
      @NonNull LinearLayout linerStep1, @NonNull LinearLayout linerStep2,
      @NonNull Button pagarSupC2p, @NonNull TextView paso1SupC2p, @NonNull TextView paso2SupC2p,
      @NonNull ImageView paso3Sup, @NonNull TextView paso3SupC2p, @NonNull ImageView paso4Sup,
      @NonNull TextView paso4SupC2p, @NonNull ImageView paso5Sup, @NonNull TextView paso5SupC2p,
      @NonNull RelativeLayout steps, @NonNull TextInputLayout textInputSupC2p,
      @NonNull TextView textP1, @NonNull TextView textP2, @NonNull TextView validateClaveC2pSup,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.claveSupC2p = claveSupC2p;
    this.imageP1 = imageP1;
    this.imageP2 = imageP2;
    this.linearLin2 = linearLin2;
    this.linerStep1 = linerStep1;
    this.linerStep2 = linerStep2;
    this.pagarSupC2p = pagarSupC2p;
    this.paso1SupC2p = paso1SupC2p;
    this.paso2SupC2p = paso2SupC2p;
    this.paso3Sup = paso3Sup;
    this.paso3SupC2p = paso3SupC2p;
    this.paso4Sup = paso4Sup;
    this.paso4SupC2p = paso4SupC2p;
    this.paso5Sup = paso5Sup;
    this.paso5SupC2p = paso5SupC2p;
    this.steps = steps;
    this.textInputSupC2p = textInputSupC2p;
    this.textP1 = textP1;
    this.textP2 = textP2;
    this.validateClaveC2pSup = validateClaveC2pSup;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupC2pBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so the root's layout_*
    // attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupC2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the bare root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_sup_c2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupC2pBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The order of these lookups decides which ID the exception names when several views are
    // missing. The root cast runs only after every child is found, so a root of the wrong type
    // fails with ClassCastException rather than the missing-ID message.
    missingId: {
      id = R.id.clave_sup_c2p;
      TextInputEditText claveSupC2p = ViewBindings.findChildViewById(rootView, id);
      if (claveSupC2p == null) {
        break missingId;
      }

      id = R.id.imageP1;
      ImageView imageP1 = ViewBindings.findChildViewById(rootView, id);
      if (imageP1 == null) {
        break missingId;
      }

      id = R.id.imageP2;
      ImageView imageP2 = ViewBindings.findChildViewById(rootView, id);
      if (imageP2 == null) {
        break missingId;
      }

      id = R.id.linearLin2;
      LinearLayout linearLin2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLin2 == null) {
        break missingId;
      }

      id = R.id.linerStep1;
      LinearLayout linerStep1 = ViewBindings.findChildViewById(rootView, id);
      if (linerStep1 == null) {
        break missingId;
      }

      id = R.id.linerStep2;
      LinearLayout linerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linerStep2 == null) {
        break missingId;
      }

      id = R.id.pagar_sup_c2p;
      Button pagarSupC2p = ViewBindings.findChildViewById(rootView, id);
      if (pagarSupC2p == null) {
        break missingId;
      }

      id = R.id.paso_1_sup_c2p;
      TextView paso1SupC2p = ViewBindings.findChildViewById(rootView, id);
      if (paso1SupC2p == null) {
        break missingId;
      }

      id = R.id.paso_2_sup_c2p;
      TextView paso2SupC2p = ViewBindings.findChildViewById(rootView, id);
      if (paso2SupC2p == null) {
        break missingId;
      }

      id = R.id.paso_3_sup;
      ImageView paso3Sup = ViewBindings.findChildViewById(rootView, id);
      if (paso3Sup == null) {
        break missingId;
      }

      id = R.id.paso_3_sup_c2p;
      TextView paso3SupC2p = ViewBindings.findChildViewById(rootView, id);
      if (paso3SupC2p == null) {
        break missingId;
      }

      id = R.id.paso_4_sup;
      ImageView paso4Sup = ViewBindings.findChildViewById(rootView, id);
      if (paso4Sup == null) {
        break missingId;
      }

      id = R.id.paso_4_sup_c2p;
      TextView paso4SupC2p = ViewBindings.findChildViewById(rootView, id);
      if (paso4SupC2p == null) {
        break missingId;
      }

      id = R.id.paso_5_sup;
      ImageView paso5Sup = ViewBindings.findChildViewById(rootView, id);
      if (paso5Sup == null) {
        break missingId;
      }

      id = R.id.paso_5_sup_c2p;
      TextView paso5SupC2p = ViewBindings.findChildViewById(rootView, id);
      if (paso5SupC2p == null) {
        break missingId;
      }

      id = R.id.steps;
      RelativeLayout steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.text_input_sup_c2p;
      TextInputLayout textInputSupC2p = ViewBindings.findChildViewById(rootView, id);
      if (textInputSupC2p == null) {
        break missingId;
      }

      id = R.id.textP1;
      TextView textP1 = ViewBindings.findChildViewById(rootView, id);
      if (textP1 == null) {
        break missingId;
      }

      id = R.id.textP2;
      TextView textP2 = ViewBindings.findChildViewById(rootView, id);
      if (textP2 == null) {
        break missingId;
      }

      id = R.id.validate_clave_c2p_sup;
      TextView validateClaveC2pSup = ViewBindings.findChildViewById(rootView, id);
      if (validateClaveC2pSup == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; the cast throws ClassCastException otherwise.
      return new LayoutSupC2pBinding((CoordinatorLayout) rootView, claveSupC2p, imageP1, imageP2,
          linearLin2, linerStep1, linerStep2, pagarSupC2p, paso1SupC2p, paso2SupC2p, paso3Sup,
          paso3SupC2p, paso4Sup, paso4SupC2p, paso5Sup, paso5SupC2p, steps, textInputSupC2p,
          textP1, textP2, validateClaveC2pSup, viewLine2);
    }
    // id is left at the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
