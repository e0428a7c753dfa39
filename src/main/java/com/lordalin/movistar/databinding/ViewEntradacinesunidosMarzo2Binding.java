/*
 * Binds the view_entradacinesunidos_marzo2 layout, a LinearLayout root holding one required
 * TextView. Both inflate overloads end in bind, which either returns the binding or throws naming
 * the missing id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ViewEntradacinesunidosMarzo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEntradasPromoCinesunidosMarzo;

  private ViewEntradacinesunidosMarzo2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textEntradasPromoCinesunidosMarzo) {
    this.rootView = rootView;
    this.textEntradasPromoCinesunidosMarzo = textEntradasPromoCinesunidosMarzo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root's layout_ attributes unapplied until the view is
   * added somewhere.
   */
  @NonNull
  public static ViewEntradacinesunidosMarzo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by addView rather than through the inflater; attachToParent true with a null parent
   * makes addView throw NullPointerException.
   */
  @NonNull
  public static ViewEntradacinesunidosMarzo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_entradacinesunidos_marzo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup decides the result, and rootView must also be a LinearLayout for the cast in
   * the return to succeed.
   */
  @NonNull
  public static ViewEntradacinesunidosMarzo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_entradas_promo_cinesunidos_marzo;
      TextView textEntradasPromoCinesunidosMarzo = ViewBindings.findChildViewById(rootView, id);
      if (textEntradasPromoCinesunidosMarzo == null) {
        break missingId;
      }

      return new ViewEntradacinesunidosMarzo2Binding((LinearLayout) rootView,
          textEntradasPromoCinesunidosMarzo);
    }
    // Only reachable after the lookup returns null, so id still holds
    // text_entradas_promo_cinesunidos_marzo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
