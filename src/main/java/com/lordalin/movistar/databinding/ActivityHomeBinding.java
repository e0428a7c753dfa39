/*
 * Collects typed references to the views of the activity_home layout. inflate builds the tree and
 * calls bind, which finds each required child by id in a fixed order and throws on the first that
 * is missing. The private constructor runs only after all of them are found. The CoordinatorLayout
 * root appears both as rootView and as coordinatorLayout. Field names do not always mirror ids:
 * mensajeView holds mensaje_view_ and mensajeView1 holds mensaje_view.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lordalin.movistar.R;
import com.lordalin.movistar.utils.CustomBottomNavigationFix;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnCerrarMantenimiento;

  @NonNull
  public final Button btnProcederMensaje;

  @NonNull
  public final Button btnSalirMensaje;

  /**
   * Same object as getRoot(), taken by a cast in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialCardView cvMantenimiento;

  @NonNull
  public final ImageView iconoMensaje;

  @NonNull
  public final ImageView ivIconoInfo;

  /**
   * The view with id mensaje_view_, which has a trailing underscore.
   */
  @NonNull
  public final LinearLayout mensajeView;

  /**
   * The view with id mensaje_view; mixing this up with mensajeView targets the other container.
   */
  @NonNull
  public final LinearLayout mensajeView1;

  /**
   * Typed as the app's CustomBottomNavigationFix, so a view with this id of another class fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomBottomNavigationFix navigationView;

  @NonNull
  public final TextView textoMensaje;

  @NonNull
  public final TextView tvTituloMantenimiento;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnCerrarMantenimiento, @NonNull Button btnProcederMensaje,
      @NonNull Button btnSalirMensaje, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialCardView cvMantenimiento, @NonNull ImageView iconoMensaje,
      @NonNull ImageView ivIconoInfo, @NonNull LinearLayout mensajeView,
      @NonNull LinearLayout mensajeView1, @NonNull CustomBottomNavigationFix navigationView,
      @NonNull TextView textoMensaje, @NonNull TextView tvTituloMantenimiento) {
    this.rootView = rootView;
    this.btnCerrarMantenimiento = btnCerrarMantenimiento;
    this.btnProcederMensaje = btnProcederMensaje;
    this.btnSalirMensaje = btnSalirMensaje;
    this.coordinatorLayout = coordinatorLayout;
    this.cvMantenimiento = cvMantenimiento;
    this.iconoMensaje = iconoMensaje;
    this.ivIconoInfo = ivIconoInfo;
    this.mensajeView = mensajeView;
    this.mensajeView1 = mensajeView1;
    this.navigationView = navigationView;
    this.textoMensaje = textoMensaje;
    this.tvTituloMantenimiento = tvTituloMantenimiento;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root, then attached by hand if requested.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break leaves it on the absent view. The first absent
    // view in this order is the one reported.
    missingId: {
      id = R.id.btnCerrarMantenimiento;
      ImageView btnCerrarMantenimiento = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarMantenimiento == null) {
        break missingId;
      }

      id = R.id.btn_proceder_mensaje;
      Button btnProcederMensaje = ViewBindings.findChildViewById(rootView, id);
      if (btnProcederMensaje == null) {
        break missingId;
      }

      id = R.id.btn_salir_mensaje;
      Button btnSalirMensaje = ViewBindings.findChildViewById(rootView, id);
      if (btnSalirMensaje == null) {
        break missingId;
      }

      // No search: this field is the root itself, so this step cannot break. A root of another
      // type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cvMantenimiento;
      MaterialCardView cvMantenimiento = ViewBindings.findChildViewById(rootView, id);
      if (cvMantenimiento == null) {
        break missingId;
      }

      id = R.id.icono_mensaje;
      ImageView iconoMensaje = ViewBindings.findChildViewById(rootView, id);
      if (iconoMensaje == null) {
        break missingId;
      }

      id = R.id.ivIconoInfo;
      ImageView ivIconoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconoInfo == null) {
        break missingId;
      }

      // Note the trailing underscore: this id feeds mensajeView, while mensaje_view below feeds
      // mensajeView1.
      id = R.id.mensaje_view_;
      LinearLayout mensajeView = ViewBindings.findChildViewById(rootView, id);
      if (mensajeView == null) {
        break missingId;
      }

      id = R.id.mensaje_view;
      LinearLayout mensajeView1 = ViewBindings.findChildViewById(rootView, id);
      if (mensajeView1 == null) {
        break missingId;
      }

      id = R.id.navigationView;
      CustomBottomNavigationFix navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.texto_mensaje;
      TextView textoMensaje = ViewBindings.findChildViewById(rootView, id);
      if (textoMensaje == null) {
        break missingId;
      }

      id = R.id.tvTituloMantenimiento;
      TextView tvTituloMantenimiento = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloMantenimiento == null) {
        break missingId;
      }

      return new ActivityHomeBinding((CoordinatorLayout) rootView, btnCerrarMantenimiento,
          btnProcederMensaje, btnSalirMensaje, coordinatorLayout, cvMantenimiento, iconoMensaje,
          ivIconoInfo, mensajeView, mensajeView1, navigationView, textoMensaje, tvTituloMantenimiento);
    }
    // Example: with cvMantenimiento absent, id is R.id.cvMantenimiento at the break, and the
    // message ends with a resource name of the form package:id/cvMantenimiento.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
