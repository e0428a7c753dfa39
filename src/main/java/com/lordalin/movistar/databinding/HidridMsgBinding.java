/*
 * Wraps a card-shaped message layout in a typed handle: a CardView root, a close button, a message
 * text and a title text. Both inflate routes end in bind. bind casts the root first and then
 * requires the three children, throwing with the missing id's resource name if one is absent.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class HidridMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton closeHibridMessage;

  @NonNull
  public final TextView messageHibrid;

  @NonNull
  public final TextView titleHibrid;

  private HidridMsgBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageButton closeHibridMessage, @NonNull TextView messageHibrid,
      @NonNull TextView titleHibrid) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeHibridMessage = closeHibridMessage;
    this.messageHibrid = messageHibrid;
    this.titleHibrid = titleHibrid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HidridMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HidridMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hidrid_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HidridMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches below the root, so the card that is itself the root is taken by
      // cast. Because this cast comes before any lookup, a root of the wrong type fails with
      // ClassCastException before a missing child can be reported.
      CardView cardView = (CardView) rootView;

      id = R.id.close_hibrid_message;
      ImageButton closeHibridMessage = ViewBindings.findChildViewById(rootView, id);
      if (closeHibridMessage == null) {
        break missingId;
      }

      id = R.id.message_hibrid;
      TextView messageHibrid = ViewBindings.findChildViewById(rootView, id);
      if (messageHibrid == null) {
        break missingId;
      }

      id = R.id.title_hibrid;
      TextView titleHibrid = ViewBindings.findChildViewById(rootView, id);
      if (titleHibrid == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and the public cardView field
      // return the same view.
      return new HidridMsgBinding((CardView) rootView, cardView, closeHibridMessage, messageHibrid,
          titleHibrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
