// Stub server (stand-in for the servers the app talks to): one small HTTP server on 127.0.0.1 playing
// the Xtream API, the middleware, TMDB, the sports API, the reseller panel, YouTube trailers and the
// image host. Every answer is computed from the request and the JSON files in stubs/server/data.
// Start: StubServer.start(port) / stop() in tests; main(args) with an optional port for the README.
package stubserver;

import com.github.mervick.aes_everywhere.legacy.Aes256;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {
    static final SecureRandom RANDOM = new SecureRandom();

    final Path data;
    /** The middleware's AES key: iptv_payload_key of the SDK's settings. */
    final String key;
    final JsonObject catalog;
    final JsonObject epg;
    final JsonObject tmdb;
    final JsonArray sports;
    final List<Account> accounts = new CopyOnWriteArrayList<>();
    final Map<String, JsonObject> resellers = new LinkedHashMap<>();
    /** SMS codes sent and not yet used, by phone digits. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Sign-in uids this server gave custom tokens for, with their phone digits. */
    final Map<String, String> smsUids = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private HttpServer server;
    private ExecutorService pool;

    /** One middleware/Xtream account: its credentials, expiry, devices (MACs) and sign-in links. */
    static class Account {
        String username, password, reseller, phone, google, userAgent;
        long expires;
        boolean trial;
        final List<String> macs = new CopyOnWriteArrayList<>();

        boolean active() {
            return expires > System.currentTimeMillis();
        }
    }

    private StubServer(Path root) throws IOException {
        data = root.resolve("stubs/server/data");
        String settings = new String(Files.readAllBytes(root.resolve("src/main/res-iptvsdk/values/settings.xml")), StandardCharsets.UTF_8);
        key = setting(settings, "iptv_payload_key");
        catalog = read("catalog.json").getAsJsonObject();
        epg = read("epg.json").getAsJsonObject();
        tmdb = read("tmdb.json").getAsJsonObject();
        sports = read("sports.json").getAsJsonArray();
        JsonObject acc = read("accounts.json").getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : acc.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = new Account();
            a.username = str(u, "username");
            a.password = str(u, "password");
            a.reseller = str(u, "reseller");
            a.phone = digits(str(u, "phone"));
            a.google = str(u, "google");
            a.userAgent = str(u, "user_agent");
            a.expires = now + u.get("days").getAsLong() * 86_400_000L;
            for (JsonElement m : u.getAsJsonArray("macs")) a.macs.add(m.getAsString().toUpperCase());
            accounts.add(a);
        }
        for (JsonElement e : acc.getAsJsonArray("resellers")) resellers.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
    }

    /** Starts the server on 127.0.0.1 at the port (0 picks a free one), with the data loaded afresh. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer(projectRoot());
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The SMS code last sent to a phone and not yet used (what the phone's owner would read), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(digits(phone));
    }

    /** Port: the argument, else the system property stubserver.port, else the port of iptv_server_url. */
    public static void main(String[] args) throws Exception {
        int port;
        if (args.length > 0) port = Integer.parseInt(args[0]);
        else if (System.getProperty("stubserver.port") != null) port = Integer.getInteger("stubserver.port");
        else {
            String settings = new String(Files.readAllBytes(projectRoot().resolve("src/main/res-iptvsdk/values/settings.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile(":(\\d+)/").matcher(setting(settings, "iptv_server_url"));
            port = m.find() ? Integer.parseInt(m.group(1)) : 80;
        }
        StubServer s = start(port);
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/ (data: " + s.data + ")");
        Thread.currentThread().join();
    }

    /** The folder holding stubs/server/data: the working directory or one of its parents. */
    static Path projectRoot() {
        Path p = Paths.get("").toAbsolutePath();
        for (Path q = p; q != null; q = q.getParent()) {
            if (Files.isDirectory(q.resolve("stubs/server/data"))) return q;
        }
        throw new IllegalStateException("stubs/server/data not found from " + p);
    }

    static String setting(String xml, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!m.find()) throw new IllegalStateException("setting " + name + " missing");
        return m.group(1).trim();
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8));
    }

    // ---- requests and answers ----

    /** One request: path, query and form parameters (the first value of a name wins), headers. */
    static class Req {
        final HttpExchange ex;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final String base;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath();
            parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                try (InputStream in = ex.getRequestBody()) {
                    parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String part : q.split("&")) {
                int i = part.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
                params.putIfAbsent(k, v);
            }
        }

        String p(String name) {
            return params.get(name);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String p = r.path;
            if (p.matches(".*\\.(png|jpg|jpeg)$")) image(r);
            else if (p.equals("/player_api.php") || p.equals("/xmltv.php") || p.matches("/(live|movie|series)/[^/]+/[^/]+/[^/]+")) Xtream.handle(this, r);
            else if (p.startsWith("/api/") || p.equals("/tivimate.php") || p.startsWith("/mac/")) Middleware.handle(this, r);
            else Extras.handle(this, r);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("error", String.valueOf(e));
            send(ex, 500, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void json(Req r, int code, JsonElement body) throws IOException {
        send(r.ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void error(Req r, int code, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("message", message);
        json(r, code, o);
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A media file, honouring a "Range: bytes=a-b" request as players send it. */
    void media(Req r, String file, String type) throws IOException {
        byte[] all = Files.readAllBytes(data.resolve("media").resolve(file));
        String range = r.header("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        r.ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        // Only a range that names its first byte is honoured, such as "bytes=500-" or
        // "bytes=0-99". A suffix range such as "bytes=-500", or a list of ranges, gets the whole
        // file with status 200. Under HTTP's Range rules, a server that supports ranges would
        // answer those with the last 500 bytes or with the listed parts. Ignoring Range and
        // answering 200 is still allowed.
        if (m != null && m.matches() && !m.group(1).isEmpty()) {
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(m.group(2)));
            if (from >= all.length) {
                r.ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
                send(r.ex, 416, type, new byte[0]);
                return;
            }
            r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(all, from, part, 0, part.length);
            send(r.ex, 206, type, part);
        } else {
            send(r.ex, 200, type, all);
        }
    }

    /**
     * Placeholder images: one solid colour and size per kind, the kind being the file name's part
     * before "_" (icon_101.png, cover_201.png, logo_603_pt.png, qr_1001_login.png ...).
     */
    private void image(Req r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        String kind = name.contains("_") ? name.substring(0, name.indexOf('_')) : "other";
        byte[] png = images.computeIfAbsent(kind, k -> {
            int[] spec = imageSpec(k);
            BufferedImage img = new BufferedImage(spec[0], spec[1], BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(spec[2]));
            g.fillRect(0, 0, spec[0], spec[1]);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        send(r.ex, 200, "image/png", png);
    }

    private static int[] imageSpec(String kind) {
        switch (kind) {
            case "icon": return new int[]{128, 128, 0x1565C0};
            case "cover": return new int[]{200, 300, 0xC62828};
            case "backdrop": return new int[]{320, 180, 0x4E342E};
            case "episode": return new int[]{320, 180, 0x2E7D32};
            case "logo": return new int[]{300, 100, 0xF5F5F5};
            case "provider": return new int[]{92, 92, 0xF9A825};
            case "qr": return new int[]{200, 200, 0x000000};
            case "slider": return new int[]{640, 360, 0x6A1B9A};
            case "panel": return new int[]{300, 120, 0x00838F};
            default: return new int[]{100, 100, 0x9E9E9E};
        }
    }

    // ---- shared helpers ----

    /** AES text of the middleware (Aes256 legacy with the shared key) decrypted, or null when it isn't one. */
    String decrypt(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return Aes256.decrypt(text.replace(' ', '+'), key);
        } catch (Exception e) {
            return null;
        }
    }

    Account byUser(Req r) {
        for (Account a : accounts) {
            if (a.username.equals(r.p("username")) && a.password.equals(r.p("password"))) return a;
        }
        return null;
    }

    Account byMac(String... macs) {
        for (String mac : macs) {
            if (mac == null || mac.isEmpty()) continue;
            for (Account a : accounts) {
                if (a.macs.contains(mac.toUpperCase())) return a;
            }
        }
        return null;
    }

    Account byPhone(String phone) {
        for (Account a : accounts) {
            if (!a.phone.isEmpty() && a.phone.equals(digits(phone))) return a;
        }
        return null;
    }

    JsonArray items(String type) {
        return catalog.getAsJsonArray(type);
    }

    JsonObject item(String type, String id) {
        for (JsonElement e : items(type)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static String randomText(int n, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return b.toString();
    }
}
