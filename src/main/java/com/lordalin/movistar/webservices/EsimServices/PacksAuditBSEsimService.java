/*
 * Sends one audit record for an eSIM package transaction to the backend and reports each stage to
 * Firebase Analytics. The constructor keeps the activity and an analytics instance.
 * setPacksAuditEsimBS then builds a fresh API client from the stored registration token and picks
 * which expiry date to send, based on tipo_tx and fecha_vencimiento. It fills a flat JSON body
 * from its arguments plus the logged-in user's phone, document type and ID number, and posts it on
 * the io scheduler. The outcome is handled on the main thread only by printing and logging
 * analytics events; nothing is returned to the caller or shown on screen.
 */
package com.lordalin.movistar.webservices.EsimServices;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.PacksAuditBSModels.AuditResponse;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PacksAuditBSEsimService {

    private Activity activity;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ApiInterfaceService mApiService;
    String version_android;

    /**
     * Needs a live Activity, because it reads a string resource and obtains the FirebaseAnalytics
     * instance here.
     */
    public PacksAuditBSEsimService(Activity activity ){
        this.activity = activity;
        version_android = activity.getString(R.string.version_auditoria);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }



    public void setPacksAuditEsimBS(String movil, String codigo_paquete,
                         String fecha_vencimiento, String fecha_inicio,
                         String respuesta_transaccion, String codigo_transaccion,
                         String id_transaccion, String tipo_tx,
                         String direccion_ip) {


        // The client is rebuilt on every call with the token Register holds at that moment, so
        // each audit uses the current token.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());

        // The default is the current audit date, kept whenever fecha_vencimiento is exactly "N/A".
        // For "PAQUETICOS" with any other expiry, the end date is derived from fecha_inicio; for
        // any other tipo_tx it comes from getCurrentDateAuditExtadatos. Example: tipo_tx
        // "PAQUETICOS" with fecha_vencimiento "N/A" sends today's audit date. tipo_tx and
        // fecha_vencimiento must be non-null, or equals throws NullPointerException.
        String currentDate = Hour.getCurrentDateAudit();
        if (tipo_tx.equals("PAQUETICOS")){
            if (!fecha_vencimiento.equals("N/A")){
                currentDate = Hour.getEndDateTime(fecha_inicio);
            }
        } else {
            if (!fecha_vencimiento.equals("N/A")){
                currentDate = Hour.getCurrentDateAuditExtadatos();
            }
        }

        JsonObject jsonObject = new JsonObject();

        try {

            jsonObject.addProperty("movil", movil);
            jsonObject.addProperty("codigo_paquete", codigo_paquete);

            // The caller's fecha_vencimiento is never sent itself; this key carries the date
            // chosen above.
            jsonObject.addProperty("fecha_vencimiento", currentDate);
            jsonObject.addProperty("duracion_paquete", activity.getString(R.string.version_auditoria));
            jsonObject.addProperty("respuesta_transaccion", respuesta_transaccion);
            jsonObject.addProperty("codigo_transaccion", codigo_transaccion);
            jsonObject.addProperty("id_transaccion", id_transaccion);
            jsonObject.addProperty("tipo_tx", tipo_tx);

            jsonObject.addProperty("direccion_ip", direccion_ip);

            // These three identify the user from static session state, not from the arguments, so
            // movil and subscriberId may hold different numbers.
            jsonObject.addProperty("subscriberId", Usuario.get_principalCellphone());
            jsonObject.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            jsonObject.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        //FIREBASE SERVICE REQUEST
        Bundle bundle = new Bundle();
        // Logged before the request is made, so this event counts attempts whether or not the call
        // later succeeds.
        mFirebaseAnalytics.logEvent("auditPacks_service_esim", bundle);

        // Network work runs on the io scheduler and callbacks run on the main thread. The
        // Disposable is only printed, not stored.
        mApiService.setPacksAuditEsimBS(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuditResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe auditoriapacksesim" + d);
                    }

                    @Override
                    public void onNext(AuditResponse auditResponse) {
                        if (auditResponse != null){
                            // Only a msgType of exactly "EXITOSO" counts as success. Any other
                            // value takes the warning branch, which reads the warnings result for
                            // the log line. Both branches need a non-null functional message.
                            if (auditResponse.getFunctionalMessage().getMsgType().equals("EXITOSO")){

                                //FIREBASE SUCCESS
                                Bundle bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("auditPacks_exitosa_esim", bundle);

                                System.out.println("PacksAuditBSEsim: Se creo el registro de forma exitosa.");
                            } else {
                                String warning = auditResponse.getWarnings().getResult();
                                System.out.println("PacksAuditBSEsim: No se pudo hacer el registro. Causa: " + warning);

                                //FIREBASE WARNING
                                Bundle bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("auditPacks_warning_esim", bundle);
                            }

                        }else {
                            // A null response object gets its own analytics event, distinct from a
                            // transport failure.
                            System.out.println("PacksAuditBSEsim: errorSER");

                            //FIREBASE ERROR
                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("auditPacks_errorSER_esim", bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures arrive here instead of onNext. Only a
                        // fixed line and an analytics event are recorded; the exception itself is
                        // not printed.
                        System.out.println("PacksAuditBSEsim: errorON");

                        //FIREBASE ERROR
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("auditPacks_onError_esim", bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }

                });
    }
}
