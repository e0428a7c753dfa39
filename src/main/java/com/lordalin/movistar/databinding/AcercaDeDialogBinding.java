/*
 * Binds the acerca_de_dialog layout: a RelativeLayout root with a logo image and three text views.
 * inflate creates the layout and passes it to bind. bind searches for the logo first, then the
 * text views in a fixed order, and either returns a binding holding all four or throws, naming the
 * first one it could not find.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class AcercaDeDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLogoAcerca;

  @NonNull
  public final TextView textViewCreadores;

  @NonNull
  public final TextView textViewRif;

  @NonNull
  public final TextView textViewVersionLbl;

  private AcercaDeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLogoAcerca, @NonNull TextView textViewCreadores,
      @NonNull TextView textViewRif, @NonNull TextView textViewVersionLbl) {
    this.rootView = rootView;
    this.imageViewLogoAcerca = imageViewLogoAcerca;
    this.textViewCreadores = textViewCreadores;
    this.textViewRif = textViewRif;
    this.textViewVersionLbl = textViewVersionLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcercaDeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcercaDeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params come from it; attaching is done
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.acerca_de_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcercaDeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each check saves the ID it is about to look up, so a break leaves id pointing at the first
    // absent view; a layout lacking only textView_rif stops there and reports that ID.
    missingId: {
      id = R.id.imageView_logo_acerca;
      ImageView imageViewLogoAcerca = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoAcerca == null) {
        break missingId;
      }

      id = R.id.textView_creadores;
      TextView textViewCreadores = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreadores == null) {
        break missingId;
      }

      id = R.id.textView_rif;
      TextView textViewRif = ViewBindings.findChildViewById(rootView, id);
      if (textViewRif == null) {
        break missingId;
      }

      id = R.id.textView_version_lbl;
      TextView textViewVersionLbl = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionLbl == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new AcercaDeDialogBinding((RelativeLayout) rootView, imageViewLogoAcerca,
          textViewCreadores, textViewRif, textViewVersionLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
