/*
 * Binds the layout_error_bono layout, a ConstraintLayout with four TextViews. inflate creates the
 * view tree, and bind resolves the four children by id, returning a binding only when all are
 * present. Callers read the public fields to set texts or listeners; the binding never touches the
 * views itself.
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

import com.lordalin.movistar.R;

public final class LayoutErrorBonoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonIntentar;

  @NonNull
  public final TextView buttonSalir;

  @NonNull
  public final TextView titulo1;

  @NonNull
  public final TextView titulo2;

  private LayoutErrorBonoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonIntentar, @NonNull TextView buttonSalir, @NonNull TextView titulo1,
      @NonNull TextView titulo2) {
    this.rootView = rootView;
    this.buttonIntentar = buttonIntentar;
    this.buttonSalir = buttonSalir;
    this.titulo1 = titulo1;
    this.titulo2 = titulo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root but is not attached to here. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_error_bono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBonoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case forms, so a field name does not always match its id:
      // titulo1 comes from R.id.titulo_1.
      id = R.id.buttonIntentar;
      TextView buttonIntentar = ViewBindings.findChildViewById(rootView, id);
      if (buttonIntentar == null) {
        break missingId;
      }

      id = R.id.buttonSalir;
      TextView buttonSalir = ViewBindings.findChildViewById(rootView, id);
      if (buttonSalir == null) {
        break missingId;
      }

      id = R.id.titulo_1;
      TextView titulo1 = ViewBindings.findChildViewById(rootView, id);
      if (titulo1 == null) {
        break missingId;
      }

      id = R.id.titulo_2;
      TextView titulo2 = ViewBindings.findChildViewById(rootView, id);
      if (titulo2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new LayoutErrorBonoBinding((ConstraintLayout) rootView, buttonIntentar, buttonSalir,
          titulo1, titulo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
