/*
 * Binds the view_entradacinesunidos_marzo layout, a CoordinatorLayout root holding one required
 * TextView. inflate creates the tree and defers to bind, which returns the binding or throws with
 * the missing view's resource name.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ViewEntradacinesunidosMarzoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textEntradasPromoCinesunidosMarzo;

  private ViewEntradacinesunidosMarzoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textEntradasPromoCinesunidosMarzo) {
    this.rootView = rootView;
    this.textEntradasPromoCinesunidosMarzo = textEntradasPromoCinesunidosMarzo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not converted to LayoutParams at
   * inflation.
   */
  @NonNull
  public static ViewEntradacinesunidosMarzoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters; adding to it happens through addView when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ViewEntradacinesunidosMarzoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_entradacinesunidos_marzo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, provided its root is a CoordinatorLayout and it contains
   * the text id.
   */
  @NonNull
  public static ViewEntradacinesunidosMarzoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_entradas_promo_cinesunidos_marzo;
      TextView textEntradasPromoCinesunidosMarzo = ViewBindings.findChildViewById(rootView, id);
      if (textEntradasPromoCinesunidosMarzo == null) {
        break missingId;
      }

      return new ViewEntradacinesunidosMarzoBinding((CoordinatorLayout) rootView,
          textEntradasPromoCinesunidosMarzo);
    }
    // id is still text_entradas_promo_cinesunidos_marzo here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
