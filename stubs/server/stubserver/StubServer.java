// Stand-in for the driver app's backend, for local runs and tests. It answers every call of
// WebService/ApiInterface with real in-memory state seeded from seed.json, prints SMS and loading
// codes on the console instead of sending them, and serves placeholder files under /files/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    // Stages of one driver's dealing with one load, in order.
    static final String[] STAGES = {"offer", "accepted", "paid", "loaded", "delivered"};
    static final int OFFER = 0, ACCEPTED = 1, PAID = 2, LOADED = 3, DELIVERED = 4;

    static final String[] LOAD_KEYS = {"id_load", "loader_code", "traffic_load", "perton_load", "category", "packing",
            "number_packages", "name_load", "loading_place", "unloading_place", "loading_time", "unloading_time",
            "load_weight", "name_group", "name_company", "extra", "relative_val", "total_fare", "flat_fare",
            "code_tracking", "sender_name", "senders_phone_number", "recipient_name", "phonenumber_recipient",
            "location_origin", "location_destination"};
    static final String[] HAVALE_KEYS = {"id_load", "category", "packing", "loading_time", "unloading_time",
            "loading_place", "unloading_place", "name_load", "name_company", "code_tracking", "relative_val",
            "location_origin", "location_destination", "display_name", "phone_number", "recipient_name",
            "phonenumber_recipient", "phone_company", "ostan_comapny", "city_company", "address_company",
            "sender_name", "senders_phone_number", "extra"};
    static final String[] WAYBILL_KEYS = {"id_load", "name_company", "name_load", "sender_name", "recipient_name",
            "phonenumber_recipient", "flat_fare"};
    static final String[] REQPAY_KEYS = {"id_load", "loading_place", "loading_time", "unloading_place", "perton_load",
            "packing", "category", "name_group", "name_load", "name_company"};

    static class Code {
        String code;
        long expires;
        boolean used;

        boolean expired() {
            return System.currentTimeMillis() > expires;
        }
    }

    static class Trip {
        int idLoad, stage, tonnage;
        String fare, commission = "0", loadedAt = "";
    }

    static class Ticket {
        int id;
        String number, createdAt;
        boolean archived;
        JsonArray chats = new JsonArray();
    }

    static class Driver {
        int id, status, step, block, bargirCode;
        String phone, name = "", family = "", codemeli = "", novNumber = "", location, licenseFile;
        String serial = "", plq1 = "", plq2 = "", plq3 = "";
        JsonArray wallet = new JsonArray();
        Map<Integer, Trip> trips = new LinkedHashMap<>();
        Map<String, Integer> scores = new HashMap<>();
        List<Ticket> tickets = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final File dir;
    private final JsonObject app, seed;
    private final String appKey;
    private final Map<Integer, JsonObject> loads = new LinkedHashMap<>();
    private final Map<Integer, String> loaders = new LinkedHashMap<>();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private final Map<Integer, Code> senderCodes = new HashMap<>();
    private final Map<Integer, Code> receiverCodes = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private int lastDriverId, lastTicketId;
    private HttpServer http;

    StubServer(File dir) throws IOException {
        this.dir = dir;
        try (Reader r = new InputStreamReader(Files.newInputStream(new File(dir, "seed.json").toPath()), UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        app = seed.getAsJsonObject("app");
        appKey = str(app, "app_key");
        for (JsonElement e : seed.getAsJsonArray("loaders")) {
            loaders.put(e.getAsJsonObject().get("id").getAsInt(), str(e.getAsJsonObject(), "name_group"));
        }
        JsonObject companies = seed.getAsJsonObject("companies");
        for (JsonElement e : seed.getAsJsonArray("loads")) {
            JsonObject l = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> c : companies.getAsJsonObject(str(l, "id_company")).entrySet()) {
                l.add(c.getKey(), c.getValue());
            }
            l.addProperty("name_group", loaders.getOrDefault(l.get("loader_code").getAsInt(), ""));
            l.addProperty("display_name", str(l, "sender_name"));
            l.addProperty("phone_number", str(l, "senders_phone_number"));
            loads.put(l.get("id_load").getAsInt(), l);
        }
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            JsonObject s = e.getAsJsonObject();
            Driver d = new Driver();
            d.id = s.get("id").getAsInt();
            d.phone = str(s, "phone");
            d.status = s.get("status_driver").getAsInt();
            d.block = s.get("block_user").getAsInt();
            d.step = 3;
            setPerson(d, str(s, "codemeli"));
            setFleet(d, str(s, "nov_number"), s.get("bargir_code").getAsInt());
            d.wallet = s.getAsJsonArray("wallet");
            for (JsonElement te : s.getAsJsonArray("trips")) {
                JsonObject t = te.getAsJsonObject();
                Trip trip = new Trip();
                trip.idLoad = t.get("id_load").getAsInt();
                trip.stage = List.of(STAGES).indexOf(str(t, "stage"));
                trip.fare = str(t, "requested_fare");
                trip.tonnage = t.get("tonnage").getAsInt();
                trip.commission = trip.stage >= ACCEPTED ? str(app, "commission") : "0";
                trip.loadedAt = str(t, "loaded_at");
                d.trips.put(trip.idLoad, trip);
            }
            for (JsonElement te : s.getAsJsonArray("tickets")) {
                JsonObject t = te.getAsJsonObject();
                Ticket ticket = new Ticket();
                ticket.id = t.get("id").getAsInt();
                ticket.number = str(t, "ticket_number");
                ticket.createdAt = str(t, "created_at");
                ticket.chats = t.getAsJsonArray("chats");
                d.tickets.add(ticket);
                lastTicketId = Math.max(lastTicketId, ticket.id);
            }
            drivers.put(d.phone, d);
            lastDriverId = Math.max(lastDriverId, d.id);
        }
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(findDir());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Stub server on http://127.0.0.1:" + port + "/");
    }

    // The server's folder (seed.json, files/): the system property stub.dir, else found from the
    // working directory.
    static File findDir() {
        String prop = System.getProperty("stub.dir");
        if (prop != null) return new File(prop);
        for (String p : new String[]{"stubs/server", "../stubs/server", "."}) {
            if (new File(p, "seed.json").exists()) return new File(p);
        }
        return new File("stubs/server");
    }

    // ---- read access for tests ----

    public synchronized String lastCode(String phone) {
        return code(smsCodes.get(phone));
    }

    public synchronized String lastSenderCode(int idLoad) {
        return code(senderCodes.get(idLoad));
    }

    public synchronized String lastReceiverCode(int idLoad) {
        return code(receiverCodes.get(idLoad));
    }

    static String code(Code c) {
        return c == null ? null : c.code;
    }

    public synchronized String lastLocation(String phone) {
        Driver d = drivers.get(phone);
        return d == null ? null : d.location;
    }

    // The load owner's side, which the app does not have: picks the driver's open offer for a load;
    // the other drivers' offers on it are dropped.
    public synchronized boolean acceptOffer(String phone, int idLoad) {
        Driver d = drivers.get(phone);
        Trip t = d == null ? null : d.trips.get(idLoad);
        if (t == null || t.stage != OFFER || takenBy(idLoad) != null) return false;
        t.stage = ACCEPTED;
        t.commission = str(app, "commission");
        for (Driver other : drivers.values()) {
            if (other != d) other.trips.remove(idLoad);
        }
        return true;
    }

    // The reviewer's side: approves a profile that is under review (status_driver 4 -> 3).
    public synchronized boolean approve(String phone) {
        Driver d = drivers.get(phone);
        if (d == null || d.status != 4) return false;
        d.status = 3;
        return true;
    }

    // Test-only, the operator's side: sets a driver's profile status and block flag.
    public synchronized void setDriver(String phone, int status, int block) {
        drivers.get(phone).status = status;
        drivers.get(phone).block = block;
    }

    // Test-only, the operator's side: sets the app version that getToken asks for.
    public synchronized void setVersionApp(int version) {
        app.addProperty("version_app", version);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                String name = path.substring(7);
                File f = new File(dir, "files/" + name);
                if (!name.matches("[A-Za-z0-9._-]+") || !f.isFile()) {
                    send(ex, 404, "not found".getBytes(UTF_8), "text/plain");
                } else {
                    String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
                    send(ex, 200, Files.readAllBytes(f.toPath()), type);
                }
                return;
            }
            Object out = answer(path, readForm(ex));
            int code = 200;
            if (out == null) {
                out = msg("fuiler");
                code = 404;
            }
            send(ex, code, gson.toJson(out).getBytes(UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, gson.toJson(msg("fuiler")).getBytes(UTF_8), "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    // Form fields of a url-encoded body, or the parts of a multipart one (a file part gives its
    // file name, and name + ".size" its length in bytes).
    static Map<String, String> readForm(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + attr(type, "boundary");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                String name = end < 0 ? null : attr(part.substring(0, end), "name");
                if (name == null) continue;
                String value = part.substring(end + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                String file = attr(part.substring(0, end), "filename");
                if (file != null) {
                    form.put(name, file);
                    form.put(name + ".size", "" + value.length());
                } else {
                    form.put(name, new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else {
            for (String pair : new String(body, UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }
        return form;
    }

    static String attr(String header, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"?([^\";\r\n]*)\"?").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    synchronized Object answer(String path, Map<String, String> f) {
        if (path.startsWith("/api/driver/rules/")) {
            JsonElement rule = seed.getAsJsonObject("rules").get(path.substring(18));
            return msg(rule == null ? "fuiler" : rule.getAsString());
        }
        String name = path.startsWith("/api/driver/") ? path.substring(12) : path;
        Driver d = driver(f.get("api_key"));
        switch (name) {
            case "/api/info_bazargah": return list("infoadak", seed.getAsJsonObject("infoadak"));
            case "registerDriver": return msg(register(f));
            case "login": return msg(login(f));
            case "getToken": return getToken(f);
            case "check_profile": return msg(d == null ? "fuiler" : d.step < 3 ? "" + d.step : "profile");
            case "profile_codemeli": return msg(profileCodemeli(d, f));
            case "getloaderdriver": return loaders(d);
            case "profile_info_nov": return msg(profileNov(d, f));
            case "complet_profile": return msg(completProfile(d, f));
            case "upload_doc_license": return msg(d != null && d.licenseFile != null ? "done" : "fuiler");
            case "info_profile": return infoProfile(d);
            case "mainInfo": return mainInfo(d);
            case "loads": return loadsBoard(d, num(f.get("type_filter")));
            case "load_request": return msg(loadRequest(d, f));
            case "delete_request": return msg(deleteRequest(d, num(f.get("id_load"))));
            case "request_pay_bill": return trips(d, "reqpay", ACCEPTED);
            case "payment_wallet_load": return msg(payment(d, num(f.get("id_load"))));
            case "statistics_wallet": return statistics(d, num(f.get("status_pay")));
            case "havale_bar": return trips(d, "havbar", PAID);
            case "generate_code_sender": return msg(generate(d, num(f.get("id_load")), PAID, senderCodes, "Sender"));
            case "driver_loading": return msg(checkCode(d, num(f.get("id_load")), num(f.get("sender_code")), PAID, senderCodes));
            case "waybills_loads": return trips(d, "waybills", LOADED);
            case "generate_code": return msg(generate(d, num(f.get("id_load")), LOADED, receiverCodes, "Receiver"));
            case "tahvil_bar": return msg(checkCode(d, num(f.get("id_load")), num(f.get("delivery_code")), LOADED, receiverCodes));
            case "loads_carried": return trips(d, "carried", DELIVERED);
            case "register_score": return msg(registerScore(d, f));
            case "listTickets": return tickets(d);
            case "send_ticket": return msg(sendTicket(d, f.getOrDefault("matnPayam", "").trim(), num(f.get("idTicket"))));
            case "chats": return chats(d, num(f.get("ticketId")));
            case "finishTicket": return msg(finishTicket(d, num(f.get("ticketId"))));
            case "update_location_driver": return msg(updateLocation(d, f.getOrDefault("lat_long", "").trim()));
            default: return null;
        }
    }

    // ---- sign-in ----

    private String register(Map<String, String> f) {
        String phone = f.getOrDefault("phone", "").trim();
        if (!appKey.equals(f.get("app_config_api")) || !phone.matches("09\\d{9}")) return "fuiler";
        Code c = smsCodes.get(phone);
        if (c == null || c.used || c.expired()) {
            c = newCode();
            smsCodes.put(phone, c);
            System.out.println("SMS to " + phone + ": " + c.code);
        }
        return "" + millisLeft(c);
    }

    private String login(Map<String, String> f) {
        String phone = f.getOrDefault("phone", "").trim();
        if (!appKey.equals(f.get("app_config_api"))) return "fuiler";
        Code c = smsCodes.get(phone);
        if (c == null || c.used || c.expired()) return "newcode";
        if (!c.code.equals(f.getOrDefault("code", "").trim())) return "unsuccessful";
        c.used = true;
        if (!drivers.containsKey(phone)) {
            Driver d = new Driver();
            d.id = ++lastDriverId;
            d.phone = phone;
            drivers.put(phone, d);
        }
        String token = newToken();
        refreshTokens.put(token, phone);
        return token;
    }

    private JsonObject getToken(Map<String, String> f) {
        JsonObject t = new JsonObject();
        String phone = refreshTokens.get(f.get("refresh_token"));
        Driver d = phone == null ? null : drivers.get(phone);
        if (d == null) {
            t.addProperty("msg", "login_again");
        } else {
            String access = newToken();
            accessTokens.put(access, phone);
            t.addProperty("msg", "done");
            t.addProperty("token", access);
            t.addProperty("status_driver", d.status);
            t.addProperty("id_driver", d.id);
            t.addProperty("display_name", (d.name + " " + d.family).trim());
            t.addProperty("block_user", d.block);
            t.add("version_app", app.get("version_app"));
            t.add("link_download", app.get("link_download"));
        }
        return list("token", t);
    }

    // ---- profile ----

    private String profileCodemeli(Driver d, Map<String, String> f) {
        if (d == null) return "fuiler";
        String code = f.getOrDefault("codemeli", "").trim();
        if (!validCodemeli(code)) return "error_codemeli";
        for (Driver other : drivers.values()) {
            if (other != d && code.equals(other.codemeli)) return "error_driver";
        }
        JsonObject person = seed.getAsJsonObject("registry").getAsJsonObject("people").getAsJsonObject(code);
        if (person != null && !str(person, "phone").isEmpty() && !str(person, "phone").equals(d.phone)) return "error_shahkar";
        setPerson(d, code);
        d.step = Math.max(d.step, 1);
        return "done";
    }

    private String profileNov(Driver d, Map<String, String> f) {
        int group = num(f.get("bargir_code"));
        if (d == null || d.step < 1 || !loaders.containsKey(group)) return "fuiler";
        String nov = f.getOrDefault("nov_number", "").trim();
        if (!nov.matches("\\d{4,10}")) return "error_sazman";
        for (Driver other : drivers.values()) {
            if (other != d && nov.equals(other.novNumber)) return "error_sazman";
        }
        setFleet(d, nov, group);
        // A changed fleet card goes through the licence step and review again, as the app expects.
        d.step = 2;
        if (d.status >= 3) d.status = 0;
        return "" + group;
    }

    private String completProfile(Driver d, Map<String, String> f) {
        if (d == null || d.step < 2) return "fuiler";
        String upload = f.getOrDefault("license_upload", "");
        if (upload.equals("1")) {
            if (f.get("img_kartsabz") == null || num(f.get("img_kartsabz.size")) <= 0) return "fuiler";
            d.licenseFile = f.get("img_kartsabz");
        } else if (!upload.equals("0")) {
            return "fuiler";
        }
        d.step = 3;
        d.status = 4;
        return "done";
    }

    private void setPerson(Driver d, String code) {
        JsonObject person = seed.getAsJsonObject("registry").getAsJsonObject("people").getAsJsonObject(code);
        d.codemeli = code;
        d.name = person == null ? "" : str(person, "name");
        d.family = person == null ? "" : str(person, "family");
    }

    private void setFleet(Driver d, String nov, int group) {
        JsonObject plate = seed.getAsJsonObject("registry").getAsJsonObject("fleet").getAsJsonObject(nov);
        d.novNumber = nov;
        d.bargirCode = group;
        d.serial = plate == null ? "" : str(plate, "shomare_serial_plaque");
        d.plq1 = plate == null ? "" : str(plate, "plq1");
        d.plq2 = plate == null ? "" : str(plate, "plq2");
        d.plq3 = plate == null ? "" : str(plate, "plq3");
    }

    static boolean validCodemeli(String s) {
        if (!s.matches("\\d{10}") || s.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (s.charAt(i) - '0') * (10 - i);
        int r = sum % 11;
        return s.charAt(9) - '0' == (r < 2 ? r : 11 - r);
    }

    private JsonObject loaders(Driver d) {
        JsonArray a = new JsonArray();
        if (d != null) {
            for (Map.Entry<Integer, String> e : loaders.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("name_group", e.getValue());
                a.add(o);
            }
        }
        return list("loaders", a);
    }

    private JsonObject infoProfile(Driver d) {
        JsonArray a = new JsonArray();
        if (d != null) {
            JsonObject o = new JsonObject();
            o.addProperty("name", d.name);
            o.addProperty("family", d.family);
            o.addProperty("bargir_name", loaders.getOrDefault(d.bargirCode, ""));
            o.addProperty("shomare_serial_plaque", d.serial);
            o.addProperty("plq1", d.plq1);
            o.addProperty("plq2", d.plq2);
            o.addProperty("plq3", d.plq3);
            a.add(o);
        }
        return list("infoprofile", a);
    }

    // ---- loads and offers ----

    // The driver who holds the load (an accepted offer or later), or null while it is open.
    private Driver takenBy(int idLoad) {
        for (Driver d : drivers.values()) {
            Trip t = d.trips.get(idLoad);
            if (t != null && t.stage >= ACCEPTED) return d;
        }
        return null;
    }

    // Open loads; filter 1 keeps those that the driver has an offer on.
    private JsonArray board(Driver d, int filter) {
        JsonArray a = new JsonArray();
        for (JsonObject l : loads.values()) {
            int id = l.get("id_load").getAsInt();
            if (takenBy(id) != null) continue;
            Trip t = d.trips.get(id);
            if (filter == 1 && (t == null || t.stage != OFFER)) continue;
            a.add(pick(l, LOAD_KEYS));
        }
        return a;
    }

    private JsonObject mainInfo(Driver d) {
        JsonObject o = new JsonObject();
        JsonArray recent = new JsonArray();
        if (d != null) {
            JsonArray open = board(d, 0);
            for (int i = open.size() - 1; i >= 0 && recent.size() < 5; i--) recent.add(open.get(i));
        }
        o.add("loadsMain", recent);
        o.add("slide", d == null ? new JsonArray() : seed.getAsJsonArray("slide"));
        o.addProperty("count_req", d == null ? 0 : count(d, ACCEPTED));
        return o;
    }

    private JsonObject loadsBoard(Driver d, int filter) {
        JsonObject o = new JsonObject();
        JsonArray selection = new JsonArray();
        if (d != null) {
            for (Trip t : d.trips.values()) {
                if (t.stage != OFFER) continue;
                JsonObject s = new JsonObject();
                s.addProperty("id_loads", t.idLoad);
                s.addProperty("requested_fare", t.fare);
                selection.add(s);
            }
        }
        o.add("loads", d == null ? new JsonArray() : board(d, filter));
        o.add("selection", selection);
        return o;
    }

    private String loadRequest(Driver d, Map<String, String> f) {
        int id = num(f.get("id_loads"));
        JsonObject load = loads.get(id);
        String fare = f.getOrDefault("requestedfare", "").replaceAll("[,\\s]", "");
        int tonnage = num(f.get("tonnage_bargir"));
        if (d == null || d.status != 3 || load == null || !fare.matches("\\d{1,9}")) return "fuiler";
        Trip t = d.trips.get(id);
        if (t != null && t.stage == OFFER) return "req_send";
        if (takenBy(id) != null) return "selection";
        if (count(d, OFFER) >= app.get("max_open_requests").getAsInt()) return "count_e";
        if (Long.parseLong(fare) < Long.parseLong(str(load, "total_fare"))) return "fuiler";
        if (load.get("perton_load").getAsInt() == 1 && tonnage <= 0) return "fuiler";
        t = new Trip();
        t.idLoad = id;
        t.stage = OFFER;
        t.fare = "" + Long.parseLong(fare);
        t.tonnage = Math.max(tonnage, 0);
        d.trips.put(id, t);
        return "done";
    }

    private String deleteRequest(Driver d, int id) {
        Trip t = d == null ? null : d.trips.get(id);
        if (t == null) return "fuiler";
        if (t.stage != OFFER) return "n_delete";
        d.trips.remove(id);
        return "done";
    }

    private int count(Driver d, int stage) {
        int n = 0;
        for (Trip t : d.trips.values()) if (t.stage == stage) n++;
        return n;
    }

    // The driver's loads at one stage, in the shape of the list that shows them. The havale list
    // also keeps loads already loaded, with the loading time in timestamp_sender_code.
    private JsonObject trips(Driver d, String key, int stage) {
        JsonArray a = new JsonArray();
        if (d != null) {
            for (Trip t : d.trips.values()) {
                boolean havale = stage == PAID && t.stage == LOADED;
                if (t.stage != stage && !havale) continue;
                JsonObject l = loads.get(t.idLoad);
                JsonObject o;
                if (stage == ACCEPTED) {
                    o = pick(l, REQPAY_KEYS);
                    o.addProperty("base_fare", str(l, "total_fare"));
                    o.addProperty("requested_fare_confirmed", t.fare);
                    o.addProperty("commission", t.commission);
                } else if (stage == PAID) {
                    o = pick(l, HAVALE_KEYS);
                    o.addProperty("suggested_fare_ton", t.fare);
                    o.addProperty("file_havale", str(app, "file_havale"));
                    o.addProperty("timestamp_sender_code", havale ? t.loadedAt : "0");
                } else {
                    o = pick(l, WAYBILL_KEYS);
                    o.addProperty("suggested_fare_ton", t.fare);
                    o.addProperty("load_file", str(app, "load_file"));
                    o.addProperty("tracking_code", str(l, "code_tracking"));
                    o.addProperty("created_at", t.loadedAt);
                    o.addProperty("status", t.stage);
                }
                a.add(o);
            }
        }
        return list(key, a);
    }

    // ---- wallet ----

    private long balance(Driver d) {
        long b = 0;
        for (JsonElement e : d.wallet) {
            JsonObject row = e.getAsJsonObject();
            long amount = Long.parseLong(str(row, "amount"));
            b += row.get("status_pay").getAsInt() == 0 ? amount : -amount;
        }
        return b;
    }

    private String payment(Driver d, int id) {
        Trip t = d == null ? null : d.trips.get(id);
        if (t == null || t.stage == OFFER) return "fuiler";
        if (t.stage >= PAID) return "paid";
        // Computed as the app's invoice computes it, so both show the same amount.
        int amount = (int) ((float) Integer.parseInt(t.fare) * Float.parseFloat(t.commission));
        if (balance(d) < amount) return "not_enough";
        JsonObject row = new JsonObject();
        row.addProperty("amount", "" + amount);
        row.addProperty("date_pay", now());
        row.addProperty("status_pay", 1);
        row.addProperty("payment_for", id);
        d.wallet.add(row);
        t.stage = PAID;
        return "done";
    }

    private JsonObject statistics(Driver d, int status) {
        JsonObject o = new JsonObject();
        JsonArray rows = new JsonArray();
        JsonArray balance = new JsonArray();
        if (d != null) {
            for (int i = d.wallet.size() - 1; i >= 0; i--) {
                JsonObject row = d.wallet.get(i).getAsJsonObject();
                if (row.get("status_pay").getAsInt() == status) rows.add(row);
            }
            JsonObject b = new JsonObject();
            b.addProperty("balance", "" + balance(d));
            balance.add(b);
        }
        o.add("statistics", rows);
        o.add("balance", balance);
        return o;
    }

    // ---- loading and delivery codes ----

    private String generate(Driver d, int id, int stage, Map<Integer, Code> codes, String who) {
        Trip t = d == null ? null : d.trips.get(id);
        if (t == null || t.stage != stage) return "fuiler";
        Code c = codes.get(id);
        if (c == null || c.used || c.expired()) {
            c = newCode();
            codes.put(id, c);
            System.out.println(who + " code for load " + id + ": " + c.code);
        }
        return "" + millisLeft(c);
    }

    private String checkCode(Driver d, int id, int given, int stage, Map<Integer, Code> codes) {
        Trip t = d == null ? null : d.trips.get(id);
        if (t == null || t.stage != stage) return "fuiler";
        Code c = codes.get(id);
        if (c == null || c.used || c.expired()) return "engheza";
        if (Integer.parseInt(c.code) != given) return "wrong";
        c.used = true;
        t.stage = stage + 1;
        if (t.stage == LOADED) t.loadedAt = now();
        return "done";
    }

    private String registerScore(Driver d, Map<String, String> f) {
        int id = num(f.get("id_load")), score = num(f.get("score")), type = num(f.get("select_type"));
        Trip t = d == null ? null : d.trips.get(id);
        if (t == null || t.stage < LOADED || score < 1 || score > 5 || (type != 1 && type != 2)) return "fuiler";
        if (d.scores.containsKey(id + ":" + type)) return "registered";
        d.scores.put(id + ":" + type, score);
        return "done";
    }

    // ---- tickets ----

    private Ticket ticket(Driver d, int id) {
        if (d != null) {
            for (Ticket t : d.tickets) if (t.id == id && !t.archived) return t;
        }
        return null;
    }

    private JsonObject tickets(Driver d) {
        JsonArray a = new JsonArray();
        if (d != null) {
            for (int i = d.tickets.size() - 1; i >= 0; i--) {
                Ticket t = d.tickets.get(i);
                if (t.archived) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("ticket_number", t.number);
                o.addProperty("created_at", t.createdAt);
                o.addProperty("msg", str(t.chats.get(0).getAsJsonObject(), "msg"));
                o.addProperty("status", 0);
                a.add(o);
            }
        }
        return list("tickets", a);
    }

    private String sendTicket(Driver d, String text, int id) {
        if (d == null || text.isEmpty()) return "fuiler";
        Ticket t = ticket(d, id);
        if (id == 0) {
            t = new Ticket();
            t.id = ++lastTicketId;
            t.number = "" + (1000 + t.id);
            t.createdAt = now();
            d.tickets.add(t);
        }
        if (t == null) return "fuiler";
        JsonObject chat = new JsonObject();
        chat.addProperty("sender", 1);
        chat.addProperty("msg", text);
        chat.addProperty("created_at", now());
        t.chats.add(chat);
        return "done";
    }

    private JsonObject chats(Driver d, int id) {
        Ticket t = ticket(d, id);
        return list("chats", t == null ? new JsonArray() : t.chats);
    }

    private String finishTicket(Driver d, int id) {
        Ticket t = ticket(d, id);
        if (t == null) return "fuiler";
        t.archived = true;
        return "done";
    }

    private String updateLocation(Driver d, String latLong) {
        if (d == null || !latLong.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) return "fuiler";
        d.location = latLong;
        return "done";
    }

    // ---- helpers ----

    private Driver driver(String accessToken) {
        String phone = accessToken == null ? null : accessTokens.get(accessToken);
        return phone == null ? null : drivers.get(phone);
    }

    private Code newCode() {
        Code c = new Code();
        c.code = "" + (10000 + random.nextInt(90000));
        c.expires = System.currentTimeMillis() + app.get("code_seconds").getAsInt() * 1000L;
        return c;
    }

    // the app hands this to its countdown view, which counts milliseconds
    static long millisLeft(Code c) {
        return Math.max(1, c.expires - System.currentTimeMillis());
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject pick(JsonObject src, String[] keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }

    static JsonObject list(String key, JsonElement item) {
        JsonArray a;
        if (item.isJsonArray()) {
            a = item.getAsJsonArray();
        } else {
            a = new JsonArray();
            a.add(item);
        }
        JsonObject o = new JsonObject();
        o.add(key, a);
        return o;
    }
}
