/*
 * Requests a bonus subscription for a phone number from a remote JSON service through Volley, and
 * keeps a file-backed queue of requests that failed so they can be sent again later. The
 * constructor loads that queue into a static list while the given limit date is still ahead, and
 * deletes the file once the date has passed. AsignarBono4gVolley builds the nested SubscribeBonus
 * JSON, posts it, and sorts the reply into four cases: fault, Body, Header (success) or
 * unreadable. Depending on the case and on the static HomeActivity.promoActiva, it may send a
 * BonusAuditBS record, log a Firebase Analytics event and write a flag into the "datos" shared
 * preferences. In several failure paths a fresh request (negative queue index) is appended to the
 * queue and saved. Replays started by recorrerColaDePremiosRuleta pass their index instead, and on
 * success they remove their entry.
 */
package com.lordalin.movistar.webservices;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.PromocionAdapter;
import com.lordalin.movistar.adapters.PromocionViewHolders;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Entertainment.DigitalEntertainmentZedSheetFragment;
import com.lordalin.movistar.utils.UtilsApi;
import com.lordalin.movistar.network.ApiClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds one caller's identity data. The queue list and the analytics handle are
 * static, so every instance reads and writes the same list. Constructing a new instance either
 * reloads that list from the file or leaves it as it was.
 */
public class SubscribeBonusService {
    /**
     * Used for the private queue file and for resource strings in audit calls. Preferences,
     * analytics and the request queue go through HomeActivity.activityHome instead.
     */
    private Context context;
    /**
     * Reassigned from HomeActivity.activityHome just before each event is logged, so it never
     * needs separate setup.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Entries are slash-joined strings, either "code/ubicacion/phone" or
     * "code/ubicacion/phone/tipo_promo/plataforma". The field stays null until a constructor call
     * loads it in the not-yet-expired branch. That is why several paths check it for null before
     * adding.
     */
    private static List<String> cola_premios;
    /**
     * The document type is always sent in the request. The document number below is sent only when
     * the bonus goes to num_telefono itself.
     */
    private String tipo_documento;
    private String documento;
    /**
     * Default platform for fresh requests. A replay with a non-empty platform overwrites it, and
     * the new value stays for later calls on the same instance.
     */
    private String plataforma;
    /**
     * The caller's own number. It is used as the header userId, as the fallback destination when
     * the normalised phone is null, and to decide whether the document number is sent.
     */
    private String num_telefono;
    private String token;

    /**
     * date_limit must follow dd/MM/yyyy and parses to local midnight at the start of that day. The
     * queue file is therefore deleted from that midnight onward, not at the end of the day.
     */
    public SubscribeBonusService(Context context, String token, String tipo_documento, String documento, String plataforma, String num_telefono, String date_limit) {
        this.context = context;
        this.tipo_documento = tipo_documento;
        this.documento = documento;
        this.plataforma = plataforma;
        this.num_telefono = num_telefono;
        this.token = token;
        UtilsApi.getAPIServiceToken(token);

        // SimpleDateFormat is lenient by default and uses the device locale and time zone. A null
        // or malformed date_limit throws, and the empty catch then skips both loading and
        // deleting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        // The pending prize queue is kept only until the limit date
        try {
            Date date1 = simpleDateFormat.parse(date_limit);
            Date date2 = new Date();
            // Strict comparison, so at the exact limit instant the file is deleted. In the delete
            // branch cola_premios is not cleared and keeps whatever it already held in memory.
            if (date2.getTime() < date1.getTime())
                cola_premios = getColaPremios();
            else
                removeColaPremios();

        } catch (Exception ignored) {
        }
    }

    /**
     * Writes the whole static list with Java serialization. MODE_PRIVATE replaces the previous
     * file contents rather than appending. Callers invoke this after each add or remove so the
     * file mirrors the list. Failures are logged and reported to Crashlytics instead of being
     * thrown, so callers cannot tell whether the save happened.
     */
    public void guardarColaPremios() {
        try {
            FileOutputStream fos = context.openFileOutput("cola_premios_ruleta.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(cola_premios);
            // Closing the object stream also closes fos, so the second close has no further
            // effect.
            oos.close();
            fos.close();
        } catch (Exception e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Deletes only the file and ignores the boolean result. The in-memory list is left as it is.
     */
    private void removeColaPremios() throws Exception {
        File file = new File(context.getFilesDir(), "cola_premios_ruleta.txt");
        file.delete();
    }

    /**
     * Returns the deserialized list, or a new empty list when the file is missing or unreadable.
     * The local variable of the same name shadows the static field, which the constructor assigns
     * from the return value.
     */
    private List<String> getColaPremios() {
        List<String> cola_premios = new ArrayList<>();
        try {
            FileInputStream fis = context.openFileInput("cola_premios_ruleta.txt");
            ObjectInputStream ois = new ObjectInputStream(fis);
            // Unchecked cast; the file is expected to hold the list written by guardarColaPremios.
            cola_premios = (List<String>) ois.readObject();
            ois.close();
            fis.close();
        } catch (FileNotFoundException e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
        } catch (IOException | ClassNotFoundException ignored) {
        }
        return cola_premios;
    }

    /**
     * Sends one SubscribeBonus request and returns as soon as it is queued; the reply is handled
     * later in the callbacks. id_cola is negative for a fresh request and is the queue index for a
     * replay. Its sign decides whether failures are queued and whether success removes an entry.
     * JSONException can only come from building the body here, before anything is sent.
     */
    public void AsignarBono4gVolley(final int id_cola, final String code_bono, String phone, final String ubicacion, final PromocionViewHolders holder, final String tipo_promo, final String plataforma) throws JSONException {

        // Starts from the raw input, so any "Error" from splitNumber leaves the last good value in
        // place.
        String phone_split = phone;

        // splitNumber is applied up to twice, each time only when its result is not "Error". If
        // the second pass returns "Error", the first pass's result is kept.
        if (!Objects.equals(new GlobalMethods().splitNumber(phone), "Error"))
            phone_split = new GlobalMethods().splitNumber(phone);

        if (!Objects.equals(new GlobalMethods().splitNumber(phone_split), "Error"))
            phone_split = new GlobalMethods().splitNumber(phone_split);

        // The final destination is captured by the callbacks. It is used as msisdn, in every audit
        // call and in queue entries.
        final String cellphoneNumberDest = (phone_split == null) ? num_telefono : phone_split;

        // Only replays may override the platform. Fresh calls keep the constructor's value even
        // when a platform argument is passed.
        if (id_cola >= 0 &&  !plataforma.equals(""))
            this.plataforma = plataforma;

        // Resulting shape: {"SubscribeBonus": {"Header": {...}, "Body": {"subscribeBonusRequest":
        // {...}}}}.
        JSONObject jsonPrincipal = new JSONObject();

        JSONObject jsonSoap = new JSONObject();

        // Fixed routing values. Only userId varies, and it is always the caller's own number, even
        // when the bonus goes to another phone.
        JSONObject jsonHeader = new JSONObject();
        jsonHeader.put("country", "VE");
        jsonHeader.put("lang", "ES");
        jsonHeader.put("entity", "TMVE");
        jsonHeader.put("system", "76");
        jsonHeader.put("subsystem", "APP");
        jsonHeader.put("origin", "VE:TMVE:76:APP");
        jsonHeader.put("userId", num_telefono);
        jsonHeader.put("wsIp", "10.10.10.11");
        jsonHeader.put("operation", "SubscribeBonus");
        jsonHeader.put("destiny", "VE:TMVE:93:RSB");
        jsonHeader.put("pid", "224");
        jsonHeader.put("execId", "1234576279636912329");
        jsonHeader.put("timestamp", "2019-10-23T08:48:08.474Z");
        jsonHeader.put("msgType", "REQUEST");

        JSONObject jsonBody = new JSONObject();

        // Money and charging fields are fixed strings; boltonId = code_bono selects which bonus is
        // subscribed.
        JSONObject subscribeBonusRequest = new JSONObject();
        subscribeBonusRequest.put("unitsMoney", "VES");
        subscribeBonusRequest.put("taxApplication", "false");
        subscribeBonusRequest.put("msisdn", cellphoneNumberDest);
        subscribeBonusRequest.put("operationCost", "0");
        subscribeBonusRequest.put("rechargeOrigin", "PMXIUS");
        subscribeBonusRequest.put("boltonId", code_bono);
        subscribeBonusRequest.put("boltonMaxNumberOfSessionsAltInfo", "32767");
        subscribeBonusRequest.put("amountMoney", "0");
        subscribeBonusRequest.put("chargingModalty", "0");
        subscribeBonusRequest.put("startDateTime", "2019-10-23T08:48:08.474Z");
        subscribeBonusRequest.put("endDateTime", "2019-10-23T08:48:08.474Z");
        // Reads the field rather than the parameter, so for a replay it carries the platform that
        // was just overridden.
        subscribeBonusRequest.put("plataforma", this.plataforma);
        subscribeBonusRequest.put("idTypeNationalIdentityCardIdentification", tipo_documento);
        // Defaults to an empty document number, which is replaced below only when the destination
        // is the caller's own number.
        subscribeBonusRequest.put("cardNrNationalIdentityCardIdentification", "");

        // Example: with num_telefono "5550001", a destination of "5550001" sends documento, while
        // "5550002" leaves the field empty.
        if (cellphoneNumberDest.equals(num_telefono) ) {
            subscribeBonusRequest.put("cardNrNationalIdentityCardIdentification", documento);
        }

        jsonBody.put("subscribeBonusRequest", subscribeBonusRequest);

        jsonSoap.put("Header", jsonHeader);
        jsonSoap.put("Body", jsonBody);

        jsonPrincipal.put("SubscribeBonus", jsonSoap);

        // Serialized once here and captured by getBody, so every send of this request uses the
        // same bytes.
        final String mRequestBody = jsonPrincipal.toString();
        // Captures the entry string before sending. Success later removes it by value with
        // List.remove(Object), which drops the first equal string, so removal does not depend on
        // the index still being current. Fresh calls and out-of-range indexes give null.
        final String entrada_cola = (id_cola >= 0 && cola_premios != null && id_cola < cola_premios.size()) ? cola_premios.get(id_cola) : null;

        // Set before sending because the callbacks read HomeActivity.promoActiva to choose an
        // audit. Any other tipo_promo leaves the current value in place.
        if (tipo_promo.equalsIgnoreCase("BONORULETA24"))
            HomeActivity.promoActiva = "SRuleta24";

        // The URL passes through ApiClient.rewrite. Volley hands the body string to the first
        // lambda and transport or non-success HTTP errors to the second.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiClient.rewrite("https://api.operator.example/APW/Charges/SubscribeBonusCS/executeService")
                , response -> {
            // Removes a pid member whose value embeds unescaped quotes, which would otherwise make
            // the text invalid JSON. The match is exact, including the single space after the
            // colon and the trailing comma.
            if (response.contains("\"pid\": \"{\"pid\":null}\","))
                response = response.replace("\"pid\": \"{\"pid\":null}\",", "");

            // Same cleanup for the execId member. Both run before parsing, so a reply containing
            // either fragment can still parse.
            if (response.contains("\"execId\": \"{\"execId\":null}\","))
                response = response.replace("\"execId\": \"{\"execId\":null}\",", "");

            // Stays null when parsing fails, which routes handling to the final else-if branch.
            JSONObject responseFinal = null;

            try {
                responseFinal = new JSONObject(response);
            } catch (Exception ignored) {
            }

            // For BZED the raw response goes to the bottom sheet before any outcome check, whether
            // or not the bonus succeeded. promoActiva is also switched to BZED, which the fault
            // and unclassified switches match on.
            if (ubicacion.equalsIgnoreCase("BZED")) {
                HomeActivity.promoActiva = "BZED";
                try {
                    DigitalEntertainmentZedSheetFragment.handleZedBottomSheet(response);
                } catch (JSONException ignored) {
                }
            }

            // A parsed reply with a top-level "error" key is treated like an unparsable one.
            if (responseFinal != null && !responseFinal.has("error")) {
                try {
                    // getJSONObject throws JSONException when SubscribeBonus is missing, which
                    // jumps to the catch near the end of this block.
                    JSONObject subscribeBonus = responseFinal.getJSONObject("SubscribeBonus");

                    // Order matters: faultResponse is checked first, then Body, then Header. A
                    // reply carrying both Body and Header is therefore handled as a failure.
                    if (subscribeBonus.has("faultResponse")) {
                        try {
                            JSONObject faultResponse = subscribeBonus.getJSONObject("faultResponse");
                            // Default audit text, used when faultMessage is absent.
                            String Errorservicio = "Error en el cuerpo de la solicitud.";

                            if (faultResponse.has("faultMessage"))
                                Errorservicio = faultResponse.getString("faultMessage");

                            // The cases differ only in their fixed end timestamp. A promoActiva
                            // value that matches no case sends no audit.
                            switch (HomeActivity.promoActiva) {
                                case "PromoOCT24":
                                    // Audit arguments: session token, destination in full format,
                                    // bono code, end timestamp, fixed values, a
                                    // location-plus-outcome text, version string, promotion type
                                    // and context.
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2024-10-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - " + Errorservicio,
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                case "PromoNOV24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2024-12-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - " + Errorservicio,
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                case "SRuleta24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2025-01-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - " + Errorservicio,
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                // Only this switch and the unclassified-reply switch have a BZED
                                // case. The other paths audit BZED through a separate ubicacion
                                // check.
                                case "BZED":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2025-12-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - " + Errorservicio,
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                            }

                            // Uses HomeActivity.activityHome rather than this.context. The event
                            // carries an empty bundle.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("bono_error", bundle);
                        } catch (Exception ignored) {
                        }

                        // A replay that gets a fault keeps its queue entry so a later pass can try
                        // again.
                        if (id_cola >= 0)
                            return;

                        try {
                            // The COLA flag is keyed by principal phone and current promotion, for
                            // example "PromoBonoExitosaCOLA-5550001-SRuleta24".
                            HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosaCOLA-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();
                            // This path stores only three fields. On replay, tipo_promo and
                            // plataforma therefore come back as empty strings, and the entry is
                            // replayed only for the principal phone.
                            cola_premios.add(code_bono + "/" + ubicacion + "/" + cellphoneNumberDest);

                            // Persists right after each change so the file matches the list if the
                            // app stops.
                            guardarColaPremios();
                        } catch (Exception ignored) {
                        }

                        // Fault handling is complete, so the Body and Header checks below are
                        // skipped.
                        return;
                    }

                    // A Body in the reply is treated as a failure. Its message is read from
                    // Body.Fault.detail.MessageFault.exceptionMessage when that path exists.
                    if (subscribeBonus.has("Body")) {
                        try {
                            JSONObject body = subscribeBonus.getJSONObject("Body");

                            // Audit text used when no Fault detail is present.
                            String ErrorMessage = "Sin respuesta de error.";

                            if (body.has("Fault")) {

                                JSONObject fault = body.getJSONObject("Fault");

                                if (fault.has("detail")) {
                                    JSONObject detail = fault.getJSONObject("detail");
                                    if (detail.has("MessageFault")) {
                                        JSONObject MessageFault = detail.getJSONObject("MessageFault");
                                        // getString throws when exceptionMessage is missing. That
                                        // ends this try before the audit and analytics, but the
                                        // queue step after the catch still runs.
                                        ErrorMessage = MessageFault.getString("exceptionMessage");
                                    }
                                }
                            }

                            // Covers three promotions; BZED is handled by the ubicacion check that
                            // follows.
                            switch (HomeActivity.promoActiva) {
                                case "PromoOCT24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2024-10-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - " + ErrorMessage,
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                case "PromoNOV24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2024-12-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - " + ErrorMessage,
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                case "SRuleta24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2025-01-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - " + ErrorMessage,
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                            }

                            // BZED audits and returns here, so for BZED this path logs no
                            // analytics event and queues nothing.
                            if (ubicacion.equals("BZED")) {
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-12-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - " + ErrorMessage,
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                return;
                            }

                            // Logged only when the BZED return above was not taken.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("bono_error", bundle);
                        } catch (Exception ignored) {
                        }

                        // Only fresh requests are queued. All five fields are stored so the replay
                        // carries its promotion type and platform.
                        if (id_cola < 0 && cola_premios != null) {
                            HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosaCOLA-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();
                            // Example: code "B7", ubicacion "HOME", destination "5550001", tipo
                            // "PROMO" and platform "APP" give "B7/HOME/5550001/PROMO/APP".
                            cola_premios.add(code_bono + "/" + ubicacion + "/" + cellphoneNumberDest + "/" + tipo_promo + "/" + this.plataforma);
                            guardarColaPremios();
                        }

                        // The Header check below is skipped even if the reply also carries a
                        // Header.
                        return;
                    }

                    // A Header without faultResponse or Body is the success case.
                    if (subscribeBonus.has("Header")) {
                        // Replay success: the captured entry is dropped and the file saved before
                        // auditing, so the removal is on disk before any later call runs.
                        if (id_cola >= 0) {
                            cola_premios.remove(entrada_cola);
                            guardarColaPremios();

                            switch (HomeActivity.promoActiva) {
                                case "PromoOCT24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2024-10-31 00:00:00",
                                            "1",
                                            ubicacion + " - Exitosa - Cola",
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                case "PromoNOV24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2024-12-31 00:00:00",
                                            "1",
                                            ubicacion + " - Exitosa - Cola",
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                case "SRuleta24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2025-01-31 00:00:00",
                                            "1",
                                            ubicacion + " - Exitosa - Cola",
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                            }

                            // BZED returns here, so a successful BZED replay sets no flag and logs
                            // no event.
                            if (ubicacion.equals("BZED")) {
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-12-31 00:00:00",
                                        "1",
                                        ubicacion + " - Exitosa - Cola",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                return;
                            }

                            // Replay success sets the non-COLA flag for the principal phone and
                            // current promotion. It neither touches a holder nor records the
                            // success time.
                            HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosa-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);

                            Bundle bundle = new Bundle();

                            // Counted separately from bono_exitoso so replay successes can be told
                            // apart from direct ones.
                            mFirebaseAnalytics.logEvent("bono_exitoso_cola", bundle);

                            return;
                        }

                        // Audits are sent only when promoActiva is set. A null value skips
                        // straight to the flag, holder and success-time steps.
                        if (HomeActivity.promoActiva != null) {
                            if (HomeActivity.promoActiva.equals("PromoOCT24")) {
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-10-31 00:00:00",
                                        "1",
                                        ubicacion + " - Exitosa",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                            } else if (HomeActivity.promoActiva.equals("PromoNOV24")) {
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-12-31 00:00:00",
                                        "1",
                                        ubicacion + " - Exitosa",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                            } else if (HomeActivity.promoActiva.equals("SRuleta24")) {
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2025-01-31 00:00:00",
                                        "1",
                                        ubicacion + " - Exitosa",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                            }

                            // BZED returns here, so for BZED the success flag, holder update,
                            // success time and bono_exitoso event are not recorded.
                            if (ubicacion.equals("BZED")) {
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-12-31 00:00:00",
                                        "1",
                                        ubicacion + " - Exitosa",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                return;
                            }
                        }

                        // Fresh success flag. With a null promoActiva, string concatenation puts
                        // "null" into the key.
                        HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosa-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();

                        // Replays always pass null; for fresh calls, only a present holder is
                        // updated.
                        if (holder != null)
                            PromocionAdapter.setResultBonoExitiso(holder);

                        // Records the success time through HomeActivity; the stored format is
                        // defined there.
                        HomeActivity.writeCurrentTimeSuccessBono(HomeActivity.activityHome);

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("bono_exitoso", bundle);

                        return;
                    }

                    // Response without faultResponse, Body or Header
                    try {
                        JSONObject body = subscribeBonus.optJSONObject("Body");

                        // Audit text used when no Fault detail is found.
                        String ErrorServicio = "Sin respuesta de error.";

                        if (body != null && body.has("Fault")) {
                            JSONObject fault = body.getJSONObject("Fault");

                            if (fault.has("detail")) {
                                JSONObject detail = fault.getJSONObject("detail");
                                if (detail.has("MessageFault")) {
                                    JSONObject MessageFault = detail.getJSONObject("MessageFault");
                                    ErrorServicio = MessageFault.getString("exceptionMessage");
                                }
                            }
                        }

                        // Includes a BZED case. Any exception from reading the message or auditing
                        // is swallowed, so the queueing below still runs.
                        switch (HomeActivity.promoActiva) {
                            case "PromoOCT24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-10-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - " + ErrorServicio,
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                            case "PromoNOV24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-12-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - " + ErrorServicio,
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                            case "SRuleta24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2025-01-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - " + ErrorServicio,
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                            case "BZED":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2025-12-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - " + ErrorServicio,
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                        }
                    } catch (Exception ignored) {
                    }

                    // Fresh requests are queued with all five fields. Replays keep their entry as
                    // it is.
                    if (id_cola < 0 && cola_premios != null) {
                        HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosaCOLA-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();
                        cola_premios.add(code_bono + "/" + ubicacion + "/" + cellphoneNumberDest + "/" + tipo_promo + "/" + this.plataforma);
                        guardarColaPremios();
                    }

                    // Logged for both fresh requests and replays, unlike the queue step above.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("bono_error", bundle);

                } catch (JSONException ex) {
                    // Reached mainly when the reply has no SubscribeBonus object. Handling mirrors
                    // the other failures, with a Try-Catch audit text.
                    try {
                        switch (HomeActivity.promoActiva) {
                            case "PromoOCT24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-10-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - Try-Catch Falla de conexion.",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                            case "PromoNOV24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-12-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - Try-Catch Falla de conexion.",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                            case "SRuleta24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2025-01-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - Try-Catch Falla de conexion.",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                        }

                        // BZED writes its own audit text and returns, skipping analytics and
                        // queueing.
                        if (ubicacion.equals("BZED")) {
                            BonusAuditBS.BonusAuditBS(
                                    com.lordalin.movistar.dominio.Register.getToken(),
                                    new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                    code_bono,
                                    "2025-12-31 00:00:00",
                                    "1",
                                    ubicacion + "  - Error - Try-Catch Connection. ",
                                    "0000",
                                    context.getString(R.string.version_auditoria),
                                    tipo_promo,
                                    context,
                                    null);
                            return;
                        }

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("bono_error", bundle);

                        // Fresh requests are queued with five fields. Any exception here is
                        // ignored by the enclosing catch.
                        if (id_cola < 0) {
                            HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosaCOLA-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();
                            cola_premios.add(code_bono + "/" + ubicacion + "/" + cellphoneNumberDest + "/" + tipo_promo + "/" + this.plataforma);
                            guardarColaPremios();
                        }
                    } catch (Exception ignored) {
                    }
                    // Printed whether or not the handling above succeeded.
                    ex.printStackTrace();
                }
            } else if (id_cola < 0) {
                // Unparsable or "error" replies are handled only for fresh requests. A replay in
                // that case does nothing and keeps its entry.
                try {
                    switch (HomeActivity.promoActiva) {
                        case "PromoOCT24":
                            BonusAuditBS.BonusAuditBS(
                                    com.lordalin.movistar.dominio.Register.getToken(),
                                    new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                    code_bono,
                                    "2024-10-31 00:00:00",
                                    "1",
                                    ubicacion + " - Error - Falla de conexion.",
                                    "0000",
                                    context.getString(R.string.version_auditoria),
                                    tipo_promo,
                                    context,
                                    null);
                            break;
                        case "PromoNOV24":
                            BonusAuditBS.BonusAuditBS(
                                    com.lordalin.movistar.dominio.Register.getToken(),
                                    new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                    code_bono,
                                    "2024-12-31 00:00:00",
                                    "1",
                                    ubicacion + " - Error - Falla de conexion.",
                                    "0000",
                                    context.getString(R.string.version_auditoria),
                                    tipo_promo,
                                    context,
                                    null);
                            break;
                        case "SRuleta24":
                            BonusAuditBS.BonusAuditBS(
                                    com.lordalin.movistar.dominio.Register.getToken(),
                                    new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                    code_bono,
                                    "2025-01-31 00:00:00",
                                    "1",
                                    ubicacion + " - Error - Falla de conexion.",
                                    "0000",
                                    context.getString(R.string.version_auditoria),
                                    tipo_promo,
                                    context,
                                    null);
                            break;
                    }

                    // BZED returns after its own audit, before the analytics event and the flag.
                    if (ubicacion.equals("BZED")) {
                        BonusAuditBS.BonusAuditBS(
                                com.lordalin.movistar.dominio.Register.getToken(),
                                new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                code_bono,
                                "2025-12-31 00:00:00",
                                "1",
                                ubicacion + "  - Error - Falla de Connection.",
                                "0000",
                                context.getString(R.string.version_auditoria),
                                tipo_promo,
                                context,
                                null);
                        return;
                    }

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("bono_error", bundle);

                    // Sets the COLA flag for the current promotion and principal phone.
                    HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosaCOLA-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();
                } catch (Exception exception) {
                    // If anything above threw, the audit is attempted again with a Try-Catch text.
                    // The same pattern nests once more below.
                    try {
                        switch (HomeActivity.promoActiva) {
                            case "PromoOCT24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-10-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - Try-Catch Falla de conexion.",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                            case "PromoNOV24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2024-12-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - Try-Catch Falla de conexion.",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                            case "SRuleta24":
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2025-01-31 00:00:00",
                                        "1",
                                        ubicacion + " - Error - Try-Catch Falla de conexion.",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                break;
                        }

                        if (ubicacion.equals("BZED")) {
                            BonusAuditBS.BonusAuditBS(
                                    com.lordalin.movistar.dominio.Register.getToken(),
                                    new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                    code_bono,
                                    "2025-12-31 00:00:00",
                                    "1",
                                    ubicacion + "  - Error Try-Catch Connection - ",
                                    "0000",
                                    context.getString(R.string.version_auditoria),
                                    tipo_promo,
                                    context,
                                    null);
                        }

                        if (id_cola >= 0)
                            return;

                        // Writes the COLA flag, appends the five-field entry and saves. Any
                        // failure here is swallowed.
                        try {
                            HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosaCOLA-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();
                            cola_premios.add(code_bono + "/" + ubicacion + "/" + cellphoneNumberDest + "/" + tipo_promo + "/" + this.plataforma);
                            guardarColaPremios();
                        } catch (Exception ignored) {
                        }
                    } catch (Exception retryException) {
                        // Reached when the second attempt itself threw; the audit is tried a third
                        // time with its own text.
                        try {
                            switch (HomeActivity.promoActiva) {
                                case "PromoOCT24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2024-10-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - Try-Catch Falla de conexion.",
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                case "PromoNOV24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2024-12-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - Try-Try-Catch-854 Falla de conexion.",
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                                case "SRuleta24":
                                    BonusAuditBS.BonusAuditBS(
                                            com.lordalin.movistar.dominio.Register.getToken(),
                                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                            code_bono,
                                            "2025-01-31 00:00:00",
                                            "1",
                                            ubicacion + " - Error - Try-Try-Catch-854 Falla de conexion.",
                                            "0000",
                                            context.getString(R.string.version_auditoria),
                                            tipo_promo,
                                            context,
                                            null);
                                    break;
                            }

                            // BZED returns after this audit, so the analytics event and queueing
                            // below run only for other locations.
                            if (ubicacion.equals("BZED")) {
                                BonusAuditBS.BonusAuditBS(
                                        com.lordalin.movistar.dominio.Register.getToken(),
                                        new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                        code_bono,
                                        "2025-12-31 00:00:00",
                                        "1",
                                        ubicacion + "  - Error Try-Catch-854 Connection - ",
                                        "0000",
                                        context.getString(R.string.version_auditoria),
                                        tipo_promo,
                                        context,
                                        null);
                                return;
                            }
                        } catch (Exception ignored) {
                        }

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("bono_error", bundle);

                        // Queueing is attempted only for fresh requests, and its exceptions are
                        // swallowed.
                        if (id_cola < 0) {
                            try {
                                HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosaCOLA-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();
                                cola_premios.add(code_bono + "/" + ubicacion + "/" + cellphoneNumberDest + "/" + tipo_promo + "/" + this.plataforma);
                                guardarColaPremios();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        }, error -> {

            // Network or HTTP failure: fresh requests are appended to the queue, saved and
            // flagged, while replays keep their entry. With the zero-retry policy this runs once,
            // after the single attempt fails or times out.
            if (id_cola < 0 && cola_premios != null) {
                cola_premios.add(code_bono + "/" + ubicacion + "/" + cellphoneNumberDest + "/" + tipo_promo + "/" + this.plataforma);
                guardarColaPremios();
                HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE).edit().putString("PromoBonoExitosaCOLA-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();
            }

            // Logged under a different event name from the service-fault paths, which use
            // bono_error.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("bono_onError", bundle);

            // Audit with a connection-failure text. Any exception, including a failed audit call,
            // is swallowed.
            try {
                switch (HomeActivity.promoActiva) {
                    case "PromoOCT24":
                        BonusAuditBS.BonusAuditBS(
                                com.lordalin.movistar.dominio.Register.getToken(),
                                new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                code_bono,
                                "2024-10-31 00:00:00",
                                "1",
                                ubicacion + "- Error - Falla de conexion.",
                                "0000",
                                context.getString(R.string.version_auditoria),
                                tipo_promo,
                                context,
                                null);
                        break;
                    case "PromoNOV24":
                        BonusAuditBS.BonusAuditBS(
                                com.lordalin.movistar.dominio.Register.getToken(),
                                new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                code_bono,
                                "2024-12-31 00:00:00",
                                "1",
                                ubicacion + "- Error - Falla de conexion.",
                                "0000",
                                context.getString(R.string.version_auditoria),
                                tipo_promo,
                                context,
                                null);
                        break;
                    case "SRuleta24":
                        BonusAuditBS.BonusAuditBS(
                                com.lordalin.movistar.dominio.Register.getToken(),
                                new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                                code_bono,
                                "2025-01-31 00:00:00",
                                "1",
                                ubicacion + "- Error - Falla de conexion.",
                                "0000",
                                context.getString(R.string.version_auditoria),
                                tipo_promo,
                                context,
                                null);
                        break;
                }

                // BZED adds its own audit. No return is needed because nothing follows.
                if (ubicacion.equals("BZED")) {
                    BonusAuditBS.BonusAuditBS(
                            com.lordalin.movistar.dominio.Register.getToken(),
                            new GlobalMethods().completeCellphoneNumber(cellphoneNumberDest),
                            code_bono,
                            "2025-12-31 00:00:00",
                            "1",
                            ubicacion + "  - Error Connection - ",
                            "0000",
                            context.getString(R.string.version_auditoria),
                            tipo_promo,
                            context,
                            null);
                }
            } catch (Exception ignored) {
            }
        }) {
            // The Bearer token is read from Register when the request is sent, not taken from the
            // token given to the constructor.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Register.getToken());
                headers.put("Content-Type", "application/json");
                headers.put("Accept", "*/*");
                return headers;
            }

            // Returns the UTF-8 bytes of the JSON built before sending.
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    return null;
                }
            }

            // Overrides Volley's default form-encoded content type so the server receives the body
            // as JSON.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }


        };
        // 30000 ms initial timeout and zero retries give exactly one attempt, after which the
        // error listener runs. The backoff multiplier has no effect when no retries are made.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the singleton tied to HomeActivity.activityHome. The method returns before any
        // response arrives.
        VolleySingleton.getInstance(HomeActivity.activityHome).addToRequestQueue(stringRequest);
    }


    /**
     * Replays queued entries by calling AsignarBono4gVolley with each index. Entries for the
     * principal phone are always replayed. Entries for another phone are replayed only when they
     * carry a non-empty platform, that is, five fields. Returns at once when no queue has been
     * loaded.
     */
    public void recorrerColaDePremiosRuleta() {
        if (cola_premios == null)
            return;
        // Each index is turned into its entry string inside AsignarBono4gVolley at call time.
        // Removal after success uses that string rather than the index.
        for (int i = 0; i < cola_premios.size(); i++) {
            try {
                String plataforma = "";

                // Example: "B7/HOME/5550001/PROMO/APP" splits into five parts, giving platform
                // "APP". "B7/HOME/5550001" has three parts and a four-part entry has four, so in
                // both the platform stays empty.
                if (cola_premios.get(i).split("/").length == 5)
                    plataforma = cola_premios.get(i).split("/")[4];

                Log.i("cola_item_" + i, cola_premios.get(i).split("/")[2]);

                // Fields are [0] bono code, [1] ubicacion, [2] destination phone, [3] tipo_promo
                // and [4] platform. A non-empty platform is passed through, and
                // AsignarBono4gVolley uses it to override this.plataforma for the replay.
                if (Usuario.get_principalCellphone().equals(cola_premios.get(i).split("/")[2]) || !plataforma.equals("")) {
                    Log.i("cola_ingresa asignar_" + i, cola_premios.get(i));

                    // Arguments are reordered from the stored layout: code, phone, then ubicacion.
                    // The holder is null, so a successful replay updates no view.
                    AsignarBono4gVolley(i, cola_premios.get(i).split("/")[0], cola_premios.get(i).split("/")[2], cola_premios.get(i).split("/")[1], null, (cola_premios.get(i).split("/").length > 3 ? cola_premios.get(i).split("/")[3] : ""), plataforma);
                }
            } catch (JSONException e) {
                // A JSONException can only come from building the request body. The loop logs it
                // and continues with the next entry.
                Log.e(e.getMessage(), Objects.requireNonNull(e.getMessage()));
            }
        }
    }
}
