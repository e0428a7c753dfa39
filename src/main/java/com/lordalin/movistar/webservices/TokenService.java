/*
 * Requests an authentication token from a remote service, either by network identity when
 * typeProcess is "Red" or by a one-time password otherwise, and on success stores it and opens the
 * home screen. getTokenByOtpandIp builds a Gson JSON request from its arguments and static
 * Register settings, sends it through an RxJava call on an IO thread and handles the reply on the
 * main thread. A success code stores the token, its expiry and a timestamp through HomeActivity,
 * writeTokenExpires and writeCurrentTimeToken, starts account lookups and calls goHome. Each
 * failure path shows onDialogAlerta and logs a Firebase Analytics event; for "Red" it also clears
 * the "RifString" preference, and the dialog button leads back to LoginRed.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.LoginRed;
import com.lordalin.movistar.LoginWifi;
import com.lordalin.movistar.R;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.otpModels.FunctionalMessage;
import com.lordalin.movistar.network.models.tokenModels.AuthorizationInfo;
import com.lordalin.movistar.network.models.tokenModels.TokenResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Used as a helper: dialogs, analytics, files and navigation all go through the Activity passed to
 * getTokenByOtpandIp rather than through this instance.
 */
public class TokenService extends AppCompatActivity {

    public static GlobalMethods globalMethods = new GlobalMethods();
    /**
     * Set from the "ButtonJuridico" preference, defaulting to false, only on a successful RIF
     * login.
     */
    public static boolean bonoVisibleJuridico;
    private ApiInterfaceService mApiService;
    public static boolean errorParameters = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String typeRed;
    private Register register = new Register();
    private GlobalOnDialogs onDialogMessage = new GlobalOnDialogs();
    /**
     * Tag for the Log.i calls made when writing token or phone data fails.
     */
    private static final String TAG = "getTokenByOtpOrIp";

    /**
     * RIF number with its type letter prefixed, set only for RIF documents of type J or V;
     * otherwise it keeps its previous value, and it is later passed to
     * FindCustomerAccountsListByDocIDBS.
     */
    public static String rif;

    static final int READ_BLOCK_SIZE = 100;

    /**
     * Returns as soon as the request is subscribed; the outcome arrives later in the observer
     * below. subscriberId becomes audit.userId, document becomes customer.documentNumber, password
     * is sent only in the OTP flow, and any typeProcess other than "Red" is treated as OTP.
     */
    public void getTokenByOtpandIp(final String subscriberId, final String document, String password, final String typeProcess, String baseUrl, final Activity context){

        // Kept in a field because the observer callbacks read typeRed as well as the captured
        // typeProcess.
        typeRed = typeProcess;

        // Logs which flow was started before the request body is built.
        if (typeProcess.equals("Red")){

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "click_service_token_ByRed");
            mFirebaseAnalytics.logEvent("Autenticacion", bundle);

        }else{

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "click_service_token_ByOtp");
            mFirebaseAnalytics.logEvent("Autenticacion", bundle);

        }

        System.out.println("token api a ver" + baseUrl);
        JsonObject jsonBody = new JsonObject();

        //BASE URL TOKEN
        mApiService = UtilsApi.getAPIServiceToken(baseUrl);

        // Only JsonIOException is caught; the service is already created, so the call below still
        // goes out with whatever jsonBody holds at that point.
        try{

            JsonObject jsonData = new JsonObject();

            // The top-level envelope holds the channel from Register, a fixed domain and a
            // serviceName chosen by flow.
            jsonBody.addProperty("channel", Register.getChannel());
            jsonBody.addProperty("domain", "authentication");

            if (typeProcess.equals("Red")) {
                jsonBody.addProperty("serviceName", "GenerateTokenByIP");
            }else{
                jsonBody.addProperty("serviceName", "GenerateTokenByOTP");
            }

            // The audit block; operationDate is the current epoch time in milliseconds, added as a
            // number.
            JsonObject auditInfor = new JsonObject();

            auditInfor.addProperty("operationId", "110");
            auditInfor.addProperty("userId", subscriberId);
            auditInfor.addProperty("applicationId",Register.getApplicationId());
            auditInfor.addProperty("operationDate", System.currentTimeMillis());
            auditInfor.addProperty("nodeName", "10.160.8.8");

            JsonObject customerInfor = new JsonObject();
            // customerInfor is still empty here, so this prints "REQUEST tokenIP: {}".
            System.out.println("REQUEST tokenIP: " + customerInfor.toString());

            // Register.getDocumentType() must be non-null, since equals is called on it.
            if (Register.getDocumentType().equals("RIF")) {

                if (typeProcess.equals("Red")){
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "red_cta_rif");
                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                }else{
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "otp_cta_rif");
                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                }

                // The type letter is prefixed to the number: type "J" with document "123" gives
                // "J123". If the letter is neither J nor V, the customer object gets no document
                // fields at all.
                if (Register.getTypeRif().equals("J")) {

                    rif = "J" + document;
                    customerInfor.addProperty("documentType", "RIF");
                    customerInfor.addProperty("documentNumber", rif);

                } else if (Register.getTypeRif().equals("V")) {

                    rif = "V" + document;
                    customerInfor.addProperty("documentType", "RIF");
                    customerInfor.addProperty("documentNumber", rif);
                }

            }else {

                // Any document type other than "RIF" is sent as "CI" with the number unchanged.
                customerInfor.addProperty("documentType", "CI");
                customerInfor.addProperty("documentNumber", document);
            }

            JsonObject authorizationInfor = new JsonObject();
            // The OTP goes only into the OTP request; for "Red" the whole authorizationInfo object
            // is omitted below.
            if (!typeProcess.equals("Red")) {
                authorizationInfor.addProperty("otp", password);
            }

            jsonData.add("audit", auditInfor);
            jsonData.add("customer", customerInfor);

            if (!typeProcess.equals("Red")) {
                jsonData.add("authorizationInfo", authorizationInfor);
            }

            // Final shape: payload with audit, customer and, for OTP only, authorizationInfo.
            jsonBody.add("payload", jsonData);

                System.out.println("REQUEST tokenIP: " + jsonBody.toString());

        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        // subscribeOn moves the network call off the main thread; observeOn brings the callbacks
        // back to it so dialogs and views can be touched.
        mApiService.getToken(jsonBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        System.out.println("OnSubscribe" + d);

                    }

                    // Checks run in order: errors present, then functionalMessage missing, then
                    // code missing, then code "000000" for success, and any other code as a
                    // reported warning.
                    public void onNext(TokenResponse responseToken) {

                        System.out.println("RESPONSE tokenIP: " + responseToken.toString());

                            // This branch returns, so a reply carrying errors shows only this
                            // dialog.
                            if (responseToken.getErrors() !=  null){

                                // For "Red", pressing this dialog's button goes to LoginRed; for
                                // OTP it only closes the dialog.
                                onDialogAlerta("Error de acceso", "Ocurrió un error en el servicio de autenticación", "OK", context, typeProcess);

                                if (typeProcess.equals("Red")){

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("item_name", "token_red_error");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                                    // commit() removes the stored RIF string synchronously before
                                    // the callback goes on.
                                    PreferenceManager.getDefaultSharedPreferences(context).edit().remove("RifString").commit();

                                }else {

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("item_name", "token_wifi_error");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);
                                }
                                return;
                            }

                            if (responseToken.getFunctionalMessage() != null) {

                                FunctionalMessage functionalMessage = responseToken.getFunctionalMessage();

                                if (functionalMessage.getCode() != null) {

                                    // "000000" is the only code treated as success.
                                    if (functionalMessage.getCode().equals("000000")) {

                                        // The amounts fetch starts before the token in the reply
                                        // is checked.
                                        new ParametersAmountService().getAmountsApp("all", context, null);

                                        AuthorizationInfo authorizationInfor = responseToken.getAuthorizationInfo();

                                        // The reconsult state is marked true as soon as the code
                                        // succeeds, even if no token follows.
                                        VerificacionRed.reconsultSuccess = true;
                                        HomeActivity.writeStatusReconsult("true", context);

                                        // With a null token nothing more happens here: no storage,
                                        // no navigation and no dialog.
                                        if (authorizationInfor.getToken() != null){

                                            String tokenGenerado = authorizationInfor.getToken();
                                            // The expiry defaults to 0 when the reply carries
                                            // none.
                                            int slaExpToken = 0;

                                            if (authorizationInfor.getExpire() != null) {
                                                slaExpToken = authorizationInfor.getExpire();
                                            }

                                            // The in-memory Register values are set first, so they
                                            // stay updated even if the file writes below fail.
                                            VerificacionRed.closeSession = false;
                                            register.setToken(tokenGenerado);
                                            register.setTokenExpires(slaExpToken);

                                             /*GUARDAR TOKEN, TOKEN EXPIRES, OBTENER LA FECHA ACTUAL Y GUARDARLA*/
                                             try {

                                                 // All three writes share one try block, so if an
                                                 // earlier one throws, the later ones are skipped.
                                                 // writeTokenExpires also writes the current
                                                 // timestamp.
                                                 HomeActivity.writeToken(tokenGenerado, context);
                                                 writeTokenExpires(
                                                         String.valueOf(slaExpToken), context);
                                                 HomeActivity.writeDocumentNumber(document, context);

                                             } catch (Exception e) {
                                                 Log.i(TAG, "MyClass.WriteToke" + e);
                                             }

                                            //GUARDAR TELEFONO (SUBSCRIBERID) SOLO EN RED
                                            String numberPhone;
                                            // Only the "Red" flow takes the phone number from the
                                            // reply; the principal cellphone is set even when it
                                            // is null, but the cellphone field and file only get a
                                            // non-null value.
                                            if(typeRed.equals("Red")){

                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("item_name", "aut_red_exito");
                                                mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                                numberPhone = responseToken.getSubscriberId();
                                                Usuario.set_principalCellphone(responseToken.getSubscriberId());

                                                if (numberPhone != null){

                                                    Usuario.set_cellphone(numberPhone);

                                                    try{

                                                        HomeActivity.writeCellphoneNumber(numberPhone, context);

                                                    }catch(Exception e) {

                                                        Log.i(TAG, "MyClass.WriteCellphoneNumber" + e);

                                                    }
                                                }
                                            }else{
                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("item_name", "aut_wifi_exito");
                                                mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                            }

                                            // RIF customers get two account lookups plus a bonus
                                            // lookup that depends on the date; other customers get
                                            // one lookup. HomeActivity.count is reset to 0 in both
                                            // cases before the lookups start.
                                            if (register.getDocumentType().equals("RIF")){

                                                VerificacionRed.serviciosJuridico = false;
                                                VerificacionRed.StatusJuridico = true;

                                                HomeActivity.count = 0;

                                                new FindCustomerAccountsListByDocId()
                                                        .getAccountListByDocId(Usuario.get_principalCellphone(),
                                                                document,
                                                                tokenGenerado,
                                                                Register.getTokenGatewey(),
                                                                context, "");

                                                // Uses the static rif built while composing the
                                                // request, not the raw document.
                                                new FindCustomerAccountsListByDocIDBS()
                                                        .getCustomerAccountIDBS(
                                                                Usuario.get_principalCellphone(),
                                                                tokenGenerado, rif, Register.getDocumentType(),
                                                                context);

                                                try {

                                                    // A fixed cutoff date: the bonus lookup runs only
                                                    // while the current date is before it. A parse
                                                    // failure lands in the catch below and skips the
                                                    // lookup.
                                                    String myDate = "15/01/2024";
                                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                                    Date date = sdf.parse(myDate);

                                                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                                                    // The preference is read before the date check, so
                                                    // bonoVisibleJuridico is updated even when the
                                                    // lookup is skipped.
                                                    bonoVisibleJuridico = prefs.getBoolean("ButtonJuridico",false);

                                                    Date today = new Date();
                                                    if (today.before(date)) {

                                                        System.out.println("fecha de hoy JURIDICO: " + today);

                                                        // Takes the token from Register.getToken() rather
                                                        // than from tokenGenerado, and passes the principal
                                                        // cellphone through completeCellphoneNumber.
                                                        new FindClientBonusBS().FindClientBonusBS(
                                                                Register.getToken(),
                                                                new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()),
                                                                context
                                                        );

                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }else{

                                                HomeActivity.count = 0;

                                                new FindCustomerAccountsListByDocId()
                                                        .getAccountListByDocId(Usuario.get_principalCellphone(),
                                                                document,
                                                                tokenGenerado,
                                                                Register.getTokenGatewey(),
                                                                context, "");
                                            }



                                            // Navigation comes last, after the account lookups
                                            // have been started.
                                            goHome(context);

                                        }

                                    } else {

                                        // Takes the text of the first warning, so the reply must
                                        // carry a non-empty warning list here.
                                        String error = "Ha ocurrido un error de autenticación: ";
                                        String messageOperation = error + responseToken.getWarningList().get(0).getContent();

                                        // Server-side stack traces are replaced by a generic message
                                        if(messageOperation.contains("java.lang.") || messageOperation.contains("java.lang.LinkageError: loader constraint violation: when resolving method \\\"com.tmv.lcl.runtime.dao.DAOManager.getDataAccessObject(Lcom\\/tmv\\/lcl\\/runtime\\/dao\\/DAOLocations;)Lcom\\/tmv\\/lcl\\/commons\\/dao\\/DAO;\\\" the class loader (instance of com\\/tmv\\/lcl\\/commons\\/loader\\/RuntimeClassLoader) of the current class, com\\/tmv\\/lcl\\/runtime\\/finder\\/externalapps\\/authentication\\/GenerateOTPFinder, and the class loader (instance of com\\/tmv\\/lcl\\/commons\\/loader\\/RuntimeClassLoader) for resolved class, com\\/tmv\\/lcl\\/runtime\\/dao\\/DAOManager, have different Class objects for the type com\\/tmv\\/lcl\\/runtime\\/dao\\/DAOLocations used in the signature")){

                                            // Keeps the prefix but swaps in the generic service
                                            // message whenever the text contains the matched
                                            // server exception text.
                                            messageOperation = error + "Ocurrió un error en el servicio de autenticación";
                                        }

                                        // The functional message is only printed; the dialog shows
                                        // the warning text instead.
                                        String functionalError = functionalMessage.getMessage();
                                        System.out.println("error" + functionalError);

                                        onDialogAlerta("Fallo al ejecutar la operación", messageOperation, "OK", context, typeProcess);

                                        // In the OTP flow the LoginWifi screen is reset through
                                        // its static views so the user can retry; in the "Red"
                                        // flow the stored RIF string is cleared instead.
                                        if(!typeRed.equals("Red")){

                                            // Hides the countdown and shows the send button again,
                                            // enabled; the static views must already exist.
                                            LoginWifi.timerRelative.setVisibility(View.GONE);

                                            LoginWifi.button_enviar_otp.setEnabled(true);
                                            LoginWifi.button_enviar_otp.setVisibility(View.VISIBLE);
                                            setBackgroundButtomLoginOtp(context);

                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("item_name", "token_wifi_error");
                                            mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                        }else{

                                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                                            editor.remove("RifString").commit();

                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                            Bundle bundle = new Bundle();
                                            // This event is logged with an empty item_name.
                                            bundle.putString("item_name", "");
                                            mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                        }
                                    }
                                } else {

                                    // Reached when functionalMessage is present but has no code;
                                    // same handling as the other generic failures, with the button
                                    // labelled "Aceptar".
                                    onDialogAlerta("Error de acceso", "Ocurrió un error en el servicio de autenticación", "Aceptar", context, typeProcess);

                                    if (typeProcess.equals("Red")){

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("item_name", "token_red_error");
                                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                                        editor.remove("RifString").commit();

                                    }else {

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("item_name", "token_wifi_error");
                                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                    }
                                }

                            } else {

                                // Reached when the reply has no functionalMessage at all.
                                onDialogAlerta("Error de acceso", "Ocurrió un error en el servicio de autenticación", "OK", context, typeProcess);

                                if (typeProcess.equals("Red")){

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("item_name", "token_red_error");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                                    editor.remove("RifString").commit();

                                }else {

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("item_name", "token_wifi_error");
                                    mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                                }

                            }

                    }

                    @Override
                    public void onError(Throwable e) {

                        System.out.println("OnError");

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", "token_error_inter_other");
                        mFirebaseAnalytics.logEvent("Autenticacion", bundle);

                        // A message that differs from the service-error dialogs, so a failed call
                        // can be told apart from an error the service reported.
                        onDialogAlerta("Error de acceso", "Ocurrió un error en el servicio consultar token", "De acuerdo", context, typeProcess);

                        if (!typeRed.equals("Red")){

                            LoginWifi.timerRelative.setVisibility(View.GONE);

                            LoginWifi.button_enviar_otp.setEnabled(true);
                            LoginWifi.button_enviar_otp.setVisibility(View.VISIBLE);
                            setBackgroundButtomLoginOtp(context);

                        }else{

                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                            editor.remove("RifString").commit();
                        }
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so Back does not return to the login
     * screens. finish() applies to this instance, not to the Activity passed in.
     */
    public void goHome (Activity context){

        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        finish();
    }

    /**
     * Opened from the dialog button in the "Red" flow; it clears the back stack the same way
     * goHome does.
     */
    public void goLoginRed (Activity context){

        Intent intent = new Intent(context, LoginRed.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        finish();
    }

    /**
     * Turns the OTP button into a retry button; setBackground exists only from API 16, so older
     * devices use the deprecated setBackgroundDrawable.
     */
    private void setBackgroundButtomLoginOtp(Activity context) {

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // Compatible con APILevel < 16
            //noinspection deprecation

            LoginWifi.button_enviar_otp.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.boton_verificacion));

        } else {

            LoginWifi.button_enviar_otp.setBackground(ContextCompat.getDrawable(context,R.drawable.boton_verificacion));

        }
        LoginWifi.button_enviar_otp.setText("Volver a intentar");
    }

    /**
     * Not cancelable, so the user must press the button. Only the "Red" flow navigates on that
     * press; in the OTP flow the button just closes the dialog.
     */
    public void onDialogAlerta(String title, String message, String text, Activity context, String typeProcess){

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);

        alertDialog.setPositiveButton(text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (typeProcess.equals("Red")){
                    goLoginRed(context);
                }
            }
        });

        // Any exception from show() is printed and the dialog is dropped.
        try {

            alertDialog.show();

        }catch (Exception e){

            System.out.println("Exception" + e);
        }

    }

    /**
     * openFileOutput with MODE_PRIVATE replaces the file's contents. For "3600" the file holds
     * "3600" and Register gets 3600. A non-numeric value throws in parseInt, and the timestamp
     * write is then skipped.
     */
    public static void writeTokenExpires(String tokenExpires, Activity context){

        try {

            FileOutputStream fOut = context.openFileOutput("mytokenexpires.txt", MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fOut);

            // Write the string to the file
            osw.write(tokenExpires);

            osw.close();
            // The value is parsed only after the file is closed, so the file is written even when
            // parsing fails.
            Register.setTokenExpires(Integer.parseInt(tokenExpires));

            writeCurrentTimeToken(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records when the token was stored, in the pattern "yyyy-MM-dd 'at' HH:mm:ss z": date, the
     * literal word at, time and time-zone name.
     */
    public static void writeCurrentTimeToken(Activity context){

        try {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd 'at' HH:mm:ss z");
            Date date = new Date(System.currentTimeMillis());
            // The printed text and the text written below come from the same Date, so they match.
            System.out.println(formatter.format(date));

            FileOutputStream fOut = null;

            // Replaces any earlier timestamp, so the file always holds only the latest one.
            fOut = context.openFileOutput("timeTokenText.txt", MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fOut);

            // Write the string to the file
            osw.write(formatter.format(date));

            osw.close();

        }catch(Exception e) {

            e.printStackTrace();
        }
    }
}
