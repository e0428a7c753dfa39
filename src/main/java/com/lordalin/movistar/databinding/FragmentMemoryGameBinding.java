/*
 * Binds R.layout.fragment_memory_game, whose CoordinatorLayout root contains a LinearLayout
 * container and a RecyclerView grid. inflate produces the tree and bind looks up both children.
 * bind then either returns a binding whose final fields keep those two views, or throws an
 * exception with the resource name of the first one not found.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentMemoryGameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llGameContainer;

  @NonNull
  public final RecyclerView rvMemoryGrid;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private FragmentMemoryGameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llGameContainer, @NonNull RecyclerView rvMemoryGrid) {
    this.rootView = rootView;
    this.llGameContainer = llGameContainer;
    this.rvMemoryGrid = rvMemoryGrid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoryGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_memory_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoryGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // If ll_game_container is absent, control leaves the block at once and rv_memory_grid is never
    // searched; id then names the container.
    missingId: {
      id = R.id.ll_game_container;
      LinearLayout llGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGameContainer == null) {
        break missingId;
      }

      id = R.id.rv_memory_grid;
      RecyclerView rvMemoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvMemoryGrid == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; otherwise the cast throws ClassCastException.
      return new FragmentMemoryGameBinding((CoordinatorLayout) rootView, llGameContainer,
          rvMemoryGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
