/*
 * Shows the detail screen for one Zona U benefit, which arrives as a serialized fragment argument,
 * and lets the user act on it according to its category. onViewCreated binds the views, styles
 * them through BeneficioVisualUtils and picks one of three layouts. A bonus gets an activate
 * button. An extra-data package gets masked prices and, while a purchase lock is active, a
 * countdown. A discount code gets its validity range. The activate button either subscribes the
 * bonus through activateUniBonus or starts an extra-data activation after a balance check, and
 * outcomes switch the static initial, in-process and error layouts. Each view creation also logs
 * an analytics event and registers the benefit use through the ClubManagerServices instance that
 * onCreate builds.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home;

import static com.lordalin.movistar.HomeActivity.activityHome;
import static com.lordalin.movistar.fragments.EspacioUni.Home.BeneficiosFragment.fechaFinBonoUni;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.ParamatersExtraZonaU;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.EspacioUni.Home.Interfaces.UpdateBeneficioCallback;
import com.lordalin.movistar.fragments.EspacioUni.Home.Utils.BeneficioVisualUtils;
import com.lordalin.movistar.fragments.Extradatos.BottomSheetExtradatos;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.models.FindClientBenefitBS.ItemBeneficioCliente;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.ClubManagerServices;
import com.lordalin.movistar.webservices.ExtradataActivationService;
import com.lordalin.movistar.webservices.ParametersAmountService;
import com.lordalin.movistar.webservices.SubscribeBonus.ColaItem;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusInterface;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusServiceV2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create it through newInstance so that onCreate finds the benefit in its arguments; without one,
 * onViewCreated returns before binding anything.
 */
public class DetalleBeneficioFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the benefit and onCreate reads it back; both sides
     * must use this same key.
     */
    private static final String ARG_BENEFICIO = "beneficio_seleccionado";

    /**
     * Benefit shown by this screen; it stays null when no arguments were set, and
     * registrarVisualizacionDelBeneficio may overwrite its ids and pin.
     */
    private ItemBeneficioCliente beneficio;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Built once in onCreate with the principal cellphone number completed by GlobalMethods;
     * onViewCreated returns early while it is null.
     */
    private ClubManagerServices clubManagerServices;


    /**
     * Extra-data parameters matched to this benefit by getExtradatoU; assigned only in the
     * activaciones branch and read by the price reveal, the balance check, the price calculation
     * and the analytics code.
     */
    private ParamatersExtraZonaU paramatersExtraZonaU;
    /**
     * Countdown that keeps the activate button disabled while a purchase lock is active;
     * onDestroyView cancels it and clears the field.
     */
    private CountDownTimer lockTimer;
    private TextView textDescuento, textBs;
    /**
     * Preferences file with the per-account purchase lock timestamps; it stays null outside the
     * activaciones branch.
     */
    SharedPreferences sharedPreferences = null;
    private ConstraintLayout layoutExtradatos;
    private ImageView btnView;
    private TextView txtTerminos, textTitulo, textSubtitulo, textValido;
    /**
     * code_sva and type_plataform are chosen from the payment method in the activaciones branch
     * ("1" for prepaid, "2" otherwise) and sent with the extra-data activation; platformCode is
     * the bonus counterpart, set when the button is clicked.
     */
    private String code_sva, type_plataform, platformCode;

    /**
     * These are static, so they point at the views of the most recently created instance.
     * activateUniBonus copies them when it starts, so its callbacks update that instance's views.
     */
    public static LinearLayout layoutError;
    private Button btnRecargar;
    public static TextView textTituloError, textMensjError;
    public static LinearLayout layoutEstadoInicial, layoutEnProceso;
    public static LottieAnimationView lottieCheckmark, lottieWarnning;
    /**
     * Bonus code chosen by payment method in the activate click handler and read by
     * activateUniBonus; it is empty until the first click, and being static it is shared by every
     * instance.
     */
    private static String UNI_BONO_CODE = "";
    /**
     * Default preferences; the BonoCheckZonaU flag stored here marks the bonus as already
     * activated and blocks later attempts.
     */
    public SharedPreferences preferences;



    /**
     * Android recreates fragments through this public no-argument constructor, so the benefit must
     * travel in the arguments set by newInstance.
     */
    public DetalleBeneficioFragment() {
    }

    /**
     * Putting the benefit in the arguments Bundle lets it survive fragment recreation, which
     * constructor parameters would not.
     */
    public static DetalleBeneficioFragment newInstance(ItemBeneficioCliente beneficio) {
        DetalleBeneficioFragment fragment = new DetalleBeneficioFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BENEFICIO, beneficio);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the benefit stays null, and onViewCreated then shows only the inflated
        // layout.
        if (getArguments() != null) {
            beneficio = (ItemBeneficioCliente) getArguments().getSerializable(ARG_BENEFICIO);
        }

        // Inicializamos el servicio una sola vez
        if (getContext() != null) {
            GlobalMethods globalMethods = new GlobalMethods();
            // Created only while the fragment has a context; otherwise the service stays null and
            // onViewCreated binds nothing.
            clubManagerServices = new ClubManagerServices(getActivity(), globalMethods.completeCellphoneNumber(Usuario.get_principalCellphone()));
        }

        // Taken from the static HomeActivity.activityHome rather than this fragment's context.
        preferences = PreferenceManager.getDefaultSharedPreferences(activityHome);

    }

    @Override
    public void onPause() {
        super.onPause();
        // FLAG_SECURE makes the system treat the window as secure, which blocks screenshots and
        // the content preview in the recent-apps list.
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }


        @Override
    public void onResume() {
        super.onResume();
        // The toolbar is a static field shared through HomeActivity, so each resume repaints it
        // with the Zona U colour and title, overriding what an earlier screen set.
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        HomeActivity.toolbar.setTitle("Zona U");
        try {
            // requireNonNull turns a missing navigation icon into an exception that the catch
            // swallows, so a toolbar without an icon only prints a message.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }


        @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflar el layout XML
        return inflater.inflate(R.layout.fragment_detalle_beneficio, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from updating a button whose view hierarchy is
        // gone; nulling the field lets the next onViewCreated start a fresh timer.
        if (lockTimer != null) {
            lockTimer.cancel();
            lockTimer = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If any prerequisite is missing, no data, listener or analytics call is applied, and the
        // inflated layout keeps its XML defaults.
        if (beneficio == null || clubManagerServices == null || getContext() == null) return;

        // Bindings de Vistas
        TextView textHeader = view.findViewById(R.id.text_header_detalle);
        TextView textCategoria = view.findViewById(R.id.text_detalle_categoria);
        textTitulo = view.findViewById(R.id.text_detalle_titulo);
        textSubtitulo = view.findViewById(R.id.text_detalle_subtitulo);
        TextView textDescripcion = view.findViewById(R.id.text_detalle_descripcion);
        LinearLayout layout = view.findViewById(R.id.layout_codigo);
        TextView textCodigo = view.findViewById(R.id.text_detalle_codigo);
        Button btnActivar = view.findViewById(R.id.button_activar_beneficio);

        textValido = view.findViewById(R.id.text_detalle_valido_hasta);

        layoutEstadoInicial = view.findViewById(R.id.layout_estado_inicial);
        layoutEnProceso = view.findViewById(R.id.layout_en_proceso);
        lottieCheckmark = view.findViewById(R.id.lottie_checkmark);

        layoutError = view.findViewById(R.id.layout_error);
        textTituloError = view.findViewById(R.id.text_titulo_error);
        textMensjError = view.findViewById(R.id.text_msg_error);
        lottieWarnning = view.findViewById(R.id.lottie_warnning);
        btnRecargar = view.findViewById(R.id.button_recargar);




        // 1. Obtenemos la categoría del beneficio (ej: "Beneficios")
        String tipoBeneficio = (beneficio.getValor_beneficio() != null) ? beneficio.getValor_beneficio() : "";

        // 2. Aplicamos el título dinámico a tu TextView
        textHeader.setText(construirHeaderDinamico(tipoBeneficio));
        // 3. Motor visual dinámico unificado
        BeneficioVisualUtils.RecursosVisuales recursos = BeneficioVisualUtils.obtenerRecursosPorCategoria(tipoBeneficio);
        textCategoria.setText(beneficio.getValor_beneficio());

        // mutate gives this view its own drawable state, so the tint does not recolour other views
        // that share the same background resource.
        Drawable wrappedBg = DrawableCompat.wrap(textCategoria.getBackground()).mutate();
        DrawableCompat.setTint(wrappedBg, ContextCompat.getColor(getContext(), recursos.colorBg));
        textCategoria.setBackground(wrappedBg);
        textCategoria.setTextColor(ContextCompat.getColor(getContext(), recursos.colorText));
        textTitulo.setTextColor(ContextCompat.getColor(getContext(), recursos.colorText));

        textCodigo.setTextColor(ContextCompat.getColor(getContext(), recursos.colorText));



        // Poblar vistas con los datos del objeto beneficio
        textTitulo.setText(beneficio.getNombre_aliado());
        textSubtitulo.setText(beneficio.getTitulo_beneficio());
        textDescripcion.setText(beneficio.getDescripcion_beneficio());
        textCodigo.setText(beneficio.getPin());

        layoutEstadoInicial.setVisibility(View.VISIBLE);
        layoutEnProceso.setVisibility(View.GONE);

        layoutExtradatos = view.findViewById(R.id.layout_extra);
        textBs = view.findViewById(R.id.text_bs);
        textDescuento = view.findViewById(R.id.text_bs_descuento);
        txtTerminos = view.findViewById(R.id.term_link);
        btnView = view.findViewById(R.id.image_eyed);




        // Comparisons ignore case, so "Beneficios" and "beneficios" both select the bonus layout.
        if (tipoBeneficio.equalsIgnoreCase("beneficios")) {
            // CASO BONOS: Ocultamos el código y el aviso legal, mostramos el botón
            layout.setVisibility(View.GONE);
            btnActivar.setVisibility(View.VISIBLE);
            txtTerminos.setVisibility(View.GONE);
            textValido.setText(getString(R.string.text_duration_bono));
        }

        else if (tipoBeneficio.equalsIgnoreCase("activaciones")) {
            // With no matching parameter entry the method returns here, so none of the listeners
            // below are attached and the visit is not registered.
            paramatersExtraZonaU = getExtradatoU(beneficio);
            if (paramatersExtraZonaU == null) return;


            // Any payment method string containing PREPAGO counts as prepaid; every other value
            // takes the postpaid platform and SVA code.
            if (PrincipalAccount.getPaymentMethodPrincipalAccount().contains("PREPAGO")) {
                type_plataform = "1";
                code_sva = paramatersExtraZonaU.getSvaPrepago();
            } else {
                type_plataform = "2";
                code_sva = paramatersExtraZonaU.getSvaPospago();
            }

            // This file holds the purchase lock entries that check_expired_time reads, so it must
            // be assigned before that call.
            sharedPreferences = HomeActivity.activityHome.getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);


            // Seconds left on the purchase lock, or 0 when no lock exists or it has already
            // expired.
            long status_lock = check_expired_time();
            if(status_lock <= 0) {
                // CASO EXTRADATOS: Ocultamos el código y el aviso legal, mostramos el botón
                layout.setVisibility(View.GONE);
                layoutExtradatos.setVisibility(View.VISIBLE);
                textBs.setVisibility(View.VISIBLE);
                textDescuento.setVisibility(View.VISIBLE);
                btnActivar.setVisibility(View.VISIBLE);
                txtTerminos.setVisibility(View.VISIBLE);
                // CASO EXTRADATOS: Mostramos la nota de uso inmediato
                textValido.setText(getString(R.string.text_extra_uni));
                btnActivar.setText("Activar " + paramatersExtraZonaU.getMegas() + " GB");
            }else{
                // Mostramos la nota de uso inmediato
                textDescuento.setVisibility(View.VISIBLE);
                txtTerminos.setVisibility(View.VISIBLE);
                textValido.setVisibility(View.VISIBLE);
                textValido.setText(getString(R.string.text_extra_uni));

                layoutExtradatos.setVisibility(View.VISIBLE);
                btnActivar.setVisibility(View.VISIBLE);
                btnActivar.setClickable(false);
                btnActivar.setEnabled(false);
                btnActivar.setBackgroundResource(R.drawable.boton_redondo_reclamos_gris);


                // Cuenta regresiva hasta que se libera el bloqueo de compra
                lockTimer = new CountDownTimer(status_lock * 1000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // Example trace: 3725000 ms left gives 3725 s, 3725 / 3600 = 1 hour, 125 /
                        // 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05; hours do
                        // not wrap at 24.
                        long totalSegundos = millisUntilFinished / 1000;
                        long horas = totalSegundos / 3600;
                        long minutos = (totalSegundos % 3600) / 60;
                        long segundos = totalSegundos % 60;

                        String tiempoFormateado = String.format(Locale.getDefault(), "%02d:%02d:%02d", horas, minutos, segundos);

                        if (btnActivar != null) {
                            btnActivar.setText(activityHome.getString(R.string.extradatos_mini_text_timeout) + " " + tiempoFormateado);
                        }
                    }

                    // When the lock runs out, the button returns to its enabled blue state, and a
                    // tap then follows the normal extra-data activation path.
                    public void onFinish() {
                        if (btnActivar != null) {
                            btnActivar.setBackgroundResource(R.drawable.boton_redondo_reclamos_azul);
                            btnActivar.setText(getString(R.string.text_button_activate));
                            btnActivar.setClickable(true);
                            btnActivar.setEnabled(true);
                        }
                    }
                }.start();
            }
        }
        else {
            // CASO OTROS (DESCUENTOS): Ocultamos el botón, mostramos el código y el aviso legal
            String rangoFechas = formatearRangoDeFechas(beneficio.getFecha_asignacion(), beneficio.getFecha_vencimiento());
            textValido.setText(rangoFechas);
            layout.setVisibility(View.VISIBLE);
            btnActivar.setVisibility(View.GONE);
            txtTerminos.setVisibility(View.GONE);
        }


        // 1. Escuchador del ojito (Mostrar/Ocultar Precio)
        btnView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btnView.setImageResource(R.drawable.ic_visibility_blue_on_zu);
                        textBs.setTextColor(getResources().getColor(R.color.color_black_text_extradatos));
                        textBs.setText("Bs. " + paramatersExtraZonaU.getCosto());
                        textBs.setPaintFlags(textBs.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        // The discount line joins the discount value and the discounted cost
                        // exactly as the parameters hold them, without any calculation.
                        textDescuento.setText(paramatersExtraZonaU.getDescuentoZu() + " Bs. " + paramatersExtraZonaU.getDescuentoCostoZu());
                        textDescuento.setTextColor(getResources().getColor(R.color.cat_materiales_text));
                        textDescuento.setTypeface(null, Typeface.BOLD);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        btnView.setImageResource(R.drawable.ic_visibility_blue_off_zu);
                        // Ocultamos precios
                        textBs.setText("Bs. ****");
                        textBs.setTextColor(getResources().getColor(R.color.grey_esim));
                        // Only the strike-through bit is cleared, so any other paint flags on the
                        // view are kept.
                        textBs.setPaintFlags(textBs.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                        textDescuento.setText("*********");
                        textDescuento.setTextColor(getResources().getColor(R.color.grey_esim));
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        // 2. Listener Texto TyC
        txtTerminos.setOnClickListener(v -> {
            // The 5GB and 15GB allied names open their own terms pages in WebViewActivity, and any
            // other name shows the terms in a BottomSheetExtradatos. A failure while preparing the
            // sheet is rethrown unchecked, so the analytics event is logged only when no exception
            // occurs.
            if(beneficio.getNombre_aliado().contains("Extradatos 5GB")){
                Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                intent.putExtra("URL", Constants.URL_TYC_EXTRADATOS_ZONA_U_5GB);
                intent.putExtra("toolbarName", "Términos y condiciones");
                startActivity(intent);
            }
            else if (beneficio.getNombre_aliado().contains("Extradatos 15GB")) {
                Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                intent.putExtra("URL", Constants.URL_TYC_EXTRADATOS_ZONA_U_15GB);
                intent.putExtra("toolbarName", "Términos y condiciones");
                startActivity(intent);
            } else {
                BottomSheetExtradatos bottomSheetTyC = new BottomSheetExtradatos(HomeActivity.activityHome, null, null, null, "1");
                try {
                    bottomSheetTyC.seleccionar_vista_a_cargar(0, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                bottomSheetTyC.show();
            }
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activityHome);
            firebaseAnalytics.logEvent("tyc_extra_zu", bundle);
        });

        // 3. Escuchador del Botón Activar
        btnActivar.setOnClickListener(v -> {


            // Matching is by substring: a title containing 1GB takes the bonus path, and otherwise
            // an allied name containing Extradatos takes the extra-data path; a benefit matching
            // neither does nothing on click.
            if (beneficio.getTitulo_beneficio().contains("1GB")){

                if (PrincipalAccount.getPaymentMethodPrincipalAccount().contains("PREPAGO")) {
                    // PREPAGO
                    UNI_BONO_CODE = "8019";
                    platformCode = "1";
                } else {
                    // POSPAGO
                    UNI_BONO_CODE = "9069";
                    platformCode = "2";
                }

                // activateUniBonus sets this flag on success, so after one successful activation
                // every later tap goes straight to the error layout without sending a request.
                if (preferences.getString("BonoCheckZonaU", "").equals("TRUE")) {
                    layoutEstadoInicial.setVisibility(View.GONE);
                    lottieWarnning.playAnimation();
                    layoutError.setVisibility(View.VISIBLE);
                }else {
                    // The in-process layout is shown before this call. If no request can be
                    // sent it returns to the initial layout, and the onError callback can switch
                    // it to the error layout.
                    layoutEstadoInicial.setVisibility(View.GONE);
                    lottieCheckmark.playAnimation();
                    layoutEnProceso.setVisibility(View.VISIBLE);
                    activateUniBonus();
                }



            } else if (beneficio.getNombre_aliado().contains("Extradatos")) {

                // Disabling the button before the request keeps repeated taps from starting more
                // activations.
                if (validateSaldo()) {
                    btnActivar.setText(getString(R.string.extradatos_mini_text_loading_activar));
                    btnActivar.setClickable(false);
                    btnActivar.setEnabled(false);

                    ExtradataActivationService extradataActivationService = new ExtradataActivationService(activityHome);
                    extradataActivationService.setHeader(Register.getOtp(), type_plataform, code_sva);
                    extradataActivationService.ActivateExtradatosUNI();
                } else {
                    // An insufficient balance reuses the error layout with its own title and
                    // message, and this is the only path that makes the recharge button visible.
                    layoutEstadoInicial.setVisibility(View.GONE);
                    lottieWarnning.playAnimation();
                    layoutError.setVisibility(View.VISIBLE);
                    btnRecargar.setVisibility(View.VISIBLE);
                    textValido.setVisibility(View.GONE);
                    textTituloError.setText("Saldo insuficiente");
                    textMensjError.setText("Por favor recarga tu saldo para activar el paquete de datos.");
                }
            }

        });

        btnRecargar.setOnClickListener(v -> {
            goToRecharge();
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activityHome);
            firebaseAnalytics.logEvent("goRecarga_uni", bundle);
        });

        // Runs on every view creation, so coming back to this screen from the back stack logs and
        // registers the visit again.
        registrarVisualizacionDelBeneficio();
    }


    /**
     * Shows the discount line only while GlobalMethods.isValidDate accepts the parameters'
     * discount start and end dates. Otherwise it hides the line and replaces the titles with a
     * generic Extradatos heading and a subtitle of the megas value followed directly by the
     * category, with no space.
     */
    private void validateDescuento(ParamatersExtraZonaU paramatersExtraZonaU) {
            boolean isValid = GlobalMethods.isValidDate(paramatersExtraZonaU.getDescuentoFechaIni(), paramatersExtraZonaU.getDescuentoFechaFin());

            if (isValid) {
                textDescuento.setVisibility(View.VISIBLE);
            } else {
                textDescuento.setVisibility(View.GONE);
                textTitulo.setText("Extradatos");
                textSubtitulo.setText(paramatersExtraZonaU.getMegas() + paramatersExtraZonaU.getCategoria());
            }
    }

    /**
     * Postpaid lines (type_plataform "2") always pass. Prepaid lines pass only when the available
     * balance is at least the discounted cost, whose decimal comma becomes a dot for parseFloat: a
     * cost of "12,50" parses to 12.5, so a balance of 12.5 passes and 12.49 fails. Both values are
     * parsed before the platform check.
     */
    private boolean validateSaldo() {
        float costo = Float.parseFloat(paramatersExtraZonaU.getDescuentoCostoZu().replace(",", "."));
        float saldo = Float.parseFloat(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
        boolean status = false;

        if ("2".equals(type_plataform)) status=true;
        else if(saldo >= costo) status=true;

        return status;
    }


    /**
     * Applies the percentage discount to the base cost. Example: cost "20" and discount "25" give
     * 20 - 25 * 20 / 100 = 15.0, returned as "15.0" because String.valueOf keeps the decimal part.
     */
    private String calcularDescuento() {
        double precioOriginal = Double.parseDouble(paramatersExtraZonaU.getCosto());
        double porcentaje = Double.parseDouble(paramatersExtraZonaU.getDescuentoZu());

        // Operación: Original - (% * Original / 100)
        double precioFinal = precioOriginal - porcentaje * precioOriginal / 100.0;

        return String.valueOf(precioFinal);
    }

    /**
     * Searches the service's parameter list, or BeneficiosFragment's backup list when the service
     * list is empty. It returns the first EXTRADATOS entry whose allied name equals the benefit's
     * exactly, with case counted, and null when none matches.
     */
    private ParamatersExtraZonaU getExtradatoU(ItemBeneficioCliente beneficio){
        List<ParamatersExtraZonaU> extraZonaUList =  ParametersAmountService.extraZonaUList.isEmpty() ? BeneficiosFragment.backupExtradatosU() : ParametersAmountService.extraZonaUList;
        for (ParamatersExtraZonaU item : extraZonaUList) {
            if (item.getTipoTx().equals("EXTRADATOS") && beneficio.getNombre_aliado().equals(item.getNombreAliado())) {
                    return item;
            }
        }
        return null;
    }

    /**
     * Sends the bonus subscription using UNI_BONO_CODE and platformCode, which the click handler
     * must set first, and reports the outcome on the captured views.
     */
    public void activateUniBonus() {
        final LinearLayout estadoInicialView = layoutEstadoInicial;
        final LinearLayout enProcesoView = layoutEnProceso;
        final LinearLayout errorView = layoutError;
        final LottieAnimationView warnningView = lottieWarnning;
        final TextView tituloErrorView = textTituloError;
        final TextView mensajeErrorView = textMensjError;

        try {
            // fechaFinBonoUni must be in yyyy-MM-dd format. A parse failure is caught by the
            // generic catch below, which returns to the initial layout, so no subscription
            // request is sent.
            LocalDate fechaVencimiento = LocalDate.parse(fechaFinBonoUni, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            int yearActiveToSva = fechaVencimiento.getYear();
            int monthActiveToSva = fechaVencimiento.getMonthValue(); // Enero = 1
            int dayActiveToSva = fechaVencimiento.getDayOfMonth();

            Calendar fecha_caducidad = Calendar.getInstance();
            fecha_caducidad.set(yearActiveToSva, monthActiveToSva, dayActiveToSva);

            SubscribeBonusServiceV2 subscribeBonusService = new SubscribeBonusServiceV2(activityHome, Usuario.get_principalCellphone());
            subscribeBonusService.AsignarBono4gVolley(new ColaItem
                            (
                            UNI_BONO_CODE,
                            Usuario.get_principalCellphone(), //MSISDN DEL CLIENTE
                            "1",
                            Usuario.get_cedula(), //CEDULA DEL CLIENTE
                            platformCode,
                            "BUNI25",
                            "BUNI25",
                                    fechaFinBonoUni,
                            fecha_caducidad
                    ),
                    false,
                    new SubscribeBonusInterface() {
                        @Override
                        public void onSuccess(JSONObject response, String message) {
                            // commit writes synchronously, so the flag is stored before the
                            // callback returns and the next tap sees it; on success the in-process
                            // layout stays visible.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("BonoCheckZonaU", "TRUE");
                            editor.commit();
                        }

                        @Override
                        public void onError(JSONObject objectResponse, String message) {
                            // The maximum-subscriptions refusal shows the error layout with its own
                            // text. Any other error (network, server) shows it with that error's message.
                            if (message.contains("Bono rechazado por maximo numero de contrataciones.")) {
                                enProcesoView.setVisibility(View.GONE);
                                warnningView.playAnimation();
                                errorView.setVisibility(View.VISIBLE);
                            } else {
                                enProcesoView.setVisibility(View.GONE);
                                warnningView.playAnimation();
                                tituloErrorView.setText("No se pudo activar el bono");
                                mensajeErrorView.setText(message);
                                errorView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
            );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            enProcesoView.setVisibility(View.GONE);
            estadoInicialView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs a per-benefit analytics event and then registers the use through ClubManagerServices;
     * the callbacks check isAdded, so a reply that arrives after the fragment is detached does
     * nothing.
     */
    private void registrarVisualizacionDelBeneficio() {
        // 1. Inicializa Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // 2. Notifica a Firebase que el usuario llegó aquí
        Bundle bundle = new Bundle();

        // Equality here counts case, unlike the equalsIgnoreCase branching in onViewCreated, so
        // only the exact value "Activaciones" takes this path. It rewrites the benefit's ally id,
        // benefit id and pin before they are logged and sent, so the event name becomes
        // beneficio_u_EXTRAUNI followed by the megas value.
        if("Activaciones".equals(beneficio.getValor_beneficio())){
            beneficio.setId_aliado("MOV");
            beneficio.setId_beneficio("EXTRAUNI");
            beneficio.setPin("EXTRAUNI"+paramatersExtraZonaU.getMegas()); // Usamos el PIN del beneficio como ID para Extradatos
            mFirebaseAnalytics.logEvent("beneficio_u_" + beneficio.getPin(), bundle);
        }else{
            mFirebaseAnalytics.logEvent("beneficio_uni_" + beneficio.getId_beneficio(), bundle);
        }
        // 3. Registro del uso del beneficio en el servicio
        clubManagerServices.registrarUsoBeneficio(beneficio, new UpdateBeneficioCallback() {
            @Override
            public void onUpdateExitoso() {
                if (!isAdded()) return;
                // Solo se registra el éxito en el log
                Log.d("DetalleBeneficio", "Registro de beneficio exitoso.");
            }

            @Override
            public void onUpdateError(String message, String details) {
                if (!isAdded()) return;
                Toast.makeText(getContext(), "Aviso: " + details, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onUpdateFailure(Throwable t) {
                if (!isAdded()) return;
                Toast.makeText(getContext(), "Error de conexión. Intente nuevamente.", Toast.LENGTH_LONG).show();
            }
        });
    }

    // --- MÉTODO 1: FORMATEO DE FECHAS ---
    private String formatearRangoDeFechas(String fechaInicioRaw, String fechaFinRaw) {
        // Formatos de entrada y salida
        SimpleDateFormat formatoEntrada = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat formatoSalida = new SimpleDateFormat("d 'de' MMMM", new Locale("es", "ES"));

        try {
            Date inicio = formatoEntrada.parse(fechaInicioRaw);
            Date fin = formatoEntrada.parse(fechaFinRaw);

            String inicioBonito = formatoSalida.format(inicio);
            String finBonito = formatoSalida.format(fin);

            return "Válido desde el " + inicioBonito + " hasta el " + finBonito;

        } catch (ParseException e) {
            // Si las fechas no se pueden interpretar, mostramos un texto genérico
            return "Consulta la vigencia en el establecimiento.";
        }
    }

    // --- MÉTODO 2: MENSAJES ATMOSFÉRICOS EN HEADER ---
    private SpannableString construirHeaderDinamico(String tipoBeneficio) {
        // Lowercasing uses the default locale, and the accented cases must match exactly, so a
        // category written without its accent, such as gastronomia, gets the default message.
        String tipo = tipoBeneficio.toLowerCase(); // Blindaje
        String mensajeCompleto = "";
        String palabraClave = "";

        switch (tipo) {
            case "salud":
                mensajeCompleto = "Cuida tu bienestar con este beneficio pensado para tu salud integral.";
                palabraClave = "salud";
                break;
            case "gastronomía":
                mensajeCompleto = "Descubre sabores únicos con este beneficio especial.";
                palabraClave = "sabores";
                break;
            case "educación":
                mensajeCompleto = "Potencia tu aprendizaje con este beneficio diseñado para tu crecimiento.";
                palabraClave = "aprendizaje";
                break;
            case "activaciones":
                mensajeCompleto = "Extiende tu gigas cuando quieras con Extradatos";
                palabraClave = "gigas";
                break;
            case "entretenimiento":
                mensajeCompleto = "Disfruta del mejor entretenimiento con este beneficio especial.";
                palabraClave = "entretenimiento";
                break;
            case "beneficios":
                mensajeCompleto = "Disfruta y navega con más datos con este beneficio especial";
                palabraClave = "datos";
                break;
            case "moda":
                mensajeCompleto = "Renueva tu estilo con este beneficio que marca tendencia.";
                palabraClave = "estilo";
                break;
            case "bienestar":
                mensajeCompleto = "Encuentra tu equilibrio con este beneficio que mejora tu calidad de vida.";
                palabraClave = "equilibrio";
                break;
            case "tecnología":
                mensajeCompleto = "Disfruta de la mejor tecnología con este beneficio especial.";
                palabraClave = "tecnología";
                break;
            case "servicios":
                mensajeCompleto = "Accede a soluciones prácticas y rápidas con este beneficio pensado para ti.";
                palabraClave = "soluciones";
                break;
            default:
                mensajeCompleto = "Disfruta de lo mejor con este beneficio especial";
                palabraClave = "beneficio";
                break;
        }

        // Resalta en negrita la palabra clave dentro del mensaje
        SpannableString spannable = new SpannableString(mensajeCompleto);
        // Only the first occurrence of the keyword is bolded. Example: for activaciones, "gigas"
        // starts at index 12 of its message, so characters 12 up to 17 (exclusive) are bold; a
        // keyword missing from its message leaves the text plain.
        int inicio = mensajeCompleto.indexOf(palabraClave);

        if (inicio != -1) {
            int fin = inicio + palabraClave.length();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), inicio, fin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }



    /**
     * Reads the lock expiry, in epoch milliseconds, under a key built from the account number and
     * code_sva, so each account and package has its own lock. It returns the whole seconds left,
     * truncated, so an expiry 90500 ms ahead gives 90. An expired entry is removed so that later
     * calls return 0 straight away.
     */
    long check_expired_time() {

        String lockKey = "lock_" + PrincipalAccount.getAccountNumber() + "_extradato_"+code_sva;
        long expTimestamp = sharedPreferences.getLong(lockKey, 0);

        // 0 is the getLong default, meaning no lock is stored under this key.
        if (expTimestamp == 0) return 0;

        long now = System.currentTimeMillis();

        if (expTimestamp > now) {

            return TimeUnit.MILLISECONDS.toSeconds(expTimestamp - now);
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(lockKey);
            // apply writes to disk in the background, but the in-memory preferences already
            // reflect the removal for the next read.
            editor.apply();
            return 0;
        }
    }

    /**
     * Replaces the fragment in content_frame with the recharge screen and adds the transaction to
     * the back stack, so Back returns to this benefit detail; getActivity is used directly, so
     * this must run only while the fragment is attached.
     */
    private void goToRecharge() {

        Fragment newFragment = new RecargaSur();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.content_frame, newFragment);

        transaction.addToBackStack(newFragment.getClass().getName());
        transaction.commit();
    }

}
