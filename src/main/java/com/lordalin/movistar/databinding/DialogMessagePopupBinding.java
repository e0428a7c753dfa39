/*
 * Binds the dialog_message_popup layout, whose CardView root holds three TextViews, an ImageButton
 * and an ImageView. inflate creates the tree and passes it to bind. bind finds those five children
 * by id and reuses the root itself as cvBannerPromo. An instance is built only when every lookup
 * succeeds, and cvBannerPromo and getRoot() then refer to the same view.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class DialogMessagePopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAceptarAsegura;

  @NonNull
  public final ImageButton btnCerrarBanner;

  /**
   * Same object as rootView, set by the cast in bind.
   */
  @NonNull
  public final CardView cvBannerPromo;

  @NonNull
  public final ImageView ivIconoInfoAsegura;

  @NonNull
  public final TextView tvDescripcionAsegura;

  @NonNull
  public final TextView tvTituloAsegura;

  private DialogMessagePopupBinding(@NonNull CardView rootView,
      @NonNull TextView btnAceptarAsegura, @NonNull ImageButton btnCerrarBanner,
      @NonNull CardView cvBannerPromo, @NonNull ImageView ivIconoInfoAsegura,
      @NonNull TextView tvDescripcionAsegura, @NonNull TextView tvTituloAsegura) {
    this.rootView = rootView;
    this.btnAceptarAsegura = btnAceptarAsegura;
    this.btnCerrarBanner = btnCerrarBanner;
    this.cvBannerPromo = cvBannerPromo;
    this.ivIconoInfoAsegura = ivIconoInfoAsegura;
    this.tvDescripcionAsegura = tvDescripcionAsegura;
    this.tvTituloAsegura = tvTituloAsegura;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's top view is returned. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagePopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is set before each lookup. For example, with tvTituloAsegura absent, every earlier
      // check passes and the break leaves id at R.id.tvTituloAsegura.
      id = R.id.btnAceptarAsegura;
      TextView btnAceptarAsegura = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarAsegura == null) {
        break missingId;
      }

      id = R.id.btnCerrarBanner;
      ImageButton btnCerrarBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarBanner == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it never triggers the missing-view error. A root
      // that is not a CardView throws ClassCastException here, before the last three lookups.
      CardView cvBannerPromo = (CardView) rootView;

      id = R.id.ivIconoInfoAsegura;
      ImageView ivIconoInfoAsegura = ViewBindings.findChildViewById(rootView, id);
      if (ivIconoInfoAsegura == null) {
        break missingId;
      }

      id = R.id.tvDescripcionAsegura;
      TextView tvDescripcionAsegura = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripcionAsegura == null) {
        break missingId;
      }

      id = R.id.tvTituloAsegura;
      TextView tvTituloAsegura = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloAsegura == null) {
        break missingId;
      }

      return new DialogMessagePopupBinding((CardView) rootView, btnAceptarAsegura, btnCerrarBanner,
          cvBannerPromo, ivIconoInfoAsegura, tvDescripcionAsegura, tvTituloAsegura);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
