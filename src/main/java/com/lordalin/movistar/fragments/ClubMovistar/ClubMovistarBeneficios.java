/*
 * Shows the club screen and switches it between a member view, a non-member view with questions
 * and answers, a tutorial and an error state. onCreateView binds views into static fields, reads
 * cached membership data from the default preferences and from the private "datos_club" store, and
 * then calls clubCache. clubCache either renders from that cache or asks ClubManagerServices for
 * fresh data. Most other methods are static and work on those fields, so onCreateView must run
 * before any of them is called. Benefits are kept as a serialized list in a private file that is
 * renewed once a day. Date-limited banners offer a draw sign-up by email and a ticket claim.
 */
package com.lordalin.movistar.fragments.ClubMovistar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.BeneficioClub;
import com.lordalin.movistar.dominio.PreguntasClub;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ClubMovistar.adapters.ClubMovistarAdapter;
import com.lordalin.movistar.fragments.ClubMovistar.adapters.NoClienteClubAdapter;
import com.lordalin.movistar.fragments.Navidad.NavidadTemplatesFragment;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.helpers.BottomNavigationViewBehavior;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.RTDclass;
import com.lordalin.movistar.webservices.ClubManagerServices;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSInterface;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Nearly every view reference is static, so only one set of views exists at a time. Each
 * onCreateView overwrites the set that an earlier view created.
 */
public class ClubMovistarBeneficios extends Fragment {
    /**
     * These static views are assigned in onCreateView and then used by the static methods below.
     */
    public static RecyclerView recyclerBeneficios, preguntas_club;
    static ImageView refrescarClubBenef,refrescarClub,separadorClubNavidad;
    /**
     * Private "datos_club" store. It holds the cache expiry date, the banner ticket count and
     * dates, and a "tiene_tickets-" flag for each phone number.
     */
    public static SharedPreferences sharedClubCache;
    public static LinearLayout cliente_club, cliente_no_club, cupon_navidad_club,view_banner_promo,view_promo_quiero_tickets_club,view_promo_tickets_clicked_club;
    static ProgressBar progress_bar_benef_club, progress_club;
    public static TextView item_pregunta_color_resp, preguntaClub_resp,btn_quiero_tickets_club, respuestaClub, lo_sentimos_club, msj_lo_sentimos_club, aun_no_club, detalles_para_ser_club, fechaVencimientoClubNavidad, title_banner_promo,text_banner_promo,text_promo_quiero_tickets_club,fecha_update_promo_carro_club,link_ver_promo_carro_club;
    public static TextView categoriaClub;
    public static TextView tituloCategoria , sinBenef ;
    public static TextView desDisfruta, descripClub;
    static LottieAnimationView animation_error_club, lottie_animation_tickets_clicked;
    public static RelativeLayout ProgresBarClub , ProgresBarClubBenef , sinBeneficioClub;
    public static View no_cliente_club,layout_respuesta_pregunta_club, tutorial_club ;
    private static LinearLayout view_mensajes_;
    /**
     * Taken from getContext() in onCreateView. getBeneficiosCache and the static methods rely on
     * it, and some of them check it for null first.
     */
    static Context context;
    static ClubMovistarAdapter adapterClub;
    static NoClienteClubAdapter adapterNoClub;
    public static String movilClub, dateTime;
    public static GlobalMethods globalMethods = new GlobalMethods();
    public static boolean reconsultaClub = false;
    /**
     * Benefits shown by the member adapter. onCreateView and clubCache load them from the file
     * cache, and guardarBeneficiosCache writes them back.
     */
    public static List<BeneficioClub> beneficios;
    /**
     * RTD message views keyed by name. onCreateView fills this map, and showRTDs shows the entries
     * and then clears it.
     */
    private static Map<String, RTDclass> list_rtd = new HashMap<>();
    /**
     * Set to true when the tutorial button or the survey button is clicked.
     */
    public static boolean activoTutorial = false;
    Button button_encuesta,LoQuieroNavidadClub;
    SimpleDateFormat simpleDateFormat;
    public static ClubManagerServices clubManagerServices;
    Calendar calendar;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Written by showPromotionBanner and by the cached value in clubCache. The claim button sends
     * it as the PIN.
     */
    static int tickets = 0;//Cantidad de tickets del Usuario
    public static Activity activityClub ;
    CardView cardNavidadClub;
    /**
     * Copies of the "ClubCliente", "Marcaje" and "BeneficiosClub" values from the default
     * preferences. consClubCliente decides which branch clubCache takes.
     */
    String beneficioCache, consClubCliente, marcaje;
    String[] clienteBeneficio;
    private Gson gson = new Gson();
    /**
     * Stays null unless something assigns it. start_banner_galeria_navidad does nothing while it
     * is null.
     */
    public View banner_galeria_navidad = null;


    /**
     * Styles the shared toolbar for this screen every time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        HomeActivity.toolbar.setTitle("Club Operadora");
        try {
            // getNavigationIcon can return null. requireNonNull then throws, the catch prints a
            // message, and the icon is left untinted.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }

        // Clears FLAG_SECURE so the window can be captured while this screen is showing. onPause
        // sets it again.
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Restores FLAG_SECURE when the screen leaves the foreground, so the screens that follow keep
     * the secure flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Only calls super. All setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The order of steps matters. Views, the store and the services must be ready before clubCache
     * runs, because its branches call the static methods that use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_movistar_beneficios, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.backHomeClub  = true;
        // Stored before anything else, because getBeneficiosCache and the static methods read it.
        context = getContext();
        // One service instance, built with the completed phone number. clubCache, both refresh
        // buttons and the claim button share it.
        clubManagerServices = new ClubManagerServices(getActivity(), globalMethods.completeCellphoneNumber(Usuario.get_principalCellphone())); //Inicializo los servicios del Club
        recyclerBeneficios = view.findViewById(R.id.recyclerBeneficios);
        tituloCategoria = view.findViewById(R.id.tituloCategoria);
        categoriaClub = view.findViewById(R.id.categoriaClub);
        sinBeneficioClub = view.findViewById(R.id.sinBeneficioClub);
        sinBenef = view.findViewById(R.id.sinBenef);
        ProgresBarClubBenef = view.findViewById(R.id.ProgresBarClubBenef);
        refrescarClubBenef = view.findViewById(R.id.refrescarClubBenef);
        ProgresBarClub = view.findViewById(R.id.ProgresBarClub);
        refrescarClub = view.findViewById(R.id.refrescarClub);

        ProgresBarClub.setVisibility(View.VISIBLE);
        tutorial_club = view.findViewById(R.id.tutorial_club);
        no_cliente_club = view.findViewById(R.id.no_cliente_club);
        preguntas_club = view.findViewById(R.id.preguntas_club);
        cliente_club = view.findViewById(R.id.cliente_club);
        layout_respuesta_pregunta_club = view.findViewById(R.id.layout_respuesta_pregunta_club);
        item_pregunta_color_resp = view.findViewById(R.id.item_pregunta_color_resp);
        preguntaClub_resp = view.findViewById(R.id.preguntaClub_resp);
        respuestaClub = view.findViewById(R.id.respuestaClub);
        cliente_no_club = view.findViewById(R.id.cliente_no_club);
        animation_error_club = view.findViewById(R.id.animation_error_club);
        lo_sentimos_club = view.findViewById(R.id.lo_sentimos_club);
        msj_lo_sentimos_club = view.findViewById(R.id.msj_lo_sentimos_club);
        progress_club = view.findViewById(R.id.progress_club);
        cupon_navidad_club = view.findViewById(R.id.cupon_navidad_club);
        aun_no_club = view.findViewById(R.id.aun_no_club);
        detalles_para_ser_club = view.findViewById(R.id.detalles_para_ser_club);
        progress_bar_benef_club = view.findViewById(R.id.progress_bar_benef_club);

        // Both the member and non-member layouts start hidden while the progress bar shows.
        // clubCache or a later service callback picks which one to reveal.
        if (cliente_club != null){cliente_club.setVisibility(View.GONE);}
        if (no_cliente_club != null){no_cliente_club.setVisibility(View.GONE);}
        if (ProgresBarClub != null){ProgresBarClub.setVisibility(View.VISIBLE);}

        layoutSorteo = view.findViewById(R.id.layout_sorteo);
        gameBannerContainer = view.findViewById(R.id.game_banner_container);

        layoutBeneficios = view.findViewById(R.id.layout_beneficios);
        layoutContentGray = view.findViewById(R.id.layout_content_gray);
        link_ver_promo_carro_club = view.findViewById(R.id.link_ver_promo_carro_club);
        fecha_update_promo_carro_club = view.findViewById(R.id.fecha_update_promo_carro_club);
        view_banner_promo = view.findViewById(R.id.view_promo_carro_club);
        title_banner_promo = view.findViewById(R.id.title_promo_carro_club);
        text_banner_promo = view.findViewById(R.id.text_promo_carro_club);

        view_promo_quiero_tickets_club = view.findViewById(R.id.view_promo_quiero_tickets_club);
        // The button and its text are looked up inside the promo sub-layout, not in the root view.
        btn_quiero_tickets_club = view_promo_quiero_tickets_club.findViewById(R.id.btn_quiero_tickets_club);
        text_promo_quiero_tickets_club = view_promo_quiero_tickets_club.findViewById(R.id.text_promo_quiero_tickets_club);

        view_promo_tickets_clicked_club = view.findViewById(R.id.view_promo_tickets_clicked_club);
        lottie_animation_tickets_clicked = view_promo_tickets_clicked_club.findViewById(R.id.lottie_animation_tickets_clicked);

        // Must be assigned before clubCache and showPromotionBanner read from it.
        sharedClubCache = getContext().getSharedPreferences("datos_club",Context.MODE_PRIVATE);

        // The button disables itself and shows a processing label, so a second tap cannot send
        // another claim. It stays disabled until getTicketsPromocionResult(false) restores it.
        btn_quiero_tickets_club.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_quiero_tickets_club.setText("Procesando...");
                btn_quiero_tickets_club.setEnabled(false);
                btn_quiero_tickets_club.setClickable(false);
                btn_quiero_tickets_club.setBackgroundResource(R.drawable.boton_loquiero_click);

                // Builds the claim with fixed benefit and ally ids and the stored ticket count as
                // the PIN. For example, 3 tickets becomes the PIN "3".
                BeneficioClub beneficioClub = new BeneficioClub();
                beneficioClub.setId_beneficio("SOR25");
                beneficioClub.setId_aliado("MOV");
                beneficioClub.setPin(""+tickets);
                beneficioClub.setMovil(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()));
                clubManagerServices.UpdateBeneficioInsertHistorico(null,beneficioClub,null,-1);
            }
        });

        // Opens the promotion terms page in WebViewActivity and logs a "Promociones" analytics
        // event.
        link_ver_promo_carro_club.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", "https://www.operadora.example/Particulares/Promocionesvigentes.html");
                intent.putExtra("toolbarName", "Términos y condiciones");
                getContext().startActivity(intent);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle params = new Bundle();
                params.putString("item_name", "boton_terminos_promoclub");
                mFirebaseAnalytics.logEvent("Promociones", params);
            }
        });

        cardNavidadClub = view.findViewById(R.id.cardNavidadClub);
        separadorClubNavidad = view.findViewById(R.id.separadorClubNavidad);
        LoQuieroNavidadClub = view.findViewById(R.id.LoQuieroNavidadClub);
        fechaVencimientoClubNavidad = view.findViewById(R.id.fechaVencimientoClubNavidad);
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Today's date as dd/MM/yyyy text. validacionErrorServicio compares it as a string.
        dateTime = simpleDateFormat.format(calendar.getTime());

        // Attaches BottomNavigationViewBehavior to the bottom bar's layout params and then hides
        // the bar while this screen is open.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) HomeActivity.bottomNavigationView2.getLayoutParams();
        params.setBehavior(new BottomNavigationViewBehavior());//Aquí la asignamos
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);//Ocultamos el bottom navigation view
        Usuario usuario = new Usuario();
        String movil = usuario.get_principalCellphone();
        movilClub = globalMethods.completeCellphoneNumber(movil);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager linearLayoutManagerBeneficios = new LinearLayoutManager(getContext());
        // Returns an empty list when no cache file exists yet.
        beneficios = getBeneficiosCache();
        // Both lists are recreated with every view, so the questions clienteNoClub adds do not
        // carry over from an earlier view.
        pregClub = new ArrayList<>();
        respClub = new ArrayList<>();
        cardNavidadClub.setBackgroundResource(R.drawable.cupon_white);
        separadorClubNavidad.setBackgroundResource(R.drawable.separador_oscuro_club);
        separadorClubNavidad.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // If reading the preferences throws, the exception is only printed and these fields keep
        // their previous values.
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HomeActivity.activityHome);
            consClubCliente = prefs.getString("ClubCliente", "");
            marcaje = prefs.getString("Marcaje", "");
            beneficioCache = prefs.getString("BeneficiosClub","");


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mensaje RTD del club
        try {
            // Builds one RTD message with an icon, text, button label and a start and end date. It
            // is stored under a fixed key, so a later view replaces the entry instead of adding a
            // second one. showRTDs attaches it later.
            view_mensajes_ = view.findViewById(R.id.mensaje_view_);
            String mensaje = getString(R.string.message_rtd);
            RTDclass rtd = new RTDclass(getActivity(), 7, R.drawable.club2, mensaje, "¡Lo quiero!", "", null, "02/06/2025", "01/07/2025", null);
            rtd.setCustomViewColors(getContext().getResources().getColor(R.color.azulMovistarClub),getContext().getResources().getColor(R.color.white),getContext().getResources().getColor(R.color.white));
            rtd.changeIcon(R.drawable.club2);
            RTDclass.titulo_rtd.setText(R.string.titulo_rtd);
            list_rtd.put("SORTEO PADRES",rtd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens WebViewActivity with only a toolbar name, sets activoTutorial and logs a click
        // event.
        LoQuieroNavidadClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("toolbarName", "Encuesta");
                getContext().startActivity(intent);
                activoTutorial = true;
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                params.putString("item_name", "click_pin_navidad_club");
                mFirebaseAnalytics.logEvent("ClubMovistar", params);

            }
        });
        // Runs only after every view, preference field and service above is set, because its
        // branches use all of them.
        clubCache();
        preguntas_club.setHasFixedSize(true);
        preguntas_club.setLayoutManager(linearLayoutManager);
        recyclerBeneficios.setHasFixedSize(true);
        recyclerBeneficios.setLayoutManager(linearLayoutManagerBeneficios);

        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Guthen-Bloots-Alt1.ttf");
        categoriaClub.setTypeface(typeface);
        tituloCategoria.setTypeface(FontUtil.getTypeface(getContext(),FontUtil.ROBOTO_MEDIUM));

        // The tutorial button belongs to HomeActivity. Clicking it hides that button and both club
        // layouts, shows the tutorial view and retitles the toolbar.
        HomeActivity.tutorial_club_mov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HomeActivity.tutorial_club_mov.setVisibility(View.GONE);
                HomeActivity.tutorial_club_movistar = true;
                no_cliente_club.setVisibility(View.GONE);
                cliente_club.setVisibility(View.GONE);
                HomeActivity.toolbar.setTitle("Tutorial");
                tutorial_club.setVisibility(View.VISIBLE);
                activoTutorial = true;
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                params.putString("item_name", "click_tutorial_club");
                mFirebaseAnalytics.logEvent("ClubMovistar", params);
            }
        });
        // Both banners are evaluated last, once layoutBeneficios and the banner views are bound.
        start_banner_galeria_navidad();
        manageSorteoBannerVisibility();

        return view;
    }

    /**
     * Shows the memory-game promo alert at most once for each phone number, and only inside its
     * date window. The flag is stored only when showAlertPromociones returns true, so an alert
     * that was not shown is tried again on the next call. commit writes synchronously.
     */
    public static void mostrarPopUp(){

        if (GlobalMethods.isValidDatePromo(Constants.START_PROMO_JUEGO_MEMORIA ,Constants.END_PROMO_JUEGO_MEMORIA)){
            String promoShowFlag = HomeActivity.preferences.getString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promomemoria", "");
            if (!promoShowFlag.equals("TRUE")) {
                GlobalOnDialogs globalOnDialogs = new GlobalOnDialogs();
                if(globalOnDialogs.showAlertPromociones(HomeActivity.activityHome, "PromoMemoria", new RecargaSur())) {
                    SharedPreferences.Editor editor = HomeActivity.preferences.edit();
                    editor.putString("PromoShowFlayer-" + Usuario.get_principalCellphone()
                            + "-promomemoria", "TRUE");
                    editor.commit();
                }
            }
        }
    }

    /**
     * Sets the category label and then, unless the bonus preference described below is true,
     * queues the RTD messages. The analytics event logs at once, while showRTDs adds the views
     * about one second later.
     */
    public static void marcajeClub(final String resultado) {
        /* **********  Manejo de la Etiqueta  ********** */
        categoriaClub.setText(resultado);
        try{
            SharedPreferences settings = context.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);
            boolean existRtd = settings.getBoolean("BONO_CLUB_MERCADOLIBRE", false);
            //Si es true entonces el usuario es beneficiario del bono de MercadoLibre y no mostrara los RTD
            if (!existRtd){
                showRTDs();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                params.putString("item_name", "rtd_club");
                mFirebaseAnalytics.logEvent("ClubMovistar", params);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called after a failed benefits request. The toast sits in its own try so that a failure
     * there cannot stop the refresh button from being set up.
     */
    public static void validacionErrorServicioBenef() {
        try {
            Toast.makeText(context,"Error de servicio, intente nuevamente",Toast.LENGTH_LONG).show();
        }catch (Exception e){

        }
        refrescarClubBenef.setVisibility(View.VISIBLE);
        progress_bar_benef_club.setVisibility(View.GONE);
        refrescarClubBenef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progress_bar_benef_club.setVisibility(View.VISIBLE);
                refrescarClubBenef.setVisibility(View.GONE);
                // Retries only the benefits request, with that section's own progress bar shown in
                // place of the refresh icon.
                clubManagerServices.BuscarBeneficioCliente();

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                params.putString("item_name", "click_refrescar_benef");
                mFirebaseAnalytics.logEvent("ClubMovistar", params);
            }
        });

    }

    /**
     * When today's text date equals a fixed date literal, this shows the non-member layout with
     * the questions and refresh icon hidden. Otherwise it shows the error animation, the messages,
     * a toast and the refresh icon.
     */
    public static void validacionErrorServicio() {
        if (dateTime.compareTo("13/12/2022") == 0) {
            ProgresBarClub.setVisibility(View.GONE);
            aun_no_club.setVisibility(View.GONE);
            detalles_para_ser_club.setVisibility(View.GONE);
            preguntas_club.setVisibility(View.GONE);
            no_cliente_club.setVisibility(View.VISIBLE);
            progress_club.setVisibility(View.GONE);
            refrescarClub.setVisibility(View.GONE);
        } else {
            no_cliente_club.setVisibility(View.GONE);
            animation_error_club.setVisibility(View.VISIBLE);
            lo_sentimos_club.setVisibility(View.VISIBLE);
            msj_lo_sentimos_club.setVisibility(View.VISIBLE);
            ProgresBarClub.setVisibility(View.VISIBLE);
            progress_club.setVisibility(View.GONE);
            refrescarClub.setVisibility(View.VISIBLE);
            try {
                if (context != null) {
                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The listener is set in both branches, but in the first branch the icon is hidden, so
        // only the second branch exposes it.
        refrescarClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgresBarClub.setVisibility(View.VISIBLE);
                progress_club.setVisibility(View.VISIBLE);
                refrescarClub.setVisibility(View.GONE);
                // Retries the membership lookup, with both progress indicators shown until a
                // callback updates the screen.
                clubManagerServices.BuscarClienteClub(false);

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                params.putString("item_name", "click_refrescar_cliente");
                mFirebaseAnalytics.logEvent("ClubMovistar", params);
            }
        });

    }

    private static List<PreguntasClub> pregClub;
    private static List<PreguntasClub> respClub;

    /**
     * Shows the non-member layout and builds the question list. Entry i of preg_club is paired by
     * index with entry i of resp_preg_club.
     */
    public static void clienteNoClub(){
        cliente_club.setVisibility(View.GONE);
        no_cliente_club.setVisibility(View.VISIBLE);
        if (cupon_navidad_club != null){
            cupon_navidad_club.setVisibility(View.GONE);
        }
        try {
            // The arrays must be the same length. If resp_preg_club is shorter, the lookup throws,
            // the catch prints it and the list keeps only the pairs built so far.
            for (int i = 0; i < context.getResources().getStringArray(R.array.preg_club).length; i++) {
                String strText = context.getResources().getStringArray(R.array.preg_club)[i];
                PreguntasClub p = new PreguntasClub();
                p.setPreguntaClub(strText);
                pregClub.add(p);

                // The same object carries the question and the answer and is added to both lists,
                // so both lists hold identical entries.
                p.setRespClub(context.getResources().getStringArray(R.array.resp_preg_club)[i]);
                respClub.add(p);
                adapterNoClub = new NoClienteClubAdapter(pregClub,respClub, context);
                preguntas_club.setAdapter(adapterNoClub);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static LinearLayout layoutSorteo;
    public static LinearLayout layoutBeneficios,layoutContentGray;
    private static RelativeLayout gameBannerContainer;


    /**
     * Returns early when the banner views or the context are not bound yet. A per-phone "seen"
     * flag hides the draw banner for good. Otherwise the banner shows only inside its date window.
     */
    public static void manageSorteoBannerVisibility() {
        if (layoutSorteo == null || gameBannerContainer == null || context == null) return;

        try {
            // If reading the flag throws, the method falls through to the date check below.
            if (HomeActivity.preferences != null) {
                boolean isSeen = HomeActivity.preferences.getBoolean("sorteo_banner_seen-" + Usuario.get_principalCellphone(), false);
                if (isSeen) {
                    layoutSorteo.setVisibility(View.GONE);
                    layoutContentGray.setVisibility(View.GONE);
                    return;
                }
            }
        } catch (Exception e) {
            // Safe fallback
        }

        boolean isValid = GlobalMethods.isValidDatePromo(Constants.START_BANNER_MOVISTAR_GO, Constants.END_BANNER_MOVISTAR_GO);
        if (isValid) {
            layoutSorteo.setVisibility(View.VISIBLE);

            // Tapping the banner opens a bottom sheet with an email field and a send button.
            gameBannerContainer.setOnClickListener(v -> {
                try {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                    View sheetView = LayoutInflater.from(context).inflate(R.layout.layout_game_banner_bottomsheet, null);
                    bottomSheetDialog.setContentView(sheetView);

                    Button sendButton = sheetView.findViewById(R.id.btn_send_bs);
                    sendButton.setOnClickListener(view -> {
                        try {
                            TextView emailInput = sheetView.findViewById(R.id.input_email_bs);
                            String email = emailInput.getText() != null ? emailInput.getText().toString().trim() : "";

                            if (email.isEmpty() || !email.contains("@") || email.length() < 6) {
                                if (context != null) {
                                    Toast.makeText(context, "Ingrese un correo válido", Toast.LENGTH_SHORT).show();
                                }
                                return;
                            }

                            // Gson turns the map into JSON text and JSONObject parses it back, so
                            // the nested map becomes a nested object such as
                            // {"datajson":{"email":"..."}}. The completed number goes under
                            // "movil" and the raw number under "subscriberId".
                            Map<String, Object> mapa = new HashMap<>();
                            mapa.put("codigo_transaccion", "CLUBMGOFEB26");
                            mapa.put("movil", new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()));
                            mapa.put("subscriberId", Usuario.get_principalCellphone());
                            Map<String, Object> datajson = new HashMap<>();
                            datajson.put("email", email);
                            mapa.put("datajson", datajson);

                            String json = new Gson().toJson(mapa);
                            JSONObject jsonObject = new JSONObject(json);

                            RegisterDrawBSService drawBSService = new RegisterDrawBSService(context, Usuario.get_principalCellphone());
                            drawBSService.registerLotteryService(jsonObject, new RegisterDrawBSInterface() {
                                @Override
                                public void onSuccess(String s) {
                                    // Success handling
                                    try {
                                        // The success layout takes the sheet's place. If the sheet
                                        // root is a ViewGroup, its children are swapped for the
                                        // new view. Otherwise the dialog content is replaced.
                                        View successView = LayoutInflater.from(context).inflate(R.layout.layout_success_request, null);

                                        Button successExitButton = successView.findViewById(R.id.success_exit_button);
                                        successExitButton.setOnClickListener(view12 -> {
                                            try {
                                                bottomSheetDialog.dismiss();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });

                                        TextView success_link = successView.findViewById(R.id.success_link);
                                        success_link.setOnClickListener(view1 -> {
                                            try {
                                                Intent intent = new Intent(context, WebViewActivity.class);
                                                intent.putExtra("URL","https://www.operadora.example/Particulares/Promocionesvigentes.html");
                                                intent.putExtra("toolbarName","Operadora Ejemplo");
                                                context.startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });

                                        if (sheetView instanceof ViewGroup) {
                                            ((ViewGroup) sheetView).removeAllViews();
                                            ((ViewGroup) sheetView).addView(successView);
                                        } else {
                                            bottomSheetDialog.setContentView(successView);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Stores the per-phone seen flag, so later calls to
                                    // manageSorteoBannerVisibility hide the banner for good. apply
                                    // writes asynchronously.
                                    try {
                                        try {
                                            if (HomeActivity.preferences != null) {
                                                SharedPreferences.Editor editor = HomeActivity.preferences.edit();
                                                editor.putBoolean("sorteo_banner_seen-" + Usuario.get_principalCellphone(), true);
                                                editor.apply();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (layoutSorteo != null) {
                                            // The banner is hidden through post, which queues the
                                            // change on the view's UI thread. The grey area is
                                            // hidden at once.
                                            layoutSorteo.post(() -> layoutSorteo.setVisibility(View.GONE));
                                            layoutContentGray.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(String s) {
                                    // Error handling
                                    if (context != null) {
                                        Toast.makeText(context, "Error intentelo nuevamente", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (context != null) {
                                Toast.makeText(context, "Error al enviar", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    bottomSheetDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } else {
            // Outside the date window, both the banner and the grey area behind it are hidden.
            layoutSorteo.setVisibility(View.GONE);
            layoutContentGray.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps the cache for one day. If the stored expiry date is yesterday, today is after it, so a
     * fresh lookup runs, today's date is stored and the benefits file is deleted. Later opens on
     * the same day are not after that date and render from the cached code.
     */
    public void clubCache(){
        try {

            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date expireDate = new Date();
            Date startDate = new Date();

            String hoy = format.format(new Date());
            try {
                // When parsing fails, the catch prints the error and both dates keep the moment
                // they were created.
                expireDate = format.parse(sharedClubCache.getString("fecha_expire_cache", "00/00/0000"));
                startDate = format.parse(hoy);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(startDate.after(expireDate)){
                clubManagerServices.BuscarClienteClub(false);
                SharedPreferences.Editor editor = sharedClubCache.edit();
                editor.putString("fecha_expire_cache", format.format(startDate));
                // commit writes the new date synchronously before the benefits file is removed.
                editor.commit();
                removeBeneficiosCache();
            }else {
                // With no cached code, the service is asked even though the date check has passed.
                if (consClubCliente.equals("")){
                    clubManagerServices.BuscarClienteClub(false);
                }
                else {
                    // This cached code renders the non-member layout straight from the cache. It
                    // also hides the tutorial button and the holiday coupon.
                    if (consClubCliente.equals("NA22003")) {
                        HomeActivity.tutorial_club_mov.setVisibility(View.GONE);
                        cupon_navidad_club.setVisibility(View.GONE);
                        clienteNoClub();
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle params = new Bundle();
                        params.putString("item_name", "no_pertenece_club_cache");
                        mFirebaseAnalytics.logEvent("ClubMovistar", params);
                    }else{
                        // This cached code renders the member layout. Any other non-empty code
                        // renders neither layout and leaves the progress bar visible.
                        if (consClubCliente.equals("00000")){

                            HomeActivity.tutorial_club_mov.setVisibility(View.VISIBLE);
                            cliente_club.setVisibility(View.VISIBLE);
                            ProgresBarClub.setVisibility(View.GONE);
                            marcajeClub(marcaje);
                            this.manageSorteoBannerVisibility();
                            // The ticket count and promo dates come from the "datos_club" store,
                            // so the banner can be drawn without a network call.
                            tickets = sharedClubCache.getInt("banner_tickets", 0);
                            String startPromo = sharedClubCache.getString("banner_inicio", "");
                            String endPromo = sharedClubCache.getString("banner_fin", "");
                            showPromotionBanner(tickets, startPromo, endPromo);
                            beneficios = getBeneficiosCache();
                            // An empty cache, for example after removeBeneficiosCache, triggers a
                            // benefits request with its progress bar shown. Otherwise the cached
                            // list is shown directly.
                            if (beneficios.isEmpty()){
                                ProgresBarClubBenef.setVisibility(View.VISIBLE);
                                clubManagerServices.BuscarBeneficioCliente();
                            }else{
                                ProgresBarClubBenef.setVisibility(View.GONE);
                                layoutBeneficios.setVisibility(View.VISIBLE);
                                adapterClub = new ClubMovistarAdapter(beneficios, getContext());
                                recyclerBeneficios.setAdapter(adapterClub);
                            }
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle params = new Bundle();
                            params.putString("item_name", "exito_FindClub_cache");
                            mFirebaseAnalytics.logEvent("ClubMovistar", params);
                        }
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void showPromotionBanner(int userTickets,String promoStart, String promoEnd){
        tickets = userTickets; // the "Lo quiero" button sends the count the banner shows

        // All dates are yyyy-MM-dd. The start date comes from a constant and the end date from
        // promoEnd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = new Date();
        Date endDate = new Date();
        Date today = new Date();
        try {
            startDate = format.parse(Constants.START_PROMO_BANNER_TICKETS_CLUB);
            endDate = format.parse(promoEnd);
            // Formatting today and parsing it back drops the time of day, so the comparisons work
            // by day. If promoEnd is today, both values are that day's midnight, compareTo returns
            // 0 and the last day is included. A parse failure leaves the dates at the current
            // moment.
            String hoy = format.format(today);
            today = format.parse(hoy);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean showLayout= false;
        // Inside the window with tickets, the title's "#" is replaced by the count, so 4 tickets
        // puts "4" in the title. Inside the window with no tickets, the banner shows but the title
        // and main text are not filled in.
        if((today.compareTo(startDate) >= 0) && (today.compareTo(endDate) <= 0) && userTickets>0){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutBeneficios.getLayoutParams();
            layoutParams.topMargin = GlobalMethods.dpToPx(context, 20);

            view_banner_promo.setVisibility(View.VISIBLE);
            title_banner_promo.setText(context.getString(R.string.promo_navidad_25_titulo_club).replace("#",""+userTickets));
            text_banner_promo.setText(context.getString(R.string.promo_navidad_25_text_club));
            text_promo_quiero_tickets_club.setText(HtmlCompat.fromHtml(context.getString(R.string.promo_ganar_tikects_navidad_25_club), HtmlCompat.FROM_HTML_MODE_LEGACY));
            title_banner_promo.setTextColor(context.getColor(R.color.morado));
            showLayout = true;

        }else if((today.compareTo(startDate) >= 0) && (today.compareTo(endDate) <= 0)){

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutBeneficios.getLayoutParams();
            layoutParams.topMargin = GlobalMethods.dpToPx(context, 20);

            text_promo_quiero_tickets_club.setText(HtmlCompat.fromHtml(context.getString(R.string.promo_ganar_tikects_navidad_25_club), HtmlCompat.FROM_HTML_MODE_LEGACY));
            title_banner_promo.setTextColor(context.getColor(R.color.morado));
            showLayout=true;
            view_banner_promo.setVisibility(View.VISIBLE);
        }


        // Once a claim for this phone has succeeded, the claimed view replaces the button. This
        // only happens while the banner itself is visible.
        if(sharedClubCache.getBoolean("tiene_tickets-" + Usuario.get_principalCellphone(),false) && showLayout){
            text_banner_promo.setText(context.getString(R.string.promo_obtenidos_navidad_25_text_club));
            title_banner_promo.setTextColor(context.getColor(R.color.morado));
            view_promo_quiero_tickets_club.setVisibility(View.GONE);
            view_promo_tickets_clicked_club.setVisibility(View.VISIBLE);

            lottie_animation_tickets_clicked.playAnimation();

        }else{
            if(showLayout){
                view_promo_quiero_tickets_club.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the claim outcome. Success switches to the claimed view and stores the per-phone
     * flag with commit, so later calls to showPromotionBanner keep that state. Failure restores
     * the button's label, background and clickability.
     */
    public static void getTicketsPromocionResult(boolean isResponseSuccess){
        if(isResponseSuccess){
            view_promo_quiero_tickets_club.setVisibility(View.GONE);
            view_promo_tickets_clicked_club.setVisibility(View.VISIBLE);
            lottie_animation_tickets_clicked.playAnimation();
            SharedPreferences.Editor editor = sharedClubCache.edit();
            editor.putBoolean("tiene_tickets-" + Usuario.get_principalCellphone(),true);
            editor.commit();
        }else{
            btn_quiero_tickets_club.setText("¡Lo quiero!");
            btn_quiero_tickets_club.setEnabled(true);
            btn_quiero_tickets_club.setClickable(true);
            btn_quiero_tickets_club.setBackgroundResource(R.drawable.boton_loquiero);
        }
    }

    /**
     * Acts only inside its date window and only when banner_galeria_navidad is not null. A click
     * replaces content_frame with NavidadTemplatesFragment.
     */
    void start_banner_galeria_navidad(){
        boolean show = false;
        show = GlobalMethods.isValidDatePromo(Constants.START_PROMO_BANNER_TARJETAS_CLUB ,Constants.END_PROMO_BANNER_TARJETAS_CLUB);
        if (show && banner_galeria_navidad != null){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutBeneficios.getLayoutParams();
            layoutParams.topMargin = GlobalMethods.dpToPx(context, 20);
            banner_galeria_navidad.setVisibility(View.VISIBLE);
            banner_galeria_navidad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavidadTemplatesFragment fragment = new NavidadTemplatesFragment();
                    // The static flag is set before the transaction, so the new fragment sees it
                    // when it is created.
                    NavidadTemplatesFragment.fromShortcut = true;
                    FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    // Adding the transaction to the back stack makes Back return to this screen.
                    fragmentTransaction.addToBackStack(fragment.getClass().getName());
                    fragmentTransaction.commit();
                }
            });
        }
    }

    /**
     * Writes beneficios to the file, skipping entries with a null title or the
     * "MEMORY_GAME_LAUNCHER" title. For example, [A, a launcher entry, an entry with no title] is
     * saved as [A]. Nothing is written while the context or the list is null.
     */
    public static void guardarBeneficiosCache() {
        if (context != null && beneficios != null) {
            List<BeneficioClub> beneficiosParaCache = new ArrayList<>();
            for (BeneficioClub beneficio : beneficios) {
                if (beneficio.getTitulo() != null && !beneficio.getTitulo().equals("MEMORY_GAME_LAUNCHER")) {
                    beneficiosParaCache.add(beneficio);
                }
            }
            guardarBeneficiosEnCache(beneficiosParaCache);
        }
    }

    /**
     * Serializes the list into the app's private file and replaces whatever it held. Every element
     * must be Serializable. If writing fails, the exception is printed and recorded in
     * Crashlytics.
     */
    public static void guardarBeneficiosEnCache(List<BeneficioClub> beneficiosClub) {
        if (context != null) {
            try {
                FileOutputStream fos = context.openFileOutput("beneficios_lista_club.txt",
                        Context.MODE_PRIVATE);
                ObjectOutputStream os = new ObjectOutputStream(fos);
                os.writeObject(beneficiosClub);
                os.close();
                fos.close();
                System.out.println("-----------------------Se guardo cola");
            } catch (Exception exception) {
                exception.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    /**
     * After the file is deleted, getBeneficiosCache returns an empty list, which makes clubCache
     * request benefits again.
     */
    public static void removeBeneficiosCache() throws Exception{
        final String FILE_NAME = "beneficios_lista_club.txt";
        File file = new File(context.getFilesDir(), FILE_NAME);
        file.delete();
    }

    /**
     * Reads back the list written by guardarBeneficiosEnCache. A missing or unreadable file leaves
     * the empty list, so callers never get null from this method.
     */
    private List<BeneficioClub> getBeneficiosCache() {
        List<BeneficioClub> beneficiosClub = new ArrayList<>();

        FileInputStream fis = null;
        try {
            fis = context.openFileInput("beneficios_lista_club.txt");
            ObjectInputStream is = new ObjectInputStream(fis);
            beneficiosClub = (List<BeneficioClub>) is.readObject();
            is.close();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return beneficiosClub;
    }



    public static void showRTDs() throws Exception {
        try {
            // new Handler() binds to the calling thread's Looper, so this must be called from the
            // main thread. The work runs about one second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (Map.Entry<String, RTDclass> entry : list_rtd.entrySet()) {
                        RTDclass listenerObject = entry.getValue();
                        // Only messages whose isShow accepts the current platform type are
                        // attached.
                        if (listenerObject.isShow(HomeActivity.getTypePlatform())) {
                            View v = listenerObject.getView();
                            // A View that still has a parent cannot be added to another one, so it
                            // is detached first.
                            if (v.getParent() != null) {
                                try {
                                    ((ViewGroup) v.getParent()).removeView(v);
                                } catch (Exception e) {
                                }
                            }
                            try {
                                view_mensajes_.setVisibility(View.VISIBLE);
                                view_mensajes_.addView(v);
                            } catch (Exception e) {
                            }
                        }
                    }
                    try {
                        // Clearing the map means each message is added only once. onCreateView
                        // refills the map the next time the view is created.
                        list_rtd.clear();
                    } catch (Exception e){
                    }
                }
            },1000);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


}
