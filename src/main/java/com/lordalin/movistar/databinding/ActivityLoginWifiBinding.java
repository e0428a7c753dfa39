/*
 * Ties the widgets of one login layout to typed, final fields so callers need no per-view lookups.
 * A caller either inflates the layout through inflate, which ends in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child id in a fixed order, stops at
 * the first one that is absent and throws a NullPointerException naming it, so a returned object
 * has every field filled. Two nested layouts are held as their own binding objects rather than
 * plain views, and the scroll view field is the root itself.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

public final class ActivityLoginWifiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to ScrollView,
   * so a root of another class makes bind throw ClassCastException unless a missing view is
   * reported first.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is assigned once by the constructor from a view bind has already found, so
   * none is null on a constructed object; they refer to views in the live tree.
   */
  @NonNull
  public final LinearLayout accessCds;

  @NonNull
  public final LinearLayout accessChat;

  @NonNull
  public final LinearLayout accessEsim;

  @NonNull
  public final RelativeLayout accessLogin;

  @NonNull
  public final LinearLayout accessMarket;

  @NonNull
  public final ImageButton btnAccessCds;

  @NonNull
  public final ImageButton btnAccessChat;

  @NonNull
  public final ImageButton btnAccessEsim;

  @NonNull
  public final ImageButton btnAccessMarket;

  @NonNull
  public final TextInputEditText cedula;

  @NonNull
  public final TextInputEditText cedulaJuridico;

  @NonNull
  public final TextInputEditText cellphone;

  @NonNull
  public final TextInputLayout cellphoneLayout;

  @NonNull
  public final TextInputLayout documentNumberJuridicoLayout;

  @NonNull
  public final TextInputLayout documentNumberLayout;

  @NonNull
  public final AutoCompleteTextView documentTypeSpinner2;

  @NonNull
  public final TextView iBHelp;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutHelpButtonWifi;

  /**
   * Holds a binding object, not a View: bind passes the view found under layout_help_view to
   * LayoutHelpBinding.bind and keeps the result here.
   */
  @NonNull
  public final LayoutHelpBinding layoutHelpView;

  /**
   * Same pattern as layoutHelpView, with ActivityConfirmationOtpBinding wrapping the view found
   * under layout_otp.
   */
  @NonNull
  public final ActivityConfirmationOtpBinding layoutOtp;

  @NonNull
  public final LinearLayout layoutWifi;

  @NonNull
  public final LinearLayout linearDatos;

  @NonNull
  public final LinearLayout linearProgressCargaAgainWifi;

  @NonNull
  public final Button loginButtom;

  @NonNull
  public final Button loginButtomFingerprint;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView out;

  @NonNull
  public final ProgressBar progressCargaAgainWifi;

  /**
   * Refers to the same ScrollView object as rootView; bind fills it by casting the root instead of
   * searching, so it is public access to the root under a second name.
   */
  @NonNull
  public final ScrollView scrollViewTransferenciaScrollview;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView titleAccessEsim;

  @NonNull
  public final AutoCompleteTextView typeCellphone;

  @NonNull
  public final TextInputLayout typeCellphoneLayout;

  @NonNull
  public final TextInputLayout typeDocumentLayout;

  @NonNull
  public final LinearLayout viewLoginButtomFingerprint;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after checking
   * each one. The argument order must match the call in bind exactly, because many parameters
   * share a type and a swap would still compile.
   */
  private ActivityLoginWifiBinding(@NonNull ScrollView rootView, @NonNull LinearLayout accessCds,
      @NonNull LinearLayout accessChat, @NonNull LinearLayout accessEsim,
      @NonNull RelativeLayout accessLogin, @NonNull LinearLayout accessMarket,
      @NonNull ImageButton btnAccessCds, @NonNull ImageButton btnAccessChat,
      @NonNull ImageButton btnAccessEsim, @NonNull ImageButton btnAccessMarket,
      @NonNull TextInputEditText cedula, @NonNull TextInputEditText cedulaJuridico,
      @NonNull TextInputEditText cellphone, @NonNull TextInputLayout cellphoneLayout,
      @NonNull TextInputLayout documentNumberJuridicoLayout,
      @NonNull TextInputLayout documentNumberLayout,
      @NonNull AutoCompleteTextView documentTypeSpinner2, @NonNull TextView iBHelp,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutHelpButtonWifi,
      @NonNull LayoutHelpBinding layoutHelpView, @NonNull ActivityConfirmationOtpBinding layoutOtp,
      @NonNull LinearLayout layoutWifi, @NonNull LinearLayout linearDatos,
      @NonNull LinearLayout linearProgressCargaAgainWifi, @NonNull Button loginButtom,
      @NonNull Button loginButtomFingerprint, @NonNull LinearLayout loginForm,
      @NonNull ProgressBar loginProgress, @NonNull TextView out,
      @NonNull ProgressBar progressCargaAgainWifi,
      @NonNull ScrollView scrollViewTransferenciaScrollview, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView titleAccessEsim,
      @NonNull AutoCompleteTextView typeCellphone, @NonNull TextInputLayout typeCellphoneLayout,
      @NonNull TextInputLayout typeDocumentLayout,
      @NonNull LinearLayout viewLoginButtomFingerprint) {
    this.rootView = rootView;
    this.accessCds = accessCds;
    this.accessChat = accessChat;
    this.accessEsim = accessEsim;
    this.accessLogin = accessLogin;
    this.accessMarket = accessMarket;
    this.btnAccessCds = btnAccessCds;
    this.btnAccessChat = btnAccessChat;
    this.btnAccessEsim = btnAccessEsim;
    this.btnAccessMarket = btnAccessMarket;
    this.cedula = cedula;
    this.cedulaJuridico = cedulaJuridico;
    this.cellphone = cellphone;
    this.cellphoneLayout = cellphoneLayout;
    this.documentNumberJuridicoLayout = documentNumberJuridicoLayout;
    this.documentNumberLayout = documentNumberLayout;
    this.documentTypeSpinner2 = documentTypeSpinner2;
    this.iBHelp = iBHelp;
    this.imageView = imageView;
    this.layoutHelpButtonWifi = layoutHelpButtonWifi;
    this.layoutHelpView = layoutHelpView;
    this.layoutOtp = layoutOtp;
    this.layoutWifi = layoutWifi;
    this.linearDatos = linearDatos;
    this.linearProgressCargaAgainWifi = linearProgressCargaAgainWifi;
    this.loginButtom = loginButtom;
    this.loginButtomFingerprint = loginButtomFingerprint;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.out = out;
    this.progressCargaAgainWifi = progressCargaAgainWifi;
    this.scrollViewTransferenciaScrollview = scrollViewTransferenciaScrollview;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.titleAccessEsim = titleAccessEsim;
    this.typeCellphone = typeCellphone;
    this.typeCellphoneLayout = typeCellphoneLayout;
    this.typeDocumentLayout = typeDocumentLayout;
    this.viewLoginButtomFingerprint = viewLoginButtomFingerprint;
  }

  /**
   * Returns the same ScrollView that bind received, narrowing the return type of the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityLoginWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityLoginWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type without adding the view yet. The add is done by hand below so that bind always
    // receives the layout's own root, not the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_login_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws, the inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Checks, in declaration order, that each required id exists below rootView, then builds the
   * binding. Example: if the layout lacks R.id.cellphone, the eleven lookups before it succeed, id
   * is left at R.id.cellphone, the block is left, and the exception message ends with that id's
   * resource name. A view found under an id but of the wrong class fails the implicit cast with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityLoginWifiBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id in "id".
    int id;
    // Labelled block: every successful path returns from inside it, so reaching the code after it
    // means some lookup broke out.
    missingId: {
      id = R.id.access_cds;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant carries the id.
      LinearLayout accessCds = ViewBindings.findChildViewById(rootView, id);
      if (accessCds == null) {
        break missingId;
      }

      id = R.id.access_chat;
      LinearLayout accessChat = ViewBindings.findChildViewById(rootView, id);
      if (accessChat == null) {
        break missingId;
      }

      id = R.id.access_esim;
      LinearLayout accessEsim = ViewBindings.findChildViewById(rootView, id);
      if (accessEsim == null) {
        break missingId;
      }

      id = R.id.access_login;
      RelativeLayout accessLogin = ViewBindings.findChildViewById(rootView, id);
      if (accessLogin == null) {
        break missingId;
      }

      id = R.id.access_market;
      LinearLayout accessMarket = ViewBindings.findChildViewById(rootView, id);
      if (accessMarket == null) {
        break missingId;
      }

      id = R.id.btn_access_cds;
      ImageButton btnAccessCds = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessCds == null) {
        break missingId;
      }

      id = R.id.btn_access_chat;
      ImageButton btnAccessChat = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessChat == null) {
        break missingId;
      }

      id = R.id.btn_access_esim;
      ImageButton btnAccessEsim = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessEsim == null) {
        break missingId;
      }

      id = R.id.btn_access_market;
      ImageButton btnAccessMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessMarket == null) {
        break missingId;
      }

      id = R.id.cedula;
      TextInputEditText cedula = ViewBindings.findChildViewById(rootView, id);
      if (cedula == null) {
        break missingId;
      }

      id = R.id.cedula_juridico;
      TextInputEditText cedulaJuridico = ViewBindings.findChildViewById(rootView, id);
      if (cedulaJuridico == null) {
        break missingId;
      }

      id = R.id.cellphone;
      TextInputEditText cellphone = ViewBindings.findChildViewById(rootView, id);
      if (cellphone == null) {
        break missingId;
      }

      id = R.id.cellphone_layout;
      TextInputLayout cellphoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneLayout == null) {
        break missingId;
      }

      id = R.id.document_number_juridico_layout;
      TextInputLayout documentNumberJuridicoLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberJuridicoLayout == null) {
        break missingId;
      }

      id = R.id.document_number_layout;
      TextInputLayout documentNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLayout == null) {
        break missingId;
      }

      id = R.id.document_type_spinner2;
      AutoCompleteTextView documentTypeSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner2 == null) {
        break missingId;
      }

      id = R.id.iBHelp;
      TextView iBHelp = ViewBindings.findChildViewById(rootView, id);
      if (iBHelp == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_help_button_wifi;
      LinearLayout layoutHelpButtonWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpButtonWifi == null) {
        break missingId;
      }

      id = R.id.layout_help_view;
      // Looked up as a plain View; the typed wrapper comes from LayoutHelpBinding.bind on the next
      // step, which runs before any later lookup.
      View layoutHelpView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpView == null) {
        break missingId;
      }
      LayoutHelpBinding binding_layoutHelpView = LayoutHelpBinding.bind(layoutHelpView);

      id = R.id.layout_otp;
      View layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }
      // As with layoutHelpView, only the binding built from the view under layout_otp is kept, not
      // the view itself.
      ActivityConfirmationOtpBinding binding_layoutOtp = ActivityConfirmationOtpBinding.bind(layoutOtp);

      id = R.id.layout_wifi;
      LinearLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.linear_datos;
      LinearLayout linearDatos = ViewBindings.findChildViewById(rootView, id);
      if (linearDatos == null) {
        break missingId;
      }

      id = R.id.linear_progress_carga_again_wifi;
      LinearLayout linearProgressCargaAgainWifi = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressCargaAgainWifi == null) {
        break missingId;
      }

      id = R.id.login_buttom;
      Button loginButtom = ViewBindings.findChildViewById(rootView, id);
      if (loginButtom == null) {
        break missingId;
      }

      id = R.id.login_buttom_fingerprint;
      Button loginButtomFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (loginButtomFingerprint == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.progress_carga_again_wifi;
      ProgressBar progressCargaAgainWifi = ViewBindings.findChildViewById(rootView, id);
      if (progressCargaAgainWifi == null) {
        break missingId;
      }

      // The scroll view field is the root itself, so it is cast instead of looked up;
      // findChildViewById only searches the root's children and would not match the root's own id.
      // No id is assigned here, so a later failure still reports the next missing id.
      ScrollView scrollViewTransferenciaScrollview = (ScrollView) rootView;

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.title_access_esim;
      TextView titleAccessEsim = ViewBindings.findChildViewById(rootView, id);
      if (titleAccessEsim == null) {
        break missingId;
      }

      id = R.id.type_cellphone;
      AutoCompleteTextView typeCellphone = ViewBindings.findChildViewById(rootView, id);
      if (typeCellphone == null) {
        break missingId;
      }

      id = R.id.type_cellphone_layout;
      TextInputLayout typeCellphoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeCellphoneLayout == null) {
        break missingId;
      }

      id = R.id.type_document_layout;
      TextInputLayout typeDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeDocumentLayout == null) {
        break missingId;
      }

      id = R.id.view_login_buttom_fingerprint;
      LinearLayout viewLoginButtomFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginButtomFingerprint == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // argument, and the argument order follows the field order.
      return new ActivityLoginWifiBinding((ScrollView) rootView, accessCds, accessChat, accessEsim,
          accessLogin, accessMarket, btnAccessCds, btnAccessChat, btnAccessEsim, btnAccessMarket,
          cedula, cedulaJuridico, cellphone, cellphoneLayout, documentNumberJuridicoLayout,
          documentNumberLayout, documentTypeSpinner2, iBHelp, imageView, layoutHelpButtonWifi,
          binding_layoutHelpView, binding_layoutOtp, layoutWifi, linearDatos,
          linearProgressCargaAgainWifi, loginButtom, loginButtomFingerprint, loginForm,
          loginProgress, out, progressCargaAgainWifi, scrollViewTransferenciaScrollview, textView33,
          textView34, titleAccessEsim, typeCellphone, typeCellphoneLayout, typeDocumentLayout,
          viewLoginButtomFingerprint);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; it signals a layout that does not contain
    // every view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
