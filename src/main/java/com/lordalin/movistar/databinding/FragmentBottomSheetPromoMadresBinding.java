/*
 * Binds the fragment_bottom_sheet_promo_madres layout to typed fields for five child views: two
 * TextViews, a TextInputEditText, an ImageView and a TextInputLayout. Callers inflate through
 * either overload, which then calls bind, or call bind on an existing root. bind finds the five
 * children by ID in a fixed order and builds the instance only when all of them exist, otherwise
 * throwing with the first missing ID. The instance holds final references and no other state.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

public final class FragmentBottomSheetPromoMadresBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonConfirmarEmailSorteo;

  @NonNull
  public final TextView changePlanTextResult;

  @NonNull
  public final TextInputEditText editTextEmailSorteo;

  @NonNull
  public final ImageView promoMadresIconCorreoBottomSheet;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  private FragmentBottomSheetPromoMadresBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonConfirmarEmailSorteo, @NonNull TextView changePlanTextResult,
      @NonNull TextInputEditText editTextEmailSorteo,
      @NonNull ImageView promoMadresIconCorreoBottomSheet,
      @NonNull TextInputLayout textInputLayoutEmail) {
    this.rootView = rootView;
    this.buttonConfirmarEmailSorteo = buttonConfirmarEmailSorteo;
    this.changePlanTextResult = changePlanTextResult;
    this.editTextEmailSorteo = editTextEmailSorteo;
    this.promoMadresIconCorreoBottomSheet = promoMadresIconCorreoBottomSheet;
    this.textInputLayoutEmail = textInputLayoutEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPromoMadresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPromoMadresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build fitting layout params without attaching;
    // the explicit addView below attaches only on request, before bind runs on the root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_promo_madres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPromoMadresBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This field is typed TextView, so the view with this ID must be a TextView or a subclass
      // such as Button; any other class fails the assignment with ClassCastException.
      id = R.id.button_confirmar_email_sorteo;
      TextView buttonConfirmarEmailSorteo = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmarEmailSorteo == null) {
        break missingId;
      }

      id = R.id.change_plan_text_result;
      TextView changePlanTextResult = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTextResult == null) {
        break missingId;
      }

      // IDs mix camelCase and underscore styles; each is used exactly as declared in R.id, so
      // renaming one in the layout requires the same change here.
      id = R.id.editTextEmailSorteo;
      TextInputEditText editTextEmailSorteo = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailSorteo == null) {
        break missingId;
      }

      id = R.id.promo_madres_icon_correo_bottom_sheet;
      ImageView promoMadresIconCorreoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (promoMadresIconCorreoBottomSheet == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast needs the root itself to be a LinearLayout.
      return new FragmentBottomSheetPromoMadresBinding((LinearLayout) rootView,
          buttonConfirmarEmailSorteo, changePlanTextResult, editTextEmailSorteo,
          promoMadresIconCorreoBottomSheet, textInputLayoutEmail);
    }
    // Example: if only textInputLayoutEmail is missing, id holds that ID and the message ends with
    // package:id/textInputLayoutEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
