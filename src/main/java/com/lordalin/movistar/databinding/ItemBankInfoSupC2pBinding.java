/*
 * Wraps a bank-method option card in a typed handle: a CardView root, a method label, a method
 * image, a container layout and a description text. Callers inflate the layout or bind an existing
 * view. bind checks the four children by id in order and takes the card itself from the root. It
 * throws with the resource name of the first child it cannot find.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ItemBankInfoSupC2pBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView metodoC2pSup;

  @NonNull
  public final ImageView metodoImageC2pSup;

  @NonNull
  public final LinearLayout metodos;

  @NonNull
  public final CardView opcionC2pSup;

  @NonNull
  public final TextView textDescriptSupC2p;

  private ItemBankInfoSupC2pBinding(@NonNull CardView rootView, @NonNull TextView metodoC2pSup,
      @NonNull ImageView metodoImageC2pSup, @NonNull LinearLayout metodos,
      @NonNull CardView opcionC2pSup, @NonNull TextView textDescriptSupC2p) {
    this.rootView = rootView;
    this.metodoC2pSup = metodoC2pSup;
    this.metodoImageC2pSup = metodoImageC2pSup;
    this.metodos = metodos;
    this.opcionC2pSup = opcionC2pSup;
    this.textDescriptSupC2p = textDescriptSupC2p;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankInfoSupC2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankInfoSupC2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here because the inflater does not attach. When
    // attachToParent is true, the next step adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_info_sup_c2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankInfoSupC2pBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in the order metodo_c2p_sup, metodo_image_c2p_sup, metodos,
      // text_descript_sup_c2p. If both the image and the description are missing, the error names
      // metodo_image_c2p_sup.
      id = R.id.metodo_c2p_sup;
      TextView metodoC2pSup = ViewBindings.findChildViewById(rootView, id);
      if (metodoC2pSup == null) {
        break missingId;
      }

      id = R.id.metodo_image_c2p_sup;
      ImageView metodoImageC2pSup = ViewBindings.findChildViewById(rootView, id);
      if (metodoImageC2pSup == null) {
        break missingId;
      }

      id = R.id.metodos;
      LinearLayout metodos = ViewBindings.findChildViewById(rootView, id);
      if (metodos == null) {
        break missingId;
      }

      // The option card is the root itself, cast here after three lookups. So a missing method
      // view is reported before a wrong root type would surface as ClassCastException.
      CardView opcionC2pSup = (CardView) rootView;

      id = R.id.text_descript_sup_c2p;
      TextView textDescriptSupC2p = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptSupC2p == null) {
        break missingId;
      }

      // rootView and opcionC2pSup refer to one object, so getRoot() and opcionC2pSup return the
      // same card.
      return new ItemBankInfoSupC2pBinding((CardView) rootView, metodoC2pSup, metodoImageC2pSup,
          metodos, opcionC2pSup, textDescriptSupC2p);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
