/*
 * Binds the views of the layout_casos_reclamos layout: a TextView, a RecyclerView and an ImageView
 * under a FrameLayout root. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each child by id and stores it in a final field. Code that already holds an
 * inflated root can call bind directly. Once built, the object only holds references and does no
 * further lookups.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutCasosReclamosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cargandoCasos;

  @NonNull
  public final RecyclerView reclamoCasos;

  @NonNull
  public final ImageView refreshCasosReclamo;

  private LayoutCasosReclamosBinding(@NonNull FrameLayout rootView, @NonNull TextView cargandoCasos,
      @NonNull RecyclerView reclamoCasos, @NonNull ImageView refreshCasosReclamo) {
    this.rootView = rootView;
    this.cargandoCasos = cargandoCasos;
    this.reclamoCasos = reclamoCasos;
    this.refreshCasosReclamo = refreshCasosReclamo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCasosReclamosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCasosReclamosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply the root's layout
    // parameters while leaving attachment to the step below. If attachToParent is true, parent
    // must not be null, or addView fails.
    View root = inflater.inflate(R.layout.layout_casos_reclamos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCasosReclamosBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cargando_casos;
      TextView cargandoCasos = ViewBindings.findChildViewById(rootView, id);
      if (cargandoCasos == null) {
        break missingId;
      }

      id = R.id.reclamo_casos;
      RecyclerView reclamoCasos = ViewBindings.findChildViewById(rootView, id);
      if (reclamoCasos == null) {
        break missingId;
      }

      id = R.id.refreshCasosReclamo;
      ImageView refreshCasosReclamo = ViewBindings.findChildViewById(rootView, id);
      if (refreshCasosReclamo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCasosReclamosBinding((FrameLayout) rootView, cargandoCasos, reclamoCasos,
          refreshCasosReclamo);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing refresh image
    // is reported by its entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
