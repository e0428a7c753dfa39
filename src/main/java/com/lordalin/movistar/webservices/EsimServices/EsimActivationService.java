/*
 * Requests an eSIM activation code from the remote API and drives the eSIM screen's layouts from
 * the result. A caller builds the service with the hosting Activity, calls setHeader with the
 * ICCID, then calls getEsimActivation. getHeaderPost builds the JSON body from that ICCID and from
 * static Register and Usuario values, and the RxJava chain runs the call on the io scheduler and
 * delivers the outcome on the main thread. On success the QR code string goes into
 * EsimActivity.codeActivation and the activation layout is shown. Every failure path opens a
 * blocking dialog through onDialogAlerta and logs a Firebase Analytics event, and both success and
 * onError send an audit record.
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
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.EsimActivation.EsimActivationCode;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EsimActivationService {

    /**
     * Both fields are static, so every instance of this class shares them; each constructor call
     * and each getEsimActivation call replaces them.
     */
    private static ApiInterfaceService mApiService;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private GlobalMethods global_methods = new GlobalMethods();
    private Activity activity;
    /**
     * Holds the ICCID given to setHeader; it must be set before getEsimActivation, because
     * getHeaderPost reads it when the request body is built.
     */
    String esimSerial;

    public EsimActivationService(Activity activity) {
        this.activity  = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
    }

    public void getEsimActivation(){
        // The API client is rebuilt on each call from the current Register token, so a token
        // changed between calls is used by the next request.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        mApiService.getActivationCodeEsim(
                getHeaderPost()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EsimActivationCode>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onNext(EsimActivationCode response) {
                        // A reply counts as success only when the QR string is non-null, the
                        // header has an execution status and that status equals
                        // "Executed-Success". A null QR string or a null status shows
                        // service_not_disponible and logs code_esim_error. Any other status shows
                        // unauthorized_client and logs code_esim_noExito.
                        if(response.getQrCodeString() != null) {
                            if (response.getHeader().getFunctionExecutionStatus() != null) {
                                if (response.getHeader().getFunctionExecutionStatus().getStatus().equals("Executed-Success")) {
                                    // These are static views on EsimActivity, changed here on the
                                    // main thread because of observeOn; this only affects the
                                    // screen those statics currently point to.
                                    EsimActivity.layout_progress_esim.setVisibility(View.GONE);
                                    EsimActivity.layout_activation_esim.setVisibility(View.VISIBLE);
                                    EsimActivity.codeActivation = response.getQrCodeString();

                                    Bundle bundleEsimBtnSiguiente = new Bundle();
                                    mFirebaseAnalytics.logEvent("code_esim_exito", bundleEsimBtnSiguiente);
                                    // AUDITAR ACTIVACION ESIM EXITOSO
                                    PacksAuditBSEsimService auditService = new PacksAuditBSEsimService(activity);
                                    // The success audit sends the completed principal number,
                                    // "Exitoso" as the result, INSTALLESIM as the operation and
                                    // EsimActivity.ipMovil, with "N/A" or empty strings for the
                                    // other fields.
                                    auditService.setPacksAuditEsimBS(global_methods.completeCellphoneNumber(Usuario.get_principalCellphone())
                                            , "", "", "N/A", "Exitoso", "N/A", "N/A", "INSTALLESIM", EsimActivity.ipMovil);
                                }else if (!response.getHeader().getFunctionExecutionStatus().getStatus().equals("Executed-Success")) {
                                    onDialogAlerta("", activity.getResources().getString(R.string.unauthorized_client));

                                    Bundle bundleEsimBtnSiguiente = new Bundle();
                                    mFirebaseAnalytics.logEvent("code_esim_noExito", bundleEsimBtnSiguiente);
                                }
                            } else {
                                onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));

                                Bundle bundleEsimBtnSiguiente = new Bundle();
                                mFirebaseAnalytics.logEvent("code_esim_error", bundleEsimBtnSiguiente);
                            }
                        } else {
                            onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));

                            Bundle bundleEsimBtnSiguiente = new Bundle();
                            mFirebaseAnalytics.logEvent("code_esim_error", bundleEsimBtnSiguiente);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        System.out.println("EsimActivationResponse onError: " + e.toString());
                        // The message checks run before any HTTP code is read, so "timeout" and
                        // "Software caused connection abort" both end in service_not_disponible.
                        if("timeout".equals(e.getMessage())) {
                            onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));
                        } else if("Software caused connection abort".equals(e.getMessage())) {
                            onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));
                        } else {
                            // Errors that are not HTTP errors fall through to the generic message
                            int code = e instanceof HttpException ? ((HttpException) e).code() : 0;
                            // HTTP 401 and 403 both show service_data_invalid and 404 shows
                            // unauthorized_client. A non-HTTP error gives code 0, which, like a
                            // 500, falls to default and shows service_not_disponible.
                            switch (code) {
                                case 401:
                                    onDialogAlerta("", activity.getResources().getString(R.string.service_data_invalid));
                                    break;
                                case 403:
                                    onDialogAlerta("", activity.getResources().getString(R.string.service_data_invalid));
                                    break;
                                case 404:
                                    onDialogAlerta("", activity.getResources().getString(R.string.unauthorized_client));
                                    break;
                                default:
                                    onDialogAlerta("", activity.getResources().getString(R.string.service_not_disponible));
                                    break;
                            }
                        }
                        // Every onError path is audited, unlike the onNext failures. The result
                        // text is "Error - " plus the throwable message, e.g. "Error - timeout".
                        PacksAuditBSEsimService auditService = new PacksAuditBSEsimService(activity);
                        auditService.setPacksAuditEsimBS(global_methods.completeCellphoneNumber(Usuario.get_principalCellphone())
                                , "", "", "N/A", "Error - " + e.getMessage(), "N/A", "N/A", "INSTALLESIM", EsimActivity.ipMovil);

                        Bundle bundleEsimBtnSiguiente = new Bundle();
                        mFirebaseAnalytics.logEvent("code_esim_onError", bundleEsimBtnSiguiente);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Stores only the ICCID; the header itself is built later in getHeaderPost.
     */
    public void setHeader(String iccid){
        esimSerial = iccid;
    }

    /**
     * Builds a body with a "header" object holding two fixed identifier fields. The iccid,
     * subscriberId (the principal cellphone), documentType and documentId sit at the top level
     * beside it.
     */
    private JsonObject getHeaderPost(){
        Hour.getISO8601StringForCurrentDate();

        JsonObject postObject = new JsonObject();
        JsonObject jsonHeader = new JsonObject();

        jsonHeader.addProperty("functionRequesterIdentifier",
                "TMVId");
        jsonHeader.addProperty("functionCallIdentifier",
                "functionCallIdentifier");

        postObject.add("header", jsonHeader);

        postObject.addProperty("iccid",esimSerial);
        postObject.addProperty("subscriberId",Usuario.get_principalCellphone());
        postObject.addProperty("documentType", Register.getDocumentType());

        // documentId comes from the RIF when the document type equals "RIF", and otherwise from
        // the cedula. getDocumentType must return non-null here, since equals is called on it.
        if(Register.getDocumentType().equals("RIF")) {
            postObject.addProperty("documentId", Register.getRif());
        }else {
            postObject.addProperty("documentId", Usuario.get_cedula());
        }

        System.out.println("Request EsimActivation: "+jsonHeader.toString());

        return postObject;
    }

    /**
     * Shows a non-cancelable dialog with a single "Aceptar" button, so the user has to press it to
     * dismiss.
     */
    public void onDialogAlerta(String titulo, String mensaje) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(titulo);
        alertDialog.setMessage(mensaje);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Aceptar",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On press, the screen goes back to its initial layout and the progress layout is
                // hidden, but only when the message text equals one of five resolved error
                // strings. Every message this class passes is one of them, so each dialog here
                // resets the screen.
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
        // Any exception from show is caught, printed and sent to Crashlytics, so a failed dialog
        // does not throw out of the Rx callback.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
