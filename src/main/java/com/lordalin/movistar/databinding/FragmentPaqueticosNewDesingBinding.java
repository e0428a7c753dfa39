/*
 * Binds the fragment_paqueticos_new_desing layout, whose root must be a LinearLayout, to typed
 * fields for its text views, images, floating action button and three recycler views. The inflate
 * overloads build the view tree and pass its root to bind. bind checks eleven ids in a fixed order
 * and only then calls the private constructor, so a returned instance holds no null field. The
 * first absent id ends binding with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalin.movistar.R;

public final class FragmentPaqueticosNewDesingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extradatosTextClickTerminosCondiciones;

  @NonNull
  public final TextView extradatosTextPhone;

  @NonNull
  public final TextView extradatosTextPospagoHeader;

  @NonNull
  public final TextView extradatosTextSaldoDisp;

  @NonNull
  public final FloatingActionButton fabTogglePriceVisibilityPaqueticos;

  @NonNull
  public final ImageView iconPlatformPaqueticos;

  @NonNull
  public final ImageView imageDescuentoPaqueticos;

  @NonNull
  public final RecyclerView paqueticosDatosRecycleview;

  @NonNull
  public final RecyclerView paqueticosMinutosRecycleview;

  @NonNull
  public final RecyclerView paqueticosMixtosRecycleview;

  @NonNull
  public final TextView tVtitlePaqMix;

  /**
   * Private, so every instance comes from bind after all eleven lookups succeeded; the constructor
   * only stores its arguments.
   */
  private FragmentPaqueticosNewDesingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extradatosTextClickTerminosCondiciones,
      @NonNull TextView extradatosTextPhone, @NonNull TextView extradatosTextPospagoHeader,
      @NonNull TextView extradatosTextSaldoDisp,
      @NonNull FloatingActionButton fabTogglePriceVisibilityPaqueticos,
      @NonNull ImageView iconPlatformPaqueticos, @NonNull ImageView imageDescuentoPaqueticos,
      @NonNull RecyclerView paqueticosDatosRecycleview,
      @NonNull RecyclerView paqueticosMinutosRecycleview,
      @NonNull RecyclerView paqueticosMixtosRecycleview, @NonNull TextView tVtitlePaqMix) {
    this.rootView = rootView;
    this.extradatosTextClickTerminosCondiciones = extradatosTextClickTerminosCondiciones;
    this.extradatosTextPhone = extradatosTextPhone;
    this.extradatosTextPospagoHeader = extradatosTextPospagoHeader;
    this.extradatosTextSaldoDisp = extradatosTextSaldoDisp;
    this.fabTogglePriceVisibilityPaqueticos = fabTogglePriceVisibilityPaqueticos;
    this.iconPlatformPaqueticos = iconPlatformPaqueticos;
    this.imageDescuentoPaqueticos = imageDescuentoPaqueticos;
    this.paqueticosDatosRecycleview = paqueticosDatosRecycleview;
    this.paqueticosMinutosRecycleview = paqueticosMinutosRecycleview;
    this.paqueticosMixtosRecycleview = paqueticosMixtosRecycleview;
    this.tVtitlePaqMix = tVtitlePaqMix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaqueticosNewDesingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout attributes on the XML root do not
    // become layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaqueticosNewDesingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_paqueticos_new_desing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaqueticosNewDesingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id so a break leaves the failing one behind. For example, if
      // paqueticos_datos_recycleview is missing, the seven lookups before it succeed, id stays
      // R.id.paqueticos_datos_recycleview, and the thrown message names it.
      id = R.id.extradatos_text_click_terminos_condiciones;
      TextView extradatosTextClickTerminosCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (extradatosTextClickTerminosCondiciones == null) {
        break missingId;
      }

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

      id = R.id.extradatos_text_saldo_disp;
      TextView extradatosTextSaldoDisp = ViewBindings.findChildViewById(rootView, id);
      if (extradatosTextSaldoDisp == null) {
        break missingId;
      }

      id = R.id.fab_toggle_price_visibility_paqueticos;
      FloatingActionButton fabTogglePriceVisibilityPaqueticos = ViewBindings.findChildViewById(rootView, id);
      if (fabTogglePriceVisibilityPaqueticos == null) {
        break missingId;
      }

      id = R.id.icon_platform_paqueticos;
      ImageView iconPlatformPaqueticos = ViewBindings.findChildViewById(rootView, id);
      if (iconPlatformPaqueticos == null) {
        break missingId;
      }

      id = R.id.image_descuento_paqueticos;
      ImageView imageDescuentoPaqueticos = ViewBindings.findChildViewById(rootView, id);
      if (imageDescuentoPaqueticos == null) {
        break missingId;
      }

      id = R.id.paqueticos_datos_recycleview;
      RecyclerView paqueticosDatosRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (paqueticosDatosRecycleview == null) {
        break missingId;
      }

      id = R.id.paqueticos_minutos_recycleview;
      RecyclerView paqueticosMinutosRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (paqueticosMinutosRecycleview == null) {
        break missingId;
      }

      id = R.id.paqueticos_mixtos_recycleview;
      RecyclerView paqueticosMixtosRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (paqueticosMixtosRecycleview == null) {
        break missingId;
      }

      id = R.id.tVtitlePaqMix;
      TextView tVtitlePaqMix = ViewBindings.findChildViewById(rootView, id);
      if (tVtitlePaqMix == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentPaqueticosNewDesingBinding((LinearLayout) rootView,
          extradatosTextClickTerminosCondiciones, extradatosTextPhone, extradatosTextPospagoHeader,
          extradatosTextSaldoDisp, fabTogglePriceVisibilityPaqueticos, iconPlatformPaqueticos,
          imageDescuentoPaqueticos, paqueticosDatosRecycleview, paqueticosMinutosRecycleview,
          paqueticosMixtosRecycleview, tVtitlePaqMix);
    }
    // Converts the numeric id to its full resource name for the message;
    // Resources.NotFoundException is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
