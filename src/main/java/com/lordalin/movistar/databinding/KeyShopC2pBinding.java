/*
 * Binds the key_shop_c2p layout: a ConstraintLayout root holding a TextInputLayout, a
 * TextInputEditText and eight TextViews, one of them named buttonRechargeC2p. Callers either
 * inflate through one of the two inflate overloads or pass an existing root to bind. Both routes
 * run the same ten lookups in declaration order. bind returns an instance only when every lookup
 * succeeds, so all public fields stay non-null for the object's lifetime. The first failed lookup
 * ends the search with a NullPointerException naming that id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

public final class KeyShopC2pBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get only TextView methods; the lookup accepts a TextView or any
   * subclass placed in the layout under this id.
   */
  @NonNull
  public final TextView buttonRechargeC2p;

  /**
   * The editable field; its text is read through getText. textInputKey is a separate lookup, so
   * both must exist in the layout independently.
   */
  @NonNull
  public final TextInputEditText keyBank;

  @NonNull
  public final TextView tVExample;

  @NonNull
  public final TextView tVInfoTwo;

  @NonNull
  public final TextView tVSteps;

  @NonNull
  public final TextInputLayout textInputKey;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvInfoOne;

  @NonNull
  public final TextView tvTextExample;

  @NonNull
  public final TextView validateClaveC2p;

  /**
   * Private; only bind calls it, and only after all ten views have been found, so no argument
   * reaches here as null.
   */
  private KeyShopC2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonRechargeC2p, @NonNull TextInputEditText keyBank,
      @NonNull TextView tVExample, @NonNull TextView tVInfoTwo, @NonNull TextView tVSteps,
      @NonNull TextInputLayout textInputKey, @NonNull TextView textView6,
      @NonNull TextView tvInfoOne, @NonNull TextView tvTextExample,
      @NonNull TextView validateClaveC2p) {
    this.rootView = rootView;
    this.buttonRechargeC2p = buttonRechargeC2p;
    this.keyBank = keyBank;
    this.tVExample = tVExample;
    this.tVInfoTwo = tVInfoTwo;
    this.tVSteps = tVSteps;
    this.textInputKey = textInputKey;
    this.textView6 = textView6;
    this.tvInfoOne = tvInfoOne;
    this.tvTextExample = tvTextExample;
    this.validateClaveC2p = validateClaveC2p;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the root element get no container parameters until
   * the view is added to one.
   */
  @NonNull
  public static KeyShopC2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyShopC2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false for layout parameters only; the explicit addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.key_shop_c2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyShopC2pBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ten lookups run in the order the fields are declared, and id is reassigned before each one,
    // which is what lets the code after the block report the right name.
    missingId: {
      id = R.id.button_recharge_c2p;
      TextView buttonRechargeC2p = ViewBindings.findChildViewById(rootView, id);
      if (buttonRechargeC2p == null) {
        break missingId;
      }

      id = R.id.key_bank;
      TextInputEditText keyBank = ViewBindings.findChildViewById(rootView, id);
      if (keyBank == null) {
        break missingId;
      }

      id = R.id.tVExample;
      TextView tVExample = ViewBindings.findChildViewById(rootView, id);
      if (tVExample == null) {
        break missingId;
      }

      id = R.id.tVInfoTwo;
      TextView tVInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tVInfoTwo == null) {
        break missingId;
      }

      id = R.id.tVSteps;
      TextView tVSteps = ViewBindings.findChildViewById(rootView, id);
      if (tVSteps == null) {
        break missingId;
      }

      // Looked up directly under rootView like the other views; keyBank was already found by its
      // own id, so neither depends on the other's lookup.
      id = R.id.text_input_key;
      TextInputLayout textInputKey = ViewBindings.findChildViewById(rootView, id);
      if (textInputKey == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvInfoOne;
      TextView tvInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOne == null) {
        break missingId;
      }

      id = R.id.tvTextExample;
      TextView tvTextExample = ViewBindings.findChildViewById(rootView, id);
      if (tvTextExample == null) {
        break missingId;
      }

      id = R.id.validateClaveC2p;
      TextView validateClaveC2p = ViewBindings.findChildViewById(rootView, id);
      if (validateClaveC2p == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new KeyShopC2pBinding((ConstraintLayout) rootView, buttonRechargeC2p, keyBank,
          tVExample, tVInfoTwo, tVSteps, textInputKey, textView6, tvInfoOne, tvTextExample,
          validateClaveC2p);
    }
    // Example: if tVSteps is absent, the first four lookups pass and id is R.id.tVSteps at the
    // break. The NullPointerException message then ends with id/tVSteps, and the remaining five
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
