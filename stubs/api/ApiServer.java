// Stand-in for the service's API server (and, for the SMS codes, the SMS gateway) that the app posts to.
// Serves form POSTs at http://127.0.0.1:<port>/api/<endpoint> from the seed data in stubs/api/seed.json, and the
// seed's images at /upload/<name> from stubs/api/upload/ (placeholder PNGs); the port is
// 18080 (the app's default api_domain) unless -Dapi.port says otherwise (0: any free port).
package api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;

public class ApiServer {
    public static final int PORT = Integer.getInteger("api.port", 18080);

    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final HttpHandler HANDLER = ApiServer::handle;
    // One server per JVM, kept in the system properties: Robolectric loads this class again in its
    // sandbox class loader, and the latest loader's handler (and so its data) takes over the port.
    private static final String SERVER_KEY = "api.ApiServer.server";
    private static final String HANDLER_KEY = "api.ApiServer.handler";

    /** Endpoints that need no api_token, and those that answer "Z" for an unknown token; others get 404. */
    private static final Set<String> PUBLIC = Set.of("setMobileMemberLogin", "setTwilioSMSSend", "setTwilioSMSVerify",
            "setMobileFindId", "setMobileFindPassUpdate", "getVersionCheck", "getMobilePayChatInfo",
            "getOSTypeServerOrderlist", "getMobileServerUpdateTimeCheck", "getVpnServerlist", "getMobileNoticeList",
            "getMobileNoticeDetail", "getMobileFAQList", "getMobilePaymentItemList");
    private static final Set<String> MEMBER = Set.of("setMobileMemberLogout", "getMobileMyInfo", "getMobileDeviceList",
            "setMobileVPNConnect", "setMobileVPNDeConnect", "setMobileConnectWireguard", "setMobileTrafficUpdate",
            "setMobilePaymentRequest");

    private static JsonObject data;
    private static final Map<String, String> tokens = new HashMap<>();          // api_token -> member id
    private static final Map<String, JsonObject> connections = new HashMap<>(); // connect_idx -> {id, serverIdx, start}
    private static final Map<String, Long> traffic = new HashMap<>();           // "id yyyy-MM-dd" -> KB that day
    private static final Map<String, Map<String, String>> wgPeers = new HashMap<>(); // serverIdx -> public key -> ip
    private static final Map<String, Sms> sms = new HashMap<>();                // key_id -> code sent to a phone
    private static int lastConnectIdx;

    private static final class Sms {
        final String phone, code;
        final long sentAt = System.currentTimeMillis();
        String token; // set once the code is verified

        Sms(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("API stand-in at " + start());
        Thread.currentThread().join();
    }

    /** Starts the server once per JVM (daemon threads) and loads the seed; returns the base URL. */
    public static synchronized String start() {
        if (data == null) {
            reset();
        }
        Properties props = System.getProperties();
        synchronized (props) {
            HttpServer server = (HttpServer) props.get(SERVER_KEY);
            if (server == null) {
                try {
                    server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "api-server");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread takes its daemon flag from the thread that starts it.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                try {
                    starter.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                server.createContext("/upload/", ApiServer::upload);
                props.put(SERVER_KEY, server);
            }
            if (props.get(HANDLER_KEY) != HANDLER) {
                if (props.get(HANDLER_KEY) != null) {
                    server.removeContext("/api/");
                }
                server.createContext("/api/", HANDLER);
                props.put(HANDLER_KEY, HANDLER);
            }
        }
        return "http://127.0.0.1:" + ((HttpServer) props.get(SERVER_KEY)).getAddress().getPort() + "/api/";
    }

    /** Reloads the seed data and forgets tokens, connections, traffic, WireGuard peers and SMS codes. */
    public static synchronized void reset() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/api/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/api/seed.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tokens.clear();
        connections.clear();
        traffic.clear();
        wgPeers.clear();
        sms.clear();
        lastConnectIdx = 0;
    }

    /** The live data (members, servers, notices, ...), as loaded from the seed and changed by requests. */
    public static synchronized JsonObject data() {
        if (data == null) {
            reset();
        }
        return data;
    }

    /** The member with that id, or null. */
    public static synchronized JsonObject member(String id) {
        for (JsonElement e : data().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.indexOf("/api/") + 5);
            Map<String, String> p = params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (ex.getRequestURI().getRawQuery() != null) {
                p.putAll(params(ex.getRequestURI().getRawQuery()));
            }
            JsonObject answer;
            synchronized (ApiServer.class) {
                answer = answer(name, p);
            }
            int status = HttpURLConnection.HTTP_OK;
            if (answer == null) {
                status = HttpURLConnection.HTTP_NOT_FOUND;
                answer = n("존재하지 않는 요청입니다.");
            }
            byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        }
    }

    /** A file of stubs/api/upload/ for GET /upload/<name>; 404 for a name it doesn't hold. */
    private static void upload(HttpExchange ex) throws IOException {
        try (ex; InputStream in = ApiServer.class.getResourceAsStream("/api" + ex.getRequestURI().getPath())) {
            if (in == null) {
                ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                return;
            }
            byte[] body = in.readAllBytes();
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            ex.getResponseBody().write(body);
        }
    }

    private static Map<String, String> params(String form) {
        Map<String, String> p = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    private static JsonObject answer(String name, Map<String, String> p) {
        JsonObject m = null;
        if (!PUBLIC.contains(name) && !MEMBER.contains(name)) {
            return null;
        }
        if (MEMBER.contains(name)) {
            String id = p.get("api_token") == null ? null : tokens.get(p.get("api_token"));
            m = id == null ? null : member(id);
            if (m == null) {
                return obj("result", "Z", "message", "로그인 정보가 만료되었습니다. 다시 로그인해 주세요.");
            }
        }
        switch (name) {
            case "setMobileMemberLogin": return login(p);
            case "setMobileMemberLogout": return logout(p);
            case "getMobileMyInfo": return y("data", obj("id", str(m, "id"), "expireDatetime", m.get("expireDatetime"),
                    "maxDeviceCnt", m.get("maxDeviceCnt"), "itemName", m.get("itemName")));
            case "getMobileDeviceList": return y("data", m.get("devices"));
            case "getOSTypeServerOrderlist": return orderList();
            case "getMobileServerUpdateTimeCheck": return updateTime(p);
            case "getVpnServerlist": return serverList(p);
            case "setMobileVPNConnect": return connect(m, p);
            case "setMobileVPNDeConnect": return disconnect(m, p);
            case "setMobileConnectWireguard": return wireguard(m, p);
            case "setMobileTrafficUpdate": return trafficUpdate(m, p);
            case "getMobileNoticeList": return noticeList();
            case "getMobileNoticeDetail": return noticeDetail(p);
            case "getMobileFAQList": return faqList(p);
            case "getMobilePayChatInfo": return y("data", data.get("payChat"));
            case "getVersionCheck": return version(p);
            case "getMobilePaymentItemList": return y("data", data.get("paymentItems"));
            case "setMobilePaymentRequest": return paymentRequest(m, p);
            case "setTwilioSMSSend": return smsSend(p);
            case "setTwilioSMSVerify": return smsVerify(p);
            case "setMobileFindId": return findId(p);
            case "setMobileFindPassUpdate": return passUpdate(p);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- members

    private static JsonObject login(Map<String, String> p) {
        String id = p.getOrDefault("user_id", "").trim();
        String pass = p.getOrDefault("user_pass", "");
        if (id.isEmpty() || pass.isEmpty()) {
            return n("아이디와 비밀번호를 입력해 주세요.");
        }
        JsonObject m = member(id);
        if (m == null || !pass.equals(str(m, "password"))) {
            return n("아이디 또는 비밀번호가 일치하지 않습니다.");
        }
        String device = p.get("device_id");
        if (device != null && !device.isEmpty() && find(m.getAsJsonArray("devices"), "deviceId", device) == null) {
            m.getAsJsonArray("devices").add(obj("deviceId", device, "regdate", now()));
        }
        String token = newToken();
        tokens.put(token, id);
        return y("api_token", token, "api_retoken", newToken(), "member_ip", str(m, "memberIp"));
    }

    private static JsonObject logout(Map<String, String> p) {
        tokens.remove(p.get("api_token"));
        return y("message", "로그아웃 되었습니다.");
    }

    /** The plan runs while expireDatetime is set and not yet past. */
    private static boolean planRunning(JsonObject m) {
        String expire = str(m, "expireDatetime");
        return expire != null && LocalDateTime.parse(expire, FMT).isAfter(LocalDateTime.now());
    }

    // ---------------------------------------------------------------- servers and connections

    private static JsonObject orderList() {
        JsonArray list = new JsonArray();
        for (JsonElement type : data.getAsJsonArray("serverOrder")) {
            list.add(obj("serverType", type.getAsString()));
        }
        return y("data", list);
    }

    private static JsonObject updateTime(Map<String, String> p) {
        JsonObject times = data.getAsJsonObject("serverUpdateTime");
        String type = p.get("server_type");
        if (type == null || !times.has(type)) {
            return n("서버 종류가 올바르지 않습니다.");
        }
        return y("server_updatetime", times.get(type).getAsString());
    }

    private static JsonObject serverList(Map<String, String> p) {
        JsonObject servers = data.getAsJsonObject("servers");
        String type = p.get("server_type");
        if (type == null || !servers.has(type)) {
            return n("서버 종류가 올바르지 않습니다.");
        }
        return y("data", servers.get(type));
    }

    /** The server with that serverIdx in the list of that type (any type when type is null), or null. */
    private static JsonObject server(String type, String idx) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("servers").entrySet()) {
            if (type == null || type.equals(e.getKey())) {
                JsonObject s = find(e.getValue().getAsJsonArray(), "serverIdx", idx);
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    private static JsonObject connect(JsonObject m, Map<String, String> p) {
        if (!planRunning(m)) {
            return n("srv-4", "이용기간이 만료되었습니다. 이용권을 구매하신 후 이용해 주세요.");
        }
        JsonObject s = server(null, p.get("server_idx"));
        if (s == null || !"Y".equals(str(s, "serverUseIs"))) {
            return n("srv-1", "선택하신 서버를 이용할 수 없습니다. 다른 서버를 선택해 주세요.");
        }
        String connectIdx = String.valueOf(++lastConnectIdx);
        connections.put(connectIdx, obj("id", str(m, "id"), "serverIdx", str(s, "serverIdx"), "start", now()));
        return y("connect_idx", connectIdx);
    }

    private static JsonObject disconnect(JsonObject m, Map<String, String> p) {
        JsonObject c = connections.get(p.get("server_idx"));
        if (c == null || !str(c, "id").equals(str(m, "id"))) {
            return n("접속 정보를 찾을 수 없습니다.");
        }
        connections.remove(p.get("server_idx"));
        return y();
    }

    private static JsonObject wireguard(JsonObject m, Map<String, String> p) {
        JsonObject s = server("WG", p.get("server_idx"));
        if (s == null) {
            return n("WireGuard 서버 정보를 찾을 수 없습니다.");
        }
        String key = p.getOrDefault("key", "");
        byte[] raw;
        try {
            raw = Base64.getDecoder().decode(key);
        } catch (IllegalArgumentException e) {
            raw = new byte[0];
        }
        if (raw.length != 32) {
            return n("WireGuard 키 정보가 올바르지 않습니다.");
        }
        String ip = p.get("ip") != null ? p.get("ip") : str(m, "memberIp");
        wgPeers.computeIfAbsent(str(s, "serverIdx"), k -> new HashMap<>()).put(key, ip);
        return y();
    }

    private static JsonObject trafficUpdate(JsonObject m, Map<String, String> p) {
        long kb;
        try {
            kb = Long.parseLong(p.getOrDefault("traffic_data", "").trim());
        } catch (NumberFormatException e) {
            return n("트래픽 정보가 올바르지 않습니다.");
        }
        long total = traffic.merge(str(m, "id") + " " + LocalDate.now(), Math.max(kb, 0), Long::sum);
        if (total > data.get("trafficDayLimitKB").getAsLong()) {
            return n("과도한 트래픽사용으로 인해 사용이 정지되었습니다.\n밤 12시 이후 초기화 되면 다시 이용 가능합니다.");
        }
        return y();
    }

    // ---------------------------------------------------------------- notices, FAQ, info

    private static JsonObject noticeList() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("notices").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "regdate")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return y("data", out);
    }

    private static JsonObject noticeDetail(Map<String, String> p) {
        JsonObject notice = find(data.getAsJsonArray("notices"), "boardIdx", p.get("bidx"));
        return notice == null ? n("공지사항을 찾을 수 없습니다.") : y("data", notice);
    }

    private static JsonObject faqList(Map<String, String> p) {
        String cate = p.get("cate");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("faqs")) {
            if (cate == null || cate.isEmpty() || cate.equals(str(e.getAsJsonObject(), "cate"))) {
                out.add(e);
            }
        }
        return y("data", out);
    }

    private static JsonObject version(Map<String, String> p) {
        JsonObject versions = data.getAsJsonObject("version");
        String os = p.get("os_type");
        if (os == null || !versions.has(os)) {
            return n("버전 정보를 찾을 수 없습니다.");
        }
        return y("data", versions.get(os));
    }

    private static JsonObject paymentRequest(JsonObject m, Map<String, String> p) {
        JsonObject item = find(data.getAsJsonArray("paymentItems"), "itemIdx", p.get("item_idx"));
        if (item == null) {
            return n("이용권 정보를 찾을 수 없습니다.");
        }
        String depositor = p.getOrDefault("depositor", "").trim();
        if (depositor.isEmpty()) {
            return n("입금자명을 입력해 주세요.");
        }
        data.getAsJsonArray("paymentRequests").add(obj("id", str(m, "id"), "itemIdx", item.get("itemIdx"),
                "depositor", depositor, "regdate", now(), "status", "입금대기"));
        return y("message", "결제 요청이 접수되었습니다. 아직 입금이 확인되지 않았습니다. 입금이 확인되면 이용권이 적용됩니다.");
    }

    // ---------------------------------------------------------------- SMS verification, find ID / password

    /** Digits only; a trunk 0 after the Korean or Japanese dialling code is dropped (8201012345678 -> 821012345678). */
    private static String phone(String number) {
        return number == null ? "" : number.replaceAll("\\D", "").replaceFirst("^(82|81)0", "$1");
    }

    private static JsonObject smsSend(Map<String, String> p) {
        String phone = phone(p.get("phoneNumber"));
        if (phone.length() < 8) {
            return n("MEMBER05", "휴대폰 번호를 정확히 입력해 주세요.");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String keyId = newToken();
        sms.put(keyId, new Sms(phone, code));
        System.out.println("[sms] " + phone + " " + code);
        return y("key_id", keyId);
    }

    private static JsonObject smsVerify(Map<String, String> p) {
        Sms s = p.get("key_id") == null ? null : sms.get(p.get("key_id"));
        if (s == null || !s.phone.equals(phone(p.get("phoneNumber")))) {
            return n("MEMBER02", "인증번호 요청 내역이 없습니다. 인증번호를 다시 요청해 주세요.");
        }
        String code = p.getOrDefault("code", "").trim();
        if (code.isEmpty()) {
            return n("MEMBER03", "인증번호를 입력해 주세요.");
        }
        if (s.token != null) {
            return n("MEMBER04", "이미 인증이 완료된 요청입니다. 인증번호를 다시 요청해 주세요.");
        }
        if (System.currentTimeMillis() - s.sentAt > data.get("smsCodeValidSeconds").getAsLong() * 1000) {
            return n("MEMBER08", "인증 시간이 초과되었습니다. 인증번호를 다시 요청해 주세요.");
        }
        if (!code.equals(s.code)) {
            return n("MEMBER01", "인증번호가 일치하지 않습니다.");
        }
        s.token = newToken();
        return y("token", s.token);
    }

    /** The phone verified under auth_key with auth_token, or null. */
    private static String verifiedPhone(Map<String, String> p) {
        Sms s = p.get("auth_key") == null ? null : sms.get(p.get("auth_key"));
        return s != null && s.token != null && s.token.equals(p.get("auth_token")) ? s.phone : null;
    }

    private static JsonObject findId(Map<String, String> p) {
        String phone = verifiedPhone(p);
        if (phone == null) {
            return n("MEMBER07", "휴대폰 인증 정보가 올바르지 않습니다. 다시 인증해 주세요.");
        }
        JsonObject m = find(data.getAsJsonArray("members"), "phone", phone);
        return m == null ? n("MEMBER06", "해당 번호로 가입된 아이디가 없습니다.") : y("ID", str(m, "id"));
    }

    private static JsonObject passUpdate(Map<String, String> p) {
        String phone = verifiedPhone(p);
        if (phone == null) {
            return n("MEMBER07", "휴대폰 인증 정보가 올바르지 않습니다. 다시 인증해 주세요.");
        }
        JsonObject m = member(p.getOrDefault("user_id", "").trim());
        if (m == null || !phone.equals(str(m, "phone"))) {
            return n("MEMBER06", "인증된 휴대폰 번호로 가입된 아이디가 아닙니다.");
        }
        String pass = p.getOrDefault("user_pass", "");
        if (pass.isEmpty()) {
            return n("새 비밀번호를 입력해 주세요.");
        }
        m.addProperty("password", pass);
        return y("message", "비밀번호가 변경되었습니다.");
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String now() {
        return LocalDateTime.now().format(FMT);
    }

    private static String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The first object in the array whose key has that value (compared as text), or null. */
    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value != null && value.trim().equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An object from key/value pairs; values are text, numbers, JSON elements or null. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, ((JsonElement) v).deepCopy());
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    private static JsonObject y(Object... kv) {
        JsonObject o = obj(kv);
        JsonObject out = obj("result", "Y");
        o.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private static JsonObject n(String message) {
        return obj("result", "N", "message", message);
    }

    private static JsonObject n(String errCode, String message) {
        return obj("result", "N", "ErrCODE", errCode, "message", message);
    }
}
