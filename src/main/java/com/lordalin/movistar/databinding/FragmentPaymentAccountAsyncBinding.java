/*
 * Binds fragment_payment_account_async, whose root must be a ConstraintLayout, to typed fields: a
 * nested SupSinFacturaBinding, two LinearLayouts, a RecyclerView and a RelativeLayout. inflate
 * builds the tree, and bind looks up the five ids in order, building the nested binding as soon as
 * its view is found. The private constructor runs only after all lookups succeed. A missing id
 * raises a NullPointerException that names it.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentPaymentAccountAsyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with id layout_SUP_sin_factura; its child views are
   * reached through this object.
   */
  @NonNull
  public final SupSinFacturaBinding layoutSUPSinFactura;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final RecyclerView myPayments;

  @NonNull
  public final RelativeLayout paymentAccount;

  @NonNull
  public final LinearLayout textInfoSup;

  private FragmentPaymentAccountAsyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupSinFacturaBinding layoutSUPSinFactura, @NonNull LinearLayout list,
      @NonNull RecyclerView myPayments, @NonNull RelativeLayout paymentAccount,
      @NonNull LinearLayout textInfoSup) {
    this.rootView = rootView;
    this.layoutSUPSinFactura = layoutSUPSinFactura;
    this.list = list;
    this.myPayments = myPayments;
    this.paymentAccount = paymentAccount;
    this.textInfoSup = textInfoSup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAccountAsyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAccountAsyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_account_async, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAccountAsyncBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // This lookup comes first, so if layout_SUP_sin_factura is absent, id still holds it after
      // the break and no binding, nested or outer, is built.
      id = R.id.layout_SUP_sin_factura;
      View layoutSUPSinFactura = ViewBindings.findChildViewById(rootView, id);
      if (layoutSUPSinFactura == null) {
        break missingId;
      }
      SupSinFacturaBinding binding_layoutSUPSinFactura = SupSinFacturaBinding.bind(layoutSUPSinFactura);

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.myPayments;
      RecyclerView myPayments = ViewBindings.findChildViewById(rootView, id);
      if (myPayments == null) {
        break missingId;
      }

      id = R.id.payment_account;
      RelativeLayout paymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccount == null) {
        break missingId;
      }

      id = R.id.text_info_sup;
      LinearLayout textInfoSup = ViewBindings.findChildViewById(rootView, id);
      if (textInfoSup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentPaymentAccountAsyncBinding((ConstraintLayout) rootView,
          binding_layoutSUPSinFactura, list, myPayments, paymentAccount, textInfoSup);
    }
    // The message shows the full resource name of the id that failed rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
