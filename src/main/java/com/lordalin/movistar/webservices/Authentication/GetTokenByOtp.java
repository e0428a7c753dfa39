/*
 * Requests an access token from the 3scale OAuth service and sends the result down one of three
 * paths, chosen by the isTokenOtherAccount string. With "false" it stores the session token in
 * memory, on disk and in preferences, sets the login flags, starts the amount and account-list
 * lookups and opens HomeActivity. With "COMPLEMENTARY" it keeps the token as a secondary token and
 * queries complementary account info. Any other value keeps the secondary token and sends a C2P
 * payment built from the fields that setDataPayC2P filled earlier. A failed request or a response
 * without a token resets the LoginWifi button, can clear RIF representation data, and shows a
 * dialog whose button leads back to LoginWifi.
 */
package com.lordalin.movistar.webservices.Authentication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.LoginWifi;
import com.lordalin.movistar.R;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ConsultTypeAccountFragment;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.Token3scale.ResponseToken;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.RepresentanteLegalManager;
import com.lordalin.movistar.utils.UtilsApi;
import com.lordalin.movistar.webservices.FindComplementaryAccountInfo;
import com.lordalin.movistar.webservices.ParametersAmountService;
import com.lordalin.movistar.webservices.PaymentAccountC2PAsyncBS;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every member shown is static, so callers use the class as a set of helpers and shared state, and
 * values persist between calls.
 */
public class GetTokenByOtp extends AppCompatActivity {
    private static final String TAG = "getTokenByOtp";
    /**
     * Fetched again from the current activity at the start of each call and again in each callback
     * branch before an event is logged.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Replaced by a fresh service instance on every token3Scale call, so a later call overwrites
     * the reference an earlier call used.
     */
    static ApiInterfaceService mApiService;
    public static boolean bonoVisibleJuridico;

    /**Parametros para pago C2P ordinario*/
    private static String movil_afiliado_banco;
    /**
     * Like its neighbours, this holds payment data between calls. Nothing here clears it after a
     * payment, so it keeps the last value passed to setDataPayC2P.
     */
    private static String clave_banco;
    private static String movil_destination;
    private static String monto_c2p;
    private static String bank_code;
    private static String bank_short_name;

    //obtener el token(acceso al servicio) por medio del login de la red(con el otp).
    public static void token3Scale(String user, String pass, String clientIDapiKey, String userId, String docType, String cedula, Activity activity, String isTokenOtherAccount){
        /** CALL INTERFACE API SERVICE*/
        mApiService = UtilsApi.getAPIService3Scale();

        /**Inizialize firebase analytics*/
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_service_token_ByOtp");
        mFirebaseAnalytics.logEvent("Autenticacion", bundle);

        // Runs the request on the io scheduler and delivers callbacks on the main thread, which
        // lets the handlers below touch LoginWifi views directly.
        mApiService.getAccesToken(user, pass, "client_credentials", clientIDapiKey,"110",
                userId,Constants.SYSTEM,docType,cedula).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseToken>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("OnSubscribe", "OnSubscribe token3Scale" + d);
            }

            @Override
            public void onNext(ResponseToken response3scale) {
                Log.i("onNext", "onNext token3Scale" + response3scale);
                if (response3scale.getAccess_token() != null){
                    // Stays 0 when the response has no expires_in. A value that is not numeric
                    // makes parseInt throw before any state below is changed.
                    int token_exp = 0;
                    /**Guardar el token get de la respuesta obtenida */
                    String tokenCreate = response3scale.getAccess_token();
                    if(response3scale.getExpires_in() != null){
                        token_exp = Integer.parseInt(response3scale.getExpires_in());
                    }

                    // The mode is compared as text, so isTokenOtherAccount must not be null.
                    // "false" is the primary login, "COMPLEMENTARY" is the secondary-account
                    // lookup, and any other value, including "true", falls through to the payment
                    // branch.
                    if(isTokenOtherAccount.equals("false")) {
                        /**Llamar al servicio ParametersAmountService*/
                        new ParametersAmountService().getAmountsApp("all", activity, null);

                        /**Bandera de reconsulta exitosa*/
                        VerificacionRed.reconsultSuccess = true;
                        /**Sobreescribir el archivo consultStatus a Sucess*/
                        HomeActivity.writeStatusReconsult("true",activity);
                        /**Bandera de login exitoso*/
                        VerificacionRed.loginSuccess = true;
                        // Clears any earlier close-session mark so the new session counts as open.
                        VerificacionRed.closeSession = false;
                        /**Se setea token global*/
                        Register.setToken(tokenCreate);
                        // Kept in memory here and set again by writeTokenExpires, which also
                        // records the moment of writing for later expiry checks.
                        Register.setTokenExpires(token_exp);
                        /**Se escribe el token para poder acceder despues sin necesidad de tenerlo en memoria*/
                        try {
                            // If writing the token throws, the expiry file and the preference
                            // writes are skipped, but the flags above stay set and navigation
                            // still happens.
                            HomeActivity.writeToken(tokenCreate,activity);
                            writeTokenExpires(String.valueOf(token_exp),activity);
                            // What VerificacionRed and GenerateOtp read back from "data_client" on the next start.
                            activity.getSharedPreferences("data_client", Context.MODE_PRIVATE).edit()
                                    .putString("rif_type", Register.getTypeRif())
                                    .putString("clientId", Register.get_clientIdApp())
                                    .putString("clientApp", Register.get_clientSecretApp()).apply();
                        } catch (Exception e) {
                            Log.i(TAG, "MyClass.WriteToken" + e);
                        }
                        /**Inizialize firebase analytics*/
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "aut_exito");
                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                        // Both branches reset the counter and start the same account lookup. A RIF
                        // document also sets the juridical flags first, so for example docType
                        // "RIF" ends with serviciosJuridico false and StatusJuridico true.
                        if(Register.getDocumentType().equals("RIF")){
                            VerificacionRed.serviciosJuridico = false;
                            VerificacionRed.StatusJuridico = true;
                            HomeActivity.count = 0;
                            new FindCustomerAccountListByDocID().getAccountListByDocId(docType, cedula, userId, tokenCreate, activity,"");
                        }else {
                            HomeActivity.count = 0;
                            // goHome follows right after the lookup call returns and does not wait
                            // for its result.
                            new FindCustomerAccountListByDocID().getAccountListByDocId(docType, cedula, userId, tokenCreate, activity,"");
                        }
                        //Si todo listo ir al home.
                        goHome(activity);
                    }else if(isTokenOtherAccount.equals("COMPLEMENTARY")){
                        // Stored apart from the main token set in the "false" branch, so the
                        // primary session token is not replaced.
                        Register.setTokenOtherAccount(tokenCreate);
                        /**Inizialize firebase analytics*/
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "aut_exito_other");
                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                        // Uses HomeActivity.activityHome as its context rather than the activity
                        // passed in, so the home screen must already exist.
                        new FindComplementaryAccountInfo().getComplementaryAccountInfo(Register.getDocumentType(),
                                Usuario.get_cedula(),Usuario.get_principalCellphone(),userId,"",
                                HomeActivity.activityHome,Register.getTokenOtherAccount());
                    } else{
                        Register.setTokenOtherAccount(tokenCreate);
                        /**Inizialize firebase analytics*/
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "aut_exito_other");
                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                        // Reads the static payment fields, so setDataPayC2P must run before
                        // token3Scale in this mode. Without it those arguments are null.
                        new PaymentAccountC2PAsyncBS().PaymentAccountC2PAsyncBS(Register.getTokenOtherAccount(),
                                Register.getDocumentType(),Usuario.get_principalCellphone(),movil_afiliado_banco,
                                movil_destination,Usuario.get_principalCellphone(),Usuario.get_cedula(),monto_c2p,
                                bank_code,clave_banco,activity,bank_short_name);
                    }
                } else {
                    /**Respuesta sin token*/
                    onDialogAlerta("",activity.getResources().getString(R.string.onError_service_token),
                            "De acuerdo",activity,"type");
                    // Only the primary login drives the LoginWifi screen. These static views must
                    // already be set up, or this throws.
                    if(isTokenOtherAccount.equals("false")){
                        LoginWifi.timerRelative.setVisibility(View.GONE);
                        LoginWifi.button_enviar_otp.setEnabled(true);
                        LoginWifi.button_enviar_otp.setVisibility(View.VISIBLE);
                        setBackgroundButtomLoginOtp(activity);
                    }
                    // The RIF data is dropped only when no line change is in progress, so
                    // switching lines keeps the stored representation.
                    if(Register.getDocumentType().equals("RIF")){
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        if(!ConsultTypeAccountFragment.changueLineSelected){
                            // commit writes at once, before the representation is removed.
                            sharedPreferences.edit().remove("RifString").commit();
                            RepresentanteLegalManager.quitar_representation(activity);
                        }
                    }
                    /**Inizialize firebase analytics*/
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "token_error");
                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                }
            }
            @Override
            public void onError(Throwable e) {
                /**Setear globals a false para poder consultar otra vez*/
                VerificacionRed.loginSuccess = false;
                VerificacionRed.reconsultSuccess = false;
                e.printStackTrace();
                Log.i("onError", "onError token3Scale" + e.getMessage());
                System.out.println("OnError token3Scale: " + e.getMessage());

                // This is the same RIF cleanup as the token-less branch, with both conditions
                // joined into one test.
                if(Register.getDocumentType().equals("RIF") && !ConsultTypeAccountFragment.changueLineSelected){
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    sharedPreferences.edit().remove("RifString").commit();
                    RepresentanteLegalManager.quitar_representation(activity);
                }

                if(isTokenOtherAccount.equals("false")){
                    //actualizar el layout del button
                    LoginWifi.timerRelative.setVisibility(View.GONE);
                    LoginWifi.button_enviar_otp.setEnabled(true);
                    LoginWifi.button_enviar_otp.setVisibility(View.VISIBLE);
                    setBackgroundButtomLoginOtp(activity);
                }

                // Any exception thrown while building the message or dialog is dropped, and the
                // analytics event below is still logged.
                try{
                    /**Catch http error*/
                    if(e instanceof HttpException){
                        HttpException errors = (HttpException) e;
                        // Any status other than 400 gives the generic invalid-data message, so 401
                        // or 500 shows service_data_invalid. Status 400 shows the close-session
                        // dialog for secondary tokens, or service_token_failed for the primary
                        // login.
                        if(errors.code()!=400){
                            onDialogAlerta("",activity.getResources()
                                            .getString(R.string.service_data_invalid),
                                    "Aceptar",activity, "type");
                        }else {
                            if(!isTokenOtherAccount.equals("false")){
                                GlobalOnDialogs globalOnDialogs = new GlobalOnDialogs();
                                globalOnDialogs.onDialogAlertaCloseSession(activity.getResources().getString(R.string.msg_title_sesion),
                                        activity.getResources().getString(R.string.msg_text_sesion),
                                        activity.getResources().getString(R.string.msg_boton_sesion),
                                        "",activity);
                            }else {
                                onDialogAlerta("",activity.getResources().getString(R.string.service_token_failed),
                                        "Aceptar",activity,"type");
                            }
                }
            } else {
                /**Si no es un httpException simplemente alerta de error*/
                onDialogAlerta("",activity.getResources()
                                .getString(R.string.service_data_invalid),
                        "Aceptar",activity, "type");
            }
           } catch (Exception exception) {
           }

                /**Inizialize firebase analytics*/
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                // One label covers every error, whatever the mode or the status code.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "token_error_inter_other");
                mFirebaseAnalytics.logEvent("Autenticacion", bundle);

            }
            @Override
            public void onComplete() {
                Log.i("onComplete", "onComplete token3Scale");
            }
        });
    }

        /**
         * Must be called before token3Scale runs in payment mode. desde becomes the affiliated
         * bank mobile number and hasta becomes the destination, and the other values are stored as
         * given.
         */
        public static void setDataPayC2P(String desde, String hasta, String monto, String bank_code, String clave_banco, String bank_short_name){
            movil_afiliado_banco = desde;
            movil_destination = hasta;
            monto_c2p = monto;
            GetTokenByOtp.bank_code =bank_code;
            GetTokenByOtp.bank_short_name =bank_short_name;
            GetTokenByOtp.clave_banco = clave_banco;
        }

    /**Funcion que escribe la expiracion del token obtenido del servicio oauth del 3scale*/
    public static void writeTokenExpires(String tokenExpires, Activity activity) {
        try {
            // MODE_PRIVATE replaces the whole file each time, so only the latest expiry is kept.
            FileOutputStream stream = activity.openFileOutput("mytokenexpires.txt", Context.MODE_PRIVATE);
            OutputStreamWriter fout = new OutputStreamWriter(stream);
            fout.write(tokenExpires);
            fout.close();
            // Parses the text again. token3Scale passes String.valueOf of an int, so that call
            // always parses. A non-numeric value from another caller lands in the catch, and the
            // timestamp is then not written.
            Register.setTokenExpires(Integer.parseInt(tokenExpires));
            //Escribir justo el momento en que se escribe el tokenExpires
            writeCurrentTimeToken(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void writeCurrentTimeToken(Activity activity) {
        try {
            // The pattern gives year-month-day, a literal "at", 24-hour time and the zone name.
            // Readers of timeTokenText.txt must parse this same pattern.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 'at' HH:mm:ss z");
            Date date = new Date(System.currentTimeMillis());
            System.out.println(dateFormat.format(date));
            // This file is overwritten on each call, so it always pairs with the most recent
            // expiry written above.
            FileOutputStream stream = activity.openFileOutput("timeTokenText.txt", Context.MODE_PRIVATE);
            OutputStreamWriter fout = new OutputStreamWriter(stream);
            fout.write(dateFormat.format(date));
            fout.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //IR al home
    public static void goHome(Activity activity) {
        Intent next = new Intent(activity, HomeActivity.class);
        // Clearing the task starts a new back stack, so the back button cannot return to the login
        // screen.
        next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(next);
        activity.finish();
    }

    /**
     * Changes only the look and the label of the button. Its visibility and enabled state are set
     * by the callers before this runs.
     */
    private static void setBackgroundButtomLoginOtp(Activity activity){
        LoginWifi.button_enviar_otp.setBackground(ContextCompat.getDrawable(activity,R.drawable.boton_verificacion));
        LoginWifi.button_enviar_otp.setText("Volver a intentar");
    }

    public static void onDialogAlerta(String tituloMsg, String mensaje, String msgBoton,
                                      Activity activity, String typeVersion) {
        // An empty tituloMsg, as every call here passes, gives a dialog with no visible title
        // text.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(tituloMsg);
        builder.setMessage(mensaje);
        // The dialog cannot be dismissed, so its single button, which leads to LoginWifi, is the
        // only way out.
        builder.setCancelable(false);
        builder.setPositiveButton(msgBoton,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Every dialog from this helper ends on the login screen, even in the
                        // secondary-token and payment modes.
                        goLoginRed(activity);
                    }
                });
        // If showing fails, for example because the activity window is already gone, the error is
        // only printed and no navigation happens.
        try {
            builder.show();
        }catch (Exception error){
            System.out.println("Exception"+error);
        }
    }

    //IR a Layout de login
    public static void goLoginRed(Activity activity) {
        Intent next = new Intent(activity, LoginWifi.class);
        // Clears the task so the login screen becomes the only one on the stack.
        next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(next);
        activity.finish();
    }

}
