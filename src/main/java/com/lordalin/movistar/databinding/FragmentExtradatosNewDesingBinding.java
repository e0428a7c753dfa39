/*
 * Binds the fragment_extradatos_new_desing layout, whose root is a LinearLayout, to typed fields
 * for its list, text, button and image views. Both inflate overloads end in bind, which resolves
 * eight ids in a fixed order. The first absent id stops it with a NullPointerException naming that
 * id; otherwise all views go to the private constructor. The resulting object only holds
 * references, and none of them changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalin.movistar.R;

public final class FragmentExtradatosNewDesingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView extradatosRecycleview;

  @NonNull
  public final TextView extradatosTextClickTerminosCondiciones;

  @NonNull
  public final TextView extradatosTextPhone;

  @NonNull
  public final TextView extradatosTextPospagoHeader;

  @NonNull
  public final TextView extradatosTextSaldoDisp;

  /**
   * Declared as the Material FloatingActionButton. The lookup in bind is generic, so a view of
   * another class under this id fails with a ClassCastException at the assignment, not with the
   * missing-view exception.
   */
  @NonNull
  public final FloatingActionButton fabTogglePriceVisibilityExtradatos;

  @NonNull
  public final ImageView iconPlatformExtradatos;

  @NonNull
  public final ImageView imageDescuentoExtradatos;

  /**
   * Private; bind is the only caller and has null-checked every argument first.
   */
  private FragmentExtradatosNewDesingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView extradatosRecycleview,
      @NonNull TextView extradatosTextClickTerminosCondiciones,
      @NonNull TextView extradatosTextPhone, @NonNull TextView extradatosTextPospagoHeader,
      @NonNull TextView extradatosTextSaldoDisp,
      @NonNull FloatingActionButton fabTogglePriceVisibilityExtradatos,
      @NonNull ImageView iconPlatformExtradatos, @NonNull ImageView imageDescuentoExtradatos) {
    this.rootView = rootView;
    this.extradatosRecycleview = extradatosRecycleview;
    this.extradatosTextClickTerminosCondiciones = extradatosTextClickTerminosCondiciones;
    this.extradatosTextPhone = extradatosTextPhone;
    this.extradatosTextPospagoHeader = extradatosTextPospagoHeader;
    this.extradatosTextSaldoDisp = extradatosTextSaldoDisp;
    this.fabTogglePriceVisibilityExtradatos = fabTogglePriceVisibilityExtradatos;
    this.iconPlatformExtradatos = iconPlatformExtradatos;
    this.imageDescuentoExtradatos = imageDescuentoExtradatos;
  }

  /**
   * Returns the root that bind cast to LinearLayout; every field view sits somewhere below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller decides
   * where the root goes.
   */
  @NonNull
  public static FragmentExtradatosNewDesingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtradatosNewDesingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value on the layout's own root. With true, inflate would return
    // parent, and bind would look for these ids there instead.
    View root = inflater.inflate(R.layout.fragment_extradatos_new_desing, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids below it. The order of the checks below fixes which
   * id appears in the error when several are absent.
   */
  @NonNull
  public static FragmentExtradatosNewDesingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.extradatos_recycleview;
      // Checked first. If the list and later views are all missing, the message names
      // extradatos_recycleview only.
      RecyclerView extradatosRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (extradatosRecycleview == null) {
        break missingId;
      }

      id = R.id.extradatos_text_click_terminos_condiciones;
      TextView extradatosTextClickTerminosCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (extradatosTextClickTerminosCondiciones == null) {
        break missingId;
      }

      id = R.id.extradatos_text_phone;
      TextView extradatosTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (extradatosTextPhone == null) {
        break missingId;
      }

      id = R.id.extradatos_text_pospago_header;
      TextView extradatosTextPospagoHeader = ViewBindings.findChildViewById(rootView, id);
      if (extradatosTextPospagoHeader == null) {
        break missingId;
      }

      id = R.id.extradatos_text_saldo_disp;
      TextView extradatosTextSaldoDisp = ViewBindings.findChildViewById(rootView, id);
      if (extradatosTextSaldoDisp == null) {
        break missingId;
      }

      id = R.id.fab_toggle_price_visibility_extradatos;
      FloatingActionButton fabTogglePriceVisibilityExtradatos = ViewBindings.findChildViewById(rootView, id);
      if (fabTogglePriceVisibilityExtradatos == null) {
        break missingId;
      }

      id = R.id.icon_platform_extradatos;
      ImageView iconPlatformExtradatos = ViewBindings.findChildViewById(rootView, id);
      if (iconPlatformExtradatos == null) {
        break missingId;
      }

      id = R.id.image_descuento_extradatos;
      ImageView imageDescuentoExtradatos = ViewBindings.findChildViewById(rootView, id);
      if (imageDescuentoExtradatos == null) {
        break missingId;
      }

      // Reached with all eight views non-null. The root is cast only now, so a root that is not a
      // LinearLayout passes every lookup and then throws a ClassCastException.
      return new FragmentExtradatosNewDesingBinding((LinearLayout) rootView, extradatosRecycleview,
          extradatosTextClickTerminosCondiciones, extradatosTextPhone, extradatosTextPospagoHeader,
          extradatosTextSaldoDisp, fabTogglePriceVisibilityExtradatos, iconPlatformExtradatos,
          imageDescuentoExtradatos);
    }
    // id holds the last value assigned before the break, which is the failed one. The message ends
    // with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
