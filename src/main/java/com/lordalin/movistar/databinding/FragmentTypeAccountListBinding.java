/*
 * Wraps the account-list layout in a typed handle that holds its root LinearLayout and its single
 * ListView. Both inflate routes end in bind, which looks the ListView up by id and throws with the
 * id's resource name when it is absent.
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

public final class FragmentTypeAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView accountList;

  private FragmentTypeAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView accountList) {
    this.rootView = rootView;
    this.accountList = accountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be built from it; false keeps the
    // view detached so attachment is decided just below. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_type_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeAccountListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.account_list;
      ListView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      // The root is cast without a check, so a top-level view that is not a LinearLayout fails
      // here with ClassCastException, after the child lookup has already passed.
      return new FragmentTypeAccountListBinding((LinearLayout) rootView, accountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
