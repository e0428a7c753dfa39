/*
 * Builds the club screen as a fragment. onCreateView binds every widget into static fields and
 * reads cached status and benefit data, then clubCache decides whether to show the member view,
 * show the non-member FAQ or call the club service. Static methods such as marcajeClub,
 * clienteNoClub, validacionErrorServicio and validacionErrorServicioBenef update those shared
 * views, so they only work after onCreateView has assigned context and the widgets. Benefits
 * persist as a serialized list in a private file, and a date stored in the "datos_club"
 * preferences limits cached answers to the day they were fetched. Messages kept in a map are shown
 * once, after a delay, by showRTDs.
 */
package com.lordalin.movistar.fragments;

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
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.fragments.ClubMovistar.adapters.ClubMovistarAdapter;
import com.lordalin.movistar.fragments.ClubMovistar.adapters.NoClienteClubAdapter;
import com.lordalin.movistar.dominio.BeneficioClub;
import com.lordalin.movistar.dominio.PreguntasClub;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.helpers.BottomNavigationViewBehavior;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.utils.RTDclass;
import com.lordalin.movistar.webservices.ClubManagerServices;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Most state is static, so only one live view of this fragment is served at a time; each
 * onCreateView overwrites the widget references left by the previous one.
 */
public class ClubMovistarBeneficios extends Fragment {

    private Gson gson = new Gson();
    private static List<PreguntasClub> pregClub;
    private static List<PreguntasClub> respClub;
    public static List<BeneficioClub> beneficios;
    public static GlobalMethods globalMethods = new GlobalMethods();

    public static RelativeLayout ProgresBarClubBenef;
    ClubMovistarAdapter adapterClub;
    static NoClienteClubAdapter adapterNoClub;

    String[] clienteBeneficio;

    /**
     * Assigned in onCreateView before any cache read; the static methods and file helpers all
     * reach resources, files and preferences through it, so calling them earlier fails on a null
     * context.
     */
    static Context context;
    public static RecyclerView recyclerBeneficios;

    public static TextView tituloCategoria, categoriaClub, sinBenef;
    public static RelativeLayout sinBeneficioClub;
    public static RelativeLayout ProgresBarClub;

    //variables de layout de no club
    public static View no_cliente_club;
    public static RecyclerView preguntas_club;

    public static boolean reconsultaClub = false;

    public static String movilClub;
    public static LinearLayout cliente_club, cliente_no_club, cupon_navidad_club, view_banner_promo, view_promo_tickets_clicked_club;
    public static View layout_respuesta_pregunta_club;
    public static TextView item_pregunta_color_resp, preguntaClub_resp, respuestaClub, lo_sentimos_club, msj_lo_sentimos_club, aun_no_club, detalles_para_ser_club, title_banner_promo, text_banner_promo, link_ver_promo_carro_club, fecha_update_promo_carro_club;
    static LottieAnimationView animation_error_club;
    static ProgressBar progress_club, progress_bar_benef_club;
    public static Activity activityClub;

    /**
     * Holds the "datos_club" preferences: the expiry date checked by clubCache and the banner
     * start, end and ticket values read in its cached branch.
     */
    public static SharedPreferences sharedClubCache;
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static String dateTime;

    CardView cardNavidadClub;
    static ImageView separadorClubNavidad;
    Button LoQuieroNavidadClub;
    Button button_encuesta;
    Calendar calendar;
    SimpleDateFormat simpleDateFormat;
    public static TextView fechaVencimientoClubNavidad, desDisfruta;

    String consClubCliente, marcaje, beneficioCache;

    //tutorial
    public static View tutorial_club;
    public static boolean activoTutorial = false;
    /**
     * Built in onCreateView with the completed principal number; the retry listeners installed by
     * the error handlers call whichever instance the latest view created.
     */
    public static ClubManagerServices clubManagerServices;

    private static LinearLayout view_mensajes_;

    //RTD
    private static Map<String, RTDclass> list_rtd = new HashMap<>();
    static ImageView iconoMarcaje, refrescarClubBenef, refrescarClub;

    //bono de ticket por banner clickeado
    static int tickets = 0;
    static LottieAnimationView lottie_animation_tickets_clicked;

    public ClubMovistarBeneficios() {
    }

    @Override
    public void onResume() {
        // Restores the gray toolbar with a black title on every resume, not only when the view is
        // first created.
        super.onResume();

        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        try {
            // A missing navigation icon makes requireNonNull throw, and the catch turns that into
            // a console message instead of a crash.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_club_movistar_beneficios, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.backHomeClub = true;

        // Must be set before getBeneficiosCache and clubCache below, which open the benefit file
        // through this static context.
        context = getContext();
        clubManagerServices = new ClubManagerServices(getActivity(), globalMethods.completeCellphoneNumber(Usuario.get_principalCellphone()));

        recyclerBeneficios = (RecyclerView) view.findViewById(R.id.recyclerBeneficios);
        tituloCategoria = (TextView) view.findViewById(R.id.tituloCategoria);
        categoriaClub = (TextView) view.findViewById(R.id.categoriaClub);
        sinBeneficioClub = (RelativeLayout) view.findViewById(R.id.sinBeneficioClub);
        sinBenef = (TextView) view.findViewById(R.id.sinBenef);
        iconoMarcaje = (ImageView) view.findViewById(R.id.iconoMarcaje);
        ProgresBarClubBenef = (RelativeLayout) view.findViewById(R.id.ProgresBarClubBenef);
        refrescarClubBenef = (ImageView) view.findViewById(R.id.refrescarClubBenef);
        ProgresBarClub = (RelativeLayout) view.findViewById(R.id.ProgresBarClub);
        refrescarClub = (ImageView) view.findViewById(R.id.refrescarClub);
        // The status spinner stays visible until clubCache's member branch or
        // validacionErrorServicio changes it.
        ProgresBarClub.setVisibility(View.VISIBLE);
        tutorial_club = view.findViewById(R.id.tutorial_club);

        //variables layout no cliente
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

        //contenedor promociones especiales display ventas
        view_banner_promo = view.findViewById(R.id.view_promo_carro_club);
        title_banner_promo = view.findViewById(R.id.title_promo_carro_club);
        text_banner_promo = view.findViewById(R.id.text_promo_carro_club);
        link_ver_promo_carro_club = view.findViewById(R.id.link_ver_promo_carro_club);
        fecha_update_promo_carro_club = view.findViewById(R.id.fecha_update_promo_carro_club);
        view_promo_tickets_clicked_club = view.findViewById(R.id.view_promo_tickets_clicked_club);
        lottie_animation_tickets_clicked = view_promo_tickets_clicked_club.findViewById(R.id.lottie_animation_tickets_clicked);

        // Must exist before clubCache runs, since the expiry date and banner values are read from
        // it.
        sharedClubCache = getContext().getSharedPreferences("datos_club", Context.MODE_PRIVATE);

        // Opens the promotion terms in the web view activity with a fixed address and toolbar
        // title, then logs the tap to analytics under the "Promociones" event.
        link_ver_promo_carro_club.setOnClickListener(view2 -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("URL", "https://www.promos.example/Particulares/Promocionesvigentes.html");
            intent.putExtra("toolbarName", "Términos y condiciones");
            getContext().startActivity(intent);

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
            Bundle params = new Bundle();
            params.putString("item_name", "boton_terminos_promoclub");
            mFirebaseAnalytics.logEvent("Promociones", params);
        });

        // cupon navidad
        cardNavidadClub = view.findViewById(R.id.cardNavidadClub);
        separadorClubNavidad = view.findViewById(R.id.separadorClubNavidad);
        LoQuieroNavidadClub = view.findViewById(R.id.LoQuieroNavidadClub);
        fechaVencimientoClubNavidad = view.findViewById(R.id.fechaVencimientoClubNavidad);

        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Today's date as a dd/MM/yyyy string; validacionErrorServicio compares it as text against
        // a fixed date string.
        dateTime = simpleDateFormat.format(calendar.getTime());

        //codigo para ocultar el bottom menu al desplazarse en la vista
        final CoordinatorLayout.LayoutParams layoutparams = (CoordinatorLayout.LayoutParams) HomeActivity.bottomNavigationView2.getLayoutParams();
        // Installs a scroll behavior on the activity's bottom navigation and hides that navigation
        // while this screen is showing.
        layoutparams.setBehavior(new BottomNavigationViewBehavior());
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
        Usuario usuario = new Usuario();
        String numero = usuario.get_principalCellphone();
        movilClub = globalMethods.completeCellphoneNumber(numero);

        RecyclerView.LayoutManager layoutManagerPreguntas = new LinearLayoutManager(getContext());
        RecyclerView.LayoutManager layoutManagerBeneficios = new LinearLayoutManager(getContext());
        // A missing or unreadable benefit file yields an empty list, which later makes clubCache
        // request benefits from the service; the question and answer lists start empty for each
        // new view.
        beneficios = getBeneficiosCache();
        pregClub = new ArrayList<>();
        respClub = new ArrayList<>();

        cardNavidadClub.setBackgroundResource(R.drawable.cupon_white);
        separadorClubNavidad.setBackgroundResource(R.drawable.separador_oscuro_club);
        separadorClubNavidad.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // On failure these fields stay null, and a status comparison in clubCache's cached branch
        // then throws into its catch, so nothing is shown from cache.
        try {
            SharedPreferences prefe = PreferenceManager.getDefaultSharedPreferences(HomeActivity.activityHome);
            consClubCliente = prefe.getString("ClubCliente", "");
            marcaje = prefe.getString("Marcaje", "");
            beneficioCache = prefe.getString("BeneficiosClub", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //RTD
        try {
            view_mensajes_ = view.findViewById(R.id.mensaje_view_);
            String texto = getString(R.string.message_rtd);

            // Builds one message view with the club icon, text from resources, a button label and
            // a display window passed as start and end strings; showRTDs later asks the instance
            // itself whether to appear.
            RTDclass rtdclass = new RTDclass(getActivity(), 7, R.drawable.club2, texto, "Ir a Instagram", "", null, "10/06/2024", "16/06/2024", null);
            rtdclass.setCustomViewColors(getContext().getResources().getColor(R.color.azulMovistarClub),
                    getContext().getResources().getColor(R.color.white),
                    getContext().getResources().getColor(R.color.white));
            rtdclass.changeIcon(R.drawable.club2);
            // titulo_rtd is reached as a static field of RTDclass, so the title goes to that
            // shared widget rather than through this instance.
            RTDclass.titulo_rtd.setText(R.string.titulo_rtd);

            // The fixed key means each new view replaces the previous entry, so the map holds this
            // single message until showRTDs clears it.
            list_rtd.put("SORTEO PADRES", rtdclass);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the web view with only a toolbar title, sets the tutorial flag and logs the tap to
        // analytics.
        LoQuieroNavidadClub.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("toolbarName", "Encuesta");
            getContext().startActivity(intent);

            activoTutorial = true;
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle params = new Bundle();
            params.putString("item_name", "click_pin_navidad_club");
            mFirebaseAnalytics.logEvent("ClubMovistar", params);
        });

        //metodo para consulta el estado del movil en cache
        clubCache();

        // The layout managers are attached after clubCache may already have set adapters; the
        // RecyclerView lays items out once both are present.
        preguntas_club.setHasFixedSize(true);
        preguntas_club.setLayoutManager(layoutManagerPreguntas);

        recyclerBeneficios.setHasFixedSize(true);
        recyclerBeneficios.setLayoutManager(layoutManagerBeneficios);


        // Load Typeface
        Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Guthen-Bloots-Alt1.ttf");

        categoriaClub.setTypeface(myFont);
        tituloCategoria.setTypeface(FontUtil.getTypeface(getContext(),
                FontUtil.ROBOTO_MEDIUM));


        // Tapping the activity's tutorial button hides both club layouts, retitles the toolbar,
        // shows the tutorial view and records the tap.
        HomeActivity.tutorial_club_mov.setOnClickListener(v -> {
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
        });

        return view;
    }

    /**
     * Muestra la categoría del cliente del Club y su icono
     */
    public static void marcajeClub(String marcaje) {
        // Only the three known category names change the icon; any other value still sets the text
        // but leaves the icon's background as it was, and a null marcaje throws at the first
        // equals.
        categoriaClub.setText(marcaje);
        if (marcaje.equals("Black")) {
            iconoMarcaje.setBackgroundResource(R.drawable.black_blanco);

        } else if (marcaje.equals("Platino")) {
            iconoMarcaje.setBackgroundResource(R.drawable.plata_blanco);

        } else if (marcaje.equals("Oro")) {
            iconoMarcaje.setBackgroundResource(R.drawable.oro_blanco);
        }

        //validación para mostrar mensaje RTD osea antes de que un cliente de club pueda entrar al bono

        try {
            // Whether the queued messages appear depends on a boolean in the "dato_bonos"
            // preferences; when it is absent it defaults to false, so the messages are shown and
            // an analytics event is logged.
            SharedPreferences sharedPreferences = context.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE); //SharedPreferences creado para guardar si bono activo club
            boolean bono_mercado_libre_club = sharedPreferences.getBoolean("BONO_CLUB_MERCADOLIBRE", false);
            if (!bono_mercado_libre_club) {
                showRTDs();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                params.putString("item_name", "rtd_club");
                mFirebaseAnalytics.logEvent("ClubMovistar", params);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Handles a failed benefit request: a toast, then the refresh icon in place of the spinner.
     */
    public static void validacionErrorServicioBenef() {
        try {
            Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
        }

        refrescarClubBenef.setVisibility(View.VISIBLE);
        progress_bar_benef_club.setVisibility(View.GONE);

        // Each tap swaps back to the spinner and repeats the benefit request; the listener is set
        // again on every failure, replacing the previous one rather than stacking.
        refrescarClubBenef.setOnClickListener(v -> {
            progress_bar_benef_club.setVisibility(View.VISIBLE);
            refrescarClubBenef.setVisibility(View.GONE);
            clubManagerServices.BuscarBeneficioCliente();

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("item_name", "click_refrescar_benef");
            mFirebaseAnalytics.logEvent("ClubMovistar", params);
        });

    }

    public static void validacionErrorServicio() {

        // dateTime is compared as a dd/MM/yyyy string, so only an exact text match with the fixed
        // date takes this branch, which shows the non-member layout without its intro texts,
        // questions or spinner instead of the error state.
        if (dateTime.compareTo("13/12/2022") == 0) {
            ProgresBarClub.setVisibility(View.GONE);

            aun_no_club.setVisibility(View.GONE);
            detalles_para_ser_club.setVisibility(View.GONE);

            preguntas_club.setVisibility(View.GONE);
            no_cliente_club.setVisibility(View.VISIBLE);

            progress_club.setVisibility(View.GONE);
            refrescarClub.setVisibility(View.GONE);

        } else {

            // Otherwise the non-member layout is hidden, and the error animation, its texts and
            // the refresh icon are shown inside the progress container.
            no_cliente_club.setVisibility(View.GONE);

            animation_error_club.setVisibility(View.VISIBLE);
            lo_sentimos_club.setVisibility(View.VISIBLE);
            msj_lo_sentimos_club.setVisibility(View.VISIBLE);

            ProgresBarClub.setVisibility(View.VISIBLE);
            progress_club.setVisibility(View.GONE);
            refrescarClub.setVisibility(View.VISIBLE);

            try {
                // The local copy is null-checked because the static context is only assigned once
                // a view has been created.
                Context context = ClubMovistarBeneficios.context;
                if (context != null) {
                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // In both branches the refresh icon retries the status lookup with argument false and logs
        // the tap; the branch only decides what is visible until then.
        refrescarClub.setOnClickListener(v -> {
            ProgresBarClub.setVisibility(View.VISIBLE);
            progress_club.setVisibility(View.VISIBLE);
            refrescarClub.setVisibility(View.GONE);
            clubManagerServices.BuscarClienteClub(false);

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("item_name", "click_refrescar_cliente");
            mFirebaseAnalytics.logEvent("ClubMovistar", params);
        });
    }

    /**
     * Shows the non-member layout and fills its FAQ from two parallel string arrays, pairing the
     * question at index i with the answer at the same index.
     */
    public static void clienteNoClub() {
        cliente_club.setVisibility(View.GONE);
        no_cliente_club.setVisibility(View.VISIBLE);
        try {
            //guardando en arreglos para mostrar en layout para no cliente
            for (int i = 0; i < context.getResources().getStringArray(R.array.preg_club).length; i++) {

                // Each PreguntasClub gets both question and answer, and the same object is added
                // to both lists; the arrays are read again from resources on every pass.
                String pp = context.getResources().getStringArray(R.array.preg_club)[i];
                PreguntasClub preguntasClub = new PreguntasClub();
                preguntasClub.setPreguntaClub(pp);
                pregClub.add(preguntasClub);

                // If the answer array is shorter, this lookup throws and the catch ends the loop,
                // leaving the question list one entry longer than the answer list.
                preguntasClub.setRespClub(context.getResources().getStringArray(R.array.resp_preg_club)[i]);
                respClub.add(preguntasClub);

                // The adapter is rebuilt on every pass over the same growing lists; since pregClub
                // and respClub are only reset in onCreateView, a second call for the same view
                // appends the questions again.
                adapterNoClub = new NoClienteClubAdapter(pregClub, respClub, context);
                preguntas_club.setAdapter(adapterNoClub);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Decides from cached data what to show. Once per calendar day it asks the service and drops
     * the file cache; otherwise the stored status code selects the member view, the non-member FAQ
     * or a fresh lookup.
     */
    public void clubCache() {
        try {
            SimpleDateFormat sdfFecha_ = new SimpleDateFormat("dd/MM/yyyy");

            Date dateExpire_ = new Date();
            Date fecha_actual = new Date();

            try {
                // With no stored date, the placeholder parses under the formatter's default
                // lenient mode to a date long past, so a first run takes the refresh branch.
                dateExpire_ = sdfFecha_.parse(sharedClubCache.getString("fecha_expire_cache", "00/00/0000")); //setFecha_vencimiento
                fecha_actual = sdfFecha_.parse(sdfFecha_.format(new Date()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Only a strictly later day refreshes: after a refresh stores today, later calls that
            // day see equal dates and use the cache, and the first call on the next day refreshes
            // again.
            if (fecha_actual.after(dateExpire_)) {
                //metodo the services FindClub
                clubManagerServices.BuscarClienteClub(false);

                // commit writes synchronously, so the new expiry is stored before the benefit file
                // is deleted below.
                SharedPreferences.Editor editor = sharedClubCache.edit();
                String date_ = sdfFecha_.format(fecha_actual);//toma la fecha iniciado para almacenarla en el caché
                editor.putString("fecha_expire_cache", date_);
                editor.commit();

                //elimino arreglo de beneficios del día antrior, cuando la fecha de expire sea inferior ala fecha actual y busco beneficios
                removeBeneficiosCache();
            } else {
                // An empty status means no lookup has been cached, so the service is asked even
                // though the date has not expired; any other unmatched code shows nothing here.
                if (consClubCliente.equals("")) {
                    clubManagerServices.BuscarClienteClub(false);
                } else if (consClubCliente.equals("00000")) {//100% cliente del club movistar

                    HomeActivity.tutorial_club_mov.setVisibility(View.VISIBLE);
                    cliente_club.setVisibility(View.VISIBLE);
                    ProgresBarClub.setVisibility(View.GONE);

                    // Sets the category text and icon and may queue the delayed messages,
                    // depending on the bonus flag.
                    marcajeClub(marcaje);

                    //validacion para el estado de beneficios cliente
                    if (beneficios.size() == 0) {
                        // An empty in-memory list, including one from a missing cache file, shows
                        // the benefits spinner and requests the benefits from the service.
                        ProgresBarClubBenef.setVisibility(View.VISIBLE);
                        clubManagerServices.BuscarBeneficioCliente();//metodo the services
                    } else {
                        ProgresBarClubBenef.setVisibility(View.GONE);
                        adapterClub = new ClubMovistarAdapter(beneficios, getContext());
                        recyclerBeneficios.setAdapter(adapterClub);

                        //Banner de campaña promocional de ticket


                        String banner_inicio = sharedClubCache.getString("banner_inicio", "");
                        String banner_fin = sharedClubCache.getString("banner_fin", "");
                        // The banner is only considered when benefits came from cache and both
                        // banner dates are stored.
                        tickets = sharedClubCache.getInt("banner_tickets", 0);

                        if (!banner_fin.equals("") && !banner_inicio.equals("")) {
                            showPromotionBanner(tickets, banner_inicio, banner_fin);
                        }
                    }

                    //CONSULTA CLUB EXITOSA CON CACHE
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle params = new Bundle();
                    params.putString("item_name", "exito_FindClub_cache");
                    mFirebaseAnalytics.logEvent("ClubMovistar", params);

                    //end log analytics

                } else if (consClubCliente.equals("NA22003")) {//Cliente No Pertenece al Club

                    // For the non-member code, the tutorial button and coupon are hidden before
                    // the FAQ is filled.
                    HomeActivity.tutorial_club_mov.setVisibility(View.GONE);
                    cupon_navidad_club.setVisibility(View.GONE);
                    clienteNoClub();

                    //NO PERENECE AL CLUB CON CACHE
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle params = new Bundle();
                    params.putString("item_name", "no_pertenece_club_cache");
                    mFirebaseAnalytics.logEvent("ClubMovistar", params);
                    //end log analytics
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dates are compared as whole yyyy-MM-dd days; the start bound is fixed in code and the end
     * comes from fin, while inicio only feeds the displayed text.
     */
    public static void showPromotionBanner(int tickets, String inicio, String fin) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date start = new Date();
        Date end = new Date();
        Date current = new Date();

        try {
            start = format.parse("2024-11-17"); //Quemado
            end = format.parse(fin);
            // Formatting and then parsing drops the time of day, so on the last day current equals
            // end, compareTo returns 0 and that day stays inside the inclusive range.
            current = format.parse(format.format(current));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The full banner needs today within both bounds and a positive ticket count; for example,
        // 3 tickets inside the window puts 3 into both title and text.
        if (current.compareTo(start) >= 0 && current.compareTo(end) <= 0 && tickets > 0) {
            view_banner_promo.setVisibility(View.VISIBLE);

            try {
                // "####" is replaced before "#" because replacing "#" first would also consume the
                // four characters of the date placeholder; the start date is rewritten from
                // yyyy-MM-dd to dd/MM/yy.
                String text = context.getString(R.string.promo_carro_text_club)
                        .replace("####", new SimpleDateFormat("dd/MM/yy").format(format.parse(inicio)))
                        .replace("#", "" + tickets);
                title_banner_promo.setText(context.getString(R.string.promo_carro_titulo_club).replace("#", "" + tickets));
                text_banner_promo.setText(text);

            } catch (ParseException e) {

                e.printStackTrace();
            }
        } else if ((current.compareTo(start) >= 0 || current.compareTo(start) <= 0) && current.compareTo(end) <= 0) {
            // Reached when the first test fails but current is not after end, for example with
            // zero tickets; the banner is shown with its layout texts and only the title
            // recolored.
            if (context != null) {
                title_banner_promo.setTextColor(ContextCompat.getColor(context, R.color.azulOscuroClub));
            }
            view_banner_promo.setVisibility(View.VISIBLE);
        }
    }

    //region GUARDANDO BENEFICIOS CLUB CACHE
    public static void guardarBeneficiosCache() {
        // Serializes the static beneficios list with Java object streams into a private file,
        // replacing earlier contents. Every element must be serializable, otherwise writeObject
        // throws NotSerializableException, which is printed and reported to Crashlytics here.
        try {
            FileOutputStream fos = context.openFileOutput("beneficios_lista_club.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(beneficios);
            oos.close();
            fos.close();
            System.out.println("-----------------------Se guardo cola");
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);

        }
    }//endregion

    //region DESTRUYE COLA DE BENEFICIOS
    public static void removeBeneficiosCache() throws Exception {
        // Deletes the same file getBeneficiosCache reads; the result of delete is ignored, so a
        // missing file is not an error, and the in-memory beneficios list is left as it is.
        File dir = context.getFilesDir();
        File file = new File(dir, "beneficios_lista_club.txt");
        file.delete();
    }//endregion

    //region RETORNA LISTA DE BENEFICIOS
    private List<BeneficioClub> getBeneficiosCache() {
        // Starts with an empty list so every failure path returns it; clubCache treats an empty
        // list as a cache miss.
        List<BeneficioClub> list = new ArrayList<>();

        try (FileInputStream fis = context.openFileInput("beneficios_lista_club.txt");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            // Unchecked cast: the stored object is taken to be the list written by
            // guardarBeneficiosCache.
            list = (List<BeneficioClub>) ois.readObject();
            ois.close();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return list;
    }//endregion


    //region MUESTRA LOS RTD
    public static void showRTDs() throws Exception {
        try {
            // Posts the work one second later on a Handler for the calling thread's Looper, so the
            // caller must be on a thread that has one, such as the main thread; otherwise the
            // constructor throws and the catch reports it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Iterator it = list_rtd.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        RTDclass r = (RTDclass) pair.getValue();
                        // Each message decides for itself, from the platform type, whether to
                        // appear.
                        if (r.isShow(HomeActivity.getTypePlatform())) {
                            View view = r.getView();

                            // A View may have only one parent, so it is detached before being
                            // added; otherwise addView throws.
                            if (view.getParent() != null) {
                                try {
                                    ((ViewGroup) view.getParent()).removeView(view);
                                } catch (Exception ignored) {
                                }
                            }
                            try {
                                view_mensajes_.setVisibility(View.VISIBLE);
                                view_mensajes_.addView(view);
                            } catch (Exception ignored) {
                            }

                        }
                    }

                    // Clearing the map means each message is shown at most once per onCreateView;
                    // a later call finds nothing until a new view adds the entry again.
                    try {
                        list_rtd.clear();
                    } catch (Exception ignored) {
                    }
                }
            }, 1000);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }//endregion
}
