/*
 * Binds the fragment_club_movistar layout, whose root is a ConstraintLayout, to five required
 * children: a RelativeLayout, a FrameLayout, a ListView and two ImageViews. inflate builds the
 * tree and delegates to bind, which checks each id in turn and throws a NullPointerException
 * naming the first one absent, so a returned binding never holds a null field.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentClubMovistarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ProgresBarClub;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ilusClubEjemplo;

  @NonNull
  public final ListView listMenuClubMovistar;

  @NonNull
  public final ImageView refrescarClub;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentClubMovistarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ProgresBarClub, @NonNull FrameLayout contentFrame,
      @NonNull ImageView ilusClubEjemplo, @NonNull ListView listMenuClubMovistar,
      @NonNull ImageView refrescarClub) {
    this.rootView = rootView;
    this.ProgresBarClub = ProgresBarClub;
    this.contentFrame = contentFrame;
    this.ilusClubEjemplo = ilusClubEjemplo;
    this.listMenuClubMovistar = listMenuClubMovistar;
    this.refrescarClub = refrescarClub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubMovistarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubMovistarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; attaching is done
    // by hand.
    View root = inflater.inflate(R.layout.fragment_club_movistar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubMovistarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each break skips to the error path with id still naming the failed lookup; success returns
    // inside the block.
    missingId: {
      id = R.id.ProgresBarClub;
      RelativeLayout ProgresBarClub = ViewBindings.findChildViewById(rootView, id);
      if (ProgresBarClub == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ilusClubEjemplo;
      ImageView ilusClubEjemplo = ViewBindings.findChildViewById(rootView, id);
      if (ilusClubEjemplo == null) {
        break missingId;
      }

      id = R.id.listMenuClubMovistar;
      ListView listMenuClubMovistar = ViewBindings.findChildViewById(rootView, id);
      if (listMenuClubMovistar == null) {
        break missingId;
      }

      id = R.id.refrescarClub;
      ImageView refrescarClub = ViewBindings.findChildViewById(rootView, id);
      if (refrescarClub == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and getRoot later returns this same object.
      return new FragmentClubMovistarBinding((ConstraintLayout) rootView, ProgresBarClub,
          contentFrame, ilusClubEjemplo, listMenuClubMovistar, refrescarClub);
    }
    // Only after a break; a missing refrescarClub gives a message ending in
    // com.lordalin.movistar:id/refrescarClub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
