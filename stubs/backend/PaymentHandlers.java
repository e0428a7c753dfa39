// Stands in for the carrier's recharge, bill-payment, stored-card, operation-key and balance-transfer services.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;

import static stubs.backend.StubBackend.Auth.NONE;
import static stubs.backend.StubBackend.Auth.TOKEN;
import static stubs.backend.StubBackend.Reply;
import static stubs.backend.StubBackend.a;
import static stubs.backend.StubBackend.fault;
import static stubs.backend.StubBackend.header;
import static stubs.backend.StubBackend.o;

/** Recharges, bill payments, cards (RSB/REST), operation key (COE) and balance transfer. */
class PaymentHandlers {

    /** The only text the C2P caller takes as success. */
    static final String EN_PROCESO = "Operacion en proceso ...";
    static final String EXITO = "Operación exitosa";

    static void register(final StubBackend b) {
        final State st = b.state;

        // ---------- card top-up (Retrofit on 3scale, Volley on RSB; same path) ----------
        b.route("/Charges/refillAcountAsynchronous/executeService", NONE, r -> {
            State.Subscriber s = destination(st, r);
            double amount = State.amount(r.s("amountMoney"));
            String error = refillError(st, s, amount);
            String tx = error == null ? pay(st, s, amount, "TDC", r) : null;
            return Reply.json(o("refillAccountAsynchronous", o(
                    "Header", o("msgType", error == null ? "RESPONSE" : "ERROR",
                            "varArg", o("arg", a(o("key", error == null ? "000000" : "MSG050",
                                    "values", o("value", error == null ? tx : error))))),
                    "Body", error == null ? o() : o("Fault", fault("MSG050", error)))));
        });

        // ---------- authentication method of a debit card ----------
        b.route("/Payment/GetMercantilAuthMethodBS_v1/executeService", NONE, r -> Reply.json(o(
                "GetMercantilAuthMethod", o("Header", o("originator", "VE:TMVE:93:RSB", "destination", "VE:TMVE:76:APP",
                        "timestamp", State.now(), "msgType", "RESPONSE"),
                        "Body", o("getMercantilAuthMethodBSResponse", o("authenticationMethod", "CVV"))),
                "errorMessage", null)));

        // ---------- debit-card top-up ----------
        b.route("/Charges/RefillAccountByTDDAsynchronous/executeService", NONE, r -> {
            State.Subscriber s = destination(st, r);
            double amount = State.amount(r.s("amountMoney"));
            String error = refillError(st, s, amount);
            String tx = error == null ? pay(st, s, amount, "TDD", r) : null;
            return Reply.json(o("refillAccountByTDDAsynchronous", o("Header",
                    header(error == null ? "RESPONSE" : "ERROR", error == null ? "000000" : "MSG050",
                            error == null ? tx : error),
                    "Body", error == null ? o() : o("Fault", fault("MSG050", error))), "errorMessage", null));
        });

        // ---------- Pago Movil (C2P) top-up ----------
        b.route("/Charges/RefillAccountByC2PAsynchronous/executeService", NONE, r -> {
            State.Subscriber s = destination(st, r);
            double amount = State.amount(r.s("amountMoney"));
            String error = refillError(st, s, amount);
            if (error == null && !bankKnown(st, r.s("bankCode"))) {
                error = "El banco no está afiliado a Pago Móvil";
            }
            String tx = error == null ? pay(st, s, amount, "C2P", r) : null;
            JsonObject body = error != null ? o("Fault", fault("MSG051", error)) : o("refillAccountByC2PResponse", o(
                    "paymentDestinationItem", r.obj("paymentDestinationItem"),
                    "customerPaymentItem", o("IDCustomerPayment", tx, "amountCustomerPayment", String.valueOf(amount),
                            "paymentDateCustomerPayment", State.now())));
            return Reply.json(o("refillAccountByC2PAsynchronous", o("Header",
                    header(error == null ? "RESPONSE" : "ERROR", error == null ? "000000" : "MSG051",
                            error == null ? EN_PROCESO : error), "Body", body)));
        });

        // ---------- bill payment by C2P ----------
        b.route("/OCPA/Payment/PaymentAccountC2PAsyncBS", TOKEN, r -> {
            State.Subscriber s = destination(st, r);
            double amount = State.amount(r.s("amountMoney"));
            String error = s == null ? "El contrato indicado no existe" : amount <= 0 ? "Monto inválido" : null;
            if (error == null && !bankKnown(st, r.s("bankCode"))) {
                error = "El banco no está afiliado a Pago Móvil";
            }
            String tx = error == null ? pay(st, s, amount, "C2P_FACTURA", r) : null;
            return Reply.json(o("PaymentAccountC2PAsyncBS", o("Header",
                    header(error == null ? "RESPONSE" : "ERROR", error == null ? "000000" : "MSG051",
                            error == null ? EN_PROCESO + " " + tx : error),
                    "Body", error == null ? o() : o("Fault", fault("MSG051", error)))));
        });

        // ---------- bill payment by card ----------
        b.route("/Payment/PaymentAccountAsync/executeService", NONE, r -> {
            State.Subscriber s = destination(st, r);
            double amount = State.amount(r.s("amountMoney"));
            String error = s == null ? "La cuenta destino no existe" : amount <= 0 ? "Monto inválido" : null;
            String tx = error == null ? pay(st, s, amount, "TDC_FACTURA", r) : null;
            return Reply.json(o("PaymentAccountAsync", o("Header", header(error == null ? "RESPONSE" : "ERROR",
                    error == null ? "000000" : "MSG050", error == null ? tx : error),
                    "Body", error == null
                            ? o("paymentAccountAsyncResponse", o("transactionStatus", o("transactionStatus", "EN PROCESO")))
                            : o("Fault", fault("MSG050", error)))));
        });

        // ---------- generic gateway, dispatched on serviceName ----------
        b.route("/RSB/REST", NONE, r -> {
            String service = String.valueOf(r.s("serviceName"));
            JsonObject ok = o("message", EXITO, "causeMessage", null);
            switch (service) {
                case "FindBankList":
                    return Reply.json(o("functionalMessage", ok, "banks", st.seed.banks, "errors", null));
                case "FindCreditCardTypeList":
                    return Reply.json(o("functionalMessage", ok, "creditCardTypes", st.seed.cardTypes, "errors", null));
                case "FindCreditCardListByDocId": {
                    JsonArray cards = new JsonArray();
                    List<State.Subscriber> subs = st.byDoc(r.s("documentNumber"));
                    if (!subs.isEmpty()) {
                        synchronized (st) {
                            for (State.Card c : subs.get(0).cards) {
                                cards.add(o("creditCardId", c.creditCardId, "bankName", c.bankName,
                                        "creditCardNumber", c.creditCardNumber, "creditCardType", c.creditCardType,
                                        "cvv2", "***", "expirationDate", c.expirationDate));
                            }
                        }
                    }
                    return Reply.json(o("functionalMessage", ok, "creditCards", cards, "errors", null));
                }
                case "DeleteCreditCardToCustomer": {
                    List<State.Subscriber> subs = st.byDoc(r.s("documentNumber"));
                    String id = r.s("paymentMeanId");
                    boolean removed = false;
                    synchronized (st) {
                        for (State.Subscriber s : subs) {
                            for (Iterator<State.Card> it = s.cards.iterator(); it.hasNext(); ) {
                                if (String.valueOf(it.next().creditCardId).equals(id)) {
                                    it.remove();
                                    removed = true;
                                }
                            }
                        }
                    }
                    return Reply.json(o("functionalMessage", removed ? ok
                            : o("message", "ERROR", "causeMessage", "Tarjeta no encontrada"), "errors", null));
                }
                case "GenerateTokenByIP": {
                    // The gateway knows the line by the request's IP; here it is the document's first line.
                    List<State.Subscriber> subs = st.byDoc(r.s("documentNumber"));
                    if (!subs.isEmpty()) {
                        State.Token t = st.issueToken(subs.get(0), st.seed.tokenSeconds);
                        return Reply.json(o("functionalMessage", o("code", "000000", "message", EXITO),
                                "authorizationInfo", o("token", t.value, "expire", st.seed.tokenSeconds),
                                "subscriberId", subs.get(0).line, "errors", null));
                    }
                    // An unknown document: the gateway's refusal, a code with its warning.
                    return Reply.json(o("warnings", a(o("content", "El documento no posee líneas registradas")),
                            "functionalMessage", o("code", "MSG156", "message", "ERROR"), "errors", null));
                }
                case "FindCustomerAccountsListByDocId": {
                    JsonArray accounts = new JsonArray();
                    for (State.Subscriber s : st.byDoc(r.s("documentNumber"))) {
                        accounts.add(o("suscriberId", s.line, "accountNumber", s.accountNumber,
                                "productLine", s.productLine, "paymentMethod", s.ratingType,
                                "billingAccountNumber", s.billingAccount, "lifecycleStatus", s.state));
                    }
                    return Reply.json(o("functionalMessage", o("code", "000000", "message", EXITO),
                            "accounts", accounts, "errors", null));
                }
                default:
                    return Reply.json(o("functionalMessage", o("message", "ERROR", "causeMessage",
                            "Servicio no disponible: " + service), "errors", "Servicio no disponible"));
            }
        });

        // ---------- add and update a stored card ----------
        b.route("/Payment/AddCreditCardToCustomerBS/executeService", NONE, r -> card(st, r, true));
        b.route("/Payment/UpdateCreditCardBS/executeService", NONE, r -> card(st, r, false));

        // ---------- operation key (COE) ----------
        b.route("/Subscriber/FindSecurityQuestionsBS/executeService", NONE, r -> {
            State.Subscriber s = st.byLine(r.first("subscriberId", "userId"));
            if (s == null) {
                return Reply.json(coe("FindSecurityQuestionsBS", "MSG001", "El cliente no existe"));
            }
            JsonObject out = coe("FindSecurityQuestionsBS", null, null);
            out.getAsJsonObject("FindSecurityQuestionsBS").getAsJsonObject("Body")
                    .add("findSecurityQuestionsResponse", o("SecurityQuestions", st.seed.securityQuestions));
            out.add("errors", null);
            return Reply.json(out);
        });
        b.route("/Subscriber/ValidateSecurityQuestionsBS/executeService", NONE, r -> {
            State.Subscriber s = st.byLine(r.first("IDCustomerAccount", "userId"));
            if (s == null) {
                return Reply.json(coe("ValidateSecurityQuestionsBS", "MSG001", "El cliente no existe"));
            }
            JsonElement items = findArray(r.json, "SecurityAnswerItem");
            boolean all = items != null && items.getAsJsonArray().size() > 0;
            if (all) {
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    String expected = s.securityAnswers.get(item.get("IDQuestionsIdentification").getAsString());
                    if (expected == null || !expected.equalsIgnoreCase(item.get("textAnswersIdentification").getAsString())) {
                        all = false;
                    }
                }
            }
            return Reply.json(all ? coe("ValidateSecurityQuestionsBS", null, null)
                    : coe("ValidateSecurityQuestionsBS", "MSG077", "Las respuestas no coinciden con nuestros registros"));
        });
        b.route("/Subscriber/CreateOperationKeyBS/executeService", NONE, r -> {
            State.Subscriber s = st.byLine(r.s("userId"));
            synchronized (st) {
                if (s == null) {
                    return Reply.json(coe("CreateOperationKeyBS", "MSG001", "El cliente no existe"));
                }
                if (s.operationKey != null) {
                    return Reply.json(coe("CreateOperationKeyBS", "MSG070", "Cliente ya tiene clave"));
                }
                s.operationKey = st.plain(r.s("pinPartyAccount"));
            }
            return Reply.json(coe("CreateOperationKeyBS", null, null));
        });
        b.route("/Subscriber/ValidateOperationKeyBS/executeService", NONE, r -> {
            State.Subscriber s = st.byLine(r.s("userId"));
            if (s == null) {
                return Reply.json(coe("ValidateOperationKeyBS", "MSG001", "El cliente no existe"));
            }
            if (s.operationKey == null) {
                return Reply.json(coe("ValidateOperationKeyBS", "MSG071", "Clave no existe"));
            }
            if (!st.keyOk(s, r.s("pinPartyAccount"))) {
                return Reply.json(coe("ValidateOperationKeyBS", "MSG008",
                        s.keyBlocked ? "Cliente bloqueado" : "El usuario introdujo clave errada"));
            }
            return Reply.json(coe("ValidateOperationKeyBS", null, null));
        });
        b.route("/Subscriber/UnlockOperationKeyBS/executeService", NONE, r -> {
            State.Subscriber s = st.byLine(r.s("userId"));
            synchronized (st) {
                if (s == null) {
                    return Reply.json(coe("UnlockOperationKeyBS", "MSG001", "El cliente no existe"));
                }
                if (!s.keyBlocked) {
                    return Reply.json(coe("UnlockOperationKeyBS", "MSG072", "La clave no está bloqueada"));
                }
                s.keyBlocked = false;
                s.keyFailures = 0;
            }
            return Reply.json(coe("UnlockOperationKeyBS", null, null));
        });
        b.route("/Subscriber/UpdateOperationKeyBS/executeService", NONE, r -> {
            State.Subscriber s = st.byLine(r.s("userId"));
            synchronized (st) {
                if (s == null) {
                    return Reply.json(coe("UpdateOperationKeyBS", "MSG001", "El cliente no existe"));
                }
                s.operationKey = st.plain(r.s("pinPartyAccount"));
                s.keyBlocked = false;
                s.keyFailures = 0;
            }
            return Reply.json(coe("UpdateOperationKeyBS", null, null));
        });

        // ---------- balance transfer ----------
        b.route("/OCTA/api/transferAmount", TOKEN, r -> transfer(st, r));
    }

    /** The line or account a payment goes to (paymentDestinationItem), else the body's subscriber. */
    static State.Subscriber destination(State st, StubBackend.Req r) {
        JsonObject dest = r.obj("paymentDestinationItem");
        State.Subscriber s = null;
        if (dest != null) {
            s = st.byAccount(str(dest, "accountNumberCustomerAccount"));
            if (s == null) {
                s = st.byLine(str(dest, "msisdn"));
            }
            if (s == null) {
                s = st.byLine(str(dest, "accountNumberCustomerAccount"));
            }
        }
        return s;
    }

    /** Why a top-up is refused, or null: unknown line, bad amount, outside the recharge limits. */
    static String refillError(State st, State.Subscriber s, double amount) {
        if (s == null) {
            return "El número destino no existe";
        }
        if (amount <= 0) {
            return "Monto inválido";
        }
        if (s.prepaid()) {
            String min = st.param("RECARGA", "REC_MONTO_MIN");
            String max = st.param("RECARGA", "REC_MONTO_MAX");
            if ((min != null && amount < State.amount(min)) || (max != null && amount > State.amount(max))) {
                return "El monto debe estar entre " + min + " y " + max;
            }
        }
        return null;
    }

    /** Applies a payment and records it; returns the transaction id. */
    static String pay(State st, State.Subscriber s, double amount, String channel, StubBackend.Req r) {
        st.credit(s, amount);
        String tx = String.valueOf(st.next());
        st.record("pago", s.line, o("channel", channel, "amount", amount, "transactionId", tx,
                "origin", r.first("msisdnNotification", "userId")));
        return tx;
    }

    /** Bank codes come AES-encrypted; a readable 4-digit code must be a seeded bank's. */
    static boolean bankKnown(State st, String raw) {
        String code = st.plain(raw);
        if (code == null || !code.matches("[0-9]{4}")) {
            return true;
        }
        return State.item(st.seed.banks, "bankCode", code) != null;
    }

    static StubBackend.Reply card(State st, StubBackend.Req r, boolean add) {
        String root = add ? "AddCreditCardToCustomerBS" : "UpdateCreditCardBS";
        List<State.Subscriber> subs = st.byDoc(r.s("cardNrNationalIdentityCardIdentification"));
        State.Subscriber s = st.byLine(r.s("userId"));
        if (s == null && !subs.isEmpty()) {
            s = subs.get(0);
        }
        String error = null;
        if (s == null) {
            error = "El cliente no existe";
        } else if (!st.keyOk(s, r.s("pinPartyAccount"))) {
            error = "El usuario introdujo clave errada";
        }
        if (error != null) {
            return Reply.json(o("Envelope", o("Body", o("Fault", fault("MSG008", error)))));
        }
        String number = String.valueOf(st.plain(r.s("creditCardNumber")));
        String last4 = number.length() >= 4 ? number.substring(number.length() - 4) : number;
        JsonObject company = r.obj("paymentMethodCompany");
        JsonObject type = r.obj("creditCardType");
        synchronized (st) {
            State.Card c = null;
            for (State.Card existing : s.cards) {
                if (existing.creditCardNumber.endsWith(last4)) {
                    c = existing;
                }
            }
            if (c == null) {
                if (!add) {
                    return Reply.json(o("Envelope", o("Body", o("Fault", fault("MSG090", "Tarjeta no encontrada")))));
                }
                c = new State.Card();
                c.creditCardId = st.next();
                c.creditCardNumber = "************" + last4;
                s.cards.add(c);
            }
            c.bankName = company != null && company.has("name") ? company.get("name").getAsString() : c.bankName;
            c.creditCardType = type != null && type.has("id") ? type.get("id").getAsString() : c.creditCardType;
            c.expirationDate = st.plain(r.s("expirationDate"));
        }
        String inner = add ? "addCreditCardToCustomerBSResponse" : "updateCreditCardBSResponse";
        return Reply.json(o(add ? root : "UpdateCreditCardBSResponse", o("Body", o(inner,
                o("return", o("FunctionalMessage", o("message", EXITO)))))));
    }

    /** Answer of the operation-key services; code null = success. */
    static JsonObject coe(String op, String code, String message) {
        boolean ok = code == null;
        return o(op, o("Header", header(ok ? "RESPONSE" : "ERROR", ok ? "000000" : code, ok ? EXITO : message),
                "Body", ok ? o() : o("Fault", fault(code, message))));
    }

    static StubBackend.Reply transfer(State st, StubBackend.Req r) {
        State.Subscriber from = st.byLine(r.s("originTelephoneNumberInfo"));
        State.Subscriber to = st.byLine(r.s("destinationTelephoneNumberInfo"));
        double amount = State.amount(r.s("amountMoney"));
        String pin = r.s("pinPartyAccount");
        if (from == null) {
            return Reply.json(transferReply("ERROR", "NO EXITOSA", "Cliente no autorizado para realizar transferencias"));
        }
        if (from.operationKey == null) {
            return Reply.json(transferFault("MSG071", "Clave no existe"));
        }
        if (from.keyBlocked) {
            return Reply.json(transferFault("MSG073", "Cliente bloqueado"));
        }
        if (pin != null && !st.keyOk(from, pin)) {
            // Wrong operation key: the gateway's faultResponse with MSG008.
            return Reply.json(o("TransferAmountBS", o("faultResponse",
                    o("faultcode", "MSG008", "faultstring", "El usuario introdujo clave errada"))));
        }
        String max = st.param("TRANSFERENCIA", "TNF_MONTO_MAX");
        String min = st.param("TRANSFERENCIA", "TNF_MONTO_MIN");
        String error = null;
        if (to == null || !to.prepaid()) {
            error = to == null ? "Le informamos que el numero destino no es valido"
                    : "Le informamos que el plan destino es invalido";
        } else if (to == from) {
            error = "Le informamos que la cuenta origen y destino son la misma";
        } else if (amount <= 0 || (min != null && amount < State.amount(min))) {
            error = "Le informamos que el monto es invalido";
        } else if (max != null && amount > State.amount(max)) {
            error = "Le informamos que ha excedido el monto permitido a transferir.";
        }
        String tx = null;
        if (error == null) {
            synchronized (st) {
                if (from.balance + 1e-9 < amount) {
                    error = "Le informamos que su saldo es insuficiente para realizar la transferencia";
                } else {
                    from.balance = State.round(from.balance - amount);
                    to.balance = State.round(to.balance + amount);
                    tx = String.valueOf(st.next());
                }
            }
        }
        if (error != null) {
            st.sms("7878", "0" + from.line, error);
            return Reply.json(transferReply("ERROR", "NO EXITOSA", error));
        }
        String amountText = String.format(java.util.Locale.US, "%.2f", amount);
        st.record("transferencia", from.line, o("to", to.line, "amount", amount, "transactionId", tx));
        st.sms("7878", "0" + from.line, "Le informamos que su transferencia ID " + tx
                + " por BsS " + amountText + " al numero 0" + to.line + " ha sido realizada");
        st.sms("7878", "0" + to.line, "Le informamos que el numero 0" + from.line
                + " le ha transferido BsS " + amountText);
        // The caller takes the word after "ID" as the id and the 7th word after it as the line.
        return Reply.json(transferReply("RESPONSE", "EXITOSA", "La transferencia ID " + tx
                + " fue exitosa hacia el numero 0" + to.line + " por BsS " + amountText));
    }

    static JsonObject transferReply(String msgType, String code, String message) {
        return o("TransferAmountBS", o("Header", o("msgType", msgType),
                "Body", o("TransferAmountBSResponse", o("responseMessage", message, "detailResultCodeInfo", code))));
    }

    static JsonObject transferFault(String code, String message) {
        return o("TransferAmountBS", o("Header", o("msgType", "ERROR"), "Body", o("Fault", fault(code, message))));
    }

    static String str(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static JsonElement findArray(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) {
            return null;
        }
        for (java.util.Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            if (entry.getKey().equals(key) && entry.getValue().isJsonArray()) {
                return entry.getValue();
            }
            JsonElement found = findArray(entry.getValue(), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
