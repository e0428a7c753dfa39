/*
 * Gives typed, non-null access to the views of the reclamo_fragment_1 layout, whose root is a
 * RelativeLayout: eight ImageViews, three nested RelativeLayouts and eight TextViews. Both inflate
 * overloads build the view tree and hand it to bind, which is also the entry point for a tree
 * created elsewhere. bind looks up each required view by id in the order the fields are declared
 * and stops at the first one that is absent, throwing a NullPointerException that names that id.
 * The binding is constructed only when all nineteen are found.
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

public final class ReclamoFragment1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, from a lookup in bind
   * that has already rejected null.
   */
  @NonNull
  public final ImageView imageViewCorreo;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewFbRs;

  @NonNull
  public final ImageView imageViewIgRs;

  @NonNull
  public final ImageView imageViewPintRs;

  @NonNull
  public final ImageView imageViewTwitter;

  @NonNull
  public final ImageView imageViewTwitterRs;

  @NonNull
  public final ImageView imageViewYoutubeRs;

  /**
   * These three RelativeLayouts are children found by id, separate from the root RelativeLayout
   * held in rootView.
   */
  @NonNull
  public final RelativeLayout relativeCorreo;

  @NonNull
  public final RelativeLayout relativeFacebook;

  @NonNull
  public final RelativeLayout relativeTwitter;

  @NonNull
  public final TextView textViewCorreo;

  @NonNull
  public final TextView textViewEscribirAquiCorreo;

  @NonNull
  public final TextView textViewEscribirAquiFacebook;

  @NonNull
  public final TextView textViewEscribirAquiTwitter;

  @NonNull
  public final TextView textViewFacebook;

  @NonNull
  public final TextView textViewInicioReclamos;

  @NonNull
  public final TextView textViewTwitter;

  @NonNull
  public final TextView textViewVisitanos;

  /**
   * Private, so an instance can only be obtained through bind or the inflate methods that call it.
   * The arguments follow the field order.
   */
  private ReclamoFragment1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCorreo, @NonNull ImageView imageViewFacebook,
      @NonNull ImageView imageViewFbRs, @NonNull ImageView imageViewIgRs,
      @NonNull ImageView imageViewPintRs, @NonNull ImageView imageViewTwitter,
      @NonNull ImageView imageViewTwitterRs, @NonNull ImageView imageViewYoutubeRs,
      @NonNull RelativeLayout relativeCorreo, @NonNull RelativeLayout relativeFacebook,
      @NonNull RelativeLayout relativeTwitter, @NonNull TextView textViewCorreo,
      @NonNull TextView textViewEscribirAquiCorreo,
      @NonNull TextView textViewEscribirAquiFacebook,
      @NonNull TextView textViewEscribirAquiTwitter, @NonNull TextView textViewFacebook,
      @NonNull TextView textViewInicioReclamos, @NonNull TextView textViewTwitter,
      @NonNull TextView textViewVisitanos) {
    this.rootView = rootView;
    this.imageViewCorreo = imageViewCorreo;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewFbRs = imageViewFbRs;
    this.imageViewIgRs = imageViewIgRs;
    this.imageViewPintRs = imageViewPintRs;
    this.imageViewTwitter = imageViewTwitter;
    this.imageViewTwitterRs = imageViewTwitterRs;
    this.imageViewYoutubeRs = imageViewYoutubeRs;
    this.relativeCorreo = relativeCorreo;
    this.relativeFacebook = relativeFacebook;
    this.relativeTwitter = relativeTwitter;
    this.textViewCorreo = textViewCorreo;
    this.textViewEscribirAquiCorreo = textViewEscribirAquiCorreo;
    this.textViewEscribirAquiFacebook = textViewEscribirAquiFacebook;
    this.textViewEscribirAquiTwitter = textViewEscribirAquiTwitter;
    this.textViewFacebook = textViewFacebook;
    this.textViewInicioReclamos = textViewInicioReclamos;
    this.textViewTwitter = textViewTwitter;
    this.textViewVisitanos = textViewVisitanos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout type rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ReclamoFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is created without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReclamoFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent with false only lets the
    // inflater derive layout params; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.reclamo_fragment_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this throws
      // NullPointerException before any lookup in bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReclamoFragment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Break target: any failed lookup jumps past the return to the error path, with id still set
    // to the id that failed.
    missingId: {
      // Each lookup first stores its id in id and then searches for it. The store must come before
      // the search so that the error path reports the right resource.
      id = R.id.imageView_correo;
      ImageView imageViewCorreo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCorreo == null) {
        break missingId;
      }

      id = R.id.imageView_facebook;
      ImageView imageViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.imageView_fb_rs;
      ImageView imageViewFbRs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFbRs == null) {
        break missingId;
      }

      id = R.id.imageView_ig_rs;
      ImageView imageViewIgRs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIgRs == null) {
        break missingId;
      }

      id = R.id.imageView_pint_rs;
      ImageView imageViewPintRs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPintRs == null) {
        break missingId;
      }

      id = R.id.imageView_twitter;
      ImageView imageViewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwitter == null) {
        break missingId;
      }

      id = R.id.imageView_twitter_rs;
      ImageView imageViewTwitterRs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwitterRs == null) {
        break missingId;
      }

      id = R.id.imageView_youtube_rs;
      ImageView imageViewYoutubeRs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYoutubeRs == null) {
        break missingId;
      }

      // From here the lookups move from ImageViews to the three RelativeLayouts. The order only
      // decides which missing id is reported when several are absent.
      id = R.id.relative_correo;
      RelativeLayout relativeCorreo = ViewBindings.findChildViewById(rootView, id);
      if (relativeCorreo == null) {
        break missingId;
      }

      id = R.id.relative_facebook;
      RelativeLayout relativeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (relativeFacebook == null) {
        break missingId;
      }

      id = R.id.relative_twitter;
      RelativeLayout relativeTwitter = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwitter == null) {
        break missingId;
      }

      id = R.id.textView_correo;
      TextView textViewCorreo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorreo == null) {
        break missingId;
      }

      id = R.id.textView_escribir_aqui_correo;
      TextView textViewEscribirAquiCorreo = ViewBindings.findChildViewById(rootView, id);
      if (textViewEscribirAquiCorreo == null) {
        break missingId;
      }

      id = R.id.textView_escribir_aqui_facebook;
      TextView textViewEscribirAquiFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textViewEscribirAquiFacebook == null) {
        break missingId;
      }

      id = R.id.textView_escribir_aqui_twitter;
      TextView textViewEscribirAquiTwitter = ViewBindings.findChildViewById(rootView, id);
      if (textViewEscribirAquiTwitter == null) {
        break missingId;
      }

      id = R.id.textView_facebook;
      TextView textViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacebook == null) {
        break missingId;
      }

      id = R.id.textView_inicio_reclamos;
      TextView textViewInicioReclamos = ViewBindings.findChildViewById(rootView, id);
      if (textViewInicioReclamos == null) {
        break missingId;
      }

      id = R.id.textView_twitter;
      TextView textViewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwitter == null) {
        break missingId;
      }

      // Last required view: if every earlier lookup succeeded and this one fails, the exception
      // names textView_visitanos.
      id = R.id.textView_visitanos;
      TextView textViewVisitanos = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitanos == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type throws
      // ClassCastException here, not the NullPointerException used for missing ids.
      return new ReclamoFragment1Binding((RelativeLayout) rootView, imageViewCorreo,
          imageViewFacebook, imageViewFbRs, imageViewIgRs, imageViewPintRs, imageViewTwitter,
          imageViewTwitterRs, imageViewYoutubeRs, relativeCorreo, relativeFacebook, relativeTwitter,
          textViewCorreo, textViewEscribirAquiCorreo, textViewEscribirAquiFacebook,
          textViewEscribirAquiTwitter, textViewFacebook, textViewInicioReclamos, textViewTwitter,
          textViewVisitanos);
    }
    // Reached only through a break. For instance, if both imageView_fb_rs and textView_twitter are
    // missing, the message names only imageView_fb_rs, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
