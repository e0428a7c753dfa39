/*
 * Holds typed references to the views of the content_home layout, so callers can reach each view
 * without doing their own id lookups. A binding is made in one of two ways: by inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view tree that
 * already exists. bind looks up every required id under the root in a fixed order and wraps two
 * included sub-layouts in their own binding classes. It builds the object only when every lookup
 * succeeds, and the first absent id ends the search with a NullPointerException. Every field is
 * final, so a binding always reflects the tree it was bound to and never refreshes.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalin.movistar.R;
import com.lordalin.movistar.utils.CarruselHome.CarruselView;

/**
 * Implements ViewBinding, and narrows getRoot to FrameLayout because bind casts the root to that
 * type. The constructor is private, so instances come only from the static factories below. That
 * keeps the non-null promise on every field tied to the checks made in bind.
 */
public final class ContentHomeBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. globalContent holds this same object, since
   * bind passes the root both here and as globalContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout access;

  @NonNull
  public final LinearLayout accessClub;

  @NonNull
  public final LinearLayout accessEncuesta;

  @NonNull
  public final LinearLayout accessEntretenimiento;

  @NonNull
  public final LinearLayout accessExtradatos;

  @NonNull
  public final LinearLayout accessMovistarGo;

  @NonNull
  public final LinearLayout accessPaqueticos;

  @NonNull
  public final RelativeLayout accessSecond;

  @NonNull
  public final TextView accessText;

  @NonNull
  public final RelativeLayout accountDetail;

  @NonNull
  public final LinearLayout accountMonederoSaldo;

  @NonNull
  public final TextView accountPaymentNumber;

  @NonNull
  public final ImageView arrowAccount;

  @NonNull
  public final RelativeLayout bannerEncuestaJuridico;

  @NonNull
  public final RelativeLayout bannerZonaU;

  /**
   * Holds a LottieAnimationView from the Lottie library, as does cinexPromo. bind only finds this
   * view and starts or configures nothing on it.
   */
  @NonNull
  public final LottieAnimationView bonoJuridico;

  @NonNull
  public final ImageButton btnAccessClub;

  @NonNull
  public final ImageButton btnAccessEncuesta;

  @NonNull
  public final ImageButton btnAccessEntretenimiento;

  @NonNull
  public final ImageButton btnAccessExtradatos;

  @NonNull
  public final ImageButton btnAccessMovistarGo;

  @NonNull
  public final ImageButton btnAccessPaqueticos;

  /**
   * Typed as a plain Button, while the btnAccess fields are ImageButton. ImageButton does not
   * extend Button, so the element under btn_recargar must be a Button or one of its subclasses.
   */
  @NonNull
  public final Button btnRecargar;

  /**
   * Declared with the app's own carousel view class. As with every typed lookup in bind, a view of
   * another class under this id makes the assignment there throw ClassCastException instead of
   * taking the missing-id path.
   */
  @NonNull
  public final CarruselView carruselHomeActivity;

  @NonNull
  public final TextView cellphoneInfo;

  @NonNull
  public final ImageView changueLine;

  @NonNull
  public final LottieAnimationView cinexPromo;

  @NonNull
  public final TextView circularContent1;

  @NonNull
  public final TextView circularContent3;

  @NonNull
  public final TextView circularContent4;

  @NonNull
  public final TextView circularHeading1;

  @NonNull
  public final TextView circularHeading3;

  @NonNull
  public final TextView circularHeading4;

  @NonNull
  public final TextView circularTotal3;

  @NonNull
  public final TextView circularTotal4;

  /**
   * Holds a Consulta1FragmentBinding that its class's bind built from the view found under
   * consulta_layout, not that view itself. Callers reach the views inside that include through
   * this object.
   */
  @NonNull
  public final Consulta1FragmentBinding consultaLayout;

  /**
   * Found by id among the root's children and their descendants, so it is a different FrameLayout
   * from rootView and globalContent.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout cuposCompleteLayout;

  @NonNull
  public final RelativeLayout cuposLayout;

  @NonNull
  public final RelativeLayout cuposMin;

  @NonNull
  public final RelativeLayout cuposSms;

  @NonNull
  public final LinearLayout dashboardContent;

  @NonNull
  public final RelativeLayout dataAccount;

  @NonNull
  public final TextView detailAccount;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * The same object as rootView. bind casts the root itself to FrameLayout and stores it here, so
   * this is the layout's top view, not a child found by id.
   */
  @NonNull
  public final FrameLayout globalContent;

  @NonNull
  public final ImageView icMonederoSaldo;

  @NonNull
  public final ImageView iconBanner;

  @NonNull
  public final ImageView imageMin;

  @NonNull
  public final ImageView imageMsg;

  @NonNull
  public final ImageView imageTypeLine;

  @NonNull
  public final ImageView imageView10;

  /**
   * Like consultaLayout, this is a nested binding: HidridMsgBinding.bind builds it from the view
   * found under layout_hibrid_home.
   */
  @NonNull
  public final HidridMsgBinding layoutHibridHome;

  @NonNull
  public final RelativeLayout layoutTopInfo;

  @NonNull
  public final TextView lifecycleStatus;

  @NonNull
  public final TextView loadingData;

  @NonNull
  public final TextView msgVencimiento;

  @NonNull
  public final TextView plan;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as a RelativeLayout container. The two ProgressBar references in this class are progress
   * and refresh.
   */
  @NonNull
  public final RelativeLayout progressBarHome;

  @NonNull
  public final LinearLayout pruebaHome;

  @NonNull
  public final ProgressBar refresh;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView rentData;

  @NonNull
  public final TextView rentDueData;

  @NonNull
  public final TextView rentaText;

  @NonNull
  public final TextView rentaValue;

  @NonNull
  public final RelativeLayout saldoRenta;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView textTitleBanner;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final RelativeLayout titleAccess;

  @NonNull
  public final TextView titleAccessEntre;

  @NonNull
  public final TextView titleAccessPaks;

  /**
   * view8, view9, viewAccess1 and viewAccess2 are typed only as View. bind accepts any view class
   * under those ids, and callers get only the base View methods unless they cast.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewAccess1;

  @NonNull
  public final View viewAccess2;

  @NonNull
  public final WebView webViewSurvey;

  /**
   * Takes every reference by position and only stores it, with no checks of its own. The non-null
   * promise on each field therefore rests on bind having checked each lookup before calling this.
   */
  private ContentHomeBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout access,
      @NonNull LinearLayout accessClub, @NonNull LinearLayout accessEncuesta,
      @NonNull LinearLayout accessEntretenimiento, @NonNull LinearLayout accessExtradatos,
      @NonNull LinearLayout accessMovistarGo, @NonNull LinearLayout accessPaqueticos,
      @NonNull RelativeLayout accessSecond, @NonNull TextView accessText,
      @NonNull RelativeLayout accountDetail, @NonNull LinearLayout accountMonederoSaldo,
      @NonNull TextView accountPaymentNumber, @NonNull ImageView arrowAccount,
      @NonNull RelativeLayout bannerEncuestaJuridico, @NonNull RelativeLayout bannerZonaU,
      @NonNull LottieAnimationView bonoJuridico, @NonNull ImageButton btnAccessClub,
      @NonNull ImageButton btnAccessEncuesta, @NonNull ImageButton btnAccessEntretenimiento,
      @NonNull ImageButton btnAccessExtradatos, @NonNull ImageButton btnAccessMovistarGo,
      @NonNull ImageButton btnAccessPaqueticos, @NonNull Button btnRecargar,
      @NonNull CarruselView carruselHomeActivity, @NonNull TextView cellphoneInfo,
      @NonNull ImageView changueLine, @NonNull LottieAnimationView cinexPromo,
      @NonNull TextView circularContent1, @NonNull TextView circularContent3,
      @NonNull TextView circularContent4, @NonNull TextView circularHeading1,
      @NonNull TextView circularHeading3, @NonNull TextView circularHeading4,
      @NonNull TextView circularTotal3, @NonNull TextView circularTotal4,
      @NonNull Consulta1FragmentBinding consultaLayout, @NonNull FrameLayout contentFrame,
      @NonNull RelativeLayout cuposCompleteLayout, @NonNull RelativeLayout cuposLayout,
      @NonNull RelativeLayout cuposMin, @NonNull RelativeLayout cuposSms,
      @NonNull LinearLayout dashboardContent, @NonNull RelativeLayout dataAccount,
      @NonNull TextView detailAccount, @NonNull FloatingActionButton floatingActionButton,
      @NonNull FrameLayout globalContent, @NonNull ImageView icMonederoSaldo,
      @NonNull ImageView iconBanner, @NonNull ImageView imageMin, @NonNull ImageView imageMsg,
      @NonNull ImageView imageTypeLine, @NonNull ImageView imageView10,
      @NonNull HidridMsgBinding layoutHibridHome, @NonNull RelativeLayout layoutTopInfo,
      @NonNull TextView lifecycleStatus, @NonNull TextView loadingData,
      @NonNull TextView msgVencimiento, @NonNull TextView plan, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressBarHome, @NonNull LinearLayout pruebaHome,
      @NonNull ProgressBar refresh, @NonNull LinearLayout refreshLayout,
      @NonNull TextView rentData, @NonNull TextView rentDueData, @NonNull TextView rentaText,
      @NonNull TextView rentaValue, @NonNull RelativeLayout saldoRenta,
      @NonNull TextView textPayment, @NonNull TextView textTitleBanner,
      @NonNull TextView textView32, @NonNull RelativeLayout titleAccess,
      @NonNull TextView titleAccessEntre, @NonNull TextView titleAccessPaks, @NonNull View view8,
      @NonNull View view9, @NonNull View viewAccess1, @NonNull View viewAccess2,
      @NonNull WebView webViewSurvey) {
    // Adding a view takes five changes that must line up: a field, a parameter, an assignment
    // here, a lookup in bind, and an argument in the matching position of bind's constructor call.
    this.rootView = rootView;
    this.access = access;
    this.accessClub = accessClub;
    this.accessEncuesta = accessEncuesta;
    this.accessEntretenimiento = accessEntretenimiento;
    this.accessExtradatos = accessExtradatos;
    this.accessMovistarGo = accessMovistarGo;
    this.accessPaqueticos = accessPaqueticos;
    this.accessSecond = accessSecond;
    this.accessText = accessText;
    this.accountDetail = accountDetail;
    this.accountMonederoSaldo = accountMonederoSaldo;
    this.accountPaymentNumber = accountPaymentNumber;
    this.arrowAccount = arrowAccount;
    this.bannerEncuestaJuridico = bannerEncuestaJuridico;
    this.bannerZonaU = bannerZonaU;
    this.bonoJuridico = bonoJuridico;
    this.btnAccessClub = btnAccessClub;
    this.btnAccessEncuesta = btnAccessEncuesta;
    this.btnAccessEntretenimiento = btnAccessEntretenimiento;
    this.btnAccessExtradatos = btnAccessExtradatos;
    this.btnAccessMovistarGo = btnAccessMovistarGo;
    this.btnAccessPaqueticos = btnAccessPaqueticos;
    this.btnRecargar = btnRecargar;
    this.carruselHomeActivity = carruselHomeActivity;
    this.cellphoneInfo = cellphoneInfo;
    this.changueLine = changueLine;
    this.cinexPromo = cinexPromo;
    this.circularContent1 = circularContent1;
    this.circularContent3 = circularContent3;
    this.circularContent4 = circularContent4;
    this.circularHeading1 = circularHeading1;
    this.circularHeading3 = circularHeading3;
    this.circularHeading4 = circularHeading4;
    this.circularTotal3 = circularTotal3;
    this.circularTotal4 = circularTotal4;
    this.consultaLayout = consultaLayout;
    this.contentFrame = contentFrame;
    this.cuposCompleteLayout = cuposCompleteLayout;
    this.cuposLayout = cuposLayout;
    this.cuposMin = cuposMin;
    this.cuposSms = cuposSms;
    this.dashboardContent = dashboardContent;
    this.dataAccount = dataAccount;
    this.detailAccount = detailAccount;
    this.floatingActionButton = floatingActionButton;
    this.globalContent = globalContent;
    this.icMonederoSaldo = icMonederoSaldo;
    this.iconBanner = iconBanner;
    this.imageMin = imageMin;
    this.imageMsg = imageMsg;
    this.imageTypeLine = imageTypeLine;
    this.imageView10 = imageView10;
    this.layoutHibridHome = layoutHibridHome;
    this.layoutTopInfo = layoutTopInfo;
    this.lifecycleStatus = lifecycleStatus;
    this.loadingData = loadingData;
    this.msgVencimiento = msgVencimiento;
    this.plan = plan;
    this.progress = progress;
    this.progressBarHome = progressBarHome;
    this.pruebaHome = pruebaHome;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.rentData = rentData;
    this.rentDueData = rentDueData;
    this.rentaText = rentaText;
    this.rentaValue = rentaValue;
    this.saldoRenta = saldoRenta;
    this.textPayment = textPayment;
    this.textTitleBanner = textTitleBanner;
    this.textView32 = textView32;
    this.titleAccess = titleAccess;
    this.titleAccessEntre = titleAccessEntre;
    this.titleAccessPaks = titleAccessPaks;
    this.view8 = view8;
    this.view9 = view9;
    this.viewAccess1 = viewAccess1;
    this.viewAccess2 = viewAccess2;
    this.webViewSurvey = webViewSurvey;
  }

  /**
   * Returns the FrameLayout stored at construction. The covariant return type lets callers use it
   * as a FrameLayout without a cast, for example to pass it to setContentView or return it from
   * onCreateView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * build layout params from, so the layout_ attributes on the layout's top element are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and is used only by the inflater to create matching layout params
   * for the root.
   */
  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater.inflate
    // would return parent instead of the new layout root, and bind would then search the wrong
    // tree and cast the parent to FrameLayout. Attaching is done by hand just below instead.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      // Appends the root after parent's existing children, keeping the layout params the inflater
      // built from parent in the call above.
      parent.addView(root);
    }
    // If bind throws for an absent id, a root attached just above stays in parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still in scope for the error message
    // after the block. Each lookup assigns it just before searching.
    int id;
    // A labeled block, not a loop. Each break missingId leaves the block at once, skipping every
    // later lookup and the return statement.
    missingId: {
      id = R.id.access;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to. A view of a different class under this id makes the assignment throw
      // ClassCastException rather than break to the missing-id path.
      RelativeLayout access = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this id. The same null check follows every
      // lookup below, so none of the constructor's arguments can be null.
      if (access == null) {
        break missingId;
      }

      id = R.id.access_club;
      LinearLayout accessClub = ViewBindings.findChildViewById(rootView, id);
      if (accessClub == null) {
        break missingId;
      }

      id = R.id.access_encuesta;
      LinearLayout accessEncuesta = ViewBindings.findChildViewById(rootView, id);
      if (accessEncuesta == null) {
        break missingId;
      }

      id = R.id.access_entretenimiento;
      LinearLayout accessEntretenimiento = ViewBindings.findChildViewById(rootView, id);
      if (accessEntretenimiento == null) {
        break missingId;
      }

      id = R.id.access_extradatos;
      LinearLayout accessExtradatos = ViewBindings.findChildViewById(rootView, id);
      if (accessExtradatos == null) {
        break missingId;
      }

      id = R.id.access_movistar_go;
      LinearLayout accessMovistarGo = ViewBindings.findChildViewById(rootView, id);
      if (accessMovistarGo == null) {
        break missingId;
      }

      id = R.id.access_paqueticos;
      LinearLayout accessPaqueticos = ViewBindings.findChildViewById(rootView, id);
      if (accessPaqueticos == null) {
        break missingId;
      }

      id = R.id.access_second;
      RelativeLayout accessSecond = ViewBindings.findChildViewById(rootView, id);
      if (accessSecond == null) {
        break missingId;
      }

      id = R.id.access_text;
      TextView accessText = ViewBindings.findChildViewById(rootView, id);
      if (accessText == null) {
        break missingId;
      }

      id = R.id.account_detail;
      RelativeLayout accountDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountDetail == null) {
        break missingId;
      }

      id = R.id.account_monedero_saldo;
      LinearLayout accountMonederoSaldo = ViewBindings.findChildViewById(rootView, id);
      if (accountMonederoSaldo == null) {
        break missingId;
      }

      id = R.id.account_payment_number;
      TextView accountPaymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountPaymentNumber == null) {
        break missingId;
      }

      id = R.id.arrow_account;
      ImageView arrowAccount = ViewBindings.findChildViewById(rootView, id);
      if (arrowAccount == null) {
        break missingId;
      }

      id = R.id.banner_encuesta_juridico;
      RelativeLayout bannerEncuestaJuridico = ViewBindings.findChildViewById(rootView, id);
      if (bannerEncuestaJuridico == null) {
        break missingId;
      }

      id = R.id.banner_zonaU;
      RelativeLayout bannerZonaU = ViewBindings.findChildViewById(rootView, id);
      if (bannerZonaU == null) {
        break missingId;
      }

      id = R.id.bono_juridico;
      LottieAnimationView bonoJuridico = ViewBindings.findChildViewById(rootView, id);
      if (bonoJuridico == null) {
        break missingId;
      }

      id = R.id.btn_access_club;
      ImageButton btnAccessClub = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessClub == null) {
        break missingId;
      }

      id = R.id.btn_access_encuesta;
      ImageButton btnAccessEncuesta = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessEncuesta == null) {
        break missingId;
      }

      id = R.id.btn_access_entretenimiento;
      ImageButton btnAccessEntretenimiento = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessEntretenimiento == null) {
        break missingId;
      }

      id = R.id.btn_access_extradatos;
      ImageButton btnAccessExtradatos = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessExtradatos == null) {
        break missingId;
      }

      id = R.id.btn_access_movistar_go;
      ImageButton btnAccessMovistarGo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessMovistarGo == null) {
        break missingId;
      }

      id = R.id.btn_access_paqueticos;
      ImageButton btnAccessPaqueticos = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessPaqueticos == null) {
        break missingId;
      }

      // The lookup for the one Button-typed field. It goes through the same null check as the
      // ImageButton lookups around it.
      id = R.id.btn_recargar;
      Button btnRecargar = ViewBindings.findChildViewById(rootView, id);
      if (btnRecargar == null) {
        break missingId;
      }

      id = R.id.carrusel_home_activity;
      CarruselView carruselHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (carruselHomeActivity == null) {
        break missingId;
      }

      id = R.id.cellphone_info;
      TextView cellphoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneInfo == null) {
        break missingId;
      }

      id = R.id.changue_line;
      ImageView changueLine = ViewBindings.findChildViewById(rootView, id);
      if (changueLine == null) {
        break missingId;
      }

      id = R.id.cinex_promo;
      LottieAnimationView cinexPromo = ViewBindings.findChildViewById(rootView, id);
      if (cinexPromo == null) {
        break missingId;
      }

      id = R.id.circular_content_1;
      TextView circularContent1 = ViewBindings.findChildViewById(rootView, id);
      if (circularContent1 == null) {
        break missingId;
      }

      id = R.id.circular_content_3;
      TextView circularContent3 = ViewBindings.findChildViewById(rootView, id);
      if (circularContent3 == null) {
        break missingId;
      }

      id = R.id.circular_content_4;
      TextView circularContent4 = ViewBindings.findChildViewById(rootView, id);
      if (circularContent4 == null) {
        break missingId;
      }

      id = R.id.circular_heading_1;
      TextView circularHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (circularHeading1 == null) {
        break missingId;
      }

      id = R.id.circular_heading_3;
      TextView circularHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (circularHeading3 == null) {
        break missingId;
      }

      id = R.id.circular_heading_4;
      TextView circularHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (circularHeading4 == null) {
        break missingId;
      }

      id = R.id.circular_total_3;
      TextView circularTotal3 = ViewBindings.findChildViewById(rootView, id);
      if (circularTotal3 == null) {
        break missingId;
      }

      id = R.id.circular_total_4;
      TextView circularTotal4 = ViewBindings.findChildViewById(rootView, id);
      if (circularTotal4 == null) {
        break missingId;
      }

      id = R.id.consulta_layout;
      // Looked up as a plain View: only its presence is checked here, and its concrete type is
      // left to the class that binds it.
      View consultaLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultaLayout == null) {
        break missingId;
      }
      // Runs that class's bind now, so whatever it does with this include happens inside this
      // call, before any lookup after this point.
      Consulta1FragmentBinding binding_consultaLayout = Consulta1FragmentBinding.bind(consultaLayout);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.cupos_complete_layout;
      RelativeLayout cuposCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuposCompleteLayout == null) {
        break missingId;
      }

      id = R.id.cupos_layout;
      RelativeLayout cuposLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuposLayout == null) {
        break missingId;
      }

      id = R.id.cupos_min;
      RelativeLayout cuposMin = ViewBindings.findChildViewById(rootView, id);
      if (cuposMin == null) {
        break missingId;
      }

      id = R.id.cupos_sms;
      RelativeLayout cuposSms = ViewBindings.findChildViewById(rootView, id);
      if (cuposSms == null) {
        break missingId;
      }

      id = R.id.dashboard_content;
      LinearLayout dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }

      id = R.id.data_account;
      RelativeLayout dataAccount = ViewBindings.findChildViewById(rootView, id);
      if (dataAccount == null) {
        break missingId;
      }

      id = R.id.detail_account;
      TextView detailAccount = ViewBindings.findChildViewById(rootView, id);
      if (detailAccount == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The root itself, not a descendant, so it needs no lookup or null check. The cast throws
      // ClassCastException when bind is given a root of another type, but only after every earlier
      // id has been found.
      FrameLayout globalContent = (FrameLayout) rootView;

      id = R.id.ic_monedero_saldo;
      ImageView icMonederoSaldo = ViewBindings.findChildViewById(rootView, id);
      if (icMonederoSaldo == null) {
        break missingId;
      }

      id = R.id.icon_banner;
      ImageView iconBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconBanner == null) {
        break missingId;
      }

      id = R.id.image_min;
      ImageView imageMin = ViewBindings.findChildViewById(rootView, id);
      if (imageMin == null) {
        break missingId;
      }

      id = R.id.image_msg;
      ImageView imageMsg = ViewBindings.findChildViewById(rootView, id);
      if (imageMsg == null) {
        break missingId;
      }

      id = R.id.image_type_line;
      ImageView imageTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeLine == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.layout_hibrid_home;
      // Handled like consulta_layout: presence is checked as a plain View before the nested
      // binding is made.
      View layoutHibridHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHibridHome == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw view found above.
      HidridMsgBinding binding_layoutHibridHome = HidridMsgBinding.bind(layoutHibridHome);

      id = R.id.layout_top_info;
      RelativeLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.lifecycleStatus;
      TextView lifecycleStatus = ViewBindings.findChildViewById(rootView, id);
      if (lifecycleStatus == null) {
        break missingId;
      }

      id = R.id.loading_data;
      TextView loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.msg_vencimiento;
      TextView msgVencimiento = ViewBindings.findChildViewById(rootView, id);
      if (msgVencimiento == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar_home;
      RelativeLayout progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.pruebaHome;
      LinearLayout pruebaHome = ViewBindings.findChildViewById(rootView, id);
      if (pruebaHome == null) {
        break missingId;
      }

      id = R.id.refresh;
      ProgressBar refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rentData;
      TextView rentData = ViewBindings.findChildViewById(rootView, id);
      if (rentData == null) {
        break missingId;
      }

      id = R.id.rentDueData;
      TextView rentDueData = ViewBindings.findChildViewById(rootView, id);
      if (rentDueData == null) {
        break missingId;
      }

      id = R.id.renta_text;
      TextView rentaText = ViewBindings.findChildViewById(rootView, id);
      if (rentaText == null) {
        break missingId;
      }

      id = R.id.renta_value;
      TextView rentaValue = ViewBindings.findChildViewById(rootView, id);
      if (rentaValue == null) {
        break missingId;
      }

      id = R.id.saldo_renta;
      RelativeLayout saldoRenta = ViewBindings.findChildViewById(rootView, id);
      if (saldoRenta == null) {
        break missingId;
      }

      id = R.id.text_payment;
      TextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.text_title_banner;
      TextView textTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (textTitleBanner == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.title_access;
      RelativeLayout titleAccess = ViewBindings.findChildViewById(rootView, id);
      if (titleAccess == null) {
        break missingId;
      }

      id = R.id.title_access_entre;
      TextView titleAccessEntre = ViewBindings.findChildViewById(rootView, id);
      if (titleAccessEntre == null) {
        break missingId;
      }

      id = R.id.title_access_paks;
      TextView titleAccessPaks = ViewBindings.findChildViewById(rootView, id);
      if (titleAccessPaks == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_access1;
      View viewAccess1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccess1 == null) {
        break missingId;
      }

      id = R.id.view_access2;
      View viewAccess2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccess2 == null) {
        break missingId;
      }

      // The last required lookup. The binding object is created only after this check and every
      // earlier one pass, so no instance is ever built with a null field.
      id = R.id.webViewSurvey;
      WebView webViewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (webViewSurvey == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position alone. Many neighbours share a
      // type, such as the long runs of TextView, so swapping two of them still compiles and wires
      // the wrong views. The cast root is passed twice, as rootView and as globalContent, giving
      // both fields the same object.
      return new ContentHomeBinding((FrameLayout) rootView, access, accessClub, accessEncuesta,
          accessEntretenimiento, accessExtradatos, accessMovistarGo, accessPaqueticos, accessSecond,
          accessText, accountDetail, accountMonederoSaldo, accountPaymentNumber, arrowAccount,
          bannerEncuestaJuridico, bannerZonaU, bonoJuridico, btnAccessClub, btnAccessEncuesta,
          btnAccessEntretenimiento, btnAccessExtradatos, btnAccessMovistarGo, btnAccessPaqueticos,
          btnRecargar, carruselHomeActivity, cellphoneInfo, changueLine, cinexPromo,
          circularContent1, circularContent3, circularContent4, circularHeading1, circularHeading3,
          circularHeading4, circularTotal3, circularTotal4, binding_consultaLayout, contentFrame,
          cuposCompleteLayout, cuposLayout, cuposMin, cuposSms, dashboardContent, dataAccount,
          detailAccount, floatingActionButton, globalContent, icMonederoSaldo, iconBanner, imageMin,
          imageMsg, imageTypeLine, imageView10, binding_layoutHibridHome, layoutTopInfo,
          lifecycleStatus, loadingData, msgVencimiento, plan, progress, progressBarHome,
          pruebaHome, refresh, refreshLayout, rentData, rentDueData, rentaText, rentaValue,
          saldoRenta, textPayment, textTitleBanner, textView32, titleAccess, titleAccessEntre,
          titleAccessPaks, view8, view9, viewAccess1, viewAccess2, webViewSurvey);
    }
    // This runs only after a break, when id holds the first id that was not found. getResourceName
    // returns the full "package:type/entry" form, so a missing R.id.access would be reported as
    // "com.lordalin.movistar:id/access".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes through inflate unchanged, so callers of either factory see the same
    // NullPointerException for an absent view, and no binding object exists afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
