/*
 * Loads the user's complaint tickets created between three months ago and tomorrow, and lists them
 * on the complaints screen. The request runs on an I/O thread. On the main thread, onNext copies
 * each returned ticket into a TicketsReclamo, appends it to the instance list and sets a fresh
 * adapter on the Reclamos list view. A failure while handling the reply shows an alert whose
 * button hides the cases layout. A failure of the call records the service name in HomeActivity
 * and brings up Reclamos' refresh control. Each path logs a "Reclamos" analytics event.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.adapters.ReclamosCasosAdapter;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.TicketsReclamo;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Reclamos;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.RetrieveAccountTickets.Tickets;
import com.lordalin.movistar.network.models.RetrieveAccountTickets.TicketsParameters;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RetrieveAccountTickets {
    /**
     * Static, and replaced on every call with a service built from that call's corsId.
     */
    static ApiInterfaceService mApiService;
    /**
     * Public and static, and replaced after each ticket is appended, so it ends up holding the
     * adapter over the full list.
     */
    public static ReclamosCasosAdapter casosAdapter;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * calendar is moved back three months for the range start; calendar2 is moved forward one day
     * for the range end.
     */
    Calendar calendar, calendar2;
    String date, date2, dateBefore, dateTomorrow;
    SimpleDateFormat simpleDateFormat, simpleDateFormat2;
    /**
     * Tickets are only appended here, never cleared, so entries stay for the life of this instance
     * and accumulate across calls on it.
     */
    List<TicketsReclamo> ticketsRecla = new ArrayList<>();

    /**
     * Has a void return type, so despite sharing the class name it is an ordinary method, not a
     * constructor, and must be called explicitly after new.
     */
    public void RetrieveAccountTickets(String corsId, final Activity activity) {
        mApiService = UtilsApi.getAPIService3Scale(corsId);

        //variables utilizadas para la fecha del reclamo
        //#########################################

        //Consulta fecha actual
        calendar = Calendar.getInstance();
        // Two separate calendars are needed because each is shifted in a different direction from
        // the same current time.
        calendar2 = Calendar.getInstance();
        // Every date here is formatted as day/month/four-digit year, which is also the form sent
        // to the service.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date restarDate;

        date = simpleDateFormat.format(calendar.getTime());

        //restario fecha actual
        calendar.add(Calendar.MONTH, -3);
        // Calendar.add clamps the day of month, so a 31st moved back three months into a shorter
        // month becomes that month's last day.
        restarDate = calendar.getTime(); // toma la fecha anterior
        dateBefore = simpleDateFormat.format(restarDate);
        simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
        // Formatted before calendar2 is shifted, so date2 holds today, the same as date.
        date2 = simpleDateFormat.format(calendar2.getTime());

        //sumando fecha actual
        calendar2.add(Calendar.DATE, 1);
        Date sumarDate = calendar2.getTime();// toma la fecha posterior
        dateTomorrow = simpleDateFormat.format(sumarDate);

        // The new instance is discarded; the Usuario getters used below are static.
        new Usuario();

        System.out.println("fecha mes antes RECLAMO: " + "antes" + dateBefore
                + "fecha fin " + dateTomorrow);
        // Query: principal cellphone, range start, range end, document type from Register, and
        // identity number.
        mApiService.getRetrieveAccountTickets(Usuario.get_principalCellphone(),
                dateBefore, dateTomorrow, Register.getDocumentType(), Usuario.get_cedula())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Tickets>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe reclamos: " + d);


                    }

                    @Override
                    public void onNext(Tickets tickets) {

                        try {
                            // Hides the refresh and loading controls and shows the list before it
                            // is filled.
                            Reclamos.refreshCasosReclamo.setVisibility(View.GONE);
                            Reclamos.reclamo_casos.setVisibility(View.VISIBLE);
                            Reclamos.cargando_casos.setVisibility(View.GONE);

                            // If getTickets returns null, size() throws and the catch block shows
                            // the unavailable alert.
                            ArrayList<TicketsParameters> list = tickets.getTickets();

                            // Copies the five fields of each returned ticket into a
                            // TicketsReclamo.
                            for (int i = 0; i < list.size(); i++) {
                                TicketsReclamo ticket = new TicketsReclamo();
                                String correlationId = list.get(i).getCorrelationId();
                                String description = list.get(i).getDescription();
                                String status = list.get(i).getStatus();
                                String creationDate = list.get(i).getCreationDate();
                                String endTargetResolutionDate = list.get(i).getEndTargetResolutionDate();
                                ticket.setCorrelationId(correlationId);
                                ticket.setDescription(description);
                                ticket.setStatus(status);
                                ticket.setCreationDate(creationDate);
                                ticket.setEndTargetResolutionDate(endTargetResolutionDate);
                                ticketsRecla.add(ticket);

                                // A new adapter is built after each append. After the last pass
                                // the list view shows every entry in ticketsRecla. With zero
                                // tickets no adapter is set here.
                                casosAdapter = new ReclamosCasosAdapter(ticketsRecla,
                                        PaymentAccountDomain.getContext());
                                Reclamos.reclamo_casos.setAdapter(casosAdapter);

                            }
                            System.out.println("onComplete reclamos");

                            // Logged only when the whole loop has finished without an exception.
                            mFirebaseAnalytics = FirebaseAnalytics
                                    .getInstance(PaymentAccountDomain.getContext());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "lista_casos_reclamos");
                            mFirebaseAnalytics.logEvent("Reclamos", bundle);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Not cancelable, so the dialog closes only through its button.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                            alertDialogBuilder.setTitle("");
                            alertDialogBuilder.setMessage("En estos momentos la consulta de casos no esta disponible. Intente más tarde.");
                            alertDialogBuilder.setCancelable(false);

                            alertDialogBuilder.setPositiveButton(
                                    "OK, de acuerdo",
                                    new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog,
                                                            int which) {

                                            // Confirming hides the cases layout and sets the
                                            // toolbar title to the complaints heading.
                                            Reclamos.layout_casos_reclamos.setVisibility(View.GONE);
                                            HomeActivity.toolbar.setTitle("Gestión de reclamos");

                                        }
                                    });
                            alertDialogBuilder.show();

                            mFirebaseAnalytics = FirebaseAnalytics
                                    .getInstance(PaymentAccountDomain.getContext());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "casos_reclamos_error");
                            mFirebaseAnalytics.logEvent("Reclamos", bundle);

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loading control; the list itself is left as it was.
                        Reclamos.cargando_casos.setVisibility(View.GONE);
                        System.out.println("OnError reclamos");
                        // Stores this service's name in a static field of HomeActivity before the
                        // refresh control is shown.
                        HomeActivity.failServiceReclamoCasos = "RetrieveAccountTickets";

                        Reclamos.setRefreshCasosReclamo();

                        mFirebaseAnalytics = FirebaseAnalytics
                                .getInstance(PaymentAccountDomain.getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "casos_errorConex_reclamo");
                        mFirebaseAnalytics.logEvent("Reclamos", bundle);

                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete reclamos");

                    }
                });
    }
}
