/*
 * Wraps the fragment_bono_navidad_empire layout, rooted at a CoordinatorLayout, and exposes nine
 * required views as final fields, among them a LottieAnimationView, an ImageView, five TextViews
 * and two nested CoordinatorLayouts. inflate creates the tree and hands its root to bind. bind
 * checks each ID in a fixed order and builds the binding only when all nine are present. On the
 * first missing ID it throws a NullPointerException carrying that ID's resource name instead of
 * returning a partial binding.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentBonoNavidadEmpireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Uses R.id.animationView, also bound in FragmentBonoJuridicoBinding; because lookups search
   * only under this binding's root, each binding gets the view from its own layout.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnBackBonoNavidadEmpire;

  @NonNull
  public final TextView textBtnFinishBono;

  @NonNull
  public final TextView textBtnPositiveBono;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textNumberBono;

  /**
   * view1Bono and view2Bono are CoordinatorLayouts nested inside the CoordinatorLayout root, each
   * found by its own ID.
   */
  @NonNull
  public final CoordinatorLayout view1Bono;

  @NonNull
  public final CoordinatorLayout view2Bono;

  private FragmentBonoNavidadEmpireBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnBackBonoNavidadEmpire,
      @NonNull TextView textBtnFinishBono, @NonNull TextView textBtnPositiveBono,
      @NonNull TextView textDate, @NonNull TextView textNumber, @NonNull TextView textNumberBono,
      @NonNull CoordinatorLayout view1Bono, @NonNull CoordinatorLayout view2Bono) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBackBonoNavidadEmpire = btnBackBonoNavidadEmpire;
    this.textBtnFinishBono = textBtnFinishBono;
    this.textBtnPositiveBono = textBtnPositiveBono;
    this.textDate = textDate;
    this.textNumber = textNumber;
    this.textNumberBono = textNumberBono;
    this.view1Bono = view1Bono;
    this.view2Bono = view2Bono;
  }

  /**
   * Gives callers the root typed as CoordinatorLayout, with no cast needed.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes from XML are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static FragmentBonoNavidadEmpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise parent.addView throws after inflation
   * has already happened.
   */
  @NonNull
  public static FragmentBonoNavidadEmpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below because inflating with attachment returns the parent,
    // and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_bono_navidad_empire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonoNavidadEmpireBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks here with id still naming it, so only the earliest missing view in
    // this order is reported. Example: if text_date and view_2_bono are both absent, the fifth
    // lookup breaks and the message names text_date.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_back_bono_navidad_empire;
      // The view under this ID must be an ImageView or subclass, or the assignment throws
      // ClassCastException.
      ImageView btnBackBonoNavidadEmpire = ViewBindings.findChildViewById(rootView, id);
      if (btnBackBonoNavidadEmpire == null) {
        break missingId;
      }

      id = R.id.text_btn_finish_bono;
      TextView textBtnFinishBono = ViewBindings.findChildViewById(rootView, id);
      if (textBtnFinishBono == null) {
        break missingId;
      }

      id = R.id.text_btn_positive_bono;
      TextView textBtnPositiveBono = ViewBindings.findChildViewById(rootView, id);
      if (textBtnPositiveBono == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_number_bono;
      TextView textNumberBono = ViewBindings.findChildViewById(rootView, id);
      if (textNumberBono == null) {
        break missingId;
      }

      id = R.id.view_1_bono;
      CoordinatorLayout view1Bono = ViewBindings.findChildViewById(rootView, id);
      if (view1Bono == null) {
        break missingId;
      }

      id = R.id.view_2_bono;
      CoordinatorLayout view2Bono = ViewBindings.findChildViewById(rootView, id);
      if (view2Bono == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // nine lookups have passed.
      return new FragmentBonoNavidadEmpireBinding((CoordinatorLayout) rootView, animationView,
          btnBackBonoNavidadEmpire, textBtnFinishBono, textBtnPositiveBono, textDate, textNumber,
          textNumberBono, view1Bono, view2Bono);
    }
    // Turns the failing int ID back into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
