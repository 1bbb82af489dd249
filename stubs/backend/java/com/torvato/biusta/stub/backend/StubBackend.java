// Stands in for the app's REST backend (the server behind ApiService), which cannot be had: a small
// HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver and Gson) that implements every
// ApiService endpoint under <baseUrl()>v1.0/<any segment>/... with its state in memory. Errors come
// as HTTP 200 with error true and a code of EnumClass.ErrorMessages. It sends no e-mail: codes and
// reset links go to its log. The craftsmen's side (their own app is not rebuilt) is addQuotation
// and POST /stub/quotation; uploaded images are served at GET /files/<name>.
package com.torvato.biusta.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvato.biusta.stub.backend.StubModel.Address;
import com.torvato.biusta.stub.backend.StubModel.Craftsman;
import com.torvato.biusta.stub.backend.StubModel.Demand;
import com.torvato.biusta.stub.backend.StubModel.District;
import com.torvato.biusta.stub.backend.StubModel.Province;
import com.torvato.biusta.stub.backend.StubModel.Quotation;
import com.torvato.biusta.stub.backend.StubModel.Review;
import com.torvato.biusta.stub.backend.StubModel.User;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubBackend {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final DateTimeFormatter VISIT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Locale TR = new Locale("tr");
    private static final Object MISSING = new Object();

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Province> provinces = new ArrayList<>();
    private final Map<Integer, Craftsman> craftsmen = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> resetKeys = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<Demand> demands = new ArrayList<>();
    private final List<Quotation> quotations = new ArrayList<>();
    private final List<JsonObject> contacts = new ArrayList<>();
    private final Map<String, Part> files = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private int nextUser = 1, nextAddress = 1, nextDemand = 1, nextQuotation = 1, nextFile = 1;
    private String version = "2.0.23";
    private int versionCode = 23;
    private HttpServer server;

    /** Loads the provinces and the craftsmen from the class path. */
    public StubBackend() {
        try (BufferedReader r = resource("provinces.tsv")) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.startsWith("#") || line.isBlank()) continue;
                String[] f = line.split("\t");
                Province p = new Province();
                p.id = Integer.parseInt(f[0]);
                p.name = f[1];
                p.lat = Float.parseFloat(f[2]);
                p.lon = Float.parseFloat(f[3]);
                String[] names = f[4].split(",");
                for (int i = 0; i < names.length; i++) p.districts.add(new District(p.id * 100 + i + 1, names[i]));
                provinces.add(p);
            }
            try (Reader c = resource("craftsmen.json")) {
                for (Craftsman m : gson.fromJson(JsonParser.parseReader(c), Craftsman[].class)) {
                    for (Review v : m.reviews) v.rating = Math.round((v.workRating + v.cleaningRating + v.socialRating + v.timingRating) / 4f);
                    rate(m);
                    craftsmen.put(m.id, m);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Java API --------------------------------------------------------------------------

    /** Listens on 127.0.0.1 at port (0 = a free one). */
    public synchronized StubBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/stub/", this::stub);
        server.createContext("/files/", this::file);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/api/", the value for the api.base.url system property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The confirmation code last "e-mailed" to the user with this e-mail, or null. */
    public synchronized String lastEmailCode(String email) {
        User u = byEmail(email);
        return u == null ? null : u.code;
    }

    /** The password reset link last "e-mailed" to the user with this e-mail, or null. */
    public synchronized String lastResetLink(String email) {
        User u = byEmail(email);
        return u == null ? null : u.resetLink;
    }

    /** Every line logged so far (e-mails, devices, contact messages, quotations, cancellations). */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** A registered user as membership/register would make it; returns a session token. */
    public synchronized String addUser(String email, String password, String fullname, String phone, boolean emailConfirmed) {
        User u = newUser(email, password, fullname, phone);
        u.isEmailConfirmed = emailConfirmed;
        return token(u);
    }

    /** The id of the newest demand of the user with this e-mail, or 0. */
    public synchronized int lastDemandId(String email) {
        User u = byEmail(email);
        for (int i = demands.size() - 1; u != null && i >= 0; i--) if (demands.get(i).userId == u.id) return demands.get(i).id;
        return 0;
    }

    /** A craftsman's quotation for a demand that waits for quotations; returns its id. */
    public synchronized int addQuotation(int demandId, int craftsmanId, int price, String note) {
        Demand m = null;
        for (Demand d : demands) if (d.id == demandId) m = d;
        if (m == null || m.status != 0) throw new IllegalArgumentException("no demand " + demandId + " waiting for quotations");
        if (!craftsmen.containsKey(craftsmanId)) throw new IllegalArgumentException("no craftsman " + craftsmanId);
        Quotation q = new Quotation();
        q.id = nextQuotation++;
        q.demandId = demandId;
        q.craftsmanId = craftsmanId;
        q.price = price;
        q.note = note == null ? "" : note;
        quotations.add(q);
        log("quotation " + q.id + ": craftsman " + craftsmanId + " offers " + price + " for demand " + demandId);
        return q.id;
    }

    /** The current app version that GET version answers. */
    public synchronized void setVersion(String version, int versionCode) {
        this.version = version;
        this.versionCode = versionCode;
    }

    /** Starts the server on the port given as the first argument (0 or none = a free one). */
    public static void main(String[] args) throws IOException {
        StubBackend b = new StubBackend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stub backend] listening at " + b.baseUrl());
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void api(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getPath().split("/", 5);
        byte[] raw = ex.getRequestBody().readAllBytes();
        Object out = seg.length == 5 && seg[2].equals("v1.0") ? answer(() -> route(seg[4], ex, raw)) : MISSING;
        if (out == MISSING) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "application/json; charset=UTF-8", gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
    }

    private void stub(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject body = parse(ex.getRequestBody().readAllBytes());
        Object out = MISSING;
        if (path.equals("/stub/quotation")) out = answer(() -> {
            try {
                return id(addQuotation(num(body, "demandId"), num(body, "craftsmanId"), num(body, "price"), str(body, "note")));
            } catch (IllegalArgumentException e) {
                throw new Fail(500);
            }
        });
        else if (path.equals("/stub/reset")) out = answer(() -> reset(query(ex, "key"), query(ex, "password")));
        if (out == MISSING) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "application/json; charset=UTF-8", gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        Part p;
        synchronized (this) {
            p = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        }
        if (p == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, p.type, p.data);
    }

    /** Runs a handler under the lock and wraps its result (or its error) in the envelope. */
    private synchronized Object answer(Handler h) {
        JsonObject o = new JsonObject();
        try {
            Object data = h.run();
            if (data == MISSING) return MISSING;
            o.addProperty("error", false);
            if (data != null) o.add("data", gson.toJsonTree(data));
        } catch (RuntimeException e) {
            int code = e instanceof Fail ? ((Fail) e).code : 500;
            if (!(e instanceof Fail)) log("500: " + e);
            o.addProperty("error", true);
            o.addProperty("errorCode", String.valueOf(code));
            o.addProperty("errorMessage", "error " + code);
        }
        return o;
    }

    private Object route(String route, HttpExchange ex, byte[] raw) {
        if (route.equals("membership/avatar")) return avatar(ex, raw);
        if (route.equals("image/add")) return image(ex, raw);
        JsonObject body = parse(raw);
        JsonObject d = obj(body, "data");
        if (route.startsWith("demand/status/")) return demands(user(body), route.substring(14), bool(d, "withDetails"));
        switch (route) {
            case "membership/register": return register(d);
            case "membership/confirmEmail": return confirmEmail(body, d);
            case "membership/updateEmail": return updateEmail(user(body), d);
            case "membership/login": return login(d);
            case "membership/loginCheck": return account(user(body));
            case "membership/forgotPassword": return forgotPassword(d);
            case "membership/changePassword": return changePassword(user(body), d);
            case "membership/updateInfo": return updateInfo(user(body), d);
            case "membership/deleteAvatar": return deleteAvatar(user(body));
            case "device/register": return device(body, d);
            case "version": return version();
            case "address/list": return addressList(user(body));
            case "address/cities": return cities();
            case "address/districts": return districts(num(d, "cityId"));
            case "address/add": return addAddress(user(body), d);
            case "address/update": return updateAddress(user(body), d);
            case "address/delete": return deleteAddress(user(body), d);
            case "address/geocoding": return geocoding(d);
            case "demand/add": return addDemand(user(body), d);
            case "demand/quotation/reply": return reply(user(body), d);
            case "demand/complete": return complete(user(body), d);
            case "contact/add": return contact(d);
            default: return MISSING;
        }
    }

    // ---- membership ------------------------------------------------------------------------

    private Object register(JsonObject d) {
        String email = str(d, "email").trim(), password = str(d, "password"), phone = str(d, "phone").trim();
        credentials(email, password);
        if (byEmail(email) != null) throw new Fail(106);
        if (password.length() < 8) throw new Fail(110);
        if (!phone.isEmpty() && !phone.matches("\\d{10}")) throw new Fail(503);
        User u = newUser(email, password, str(d, "name"), phone);
        u.isAllowedIYS = bool(d, "isAllowedIYS");
        u.isAllowedIYSKaleSeramik = bool(d, "isAllowedIYSKalekim");
        u.kaleSeramikKvkk = bool(d, "kaleSeramikKvkk");
        return session(u);
    }

    private User newUser(String email, String password, String fullname, String phone) {
        User u = new User();
        u.id = nextUser++;
        u.email = email;
        u.password = password;
        u.fullname = fullname;
        u.phone = phone;
        users.add(u);
        sendCode(u);
        return u;
    }

    private Object confirmEmail(JsonObject body, JsonObject d) {
        User u = tokens.get(str(body, "token"));
        if (u == null) u = byEmail(str(d, "email"));
        if (u == null) throw new Fail(401);
        if (u.code == null || !u.code.equals(str(d, "code").trim())) throw new Fail(502);
        u.isEmailConfirmed = true;
        return null;
    }

    private Object updateEmail(User u, JsonObject d) {
        String email = str(d, "email").trim();
        if (!bool(d, "sendAgain") && !email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
            if (byEmail(email) != null) throw new Fail(106);
            u.email = email;
            u.isEmailConfirmed = false;
        }
        sendCode(u);
        return null;
    }

    private Object login(JsonObject d) {
        String email = str(d, "email").trim(), password = str(d, "password");
        credentials(email, password);
        User u = byEmail(email);
        if (u == null) throw new Fail(105);
        if (!u.password.equals(password)) throw new Fail(108);
        return session(u);
    }

    private Object forgotPassword(JsonObject d) {
        User u = byEmail(str(d, "email"));
        if (u == null) throw new Fail(105);
        String key = UUID.randomUUID().toString().replace("-", "");
        resetKeys.put(key, u);
        u.resetLink = "http://127.0.0.1:" + port() + "/stub/reset?key=" + key;
        log("e-mail to " + u.email + ": password reset link " + u.resetLink + "&password=<new password>");
        return null;
    }

    /** GET /stub/reset?key=...&password=...: what the reset link does. */
    private Object reset(String key, String password) {
        User u = resetKeys.get(key);
        if (u == null) throw new Fail(500);
        if (password.length() < 8) throw new Fail(110);
        resetKeys.remove(key);
        u.password = password;
        return null;
    }

    private Object changePassword(User u, JsonObject d) {
        String newPassword = str(d, "newPassword");
        if (!u.password.equals(str(d, "password"))) throw new Fail(108);
        if (!newPassword.equals(str(d, "newPasswordRepeat"))) throw new Fail(111);
        if (newPassword.length() < 8) throw new Fail(110);
        u.password = newPassword;
        return null;
    }

    private Object updateInfo(User u, JsonObject d) {
        String email = str(d, "email").trim(), phone = str(d, "phone").trim();
        User other = byEmail(email);
        if (other != null && other != u) throw new Fail(107);
        if (!phone.matches("\\d{10}")) throw new Fail(503);
        if (!email.isEmpty()) u.email = email;
        u.phone = phone;
        u.fullname = str(d, "fullname");
        u.isAllowedIYS = bool(d, "isAllowedIYS");
        u.isAllowedIYSKaleSeramik = bool(d, "isAllowedIYSKalekim");
        u.kaleSeramikKvkk = bool(d, "kaleSeramikKvkk");
        return u;
    }

    private Object avatar(HttpExchange ex, byte[] raw) {
        Map<String, Part> parts = upload(ex, raw);
        Part token = parts.get("token");
        User u = tokens.get(token != null ? new String(token.data, StandardCharsets.UTF_8) : query(ex, "token"));
        if (u == null) throw new Fail(401);
        deleteAvatar(u);
        u.avatar = store(ex, parts);
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u.avatar);
        return o;
    }

    private Object deleteAvatar(User u) {
        if (u.avatar != null) files.remove(u.avatar.substring(u.avatar.lastIndexOf('/') + 1));
        u.avatar = null;
        return null;
    }

    private Object device(JsonObject body, JsonObject d) {
        String uuid = str(body, "uuid");
        JsonObject old = devices.get(uuid);
        JsonObject device = d.deepCopy();
        device.addProperty("id", old != null ? num(old, "id") : devices.size() + 1);
        devices.put(uuid, device);
        log("device " + uuid + ": " + device);
        return id(num(device, "id"));
    }

    private Object version() {
        JsonObject o = new JsonObject();
        o.addProperty("version", version);
        o.addProperty("versionCode", versionCode);
        return o;
    }

    // ---- address ---------------------------------------------------------------------------

    private Object addressList(User u) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses) if (a.userId == u.id) list.add(a);
        return list;
    }

    private Object cities() {
        JsonArray list = new JsonArray();
        for (Province p : provinces) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("name", p.name);
            list.add(o);
        }
        return list;
    }

    private Object districts(int cityId) {
        Province p = province(cityId);
        return p == null ? new ArrayList<District>() : p.districts;
    }

    private Object addAddress(User u, JsonObject d) {
        Address a = fill(d, new Address());
        a.id = nextAddress++;
        a.userId = u.id;
        addresses.add(a);
        return id(a.id);
    }

    private Object updateAddress(User u, JsonObject d) {
        fill(d, own(u, num(d, "id")));
        return null;
    }

    private Object deleteAddress(User u, JsonObject d) {
        addresses.remove(own(u, num(d, "id")));
        return null;
    }

    /** Sets the address from a request's data; 500 when the city, district, title or text is missing. */
    private Address fill(JsonObject d, Address a) {
        Province p = province(num(d, "cityId"));
        District t = null;
        for (int i = 0; p != null && i < p.districts.size(); i++) if (p.districts.get(i).id == num(d, "districtId")) t = p.districts.get(i);
        if (t == null || str(d, "title").trim().isEmpty() || str(d, "open").trim().isEmpty()) throw new Fail(500);
        a.title = str(d, "title");
        a.open = str(d, "open").trim();
        a.cityId = p.id;
        a.cityName = p.name;
        a.districtId = t.id;
        a.districtName = t.name;
        a.lat = num(d, "lat", 0f);
        a.lon = num(d, "lon", 0f);
        return a;
    }

    private Address own(User u, int id) {
        for (Address a : addresses) if (a.id == id && a.userId == u.id) return a;
        throw new Fail(500);
    }

    private Object geocoding(JsonObject d) {
        String city = str(d, "cityName").trim().toLowerCase(TR), district = str(d, "districtName").trim().toLowerCase(TR);
        for (Province p : provinces) {
            if (!p.name.toLowerCase(TR).equals(city)) continue;
            for (District t : p.districts) {
                if (!t.name.toLowerCase(TR).equals(district)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("latitude", p.lat);
                o.addProperty("longitude", p.lon);
                return o;
            }
        }
        throw new Fail(199);
    }

    // ---- demand ----------------------------------------------------------------------------

    private Object addDemand(User u, JsonObject d) {
        JsonObject ad = obj(d, "address");
        Address a;
        if (ad.has("id")) {
            a = gson.fromJson(gson.toJsonTree(own(u, num(ad, "id"))), Address.class);
        } else {
            a = fill(ad, new Address());
            if (bool(ad, "saveToList")) {
                a.id = nextAddress++;
                a.userId = u.id;
                addresses.add(a);
                a = gson.fromJson(gson.toJsonTree(a), Address.class);
            }
        }
        JsonObject fields = d.deepCopy();
        fields.remove("address");
        Demand m = gson.fromJson(fields, Demand.class);
        m.id = nextDemand++;
        m.userId = u.id;
        m.jobType = num(d, "type");
        m.status = 0;
        m.address = a;
        m.addressId = a.id;
        m.estimationVisitReal = visit(str(d, "estimationVisitReal"));
        if (m.photos == null) m.photos = new ArrayList<>();
        m.photoCount = m.photos.size();
        if (m.comment == null || m.comment.trim().isEmpty()) m.comment = d.has("infoNote") ? str(d, "infoNote") : m.comment;
        m.iteration = 0;
        m.sent = d;
        demands.add(m);
        return id(m.id);
    }

    /** "yyyy-M-d HH:mm" or "yyyy-M-d" (as the app sends it) as yyyy-MM-dd'T'HH:mm:ss; null if none. */
    private static String visit(String s) {
        try {
            return LocalDateTime.parse(s.trim(), DateTimeFormatter.ofPattern("yyyy-M-d H:mm")).format(VISIT);
        } catch (DateTimeParseException e) {
            try {
                return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("yyyy-M-d")).atStartOfDay().format(VISIT);
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }

    /** demand/status/ongoing (status 0, 1) or old (2, 3), newest first, with their quotations. */
    private Object demands(User u, String type, boolean details) {
        if (!type.equals("ongoing") && !type.equals("old")) throw new Fail(500);
        JsonArray list = new JsonArray();
        for (int i = demands.size() - 1; i >= 0; i--) {
            Demand m = demands.get(i);
            if (m.userId != u.id || (m.status >= 2) != type.equals("old")) continue;
            JsonObject o = gson.toJsonTree(m).getAsJsonObject();
            JsonArray qs = new JsonArray();
            for (Quotation q : quotations) {
                // a waiting demand lists its open quotations; any other only the accepted one
                if (q.demandId != m.id || (m.status == 0 ? q.status > 1 : q.status != 2)) continue;
                JsonObject qo = gson.toJsonTree(q).getAsJsonObject();
                JsonObject c = gson.toJsonTree(craftsmen.get(q.craftsmanId)).getAsJsonObject();
                if (!details) c.add("reviews", new JsonArray());
                qo.add("craftsman", c);
                qs.add(qo);
            }
            o.add("quotations", qs);
            list.add(o);
        }
        return list;
    }

    /** status 1 the user called the craftsman, 2 starts the job with him, 3 refuses him. */
    private Object reply(User u, JsonObject d) {
        Quotation q = null;
        for (Quotation x : quotations) if (x.id == num(d, "quotationId")) q = x;
        for (Quotation x : quotations) if (q == null && x.demandId == num(d, "demandId") && x.craftsmanId == num(d, "craftsmanId") && x.status <= 1) q = x;
        if (q == null) throw new Fail(500);
        Demand m = demand(u, q.demandId);
        int status = num(d, "status");
        if (m.status != 0 || q.status > 1 || status < 1 || status > 3) throw new Fail(500);
        q.status = status;
        if (status == 2) m.status = 1;
        return null;
    }

    /** jobStatus "completed" (the review and the craftsman's ratings) or "canceled" (the reason). */
    private Object complete(User u, JsonObject d) {
        Demand m = demand(u, num(d, "demandId"));
        int craftsmanId = num(d, "craftsmanId");
        if (m.status > 1) throw new Fail(500);
        if (str(d, "jobStatus").equals("completed")) {
            Quotation accepted = null;
            for (Quotation q : quotations) if (q.demandId == m.id && q.status == 2) accepted = q;
            if (m.status != 1 || accepted == null || accepted.craftsmanId != craftsmanId) throw new Fail(500);
            Review v = new Review();
            v.user = new JsonObject();
            v.user.addProperty("fullname", u.fullname);
            v.user.addProperty("avatar", u.avatar);
            v.comment = str(d, "comment");
            v.workRating = num(d, "workRating");
            v.cleaningRating = num(d, "cleaningRating");
            v.socialRating = num(d, "socialRating");
            v.timingRating = num(d, "timingRating");
            v.rating = Math.round((v.workRating + v.cleaningRating + v.socialRating + v.timingRating) / 4f);
            v.created = LocalDateTime.now().format(STAMP);
            Craftsman c = craftsmen.get(craftsmanId);
            c.reviews.add(0, v);
            rate(c);
            m.status = 2;
            m.completedAt = v.created;
        } else if (str(d, "jobStatus").equals("canceled")) {
            m.status = 3;
            m.canceledAt = LocalDateTime.now().format(STAMP);
            m.cancelationReason = str(d, "cancelationReason");
            m.canceledCraftsmanId = craftsmanId;
            log("demand " + m.id + " canceled: " + m.cancelationReason + " (craftsman " + str(d, "craftsmanId") + ")");
        } else {
            throw new Fail(500);
        }
        return null;
    }

    private Demand demand(User u, int id) {
        for (Demand m : demands) if (m.id == id && m.userId == u.id) return m;
        throw new Fail(500);
    }

    /** The craftsman's four averages, overall rating and review count from his reviews. */
    private static void rate(Craftsman c) {
        float work = 0, cleaning = 0, social = 0, timing = 0;
        int n = c.reviews.size();
        for (Review v : c.reviews) {
            work += v.workRating;
            cleaning += v.cleaningRating;
            social += v.socialRating;
            timing += v.timingRating;
        }
        c.reviewCount = n;
        if (n == 0) return;
        c.workRating = Math.round(work / n);
        c.cleaningRating = Math.round(cleaning / n);
        c.socialRating = Math.round(social / n);
        c.timingRating = Math.round(timing / n);
        c.rating = Math.round((work + cleaning + social + timing) / (4f * n));
    }

    private Object image(HttpExchange ex, byte[] raw) {
        JsonObject o = new JsonObject();
        o.addProperty("url", store(ex, upload(ex, raw)));
        return o;
    }

    // ---- contact ---------------------------------------------------------------------------

    private Object contact(JsonObject d) {
        for (String key : new String[]{"fullname", "email", "phone", "subject", "message"}) {
            if (str(d, key).trim().isEmpty()) throw new Fail(500);
        }
        contacts.add(d);
        log("contact message " + contacts.size() + ": " + d);
        return null;
    }

    // ---- helpers ---------------------------------------------------------------------------

    private User user(JsonObject body) {
        User u = tokens.get(str(body, "token"));
        if (u == null) throw new Fail(401);
        return u;
    }

    private User byEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private static void credentials(String email, String password) {
        if (email.isEmpty() && password.isEmpty()) throw new Fail(100);
        if (email.isEmpty()) throw new Fail(101);
        if (password.isEmpty()) throw new Fail(102);
    }

    private String token(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    /** {token, user, counts} with a new token. */
    private JsonObject session(User u) {
        JsonObject o = account(u);
        o.addProperty("token", token(u));
        return o;
    }

    /** {user, counts}: ongoing = demands with status 0 or 1, old = 2 or 3. */
    private JsonObject account(User u) {
        int ongoing = 0, old = 0;
        for (Demand m : demands) {
            if (m.userId == u.id && m.status < 2) ongoing++;
            else if (m.userId == u.id) old++;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("ongoing", ongoing);
        counts.addProperty("old", old);
        JsonObject o = new JsonObject();
        o.add("user", gson.toJsonTree(u));
        o.add("counts", counts);
        return o;
    }

    private void sendCode(User u) {
        u.code = String.format("%06d", random.nextInt(1_000_000));
        log("e-mail to " + u.email + ": confirmation code " + u.code);
    }

    private Province province(int id) {
        for (Province p : provinces) if (p.id == id) return p;
        return null;
    }

    private static JsonObject id(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[stub backend] " + line);
    }

    private static BufferedReader resource(String name) {
        return new BufferedReader(new InputStreamReader(StubBackend.class.getResourceAsStream(name), StandardCharsets.UTF_8));
    }

    private static JsonObject parse(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        return str(o, key).equals("true");
    }

    /** A JSON number or numeric string; "" or anything else is 0. */
    private static int num(JsonObject o, String key) {
        return Math.round(num(o, key, 0f));
    }

    private static float num(JsonObject o, String key, float empty) {
        try {
            return Float.parseFloat(str(o, key).trim());
        } catch (NumberFormatException e) {
            return empty;
        }
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        for (String pair : q == null ? new String[0] : q.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(key) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return "";
    }

    // ---- uploads ---------------------------------------------------------------------------

    private static final class Part {
        final String type;
        final byte[] data;
        final boolean isFile;

        Part(String type, byte[] data, boolean isFile) {
            this.type = type;
            this.data = data;
            this.isFile = isFile;
        }
    }

    /** The parts of a multipart/form-data body by name; any other body is one file part "file". */
    private static Map<String, Part> upload(HttpExchange ex, byte[] raw) {
        Map<String, Part> parts = new HashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.startsWith("multipart/") || !b.find()) {
            parts.put("file", new Part(type, raw, true));
            return parts;
        }
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (at >= 0) {
            int start = at + delimiter.length - 2 + 2;
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(raw, delimiter, start);
            if (headersEnd < 0 || end < 0 || headersEnd > end) break;
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(headers);
            Matcher partType = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new Part(partType.find() ? partType.group(1).trim() : "application/octet-stream",
                        Arrays.copyOfRange(raw, headersEnd + 4, end), headers.contains("filename=")));
            }
            at = end + 2;
        }
        return parts;
    }

    /** Keeps the uploaded file (the part "file", else any part with a filename) and returns its address. */
    private String store(HttpExchange ex, Map<String, Part> parts) {
        Part file = parts.get("file");
        for (Part p : parts.values()) if (file == null && p.isFile) file = p;
        if (file == null || file.data.length == 0) throw new Fail(500);
        String name = "f" + nextFile++ + (file.type.contains("png") ? ".png" : ".jpg");
        files.put(name, file);
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/files/" + name;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private interface Handler {
        Object run();
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }
}
