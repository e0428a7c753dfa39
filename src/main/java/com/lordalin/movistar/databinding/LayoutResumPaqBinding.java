/*
 * Wraps the layout_resum_paq layout, rooted at a ConstraintLayout, and exposes thirteen required
 * children: a button, a LinearLayout, ten text views and one plain View. Inflate builds the tree
 * and passes it to bind. Bind looks up the children one by one in a fixed order and returns a
 * binding only when all thirteen are found; otherwise it throws, naming the first missing id. The
 * binding holds no state beyond these final references, which are set once in the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

/**
 * Every public field is non-null and refers into the tree that bind was given.
 */
public final class LayoutResumPaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBuyPackage;

  /**
   * Typed as LinearLayout, so the view found under linearLayout2 must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tVBillNow;

  @NonNull
  public final TextView tVTerYCon;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvNamePaq;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTypePaq;

  /**
   * Typed as plain View, so any view class found under view7 is accepted.
   */
  @NonNull
  public final View view7;

  /**
   * Parameters arrive in the same order as the lookups in bind; the constructor only stores them.
   */
  private LayoutResumPaqBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBuyPackage,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tVBillNow,
      @NonNull TextView tVTerYCon, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView31,
      @NonNull TextView tvNamePaq, @NonNull TextView tvTotalAmount, @NonNull TextView tvTypePaq,
      @NonNull View view7) {
    this.rootView = rootView;
    this.btBuyPackage = btBuyPackage;
    this.linearLayout2 = linearLayout2;
    this.tVBillNow = tVBillNow;
    this.tVTerYCon = tVTerYCon;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView31 = textView31;
    this.tvNamePaq = tvNamePaq;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTypePaq = tvTypePaq;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumPaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumPaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the ConstraintLayout itself. Passing
    // parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.layout_resum_paq, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumPaqBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is written before every lookup, so a break leaves it at the failing step. Example: if the
    // first eleven children are found and tvTypePaq is missing, id equals R.id.tvTypePaq when the
    // twelfth check breaks, and view7 is never looked up. If several are missing, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.btBuyPackage;
      Button btBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (btBuyPackage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tVBillNow;
      TextView tVBillNow = ViewBindings.findChildViewById(rootView, id);
      if (tVBillNow == null) {
        break missingId;
      }

      id = R.id.tVTerYCon;
      TextView tVTerYCon = ViewBindings.findChildViewById(rootView, id);
      if (tVTerYCon == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tvNamePaq;
      TextView tvNamePaq = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePaq == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTypePaq;
      TextView tvTypePaq = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePaq == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutResumPaqBinding((ConstraintLayout) rootView, btBuyPackage, linearLayout2,
          tVBillNow, tVTerYCon, textView16, textView18, textView20, textView22, textView31,
          tvNamePaq, tvTotalAmount, tvTypePaq, view7);
    }
    // Only a break from the block above reaches this line; the package:id/entry name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
