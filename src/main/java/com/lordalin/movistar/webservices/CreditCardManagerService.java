/*
 * Builds JSON requests for a payment backend and sends them through a shared Volley queue to list
 * banks, list card types and list a customer's saved cards, and to delete, add or update a card.
 * The three query methods return a field list at once and fill that same list later, when the
 * response listener runs, so the caller holds a list that is still empty when the method returns.
 * Delete, add and update report their outcome by writing static views and flags on
 * ListTdcFragment, AddTdcFragment and UpdateTDCFragment. Every request reaches the queue through
 * VolleySingleton.getInstance(mCtx), so the Context constructor must run before any call. Each
 * step also logs a Firebase Analytics event carrying an empty Bundle.
 */
package com.lordalin.movistar.webservices;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.CreditCardDomain;
import com.lordalin.movistar.dominio.CreditCardTypeDomain;
import com.lordalin.movistar.fragments.AddTdcFragment;
import com.lordalin.movistar.fragments.ListTdcFragment;
import com.lordalin.movistar.fragments.UpdateTDCFragment;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.Validate;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance keeps the bank, card type and card lists that its query methods fill, so those
 * lists live as long as the instance and are shared between successive calls on it.
 */
public class CreditCardManagerService implements CreditCardService {

    /**
     * Log tag used by the Volley error listeners through Log.d.
     */
    private static final String TAG = "GestionTDC";

    /**
     * Static, so every instance shares the Context given to the most recent context constructor.
     * It is used for Firebase Analytics, the Volley singleton and the alert dialogs.
     */
    private static Context mCtx;
    /**
     * Taken from VolleySingleton when the context constructor runs; the no-arg constructor leaves
     * it null.
     */
    private RequestQueue requestQueue;

    /**
     * Reassigned from FirebaseAnalytics.getInstance(mCtx) right before each logEvent call, so it
     * needs no setup of its own beyond mCtx being set.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Filled by consultBanks. Each non-empty response appends a placeholder entry followed by the
     * banks, and nothing in this class empties it, so a second call on the same instance appends a
     * second placeholder and the banks again unless setBankList swapped the list first.
     */
    private ArrayList<BankDomain> bankList = new ArrayList<BankDomain>();
    /**
     * Filled by consultTypeCreditCard under the same append-only rule as bankList, with its own
     * placeholder appended first.
     */
    private ArrayList<CreditCardTypeDomain> typeCreditCardList = new ArrayList<CreditCardTypeDomain>();
    /**
     * Filled by consultCreditCardList. Unlike the other two lists, the response listener clears it
     * before adding cards, so after a response carrying creditCards it holds only that response's
     * cards.
     */
    private ArrayList<CreditCardDomain> creditCardList = new ArrayList<CreditCardDomain>();

    /**
     * Overwritten at the start of each request method with that method's endpoint and then passed
     * to the request, so it holds the endpoint of the last request built.
     */
    private String url;
    private String movil;
    private String cedula;
    private String clave;

    /**
     * Leaves mCtx as set by any earlier instance and requestQueue null; request methods called on
     * an instance built this way depend on another instance having set mCtx, otherwise getInstance
     * and the Volley singleton receive null.
     */
    public CreditCardManagerService() {
    }

    /**
     * Writes the static context, replacing the one every existing instance uses, and takes the
     * shared queue from VolleySingleton.
     */
    public CreditCardManagerService(Context context) {
        mCtx = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Replaces the list that consultBanks appends to and searchBank scans; the list passed in is
     * itself the one later filled, since only the reference is stored.
     */
    public void setBankList(ArrayList<BankDomain> bankList) {
        this.bankList = bankList;
    }

    /**
     * Replaces the list that consultTypeCreditCard appends to and searchTypeTDC scans; the passed
     * list itself is filled later.
     */
    public void setTypeCreditCardList(ArrayList<CreditCardTypeDomain> typeCreditCardList) {
        this.typeCreditCardList = typeCreditCardList;
    }

    /**
     * Metodo para consultar la lista de bancos
     * @param msisdn User name
     * @param token Token de autenticacion
     * @return Retorna la lista de bancos
     */
    @Override
    public ArrayList<BankDomain> consultBanks(String msisdn, String token) {
        // Timestamp for the audit block, taken once when the request is built rather than when the
        // queue sends it.
        String systemTime = Hour.getISO8601StringForCurrentDate();
        // Same endpoint as consultTypeCreditCard, consultCreditCardList and deleteCreditCard; the
        // serviceName field put below selects the operation.
        url = "https://api.carrier.example/RSB/REST";
        JSONObject jsonObject = new JSONObject();
        JSONObject payloadObject = new JSONObject();
        try {
            // The audit block names the caller by msisdn and the application by Constants.SYSTEM;
            // sessionId, operationId and nodeName are fixed literals that differ from method to
            // method.
            JSONObject auditObject = new JSONObject();
            auditObject.put("sessionId", "");
            auditObject.put("operationId", "161");
            auditObject.put("userId", msisdn);
            auditObject.put("applicationId", Constants.SYSTEM);
            auditObject.put("operationDate", systemTime);
            auditObject.put("nodeName", "1");
            JSONObject onlinePasswordObject = new JSONObject();
            // The token travels inside payload.authorizationInfo in the JSON body, not in an HTTP
            // header.
            onlinePasswordObject.put("token", token);

            payloadObject.put("audit", auditObject);
            payloadObject
                    .put("authorizationInfo", onlinePasswordObject);
            // channel and domain are the same for every call to this endpoint; serviceName is the
            // field that tells the bank, type, card list and delete requests apart.
            jsonObject.put("channel", "externalapps");
            jsonObject.put("domain", "payment");
            jsonObject.put("serviceName", "FindBankList");
            jsonObject.put("payload", payloadObject);
            // Request and response traces go to standard output, separate from the Log.d call in
            // the error listener.
            System.out.println("Request Lista Bancos");

            // Because this sits inside the try, a JSONException from an earlier put skips the
            // analytics event, yet the request below is still built and sent with whichever fields
            // were already added.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);

            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("BancosTDC", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Asynchronous: the listener runs later on Volley's delivery thread, after this method has
        // already returned bankList.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Prints the whole response body, including every bank entry.
                        System.out.println("Response Lista Bancos: " + response.toString());
                        try {

                            // isNull is true both when banks is absent and when it is JSON null;
                            // either case goes to the functionalMessage branch.
                            if (!response.isNull("banks")) {
                                JSONArray bankListObject = response
                                        .getJSONArray("banks");

                                // An empty banks array appends nothing, not even the placeholder,
                                // and logs no event.
                                if (bankListObject.length() > 0) {
                                    // Placeholder carrying only a name, appended ahead of the
                                    // banks so the list opens with a prompt entry; on a fresh list
                                    // it sits at index 0, on a reused list it lands after the
                                    // earlier entries.
                                    BankDomain banck = new BankDomain();

                                    banck.setBankName("Seleccione el Banco");
                                    bankList.add(banck);
                                    // Worked trace: banks [{bankId 5}, {bankId 88}, {bankId 7}] on
                                    // an empty list yields the placeholder, then 5, then 7, three
                                    // entries in all.
                                    for (int i = 0; i < bankListObject.length(); i++) {
                                        JSONObject bankObject = bankListObject
                                                .getJSONObject(i);
                                        // getInt and getString throw JSONException when a key is
                                        // missing, and getInt also when the value is not numeric;
                                        // the catch below then ends the loop, keeping the
                                        // placeholder and any banks already appended and skipping
                                        // the success event.
                                        int bankId = bankObject.getInt("bankId");
                                        String bankCode = bankObject.getString("bankCode");
                                        String bankName = bankObject.getString("bankName");
                                        // Entries whose bankId is 88 are read but not appended.
                                        if (bankId != 88) {
                                            BankDomain bank = new BankDomain(bankId, bankCode, bankName);
                                            bankList.add(bank);
                                        }
                                    }

                                    // Reached only after every element was read without a
                                    // JSONException.
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("consultaBanco_Exitosa", params);
                                }

                            } else {
                                // The cause message is read but neither stored nor shown; if
                                // functionalMessage or causeMessage is missing, the call throws
                                // and the error event below is not logged either.
                                JSONObject functionalMessageObject = response
                                        .getJSONObject("functionalMessage");
                                functionalMessageObject.getString("causeMessage");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("cosultaBanco_Error", params);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures, timeouts and ParseErrors from parseNetworkResponse all
                        // end here; only a debug line is written and bankList stays as it was.
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            // Decodes the raw body with the charset named in the response headers, falling back to
            // PROTOCOL_CHARSET, and parses it as one JSON object; the cache entry is derived from
            // the same headers.
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString =  new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    // Charset or JSON failures become a ParseError, which Volley passes to the
                    // error listener instead of onResponse.
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };
        // Zero retries: a request that exceeds Constants.MY_DEFAULT_TIMEOUT fails on the first
        // attempt and goes straight to the error listener, with no resend.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.MY_DEFAULT_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);

        // Returned before the response arrives; callers see banks only after onResponse has
        // appended them to this same list object.
        return bankList;


    }

    /**
     * Metodo para consultar la lista de Tipo de tarjeta de credito
     * @param msisdn User name
     * @param token Token de autenticacion
     * @return Retorna la lista de Tipo de tarjeta de credito
     */
    @Override
    public ArrayList<CreditCardTypeDomain> consultTypeCreditCard(String msisdn, String token) {
        // Built the same way as the bank request; only the audit literals and serviceName differ,
        // and this audit carries no sessionId.
        String systemTime = Hour.getISO8601StringForCurrentDate();
        url = "https://api.carrier.example/RSB/REST";
        JSONObject jsonObject = new JSONObject();
        JSONObject payloadObject = new JSONObject();
        try {
            JSONObject auditObject = new JSONObject();
            auditObject.put("operationId", "162");
            auditObject.put("userId", msisdn);
            auditObject.put("applicationId", Constants.SYSTEM);
            auditObject.put("operationDate", systemTime);
            auditObject.put("nodeName", "10.10.10.10");
            JSONObject onlinePasswordObject = new JSONObject();
            onlinePasswordObject.put("token", token);

            payloadObject.put("audit", auditObject);
            payloadObject
                    .put("authorizationInfo", onlinePasswordObject);
            jsonObject.put("channel", "externalapps");
            jsonObject.put("domain", "payment");
            // Selects the card type query on the shared endpoint.
            jsonObject.put("serviceName", "FindCreditCardTypeList");
            jsonObject.put("payload", payloadObject);
            System.out.println("Request Lista Tipos de Tarjeta de Credito");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);

            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("TiposTDC", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("Response Lista Tipos de Tarjeta de Credito: " + response.toString());
                        try {
                            // Same absent-or-null rule as the bank list: either case takes the
                            // functionalMessage branch.
                            if (!response.isNull("creditCardTypes")) {
                                JSONArray creditCardTypeListObject = response
                                        .getJSONArray("creditCardTypes");
                                if (creditCardTypeListObject.length() > 0) {

                                    // Prompt entry appended ahead of the types, only when the
                                    // array is non-empty; like the bank placeholder it reaches
                                    // index 0 only on a fresh list.
                                    CreditCardTypeDomain tCreditCard = new CreditCardTypeDomain();
                                    tCreditCard.setName("Seleccione tipo de tarjeta");
                                    typeCreditCardList.add(tCreditCard);

                                    for (int i = 0; i < creditCardTypeListObject.length(); i++) {
                                        JSONObject creditCardTypeJSON = creditCardTypeListObject
                                                .getJSONObject(i);
                                        // Five fields are read per element; a missing one throws
                                        // JSONException, which stops the loop with the entries
                                        // read so far kept and no success event.
                                        int id = creditCardTypeJSON.getInt("id");
                                        String abbreviation = creditCardTypeJSON.getString("abbreviation");
                                        String description = creditCardTypeJSON.getString("description");
                                        String name = creditCardTypeJSON.getString("name");
                                        String subtype = creditCardTypeJSON.getString("subtype");
                                        // subtypeName is derived from the one-letter subtype code;
                                        // a code outside C, D, P, S and V, including lowercase
                                        // letters, leaves it as the empty string.
                                        String subtypeName = "";
                                        if (subtype.equals("C")) {
                                            // For subtype C, id 9 selects ELECTRON and every other
                                            // id CLASICA.
                                            if (id == 9) {
                                                subtypeName = "ELECTRON";
                                            }else {
                                                subtypeName = "CLASICA";
                                            }
                                        } else if (subtype.equals("D")) {
                                            subtypeName = "DORADA";
                                        } else if (subtype.equals("P")) {
                                            subtypeName = "PLATINUM";
                                        } else if (subtype.equals("S")) {
                                            subtypeName = "SIGNATURE";
                                        } else if (subtype.equals("V")) {
                                            subtypeName = "CORPORATIVA";
                                        }
                                        // Worked trace: id 5 with subtype D is appended with
                                        // DORADA; id 9 with subtype C gets ELECTRON above but is
                                        // not appended, and neither are ids 1, 2, 3 and 4,
                                        // whatever their subtype.
                                        if (id != 1 && id != 2 && id != 3 && id != 4 && id != 9) {
                                            CreditCardTypeDomain tCreditCardType = new CreditCardTypeDomain(id,
                                                    abbreviation, description, name, subtype, subtypeName);
                                            typeCreditCardList.add(tCreditCardType);
                                        }
                                    }

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("consultaTipoTDC_Exitosa", params);
                                }
                            } else {
                                // As in the bank query, the cause message is read but not kept,
                                // and a missing functionalMessage or causeMessage throws before
                                // the error event.
                                JSONObject functionalMessageObject = response
                                        .getJSONObject("functionalMessage");
                                functionalMessageObject.getString("causeMessage");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("consultaTipoTDC_Error", params);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString =  new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };
        // Zero retries, same timeout as the other requests.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.MY_DEFAULT_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);

        // Returned before the response; entries appear in this list object once onResponse runs.
        return typeCreditCardList;
    }

    /**
     * Metodo para consultar la lista de tarjetas de credito
     * @param msisdn User name
     * @param token Token de autenticacion
     * @param documentNumber documento del cliente
     * @return Retorna la lista de tarjetas de credito
     */
    @Override
    public ArrayList<CreditCardDomain> consultCreditCardList(String msisdn, String token, String documentNumber) {
        String systemTime = Hour.getISO8601StringForCurrentDate();
        url = "https://api.carrier.example/RSB/REST";
        JSONObject jsonObject = new JSONObject();
        JSONObject payloadObject = new JSONObject();
        try {
            JSONObject auditObject = new JSONObject();
            // Audit for the card list query; the payload below adds the customer's document, which
            // the lookup is keyed on.
            auditObject.put("sessionId", "0");
            auditObject.put("operationId", "11");
            auditObject.put("userId", msisdn);
            auditObject.put("applicationId", Constants.SYSTEM);
            auditObject.put("operationDate", systemTime);
            auditObject.put("nodeName", "");
            JSONObject onlinePasswordObject = new JSONObject();
            onlinePasswordObject.put("token", token);

            payloadObject.put("audit", auditObject);
            payloadObject.put("authorizationInfo", onlinePasswordObject);
            // Document type is fixed to CI; documentNumber is sent exactly as passed.
            payloadObject.put("documentType", "CI");
            payloadObject.put("documentNumber", documentNumber);
            jsonObject.put("channel", "externalapps");
            jsonObject.put("domain", "payment");
            jsonObject.put("serviceName", "FindCreditCardListByDocId");
            jsonObject.put("payload", payloadObject);

            System.out.println("Request Lista de Tarjeta de Credito");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);

            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("consultaTDC", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Unlike the other listeners, this one does not print the response body.
                        System.out.println("Response Lista de Tarjeta de Credito");
                        try {
                            // If creditCards is absent or null, the list keeps the cards from the
                            // previous response on this instance.
                            if (!response.isNull("creditCards")) {
                                JSONArray creditCardListObject = response
                                        .getJSONArray("creditCards");

                                // Clears the very list object returned earlier, so a holder of it
                                // sees it emptied and then refilled; the isEmpty check only skips
                                // a clear that would change nothing.
                                if (!creditCardList.isEmpty()) {
                                    clearList();
                                }

                                // An empty creditCards array leaves the list empty and logs no
                                // success event.
                                if (creditCardListObject.length() > 0) {

                                    for (int i = 0; i < creditCardListObject.length(); i++) {
                                        JSONObject creditCard = creditCardListObject
                                                .getJSONObject(i);
                                        // A missing or non-numeric creditCardId, or any missing
                                        // string field, throws and ends the loop, leaving the
                                        // cards read so far in the list.
                                        int creditCardId = creditCard.getInt("creditCardId");
                                        String bankName = creditCard.getString("bankName");
                                        String creditCardNumber = creditCard.getString("creditCardNumber");
                                        String creditCardTypeName = creditCard.getString("creditCardType");
                                        String csv = creditCard.getString("cvv2");
                                        String expirationDate = creditCard.getString("expirationDate");
                                        // The bank and type objects carry only their names;
                                        // getBankId, getBankCode and the type id on them return
                                        // whatever the no-arg constructors set, not server values.
                                        BankDomain banck = new BankDomain();

                                        banck.setBankName(bankName);
                                        CreditCardTypeDomain typeCrediCard = new CreditCardTypeDomain();

                                        typeCrediCard.setName(creditCardTypeName);
                                        // Argument order is id, number, expiry date, cvv2, type,
                                        // bank.
                                        CreditCardDomain tCreditCard = new CreditCardDomain(creditCardId,
                                                creditCardNumber, expirationDate, csv, typeCrediCard, banck);
                                        creditCardList.add(tCreditCard);
                                    }

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("consultaTDC_Exitosa", params);
                                }
                            } else {
                                JSONObject functionalMessageObject = response
                                        .getJSONObject("functionalMessage");
                                functionalMessageObject.getString("causeMessage");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("consultaTDC_Error", params);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString =  new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.MY_DEFAULT_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);

        // Returned before the response arrives and before the clear in the listener runs.
        return creditCardList;
    }

    /**
     * Metodo para borrar tarjeta de credito
     * @param msisdn User name
     * @param token Token de autenticacion
     * @param documentNumber Docuemto de identidad
     * @param paymentMeanId Id de la tarjeta a eliminar
     */
    @Override
    public void deleteCreditCard(String msisdn, String token, String documentNumber, String paymentMeanId) {
        // Delete request on the shared endpoint; besides the document it sends paymentMeanId to
        // name the card.
        String systemTime = Hour.getISO8601StringForCurrentDate();
        url = "https://api.carrier.example/RSB/REST";
        JSONObject jsonObject = new JSONObject();
        JSONObject payloadObject = new JSONObject();
        try {
            JSONObject auditObject = new JSONObject();
            auditObject.put("sessionId", "1");
            auditObject.put("operationId", "15");
            auditObject.put("userId", msisdn);
            auditObject.put("applicationId", Constants.SYSTEM);
            auditObject.put("operationDate", systemTime);
            auditObject.put("nodeName", "10.10.10.10");
            JSONObject onlinePasswordObject = new JSONObject();
            onlinePasswordObject.put("token", token);
            onlinePasswordObject.put("otp", "1425364");

            payloadObject.put("audit", auditObject);
            payloadObject.put("authorizationInfo", onlinePasswordObject);
            payloadObject.put("documentType", "CI");
            payloadObject.put("documentNumber", documentNumber);
            // paymentMeanId goes out as the string given, not converted to a number.
            payloadObject.put("paymentMeanId", paymentMeanId);
            jsonObject.put("channel", "externalapps");
            jsonObject.put("domain", "payment");
            // Selects the delete operation on the shared endpoint.
            jsonObject.put("serviceName", "DeleteCreditCardToCustomer");
            jsonObject.put("payload", payloadObject);
            System.out.println("Request Eliminar Tarjeta de Credito");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);

            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("deleteTDC", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("Response Delete Tarjeta de Credito: " + response.toString());
                        try {
                            // Success depends on the text of functionalMessage.message: only an
                            // exact match with the literal below, case and accents included,
                            // removes the card; any other message changes nothing and logs no
                            // event.
                            if (!response.isNull("functionalMessage")) {
                                JSONObject functionalMessageObject = response
                                        .getJSONObject("functionalMessage");
                                String mensaje = functionalMessageObject.getString("message");

                                if (mensaje.equals("Operación exitosa")) {
                                    // Removes ListTdcFragment.deleteSelected from
                                    // ListTdcFragment.creditCardList, not from this service's
                                    // creditCardList; since the response does not name the card,
                                    // deleteSelected must still refer to the deleted card when the
                                    // response arrives.
                                    ListTdcFragment.creditCardList.remove(ListTdcFragment.deleteSelected);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("deleteTDC_Exitosa", params);
                                }
                            } else {
                                // Reached when functionalMessage is absent or null; no UI state is
                                // touched.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("deleteTDC_Error", params);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On network failure, timeout or ParseError nothing is removed and no
                        // event is logged.
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString =  new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };
        // Zero retries: a delete that times out is reported to the error listener and not sent
        // again.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.MY_DEFAULT_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Metodo para añadir tarjeta de credito
     * @param msisdn User name
     * @param documentNumber Docuemto de identidad
     * @param pin Clave segura de la tarjeta de credito
     * @param creditCardAdd Tarjeta de credito a agregar
     */
    @Override
    public void addCreditCard(String msisdn, String documentNumber, String pin, CreditCardDomain creditCardAdd) {
        // Uses its own endpoint and a nested body: AddCreditCardToCustomerBS, Body,
        // addCreditCardToCustomerBS, arg0. arg0 carries pinPartyAccount and no token field.
        url = "https://api.carrier.example/RSB/Payment/AddCreditCardToCustomerBS/executeService";
        String systemTime = Hour.getISO8601StringForCurrentDate();
        JSONObject generalObject = new JSONObject();
        try {
            JSONObject arg0Object = new JSONObject();
            // This audit has no nodeName, unlike the RSB/REST requests.
            JSONObject auditObject = new JSONObject();
            auditObject.put("sessionId", "0");
            auditObject.put("operationId", "163");
            auditObject.put("userId", msisdn);
            auditObject.put("applicationId", Constants.SYSTEM);
            auditObject.put("operationDate", systemTime);

            arg0Object.put("audit", auditObject);
            // Identification type and country are fixed string literals; only the document number
            // comes from the caller.
            arg0Object.put("idTypeNationalIdentityCardIdentification", "1");
            arg0Object
                    .put("cardNrNationalIdentityCardIdentification", documentNumber);
            arg0Object.put("idCountry", "1");
            arg0Object.put("pinPartyAccount", pin);

            JSONObject creditCardPMObject = new JSONObject();
            // Card fields are copied through the getters of creditCardAdd; org.json drops a key
            // when put is given a null value, so a null getter result leaves that field out of the
            // body.
            creditCardPMObject.put("creditCardNumber", creditCardAdd.getCreditCardNumber());
            creditCardPMObject.put("nameOnCard", creditCardAdd.getNameOnCard());
            creditCardPMObject.put("expirationDate", creditCardAdd.getExpirationDate());
            creditCardPMObject.put("cvv2", creditCardAdd.getCvv());
            creditCardPMObject.put("memberSince", creditCardAdd.getMemberSince());
            creditCardPMObject.put("creditLimit", creditCardAdd.getCreditLimit());
            creditCardPMObject.put("bines", creditCardAdd.getBines());

            JSONObject creditCardTypeObject = new JSONObject();
            // The type id here and the bank id below go out as strings through String.valueOf. A
            // null getCreditCardType() or getPaymentMethodCompany() throws a NullPointerException
            // that the JSONException catch does not handle, so it leaves the method and no request
            // is queued.
            creditCardTypeObject.put("id", String.valueOf(creditCardAdd.getCreditCardType().getId()));
            creditCardPMObject.put("creditCardType", creditCardTypeObject);

            JSONObject paymentMethodObject = new JSONObject();
            // paymentMethodType id is a fixed literal nested inside paymentMethod; the outer
            // paymentMethod id comes from the card.
            paymentMethodObject.put("id", "1029");

            JSONObject paymentMethodObject1 = new JSONObject();
            paymentMethodObject1.put("id", creditCardAdd.getPaymentMethod());
            paymentMethodObject1.put("paymentMethodType", paymentMethodObject);
            creditCardPMObject.put("paymentMethod", paymentMethodObject1);

            JSONObject paymentMethodCompanyObject = new JSONObject();
            paymentMethodCompanyObject.put("id", String.valueOf(creditCardAdd.getPaymentMethodCompany().getBankId()));
            paymentMethodCompanyObject.put("name", creditCardAdd.getPaymentMethodCompany().getBankName());
            paymentMethodCompanyObject.put("code", creditCardAdd.getPaymentMethodCompany().getBankCode());

            creditCardPMObject.put("paymentMethodCompany", paymentMethodCompanyObject);
            arg0Object.put("creditCardPM", creditCardPMObject);

            JSONObject arg0Object1 = new JSONObject();
            arg0Object1.put("arg0", arg0Object);

            JSONObject bodyObject = new JSONObject();
            bodyObject.put("addCreditCardToCustomerBS", arg0Object1);

            JSONObject bodyObject1 = new JSONObject();
            bodyObject1.put("Body", bodyObject);

            // The outer key matches the key the response listener looks for first.
            generalObject.put("AddCreditCardToCustomerBS", bodyObject1);

            System.out.println("Request AddCreditCardToCustomerBS");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);

            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("addTDC", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listener sets AddTdcFragment's result state on every outcome except the no-response
        // dialog branch.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, generalObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("Response AddCreditCardToCustomerBS: " + response.toString());
                        try {

                            // The success path walks AddCreditCardToCustomerBS, Body,
                            // addCreditCardToCustomerBSResponse, return, FunctionalMessage,
                            // message; a missing level throws JSONException, which the catch below
                            // turns into showAddError with the generic text.
                            if (!response.isNull("AddCreditCardToCustomerBS")) {
                                JSONObject responseObject = response
                                        .getJSONObject("AddCreditCardToCustomerBS");
                                JSONObject bodyObject = responseObject
                                        .getJSONObject("Body");
                                JSONObject responseObject1 = bodyObject
                                        .getJSONObject("addCreditCardToCustomerBSResponse");
                                JSONObject returnObject = responseObject1
                                        .getJSONObject("return");
                                JSONObject functionalMessageObject = returnObject
                                        .getJSONObject("FunctionalMessage");
                                String mensaje = functionalMessageObject.getString("message");

                                // Exact match on the literal, case and accents included; any other
                                // message counts as a failure.
                                if (mensaje.equals("Operación exitosa")) {
                                    // Switches AddTdcFragment from its form to the result layout
                                    // with the check animation. These are static views, so the
                                    // fragment must have assigned them before the response
                                    // arrives.
                                    AddTdcFragment.inicial.setVisibility(View.GONE);
                                    AddTdcFragment.exitoLayout.setVisibility(View.VISIBLE);
                                    AddTdcFragment.animationError.setVisibility(View.GONE);
                                    AddTdcFragment.animationCheckView.setVisibility(View.VISIBLE);

                                    // isResultAdd marks a finished attempt and isResultAddExitoso
                                    // its success; ListTdcFragment.isUpdateListTdc is set true for
                                    // ListTdcFragment to read.
                                    AddTdcFragment.isResultAdd = true;
                                    AddTdcFragment.isResultAddExitoso = true;
                                    ListTdcFragment.isUpdateListTdc = true;

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("addTDC_Exitosa", params);
                                } else {
                                    // Any other message is shown to the user as received.
                                    showAddError(mensaje);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("addTDC_Error", params);
                                }
                            } else {

                                // Fault shape: Envelope, Body, Fault, detail, MessageFault,
                                // exceptionMessage; that text is shown and the addTDC_clave_Error
                                // event logged.
                                if (!response.isNull("Envelope")) {
                                    JSONObject envelopeObject = response
                                            .getJSONObject("Envelope");
                                    JSONObject envBodyObject = envelopeObject
                                            .getJSONObject("Body");
                                    JSONObject faultObject = envBodyObject
                                            .getJSONObject("Fault");
                                    JSONObject detailObject = faultObject
                                            .getJSONObject("detail");
                                    JSONObject messageObject = detailObject
                                            .getJSONObject("MessageFault");
                                    String exceptionMessage = messageObject.getString("exceptionMessage");

                                    showAddError(exceptionMessage);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("addTDC_clave_Error", params);
                                } else {
                                    // With neither top-level key, only an alert dialog appears;
                                    // the fragment's views and flags keep their earlier values.
                                    Validate.onDialogAlerta("Alerta", "No se encontro respuesta", mCtx);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any missing level on either path ends here with the generic message.
                            showAddError("No se encontro respuesta");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                        // Network failure, timeout and ParseError all show the same generic
                        // message.
                        showAddError("No se encontro respuesta");
                    }
                }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString =  new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };
        // Zero retries: an add that times out reaches the error listener and is not resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.MY_DEFAULT_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Metodo para actualizar tarjeta de credito
     * @param msisdn User name
     * @param documentNumber Docuemto de identidad
     * @param pin Clave segura de la tarjeta de credito
     * @param creditCardUpdate Tarjeta de credito a actualizar
     */
    @Override
    public void updateCreditCard(String msisdn, String documentNumber, String pin, CreditCardDomain creditCardUpdate) {
        // Same body layout as addCreditCard with Update names and its own operationId, on its own
        // endpoint.
        url = "https://api.carrier.example/RSB/Payment/UpdateCreditCardBS/executeService";
        String systemTime = Hour.getISO8601StringForCurrentDate();
        JSONObject generalObject = new JSONObject();
        try {
            JSONObject arg0Object = new JSONObject();
            JSONObject auditObject = new JSONObject();
            auditObject.put("sessionId", "0");
            auditObject.put("operationId", "170");
            auditObject.put("userId", msisdn);
            auditObject.put("applicationId", Constants.SYSTEM);
            auditObject.put("operationDate", systemTime);

            arg0Object.put("audit", auditObject);
            arg0Object.put("idTypeNationalIdentityCardIdentification", "1");
            arg0Object
                    .put("cardNrNationalIdentityCardIdentification", documentNumber);
            arg0Object.put("idCountry", "1");
            arg0Object.put("pinPartyAccount", pin);

            JSONObject creditCardPMObject = new JSONObject();
            creditCardPMObject.put("creditCardNumber", creditCardUpdate.getCreditCardNumber());
            creditCardPMObject.put("nameOnCard", creditCardUpdate.getNameOnCard());
            creditCardPMObject.put("expirationDate", creditCardUpdate.getExpirationDate());
            creditCardPMObject.put("cvv2", creditCardUpdate.getCvv());
            creditCardPMObject.put("memberSince", creditCardUpdate.getMemberSince());
            creditCardPMObject.put("creditLimit", creditCardUpdate.getCreditLimit());
            creditCardPMObject.put("bines", creditCardUpdate.getBines());

            JSONObject creditCardTypeObject = new JSONObject();
            // Unlike addCreditCard, this id and the bank id below are put as the getters return
            // them, without String.valueOf, so their JSON type follows the getters' return types.
            creditCardTypeObject.put("id", creditCardUpdate.getCreditCardType().getId());
            creditCardPMObject.put("creditCardType", creditCardTypeObject);

            JSONObject paymentMethodObject = new JSONObject();
            paymentMethodObject.put("id", "1029");

            JSONObject paymentMethodObject1 = new JSONObject();
            paymentMethodObject1.put("id", creditCardUpdate.getPaymentMethod());
            paymentMethodObject1.put("paymentMethodType", paymentMethodObject);
            creditCardPMObject.put("paymentMethod", paymentMethodObject1);

            JSONObject paymentMethodCompanyObject = new JSONObject();
            paymentMethodCompanyObject.put("id", creditCardUpdate.getPaymentMethodCompany().getBankId());
            paymentMethodCompanyObject.put("name", creditCardUpdate.getPaymentMethodCompany().getBankName());
            paymentMethodCompanyObject.put("code", creditCardUpdate.getPaymentMethodCompany().getBankCode());

            creditCardPMObject.put("paymentMethodCompany", paymentMethodCompanyObject);
            arg0Object.put("creditCardPM", creditCardPMObject);

            JSONObject arg0Object1 = new JSONObject();
            arg0Object1.put("arg0", arg0Object);

            JSONObject bodyObject = new JSONObject();
            bodyObject.put("updateCreditCardBS", arg0Object1);

            JSONObject bodyObject1 = new JSONObject();
            bodyObject1.put("Body", bodyObject);

            // The request's outer key is UpdateCreditCardBS, while the listener expects
            // UpdateCreditCardBSResponse at the top of the response.
            generalObject.put("UpdateCreditCardBS", bodyObject1);

            System.out.println("Request UpdateCreditCardBS");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);

            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("updateTDC", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, generalObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("Response UpdateCreditCardBSResponse: " + response.toString());

                        try {

                            // The success path walks UpdateCreditCardBSResponse, Body,
                            // updateCreditCardBSResponse, return, FunctionalMessage, message; a
                            // missing level throws and ends in the catch with the generic text.
                            if (!response.isNull("UpdateCreditCardBSResponse")) {
                                JSONObject responseObject = response
                                        .getJSONObject("UpdateCreditCardBSResponse");
                                JSONObject bodyObject = responseObject
                                        .getJSONObject("Body");
                                JSONObject responseObject1 = bodyObject
                                        .getJSONObject("updateCreditCardBSResponse");
                                JSONObject returnObject = responseObject1
                                        .getJSONObject("return");
                                JSONObject functionalMessageObject = returnObject
                                        .getJSONObject("FunctionalMessage");
                                String mensaje = functionalMessageObject.getString("message");

                                // Exact match on the literal; any other message goes to
                                // showUpdateError as received.
                                if (mensaje.equals("Operación exitosa")) {
                                    // Writes UpdateTDCFragment's static views, which must already
                                    // be assigned when the response arrives.
                                    UpdateTDCFragment.inicial.setVisibility(View.GONE);
                                    UpdateTDCFragment.exitoLayout.setVisibility(View.VISIBLE);
                                    UpdateTDCFragment.animationError.setVisibility(View.GONE);
                                    UpdateTDCFragment.animationCheckView.setVisibility(View.VISIBLE);

                                    // isResultUpdate and isResultUpdateExitoso record a finished,
                                    // successful attempt; ListTdcFragment.isUpdateListTdc is set
                                    // true for ListTdcFragment to read.
                                    UpdateTDCFragment.isResultUpdate = true;
                                    UpdateTDCFragment.isResultUpdateExitoso = true;
                                    ListTdcFragment.isUpdateListTdc = true;

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("updateTDC_exitosa", params);
                                } else {
                                    showUpdateError(mensaje);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("updateTDC_Error", params);
                                }
                            } else {

                                // Same fault shape as addCreditCard; the exceptionMessage text is
                                // shown and updateTDC_clave_Error logged.
                                if (!response.isNull("Envelope")) {
                                    JSONObject envelopeObject = response
                                            .getJSONObject("Envelope");
                                    JSONObject envBodyObject = envelopeObject
                                            .getJSONObject("Body");
                                    JSONObject faultObject = envBodyObject
                                            .getJSONObject("Fault");
                                    JSONObject detailObject = faultObject
                                            .getJSONObject("detail");
                                    JSONObject messageObject = detailObject
                                            .getJSONObject("MessageFault");
                                    String exceptionMessage = messageObject.getString("exceptionMessage");

                                    showUpdateError(exceptionMessage);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle params = new Bundle();
                                    mFirebaseAnalytics.logEvent("updateTDC_clave_Error", params);
                                } else {
                                    // With neither key, only a dialog appears and
                                    // UpdateTDCFragment's state is left unchanged.
                                    Validate.onDialogAlerta("Alerta", "No se encontro respuesta", mCtx);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showUpdateError("No se encontro respuesta");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                        // Network failure, timeout and ParseError share the generic message.
                        showUpdateError("No se encontro respuesta");
                    }
                }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString =  new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };
        // Zero retries: an update that times out is not resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.MY_DEFAULT_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Metodo para buscar un banco en la lista
     * @param bankName Banco a buscar
     * @return Retorna el banco encontrado
     */
    private BankDomain searchBank(String bankName) {
        // Linear scan for the first entry whose name equals bankName exactly. With no match it
        // returns the last entry scanned: for [placeholder, A, B] and C it returns B. Only an
        // empty list yields the fresh empty BankDomain, and an entry with a null name throws
        // NullPointerException.
        BankDomain selected = new BankDomain();
        for (int i = 0; i < bankList.size(); i++) {
            selected = bankList.get(i);
            if (selected.getBankName().equals(bankName)) {
                return selected;
            }
        }
        return selected;
    }

    /**
     * Metodo para buscar un tipo de tarjeta en la lista
     * @param typeName Tipo de tarjeta a buscar
     * @return Retorna el tipo de tarjeta encontrado
     */
    private CreditCardTypeDomain searchTypeTDC(String typeName) {
        // Same scan over typeCreditCardList: first exact name match wins, no match returns the
        // last element, and only an empty list returns the new empty type.
        CreditCardTypeDomain selected = new CreditCardTypeDomain();
        for (int i = 0; i < typeCreditCardList.size(); i++) {
            selected = typeCreditCardList.get(i);
            if (selected.getName().equals(typeName)) {
                return selected;
            }
        }
        return selected;
    }

    /**
     * Puts AddTdcFragment in its failure state: result layout shown with the error animation and
     * the given text. Used for server messages, SOAP-style faults, JSON path errors and network
     * errors alike.
     */
    private void showAddError(String mensaje) {
        AddTdcFragment.inicial.setVisibility(View.GONE);
        AddTdcFragment.exitoLayout.setVisibility(View.VISIBLE);
        AddTdcFragment.animationError.setVisibility(View.VISIBLE);
        AddTdcFragment.animationCheckView.setVisibility(View.GONE);
        AddTdcFragment.descripResultado.setText(mensaje);
        // Marks the attempt finished but unsuccessful; ListTdcFragment.isUpdateListTdc is left as
        // it was.
        AddTdcFragment.isResultAdd = true;
        AddTdcFragment.isResultAddExitoso = false;
    }

    /**
     * Failure state for UpdateTDCFragment, mirroring showAddError, and likewise shared by every
     * update failure path except the no-response dialog.
     */
    private void showUpdateError(String mensaje) {
        UpdateTDCFragment.inicial.setVisibility(View.GONE);
        UpdateTDCFragment.exitoLayout.setVisibility(View.VISIBLE);
        UpdateTDCFragment.animationError.setVisibility(View.VISIBLE);
        UpdateTDCFragment.animationCheckView.setVisibility(View.GONE);
        UpdateTDCFragment.descripResultado.setText(mensaje);
        // Marks the update finished but unsuccessful, without touching ListTdcFragment's flag.
        UpdateTDCFragment.isResultUpdate = true;
        UpdateTDCFragment.isResultUpdateExitoso = false;
    }

    /**
     * Metodo para limpiar la lista de tarjetas de credito
     */
    public void clearList() {
        // Clears in place, so the list consultCreditCardList returned earlier stays the same
        // object and simply becomes empty.
        creditCardList.clear();
    }

}
