/*
 * Gives typed access to the views of the fragment_recargas_c2p layout. A binding comes either from
 * inflate, which inflates the layout and hands the new root to bind, or from bind on a root that
 * is already inflated. bind looks up each of 18 required ids under the root in a fixed order. It
 * calls the private constructor only after every lookup has returned a view, so all public fields
 * are non-null once an instance exists. Fields are final and set once, and the binding sets no
 * text, listener or state on any view.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.Recargas.CustomsViews.SteepperView;

/**
 * Instances exist only through bind because the constructor is private. Both inflate overloads end
 * in bind, so every path runs the same checks.
 */
public final class FragmentRecargasC2pBinding implements ViewBinding {
  /**
   * Always the object bind received, cast to LinearLayout; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecargarC2pRecargar;

  /**
   * Typed as TextView, not Button, so only TextView and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnResultRecargarC2p;

  @NonNull
  public final LinearLayout containerRecargarC2p;

  @NonNull
  public final LinearLayout containerResultRecargarC2p;

  @NonNull
  public final TextInputEditText editCedulaRecargasC2p;

  @NonNull
  public final TextInputEditText editCodeRecargarC2p;

  @NonNull
  public final TextInputEditText editTlfRecargasC2p;

  @NonNull
  public final TextView errorMontosRapidosRecargarFragment;

  @NonNull
  public final LottieAnimationView icLottieResultRecargarC2p;

  @NonNull
  public final ImageView infoBtnCodeRecargarC2p;

  @NonNull
  public final TextInputLayout inputLayoutBankRecargarC2p;

  @NonNull
  public final TextInputLayout inputLayoutCedulaRecargarC2p;

  @NonNull
  public final TextInputLayout inputLayoutCodeRecargarC2p;

  @NonNull
  public final TextInputLayout inputLayoutTlfRecargarC2p;

  /**
   * bind sets no adapter on this AutoCompleteTextView, so it offers no suggestions until a caller
   * gives it one.
   */
  @NonNull
  public final AutoCompleteTextView selectTypeBankRecargarC2p;

  /**
   * A custom view from the app's own package; bind requires it under the root exactly like the
   * platform widgets.
   */
  @NonNull
  public final SteepperView steepperRecargarCp2;

  @NonNull
  public final TextView textResultRecargarC2p;

  @NonNull
  public final TextView titleResultRecargarC2p;

  private FragmentRecargasC2pBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecargarC2pRecargar, @NonNull TextView btnResultRecargarC2p,
      @NonNull LinearLayout containerRecargarC2p, @NonNull LinearLayout containerResultRecargarC2p,
      @NonNull TextInputEditText editCedulaRecargasC2p,
      @NonNull TextInputEditText editCodeRecargarC2p,
      @NonNull TextInputEditText editTlfRecargasC2p,
      @NonNull TextView errorMontosRapidosRecargarFragment,
      @NonNull LottieAnimationView icLottieResultRecargarC2p,
      @NonNull ImageView infoBtnCodeRecargarC2p, @NonNull TextInputLayout inputLayoutBankRecargarC2p,
      @NonNull TextInputLayout inputLayoutCedulaRecargarC2p,
      @NonNull TextInputLayout inputLayoutCodeRecargarC2p,
      @NonNull TextInputLayout inputLayoutTlfRecargarC2p,
      @NonNull AutoCompleteTextView selectTypeBankRecargarC2p,
      @NonNull SteepperView steepperRecargarCp2, @NonNull TextView textResultRecargarC2p,
      @NonNull TextView titleResultRecargarC2p) {
    this.rootView = rootView;
    this.btnRecargarC2pRecargar = btnRecargarC2pRecargar;
    this.btnResultRecargarC2p = btnResultRecargarC2p;
    this.containerRecargarC2p = containerRecargarC2p;
    this.containerResultRecargarC2p = containerResultRecargarC2p;
    this.editCedulaRecargasC2p = editCedulaRecargasC2p;
    this.editCodeRecargarC2p = editCodeRecargarC2p;
    this.editTlfRecargasC2p = editTlfRecargasC2p;
    this.errorMontosRapidosRecargarFragment = errorMontosRapidosRecargarFragment;
    this.icLottieResultRecargarC2p = icLottieResultRecargarC2p;
    this.infoBtnCodeRecargarC2p = infoBtnCodeRecargarC2p;
    this.inputLayoutBankRecargarC2p = inputLayoutBankRecargarC2p;
    this.inputLayoutCedulaRecargarC2p = inputLayoutCedulaRecargarC2p;
    this.inputLayoutCodeRecargarC2p = inputLayoutCodeRecargarC2p;
    this.inputLayoutTlfRecargarC2p = inputLayoutTlfRecargarC2p;
    this.selectTypeBankRecargarC2p = selectTypeBankRecargarC2p;
    this.steepperRecargarCp2 = steepperRecargarCp2;
    this.textResultRecargarC2p = textResultRecargarC2p;
    this.titleResultRecargarC2p = titleResultRecargarC2p;
  }

  /**
   * Returns the same view given to bind, with the return type narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams. The root stays unattached until a caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentRecargasC2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecargasC2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // needs. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_recargas_c2p, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with an exception instead of returning a partial binding. The view must be a
   * LinearLayout and must contain every required id somewhere below it.
   */
  @NonNull
  public static FragmentRecargasC2pBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // The success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_recargar_c2p_recargar;
      // findChildViewById is generic, so this assignment inserts a cast. A view under this id of
      // an unrelated class throws ClassCastException here instead of reaching the null check.
      Button btnRecargarC2pRecargar = ViewBindings.findChildViewById(rootView, id);
      if (btnRecargarC2pRecargar == null) {
        break missingId;
      }

      id = R.id.btn_result_recargar_c2p;
      TextView btnResultRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss, in this order. If btn_recargar_c2p_recargar exists but
      // this id does not, id equals R.id.btn_result_recargar_c2p after the break, the message
      // names it, and no later ids are checked.
      if (btnResultRecargarC2p == null) {
        break missingId;
      }

      id = R.id.container_recargar_c2p;
      LinearLayout containerRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (containerRecargarC2p == null) {
        break missingId;
      }

      id = R.id.container_result_recargar_c2p;
      LinearLayout containerResultRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (containerResultRecargarC2p == null) {
        break missingId;
      }

      id = R.id.edit_cedula_recargas_c2p;
      TextInputEditText editCedulaRecargasC2p = ViewBindings.findChildViewById(rootView, id);
      if (editCedulaRecargasC2p == null) {
        break missingId;
      }

      id = R.id.edit_code_recargar_c2p;
      TextInputEditText editCodeRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (editCodeRecargarC2p == null) {
        break missingId;
      }

      id = R.id.edit_tlf_recargas_c2p;
      TextInputEditText editTlfRecargasC2p = ViewBindings.findChildViewById(rootView, id);
      if (editTlfRecargasC2p == null) {
        break missingId;
      }

      id = R.id.error_montos_rapidos_recargar_fragment;
      TextView errorMontosRapidosRecargarFragment = ViewBindings.findChildViewById(rootView, id);
      if (errorMontosRapidosRecargarFragment == null) {
        break missingId;
      }

      id = R.id.ic_lottie_result_recargar_c2p;
      LottieAnimationView icLottieResultRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (icLottieResultRecargarC2p == null) {
        break missingId;
      }

      id = R.id.info_btn_code_recargar_c2p;
      ImageView infoBtnCodeRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (infoBtnCodeRecargarC2p == null) {
        break missingId;
      }

      id = R.id.input_layout_bank_recargar_c2p;
      TextInputLayout inputLayoutBankRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBankRecargarC2p == null) {
        break missingId;
      }

      id = R.id.input_layout_cedula_recargar_c2p;
      TextInputLayout inputLayoutCedulaRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCedulaRecargarC2p == null) {
        break missingId;
      }

      id = R.id.input_layout_code_recargar_c2p;
      TextInputLayout inputLayoutCodeRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCodeRecargarC2p == null) {
        break missingId;
      }

      id = R.id.input_layout_tlf_recargar_c2p;
      TextInputLayout inputLayoutTlfRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTlfRecargarC2p == null) {
        break missingId;
      }

      id = R.id.select_type_bank_recargar_c2p;
      AutoCompleteTextView selectTypeBankRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeBankRecargarC2p == null) {
        break missingId;
      }

      id = R.id.steepper_recargar_cp2;
      SteepperView steepperRecargarCp2 = ViewBindings.findChildViewById(rootView, id);
      if (steepperRecargarCp2 == null) {
        break missingId;
      }

      id = R.id.text_result_recargar_c2p;
      TextView textResultRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (textResultRecargarC2p == null) {
        break missingId;
      }

      id = R.id.title_result_recargar_c2p;
      TextView titleResultRecargarC2p = ViewBindings.findChildViewById(rootView, id);
      if (titleResultRecargarC2p == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 18 lookups succeed, so a root of another type
      // shows up here as ClassCastException rather than as a missing-view error.
      return new FragmentRecargasC2pBinding((LinearLayout) rootView, btnRecargarC2pRecargar,
          btnResultRecargarC2p, containerRecargarC2p, containerResultRecargarC2p,
          editCedulaRecargasC2p, editCodeRecargarC2p, editTlfRecargasC2p,
          errorMontosRapidosRecargarFragment, icLottieResultRecargarC2p, infoBtnCodeRecargarC2p,
          inputLayoutBankRecargarC2p, inputLayoutCedulaRecargarC2p, inputLayoutCodeRecargarC2p,
          inputLayoutTlfRecargarC2p, selectTypeBankRecargarC2p, steepperRecargarCp2,
          textResultRecargarC2p, titleResultRecargarC2p);
    }
    // Converts the numeric id that failed into its full resource name, in package:type/entry form,
    // so the message carries a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this is thrown, so callers never see one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
