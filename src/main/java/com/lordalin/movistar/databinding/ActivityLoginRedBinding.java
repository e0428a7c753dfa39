/*
 * Wraps the views of the activity_login_red layout in one object whose final fields hold each
 * required child, so callers reach widgets without repeated findViewById calls. Every path ends in
 * bind: inflate first builds the view tree and then passes its root to bind, while bind alone can
 * wrap a tree that already exists. bind looks up each child id in a fixed order and wraps the
 * included help layout in a nested LayoutHelpBinding. It throws a NullPointerException naming the
 * first id it cannot find, so a returned object has every field set and never reassigns them.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ActivityLoginRedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView cedula;

  @NonNull
  public final Spinner documentTypeSpinner;

  @NonNull
  public final ImageButton iBHelp;

  @NonNull
  public final ImageSwitcher imageSwitcher;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutHelpButtonRed;

  /**
   * Holds a nested binding instead of the raw view, so the help layout's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutHelpBinding layoutHelpView;

  @NonNull
  public final LinearLayout layoutRed;

  /**
   * Filled from the id layoutRed, a different resource from layout_red, which fills layoutRed.
   */
  @NonNull
  public final LinearLayout layoutRed1;

  @NonNull
  public final LinearLayout linearDatos;

  @NonNull
  public final LinearLayout linearImages;

  @NonNull
  public final LinearLayout linearProgressCargaAgainRed;

  @NonNull
  public final Button loginButtom;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView out;

  @NonNull
  public final ProgressBar progressCargaAgainRed;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a child lookup, so it and
   * getRoot() return one instance.
   */
  @NonNull
  public final ScrollView scrollViewTransferenciaScrollview;

  @NonNull
  public final TextView tvInvisibleError;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityLoginRedBinding(@NonNull ScrollView rootView, @NonNull AutoCompleteTextView cedula,
      @NonNull Spinner documentTypeSpinner, @NonNull ImageButton iBHelp,
      @NonNull ImageSwitcher imageSwitcher, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutHelpButtonRed, @NonNull LayoutHelpBinding layoutHelpView,
      @NonNull LinearLayout layoutRed, @NonNull LinearLayout layoutRed1,
      @NonNull LinearLayout linearDatos, @NonNull LinearLayout linearImages,
      @NonNull LinearLayout linearProgressCargaAgainRed, @NonNull Button loginButtom,
      @NonNull LinearLayout loginForm, @NonNull ProgressBar loginProgress, @NonNull TextView out,
      @NonNull ProgressBar progressCargaAgainRed,
      @NonNull ScrollView scrollViewTransferenciaScrollview,
      @NonNull TextView tvInvisibleError) {
    this.rootView = rootView;
    this.cedula = cedula;
    this.documentTypeSpinner = documentTypeSpinner;
    this.iBHelp = iBHelp;
    this.imageSwitcher = imageSwitcher;
    this.imageView = imageView;
    this.layoutHelpButtonRed = layoutHelpButtonRed;
    this.layoutHelpView = layoutHelpView;
    this.layoutRed = layoutRed;
    this.layoutRed1 = layoutRed1;
    this.linearDatos = linearDatos;
    this.linearImages = linearImages;
    this.linearProgressCargaAgainRed = linearProgressCargaAgainRed;
    this.loginButtom = loginButtom;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.out = out;
    this.progressCargaAgainRed = progressCargaAgainRed;
    this.scrollViewTransferenciaScrollview = scrollViewTransferenciaScrollview;
    this.tvInvisibleError = tvInvisibleError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the inflater returns the layout root itself
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_login_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block: each break skips the return and lands on the error path; the block cannot
    // end normally because its last statement returns.
    missingId: {
      id = R.id.cedula;
      // findChildViewById searches the root's descendants; the declared type on the left fixes the
      // generic result, so a view of another class under this id fails with ClassCastException.
      AutoCompleteTextView cedula = ViewBindings.findChildViewById(rootView, id);
      if (cedula == null) {
        break missingId;
      }

      id = R.id.document_type_spinner;
      Spinner documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.iBHelp;
      ImageButton iBHelp = ViewBindings.findChildViewById(rootView, id);
      if (iBHelp == null) {
        break missingId;
      }

      id = R.id.imageSwitcher;
      ImageSwitcher imageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitcher == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_help_button_red;
      LinearLayout layoutHelpButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpButtonRed == null) {
        break missingId;
      }

      id = R.id.layout_help_view;
      // Found as a plain View because its children are bound by LayoutHelpBinding.bind next, not
      // here.
      View layoutHelpView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws leaves bind before later ids are
      // checked.
      LayoutHelpBinding binding_layoutHelpView = LayoutHelpBinding.bind(layoutHelpView);

      id = R.id.layout_red;
      LinearLayout layoutRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutRed == null) {
        break missingId;
      }

      id = R.id.layoutRed;
      LinearLayout layoutRed1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRed1 == null) {
        break missingId;
      }

      id = R.id.linear_datos;
      LinearLayout linearDatos = ViewBindings.findChildViewById(rootView, id);
      if (linearDatos == null) {
        break missingId;
      }

      id = R.id.linear_images;
      LinearLayout linearImages = ViewBindings.findChildViewById(rootView, id);
      if (linearImages == null) {
        break missingId;
      }

      id = R.id.linear_progress_carga_again_red;
      LinearLayout linearProgressCargaAgainRed = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressCargaAgainRed == null) {
        break missingId;
      }

      id = R.id.login_buttom;
      Button loginButtom = ViewBindings.findChildViewById(rootView, id);
      if (loginButtom == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.progress_carga_again_red;
      ProgressBar progressCargaAgainRed = ViewBindings.findChildViewById(rootView, id);
      if (progressCargaAgainRed == null) {
        break missingId;
      }

      // No lookup and no null check: the root view is reused under this field's name.
      ScrollView scrollViewTransferenciaScrollview = (ScrollView) rootView;

      id = R.id.tvInvisibleError;
      TextView tvInvisibleError = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleError == null) {
        break missingId;
      }

      return new ActivityLoginRedBinding((ScrollView) rootView, cedula, documentTypeSpinner,
          iBHelp, imageSwitcher, imageView, layoutHelpButtonRed, binding_layoutHelpView, layoutRed,
          layoutRed1, linearDatos, linearImages, linearProgressCargaAgainRed, loginButtom,
          loginForm, loginProgress, out, progressCargaAgainRed, scrollViewTransferenciaScrollview,
          tvInvisibleError);
    }
    // Reached only after a break; getResourceName turns the numeric id into package:type/name
    // form, so a missing cedula gives a message ending in com.lordalin.movistar:id/cedula.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the absent view when binding happens instead of as a null field read
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
