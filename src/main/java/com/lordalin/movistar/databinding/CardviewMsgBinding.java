/*
 * Binds the cardview_msg layout, whose root is a CardView, to fields for an ImageButton and two
 * TextViews. inflate builds the tree and bind finds the three child ids in order before calling
 * the private constructor. The cardView field and the private root refer to the same object.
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

/**
 * Gives access to the views of the inflated layout by ID.
 */
public final class CardviewMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind fills both from one cast of the root view, not from a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton iBClose;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  private CardviewMsgBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageButton iBClose, @NonNull TextView textView15, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iBClose = iBClose;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root itself; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.cardview_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when every child is present.
      CardView cardView = (CardView) rootView;

      id = R.id.iBClose;
      ImageButton iBClose = ViewBindings.findChildViewById(rootView, id);
      if (iBClose == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all three children were found; rootView and cardView are passed as the
      // same reference.
      return new CardviewMsgBinding((CardView) rootView, cardView, iBClose, textView15, textView16);
    }
    // id still holds the failed lookup; its resource name makes the message match the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
