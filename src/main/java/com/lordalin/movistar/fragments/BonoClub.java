/*
 * Runs a screen where the user enters a four-digit key to claim a data bonus, and holds the
 * network calls that record the outcome. The screen shows the user's phone number, built from
 * Usuario's principal cellphone. On a valid tap, the entered key is AES-encrypted through
 * EncryptUtil, using a value from HomeActivity.globalMethods, and the result is stored in
 * claveOtp. Two separate routines POST JSON envelopes with Volley: UpdateBonus and
 * InsertHistorical. Both derive the msisdn the same way, send
 * ClubMovistarFragment.codeTransaction, and share one lazily built static RequestQueue. Their
 * responses are routed by Header.msgType to analytics events and, for server errors, an alert
 * dialog.
 */
package com.lordalin.movistar.fragments;

import android.app.AlertDialog;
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

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class BonoClub extends Fragment {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the AES-encrypted form of the entered key once encriptado runs; it is null before the
     * first valid submission.
     */
    String claveOtp;
    Button recibirBono;
    EditText claveEdit;
    TextView claveCoe, numeroTelf, termCond;
    /**
     * num is what getTelefono returns and stays null unless the cellphone starts with "14" or
     * "424". idPlatform is set in VariablesInicializadas: "1" for a PREPAGO account and "2" for
     * any other payment method.
     */
    String numeroTelefono, num, idPlatform;
    String terminos;
    public static boolean resp=false;
    RelativeLayout progressBarBono4G;
    ImageView imagenBono4G;
    View root;
    /**
     * Static, so every BonoClub instance shares one queue, and it outlives any single fragment;
     * getRequestQueueBono builds it from the application context, not the Activity.
     */
    private static RequestQueue requestQueueBono;
    String url= "https://api.operator.example/RSB/Charges/SubscribeBonusCS/executeService?";
    public BonoClub() {
    }


    /**
     * Neither parameter is used; the fragment gets an empty arguments Bundle.
     */
    public static BonoClub newInstance(String param1, String param2) {
        BonoClub fragment = new BonoClub();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
      // Inflation, view binding and phone lookup share one try, and their order matters:
      // VariablesInicializadas must bind progressBarBono4G, recibirBono and numeroTelf before they
      // are touched here and inside getTelefono.
      try {
          root = null;
          root = inflater.inflate(R.layout.fragment_bono_club, container, false);
          VariablesInicializadas(root);
          // A fresh view starts with the progress overlay hidden and the button enabled, the
          // reverse of what ValidacionesBono4G sets once a submission starts.
          progressBarBono4G.setVisibility(View.GONE);
          recibirBono.setEnabled(true);
          numeroTelefono = getTelefono();
      }catch (Exception e){
            e.getMessage();
      }


           recibirBono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and encryption failures are printed and dropped, so the tap then
                // shows nothing to the user.
                try {
                    ValidacionesBono4G();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

           termCond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms dialog only opens when terminos holds non-empty text.
                if (!terminos.equals("")) {
                    onDialogAlerta("Términos y Condiciones", terminos, "Aceptar");
                }
            }
        });
           // The terms link ends creation hidden, so this listener only fires after the view is
           // made visible.
           termCond.setVisibility(View.INVISIBLE);
        return root;
    }

    /**
     * Does nothing when success is false. Otherwise it POSTs
     * {"UpdateBonus":{"Body":{"updateBonusRequest":{msisdn, transactionCode}}}} and handles the
     * reply asynchronously on the Volley callbacks.
     */
    public void updateContadorDriverBono4g(boolean success){
        if(success){
            JSONObject jsonObjectUpdateContadorDriverBono = new JSONObject();
            JSONObject jsonObjectUpdateBonus = new JSONObject();
            JSONObject jsonObjectBodyPrincipalUpdate = new JSONObject();
            JSONObject jsonObjectBodyUpdateContadorDriver = new JSONObject();
            try {
                // The msisdn prefix depends on the first digit: a cellphone starting with "1" gets
                // "04", and any other gets "0". For example, "141234567" becomes "04141234567" and
                // "4241234567" becomes "04241234567".
                if(Usuario.get_principalCellphone().substring(0, 1).equals("1")){
                    jsonObjectBodyUpdateContadorDriver.put("msisdn", "04" + Usuario.get_principalCellphone());
                }else{
                    jsonObjectBodyUpdateContadorDriver.put("msisdn", "0" + Usuario.get_principalCellphone());
                }
                // Android's JSONObject.put with a null value removes the key, so a null
                // codeTransaction leaves transactionCode out of the body.
                jsonObjectBodyUpdateContadorDriver.put("transactionCode", ClubMovistarFragment.codeTransaction);

                jsonObjectBodyPrincipalUpdate.put("updateBonusRequest", jsonObjectBodyUpdateContadorDriver);
                jsonObjectUpdateBonus.put("Body", jsonObjectBodyPrincipalUpdate);
                jsonObjectUpdateContadorDriverBono.put("UpdateBonus", jsonObjectUpdateBonus);
            }catch (JSONException e){
                e.printStackTrace();
            }

            JsonObjectRequest jsonObjectRequestUpdateContador = new JsonObjectRequest(
                    Request.Method.POST,
                    ApiClient.rewrite("https://api.operator.example/RSB/REST/UpdateBonusBS/execute"),
                    jsonObjectUpdateContadorDriverBono,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            System.out.println("entro" + response.toString());
                            try {
                                // The reply can arrive after the fragment is detached; returning
                                // here avoids building dialogs or analytics from a null context.
                                if (getContext() == null) {
                                    return;
                                }
                                JSONObject jsonObjectResponseUpdate = response.getJSONObject("UpdateBonus");
                                // Header.msgType picks the branch. "RESPONSE" reads
                                // Body.updateBonusResponse, "ERROR" shows the server's message in
                                // a dialog and logs an error event, and any other value only logs
                                // the error event. A missing key throws JSONException, which is
                                // printed below.
                                String validacionReponseUpdateServ = jsonObjectResponseUpdate.getJSONObject("Header").getString("msgType");
                                if (validacionReponseUpdateServ.equals("RESPONSE")) {
                                    JSONObject jsonObjectBodyResponseUpdate = jsonObjectResponseUpdate.getJSONObject("Body");
                                    JSONObject jsonObjectResponseEndUpdate = jsonObjectBodyResponseUpdate.getJSONObject("updateBonusResponse");
                                    String messageServicioUpdate = jsonObjectResponseEndUpdate.getString("message");
                                    String codeServicioUpdate = jsonObjectResponseEndUpdate.getString("code");

                                    // Only code "00000" logs the applied event; any other code
                                    // inside a RESPONSE produces neither a dialog nor an event.
                                    if (codeServicioUpdate.equals("00000")) {
                                        System.out.println("Updated Successfully");

                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                                Bundle bundle = new Bundle();
                                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"club_bono_driver_aplicado");
                                                mFirebaseAnalytics.logEvent("ClubMovistar",bundle);


                                    }


                                    }else if(validacionReponseUpdateServ.equals("ERROR")){
                                    JSONObject jsonObjectBodyResponseUpdateError = jsonObjectResponseUpdate.getJSONObject("Body");
                                    JSONObject jsonObjectResponseEndUpdateError = jsonObjectBodyResponseUpdateError.getJSONObject("updateBonusResponse");
                                    String messageServicioUpdateError = jsonObjectResponseEndUpdateError.getString("message");
                                    String codeServicioUpdateError = jsonObjectResponseEndUpdateError.getString("code");
                                    onDialogAlerta("", messageServicioUpdateError, "Aceptar");

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                    Bundle bundleError = new Bundle();
                                    bundleError.putString(FirebaseAnalytics.Param.ITEM_NAME,"club_bono_update_error");
                                    mFirebaseAnalytics.logEvent("ClubMovistar",bundleError);
                                } else{
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                    Bundle bundleError = new Bundle();
                                    bundleError.putString(FirebaseAnalytics.Param.ITEM_NAME,"club_bono_update_error");
                                    mFirebaseAnalytics.logEvent("ClubMovistar",bundleError);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            System.out.println("entro2" + error.toString());
                        }
                    }
            );
            // Zero retries means a failed POST goes once to the error listener and is never resent
            // by Volley.
            jsonObjectRequestUpdateContador.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The shared queue needs an attached context the first time it is built; see
            // getRequestQueueBono.
            RequestQueue requestQueue = getRequestQueueBono();
            requestQueue.add(jsonObjectRequestUpdateContador);
        }

    }

    /**
     * Records one attempt through InsertHistorical. accountant is "1" when servicioBonoExitoso is
     * true and "0" otherwise, and it is sent with the msisdn, national ID, responseServicio text,
     * payment method and transaction code.
     */
    public void grabarhistoricoBonoClub(String responseServicio, boolean servicioBonoExitoso){
        String accountantHistorico="";

        if(servicioBonoExitoso){
            accountantHistorico="1";
        }else {
            accountantHistorico="0";
        }
        JSONObject jsonObjectHistorico = new JSONObject();
        JSONObject jsonObjectInsertHistorical = new JSONObject();
        JSONObject jsonObjectBodyPrincipal = new JSONObject();
        JSONObject jsonObjectBody = new JSONObject();

        try {
            // Same msisdn prefix rule as updateContadorDriverBono4g: a leading "1" gets "04",
            // anything else gets "0".
            if(Usuario.get_principalCellphone().substring(0, 1).equals("1")){


                jsonObjectBody.put("msisdn", "04" + Usuario.get_principalCellphone());
            }else{

                jsonObjectBody.put("msisdn", "0" + Usuario.get_principalCellphone());
            }

            jsonObjectBody.put("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            jsonObjectBody.put("accountant", accountantHistorico);
            jsonObjectBody.put("responseService", responseServicio);
            jsonObjectBody.put("accountType", PrincipalAccount.getPaymentMethodPrincipalAccount());
            jsonObjectBody.put("transactionCode", ClubMovistarFragment.codeTransaction);

            jsonObjectBodyPrincipal.put("insertHistoricalRequest", jsonObjectBody);
            jsonObjectInsertHistorical.put("Body", jsonObjectBodyPrincipal);
            jsonObjectHistorico.put("InsertHistorical", jsonObjectInsertHistorical);
        } catch (JSONException e){
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ApiClient.rewrite("https://api.operator.example/RSB/REST/InsertHistoricalBS/execute"),
                jsonObjectHistorico,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        System.out.println("entro" + response.toString());
                        try {
                            // The same detach guard as the update call, needed before any dialog
                            // or analytics call uses getContext.
                            if (getContext() == null) {
                                return;
                            }
                            JSONObject jsonObjectResponse = response.getJSONObject("InsertHistorical");
                            String validacionReponseServ = jsonObjectResponse.getJSONObject("Header").getString("msgType");
                            // Routed like the update reply, reading Body.insertHistoricalResponse.
                            // Code "00000" under RESPONSE logs the success event, ERROR shows the
                            // message and logs the error event, and any other msgType only logs
                            // the error event.
                            if (validacionReponseServ.equals("RESPONSE")) {
                                JSONObject jsonObjectBodyResponse = jsonObjectResponse.getJSONObject("Body");
                                JSONObject jsonObjectResponseEnd = jsonObjectBodyResponse.getJSONObject("insertHistoricalResponse");
                                String messageServicio = jsonObjectResponseEnd.getString("message");
                                String codeServicio = jsonObjectResponseEnd.getString("code");
                                if (codeServicio.equals("00000")) {
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"club_bono_historico_exito");
                                    mFirebaseAnalytics.logEvent("ClubMovistar",bundle);

                                    System.out.println("Insert Successfully");
                                }
                            }else if(validacionReponseServ.equals("ERROR")){
                                JSONObject jsonObjectBodyResponseError = jsonObjectResponse.getJSONObject("Body");
                                JSONObject jsonObjectResponseEndError = jsonObjectBodyResponseError.getJSONObject("insertHistoricalResponse");
                                String messageServicioError = jsonObjectResponseEndError.getString("message");
                                String codeServicioError = jsonObjectResponseEndError.getString("code");
                                onDialogAlerta("", messageServicioError, "Aceptar");
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                Bundle bundleError = new Bundle();
                                bundleError.putString(FirebaseAnalytics.Param.ITEM_NAME,"club_bono_historico_error");
                                mFirebaseAnalytics.logEvent("ClubMovistar",bundleError);
                            } else{
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                Bundle bundleError = new Bundle();
                                bundleError.putString(FirebaseAnalytics.Param.ITEM_NAME,"club_bono_historico_error");
                                mFirebaseAnalytics.logEvent("ClubMovistar",bundleError);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        System.out.println("entro2"+error.toString());
                    }
                }
        );
        // No retries, so a failed insert is reported once and not resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = getRequestQueueBono();
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Builds the static queue on first use, which requires the fragment to be attached so
     * getContext is non-null; every later call, from any instance, reuses the same queue.
     */
    private RequestQueue getRequestQueueBono() {
        if (requestQueueBono == null) {
            requestQueueBono = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        return requestQueueBono;
    }

    /**
     * Binds the views and derives idPlatform, then returns the same view it was given. The
     * "PREPAGO" comparison is exact and case-sensitive, so any other spelling maps to "2".
     */
    private View VariablesInicializadas(View rootView) {
        imagenBono4G = rootView.findViewWithTag(R.id.imagenBono4G);
        claveEdit = rootView.findViewById(R.id.claveEdit);
        claveCoe = rootView.findViewById(R.id.llamada811);
        numeroTelf = rootView.findViewById(R.id.numeroTelef);
        termCond = rootView.findViewById(R.id.TemrCond);
        termCond.setVisibility(View.INVISIBLE);
        recibirBono = rootView.findViewById(R.id.recibirBono);
        claveCoe.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        termCond.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        progressBarBono4G = rootView.findViewById(R.id.ProgresBarBono4G);


        // getPaymentMethodPrincipalAccount must not return null here, or equals throws inside
        // onCreateView's try.
        if(PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")){
            idPlatform="1";
        }else{
            idPlatform="2";
        }

        return rootView;
    }


    /**
     * Builds the displayed number from the principal cellphone. "14…" gets "04" (for example,
     * "141234567" becomes "04141234567") and "424…" gets "0". In either case the result is written
     * to num and shown in numeroTelf. Any other prefix leaves num and the label untouched, and the
     * method returns num, not the local telefono.
     */
    public String getTelefono(){
        String telefono = "";


        try{
            telefono = Usuario.get_principalCellphone();

            if (telefono.startsWith("14")) {
                telefono = "04" + telefono;
                num = telefono;
                numeroTelf.setText(telefono);
            } else if (telefono.startsWith("424")) {
                telefono = "0".concat(telefono);
                num =telefono;
                numeroTelf.setText(telefono);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return num;
    }



    /**
     * Shows a success dialog. Both buttons call HomeActivity.reloadHome, so the only difference
     * between them is the label. It uses getActivity, so the fragment must be attached.
     */
    public void felicitacionBono() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("¡Felicitaciones!")
                .setMessage("Tu bono ha sido asignado a tu línea 4G, navega y disfruta de tu conexión. Espera unos minutos para ver reflejada tu transacción en la sección “Saldo y cupos”")
                .setNegativeButton("Ver saldo y cupos", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        HomeActivity.reloadHome();
                    }
                })
                .setPositiveButton("De acuerdo", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        HomeActivity.reloadHome();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }



    /**
     * A generic alert that can't be cancelled by back or an outside tap. Its single button has an
     * empty listener, so pressing it only dismisses the dialog. It needs a non-null context.
     */
    public void onDialogAlerta(String titulo,String mensaje, String textoBoton){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo);
        builder.setMessage(mensaje);
        builder.setCancelable(false);
        builder.setPositiveButton(textoBoton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        builder.show();
    }

    /**
     * Checks run in this order. An empty key only turns the hint red and enlarges the text. Fewer
     * than four characters shows a toast. Any key of four or more characters (even "12345")
     * proceeds, but only while ClubMovistarFragment.bonoAplicado is false; otherwise the tap does
     * nothing.
     */
    public  void ValidacionesBono4G() throws Exception{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
        if(claveEdit.getText().toString().isEmpty()) {
            claveEdit.setHint("Ingresa la clave");
            claveEdit.setHintTextColor(Color.RED);
            claveEdit.setTextSize(20);
        } else if(claveEdit.getText().length()<4){
            Toast toast = Toast.makeText(getContext(), "Debe ingresar una clave de cuatro digitos", Toast.LENGTH_SHORT);
            toast.show();
        }else if (!ClubMovistarFragment.bonoAplicado){
            // Encryption runs before the progress overlay appears, so if encriptado throws, the
            // overlay stays hidden and the button stays enabled for another try.
            encriptado(claveEdit.getText().toString());
            progressBarBono4G.setVisibility(View.VISIBLE);
            // Disabling the button blocks repeat submissions until onCreateView builds a new view.
            recibirBono.setEnabled(false);

        }}
    }

    /**
     * Encrypts the entered key with EncryptUtil.encryptAESText, passing the value read by
     * readDataSensitive for the current context as the second argument, and keeps the result in
     * claveOtp. Exceptions from either call propagate to ValidacionesBono4G and then to the click
     * handler.
     */
    public void  encriptado(String claveIngresada) throws Exception{
        EncryptUtil encryUtil  = new EncryptUtil();
        claveOtp = encryUtil.encryptAESText(claveIngresada,HomeActivity.globalMethods.readDataSensitive(getContext()));
        try {
            System.out.println("OTP generated");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    }
