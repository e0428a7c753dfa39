/*
 * Registers a user in a draw by posting to a backend through ApiInterfaceService, and reports the
 * outcome to a RegisterDrawBSInterface. The constructor builds the client from Register.getToken()
 * and gets the Firebase Analytics instance, and both are stored in static fields. They must
 * therefore be set by constructing an instance before either method runs, and building any other
 * instance replaces them for all instances. registrarAuditoriaBono builds the request body from
 * the user's data, while registerLotteryService posts a JSONObject the caller has already built.
 * Both methods treat a functional msgType of EXITOSO as success and log each outcome as a
 * RegistroSorteo event.
 */
package com.lordalin.movistar.webservices.RegisterDrawBS;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.RegisterDrawBS.RegisterDrawBS;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterDrawBSService {
    Context context;
    String phone_user_main;
    String version_android;
    /**
     * Static, so it holds the client created by the most recently constructed instance.
     */
    static ApiInterfaceService mApiService;
    /**
     * Static as well, so it is overwritten by each constructor call.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public RegisterDrawBSService(Context context, String phone_user_main) {
        this.context = context;
        this.phone_user_main = phone_user_main;
        this.version_android = context.getString(R.string.version_auditoria);
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void registrarAuditoriaBono(boolean tienePush, String bono, final RegisterDrawBSInterface registerDrawBSInterface) throws JSONException {
        final JsonObject body = new JsonObject();
        // The stored phone number is passed through GlobalMethods.completeCellphoneNumber before
        // it is sent.
        body.addProperty("movil", new GlobalMethods().completeCellphoneNumber(phone_user_main));

        if (tienePush){
            // Fewer than three parts throw ArrayIndexOutOfBoundsException here, before any request
            // is made.
            String[] values = bono.split(" - ");

            body.addProperty("codigo_transaccion", values[0]);
            JsonObject datajson = new JsonObject();
            datajson.addProperty("email", values[1]);
            datajson.addProperty("movistarGO", values[2]);
            body.add("datajson", datajson);
        } else {
            body.addProperty("codigo_transaccion", bono);
        }

        // The subscriber, document type and identity number come from static state in Usuario and
        // Register, not from the constructor.
        body.addProperty("subscriberId", Usuario.get_principalCellphone());
        body.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        body.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());


        mApiService.posRegisterDrawBS(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterDrawBS>() {

                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(RegisterDrawBS registerDrawBS) {
                        String msgType = "";
                        // A missing functional message or msgType throws inside this try and is
                        // reported as onError(""). An exception thrown by onSuccess or onError
                        // itself also lands in the catch, so the caller can then receive
                        // onError("") as well.
                        try {
                            msgType = registerDrawBS.getFunctionalMessage().getMsgType();
                            if (msgType.equals("EXITOSO")){
                                Bundle bundle = new Bundle();
                                bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "registro_exitoso");
                                mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                                registerDrawBSInterface.onSuccess(msgType);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "registro_error");
                                mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                                // Non-success types are passed through, so the caller sees the
                                // server's msgType.
                                registerDrawBSInterface.onError(msgType);
                            }

                        } catch (Exception e){
                            Bundle bundle = new Bundle();
                            bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "registro_error");
                            mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                            registerDrawBSInterface.onError( "");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Bundle bundle = new Bundle();
                        bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "registro_error_conex");
                        mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                        // Transport failures pass an empty string, like parse failures, but are
                        // logged with the separate registro_error_conex item.
                        registerDrawBSInterface.onError( "");
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * jsonObj2 is serialized with toString and posted unchanged as UTF-8 application/json.
     * Response handling matches registrarAuditoriaBono.
     */
    public void registerLotteryService(JSONObject jsonObj2, final RegisterDrawBSInterface registerDrawBSInterface) throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // Uses the OkHttp create(String, MediaType) overload, which takes the content first.
        RequestBody jsonObj = RequestBody.create(jsonObj2.toString(), JSON);

        mApiService.posRegisterDrawBSwithBody(jsonObj).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterDrawBS>() {

                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(RegisterDrawBS registerDrawBS) {
                        String msgType = "";
                        try {
                            // Same rules as above: only EXITOSO counts as success, and any
                            // exception while reading the response or inside the callbacks ends in
                            // onError("").
                            msgType = registerDrawBS.getFunctionalMessage().getMsgType();
                            if (msgType.equals("EXITOSO")){
                                Bundle bundle = new Bundle();
                                bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "registro_exitoso");
                                mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                                registerDrawBSInterface.onSuccess(msgType);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "registro_error");
                                mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                                registerDrawBSInterface.onError(msgType);
                            }

                        } catch (Exception e){
                            Bundle bundle = new Bundle();
                            bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "registro_error");
                            mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                            registerDrawBSInterface.onError( "");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("error catch " + e);
                        Bundle bundle = new Bundle();
                        bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, "registro_error_conex");
                        mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                        registerDrawBSInterface.onError( "");
                    }

                    @Override
                    public void onComplete() { }
                });
    }

}
