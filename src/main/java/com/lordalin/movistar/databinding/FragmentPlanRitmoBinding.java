/*
 * Binds the fragment_plan_ritmo layout, rooted in a ConstraintLayout, to typed fields for a custom
 * circular slider, a plan list and several text views. Both inflate overloads produce the tree and
 * pass its root to bind. bind resolves each child id in order and builds the instance through the
 * private constructor. The linearLayout field is the root itself rather than a looked-up child, so
 * it and rootView reference the same object. A missing child stops bind with a
 * NullPointerException naming the first absent id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;
import com.lordalin.movistar.utils.CircularSlider;

public final class FragmentPlanRitmoBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and shared with the linearLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view from the app's utils package; bind only checks that a view with this id exists
   * and is assignable to this type.
   */
  @NonNull
  public final CircularSlider circularSeekBar;

  /**
   * Despite its name, this is typed ConstraintLayout, because bind assigns the root view to it
   * directly.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerViewPlansRitmo;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView tvFin;

  @NonNull
  public final TextView tvIndicaciones;

  @NonNull
  public final TextView tvIni;

  @NonNull
  public final TextView tvOpcion;

  @NonNull
  public final TextView tvSalir;

  @NonNull
  public final TextView tvTextPlan25;

  /**
   * Private so instances are built only by bind once every view has been found.
   */
  private FragmentPlanRitmoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularSlider circularSeekBar, @NonNull ConstraintLayout linearLayout,
      @NonNull RecyclerView recyclerViewPlansRitmo, @NonNull TextView textView54,
      @NonNull TextView textView55, @NonNull TextView tvFin, @NonNull TextView tvIndicaciones,
      @NonNull TextView tvIni, @NonNull TextView tvOpcion, @NonNull TextView tvSalir,
      @NonNull TextView tvTextPlan25) {
    this.rootView = rootView;
    this.circularSeekBar = circularSeekBar;
    this.linearLayout = linearLayout;
    this.recyclerViewPlansRitmo = recyclerViewPlansRitmo;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.tvFin = tvFin;
    this.tvIndicaciones = tvIndicaciones;
    this.tvIni = tvIni;
    this.tvOpcion = tvOpcion;
    this.tvSalir = tvSalir;
    this.tvTextPlan25 = tvTextPlan25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanRitmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanRitmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching is handled below so that
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_plan_ritmo, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanRitmoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // Lookups run in a fixed order, so when several views are absent, only the first one reached
    // is reported.
    missingId: {
      id = R.id.circularSeekBar;
      CircularSlider circularSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBar == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so this step cannot trigger the missing-view
      // exception. A root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view_plans_ritmo;
      RecyclerView recyclerViewPlansRitmo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlansRitmo == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.tv_fin;
      TextView tvFin = ViewBindings.findChildViewById(rootView, id);
      if (tvFin == null) {
        break missingId;
      }

      id = R.id.tvIndicaciones;
      TextView tvIndicaciones = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicaciones == null) {
        break missingId;
      }

      id = R.id.tv_ini;
      TextView tvIni = ViewBindings.findChildViewById(rootView, id);
      if (tvIni == null) {
        break missingId;
      }

      id = R.id.tv_opcion;
      TextView tvOpcion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpcion == null) {
        break missingId;
      }

      id = R.id.tv_salir;
      TextView tvSalir = ViewBindings.findChildViewById(rootView, id);
      if (tvSalir == null) {
        break missingId;
      }

      id = R.id.tv_text_plan_25;
      TextView tvTextPlan25 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPlan25 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearLayout, which is why both
      // fields refer to the same view.
      return new FragmentPlanRitmoBinding((ConstraintLayout) rootView, circularSeekBar, linearLayout,
          recyclerViewPlansRitmo, textView54, textView55, tvFin, tvIndicaciones, tvIni, tvOpcion,
          tvSalir, tvTextPlan25);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Because every field is declared non-null, a missing view fails here at bind time instead of
    // later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
