/*
 * Checks with the backend that the logged-in subscriber's phone number, identity document and a
 * given eSIM serial belong together, and starts eSIM activation when they do. Callers construct it
 * with an activity, call setHeader with the serial, then call getValidateEsim. getHeaderPost wraps
 * a fixed header and the validation body under ValidateIdTelEsimBS. The response is handled on the
 * main thread. A valid result calls HomeActivity.ingressApp and hands the same serial to
 * EsimActivationService. Every failure path in the observer shows a BottomSheetEsim message chosen
 * from the backend exceptionId or the HTTP status, then logs an Autenticacion analytics event.
 * onDialogAlerta is a separate alert that resets EsimActivity's static views when its message is
 * one of three service-error strings.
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
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BottomsSheets.BottomSheetEsim;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.ValidateIdTelEsim.ValidateIdTelEsimResponsePrincipal;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ValidateIdTelEsimService {
    private static final String TAG = "ValidateIdTelEsim";
    private Activity activity;
    private static ApiInterfaceService mApiService;
    public static String tokenRecaptcha;
    /**
     * Static, so every instance shares it; each constructor call reassigns it.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set by setHeader and read both when building the request body and when starting activation.
     * If getValidateEsim runs before setHeader, Gson's addProperty records the serial as JSON
     * null.
     */
    String esimSerial;


    /**
     * The activity is later used for resource strings, bottom sheets and the activation service,
     * so it must outlive the request.
     */
    public ValidateIdTelEsimService(Activity activity){
        this.activity = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    public void getValidateEsim(){
        // The client is rebuilt per call from the token currently held in Register.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());

        // The body is built at subscription time, so the serial and session values are read when
        // this method runs, not when the instance was created.
        mApiService.getValidateEsim(getHeaderPost())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValidateIdTelEsimResponsePrincipal>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ValidateIdTelEsimResponsePrincipal validateIdTelEsimResponsePrincipal) {

                        String exceptionId = null;
                        String userMessage = null;


                        if (validateIdTelEsimResponsePrincipal.getValidateIdTelEsimResponse() != null) {
                            // Success needs two checks. The header msgType must equal exactly
                            // "Operación exitosa", and then the body's valid field must equal the
                            // string "true"; it is compared as a string, not a boolean. A header
                            // that passes with valid anything else goes to the not-valid branch.
                            if (validateIdTelEsimResponsePrincipal.getValidateIdTelEsimResponse().getHeader().getMsgType().equals("Operación exitosa")){
                                if (validateIdTelEsimResponsePrincipal.getValidateIdTelEsimResponse().getBody().getValidateIdTelEsimResponse().getValid().equals("true")) {

                                    // Called with the section name "ESIM" and the device IP that
                                    // EsimActivity holds statically, before activation is started.
                                    HomeActivity.ingressApp("ESIM",EsimActivity.ipMovil,activity);

                                    // Activation reuses the serial that was just validated, so the
                                    // serial that was checked is the one activated.
                                    EsimActivationService esimActivationService = new EsimActivationService(activity);
                                    esimActivationService.setHeader(esimSerial);
                                    esimActivationService.getEsimActivation();


                                    //FIREBASE RESPONSE OK
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "validateCli_esim_exitoso");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                                }else {

                                    // Only this branch hides the progress view and restores the
                                    // verify layout; the other failure paths in this observer
                                    // leave those views unchanged.
                                    EsimActivity.layout_progress_esim.setVisibility(View.GONE);
                                    EsimActivity.layout_inner_verify.setVisibility(View.VISIBLE);
                                    new BottomSheetEsim(activity, true, "validateEsim", "").show();

                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "validateCliEsim_noExitoso");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                                }

                            } else {

                                // The error branch needs both the body and its error object to be
                                // present, since exceptionId and userMessage are read from them
                                // without checks.
                                exceptionId = validateIdTelEsimResponsePrincipal.getValidateIdTelEsimResponse().getBody().getError().getExceptionId();

                                userMessage = validateIdTelEsimResponsePrincipal.getValidateIdTelEsimResponse().getBody().getError().getUserMessage();
                                System.out.println("ValidateIdTelEsimResponse Error: " + userMessage);
                                // SVC1006 shows cellphone_invalid, SVC1000 shows
                                // onError_service_otp, and any other code shows
                                // onError_service_token. exceptionId must be non-null, because a
                                // switch on a null String throws NullPointerException.
                                switch (exceptionId) {
                                    case "SVC1006":
                                        new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.cellphone_invalid)).show();
                                        break;

                                    case "SVC1000":
                                        new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.onError_service_otp)).show();
                                        break;
                                    default:
                                        new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.onError_service_token)).show();
                                        break;

                                }

                                //FIREBASE ERROR
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "validateClient_error_esim");
                                mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                            }
                        }else {
                            // A response with no inner ValidateIdTelEsimResponse is treated as an
                            // unavailable service.
                            new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.service_not_disponible)).show();

                            //FIREBASE ERROR
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "validateClient_error_esim");
                            mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("ValidateIdTelEsimResponse onError: " + e.toString());

                        // The message test runs first, so any failure whose message is exactly
                        // "timeout" shows onError_service_token, even if it is an HttpException.
                        // Other non-HTTP failures show service_not_disponible. HTTP failures are
                        // mapped by status code below.
                        if ("timeout".equals(e.getMessage())) {
                            new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.onError_service_token)).show();
                        } else if (!(e instanceof HttpException)) {
                            new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.service_not_disponible)).show();
                        } else {
                            // Example: a 404 shows cellphone_invalid, the same text as SVC1006
                            // above, and a 400 shows the same text as SVC1000. A 500 or any
                            // unlisted code falls through to service_not_disponible.
                            switch (((HttpException) e).code()) {
                                case 400: /* Bad Request */
                                    new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.onError_service_otp)).show();
                                    break;

                                case 401: /* Unauthorized */
                                    new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.service_data_invalid)).show();
                                    break;

                                case 403: /* Forbidden */
                                    new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.onError_service_token)).show();
                                    break;

                                case 404: /* Not Found */
                                    new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.cellphone_invalid)).show();
                                    break;

                                default:
                                    new BottomSheetEsim(activity, true,"validateEsim", activity.getResources().getString(R.string.service_not_disponible)).show();
                                    break;
                            }
                        }

                        // Logged once per failure, after whichever message was shown.
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "validateCli_onError_esim");
                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                    }

                    @Override
                    public void onComplete() {

                    }

                });


    }

    /**
     * Despite its name, it only stores the eSIM serial. Call it before getValidateEsim.
     */
    public void setHeader(String esimSerial){

        this.esimSerial = esimSerial;
    }

    /**
     * Builds {"ValidateIdTelEsimBS": {"Header": {...}, "Body": {"ValidateIdTelEsimRequest":
     * {...}}}}. The timestamp is taken when the body is built, so each request carries the moment
     * it was made.
     */
    private JsonObject getHeaderPost() {
        String currentDate = Hour.getISO8601StringForCurrentDate();

        JsonObject jsonObjectRequest = new JsonObject();
        JsonObject jsonObjectRequestFather = new JsonObject();
        JsonObject jsonObjectHeader = new JsonObject();
        jsonObjectHeader.addProperty("country", Constants.COUNTRY);
        jsonObjectHeader.addProperty("lang", Constants.LANGUAGE);
        jsonObjectHeader.addProperty("entity", Constants.ENTITY);
        jsonObjectHeader.addProperty("system", "97");
        jsonObjectHeader.addProperty("subsystem", "APP");
        // The originator string and the system and subsystem values are fixed literals, while the
        // other header fields come from Constants or the session.
        jsonObjectHeader.addProperty("originator", "VE:TMVE:97:APP");
        jsonObjectHeader.addProperty("userId", Usuario.get_principalCellphone());
        jsonObjectHeader.addProperty("operation", Constants.OPERATION_ESIM);
        jsonObjectHeader.addProperty("destination", Constants.DESTINATION);
        jsonObjectHeader.addProperty("timestamp", currentDate);
        jsonObjectHeader.addProperty("msgType", Constants.MSGTYPE);

        /////////////////Body/////////////////
        JsonObject jsonObjectBody = new JsonObject();
        JsonObject jsonObjectBodyValidateMobile = new JsonObject();
        jsonObjectBodyValidateMobile.addProperty("subscriberId", Usuario.get_principalCellphone());
        jsonObjectBodyValidateMobile.addProperty("documentType", Register.getDocumentType());

        // For document type "RIF" the document ID comes from Register.getRif; any other type sends
        // the user's cedula. getDocumentType must be non-null here.
        if (Register.getDocumentType().equals("RIF")){
            jsonObjectBodyValidateMobile.addProperty("documentId", Register.getRif());
        }else {
            jsonObjectBodyValidateMobile.addProperty("documentId", Usuario.get_cedula());
        }

        jsonObjectBodyValidateMobile.addProperty("esimSerial", esimSerial);
        jsonObjectBody.add("ValidateIdTelEsimRequest", jsonObjectBodyValidateMobile);

        ///////////jsonObjectRequestFather //////////////////////

        jsonObjectRequestFather.add("Header", jsonObjectHeader);
        jsonObjectRequestFather.add("Body", jsonObjectBody);

        jsonObjectRequest.add("ValidateIdTelEsimBS", jsonObjectRequestFather);

        return jsonObjectRequest;
    }

    /**
     * Builds a non-cancelable dialog with one "Aceptar" button, so the user can only leave it
     * through that click.
     */
    public void onDialogAlerta(String titulo, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(titulo);
        builder.setMessage(mensaje);
        builder.setCancelable(false);
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reset runs only on that click, and only when mensaje equals
                // service_not_disponible, onError_service_otp or onError_service_token. It then
                // shows the verify layout, hides the progress view and calls
                // EsimActivity.clearVal. Any other message simply closes the dialog.
                if(mensaje!=null){
                    if(mensaje.equals(activity.getResources().getString(R.string.service_not_disponible)) ||
                            mensaje.equals(activity.getResources().getString(R.string.onError_service_otp)) ||
                            mensaje.equals(activity.getResources().getString(R.string.onError_service_token))){

                    EsimActivity.layout_inner_verify.setVisibility(View.VISIBLE);
                    EsimActivity.layout_progress_esim.setVisibility(View.GONE);
                    EsimActivity.clearVal();

                    }
                }
            }
        });

        // Any exception from show is printed and reported to Crashlytics instead of propagating,
        // so the caller continues without a dialog.
        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
