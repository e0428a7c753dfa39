/*
 * Sends a lookup of the authentication method for a card and identity document, wrapped in a
 * header/body envelope. The outcome is reported with alert dialogs and Firebase Analytics events
 * under Recarga. getMercantilAuth builds a fresh API client, logs a click event, assembles the
 * request and subscribes; the reply is handled on the main thread after the method has returned.
 * An error message, a fault in the body or a transport failure each show an alert on the caller's
 * Activity through GlobalOnDialogs and log auth_merc_error. Only a RESPONSE header logs
 * auth_merc_exito. The result is neither stored nor returned to the caller.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.MercantlAuth.GetMercantilAuthMethodResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetMetcantilAuthService {

    /**
     * Reassigned on every call, so each request uses the client built for that call.
     */
    private ApiInterfaceService mApiService;

    GlobalOnDialogs globalOnDialogs = new GlobalOnDialogs();

    //FA
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * personalReference is sent as the card number, cedula as the document number and msidn as the
     * header userId. The observer holds on to context and shows its dialogs against it after this
     * method has returned.
     */
    public void getMercantilAuth (String msidn, String cedula, String personalReference, Activity context){

        mApiService = UtilsApi.getAPIServiceeXECUTION();
        JsonObject jo = new JsonObject();

        //FA
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "click_serv_auth_tdd");
        // Logged before the request is built, so every attempt is counted even when the call later
        // fails.
        mFirebaseAnalytics.logEvent("Recarga", bundle);

        try {
            JsonObject mov1 = new JsonObject();
            JsonObject mov2Header = new JsonObject();
            // Every header value except userId is a fixed literal; this includes the timestamp,
            // which is not the current time.
            mov2Header.addProperty("country", "VE");
            mov2Header.addProperty("lang", "ES");
            mov2Header.addProperty("entity", "TMVE");
            mov2Header.addProperty("system", Constants.SYSTEM_V2);
            mov2Header.addProperty("subsystem", "APP");
            mov2Header.addProperty("originator", Constants.ORIGINATOR_V2);
            mov2Header.addProperty("userId", msidn);
            mov2Header.addProperty("wsIp", "10.10.10.11");
            mov2Header.addProperty("operation", "GetMercantilAuthMethod");
            mov2Header.addProperty("destination", "VE:TMVE:93:RSB");
            mov2Header.addProperty("timestamp", "2020-11-16T16:42:08.474Z");
            mov2Header.addProperty("msgType", "REQUEST");


            JsonObject mov2Body = new JsonObject();
            JsonObject getMercantilAuth = new JsonObject();
            getMercantilAuth.addProperty("cardNumber",personalReference);
            // The document type is always sent as "1", whatever document the caller holds.
            getMercantilAuth.addProperty("documentType","1");
            getMercantilAuth.addProperty("documentNumber",cedula);
            mov2Body.add("getMercantilAuthMethodRequest",getMercantilAuth);

            mov1.add("Header", mov2Header);
            mov1.add("Body", mov2Body);

            // Resulting shape: {GetMercantilAuthMethod: {Header: {...}, Body:
            // {getMercantilAuthMethodRequest: {cardNumber, documentType, documentNumber}}}}.
            jo.add("GetMercantilAuthMethod", mov1);

        } catch (JsonIOException e) {
            e.printStackTrace();
        }


        mApiService.getMercantilAuth(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMercantilAuthMethodResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        System.out.println("OnSubscribe" + disposable);
                    }

                    @Override
                    public void onNext(@NonNull GetMercantilAuthMethodResponse jsonObject) {
                        // This check returns after the error dialog, so the header check below
                        // does not run for an error response.
                        if (jsonObject.getErrorMessage() != null) {
                            String error = jsonObject.getErrorMessage();
                            System.out.println("error" + error);
                            globalOnDialogs.onDialogAlerta("", "Ocurrió un error en el servicio de autenticación mercantil", "Ok", context);

                            //FA
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "auth_merc_error");
                            mFirebaseAnalytics.logEvent("Recarga", bundle);

                            return;
                        }

                        // Any msgType other than RESPONSE is treated as a fault, and the else
                        // branch then expects Body.Fault.Detail.MessageFault to be present.
                        if (jsonObject.getGetMercantilAuthMethod().getHeader().getMsgType().equals("RESPONSE")){
                            jsonObject.getGetMercantilAuthMethod().getBody().getGetMercantilAuthMethodBSResponse().getAuthenticationMethod();

                            //FA
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "auth_merc_exito");
                            mFirebaseAnalytics.logEvent("Recarga", bundle);
                        }else{
                            // The server's exception message becomes the dialog text unchanged;
                            // the analytics event is logged before the dialog opens.
                            String fault = jsonObject.getGetMercantilAuthMethod().getBody().getFault().getDetail().getMessageFault().getExceptionMessage();

                            //FA
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "auth_merc_error");
                            mFirebaseAnalytics.logEvent("Recarga", bundle);

                            globalOnDialogs.onDialogAlerta("", fault, "Ok", context);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or parsing failures show a fixed message instead of text from
                        // the server.
                        globalOnDialogs.onDialogAlerta("", "Ocurrión un error en el servicio de autenticación mercantil", "Ok", context);
                        //FA
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", "auth_merc_error");
                        mFirebaseAnalytics.logEvent("Recarga", bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });

    }
}
