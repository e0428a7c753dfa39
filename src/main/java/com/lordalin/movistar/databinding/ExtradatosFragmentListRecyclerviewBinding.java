/*
 * Wraps the extradatos_fragment_list_recyclerview layout, rooted at a FrameLayout, and exposes a
 * LinearLayout, a RecyclerView and a FrameLayout as final fields. inflate builds the tree and
 * hands its root to bind, which checks the three IDs in order and constructs the binding only when
 * all are present, otherwise throwing a NullPointerException that names the first missing ID.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ExtradatosFragmentListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listExtradatos;

  @NonNull
  public final RecyclerView recyclerViewExtradata;

  @NonNull
  public final FrameLayout tabcontent;

  private ExtradatosFragmentListRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listExtradatos, @NonNull RecyclerView recyclerViewExtradata,
      @NonNull FrameLayout tabcontent) {
    this.rootView = rootView;
    this.listExtradatos = listExtradatos;
    this.recyclerViewExtradata = recyclerViewExtradata;
    this.tabcontent = tabcontent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtradatosFragmentListRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout_* attributes unapplied until a caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtradatosFragmentListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, since inflating with attachment returns
    // the parent; a non-null parent still provides LayoutParams. attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.extradatos_fragment_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtradatosFragmentListRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.list_extradatos;
      LinearLayout listExtradatos = ViewBindings.findChildViewById(rootView, id);
      if (listExtradatos == null) {
        break missingId;
      }

      id = R.id.recycler_view_extradata;
      RecyclerView recyclerViewExtradata = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExtradata == null) {
        break missingId;
      }

      // This ID comes from the platform's android.R, not the app's R, so the layout must declare
      // it as @android:id/tabcontent; an app-defined tabcontent ID would not match and bind would
      // throw.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException even though all
      // three children were found.
      return new ExtradatosFragmentListRecyclerviewBinding((FrameLayout) rootView, listExtradatos,
          recyclerViewExtradata, tabcontent);
    }
    // Turns the failing int ID back into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
