/*
 * Wraps the activity_esim layout, whose root is a RelativeLayout, in an object of final fields.
 * inflate creates the tree and calls bind. bind finds each required child by id in a fixed order,
 * throws on the first one missing, and only then calls the private constructor.
 * layout_verify_client is not stored as a View: bind wraps it in a LayoutAccessEsimBinding and
 * keeps that nested binding. mainEsim is a child found by search, not the root.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ActivityEsimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComenzar;

  @NonNull
  public final ImageButton goback;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  /**
   * A nested binding object built from the layout_verify_client view, not the view itself.
   */
  @NonNull
  public final LayoutAccessEsimBinding layoutVerifyClient;

  /**
   * A ConstraintLayout inside the root, located by search; getRoot() returns the RelativeLayout,
   * not this.
   */
  @NonNull
  public final ConstraintLayout mainEsim;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEsimBinding(@NonNull RelativeLayout rootView, @NonNull Button btnComenzar,
      @NonNull ImageButton goback, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull LayoutAccessEsimBinding layoutVerifyClient, @NonNull ConstraintLayout mainEsim,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView17,
      @NonNull TextView textView26, @NonNull TextView textView28, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnComenzar = btnComenzar;
    this.goback = goback;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.layoutVerifyClient = layoutVerifyClient;
    this.mainEsim = mainEsim;
    this.relativeLayout3 = relativeLayout3;
    this.textView17 = textView17;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsimBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the layout root rather than the
    // parent. The parent only supplies layout params, and the addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its search, so a break leaves id pointing at the absent view. The
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.btn_comenzar;
      Button btnComenzar = ViewBindings.findChildViewById(rootView, id);
      if (btnComenzar == null) {
        break missingId;
      }

      id = R.id.goback;
      ImageButton goback = ViewBindings.findChildViewById(rootView, id);
      if (goback == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.layout_verify_client;
      // Looked up as a plain View because it is handed on to another binding rather than kept. If
      // it is missing, layout_verify_client is the reported id.
      View layoutVerifyClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyClient == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist. Any exception from
      // LayoutAccessEsimBinding.bind propagates out of this method unchanged.
      LayoutAccessEsimBinding binding_layoutVerifyClient = LayoutAccessEsimBinding.bind(layoutVerifyClient);

      id = R.id.main_esim;
      ConstraintLayout mainEsim = ViewBindings.findChildViewById(rootView, id);
      if (mainEsim == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityEsimBinding((RelativeLayout) rootView, btnComenzar, goback, imageView18,
          imageView19, imageView20, imageView21, binding_layoutVerifyClient, mainEsim,
          relativeLayout3, textView17, textView26, textView28, textView40, textView41, textView42,
          toolbar);
    }
    // Turns the int id into its resource name, such as a name ending in id/toolbar for a missing
    // toolbar, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
