/*
 * Fetches a client id and secret for the eSIM login from the backend, keyed on the stored user id,
 * then passes them to GetTokenNoOtp.tokenNoOtp3Scale to ask for an access token. The request runs
 * on an RxJava io thread and its callbacks run on the main thread. A good reply writes the id and
 * secret into Register's static fields. Every failure shows a dialog through onDialogAlerta and
 * logs a Firebase "Autenticacion" event. getRetrieverTokenEsim must run before onDialogAlerta or
 * goLogin, because it sets activityLogin, which both of them use.
 */
package com.lordalin.movistar.webservices.EsimServices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lordalin.movistar.EsimActivity;
import com.lordalin.movistar.LoginWifi;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.RetrieverToken.RetrieverTokenEsimPrincipal;
import com.lordalin.movistar.utils.SecureDataManager;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GenerateClient {

    private static final String TAG = "GenerateClient";
    /**
     * Set only in getRetrieverTokenEsim. It stays null until then, so onDialogAlerta and goLogin
     * need that call to have run first.
     */
    private Activity activityLogin;

    /**
     * Holds the last message shown. The dialog's click handler compares this field, not the
     * message argument, against string resources, so callers set it before calling onDialogAlerta
     * and pass the same text.
     */
    private String warningMessage;

    private ApiInterfaceService mApiService;
    private FirebaseAnalytics mFirebaseAnalytics;

    public GenerateClient(){ }

    public void getRetrieverTokenEsim(final Activity activity){

        // The user id comes from secure storage with "No encontrado" as the default. When nothing
        // is stored, the request is still sent with that default as the id.
        EsimActivity.USER_ID_ESIM = SecureDataManager.getString(activity,"auth_user", "No encontrado");
        Log.d(TAG, "User recuperado");

        activityLogin = activity;
        // This service is built without a token, unlike the one in IngressAppEsimService, which
        // passes Register.getToken().
        mApiService = UtilsApi.getAPIService3Scale();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "service_getClient_esim");
        mFirebaseAnalytics.logEvent("Autenticacion", bundle);

        // observeOn(mainThread) is needed because onNext and onError build dialogs, and dialogs
        // must be shown from the UI thread.
        mApiService.getRetrieverTokenEsim(EsimActivity.USER_ID_ESIM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrieverTokenEsimPrincipal>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        System.out.println("OnSubscribe" + d);
                    }

                    @Override
                    public void onNext(@NonNull final RetrieverTokenEsimPrincipal response) {

                        // A missing BS object, a missing header, or a msgType other than
                        // "RESPONSE" all end the same way: the service_not_disponible dialog and
                        // the "get_client_error_esim" event.
                        if (response.getRetrieverTokenEsimBS() != null){

                            if (response.getRetrieverTokenEsimBS().getHeader() != null){

                                if ((response.getRetrieverTokenEsimBS().getHeader().getMsgType().equals("RESPONSE"))){

                                    // The id and secret are stored in Register and then read back
                                    // from there as the first two arguments of the token request.
                                    Register.set_clientIdApp(response.getRetrieverTokenEsimBS().getBody().getRetrieverTokenEsimBSResponse()
                                            .getRetrieverTokenEsim().getClientId());
                                    Register.set_clientSecretApp(response.getRetrieverTokenEsimBS().getBody().getRetrieverTokenEsimBSResponse()
                                            .getRetrieverTokenEsim().getClientSecret());

                                    // The document sent depends on the type. For example, type
                                    // "RIF" sends Register.getRif(), while any other type, such as
                                    // a cédula type, sends Usuario.get_cedula().
                                    if (Register.getDocumentType().equals("RIF")){
                                        GetTokenNoOtp.tokenNoOtp3Scale(Register.get_clientIdApp(), Register.get_clientSecretApp(), Usuario.get_principalCellphone(),
                                                Register.getDocumentType(), Register.getRif(), activityLogin);
                                    }else{
                                        GetTokenNoOtp.tokenNoOtp3Scale(Register.get_clientIdApp(), Register.get_clientSecretApp(), Usuario.get_principalCellphone(),
                                                Register.getDocumentType(), Usuario.get_cedula(), activityLogin);
                                    }

                                    // This success event is logged as soon as the token request
                                    // has started. That request is asynchronous, so the event does
                                    // not mean that a token was obtained.
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "get_client_exitoso_esim");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                }else{
                                    warningMessage = activity.getResources().getString(R.string.service_not_disponible);
                                    onDialogAlerta("", warningMessage);

                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "get_client_error_esim");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                }
                            }else {
                                warningMessage = activity.getResources().getString(R.string.service_not_disponible);
                                onDialogAlerta("", warningMessage);

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "get_client_error_esim");
                                mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                            }
                        }else{
                            warningMessage = activity.getResources().getString(R.string.service_not_disponible);
                            onDialogAlerta("", warningMessage);

                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "get_client_error_esim");
                            mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        System.out.println("OnError getOtp: " + e.toString());

                        // This is an exact match on one fixed host-resolution failure message. Any
                        // other text, including the same failure for another host, falls through
                        // to the status-code check.
                        if ("Unable to resolve host \"gateway.carrier.example\": No address associated with hostname".equals(e.getMessage())){
                            warningMessage = activity.getResources().getString(R.string.service_not_disponible);
                            onDialogAlerta("", warningMessage);
                        }else {

                            // Errors that are not HTTP errors carry no status code
                            int error = e instanceof HttpException ? ((HttpException) e).code() : 0;

                            // Only HTTP 403 shows onError_service_otp. Every other case, including
                            // code 0 for errors that are not HTTP errors, shows
                            // service_not_disponible.
                            if (error == 403) {
                                warningMessage = activity.getResources().getString(R.string.onError_service_otp);
                                onDialogAlerta("", warningMessage);
                            }else {
                                warningMessage = activity.getResources().getString(R.string.service_not_disponible);
                                onDialogAlerta("", warningMessage);
                            }
                        }

                        // The onError event is logged on every branch above, after the dialog has
                        // been requested.
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "get_client_onError_esim");
                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });
    }

    /**
     * Builds a dialog that cannot be cancelled and has one "Aceptar" button. On a click, if
     * warningMessage equals one of five known resources, the user is sent to LoginWifi; the
     * LoginWifi progress bar is hidden whenever warningMessage is not null.
     */
    public void onDialogAlerta(String tittle, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(activityLogin);
        builder.setTitle(tittle);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                // With a null warningMessage the click does nothing except close the dialog.
                if (warningMessage != null){
                    if ( (warningMessage.equals(activityLogin.getResources().getString(R.string.client_invalid))) ||
                            (warningMessage.equals(activityLogin.getResources().getString(R.string.cellphone_invalid))) ||
                            (warningMessage.equals(activityLogin.getResources().getString(R.string.service_not_disponible))) ||
                            (warningMessage.equals(activityLogin.getResources().getString(R.string.onError_service_otp))) ||
                            (warningMessage.equals(activityLogin.getResources().getString(R.string.onError_service_token)))  ){

                        goLogin();
                    }

                    // LoginWifi.progressBar is a static field. It is hidden even when the message
                    // matched none of the five resources and no navigation happened.
                    LoginWifi.progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        // show() can throw when the activity's window is no longer valid. The exception is then
        // recorded to Crashlytics, no dialog appears, and so the click handler never runs.
        try {
            builder.show();
        }
        catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * NEW_TASK | CLEAR_TASK replaces the whole task with LoginWifi, so Back cannot return to the
     * eSIM screens. Unlike GetTokenNoOtp.goLoginRed, this method does not call finish().
     */
    public void goLogin(){

        Intent intent = new Intent(activityLogin, LoginWifi.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityLogin.startActivity(intent);
    }

}
