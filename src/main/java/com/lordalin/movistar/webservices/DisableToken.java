/*
 * Calls the remote DisableToken service for a phone number and token, then resets local session
 * state depending on the reply. getResponseDisableToken builds a JSON envelope holding channel,
 * domain and service name, plus a payload with audit data and the token. It sends the envelope on
 * an IO thread through the API service and handles the reply on the main thread. A success code, a
 * failure code that carries a message, a reply with no code, and a transport error all clear the
 * reconsult flag and five stored preference keys. Every path except success ends the process;
 * success ends it only when HomeActivity.tokenReset is false.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.otpModels.FunctionalMessage;
import com.lordalin.movistar.network.models.tokenModels.DisableTokenResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The work uses the Activity passed in, not this activity's own context, for preferences,
 * analytics and dialogs.
 */
public class DisableToken extends AppCompatActivity {

    private ApiInterfaceService mApiService;
    private static final String TAG = "AccountOfferActivity";
    /**
     * Shows the alert dialog from the error callback.
     */
    private GlobalOnDialogs onDialogMessage = new GlobalOnDialogs();
    private FirebaseAnalytics mFirebaseAnalytics;

    public void getResponseDisableToken(final String cellphone, final String tokenString, final Activity activity) {
        // Declared final so the observer callbacks below can remove keys from it after the request
        // completes.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        final JsonObject jsonGeneral = new JsonObject();
        // The API service is fetched again on every call, not cached between calls.
        mApiService = UtilsApi.getAPIService();

        // If building the JSON throws JsonIOException, the stack trace is printed and the request
        // is still sent with whatever fields were added before the failure.
        try {

            JsonObject jsonObject = new JsonObject();


            jsonGeneral.addProperty("channel", Register.getChannel());
            jsonGeneral.addProperty("domain", "authentication");
            jsonGeneral.addProperty("serviceName", "DisableToken");

            // The operation id and node name are fixed strings, userId is the phone number passed
            // in, and operationDate is epoch milliseconds at build time.
            JsonObject audit = new JsonObject();
            audit.addProperty("operationId", "111");
            audit.addProperty("userId", cellphone);
            audit.addProperty("applicationId", Register.getApplicationId());
            audit.addProperty("operationDate", System.currentTimeMillis());
            audit.addProperty("nodeName", "10.10.10.10");
            jsonObject.add("audit", audit);

            JsonObject authInfo = new JsonObject();
            authInfo.addProperty("token", tokenString);
            jsonObject.add("authorizationInfo", authInfo);
            // The payload is attached last, holding both the audit block and the authorizationInfo
            // block with the token.
            jsonGeneral.add("payload", jsonObject);


        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        // The network call runs on an IO scheduler and the callbacks run on the main thread,
        // because they finish an activity and show dialogs.
        mApiService.getResponseDisableToken(jsonGeneral)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DisableTokenResponse>() {
                    @Override
                    public void onSubscribe( Disposable d) {
                        // The Disposable is only printed and no reference is kept, so this code
                        // cannot cancel the request.
                        System.out.println("OnSubscribe" + d);
                    }

                    @Override
                    public void onNext( DisableTokenResponse response) {
                        // Any exception in handling the reply, including a null functional
                        // message, is caught and printed. State cleared before the exception stays
                        // cleared.
                        try {
                            FunctionalMessage functionalMessage = response.getFunctionalMessage();

                            if (functionalMessage.getCode() != null) {
                                // "000000" is the only code treated as success.
                                if (functionalMessage.getCode().equals("000000")) {
                                    // Every branch resets the reconsult flag in memory and in
                                    // storage before removing the same five preference keys.
                                    VerificacionRed.reconsultSuccess = false;
                                    HomeActivity.writeStatusReconsult("false", activity);
                                    // Each removal uses its own editor and commits synchronously,
                                    // so every key is gone from storage before the next step.
                                    preferences.edit().remove("RifString").commit();
                                    preferences.edit().remove("ClubCliente").commit();
                                    preferences.edit().remove("Marcaje").commit();
                                    preferences.edit().remove("BeneficiosClub").commit();
                                    preferences.edit().remove("Migracion").commit();
                                    // When tokenReset is false, the home activity is finished and
                                    // the process exits. The analytics event below is logged only
                                    // when tokenReset is true.
                                    if(!HomeActivity.tokenReset){
                                        HomeActivity.activityHome.finish();
                                        System.exit(0);
                                    }

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "deshabilitar_token_exito");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                } else {
                                    // A non-success code with a null message changes nothing and
                                    // logs nothing.
                                    if (functionalMessage.getMessage() != null) {
                                        VerificacionRed.reconsultSuccess = false;
                                        HomeActivity.writeStatusReconsult("false", activity);
                                        preferences.edit().remove("RifString").commit();
                                        preferences.edit().remove("ClubCliente").commit();
                                        preferences.edit().remove("Marcaje").commit();
                                        preferences.edit().remove("BeneficiosClub").commit();
                                        preferences.edit().remove("Migracion").commit();
                                        HomeActivity.activityHome.finish();
                                        System.exit(0);
                                        functionalMessage.getMessage();

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "deshabilitar_token_error");
                                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                                    }
                                }
                            } else {
                                // A reply with no code at all gets the same reset and exit as a
                                // failure code.
                                VerificacionRed.reconsultSuccess = false;
                                HomeActivity.writeStatusReconsult("false", activity);
                                preferences.edit().remove("RifString").commit();
                                preferences.edit().remove("ClubCliente").commit();
                                preferences.edit().remove("Marcaje").commit();
                                preferences.edit().remove("BeneficiosClub").commit();
                                preferences.edit().remove("Migracion").commit();
                                HomeActivity.activityHome.finish();
                                System.exit(0);

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "deshabilitar_token_error");
                                mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError( Throwable e) {
                        // Network or HTTP failures get the same reset as a failed reply: flag
                        // cleared, five keys removed, home activity finished, and the process
                        // exited.
                        VerificacionRed.reconsultSuccess = false;
                        HomeActivity.writeStatusReconsult("false", activity);
                        preferences.edit().remove("RifString").commit();
                        preferences.edit().remove("ClubCliente").commit();
                        preferences.edit().remove("Marcaje").commit();
                        preferences.edit().remove("BeneficiosClub").commit();
                        preferences.edit().remove("Migracion").commit();
                        System.out.println("OnError");
                        HomeActivity.activityHome.finish();
                        System.exit(0);

                        onDialogMessage.onDialogAlerta("Fallo al ejecutar la operación", "Ocurrió un error en el servicio consultar saldo", "OK", activity);
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "deshabilitar_token_error");
                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                    }


                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }

                    // Builds a JSON content-type header and a bearer authorization header from the
                    // stored gateway token.
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json; charset=utf-8");
                        headers.put("Authorization", "Bearer " + Register.getTokenGatewey());
                        System.out.println("entro token gateway" + Register.getTokenGatewey());
                        return headers;
                    }
                });

    }
}
