/*
 * Binds the view_extradatos_resumen layout, a RelativeLayout root, to four TextViews and a
 * ScrollView. Both inflate overloads create the tree and pass it to bind. bind checks each id in
 * declaration order and either builds the binding or throws with the resource name of the first
 * one absent.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ViewExtradatosResumenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under button_condiciones only needs to be a TextView.
   */
  @NonNull
  public final TextView buttonCondiciones;

  @NonNull
  public final TextView buttonExtradataSummaryActivateData;

  /**
   * Refers to the ScrollView itself; the views inside it are looked up separately by their own
   * ids.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textViewAmountActivation;

  @NonNull
  public final TextView textViewTextActivation;

  @NonNull
  public final TextView textViewTitleSummary;

  /**
   * Keeps the references from bind unchanged; the constructor adds no checks of its own.
   */
  private ViewExtradatosResumenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonCondiciones, @NonNull TextView buttonExtradataSummaryActivateData,
      @NonNull ScrollView scrollView1, @NonNull TextView textViewAmountActivation,
      @NonNull TextView textViewTextActivation, @NonNull TextView textViewTitleSummary) {
    this.rootView = rootView;
    this.buttonCondiciones = buttonCondiciones;
    this.buttonExtradataSummaryActivateData = buttonExtradataSummaryActivateData;
    this.scrollView1 = scrollView1;
    this.textViewAmountActivation = textViewAmountActivation;
    this.textViewTextActivation = textViewTextActivation;
    this.textViewTitleSummary = textViewTitleSummary;
  }

  /**
   * Returns the same RelativeLayout instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * yet.
   */
  @NonNull
  public static ViewExtradatosResumenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater; it is joined by addView when
   * attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static ViewExtradatosResumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_extradatos_resumen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all six ids, or bind throws ClassCastException or
   * NullPointerException.
   */
  @NonNull
  public static ViewExtradatosResumenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break leaves it at the first id that returned
    // null, for example scrollView1 when it and every later view are missing.
    missingId: {
      id = R.id.button_condiciones;
      TextView buttonCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (buttonCondiciones == null) {
        break missingId;
      }

      id = R.id.button_extradata_summary_activate_data;
      // A view of another class under this id fails the TextView cast at this assignment.
      TextView buttonExtradataSummaryActivateData = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtradataSummaryActivateData == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textView_amount_activation;
      TextView textViewAmountActivation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountActivation == null) {
        break missingId;
      }

      id = R.id.textView_text_activation;
      TextView textViewTextActivation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextActivation == null) {
        break missingId;
      }

      id = R.id.textView_title_summary;
      TextView textViewTitleSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSummary == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ViewExtradatosResumenBinding((RelativeLayout) rootView, buttonCondiciones,
          buttonExtradataSummaryActivateData, scrollView1, textViewAmountActivation,
          textViewTextActivation, textViewTitleSummary);
    }
    // Resolves the failing id to its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
