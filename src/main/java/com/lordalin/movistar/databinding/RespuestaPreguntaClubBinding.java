/*
 * Holds the three TextViews of the respuesta_pregunta_club layout together with its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds each view by
 * id in turn and throws a NullPointerException naming the first id it cannot find, so a
 * constructed binding never has a null field.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class RespuestaPreguntaClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPreguntaColorResp;

  @NonNull
  public final TextView preguntaClubResp;

  @NonNull
  public final TextView respuestaClub;

  private RespuestaPreguntaClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPreguntaColorResp, @NonNull TextView preguntaClubResp,
      @NonNull TextView respuestaClub) {
    this.rootView = rootView;
    this.itemPreguntaColorResp = itemPreguntaColorResp;
    this.preguntaClubResp = preguntaClubResp;
    this.respuestaClub = respuestaClub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RespuestaPreguntaClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RespuestaPreguntaClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when asked for, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.respuesta_pregunta_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RespuestaPreguntaClubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if item_pregunta_color_resp is found and
    // preguntaClub_resp is not, the message names preguntaClub_resp and respuestaClub is never
    // searched.
    missingId: {
      id = R.id.item_pregunta_color_resp;
      TextView itemPreguntaColorResp = ViewBindings.findChildViewById(rootView, id);
      if (itemPreguntaColorResp == null) {
        break missingId;
      }

      id = R.id.preguntaClub_resp;
      TextView preguntaClubResp = ViewBindings.findChildViewById(rootView, id);
      if (preguntaClubResp == null) {
        break missingId;
      }

      id = R.id.respuestaClub;
      TextView respuestaClub = ViewBindings.findChildViewById(rootView, id);
      if (respuestaClub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RespuestaPreguntaClubBinding((ConstraintLayout) rootView, itemPreguntaColorResp,
          preguntaClubResp, respuestaClub);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
