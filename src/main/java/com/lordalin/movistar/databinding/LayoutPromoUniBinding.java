/*
 * Gives typed, non-null access to the four child views of the layout_promo_uni layout, whose root
 * is a CardView. The inflate overloads load the layout and hand its root to bind. bind builds the
 * binding only after every id is found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class LayoutPromoUniBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the inflated root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icTopPromo;

  /**
   * Bound from id image_close_promo_, with the trailing underscore, not from image_close_promo.
   */
  @NonNull
  public final ImageView imageClosePromo;

  @NonNull
  public final TextView titulo1;

  @NonNull
  public final TextView titulo2;

  /**
   * Private, so instances exist only once bind has found all four views.
   */
  private LayoutPromoUniBinding(@NonNull CardView rootView, @NonNull ImageView icTopPromo,
      @NonNull ImageView imageClosePromo, @NonNull TextView titulo1, @NonNull TextView titulo2) {
    this.rootView = rootView;
    this.icTopPromo = icTopPromo;
    this.imageClosePromo = imageClosePromo;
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
  public static LayoutPromoUniBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoUniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the flag check
    // below.
    View root = inflater.inflate(R.layout.layout_promo_uni, parent, false);
    // With attachToParent true, a non-null parent is needed, and the root is added before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoUniBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so falling past it means a lookup broke out with id naming the
    // missing view.
    missingId: {
      id = R.id.ic_top_promo;
      ImageView icTopPromo = ViewBindings.findChildViewById(rootView, id);
      if (icTopPromo == null) {
        break missingId;
      }

      id = R.id.image_close_promo_;
      ImageView imageClosePromo = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromo == null) {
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

      // The cast requires the layout's root to be a CardView.
      return new LayoutPromoUniBinding((CardView) rootView, icTopPromo, imageClosePromo, titulo1,
          titulo2);
    }
    // Example: a missing titulo_1 stops the search at the third lookup, and its resource name
    // becomes the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
