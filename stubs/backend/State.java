// Stands in for the carrier's customer, billing and catalogue databases: in-memory state seeded from seed.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend's data. Every mutation goes through a method here, synchronized on this object,
 * so the HTTP threads and the tests see one consistent state.
 */
public class State {

    // ---------- seeded data ----------

    public static class Quota {
        public String id;
        public String name;
        public String unity;
        public String description;
        public double total;
        public double available;
        public String initDate;
        public String endDate;
    }

    public static class Card {
        public int creditCardId;
        public String bankName;
        public String creditCardNumber;
        public String creditCardType;
        public String expirationDate;
    }

    public static class Representative {
        public String docType;
        public String docNumber;
        public String name;
    }

    public static class Subscriber {
        public String docType;
        public String docNumber;
        public String name;
        public String line;
        /** PREPAGO or POSPAGO. */
        public String ratingType;
        public String accountNumber;
        public String billingAccount;
        public String productLine = "CELULAR";
        public String state = "A";
        public String address;
        public String email;
        public String activationDate;
        public double balance;
        public double debt;
        public double rent;
        public double wallet;
        public String planCode;
        public String planName;
        public List<Quota> quotas = new ArrayList<>();
        public JsonArray services = new JsonArray();
        /** Operation key (COE); null when the customer has none. */
        public String operationKey;
        public boolean keyBlocked;
        public int keyFailures;
        public String puk;
        public String pin;
        public Representative representative;
        public Map<String, String> securityAnswers = new LinkedHashMap<>();
        public List<Card> cards = new ArrayList<>();
        public int planChanges;

        public boolean prepaid() {
            return "PREPAGO".equals(ratingType);
        }

        /** First data quota, the one purchases add to. */
        public Quota dataQuota() {
            for (Quota q : quotas) {
                if (q.unity != null && q.unity.contains("DATOS")) {
                    return q;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return docType + " " + docNumber + " " + line + " " + ratingType + " balance=" + balance
                    + " debt=" + debt + " plan=" + planName;
        }
    }

    public static class Ticket {
        public String correlationId;
        public String line;
        public String accountId;
        public String type;
        public String subject;
        public String description;
        public String status;
        public String creationDate;
        public String endTargetResolutionDate;
    }

    static class Seed {
        int tokenSeconds = 3600;
        int otpSeconds = 600;
        /** Key the app encrypts card fields and operation keys with (its own stored value). */
        String cipherKey;
        List<Subscriber> subscribers = new ArrayList<>();
        JsonObject parametros;
        JsonArray packages;
        JsonArray extradatos;
        JsonArray prepaidPlans;
        JsonArray banks;
        JsonArray cardTypes;
        JsonArray securityQuestions;
        JsonArray clubMembers;
        JsonArray benefits;
        JsonArray bonuses;
        JsonArray bonusClients;
        JsonObject pines;
        JsonArray promoCodes;
        JsonArray images;
        JsonArray menu;
        JsonObject esim;
    }

    public static class Token {
        public String value;
        public String line;
        public String docNumber;
        public long expiresAt;
    }

    static class Otp {
        String code;
        String line;
        String doc;
        long expiresAt;
    }

    final Seed seed;
    final List<Subscriber> subscribers;
    final List<StubBackend.Sms> outbox = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final List<JsonObject> audits = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();
    private final List<Otp> otps = new ArrayList<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Random random = new SecureRandom();
    private int counter = 100000;

    State(Seed seed) {
        this.seed = seed;
        this.subscribers = seed.subscribers;
    }

    /** seed.json from -Dstub.seed, the working directory's stubs/backend, or the class path. */
    static State load() throws java.io.IOException {
        String[] paths = {System.getProperty("stub.seed"), "stubs/backend/seed.json", "../stubs/backend/seed.json"};
        for (String p : paths) {
            if (p != null && new File(p).isFile()) {
                try (Reader r = Files.newBufferedReader(new File(p).toPath(), StandardCharsets.UTF_8)) {
                    return new State(StubBackend.GSON.fromJson(r, Seed.class));
                }
            }
        }
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = State.class.getClassLoader().getResourceAsStream("seed.json");
        }
        if (in == null) {
            throw new java.io.FileNotFoundException("stubs/backend/seed.json");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(StubBackend.GSON.fromJson(r, Seed.class));
        }
    }

    // ---------- lines and documents ----------

    /** A line in any of the app's formats to its 10 digits (4141234567). */
    public static String norm(String line) {
        if (line == null) {
            return null;
        }
        String d = line.replaceAll("[^0-9]", "");
        if (d.length() > 10) {
            d = d.substring(d.length() - 10);
        }
        if (d.length() == 9 && d.startsWith("1")) {
            d = "4" + d;   // splitNumber form of 0414 lines: 141234567
        }
        return d;
    }

    /** The line written in the same style as sample (04141234567, 141234567 or 4141234567). */
    static String like(String sample, String line) {
        if (sample == null || sample.startsWith("0")) {
            return "0" + line;
        }
        if (sample.length() == 9 && line.startsWith("414")) {
            return line.substring(1);
        }
        return line;
    }

    static String docKey(String doc) {
        return doc == null ? "" : doc.replaceAll("[^0-9]", "");
    }

    public synchronized Subscriber byLine(String line) {
        String n = norm(line);
        for (Subscriber s : subscribers) {
            if (s.line.equals(n)) {
                return s;
            }
        }
        return null;
    }

    synchronized List<Subscriber> byDoc(String doc) {
        List<Subscriber> out = new ArrayList<>();
        String k = docKey(doc);
        for (Subscriber s : subscribers) {
            if (!k.isEmpty() && docKey(s.docNumber).equals(k)) {
                out.add(s);
            }
        }
        return out;
    }

    synchronized Subscriber byAccount(String account) {
        for (Subscriber s : subscribers) {
            if (account != null && (account.equals(s.accountNumber) || account.equals(s.billingAccount))) {
                return s;
            }
        }
        return null;
    }

    // ---------- one-time codes and tokens ----------

    /** Issues a code for the line and sends it by SMS from the short code the app listens to. */
    synchronized String issueOtp(Subscriber s) {
        Otp otp = new Otp();
        otp.code = String.format("%06d", random.nextInt(1000000));
        otp.line = s.line;
        otp.doc = docKey(s.docNumber);
        otp.expiresAt = System.currentTimeMillis() + seed.otpSeconds * 1000L;
        otps.add(otp);
        sms("28863", "0" + s.line, "Tu clave temporal es " + otp.code + " y vence en " + (seed.otpSeconds / 60) + " minutos.");
        return otp.code;
    }

    /** A live code issued for that line or document; codes stay valid until they expire. */
    synchronized boolean checkOtp(String code, String line, String doc) {
        long now = System.currentTimeMillis();
        String n = norm(line);
        String d = docKey(doc);
        for (Otp otp : otps) {
            if (otp.code.equals(code) && otp.expiresAt > now && (otp.line.equals(n) || otp.doc.equals(d))) {
                return true;
            }
        }
        return false;
    }

    synchronized Token issueToken(Subscriber s, int seconds) {
        Token t = new Token();
        t.value = "tk-" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        t.line = s == null ? null : s.line;
        t.docNumber = s == null ? null : s.docNumber;
        t.expiresAt = System.currentTimeMillis() + seconds * 1000L;
        tokens.put(t.value, t);
        return t;
    }

    synchronized Token token(String value) {
        Token t = value == null ? null : tokens.get(value);
        return t != null && t.expiresAt > System.currentTimeMillis() ? t : null;
    }

    synchronized void expireTokens() {
        for (Token t : tokens.values()) {
            t.expiresAt = 0;
        }
    }

    // ---------- operation key and encrypted fields ----------

    /**
     * Checks an operation key sent by the app. The app sends it AES-encrypted with its stored key;
     * plain() undoes that. Three failures block the key until UnlockOperationKey.
     */
    synchronized boolean keyOk(Subscriber s, String sent) {
        if (s.keyBlocked) {
            return false;
        }
        String p = plain(sent);
        if (s.operationKey != null && s.operationKey.equals(p)) {
            s.keyFailures = 0;
            return true;
        }
        // Some screens send the session's one-time code in the key field, also on a line without a key.
        if (p != null && checkOtp(p, s.line, s.docNumber)) {
            return true;
        }
        if (++s.keyFailures >= 3) {
            s.keyBlocked = true;
        }
        return false;
    }

    /** Decrypts a field the app encrypted (AES, zero IV), or returns it as it came. */
    String plain(String value) {
        if (value == null || seed.cipherKey == null) {
            return value;
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            return value;
        }
        if (data.length == 0 || data.length % 16 != 0) {
            return value;
        }
        for (byte[] keyBytes : keys(seed.cipherKey)) {
            for (String mode : new String[]{"AES/CBC/PKCS5Padding", "AES/ECB/PKCS5Padding"}) {
                try {
                    Cipher c = Cipher.getInstance(mode);
                    SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
                    if (mode.contains("CBC")) {
                        c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[16]));
                    } else {
                        c.init(Cipher.DECRYPT_MODE, key);
                    }
                    String out = new String(c.doFinal(data), StandardCharsets.UTF_8);
                    if (out.matches("[\\x20-\\x7E]*")) {
                        return out;
                    }
                } catch (Exception ignored) {
                    // wrong key length or padding: try the next
                }
            }
        }
        return value;
    }

    /** The AES keys a 22-character text key can become: as is, cut or zero-padded, or hashed. */
    private static List<byte[]> keys(String text) {
        List<byte[]> out = new ArrayList<>();
        byte[] raw = text.getBytes(StandardCharsets.UTF_8);
        for (int len : new int[]{raw.length, 16, 24, 32}) {
            out.add(Arrays.copyOf(raw, len));
        }
        for (String alg : new String[]{"SHA-256", "MD5"}) {
            try {
                byte[] h = java.security.MessageDigest.getInstance(alg).digest(raw);
                out.add(h);
                out.add(Arrays.copyOf(h, 16));
            } catch (Exception ignored) {
                // digest always present on the JDK
            }
        }
        return out;
    }

    // ---------- money and quotas ----------

    /** Prepaid pays from the balance (refused when short); postpaid adds to the bill. */
    synchronized boolean charge(Subscriber s, double amount) {
        if (s.prepaid()) {
            if (s.balance + 1e-9 < amount) {
                return false;
            }
            s.balance = round(s.balance - amount);
        } else {
            s.debt = round(s.debt + amount);
        }
        return true;
    }

    /** A recharge raises a prepaid balance; a payment lowers a postpaid debt. */
    synchronized void credit(Subscriber s, double amount) {
        if (s.prepaid()) {
            s.balance = round(s.balance + amount);
        } else {
            s.debt = round(Math.max(0, s.debt - amount));
        }
    }

    synchronized void addData(Subscriber s, double megas, String name) {
        Quota q = s.dataQuota();
        if (q == null) {
            q = new Quota();
            q.id = "Q" + next();
            q.name = name;
            q.unity = "DATOS-MB";
            q.initDate = today();
            q.endDate = today();
            s.quotas.add(q);
        }
        q.total += megas;
        q.available += megas;
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static double amount(String v) {
        try {
            return Double.parseDouble(v.replace(",", "."));
        } catch (Exception e) {
            return -1;
        }
    }

    // ---------- records ----------

    synchronized void sms(String from, String to, String body) {
        outbox.add(new StubBackend.Sms(from, to, body));
    }

    synchronized JsonObject record(String kind, String line, JsonElement data) {
        JsonObject rec = StubBackend.o("kind", kind, "line", norm(line), "date", now(), "data", data);
        records.add(rec);
        return rec;
    }

    synchronized int count(String kind, String line, String field, String value) {
        int n = 0;
        for (JsonObject r : records) {
            if (kind.equals(r.get("kind").getAsString()) && String.valueOf(norm(line)).equals(r.get("line").getAsString())
                    && (field == null || value.equals(StubBackend.find(r.get("data"), field)))) {
                n++;
            }
        }
        return n;
    }

    synchronized void audit(String kind, JsonElement body) {
        audits.add(StubBackend.o("kind", kind, "date", now(), "body", body));
    }

    synchronized int next() {
        return ++counter;
    }

    /** A value of ParametrosApp, e.g. param("TRANSFERENCIA", "TNF_MONTO_MAX"). */
    String param(String group, String key) {
        JsonElement list = seed.parametros == null ? null : seed.parametros.get(group);
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("clave_conf") && key.equals(o.get("clave_conf").getAsString())) {
                    return o.get("valor_conf").getAsString();
                }
            }
        }
        return null;
    }

    /** The item of a seeded list whose field equals value. */
    static JsonObject item(JsonArray list, String field, String value) {
        if (list == null || value == null) {
            return null;
        }
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equalsIgnoreCase(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String date(String pattern, int daysFromNow) {
        return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis() + daysFromNow * 86400000L));
    }
}
