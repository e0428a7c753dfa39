/*
 * Binds the fragment_bono_club layout into final fields, using the same ids, field names and view
 * types as FragmentBono4GBinding. inflate creates the tree from that layout and hands its
 * RelativeLayout root to bind, which looks up thirteen children in order. The first id not found
 * ends bind with a NullPointerException that names it, so a returned binding never holds a null
 * field.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentBonoClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ProgresBarBono4G;

  @NonNull
  public final TextView TemrCond;

  @NonNull
  public final TextView claveAutogest;

  @NonNull
  public final EditText claveEdit;

  @NonNull
  public final TextView contadorBono;

  @NonNull
  public final ImageView imagenBono4G;

  @NonNull
  public final LinearLayout linearClave;

  @NonNull
  public final TextView llamada811;

  @NonNull
  public final EditText numeroTelef;

  @NonNull
  public final Button recibirBono;

  @NonNull
  public final TextView tecnologiaBono;

  @NonNull
  public final TextView textClave;

  @NonNull
  public final TextView textoBono;

  /**
   * Private; bind is the only caller and has null-checked each view first.
   */
  private FragmentBonoClubBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ProgresBarBono4G, @NonNull TextView TemrCond,
      @NonNull TextView claveAutogest, @NonNull EditText claveEdit, @NonNull TextView contadorBono,
      @NonNull ImageView imagenBono4G, @NonNull LinearLayout linearClave,
      @NonNull TextView llamada811, @NonNull EditText numeroTelef, @NonNull Button recibirBono,
      @NonNull TextView tecnologiaBono, @NonNull TextView textClave, @NonNull TextView textoBono) {
    this.rootView = rootView;
    this.ProgresBarBono4G = ProgresBarBono4G;
    this.TemrCond = TemrCond;
    this.claveAutogest = claveAutogest;
    this.claveEdit = claveEdit;
    this.contadorBono = contadorBono;
    this.imagenBono4G = imagenBono4G;
    this.linearClave = linearClave;
    this.llamada811 = llamada811;
    this.numeroTelef = numeroTelef;
    this.recibirBono = recibirBono;
    this.tecnologiaBono = tecnologiaBono;
    this.textClave = textClave;
    this.textoBono = textoBono;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonoClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonoClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root; attachment happens by hand so bind
    // still gets that root.
    View root = inflater.inflate(R.layout.fragment_bono_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonoClubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // break leaves this block for the error path below; the normal path returns from inside it.
    missingId: {
      id = R.id.ProgresBarBono4G;
      // Declared type drives the generic lookup, so a mismatched view class under this id fails
      // with ClassCastException.
      RelativeLayout ProgresBarBono4G = ViewBindings.findChildViewById(rootView, id);
      if (ProgresBarBono4G == null) {
        break missingId;
      }

      id = R.id.TemrCond;
      TextView TemrCond = ViewBindings.findChildViewById(rootView, id);
      if (TemrCond == null) {
        break missingId;
      }

      id = R.id.claveAutogest;
      TextView claveAutogest = ViewBindings.findChildViewById(rootView, id);
      if (claveAutogest == null) {
        break missingId;
      }

      id = R.id.claveEdit;
      EditText claveEdit = ViewBindings.findChildViewById(rootView, id);
      if (claveEdit == null) {
        break missingId;
      }

      id = R.id.contadorBono;
      TextView contadorBono = ViewBindings.findChildViewById(rootView, id);
      if (contadorBono == null) {
        break missingId;
      }

      id = R.id.imagenBono4G;
      ImageView imagenBono4G = ViewBindings.findChildViewById(rootView, id);
      if (imagenBono4G == null) {
        break missingId;
      }

      id = R.id.linear_clave;
      LinearLayout linearClave = ViewBindings.findChildViewById(rootView, id);
      if (linearClave == null) {
        break missingId;
      }

      id = R.id.llamada811;
      TextView llamada811 = ViewBindings.findChildViewById(rootView, id);
      if (llamada811 == null) {
        break missingId;
      }

      id = R.id.numeroTelef;
      EditText numeroTelef = ViewBindings.findChildViewById(rootView, id);
      if (numeroTelef == null) {
        break missingId;
      }

      id = R.id.recibirBono;
      Button recibirBono = ViewBindings.findChildViewById(rootView, id);
      if (recibirBono == null) {
        break missingId;
      }

      id = R.id.tecnologiaBono;
      TextView tecnologiaBono = ViewBindings.findChildViewById(rootView, id);
      if (tecnologiaBono == null) {
        break missingId;
      }

      id = R.id.text_clave;
      TextView textClave = ViewBindings.findChildViewById(rootView, id);
      if (textClave == null) {
        break missingId;
      }

      id = R.id.textoBono;
      TextView textoBono = ViewBindings.findChildViewById(rootView, id);
      if (textoBono == null) {
        break missingId;
      }

      // The root itself gets no lookup; it is cast and stored as the value getRoot returns.
      return new FragmentBonoClubBinding((RelativeLayout) rootView, ProgresBarBono4G, TemrCond,
          claveAutogest, claveEdit, contadorBono, imagenBono4G, linearClave, llamada811,
          numeroTelef, recibirBono, tecnologiaBono, textClave, textoBono);
    }
    // Runs only after a break; for a missing textoBono the message ends in
    // com.lordalin.movistar:id/textoBono.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
