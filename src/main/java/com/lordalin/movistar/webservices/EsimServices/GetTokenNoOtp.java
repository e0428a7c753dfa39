/*
 * Requests an access token with the client credentials plus the phone and document, stores the
 * token and its expiry in Register, and then starts the reCAPTCHA evaluation and the eSIM id
 * validation. The class extends AppCompatActivity, but the code shown uses it only through static
 * methods, and its state sits in static fields. GenerateClient calls it after it has obtained the
 * client id and secret. Every failure shows a dialog whose button always goes to LoginWifi and
 * finishes the calling activity.
 */
package com.lordalin.movistar.webservices.EsimServices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lordalin.movistar.EsimActivity;
import com.lordalin.movistar.LoginWifi;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.Token3scale.ResponseToken;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetTokenNoOtp extends AppCompatActivity {

    private static final String TAG = "getTokenNoOtp";
    /**
     * This static field is reassigned on every call, so calls that overlap share the latest
     * instance.
     */
    static ApiInterfaceService mApiService;

    /**
     * Fetched again with getInstance in each callback before logging, so it is always bound to the
     * current activity's context.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static void tokenNoOtp3Scale(final String clientIdApp, final String clientSecretApp, final String cellphone,
                                        final String documentType, final String document, final Activity activity) {

        mApiService = UtilsApi.getAPIService3Scale();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "service_tokenNoOtp_esim");
        mFirebaseAnalytics.logEvent("Autenticacion", bundle);

        // The grant type is fixed to "client_credentials". The other five values are passed in the
        // order the caller gave them.
        mApiService.getAccesTokenNoOtp(clientIdApp, clientSecretApp, "client_credentials",
                cellphone, documentType, document)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseToken>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("OnSubscribe", "OnSubscribe token3Scale No OTP" + d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseToken responseToken) {

                        Log.i("onNext", "onNext token3Scale" + responseToken);

                        // A reply without an access token shows onError_service_token with a "De
                        // acuerdo" button that leads back to LoginWifi.
                        if (responseToken.getAccess_token() != null) {

                            if (responseToken.getAccess_token() != null) {
                                String accessToken = responseToken.getAccess_token();
                                // expires_in arrives as a string and is parsed to an int, or left
                                // at 0 when it is absent. For example, "3600" is stored as 3600.
                                int expiresIn = 0;
                                if (responseToken.getExpires_in() != null) {
                                    expiresIn = Integer.parseInt(responseToken.getExpires_in());
                                }else {
                                    expiresIn = 0;
                                }

                                // The token is stored before the follow-up calls. Later requests,
                                // such as IngressAppEsimService, read it back through
                                // Register.getToken().
                                Register.setToken(accessToken);
                                Register.setTokenExpires(expiresIn);

                                // The reCAPTCHA evaluation goes out with this token. No reCAPTCHA
                                // client is part of the app, so only a token already held is sent;
                                // the backend gives the verdict.
                                RecaptchaEsimService.getEvaRecaptcha(ValidateIdTelEsimService.tokenRecaptcha, activity);

                                // This relies on EsimActivity having already set its static
                                // validate_idTel_esim instance.
                                EsimActivity.validate_idTel_esim.getValidateEsim();

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "aut_exito_noOtp_esim");
                                mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                            }

                        } else {
                            String warningMessage = activity.getResources().getString(R.string.onError_service_token);
                            onDialogAlerta("", warningMessage, "De acuerdo", activity, "type");

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "token_noOtp_error_esim");
                            mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        Log.i("onError", "onError token3Scale No OTP" + e.getMessage());
                        System.out.println("OnError token3Scale: " + e.getMessage());

                        // Errors that are not HTTP errors carry no status code
                        int error = e instanceof HttpException ? ((HttpException) e).code() : 0;
                        String warningMessage;

                        // HTTP 400 maps to client_invalid. Every other code, including 0 for
                        // errors that are not HTTP errors, maps to service_data_invalid. Both
                        // dialogs use an "Aceptar" button.
                        if (error == 400) {
                            warningMessage = activity.getResources().getString(R.string.client_invalid);
                            onDialogAlerta("", warningMessage, "Aceptar", activity, "type");
                        } else {
                            warningMessage = activity.getResources().getString(R.string.service_data_invalid);
                            onDialogAlerta("", warningMessage, "Aceptar", activity, "type");
                        }

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "tokenNoOtp_onError_esim");
                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete token3Scale");
                    }
                });
    }

    /**
     * Builds a dialog that cannot be cancelled. The button label comes from the caller, and any
     * click calls goLoginRed. If show() throws, the exception is only printed and no dialog is
     * displayed.
     */
    public static void onDialogAlerta(String tittle, String message, String buttonMessage, final Activity activity, String type){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(tittle);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonMessage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                goLoginRed(activity);
            }
        });

        try {
            builder.show();
        }
        catch (Exception e){
            System.out.println("Exception" + e);
        }
    }

    /**
     * Starts LoginWifi as the only activity in a new, cleared task, then finishes the activity
     * that was passed in, so it cannot be resumed.
     */
    public static void goLoginRed(final Activity activity) {

        Intent intent = new Intent(activity, LoginWifi.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
