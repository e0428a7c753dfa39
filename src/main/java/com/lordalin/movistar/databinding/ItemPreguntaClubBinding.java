/*
 * Wraps a question item layout whose RelativeLayout root holds a nested RelativeLayout and three
 * TextViews, and exposes those views as final fields. Both inflate overloads end in bind. bind
 * looks up each child by id and builds an instance only once all four are found. Otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ItemPreguntaClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemPregClub;

  @NonNull
  public final TextView itemPreguntaColor;

  @NonNull
  public final TextView preguntaClub;

  @NonNull
  public final TextView respuestaPregClub;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; every
   * public field is therefore set and non-null.
   */
  private ItemPreguntaClubBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemPregClub, @NonNull TextView itemPreguntaColor,
      @NonNull TextView preguntaClub, @NonNull TextView respuestaPregClub) {
    this.rootView = rootView;
    this.itemPregClub = itemPregClub;
    this.itemPreguntaColor = itemPreguntaColor;
    this.preguntaClub = preguntaClub;
    this.respuestaPregClub = respuestaPregClub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreguntaClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreguntaClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from it without
    // adding the view. The addView call below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pregunta_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreguntaClubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_preg_club;
      RelativeLayout itemPregClub = ViewBindings.findChildViewById(rootView, id);
      if (itemPregClub == null) {
        break missingId;
      }

      id = R.id.item_pregunta_color;
      TextView itemPreguntaColor = ViewBindings.findChildViewById(rootView, id);
      if (itemPreguntaColor == null) {
        break missingId;
      }

      id = R.id.preguntaClub;
      TextView preguntaClub = ViewBindings.findChildViewById(rootView, id);
      if (preguntaClub == null) {
        break missingId;
      }

      id = R.id.respuesta_preg_Club;
      TextView respuestaPregClub = ViewBindings.findChildViewById(rootView, id);
      if (respuestaPregClub == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new ItemPreguntaClubBinding((RelativeLayout) rootView, itemPregClub, itemPreguntaColor,
          preguntaClub, respuestaPregClub);
    }
    // Example: if only item_pregunta_color is absent, item_preg_club has passed and id still holds
    // R.id.item_pregunta_color at the break, so the message ends with a name of the form
    // package:id/item_pregunta_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
