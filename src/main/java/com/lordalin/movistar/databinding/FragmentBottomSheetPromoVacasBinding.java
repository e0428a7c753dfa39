/*
 * Connects the views of the layout R.layout.fragment_bottom_sheet_promo_vacas to typed final
 * fields, with a LinearLayout as the root. Both inflate methods build the view tree from that
 * layout and hand its root to bind. bind looks up eleven descendant views by id in a fixed order
 * and stops at the first one that is absent. If all are present, it passes them with the root to
 * the private constructor, and callers then read the public fields or place the tree with getRoot.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

/**
 * Instances come only from bind, because the constructor is private, so each field holds a view
 * that was actually found in the tree.
 */
public final class FragmentBottomSheetPromoVacasBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, which bind casts to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonConfirmarEmailSorteo;

  @NonNull
  public final CheckBox cBMovistarGO;

  @NonNull
  public final TextView changePlanTextResult;

  @NonNull
  public final ConstraintLayout ctInfoMovistarGo;

  @NonNull
  public final TextInputEditText editTextEmailSorteo;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView promoPadresIconCorreoBottomSheet;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  /**
   * The constructor only stores references; every presence check has already passed in bind before
   * it is called.
   */
  private FragmentBottomSheetPromoVacasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonConfirmarEmailSorteo, @NonNull CheckBox cBMovistarGO,
      @NonNull TextView changePlanTextResult, @NonNull ConstraintLayout ctInfoMovistarGo,
      @NonNull TextInputEditText editTextEmailSorteo, @NonNull ImageView imageView28,
      @NonNull ImageView promoPadresIconCorreoBottomSheet,
      @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView textView58) {
    this.rootView = rootView;
    this.buttonConfirmarEmailSorteo = buttonConfirmarEmailSorteo;
    this.cBMovistarGO = cBMovistarGO;
    this.changePlanTextResult = changePlanTextResult;
    this.ctInfoMovistarGo = ctInfoMovistarGo;
    this.editTextEmailSorteo = editTextEmailSorteo;
    this.imageView28 = imageView28;
    this.promoPadresIconCorreoBottomSheet = promoPadresIconCorreoBottomSheet;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPromoVacasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attachment means the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPromoVacasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned View is
    // the layout's own root and not the parent; a given parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_promo_vacas, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPromoVacasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching, so a break leaves id at the first view not found. For
    // example, if the first five lookups succeed and imageView28 is absent, id is R.id.imageView28
    // and the later lookups are skipped.
    missingId: {
      id = R.id.button_confirmar_email_sorteo;
      TextView buttonConfirmarEmailSorteo = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmarEmailSorteo == null) {
        break missingId;
      }

      id = R.id.cB_movistarGO;
      CheckBox cBMovistarGO = ViewBindings.findChildViewById(rootView, id);
      if (cBMovistarGO == null) {
        break missingId;
      }

      id = R.id.change_plan_text_result;
      TextView changePlanTextResult = ViewBindings.findChildViewById(rootView, id);
      if (changePlanTextResult == null) {
        break missingId;
      }

      id = R.id.ct_info_movistar_go;
      ConstraintLayout ctInfoMovistarGo = ViewBindings.findChildViewById(rootView, id);
      if (ctInfoMovistarGo == null) {
        break missingId;
      }

      id = R.id.editTextEmailSorteo;
      TextInputEditText editTextEmailSorteo = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailSorteo == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.promo_padres_icon_correo_bottom_sheet;
      ImageView promoPadresIconCorreoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (promoPadresIconCorreoBottomSheet == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentBottomSheetPromoVacasBinding((LinearLayout) rootView,
          buttonConfirmarEmailSorteo, cBMovistarGO, changePlanTextResult, ctInfoMovistarGo,
          editTextEmailSorteo, imageView28, promoPadresIconCorreoBottomSheet, textInputLayoutEmail,
          textView56, textView57, textView58);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, ending in id/imageView28 in the example above, so the message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
