/*
 * Runs the main screen after login. onCreate binds the activity, app bar and dashboard layouts,
 * copies the view handles into public static fields, and wires the bottom navigation and the
 * dashboard shortcuts; each of these swaps a fragment into content_frame and hides the dashboard.
 * onStart starts the load chain once per instance: the account list, or the balance query plus the
 * per-account services. Those web services answer by calling the static render methods
 * (setInfoBalance, setBalance, setInformationOffer and the rest), which read the domain classes'
 * statics and write the shared views. Back, the bottom bar and reloadHome return to the dashboard
 * and ask the balance again. The static write/read helpers keep session values and time stamps in
 * private files.
 */
package com.lordalin.movistar;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.lordalin.movistar.adapters.CustomListDetailAccountAdapter;
import com.lordalin.movistar.databinding.ActivityHomeBinding;
import com.lordalin.movistar.databinding.AppBarHomeBinding;
import com.lordalin.movistar.databinding.ContentHomeBinding;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.QuotaOfferAccountDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BonoJuridico;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.ConsultTypeAccountFragment;
import com.lordalin.movistar.fragments.DetailConsultFragment;
import com.lordalin.movistar.fragments.Entertainment.DigitalEntertainmentFragment;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.OnboardingUniFragment;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragmentNewDesign;
import com.lordalin.movistar.fragments.MenuFragment;
import com.lordalin.movistar.fragments.MonederoConsultFragment;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragmentNewDesign;
import com.lordalin.movistar.fragments.PaymentAccountAsync;
import com.lordalin.movistar.fragments.PromoCinex;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.fragments.Reclamos;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.RTDclass;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;
import com.lordalin.movistar.webservices.FindAccountActivationDate.FindAccountActivationDateInterface;
import com.lordalin.movistar.webservices.FindAccountActivationDate.FindAccountActivationDateService;
import com.lordalin.movistar.webservices.FindAvailablePrepaidPlansBServicio;
import com.lordalin.movistar.webservices.FindComplementaryAccountInfo;
import com.lordalin.movistar.webservices.FindLimitedPackageBSService;
import com.lordalin.movistar.webservices.FindSimCardPukCodeCSService;
import com.lordalin.movistar.webservices.FindSubscriberBalanceBS;
import com.lordalin.movistar.webservices.GetImagesService;
import com.lordalin.movistar.webservices.IngressAppService;
import com.lordalin.movistar.webservices.EsimServices.IngressAppEsimService;
import com.lordalin.movistar.webservices.MenuParametersService;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusServiceV2;
import com.lordalin.movistar.webservices.findFinancialAccountInfoByIdSS;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The main screen: toolbar, dashboard (balance, rent, plan, quotas) and bottom navigation. Every
 * job's fragment replaces R.id.content_frame. The web services and fragments reach this screen
 * through the public static fields below, which onCreate points at the live views.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Log tag for the activation-date failure and for file write failures.
     */
    private static final String TAG = "HomeActivity";
    /**
     * Characters taken per read in leer: a 250-character file is read as 100, 100 and 50, appended
     * in that order.
     */
    static final int READ_BLOCK_SIZE = 100;
    /** Pattern of every time stamp the app keeps in its files (see VerificacionRed). */
    private static final String FORMATO_HORA = "yyyy-MM-dd 'at' HH:mm:ss z";
    /** Minutes before the hybrid (RIF) balance is asked again. */
    private static final int MINUTOS_RECONSULTA_HIBRIDA = 5;

    // ---- handles shared with the whole app -------------------------------------------------
    public static Activity activityHome;
    /**
     * Reset to the instance in front by onCreate and onResume, so services that show dialogs use
     * the live screen.
     */
    public static Context context;
    /**
     * The application context outlives the activity; writeDataSensitive gets this one rather than
     * the activity.
     */
    public static Context hContext;
    /**
     * Default shared preferences, read here for "RifString", "ingressApp" and "ingressAppString".
     */
    public static SharedPreferences preferences;
    /**
     * Created once when the class loads and shared by every instance: it writes the sensitive key
     * and formats the cellphone number in setInfoBalance.
     */
    public static GlobalMethods globalMethods = new GlobalMethods();
    /**
     * Replaced on each cargarDashboard run. It is kept static so other classes can reach the live
     * instance.
     */
    public static GetImagesService getImagesService;
    public static SubscribeBonusServiceV2 subscribeBonusService;
    public static CustomListDetailAccountAdapter detailListAccountAdapter;

    // ---- views -----------------------------------------------------------------------------
    public static Toolbar toolbar;
    public static View tutorial_club_mov;
    /**
     * Its item listener in configurarNavegacion drives navigation. setSelectedItemId from the
     * recharge button goes through that same listener.
     */
    public static BottomNavigationView bottomNavigationView2;
    /**
     * This is content_frame, stacked over the dashboard. abrirFragmento shows it and may paint it
     * white, and mostrarDashboard clears that background again.
     */
    public static View content;
    /**
     * set_RTD_WITH_START_DATE casts this view to LinearLayout, so the dashboard root in
     * content_home has to stay a LinearLayout.
     */
    public static View dashboardLayout;
    public static View cuposLayout;
    /**
     * The retry area. setRefresh shows it, and a tap runs reintentar.
     */
    public static View refreshLayout;
    public static View saldoRenta;
    /**
     * Progress indicator shown with loadingData by consultarCuentas and consultarSaldo, and hidden
     * again by setBalance, setInformationOffer and setRefresh.
     */
    public static View mProgressView;
    public static TextView loadingData;
    /**
     * setBalance fills this only while it is empty, so an amount written by setInfoBalanceIDBS is
     * not overwritten. clearCircles empties it before each new query.
     */
    public static TextView availableBalance;
    /**
     * Filled only while empty by setBalanceMigrados, and emptied by clearCircles.
     */
    public static TextView valueRent;
    public static TextView rentDueData;
    public static TextView available_balance_title2;
    public static TextView available_balance_title4;
    public static TextView totalData;
    public static TextView lifecycleStatus;
    public static TextView plan;
    public static TextView cellphone;
    public static TextView accountPaymentNumber;
    public static TextView textPayment;
    /**
     * StatusClient sets its label by platform. abrirDesdeIntent clicks it in code, so a
     * notification takes the same route as a tap.
     */
    public static TextView recargar_dash;
    /**
     * Root of the included hybrid-message layout. setInfoBalanceIDBS shows it when the user is not
     * a legal representative, and its close button hides it.
     */
    public static View message_hibrid_home;
    public static View banner_encuesta_j;
    public static View bono_juridico;
    public static View cinex_promo;
    /**
     * setMonedero sets this view's visibility from whether a wallet balance exists, then copies
     * that visibility to monederoSaldo.
     */
    public static View imagePaymentAccount;
    private static View monederoSaldo;
    /** The club badge views have no id in content_home; they stand for the club shortcut. */
    public static View icon_club;
    public static View client_club;
    public static View link_bene_club;

    /**
     * The data quota circle. setCirculaPB2 checks it for null because the static can be read
     * before any onCreate has run.
     */
    private static CircularProgressBar circularProgress2;
    private static TextView circularHeading1;
    private static TextView circularContent3;
    private static TextView circularTotal3;
    private static TextView circularTotal4;
    private static TextView rentaText;
    private static TextView msgVencimiento;
    /**
     * The rent reminder currently inside the dashboard. It is removed before a new one is added,
     * so at most one is shown.
     */
    private static View rtdView;

    // ---- account state ---------------------------------------------------------------------
    public static String typePlatform;
    /**
     * Loaded from the "RifString" preference in onCreate. When it contains "RIF",
     * cargarServiciosCuenta asks the hybrid balance and skips the complementary account info.
     */
    public static String typeDocRIF = "";
    public static String promoActiva = "";
    public static String principalNumber;
    public static String phonenumberDef = "";
    public static String ipMovil = "";
    public static String codeSimPuk = "";
    /**
     * Read and cleared by reintentar: a value starting with "ListAccount" retries the account list
     * when no account is known yet.
     */
    public static String failServiceName = "";
    public static String failServiceNameHibird = "";
    public static String failServiceReclamoCasos = "";
    public static String SOURCE_FRAGMENT_TAG = "";
    public static String LOG_FRAGMENT = "";
    public static String changePlan;
    public static String changePlan2;
    public static String changePlan3;
    public static String changePlan4;
    public static String changePlan5;
    public static String changePlan6;
    /**
     * Reset to false by clearCircles before each balance query, together with countConsultSVA.
     */
    public static int count = 0;
    public static int countConsultPlan = 0;
    public static boolean countConsultSVA = false;
    /**
     * These three quota lists are emptied by clearCircles. onCreate renders the offer only if the
     * first list is non-empty and a plan name exists.
     */
    public static ArrayList<String> quotaAccountModels = new ArrayList<>();
    public static ArrayList<Float> quotaAccountModels2 = new ArrayList<>();
    public static ArrayList<String> quotaAccountModelsUnit = new ArrayList<>();

    // ---- flags set by services ---------------------------------------------------------------
    public static boolean isRepresentanteJuridico;
    public static boolean oneAccount;
    public static boolean succesConsult;
    public static boolean supConsulta;
    public static boolean txSuccessReconsult;
    public static boolean isServivePlansActive;
    public static boolean isServiceNoTAvailable;
    public static boolean isErrorServicePackage;
    public static boolean isOnErrorServicePackage;
    public static boolean isOnErrorPukService;
    public static boolean isListImagSuccess;
    public static boolean isPinSuccess;
    public static boolean isPressOne;
    public static boolean bonoGBRevenew;
    public static boolean bonoVisibleJuridico;
    public static boolean failBuscarClienteBono;
    public static boolean refreshClub;
    public static boolean tokenReset;

    // ---- navigation hints set by fragments -----------------------------------------------------
    public static boolean supFromBottom;
    public static boolean supTime;
    public static boolean c2p_sup;
    /**
     * Set by the club shortcut and cleared by mostrarDashboard.
     */
    public static boolean backClub;
    public static boolean backHomeClub;
    /**
     * Cleared by the extradatos and packet shortcuts and by mostrarMenu.
     */
    public static boolean backExtradataMenu;
    public static boolean backRecargaMenu;
    public static boolean backPromo;
    /**
     * Both this and menuCoe are cleared each time mostrarDashboard runs.
     */
    public static boolean menuSaldo;
    public static boolean menuCoe;
    public static boolean listTdcCoe;
    /**
     * Cleared together with recargaTerceros before recharge opens, whether from the bottom bar or
     * from the dashboard button.
     */
    public static boolean recargaChangeNumber;
    public static boolean recargaTerceros;
    public static boolean tutorial_club_movistar;
    public static boolean resp_preg_club;
    /**
     * If any of the five reclamo flags is true, Back clears them all and shows the Reclamos list
     * instead of popping the back stack.
     */
    public static boolean reclamo_sms;
    public static boolean reclamo_call;
    public static boolean reclamo_nav;
    public static boolean reclamo_reg;
    public static boolean reclamo_casos;
    public static boolean gridTB;
    public static boolean selectTB;
    public static boolean createTB;

    /** Account last sent to the balance service, to tell a line switch from a plain restart. */
    private static String lineaConsultada;
    /** Wallet balance of the line shown, as its balance answer carried it; null when none did. */
    private static String monedero;

    /**
     * Root binding. The app bar and content bindings are attached afterwards from views found
     * under this root.
     */
    private ActivityHomeBinding binding;
    private AppBarHomeBinding appBarBinding;
    private ContentHomeBinding contentBinding;
    /** The per-account services run once for each screen instance. */
    private boolean serviciosCuentaIniciados = false;
    /**
     * onStart runs again on every return from the background; this flag keeps the load chain to
     * one run per instance.
     */
    private boolean cargaIniciada = false;

    /**
     * Sets the shared handles, binds and wires the views, promotes a line chosen in "Otras
     * cuentas" to principal, renders whatever the domain statics already hold, and then handles
     * the launching intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first: fragments and services read these as soon as anything starts.
        activityHome = this;
        // Services and dialogs in other classes use this as their context.
        context = this;
        hContext = getApplicationContext();
        // Must be set before the "RifString" read below and before cargarServiciosCuenta reads it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The AES key that encrypted() and the card screens read; written once, kept after.
        globalMethods.writeDataSensitive(hContext);

        // Binding inflates the activity layout; setContentView must follow before findViewById can
        // see the toolbar and content_frame.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // app_bar_home and content_home are included without ids, so they are bound from the
        // views they own.
        appBarBinding = AppBarHomeBinding.bind(coordinatorDe(findViewById(R.id.toolbar)));
        // raizContenido falls back to content_frame itself when no enclosing FrameLayout holds the
        // dashboard.
        contentBinding = ContentHomeBinding.bind(raizContenido(findViewById(R.id.content_frame)));
        // Must run after both bindings and before anything that touches the static views:
        // setSupportActionBar, setInfoBalance and the rest would dereference null fields
        // otherwise.
        enlazarVistas();

        // Uses the toolbar that enlazarVistas just assigned.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar arrow goes through onBackPressed, so complaint panels and the back stack are
        // handled the same way as the system Back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read before cargarServiciosCuenta (reached via setInfoBalance) tests it for "RIF".
        typeDocRIF = preferences.getString("RifString", "");
        // Runs only when a line was switched and the chosen account differs from the current
        // principal. Choosing the principal line again copies nothing.
        if (ConsultTypeAccountFragment.changueLineSelected && PrincipalAccount.getAccountNumber() != null
                && !PrincipalAccount.getAccountNumber().equals(PrincipalAccount.getPrincipalAccountNumber())) {
            // "Otras cuentas" picked another line: it becomes the principal line that every screen
            // reads, as the account list makes the line of the principal cellphone principal.
            Usuario.set_principalCellphone(PrincipalAccount.getSuscriberId());
            // The principal number, status, payment method and billing account are copied
            // together. getTypePlatform and the complementary-info call read these principal
            // values.
            PrincipalAccount.setPrincipalAccountNumber(PrincipalAccount.getAccountNumber());
            PrincipalAccount.setPrincipalLifecycleStatus(PrincipalAccount.getLifecycleStatus());
            new PrincipalAccount().setPaymentMethodPrincipalAccount(PrincipalAccount.getPaymentMethod());
            new PrincipalAccount().setBillingPrincipalAccountNumber(PrincipalAccount.getBillingAccountNumber());
            // A null total means no balance answer has come yet; the principal amount and due date
            // then wait for setBalance to run later.
            if (FinancialSummaryDomain.getTotalBalanceAmount() != null) {
                // Its balance came before this screen, while the login line was still principal.
                new FinancialSummaryDomain().setPrincipalAvailableBalanceAmount(FinancialSummaryDomain.getTotalBalanceAmount());
                FinancialSummaryDomain.setPrincipalRentDueDate(FinancialSummaryDomain.getRentDueDate());
            }
        }
        // After a restart VerificacionRed only knows the stored phone; it is the principal line.
        if (Usuario.get_principalCellphone() == null || Usuario.get_principalCellphone().isEmpty()) {
            // Without this, the services below would get a null or empty principal cellphone after
            // a restart.
            Usuario.set_principalCellphone(Usuario.get_cellphone());
        }
        // Kept in phonenumberDef so other screens can read the principal line.
        phonenumberDef = Usuario.get_principalCellphone();
        // Written only after a fresh login, not after a restart through the stored files.
        if (VerificacionRed.loginSuccess) {
            // A fresh login: keep what VerificacionRed needs to come back here next time.
            writeCellphoneNumber(Usuario.get_principalCellphone(), this);
            writeDocumentNumber(Usuario.get_cedula(), this);
            writeDocumentType(Register.getDocumentType(), this);
        }

        // Order matters: listeners first, then mostrarDashboard sets visibility and the checked
        // bottom item before any render.
        configurarNavegacion();
        configurarAccesos();
        mostrarDashboard();
        // Whatever is already known (line switch, answers that came before this screen).
        setInfoBalance();
        // A null total means no balance answer yet; setBalance and setBalanceMigrados would
        // otherwise render nothing useful.
        if (FinancialSummaryDomain.getTotalBalanceAmount() != null) {
            setBalance();
            setBalanceMigrados();
        }
        // Restores the wallet balance held in the static from an earlier instance. A null value
        // hides the wallet entry.
        setMonedero(monedero);
        if (PlanOfferAccountDomain.getName() != null && !quotaAccountModels.isEmpty()) {
            setInformationOffer();
        }
        // Handled last, so recargar_dash already has its listener and label when a notification
        // clicks it.
        abrirDesdeIntent(getIntent());
    }

    /**
     * Starts cargarDashboard on the first onStart only.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!cargaIniciada) {
            cargaIniciada = true;
            cargarDashboard();
        }
    }

    /**
     * Retakes the shared handles, since another HomeActivity instance may have written them while
     * this one was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activityHome = this;
        context = this;
        // A transaction changed the balance while another screen was in front.
        if (txSuccessReconsult && dashboardLayout.getVisibility() == View.VISIBLE) {
            // Cleared before the query, so one transaction triggers one reconsult.
            txSuccessReconsult = false;
            consultarSaldo();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return this notification, not the one that launched the screen.
        setIntent(intent);
        abrirDesdeIntent(intent);
    }

    /**
     * Drops the static activity handle only if this instance still owns it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have taken over the shared handles.
        if (activityHome == this) {
            // Static methods test activityHome for null before touching views, so clearing it
            // stops late service answers from writing to this destroyed screen.
            activityHome = null;
        }
    }

    /**
     * Back order: complaint panels first, then the back stack, then any leftover fragment or a
     * hidden dashboard; only a visible dashboard with an empty frame falls through to the default
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        // The complaint forms are panels of one fragment: Back returns to its list.
        if (reclamo_sms || reclamo_call || reclamo_nav || reclamo_reg || reclamo_casos) {
            // All five flags are cleared, so the next Back takes the normal path.
            reclamo_sms = false;
            reclamo_call = false;
            reclamo_nav = false;
            reclamo_reg = false;
            reclamo_casos = false;
            // The list replaces the panel without a back-stack entry, so quitarFragmento or
            // reloadHome removes it later.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new Reclamos())
                    .commit();
            toolbar.setTitle("Gestión de reclamos");
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // The pop is immediate so the entry count can be checked straight after it.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            // With the stack empty, quitarFragmento removes anything still in content_frame that
            // was added without the back stack, such as the Reclamos list; then the dashboard
            // comes back.
            if (fm.getBackStackEntryCount() == 0) {
                quitarFragmento();
                mostrarDashboard();
                // A transaction changed the balance while its screen was in front.
                if (txSuccessReconsult) {
                    txSuccessReconsult = false;
                    consultarSaldo();
                }
            } else if (fm.findFragmentById(R.id.content_frame) instanceof MenuFragment) {
                // The menu fragment does not restore its own title or bottom-bar check, so
                // mostrarMenu does.
                mostrarMenu();
            }
            return;
        }
        // Example: Reclamos in content_frame with no back stack goes to reloadHome, which returns
        // to the dashboard and asks the balance again.
        if (fm.findFragmentById(R.id.content_frame) != null || dashboardLayout.getVisibility() != View.VISIBLE) {
            reloadHome();
            return;
        }
        // Reached only with the dashboard visible and content_frame empty.
        super.onBackPressed();
    }

    // =========================================================================================
    // Views and navigation
    // =========================================================================================

    private void enlazarVistas() {
        // The toolbar and club tutorial belong to the app bar binding, the bottom bar to the
        // activity binding, and everything else to content_home.
        toolbar = appBarBinding.toolbar;
        tutorial_club_mov = appBarBinding.tutorialClubMov;
        bottomNavigationView2 = binding.navigationView;

        content = contentBinding.contentFrame;
        dashboardLayout = contentBinding.dashboardContent;
        cuposLayout = contentBinding.cuposLayout;
        refreshLayout = contentBinding.refreshLayout;
        saldoRenta = contentBinding.saldoRenta;
        mProgressView = contentBinding.progressBarHome;
        loadingData = contentBinding.loadingData;
        // The balance text is the first dashboard circle.
        availableBalance = contentBinding.circularContent1;
        valueRent = contentBinding.rentaValue;
        rentDueData = contentBinding.rentDueData;
        // The data quota texts and circle come from the included consulta layout.
        available_balance_title2 = contentBinding.consultaLayout.circularContent2;
        totalData = contentBinding.consultaLayout.circularTotal2;
        circularProgress2 = contentBinding.consultaLayout.circularProgress2;
        available_balance_title4 = contentBinding.circularContent4;
        circularContent3 = contentBinding.circularContent3;
        circularTotal3 = contentBinding.circularTotal3;
        circularTotal4 = contentBinding.circularTotal4;
        lifecycleStatus = contentBinding.lifecycleStatus;
        plan = contentBinding.plan;
        cellphone = contentBinding.cellphoneInfo;
        accountPaymentNumber = contentBinding.accountPaymentNumber;
        textPayment = contentBinding.textPayment;
        recargar_dash = contentBinding.btnRecargar;
        circularHeading1 = contentBinding.circularHeading1;
        // The hybrid message is the root of an included layout; its close button is wired in
        // configurarNavegacion.
        message_hibrid_home = contentBinding.layoutHibridHome.getRoot();
        banner_encuesta_j = contentBinding.bannerEncuestaJuridico;
        bono_juridico = contentBinding.bonoJuridico;
        cinex_promo = contentBinding.cinexPromo;
        imagePaymentAccount = contentBinding.icMonederoSaldo;
        monederoSaldo = contentBinding.accountMonederoSaldo;
        icon_club = contentBinding.btnAccessClub;
        client_club = contentBinding.accessClub;
        link_bene_club = contentBinding.accessClub;
        rentaText = contentBinding.rentaText;
        msgVencimiento = contentBinding.msgVencimiento;
        // Cleared so a new instance never tries to remove a reminder that belongs to an older
        // layout.
        rtdView = null;
    }

    /** The nearest CoordinatorLayout above a view: the root of app_bar_home. */
    private static View coordinatorDe(View vista) {
        // Walks up the parent chain; the result is null when no CoordinatorLayout is found before
        // the view hierarchy root.
        View actual = vista;
        while (actual != null && !(actual instanceof CoordinatorLayout)) {
            ViewParent padre = actual.getParent();
            actual = padre instanceof View ? (View) padre : null;
        }
        return actual;
    }

    /** The root FrameLayout of content_home: the first one above content_frame that also holds the dashboard. */
    private static View raizContenido(View contentFrame) {
        // Example: content_frame → some ViewGroup → FrameLayout holding dashboard_content; that
        // FrameLayout is returned. A FrameLayout without the dashboard is passed over.
        ViewParent padre = contentFrame.getParent();
        while (padre instanceof View) {
            View vista = (View) padre;
            if (vista instanceof FrameLayout && vista.findViewById(R.id.dashboard_content) != null) {
                return vista;
            }
            padre = vista.getParent();
        }
        // No matching ancestor found: content_frame itself is returned.
        return contentFrame;
    }

    /**
     * Wires the bottom bar items, the hybrid-message and maintenance close buttons, and the retry
     * area.
     */
    private void configurarNavegacion() {
        // Labels are set before the listener is added.
        disableShiftMode(bottomNavigationView2);
        bottomNavigationView2.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // "Saldo y cupos" goes through reloadHome, which clears every fragment and asks
                // the balance again.
                if (id == R.id.saldo_cupos) {
                    reloadHome();
                    return true;
                } else if (id == R.id.recarga) {
                    // Recharge opens for the user's own line, so the change-number and third-party
                    // modes are reset first.
                    recargaChangeNumber = false;
                    recargaTerceros = false;
                    abrirFragmento(new RecargaSur(), getString(R.string.title_fragment_recargar), true, false);
                    return true;
                } else if (id == R.id.mas) {
                    // abrirFragmento already sets the title; mostrarMenu also checks the item and
                    // clears the back flags.
                    abrirFragmento(new MenuFragment(), "Más", true, false);
                    mostrarMenu();
                    return true;
                }
                // Returning false leaves the bottom bar selection where it was.
                return false;
            }
        });
        contentBinding.layoutHibridHome.closeHibridMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                message_hibrid_home.setVisibility(View.GONE);
            }
        });
        binding.btnCerrarMantenimiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the maintenance card; nothing else reads that state.
                binding.cvMantenimiento.setVisibility(View.GONE);
            }
        });
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the service named in failServiceName.
                reintentar();
            }
        });
    }

    /** The dashboard shortcuts: each opens its job's screen in content_frame. */
    private void configurarAccesos() {
        // Each shortcut's icon and label share one listener, so both open the same screen.
        View.OnClickListener club = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before opening the club, and cleared by mostrarDashboard on the way back.
                backClub = true;
                abrirFragmento(new ClubMovistarBeneficios(), "Club", false, true);
            }
        };
        contentBinding.btnAccessClub.setOnClickListener(club);
        contentBinding.accessClub.setOnClickListener(club);

        View.OnClickListener extradatos = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform is read at tap time, so it reflects the payment method of the line
                // currently shown.
                String plataforma = getTypePlatform();
                backExtradataMenu = false;
                // A null title leaves the toolbar to the fragment, and the next line hides it.
                abrirFragmento(new ExtradatosFragmentNewDesign(saldoDisponible(plataforma), plataforma), null, false, false);
                toolbar.setVisibility(View.GONE);
            }
        };
        contentBinding.btnAccessExtradatos.setOnClickListener(extradatos);
        contentBinding.accessExtradatos.setOnClickListener(extradatos);

        View.OnClickListener paqueticos = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String plataforma = getTypePlatform();
                // Only the demo account or prepaid lines pass. Example: "POSPAGO" gets the dialog,
                // and so does "" while the platform is still unknown.
                if (!Usuario.get_cedula().equals("99999999") && !plataforma.equals("PREPAGO")) {
                    GlobalOnDialogs.onDialogAlerta("Importante", "Esta transacción no esta disponible para clientes Postpago", "OK, de acuerdo", HomeActivity.this);
                    return;
                }
                backExtradataMenu = false;
                // Set before the fragment is created.
                PacketsFragmentNewDesign.isActived = true;
                abrirFragmento(new PacketsFragmentNewDesign(saldoDisponible(plataforma), plataforma), null, false, false);
                toolbar.setVisibility(View.GONE);
            }
        };
        contentBinding.btnAccessPaqueticos.setOnClickListener(paqueticos);
        contentBinding.accessPaqueticos.setOnClickListener(paqueticos);

        View.OnClickListener entretenimiento = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirFragmento(new DigitalEntertainmentFragment(), getString(R.string.digital_entertainment_name), false, false);
            }
        };
        contentBinding.btnAccessEntretenimiento.setOnClickListener(entretenimiento);
        contentBinding.accessEntretenimiento.setOnClickListener(entretenimiento);

        View.OnClickListener go = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The partner's page is not in WebViewClass's list, so it opens outside.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_MOVISTAR_GO)));
            }
        };
        // The partner page opens through an ACTION_VIEW intent, outside this app.
        contentBinding.btnAccessMovistarGo.setOnClickListener(go);
        contentBinding.accessMovistarGo.setOnClickListener(go);

        View.OnClickListener encuesta = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The survey pages open in WebViewActivity with the given URL and toolbar title.
                abrirWeb(Constants.URL_ENCUESTA_MASIVOS, "Encuesta");
            }
        };
        contentBinding.btnAccessEncuesta.setOnClickListener(encuesta);
        contentBinding.accessEncuesta.setOnClickListener(encuesta);
        contentBinding.bannerEncuestaJuridico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirWeb(Constants.URL_ENCUESTA_JURIDICO, "Encuesta");
            }
        });

        contentBinding.bannerZonaU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirFragmento(new OnboardingUniFragment(), "Zona U", false, true);
            }
        });

        contentBinding.changueLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The line chosen there is picked up by onCreate through changueLineSelected.
                abrirFragmento(ConsultTypeAccountFragment.newInstance(), "Otras cuentas", false, true);
            }
        });

        View.OnClickListener detalle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quota detail opens full screen without the bottom bar.
                abrirFragmento(DetailConsultFragment.newInstance(), "Detalle de cupos", false, true);
            }
        };
        contentBinding.detailAccount.setOnClickListener(detalle);
        contentBinding.accountDetail.setOnClickListener(detalle);

        View.OnClickListener monedero = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MonederoConsultFragment reads the balance that setMonedero pushed into it.
                abrirFragmento(MonederoConsultFragment.newInstance(), "Monedero", false, true);
            }
        };
        contentBinding.accountMonederoSaldo.setOnClickListener(monedero);
        contentBinding.icMonederoSaldo.setOnClickListener(monedero);

        contentBinding.btnRecargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A postpaid line opens bill payment with the bottom bar. Any other value,
                // including "" while unknown, selects the recharge item, whose listener opens
                // RecargaSur.
                if ("POSPAGO".equals(getTypePlatform())) {
                    supFromBottom = false;
                    abrirFragmento(new PaymentAccountAsync(), "Pago de Factura", true, true);
                } else {
                    recargaChangeNumber = false;
                    recargaTerceros = false;
                    bottomNavigationView2.setSelectedItemId(R.id.recarga);
                }
            }
        });

        contentBinding.bonoJuridico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirFragmento(new BonoJuridico(), "Bono", false, true);
            }
        });
        contentBinding.cinexPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirFragmento(new PromoCinex(), "Promoción", false, true);
            }
        });
    }

    /** Balance handed to the extradatos/packet screens: numeric only for prepaid lines. */
    private static float saldoDisponible(String plataforma) {
        // The demo account gets a fixed 500.
        if (Usuario.get_cedula().equals("99999999")) {
            return 500;
        }
        // Postpaid and unknown platforms get 0.
        if (!"PREPAGO".equals(plataforma)) {
            return 0;
        }
        // Parsed from the principal available balance. Example: "12.5" gives 12.5; a null, or a
        // string such as "1.234,56", throws and gives 0.
        try {
            return Float.parseFloat(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
        } catch (Exception e) {
            return 0;
        }
    }

    private void abrirWeb(String url, String titulo) {
        // WebViewActivity receives the page under the "URL" extra and its title under
        // "toolbarName".
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("toolbarName", titulo);
        startActivity(intent);
    }

    /**
     * Puts a fragment in content_frame over the dashboard. titulo null leaves the toolbar to the
     * fragment; conBarra keeps the bottom navigation visible.
     */
    private void abrirFragmento(Fragment fragment, String titulo, boolean conBarra, boolean fondoBlanco) {
        // Each fragment gets its own back-stack entry, named by its class, so Back pops one screen
        // at a time.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
        // The dashboard is hidden and content_frame shown, since the frame lies over the
        // dashboard.
        dashboardLayout.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        if (titulo != null) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(titulo);
        }
        // White only when asked; mostrarDashboard removes it again.
        if (fondoBlanco) {
            content.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
        // The bottom bar's visibility follows conBarra on every call.
        bottomNavigationView2.setVisibility(conBarra ? View.VISIBLE : View.GONE);
    }

    private void mostrarMenu() {
        // Restores the menu's toolbar and checks "Más" after a pop lands back on MenuFragment.
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setTitle("Más");
        dashboardLayout.setVisibility(View.GONE);
        bottomNavigationView2.setVisibility(View.VISIBLE);
        bottomNavigationView2.getMenu().findItem(R.id.mas).setChecked(true);
        backRecargaMenu = false;
        backExtradataMenu = false;
    }

    /** The dashboard in front: no toolbar, the bottom navigation on "saldo y cupos". */
    private static void mostrarDashboard() {
        // Puts the dashboard in front and resets the bottom bar and the back flags of club, promo
        // and the balance menus.
        dashboardLayout.setVisibility(View.VISIBLE);
        // content_frame lies over the dashboard: the white that abrirFragmento gave it would hide it.
        content.setBackground(null);
        toolbar.setVisibility(View.GONE);
        tutorial_club_mov.setVisibility(View.GONE);
        bottomNavigationView2.setVisibility(View.VISIBLE);
        bottomNavigationView2.getMenu().findItem(R.id.saldo_cupos).setChecked(true);
        // Clearing these flags means a later Back does not act on a screen that is already closed.
        menuSaldo = false;
        menuCoe = false;
        backClub = false;
        backPromo = false;
    }

    /** Removes a fragment that was put in content_frame without the back stack. */
    private void quitarFragmento() {
        // Removes whatever fragment is left in content_frame.
        FragmentManager fm = getSupportFragmentManager();
        Fragment actual = fm.findFragmentById(R.id.content_frame);
        // Skipped once state is saved, since commitNow would throw then; the fragment stays until
        // the next call.
        if (actual != null && !fm.isStateSaved()) {
            fm.beginTransaction().remove(actual).commitNow();
        }
    }

    /**
     * Notifications: bill/rent reminders open what the dashboard's button opens (bill payment on
     * a postpaid line, recharge otherwise); the rest the dashboard.
     */
    private void abrirDesdeIntent(Intent intent) {
        // Handles the launching intent and every new one from onNewIntent.
        if (intent == null) {
            return;
        }
        // A true "fragment_recarga" extra clicks the dashboard button, so a postpaid line gets
        // bill payment and others get recharge.
        if (intent.getBooleanExtra("fragment_recarga", false)) {
            recargar_dash.performClick();
        } else if ("notifyFrag".equals(intent.getStringExtra("From"))) {
            // "notifyFrag" in "From" returns to the dashboard and asks the balance again.
            reloadHome();
        }
    }

    public static void disableShiftMode(BottomNavigationView view) {
        // Every item keeps its label and none shifts when selected.
        view.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }

    /** Opens a fragment from a banner or dialog button over the dashboard. */
    public static void changeFragmentRTD(String titulo, String a, String b, Fragment fragment) {
        // With no HomeActivity in front, the call does nothing.
        if (!(activityHome instanceof HomeActivity)) {
            return;
        }
        ((HomeActivity) activityHome).abrirFragmento(fragment, titulo, true, true);
    }

    /**
     * Back to the dashboard from any screen, asking the balance again (called after every
     * transaction).
     */
    public static void reloadHome() {
        // Does nothing when no HomeActivity is current, since every step below needs its views.
        if (!(activityHome instanceof HomeActivity)) {
            return;
        }
        HomeActivity home = (HomeActivity) activityHome;
        FragmentManager fm = home.getSupportFragmentManager();
        // With state already saved, nothing is popped, but the dashboard is still shown and the
        // balance asked.
        if (!fm.isStateSaved()) {
            try {
                // The inclusive pop with a null name clears the whole stack; quitarFragmento then
                // removes a fragment that was added without it.
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                home.quitarFragmento();
            } catch (IllegalStateException e) {
                // Called from inside a fragment transaction: pop when it ends.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        // supConsulta is cleared and the dashboard shown before the query, so its progress views
        // appear over the dashboard.
        supConsulta = false;
        mostrarDashboard();
        // Cleared because the query below already covers any transaction that is waiting.
        txSuccessReconsult = false;
        consultarSaldo();
    }

    // =========================================================================================
    // The load chain
    // =========================================================================================

    /**
     * Runs once per screen: the public IP and the images, then the account list unless it is
     * already being asked (VerificacionRed and the login start it), else the balance chain.
     */
    private void cargarDashboard() {
        // The IP and image service run even for the demo account or without a token.
        GlobalMethods.fetchPublicIp("HOME");
        getImagesService = new GetImagesService(this);
        // A null or empty token means no session.
        if (Usuario.get_cedula().equals("99999999") || Register.getToken() == null || Register.getToken().isEmpty()) {
            // The demo account of the login, or no session: nothing to ask the backend.
            return;
        }
        getImagesService.GetImages();

        // A live disposable means the account list request is still running; its answer continues
        // the chain instead of this method.
        boolean listaEnCurso = FindCustomerAccountListByDocID.disposable != null
                && !FindCustomerAccountListByDocID.disposable.isDisposed();
        if (listaEnCurso) {
            return;
        }
        // No account known yet: the account list comes first, and its answer leads on to the
        // balance.
        if (PrincipalAccount.getAccountNumber() == null) {
            consultarCuentas();
        } else if (ConsultTypeAccountFragment.changueLineSelected
                && !PrincipalAccount.getAccountNumber().equals(lineaConsultada)) {
            // The line switch already asked the balance of the new line.
            lineaConsultada = PrincipalAccount.getAccountNumber();
            cargarServiciosCuenta();
        } else {
            // Restart or same line: balance query and account services are both started.
            consultarSaldo();
            cargarServiciosCuenta();
        }
    }

    private static String documentoConsulta() {
        // For RIF documents the RIF is sent, otherwise the cedula.
        return "RIF".equals(Register.getDocumentType()) ? Register.getRif() : Usuario.get_cedula();
    }

    private static void consultarCuentas() {
        // Returns quietly when no screen exists, since the progress views and the service need the
        // activity.
        if (activityHome == null) {
            return;
        }
        mProgressView.setVisibility(View.VISIBLE);
        loadingData.setVisibility(View.VISIBLE);
        // The "Reconsult" argument goes to the account list service together with the principal
        // cellphone.
        new FindCustomerAccountListByDocID().getAccountListByDocId(Register.getDocumentType(), documentoConsulta(),
                Usuario.get_principalCellphone(), Register.getToken(), activityHome, "Reconsult");
    }

    /** Financial info of the shown line; its answer chains the product offer. */
    private static void consultarSaldo() {
        // Without an account number there is nothing to ask; the account list has to answer first.
        if (activityHome == null || PrincipalAccount.getAccountNumber() == null) {
            return;
        }
        // Recording the line here lets cargarDashboard tell a line switch from a restart.
        lineaConsultada = PrincipalAccount.getAccountNumber();
        // Old numbers are wiped before the request, so the previous line's values never show while
        // the answer is pending.
        clearCircles();
        refreshLayout.setVisibility(View.GONE);
        mProgressView.setVisibility(View.VISIBLE);
        // The answer goes to findFinancialAccountInfoByIdSS, which fills the domain statics and
        // calls the render methods.
        new findFinancialAccountInfoByIdSS(activityHome).findFinancialAccountInfoByIdSSRetrofit(Register.getToken(),
                Register.getDocumentType(), documentoConsulta(), PrincipalAccount.getAccountNumber(),
                Usuario.get_principalCellphone());
    }

    /**
     * The services that need the principal line: ingress record, menu parameters, activation
     * date, plans, packages, PUK, and the payment account (postpaid).
     */
    private void cargarServiciosCuenta() {
        // Runs once per instance; setInfoBalance calls it on every header refresh, and without a
        // token nothing is started.
        if (serviciosCuentaIniciados || Register.getToken() == null || Register.getToken().isEmpty()) {
            return;
        }
        serviciosCuentaIniciados = true;
        // The platform is fixed here for the whole batch; an unknown platform ("") skips both the
        // prepaid and the postpaid branches.
        typePlatform = getTypePlatform();
        String principal = Usuario.get_principalCellphone();
        String tipoDoc = Register.getDocumentType();
        String token = Register.getToken();

        // Ingress is recorded only when the "ingressApp" preference is true, with the stored
        // document type or the current one.
        if (preferences.getBoolean("ingressApp", false)) {
            IngressAppService.ingressApp(typePlatform, "", preferences.getString("ingressAppString", tipoDoc), this, "");
        }
        new MenuParametersService().menuParam(this, this);

        // The activation date is stored on PrincipalAccount on success; a failure is only logged.
        new FindAccountActivationDateService(this, getSharedPreferences("dato_bonos", Context.MODE_PRIVATE), principal)
                .setDateActivationByService(principal, new FindAccountActivationDateInterface() {
                    @Override
                    public void onSuccess(String fechaActivacion) {
                        PrincipalAccount.setPrincipalDateActivation(fechaActivacion);
                    }

                    @Override
                    public void onFaild(String messageError) {
                        Log.i(TAG, "Fecha de activación: " + messageError);
                    }
                });

        // Plans and limited packages are asked only for prepaid lines.
        if ("PREPAGO".equals(typePlatform)) {
            // Set just before the plan request starts.
            isServivePlansActive = true;
            new FindAvailablePrepaidPlansBServicio(this).getFindAvailablePrepaidPlanBS(tipoDoc, documentoConsulta(), principal, token, principal);
            new FindLimitedPackageBSService(this).getFindLimitedPackageBS(tipoDoc, documentoConsulta(), principal, token);
        }
        // The PUK query gets both the login cellphone and the principal cellphone.
        new FindSimCardPukCodeCSService(this).getSimCardPukCodeCS(tipoDoc, documentoConsulta(), Usuario.get_cellphone(), principal, token);
        // Juridical lines: the prepaid ("hybrid") balance that the recharge screens show.
        if (typeDocRIF.contains("RIF")) {
            // The hybrid balance request gets the token, the principal cellphone and this screen.
            FindSubscriberBalanceBS.FindSubscriberBalanceBS(token, principal, this);
        }

        // Postpaid natural persons only. After a line switch the chosen line's billing account is
        // sent, otherwise the principal's.
        if (!typeDocRIF.contains("RIF") && "POSPAGO".equals(typePlatform)) {
            new FindComplementaryAccountInfo().getComplementaryAccountInfo(tipoDoc, Usuario.get_cedula(), principal, PrincipalAccount.getSuscriberId(),
                    ConsultTypeAccountFragment.changueLineSelected ? PrincipalAccount.getBillingAccountNumber() : PrincipalAccount.getBillingPrincipalAccountNumber(), this, token);
        }
    }

    /** Retry of the dashboard service that failed last (see failServiceName). */
    private void reintentar() {
        // Cleared before the retry, so a new failure writes its own name.
        String fallo = failServiceName;
        failServiceName = "";
        refreshLayout.setVisibility(View.GONE);
        // Example: "ListAccount…" with no account known asks the list again; any other name, or a
        // known account, asks the balance.
        if (fallo.startsWith("ListAccount") && PrincipalAccount.getAccountNumber() == null) {
            consultarCuentas();
        } else {
            consultarSaldo();
        }
    }

    // =========================================================================================
    // Rendering the answers
    // =========================================================================================

    /** "PREPAGO" or "POSPAGO" of the shown line, "" while it is not known. */
    public static String getTypePlatform() {
        // The demo account is treated as prepaid and the cache is set to match.
        if (Usuario.get_cedula().equals("99999999")) {
            typePlatform = "PREPAGO";
            return typePlatform;
        }
        // The shown line's payment method wins over the principal's.
        String metodo = PrincipalAccount.getPaymentMethod() != null
                ? PrincipalAccount.getPaymentMethod() : PrincipalAccount.getPaymentMethodPrincipalAccount();
        if (metodo == null) {
            // No method known: the cached value, or "" if none.
            return typePlatform != null ? typePlatform : "";
        }
        // Only "POSPAGO" maps to postpaid; any other non-null method maps to "PREPAGO".
        typePlatform = metodo.equals("POSPAGO") ? "POSPAGO" : "PREPAGO";
        return typePlatform;
    }

    /** Header of the dashboard once the principal account is known: number, status, loading. */
    public static void setInfoBalance() {
        // Needs a subscriber id; without one the header keeps what it had.
        if (activityHome == null || PrincipalAccount.getSuscriberId() == null) {
            return;
        }
        cellphone.setText(globalMethods.completeCellphoneNumber(PrincipalAccount.getSuscriberId()));
        StatusClient();
        saldoRenta.setVisibility(View.VISIBLE);
        // Starts the account services on the first header refresh; the flag in
        // cargarServiciosCuenta keeps later calls from repeating them.
        if (activityHome instanceof HomeActivity) {
            ((HomeActivity) activityHome).cargarServiciosCuenta();
        }
    }

    /** Line status and the label of the recharge/payment button. */
    public static void StatusClient() {
        if (activityHome == null) {
            return;
        }
        String estado = PrincipalAccount.getLifecycleStatus();
        // "A", or any status starting with "Activ", counts as active; null and anything else show
        // inactive.
        boolean activa = estado != null && (estado.equals("A") || estado.startsWith("Activ"));
        lifecycleStatus.setText(activa ? "Línea Activa" : "Línea Inactiva");
        // The button and circle heading change by platform.
        boolean pospago = "POSPAGO".equals(getTypePlatform());
        recargar_dash.setText(pospago ? "Pagar factura" : "Recargar");
        circularHeading1.setText(pospago ? "Balance" : "Saldo disponible");
        recargar_dash.setVisibility(View.VISIBLE);
        // Payment account views are hidden for non-postpaid lines; nothing here shows them again.
        if (!pospago) {
            textPayment.setVisibility(View.GONE);
            accountPaymentNumber.setVisibility(View.GONE);
        }
    }

    /** Balance, rent and due date after the financial info. */
    public static void setBalance() {
        if (activityHome == null) {
            return;
        }
        // The balance answer ends loading, so the progress and retry views are hidden.
        mProgressView.setVisibility(View.GONE);
        loadingData.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        saldoRenta.setVisibility(View.VISIBLE);
        // Example: a hybrid amount already set by setInfoBalanceIDBS stays, because the view is
        // not empty.
        if (availableBalance.getText().length() == 0 && FinancialSummaryDomain.getTotalBalanceAmount() != null) {
            availableBalance.setText("Bs. " + FinancialSummaryDomain.getTotalBalanceAmount());
        }
        // Reads the principal due date field directly; with no date the due-date row is left as it
        // was.
        String vence = FinancialSummaryDomain.principalRentDueDate;
        boolean pospago = "POSPAGO".equals(getTypePlatform());
        if (vence != null) {
            // Postpaid shows "Fecha de corte", prepaid "Vence".
            rentDueData.setText((pospago ? "Fecha de corte: " : "Vence: ") + vence);
            rentDueData.setVisibility(View.VISIBLE);
        }
        rentaText.setText("Renta");
    }

    /** Accounts moved to the new platform also carry the rent balance. */
    public static void setBalanceMigrados() {
        if (activityHome == null) {
            return;
        }
        String renta = FinancialSummaryDomain.getRentBalanceAmount();
        // Written once per query, since clearCircles empties the view before each request.
        if (renta != null && valueRent.getText().length() == 0) {
            valueRent.setText("Bs. " + renta);
        }
    }

    /** Plan name and voice/SMS quotas after the product offer. */
    public static void setInformationOffer() {
        if (activityHome == null) {
            return;
        }
        // The plan name is skipped while the status reads "Línea Inactiva", so StatusClient must
        // have run first for the check to hold.
        String nombrePlan = PlanOfferAccountDomain.getName();
        if (nombrePlan != null && !"Línea Inactiva".contentEquals(lifecycleStatus.getText())) {
            plan.setText(nombrePlan);
            plan.setVisibility(View.VISIBLE);
        }
        Integer vozDisponible = QuotaOfferAccountDomain.getAvailableQuantityVoice();
        Integer vozTotal = QuotaOfferAccountDomain.getTotalQuantityVoice();
        Integer smsTotal = QuotaOfferAccountDomain.getTotalQuantitySMS();
        // Any null quota shows as 0, so a partial answer still fills every circle.
        circularContent3.setText(String.valueOf(vozDisponible != null ? vozDisponible : 0));
        circularTotal3.setText("De " + (vozTotal != null ? vozTotal : 0));
        circularTotal4.setText("De " + (smsTotal != null ? smsTotal : 0));
        Integer smsDisponible = QuotaOfferAccountDomain.getAvailableQuantitySMS();
        Integer datosDisponibles = QuotaOfferAccountDomain.getAvailableQuantityData();
        Integer datosTotal = QuotaOfferAccountDomain.getTotalQuantityData();
        available_balance_title4.setText(String.valueOf(smsDisponible != null ? smsDisponible : 0));
        available_balance_title2.setText(String.valueOf(datosDisponibles != null ? datosDisponibles : 0));
        totalData.setText("De " + (datosTotal != null ? datosTotal : 0));
        // The available and total data figures also drive the circle.
        setCirculaPB2(datosDisponibles != null ? datosDisponibles : 0, datosTotal != null ? datosTotal : 0);
        // The quota area is revealed, and the loading views hidden, once the offer is rendered.
        cuposLayout.setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.GONE);
        loadingData.setVisibility(View.GONE);
    }

    /** Juridical (RIF) accounts: the spending-control amount stands for the balance. */
    public static void setInfoBalanceIDBS() {
        if (activityHome == null) {
            return;
        }
        // A null amount leaves the balance text unchanged.
        String disponible = FinancialSummaryDomain.getAvailableBalanceAmount();
        if (disponible != null) {
            availableBalance.setText("Bs. " + disponible);
        }
        if (!isRepresentanteJuridico) {
            message_hibrid_home.setVisibility(View.VISIBLE);
        }
        // The quotas are redrawn from the same domain statics.
        setInformationOffer();
    }

    /** Data quota circle: available over total. */
    public static void setCirculaPB2(float disponible, int total) {
        // Before any view is bound, the circle does not exist and nothing is drawn.
        if (circularProgress2 == null) {
            return;
        }
        // Example: 30 available of 20 gives max 20 and progress 20; a total of 0 gives max 1 and
        // progress 0, so the circle stays empty without dividing by zero.
        circularProgress2.setProgressMax(total > 0 ? total : 1);
        circularProgress2.setProgress(total > 0 ? Math.min(disponible, total) : 0);
    }

    /** The wallet of the line shown: its dashboard entry shows only where an answer carried one. */
    public static void setMonedero(String saldo) {
        // Kept in the static, so a new instance restores it in onCreate.
        monedero = saldo;
        // The wallet fragment is updated even when no view is bound.
        MonederoConsultFragment.setWalletBalance(saldo);
        if (imagePaymentAccount != null) {
            imagePaymentAccount.setVisibility(saldo != null ? View.VISIBLE : View.GONE);
            // The label follows the icon's visibility.
            monederoSaldo.setVisibility(imagePaymentAccount.getVisibility());
        }
    }

    /** Empties the quota circles and lists before another line is asked. */
    public static void clearCircles() {
        // Clears the quota lists and the held balance and rent; the views below are reset only
        // when they exist.
        quotaAccountModels.clear();
        quotaAccountModels2.clear();
        quotaAccountModelsUnit.clear();
        countConsultSVA = false;
        // Nothing held belongs to the line asked next until its answers come.
        FinancialSummaryDomain.totalBalanceAmount = null;
        // The rent is cleared as well, so setBalanceMigrados waits for the new answer.
        FinancialSummaryDomain.rentBalanceAmount = null;
        // A null wallet hides the entry until a new answer brings one.
        setMonedero(null);
        // Without a screen, only the data is cleared.
        if (activityHome == null || available_balance_title2 == null) {
            return;
        }
        available_balance_title2.setText("0");
        totalData.setText("De 0");
        available_balance_title4.setText("0");
        circularContent3.setText("0");
        circularTotal3.setText("De 0");
        circularTotal4.setText("De 0");
        setCirculaPB2(0f, 0);
        // Emptied so setBalance and setBalanceMigrados, which fill only empty views, write the new
        // line's amounts.
        availableBalance.setText("");
        valueRent.setText("");
    }

    /** A dashboard service failed: the retry area replaces the loading views. */
    public static void setRefresh() {
        // Shows the retry area in place of the loading views; it is a no-op without a screen or a
        // bound view.
        if (activityHome == null || refreshLayout == null) {
            return;
        }
        mProgressView.setVisibility(View.GONE);
        loadingData.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Rent reminder over the dashboard: shown from three days before the due date of the line
     * up to that date, with a button to recharge (prepaid) or pay (postpaid).
     */
    public static void set_RTD_WITH_START_DATE() {
        // Builds, or rebuilds, the reminder from the principal due date.
        if (!(activityHome instanceof HomeActivity)) {
            return;
        }
        String vence = FinancialSummaryDomain.principalRentDueDate;
        if (vence == null) {
            return;
        }
        // The due date must be dd/MM/yyyy; any other text gives a ParseException and no reminder.
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String inicio;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(formato.parse(vence));
            // Example: a due date on day 10 starts the reminder on day 7; day 2 rolls back into
            // the end of the previous month.
            cal.add(Calendar.DAY_OF_MONTH, -3);
            inicio = formato.format(cal.getTime());
        } catch (ParseException e) {
            return;
        }
        boolean pospago = "POSPAGO".equals(getTypePlatform());
        // Kind 2 is postpaid and 1 is prepaid, with the matching message and button text. The
        // computed start and the due date are passed in.
        RTDclass rtd = new RTDclass(activityHome, pospago ? 2 : 1, R.drawable.saldoycupos,
                (pospago ? "Tu factura vence el " : "Tu renta vence el ") + vence,
                pospago ? "Pagar factura" : "Recargar", "Cerrar", null, inicio, vence, null);
        LinearLayout contenedor = (LinearLayout) dashboardLayout;
        // The old reminder is removed first, so repeated answers do not stack reminders.
        if (rtdView != null) {
            contenedor.removeView(rtdView);
            rtdView = null;
        }
        // RTDclass decides from the platform whether the reminder shows; when it does not, the
        // dashboard stays without one.
        if (rtd.isShow(getTypePlatform())) {
            rtdView = rtd.getView();
            // Index 0 puts the reminder at the top of the dashboard, at full width.
            contenedor.addView(rtdView, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The rating prompt for prepaid lines that are not new. */
    public static void valoracionDashboard() {
        // No prompt on a finishing screen, since it could not be shown.
        if (activityHome == null || activityHome.isFinishing()) {
            return;
        }
        AppRating appRating = new AppRating(activityHome);
        appRating.init();
        appRating.showRating();
    }

    /** Records an ingress of a module ("ESIM" from the eSIM flow); ip travels as its name. */
    public static void ingressApp(String modulo, String ip, Activity activity) {
        // eSIM ingresses go to their own service; every other module goes to IngressAppService
        // with an empty last argument.
        if ("ESIM".equals(modulo)) {
            IngressAppEsimService.ingressAppEsim(modulo, ip, Register.getDocumentType(), activity);
        } else {
            IngressAppService.ingressApp(modulo, ip, Register.getDocumentType(), activity, "");
        }
    }

    /** Storage permission for saving images; asks for it when missing. */
    public static boolean checkPermission(Activity activity) {
        // From Android 10 on no permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // App-specific and MediaStore writes need no permission from Android 10 on.
            return true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 1; the answer arrives in the caller's onRequestPermissionsResult, and false
        // is returned meanwhile.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /**
     * The token check of VerificacionRed for screens that retry a query: past expiry the
     * session counts as ended.
     */
    public static void additionalTimeForManagmentTokenExpire(String timeTokenConsult, String expiresToken) {
        // expiresToken is in seconds: "3600" gives 60 minutes, and a null or empty value gives 0,
        // so the token counts as expired right after it was stamped.
        int minutos = 0;
        if (expiresToken != null && !expiresToken.equals("")) {
            // Integer division drops partial minutes: "90" gives 1.
            minutos = Integer.parseInt(expiresToken) / 60;
        }
        SimpleDateFormat formato = new SimpleDateFormat(FORMATO_HORA, Locale.getDefault());
        try {
            Calendar cal = Calendar.getInstance();
            // timeTokenConsult must be in FORMATO_HORA; otherwise the ParseException is printed
            // and the VerificacionRed flags stay as they were.
            cal.setTime(formato.parse(timeTokenConsult));
            cal.add(Calendar.MINUTE, minutos);
            // The current time is formatted and parsed again, so it has the same second precision
            // as the stored stamp.
            Date ahora = formato.parse(formato.format(new Date()));
            if (ahora.after(cal.getTime())) {
                // Expired: a reconsult is not allowed, the expiry flags are set, and "true" goes
                // to the token status file when a screen exists.
                VerificacionRed.reconsultSuccess = false;
                VerificacionRed.reconsultSuccessToken = true;
                VerificacionRed.reconsultSuccessTokenVencido = true;
                if (activityHome != null) {
                    writeStatusReconsulToken("true", activityHome);
                }
            } else {
                // Still valid: a reconsult is allowed and the expiry flags are cleared.
                VerificacionRed.reconsultSuccess = true;
                VerificacionRed.reconsultSuccessToken = false;
                VerificacionRed.reconsultSuccessTokenVencido = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /** True when the hybrid balance was never asked or was asked long enough ago. */
    public static Boolean additionalTimeTransaction(String timestamp) {
        // Null or empty, as leer returns for a file never written, means the balance is due now.
        if (timestamp == null || timestamp.isEmpty()) {
            return true;
        }
        SimpleDateFormat formato = new SimpleDateFormat(FORMATO_HORA, Locale.getDefault());
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(formato.parse(timestamp));
            cal.add(Calendar.MINUTE, MINUTOS_RECONSULTA_HIBRIDA);
            // Example: stamped at 10:00:00, this returns false until after 10:05:00. An unparsable
            // stamp returns true.
            return new Date().after(cal.getTime());
        } catch (ParseException e) {
            return true;
        }
    }

    // =========================================================================================
    // Session files (read by VerificacionRed and the services)
    // =========================================================================================

    public static void writeToken(String token, Context ctx) {
        // The token file is overwritten on each call.
        escribir("mytoken.txt", token, ctx);
    }

    public static void writeDocumentNumber(String documento, Context ctx) {
        escribir("myDocumentNumberText.txt", documento, ctx);
    }

    public static void writeCellphoneNumber(String telefono, Context ctx) {
        escribir("mycellphone.txt", telefono, ctx);
    }

    private static void writeDocumentType(String tipo, Context ctx) {
        // The document type is written only after a fresh login, from onCreate.
        escribir("myDocumentTypeText.txt", tipo, ctx);
    }

    /** "true" once a login or reconsult succeeded: VerificacionRed then goes straight here. */
    public static void writeStatusReconsult(String status, Context ctx) {
        escribir("statusText.txt", status, ctx);
    }

    /** "true" when the token has expired: VerificacionRed then asks for a new login. */
    public static void writeStatusReconsulToken(String status, Context ctx) {
        escribir("statusTokenText.txt", status, ctx);
    }

    public static void writeAccountNumber(String accountNumber, Context ctx) {
        escribir("myAccountNumberText.txt", accountNumber, ctx);
    }

    public static void writeBillingAccountNumber(String billingAccountNumber, Context ctx) {
        escribir("myBillingAccountNumberText.txt", billingAccountNumber, ctx);
    }

    public static void writeCodePUK(String puk, Context ctx) {
        escribir("myCodePukText.txt", puk, ctx);
    }

    public static void writeCurrentTimeHibrid(Context ctx) {
        // Stamped in FORMATO_HORA, which additionalTimeTransaction parses back.
        escribir("timeHibridText.txt", horaActual(), ctx);
    }

    public static String readCurrentFindSubscriberBalanceBS(Context ctx) {
        // Returns "" when the file was never written.
        return leer("timeHibridText.txt", ctx);
    }

    public static void writeCurrentTimeSuccessSur(Context ctx) {
        escribir("timeSuccessSurText.txt", horaActual(), ctx);
    }

    public static void writeCurrentTimeSuccessExtradatos(Context ctx) {
        escribir("timeSuccessExtradatosText.txt", horaActual(), ctx);
    }

    public static void writeCurrentTimeSuccessBono(Context ctx) {
        escribir("timeSuccessBonoText.txt", horaActual(), ctx);
    }

    public static void writeCurrentTimeSuccessTransferencia(Context ctx) {
        escribir("timeSuccessTransferenciaText.txt", horaActual(), ctx);
    }

    public static void writeCurrentTimeSuccessUpdatePlan(Context ctx) {
        escribir("timeSuccessUpdatePlanText.txt", horaActual(), ctx);
    }

    public static void writeCurrentTimeSuccessSubscribePackage(Context ctx) {
        escribir("timeSuccessSubscribePackageText.txt", horaActual(), ctx);
    }

    public static void writeCurrentTimeSuccessPaymentAccountSup(Context ctx) {
        escribir("timeSuccessPaymentAccountSupText.txt", horaActual(), ctx);
    }

    private static String horaActual() {
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
        return new SimpleDateFormat(FORMATO_HORA, Locale.getDefault()).format(new Date());
    }

    /** Replaces the whole file with the text (MODE_PRIVATE), as the readers expect. */
    private static void escribir(String archivo, String texto, Context ctx) {
        // A null context writes nothing.
        if (ctx == null) {
            return;
        }
        try {
            // MODE_PRIVATE truncates, so the file holds only the latest value.
            FileOutputStream stream = ctx.openFileOutput(archivo, Context.MODE_PRIVATE);
            OutputStreamWriter fout = new OutputStreamWriter(stream);
            // A null text is written as an empty file, which the readers treat like a file never
            // written.
            fout.write(texto != null ? texto : "");
            fout.close();
        } catch (Exception e) {
            // Failures are only logged, and callers get no signal.
            Log.i(TAG, "No se pudo escribir " + archivo + ": " + e);
        }
    }

    private static String leer(String archivo, Context ctx) {
        // Starts as "", so a null context or a missing file gives an empty string.
        String contenido = "";
        if (ctx == null) {
            return contenido;
        }
        try {
            FileInputStream fIn = ctx.openFileInput(archivo);
            InputStreamReader lector = new InputStreamReader(fIn);
            char[] buffer = new char[READ_BLOCK_SIZE];
            int leidos;
            // read returns -1 at the end of the stream, which ends the loop; each block is
            // appended in order.
            while ((leidos = lector.read(buffer)) > 0) {
                contenido += String.copyValueOf(buffer, 0, leidos);
            }
            lector.close();
        } catch (Exception e) {
            // A missing file means never written.
        }
        return contenido;
    }
}
