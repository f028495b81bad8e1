// Stub server, account part (stand-in for the middleware, its SMS sign-in and the reseller panel of
// hook.mytvfun.mac): devices by MAC or token, AES payloads with the shared key, SMS codes, custom
// sign-in tokens and trials, from accounts.json plus what happens while it runs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Middleware {

    static void handle(StubServer s, StubServer.Req r) throws Exception {
        String action = r.p("action") == null ? "" : r.p("action");
        switch (r.path + "?" + action) {
            case "/api/v1/api.php?auth": auth(s, r, "mac"); break;
            case "/api/simpletv/api.php?auth": auth(s, r, "token"); break;
            case "/api/simpletv/api.php?check": auth(s, r, "check"); break;
            case "/api/simpletv/mobile.php?auth": auth(s, r, "mobile"); break;
            case "/api/v1/api.php?changeChannel": changeChannel(s, r); break;
            case "/api/v1/hapi.php?": hosts(r); break;
            case "/api/sms/api.php?requestToken": requestToken(s, r); break;
            case "/api/sms/api.php?validateCode": validateCode(s, r); break;
            case "/tivimate.php?mag_info": magInfo(s, r); break;
            case "/mac/settings.php?": panelSettings(s, r); break;
            case "/mac/login.php?": panelLogin(s, r); break;
            default: StubServer.error(r, 404, "unknown call " + r.path + " " + action);
        }
    }

    /** The "e" payload ("wifi=..&lan=..&code=..&mobile=..&isMobile=..") decrypted into its fields, or null. */
    private static Map<String, String> payload(StubServer s, StubServer.Req r) {
        String plain = s.decrypt(r.p("e"));
        if (plain == null || !plain.contains("=")) return null;
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : plain.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) fields.put(part.substring(0, i), part.substring(i + 1));
        }
        return fields;
    }

    /**
     * Middleware auth: "mac" (api/v1) finds the device by the payload's mobile token or its MACs,
     * "token" by the token header, the mobile token or the MACs, "check" by the token header only,
     * "mobile" by the token header or the mobile token. The tag header must be the encrypted JSON
     * of the device's parameters. An unknown device, or an expired account, gets empty credentials.
     */
    private static void auth(StubServer s, StubServer.Req r, String mode) throws IOException {
        Map<String, String> e = payload(s, r);
        String tag = s.decrypt(r.header("tag"));
        if (e == null || tag == null || !tag.trim().startsWith("{")) {
            StubServer.error(r, 400, "invalid payload");
            return;
        }
        String token = r.header("token");
        String mobile = "NAN".equals(e.get("mobile")) ? null : e.get("mobile");
        StubServer.Account a;
        switch (mode) {
            case "mac": a = first(byToken(s, mobile), s.byMac(e.get("wifi"), e.get("lan"))); break;
            case "token": a = first(byToken(s, token), first(byToken(s, mobile), s.byMac(e.get("wifi"), e.get("lan")))); break;
            case "check": a = byToken(s, token); break;
            default: a = first(byToken(s, token), byToken(s, mobile));
        }
        JsonObject o = new JsonObject();
        boolean ok = a != null && a.active();
        o.addProperty("username", ok ? a.username : "");
        o.addProperty("password", ok ? a.password : "");
        o.addProperty("validity", a != null ? String.valueOf(a.expires / 1000) : "");
        o.addProperty("user_agent", ok ? a.userAgent : "");
        o.addProperty("message", ok ? "ok" : a != null ? "expired" : "unknown device");
        StubServer.json(r, 200, o);
    }

    private static StubServer.Account first(StubServer.Account a, StubServer.Account b) {
        return a != null ? a : b;
    }

    /**
     * A token: an ID token of the Firebase stand-in (a JWT whose firebase.sign_in_provider is
     * "google.com", found by its email, or "custom", found by the uid this server signed for a
     * phone), else an account's user agent.
     */
    static StubServer.Account byToken(StubServer s, String token) {
        if (token == null || token.isEmpty()) return null;
        String[] jwt = token.split("\\.", -1);
        if (jwt.length == 3) {
            JsonObject claims;
            try {
                claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException ex) {
                return null;
            }
            String provider = claims.has("firebase") ? StubServer.str(claims.getAsJsonObject("firebase"), "sign_in_provider") : "";
            if (provider.equals("google.com")) {
                String email = StubServer.str(claims, "email");
                for (StubServer.Account a : s.accounts) {
                    if (!email.isEmpty() && email.equalsIgnoreCase(a.google)) return a;
                }
            } else if (provider.equals("custom")) {
                String phone = s.smsUids.get(StubServer.str(claims, "sub"));
                return phone == null ? null : s.byPhone(phone);
            }
            return null;
        }
        for (StubServer.Account a : s.accounts) {
            if (token.equals(a.userAgent)) return a;
        }
        return null;
    }

    /** The device changed channel: known devices get ok, others 404. */
    private static void changeChannel(StubServer s, StubServer.Req r) throws IOException {
        Map<String, String> e = payload(s, r);
        if (e == null) {
            StubServer.error(r, 400, "invalid payload");
            return;
        }
        StubServer.Account a = s.byMac(e.get("wifi"), e.get("lan"));
        if (a == null) a = byToken(s, "NAN".equals(e.get("mobile")) ? null : e.get("mobile"));
        if (a == null) {
            StubServer.error(r, 404, "unknown device");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("username", a.username);
        StubServer.json(r, 200, o);
    }

    /** The hosts the app may use: this server. */
    private static void hosts(StubServer.Req r) throws IOException {
        JsonArray a = new JsonArray();
        a.add(r.base);
        StubServer.json(r, 200, a);
    }

    /** An SMS code for the (encrypted) phone: six random digits, kept until used, printed as the SMS. */
    private static void requestToken(StubServer s, StubServer.Req r) throws IOException {
        String phone = StubServer.digits(s.decrypt(r.p("phone")));
        if (phone.length() < 8) {
            StubServer.error(r, 400, "invalid phone");
            return;
        }
        String code = StubServer.randomText(6, "0123456789");
        s.smsCodes.put(phone, code);
        System.out.println("stubserver SMS to +" + phone + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("status", "sent");
        StubServer.json(r, 200, o);
    }

    /** The right (encrypted) code gives a custom sign-in token for its phone, once; a wrong one 401. */
    private static void validateCode(StubServer s, StubServer.Req r) throws Exception {
        String code = s.decrypt(r.p("code"));
        String phone = null;
        for (Map.Entry<String, String> e : s.smsCodes.entrySet()) {
            if (e.getValue().equals(code)) phone = e.getKey();
        }
        if (phone == null || !s.smsCodes.remove(phone, code)) {
            StubServer.error(r, 401, "invalid code");
            return;
        }
        String uid = "sms_" + phone;
        s.smsUids.put(uid, phone);
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "stubserver");
        claims.addProperty("uid", uid);
        JsonObject extra = new JsonObject();
        extra.addProperty("phone_number", "+" + phone);
        claims.add("claims", extra);
        long now = System.currentTimeMillis() / 1000;
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(s.key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        JsonObject o = new JsonObject();
        o.addProperty("token", unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8))));
        StubServer.json(r, 200, o);
    }

    /** MAG info for the device named by the Cookie header "mac=..": its credentials and portal. */
    private static void magInfo(StubServer s, StubServer.Req r) throws IOException {
        String cookie = r.header("Cookie") == null ? "" : URLDecoder.decode(r.header("Cookie"), StandardCharsets.UTF_8);
        String mac = "";
        for (String part : cookie.split(";")) {
            if (part.trim().startsWith("mac=")) mac = part.trim().substring(4);
        }
        StubServer.Account a = s.byMac(mac);
        if (a == null || !a.active()) {
            StubServer.error(r, 404, a == null ? "unknown device" : "expired");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("mac", mac.toUpperCase());
        o.addProperty("username", a.username);
        o.addProperty("password", a.password);
        o.addProperty("url", r.base);
        o.addProperty("exp_date", String.valueOf(a.expires / 1000));
        StubServer.json(r, 200, o);
    }

    // ---- reseller panel ----

    private static String code(StubServer.Req r) {
        return r.p("codigo_revenda") != null ? r.p("codigo_revenda") : r.p("code");
    }

    /** The panel's settings for a reseller code: found "1" with its texts and image URLs, else found "0". */
    private static void panelSettings(StubServer s, StubServer.Req r) throws IOException {
        String code = code(r);
        JsonObject rs = code == null ? null : s.resellers.get(code);
        JsonObject o = new JsonObject();
        if (rs == null) {
            o.addProperty("found", "0");
            o.addProperty("message", "Código de revenda não encontrado: " + code);
            StubServer.json(r, 200, o);
            return;
        }
        String img = r.base + "images/";
        o.addProperty("found", "1");
        o.addProperty("revenda", StubServer.str(rs, "name"));
        o.addProperty("qr_code_tela_login", img + "qr_" + code + "_login.png");
        o.addProperty("texto_acima_do_qr_code_login", StubServer.str(rs, "login_text"));
        o.addProperty("logo_tela_de_login", img + "panel_" + code + "_logo.png");
        o.addProperty("mensagem_ao_cliente", StubServer.str(rs, "message"));
        o.addProperty("qr_code_renovacao", img + "qr_" + code + "_renew.png");
        o.addProperty("texto_acima_do_qr_code_renovacao", StubServer.str(rs, "renew_text"));
        for (int i = 1; i <= 3; i++) o.addProperty("slider" + i, img + "slider_" + code + "_" + i + ".png");
        StubServer.json(r, 200, o);
    }

    /**
     * Login by MAC and reseller code: a known, active device of that reseller gets its account; a
     * new MAC gets a trial of the reseller's trial_hours (isTeste "1"), which the middleware then
     * knows; anything else gets status "failed" with a message.
     */
    private static void panelLogin(StubServer s, StubServer.Req r) throws IOException {
        String code = code(r);
        JsonObject rs = code == null ? null : s.resellers.get(code);
        String mac = r.p("mac") == null ? "" : r.p("mac").trim().toUpperCase().replace('-', ':');
        if (rs == null) {
            StubServer.error(r, 200, "Código de revenda inválido.");
            return;
        }
        if (!mac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}")) {
            StubServer.error(r, 200, "MAC inválido: " + mac);
            return;
        }
        StubServer.Account a = s.byMac(mac);
        boolean created = false;
        if (a == null) {
            int hours = rs.get("trial_hours").getAsInt();
            if (hours <= 0) {
                StubServer.error(r, 200, "Aparelho " + mac + " não cadastrado. Fale com a sua revenda.");
                return;
            }
            a = new StubServer.Account();
            String name = "teste" + mac.replace(":", "").substring(6).toLowerCase();
            for (StubServer.Account b : s.accounts) {
                if (b.username.equals(name)) name = name + StubServer.randomText(2, "0123456789");
            }
            a.username = name;
            a.password = StubServer.randomText(8, "abcdefghijkmnpqrstuvwxyz23456789");
            a.reseller = code;
            a.phone = "";
            a.google = "";
            a.userAgent = "BoxApp7/" + name;
            a.trial = true;
            a.expires = System.currentTimeMillis() + hours * 3_600_000L;
            a.macs.add(mac);
            s.accounts.add(a);
            created = true;
        } else if (!a.reseller.equals(code)) {
            StubServer.error(r, 200, "Este aparelho pertence a outra revenda.");
            return;
        } else if (!a.active()) {
            StubServer.error(r, 200, a.trial ? "Seu teste terminou. Fale com a sua revenda." : "Seu acesso expirou. Fale com a sua revenda para renovar.");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", created ? "Teste gerado" : "Login efetuado");
        o.addProperty("username", a.username);
        o.addProperty("password", a.password);
        o.addProperty("portal", r.base);
        o.addProperty("url_do_futebol", r.base + "sports/");
        o.addProperty("isTeste", created ? "1" : "0");
        o.addProperty("exp_date", String.valueOf(a.expires / 1000));
        StubServer.json(r, 200, o);
    }
}
