/*
 * Wraps the fragment_paqueticos layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload turns the layout resource into a view
 * tree and hands its root to bind. bind looks up each required id in a fixed order, wraps three of
 * the found views in their own binding types, and passes everything to the private constructor.
 * The constructor is reached only from bind, after every lookup has succeeded, so a built instance
 * has no null field. A missing id stops binding with an exception that names it, and the root must
 * be a FrameLayout.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentPaqueticosBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clinicialPaq;

  @NonNull
  public final RelativeLayout layoutCedula;

  /**
   * Holds a nested binding built from the view with id layout_paq_ok rather than the view itself,
   * so that section's child views are reached through this object.
   */
  @NonNull
  public final RecargaSur3Binding layoutPaqOk;

  /**
   * Also a nested binding, built by FragmentTypeAccountListBinding.bind from the view found under
   * layout_paq_other_account.
   */
  @NonNull
  public final FragmentTypeAccountListBinding layoutPaqOtherAccount;

  /**
   * Also a nested binding, built by LayoutResumPaqBinding.bind from the view found under
   * layout_paq_resumen.
   */
  @NonNull
  public final LayoutResumPaqBinding layoutPaqResumen;

  @NonNull
  public final RelativeLayout layoutSaldo;

  @NonNull
  public final NestedScrollView nestedscrollView;

  @NonNull
  public final Button nextPaq;

  @NonNull
  public final TextView numberPaquete;

  @NonNull
  public final ImageView phoneExtradata;

  @NonNull
  public final RadioGroup rGDatos;

  @NonNull
  public final RadioGroup rGMinutos;

  @NonNull
  public final RadioGroup rGMix;

  @NonNull
  public final TextView tVtitlePaqDatos;

  @NonNull
  public final TextView tVtitlePaqMin;

  @NonNull
  public final TextView tVtitlePaqMix;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewIdentDocExtradata;

  @NonNull
  public final TextView tvAmountNow2;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to get an instance; it stores the already-checked views and
   * nested bindings without further checks, one argument per field.
   */
  private FragmentPaqueticosBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clinicialPaq, @NonNull RelativeLayout layoutCedula,
      @NonNull RecargaSur3Binding layoutPaqOk,
      @NonNull FragmentTypeAccountListBinding layoutPaqOtherAccount,
      @NonNull LayoutResumPaqBinding layoutPaqResumen, @NonNull RelativeLayout layoutSaldo,
      @NonNull NestedScrollView nestedscrollView, @NonNull Button nextPaq,
      @NonNull TextView numberPaquete, @NonNull ImageView phoneExtradata,
      @NonNull RadioGroup rGDatos, @NonNull RadioGroup rGMinutos, @NonNull RadioGroup rGMix,
      @NonNull TextView tVtitlePaqDatos, @NonNull TextView tVtitlePaqMin,
      @NonNull TextView tVtitlePaqMix, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView textView9,
      @NonNull TextView textViewIdentDocExtradata, @NonNull TextView tvAmountNow2,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.clinicialPaq = clinicialPaq;
    this.layoutCedula = layoutCedula;
    this.layoutPaqOk = layoutPaqOk;
    this.layoutPaqOtherAccount = layoutPaqOtherAccount;
    this.layoutPaqResumen = layoutPaqResumen;
    this.layoutSaldo = layoutSaldo;
    this.nestedscrollView = nestedscrollView;
    this.nextPaq = nextPaq;
    this.numberPaquete = numberPaquete;
    this.phoneExtradata = phoneExtradata;
    this.rGDatos = rGDatos;
    this.rGMinutos = rGMinutos;
    this.rGMix = rGMix;
    this.tVtitlePaqDatos = tVtitlePaqDatos;
    this.tVtitlePaqMin = tVtitlePaqMin;
    this.tVtitlePaqMix = tVtitlePaqMix;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView9 = textView9;
    this.textViewIdentDocExtradata = textViewIdentDocExtradata;
    this.tvAmountNow2 = tvAmountNow2;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so layout attributes
   * on the XML root are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentPaqueticosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaqueticosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent.
    // parent is still passed so the root gets layout params suited to it, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_paqueticos, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, after the view tree was already inflated
    // and, if requested, added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found under rootView; otherwise throws
   * NullPointerException naming the first absent id in lookup order.
   */
  @NonNull
  public static FragmentPaqueticosBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if layout_saldo is absent, the five earlier lookups succeed, id
      // equals R.id.layout_saldo, and the message names that resource.
      id = R.id.clinicial_paq;
      ConstraintLayout clinicialPaq = ViewBindings.findChildViewById(rootView, id);
      if (clinicialPaq == null) {
        break missingId;
      }

      id = R.id.layout_cedula;
      RelativeLayout layoutCedula = ViewBindings.findChildViewById(rootView, id);
      if (layoutCedula == null) {
        break missingId;
      }

      id = R.id.layout_paq_ok;
      // Looked up as a plain View because it is only handed to the nested binding's bind just
      // below, which supplies the typed access; that nested binding exists before any later lookup
      // runs.
      View layoutPaqOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaqOk == null) {
        break missingId;
      }
      RecargaSur3Binding binding_layoutPaqOk = RecargaSur3Binding.bind(layoutPaqOk);

      id = R.id.layout_paq_other_account;
      View layoutPaqOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaqOtherAccount == null) {
        break missingId;
      }
      FragmentTypeAccountListBinding binding_layoutPaqOtherAccount = FragmentTypeAccountListBinding.bind(layoutPaqOtherAccount);

      id = R.id.layout_paq_resumen;
      View layoutPaqResumen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaqResumen == null) {
        break missingId;
      }
      LayoutResumPaqBinding binding_layoutPaqResumen = LayoutResumPaqBinding.bind(layoutPaqResumen);

      id = R.id.layout_saldo;
      RelativeLayout layoutSaldo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaldo == null) {
        break missingId;
      }

      id = R.id.nestedscrollView;
      NestedScrollView nestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollView == null) {
        break missingId;
      }

      id = R.id.next_paq;
      Button nextPaq = ViewBindings.findChildViewById(rootView, id);
      if (nextPaq == null) {
        break missingId;
      }

      id = R.id.number_paquete;
      TextView numberPaquete = ViewBindings.findChildViewById(rootView, id);
      if (numberPaquete == null) {
        break missingId;
      }

      id = R.id.phone_extradata;
      ImageView phoneExtradata = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtradata == null) {
        break missingId;
      }

      id = R.id.rGDatos;
      RadioGroup rGDatos = ViewBindings.findChildViewById(rootView, id);
      if (rGDatos == null) {
        break missingId;
      }

      id = R.id.rGMinutos;
      RadioGroup rGMinutos = ViewBindings.findChildViewById(rootView, id);
      if (rGMinutos == null) {
        break missingId;
      }

      id = R.id.rGMix;
      RadioGroup rGMix = ViewBindings.findChildViewById(rootView, id);
      if (rGMix == null) {
        break missingId;
      }

      id = R.id.tVtitlePaqDatos;
      TextView tVtitlePaqDatos = ViewBindings.findChildViewById(rootView, id);
      if (tVtitlePaqDatos == null) {
        break missingId;
      }

      id = R.id.tVtitlePaqMin;
      TextView tVtitlePaqMin = ViewBindings.findChildViewById(rootView, id);
      if (tVtitlePaqMin == null) {
        break missingId;
      }

      id = R.id.tVtitlePaqMix;
      TextView tVtitlePaqMix = ViewBindings.findChildViewById(rootView, id);
      if (tVtitlePaqMix == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_ident_doc_Extradata;
      TextView textViewIdentDocExtradata = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentDocExtradata == null) {
        break missingId;
      }

      id = R.id.tvAmountNow2;
      TextView tvAmountNow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNow2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentPaqueticosBinding((FrameLayout) rootView, clinicialPaq, layoutCedula,
          binding_layoutPaqOk, binding_layoutPaqOtherAccount, binding_layoutPaqResumen, layoutSaldo,
          nestedscrollView, nextPaq, numberPaquete, phoneExtradata, rGDatos, rGMinutos, rGMix,
          tVtitlePaqDatos, tVtitlePaqMin, tVtitlePaqMix, textView19, textView21, textView23,
          textView9, textViewIdentDocExtradata, tvAmountNow2, view2, view3, view4);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message is readable; it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
