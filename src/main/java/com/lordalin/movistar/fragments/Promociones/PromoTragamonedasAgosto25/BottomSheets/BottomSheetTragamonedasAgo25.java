package com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.ParamatersPromociones;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.util.ParametrosTragamonedas;
import com.lordalin.movistar.fragments.Promociones.SorteoTragamonedasFeb26.TragamonedaFeb26Reels;
import com.lordalin.movistar.network.models.InputPinsModels.ConteoDesordenPublico.EntradaPines;
import com.lordalin.movistar.webservices.InputPins.InputPinsService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.function.Consumer;

/**
 * Slot machine offered after an Extradatos or Paquetico purchase while the event promotion
 * ("TRAGAMONEDA_EVENTOS" in the app parameters) is in its window. A win gives an entry ticket for
 * the event, fetched from the pins service and later shown and downloaded in
 * PromoTragamonedasAgo25 (Bono y promociones).
 * The dates, probability and texts come from the parameters service through add_parametros and
 * are kept in ParametrosTragamonedas' file.
 */
public class BottomSheetTragamonedasAgo25 extends TragamonedaFeb26Reels {

    /** tipo_tx of the pins service: entries still available, and the winner's entry code. */
    static final String TIPO_TX_CONTEO = "CONTEO_TRAGAMONEDAS";
    static final String TIPO_TX_TICKET = "TICKET_TRAGAMONEDAS";
    private static final String PREFS = "tragamonedas_eventos";

    private static Context context_;
    private static FirebaseAnalytics mFirebaseAnalytics;
    public static ParametrosTragamonedas parametrosTragamonedas = null;
    static String title_event = "tragamonedas_eventos";

    /** -1 while unknown; set by the count made before a purchase (CountEntradasDisponibles(true, ..)). */
    static int entradas_disponibles = -1;
    static boolean conteo_en_curso = false;
    /** is_ready_show asked while that count was still running: answered when it ends. */
    static Consumer<Boolean> pendiente_show = null;

    static int max_probabilidad = 100;

    private LinearLayout view_animaciones;
    private CoordinatorLayout container_entrada;
    private LottieAnimationView animationView_1_sorteo_ruleta, animationView_2_sorteo_ruleta, animationView_3_sorteo_ruleta;
    private TextView text_subtitle_result, text_title_result;

    /**
     * Loads the stored parameters (once) and hands them to dato. dato runs even when there are
     * none, so the callers' "else" paths still run; is_compatible() is false then.
     */
    public static void _init_(Context context, Consumer<Object> dato) {
        context_ = context.getApplicationContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context_);
        if (parametrosTragamonedas == null) {
            parametrosTragamonedas = ParametrosTragamonedas.getParametros(context_);
        }
        if (parametrosTragamonedas != null && parametrosTragamonedas.getTitle() != null) {
            title_event = parametrosTragamonedas.getTitle();
        }
        if (dato != null) {
            dato.accept(parametrosTragamonedas);
        }
    }

    /**
     * Keeps the promotion's parameters as the parameters service sends them (dates as
     * "yyyy-MM-dd HH:mm:ss", probability in percent).
     */
    public static void add_parametros(ParamatersPromociones promocion) throws ParseException {
        ParametrosTragamonedas parametros = new ParametrosTragamonedas(
                ParametrosTragamonedas.getDateByPromo(promocion.getFecha_inicio()),
                ParametrosTragamonedas.getDateByPromo(promocion.getFecha_fin()),
                promocion.getProbability(),
                promocion.getTitulo(),
                promocion.getDescripcion1(),
                promocion.getDescripcion2(),
                promocion.getDescripcion3(),
                promocion.getDescripcion4());
        ParametrosTragamonedas.savedParametros(context_, parametros);
        parametrosTragamonedas = parametros;
        if (parametros.getTitle() != null) {
            title_event = parametros.getTitle();
        }
    }

    /** True inside the promotion's window, as the parameters give it. */
    public static boolean is_compatible() {
        if (parametrosTragamonedas == null || parametrosTragamonedas.getStart_promo() == null || parametrosTragamonedas.getEnd_promo() == null) {
            return false;
        }
        Date ahora = new Date();
        return !ahora.before(parametrosTragamonedas.getStart_promo()) && !ahora.after(parametrosTragamonedas.getEnd_promo());
    }

    /** The line already won this event's ticket (one per line and event). */
    public static boolean is_ganador() {
        SharedPreferences preferences = preferencias();
        return preferences != null && preferences.getBoolean("ganador_" + title_event, false);
    }

    /** The ticket code already obtained, or null; PromoTragamonedasAgo25 fetches it again on null. */
    public static String get_ticket_anterior() {
        SharedPreferences preferences = preferencias();
        return preferences == null ? null : preferences.getString("ticket_" + title_event, null);
    }

    private static SharedPreferences preferencias() {
        if (context_ == null) {
            return null;
        }
        return context_.getSharedPreferences(PREFS + Usuario.get_principalCellphone(), Context.MODE_PRIVATE);
    }

    /**
     * Asks the pins service how many entries are left ("result" of EntradaPines). With
     * antes_de_compra the number is kept for is_ready_show, which the purchase services call on
     * success. A failure counts as none left.
     */
    public static void CountEntradasDisponibles(boolean antes_de_compra, Consumer<Integer> callback) {
        if (antes_de_compra) {
            entradas_disponibles = -1;
            conteo_en_curso = true;
        }
        InputPinsService.CountPinsEntradas(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), TIPO_TX_CONTEO,
                response -> {
                    int cantidad = 0;
                    EntradaPines entrada = response.getEntradaPines();
                    try {
                        if (entrada != null && entrada.getResult() != null) {
                            cantidad = Integer.parseInt(entrada.getResult().trim());
                        }
                    } catch (NumberFormatException e) {
                        cantidad = 0;
                    }
                    terminar_conteo(antes_de_compra, cantidad, callback);
                },
                error -> terminar_conteo(antes_de_compra, 0, callback));
    }

    private static void terminar_conteo(boolean antes_de_compra, int cantidad, Consumer<Integer> callback) {
        if (antes_de_compra) {
            entradas_disponibles = cantidad;
            conteo_en_curso = false;
            if (pendiente_show != null) {
                Consumer<Boolean> pendiente = pendiente_show;
                pendiente_show = null;
                is_ready_show(pendiente);
            }
        }
        if (callback != null) {
            callback.accept(cantidad);
        }
    }

    /**
     * True when the sheet should open after the purchase: promotion in its window, the line has
     * not won yet and the count before the purchase found entries left.
     */
    public static void is_ready_show(Consumer<Boolean> callback) {
        if (!is_compatible() || is_ganador()) {
            callback.accept(false);
        } else if (conteo_en_curso) {
            pendiente_show = callback;
        } else {
            callback.accept(entradas_disponibles > 0);
        }
    }

    /**
     * Gives the callback the winner's entry code (codigo_temp) and keeps it, or null when the
     * service fails or sends none.
     */
    public static void startDownloadService(Consumer<String> callback) {
        InputPinsService.CountPinsEntradas(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), TIPO_TX_TICKET,
                response -> {
                    EntradaPines entrada = response.getEntradaPines();
                    String ticket = entrada == null ? null : entrada.getCodigo_temp();
                    SharedPreferences preferences = preferencias();
                    if (ticket != null && preferences != null) {
                        preferences.edit().putString("ticket_" + title_event, ticket).apply();
                    }
                    callback.accept(ticket);
                },
                error -> callback.accept(null));
    }

    public static void loadEntradasInView(TextView view, String ticket) {
        if (view != null) {
            view.setText(ticket);
        }
    }

    public static void already_descargo() {
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent("descargo_" + title_event, new Bundle());
        }
    }

    /**
     * registry comes from the purchase's activity; the sheet itself saves nothing (the ticket is
     * downloaded from PromoTragamonedasAgo25), so it is not used here.
     * The Feb 26 slot machine was made from this sheet and kept its agosto_25 ids: its sheet gives
     * the layout, the play and close buttons, the sound and the reels.
     */
    public BottomSheetTragamonedasAgo25(Activity activity, ActivityResultRegistry registry) {
        super(activity);

        _init_(activity, null);

        view_animaciones = findViewById(R.id.content_animationView_sorteo_ruleta);
        container_entrada = findViewById(R.id.view_entrada_promotragamonedas_agosto_25);
        animationView_1_sorteo_ruleta = findViewById(R.id.animationView_sorteo_ruleta);
        animationView_2_sorteo_ruleta = findViewById(R.id.animationView2_sorteo_ruleta);
        animationView_3_sorteo_ruleta = findViewById(R.id.animationView3_sorteo_ruleta);
        text_subtitle_result = findViewById(R.id.text_subtitle_promotragamonedas_agosto_25);
        text_title_result = findViewById(R.id.text_title_promotragamonedas_agosto_25);

        // The Feb 26 link to the promotions page is not part of this promotion.
        View view_link_info = findViewById(R.id.container_link_promotragamonedas_feb_26);
        if (view_link_info != null) view_link_info.setVisibility(View.GONE);
        if (container_entrada != null) container_entrada.setVisibility(View.GONE);

        if (parametrosTragamonedas != null) {
            text_title_result.setText(parametrosTragamonedas.getTitle());
        }
    }

    @Override
    public void show_tragamonedas() {
        mFirebaseAnalytics.logEvent("show_" + title_event, new Bundle());
        show();
    }

    /** Run by the play button, once its sound has started. */
    @Override
    protected void jugar() {
        mFirebaseAnalytics.logEvent("play_" + title_event, new Bundle());
        // A win is possible only while entries are left; its chance is the parameters' percent.
        boolean ganar = false;
        if (entradas_disponibles > 0 && parametrosTragamonedas != null) {
            int valor_probabilidad = new Random().nextInt(max_probabilidad);
            ganar = valor_probabilidad < parametrosTragamonedas.getProbability();
        }

        ArrayList<Integer> lista_premios_1 = fichas(1, ganar);
        ArrayList<Integer> lista_premios_2;
        ArrayList<Integer> lista_premios_3;

        if (ganar) {
            lista_premios_2 = fichas(2, true);
            lista_premios_3 = fichas(3, true);
        } else {
            // Two columns may match, never the three.
            lista_premios_2 = fichasComo(2, lista_premios_1);
            lista_premios_3 = fichas(3, false);
            int ultimo_1 = lista_premios_1.get(lista_premios_1.size() - 1);
            int ultimo_3 = lista_premios_3.get(lista_premios_3.size() - 1);
            if (ultimo_1 == ultimo_3) {
                lista_premios_3.set(lista_premios_3.size() - 1, otraFicha(ultimo_3));
            }
        }

        // The columns stop on their lists' last symbols: all three on the winning one exactly when ganar.
        boolean gano = ganar;
        girar(lista_premios_1, lista_premios_2, lista_premios_3, () -> {
            if (gano) {
                resultado_ganador();
            } else {
                mFirebaseAnalytics.logEvent("lost_" + title_event, new Bundle());
                text_subtitle_result.setText(Html.fromHtml(context_.getString(R.string.result_subtitle_faild_promotragamonedas_agosto_25)));
            }
        });
    }

    /**
     * The win is kept before the ticket is asked for, so a failed request can be retried from
     * Bono y promociones (PromoTragamonedasAgo25 fetches the ticket when it has none).
     */
    private void resultado_ganador() {
        SharedPreferences preferences = preferencias();
        if (preferences != null) {
            preferences.edit().putBoolean("ganador_" + title_event, true).apply();
        }
        mFirebaseAnalytics.logEvent("win_" + title_event, new Bundle());

        if (parametrosTragamonedas != null) {
            text_title_result.setText(parametrosTragamonedas.getDescription_1());
            text_subtitle_result.setText(parametrosTragamonedas.getDescription_2());
        }
        view_animaciones.setVisibility(View.VISIBLE);
        animationView_1_sorteo_ruleta.playAnimation();
        animationView_2_sorteo_ruleta.playAnimation();
        animationView_3_sorteo_ruleta.playAnimation();

        startDownloadService(ticket -> {
            if (ticket != null) {
                mFirebaseAnalytics.logEvent("ready_ticket_" + title_event, new Bundle());
                if (container_entrada != null) {
                    container_entrada.setVisibility(View.VISIBLE);
                    loadEntradasInView(container_entrada.findViewById(R.id.text_code_ticket_promotragamonedas_agosto_25), ticket);
                }
            } else {
                mFirebaseAnalytics.logEvent("faild_ticket_" + title_event, new Bundle());
                text_subtitle_result.setText(context_.getString(R.string.title_banner_error_promotragamonedas_agosto_25));
            }
        });
    }
}
