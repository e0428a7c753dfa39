/*
 * Wraps the layout_result_esim layout, rooted at a RelativeLayout, and exposes nine required
 * children: a button, two images and six text views. The inflate overloads create the tree and
 * pass it to bind. Bind looks up each child in declaration order and returns a binding only if
 * every lookup succeeds; otherwise it throws, naming the first missing id. Each field is set once
 * in the constructor and refers into the bound tree.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

/**
 * All fields are final and non-null once an instance exists, because bind is the only path to the
 * private constructor.
 */
public final class LayoutResultEsimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.btn_ingresar; the field name and the id name differ, so renaming one does not
   * rename the other.
   */
  @NonNull
  public final Button btnIngresar;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView tvInstruccionesEsim;

  /**
   * Takes the nine children in the same order that bind finds them and stores them unchanged.
   */
  private LayoutResultEsimBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIngresar,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView tvInstruccionesEsim) {
    this.rootView = rootView;
    this.btnIngresar = btnIngresar;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.tvInstruccionesEsim = tvInstruccionesEsim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultEsimBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent without
    // adding it. Adding it is left to the step below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_result_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultEsimBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before searching, so id always names the check that broke. Example: if
    // textView45 and textView50 are both absent, the break occurs at textView45 because it is
    // checked first, and the message names textView45.
    missingId: {
      id = R.id.btn_ingresar;
      Button btnIngresar = ViewBindings.findChildViewById(rootView, id);
      if (btnIngresar == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.tvInstruccionesEsim;
      TextView tvInstruccionesEsim = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruccionesEsim == null) {
        break missingId;
      }

      // Reached only after nine successful lookups; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutResultEsimBinding((RelativeLayout) rootView, btnIngresar, imageView24,
          imageView25, textView45, textView46, textView49, textView50, textView51,
          tvInstruccionesEsim);
    }
    // Converts the failing id to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
