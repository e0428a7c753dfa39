/*
 * Holds typed references to the views of the fragment_extradatos1 layout so callers reach them
 * without repeated lookups. Both inflate overloads create the hierarchy and end in bind, and a
 * caller may also pass an already inflated root straight to bind. bind looks up every required id
 * under the root in a fixed order and wraps the two included sub-layouts in their own binding
 * classes. Only when every view is found does it build the instance; otherwise it throws an
 * exception naming the first missing id. Every field is final and set once by the private
 * constructor.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentExtradatos1Binding implements ViewBinding {
  /**
   * The root view itself, which getRoot returns. bind casts the root to RelativeLayout, so a root
   * of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final LinearLayout destacadosParaTiExtradata;

  @NonNull
  public final RelativeLayout layoutCedula;

  /**
   * Not a view but the binding object of an included sub-layout, built by that class's own bind
   * from the view found under layout_extradata_confirmation. The views inside the include are
   * reached through it.
   */
  @NonNull
  public final ViewExtradatosConfirmacionBinding layoutExtradataConfirmation;

  @NonNull
  public final LinearLayout layoutExtradataMaster;

  @NonNull
  public final ViewExtradatosResumenBinding layoutExtradataSummary;

  @NonNull
  public final TextView numberExtradata;

  @NonNull
  public final ImageView phoneExtradata;

  @NonNull
  public final ScrollView scrollViewExtradatoScrollview;

  @NonNull
  public final TextView textViewAmountResidueBalance;

  @NonNull
  public final TextView textViewIdentDocExtradata;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewResidueBalance;

  @NonNull
  public final TextView textViewTermsCondition;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor only copies the references.
   */
  private FragmentExtradatos1Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationLoading,
      @NonNull LinearLayout destacadosParaTiExtradata, @NonNull RelativeLayout layoutCedula,
      @NonNull ViewExtradatosConfirmacionBinding layoutExtradataConfirmation,
      @NonNull LinearLayout layoutExtradataMaster,
      @NonNull ViewExtradatosResumenBinding layoutExtradataSummary,
      @NonNull TextView numberExtradata, @NonNull ImageView phoneExtradata,
      @NonNull ScrollView scrollViewExtradatoScrollview,
      @NonNull TextView textViewAmountResidueBalance,
      @NonNull TextView textViewIdentDocExtradata, @NonNull TextView textViewLoading,
      @NonNull TextView textViewResidueBalance, @NonNull TextView textViewTermsCondition) {
    this.rootView = rootView;
    this.animationLoading = animationLoading;
    this.destacadosParaTiExtradata = destacadosParaTiExtradata;
    this.layoutCedula = layoutCedula;
    this.layoutExtradataConfirmation = layoutExtradataConfirmation;
    this.layoutExtradataMaster = layoutExtradataMaster;
    this.layoutExtradataSummary = layoutExtradataSummary;
    this.numberExtradata = numberExtradata;
    this.phoneExtradata = phoneExtradata;
    this.scrollViewExtradatoScrollview = scrollViewExtradatoScrollview;
    this.textViewAmountResidueBalance = textViewAmountResidueBalance;
    this.textViewIdentDocExtradata = textViewIdentDocExtradata;
    this.textViewLoading = textViewLoading;
    this.textViewResidueBalance = textViewResidueBalance;
    this.textViewTermsCondition = textViewTermsCondition;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; it is the same object that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The returned root is
   * detached, and the caller must add it to a hierarchy where needed.
   */
  @NonNull
  public static FragmentExtradatos1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtradatos1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater uses parent only to build the root's
    // layout parameters. With true, inflate would return parent rather than the layout's root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_extradatos1, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds these ids, including one inflated elsewhere. Because
   * lookups run in a fixed order, the first miss decides which id is reported.
   */
  @NonNull
  public static FragmentExtradatos1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_loading;
      // findChildViewById searches below rootView, so a view carrying this id is only found among
      // the root's descendants.
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      id = R.id.destacados_para_ti_extradata;
      LinearLayout destacadosParaTiExtradata = ViewBindings.findChildViewById(rootView, id);
      if (destacadosParaTiExtradata == null) {
        break missingId;
      }

      id = R.id.layout_cedula;
      RelativeLayout layoutCedula = ViewBindings.findChildViewById(rootView, id);
      if (layoutCedula == null) {
        break missingId;
      }

      // Fetched as a plain View so it can be handed to the sub-layout's bind. That call checks the
      // views inside the include and throws its own exception if one is missing, before the later
      // ids here are checked.
      id = R.id.layout_extradata_confirmation;
      View layoutExtradataConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtradataConfirmation == null) {
        break missingId;
      }
      ViewExtradatosConfirmacionBinding bindingLayoutExtradataConfirmation = ViewExtradatosConfirmacionBinding.bind(layoutExtradataConfirmation);

      id = R.id.layout_extradata_master;
      LinearLayout layoutExtradataMaster = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtradataMaster == null) {
        break missingId;
      }

      id = R.id.layout_extradata_summary;
      View layoutExtradataSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtradataSummary == null) {
        break missingId;
      }
      ViewExtradatosResumenBinding bindingLayoutExtradataSummary = ViewExtradatosResumenBinding.bind(layoutExtradataSummary);

      id = R.id.number_Extradata;
      TextView numberExtradata = ViewBindings.findChildViewById(rootView, id);
      if (numberExtradata == null) {
        break missingId;
      }

      id = R.id.phone_extradata;
      ImageView phoneExtradata = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtradata == null) {
        break missingId;
      }

      id = R.id.scrollView_extradato_scrollview;
      ScrollView scrollViewExtradatoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewExtradatoScrollview == null) {
        break missingId;
      }

      id = R.id.textView_amount_residue_balance;
      TextView textViewAmountResidueBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountResidueBalance == null) {
        break missingId;
      }

      id = R.id.textView_ident_doc_Extradata;
      TextView textViewIdentDocExtradata = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentDocExtradata == null) {
        break missingId;
      }

      id = R.id.textView_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.textView_residue_balance;
      TextView textViewResidueBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewResidueBalance == null) {
        break missingId;
      }

      id = R.id.textView_terms_condition;
      TextView textViewTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsCondition == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned non-null. The cast is the only check on the
      // root's type, so it happens after every lookup.
      return new FragmentExtradatos1Binding((RelativeLayout) rootView, animationLoading,
          destacadosParaTiExtradata, layoutCedula, bindingLayoutExtradataConfirmation,
          layoutExtradataMaster, bindingLayoutExtradataSummary, numberExtradata, phoneExtradata,
          scrollViewExtradatoScrollview, textViewAmountResidueBalance, textViewIdentDocExtradata,
          textViewLoading, textViewResidueBalance, textViewTermsCondition);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into package:type/entry form, so a missing phone_extradata gives a message ending in
    // :id/phone_extradata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
