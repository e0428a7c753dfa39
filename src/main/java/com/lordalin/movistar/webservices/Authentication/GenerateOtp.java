package com.lordalin.movistar.webservices.Authentication;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.LoginWifi;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.interfaces.InterfazSmsListener;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.calls.Audit;
import com.lordalin.movistar.network.models.calls.Customer;
import com.lordalin.movistar.network.models.calls.GenerateOtpCall;
import com.lordalin.movistar.network.models.calls.Payload;
import com.lordalin.movistar.network.models.otpModels.OtpResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.SMSReceiver;
import com.lordalin.movistar.utils.UtilsApi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Login step two: asks the gateway to send the one-time code by SMS, then waits for the SMS from
 * the short code (SMSReceiver hands it to messageReceived) and goes on to the OAuth token with
 * that code, as the main login ("false" flow of GetTokenByOtp.token3Scale).
 */
public class GenerateOtp implements InterfazSmsListener {

    private static final String TAG = "GenerateOtp";
    /** Success code of the gateway's functional message. */
    private static final String CODE_SUCCESS = "000000";

    private Context context;
    private Activity activity;
    private String cellphone;
    private String cedula;
    /** Set once a code has gone to the token service, so a repeated SMS does not log in twice. */
    private boolean otpUsed = false;

    public GenerateOtp() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void getOtpService(String principalCellphone, String cedula, Activity loginActivity) {
        this.activity = loginActivity;
        this.cellphone = principalCellphone;
        this.cedula = cedula;
        if (context == null) {
            context = loginActivity.getApplicationContext();
        }

        // Bound before the request, so an SMS that arrives before the reply is not lost.
        // LoginWifi unbinds on destroy.
        SMSReceiver.bindListener(this);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_service_generate_otp");
        firebaseAnalytics.logEvent("Autenticacion", bundle);

        Audit audit = new Audit(110, principalCellphone, Register.getApplicationId(),
                Hour.getISO8601StringForCurrentDate(), Constants.WSIP);
        Customer customer = new Customer(Register.getDocumentType(), documentNumber());
        GenerateOtpCall body = new GenerateOtpCall(Register.getChannel(), "authentication",
                "GenerateOTP", new Payload(audit, customer));

        ApiInterfaceService mApiService = UtilsApi.getAPIService3Scale();
        mApiService.getOtp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OtpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(TAG, "onSubscribe generateOtp");
                    }

                    @Override
                    public void onNext(OtpResponse response) {
                        if (response.getFunctionalMessage() != null
                                && CODE_SUCCESS.equals(response.getFunctionalMessage().getCode())) {
                            // The code now comes by SMS; messageReceived carries on.
                            Log.i(TAG, "OTP sent to " + cellphone);
                        } else {
                            String message = activity.getResources().getString(R.string.onError_service_otp);
                            if (response.getFunctionalMessage() != null
                                    && response.getFunctionalMessage().getCauseMessage() != null) {
                                message = response.getFunctionalMessage().getCauseMessage();
                            }
                            failed(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError generateOtp " + e.getMessage());
                        failed(activity.getResources().getString(R.string.onError_service_otp));
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete generateOtp");
                    }
                });
    }

    /**
     * Called by SMSReceiver with the body of the SMS from the OTP short code. The code is the
     * first run of digits matching LoginWifi.OTP_REGEX.
     */
    @Override
    public void messageReceived(String messageText) {
        if (otpUsed || messageText == null || activity == null) {
            return;
        }
        Matcher matcher = Pattern.compile(LoginWifi.OTP_REGEX).matcher(messageText);
        if (!matcher.find()) {
            return;
        }
        String otp = matcher.group();
        otpUsed = true;
        SMSReceiver.bindListener(null);

        Register.setOtp(otp);
        if (LoginWifi.otp1 != null) {
            LoginWifi.otp1.setText(otp);
        }

        // The client credentials are the ones kept in Register, or else the ones stored in
        // "data_client" by an earlier session (the same keys VerificacionRed reads).
        if (Register.get_clientIdApp() == null || Register.get_clientIdApp().isEmpty()) {
            SharedPreferences prefs = activity.getSharedPreferences("data_client", Context.MODE_PRIVATE);
            Register.set_clientIdApp(prefs.getString("clientId", null));
            Register.set_clientSecretApp(prefs.getString("clientApp", null));
        }

        GetTokenByOtp.token3Scale(Register.get_clientIdApp(), Register.get_clientSecretApp(), otp,
                cellphone, Register.getDocumentType(), documentNumber(), activity, "false");
    }

    /** RIF customers are identified by the type letter followed by the number, as on reconsult. */
    private String documentNumber() {
        if ("RIF".equals(Register.getDocumentType())) {
            return Register.getTypeRif() + cedula;
        }
        return cedula;
    }

    /** Shows the error and gives the send button back, as GetTokenByOtp does on a token failure. */
    private void failed(String message) {
        SMSReceiver.bindListener(null);
        try {
            if (LoginWifi.timerRelative != null) {
                LoginWifi.timerRelative.setVisibility(View.GONE);
            }
            if (LoginWifi.button_enviar_otp != null) {
                LoginWifi.button_enviar_otp.setEnabled(true);
                LoginWifi.button_enviar_otp.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.i(TAG, "failed " + e.getMessage());
        }
        GetTokenByOtp.onDialogAlerta("", message, "Aceptar", activity, "type");
    }
}
