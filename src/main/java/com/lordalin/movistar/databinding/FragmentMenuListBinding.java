/*
 * Wraps R.layout.fragment_menu_list, a LinearLayout root holding a single ListView. inflate
 * creates the tree and bind finds the list by its ID, then either returns the binding or throws
 * NullPointerException with that ID's resource name.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView DasboardList;

  private FragmentMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView DasboardList) {
    this.rootView = rootView;
    this.DasboardList = DasboardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards only if asked, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // id is assigned before the only break, which Java's definite-assignment rule requires for its
    // use after the block.
    missingId: {
      id = R.id.Dasboard_list;
      ListView DasboardList = ViewBindings.findChildViewById(rootView, id);
      if (DasboardList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMenuListBinding((LinearLayout) rootView, DasboardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
