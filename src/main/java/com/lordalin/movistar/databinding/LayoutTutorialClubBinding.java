/*
 * Holds the views of the layout_tutorial_club layout. Either inflate overload builds the tree and
 * passes it to bind, or a caller passes an existing tree to bind directly. bind finds the ten
 * required children by id and builds the instance only when all are present; otherwise it throws,
 * naming the first missing id. The references are final and fixed after construction.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutTutorialClubBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is typed RelativeLayout because bind casts the given root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descripPaso1;

  @NonNull
  public final TextView descripPaso2;

  @NonNull
  public final TextView descripPaso3;

  @NonNull
  public final ImageView paso1;

  @NonNull
  public final ImageView paso2;

  @NonNull
  public final ImageView paso3;

  @NonNull
  public final RelativeLayout pasoA;

  @NonNull
  public final TextView pasoAPaso;

  @NonNull
  public final RelativeLayout pasoB;

  @NonNull
  public final RelativeLayout pasoC;

  /**
   * Private, so every instance comes from bind, after all ten lookups have returned non-null
   * views.
   */
  private LayoutTutorialClubBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descripPaso1, @NonNull TextView descripPaso2,
      @NonNull TextView descripPaso3, @NonNull ImageView paso1, @NonNull ImageView paso2,
      @NonNull ImageView paso3, @NonNull RelativeLayout pasoA, @NonNull TextView pasoAPaso,
      @NonNull RelativeLayout pasoB, @NonNull RelativeLayout pasoC) {
    this.rootView = rootView;
    this.descripPaso1 = descripPaso1;
    this.descripPaso2 = descripPaso2;
    this.descripPaso3 = descripPaso3;
    this.paso1 = paso1;
    this.paso2 = paso2;
    this.paso3 = paso3;
    this.pasoA = pasoA;
    this.pasoAPaso = pasoAPaso;
    this.pasoB = pasoB;
    this.pasoC = pasoC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LayoutTutorialClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, while the
    // parent is still used to build the root's layout params. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_tutorial_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialClubBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error. With descrip_paso1 found and descrip_paso2 missing, the block
      // exits holding R.id.descrip_paso2, and later ids are never checked.
      id = R.id.descrip_paso1;
      TextView descripPaso1 = ViewBindings.findChildViewById(rootView, id);
      if (descripPaso1 == null) {
        break missingId;
      }

      id = R.id.descrip_paso2;
      TextView descripPaso2 = ViewBindings.findChildViewById(rootView, id);
      if (descripPaso2 == null) {
        break missingId;
      }

      id = R.id.descrip_paso3;
      TextView descripPaso3 = ViewBindings.findChildViewById(rootView, id);
      if (descripPaso3 == null) {
        break missingId;
      }

      id = R.id.paso_1;
      ImageView paso1 = ViewBindings.findChildViewById(rootView, id);
      if (paso1 == null) {
        break missingId;
      }

      id = R.id.paso_2;
      ImageView paso2 = ViewBindings.findChildViewById(rootView, id);
      if (paso2 == null) {
        break missingId;
      }

      id = R.id.paso_3;
      ImageView paso3 = ViewBindings.findChildViewById(rootView, id);
      if (paso3 == null) {
        break missingId;
      }

      id = R.id.paso_a;
      RelativeLayout pasoA = ViewBindings.findChildViewById(rootView, id);
      if (pasoA == null) {
        break missingId;
      }

      id = R.id.paso_a_paso;
      TextView pasoAPaso = ViewBindings.findChildViewById(rootView, id);
      if (pasoAPaso == null) {
        break missingId;
      }

      id = R.id.paso_b;
      RelativeLayout pasoB = ViewBindings.findChildViewById(rootView, id);
      if (pasoB == null) {
        break missingId;
      }

      id = R.id.paso_c;
      RelativeLayout pasoC = ViewBindings.findChildViewById(rootView, id);
      if (pasoC == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutTutorialClubBinding((RelativeLayout) rootView, descripPaso1, descripPaso2,
          descripPaso3, paso1, paso2, paso3, pasoA, pasoAPaso, pasoB, pasoC);
    }
    // getResourceName gives a package:type/entry name such as com.lordalin.movistar:id/paso_b, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
