package com.lordalin.movistar.fragments.Promociones.PromoDesordenPublico.BottomSheets;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.models.InputPinsModels.ConteoDesordenPublico.EntradaPines;
import com.lordalin.movistar.webservices.InputPins.InputPinsService;

import java.util.function.Consumer;

/**
 * Ticket helpers of the concert promotion, used statically by PromoDesordenPublico: fetch the
 * user's entry code from the pins service, put it on the ticket view and log the download.
 */
public class BottomSheetDesordenPublico {

    /** tipo_tx of the pins service that hands out (or returns again) the user's concert entry. */
    static final String TIPO_TX_TICKET = "TICKET_DESORDEN";
    static String title_event = "desorden_publico";

    private static Context context_;
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static void _init_(Context context) {
        context_ = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context_);
    }

    /**
     * Gives the callback the entry code (codigo_temp), or null when the service fails or sends no
     * code; PromoDesordenPublico shows its error panel on null.
     */
    public static void startDownloadService(Consumer<String> callback) {
        InputPinsService.CountPinsEntradas(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), TIPO_TX_TICKET,
                response -> {
                    EntradaPines entrada = response.getEntradaPines();
                    String ticket = entrada == null ? null : entrada.getCodigo_temp();
                    if (mFirebaseAnalytics != null) {
                        mFirebaseAnalytics.logEvent((ticket != null ? "ticket_" : "sin_ticket_") + title_event, new Bundle());
                    }
                    callback.accept(ticket);
                },
                error -> {
                    if (mFirebaseAnalytics != null) {
                        mFirebaseAnalytics.logEvent("faild_ticket_" + title_event, new Bundle());
                    }
                    callback.accept(null);
                });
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
}
