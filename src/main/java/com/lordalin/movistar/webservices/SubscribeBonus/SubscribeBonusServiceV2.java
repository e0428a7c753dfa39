package com.lordalin.movistar.webservices.SubscribeBonus;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.webservices.BonusAuditBS;
import com.lordalin.movistar.webservices.VolleySingleton;
import com.lordalin.movistar.network.ApiClient;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one bonus subscription, audits every outcome through BonusAuditBS and queues retriable
 * failures in ManagerCola.
 */
public class SubscribeBonusServiceV2 {

    Context context;
    String phone_user_main;
    String version;

    public SubscribeBonusServiceV2(Context context, String phone_user_main) {
        this.context = context;
        this.phone_user_main = phone_user_main;
        this.version = context.getString(R.string.version_auditoria);
    }

    /**
     * isColaRequest marks a resend from the queue. It adds " - cola" to audit messages and stops
     * failures from being queued again. A JSONException while building the body is thrown before
     * anything is sent.
     */
    public void AsignarBono4gVolley(final ColaItem item_cola, final boolean isColaRequest, final SubscribeBonusInterface miInterface) throws JSONException {
        String url = ApiClient.rewrite("https://bonus-gateway.example/AZAPMP/appmm/OCSB/api/subscribeBonusCS");

        // Obtener el cuerpo JSON de la petición como un String
        final String requestBody = getHeaderBody(item_cola).toString();

        final String extra_msg = isColaRequest ? " - cola" : "";

        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                // Respuesta Exitosa
                subscribeResponseString -> {
                    try {
                        // A body that is not JSON throws JSONException and is handled below as a
                        // parse error.
                        JSONObject respuestaObj = new JSONObject(subscribeResponseString);
                        boolean procesoOcsbExitoExplicito = false;
                        boolean errorDetectadoEnProceso = false;
                        String mensajeError = "Error desconocido en la respuesta.";

                        if (respuestaObj.has("SubscribeBonus")) {
                            JSONObject subscribeBonusObj = respuestaObj.getJSONObject("SubscribeBonus");

                            // 1. Verificar nivel OCSB (success: true/false)
                            if (subscribeBonusObj.has("Body") &&
                                    subscribeBonusObj.getJSONObject("Body").has("subscribeBonusResponse")) {
                                // optBoolean defaults to false, so a missing or non-boolean
                                // "success" counts as a failure. The string "true" also counts as
                                // success.
                                Boolean successFlag = subscribeBonusObj.getJSONObject("Body")
                                        .getJSONObject("subscribeBonusResponse")
                                        .optBoolean("success", false);
                                if (successFlag) {
                                    procesoOcsbExitoExplicito = true;
                                } else {
                                    // La operación OCSB no fue exitosa según el flag 'success'
                                    errorDetectadoEnProceso = true;
                                    mensajeError = "La operación no fue exitosa (success:false).";

                                    // Si success:false, también puede haber un Fault detallado, así que intentamos extraerlo para un mejor mensaje.
                                    if (subscribeBonusObj.has("Body") && subscribeBonusObj.getJSONObject("Body").has("Fault")) {
                                        JSONObject faultObjInner = subscribeBonusObj.getJSONObject("Body").getJSONObject("Fault");
                                        // El mensaje por defecto ya se estableció, extractErrorMessageFromFault puede refinarlo
                                        mensajeError = extractErrorMessageFromFault(faultObjInner, mensajeError);
                                    }
                                }
                            }

                            // 2. Verificar msgType: ERROR en la cabecera (solo si no hubo éxito explícito)
                            boolean headerIndicatesError = false;
                            // The header is only consulted when success was not true, so an
                            // explicit success wins over an ERROR header.
                            if (!procesoOcsbExitoExplicito && subscribeBonusObj.has("Header") &&
                                    "ERROR".equals(subscribeBonusObj.getJSONObject("Header").optString("msgType"))) {
                                headerIndicatesError = true;

                                // Intentar extraer un mensaje más específico del Fault si existe
                                if (subscribeBonusObj.has("Body") && subscribeBonusObj.getJSONObject("Body").has("Fault")) {
                                    JSONObject faultObjInner = subscribeBonusObj.getJSONObject("Body").getJSONObject("Fault");
                                    // The Fault message here replaces any message already set for
                                    // success:false.
                                    mensajeError = extractErrorMessageFromFault(faultObjInner, "Error reportado por el servicio.");
                                } else {
                                    mensajeError = "Error reportado en cabecera (msgType:ERROR) pero sin detalle en Body.Fault.";
                                }
                            }

                            if (headerIndicatesError) {
                                errorDetectadoEnProceso = true; // Marcar que se detectó un error
                            }

                            // Decisión final basada en lo que encontramos
                            if (procesoOcsbExitoExplicito) {
                                String resultado = "Exitoso" + extra_msg;
                                BonusAuditBS.BonusAuditBS(Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(item_cola.getPhone_dest()),
                                        item_cola.getBonus(),
                                        item_cola.getExpiration_Promo() +" 00:00:00",
                                        "1",
                                        item_cola.getOrigen() + " - " +resultado,
                                        "0000",
                                        version,
                                        item_cola.getPromo(),
                                        context,
                                        null);
                                miInterface.onSuccess(subscribeBonusObj, resultado);
                            } else if (errorDetectadoEnProceso) { // Si se marcó un error (ya sea por 'success:false' o por error en cabecera)
                                // Only this branch keeps the message returned by
                                // validaMensajeError, with blanks replaced by a default. The other
                                // branches ignore the return value but still queue and audit.
                                mensajeError = validaMensajeError(item_cola, isColaRequest, extra_msg, mensajeError);
                                miInterface.onError(null, mensajeError);

                            } else {
                                // No se pudo determinar ni éxito explícito ni un error claro.
                                mensajeError = "Formato de respuesta no reconocido.";
                                validaMensajeError(item_cola, isColaRequest, extra_msg, mensajeError);
                                miInterface.onError(null, mensajeError);
                            }

                        } else {
                            // Falta el objeto raíz "SubscribeBonus"
                            mensajeError = "Respuesta inválida: falta objeto 'SubscribeBonus'.";
                            validaMensajeError(item_cola, isColaRequest, extra_msg, mensajeError);
                            miInterface.onError(null, mensajeError);
                        }
                    } catch (JSONException e) {
                        String mensajeError = "Error al interpretar respuesta del servidor.";
                        validaMensajeError(item_cola, isColaRequest, extra_msg, mensajeError);
                        miInterface.onError(null, mensajeError);
                    }
                },
                // Manejador de Errores (HTTP errors, Network errors)
                error -> {
                    // --- INICIO CÓDIGO PARA COLA (Error HTTP) ---
                    if (!isColaRequest && !item_cola.isExpired()) {
                        ManagerCola.addCola(context, item_cola);
                    }
                    // --- FIN CÓDIGO PARA COLA ---
                    BonusAuditBS.BonusAuditBS(Register.getToken(),
                            new GlobalMethods().completeCellphoneNumber(item_cola.getPhone_dest()),
                            item_cola.getBonus(),
                            item_cola.getExpiration_Promo() +" 00:00:00",
                            "1",
                            item_cola.getOrigen() + " - "+ "Error conexion con servicio" + extra_msg,
                            "0000",
                            version,
                            item_cola.getPromo(),
                            context,
                            null);

                    String errorMessage = "Error de conexión o red."; // Mensaje por defecto
                    // For example, an HTTP 500 gives "Error de conexión o red. Status Code: 500".
                    // Without a response, the Volley error message is used if there is one.
                    if (error != null && error.networkResponse != null) {
                        errorMessage = "Error de conexión o red. Status Code: " + error.networkResponse.statusCode;
                    } else if (error != null && error.getMessage() != null) {
                        errorMessage = error.getMessage();
                    }
                    miInterface.onError(null, errorMessage);
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    return null;
                }
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is read each time the headers are built, not when the request is
                // created.
                headers.put("Authorization", "Bearer " + Register.getToken());
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Accept", "application/json");
                headers.put("channel", "externalapps");
                return headers;
            }
        };

        // No automatic retries, so each call makes a single attempt. Failures are retried only
        // through ManagerCola.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // VolleySingleton's queue is shared across calls. It is built on the application context so it
        // does not hold on to the caller's context.
        VolleySingleton.getInstance(context).addToRequestQueue(postRequest);
    }

    /**
     * Intenta extraer un mensaje de error legible del objeto JSONObject "Fault".
     * Busca en Body.Fault.detail.messageFault.exceptionMessage y luego Body.Fault.faultstring.
     * Si no encuentra ninguno, usa un mensaje genérico proporcionado.
     * @param faultObj El objeto JSONObject que se cree que contiene la información del Fault.
     * @param mensajeGenerico Un mensaje a usar si no se puede extraer uno más específico.
     * @return Un String con el mensaje de error extraído o el mensaje genérico.
     */
    private String extractErrorMessageFromFault(JSONObject faultObj, String mensajeGenerico) {
        // Whitespace-only strings count as absent. A "detail" or "messageFault" that is not an
        // object ends in the generic message through the catch.
        try {

            //familia de fault
            if (faultObj.has("detail")) {
                JSONObject detailObj = faultObj.getJSONObject("detail");
                if (detailObj.has("messageFault")) {
                    JSONObject messageFaultObj = detailObj.getJSONObject("messageFault");
                    if (messageFaultObj.has("exceptionMessage")) {
                        String exceptionMessage = messageFaultObj.optString("exceptionMessage");
                        if (exceptionMessage != null && !exceptionMessage.trim().isEmpty()) {
                            return exceptionMessage;
                        }
                        // Si exceptionMessage está vacío pero faultstring existe, podríamos preferir faultstring
                        if (faultObj.has("faultstring")) {
                            String faultstring = faultObj.optString("faultstring");
                            if (faultstring != null && !faultstring.trim().isEmpty()) {
                                return faultstring; // Mensaje más general como fallback
                            }
                        }
                        // Si ambos (exceptionMessage y faultstring) están vacíos o la estructura no es la esperada,
                        // retornar el mensajeGenerico proporcionado.
                        return mensajeGenerico;
                    }
                }
            }

            if (faultObj.has("faultstring")) {
                String faultstring = faultObj.optString("faultstring");
                if (faultstring != null && !faultstring.trim().isEmpty()) {
                    return faultstring;
                }
            }
        } catch (JSONException e) {
            // Error al parsear la estructura del Fault, usar el mensaje genérico.
            Log.e("SubscribeBonusV2", "Error al extraer mensaje del objeto Fault: " + e.getMessage());
            // No se necesita return explícito aquí, se saldrá del try-catch y se usará mensajeGenerico al final por defecto.
        }
        return mensajeGenerico; // Fallback final si nada más funcionó
    }

    /**
     * Only the destination phone, bonus, platform and ID fields vary per item. The header
     * timestamp, execId, pid and both dates are fixed literals.
     */
    private JSONObject getHeaderBody(ColaItem item_cola) throws JSONException {
        JSONObject obj_header_body = new JSONObject();

        JSONObject obj_header = new JSONObject();
        JSONObject obj_body = new JSONObject();

        obj_header.put("country", "VE");
        obj_header.put("lang", "ES");
        obj_header.put("entity", "TMVE");
        obj_header.put("system", "76");
        obj_header.put("subsystem", "APP");
        obj_header.put("origin", "VE:TMVE:76:APP");
        // userId is the main user's phone, while msisdn and subscriberId carry the destination
        // phone.
        obj_header.put("userId", (phone_user_main));
        obj_header.put("wsIp", "10.10.10.11");
        obj_header.put("operation", "SubscribeBonus");
        obj_header.put("destiny", "VE:TMVE:93:RSB");
        obj_header.put("pid", "224");
        obj_header.put("execId", "1234576279636912329");
        obj_header.put("timestamp", "2019-10-23T08:48:08.474Z");
        obj_header.put("msgType", "REQUEST");

        JSONObject inside = new JSONObject();

        inside.put("unitsMoney", "VES");
        inside.put("taxApplication", "false");
        inside.put("msisdn", item_cola.getPhone_dest());
        inside.put("operationCost", "0");
        inside.put("rechargeOrigin", "PMXIUS");
        inside.put("boltonId", item_cola.getBonus());
        inside.put("boltonMaxNumberOfSessionsAltInfo", "32767");
        inside.put("amountMoney", "0");
        inside.put("chargingModalty", "0");
        inside.put("startDateTime", "2019-10-23T08:48:08.474Z");
        inside.put("endDateTime", "2019-10-23T08:48:08.474Z");
        inside.put("plataforma", item_cola.getPlatform());
        inside.put("subscriberId", item_cola.getPhone_dest());
        // ID type "1" maps to "CI"; any other type maps to "P".
        inside.put("idTypeNationalIdentityCardIdentification", item_cola.getType_ci().equals("1") ? "CI":"P");
        inside.put("cardNrNationalIdentityCardIdentification", item_cola.getCi());

        obj_body.put("subscribeBonusRequest", inside);
        obj_header_body.put("Header", obj_header);
        obj_header_body.put("Body", obj_body);

        JSONObject get = new JSONObject();
        get.put("SubscribeBonus",obj_header_body);

        return get;
    }

    /**
     * Replaces a blank message with a default. It queues the item unless it came from the queue or
     * has expired, then audits the failure. The returned message is the one that was audited.
     */
    private String validaMensajeError(ColaItem item_cola,boolean isColaRequest,String extra_msg,String mensajeError){
        if (mensajeError == null || mensajeError.trim().isEmpty()) {
            mensajeError = "Error desconocido durante el procesamiento.";
        }
        // Los bonos rechazados por máximo de contrataciones no se reencolan
        if (!isColaRequest && !item_cola.isExpired()) {
            // The match is a substring match on the service's wording, so if that wording changes,
            // such bonuses are queued again.
            if(!mensajeError.contains("Bono rechazado por maximo numero de contrataciones."))
                ManagerCola.addCola(context, item_cola);
        }
        BonusAuditBS.BonusAuditBS(Register.getToken(),
                new GlobalMethods().completeCellphoneNumber(item_cola.getPhone_dest()),
                item_cola.getBonus(),
                item_cola.getExpiration_Promo() +" 00:00:00",
                "1",
                item_cola.getOrigen() + " - "+ "Error - " + mensajeError + extra_msg,
                "0000",
                version,
                item_cola.getPromo(),
                context,
                null);
        return mensajeError;
    }
}
