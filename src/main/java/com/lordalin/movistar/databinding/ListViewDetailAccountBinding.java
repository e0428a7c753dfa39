/*
 * Holds the views of the list_view_detail_account layout: a LinearLayout root with three required
 * text views. inflate creates the tree and hands it to bind, which finds content_detail,
 * title_detail and unity_detail in that order and throws naming the first one absent. References
 * are final and fixed once built.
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

public final class ListViewDetailAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentDetail;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView unityDetail;

  private ListViewDetailAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentDetail, @NonNull TextView titleDetail,
      @NonNull TextView unityDetail) {
    this.rootView = rootView;
    this.contentDetail = contentDetail;
    this.titleDetail = titleDetail;
    this.unityDetail = unityDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent-derived layout
   * params.
   */
  @NonNull
  public static ListViewDetailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewDetailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_view_detail_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewDetailAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_detail;
      TextView contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.title_detail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      // Reached only if the first two views were found. A missing unity_detail leaves id as
      // R.id.unity_detail for the message.
      id = R.id.unity_detail;
      TextView unityDetail = ViewBindings.findChildViewById(rootView, id);
      if (unityDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ListViewDetailAccountBinding((LinearLayout) rootView, contentDetail, titleDetail,
          unityDetail);
    }
    // getResourceName renders the id as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
