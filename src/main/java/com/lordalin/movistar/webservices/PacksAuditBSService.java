/*
 * Builds a JSON audit record for a package transaction and posts it to the remote API, reporting
 * each outcome only through analytics events and console output. The Activity kept from the
 * constructor supplies both the analytics instance and a string resource. The identity fields come
 * from static state in the user and registration classes and from the home screen's IP field. The
 * expiry date sent depends on the transaction type and the package validity. The request runs on
 * an IO thread and its results are observed on the main thread.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.HomeActivity;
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

public class PacksAuditBSService {
    private ApiInterfaceService mApiService;
    private Activity activity;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The activity must be non-null, because it is later used for the string resource and for
     * every analytics call.
     */
    public PacksAuditBSService(Activity activity) {
        this.activity = activity;
    }

    /**
     * tipoTx and validityPackage must be non-null, since equals is called on both; date is only
     * read for "PAQUETICOS" transactions with a validity other than "N/A".
     */
    public void setPacksAuditBS(String movil, String codigoPaquete, String validityPackage, String date, String respuestaTransaccion, String codigoTransaccion, String idTransaccion, String tipoTx) {
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        // Worked cases: tipoTx "PAQUETICOS" with validity "N/A" keeps this current audit date, and
        // with any other validity it uses the end date derived from date. Any other tipoTx with
        // validity "N/A" also keeps the current audit date, and with any other validity it uses
        // the Extadatos variant.
        String fecParse = Hour.getCurrentDateAudit();
        if(tipoTx.equals("PAQUETICOS")){
            if(!validityPackage.equals("N/A")){
                fecParse = Hour.getEndDateTime(date);
            }
        }else {
            if(!validityPackage.equals("N/A")){
                fecParse = Hour.getCurrentDateAuditExtadatos();
            }
        }
        JsonObject json = new JsonObject();
        try {
            json.addProperty("movil", movil);
            json.addProperty("codigo_paquete", codigoPaquete);
            json.addProperty("fecha_vencimiento", fecParse);
            // duracion_paquete takes the string resource, not the validityPackage argument.
            json.addProperty("duracion_paquete", activity.getString(R.string.version_auditoria));
            json.addProperty("respuesta_transaccion", respuestaTransaccion);
            json.addProperty("codigo_transaccion", codigoTransaccion);
            json.addProperty("id_transaccion", idTransaccion);
            json.addProperty("tipo_tx", tipoTx);
            json.addProperty("direccion_ip",HomeActivity.ipMovil);
            json.addProperty("subscriberId", Usuario.get_principalCellphone());
            json.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            json.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        // This event is logged before the request is sent, so it counts every attempt whatever the
        // outcome.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
        Bundle bundle = new Bundle();
        this.mFirebaseAnalytics.logEvent("auditPackage_service", bundle);
        mApiService.setPacksAuditBS(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuditResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe auditoriapacks" + d);
                    }

                    @Override
                    public void onNext(AuditResponse value) {
                        // Three outcomes are told apart here. A null reply logs
                        // "auditPackage_errorSER". A message type of "EXITOSO" logs
                        // "auditPackage_exitosa". Any other type prints the cause from
                        // warnings.result and logs "auditPackage_warning".
                        if(value != null){
                            if(value.getFunctionalMessage().getMsgType().equals("EXITOSO")){
                                PacksAuditBSService.this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(PacksAuditBSService.this.activity);
                                Bundle bundle = new Bundle();
                                PacksAuditBSService.this.mFirebaseAnalytics.logEvent("auditPackage_exitosa", bundle);
                                System.out.println("PacksAuditBS: Se creo el registro de forma exitosa.");
                            }else{
                                String inconveniente = value.getWarnings().getResult();
                                System.out.println("PacksAuditBS: No se pudo hacer el registro. Causa: " + inconveniente);
                                PacksAuditBSService.this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(PacksAuditBSService.this.activity);
                                Bundle bundle = new Bundle();
                                PacksAuditBSService.this.mFirebaseAnalytics.logEvent("auditPackage_warning", bundle);
                            }
                        }else{
                            System.out.println("PacksAuditBS: errorSER");
                            PacksAuditBSService.this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(PacksAuditBSService.this.activity);
                            Bundle bundle = new Bundle();
                            PacksAuditBSService.this.mFirebaseAnalytics.logEvent("auditPackage_errorSER", bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("PacksAuditBS: errorON");
                        PacksAuditBSService.this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(PacksAuditBSService.this.activity);
                        Bundle bundle = new Bundle();
                        PacksAuditBSService.this.mFirebaseAnalytics.logEvent("auditPackage_errorON", bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });
    }
}
