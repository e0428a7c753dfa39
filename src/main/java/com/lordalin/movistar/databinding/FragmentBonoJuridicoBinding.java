/*
 * Wraps the fragment_bono_juridico layout, rooted at a FrameLayout, and exposes eight required
 * views: two LottieAnimationViews, two LinearLayouts, a Button and three TextViews. inflate
 * produces the tree and passes its root to bind, which resolves each ID in turn and constructs the
 * binding only when all eight exist. Otherwise bind throws a NullPointerException naming the first
 * ID not found, and a root of another class fails the FrameLayout cast.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentBonoJuridicoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound through R.id.animationView, the same constant FragmentBonoNavidadEmpireBinding uses;
   * lookups are scoped to each binding's own root, so the shared ID does not mix views between the
   * two layouts.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bonoJuridicoLineal;

  @NonNull
  public final LinearLayout icBackgroundRegalote;

  @NonNull
  public final Button loQuieroBonoJuridico;

  /**
   * A second LottieAnimationView, kept apart from animationView by its own ID.
   */
  @NonNull
  public final LottieAnimationView loadingBonoJuridico;

  @NonNull
  public final TextView numJuridico;

  @NonNull
  public final TextView terminosBonoJuridico;

  @NonNull
  public final TextView textoInfoJuridico;

  private FragmentBonoJuridicoBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout bonoJuridicoLineal,
      @NonNull LinearLayout icBackgroundRegalote, @NonNull Button loQuieroBonoJuridico,
      @NonNull LottieAnimationView loadingBonoJuridico, @NonNull TextView numJuridico,
      @NonNull TextView terminosBonoJuridico, @NonNull TextView textoInfoJuridico) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bonoJuridicoLineal = bonoJuridicoLineal;
    this.icBackgroundRegalote = icBackgroundRegalote;
    this.loQuieroBonoJuridico = loQuieroBonoJuridico;
    this.loadingBonoJuridico = loadingBonoJuridico;
    this.numJuridico = numJuridico;
    this.terminosBonoJuridico = terminosBonoJuridico;
    this.textoInfoJuridico = textoInfoJuridico;
  }

  /**
   * Returns the root as a FrameLayout rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from XML are not applied until the view is
   * placed in a container.
   */
  @NonNull
  public static FragmentBonoJuridicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw a
   * NullPointerException after inflation.
   */
  @NonNull
  public static FragmentBonoJuridicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, because inflating with attachment returns
    // the parent; a given parent still provides LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_bono_juridico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonoJuridicoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A break leaves id holding the failing lookup, and no later ID is checked. Example: if
    // lo_quiero_bono_juridico and num_juridico are both missing, the fourth lookup breaks first
    // and only lo_quiero_bono_juridico appears in the message.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bono_juridico_lineal;
      LinearLayout bonoJuridicoLineal = ViewBindings.findChildViewById(rootView, id);
      if (bonoJuridicoLineal == null) {
        break missingId;
      }

      id = R.id.ic_background_regalote;
      LinearLayout icBackgroundRegalote = ViewBindings.findChildViewById(rootView, id);
      if (icBackgroundRegalote == null) {
        break missingId;
      }

      id = R.id.lo_quiero_bono_juridico;
      // The view under this ID must be a Button or subclass, or the assignment throws
      // ClassCastException instead of breaking out.
      Button loQuieroBonoJuridico = ViewBindings.findChildViewById(rootView, id);
      if (loQuieroBonoJuridico == null) {
        break missingId;
      }

      id = R.id.loading_bono_juridico;
      LottieAnimationView loadingBonoJuridico = ViewBindings.findChildViewById(rootView, id);
      if (loadingBonoJuridico == null) {
        break missingId;
      }

      id = R.id.num_juridico;
      TextView numJuridico = ViewBindings.findChildViewById(rootView, id);
      if (numJuridico == null) {
        break missingId;
      }

      id = R.id.terminos_bono_juridico;
      TextView terminosBonoJuridico = ViewBindings.findChildViewById(rootView, id);
      if (terminosBonoJuridico == null) {
        break missingId;
      }

      id = R.id.texto_info_juridico;
      TextView textoInfoJuridico = ViewBindings.findChildViewById(rootView, id);
      if (textoInfoJuridico == null) {
        break missingId;
      }

      // Every child was found; the root still has to be a FrameLayout or this cast throws
      // ClassCastException.
      return new FragmentBonoJuridicoBinding((FrameLayout) rootView, animationView,
          bonoJuridicoLineal, icBackgroundRegalote, loQuieroBonoJuridico, loadingBonoJuridico,
          numJuridico, terminosBonoJuridico, textoInfoJuridico);
    }
    // Resolves the int ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
