// Stands in for the gateway's login, account, home-content and eSIM services and the eSIM SDK licence server.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubs.backend.StubBackend.Auth.NONE;
import static stubs.backend.StubBackend.Auth.TOKEN;
import static stubs.backend.StubBackend.Auth.TOKEN_IN_BODY;
import static stubs.backend.StubBackend.Reply;
import static stubs.backend.StubBackend.a;
import static stubs.backend.StubBackend.functional;
import static stubs.backend.StubBackend.header;
import static stubs.backend.StubBackend.o;

/** Authentication, session, account, home content, eSIM onboarding and the SDK server. */
class AccountHandlers {

    static void register(final StubBackend b) {
        final State st = b.state;

        // ---------- one-time code: sent by SMS from 28863 ----------
        b.route("/OCGOTP/api/generateotp", NONE, r -> {
            String line = r.first("userId", "subscriberId", "msisdn");
            String doc = r.first("documentNumber", "cardNrNationalIdentityCardIdentification");
            State.Subscriber s = st.byLine(line);
            if (s == null || !State.docKey(s.docNumber).equals(State.docKey(doc))) {
                return Reply.json(o("warnings", a(o("content", "Datos no coinciden")),
                        "functionalMessage", o("code", "MSG156", "message", "ERROR", "causeCode", "MSG156",
                                "causeMessage", "El número no pertenece al documento indicado"), "errors", null));
            }
            st.issueOtp(s);
            return Reply.json(o("warnings", null, "functionalMessage", o("code", "000000",
                    "message", "Operación exitosa", "causeCode", "000000", "causeMessage", "OTP enviado"), "errors", null));
        });

        // ---------- OAuth token bound to the one-time code ----------
        b.route("/realms/apis/protocol/openid-connect/token", NONE, r -> {
            String line = r.first("userId", "msisdn");
            String doc = r.s("documentNumber");
            String otp = r.s("otp");
            State.Subscriber s = st.byLine(line);
            if (s == null) {
                List<State.Subscriber> byDoc = st.byDoc(doc);
                s = byDoc.isEmpty() ? null : byDoc.get(0);
            }
            if (s == null || otp == null || !st.checkOtp(otp, line, doc)) {
                return Reply.status(400, o("error", "invalid_grant", "error_description", "Codigo de verificacion invalido o vencido"));
            }
            return Reply.json(token(st.issueToken(s, st.seed.tokenSeconds), st.seed.tokenSeconds));
        });

        // ---------- eSIM client credentials, eSIM token without code ----------
        b.route("/OCGE/api/retrieverTokenEsim", NONE, r -> {
            // The app's client credentials go to the user id it sends (on a new install, the code's
            // own fallback); the client secret is checked at the token endpoint below.
            if (r.s("userId") == null) {
                return Reply.status(403, o("error", "403", "message", "Usuario no autorizado"));
            }
            return Reply.json(o("RetrieverTokenEsimBS", o("Header", o("msgType", "RESPONSE"),
                    "Body", o("RetrieverTokenEsimBSResponse", o("retrieverTokenEsim",
                            o("clientId", st.seed.esim.get("clientId"), "clientSecret", st.seed.esim.get("clientSecret")))))));
        });
        b.route("/realms/apis-esim/protocol/openid-connect/token", NONE, r -> {
            State.Subscriber s = st.byLine(r.first("userId", "msisdn"));
            boolean client = st.seed.esim.get("clientId").getAsString().equals(r.s("client_id"))
                    && st.seed.esim.get("clientSecret").getAsString().equals(r.s("client_secret"));
            if (!client || s == null || !State.docKey(s.docNumber).equals(State.docKey(r.s("documentNumber")))) {
                return Reply.status(400, o("error", "invalid_client", "error_description", "Credenciales invalidas"));
            }
            return Reply.json(token(st.issueToken(s, st.seed.tokenSeconds), st.seed.tokenSeconds));
        });

        // ---------- account list of a document ----------
        b.route("/accountManagement/v4/partyAccount", TOKEN, r -> {
            String doc = r.s("documentNumber");
            String msisdn = r.s("msisdn");
            List<State.Subscriber> subs = st.byDoc(doc);
            if (subs.isEmpty()) {
                return Reply.status(404, o("code", "MSG404", "message", "No se encontraron cuentas para el documento"));
            }
            if (msisdn != null && !msisdn.isEmpty() && !State.docKey(r.token.docNumber).equals(State.docKey(doc))) {
                return Reply.json(o("partyAccount", null, "code", "MSG156", "message", "unauthorized_client"));
            }
            JsonArray list = new JsonArray();
            for (State.Subscriber s : subs) {
                list.add(o("id", s.accountNumber, "state", s.state, "description", s.productLine,
                        "accountRelationship", a(o("account", o("id", s.billingAccount, "ratingType", s.ratingType))),
                        "contact", a(o("contactName", s.name, "contactMedium", a(
                                o("mediumType", "TELEPHONE_NUMBER", "characteristic", o("phoneNumber", State.like(msisdn, s.line))),
                                o("mediumType", "POSTAL_ADDRESS", "characteristic", o("postalAddress", s.address)))))));
            }
            return Reply.json(o("partyAccount", list, "code", null, "message", null));
        });

        // ---------- balance (bare array) ----------
        b.route("/FindFinancialAccountInfoByIdSS", TOKEN, r -> {
            State.Subscriber s = subscriber(st, r);
            if (s == null) {
                return Reply.status(404, o("message", "No se encontraron datos de la cuenta"));
            }
            JsonObject valid = o("startDateTime", State.date("yyyy-MM-dd'T'00:00:00", -30),
                    "endDateTime", State.date("yyyy-MM-dd'T'00:00:00", 30));
            JsonArray out = a(o("type", "TOTAL_BALANCE", "status", "ACTIVO",
                    "walletBalance", money(s.wallet), "positiveAmount", money(s.balance),
                    "remainedAmount", money(s.debt), "validFor", valid));
            // The rent; a prepaid line's due date is read from its start.
            out.add(o("type", "RENTA_BALANCE", "status", "ACTIVO", "walletBalance", money(s.wallet),
                    "positiveAmount", money(s.rent), "remainedAmount", money(s.debt), "validFor", o(
                            "startDateTime", State.date("yyyy-MM-dd'T'00:00:00", 30),
                            "endDateTime", State.date("yyyy-MM-dd'T'00:00:00", 60))));
            return Reply.json(out);
        });

        // ---------- plan, services and quotas ----------
        b.route("/FindProductOfferByCustomerAccountSS", TOKEN, r -> {
            State.Subscriber s = subscriber(st, r);
            if (s == null) {
                return Reply.json(o("FindProductOfferByCustomerAccountSS", o(
                        "Header", header("ERROR", "MSG001", "N"),
                        "Body", o("findProductOfferByCustomerAccountSSResponseFault",
                                o("exceptionCode", "MSG001", "exceptionMessage", "La cuenta no posee información registrada")))));
            }
            JsonArray quotas = new JsonArray();
            synchronized (st) {
                for (State.Quota q : s.quotas) {
                    quotas.add(o("id", q.id, "name", q.name, "unity", q.unity, "description", q.description,
                            "availableQuantity", num(q.available), "totalQuantity", num(q.total),
                            "consumedQuantity", num(q.total - q.available),
                            "duration", o("initDate", q.initDate, "endDate", q.endDate)));
                }
            }
            return Reply.json(o("FindProductOfferByCustomerAccountSS", o(
                    "Header", header("RESPONSE", "000000", "N"),
                    "Body", o("findProductOfferByCustomerAccountSSResponse", o(
                            "plan", o("name", s.planName, "id", s.planCode),
                            "valueAddedServices", s.services, "quotas", quotas, "equipment", o())))));
        });

        // ---------- check digits of a billing account ----------
        b.route("/FindComplementaryAccountInfo", TOKEN, r -> {
            String account = r.s("billingAccountNumber");
            State.Subscriber s = st.byAccount(account);
            boolean ok = s != null;
            return Reply.json(o("FindComplementaryAccountInfo", o(
                    "Header", header(ok ? "RESPONSE" : "ERROR", ok ? "000000" : "MSG001",
                            ok ? "Operación exitosa" : "Cuenta no encontrada"),
                    "Body", o("findComplementaryAccountInfoResponse", o("billingAccountNumber", account,
                            "billingAccountNumberValidators", ok ? checkDigits(s.billingAccount) : null,
                            "message", ok ? "Operación exitosa" : "La cuenta no existe")))));
        });

        // ---------- activation date ----------
        b.route("/findAccountActivationDate", TOKEN_IN_BODY, r -> {
            State.Subscriber s = st.byAccount(r.s("accountId"));
            if (s == null) {
                s = st.byLine(r.s("userId"));
            }
            if (s == null) {
                return Reply.json(o("code", "MSG001", "error", "Cuenta no encontrada", "startDate", null, "message", "Cuenta no encontrada"));
            }
            return Reply.json(o("code", "000000", "error", null, "startDate", s.activationDate, "message", "Operación exitosa"));
        });

        // ---------- prepaid ("hybrid") balance of a juridical line, RSB envelope ----------
        b.route("/Subscriber/FindSubscriberBalanceBS/executeService", TOKEN_IN_BODY, r -> {
            State.Subscriber s = st.byLine(r.s("subscriberId"));
            if (s == null) {
                return Reply.json(o("FindSubscriberBalanceBS", o("Header", header("ERROR", "MSG049", "El número no existe"),
                        "Body", o("findSubscriberBalanceBSResponse", o("exceptionCode", "MSG049", "exceptionMessage", "El número no existe")))));
            }
            // The caller takes only this exact result text as success.
            return Reply.json(o("FindSubscriberBalanceBS", o("Header", header("RESPONSE", "000000", "Operación Exitosa"),
                    "Body", o("findSubscriberBalanceBSResponse", o("balance", String.format(java.util.Locale.US, "%.2f", s.balance))))));
        });

        // ---------- legal representative of a juridical account ----------
        b.route("/getAuthorizedRepresentationByAccount", TOKEN, r -> {
            State.Subscriber s = st.byAccount(r.s("accountNumberCustomerAccount"));
            if (s == null) {
                s = st.byLine(r.s("subscriberId"));
            }
            JsonObject head = o("originator", "VE:TMVE:93:RSB", "destination", "VE:TMVE:65:AVILA", "timestamp", State.now());
            if (s == null || s.representative == null) {
                head.addProperty("msgType", "ERROR");
                head.add("varArg", o("arg", a(o("key", "MSG001", "values", o("value", a("Sin representantes"))))));
                return Reply.json(o("GetAuthorizedRepresentationByAccount", o("Header", head,
                        "Body", o("getAuthorizedRepresentationByAccountResponse", a(),
                                "error", o("exceptionCode", "MSG001", "exceptionMessage", "La cuenta no posee representantes")))));
            }
            head.addProperty("msgType", "RESPONSE");
            head.add("varArg", o("arg", a(o("key", "0000", "values", o("value", a("Operación exitosa"))))));
            JsonObject rep = o("typeCatalog", "R", "idTypeNationalIdentityCardIdentification", "1",
                    "cardNrNationalIdentityCardIdentification", s.representative.docNumber,
                    "idRepresentation", 1, "parentIdRepresentation", 0, "partyIdIndividual", "PI" + s.representative.docNumber,
                    "partyIdOrganization", "PO" + State.docKey(s.docNumber), "interactionStatusBusinessInteraction", "A",
                    "interactionDateBusinessInteraction", s.activationDate, "interactionDateCompleteBusinessInteraction", s.activationDate,
                    "legalNameIndividualName", s.representative.name,
                    "contactMediumList", a(o("typeContactMedium", "EMAIL", "nameContactMedium", "Correo", "valueContactMedium", s.email)),
                    "documentValidator", "0");
            return Reply.json(o("GetAuthorizedRepresentationByAccount", o("Header", head,
                    "Body", o("getAuthorizedRepresentationByAccountResponse", a(rep), "error", null))));
        });

        // ---------- app parameters (the login asks for them before it stores its new token) ----------
        b.route("/MSEPA/ParametrosApp", NONE, r -> Reply.json(o("functionalMessage",
                o("msgType", "EXITOSO", "code", "00000"), "ParametrosApp", st.seed.parametros)));

        // ---------- install registration ----------
        b.route("/MSEIA/IngresosApp", TOKEN, r -> {
            st.record("ingreso", r.first("movil", "subscriberId"), r.json);
            return Reply.json(functional(true, "IngresosApp", o("code", "00000", "result", "Registro exitoso"), null, null));
        });

        // ---------- menu, club images, bonus clients ----------
        b.route("/MSEPM/ParametrosMenu", TOKEN, r -> Reply.json(o("functionalMessage", o("msgType", "EXITOSO"),
                "ParametrosMenu", st.seed.menu)));
        b.route("/MSELI/ListarImages", TOKEN_IN_BODY, r -> Reply.json(o("functionalMessage", o("msgType", "EXITOSO"),
                "ListarImagenes", st.seed.images, "error", null, "detalle", "OK", "status_code", 200, "traza", null)));
        b.route("/MSEBCB/BuscarClienteBono", TOKEN, r -> {
            String line = State.norm(r.first("movil", "subscriberId"));
            String tipo = r.s("tipo_bono");
            JsonArray found = new JsonArray();
            for (JsonElement e : st.seed.bonusClients) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("line").getAsString().equals(line)
                        && (tipo == null || tipo.equalsIgnoreCase(c.get("tipo_bono").getAsString()))) {
                    found.add(o("tipo_tx", c.get("tipo_bono"), "codigo_paquete", c.get("codigo_paquete"),
                            "fecha_transaccion", State.today(), "respuesta_transaccion", "Cliente encontrado"));
                }
            }
            if (tipo == null || "BZED".equalsIgnoreCase(tipo)) {
                // Single-result shape (an object under BuscarClienteBono).
                return Reply.json(o("BuscarClienteBono", found.size() > 0
                        ? o("code", "00000", "result", "Cliente encontrado")
                        : o("code", "NA22003", "result", "Cliente no encontrado")));
            }
            if (found.size() == 0) {
                return Reply.json(functional(false, "BuscarClienteBono", null, "NA22003", "Cliente no encontrado"));
            }
            return Reply.json(functional(true, "BuscarClienteBono", found, null, null));
        });

        // ---------- public IP (the ipify base, rewritten to the root) ----------
        b.route("/", NONE, r -> Reply.text("127.0.0.1"));

        // ---------- eSIM onboarding ----------
        b.route("/MS/api/validateidtelesim", TOKEN, r -> {
            String iccid = r.s("esimSerial");
            State.Subscriber s = st.byLine(r.s("subscriberId"));
            JsonElement owner = iccid == null ? null : st.seed.esim.getAsJsonObject("iccids").get(iccid);
            boolean ok = s != null && owner != null && owner.getAsString().equals(s.line);
            return Reply.json(o("ValidateIdTelEsimResponse", o(
                    "Header", o("msgType", ok ? "Operación exitosa" : "ERROR"),
                    "Body", o("validateIdTelEsimResponse", o("valid", ok ? "true" : "false"),
                            "error", ok ? null : o("exceptionId", s == null ? "SVC1000" : "SVC1006",
                                    "userMessage", s == null ? "La línea no existe" : "El serial de la eSIM no corresponde a la línea")))));
        });
        b.route("/thales/getactivationcode", TOKEN, r -> {
            String iccid = r.s("iccid");
            State.Subscriber s = st.byLine(r.s("subscriberId"));
            JsonElement owner = iccid == null ? null : st.seed.esim.getAsJsonObject("iccids").get(iccid);
            if (s == null || owner == null || !owner.getAsString().equals(s.line)) {
                return Reply.json(o("header", o("functionExecutionStatus", o("status", "Failed")),
                        "qrCodeString", null, "message", "ICCID no valido para la línea"));
            }
            st.record("esim", s.line, r.json);
            return Reply.json(o("header", o("functionExecutionStatus", o("status", "Executed-Success")),
                    "qrCodeString", "LPA:1$smdp.example$" + iccid.substring(Math.max(0, iccid.length() - 8)) + "-" + st.next(),
                    "message", "Operación exitosa"));
        });
        b.route("/MS/api/eSIMProvisioning", TOKEN, r -> {
            String iccid = r.s("iccid");
            boolean ok = iccid != null && st.seed.esim.getAsJsonObject("iccids").has(iccid);
            return Reply.json(o("EsimProvisioning", o("Header", o("msgType", ok ? "RESPONSE" : "ERROR"),
                    "Body", o("EsimProvisioningResponse", ok ? o("qrCodeImage", "iVBORw0KGgo=") : null,
                            "error", ok ? null : o("exceptionCode", "MSG044", "exceptionMessage", "ICCID no encontrado")))));
        });
        b.route("/MSER/ReCaptcha", TOKEN, r -> {
            // Stands in for the anti-bot assessment: the app has no reCAPTCHA client and sends no
            // token, which lets the code go on; only a token marked as a robot's scores low.
            String tk = r.s("token");
            boolean human = tk == null || !tk.toLowerCase().contains("robot");
            return Reply.json(o("detail", o("functionalMessage", o("msgType", human ? "EXITOSO" : "ERROR",
                    "score", human ? "0.9" : "0.1"), "warnings", o("resul", human ? "Verificación exitosa" : "Verificación fallida"))));
        });

        // ---------- eSIM SDK server: the licence is always refused ----------
        StubBackend.Handler refuse = r -> Reply.status(403, o("message", "Licencia no válida para esta aplicación"));
        b.route("/v1/licence", NONE, refuse);
        b.route("/v1/esim/status", NONE, refuse);
        b.route("/v1/esim/installation", NONE, refuse);
        b.route("/v1/log", NONE, refuse);
    }

    static JsonObject token(State.Token t, int seconds) {
        return o("access_token", t.value, "expires_in", String.valueOf(seconds), "refresh_expires_in", "0",
                "token_type", "Bearer", "not-before-policy", "0", "scope", "profile");
    }

    /** The subscriber a body names: account number first, then the line fields, then the token's line. */
    static State.Subscriber subscriber(State st, StubBackend.Req r) {
        State.Subscriber s = st.byAccount(r.first("accountNumber", "accountNumberCustomerAccount", "accountId"));
        if (s == null) {
            s = st.byLine(r.first("subscriberId", "movil", "msisdn", "userId"));
        }
        if (s == null && r.token != null) {
            s = st.byLine(r.token.line);
        }
        return s;
    }

    static JsonObject money(double amount) {
        return o("amount", amount, "units", "VES");
    }

    static String num(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(State.round(v));
    }

    /** Two check digits shown for a billing account (sum of digits mod 97). */
    static String checkDigits(String account) {
        int sum = 0;
        for (char c : account.toCharArray()) {
            if (Character.isDigit(c)) {
                sum = sum * 10 + (c - '0');
                sum %= 97;
            }
        }
        return String.format("%02d", sum);
    }
}
