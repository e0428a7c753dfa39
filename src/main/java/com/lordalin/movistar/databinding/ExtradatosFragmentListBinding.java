/*
 * Wraps one inflated extradatos_fragment_list layout whose root is a CardView and exposes its
 * twelve required child views as typed final fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves every required ID in a fixed order and calls the
 * private constructor only when all were found, so a returned instance never holds a null field. A
 * missing ID makes bind throw a NullPointerException naming the first one absent, and a root of
 * another class fails the CardView cast.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ExtradatosFragmentListBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonExtradata;

  @NonNull
  public final FrameLayout frameExtradata;

  @NonNull
  public final LinearLayout layoutNameExtradata;

  @NonNull
  public final LinearLayout linearExtradato2s;

  @NonNull
  public final LinearLayout linearExtradatos;

  @NonNull
  public final RelativeLayout linearHextradatos;

  @NonNull
  public final TextView nameExtradata;

  @NonNull
  public final TextView nameExtradataCost;

  @NonNull
  public final TextView nameExtradataMb;

  @NonNull
  public final RelativeLayout relativeExtradata;

  @NonNull
  public final TextView textIWant;

  @NonNull
  public final TextView textWithoutMegas;

  private ExtradatosFragmentListBinding(@NonNull CardView rootView,
      @NonNull TextView buttonExtradata, @NonNull FrameLayout frameExtradata,
      @NonNull LinearLayout layoutNameExtradata, @NonNull LinearLayout linearExtradato2s,
      @NonNull LinearLayout linearExtradatos, @NonNull RelativeLayout linearHextradatos,
      @NonNull TextView nameExtradata, @NonNull TextView nameExtradataCost,
      @NonNull TextView nameExtradataMb, @NonNull RelativeLayout relativeExtradata,
      @NonNull TextView textIWant, @NonNull TextView textWithoutMegas) {
    this.rootView = rootView;
    this.buttonExtradata = buttonExtradata;
    this.frameExtradata = frameExtradata;
    this.layoutNameExtradata = layoutNameExtradata;
    this.linearExtradato2s = linearExtradato2s;
    this.linearExtradatos = linearExtradatos;
    this.linearHextradatos = linearHextradatos;
    this.nameExtradata = nameExtradata;
    this.nameExtradataCost = nameExtradataCost;
    this.nameExtradataMb = nameExtradataMb;
    this.relativeExtradata = relativeExtradata;
    this.textIWant = textIWant;
    this.textWithoutMegas = textWithoutMegas;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView, so callers can use CardView methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root, so the root's layout_*
   * attributes from XML are not applied until some caller adds it to a container.
   */
  @NonNull
  public static ExtradatosFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ExtradatosFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching because inflate with true returns the parent, not the
    // layout root; this way bind always gets the root, while a non-null parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.extradatos_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the root is already in parent before any lookup runs.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it came from this layout. Each found view
   * is cast to its field type, so a view of another class under a listed ID throws
   * ClassCastException instead of a NullPointerException.
   */
  @NonNull
  public static ExtradatosFragmentListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Only the return at the end leaves this block normally; every break lands after it with id
    // still set to the lookup that failed. Example: if both name_extradata and text_without_megas
    // are absent, the seventh lookup breaks first and only name_extradata is reported.
    missingId: {
      id = R.id.button_extradata;
      TextView buttonExtradata = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtradata == null) {
        break missingId;
      }

      id = R.id.frame_extradata;
      FrameLayout frameExtradata = ViewBindings.findChildViewById(rootView, id);
      if (frameExtradata == null) {
        break missingId;
      }

      id = R.id.layout_name_extradata;
      LinearLayout layoutNameExtradata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameExtradata == null) {
        break missingId;
      }

      id = R.id.linear_extradato2s;
      LinearLayout linearExtradato2s = ViewBindings.findChildViewById(rootView, id);
      if (linearExtradato2s == null) {
        break missingId;
      }

      id = R.id.linear_extradatos;
      LinearLayout linearExtradatos = ViewBindings.findChildViewById(rootView, id);
      if (linearExtradatos == null) {
        break missingId;
      }

      id = R.id.linear_hextradatos;
      RelativeLayout linearHextradatos = ViewBindings.findChildViewById(rootView, id);
      if (linearHextradatos == null) {
        break missingId;
      }

      id = R.id.name_extradata;
      TextView nameExtradata = ViewBindings.findChildViewById(rootView, id);
      if (nameExtradata == null) {
        break missingId;
      }

      id = R.id.name_extradata_cost;
      TextView nameExtradataCost = ViewBindings.findChildViewById(rootView, id);
      if (nameExtradataCost == null) {
        break missingId;
      }

      id = R.id.name_extradata_mb;
      TextView nameExtradataMb = ViewBindings.findChildViewById(rootView, id);
      if (nameExtradataMb == null) {
        break missingId;
      }

      id = R.id.relative_extradata;
      RelativeLayout relativeExtradata = ViewBindings.findChildViewById(rootView, id);
      if (relativeExtradata == null) {
        break missingId;
      }

      id = R.id.text_I_want;
      TextView textIWant = ViewBindings.findChildViewById(rootView, id);
      if (textIWant == null) {
        break missingId;
      }

      id = R.id.text_without_megas;
      TextView textWithoutMegas = ViewBindings.findChildViewById(rootView, id);
      if (textWithoutMegas == null) {
        break missingId;
      }

      // Every child was found, but the root itself must be a CardView here, or this cast throws
      // ClassCastException.
      return new ExtradatosFragmentListBinding((CardView) rootView, buttonExtradata, frameExtradata,
          layoutNameExtradata, linearExtradato2s, linearExtradatos, linearHextradatos, nameExtradata,
          nameExtradataCost, nameExtradataMb, relativeExtradata, textIWant, textWithoutMegas);
    }
    // getResourceName returns the qualified name in package:type/entry form, ending in id/ plus
    // the ID's entry name, which makes the message readable instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
