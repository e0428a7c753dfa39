/*
 * Holds the views of the list_other_account_pre layout: a ConstraintLayout root and one required
 * ListView. inflate creates the tree and passes it to bind, which finds the list by id, casts the
 * root, and throws naming the id if the list is absent.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ListOtherAccountPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView accountListPre;

  private ListOtherAccountPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView accountListPre) {
    this.rootView = rootView;
    this.accountListPre = accountListPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOtherAccountPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOtherAccountPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. attachToRoot stays false so bind
    // gets the layout root instead of the parent.
    View root = inflater.inflate(R.layout.list_other_account_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOtherAccountPreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_list_pre;
      ListView accountListPre = ViewBindings.findChildViewById(rootView, id);
      if (accountListPre == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListOtherAccountPreBinding((ConstraintLayout) rootView, accountListPre);
    }
    // Only reached when the list lookup returned null, so id is R.id.account_list_pre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
