/*
 * Posts a reCAPTCHA token together with the user's identity to the eSIM backend, and reports the
 * verdict through Firebase Analytics and, on error, a toast. Every member is static. Each call to
 * getEvaRecaptcha replaces the shared API client and analytics instance, builds the JSON body with
 * platform fixed to "ANDROID", and subscribes on the io scheduler with results on the main thread.
 * Nothing is returned, so callers cannot wait on or read the outcome.
 */
package com.lordalin.movistar.webservices.EsimServices;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.Recaptcha.RecaptchaResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RecaptchaEsimService {

    static ApiInterfaceService mApiService;
    static GlobalMethods globalMeth = new GlobalMethods();
    /**
     * Static and reassigned on each call; the observer reads it when the response arrives, so it
     * holds whatever the latest call obtained.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * context must remain usable until the response arrives, because the error branch shows a
     * Toast with it.
     */
    public static void getEvaRecaptcha(String token, Context context) {
        // A new client is built per call from the token stored in Register at that moment.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("platform", "ANDROID");
            jsonObject.addProperty("token", token);
            // Identity comes from static session state, so the user must already be loaded before
            // this is called.
            jsonObject.addProperty("subscriberId",Usuario.get_principalCellphone());
            jsonObject.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            jsonObject.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        mApiService.getReCaptchaEsim(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecaptchaResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        System.out.println("OnSubscribe getEvaRecaptcha " + d);
                    }

                    @Override
                    public void onNext(RecaptchaResponse recaptchaResponse) {


                        // The verdict is read through detail and then functionalMessage. "EXITOSO"
                        // only logs, "ERROR" shows the warnings text as a short toast, and any
                        // other msgType does nothing.
                        String msgType = recaptchaResponse.getDetail().getFunctionalMessage().getMsgType();

                        if (msgType.equals("EXITOSO")) {
                            Log.d("getEvaRecaptcha", recaptchaResponse.toString());

                            //FIREBASE RESPONSE
                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("consultaRecapt_Exitosa", bundle);

                        } else if (msgType.equals("ERROR")) {
                            // The warning text comes from getResul as the response model names it;
                            // the toast shows it as given.
                            String resul = recaptchaResponse.getDetail().getWarnings().getResul();
                            Toast.makeText(context, resul, Toast.LENGTH_SHORT).show();

                            //FIREBASE ERROR
                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("consultaRecapt_Error", bundle);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures end here. The stack trace is printed and
                        // an analytics event is logged, but the user sees nothing.
                        System.out.println("OnError getEvaRecaptcha");

                        //FIREBASE ERROR
                        e.printStackTrace();
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("consultaRecapt_onError", bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete getEvaRecaptcha");

                    }

                });
    }

}
