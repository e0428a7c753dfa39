/*
 * Holds the views of the list_row_dashboard layout: a LinearLayout root with one image and three
 * text views. inflate builds the tree and passes it to bind, which finds the four children by id
 * in a fixed order and creates the instance only when all are present. The first absent child is
 * named in the thrown exception. Fields are final and set once.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ListRowDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconoTransaccion;

  @NonNull
  public final TextView newMenu;

  @NonNull
  public final TextView resumenTransaccion;

  @NonNull
  public final TextView transaccion;

  /**
   * Private, so instances come only from bind, with four non-null views.
   */
  private ListRowDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconoTransaccion, @NonNull TextView newMenu,
      @NonNull TextView resumenTransaccion, @NonNull TextView transaccion) {
    this.rootView = rootView;
    this.iconoTransaccion = iconoTransaccion;
    this.newMenu = newMenu;
    this.resumenTransaccion = resumenTransaccion;
    this.transaccion = transaccion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it. attachToRoot false keeps the
    // returned view the layout root for bind.
    View root = inflater.inflate(R.layout.list_row_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first. If icono_transaccion is present but new_menu and transaccion are missing,
      // the exception names new_menu because the block exits at the first failure.
      id = R.id.icono_transaccion;
      ImageView iconoTransaccion = ViewBindings.findChildViewById(rootView, id);
      if (iconoTransaccion == null) {
        break missingId;
      }

      id = R.id.new_menu;
      TextView newMenu = ViewBindings.findChildViewById(rootView, id);
      if (newMenu == null) {
        break missingId;
      }

      id = R.id.resumen_transaccion;
      TextView resumenTransaccion = ViewBindings.findChildViewById(rootView, id);
      if (resumenTransaccion == null) {
        break missingId;
      }

      id = R.id.transaccion;
      TextView transaccion = ViewBindings.findChildViewById(rootView, id);
      if (transaccion == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ListRowDashboardBinding((LinearLayout) rootView, iconoTransaccion, newMenu,
          resumenTransaccion, transaccion);
    }
    // id holds the failed lookup's id, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
