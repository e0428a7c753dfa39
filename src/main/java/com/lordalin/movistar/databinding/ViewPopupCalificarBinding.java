/*
 * Binds the views of the view_popup_calificar layout to typed fields so callers can use them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind, which looks up each of the fourteen required children by ID and only then
 * calls the private constructor. The fields are assigned once and never change, so a binding
 * instance always holds the same view objects. bind expects a root that is a CoordinatorLayout,
 * and it throws rather than return a binding with any child missing.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ViewPopupCalificarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnCerrarCalificar;

  @NonNull
  public final TextView btnNoCalificar;

  @NonNull
  public final TextView btnYaCalifico;

  @NonNull
  public final ImageView iBCloseAlert;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout opCalificar;

  @NonNull
  public final LinearLayout resultCalificar;

  @NonNull
  public final ImageView stars1;

  @NonNull
  public final ImageView stars2;

  @NonNull
  public final ImageView stars3;

  @NonNull
  public final ImageView stars4;

  @NonNull
  public final ImageView stars5;

  @NonNull
  public final TextView starsScale;

  @NonNull
  public final TextView textView24;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ViewPopupCalificarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnCerrarCalificar, @NonNull TextView btnNoCalificar,
      @NonNull TextView btnYaCalifico, @NonNull ImageView iBCloseAlert,
      @NonNull ImageView imageView9, @NonNull LinearLayout opCalificar,
      @NonNull LinearLayout resultCalificar, @NonNull ImageView stars1, @NonNull ImageView stars2,
      @NonNull ImageView stars3, @NonNull ImageView stars4, @NonNull ImageView stars5,
      @NonNull TextView starsScale, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.btnCerrarCalificar = btnCerrarCalificar;
    this.btnNoCalificar = btnNoCalificar;
    this.btnYaCalifico = btnYaCalifico;
    this.iBCloseAlert = iBCloseAlert;
    this.imageView9 = imageView9;
    this.opCalificar = opCalificar;
    this.resultCalificar = resultCalificar;
    this.stars1 = stars1;
    this.stars2 = stars2;
    this.stars3 = stars3;
    this.stars4 = stars4;
    this.stars5 = stars5;
    this.starsScale = starsScale;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupCalificarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupCalificarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so the
    // root's layout params fit it.
    View root = inflater.inflate(R.layout.view_popup_calificar, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupCalificarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a null result breaks out with id still
    // naming the view that failed. Lookups run in field order and stop at the first miss. For
    // example, if btn_no_calificar is absent, id holds R.id.btn_no_calificar and the later lookups
    // never run. The return inside the block is reached only when every child was found.
    missingId: {
      id = R.id.btn_cerrar_calificar;
      TextView btnCerrarCalificar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarCalificar == null) {
        break missingId;
      }

      id = R.id.btn_no_calificar;
      TextView btnNoCalificar = ViewBindings.findChildViewById(rootView, id);
      if (btnNoCalificar == null) {
        break missingId;
      }

      id = R.id.btn_ya_califico;
      TextView btnYaCalifico = ViewBindings.findChildViewById(rootView, id);
      if (btnYaCalifico == null) {
        break missingId;
      }

      id = R.id.iBCloseAlert;
      ImageView iBCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (iBCloseAlert == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.op_calificar;
      LinearLayout opCalificar = ViewBindings.findChildViewById(rootView, id);
      if (opCalificar == null) {
        break missingId;
      }

      id = R.id.result_calificar;
      LinearLayout resultCalificar = ViewBindings.findChildViewById(rootView, id);
      if (resultCalificar == null) {
        break missingId;
      }

      id = R.id.stars_1;
      ImageView stars1 = ViewBindings.findChildViewById(rootView, id);
      if (stars1 == null) {
        break missingId;
      }

      id = R.id.stars_2;
      ImageView stars2 = ViewBindings.findChildViewById(rootView, id);
      if (stars2 == null) {
        break missingId;
      }

      id = R.id.stars_3;
      ImageView stars3 = ViewBindings.findChildViewById(rootView, id);
      if (stars3 == null) {
        break missingId;
      }

      id = R.id.stars_4;
      ImageView stars4 = ViewBindings.findChildViewById(rootView, id);
      if (stars4 == null) {
        break missingId;
      }

      id = R.id.stars_5;
      ImageView stars5 = ViewBindings.findChildViewById(rootView, id);
      if (stars5 == null) {
        break missingId;
      }

      id = R.id.stars_scale;
      TextView starsScale = ViewBindings.findChildViewById(rootView, id);
      if (starsScale == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a
      // CoordinatorLayout.
      return new ViewPopupCalificarBinding((CoordinatorLayout) rootView, btnCerrarCalificar,
          btnNoCalificar, btnYaCalifico, iBCloseAlert, imageView9, opCalificar, resultCalificar,
          stars1, stars2, stars3, stars4, stars5, starsScale, textView24);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
