/*
 * Sends the operation-key requests to a remote JSON service through Volley, then reacts to each
 * reply by changing the screens of the fragments that started them. Each request method stores the
 * line number and endpoint in fields and builds a {Name: {Header, Body}} envelope. That envelope
 * holds the shared header constants, the current ISO-8601 timestamp and a varArg that differs per
 * call. The method then queues it as a single POST with no retries. Most listeners treat
 * Header.msgType "ERROR" as a fault and otherwise read Header.varArg.arg.values.value, acting only
 * on "Operación exitosa". Results reach the UI mainly through static fields and views of
 * ValidateQuestionFragment, CreateOperationKeyFragment, UpdateOperationKeyFragment and
 * RecoverOperationKeyFragment, plus alert dialogs and Firebase Analytics events named "COE". The
 * one-argument constructor must run before any call, and setFragment must run before
 * createOperationKey or updateOperationKey.
 */
package com.lordalin.movistar.webservices;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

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
import com.lordalin.movistar.dominio.Question;
import com.lordalin.movistar.fragments.CreateOperationKeyFragment;
import com.lordalin.movistar.fragments.RecoverOperationKeyFragment;
import com.lordalin.movistar.fragments.UpdateOperationKeyFragment;
import com.lordalin.movistar.fragments.ValidateQuestionFragment;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.utils.ViewUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OperationKeyService with one method per remote operation. Each method queues a single
 * POST and returns; everything that depends on the reply happens inside that request's listeners.
 */
public class OperationsKeyService implements OperationKeyService {

    /**
     * Static, so every instance shares the context last passed to the one-argument constructor. It
     * is used to reach the Volley singleton, Firebase Analytics, colors and AlertDialog.Builder.
     * Because dialogs are built from it when replies arrive, it needs to be a context that can
     * host a dialog window at that time.
     */
    private static Context mCtx;
    /**
     * Queue taken from VolleySingleton by the one-argument constructor; it stays null when the
     * no-argument constructor is used.
     */
    private RequestQueue requestQueue;
    /**
     * Tag for the Log.d calls in every error listener.
     */
    private static final String TAG = "ClaveDeOperaciones";

    private String cedula;
    /**
     * Line number of the most recent call, overwritten by each request method before it fills the
     * header's userId. The listeners never read it, so a second call made while a first is in
     * flight does not change how the first reply is handled.
     */
    private String movil;
    /**
     * Endpoint of the most recent call, overwritten at the start of each request method. The
     * JsonObjectRequest receives the value when it is constructed, so a later call changing this
     * field does not redirect a request already queued.
     */
    private String url;
    /**
     * Name of the screen that started the call. The create and update listeners compare it with
     * literal simple class names ("CreateOperationKeyFragment", "UpdateOperationKeyFragment",
     * "RecoverOperationKeyFragment"). It stays null until setFragment is called.
     */
    private String fragment;

    /**
     * Fetched again with FirebaseAnalytics.getInstance(mCtx) before each event. Every event in
     * this class uses the name "COE" and tells steps apart by the ITEM_NAME parameter, with
     * CONTENT carrying the server's exceptionMessage on failures.
     */
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Stores the context in the shared static field and takes the app-wide request queue. Some
     * instance must be built this way before any request method runs, because they all pass mCtx
     * to VolleySingleton and FirebaseAnalytics.
     */
    public OperationsKeyService(Context context) {
        mCtx = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Leaves requestQueue null and does not touch mCtx. An instance made this way works only with
     * the context an earlier instance stored in the static field.
     */
    public OperationsKeyService() {

    }

    /**
     * Returns null until setFragment is called. The listeners call equals on the result directly,
     * so a null here throws NullPointerException, which their JSONException catch does not handle.
     */
    public String getFragment() {
        return fragment;
    }

    /**
     * Takes the exact simple class name of the calling screen. Any other string makes the success
     * branches of createOperationKey and updateOperationKey skip every screen change and success
     * event.
     */
    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    /*
    Funcion para la busqueda de las preguntas de seguridad asociadas a la linea
     */
    @Override
    public ArrayList<Question> findSecurityQuestions(String msdn) {

        // The list is returned as soon as the request is queued; the response listener adds the
        // questions to this same object when the reply arrives. Callers therefore see questions
        // only by reading the list after that. A failed, empty or malformed reply leaves it with
        // no items.
        ArrayList<Question> listQ = new ArrayList<>();

        ////// Metodo para Enviar y procesar la información solicitada///////
        movil = msdn;
        url = "https://api.telvia.example/RSB/REST/Subscriber/FindSecurityQuestionsBS/executeService";

        // Obtiene Hora
        String dateString = Hour.getISO8601StringForCurrentDate();

        // Outer envelope: objRequest wraps objTramaGeneral, which holds Header and Body, giving
        // {"FindSecurityQuestionsBS": {"Header": ..., "Body": ...}}. The listener reads the reply
        // under the same top-level key.
        JSONObject objRequest = new JSONObject();
        JSONObject objTramaGeneral = new JSONObject();

        try {
            // REQUEST HEADER
            JSONObject objHeader = new JSONObject();
            // The header fields taken from Constants are repeated in every request of this class.
            // Only userId, operation, timestamp and varArg change per call, plus pid and execId,
            // which are added in this request alone.
            objHeader.put("country", Constants.COUNTRY);
            objHeader.put("lang", Constants.LANGUAGE);
            objHeader.put("entity", Constants.ENTITY);
            objHeader.put("system", Constants.SYSTEM);
            objHeader.put("subsystem", Constants.SUBSYSTEM);
            objHeader.put("origin", Constants.ORIGINATOR);
            // userId carries the line number exactly as passed in, while the body below sends it
            // without its first character.
            objHeader.put("userId", movil);
            objHeader.put("operation", Constants.OPERATION_FIND);
            objHeader.put("destiny", Constants.DESTINATION);
            objHeader.put("pid", Constants.PID);
            objHeader.put("execId", Constants.EXECID);
            objHeader.put("timestamp", dateString);
            objHeader.put("msgType", Constants.MSGTYPE);

            // REQUEST HEADER - OBJETO VARArg
            JSONObject objVarArg = new JSONObject();
            JSONObject objArg = new JSONObject();
            // Here varArg is {"arg": {"key": 1}}, with a numeric key and no values. The other
            // calls in this class use string keys.
            objArg.put("key", 1);
            objVarArg.put("arg", objArg);
            objHeader.put("varArg", objVarArg);

            // REQUEST BODY
            JSONObject objBody = new JSONObject();

            // REQUEST BODY - DATOS REQUEQUEST
            JSONObject objRequestPrincipal = new JSONObject();
            // substring(1) drops the first character, so "X123" becomes "123". An empty msdn
            // throws StringIndexOutOfBoundsException and a null one NullPointerException. Neither
            // is caught by the JSONException handler, so the method stops before the request is
            // queued.
            objRequestPrincipal.put("subscriberId", movil.substring(1));

            objBody.put("findSecurityQuestionsRequest", objRequestPrincipal);

            objTramaGeneral.put("Header", objHeader);
            objTramaGeneral.put("Body", objBody);
            objRequest.put("FindSecurityQuestionsBS", objTramaGeneral);

            // Prints the whole request, which here holds only header fields and the subscriber id.
            System.out.println("Request FindQuestions: " + objRequest.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Volley sends the request later and calls exactly one of the two listeners when it
        // completes, or when it fails.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, objRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Prints the full reply, including the question texts and identification
                        // fields.
                        System.out.println("Entro FindQuestions: " + response.toString());

                        try {
                            // isNull is true both when the key is missing and when it holds JSON
                            // null. In either case no question is added and the user sees no
                            // message.
                            if (!response.isNull("FindSecurityQuestionsBS")) { // Si Respuesta es diferente de null

                                // The path
                                // FindSecurityQuestionsBS.Body.findSecurityQuestionsResponse.SecurityQuestions
                                // must exist in full. Any missing level throws JSONException,
                                // which is caught below, before any question is added.
                                JSONObject objFind = response.getJSONObject("FindSecurityQuestionsBS");
                                JSONObject objBody = objFind.getJSONObject("Body");
                                JSONObject objResponse = objBody.getJSONObject("findSecurityQuestionsResponse");

                                JSONArray objSecurityQuestions = objResponse.getJSONArray("SecurityQuestions");

                                if (objSecurityQuestions.length() > 0) {

                                    // Reassigned on every pass. question ends up holding either
                                    // the fixed text chosen below or the server's
                                    // descriptionQuestion.
                                    String id = "";
                                    String checked = "";
                                    String question = "";
                                    String description = "";
                                    Question questions;

                                    // Each element must provide IDQuestionsIdentification,
                                    // textQuestionsIdentification and descriptionQuestion. If one
                                    // element lacks a field, getString throws and the loop stops.
                                    // Questions added on earlier passes stay in the list.
                                    for (int i = 0; i < objSecurityQuestions.length(); i++) {
                                        JSONObject objQuestions = objSecurityQuestions.getJSONObject(i);
                                        id = objQuestions.getString("IDQuestionsIdentification");
                                        // The textQuestionsIdentification value becomes the
                                        // Question's second constructor argument, kept apart from
                                        // the displayed text.
                                        checked = objQuestions.getString("textQuestionsIdentification");
                                        question = objQuestions.getString("descriptionQuestion");

                                        // Ids "1" to "12" replace the server's description with
                                        // fixed Spanish text. Any other id, such as "13", matches
                                        // no case, since there is no default, and keeps
                                        // descriptionQuestion as sent. Matching is exact string
                                        // equality, so "01" does not hit case "1".
                                        switch (id) {
                                            case "1":
                                                question = "¿Ha realizado un cambio de plan en los últimos 30 días?";
                                                break;
                                            case "2":
                                                question = "¿Ha realizado un cambio de equipo en los últimos 30 días?";
                                                break;
                                            case "3":
                                                question = "¿Ha realizado un cambio de Simcard en los últimos 30 días?";
                                                break;
                                            case "4":
                                                question = "¿Su cuenta es un tipo de cuenta prepago?";
                                                break;
                                            case "5":
                                                question = "¿Su cuenta es un tipo de cuenta pospago?";
                                                break;
                                            case "6":
                                                question = "¿Ha realizado un canje de puntos del club en los últimos 15 días?";
                                                break;
                                            case "7":
                                                question = "¿Ha realizado una Transferencia de Puntos del club en los últimos 15 días?";
                                                break;
                                            case "8":
                                                question = "¿Ha realizado la activación del servicio de Extradatos en los últimos 30 días?";
                                                break;
                                            case "9":
                                                // Id 9 is the only question asking for typed input,
                                                // a birth date; the other fixed texts are yes/no
                                                // questions.
                                                question = "Por favor introduzca fecha de nacimiento, indicando 2 dígitos para el día, " +
                                                        "2 días para mes, 4 días para el año";
                                                break;
                                            case "10":
                                                question = "¿Se encuentra registrado en Mi Telvia?";
                                                break;
                                            case "11":
                                                question = "¿Posee líneas móviles, fijas o Internet Móvil adicionales con Telvia?";
                                                break;
                                            case "12":
                                                question = "¿Su línea ha sido reportada por Robo, Hurto o Extravío en los últimos 30 días?";
                                                break;
                                        }

                                        // For ids outside 1–12 this is the server's wording,
                                        // because the switch left question unchanged.
                                        description = question;
                                        // Id 9 starts with an empty birthdate and answer false.
                                        // validateSecurityQuestions later splits that birthdate on
                                        // "/", so it must be filled in as three parts before
                                        // validation. Every other id starts with answer true and
                                        // check "Si".
                                        if (id.equals("9")) {
                                            // Integer.valueOf throws NumberFormatException for a
                                            // non-numeric id. That exception is not a
                                            // JSONException, so it escapes the listener.
                                            questions = new Question(Integer.valueOf(id), checked, description);
                                            questions.setBirthdate("");
                                            questions.setAnswer(false);
                                        } else {
                                            questions = new Question(Integer.valueOf(id), checked, description);
                                            questions.setAnswer(true);
                                            questions.setCheck("Si");
                                        }


                                        // Appended to the same list object the method already
                                        // returned to its caller.
                                        listQ.add(questions);


                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors, timeouts and ParseErrors only log here. The returned
                        // list gets no items and the user sees no message.
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            // Decodes the body with the charset from the Content-Type header, falling back to
            // UTF-8 when none is given, so accented text such as "Operación exitosa" compares
            // correctly. A body that is not a JSON object becomes a ParseError, which goes to the
            // error listener instead of the response listener.
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        // Zero retries means a single attempt. On a timeout of Constants.MY_DEFAULT_TIMEOUT the
        // POST is not resent and goes straight to the error listener, and the backoff multiplier
        // has no effect.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.MY_DEFAULT_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued through the singleton for mCtx, the same app-wide queue every method here uses.
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);
        return listQ;
    }

    /*
    Validacion de las preguntas de seguridad
     */

    @Override
    public void validateSecurityQuestions(String msdn, String cedula, ArrayList<Question> list) {

        ////////////// Metodo para Enviar y procesar la información solicitada///////
        movil = msdn;
        // Sends the answers together with the identity card number. The outcome is not returned:
        // it is written to ValidateQuestionFragment.isValidateQuestios and signalled by cancelling
        // ValidateQuestionFragment.anim. Those static fields must therefore be set up before the
        // reply arrives.
        url = "https://api.telvia.example/RSB/REST/Subscriber/ValidateSecurityQuestionsBS/executeService";

        // Obtiene Hora
        String dateString = Hour.getISO8601StringForCurrentDate();

        // Envelope under the key ValidateSecurityQuestionsBS; the listener reads the reply under
        // the same key.
        JSONObject objRequest = new JSONObject();
        JSONObject objTramaGeneral = new JSONObject();

        try {
            // REQUEST HEADER
            JSONObject objHeader = new JSONObject();
            objHeader.put("country", Constants.COUNTRY);
            objHeader.put("lang", Constants.LANGUAGE);
            objHeader.put("entity", Constants.ENTITY);
            objHeader.put("system", Constants.SYSTEM);
            objHeader.put("subsystem", Constants.SUBSYSTEM);
            objHeader.put("origin", Constants.ORIGINATOR);
            objHeader.put("userId", movil);
            objHeader.put("operation", Constants.OPERATION_VALIDATE_QUESTIONS);
            objHeader.put("destiny", Constants.DESTINATION);
            objHeader.put("timestamp", dateString);
            objHeader.put("msgType", Constants.MSGTYPE);

            // REQUEST HEADER - OBJETO VARArg
            JSONObject objVarArg = new JSONObject();
            JSONObject objArg = new JSONObject();
            // varArg here is {"arg": {"key": "ID_PRODUCT_TYPE", "values": {"value": "1"}}}. This
            // is the same arg/values/value nesting the success branch reads back from the reply.
            objArg.put("key", "ID_PRODUCT_TYPE");
            JSONObject objValues = new JSONObject();
            objValues.put("value", "1");
            objArg.put("values", objValues);
            objVarArg.put("arg", objArg);
            objHeader.put("varArg", objVarArg);

            // REQUEST BODY
            JSONObject objBody = new JSONObject();

            // REQUEST BODY - DATOS REQUEQUEST
            JSONObject objRequestPrincipal = new JSONObject();
            // Tipo de Cedula
            objRequestPrincipal.put("idTypeNationalIdentityCardIdentification", "1");
            // The id type is fixed to "1" in every request of this class. cedula goes as the card
            // number and the full line number as the account id, without the first-character trim
            // used by findSecurityQuestions.
            objRequestPrincipal.put("cardNrNationalIdentityCardIdentification", cedula);
            objRequestPrincipal.put("IDCustomerAccount", movil);

            // Array Preguntas
            JSONArray objArray = new JSONArray();
            // With an empty list the loop is skipped and SecurityAnswerItem is sent as an empty
            // array.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    JSONObject objQuestions = new JSONObject();
                    Question questions = list.get(i);
                    // Ids come from the Question objects, and the answer format depends on the id:
                    // a date string for 9, the cutoff date for 13, a boolean for the rest.
                    int id = questions.getId();
                    objQuestions.put("IDQuestionsIdentification", id);
                    String birthdate = questions.getBirthdate();
                    // Id 9 expects three "/"-separated parts joined without separators; for
                    // example "05/03/1990" gives "05031990". The empty birthdate set by
                    // findSecurityQuestions splits into a single element, so index 1 throws
                    // ArrayIndexOutOfBoundsException. The JSONException catch does not handle
                    // that.
                    if (id == 9) {
                        String[] splitBirthdate = birthdate.split("/");
                        objQuestions.put("textAnswersIdentification", splitBirthdate[0] + splitBirthdate[1] + splitBirthdate[2]);
                    } else if (id == 13) {
                        objQuestions.put("textAnswersIdentification", questions.getCutoffDate());
                    } else {
                        // Every other id sends the boolean from isAnswer. findSecurityQuestions
                        // sets it to true, so unless the caller changes it the answer sent is
                        // true.
                        objQuestions.put("textAnswersIdentification", questions.isAnswer());
                    }
                    objArray.put(objQuestions);
                }
            }
            objRequestPrincipal.put("SecurityAnswerItem", objArray);

            //Meter el objeto REQUEST BODY - DATOS REQUEQUEST
            objBody.put("validateSecurityQuestionsRequest", objRequestPrincipal);

            objTramaGeneral.put("Header", objHeader);
            objTramaGeneral.put("Body", objBody);
            objRequest.put("ValidateSecurityQuestionsBS", objTramaGeneral);

            // El cuerpo lleva las respuestas de seguridad; solo se registra la cabecera
            System.out.println("Request ValidateSecurityQuestionsBS: " + objHeader.toString());

            // Logged while the request is built, before it is queued, so a request that later
            // fails still counts as a "validateQuestions" event.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "validateQuestions");
            mFirebaseAnalytics.logEvent("COE", bundle);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, objRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            System.out.println("Response ValidateSecurityQuestionsBS: " + response.toString());
                            String exceptionMessage;
                            String exceptionCode;

                            // A reply without the ValidateSecurityQuestionsBS key shows "No se
                            // encontro respuesta" but leaves isValidateQuestios and anim
                            // untouched.
                            if (!response.isNull("ValidateSecurityQuestionsBS")) { // Si Respuesta es diferente de null
                                JSONObject objValidate = response.getJSONObject("ValidateSecurityQuestionsBS");
                                JSONObject objHeader = objValidate.getJSONObject("Header");
                                // If msgType is missing, getString throws JSONException, which is
                                // caught and only printed, so the user sees nothing.
                                String msgType = objHeader.getString("msgType");

                                JSONObject objBody = objValidate.getJSONObject("Body");

                                // Only the exact string "ERROR" marks a fault. Any other msgType
                                // is treated as a normal reply and its varArg is read.
                                if (msgType.equals("ERROR")) {

                                    JSONObject objFault = objBody.getJSONObject("Fault");
                                    JSONObject objDetail = objFault.getJSONObject("detail");
                                    JSONObject objMessageFault = objDetail.getJSONObject("MessageFault");

                                    exceptionMessage = objMessageFault.getString("exceptionMessage");
                                    // exceptionCode must be present as well: if it is missing,
                                    // getString throws before any dialog is shown.
                                    exceptionCode = objMessageFault.getString("exceptionCode");

                                    // The generic runtime message is replaced by a retry text
                                    // shown through Validate.onDialogAlerta with an empty title.
                                    // Any other fault text is shown as sent, in this class's
                                    // "Alerta" dialog. Neither path changes isValidateQuestios or
                                    // cancels anim.
                                    if (exceptionMessage.equals("ESB Generic pipeline runtime error")) {
                                        String mensaje = "Lo sentimos, en estos momentos no es posible validar la información, " +
                                                "por favor intente más tarde.";
                                        Validate.onDialogAlerta("", mensaje, mCtx);
                                    } else {
                                        onDialogAlerta(exceptionMessage);
                                    }

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "validateQuestions_Error");
                                    bundle.putString(FirebaseAnalytics.Param.CONTENT, exceptionMessage);
                                    mFirebaseAnalytics.logEvent("COE", bundle);

                                } else {

                                    // The success text is read from
                                    // Header.varArg.arg.values.value. Any value other than
                                    // "Operación exitosa" leaves the flag and the animation as
                                    // they were and shows nothing.
                                    JSONObject objVarargPrincipal = objHeader.getJSONObject("varArg");
                                    JSONObject objArg = objVarargPrincipal.getJSONObject("arg");
                                    JSONObject objValues = objArg.getJSONObject("values");
                                    String value = objValues.getString("value");


                                    if (value.equals("Operación exitosa")) {
                                        // This static flag is how the result reaches
                                        // ValidateQuestionFragment. This class sets it to true
                                        // here and to false when the request fails.
                                        ValidateQuestionFragment.isValidateQuestios = true;

                                        // The flag is set before this cancel, so whatever the
                                        // fragment does when anim is cancelled can read the new
                                        // value. anim is a static field and must be non-null when
                                        // the reply arrives.
                                        ValidateQuestionFragment.anim.cancel();

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "validateQuestions_Exitosa");
                                        mFirebaseAnalytics.logEvent("COE", bundle);
                                    }

                                }
                            } else {
                                onDialogAlerta("No se encontro respuesta");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Unlike the other error listeners here, this one also resets the flag,
                        // stops the animation and shows a retry message. A network error or
                        // timeout therefore still ends the validation step on screen.
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                        ValidateQuestionFragment.isValidateQuestios = false;
                        ValidateQuestionFragment.anim.cancel();
                        onDialogAlerta("Lo sentimos, en estos momentos no es posible validar la información, " +
                                "por favor intente más tarde.");
                    }
                }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Same decoding as the other requests. A ParseError from bad JSON reaches the
                // error listener above and so also sets isValidateQuestios to false.
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        // One attempt only; a timeout goes to the error listener, which for this call shows the
        // retry dialog.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.MY_DEFAULT_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);
    }


    /*
    Servicio que crea la clave
     */
    @Override
    public void createOperationKey(String movil, String cedula, String password) {

        ////////////// Metodo para Enviar y procesar la información solicitada///////
        this.movil = movil;
        // Creates the key for the given card number and line. Success shows up only when fragment
        // is "CreateOperationKeyFragment"; faults show up as dialogs.
        url = "https://api.telvia.example/RSB/REST/Subscriber/CreateOperationKeyBS/executeService";

        // Obtiene Hora
        String dateString = Hour.getISO8601StringForCurrentDate();

        JSONObject objRequest = new JSONObject();
        JSONObject objTramaGeneral = new JSONObject();

        try {
            // REQUEST HEADER
            JSONObject objHeader = new JSONObject();
            objHeader.put("country", Constants.COUNTRY);
            objHeader.put("lang", Constants.LANGUAGE);
            objHeader.put("entity", Constants.ENTITY);
            objHeader.put("system", Constants.SYSTEM);
            objHeader.put("subsystem", Constants.SUBSYSTEM);
            objHeader.put("origin", Constants.ORIGINATOR);
            // this.movil is needed because the parameter movil shadows the field; both hold the
            // same value after the assignment above.
            objHeader.put("userId", this.movil);
            objHeader.put("operation", Constants.OPERATION_CREATE);
            objHeader.put("destiny", Constants.DESTINATION);
            objHeader.put("timestamp", dateString);
            objHeader.put("msgType", Constants.MSGTYPE);

            // REQUEST HEADER - OBJETO VARArg
            JSONObject objVarArg = new JSONObject();
            JSONObject objArg = new JSONObject();
            // varArg here is {"arg": {"key": "100", "values": "any"}}, with values as a plain
            // string rather than an object.
            objArg.put("key", "100");
            objArg.put("values", "any");
            objVarArg.put("arg", objArg);
            objHeader.put("varArg", objVarArg);

            // REQUEST BODY
            JSONObject objBody = new JSONObject();

            // REQUEST BODY - DATOS REQUEQUEST
            JSONObject objRequestPrincipal = new JSONObject();
            // Tipo de Cedula
            objRequestPrincipal.put("idTypeNationalIdentityCardIdentification", "1");
            objRequestPrincipal.put("cardNrNationalIdentityCardIdentification", cedula);
            // The new key goes in pinPartyAccount, the same field validateOperationKey and
            // updateOperationKey use for the key they send.
            objRequestPrincipal.put("pinPartyAccount", password);

            //Meter el objeto REQUEST BODY - DATOS REQUEQUEST
            objBody.put("createOperationKeyRequest", objRequestPrincipal);

            objTramaGeneral.put("Header", objHeader);
            objTramaGeneral.put("Body", objBody);
            objRequest.put("CreateOperationKeyBS", objTramaGeneral);

            // El cuerpo lleva la clave; solo se registra la cabecera
            System.out.println("Request CreateOperationKeyBS: " + objHeader.toString());

            // Counted as create_COE while the request is built, before the server answers.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "create_COE");
            mFirebaseAnalytics.logEvent("COE", bundle);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, objRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        System.out.println("Response CreateOperationKeyBS: " + response.toString());
                        String exceptionMessage;

                        try {
                            // A reply without CreateOperationKeyBS shows "No se encontro
                            // respuesta" and leaves the screen on its first layout.
                            if (!response.isNull("CreateOperationKeyBS")) { // Si Respuesta es diferente de null
                                JSONObject objCreate = response.getJSONObject("CreateOperationKeyBS");
                                JSONObject objHeader = objCreate.getJSONObject("Header");
                                String msgType = objHeader.getString("msgType");

                                // Body is read only in the error branch, so a successful reply
                                // without Body still works.
                                if (msgType.equals("ERROR")) {

                                    JSONObject objBody = objCreate.getJSONObject("Body");
                                    JSONObject objFault = objBody.getJSONObject("Fault");
                                    JSONObject objDetail = objFault.getJSONObject("detail");
                                    JSONObject objMessageFault = objDetail.getJSONObject("MessageFault");
                                    exceptionMessage = objMessageFault.getString("exceptionMessage");

                                    // This exact message gets its own dialog whose Aceptar button
                                    // calls HomeActivity.reloadHome(). Every other fault text uses
                                    // onDialogAlerta, whose button only closes the dialog.
                                    if (exceptionMessage.equals("Cliente ya tiene clave")) {
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "clave_creada_error");
                                        bundle.putString(FirebaseAnalytics.Param.CONTENT, exceptionMessage);
                                        mFirebaseAnalytics.logEvent("COE", bundle);

                                        // setCancelable(false) blocks the back button and outside
                                        // touches, so Aceptar, and with it the reload, is the only
                                        // way out.
                                        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(mCtx);
                                        dialogo1.setTitle("Alerta");
                                        dialogo1.setMessage(exceptionMessage);
                                        dialogo1.setCancelable(false);
                                        dialogo1.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogo1, int id) {
                                                HomeActivity.reloadHome();
                                            }
                                        });
                                        dialogo1.show();
                                    } else {
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "create_COE_Error");
                                        bundle.putString(FirebaseAnalytics.Param.CONTENT, exceptionMessage);
                                        mFirebaseAnalytics.logEvent("COE", bundle);

                                        onDialogAlerta(exceptionMessage);
                                    }

                                } else {

                                    JSONObject objVarargPrincipal = objHeader.getJSONObject("varArg");
                                    JSONObject objArg = objVarargPrincipal.getJSONObject("arg");
                                    JSONObject objValues = objArg.getJSONObject("values");
                                    String value = objValues.getString("value");


                                    // A success value counts only together with fragment equal to
                                    // "CreateOperationKeyFragment". Otherwise nothing is shown or
                                    // logged.
                                    if (value.equals("Operación exitosa")) {
                                        if (getFragment().equals("CreateOperationKeyFragment")) {

                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "create_COE_exitoso");
                                            mFirebaseAnalytics.logEvent("COE", bundle);

                                            // These are static views of
                                            // CreateOperationKeyFragment: the first layout is
                                            // hidden, the success layout shown, and step three's
                                            // image and text color are switched to their reached
                                            // state. The views must still exist when the reply
                                            // comes back.
                                            CreateOperationKeyFragment.inicial.setVisibility(View.GONE);
                                            CreateOperationKeyFragment.exitoLayout.setVisibility(View.VISIBLE);
                                            CreateOperationKeyFragment.imageStepThree.setImageResource(R.drawable.paso3on);
                                            CreateOperationKeyFragment.textStepThree.setTextColor(ContextCompat.getColor(mCtx, R.color.colorTextBlue));
                                        }
                                    }
                                }
                            } else {
                                onDialogAlerta("No se encontro respuesta");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only logs; on a network error or timeout the create screen gets no
                        // message and no change.
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            // A body that is not valid JSON becomes a ParseError and reaches the log-only error
            // listener above.
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.MY_DEFAULT_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);
    }

    /*
    Servicio que valida la contraseña de operacion
     */
    @Override
    public boolean validateOperationKey(String msdn, String cedula, String password) {
        // One-element array because the anonymous listener can capture only an effectively final
        // local, yet still has to change the value.
        final boolean[] accesoPass = {false};

        ////////////// Metodo para Enviar y procesar la información solicitada///////
        this.movil = msdn;
        // Checks an existing key for the given card number. On success the outcome reaches
        // UpdateOperationKeyFragment through its static isAnterior flag. On failure it reaches
        // that fragment through its lblPage3 label and edTclaveAnterior field.
        url = "https://api.telvia.example/RSB/REST/Subscriber/ValidateOperationKeyBS/executeService";

        // Obtiene Hora
        String dateString = Hour.getISO8601StringForCurrentDate();

        JSONObject objRequest = new JSONObject();
        JSONObject objTramaGeneral = new JSONObject();

        try {
            // REQUEST HEADER
            JSONObject objHeader = new JSONObject();
            objHeader.put("country", Constants.COUNTRY);
            objHeader.put("lang", Constants.LANGUAGE);
            objHeader.put("entity", Constants.ENTITY);
            objHeader.put("system", Constants.SYSTEM);
            objHeader.put("subsystem", Constants.SUBSYSTEM);
            objHeader.put("origin", Constants.ORIGINATOR);
            objHeader.put("userId", this.movil);
            objHeader.put("operation", Constants.OPERATION_VALIDATE_PASS);
            objHeader.put("destiny", Constants.DESTINATION);
            objHeader.put("timestamp", dateString);
            objHeader.put("msgType", Constants.MSGTYPE);

            // REQUEST HEADER - OBJETO VARArg
            JSONObject objVarArg = new JSONObject();
            JSONObject objArg = new JSONObject();
            objArg.put("key", "100");
            // Same key "100" as createOperationKey, but values is "anyType" here.
            objArg.put("values", "anyType");
            objVarArg.put("arg", objArg);
            objHeader.put("varArg", objVarArg);

            // REQUEST BODY
            JSONObject objBody = new JSONObject();

            // REQUEST BODY - DATOS REQUEQUEST
            JSONObject objRequestPrincipal = new JSONObject();
            // Tipo de Cedula
            objRequestPrincipal.put("idTypeNationalIdentityCardIdentification", "1");
            objRequestPrincipal.put("cardNrNationalIdentityCardIdentification", cedula);
            objRequestPrincipal.put("pinPartyAccount", password);

            //Meter el objeto REQUEST BODY - DATOS REQUEQUEST
            objBody.put("validateOperationKeyRequest", objRequestPrincipal);

            objTramaGeneral.put("Header", objHeader);
            objTramaGeneral.put("Body", objBody);
            objRequest.put("ValidateOperationKeyBS", objTramaGeneral);

            // El cuerpo lleva la clave; solo se registra la cabecera
            System.out.println("Request ValidateOperationKeyBS: " + objHeader.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, objRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            System.out.println("Response ValidateOperationKeyBS: " + response.toString());
                            String exceptionMessage;

                            if (!response.isNull("ValidateOperationKeyBS")) { // Si Respuesta es diferente de null
                                JSONObject objValidate = response.getJSONObject("ValidateOperationKeyBS");
                                JSONObject objHeader = objValidate.getJSONObject("Header");
                                String msgType = objHeader.getString("msgType");

                                if (msgType.equals("ERROR")) {

                                    JSONObject objBody = objValidate.getJSONObject("Body");
                                    JSONObject objFault = objBody.getJSONObject("Fault");
                                    JSONObject objDetail = objFault.getJSONObject("detail");
                                    JSONObject objMessageFault = objDetail.getJSONObject("MessageFault");
                                    exceptionMessage = objMessageFault.getString("exceptionMessage");

                                    // The fault text is written into the label in the error color,
                                    // and the previous-key field's background is tinted the same
                                    // color; no dialog opens. isAnterior is left as it was, so a
                                    // true from an earlier success stays true.
                                    UpdateOperationKeyFragment.lblPage3.setText(exceptionMessage);
                                    UpdateOperationKeyFragment.lblPage3.setTextColor(ContextCompat.getColor(mCtx,R.color.colorError));
                                    ViewUtils.setColorFilter(UpdateOperationKeyFragment.edTclaveAnterior.getBackground(), ContextCompat.getColor(mCtx, R.color.colorError));
                                } else {
                                    JSONObject objVarargPrincipal = objHeader.getJSONObject("varArg");
                                    JSONObject objArg = objVarargPrincipal.getJSONObject("arg");
                                    JSONObject objValues = objArg.getJSONObject("values");
                                    String value = objValues.getString("value");

                                    if (value.equals("Operación exitosa")) {
                                        accesoPass[0] = true;
                                        // isAnterior is only ever set to true in this class;
                                        // nothing here sets it back to false.
                                        UpdateOperationKeyFragment.isAnterior = true;
                                    }
                                }
                            } else {
                                onDialogAlerta("No se encontro respuesta");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only logs; on network errors the label, the field tint and isAnterior do
                        // not change.
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            // Decoding and cache headers as in the other requests. A ParseError ends in the
            // log-only error listener, so lblPage3 stays unchanged.
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.MY_DEFAULT_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);
        return accesoPass[0];
    }

    /*
    Servicio que desbloquea la clave
     */
    @Override
    public void unlockOperationKey(String msdn, String cedula) {

        ////////////// Metodo para Enviar y procesar la información solicitada///////
        this.movil = msdn;
        // Unlocks the key for the given card number. On success it switches the static layouts of
        // ValidateQuestionFragment.
        url = "https://api.telvia.example/RSB/REST/Subscriber/UnlockOperationKeyBS/executeService";

        // Obtiene Hora
        String dateString = Hour.getISO8601StringForCurrentDate();

        JSONObject objRequest = new JSONObject();
        JSONObject objTramaGeneral = new JSONObject();

        try {
            // REQUEST HEADER
            JSONObject objHeader = new JSONObject();
            objHeader.put("country", Constants.COUNTRY);
            objHeader.put("lang", Constants.LANGUAGE);
            objHeader.put("entity", Constants.ENTITY);
            objHeader.put("system", Constants.SYSTEM);
            objHeader.put("subsystem", Constants.SUBSYSTEM);
            objHeader.put("origin", Constants.ORIGINATOR);
            objHeader.put("userId", this.movil);
            objHeader.put("operation", Constants.OPERATION_UNLOCK);
            objHeader.put("destiny", Constants.DESTINATION);
            objHeader.put("timestamp", dateString);
            objHeader.put("msgType", Constants.MSGTYPE);

            // REQUEST HEADER - OBJETO VARArg
            JSONObject objVarArg = new JSONObject();
            JSONObject objArg = new JSONObject();
            // varArg here is {"arg": {"key": "1", "values": {}}}, with an empty values object.
            objArg.put("key", "1");
            JSONObject objValues = new JSONObject();
            objArg.put("values", objValues);
            objVarArg.put("arg", objArg);
            objHeader.put("varArg", objVarArg);

            // REQUEST BODY
            JSONObject objBody = new JSONObject();

            // REQUEST BODY - DATOS REQUEQUEST
            JSONObject objRequestPrincipal = new JSONObject();
            // Tipo de Cedula
            objRequestPrincipal.put("idTypeNationalIdentityCardIdentification", "1");
            // The body carries only the card number; the line number travels only as the header's
            // userId.
            objRequestPrincipal.put("cardNrNationalIdentityCardIdentification", cedula);

            //Meter el objeto REQUEST BODY - DATOS REQUEQUEST
            objBody.put("unlockOperationKeyRequest", objRequestPrincipal);

            objTramaGeneral.put("Header", objHeader);
            objTramaGeneral.put("Body", objBody);
            objRequest.put("UnlockOperationKeyBS", objTramaGeneral);

            // The full request is printed here; this body holds the card number but no key or
            // answers.
            System.out.println("Request UnlockOperationKeyBS: " + objRequest.toString());

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "unlock_COE");
            mFirebaseAnalytics.logEvent("COE", bundle);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, objRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            System.out.println("Response UnlockOperationKeyBS: " + response.toString());
                            String exceptionMessage;

                            // Without the UnlockOperationKeyBS key the plain "No se encontro
                            // respuesta" dialog appears and no event is logged.
                            if (!response.isNull("UnlockOperationKeyBS")) { // Si Respuesta es diferente de null
                                JSONObject objUnlock = response.getJSONObject("UnlockOperationKeyBS");
                                JSONObject objHeader = objUnlock.getJSONObject("Header");
                                String msgType = objHeader.getString("msgType");

                                if (msgType.equals("ERROR")) {

                                    JSONObject objBody = objUnlock.getJSONObject("Body");
                                    JSONObject objFault = objBody.getJSONObject("Fault");
                                    JSONObject objDetail = objFault.getJSONObject("detail");
                                    JSONObject objMessageFault = objDetail.getJSONObject("MessageFault");
                                    exceptionMessage = objMessageFault.getString("exceptionMessage");

                                    // A key that is not locked gets the dialog whose Aceptar
                                    // button calls HomeActivity.reloadHome(). This is the same
                                    // handling createOperationKey gives a client that already has
                                    // a key.
                                    if (exceptionMessage.equals("La clave no está bloqueada")) {

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "no_bloqueada_Error");
                                        bundle.putString(FirebaseAnalytics.Param.CONTENT, exceptionMessage);
                                        mFirebaseAnalytics.logEvent("COE", bundle);

                                        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(mCtx);
                                        dialogo1.setTitle("Alerta");
                                        dialogo1.setMessage(exceptionMessage);
                                        dialogo1.setCancelable(false);
                                        dialogo1.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogo1, int id) {
                                                HomeActivity.reloadHome();
                                            }
                                        });
                                        dialogo1.show();
                                    } else {
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "unlock_COE_Error");
                                        bundle.putString(FirebaseAnalytics.Param.CONTENT, exceptionMessage);
                                        mFirebaseAnalytics.logEvent("COE", bundle);

                                        onDialogAlerta(exceptionMessage);
                                    }

                                } else {

                                    JSONObject objVarargPrincipal = objHeader.getJSONObject("varArg");
                                    JSONObject objArg = objVarargPrincipal.getJSONObject("arg");
                                    JSONObject objValues = objArg.getJSONObject("values");
                                    String value = objValues.getString("value");

                                    if (value.equals("Operación exitosa")) {
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "unlock_COE_exitoso");
                                        mFirebaseAnalytics.logEvent("COE", bundle);

                                        // Hides the initial layout and shows the success layout.
                                        // Unlike create and update, no step image or text color is
                                        // changed.
                                        ValidateQuestionFragment.inicial.setVisibility(View.GONE);
                                        ValidateQuestionFragment.exitoLayout.setVisibility(View.VISIBLE);

                                    }
                                }
                            } else {
                                onDialogAlerta("No se encontro respuesta");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only logs; no dialog appears for network errors or timeouts.
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            // A ParseError here also reaches the log-only error listener, so the user sees
            // nothing.
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.MY_DEFAULT_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);
    }

    /*
    Servicio que cambia la clave
     */
    @Override
    public void updateOperationKey(String movil, String clave, String pass) {
        ////////////// Metodo para Enviar y procesar la información solicitada///////
        this.movil = movil;
        // Sets a new key. fragment decides which screen shows the success, so the same call serves
        // both the update and the recover screens.
        url = "https://api.telvia.example/RSB/REST/Subscriber/UpdateOperationKeyBS/executeService";

        // Obtiene Hora
        String dateString = Hour.getISO8601StringForCurrentDate();

        JSONObject objRequest = new JSONObject();
        JSONObject objTramaGeneral = new JSONObject();

        try {
            // REQUEST HEADER
            JSONObject objHeader = new JSONObject();
            objHeader.put("country", Constants.COUNTRY);
            objHeader.put("lang", Constants.LANGUAGE);
            objHeader.put("entity", Constants.ENTITY);
            objHeader.put("system", Constants.SYSTEM);
            objHeader.put("subsystem", Constants.SUBSYSTEM);
            objHeader.put("origin", Constants.ORIGINATOR);
            objHeader.put("userId", this.movil);
            objHeader.put("operation", Constants.OPERATION_UPDATE);
            objHeader.put("destiny", Constants.DESTINATION);
            objHeader.put("timestamp", dateString);
            objHeader.put("msgType", Constants.MSGTYPE);

            // REQUEST HEADER - OBJETO VARArg
            JSONObject objVarArg = new JSONObject();
            JSONObject objArg = new JSONObject();
            objArg.put("key", "1");
            // varArg here is {"arg": {"key": "1", "values": {}}}, the same shape as
            // unlockOperationKey.
            objArg.put("values", new JSONObject());
            objVarArg.put("arg", objArg);
            objHeader.put("varArg", objVarArg);

            // REQUEST BODY
            JSONObject objBody = new JSONObject();

            // REQUEST BODY - DATOS REQUEQUEST
            JSONObject objRequestPrincipal = new JSONObject();
            // Tipo de Cedula
            objRequestPrincipal.put("idTypeNationalIdentityCardIdentification", "1");
            // The second argument, named clave, is sent as the identity card number; the third
            // goes as the new key in pinPartyAccount.
            objRequestPrincipal.put("cardNrNationalIdentityCardIdentification", clave);
            objRequestPrincipal.put("pinPartyAccount", pass);

            //Meter el objeto REQUEST BODY - DATOS REQUEQUEST
            objBody.put("updateOperationKeyRequest", objRequestPrincipal);

            objTramaGeneral.put("Header", objHeader);
            objTramaGeneral.put("Body", objBody);
            objRequest.put("UpdateOperationKeyBS", objTramaGeneral);

            // El cuerpo lleva la clave; solo se registra la cabecera
            System.out.println("Request UpdateOperationKeyBS: " + objHeader.toString());

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "update_COE");
            mFirebaseAnalytics.logEvent("COE", bundle);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, objRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            System.out.println("Response UpdateOperationKeyBS: " + response.toString());
                            String exceptionMessage;

                            // Without the UpdateOperationKeyBS key the plain "No se encontro
                            // respuesta" dialog appears and no event is logged.
                            if (!response.isNull("UpdateOperationKeyBS")) { // Si Respuesta es diferente de null
                                JSONObject objUpdate = response.getJSONObject("UpdateOperationKeyBS");
                                JSONObject objHeader = objUpdate.getJSONObject("Header");
                                String msgType = objHeader.getString("msgType");

                                if (msgType.equals("ERROR")) {

                                    JSONObject objBody = objUpdate.getJSONObject("Body");
                                    JSONObject objFault = objBody.getJSONObject("Fault");
                                    JSONObject objDetail = objFault.getJSONObject("detail");
                                    JSONObject objMessageFault = objDetail.getJSONObject("MessageFault");
                                    exceptionMessage = objMessageFault.getString("exceptionMessage");

                                    // Every fault text is shown as sent and then logged as
                                    // update_COE_Error. When fragment is
                                    // "RecoverOperationKeyFragment" a second event,
                                    // recover_COE_Error, is logged for the same fault.
                                    onDialogAlerta(exceptionMessage);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "update_COE_Error");
                                    bundle.putString(FirebaseAnalytics.Param.CONTENT, exceptionMessage);
                                    mFirebaseAnalytics.logEvent("COE", bundle);

                                    // Here getFragment() is read on the error path too, so a null
                                    // fragment fails even for faults, unlike createOperationKey.
                                    if (getFragment().equals("RecoverOperationKeyFragment")) {

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, "recover_COE_Error");
                                        bundle1.putString(FirebaseAnalytics.Param.CONTENT, exceptionMessage);
                                        mFirebaseAnalytics.logEvent("COE", bundle1);
                                    }

                                } else {

                                    JSONObject objVarargPrincipal = objHeader.getJSONObject("varArg");
                                    JSONObject objArg = objVarargPrincipal.getJSONObject("arg");
                                    JSONObject objValues = objArg.getJSONObject("values");
                                    String value = objValues.getString("value");

                                    if (value.equals("Operación exitosa")) {

                                        // The two checks are separate ifs, but fragment holds a
                                        // single name, so at most one screen switches. Any other
                                        // name means a success shows nothing.
                                        if (getFragment().equals("UpdateOperationKeyFragment")) {
                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "update_COE_exitoso");
                                            mFirebaseAnalytics.logEvent("COE", bundle);

                                            UpdateOperationKeyFragment.inicial.setVisibility(View.GONE);
                                            UpdateOperationKeyFragment.exitoLayout.setVisibility(View.VISIBLE);
                                            UpdateOperationKeyFragment.imageStepThree.setImageResource(R.drawable.paso3on);
                                            UpdateOperationKeyFragment.textStepThree.setTextColor(ContextCompat.getColor(mCtx, R.color.colorTextBlue));
                                        }

                                        if (getFragment().equals("RecoverOperationKeyFragment")) {
                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "recover_COE_exitoso");
                                            mFirebaseAnalytics.logEvent("COE", bundle);

                                            // Same switch as the update screen, applied to
                                            // RecoverOperationKeyFragment's static views.
                                            RecoverOperationKeyFragment.inicial.setVisibility(View.GONE);
                                            RecoverOperationKeyFragment.exitoLayout.setVisibility(View.VISIBLE);
                                            RecoverOperationKeyFragment.imageStepThree.setImageResource(R.drawable.paso3on);
                                            RecoverOperationKeyFragment.textStepThree.setTextColor(ContextCompat.getColor(mCtx, R.color.colorTextBlue));
                                        }
                                    }
                                }
                            } else {
                                onDialogAlerta("No se encontro respuesta");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only logs; neither screen changes on a network error or timeout.
                        Log.d(TAG, "Error Respuesta en JSON: " + error.getMessage());
                    }
                }) {
            // Same charset handling as the other calls. A ParseError goes to the log-only error
            // listener, so neither screen reacts.
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.MY_DEFAULT_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued once with no retries, like every request in this class.
        VolleySingleton.getInstance(mCtx).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Shows a non-cancelable "Alerta" dialog with the given message. The Aceptar listener is
     * empty, so the click only closes the dialog through AlertDialog's default behavior. It is
     * called from Volley listeners, so mCtx must still be able to host a window when the reply
     * comes back.
     */
    public void onDialogAlerta(String message) {
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(mCtx);
        dialogo1.setTitle("Alerta");
        dialogo1.setMessage(message);
        dialogo1.setCancelable(false);
        dialogo1.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogo1, int id) {

            }
        });
        dialogo1.show();
    }

}
