/*
 * Binds one plan_change_resum layout and holds typed references to its fifteen named child views,
 * so callers avoid repeated id lookups. inflate creates the view tree from the layout resource and
 * passes its root to bind, and bind can also be called on a tree built elsewhere. bind looks up
 * every id in a fixed order and constructs the instance only when all are present; otherwise it
 * throws, naming the first missing id. All fields are final, so a binding stays tied to the tree
 * it was built from.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class PlanChangeResumBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts to ConstraintLayout, so the
   * layout's root must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAceptarChangePlan;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tVDescrioResum;

  @NonNull
  public final TextView tVTyCChangePlan;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textViewTitleResult;

  @NonNull
  public final TextView tvCuposPlanSelected;

  @NonNull
  public final TextView tvDescipPlan;

  @NonNull
  public final TextView tvMontoPlan;

  @NonNull
  public final TextView tvNombrePlanSelected;

  /**
   * Typed as plain View, so the lookup for view6 accepts any view class and only checks that the
   * view is present.
   */
  @NonNull
  public final View view6;

  /**
   * Private: instances come from bind, which has already confirmed that each argument is non-null.
   */
  private PlanChangeResumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAceptarChangePlan,
      @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView tVDescrioResum,
      @NonNull TextView tVTyCChangePlan, @NonNull TextView textView27, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textViewTitleResult,
      @NonNull TextView tvCuposPlanSelected, @NonNull TextView tvDescipPlan,
      @NonNull TextView tvMontoPlan, @NonNull TextView tvNombrePlanSelected, @NonNull View view6) {
    this.rootView = rootView;
    this.btnAceptarChangePlan = btnAceptarChangePlan;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tVDescrioResum = tVDescrioResum;
    this.tVTyCChangePlan = tVTyCChangePlan;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textViewTitleResult = textViewTitleResult;
    this.tvCuposPlanSelected = tvCuposPlanSelected;
    this.tvDescipPlan = tvDescipPlan;
    this.tvMontoPlan = tvMontoPlan;
    this.tvNombrePlanSelected = tvNombrePlanSelected;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanChangeResumBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: layout attributes on the root are not applied against a
    // container, and the caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanChangeResumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root, not
    // the parent. The parent only shapes layout parameters, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.plan_change_resum, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanChangeResumBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it still holds the id that failed, which
    // the code after the block uses for the message.
    int id;
    // The lookups run in order down to view6, and the first null result breaks out of this
    // labelled block and skips the rest. If textView29 and view6 are both missing, only textView29
    // is reported.
    missingId: {
      id = R.id.btnAceptarChangePlan;
      // findChildViewById returns null instead of throwing when the id is absent under rootView; a
      // view found with a different class than declared makes the assignment throw
      // ClassCastException rather than taking the break.
      Button btnAceptarChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarChangePlan == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tVDescrioResum;
      TextView tVDescrioResum = ViewBindings.findChildViewById(rootView, id);
      if (tVDescrioResum == null) {
        break missingId;
      }

      id = R.id.tVTyCChangePlan;
      TextView tVTyCChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tVTyCChangePlan == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView_title_result;
      TextView textViewTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleResult == null) {
        break missingId;
      }

      id = R.id.tvCuposPlanSelected;
      TextView tvCuposPlanSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCuposPlanSelected == null) {
        break missingId;
      }

      id = R.id.tvDescipPlan;
      TextView tvDescipPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDescipPlan == null) {
        break missingId;
      }

      id = R.id.tvMontoPlan;
      TextView tvMontoPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoPlan == null) {
        break missingId;
      }

      id = R.id.tvNombrePlanSelected;
      TextView tvNombrePlanSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNombrePlanSelected == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PlanChangeResumBinding((ConstraintLayout) rootView, btnAceptarChangePlan, imageView2,
          relativeLayout, relativeLayout2, tVDescrioResum, tVTyCChangePlan, textView27, textView29,
          textView30, textViewTitleResult, tvCuposPlanSelected, tvDescipPlan, tvMontoPlan,
          tvNombrePlanSelected, view6);
    }
    // If textView27 is missing, for example, the message reads "Missing required view with ID:
    // com.lordalin.movistar:id/textView27".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name of the first id
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
