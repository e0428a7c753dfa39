/*
 * Gives typed access to the views of the fragment_facturas_digitales layout, whose root is a
 * ConstraintLayout. The inflate overloads create the hierarchy and pass its root to bind. bind
 * resolves nineteen ids in a fixed order and reuses the root itself for one more field. It either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find. The twenty public view fields and the root are all final and assigned once.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class FragmentFacturasDigitalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationCheckView;

  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final Button btnEnviarFactura;

  @NonNull
  public final TextView cellphoneInfo;

  @NonNull
  public final Button consultResidueQuotas;

  @NonNull
  public final TextView descriptionResult;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id; callers need a cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button doOtherMonth;

  @NonNull
  public final ImageView flechita;

  @NonNull
  public final ImageView imageTypeLine;

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns, not a child view.
   * Changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ListView listFacturas;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rentDueData2;

  @NonNull
  public final RelativeLayout resultFactura;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView texto1;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final LinearLayout viewSelectMes;

  /**
   * Private, called only from bind after each looked-up view has been checked for null.
   * linearLayout and rootView arrive as the same object.
   */
  private FragmentFacturasDigitalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationCheckView,
      @NonNull LottieAnimationView animationError, @NonNull Button btnEnviarFactura,
      @NonNull TextView cellphoneInfo, @NonNull Button consultResidueQuotas,
      @NonNull TextView descriptionResult, @NonNull View divider, @NonNull Button doOtherMonth,
      @NonNull ImageView flechita, @NonNull ImageView imageTypeLine,
      @NonNull ConstraintLayout linearLayout, @NonNull ListView listFacturas,
      @NonNull NestedScrollView nestedScrollView3, @NonNull ProgressBar progress,
      @NonNull TextView rentDueData2, @NonNull RelativeLayout resultFactura,
      @NonNull Spinner spinner2, @NonNull TextView texto1, @NonNull TextView thanksText,
      @NonNull LinearLayout viewSelectMes) {
    this.rootView = rootView;
    this.animationCheckView = animationCheckView;
    this.animationError = animationError;
    this.btnEnviarFactura = btnEnviarFactura;
    this.cellphoneInfo = cellphoneInfo;
    this.consultResidueQuotas = consultResidueQuotas;
    this.descriptionResult = descriptionResult;
    this.divider = divider;
    this.doOtherMonth = doOtherMonth;
    this.flechita = flechita;
    this.imageTypeLine = imageTypeLine;
    this.linearLayout = linearLayout;
    this.listFacturas = listFacturas;
    this.nestedScrollView3 = nestedScrollView3;
    this.progress = progress;
    this.rentDueData2 = rentDueData2;
    this.resultFactura = resultFactura;
    this.spinner2 = spinner2;
    this.texto1 = texto1;
    this.thanksText = thanksText;
    this.viewSelectMes = viewSelectMes;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentFacturasDigitalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacturasDigitalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned and bound. With true, inflate
    // would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_facturas_digitales, parent, false);
    // parent must not be null here; a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, with one exception: linearLayout comes from the root without a
   * search, so it never appears in the error message.
   */
  @NonNull
  public static FragmentFacturasDigitalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_check_view;
      LottieAnimationView animationCheckView = ViewBindings.findChildViewById(rootView, id);
      if (animationCheckView == null) {
        break missingId;
      }

      id = R.id.animation_error;
      LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
      if (animationError == null) {
        break missingId;
      }

      id = R.id.btn_enviar_factura;
      Button btnEnviarFactura = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarFactura == null) {
        break missingId;
      }

      id = R.id.cellphone_info;
      TextView cellphoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneInfo == null) {
        break missingId;
      }

      id = R.id.consult_residue_quotas;
      Button consultResidueQuotas = ViewBindings.findChildViewById(rootView, id);
      if (consultResidueQuotas == null) {
        break missingId;
      }

      id = R.id.description_result;
      TextView descriptionResult = ViewBindings.findChildViewById(rootView, id);
      if (descriptionResult == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.do_other_month;
      Button doOtherMonth = ViewBindings.findChildViewById(rootView, id);
      if (doOtherMonth == null) {
        break missingId;
      }

      id = R.id.flechita;
      ImageView flechita = ViewBindings.findChildViewById(rootView, id);
      if (flechita == null) {
        break missingId;
      }

      id = R.id.image_type_line;
      ImageView imageTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeLine == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this step cannot hit a missing view, and id
      // keeps R.id.image_type_line until the next assignment. The cast fails here if the root is
      // not a ConstraintLayout; for example, a FrameLayout root fails at this line even when
      // listFacturas is also missing.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.listFacturas;
      ListView listFacturas = ViewBindings.findChildViewById(rootView, id);
      if (listFacturas == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rentDueData2;
      TextView rentDueData2 = ViewBindings.findChildViewById(rootView, id);
      if (rentDueData2 == null) {
        break missingId;
      }

      id = R.id.result_factura;
      RelativeLayout resultFactura = ViewBindings.findChildViewById(rootView, id);
      if (resultFactura == null) {
        break missingId;
      }

      // Every later lookup follows the same pattern. With spinner2 missing, the message names
      // spinner2, whatever else is absent after it.
      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.texto1;
      TextView texto1 = ViewBindings.findChildViewById(rootView, id);
      if (texto1 == null) {
        break missingId;
      }

      id = R.id.thanks_text;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      id = R.id.view_select_mes;
      LinearLayout viewSelectMes = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectMes == null) {
        break missingId;
      }

      // All nineteen searched views are non-null at this point. The root is cast again and passed
      // twice, once as rootView and once as linearLayout.
      return new FragmentFacturasDigitalesBinding((ConstraintLayout) rootView, animationCheckView,
          animationError, btnEnviarFactura, cellphoneInfo, consultResidueQuotas, descriptionResult,
          divider, doOtherMonth, flechita, imageTypeLine, linearLayout, listFacturas,
          nestedScrollView3, progress, rentDueData2, resultFactura, spinner2, texto1, thanksText,
          viewSelectMes);
    }
    // id holds the last value assigned before the break, which is the failed lookup.
    // getResourceName gives its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
