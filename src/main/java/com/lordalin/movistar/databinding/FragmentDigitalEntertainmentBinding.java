/*
 * Binds the views of the fragment_digital_entertainment layout. inflate builds the tree, and bind
 * looks up five children by id, then builds the binding from them and the root. The root is also
 * exposed as digitalEntertainmentContainer, so that field and getRoot return the same
 * LinearLayout. bind throws a NullPointerException naming the first id it cannot find, and no
 * binding is created in that case.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentDigitalEntertainmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DEMoreInfo;

  /**
   * Not a child: bind assigns the root view here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout digitalEntertainmentContainer;

  @NonNull
  public final LinearLayout gamingButton;

  @NonNull
  public final LinearLayout newsButton;

  @NonNull
  public final LinearLayout sportsButton;

  @NonNull
  public final LinearLayout wellbeingButton;

  @NonNull
  public final LinearLayout zedEntertainmentGbContainer;

  private FragmentDigitalEntertainmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DEMoreInfo, @NonNull LinearLayout digitalEntertainmentContainer,
      @NonNull LinearLayout gamingButton, @NonNull LinearLayout newsButton,
      @NonNull LinearLayout sportsButton, @NonNull LinearLayout wellbeingButton,
      @NonNull LinearLayout zedEntertainmentGbContainer) {
    this.rootView = rootView;
    this.DEMoreInfo = DEMoreInfo;
    this.digitalEntertainmentContainer = digitalEntertainmentContainer;
    this.gamingButton = gamingButton;
    this.newsButton = newsButton;
    this.sportsButton = sportsButton;
    this.wellbeingButton = wellbeingButton;
    this.zedEntertainmentGbContainer = zedEntertainmentGbContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false so the returned view is the
    // layout root, and attaching goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_digital_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalEntertainmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The first failed lookup in this sequence is the id that gets reported, so the order of
      // these checks decides the message.
      id = R.id.DE_more_info;
      TextView DEMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (DEMoreInfo == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it cannot be missing;
      // findChildViewById searches only the root's descendants. A root that is not a LinearLayout
      // fails here with ClassCastException before the remaining lookups.
      LinearLayout digitalEntertainmentContainer = (LinearLayout) rootView;

      id = R.id.gaming_button;
      LinearLayout gamingButton = ViewBindings.findChildViewById(rootView, id);
      if (gamingButton == null) {
        break missingId;
      }

      id = R.id.news_button;
      LinearLayout newsButton = ViewBindings.findChildViewById(rootView, id);
      if (newsButton == null) {
        break missingId;
      }

      id = R.id.sports_button;
      LinearLayout sportsButton = ViewBindings.findChildViewById(rootView, id);
      if (sportsButton == null) {
        break missingId;
      }

      id = R.id.wellbeing_button;
      LinearLayout wellbeingButton = ViewBindings.findChildViewById(rootView, id);
      if (wellbeingButton == null) {
        break missingId;
      }

      id = R.id.zed_entertainment_gb_container;
      LinearLayout zedEntertainmentGbContainer = ViewBindings.findChildViewById(rootView, id);
      if (zedEntertainmentGbContainer == null) {
        break missingId;
      }

      // This cast repeats the one above, so both the root field and digitalEntertainmentContainer
      // reference rootView.
      return new FragmentDigitalEntertainmentBinding((LinearLayout) rootView, DEMoreInfo,
          digitalEntertainmentContainer, gamingButton, newsButton, sportsButton, wellbeingButton,
          zedEntertainmentGbContainer);
    }
    // If news_button is absent, gaming_button was found, id holds R.id.news_button, and the
    // message ends with id/news_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
