/*
 * Decides where the app goes at start-up. It loads the saved token, document number, phone,
 * document type and timestamps from app-private text files into the static Register and Usuario
 * holders, checks whether the token lifetime has run out, and asks FindCustomerAccountListByDocID
 * to reconsult the account unless the document number is 99999999. It then goes to HomeActivity
 * when the static flags or the saved status allow it, and otherwise runs verificacionRed. That
 * sends the user to WaitActivity on airplane mode or no network, and to LoginWifi when a network
 * is present.
 */
package com.lordalin.movistar;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VerificacionRed extends AppCompatActivity {

    /**
     * Characters read per call when loading the text files; a longer file is read in several
     * passes and the parts are joined.
     */
    static final int READ_BLOCK_SIZE = 100;

    /**
     * Estatus JURIDICO
     */
    public static String reconsultStatus;
    public static String numberSAM;
    public static String numberVerifySAM;
    public static String billingAccountSAM;
    public static String billingAccountVerifySAM;

    /**
     * Shared with other activities and kept across instances within the process, so a value set
     * during an earlier launch still steers the routing in onCreate.
     */
    public static boolean reconsultSuccess;
    public static boolean serviciosJuridico;
    public static boolean StatusJuridico;
    public static boolean loginSuccess;
    public static boolean isSession;
    public static boolean reconsultSuccessToken;
    public static boolean reconsultSuccessTokenVencido;
    public static boolean closeSession;
    public static int contadorReconsult;

    public static boolean isSamClient;

    public String tokenVencido = "false";

    private static FirebaseAnalytics mFirebaseAnalytics;
    ConnectivityManager cm;
    NetworkInfo activeNetwork;

    PackageManager packageManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Firebase crashlytics
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        instance.log("Verificacion RED");
        // The token request runs asynchronously and does not hold up the routing below; the only
        // action taken on the result is a warning log when it fails.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("Verificacion RED", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                    }
                });


        // These reads must come first, because they fill Register and Usuario with the token,
        // document number and phone that the reconsult calls below pass on. A missing file leaves
        // its holder unchanged.
        readToken();
        reatDocumentNumber();
        readCellphone();
        // Returns an empty string, never null, when the file is missing, so the equals checks
        // below cannot fail on null.
        String typeDocument = readDocumentType();
        String currentTokenConsult = readCurrentTokenConsult(VerificacionRed.this);
        String expiresToken=readExpiresToken(VerificacionRed.this);
        reconsultStatus = readStatus(VerificacionRed.this);

        // Sets reconsultSuccessToken according to whether the saved token time plus its lifetime
        // has passed; an empty or unparsable time leaves the flag as it was.
        additionalTimeToken(currentTokenConsult, expiresToken);
        // The reconsult is skipped when the document number is exactly 99999999.
        if(!Usuario.get_cedula().equals("99999999")){
            //TODO JURIDICO
            if (typeDocument.equals("RIF")) {

                // The enrolment value in biometria_data takes precedence; data_client is read only
                // when that key is absent.
                SharedPreferences prefs = getSharedPreferences(
                        "biometria_data", Context.MODE_PRIVATE);
                String rifTypeEnrol = prefs.getString("rif_type", null);

                if(rifTypeEnrol != null){
                    Register.setTypeRif(rifTypeEnrol);
                } else {
                    SharedPreferences prefsRifType = getSharedPreferences(
                            "data_client", Context.MODE_PRIVATE);
                    String rifType = prefsRifType.getString("rif_type", null);
                    Register.setTypeRif(rifType);
                }


                // The full RIF is the type prefix followed by the document number: prefix "A" and
                // "12345678" give "A12345678". The same string is passed to the lookup below.
                Register.setRif(Register.getTypeRif() + Usuario.get_cedula());
                FindCustomerAccountListByDocID findCustomerAccountListByDocID = new FindCustomerAccountListByDocID();
                // The final "Reconsult" argument tags the call, and this activity is passed as its
                // context.
                findCustomerAccountListByDocID.getAccountListByDocId(Register.getDocumentType(), Register.getTypeRif() + Usuario.get_cedula(), Usuario.get_cellphone(), Register.getToken(), VerificacionRed.this, "Reconsult");

            }else{
                //TODO NATURAL recuperando
                SharedPreferences sharedPreferences = VerificacionRed.this.getSharedPreferences(
                        "data_client", Context.MODE_PRIVATE);
                // For non-RIF documents, the client id and secret are copied from data_client into
                // Register before the lookup; absent keys are stored as null.
                Register.set_clientIdApp(sharedPreferences.getString("clientId",null));
                Register.set_clientSecretApp(sharedPreferences.getString("clientApp",null));
                FindCustomerAccountListByDocID findCustomerAccountListByDocID = new FindCustomerAccountListByDocID();
                findCustomerAccountListByDocID.getAccountListByDocId(Register.getDocumentType(), Usuario.get_cedula(), Usuario.get_cellphone(), Register.getToken(), VerificacionRed.this, "Reconsult");
            }

        }

        // The saved token status can also force the expired path: the exact text "true" sets the
        // flag, but nothing here clears it.
        String statusToken = readStatusToken(VerificacionRed.this);

        if(statusToken.equals("true")){
            reconsultSuccessToken = true;
        }


        // Routing order: an expired token always goes to the network check. Otherwise, a
        // successful reconsult goes Home if loginSuccess is set, a saved status of "true" goes
        // Home, and everything else goes to the network check. serviciosJuridico is true only for
        // the RIF document type.
        if(!reconsultSuccessToken){
            // reconsultSuccess is read as it stands at this point; this method never assigns it.
            if (reconsultSuccess) {
                //validando si es una cuenta juridica
                if (typeDocument.equals("RIF")) {
                    serviciosJuridico = true;
                }else{
                    serviciosJuridico = false;
                }

                if (loginSuccess) {
                    goHome();
                    return;
                }else{
                    verificacionRed();
                    isSession = true;
                    return;
                }
            } else if (reconsultStatus.equals("true")) {
                //TODO JURIDICO entro
                if (typeDocument.equals("RIF")) {
                    serviciosJuridico = true;
                }else{
                    serviciosJuridico = false;
                }

                goHome();
                return;
            }

            verificacionRed();
            isSession = true;
            return;

        }else{
            verificacionRed();
            isSession = true;
            return;
        }
    }

    /**
     * Checks airplane mode first, then whether the active network reports capabilities. Each
     * failure opens WaitActivity with message, title and button text as extras and logs an
     * "Autenticacion" analytics event; success hands off to LoginWifi.
     */
    @Deprecated
    public void verificacionRed() {

        //Verificacion modo avión
        if (isAirplaneModeOn(this)) {
            Intent intent = new Intent(this, WaitActivity.class);
            intent.putExtra("mensaje", "Por favor desactiva el modo avión y conéctate a la señal de red para el buen funcionamiento de la app");
            intent.putExtra("titulo", "Atención");
            intent.putExtra("boton", "Reintentar");
            // NEW_TASK with CLEAR_TASK starts WaitActivity in a fresh task and drops this screen
            // from the back stack; the WaitActivity button relaunches this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "airplane_mode");
            mFirebaseAnalytics.logEvent("Autenticacion", bundle);
            return;
        }
        //verificar si hay una red activa
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        System.out.println("entrando");
        Network network = cm.getActiveNetwork();
        // getNetworkCapabilities returns null when there is no active network, and that is the
        // only no-connection case tested; a network without internet access still passes.
        NetworkCapabilities connection = cm.getNetworkCapabilities(network);
        if (connection==null){
            Intent intent = new Intent(this, WaitActivity.class);
            intent.putExtra("mensaje", "Verifica tu conexión a internet; si te encuentras compartiendo datos desde tu móvil debes apagarlos para poder ingresar a la app ¿Reintentar?");
            intent.putExtra("titulo", "Sin conexión");
            intent.putExtra("boton", "Reintentar");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "other_mode");
            mFirebaseAnalytics.logEvent("Autenticacion", bundle);
            return;
        }
        checkOfTheTypeIsWifi();
    }

    /**
     * Reads the global airplane-mode key through Settings.System; a missing value counts as off
     * because of the default 0.
     */
    private static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }


    /**
     * Reads mytoken.txt in 100-character blocks and stores the growing text in Register after each
     * block, so the last store holds the whole file; a 250-character file is read as 100, 100 and
     * 50. Any exception, including a missing file, is recorded in Crashlytics, and the text read
     * so far is returned, which is empty if nothing was read.
     */
    public String readToken() {
        String rutaFichero = "mytoken.txt";
        String content = "";
        try {

            FileInputStream fIn = openFileInput(rutaFichero);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;
                Register.setToken(content);
            }
            archivo.close();


        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }

    /**
     * Uses the same block reading as readToken; Usuario's cedula is set only when the file holds
     * at least one character.
     */
    public String reatDocumentNumber() {
        String filePath = "myDocumentNumberText.txt";
        String content = "";
        try {

            FileInputStream fIn = openFileInput(filePath);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;
                Usuario.set_cedula(content);
            }
            archivo.close();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }

    /**
     * Copies the document type into Register and returns it; onCreate compares the result with
     * "RIF".
     */
    public String readDocumentType(){
        String filePath = "myDocumentTypeText.txt";
        String content = "";
        try {


            FileInputStream fIn = openFileInput(filePath);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;
                Register.setDocumentType(content);
            }
            archivo.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }
    /**
     * Static so that other screens can read the saved status. Unlike the instance readers it
     * stores nothing, and it returns empty text when the file is missing.
     */
    public static String readStatus(Activity activity) {
        String filePath = "statusText.txt";
        String content = "";
        try {

            FileInputStream fIn = activity.openFileInput(filePath);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;
            }
            archivo.close();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }

    /**
     * Reads the saved phone number into Usuario with the same block loop and error handling as the
     * other readers.
     */
    public String readCellphone() {
        String filePath = "mycellphone.txt";
        String content = "";
        try {

            FileInputStream fIn = openFileInput(filePath);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;
                Usuario.set_cellphone(content);
            }
            archivo.close();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }

    /**
     * Returns the raw text of timeText.txt, or the part read before an error.
     */
    public static String readCurrentConsult(Activity activity) {
        String filePath = "timeText.txt";
        String content = "";
        try {

            FileInputStream fIn = activity.openFileInput(filePath);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;
            }
            archivo.close();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }
    /**
     * Returns the token save time as raw text; additionalTimeToken parses it with the pattern
     * yyyy-MM-dd 'at' HH:mm:ss z.
     */
    public static String readCurrentTokenConsult(Activity activity) {
        String filePath = "timeTokenText.txt";
        String content = "";
        try {

            FileInputStream fIn = activity.openFileInput(filePath);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;
            }
            archivo.close();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }

    /**
     * Abre la pantalla LoginWifi y cierra esta activity
     */
    public void checkOfTheTypeIsWifi() {
        Intent intent = new Intent(getApplicationContext(), LoginWifi.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }


    /**
     * Shows the message with a single "Aceptar" button bound to okListener; the dialog stays
     * cancelable, so dismissing it skips the listener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Aceptar", okListener)
                .create()
                .show();
    }

    /**
     * Opens HomeActivity in a cleared new task and finishes this one, so the back key does not
     * return here.
     */
    public void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * A consult stays valid for 1440 minutes (24 hours) after timeConsult: one made at 10:00 is
     * stale from 10:00:01 the next day, which clears reconsultSuccess and writes "false" through
     * HomeActivity. While still valid, the flag is cleared only when reconsultStatus is "false".
     * An unparsable timeConsult is recorded in Crashlytics and changes nothing.
     */
    public void additionalTime(String timeConsult) {
        Calendar cal = null;
        // The current time is formatted and parsed with the same pattern, so both dates lose their
        // milliseconds and are compared to the second.
        SimpleDateFormat sdfTime1 = new SimpleDateFormat("yyyy-MM-dd 'at' HH:mm:ss z", Locale.getDefault());
        //Get current time from device
        String currentDateTimeString = sdfTime1.format(new Date());

        try {
            Date d1 = null;
            d1 = sdfTime1.parse(timeConsult);
            Date d2 = null;
            d2 = sdfTime1.parse(currentDateTimeString);

            cal = Calendar.getInstance();
            cal.setTime(d1);

            cal.add(Calendar.HOUR, 0);
            cal.add(Calendar.MINUTE, 1440);
            cal.add(Calendar.SECOND, 0);

            if (d2 != null && d2.after(cal.getTime())) {
                System.out.println("Date2 is after Date1 VERIFICACION RED");
                reconsultSuccess = false;
                HomeActivity.writeStatusReconsult("false", this);
                System.out.println("Desired Time here " + cal.getTime());

            } else {
                System.out.println("reconsulta juridico: " + reconsultStatus);
                if (reconsultStatus != null) {
                    if (reconsultStatus.equals("false")) {
                        reconsultSuccess = false;
                    }
                }

                System.out.println("Date2 is before  Date1 VERIFICACION RED");
            }


        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
    /**
     * expiresToken is a lifetime in seconds, turned into whole minutes by integer division: 3600
     * gives 60 and 90 gives 1. Empty text gives 0, and non-numeric text throws
     * NumberFormatException outside the try. With 60 minutes, a token saved at 10:00:00 counts as
     * expired from 11:00:01, which sets the flag and writes "true"; before that, both are set to
     * false.
     */
    public void additionalTimeToken(String timeTokenConsult,String expiresToken) {
        int tiempo = 0;
        Calendar cal = null;

        if (!expiresToken.equals("")) {
            tiempo = Integer.parseInt (expiresToken) / 60;
        }
        SimpleDateFormat sdfTime1 = new SimpleDateFormat("yyyy-MM-dd 'at' HH:mm:ss z", Locale.getDefault());
        //Get current time from device
        String currentDateTimeString = sdfTime1.format(new Date());

        try {
            Date d1 = null;
            d1 = sdfTime1.parse(timeTokenConsult);
            Date d2 = null;
            d2 = sdfTime1.parse(currentDateTimeString);

            cal = Calendar.getInstance();
            cal.setTime(d1);

            cal.add(Calendar.HOUR, 0);
            cal.add(Calendar.MINUTE, tiempo);
            cal.add(Calendar.SECOND, 0);
            Date dt = cal.getTime();


            // after is strict, so a current time exactly equal to the deadline still counts as
            // valid.
            if (d2 != null && d2.after(dt)) {
                //TODO TOKEN RECONSULTA VENCIDO
                System.out.println("Date2 is after Date1");
                reconsultSuccessToken = true;
                HomeActivity.writeStatusReconsulToken("true", this);
                System.out.println("Desired Time here "+cal.getTime());

            } else {
                reconsultSuccessToken = false;
                System.out.println("Date2 is before  Date1");
                HomeActivity.writeStatusReconsulToken("false", this);
            }


        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
    /**
     * Returns the saved token status text; onCreate treats only the exact text "true" as expired.
     */
    public static String readStatusToken(Activity activity) {
        String filePath = "statusTokenText.txt";
        String content = "";
        try {

            FileInputStream fIn = activity.openFileInput(filePath);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;

            }
            archivo.close();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }
    /**
     * Returns the token lifetime text for additionalTimeToken, which expects digits or empty text.
     */
    public static String readExpiresToken(Activity activity) {
        String filePath = "mytokenexpires.txt";
        String content = "";
        try {

            FileInputStream fIn = activity.openFileInput(filePath);
            InputStreamReader archivo = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            int charRead;

            while ((charRead = archivo.read(inputBuffer)) > 0) {
                // char to string conversion
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                content += readString;
            }
            archivo.close();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return content;
    }
}
