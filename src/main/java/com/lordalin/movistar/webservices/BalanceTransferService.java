/*
 * Sends a prepaid balance transfer to a remote JSON endpoint and shows the outcome on the transfer
 * screen. balanceTransfer normalizes both phone numbers, builds a nested envelope
 * (TransferAmountBS holding a Header and a Body) and queues one POST through the shared Volley
 * queue. The response listener branches on faultResponse, msgType and Body.Fault to fill the
 * static views and flags of TransferenciaSaldoFragment, log an analytics event and, in most
 * branches, write an audit entry through PacksAuditBSService. The callbacks read the static
 * context that the one-argument constructor stores, so that constructor must have run before
 * balanceTransfer. Transport and parse failures reach the error listener, which shows a connection
 * error and writes no audit entry.
 */
package com.lordalin.movistar.webservices;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.TransferenciaSaldo.TransferenciaSaldoFragment;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.Validate;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The per-request values live in instance fields, while the context is static. Each
 * balanceTransfer call therefore overwrites the phone fields, and every instance shares whichever
 * context was stored last.
 */
public class BalanceTransferService implements TransferService{

    /**
     * movilOrigen and movilDestino hold the transformed numbers and are rewritten on every call.
     * The origin value is sent both as Header.userId and as the origin number in the Body.
     */
    private String movilOrigen, movilDestino, clave, cedula;
    private String url;
    private FirebaseAnalytics mFirebaseAnalytics;
    private RequestQueue requestQueue;
    /**
     * Static, so constructing any instance with a context replaces the context that every other
     * instance's callbacks use.
     */
    private static Context mCtx;
    private static final String TAG = "TransferenciaDeSaldo";

    /**
     * Stores the context for the analytics, alert, rating and queue calls that balanceTransfer and
     * its callbacks make later.
     */
    public BalanceTransferService(Context context){
        mCtx = context;
        requestQueue = VolleySingleton.getInstance(mCtx).getRequestQueue();
    }
    /**
     * Leaves mCtx as it is, so an instance built this way relies on an earlier instance having set
     * the context.
     */
    public BalanceTransferService(){}

    @Override
    public void balanceTransfer(final String numMovil, String cedula, String clave, String movilDestino, String cantidad) {

        // Only the transformed numbers go into the request. Audit entries still use the raw
        // numMovil parameter.
        this.movilOrigen = Validate.transformPhoneNumber(numMovil);
        this.movilDestino= Validate.transformPhoneNumber(movilDestino);
        // A numMovil that is not a plain decimal number, or that overflows a long, makes this
        // throw NumberFormatException out of balanceTransfer before any request is queued.
        Long maxValuePIN = Long.parseLong(numMovil);
        url = "https://azapi.movistar.com.ve/AZAPMP/appmm/OCTA/api/transferAmount";
        // The timestamp comes from the current time and is sent in the Header.
        String timestamp = Hour.getISO8601StringForCurrentDate();

        // The resulting shape is {"TransferAmountBS": {"Header": {...}, "Body":
        // {"TransferAmountRequest": {...}}}}. The response uses the same outer TransferAmountBS
        // key.
        JSONObject overallobj = new JSONObject();
        JSONObject rootobj = new JSONObject();

        try {
            JSONObject headerObj = new JSONObject();
            headerObj.put("country", Constants.COUNTRY);
            headerObj.put("lang", Constants.LANGUAGE);
            headerObj.put("entity", Constants.ENTITY);
            headerObj.put("system",Constants.SYSTEM);
            headerObj.put("subsystem", Constants.SUBSYSTEM);
            headerObj.put("origin", Constants.ORIGINATOR);
            headerObj.put("userId", this.movilOrigen);
            headerObj.put("operation", Constants.OPERATION_TRANSFER);
            headerObj.put("destiny", Constants.DESTINATION);
            headerObj.put("timestamp", timestamp);
            headerObj.put("msgType", Constants.MSGTYPE);


            JSONObject bodyobj = new JSONObject();
            JSONObject propObj = new JSONObject();
            propObj.put("originTelephoneNumberInfo", this.movilOrigen);
            propObj.put("destinationTelephoneNumberInfo", this.movilDestino);
            propObj.put("amountMoney", cantidad);
            // The document type comes from Register's static state. The ID number and PIN are sent
            // exactly as passed in.
            propObj.put("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            propObj.put("cardNrNationalIdentityCardIdentification", cedula);
            propObj.put("pinPartyAccount",clave);
            bodyobj.put("TransferAmountRequest", propObj);
            rootobj.put("Header",headerObj);
            rootobj.put("Body", bodyobj);
            overallobj.put("TransferAmountBS", rootobj);

            // Logged once per attempt, before the request is queued, so this event counts attempts
            // rather than outcomes.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("TrasfSaldoPrepago", bundle);

        }  catch (JSONException e) {
            e.printStackTrace();

        }

        // Volley delivers both listeners on the main thread, which is why they can update the
        // fragment's views directly.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, overallobj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    // These start as defaults, and only the Body.Fault branch overwrites them and
                    // shows them as title and description.
                    String error = "Clave no existe";
                    String error2="";

                // If TransferAmountBS is absent or JSON null, the else branch shows an alert and
                // leaves the form as it was.
                if(! response.isNull("TransferAmountBS")){

                    JSONObject transferAmBS = response.getJSONObject("TransferAmountBS");
                    // The server reports failures in two places: faultResponse directly under
                    // TransferAmountBS, handled by the outer else, or Fault inside a Body whose
                    // msgType is "ERROR".
                    if(transferAmBS.isNull("faultResponse")) {
                        JSONObject header = transferAmBS.getJSONObject("Header");
                        String msgType = header.getString("msgType");
                            JSONObject body = transferAmBS.getJSONObject("Body");
                            // With msgType "ERROR" and no Body.Fault, the result code becomes the
                            // title and the response message becomes the description. The button
                            // labels are left untouched here.
                            if (msgType.equals("ERROR")) {
                                if (body.isNull("Fault")) {
                                    JSONObject trfAmountResp = body.getJSONObject("TransferAmountBSResponse");
                                    String resultCode = trfAmountResp.getString("detailResultCodeInfo");
                                    String resultMessage = trfAmountResp.getString("responseMessage");

                                    TransferenciaSaldoFragment.initial.setVisibility(View.GONE);
                                    TransferenciaSaldoFragment.successLayout.setVisibility(View.VISIBLE);
                                    TransferenciaSaldoFragment.thanksText.setText(resultCode);
                                    TransferenciaSaldoFragment.descriptionResult.setText(resultMessage);
                                    TransferenciaSaldoFragment.animationError.setVisibility(View.VISIBLE);
                                    TransferenciaSaldoFragment.animationCheckview.setVisibility(View.GONE);
                                    // The flags are static fields on the fragment. Here otherError
                                    // is set and errorKey is cleared, as in the unknown-fault
                                    // case.
                                    TransferenciaSaldoFragment.errorKey = false;
                                    TransferenciaSaldoFragment.otherError = true;


                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle bundle = new Bundle();
                                    mFirebaseAnalytics.logEvent("transfSpre_Error", bundle);
                                    // The audit service gets the home activity rather than mCtx.
                                    // Its description is "Error - " followed by the server's
                                    // message.
                                    PacksAuditBSService pq = new PacksAuditBSService(HomeActivity.activityHome);
                                    pq.setPacksAuditBS(numMovil, "N/A", "", "N/A", "Error - "+resultMessage, "N/A", "N/A", "Transferencia Saldo");

                                } else {
                                    // Reads Body.Fault.detail.MessageFault.exceptionMessage. A
                                    // missing level throws JSONException to the outer catch before
                                    // any view changes.
                                    JSONObject fault = body.getJSONObject("Fault");
                                    JSONObject details = fault.getJSONObject("detail");
                                    JSONObject messageFault = details.getJSONObject("MessageFault");
                                    error = messageFault.getString("exceptionMessage");

                                    // Three exact messages are treated as PIN problems: they set
                                    // errorKey, and each writes its own audit entry. Matching is
                                    // exact and case-sensitive, so any other wording falls to the
                                    // unknown-fault branch.
                                    if (error.equals("Cliente bloqueado")) {
                                        error2 = "Si necesitas ayuda con tu clave, por favor ingresa al módulo de Operaciones Especiales y ubica en el menú la opción indicada.";
                                        TransferenciaSaldoFragment.errorKey = true;
                                        TransferenciaSaldoFragment.otherError = false;

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        mFirebaseAnalytics.logEvent("TSP_cliente_bloqueado", bundle);

                                        // The audit entry comes before these reads. If the Body
                                        // lacks TransferAmountBSResponse, the exception is ignored
                                        // after the audit entry is written, and the UI update below
                                        // still runs.
                                        try {
                                            PacksAuditBSService pq = new PacksAuditBSService(HomeActivity.activityHome);
                                            pq.setPacksAuditBS(numMovil, "N/A", "", "N/A", "Error - Cliente bloqueado", "N/A", "N/A", "Transferencia Saldo");
                                            JSONObject trfAmountResp = body.getJSONObject("TransferAmountBSResponse");
                                            String resultCode = trfAmountResp.getString("detailResultCodeInfo");
                                            String resultMessage = trfAmountResp.getString("responseMessage");
                                        } catch (Exception e) {
                                        }

                                    } else if (error.equals("El usuario introdujo clave errada")) {
                                        // The long server message is shortened for the title,
                                        // while the analytics event and audit text record it as
                                        // "Clave errada".
                                        error = "Clave errada";
                                        error2 = "Si necesitas ayuda con tu clave, por favor ingresa al módulo de Operaciones Especiales y ubica en el menú la opción indicada.";
                                        TransferenciaSaldoFragment.errorKey = true;
                                        TransferenciaSaldoFragment.otherError = false;

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        mFirebaseAnalytics.logEvent("TSP_clave_errada", bundle);
                                        try {
                                            PacksAuditBSService pq = new PacksAuditBSService(HomeActivity.activityHome);
                                            pq.setPacksAuditBS(numMovil, "N/A", "", "N/A", "Error - Clave errada", "N/A", "N/A", "Transferencia Saldo");
                                            JSONObject trfAmountResp = body.getJSONObject("TransferAmountBSResponse");
                                            String resultCode = trfAmountResp.getString("detailResultCodeInfo");
                                            String resultMessage = trfAmountResp.getString("responseMessage");
                                        } catch (Exception e) {
                                        }

                                    } else if (error.equals("Clave no existe")) {
                                        // This title equals the initial default of error, but the
                                        // branch is reached only when the server sends exactly
                                        // this message.
                                        error2 = "Si necesitas ayuda con tu clave, por favor ingresa al módulo de Operaciones Especiales y ubica en el menú la opción indicada.";
                                        TransferenciaSaldoFragment.errorKey = true;
                                        TransferenciaSaldoFragment.otherError = false;

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        mFirebaseAnalytics.logEvent("TSP_clave_noExiste", bundle);

                                        try {
                                            PacksAuditBSService pq = new PacksAuditBSService(HomeActivity.activityHome);
                                            pq.setPacksAuditBS(numMovil, "N/A", "", "N/A", "Error - Clave no existe", "N/A", "N/A", "Transferencia Saldo");
                                            JSONObject trfAmountResp = body.getJSONObject("TransferAmountBSResponse");
                                            String resultCode = trfAmountResp.getString("detailResultCodeInfo");
                                            String resultMessage = trfAmountResp.getString("responseMessage");
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        // unknown fault: no title, the fault message becomes the description
                                        error2 = error;
                                        error = "";
                                        // Unknown faults log the generic error event but write no
                                        // audit entry, unlike the three PIN cases.
                                        TransferenciaSaldoFragment.errorKey = false;
                                        TransferenciaSaldoFragment.otherError = true;

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        mFirebaseAnalytics.logEvent("transfSpre_Error", bundle);
                                    }

                                    // This UI update is shared by all four Fault cases, so the
                                    // title and description come from error and error2 as set
                                    // above.
                                    TransferenciaSaldoFragment.initial.setVisibility(View.GONE);
                                    TransferenciaSaldoFragment.successLayout.setVisibility(View.VISIBLE);
                                    TransferenciaSaldoFragment.thanksText.setText(error);
                                    TransferenciaSaldoFragment.descriptionResult.setText(error2);
                                    TransferenciaSaldoFragment.animationError.setVisibility(View.VISIBLE);
                                    TransferenciaSaldoFragment.animationCheckview.setVisibility(View.GONE);

                                    // In the PIN cases, both buttons are relabelled to offer a
                                    // retry and the key-operations module. In the unknown-fault
                                    // case, only btTransfer changes, and btSaldo keeps its current
                                    // text.
                                    if(TransferenciaSaldoFragment.errorKey){

                                        TransferenciaSaldoFragment.btTransfer.setText("Intentar de nuevo");
                                        TransferenciaSaldoFragment.btSaldo.setText("Ir a Clave de Operaciones");
                                    }else if(TransferenciaSaldoFragment.otherError){
                                        TransferenciaSaldoFragment.btTransfer.setText("Volver al ménu");
                                    }
                                }


                            } else {

                                // Any msgType other than "ERROR" counts as success, and the body
                                // must then contain TransferAmountBSResponse.
                                JSONObject trfAmountResp = body.getJSONObject("TransferAmountBSResponse");
                                String resultCode = trfAmountResp.getString("detailResultCodeInfo");
                                String resultMessage = trfAmountResp.getString("responseMessage");
                                System.out.println("--------------------");
                                System.out.println(trfAmountResp);
                                System.out.println("--------------------");

                                TransferenciaSaldoFragment.initial.setVisibility(View.GONE);
                                TransferenciaSaldoFragment.successLayout.setVisibility(View.VISIBLE);
                                TransferenciaSaldoFragment.thanksText.setText("Transacción realizada con éxito");
                                String transaccion = null;
                                String telefono=null;

                                try {

                                    // The transaction id is the first word after the first "ID",
                                    // and the phone is the seventh. Example: " 987 por 10 Bs al
                                    // numero 5550001" splits into ["", "987", "por", "10", "Bs",
                                    // "al", "numero", "5550001"], giving 987 and 5550001. A
                                    // shorter message throws, the exception is ignored, and both
                                    // stay null.
                                    transaccion = resultMessage.split("ID")[1].split(" ")[1];

                                    telefono = resultMessage.split("ID")[1].split(" ")[7];

                                    System.out.println("CODIGO DE TRANSACCION"+":"+transaccion);
                                    System.out.println("TELEFONO DE TRANSACCION"+":"+telefono);
                                }catch (Exception ex){}

                                // The full server message is shown whether or not the id and phone
                                // could be extracted.
                                TransferenciaSaldoFragment.descriptionResult.setText(resultMessage);
                                TransferenciaSaldoFragment.animationCheckview.setVisibility(View.VISIBLE);
                                TransferenciaSaldoFragment.animationError.setVisibility(View.GONE);
                                // Clearing both flags marks the success state, and the buttons get
                                // the labels for a new transfer and for checking the balance.
                                TransferenciaSaldoFragment.errorKey = false;
                                TransferenciaSaldoFragment.otherError = false;
                                TransferenciaSaldoFragment.btTransfer.setText("Hacer otra transferencia");
                                TransferenciaSaldoFragment.btSaldo.setText("Consultar saldo y cupos");


                                try{
                                    // Records the time of the last successful transfer. A failure
                                    // here is swallowed so the audit, analytics and rating steps
                                    // still run.
                                    HomeActivity.writeCurrentTimeSuccessTransferencia(mCtx);
                                }catch(Exception ex){
                                    ex.getStackTrace();
                                }

                                PacksAuditBSService pq = new PacksAuditBSService(HomeActivity.activityHome);
                                // If parsing failed above, this records null as the transaction id
                                // and "null" at the end of the description.
                                pq.setPacksAuditBS(numMovil, "N/A", "", "N/A", "Exitoso - Transferencia realizada al número "+telefono, "N/A", transaccion, "Transferencia Saldo");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("TrasfSaldoPrepago_Exitosa", bundle);

                                // ask the user to rate the app after a short delay
                                new Handler().postDelayed(new Runnable(){
                                    // Runs 2000 ms later on the looper of the thread that created
                                    // the Handler. It reads mCtx at that moment, not when the
                                    // response arrived.
                                    public void run(){
                                        AppRating rating_app = new AppRating(mCtx);
                                        rating_app.init();
                                        rating_app.showRating();
                                    }
                                }, 2000);
                            }

                    } else {
                        // These three reads come before any view change, so a malformed
                        // faultResponse lands in the outer catch with the screen untouched.
                        JSONObject faultResponse = transferAmBS.getJSONObject("faultResponse");
                        String faultcode = faultResponse.getString("faultcode");
                        String faultstring = faultResponse.getString("faultstring");
                        // This faultcode hides the transfer button and sets isErrorOtp. Any
                        // other faultResponse shows the fault string as a generic error.
                        if(faultcode.equals("MSG008")) {

                            TransferenciaSaldoFragment.initial.setVisibility(View.GONE);
                            TransferenciaSaldoFragment.successLayout.setVisibility(View.VISIBLE);
                            TransferenciaSaldoFragment.thanksText.setText(HomeActivity.context.getString(R.string.title_error_clave));
                            TransferenciaSaldoFragment.descriptionResult.setText(HomeActivity.context.getString(R.string.text_error_clave));
                            TransferenciaSaldoFragment.animationError.setVisibility(View.VISIBLE);
                            TransferenciaSaldoFragment.animationCheckview.setVisibility(View.GONE);
                            // btSaldo gets a session-ending label and is the only one of the two
                            // buttons left visible, because btTransfer is hidden on the next line.
                            TransferenciaSaldoFragment.btSaldo.setText("Cerrar sesión");
                            TransferenciaSaldoFragment.btTransfer.setVisibility(View.GONE);
                            TransferenciaSaldoFragment.isErrorOtp = true;
                            TransferenciaSaldoFragment.errorKey = false;
                            TransferenciaSaldoFragment.otherError = false;
                        } else {
                            // Any other fault code leaves the title empty, shows the raw fault
                            // string and offers a return to the menu.
                            TransferenciaSaldoFragment.initial.setVisibility(View.GONE);
                            TransferenciaSaldoFragment.successLayout.setVisibility(View.VISIBLE);
                            TransferenciaSaldoFragment.thanksText.setText("");
                            TransferenciaSaldoFragment.descriptionResult.setText(faultstring);
                            TransferenciaSaldoFragment.animationError.setVisibility(View.VISIBLE);
                            TransferenciaSaldoFragment.animationCheckview.setVisibility(View.GONE);
                            TransferenciaSaldoFragment.errorKey = false;
                            TransferenciaSaldoFragment.otherError = true;
                            TransferenciaSaldoFragment.btTransfer.setText("Volver al ménu");
                        }

                            // Both faultResponse cases log the same event and write an audit entry
                            // carrying faultstring.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("transfSpre_Error", bundle);

                            PacksAuditBSService pq = new PacksAuditBSService(HomeActivity.activityHome);
                            pq.setPacksAuditBS(numMovil, "N/A", "", "N/A", "Error - " + faultstring, "N/A", "N/A", "Transferencia Saldo");
                    }

                    }else{
                    // No result panel is shown here, so the user stays on the form with only the
                    // alert.
                    Validate.onDialogAlerta("Alerta", "No se encontro respuesta", mCtx);
                    System.out.println("entro response"+ response.toString());
                }

                } catch (JSONException e) {
                    // Every branch reads its required keys before touching any view, so a
                    // JSONException here leaves the screen unchanged and writes no audit entry.
                    e.printStackTrace();

                }

            }
        }, new Response.ErrorListener()
        {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Besides network failures and timeouts, this also receives the ParseError
                // returned by parseNetworkResponse. A non-JSON reply is therefore shown as a
                // connection error.
                Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());

                TransferenciaSaldoFragment.initial.setVisibility(View.GONE);
                TransferenciaSaldoFragment.successLayout.setVisibility(View.VISIBLE);
                TransferenciaSaldoFragment.thanksText.setText("Error de Conexión");
                TransferenciaSaldoFragment.descriptionResult.setText("En estos momentos no se puede realizar la transacción. Intente más tarde.");
                TransferenciaSaldoFragment.animationError.setVisibility(View.VISIBLE);
                TransferenciaSaldoFragment.animationCheckview.setVisibility(View.GONE);
                // Only otherError is set, and the button labels keep whatever text they had
                // before.
                TransferenciaSaldoFragment.errorKey = false;
                TransferenciaSaldoFragment.otherError = true;


                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("transfSpre_Error", bundle);
            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                    // Cache metadata is taken from the response headers, as the stock Volley JSON
                    // request does.
                    return Response.success(new JSONObject(jsonString),HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Volley asks for headers when it performs the request, so the bearer token is
                // whatever Register holds at send time.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Authorization", "Bearer "+Register.getToken());
                headers.put("channel", "externalapps");
                return headers;
            }
        };

        // Zero retries means the POST is sent only once. A timeout after
        // Constants.MY_DEFAULT_TIMEOUT goes to the error listener instead of resending the
        // transfer.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.MY_DEFAULT_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queues the request through the singleton obtained with the static context.
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonRequest);

    }
}
