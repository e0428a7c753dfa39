/*
 * Binds the activation panel: a ConstraintLayout root holding a Button, an ImageView and five
 * TextViews, two of them named as buttons. It can be inflated on its own, or bound to an existing
 * root, which is how LayoutAccessEsimBinding uses it for its included layout_activation view. bind
 * checks the seven children in order and throws a NullPointerException with the first missing id's
 * resource name. Since the root is cast in bind, any view passed to it must be a ConstraintLayout.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutActivationEsimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivar;

  /**
   * A TextView, not a Button; clicks are still handled through setOnClickListener, which every
   * View offers.
   */
  @NonNull
  public final TextView btnManual;

  /**
   * Also a TextView; like btnManual it takes click listeners but has no Button styling unless the
   * layout gives it some.
   */
  @NonNull
  public final TextView btnSalir;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView60;

  /**
   * Private; bind is the only caller and passes each view after its null check, so every public
   * field is non-null.
   */
  private LayoutActivationEsimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivar, @NonNull TextView btnManual, @NonNull TextView btnSalir,
      @NonNull ImageView imageView23, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView60) {
    this.rootView = rootView;
    this.btnActivar = btnActivar;
    this.btnManual = btnManual;
    this.btnSalir = btnSalir;
    this.imageView23 = imageView23;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivationEsimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters, so layout_ attributes on the
    // root element apply only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivationEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the explicit addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activation_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivationEsimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_activar;
      Button btnActivar = ViewBindings.findChildViewById(rootView, id);
      if (btnActivar == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      TextView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btn_salir;
      TextView btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      // When the call comes from LayoutAccessEsimBinding.bind, rootView is the include's root
      // there. A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new LayoutActivationEsimBinding((ConstraintLayout) rootView, btnActivar, btnManual,
          btnSalir, imageView23, textView47, textView48, textView60);
    }
    // Example: if textView48 is absent, the first five lookups pass and id is R.id.textView48 at
    // the break. The message ends with id/textView48, and when the call came from
    // LayoutAccessEsimBinding.bind the exception escapes that call as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
