/*
 * Wraps the app_bar_home layout, a CoordinatorLayout root holding two image views, a toolbar and a
 * title text view, so code can reach them as typed fields. The inflate overloads create the view
 * tree and delegate to bind. bind resolves each child by id and refuses to build a partial
 * instance, throwing a NullPointerException that names the first id it cannot find.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView logoMovistar;

  /**
   * The appcompat Toolbar type; the view with id toolbar must be this class or a subclass, since
   * bind assigns the lookup result to this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView tutorialClubMov;

  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView logoMovistar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ImageView tutorialClubMov) {
    this.rootView = rootView;
    this.logoMovistar = logoMovistar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tutorialClubMov = tutorialClubMov;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    // Attachment happens after inflation so that bind receives the CoordinatorLayout rather than
    // the parent. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.logoMovistar;
      ImageView logoMovistar = ViewBindings.findChildViewById(rootView, id);
      if (logoMovistar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment fixes the type of the generic lookup, so a toolbar element of another class
      // fails here with a ClassCastException rather than being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tutorial_club_mov;
      ImageView tutorialClubMov = ViewBindings.findChildViewById(rootView, id);
      if (tutorialClubMov == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's top element to
      // be a CoordinatorLayout.
      return new AppBarHomeBinding((CoordinatorLayout) rootView, logoMovistar, toolbar,
          toolbarTitle, tutorialClubMov);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
