/*
 * Gives typed, non-null access to the five child views of the layout_promociones layout, whose
 * root is a CardView. The inflate overloads load the layout and pass its root to bind. bind checks
 * each id in order and builds the binding only after all five are found; the first missing id ends
 * in a NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutPromocionesBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonParticipar;

  @NonNull
  public final ImageView icTopPromo;

  /**
   * Bound from id image_close_promo_1, so it is named imageClosePromo1 here, unlike the
   * imageClosePromo fields in the other promo bindings.
   */
  @NonNull
  public final ImageView imageClosePromo1;

  @NonNull
  public final TextView titulo1;

  @NonNull
  public final TextView titulo2;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private LayoutPromocionesBinding(@NonNull CardView rootView, @NonNull Button buttonParticipar,
      @NonNull ImageView icTopPromo, @NonNull ImageView imageClosePromo1, @NonNull TextView titulo1,
      @NonNull TextView titulo2) {
    this.rootView = rootView;
    this.buttonParticipar = buttonParticipar;
    this.icTopPromo = icTopPromo;
    this.imageClosePromo1 = imageClosePromo1;
    this.titulo1 = titulo1;
    this.titulo2 = titulo2;
  }

  /**
   * Returns the CardView itself so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromocionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromocionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the false flag keeps the inflater from attaching the
    // root.
    View root = inflater.inflate(R.layout.layout_promociones, parent, false);
    // When the flag is true, the parent must be non-null, and the root is added before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromocionesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block's last statement returns, so reaching the code after it means one of the five
    // lookups failed.
    missingId: {
      id = R.id.buttonParticipar;
      Button buttonParticipar = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipar == null) {
        break missingId;
      }

      id = R.id.ic_top_promo;
      ImageView icTopPromo = ViewBindings.findChildViewById(rootView, id);
      if (icTopPromo == null) {
        break missingId;
      }

      id = R.id.image_close_promo_1;
      ImageView imageClosePromo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromo1 == null) {
        break missingId;
      }

      id = R.id.titulo_1;
      TextView titulo1 = ViewBindings.findChildViewById(rootView, id);
      if (titulo1 == null) {
        break missingId;
      }

      id = R.id.titulo_2;
      TextView titulo2 = ViewBindings.findChildViewById(rootView, id);
      if (titulo2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root class throws
      // ClassCastException.
      return new LayoutPromocionesBinding((CardView) rootView, buttonParticipar, icTopPromo,
          imageClosePromo1, titulo1, titulo2);
    }
    // Example: with ic_top_promo missing, id holds that id at the second lookup's break, and its
    // package:type/name form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
