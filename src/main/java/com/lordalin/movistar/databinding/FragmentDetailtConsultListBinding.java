/*
 * Binds the fragment_detailt_consult_list layout, whose root is a ConstraintLayout, to typed
 * fields. The inflate overloads create the view tree and hand its root to bind. bind checks five
 * children by id and reuses the root itself as the linearLayout field, so getRoot and linearLayout
 * return the same object. If a child is missing, bind throws a NullPointerException naming the
 * first absent id instead of returning a partly filled binding.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentDetailtConsultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  /**
   * The same object as rootView: bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ListView listAccount;

  @NonNull
  public final LinearLayout llSinCupos;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView tvMensajeDetail;

  private FragmentDetailtConsultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView16, @NonNull ConstraintLayout linearLayout,
      @NonNull ListView listAccount, @NonNull LinearLayout llSinCupos,
      @NonNull NestedScrollView nestedScrollView2, @NonNull TextView tvMensajeDetail) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.linearLayout = linearLayout;
    this.listAccount = listAccount;
    this.llSinCupos = llSinCupos;
    this.nestedScrollView2 = nestedScrollView2;
    this.tvMensajeDetail = tvMensajeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailtConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailtConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detailt_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the root's descendants, never the root itself, so linearLayout
   * is taken from rootView directly instead of through a lookup. The remaining children are
   * checked in the order below, and when several are absent only the first is reported.
   */
  @NonNull
  public static FragmentDetailtConsultListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // The root view itself is the linearLayout view.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.list_account;
      ListView listAccount = ViewBindings.findChildViewById(rootView, id);
      if (listAccount == null) {
        break missingId;
      }

      id = R.id.llSinCupos;
      LinearLayout llSinCupos = ViewBindings.findChildViewById(rootView, id);
      if (llSinCupos == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.tvMensajeDetail;
      TextView tvMensajeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMensajeDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout; the same
      // cast already happened once when linearLayout was assigned.
      return new FragmentDetailtConsultListBinding((ConstraintLayout) rootView, imageView16,
          linearLayout, listAccount, llSinCupos, nestedScrollView2, tvMensajeDetail);
    }
    // Reached only through a break, with id holding the first absent child, for example the
    // list_account id if that ListView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
