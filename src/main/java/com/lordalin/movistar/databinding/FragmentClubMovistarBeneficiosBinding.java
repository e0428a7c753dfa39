/*
 * Connects the views of the layout R.layout.fragment_club_movistar_beneficios to typed final
 * fields, with a CoordinatorLayout as the root. The inflate methods build the tree and pass its
 * root to bind. bind looks up each required descendant by id in a fixed order, stops at the first
 * one absent and reports it by resource name. The ids no_cliente_club and tutorial_club are
 * wrapped in their own binding classes, so callers reach those parts through nested binding
 * objects and not through raw views. The root itself is exposed twice, as getRoot and as
 * clubBeneficios.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

/**
 * Each field is set once in the private constructor and is final; because bind rejects any absent
 * view, none holds null even though each lookup can return null.
 */
public final class FragmentClubMovistarBeneficiosBinding implements ViewBinding {
  /**
   * This is the same object as clubBeneficios, since both come from casting the view passed to
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field names keep the capital first letter of their ids, R.id.ProgresBarClub and
   * R.id.ProgresBarClubBenef.
   */
  @NonNull
  public final RelativeLayout ProgresBarClub;

  @NonNull
  public final RelativeLayout ProgresBarClubBenef;

  @NonNull
  public final LottieAnimationView animationErrorClub;

  @NonNull
  public final Button btnQuieroTicketsClub;

  @NonNull
  public final TextView categoriaClub;

  @NonNull
  public final LinearLayout clienteClub;

  /**
   * This field is not looked up by id: it is the root view itself, so it and rootView always
   * reference one object.
   */
  @NonNull
  public final CoordinatorLayout clubBeneficios;

  @NonNull
  public final TextView fechaUpdatePromoCarroClub;

  @NonNull
  public final RelativeLayout gameBannerContainer;

  @NonNull
  public final LinearLayout layoutBeneficios;

  @NonNull
  public final LinearLayout layoutContentGray;

  @NonNull
  public final LinearLayout layoutSorteo;

  @NonNull
  public final TextView linkVerPromoCarroClub;

  @NonNull
  public final TextView loSentimosClub;

  @NonNull
  public final LottieAnimationView lottieAnimationTicketsClicked;

  /**
   * The field is bound from the id mensaje_view_, whose trailing underscore the field name drops.
   */
  @NonNull
  public final LinearLayout mensajeView;

  @NonNull
  public final TextView msjLoSentimosClub;

  /**
   * This NestedScrollView and scrollViewClub below are separate views, bound from the ids
   * nestedscrollViewClub and scrollView_club.
   */
  @NonNull
  public final NestedScrollView nestedscrollViewClub;

  /**
   * The field holds a binding object built by NoClienteClubBinding.bind from the view with id
   * no_cliente_club, not that view itself.
   */
  @NonNull
  public final NoClienteClubBinding noClienteClub;

  @NonNull
  public final ProgressBar progressBarBenefClub;

  @NonNull
  public final ProgressBar progressClub;

  @NonNull
  public final RecyclerView recyclerBeneficios;

  @NonNull
  public final ImageView refrescarClub;

  @NonNull
  public final ImageView refrescarClubBenef;

  @NonNull
  public final ScrollView scrollViewClub;

  @NonNull
  public final TextView sinBenef;

  @NonNull
  public final RelativeLayout sinBeneficioClub;

  @NonNull
  public final TextView textPromoCarroClub;

  @NonNull
  public final TextView textPromoQuieroTicketsClub;

  @NonNull
  public final TextView titlePromoCarroClub;

  @NonNull
  public final TextView tituloCategoria;

  /**
   * The field holds a binding object built by LayoutTutorialClubBinding.bind from the view with id
   * tutorial_club, not that view itself.
   */
  @NonNull
  public final LayoutTutorialClubBinding tutorialClub;

  @NonNull
  public final LinearLayout viewPromoCarroClub;

  @NonNull
  public final LinearLayout viewPromoQuieroTicketsClub;

  @NonNull
  public final LinearLayout viewPromoTicketsClickedClub;

  /**
   * The constructor stores references only. Its argument order must match the call at the end of
   * bind, and because many parameters share a type, such as TextView, LinearLayout or
   * RelativeLayout, a swapped pair would still compile while binding the wrong views.
   */
  private FragmentClubMovistarBeneficiosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout ProgresBarClub, @NonNull RelativeLayout ProgresBarClubBenef,
      @NonNull LottieAnimationView animationErrorClub, @NonNull Button btnQuieroTicketsClub,
      @NonNull TextView categoriaClub, @NonNull LinearLayout clienteClub,
      @NonNull CoordinatorLayout clubBeneficios, @NonNull TextView fechaUpdatePromoCarroClub,
      @NonNull RelativeLayout gameBannerContainer, @NonNull LinearLayout layoutBeneficios,
      @NonNull LinearLayout layoutContentGray, @NonNull LinearLayout layoutSorteo,
      @NonNull TextView linkVerPromoCarroClub, @NonNull TextView loSentimosClub,
      @NonNull LottieAnimationView lottieAnimationTicketsClicked, @NonNull LinearLayout mensajeView,
      @NonNull TextView msjLoSentimosClub, @NonNull NestedScrollView nestedscrollViewClub,
      @NonNull NoClienteClubBinding noClienteClub, @NonNull ProgressBar progressBarBenefClub,
      @NonNull ProgressBar progressClub, @NonNull RecyclerView recyclerBeneficios,
      @NonNull ImageView refrescarClub, @NonNull ImageView refrescarClubBenef,
      @NonNull ScrollView scrollViewClub, @NonNull TextView sinBenef,
      @NonNull RelativeLayout sinBeneficioClub, @NonNull TextView textPromoCarroClub,
      @NonNull TextView textPromoQuieroTicketsClub, @NonNull TextView titlePromoCarroClub,
      @NonNull TextView tituloCategoria, @NonNull LayoutTutorialClubBinding tutorialClub,
      @NonNull LinearLayout viewPromoCarroClub, @NonNull LinearLayout viewPromoQuieroTicketsClub,
      @NonNull LinearLayout viewPromoTicketsClickedClub) {
    this.rootView = rootView;
    this.ProgresBarClub = ProgresBarClub;
    this.ProgresBarClubBenef = ProgresBarClubBenef;
    this.animationErrorClub = animationErrorClub;
    this.btnQuieroTicketsClub = btnQuieroTicketsClub;
    this.categoriaClub = categoriaClub;
    this.clienteClub = clienteClub;
    this.clubBeneficios = clubBeneficios;
    this.fechaUpdatePromoCarroClub = fechaUpdatePromoCarroClub;
    this.gameBannerContainer = gameBannerContainer;
    this.layoutBeneficios = layoutBeneficios;
    this.layoutContentGray = layoutContentGray;
    this.layoutSorteo = layoutSorteo;
    this.linkVerPromoCarroClub = linkVerPromoCarroClub;
    this.loSentimosClub = loSentimosClub;
    this.lottieAnimationTicketsClicked = lottieAnimationTicketsClicked;
    this.mensajeView = mensajeView;
    this.msjLoSentimosClub = msjLoSentimosClub;
    this.nestedscrollViewClub = nestedscrollViewClub;
    this.noClienteClub = noClienteClub;
    this.progressBarBenefClub = progressBarBenefClub;
    this.progressClub = progressClub;
    this.recyclerBeneficios = recyclerBeneficios;
    this.refrescarClub = refrescarClub;
    this.refrescarClubBenef = refrescarClubBenef;
    this.scrollViewClub = scrollViewClub;
    this.sinBenef = sinBenef;
    this.sinBeneficioClub = sinBeneficioClub;
    this.textPromoCarroClub = textPromoCarroClub;
    this.textPromoQuieroTicketsClub = textPromoQuieroTicketsClub;
    this.titlePromoCarroClub = titlePromoCarroClub;
    this.tituloCategoria = tituloCategoria;
    this.tutorialClub = tutorialClub;
    this.viewPromoCarroClub = viewPromoCarroClub;
    this.viewPromoQuieroTicketsClub = viewPromoQuieroTicketsClub;
    this.viewPromoTicketsClickedClub = viewPromoTicketsClickedClub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubMovistarBeneficiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attachment means the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubMovistarBeneficiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout's
    // own root and not the parent; a given parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_club_movistar_beneficios, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubMovistarBeneficiosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found. For example, if every view up to msj_lo_sentimos_club is present but mensaje_view_ is
    // not, id holds R.id.mensaje_view_, the message names it, and views later in the order, such
    // as recyclerBeneficios, are never checked.
    missingId: {
      id = R.id.ProgresBarClub;
      RelativeLayout ProgresBarClub = ViewBindings.findChildViewById(rootView, id);
      if (ProgresBarClub == null) {
        break missingId;
      }

      id = R.id.ProgresBarClubBenef;
      RelativeLayout ProgresBarClubBenef = ViewBindings.findChildViewById(rootView, id);
      if (ProgresBarClubBenef == null) {
        break missingId;
      }

      id = R.id.animation_error_club;
      LottieAnimationView animationErrorClub = ViewBindings.findChildViewById(rootView, id);
      if (animationErrorClub == null) {
        break missingId;
      }

      id = R.id.btn_quiero_tickets_club;
      Button btnQuieroTicketsClub = ViewBindings.findChildViewById(rootView, id);
      if (btnQuieroTicketsClub == null) {
        break missingId;
      }

      id = R.id.categoriaClub;
      TextView categoriaClub = ViewBindings.findChildViewById(rootView, id);
      if (categoriaClub == null) {
        break missingId;
      }

      id = R.id.cliente_club;
      LinearLayout clienteClub = ViewBindings.findChildViewById(rootView, id);
      if (clienteClub == null) {
        break missingId;
      }

      // The root is this view, so it is cast instead of searched for, since the lookups match
      // descendants. id is not updated here because this step cannot break out; a root of another
      // type throws ClassCastException instead.
      CoordinatorLayout clubBeneficios = (CoordinatorLayout) rootView;

      id = R.id.fecha_update_promo_carro_club;
      TextView fechaUpdatePromoCarroClub = ViewBindings.findChildViewById(rootView, id);
      if (fechaUpdatePromoCarroClub == null) {
        break missingId;
      }

      id = R.id.game_banner_container;
      RelativeLayout gameBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_beneficios;
      LinearLayout layoutBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeneficios == null) {
        break missingId;
      }

      id = R.id.layout_content_gray;
      LinearLayout layoutContentGray = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentGray == null) {
        break missingId;
      }

      id = R.id.layout_sorteo;
      LinearLayout layoutSorteo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSorteo == null) {
        break missingId;
      }

      id = R.id.link_ver_promo_carro_club;
      TextView linkVerPromoCarroClub = ViewBindings.findChildViewById(rootView, id);
      if (linkVerPromoCarroClub == null) {
        break missingId;
      }

      id = R.id.lo_sentimos_club;
      TextView loSentimosClub = ViewBindings.findChildViewById(rootView, id);
      if (loSentimosClub == null) {
        break missingId;
      }

      id = R.id.lottie_animation_tickets_clicked;
      LottieAnimationView lottieAnimationTicketsClicked = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationTicketsClicked == null) {
        break missingId;
      }

      id = R.id.mensaje_view_;
      LinearLayout mensajeView = ViewBindings.findChildViewById(rootView, id);
      if (mensajeView == null) {
        break missingId;
      }

      id = R.id.msj_lo_sentimos_club;
      TextView msjLoSentimosClub = ViewBindings.findChildViewById(rootView, id);
      if (msjLoSentimosClub == null) {
        break missingId;
      }

      id = R.id.nestedscrollViewClub;
      NestedScrollView nestedscrollViewClub = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollViewClub == null) {
        break missingId;
      }

      id = R.id.no_cliente_club;
      // The included view is fetched as a plain View, because only the binding built from it is
      // stored, not its concrete type.
      View noClienteClub = ViewBindings.findChildViewById(rootView, id);
      if (noClienteClub == null) {
        break missingId;
      }
      // The wrapping runs right after the null check and before later lookups, so it runs only
      // when no_cliente_club was found and every earlier view was present.
      NoClienteClubBinding binding_noClienteClub = NoClienteClubBinding.bind(noClienteClub);

      id = R.id.progress_bar_benef_club;
      ProgressBar progressBarBenefClub = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBenefClub == null) {
        break missingId;
      }

      id = R.id.progress_club;
      ProgressBar progressClub = ViewBindings.findChildViewById(rootView, id);
      if (progressClub == null) {
        break missingId;
      }

      id = R.id.recyclerBeneficios;
      RecyclerView recyclerBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBeneficios == null) {
        break missingId;
      }

      id = R.id.refrescarClub;
      ImageView refrescarClub = ViewBindings.findChildViewById(rootView, id);
      if (refrescarClub == null) {
        break missingId;
      }

      id = R.id.refrescarClubBenef;
      ImageView refrescarClubBenef = ViewBindings.findChildViewById(rootView, id);
      if (refrescarClubBenef == null) {
        break missingId;
      }

      id = R.id.scrollView_club;
      ScrollView scrollViewClub = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewClub == null) {
        break missingId;
      }

      id = R.id.sinBenef;
      TextView sinBenef = ViewBindings.findChildViewById(rootView, id);
      if (sinBenef == null) {
        break missingId;
      }

      id = R.id.sinBeneficioClub;
      RelativeLayout sinBeneficioClub = ViewBindings.findChildViewById(rootView, id);
      if (sinBeneficioClub == null) {
        break missingId;
      }

      id = R.id.text_promo_carro_club;
      TextView textPromoCarroClub = ViewBindings.findChildViewById(rootView, id);
      if (textPromoCarroClub == null) {
        break missingId;
      }

      id = R.id.text_promo_quiero_tickets_club;
      TextView textPromoQuieroTicketsClub = ViewBindings.findChildViewById(rootView, id);
      if (textPromoQuieroTicketsClub == null) {
        break missingId;
      }

      id = R.id.title_promo_carro_club;
      TextView titlePromoCarroClub = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoCarroClub == null) {
        break missingId;
      }

      id = R.id.tituloCategoria;
      TextView tituloCategoria = ViewBindings.findChildViewById(rootView, id);
      if (tituloCategoria == null) {
        break missingId;
      }

      id = R.id.tutorial_club;
      // Like no_cliente_club, this included view is fetched as a plain View and kept only through
      // the binding built from it.
      View tutorialClub = ViewBindings.findChildViewById(rootView, id);
      if (tutorialClub == null) {
        break missingId;
      }
      // LayoutTutorialClubBinding.bind runs only after the null check passes, and its result, not
      // tutorialClub, goes into the constructor.
      LayoutTutorialClubBinding binding_tutorialClub = LayoutTutorialClubBinding.bind(tutorialClub);

      id = R.id.view_promo_carro_club;
      LinearLayout viewPromoCarroClub = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoCarroClub == null) {
        break missingId;
      }

      id = R.id.view_promo_quiero_tickets_club;
      LinearLayout viewPromoQuieroTicketsClub = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoQuieroTicketsClub == null) {
        break missingId;
      }

      id = R.id.view_promo_tickets_clicked_club;
      LinearLayout viewPromoTicketsClickedClub = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoTicketsClickedClub == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The same root is passed twice, once as the root
      // and once as clubBeneficios, and the two included parts are passed as their binding
      // objects.
      return new FragmentClubMovistarBeneficiosBinding((CoordinatorLayout) rootView,
          ProgresBarClub, ProgresBarClubBenef, animationErrorClub, btnQuieroTicketsClub,
          categoriaClub, clienteClub, clubBeneficios, fechaUpdatePromoCarroClub,
          gameBannerContainer, layoutBeneficios, layoutContentGray, layoutSorteo,
          linkVerPromoCarroClub, loSentimosClub, lottieAnimationTicketsClicked, mensajeView,
          msjLoSentimosClub, nestedscrollViewClub, binding_noClienteClub, progressBarBenefClub,
          progressClub, recyclerBeneficios, refrescarClub, refrescarClubBenef, scrollViewClub,
          sinBenef, sinBeneficioClub, textPromoCarroClub, textPromoQuieroTicketsClub,
          titlePromoCarroClub, tituloCategoria, binding_tutorialClub, viewPromoCarroClub,
          viewPromoQuieroTicketsClub, viewPromoTicketsClickedClub);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/mensaje_view_, so the message tells which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
