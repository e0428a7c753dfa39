/*
 * Gives typed access to the alertdialog_bono_padres_view layout, whose LinearLayout root holds one
 * button, an image and two text views. Callers can inflate the layout through either inflate
 * overload or wrap an existing view with bind. Both paths end in bind, which checks the four ids
 * in order and either returns a fully populated instance or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class AlertdialogBonoPadresViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete class; bind casts to it, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mensaje;

  @NonNull
  public final TextView title;

  private AlertdialogBonoPadresViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView icon, @NonNull TextView mensaje, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icon = icon;
    this.mensaje = mensaje;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogBonoPadresViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogBonoPadresViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; with a null parent, the
    // root's layout_ attributes are not turned into parameters.
    View root = inflater.inflate(R.layout.alertdialog_bono_padres_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogBonoPadresViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run btn_ok, icon, mensaje, title. If both icon and title are absent, the error
      // names icon, because the block exits at the first failure.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mensaje;
      TextView mensaje = ViewBindings.findChildViewById(rootView, id);
      if (mensaje == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlertdialogBonoPadresViewBinding((LinearLayout) rootView, btnOk, icon, mensaje,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
