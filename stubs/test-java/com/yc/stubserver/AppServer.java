// Stand-in for the app's own servers (the ci3 user API and the ci-yc client API behind
// net.NetServiceApi), which can't be had. A small HTTP server on loopback that keeps in memory what
// the app sends it (accounts, passwords, profiles, phone descriptions, bound watches) and answers
// from that, in the shapes of the net.entity result beans. Point the app at it with the system
// property gloryfitpro.server (net.http.ServerAddress) set to baseUrl(), and give the app its key
// with installKeyInApp().
package com.yc.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints (POST, a form field "content" as the app's models build it; paths as in
 * NetServiceApi):
 * <pre>
 * ci3/index.php/api/user/getemailcaptcha    GetCaptchaRequest        -> BaseResultBean; sends a code to the email
 * ci3/index.php/api/user/getcaptcha         GetCaptchaPhoneRequest   -> BaseResultBean; sends a code to the phone
 * ci3/index.php/api/user/checkemailcaptcha  RegisterRequest          -> RegisterResult, ret sealed {access_token, openid, userid};
 *                                                                       makes the account if new, sets the password if one is given
 * ci3/index.php/api/user/checkcaptcha       RegisterPhoneRequest     -> the same for a phone number
 * ci3/index.php/api/user/issetuser          AccountIsExistRequest    -> BaseResultBean, flag 1 when the open id has an account
 * ci3/index.php/api/user/getuserkey         LoginPswRequest          -> LoginPswResult / GetUserKeyResult, ret sealed {userkey, id}
 * ci3/index.php/api/user/getuser            GetUserInfoRequest       -> UserInfoResult
 * ci3/index.php/api/user/setuser            UpdateUserInfoRequest (+ file part) -> UserInfoResult
 * ci3/index.php/api/user/deviceinfo         PhoneDeviceInfo          -> BaseResultBean
 * ci3/index.php/api/user/getwebtoken        WebTokenRequest          -> WebTokenResult, ret {web_token}: the account's token for web pages
 * ci3/index.php/api/user/removeuser         DeleteAccountRequest     -> BaseResultBean; the account is gone
 * ci3/index.php/api/user/bindble            BindBleRequest           -> BaseResultBean
 * ci3/index.php/api/user/unbindble          UnbindBleRequest         -> BaseResultBean
 * ci3/index.php/api/activation/addactivation AddActivationInfo       -> BaseResultBean
 * ci-yc/index.php/api/client/getApplicationUpdate GetAppVersionRequest -> GetAppVersionResult
 * ci-yc/index.php/api/client/getIsoCode     RequestCountryIsoCodeInfo -> CountryIsoCodeInfo
 * ci3/index.php/api/user/getpublicstskey    GetPublicStskeyRequest (plain JSON, salted sig) -> GetPublicStskeyResult,
 *                                            ret {accessKeyId, accessKeySecret, securityToken, expiration}: upload keys
 * ci3/index.php/api/user/postnewnfeedback   FeedbackRequest          -> FeedbackResult; the feedback is kept
 * foyal_wechat/index.php/app/device/authorize RequestWeChatAuthorize (plain JSON) -> ResultWeChatAuthorize,
 *                                            ret {qrcode}: the WeChat Sports binding link of that watch
 * </pre>
 * Other paths go to the extensions ({@link #extend}); what none of them knows answers HTTP 404.
 * <p>
 * Rules this server sets (the real server's can't be had):
 * <ul>
 * <li>Open id of an account: login type, "_", the email or phone number ({@link #openId}); the
 * app's LoginUtil.getOpenId follows it.</li>
 * <li>App id "localhost" (LoginUtil.getAppID for types 4 and 6) is this server's own accounts.
 * Sign-ins of other app ids (WeChat, Lenovo ID) can't be checked with their providers here and
 * are refused with {@link #FLAG_UNCHECKABLE_SIGN_IN}, unless a sign-in service for that app id is
 * known ({@link #trustSignIns}): its open id and token are then checked with it, and a first sign-in
 * makes the account.</li>
 * <li>access_token in a request is the account's password or the token the last code check
 * handed out.</li>
 * <li>A code is valid for {@link #CAPTCHA_VALID_MILLIS} and until a newer one is sent to the same
 * address; it may be checked more than once (password reset checks it twice).</li>
 * </ul>
 */
public final class AppServer {

    public static final int FLAG_OK = 1;
    /** Nothing to give: no newer app version, or the caller's country is not known. */
    public static final int FLAG_NONE = 0;
    /** The content field can't be read under this server's key, or lacks what the call needs. */
    public static final int FLAG_BAD_CONTENT = -1;
    /** The code is not the one sent to that address, or it has run out. */
    public static final int FLAG_WRONG_CAPTCHA = -2;
    /** Not signed in: no such open id or a wrong access_token (the app signs out on -3). */
    public static final int FLAG_NOT_SIGNED_IN = -3;
    public static final int FLAG_WRONG_PASSWORD = -4;
    public static final int FLAG_NO_ACCOUNT = -5;
    public static final int FLAG_UNCHECKABLE_SIGN_IN = -6;
    public static final int FLAG_WATCH_NOT_BOUND = -8;

    public static final String LOCAL_APP_ID = "localhost";
    public static final long CAPTCHA_VALID_MILLIS = 10 * 60 * 1000L;

    private static final int TYPE_PHONE = 4;
    private static final int TYPE_EMAIL = 6;

    private static final class Captcha {
        final String code;
        final long sentAt;

        Captcha(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** An app version published on the server (publishAppVersion). */
    private static final class Release {
        int versionCode;
        String versionName;
        String description;
        String urlGooglePlay;
        String urlTxAppCenter;
    }

    private final ContentCipher cipher = new ContentCipher();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Captcha> captchas = new LinkedHashMap<>();
    private final List<Map<String, String>> activations = new ArrayList<>();
    private final Map<String, String> wechatQrCodes = new LinkedHashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final List<String> uploadKeys = new ArrayList<>();
    private final List<String> received = new ArrayList<>();
    private final List<Extension> extensions = new ArrayList<>();
    private final Map<String, SignInService> signInServices = new LinkedHashMap<>();
    private String lastCaptcha;
    private String lastCaptchaAddress;
    private int nextUserId = 10001;
    private Release release;
    private String countryIso;
    private String countryCode;
    private HttpServer http;

    /**
     * More of the app's servers on the same port: a part's own endpoints (watch faces, weather, AI ...) in a class
     * of their own. Asked in the order added for every request the user API above does not know.
     */
    public interface Extension {
        /**
         * @return the answer, or null when the path is not this extension's.
         */
        Reply answer(String method, String path, String query, Map<String, List<String>> headers, byte[] body)
                throws IOException;
    }

    /** An extension's answer: status, content type and body. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A third-party sign-in service (e.g. Lenovo ID): whether a token it issued belongs to that user. */
    public interface SignInService {
        /** @return the user's name (email) when the token is that user's, else null. */
        String check(String openId, String accessToken);
    }

    /** getuserkey of this app id is checked with the service instead of refused. */
    public synchronized AppServer trustSignIns(String appId, SignInService service) {
        signInServices.put(appId, service);
        return this;
    }

    public synchronized AppServer extend(Extension extension) {
        extensions.add(extension);
        return this;
    }

    /** Starts on a free loopback port. */
    public synchronized void start() throws IOException {
        if (http != null) {
            return;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public synchronized int port() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** The value for the gloryfitpro.server setting, e.g. "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops outside the lock: stopping waits for a request in hand, which may be waiting for the lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = http;
            http = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** This server's public key, Base64 of the X.509 encoding, the form RSAUtils keeps. */
    public String publicKey() {
        return cipher.publicKey();
    }

    /**
     * Gives the app this server's public key in place of the one in its code (whose private half
     * is not in the tree), in the RSAUtils class this server's class loader sees; under
     * Robolectric that is the test's sandbox. Without it the server reads no request.
     */
    public void installKeyInApp() {
        installKeyInApp(AppServer.class.getClassLoader());
    }

    public void installKeyInApp(ClassLoader loader) {
        try {
            Class<?> rsa = Class.forName("com.yc.gloryfitpro.utils.RSAUtils", true, loader);
            Field key = rsa.getDeclaredField("PUCLIC_KEY");
            key.setAccessible(true);
            key.set(null, cipher.publicKey());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RSAUtils key not reachable", e);
        }
    }

    /** The open id rule of this server: login type, "_", the account as typed (trimmed). */
    public static String openId(String account, int type) {
        return type + "_" + (account == null ? "" : account.trim());
    }

    // ---- what a test reads, as a person reads their mail ----

    /** The last code sent, to any address; null before any. */
    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    /** The email or phone number the last code went to. */
    public synchronized String lastCaptchaAddress() {
        return lastCaptchaAddress;
    }

    /** The code last sent to an address, or null. */
    public synchronized String captchaFor(String address) {
        Captcha captcha = captchas.get(address == null ? null : address.trim());
        return captcha == null ? null : captcha.code;
    }

    public synchronized Account account(String openId) {
        return accounts.get(openId);
    }

    public synchronized List<Account> accounts() {
        return Collections.unmodifiableList(new ArrayList<>(accounts.values()));
    }

    /** The WeChat Sports link handed out for each watch (MAC without colons), in order. */
    public synchronized Map<String, String> wechatQrCodes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(wechatQrCodes));
    }

    /** The feedback postnewnfeedback was sent, fields by name, in order. */
    public synchronized List<Map<String, String>> feedbacks() {
        return Collections.unmodifiableList(new ArrayList<>(feedbacks));
    }

    /** The upload key ids getpublicstskey handed out, in order. */
    public synchronized List<String> uploadKeys() {
        return Collections.unmodifiableList(new ArrayList<>(uploadKeys));
    }

    /** The activations addactivation was sent, fields by name. */
    public synchronized List<Map<String, String>> activations() {
        return Collections.unmodifiableList(new ArrayList<>(activations));
    }

    /** Each request read, in order: its path and its plain fields. */
    public synchronized List<String> received() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }

    // ---- what the server is told from outside the app ----

    /** Publishes an app version; getApplicationUpdate offers it to older versions. */
    public synchronized void publishAppVersion(int versionCode, String versionName, String description,
                                               String urlGooglePlay, String urlTxAppCenter) {
        Release r = new Release();
        r.versionCode = versionCode;
        r.versionName = versionName;
        r.description = description;
        r.urlGooglePlay = urlGooglePlay;
        r.urlTxAppCenter = urlTxAppCenter;
        release = r;
    }

    /**
     * An account made outside the app (e.g. on the web), with a password: the app can then sign
     * in with it, or keep a session that this server still knows.
     */
    public synchronized Account createAccount(String address, int type, String password) {
        String openId = openId(address, type);
        Account account = new Account(openId, String.valueOf(nextUserId++), address.trim(), token());
        account.password = password;
        accounts.put(openId, account);
        return account;
    }

    /**
     * The country this server places its callers in (a loopback caller has none of its own);
     * until it is set getIsoCode answers {@link #FLAG_NONE}.
     */
    public synchronized void setCallerCountry(String isoCode, String phoneCode) {
        countryIso = isoCode;
        countryCode = phoneCode;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith(PUBLIC_STS_KEY) && "POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                send(exchange, 200, publicStsKey(FormBody.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body)));
                return;
            }
            if (path.endsWith(WECHAT_AUTHORIZE) && "POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                send(exchange, 200, wechatAuthorize(FormBody.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body)));
                return;
            }
            String endpoint = endpoint(path);
            if (endpoint == null || !"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                Reply reply = null;
                List<Extension> list;
                synchronized (this) {
                    list = new ArrayList<>(extensions);
                }
                for (int i = 0; i < list.size() && reply == null; i++) {
                    reply = list.get(i).answer(exchange.getRequestMethod(), path,
                            exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
                }
                if (reply == null) {
                    send(exchange, endpoint == null ? 404 : 405, null);
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", reply.contentType);
                exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                if (reply.body.length > 0) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(reply.body);
                    }
                }
                return;
            }
            FormBody form = FormBody.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            JsonObject reply = answer(endpoint, form);
            send(exchange, 200, reply);
        } catch (RuntimeException e) {
            send(exchange, 500, null);
        } finally {
            exchange.close();
        }
    }

    private static final String[] ENDPOINTS = {
            "/api/user/getemailcaptcha", "/api/user/getcaptcha", "/api/user/checkemailcaptcha",
            "/api/user/checkcaptcha", "/api/user/issetuser", "/api/user/getuserkey", "/api/user/getuser",
            "/api/user/setuser", "/api/user/deviceinfo", "/api/user/getwebtoken", "/api/user/removeuser", "/api/user/bindble", "/api/user/unbindble",
            "/api/user/postnewnfeedback", "/api/activation/addactivation", "/api/client/getApplicationUpdate", "/api/client/getIsoCode"
    };

    /** The endpoint a path names ("user/getuser", ...), or null. */
    private static String endpoint(String path) {
        for (String e : ENDPOINTS) {
            String full = (e.startsWith("/api/client/") ? "/ci-yc/index.php" : "/ci3/index.php") + e;
            if (path.endsWith(full)) {
                return e.substring("/api/".length());
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private synchronized JsonObject answer(String endpoint, FormBody form) {
        String plain = cipher.open(form.text("content"));
        if (plain == null) {
            return result(FLAG_BAD_CONTENT, "content not readable");
        }
        JsonObject f;
        try {
            JsonElement parsed = JsonParser.parseString(plain);
            if (!parsed.isJsonObject()) {
                return result(FLAG_BAD_CONTENT, "content not an object");
            }
            f = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return result(FLAG_BAD_CONTENT, "content not JSON");
        }
        received.add(endpoint + " " + f);
        // The user and activation calls go through MD5Sig.encryptionContent, which signs them;
        // the client calls are only encrypted.
        if (!endpoint.startsWith("client/") && !ContentCipher.signed(f)) {
            return result(FLAG_BAD_CONTENT, "sig does not match");
        }
        switch (endpoint) {
            case "user/getemailcaptcha":
                return sendCaptcha(text(f, "email"));
            case "user/getcaptcha":
                return sendCaptcha(text(f, "phonenumber"));
            case "user/checkemailcaptcha":
                return checkCaptcha(text(f, "email"), TYPE_EMAIL, text(f, "captcha"), text(f, "password"));
            case "user/checkcaptcha":
                return checkCaptcha(text(f, "phonenumber"), TYPE_PHONE, text(f, "captcha"), text(f, "password"));
            case "user/issetuser":
                return accounts.containsKey(text(f, "openid"))
                        ? result(FLAG_OK, "account exists") : result(FLAG_NO_ACCOUNT, "no such account");
            case "user/getuserkey":
                return userKey(f);
            case "user/getuser":
                return userInfo(f, false, null);
            case "user/setuser":
                return userInfo(f, true, form.parts.get("file"));
            case "user/deviceinfo":
                return deviceInfo(f);
            case "user/getwebtoken":
                return webToken(f);
            case "user/removeuser":
                return removeAccount(f);
            case "user/bindble":
                return bindWatch(f, true);
            case "user/unbindble":
                return bindWatch(f, false);
            case "user/postnewnfeedback":
                if (text(f, "content") == null || text(f, "content").trim().isEmpty()) {
                    return result(FLAG_BAD_CONTENT, "no content");
                }
                feedbacks.add(fields(f));
                return result(FLAG_OK, "feedback received");
            case "activation/addactivation":
                activations.add(fields(f));
                return result(FLAG_OK, "ok");
            case "client/getApplicationUpdate":
                return appUpdate(f);
            case "client/getIsoCode":
                return isoCode();
            default:
                return result(FLAG_BAD_CONTENT, "unknown call");
        }
    }

    private static final String PUBLIC_STS_KEY = "/ci3/index.php/api/user/getpublicstskey";

    /** Upload keys for the cloud storage; the content is plain JSON signed with MD5Sig.md5EncodeContent's salt. */
    private synchronized JsonObject publicStsKey(FormBody form) {
        JsonObject f;
        try {
            f = JsonParser.parseString(String.valueOf(form.text("content"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return result(FLAG_BAD_CONTENT, "content not JSON");
        }
        received.add("user/getpublicstskey " + f);
        if (!ContentCipher.signed(f, "glyc")) {
            return result(FLAG_BAD_CONTENT, "sig does not match");
        }
        JsonObject ret = new JsonObject();
        String id = "STS." + token().substring(0, 16);
        uploadKeys.add(id);
        ret.addProperty("accessKeyId", id);
        ret.addProperty("accessKeySecret", token());
        ret.addProperty("securityToken", token());
        ret.addProperty("expiration", java.time.Instant.now().plusSeconds(3600).toString());
        JsonObject reply = result(FLAG_OK, "ok");
        reply.add("ret", ret);
        return reply;
    }

    private static final String WECHAT_AUTHORIZE = "/foyal_wechat/index.php/app/device/authorize";

    /** WeChat Sports binding: the content is plain JSON (WeChatModelImpl); one link per watch. */
    private synchronized JsonObject wechatAuthorize(FormBody form) {
        JsonObject f;
        try {
            f = JsonParser.parseString(String.valueOf(form.text("content"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return result(FLAG_BAD_CONTENT, "content not JSON");
        }
        received.add("wechat/authorize " + f);
        String mac = text(f, "mac");
        String product = text(f, "ble_product_name");
        if (mac == null || mac.isEmpty() || product == null || product.isEmpty()) {
            return result(FLAG_BAD_CONTENT, "no watch");
        }
        String link = wechatQrCodes.get(mac);
        if (link == null) {
            link = "https://wx-bind.wearable-api.example/qr?device=" + mac + "&ticket=" + token();
            wechatQrCodes.put(mac, link);
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("qrcode", link);
        JsonObject reply = result(FLAG_OK, "ok");
        reply.add("ret", ret);
        return reply;
    }

    private JsonObject sendCaptcha(String address) {
        if (address == null || address.trim().isEmpty()) {
            return result(FLAG_BAD_CONTENT, "no address");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(address.trim(), new Captcha(code, System.currentTimeMillis()));
        lastCaptcha = code;
        lastCaptchaAddress = address.trim();
        return result(FLAG_OK, "code sent");
    }

    private JsonObject checkCaptcha(String address, int type, String code, String password) {
        if (address == null || address.trim().isEmpty() || code == null) {
            return result(FLAG_BAD_CONTENT, "no address or code");
        }
        Captcha sent = captchas.get(address.trim());
        if (sent == null || !sent.code.equals(code.trim())
                || System.currentTimeMillis() - sent.sentAt > CAPTCHA_VALID_MILLIS) {
            return result(FLAG_WRONG_CAPTCHA, "wrong code");
        }
        String openId = openId(address, type);
        Account account = accounts.get(openId);
        if (account == null) {
            account = new Account(openId, String.valueOf(nextUserId++), address.trim(), token());
            accounts.put(openId, account);
        }
        if (password != null && !password.isEmpty()) {
            account.password = password;
        }
        account.accessToken = token();
        JsonObject ret = new JsonObject();
        ret.addProperty("access_token", account.accessToken);
        ret.addProperty("openid", account.openId);
        ret.addProperty("userid", account.userId);
        JsonObject reply = result(FLAG_OK, "ok");
        reply.addProperty("ret", cipher.seal(ret.toString()));
        return reply;
    }

    private JsonObject userKey(JsonObject f) {
        SignInService service = signInServices.get(text(f, "appid"));
        if (service != null) {
            String name = service.check(text(f, "openid"), text(f, "access_token"));
            if (name == null) {
                return result(FLAG_NOT_SIGNED_IN, "token not confirmed by the sign-in service");
            }
            Account account = accounts.get(text(f, "openid"));
            if (account == null) {
                account = new Account(text(f, "openid"), String.valueOf(nextUserId++), name, token());
                accounts.put(account.openId, account);
            }
            account.accessToken = text(f, "access_token");
            return userKeyReply(account);
        }
        if (!LOCAL_APP_ID.equals(text(f, "appid"))) {
            return result(FLAG_UNCHECKABLE_SIGN_IN, "sign-in of this app id can't be checked");
        }
        Account account = accounts.get(text(f, "openid"));
        if (account == null) {
            return result(FLAG_NO_ACCOUNT, "no such account");
        }
        if (!account.accepts(text(f, "access_token"))) {
            return result(FLAG_WRONG_PASSWORD, "wrong password");
        }
        return userKeyReply(account);
    }

    private JsonObject userKeyReply(Account account) {
        JsonObject ret = new JsonObject();
        ret.addProperty("userkey", account.userKey);
        ret.addProperty("id", account.userId);
        JsonObject reply = result(FLAG_OK, "ok");
        reply.addProperty("ret", cipher.seal(ret.toString()));
        return reply;
    }

    /** The signed-in account of a request, or null. */
    private Account signedIn(JsonObject f) {
        Account account = accounts.get(text(f, "openid"));
        return account != null && account.accepts(text(f, "access_token")) ? account : null;
    }

    private static final String[] PROFILE_FIELDS = {
            "nick", "sex", "age", "birthday", "stature", "weight", "target_steps"
    };

    private JsonObject userInfo(JsonObject f, boolean update, FormBody.Part picture) {
        Account account = signedIn(f);
        if (account == null) {
            return result(FLAG_NOT_SIGNED_IN, "not signed in");
        }
        if (update) {
            for (String name : PROFILE_FIELDS) {
                String value = text(f, name);
                if (value != null) {
                    account.profile.put(name, value);
                }
            }
            if (picture != null && picture.fileName != null) {
                account.headPicture = picture.bytes;
                account.headPictureName = picture.fileName;
            }
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("nick", account.profile.get("nick"));
        ret.addProperty("sex", account.profile.get("sex"));
        ret.addProperty("age", account.profile.get("age"));
        ret.addProperty("birthday", account.profile.get("birthday"));
        ret.addProperty("stature", account.profile.get("stature"));
        ret.addProperty("weight", number(account.profile.get("weight")));
        ret.addProperty("headurl", account.profile.get("headurl"));
        JsonObject reply = result(FLAG_OK, "ok");
        reply.add("ret", ret);
        return reply;
    }

    private JsonObject deviceInfo(JsonObject f) {
        Account account = signedIn(f);
        if (account == null) {
            return result(FLAG_NOT_SIGNED_IN, "not signed in");
        }
        account.deviceInfo.clear();
        account.deviceInfo.putAll(fields(f));
        account.deviceInfo.remove("access_token");
        return result(FLAG_OK, "ok");
    }

    private JsonObject webToken(JsonObject f) {
        Account account = signedIn(f);
        if (account == null) {
            return result(FLAG_NOT_SIGNED_IN, "not signed in");
        }
        if (account.webToken == null) {
            account.webToken = token();
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("web_token", account.webToken);
        JsonObject reply = result(FLAG_OK, "ok");
        reply.add("ret", ret);
        return reply;
    }

    private JsonObject removeAccount(JsonObject f) {
        Account account = signedIn(f);
        if (account == null) {
            return result(FLAG_NOT_SIGNED_IN, "not signed in");
        }
        accounts.remove(account.openId);
        return result(FLAG_OK, "account removed");
    }

    private JsonObject bindWatch(JsonObject f, boolean bind) {
        Account account = signedIn(f);
        if (account == null) {
            return result(FLAG_NOT_SIGNED_IN, "not signed in");
        }
        String mac = text(f, "mac");
        if (mac == null || mac.isEmpty()) {
            return result(FLAG_BAD_CONTENT, "no mac");
        }
        boolean wasBound = account.watches.removeIf(w -> w.mac.equalsIgnoreCase(mac));
        if (bind) {
            account.watches.add(new Account.Watch(text(f, "ble_product_name"), mac, text(f, "sn")));
            return result(FLAG_OK, "bound");
        }
        return wasBound ? result(FLAG_OK, "unbound") : result(FLAG_WATCH_NOT_BOUND, "watch not bound");
    }

    private JsonObject appUpdate(JsonObject f) {
        int callerVersion;
        try {
            callerVersion = Integer.parseInt(text(f, "versioncode"));
        } catch (RuntimeException e) {
            return result(FLAG_BAD_CONTENT, "no versioncode");
        }
        if (release == null || release.versionCode <= callerVersion) {
            return result(FLAG_NONE, "no newer version");
        }
        JsonObject reply = result(FLAG_OK, "newer version");
        reply.addProperty("versionname", release.versionName);
        reply.addProperty("description", release.description);
        reply.addProperty("urlgoogleplay", release.urlGooglePlay);
        reply.addProperty("urltxappcenter", release.urlTxAppCenter);
        return reply;
    }

    private JsonObject isoCode() {
        if (countryIso == null) {
            return result(FLAG_NONE, "country not known");
        }
        JsonObject reply = result(FLAG_OK, "ok");
        reply.addProperty("isocode", countryIso);
        reply.addProperty("chaucode", countryCode);
        return reply;
    }

    // ---- helpers ----

    private static JsonObject result(int flag, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", flag);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static String text(JsonObject f, String name) {
        JsonElement e = f.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The plain fields of a request, its sig left out. */
    private static Map<String, String> fields(JsonObject f) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            if (!e.getKey().equals("sig")) {
                map.put(e.getKey(), text(f, e.getKey()));
            }
        }
        return map;
    }

    private static float number(String value) {
        try {
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
