/*
 * Binds the cardview_plan_new layout to a Button, an ImageView, four TextViews and the CardView
 * root. inflate builds the tree and hands the root to bind, which looks up six child ids in order,
 * reuses the root as cardViewChangePlan, and then calls the private constructor. A missing id
 * raises a NullPointerException with its resource name, and every field is final and set once.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

/**
 * Gives access to the views of the inflated layout by ID.
 */
public final class CardviewPlanNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChangePlan;

  @NonNull
  public final ImageView btnVisibilityPlan;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cardViewChangePlan;

  @NonNull
  public final TextView tvAmountPlan;

  @NonNull
  public final TextView tvCuposPlan;

  @NonNull
  public final TextView tvDescriptionPlan;

  @NonNull
  public final TextView tvNombrePlan;

  /**
   * Private, so instances come only from bind once all views are found; it stores references and
   * checks nothing.
   */
  private CardviewPlanNewBinding(@NonNull CardView rootView, @NonNull Button btnChangePlan,
      @NonNull ImageView btnVisibilityPlan, @NonNull CardView cardViewChangePlan,
      @NonNull TextView tvAmountPlan, @NonNull TextView tvCuposPlan,
      @NonNull TextView tvDescriptionPlan, @NonNull TextView tvNombrePlan) {
    this.rootView = rootView;
    this.btnChangePlan = btnChangePlan;
    this.btnVisibilityPlan = btnVisibilityPlan;
    this.cardViewChangePlan = cardViewChangePlan;
    this.tvAmountPlan = tvAmountPlan;
    this.tvCuposPlan = tvCuposPlan;
    this.tvDescriptionPlan = tvDescriptionPlan;
    this.tvNombrePlan = tvNombrePlan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.cardview_plan_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPlanNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Typed as Button, so a different widget under btnChangePlan throws ClassCastException on
      // assignment instead of the missing-view error.
      id = R.id.btnChangePlan;
      Button btnChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlan == null) {
        break missingId;
      }

      id = R.id.btnVisibilityPlan;
      ImageView btnVisibilityPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnVisibilityPlan == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after btnChangePlan and btnVisibilityPlan
      // are found; with btnChangePlan missing, even a non-CardView root yields the missing-view
      // NullPointerException, not a ClassCastException.
      CardView cardViewChangePlan = (CardView) rootView;

      id = R.id.tvAmountPlan;
      TextView tvAmountPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPlan == null) {
        break missingId;
      }

      id = R.id.tvCuposPlan;
      TextView tvCuposPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCuposPlan == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPlan;
      TextView tvDescriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPlan == null) {
        break missingId;
      }

      id = R.id.tvNombrePlan;
      TextView tvNombrePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNombrePlan == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here for the private field; both casts give the
      // same reference as cardViewChangePlan.
      return new CardviewPlanNewBinding((CardView) rootView, btnChangePlan, btnVisibilityPlan,
          cardViewChangePlan, tvAmountPlan, tvCuposPlan, tvDescriptionPlan, tvNombrePlan);
    }
    // id holds the lookup that returned null; converting it to a resource name makes the failing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
