/*
 * Screen that takes a four-digit key from the user, checks it and encrypts it, and also sends
 * bonus-related JSON requests through Volley and logs each outcome to Firebase Analytics.
 * onCreateView inflates the layout, binds the views through VariablesInicializadas, stores the
 * formatted phone number and sends button taps to ValidacionesBono4G, which calls encriptado once
 * the input passes its checks. grabarhistoricoBono4g and updateContadorDriverBono4g post nested
 * envelopes built from the user's phone and MenuFragment.codeTransaction. The static servicioBono
 * posts a bonus subscription with a bearer token and reacts to each reply with dialogs,
 * VerificacionRed flags, a BonusAuditBS audit and an analytics event. Every request goes through
 * one lazily created static RequestQueue, and the static fields are shared by all instances of
 * this fragment.
 */
package com.lordalin.movistar.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.webservices.BonusAuditBS;
import com.lordalin.movistar.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields hold the views that VariablesInicializadas binds for one fragment. Static fields
 * outlive any single instance and are shared with servicioBono, which runs without one.
 */
public class Bono4G extends Fragment {


    /**
     * Stays null when inflation throws, because onCreateView clears it before the try block.
     */
    View root;
    EditText claveEdit;
    TextView claveCoe, termCond;
    /**
     * Static, so it always refers to the view bound by the most recently created fragment.
     */
    static TextView numeroTelf;
    String url = "https://api.carrier.example/RSB/Charges/SubscribeBonusCS/executeService?";

    String terminos;
    ImageView imagenBono4G;
    Button recibirBono;
    RelativeLayout progressBarBono4G;
    public static boolean resp;
    public static String urlJuridico = "https://api.carrier.example/APW/Charges/SubscribeBonusCS/executeService";


    /**
     * claveOtp holds the output of encriptado. idPlatform is "1" for a PREPAGO principal account
     * and "2" for any other payment method.
     */
    String claveOtp, idPlatform;
    /**
     * num is both written and returned by getTelefono, so it keeps its last value between calls.
     * numeroTelefono is the copy that onCreateView stores.
     */
    static String num, numeroTelefono;
    static ApiInterfaceService mApiService;

    /**
     * Reassigned inside each response callback from whatever context that callback can reach, then
     * used at once to log one event.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Null until the first call to getRequestQueue, which creates it once for the whole process.
     */
    private static RequestQueue requestQueue;


    /**
     * The framework needs a public no-argument constructor to recreate the fragment after a
     * configuration change or process death.
     */
    public Bono4G (){}

    /**
     * Attaches an empty argument Bundle, so getArguments() on the new fragment returns a non-null
     * bundle.
     */
    public static Bono4G newInstance(String param1, String param2) {
        Bono4G fragment = new Bono4G();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = null;
        try {
            // Views must be bound before the progress overlay can be hidden and the button
            // enabled, because VariablesInicializadas is the only place that sets those fields.
            root = inflater.inflate(R.layout.fragment_bono4_g, container, false);
            VariablesInicializadas(root);
            progressBarBono4G.setVisibility(View.GONE);
            recibirBono.setEnabled(true);
            // getTelefono adds the dialling prefix, for example "14…" becomes "0414…". The result
            // is kept in the static field for other code to read.
            String phoneNumber = getTelefono();
            numeroTelefono = phoneNumber;

        } catch (Exception e) { e.getMessage(); }
        // ValidacionesBono4G declares a checked Exception. It is caught and printed here so that a
        // failure during encryption does not crash the click handler.
        recibirBono.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            try {
                ValidacionesBono4G();
            } catch (Exception e) { e.printStackTrace();} } });

        return root;
    }

    //Insert Historico de BONO 4G
    public void grabarhistoricoBono4g(String responseService, boolean resp){
        // The service expects the outcome as a string flag: true becomes "1" and false becomes
        // "0".
        String valorResp;
        if(resp == true){  valorResp = "1"; }
        else{  valorResp = "0"; }

        JSONObject jsonObjectFinalTop = new JSONObject();
        String url =ApiClient.rewrite("https://api.carrier.example/RSB/REST/InsertHistoricalBS/execute");
        final Context appContext = getContext().getApplicationContext();
        try {
            JSONObject jsonObjectTop = new JSONObject();
            JSONObject jsonObjectBody = new JSONObject();
            JSONObject jsonObjectTopHijo = new JSONObject();
            // Chooses the msisdn prefix from the first digit. For example "14xxxxxxx" becomes
            // "0414xxxxxxx" and "424xxxxxxx" becomes "0424xxxxxxx". An empty phone string makes
            // substring throw StringIndexOutOfBoundsException, which the JSONException catch does
            // not handle, so it leaves this method.
            if(Usuario.get_principalCellphone().substring(0,1).equals("1")) {
                jsonObjectTopHijo.put( "msisdn", "04" + Usuario.get_principalCellphone());
            } else {
                jsonObjectTopHijo.put( "msisdn", "0" + Usuario.get_principalCellphone());
            }
            jsonObjectTopHijo.put("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            jsonObjectTopHijo.put("accountant", valorResp);
            jsonObjectTopHijo.put("responseService", responseService);
            jsonObjectTopHijo.put("accountType", "prepago");
            // Read from MenuFragment's static field at the moment of sending, so the record
            // carries whatever transaction code the menu last set.
            jsonObjectTopHijo.put("transactionCode", MenuFragment.codeTransaction);

            // Builds the nesting {"InsertHistorical":{"Body":{"insertHistoricalRequest":{...}}}}
            // from the inside out. Unlike servicioBono, there is no Header object.
            jsonObjectBody.put("insertHistoricalRequest", jsonObjectTopHijo);
            jsonObjectTop.put("Body", jsonObjectBody);
            jsonObjectFinalTop.put("InsertHistorical", jsonObjectTop);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener reads InsertHistorical.Header.msgType. RESPONSE with code "00000" logs
        // bono_historico_exito. RESPONSE with any other code logs nothing. ERROR, or any other
        // msgType, logs bono_historico_error. A missing key throws JSONException, which is
        // printed, and then nothing is logged.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectFinalTop, new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                System.out.println("entro" + response.toString());
                try {

                    JSONObject jsonObject = response.getJSONObject("InsertHistorical");
                    JSONObject header = jsonObject.getJSONObject("Header"); //1er hijo
                    String msgTypeRespInsert = header.getString("msgType");

                    // message and code are read in both branches but only code is checked. A
                    // missing message key still throws and skips the analytics event.
                    if(msgTypeRespInsert.equals("RESPONSE")){
                        JSONObject jsonObjectBody = jsonObject.getJSONObject("Body"); //2do hijo
                        JSONObject jsonObjectHeader = jsonObjectBody.getJSONObject("insertHistoricalResponse");
                        String message = jsonObjectHeader.getString("message");
                        String code = jsonObjectHeader.getString("code");
                        if(code.equals("00000")){
                            // The application context is read when the request is sent, so it
                            // stays valid after the fragment is detached.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                            Bundle params = new Bundle();
                            params.putString("item_name", "bono_historico_exito");
                            mFirebaseAnalytics.logEvent("bono4g", params);
                            System.out.println("Insert Successfully");
                        }
                    }else if(msgTypeRespInsert.equals("ERROR")){
                        JSONObject jsonObjectBody = jsonObject.getJSONObject("Body"); //2do hijo
                        JSONObject jsonObjectHeader = jsonObjectBody.getJSONObject("insertHistoricalResponse");
                        String message = jsonObjectHeader.getString("message");
                        String code = jsonObjectHeader.getString("code");
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                        Bundle params = new Bundle();
                        params.putString("item_name", "bono_historico_error");
                        mFirebaseAnalytics.logEvent("bono4g", params);
                    }else{
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                        Bundle params = new Bundle();
                        params.putString("item_name", "bono_historico_error");
                        mFirebaseAnalytics.logEvent("bono4g", params);
                    }

                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError CurrError) {
                // Network and parse failures are only printed. No analytics event is logged and no
                // UI is shown for them.
                CurrError.printStackTrace();
                System.out.println("entro2" + CurrError.toString() );
            }
        });
        // Zero retries with a backoff multiplier of 1 means the request is sent once, and any
        // failure goes straight to the error listener.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        // All calls share one RequestQueue built on the application context.
        getRequestQueue(appContext).add(jsonObjectRequest);
    }
    //Update Contador de BONO 4G
    public void updateContadorDriverBono4g(boolean resp){
        JSONObject jsonObjectFinalTop = new JSONObject();
        String url =ApiClient.rewrite("https://api.carrier.example/RSB/REST/UpdateBonusBS/execute");
        if (resp == true) {
            final Context appContext = getContext().getApplicationContext();
            try {
                JSONObject jsonObjectTop = new JSONObject();
                JSONObject jsonObjectBody = new JSONObject();
                JSONObject jsonObjectTopHijo = new JSONObject();
                // Same msisdn prefix rule as grabarhistoricoBono4g: a leading "1" gets "04",
                // anything else gets "0". An empty phone string throws before any request is
                // built.
                if (Usuario.get_principalCellphone().substring(0, 1).equals("1")) {
                    jsonObjectTopHijo.put("msisdn", "04" + Usuario.get_principalCellphone());
                } else {
                    jsonObjectTopHijo.put("msisdn", "0" + Usuario.get_principalCellphone());
                }
                jsonObjectTopHijo.put("transactionCode", MenuFragment.codeTransaction); //code del menu

                // Builds the nesting {"UpdateBonus":{"Body":{"updateBonusRequest":{msisdn,
                // transactionCode}}}}.
                jsonObjectBody.put("updateBonusRequest", jsonObjectTopHijo);
                jsonObjectTop.put("Body", jsonObjectBody);
                jsonObjectFinalTop.put("UpdateBonus", jsonObjectTop);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectFinalTop, new Response.Listener<JSONObject>() {
                public void onResponse(JSONObject response) {
                    System.out.println("entro" + response.toString());
                    try {

                        // Reply handling follows grabarhistoricoBono4g but under the UpdateBonus
                        // and updateBonusResponse keys. Success logs bono_driver_aplicado, and
                        // ERROR or any unknown msgType logs bono_update_error.
                        JSONObject jsonObject = response.getJSONObject("UpdateBonus");
                        JSONObject header = jsonObject.getJSONObject("Header"); //1er hijo
                        String msgTypeRespInsert = header.getString("msgType");

                        if(msgTypeRespInsert.equals("RESPONSE")){
                            JSONObject jsonObjectBody = jsonObject.getJSONObject("Body"); //2do hijo
                            JSONObject jsonObjectHeader = jsonObjectBody.getJSONObject("updateBonusResponse");
                            String message = jsonObjectHeader.getString("message");
                            String code = jsonObjectHeader.getString("code");
                            if(code.equals("00000")){ //codigo de exito = 00000
                                System.out.println("Updated Successfully");
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                                Bundle params = new Bundle();
                                params.putString("item_name", "bono_driver_aplicado");
                                mFirebaseAnalytics.logEvent("bono4g", params);
                            }
                        }else if(msgTypeRespInsert.equals("ERROR")){
                            JSONObject jsonObjectBody = jsonObject.getJSONObject("Body"); //2do hijo
                            JSONObject jsonObjectHeader = jsonObjectBody.getJSONObject("updateBonusResponse");
                            String message = jsonObjectHeader.getString("message");
                            String code = jsonObjectHeader.getString("code");
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                            Bundle params = new Bundle();
                            params.putString("item_name", "bono_update_error");
                            mFirebaseAnalytics.logEvent("bono4g", params);
                        }else{
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                            Bundle params = new Bundle();
                            params.putString("item_name", "bono_update_error");
                            mFirebaseAnalytics.logEvent("bono4g", params);
                        }

                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError CurrError) {
                    CurrError.printStackTrace();
                    System.out.println("entro2" + CurrError.toString() );
                }
            });
            // Single attempt with no retries, on the shared queue built from the application
            // context.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
            getRequestQueue(appContext).add(jsonObjectRequest);
        }
    }

    /**
     * Binds the fields of one inflated layout and derives idPlatform. It must run before any
     * handler touches the views. It returns the same view it was given. If
     * getPaymentMethodPrincipalAccount() returns null, equals throws and the remaining setup is
     * skipped.
     */
    private View VariablesInicializadas(@NonNull View v) {
        imagenBono4G = (ImageView) v.findViewWithTag(R.id.imagenBono4G);
        claveEdit = (EditText) v.findViewById(R.id.claveEdit);
        claveCoe = (TextView) v.findViewById(R.id.llamada811);
        numeroTelf = (TextView) v.findViewById(R.id.numeroTelef);
        termCond = (TextView) v.findViewById(R.id.TemrCond);
        // INVISIBLE hides the terms link but keeps its space in the layout, unlike GONE.
        termCond.setVisibility(View.INVISIBLE);
        recibirBono = (Button) v.findViewById(R.id.recibirBono);

        claveCoe.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        termCond.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Progress overlay. onCreateView hides it, and ValidacionesBono4G shows it once encryption
        // has succeeded.
        progressBarBono4G = (RelativeLayout) v.findViewById(R.id.ProgresBarBono4G);

        // Exact, case-sensitive match: "PREPAGO" maps to "1" and any other value maps to "2".
        if(PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")){
            idPlatform = "1";
        }else{
            idPlatform = "2";
        }

        return v;
    }

    /**
     * Formats the principal cellphone for display and audits. "14…" becomes "04" plus the number,
     * for example "14123" becomes "0414123". "424…" becomes "0" plus the number. Any other prefix
     * leaves num unchanged from the previous call, which is null on first use. An exception such
     * as a null phone is printed, and the current num is returned.
     */
    public static String getTelefono(){
        try {
            String descr = Usuario.get_principalCellphone();
            if (descr.startsWith("14")) {
                num = "04" + descr;
            } else if (descr.startsWith("424")) {
                num = "0" + descr;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Creates the queue only on first use, from the application context, so it does not hold a
     * reference to an activity. Later calls ignore their context argument and return the existing
     * queue.
     */
    private static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Shows the success dialog on the hosting activity, so it needs getActivity() to be non-null
     * when called. The negative button only dismisses the dialog. The positive button also calls
     * HomeActivity.reloadHome.
     */
    public void felicitacionBono(){


        AlertDialog.Builder dialogoFelicitaciones = new AlertDialog.Builder(getActivity() );
        dialogoFelicitaciones.setTitle("¡Felicitaciones!")
                .setMessage("Tu bono ha sido asignado a tu línea 4G, navega y disfruta de tu conexión. Espera unos minutos para ver reflejada tu transacción en la sección “Saldo y cupos”")
                .setNegativeButton("Ver saldo y cupos", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton("De acuerdo", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HomeActivity.reloadHome();
                    }
                });
        dialogoFelicitaciones.create().show();
    }

    /**
     * Sends the bonus subscription and handles the reply. id is used as boltonId and in every
     * audit. plataforma goes into the body. context is used for dialogs, resources and analytics.
     * tokenApi becomes the bearer header. The audit phone comes from getTelefono, while the body's
     * msisdn uses the raw principal cellphone without a prefix.
     */
    public static void servicioBono(String id, String plataforma, final Context context, String tokenApi){
        System.out.println( "entro request servicio bono juridico");
        String numeroTelef = getTelefono();
        JSONObject jsonObjectFinalTop = new JSONObject();
        try {
            JSONObject jsonObjectTopHeader = new JSONObject();

            JSONObject jsonObjectBody = new JSONObject();
            JSONObject jsonObjectTopHijo = new JSONObject();

            // Fixed routing fields of the request header, sent unchanged on every call. Only
            // userId depends on the current user.
            jsonObjectTopHeader.put("country", "VE");
            jsonObjectTopHeader.put("lang", "ES");
            jsonObjectTopHeader.put("entity", "TMVE");
            jsonObjectTopHeader.put("system", "76");
            jsonObjectTopHeader.put("subsystem", "APP");
            jsonObjectTopHeader.put("origin", "VE:TMVE:76:APP");
            jsonObjectTopHeader.put("userId", Usuario.get_principalCellphone());
            jsonObjectTopHeader.put("wsIp", "10.10.10.11");
            jsonObjectTopHeader.put("operation", "SubscribeBonus");
            jsonObjectTopHeader.put("destiny", "VE:TMVE:93:RSB");
            jsonObjectTopHeader.put("pid", "224");
            jsonObjectTopHeader.put("execId", "1234576279636912329");
            // One fixed string fills timestamp, startDateTime and endDateTime, so the request does
            // not depend on the device clock.
            String date = "2019-10-23T08:48:08.474Z";
            jsonObjectTopHeader.put("timestamp", date);
            jsonObjectTopHeader.put("msgType", "REQUEST");

            jsonObjectTopHijo.put("unitsMoney", "VES");
            jsonObjectTopHijo.put("taxApplication", "false");
            jsonObjectTopHijo.put("msisdn", Usuario.get_principalCellphone());
            jsonObjectTopHijo.put("operationCost", "0");
            jsonObjectTopHijo.put("rechargeOrigin", "PMXIUS");
            jsonObjectTopHijo.put("boltonId", id);
            jsonObjectTopHijo.put("boltonMaxNumberOfSessionsAltInfo", "32767");
            jsonObjectTopHijo.put("amountMoney", "0");
            jsonObjectTopHijo.put("chargingModalty", "0");

            // FECHA INICIO -- FECHA FIN
            jsonObjectTopHijo.put("startDateTime", date);
            jsonObjectTopHijo.put("endDateTime", date);

            // idPlataforma = 1 prepago - 2 postpago
            // idTypeNationalIdentityCardIdentification = 2 = j / 1 = c
            //PLATFORM
            jsonObjectTopHijo.put("plataforma", plataforma);
            jsonObjectTopHijo.put("idTypeNationalIdentityCardIdentification","2" ); //numero quemado de parte del juridico
            jsonObjectTopHijo.put("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            jsonObjectTopHijo.put("pinPartyAccount", ""); // otp

            // Builds {"SubscribeBonus":{"Header":{...},"Body":{"subscribeBonusRequest":{...}}}}.
            // Header and Body are attached in this order to an object created after the header
            // fields are filled.
            jsonObjectBody.put("subscribeBonusRequest", jsonObjectTopHijo);
            JSONObject jsonObjectTop = new JSONObject();
            jsonObjectTop.put("Header", jsonObjectTopHeader);
            jsonObjectTop.put("Body", jsonObjectBody);
            jsonObjectFinalTop.put("SubscribeBonus", jsonObjectTop);
            System.out.println( "entro request bono juridico"+ jsonObjectTop.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The URL passes through ApiClient.rewrite before sending. The override of getHeaders
        // further down adds the Authorization header to this request.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiClient.rewrite("https://api.carrier.example/APW/Charges/SubscribeBonusCS/executeService"), jsonObjectFinalTop, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println( "entro response bono "+ response.toString());
                try {
                    // First top-level key of the response. An empty object throws
                    // NoSuchElementException, which the outer catch answers with the error dialog
                    // and an error audit.
                    String json = new JSONObject(response.toString()).keys().next();
                    // This matches "404" anywhere in the serialised response, but only for
                    // responses whose key is not SubscribeBonus.
                    if(!json.equals("SubscribeBonus") && response.toString().contains("404")){
                        // Restores the BonoJuridico button to its enabled state, look and label.
                        // This relies on that static button having been set by BonoJuridico before
                        // the reply arrives.
                        onDialogAlertaErrorToken("Alerta", "Ocurrió un error, por favor intente más tarde", "ok", context);
                        BonoJuridico.lo_quiero_bono_juridico.setEnabled(true);
                        BonoJuridico.lo_quiero_bono_juridico.setBackground(context.getDrawable(R.drawable.background_extradatos_button));
                        BonoJuridico.lo_quiero_bono_juridico.setText("¡Si lo quiero!");
                        BonoJuridico.lo_quiero_bono_juridico.setTextColor(context.getResources().getColor(R.color.azulOscuroClub, context.getResources().newTheme()));
                        // Only reconsultSuccessToken is set on this path. The exception path sets
                        // both flags.
                        VerificacionRed.reconsultSuccessToken = true;
                        // ******** AUDIT BONO CASO ERROR *********************************************
                        String keyTrans = "BONOMUJER24";
                        String today = "2024-03-31 00:00:00";
                        new BonusAuditBS();
                        // Audit for this path uses status "1", detail "Error - 404" and code
                        // "404", and the same transaction key as every other audit in this method.
                        BonusAuditBS.BonusAuditBS(Register.getToken(), numeroTelef, id, today, "1", "Error - 404", "404", "N/A", keyTrans, context, HomeActivity.activityHome);
                        // ----------------------------------------------------------------
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle params = new Bundle();
                        params.putString("item_name", "bono_404_juridico");
                        mFirebaseAnalytics.logEvent("BonoJuridico", params);
                    } else if(json.equals("SubscribeBonus")){ // condicion si el response es con el key: SubscribeBonus
                        JSONObject jsonObject = response.getJSONObject("SubscribeBonus"); //json padre
                        JSONObject jsonObjectHeader = jsonObject.getJSONObject("Header"); //hijo
                        String msgType = jsonObjectHeader.getString("msgType");
                            // A RESPONSE is treated as success only when
                            // Header.varArg.arg.values.value is exactly "Operación exitosa". Any
                            // other value ends the callback silently, and a missing key goes to
                            // the outer catch.
                            if (msgType.equals("RESPONSE")) { //condicion exitosa si el msgType es RESPONSE
                                JSONObject jsonObjectVarArgs = jsonObjectHeader.getJSONObject("varArg");
                                JSONObject jsonObjectArg = jsonObjectVarArgs.getJSONObject("arg");
                                JSONObject jsonObjectvalues = jsonObjectArg.getJSONObject("values");
                                String descripcionRespuesta = jsonObjectvalues.getString("value");
                                if (descripcionRespuesta.equals("Operación exitosa")) {
                                    System.out.println("BONO día de la mujer ASIGNADO");
                                    // ******** AUDIT BONO CASO EXITO *********************************************
                                    String keyTrans = "BONOMUJER24";
                                    String today = "2024-03-31 00:00:00";
                                    new BonusAuditBS();
                                    BonusAuditBS.BonusAuditBS(Register.getToken(), numeroTelef, id, today, "1", "Exitoso", "00000", "N/A", keyTrans, context, HomeActivity.activityHome);
                                    // ----------------------------------------------------------------
                                    HomeActivity.writeCurrentTimeSuccessBono(HomeActivity.activityHome);
                                }
                            } else if (msgType.equals("ERROR")) { // condicion si el msgType es ERROR
                                // Every key on this path must exist. A missing one throws
                                // JSONException into the outer catch, which sets the flags, shows
                                // the error dialog and writes an error audit.
                                JSONObject jsonObjectBody = jsonObject.getJSONObject("Body");
                                JSONObject jsonObjectFault = jsonObjectBody.getJSONObject("Fault");
                                JSONObject jsonObjectDetail = jsonObjectFault.getJSONObject("detail");
                                JSONObject jsonObjectMessageFault = jsonObjectDetail.getJSONObject("MessageFault");
                                JSONObject jsonObjectAppDetail = jsonObjectMessageFault.getJSONObject("appDetail");
                                String numeroError = jsonObjectAppDetail.getString("exceptionAppCode");
                                String msgError = jsonObjectAppDetail.getString("exceptionAppMessage");
                                System.out.println("ERROR BONO: " + msgError);
                                // MSG087 is the only error code that shows a dialog, and that
                                // dialog returns to the home activity. MSG011 and every other code
                                // only set the flag, write an audit carrying the code and log an
                                // event.
                                if (numeroError.equals("MSG087")) { //El bono ya fue Asignado
                                    VerificacionRed.reconsultSuccess = true;
                                    GlobalOnDialogs globalOnDialogs = new GlobalOnDialogs();
                                    globalOnDialogs.OnDialogReturnHomeActivityWithNewDesign(null, "El bono ya fue asignado a tu número móvil. Mantente atento a todas nuestras promociones.", "Salir", null, HomeActivity.activityHome);
                                    // ******** AUDIT BONO CASO ERROR *********************************************
                                    String keyTrans = "BONOMUJER24";
                                    String today = "2024-03-31 00:00:00";
                                    new BonusAuditBS();
                                    BonusAuditBS.BonusAuditBS(Register.getToken(), numeroTelef, id, today, "1", "Error - " + msgError, "MSG087", "N/A", keyTrans, context, HomeActivity.activityHome);
                                    // ----------------------------------------------------------------
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle params = new Bundle();
                                    params.putString("item_name", "bono_error_MSG087");
                                    mFirebaseAnalytics.logEvent("BonoPromocion", params);
                                } else if (numeroError.equals("MSG011")) { //Estado de la linea no es operativa
                                    VerificacionRed.reconsultSuccess = true;
                                    // ******** AUDIT BONO CASO ERROR *********************************************
                                    String keyTrans = "BONOMUJER24";
                                    String today = "2024-03-31 00:00:00";
                                    new BonusAuditBS();
                                    BonusAuditBS.BonusAuditBS(Register.getToken(), numeroTelef, id, today, "1", "Error - " + msgError, "MSG011", "N/A", keyTrans, context, HomeActivity.activityHome);
                                    // ----------------------------------------------------------------
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle params = new Bundle();
                                    params.putString("item_name", "bono_suspended");
                                    mFirebaseAnalytics.logEvent("BonoPromocion", params);
                                } else {
                                    VerificacionRed.reconsultSuccess = true;
                                    // ******** AUDIT BONO CASO ERROR *********************************************
                                    String keyTrans = "BONOMUJER24";
                                    String today = "2024-03-31 00:00:00";
                                    new BonusAuditBS();
                                    // The code from the service is passed through as the audit
                                    // code. For example, a hypothetical "MSG050" is audited as
                                    // code "MSG050" with detail "Error - " plus the service
                                    // message.
                                    BonusAuditBS.BonusAuditBS(Register.getToken(), numeroTelef, id, today, "1", "Error - " + msgError, numeroError, "N/A", keyTrans, context, HomeActivity.activityHome);
                                    // ----------------------------------------------------------------
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle params = new Bundle();
                                    params.putString("item_name", "bono_error");
                                    mFirebaseAnalytics.logEvent("BonoPromocion", params);
                                }
                            }
                    }
                } catch (Exception e) {
                    // Catches everything, including NoSuchElementException and
                    // NullPointerException. It sets both VerificacionRed flags, shows the dialog
                    // that reloads home, and audits with code "500". No analytics event is logged
                    // on this path.
                    e.printStackTrace();
                    VerificacionRed.reconsultSuccess = true;
                    VerificacionRed.reconsultSuccessToken = true;
                    onDialogAlertaErrorToken("Alerta", "Ocurrió un error, por favor intente más tarde", "ok", context);
                    String keyTrans = "BONOMUJER24";
                    String today = "2024-03-31 00:00:00";
                    BonusAuditBS.BonusAuditBS(Register.getToken(), numeroTelef, id, today, "1", "Error - Error de excepcion", "500", "N/A", keyTrans, context, HomeActivity.activityHome);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if(error.getMessage() != null && error.getMessage().contains("Operación exitosa")){
                    System.out.println("BONO día de la mujer ASIGNADO");
                    // ******** AUDIT BONO CASO EXITO *********************************************
                    String keyTrans = "BONOMUJER24";
                    String today = "2024-03-31 00:00:00";
                    new BonusAuditBS();
                    BonusAuditBS.BonusAuditBS(Register.getToken(), numeroTelef, id, today, "1", "Exitoso", "00000", "N/A", keyTrans, context, HomeActivity.activityHome);
                    // ----------------------------------------------------------------
                    HomeActivity.writeCurrentTimeSuccessBono(HomeActivity.activityHome);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle params = new Bundle();
                    params.putString("item_name", "bono_exitoso");
                    mFirebaseAnalytics.logEvent("BonoPromocion", params);
                }else {
                    VerificacionRed.reconsultSuccess = true;
                    VerificacionRed.reconsultSuccessToken = true;
                    String keyTrans = "BONOMUJER24";
                    String today = "2024-03-31 00:00:00";
                    new BonusAuditBS();
                    BonusAuditBS.BonusAuditBS(Register.getToken(), numeroTelef, id, today, "1", "Error - Error de excepcion", "500", "N/A", keyTrans, context, HomeActivity.activityHome);
                }

                // Runs after either branch, so every call to the error listener logs
                // bono_error_conex, including the one just logged as bono_exitoso.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                params.putString("item_name", "bono_error_conex");
                mFirebaseAnalytics.logEvent("BonoPromocion", params);
            }
        }){
            @Override
            public Map<String,String> getHeaders(){
                Map<String,String> params = new HashMap<>();
                params.put("Authorization","Bearer "+tokenApi);
                return params;
            }
        };
        // A single attempt with no retries, so the service receives each subscription request
        // once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        // If no queue exists yet, it is created from HomeActivity.activityHome. Otherwise the
        // existing shared queue is used and that argument is ignored.
        getRequestQueue(HomeActivity.activityHome).add(jsonObjectRequest);
    }

    /**
     * Two-button dialog where btn1 is the negative button and btn2 the positive. Both only
     * dismiss. setCancelable(false) means back or an outside tap cannot close it, so the user must
     * press a button.
     */
    public static void onDialogAlerta(String title, String msg, String btn1, String btn2, final Context context) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(btn2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setNegativeButton(btn1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    /**
     * Single-button dialog that cannot be cancelled. The only way to close it is its button, which
     * also calls HomeActivity.reloadHome.
     */
    public static void onDialogAlertaErrorToken(String title, String msg, String btn1, final Context context) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(btn1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                HomeActivity.reloadHome();
            }
        });

        builder.show();
    }



    /**
     * Checks the key in order: an empty field gets a red hint and larger text, fewer than 4
     * characters shows a toast, and only then, if MenuFragment.bonoAplicado is false, does
     * encryption run. For example "12" gives the toast and "1234" goes on to encryption. Input of
     * 4 or more characters passes the length check. When bonoAplicado is true, a valid key does
     * nothing.
     */
    public void ValidacionesBono4G()throws Exception {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            if (claveEdit.getText().toString().isEmpty()) {
                claveEdit.setHint("Ingresa la clave");
                claveEdit.setHintTextColor(Color.RED);
                claveEdit.setTextSize(20);
            } else if (claveEdit.getText().length() < 4) {
                Toast.makeText(getContext(), "Debe ingresar una clave de cuatro digitos", Toast.LENGTH_SHORT).show();
            } else if (MenuFragment.bonoAplicado == false) {
                // Encryption runs before the UI changes. If it throws, the exception leaves this
                // method before the overlay is shown, and the button stays enabled for another
                // try.
                encriptado(claveEdit.getText().toString());
                progressBarBono4G.setVisibility(View.VISIBLE);
                recibirBono.setEnabled(false);
            }
        }
    }

    //Encriptación - con clave de 4 digitos

    public void encriptado(String datos) throws Exception {
        // Encrypts the entered key with EncryptUtil.encryptAESText, using the value that
        // HomeActivity.globalMethods.readDataSensitive returns for this context. The result is
        // stored in claveOtp. An exception from either call is thrown to the caller, and claveOtp
        // keeps its previous value.
        EncryptUtil encryptutil = new EncryptUtil();
        claveOtp =encryptutil.encryptAESText(datos, HomeActivity.globalMethods.readDataSensitive(getContext()));
        String clave = "";
        try {
            clave = claveOtp;
            System.out.println("OTP: " + clave);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
