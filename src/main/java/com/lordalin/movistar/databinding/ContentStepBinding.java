/*
 * Holds typed references to the views of the content_step layout under a RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind looks up thirteen descendants by id, and the
 * fourteenth public field, steps, is the root itself cast to RelativeLayout. An instance exists
 * only once all thirteen lookups succeed, so no public field is null, and steps and getRoot()
 * return the same view.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ContentStepBinding implements ViewBinding {
  /**
   * Same object as steps; both are the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageP1;

  @NonNull
  public final ImageView imageP2;

  @NonNull
  public final ImageView imageP3;

  @NonNull
  public final LinearLayout linearLin2;

  @NonNull
  public final LinearLayout linearLine1;

  @NonNull
  public final LinearLayout linerStep1;

  @NonNull
  public final LinearLayout linerStep2;

  @NonNull
  public final LinearLayout linerStep3;

  /**
   * Taken from the root rather than looked up, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout steps;

  @NonNull
  public final TextView textP1;

  @NonNull
  public final TextView textP2;

  @NonNull
  public final TextView textP3;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ContentStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageP1,
      @NonNull ImageView imageP2, @NonNull ImageView imageP3, @NonNull LinearLayout linearLin2,
      @NonNull LinearLayout linearLine1, @NonNull LinearLayout linerStep1,
      @NonNull LinearLayout linerStep2, @NonNull LinearLayout linerStep3,
      @NonNull RelativeLayout steps, @NonNull TextView textP1, @NonNull TextView textP2,
      @NonNull TextView textP3, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.imageP1 = imageP1;
    this.imageP2 = imageP2;
    this.imageP3 = imageP3;
    this.linearLin2 = linearLin2;
    this.linearLine1 = linearLine1;
    this.linerStep1 = linerStep1;
    this.linerStep2 = linerStep2;
    this.linerStep3 = linerStep3;
    this.steps = steps;
    this.textP1 = textP1;
    this.textP2 = textP2;
    this.textP3 = textP3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the layout's own top view.
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStepBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it names the view just found missing.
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

      id = R.id.imageP3;
      ImageView imageP3 = ViewBindings.findChildViewById(rootView, id);
      if (imageP3 == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are absent. With both
      // textP2 and viewLine1 missing, the checks stop at textP2 and the message names it.
      id = R.id.linearLin2;
      LinearLayout linearLin2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLin2 == null) {
        break missingId;
      }

      id = R.id.linearLine1;
      LinearLayout linearLine1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLine1 == null) {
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

      id = R.id.linerStep3;
      LinearLayout linerStep3 = ViewBindings.findChildViewById(rootView, id);
      if (linerStep3 == null) {
        break missingId;
      }

      // This step has no lookup and no id change. The cast runs before the remaining checks, so a
      // root that is not a RelativeLayout throws ClassCastException even if a later view is also
      // missing. id still holding R.id.linerStep3 does no harm, because each later break follows a
      // fresh reassignment.
      RelativeLayout steps = (RelativeLayout) rootView;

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

      id = R.id.textP3;
      TextView textP3 = ViewBindings.findChildViewById(rootView, id);
      if (textP3 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only with all thirteen lookups non-null; steps and the first argument are the same
      // object.
      return new ContentStepBinding((RelativeLayout) rootView, imageP1, imageP2, imageP3,
          linearLin2, linearLine1, linerStep1, linerStep2, linerStep3, steps, textP1, textP2, textP3,
          viewLine1, viewLine2);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
