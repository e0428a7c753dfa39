/*
 * Binds the views of the account_list_type_pre layout, whose root is a ConstraintLayout holding
 * two images and two text views. bind resolves iVArrowCheck, imageView6, textView25 and
 * tvNumberPre in that order and builds the binding only if none is missing. The inflate overloads
 * produce the view and delegate to bind.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class AccountListTypePreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iVArrowCheck;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvNumberPre;

  private AccountListTypePreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iVArrowCheck, @NonNull ImageView imageView6, @NonNull TextView textView25,
      @NonNull TextView tvNumberPre) {
    this.rootView = rootView;
    this.iVArrowCheck = iVArrowCheck;
    this.imageView6 = imageView6;
    this.textView25 = textView25;
    this.tvNumberPre = tvNumberPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListTypePreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListTypePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.account_list_type_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListTypePreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block skips the return, so any lookup that comes back null ends in the
    // exception below, with id still holding the ID that failed.
    missingId: {
      id = R.id.iVArrowCheck;
      ImageView iVArrowCheck = ViewBindings.findChildViewById(rootView, id);
      if (iVArrowCheck == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tvNumberPre;
      TextView tvNumberPre = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPre == null) {
        break missingId;
      }

      return new AccountListTypePreBinding((ConstraintLayout) rootView, iVArrowCheck, imageView6,
          textView25, tvNumberPre);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, for
    // example the entry textView25 if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
