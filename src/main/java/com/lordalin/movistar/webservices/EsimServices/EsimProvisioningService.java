/*
 * Sends an eSIM provisioning request for the ICCID given to setHeader and reports the outcome to
 * the user and to Firebase Analytics. The call order is: construct with the Activity, call
 * setHeader, then call getEsimProvisioning. That method builds a nested EsimProvisioning, Header
 * and Body JSON envelope in getHeaderPost, runs the call on the io scheduler and handles results
 * on the main thread. A reply whose header msgType is "RESPONSE" only logs an event and leaves the
 * screen unchanged. Error replies are mapped from their exception code, and transport or HTTP
 * errors from their message or status, to a dialog from onDialogAlerta that resets the eSIM screen
 * on confirm.
 */
package com.lordalin.movistar.webservices.EsimServices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lordalin.movistar.EsimActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.EsimProvisioning.EsimProvisioningPrincipal;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EsimProvisioningService {

    /**
     * Both fields are static, so every instance shares them; each constructor call and each
     * getEsimProvisioning call replaces them.
     */
    private static ApiInterfaceService mApiService;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private Activity activity;
    /**
     * Holds the ICCID from setHeader; it must be set before getEsimProvisioning, because
     * getHeaderPost reads it into the request body.
     */
    String esimSerial;

    public EsimProvisioningService(Activity activity) {
        this.activity  = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
    }

    public void getEsimProvisioning(){
        // The client is rebuilt on each call from the current Register token.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        mApiService.getProvisioningEsim(
                getHeaderPost()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EsimProvisioningPrincipal>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onNext(EsimProvisioningPrincipal esimProvisioningPrincipal) {
                        // A missing provisioning object or a null msgType shows
                        // service_not_disponible and logs provisioning_esim_error.
                        if(esimProvisioningPrincipal.getEsimProvisioning() != null) {
                            if (esimProvisioningPrincipal.getEsimProvisioning().getHeader().getMsgType() != null) {
                                if (esimProvisioningPrincipal.getEsimProvisioning().getHeader().getMsgType().equals("RESPONSE")) {

                                    // Success changes no layout and shows no dialog; only the
                                    // analytics event is logged.
                                    Bundle bundleEsimBtnSiguiente = new Bundle();
                                    mFirebaseAnalytics.logEvent("provisioning_esim_exito", bundleEsimBtnSiguiente);

                                } else if (!esimProvisioningPrincipal.getEsimProvisioning().getHeader().getMsgType().equals("RESPONSE")) {

                                    // For any msgType other than "RESPONSE", a dialog appears only
                                    // when the reply has both a body and an error. Without them
                                    // the user sees nothing, and only provisioning_esim_noExito is
                                    // logged.
                                    if (esimProvisioningPrincipal.getEsimProvisioning().getBody() != null
                                            && esimProvisioningPrincipal.getEsimProvisioning().getBody().getError() != null) {
                                        // String.valueOf turns a null exception code into "null",
                                        // which falls to default. MSG001 shows
                                        // onError_service_otp, MSG044 shows unauthorized_client,
                                        // MSG122 shows onError_service_token, and any other code
                                        // shows service_not_disponible.
                                        switch (String.valueOf(esimProvisioningPrincipal.getEsimProvisioning().getBody().getError().getExceptionCode())) {
                                            case "MSG001"://otp invalid.
                                                onDialogAlerta("", activity.getResources().getString(R.string.onError_service_otp));
                                                break;
                                            case "MSG044":
                                                onDialogAlerta("", activity.getResources().getString(R.string.unauthorized_client));
                                                break;
                                            case "MSG122":
                                                onDialogAlerta("", activity.getResources().getString(R.string.onError_service_token));
                                                break;
                                            default:
                                                onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));
                                                break;
                                        }
                                    }

                                    Bundle bundleEsimBtnSiguiente = new Bundle();
                                    mFirebaseAnalytics.logEvent("provisioning_esim_noExito", bundleEsimBtnSiguiente);
                                }
                            } else {
                                onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));

                                Bundle bundleEsimBtnSiguiente = new Bundle();
                                mFirebaseAnalytics.logEvent("provisioning_esim_error", bundleEsimBtnSiguiente);
                            }
                        } else {
                            onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));

                            Bundle bundleEsimBtnSiguiente = new Bundle();
                            mFirebaseAnalytics.logEvent("provisioning_esim_error", bundleEsimBtnSiguiente);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        System.out.println("EsimProvisioningResponse onError: " + e.toString());
                        // The message checks run first, so "timeout" and "Software caused
                        // connection abort" end in service_not_disponible before any HTTP code is
                        // read.
                        if("timeout".equals(e.getMessage())){
                            onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));
                        } else if("Software caused connection abort".equals(e.getMessage())){
                            onDialogAlerta("",activity.getResources().getString(R.string.service_not_disponible));
                        } else {
                            // Errors that are not HTTP errors fall through to the generic message
                            int code = e instanceof HttpException ? ((HttpException) e).code() : 0;
                            // 401 shows service_data_invalid, 403 shows onError_service_token
                            // (where the activation service shows service_data_invalid), and 404
                            // shows unauthorized_client. A non-HTTP error gives code 0 and, like
                            // any unlisted status, shows service_not_disponible.
                            switch (code) {
                                case 401:
                                    onDialogAlerta("", activity.getResources().getString(R.string.service_data_invalid));
                                    break;
                                case 403:
                                    onDialogAlerta("", activity.getResources().getString(R.string.onError_service_token));
                                    break;
                                case 404:
                                    onDialogAlerta("", activity.getResources().getString(R.string.unauthorized_client));
                                    break;
                                default:
                                    onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));
                                    break;
                            }
                        }

                        // This path only logs the analytics event; no audit record is sent, unlike
                        // in the activation service.
                        Bundle bundleEsimBtnSiguiente = new Bundle();
                        mFirebaseAnalytics.logEvent("provisioning_esim_onError", bundleEsimBtnSiguiente);

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setHeader(String iccid){
        esimSerial = iccid;
    }

    /**
     * Builds {"EsimProvisioning": {"Header": {...}, "Body": {"EsimProvisioningRequest": {...}}}}.
     * The header takes country, lang, entity, operation, destination and msgType from Constants,
     * along with fixed system, subsystem and originator values and the principal cellphone as
     * userId.
     */
    private JsonObject getHeaderPost(){
        String timestamp = Hour.getISO8601StringForCurrentDate();

        JsonObject postObject = new JsonObject();
        JsonObject jsonHeader = new JsonObject();

        jsonHeader.addProperty("country", Constants.COUNTRY);
        jsonHeader.addProperty("lang", Constants.LANGUAGE);
        jsonHeader.addProperty("entity", Constants.ENTITY);
        jsonHeader.addProperty("system", "77");
        jsonHeader.addProperty("subsystem", "APP");
        jsonHeader.addProperty("originator", "VE:TMVE:77:APP");
        jsonHeader.addProperty("userId", Usuario.get_principalCellphone());
        jsonHeader.addProperty("operation", Constants.OPERATION_PROV_ESIM);
        jsonHeader.addProperty("destination", Constants.DESTINATION);
        // The timestamp is taken once when the body is built, before the io thread sends it.
        jsonHeader.addProperty("timestamp", timestamp);
        jsonHeader.addProperty("msgType", Constants.MSGTYPE);

        JsonObject jsonBody = new JsonObject();
        JsonObject jsonBodyRequest = new JsonObject();
        jsonBodyRequest.addProperty("documentType",  Register.getDocumentType());
        // Same rule as activation: the RIF is used when the document type equals "RIF", and the
        // cedula otherwise. getDocumentType must return non-null because equals is called on it.
        if(Register.getDocumentType().equals("RIF")){
            jsonBodyRequest.addProperty("documentId",  Register.getRif());
        }else {
            jsonBodyRequest.addProperty("documentId",  Usuario.get_cedula());
        }
        jsonBodyRequest.addProperty("iccid", esimSerial);
        jsonBodyRequest.addProperty("subscriberId",Usuario.get_principalCellphone());
        // Passing a String to addProperty makes thalesApp the JSON string "true", not a boolean.
        jsonBodyRequest.addProperty("thalesApp", "true");

        jsonBody.add("EsimProvisioningRequest", jsonBodyRequest);

        postObject.add("Header", jsonHeader);
        postObject.add("Body", jsonBody);

        JsonObject esimProvisioning = new JsonObject();
        // The Header and Body pair is wrapped once more, so the sent root has the single key
        // EsimProvisioning.
        esimProvisioning.add("EsimProvisioning", postObject);
        return esimProvisioning;
    }

    /**
     * Shows a non-cancelable dialog with one "Aceptar" button that the user must press to dismiss.
     */
    public void onDialogAlerta(String titulo, String mensaje) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(titulo);
        alertDialog.setMessage(mensaje);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Aceptar",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The layouts reset only when the message equals one of five resolved error
                // strings. Each message this class passes is in that set, so every dialog here
                // returns the screen to its initial layout and hides the progress layout.
                if((mensaje != null && mensaje.equals(activity.getResources().getString(R.string.service_not_disponible)))
                        || (mensaje != null && mensaje.equals(activity.getResources().getString(R.string.onError_service_otp)))
                        || (mensaje != null && mensaje.equals(activity.getResources().getString(R.string.onError_service_token)))
                        || (mensaje != null && mensaje.equals(activity.getResources().getString(R.string.service_data_invalid)))
                        || (mensaje != null && mensaje.equals(activity.getResources().getString(R.string.unauthorized_client)))) {

                    EsimActivity.layout_initial_esim.setVisibility(View.VISIBLE);
                    EsimActivity.layout_progress_esim.setVisibility(View.GONE);
                }
            }
        });
        // Exceptions from show are caught, printed and reported to Crashlytics instead of escaping
        // the Rx callback.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
