/*
 * Holds typed references to the three TextViews of R.layout.fragment_monedero_consult under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the three IDs in order. bind
 * either builds the binding through the private constructor or throws an exception naming the
 * first missing ID, so a returned instance never holds a null view.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentMonederoConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field keeps the name of the ID it is found by; this one comes from extradatos_text_phone.
   */
  @NonNull
  public final TextView extradatosTextPhone;

  @NonNull
  public final TextView extradatosTextPospagoHeader;

  @NonNull
  public final TextView monederoTextSaldoDisp;

  private FragmentMonederoConsultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extradatosTextPhone, @NonNull TextView extradatosTextPospagoHeader,
      @NonNull TextView monederoTextSaldoDisp) {
    this.rootView = rootView;
    this.extradatosTextPhone = extradatosTextPhone;
    this.extradatosTextPospagoHeader = extradatosTextPospagoHeader;
    this.monederoTextSaldoDisp = monederoTextSaldoDisp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonederoConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonederoConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so getRoot on the
    // result returns the inflated LinearLayout, not parent.
    View root = inflater.inflate(R.layout.fragment_monedero_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonederoConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // If extradatos_text_pospago_header is missing, the phone view is still found first, but the
    // block is left before monedero_text_saldo_disp is searched and the message names the header
    // ID.
    missingId: {
      id = R.id.extradatos_text_phone;
      TextView extradatosTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (extradatosTextPhone == null) {
        break missingId;
      }

      id = R.id.extradatos_text_pospago_header;
      TextView extradatosTextPospagoHeader = ViewBindings.findChildViewById(rootView, id);
      if (extradatosTextPospagoHeader == null) {
        break missingId;
      }

      id = R.id.monedero_text_saldo_disp;
      TextView monederoTextSaldoDisp = ViewBindings.findChildViewById(rootView, id);
      if (monederoTextSaldoDisp == null) {
        break missingId;
      }

      return new FragmentMonederoConsultBinding((LinearLayout) rootView, extradatosTextPhone,
          extradatosTextPospagoHeader, monederoTextSaldoDisp);
    }
    // Reached only by break. The exception carries the resource name so the log shows which ID the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
