/*
 * Binds the referidos_enamorados_modal layout, rooted in a NestedScrollView, to seventeen typed
 * child views: an ImageButton, two MaterialButtons, two TextInputLayouts with a TextInputEditText,
 * an AutoCompleteTextView, two ConstraintLayouts, an ImageView, a LottieAnimationView and six
 * TextViews. Both inflate overloads create the tree and pass it to bind; bind can also be handed
 * an existing tree. bind resolves the ids one by one in field order and aborts with a
 * NullPointerException naming the first id it cannot find. Every view is required, so a
 * constructed binding has no null fields.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

public final class ReferidosEnamoradosModalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnBackModal;

  @NonNull
  public final MaterialButton btnShareLink;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * cellphoneLayout and typeCellphoneLayout are separate TextInputLayouts, each looked up under
   * its own id and each required.
   */
  @NonNull
  public final TextInputLayout cellphoneLayout;

  /**
   * containerForm and containerSuccess are both required, so bind fails unless the layout contains
   * both of them.
   */
  @NonNull
  public final ConstraintLayout containerForm;

  @NonNull
  public final ConstraintLayout containerSuccess;

  @NonNull
  public final TextView descSuccess;

  @NonNull
  public final ImageView imgHero;

  /**
   * Typed as LottieAnimationView, not ImageView, so callers can use animation methods on it
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView imgSuccess;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final AutoCompleteTextView spinnerPrefix;

  @NonNull
  public final TextView textFooterZoneU;

  @NonNull
  public final TextView textIngresaDatos;

  @NonNull
  public final TextView textSunddeZonaU;

  @NonNull
  public final TextView titleModalReferidosEnamorados;

  @NonNull
  public final TextView titleSuccess;

  @NonNull
  public final TextInputLayout typeCellphoneLayout;

  /**
   * Private; bind is its only caller, so every argument has already passed a null check.
   */
  private ReferidosEnamoradosModalBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnBackModal, @NonNull MaterialButton btnShareLink,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputLayout cellphoneLayout,
      @NonNull ConstraintLayout containerForm, @NonNull ConstraintLayout containerSuccess,
      @NonNull TextView descSuccess, @NonNull ImageView imgHero,
      @NonNull LottieAnimationView imgSuccess, @NonNull TextInputEditText inputPhoneNumber,
      @NonNull AutoCompleteTextView spinnerPrefix, @NonNull TextView textFooterZoneU,
      @NonNull TextView textIngresaDatos, @NonNull TextView textSunddeZonaU,
      @NonNull TextView titleModalReferidosEnamorados, @NonNull TextView titleSuccess,
      @NonNull TextInputLayout typeCellphoneLayout) {
    this.rootView = rootView;
    this.btnBackModal = btnBackModal;
    this.btnShareLink = btnShareLink;
    this.btnSubmit = btnSubmit;
    this.cellphoneLayout = cellphoneLayout;
    this.containerForm = containerForm;
    this.containerSuccess = containerSuccess;
    this.descSuccess = descSuccess;
    this.imgHero = imgHero;
    this.imgSuccess = imgSuccess;
    this.inputPhoneNumber = inputPhoneNumber;
    this.spinnerPrefix = spinnerPrefix;
    this.textFooterZoneU = textFooterZoneU;
    this.textIngresaDatos = textIngresaDatos;
    this.textSunddeZonaU = textSunddeZonaU;
    this.titleModalReferidosEnamorados = titleModalReferidosEnamorados;
    this.titleSuccess = titleSuccess;
    this.typeCellphoneLayout = typeCellphoneLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the concrete NestedScrollView type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ReferidosEnamoradosModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferidosEnamoradosModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root gets layout params
    // from it; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.referidos_enamorados_modal, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferidosEnamoradosModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a single exit for failures. For example, if btn_back_modal is found
    // and btn_share_link is not, id holds R.id.btn_share_link at the break, and the lookups after
    // it never run.
    missingId: {
      id = R.id.btn_back_modal;
      ImageButton btnBackModal = ViewBindings.findChildViewById(rootView, id);
      if (btnBackModal == null) {
        break missingId;
      }

      id = R.id.btn_share_link;
      MaterialButton btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cellphone_layout;
      TextInputLayout cellphoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneLayout == null) {
        break missingId;
      }

      id = R.id.container_form;
      ConstraintLayout containerForm = ViewBindings.findChildViewById(rootView, id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_success;
      ConstraintLayout containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }

      id = R.id.desc_success;
      TextView descSuccess = ViewBindings.findChildViewById(rootView, id);
      if (descSuccess == null) {
        break missingId;
      }

      id = R.id.img_hero;
      ImageView imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      // Resolved into a LottieAnimationView variable. If the view under img_success is of another
      // class, the assignment throws ClassCastException here instead of returning null.
      id = R.id.img_success;
      LottieAnimationView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      TextInputEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.spinner_prefix;
      // Bound as an AutoCompleteTextView like any other required view; a missing spinner_prefix
      // stops bind here.
      AutoCompleteTextView spinnerPrefix = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrefix == null) {
        break missingId;
      }

      id = R.id.text_footer_zone_u;
      TextView textFooterZoneU = ViewBindings.findChildViewById(rootView, id);
      if (textFooterZoneU == null) {
        break missingId;
      }

      id = R.id.text_ingresa_datos;
      TextView textIngresaDatos = ViewBindings.findChildViewById(rootView, id);
      if (textIngresaDatos == null) {
        break missingId;
      }

      id = R.id.text_sundde_zona_u;
      TextView textSunddeZonaU = ViewBindings.findChildViewById(rootView, id);
      if (textSunddeZonaU == null) {
        break missingId;
      }

      id = R.id.title_modal_referidos_enamorados;
      TextView titleModalReferidosEnamorados = ViewBindings.findChildViewById(rootView, id);
      if (titleModalReferidosEnamorados == null) {
        break missingId;
      }

      id = R.id.title_success;
      TextView titleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccess == null) {
        break missingId;
      }

      id = R.id.type_cellphone_layout;
      TextInputLayout typeCellphoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeCellphoneLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other class throws
      // ClassCastException rather than the missing-id error.
      return new ReferidosEnamoradosModalBinding((NestedScrollView) rootView, btnBackModal,
          btnShareLink, btnSubmit, cellphoneLayout, containerForm, containerSuccess, descSuccess,
          imgHero, imgSuccess, inputPhoneNumber, spinnerPrefix, textFooterZoneU, textIngresaDatos,
          textSunddeZonaU, titleModalReferidosEnamorados, titleSuccess, typeCellphoneLayout);
    }
    // Builds the message from the full package:type/entry resource name, for example ending in
    // id/btn_share_link in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
