/*
 * Builds a Header/Body JSON request to look up a subscriber's hybrid-account balance, sends it
 * through a token-bearing API client on an I/O thread, and handles the reply on the Android main
 * thread. A successful reply stores the balance in the shared static hibrid object, clears
 * HomeActivity.failServiceNameHibird, refreshes RecargaSur's amount view when reconsultaHibrida is
 * set, records the time through HomeActivity and logs an analytics event. Error replies log
 * distinct analytics item names. Exceptions and transport failures set failServiceNameHibird so
 * other code can see that the lookup failed. All state is static, so concurrent calls share and
 * overwrite the same fields.
 */
package com.lordalin.movistar.webservices;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.hibridAcount;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindSubscriberBalanceBS.FindSubscriberBalanceBSResp;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds only static state: each call overwrites mApiService, dateTime and balance, and the result
 * is read through hibrid rather than returned.
 */
public class FindSubscriberBalanceBS {
    /**
     * Obtained again from the callback's Context just before each event is logged.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Replaced on every call with a client built from the token passed in.
     */
    static ApiInterfaceService mApiService;
    /**
     * Refreshed at the start of each call, so every request built here carries the time of that
     * call.
     */
    static String dateTime = Hour.getISO8601StringForCurrentDate();
    /**
     * Public shared result holder; other screens read the balance from here after a successful
     * reply.
     */
    public static hibridAcount hibrid = new hibridAcount();
    /**
     * Last balance taken from a successful response; it keeps its previous value when a reply
     * fails.
     */
    static String balance;

    /**
     * Returns as soon as the request is subscribed; the outcome arrives later through the observer
     * callbacks, so callers must read hibrid or failServiceNameHibird afterwards.
     */
    public static void FindSubscriberBalanceBS(String token, String phone, final Context context) {


        // Must run before the subscribe call below, which uses this client.
        mApiService = UtilsApi.getAPIServiceToken(token);
        dateTime = Hour.getISO8601StringForCurrentDate();

        System.out.println("El token gateway de juridico recibido");

        // Outer wrapper sent to the service: { "FindSubscriberBalanceBS": { "Header": ..., "Body": ... } }
        JsonObject request = new JsonObject();
        // If building throws JsonIOException, the trace is printed and the possibly empty request
        // is still sent.
        try {
            JsonObject FindSubscriberBalanceBS = new JsonObject();

            JsonObject Header_Object = new JsonObject();
            Header_Object.addProperty("country", Constants.COUNTRY);
            Header_Object.addProperty("lang", Constants.LANGUAGE);
            Header_Object.addProperty("entity", Constants.ENTITY);
            Header_Object.addProperty("system", Constants.SYSTEM);
            Header_Object.addProperty("subsystem", Constants.SUBSYSTEM);
            Header_Object.addProperty("origin", Constants.ORIGINATOR);
            // The same phone value identifies both the calling user here and the queried
            // subscriber in the body.
            Header_Object.addProperty("userId", phone);
            Header_Object.addProperty("operation", "FindSubscriberBalanceBS");
            Header_Object.addProperty("destiny", Constants.DESTINATION);
            Header_Object.addProperty("timestamp", dateTime);
            Header_Object.addProperty("msgType", Constants.MSGTYPE);

            JsonObject Body_Object2 = new JsonObject();
            {
                JsonObject findSubscriberBalanceRequest = new JsonObject();
                findSubscriberBalanceRequest.addProperty("subscriberId", phone);
                // The same fixed identification values are sent for every subscriber.
                findSubscriberBalanceRequest.addProperty("idTypeNationalIdentityCardIdentification", "1");
                findSubscriberBalanceRequest.addProperty("cardNrNationalIdentityCardIdentification", "0");
                Body_Object2.add("findSubscriberBalanceRequest", findSubscriberBalanceRequest);
            }

            FindSubscriberBalanceBS.add("Header", Header_Object);
            FindSubscriberBalanceBS.add("Body", Body_Object2);

            request.add("FindSubscriberBalanceBS", FindSubscriberBalanceBS);

            System.out.println("REQUEST cuenta hibrida: " + FindSubscriberBalanceBS);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread)
        // delivers callbacks on it, which the setText on RecargaSur's view below relies on.
        mApiService.getFindSubscriberBalanceBSHibrida(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FindSubscriberBalanceBSResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                System.out.println("OnSubscribe consulta saldo hibrida " + disposable);
            }

            @Override
            public void onNext(FindSubscriberBalanceBSResp Consultsaldo) {

                // Any exception in the nested getter chains, such as a null header, varArg or
                // body, lands in the catch below, which records the failure.
                try {
                    // A null wrapper means the reply is not the normal envelope; the else branch
                    // then checks the separate errorHibrid field.
                    if (Consultsaldo.getFindSubscriberBalanceBS() != null) {

                        //consulta exitosa
                        if (Consultsaldo.getFindSubscriberBalanceBS().getHeader().getMsgType() != null) {
                            if (Consultsaldo.getFindSubscriberBalanceBS().getHeader().getMsgType().equals("RESPONSE")) {

                                System.out.println("RESPONSE HIBRIDA: " + Consultsaldo.getFindSubscriberBalanceBS().getBody().getFindSubscriberBalanceBSResponse().getBalance());

                                // The balance is stored only when this header status text equals
                                // the exact string below; a RESPONSE with any other text changes
                                // no state.
                                String resultp = Consultsaldo.getFindSubscriberBalanceBS().getHeader().getVarArg().getArg().getValues().getValue();

                                if (resultp.equals("Operación Exitosa")) {

                                    balance = Consultsaldo.getFindSubscriberBalanceBS().getBody().getFindSubscriberBalanceBSResponse().getBalance();
                                    System.out.println("CONSULTA SALDO HIBRIDA: " + balance);

                                    hibrid.setBalanceHibrid(balance);

                                    //null al broadcast de servicio que falló
                                    HomeActivity.failServiceNameHibird = "";

                                    // RecargaSur's amount view is refreshed directly only when
                                    // that screen has asked for a re-query.
                                    if (RecargaSur.reconsultaHibrida) {
                                        RecargaSur.amount_hibrid.setText(hibrid.getBalanceHibrid());

                                    }
                                    // A failure while recording the time is printed and ignored,
                                    // so the analytics event below still logs.
                                    try {
                                        HomeActivity.writeCurrentTimeHibrid(context);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "consulta_saldo_hibrida");
                                    mFirebaseAnalytics.logEvent("ConsultaHibrida", bundle);
                                }
                            } else if (Consultsaldo.getFindSubscriberBalanceBS().getHeader().getMsgType().equals("ERROR")) {
                                // For ERROR replies the body may carry either of two response
                                // objects, tested here by direct field access; each is checked for
                                // one specific exception code, and any other code changes nothing.
                                if (Consultsaldo.getFindSubscriberBalanceBS().getBody().findSubscriberBalanceBSResponse != null) {
                                    if (Consultsaldo.getFindSubscriberBalanceBS().getBody().getFindSubscriberBalanceBSResponse().getExceptionCode().equals("MSG049")) {
                                        Log.d("CuentaHibrida", "Codigo: " + Consultsaldo.getFindSubscriberBalanceBS().getBody().getFindSubscriberBalanceBSResponse().getExceptionCode() + " Error: " + Consultsaldo.getFindSubscriberBalanceBS().getBody().
                                                getFindSubscriberBalanceBSResponse().getExceptionMessage());

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_num_no_existe");
                                        mFirebaseAnalytics.logEvent("ConsultaHibrida", bundle);

                                    }

                                } else if (Consultsaldo.getFindSubscriberBalanceBS().getBody().findSubscriberBalanceResponse != null) {
                                    // This second response shape is examined only when the first
                                    // is null.
                                    if (Consultsaldo.getFindSubscriberBalanceBS().getBody().getFindSubscriberBalanceResponse().getExceptionCode().equals("MSG001")) {
                                        Log.d("CuentaHibrida", "Codigo: " + Consultsaldo.getFindSubscriberBalanceBS().getBody().getFindSubscriberBalanceResponse().getExceptionCode() + " Error: " + Consultsaldo.getFindSubscriberBalanceBS().getBody().
                                                getFindSubscriberBalanceResponse().getExceptionMessage());

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_datos_invalidos");
                                        mFirebaseAnalytics.logEvent("ConsultaHibrida", bundle);

                                    }
                                }
                            }
                        }
                    } else {
                        // Only an errorHibrid of "404" is handled; other values are ignored.
                        if (Consultsaldo.getErrorHibrid() != null) {

                            if (Consultsaldo.getErrorHibrid().equals("404")) {
                                System.out.println("Error de token Hibrid: " + Consultsaldo.getMessageHibrid());

                                // Marks an expired-token state and counts the attempt in
                                // VerificacionRed's shared counter; both branches of the check
                                // below clear the flag again, leaving only the counter changed.
                                VerificacionRed.reconsultSuccessTokenVencido = true;
                                VerificacionRed.contadorReconsult++;

                                if (VerificacionRed.reconsultSuccessTokenVencido == true && VerificacionRed.contadorReconsult == 1) {
                                    VerificacionRed.reconsultSuccessTokenVencido = false;

                                } else {
                                    VerificacionRed.reconsultSuccessTokenVencido = false;
                                }
                                // Uses HomeActivity.activityHome rather than the callback's
                                // context, and logs this event with an empty bundle.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                                Bundle bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("findHibrid_errorToken", bundle);
                            }
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    // Setting this name tells HomeActivity that the hybrid lookup failed; a later
                    // success clears it.
                    HomeActivity.failServiceNameHibird = "HibridAccountAmount";

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_hibrida_excep");
                    mFirebaseAnalytics.logEvent("ConsultaHibrida", bundle);

                }
            }

            // Runs for transport or conversion failures and logs a different item name from the
            // parsing-exception path, so the two can be told apart.
            @Override
            public void onError(Throwable e) {
                System.out.println("OnError consulta saldo hibrida");
                e.printStackTrace();
                HomeActivity.failServiceNameHibird = "HibridAccountAmount";

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_hibrida_inter");
                mFirebaseAnalytics.logEvent("ConsultaHibrida", bundle);

            }

            // Only prints, since all handling happens in onNext.
            @Override
            public void onComplete() {
                System.out.println("onComplete consulta saldo hibrida");

            }
        });

    }
}
