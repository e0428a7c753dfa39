/*
 * Gives typed, direct references to the views of the fragment_codigopuk layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up seven required children by id in a fixed order and builds the holder only when all of
 * them are found. If a child is missing, the lookup stops at that id and throws a
 * NullPointerException naming it, so a binding never holds a null view. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentCodigopukBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBtnCopyPuk;

  @NonNull
  public final LinearLayout layoutCodigoPUK;

  @NonNull
  public final ScrollView scrollViewPUK;

  @NonNull
  public final TextView textNumberPhonePuk;

  @NonNull
  public final TextView tvPuk3;

  @NonNull
  public final TextView tvPuk4;

  @NonNull
  public final TextView tvPukNumber1;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentCodigopukBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBtnCopyPuk, @NonNull LinearLayout layoutCodigoPUK,
      @NonNull ScrollView scrollViewPUK, @NonNull TextView textNumberPhonePuk,
      @NonNull TextView tvPuk3, @NonNull TextView tvPuk4, @NonNull TextView tvPukNumber1) {
    this.rootView = rootView;
    this.imgBtnCopyPuk = imgBtnCopyPuk;
    this.layoutCodigoPUK = layoutCodigoPUK;
    this.scrollViewPUK = scrollViewPUK;
    this.textNumberPhonePuk = textNumberPhonePuk;
    this.tvPuk3 = tvPuk3;
    this.tvPuk4 = tvPuk4;
    this.tvPukNumber1 = tvPukNumber1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodigopukBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodigopukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. The parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_codigopuk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodigopukBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.img_btn_copy_puk;
      ImageView imgBtnCopyPuk = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCopyPuk == null) {
        break missingId;
      }

      id = R.id.layout_codigoPUK;
      LinearLayout layoutCodigoPUK = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodigoPUK == null) {
        break missingId;
      }

      id = R.id.scrollViewPUK;
      ScrollView scrollViewPUK = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPUK == null) {
        break missingId;
      }

      id = R.id.text_number_phone_puk;
      TextView textNumberPhonePuk = ViewBindings.findChildViewById(rootView, id);
      if (textNumberPhonePuk == null) {
        break missingId;
      }

      id = R.id.tv_puk_3;
      TextView tvPuk3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPuk3 == null) {
        break missingId;
      }

      id = R.id.tv_puk_4;
      TextView tvPuk4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPuk4 == null) {
        break missingId;
      }

      id = R.id.tv_puk_number1;
      TextView tvPukNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPukNumber1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root being bound is not a LinearLayout.
      return new FragmentCodigopukBinding((LinearLayout) rootView, imgBtnCopyPuk, layoutCodigoPUK,
          scrollViewPUK, textNumberPhonePuk, tvPuk3, tvPuk4, tvPukNumber1);
    }
    // Reached only through a break. It turns id into its package:type/entry resource name, for
    // example a name ending in id/img_btn_copy_puk when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
