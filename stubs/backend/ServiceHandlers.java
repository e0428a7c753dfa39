// Stands in for the carrier's package, plan, extra-data, PUK, club, promotion, audit, ticket and invoice services.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import static stubs.backend.StubBackend.Auth.NONE;
import static stubs.backend.StubBackend.Auth.TOKEN;
import static stubs.backend.StubBackend.Auth.TOKEN_IN_BODY;
import static stubs.backend.StubBackend.Reply;
import static stubs.backend.StubBackend.a;
import static stubs.backend.StubBackend.functional;
import static stubs.backend.StubBackend.fault;
import static stubs.backend.StubBackend.header;
import static stubs.backend.StubBackend.o;

/** Packages, plans, extra data, PUK, club and promotions, bonuses, audits, tickets, invoices. */
class ServiceHandlers {

    static void register(final StubBackend b) {
        final State st = b.state;

        // ---------- package catalogue ----------
        b.route("/MS/api/v2/FindLimitedPackageBS", TOKEN_IN_BODY, r -> Reply.json(o(
                "FindLimitedPackageBS", o("Header", o("msgType", "RESPONSE"),
                        "Body", o("limitedPackageMenu", o("categoryPackageList", st.seed.packages), "error", null)),
                "error", null, "code", null, "message", null, "faultResponse", null)));

        // ---------- buy a package ----------
        b.route("/MS/api/v2/SubscribeLimitedPackageCS", TOKEN_IN_BODY, r -> {
            // The app sends the billing account of the last listed account; the line is the key.
            State.Subscriber s = st.byLine(r.s("subscriberId"));
            if (s == null) s = AccountHandlers.subscriber(st, r);
            String code = r.s("packageCode");
            JsonObject pkg = findPackage(st, code);
            String[] error = null;
            if (s == null) {
                error = new String[]{"MSG001", "El Cliente No Existe"};
            } else if (pkg == null) {
                error = new String[]{"MSG111", "Paquete no disponible"};
            } else if (recently(st, s, code, 180)) {
                error = new String[]{"MSG134", "Cliente ya posee el Mini Paquete activo"};
            } else if (!st.charge(s, State.amount(pkg.get("packageValue").getAsString()))) {
                error = new String[]{"MSG020", "Saldo insuficiente para realizar la compra del paquetico"};
            }
            JsonObject inner;
            if (error != null) {
                inner = o("faultResponse", null, "Header", o("msgType", "ERROR"), "Body", o(
                        "subscribeLimitedPackageCSResponse", null,
                        "subscribeLimitedPackageCSResponseFault", o("exceptionCode", error[0], "exceptionMessage", error[1])));
            } else {
                addQuota(st, s, pkg.get("packageUnity").getAsString(), State.amount(pkg.get("quantity").getAsString()),
                        pkg.get("packageName").getAsString());
                String tx = String.valueOf(st.next());
                st.record("paquete", s.line, o("packageCode", code, "transactionId", tx, "epoch", System.currentTimeMillis()));
                inner = o("faultResponse", null, "Header", o("msgType", "RESPONSE"), "Body", o(
                        "subscribeLimitedPackageCSResponse", o("detailResultCodeInfo", 0,
                                "descriptionProductSpecification", pkg.get("packageName"), "boltonId", code,
                                "endDateTime", State.date("yyyy-MM-dd'T'HH:mm:ss", 1), "transactionId", tx),
                        "subscribeLimitedPackageCSResponseFault", null));
            }
            return Reply.json(o("SubscribeLimitedPackageCS", inner, "error", null, "code", null, "message", null,
                    "faultResponse", null, "SubscribeLimitedPackageCSOtp", null));
        });

        // ---------- prepaid plans, plan change ----------
        b.route("/MS/api/FindAvailablePrepaidPlansBS", TOKEN_IN_BODY, r -> {
            State.Subscriber s = AccountHandlers.subscriber(st, r);
            boolean ok = s != null && s.prepaid();
            return Reply.json(o("FindAvailablePrepaidPlansBS", o("Header", o("msgType", ok ? "RESPONSE" : "ERROR"),
                    "Body", o("plansList", ok ? st.seed.prepaidPlans : null,
                            "findAvailablePrepaidPlansBSResponseFault", ok ? null
                                    : o("exceptionCode", "MSG140", "exceptionMessage", "La línea no es prepago"))),
                    "error", null, "code", null, "message", null));
        });
        b.route("/MS/api/UpdatePrepaidSubscriberPlanBS", TOKEN_IN_BODY, r -> {
            State.Subscriber s = AccountHandlers.subscriber(st, r);
            String planCode = r.s("planCode");
            JsonObject plan = State.item(st.seed.prepaidPlans, "planCode", planCode);
            if (s != null && r.s("pinPartyAccount") != null && !st.keyOk(s, r.s("pinPartyAccount"))) {
                return Reply.json(o("UpdatePrepaidSubscriberPlanBS", o("faultResponse",
                        o("faultcode", "MSG008", "faultstring", "El usuario introdujo clave errada"))));
            }
            // A plan costs its amount with the 16% tax, as the app checks and shows it.
            String[] error = null;
            synchronized (st) {
                if (s == null) {
                    error = new String[]{"MSG001", "El Cliente No Existe"};
                } else if (plan == null || !s.prepaid()) {
                    error = new String[]{"MSG140", "El plan solicitado no está disponible para la línea"};
                } else if (planCode.equals(s.planCode)) {
                    error = new String[]{"MSG143", "La línea ya posee el plan solicitado"};
                } else if (s.planChanges >= 1) {
                    error = new String[]{"MSG142", "Máximo de cambios de plan alcanzado"};
                } else if (!st.charge(s, State.round(State.amount(plan.get("planPaymentAmount").getAsString()) * 1.16))) {
                    error = new String[]{"MSG020", "Saldo insuficiente para el cambio de plan"};
                } else {
                    s.planCode = planCode;
                    s.planName = plan.get("planName").getAsString();
                    s.planChanges++;
                    if (plan.has("quotas")) {
                        s.quotas = new ArrayList<>();
                        for (JsonElement q : plan.getAsJsonArray("quotas")) {
                            State.Quota quota = StubBackend.GSON.fromJson(q, State.Quota.class);
                            quota.available = quota.total;
                            quota.initDate = State.today();
                            quota.endDate = State.date("yyyy-MM-dd", 30);
                            s.quotas.add(quota);
                        }
                    }
                }
            }
            if (error == null) {
                st.record("cambioPlan", s.line, o("planCode", planCode));
            }
            return Reply.json(o("UpdatePrepaidSubscriberPlanBS", o("faultResponse", null,
                    "Header", o("msgType", error == null ? "RESPONSE" : "ERROR"),
                    "Body", o("updatePrepaidSubscriberPlanBS", error == null
                                    ? o("detailsResultCodeInfo", "0", "detailResultDescriptionInfo", "Operacion Exitosa") : null,
                            "updatePrepaidSubscriberPlanBSResponseFault", error == null ? null
                                    : o("exceptionCode", error[0], "exceptionMessage", error[1]))),
                    "error", null, "message", null));
        });

        // ---------- extra data ----------
        StubBackend.Handler extradatos = r -> {
            State.Subscriber s = AccountHandlers.subscriber(st, r);
            String code = r.s("idFeaturePlan");
            JsonObject option = State.item(st.seed.extradatos, "code", code);
            String pin = r.s("pinPartyAccount");
            if (s != null && pin != null && !st.keyOk(s, pin)) {
                // Both readers: the Retrofit one reads ExtradataActivation.faultResponse, the
                // Volley one reads the first key (ValidateOperationKeyBS).
                JsonObject out = o("ValidateOperationKeyBS", o("Header", o("msgType", "ERROR"),
                        "Body", o("Fault", fault("MSG008", "La clave de operaciones especiales es incorrecta"))));
                out.add("ExtradataActivation", o("faultResponse",
                        o("faultcode", "MSG008", "faultstring", "La clave de operaciones especiales es incorrecta")));
                return Reply.json(out);
            }
            String error = null;
            if (s == null) {
                error = "El documento de identidad que ingresaste es invalido, por favor intenta de nuevo.";
            } else if (option == null) {
                error = "Tu cuenta no cumple las condiciones del servicio.";
            } else if (!st.charge(s, option.get("costo").getAsDouble())) {
                error = "Actualmente no posees suficiente saldo para realizar la activacion";
            }
            if (error != null) {
                return Reply.json(o("ExtradataActivation", o("Header", o("msgType", "ERROR"),
                        "Body", o("Fault", fault("MSG060", error)), "faultResponse", null)));
            }
            st.addData(s, option.get("megas").getAsDouble(), option.get("nombre").getAsString());
            st.record("extradatos", s.line, o("code", code));
            return Reply.json(o("ExtradataActivation", o("Header", header("RESPONSE", "000000",
                    "La activacion del Extradatos " + option.get("nombre").getAsString() + " ha sido realizada con exito."),
                    "Body", o(), "faultResponse", null)));
        };
        b.route("/OCED/api/v1/feature/activate", TOKEN, extradatos);
        b.route("/Subscriber/ExtradataActivationBS/executeService", TOKEN, extradatos);

        // ---------- SIM PUK ----------
        b.route("/MS/api/FindSimCardPukCodeCS", TOKEN_IN_BODY, r -> {
            State.Subscriber s = AccountHandlers.subscriber(st, r);
            boolean ok = s != null && s.puk != null;
            return Reply.json(o("FindSimCardPukCodeCS", o("Header", o("msgType", ok ? "RESPONSE" : "ERROR"),
                    "Body", o("findSimCardPukCodeCSResponse", ok ? o("pukNumberValue", s.puk, "pinNumberValue", s.pin) : null,
                            "findSimCardPukCodeCSResponseFault", ok ? null : o("exceptionCode", s == null ? "MSG001" : "MSG062",
                                    "exceptionMessage", s == null ? "El Cliente No Existe" : "No se encontró el PUK de la Sim Card"))),
                    "error", null, "code", null, "message", null, "faultResponse", null));
        });

        // ---------- club ----------
        b.route("/MSEBCC/BuscarClienteClub", TOKEN, r -> {
            JsonObject m = member(st, r);
            if (m == null) {
                return Reply.json(functional(false, "BuscarClienteClub", null, "NA22003", "Cliente no encontrado"));
            }
            JsonObject item = m.deepCopy();
            item.remove("line");
            item.addProperty("code", "00000");
            item.addProperty("result", "Cliente encontrado");
            return Reply.json(functional(true, "BuscarClienteClub", a(item), null, null));
        });
        b.route("/MSEBBC/BuscarBeneficioCliente", TOKEN, r -> {
            JsonObject m = member(st, r);
            JsonArray list = new JsonArray();
            if (m != null) {
                String marcaje = m.get("marcaje").getAsString();
                for (JsonElement e : st.seed.benefits) {
                    if (marcaje.equalsIgnoreCase(e.getAsJsonObject().get("marcaje").getAsString())) {
                        // Each line gets its own code for a benefit; a seeded pin (SOR25's ticket count) stays.
                        JsonObject copy = e.getAsJsonObject().deepCopy();
                        if (copy.get("pin").getAsString().isEmpty()) {
                            copy.addProperty("pin", String.format("%08X", (m.get("line").getAsString() + copy.get("id_beneficio").getAsString()).hashCode()));
                        }
                        list.add(copy);
                    }
                }
            }
            if (list.size() == 0) {
                return Reply.json(functional(false, "BuscarBeneficioCliente", null, "NA22004", "Cliente sin beneficios"));
            }
            return Reply.json(functional(true, "BuscarBeneficioCliente", list, null, null));
        });
        b.route("/MSEUBH/UpdateBeneficioInsertHistorico", TOKEN, r -> {
            String line = r.first("movil", "subscriberId");
            String benefit = r.s("id_beneficio");
            if (st.byLine(line) == null || State.item(st.seed.benefits, "id_beneficio", benefit) == null) {
                return Reply.json(functional(false, "UpdateBeneficio", a(o("code", "NF21001", "result", "Beneficio no encontrado",
                        "warnings", o("code", "NF21001", "result", "Beneficio no encontrado"))), "SC20005", "Beneficio no encontrado"));
            }
            if (st.count("beneficio", line, "id_beneficio", benefit) > 0) {
                return Reply.json(functional(true, "UpdateBeneficio", a(o("code", "NF21010", "result", "Ya posee el beneficio",
                        "warnings", o("code", "NF21010", "result", "Ya posee el beneficio"))), null, null));
            }
            st.record("beneficio", line, r.json);
            return Reply.json(functional(true, "UpdateBeneficio", a(o("code", "00000", "result", "Beneficio registrado",
                    "warnings", null)), null, null));
        });
        b.route("/MSERCC/RegistroClienteClub", TOKEN, r -> {
            State.Subscriber s = AccountHandlers.subscriber(st, r);
            if (s == null) {
                return Reply.status(400, o("warnings", o("code", "NA22001", "result", "Cliente no encontrado", "resul", "Cliente no encontrado")));
            }
            if (member(st, r) != null) {
                return Reply.status(409, o("warnings", o("code", "NA22004", "result", "Cliente ya registrado", "resul", "Cliente ya registrado")));
            }
            synchronized (st) {
                st.seed.clubMembers.add(o("line", s.line, "nombre_completo", r.s("nombres") + " " + r.s("apellidos"),
                        "fecha_nacimiento", r.s("fecha_nacimiento"), "fecha_inicio", State.today(),
                        "marcaje", r.s("marcaje") == null ? "UNI" : r.s("marcaje"), "estatus", "A"));
            }
            st.record("registroClub", s.line, r.json);
            return Reply.json(functional(true, "RegistroClienteClubUni", a(o("code", "00000", "result", "Registro exitoso")), null, null));
        });

        // ---------- raffles, cinema/counter pins, promo codes ----------
        b.route("/MSERS/RegistroSorteo", TOKEN, r -> {
            String line = r.first("movil", "subscriberId");
            if (line == null && r.token != null) {
                line = r.token.line;
            }
            st.record("sorteo", line, r.json);
            return Reply.json(o("functionalMessage", o("msgType", "EXITOSO")));
        });
        b.route("/MSEEP/EntradaPines", TOKEN, r -> {
            String line = r.first("movil", "subscriberId");
            String tipo = String.valueOf(r.s("tipo_tx"));
            JsonElement pool = st.seed.pines.get(tipo);
            if (tipo.startsWith("TICKET_")) {
                if (pool == null || st.byLine(line) == null) {
                    return Reply.json(functional(false, "EntradaPines", a(o("code", "NF21010", "result", "Sin entradas disponibles")), "NF21010", "Sin entradas disponibles"));
                }
                JsonObject item = o("code", "00000", "result", "Entradas asignadas");
                JsonArray codes = pool.getAsJsonArray();
                for (int i = 0; i < codes.size() && i < 8; i++) {
                    item.add(i == 0 ? "codigo_item" : "codigo_item" + i, codes.get(i));
                }
                st.record("pines", line, o("tipo_tx", tipo));
                return Reply.json(o("functionalMessage", o("msgType", "EXITOSO", "code", "00000"), "EntradaPines", a(item)));
            }
            // Counter shape: one object with the customer's entries.
            int n = st.count("pines", line, "tipo_tx", tipo) + 1;
            st.record("pines", line, o("tipo_tx", tipo));
            return Reply.json(o("functionalMessage", o("msgType", "EXITOSO", "code", "00000"), "EntradaPines",
                    o("code", "00000", "result", String.valueOf(n), "fecha", State.today(),
                            "codigo_temp", tipo + "-" + State.norm(line) + "-" + n)));
        });
        b.route("/MSEACP/AuditoriaClientePines", TOKEN, r -> {
            String line = r.first("movil", "subscriberId");
            String tipo = String.valueOf(r.s("tipo_tx"));
            JsonObject promo = State.item(st.seed.promoCodes, "tipo_tx", tipo);
            if (promo == null) {
                return Reply.json(functional(false, "AuditoriaClientePines", null, "500", "Promoción no disponible"));
            }
            if (st.count("codigoPromo", line, "tipo_tx", tipo) > 0) {
                return Reply.json(functional(false, "AuditoriaClientePines", null, "NF21010", "Ya posee entrada"));
            }
            st.record("codigoPromo", line, o("tipo_tx", tipo));
            JsonObject out = functional(true, "AuditoriaClientePines", o("codigoPromo",
                    o("cod1", promo.get("cod1"), "cod2", promo.get("cod2"))), null, null);
            out.add("faultResponse", null);
            return Reply.json(out);
        });

        // ---------- bonus audit, pack audits, history and counters ----------
        b.route("/MSEAB/AuditoriaBonus", TOKEN, r -> {
            st.audit("AuditoriaBonus", r.json);
            return Reply.json(o("AuditoriaBonus", o("result", "Registro exitoso"), "warnings", null));
        });
        StubBackend.Handler packs = r -> {
            st.audit(r.path.contains("appext") ? "AuditoriaPacksEsim" : "AuditoriaPacks", r.json);
            return Reply.json(functional(true, "AuditoriaPacks", o("code", "00000", "result", "Registro exitoso"), null, null));
        };
        b.route("/appmm/MSEAP/AuditoriaPacks", TOKEN, packs);
        b.route("/appext/MSEAP/AuditoriaPacks", TOKEN, packs);
        b.route("/REST/InsertHistoricalBS/execute", NONE, r -> {
            st.audit("InsertHistorical", r.json);
            return Reply.json(o("InsertHistorical", o("Header", o("msgType", "RESPONSE"),
                    "Body", o("insertHistoricalResponse", o("message", "Registro exitoso", "code", "00000")))));
        });
        b.route("/REST/UpdateBonusBS/execute", NONE, r -> {
            st.record("contadorBono", r.s("msisdn"), r.json);
            return Reply.json(o("UpdateBonus", o("Header", o("msgType", "RESPONSE"),
                    "Body", o("updateBonusResponse", o("message", "Contador actualizado", "code", "00000")))));
        });

        // ---------- bonus subscription ----------
        StubBackend.Handler bonus = r -> {
            State.Subscriber s = st.byLine(r.first("msisdn", "subscriberId", "userId"));
            String code = r.s("boltonId");
            JsonObject bono = State.item(st.seed.bonuses, "code", code);
            String error = null;
            if (s == null) {
                error = "El Cliente No Existe";
            } else if (bono == null) {
                error = "Bono no disponible";
            } else if (st.count("bono", s.line, "boltonId", code) >= bono.get("maxPerLine").getAsInt()) {
                error = "Bono rechazado por maximo numero de contrataciones.";
            }
            if (error != null) {
                return Reply.json(o("SubscribeBonus", o("Header", header("ERROR", "MSG087", error),
                        "Body", o("Fault", fault("MSG087", error))), "error", null, "code", null, "message", null));
            }
            st.addData(s, bono.get("megas").getAsDouble(), bono.get("name").getAsString());
            st.record("bono", s.line, o("boltonId", code));
            return Reply.json(o("SubscribeBonus", o("Header", header("RESPONSE", "000000", PaymentHandlers.EXITO),
                    "Body", o("subscribeBonusResponse", o("success", true))), "error", null, "code", null, "message", null));
        };
        b.route("/OCSB/api/subscribeBonusCS", TOKEN, bonus);
        b.route("/Charges/SubscribeBonusCS/executeService", NONE, bonus);

        // ---------- tickets ----------
        b.route("/OC/api/tickets/createTicket", TOKEN, r -> {
            String line = State.norm(r.first("subscriberId", "movil"));
            String type = r.s("Type");
            synchronized (st) {
                for (State.Ticket t : st.tickets) {
                    if (t.line.equals(line) && t.type.equals(type) && "Abierto".equals(t.status)) {
                        return Reply.json(o("id", "01", "correlationId", t.correlationId,
                                "mensaje", "Incidencia Existente", "description", t.description));
                    }
                }
                State.Ticket t = new State.Ticket();
                t.correlationId = "CAS-" + st.next();
                t.line = line;
                t.accountId = r.s("accountId");
                t.type = type;
                t.subject = r.s("Subject");
                t.description = r.s("Description");
                t.status = "Abierto";
                t.creationDate = State.date("dd/MM/yyyy", 0);
                t.endTargetResolutionDate = State.date("dd/MM/yyyy", 3);
                st.tickets.add(t);
                return Reply.json(o("id", "00", "correlationId", t.correlationId,
                        "mensaje", "Caso creado exitosamente", "description", t.description));
            }
        });
        b.route("/OBS/api/tickets/retrieveAccountTickets/", TOKEN, r -> {
            String line = State.norm(r.lastSegment());
            if (st.byLine(line) == null) {
                return Reply.json(o("Tickets", null, "mensaje", "Servicio no disponible para la línea"));
            }
            JsonArray list = new JsonArray();
            synchronized (st) {
                for (State.Ticket t : st.tickets) {
                    if (t.line.equals(line)) {
                        list.add(o("correlationId", t.correlationId, "Description", t.description, "Status", t.status,
                                "CreationDate", t.creationDate, "endTargetResolutionDate", t.endTargetResolutionDate));
                    }
                }
            }
            return Reply.json(o("Tickets", list, "mensaje", list.size() == 0 ? "No posee casos registrados" : "OK"));
        });

        // ---------- digital invoice ----------
        b.route("/OCSI/api/sendInvoiceDetailBS", TOKEN, r -> {
            State.Subscriber s = AccountHandlers.subscriber(st, r);
            boolean ok = s != null && s.email != null && !s.prepaid();
            if (ok) {
                st.record("factura", s.line, r.json);
            }
            return Reply.json(o("SendInvoiceDetailBSBS", o("Body", o("sendInvoiceDetailBSResponse", o(
                    "contactEmail", ok ? s.email : null,
                    "exceptionMessage", ok ? null : "La cuenta no posee correo registrado para factura digital")))));
        });
    }

    /** A package item of the catalogue by code. */
    static JsonObject findPackage(State st, String code) {
        for (JsonElement cat : st.seed.packages) {
            for (JsonElement resp : cat.getAsJsonObject().getAsJsonArray("packageResponseList")) {
                JsonObject item = State.item(resp.getAsJsonObject().getAsJsonArray("packageItemsList"), "packageCode", code);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Whether the line bought that package less than seconds ago. */
    static boolean recently(State st, State.Subscriber s, String code, int seconds) {
        synchronized (st) {
            for (JsonObject rec : st.records) {
                if ("paquete".equals(rec.get("kind").getAsString()) && s.line.equals(rec.get("line").getAsString())) {
                    JsonObject d = rec.getAsJsonObject("data");
                    if (code.equals(d.get("packageCode").getAsString())
                            && System.currentTimeMillis() - d.get("epoch").getAsLong() < seconds * 1000L) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Adds a package's quantity to the quota of its kind (KB or MB, SMS or minutes). */
    static void addQuota(State st, State.Subscriber s, String unity, double qty, String name) {
        String u = unity.toUpperCase();
        if (u.contains("MB") || u.contains("GB") || u.contains("DATOS") || u.contains("KILOBYTES")) {
            st.addData(s, u.contains("GB") ? qty * 1024 : u.contains("KILOBYTES") ? qty / 1024 : qty, name);
            return;
        }
        String kind = u.contains("SMS") ? "SMS" : "VOZ-MIN";
        synchronized (st) {
            for (State.Quota q : s.quotas) {
                if (q.unity != null && q.unity.contains(kind.substring(0, 3))) {
                    q.total += qty;
                    q.available += qty;
                    return;
                }
            }
            State.Quota q = new State.Quota();
            q.id = "Q" + st.next();
            q.name = name;
            q.unity = kind;
            q.total = qty;
            q.available = qty;
            q.initDate = State.today();
            q.endDate = State.date("yyyy-MM-dd", 1);
            s.quotas.add(q);
        }
    }

    /** The club member of the body's line, or null. */
    static JsonObject member(State st, StubBackend.Req r) {
        String line = State.norm(r.first("movil", "subscriberId"));
        if (line == null && r.token != null) {
            line = r.token.line;
        }
        synchronized (st) {
            return State.item(st.seed.clubMembers, "line", line);
        }
    }
}
