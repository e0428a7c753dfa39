/*
 * Gives typed access to the views of the account_list_type layout: a root LinearLayout with three
 * images and three text views. The inflate methods build the layout and hand it to bind. bind
 * looks each child up by ID in a fixed order and returns a binding only when all six are found;
 * otherwise it throws, naming the first missing view. Callers then use the public fields and
 * getRoot instead of calling findViewById.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class AccountListTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkList;

  @NonNull
  public final ImageView copyNumberListAccount;

  @NonNull
  public final ImageView imageTypeLine;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtType;

  private AccountListTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkList,
      @NonNull ImageView copyNumberListAccount, @NonNull ImageView imageTypeLine,
      @NonNull TextView txtNumber, @NonNull TextView txtStatus, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.checkList = checkList;
    this.copyNumberListAccount = copyNumberListAccount;
    this.imageTypeLine = imageTypeLine;
    this.txtNumber = txtNumber;
    this.txtStatus = txtStatus;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when attachToParent is true; in that case
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the block is left, id still names
    // that view. For example, if check_list is found but copy_number_list_account is not, the
    // error names copy_number_list_account.
    missingId: {
      id = R.id.check_list;
      ImageView checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.copy_number_list_account;
      ImageView copyNumberListAccount = ViewBindings.findChildViewById(rootView, id);
      if (copyNumberListAccount == null) {
        break missingId;
      }

      id = R.id.image_type_line;
      ImageView imageTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeLine == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view of that type.
      return new AccountListTypeBinding((LinearLayout) rootView, checkList, copyNumberListAccount,
          imageTypeLine, txtNumber, txtStatus, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
