// Stand-in for the Lenovo ID sign-in service (passport.lenovo.com, OAuth 2 with PKCE, which
// LoginOtherActivity drives through AppAuth), which can't be had. Its users are made by the test;
// a user "signs in" on its authorization page (authorize(...), what the browser page would do),
// the app trades the code for a token at the token endpoint and reads the user at "me". The app's
// own server checks those tokens with it (AppServer.trustSignIns("lenovo", ...)).
package com.yc.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints (paths as LoginOtherActivity names them under https://passport.lenovo.com):
 * <pre>
 * GET  /v1.0/utility/lenovoid/oauth2/authorize  the sign-in page; see {@link #authorize}
 * POST /v1.0/utility/lenovoid/oauth2/token      grant_type=authorization_code, code, redirect_uri, client_id,
 *                                               code_verifier -> {access_token, token_type, expires_in}
 * GET  /v1.0/utility/lenovoid/oauth2/me         Authorization: Bearer token -> {userId, userName}
 * </pre>
 * The phone reaches passport.lenovo.com through {@link #routeHost}: under test there is no network,
 * so https connections to that host go to this server on loopback.
 */
public final class AccountEndpoints implements AppServer.Extension {

    public static final String APP_ID = "lenovo";
    public static final String HOST = "passport.lenovo.com";
    private static final String BASE = "/v1.0/utility/lenovoid/oauth2/";
    private static final String ROUTE_PROPERTY = "gloryfitpro.test.lenovoid";

    private static final class User {
        final String id;
        final String name;
        final String password;

        User(String id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
        }
    }

    private static final class Grant {
        final User user;
        final String redirectUri;
        final String challenge;

        Grant(User user, String redirectUri, String challenge) {
            this.user = user;
            this.redirectUri = redirectUri;
            this.challenge = challenge;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Grant> codes = new LinkedHashMap<>();
    private final Map<String, User> tokens = new LinkedHashMap<>();

    /** Joins this service to the app's server: as an extension on its port, and as the checker of "lenovo" sign-ins. */
    public AccountEndpoints joinTo(AppServer server) {
        server.extend(this);
        server.trustSignIns(APP_ID, (openId, token) -> {
            synchronized (this) {
                User user = tokens.get(token);
                return user != null && user.id.equals(openId) ? user.name : null;
            }
        });
        System.setProperty(ROUTE_PROPERTY, "http://127.0.0.1:" + server.port());
        routeHost();
        return this;
    }

    public synchronized void addUser(String userId, String userName, String password) {
        users.put(userName, new User(userId, userName, password));
    }

    /**
     * The user signs in on the authorization page the app opened: returns the redirect the page
     * sends the browser to (code and state), or an error redirect for a wrong password.
     */
    public synchronized String authorize(String authorizationUrl, String userName, String password) {
        // The client_id, response_type and scope in the URL are never read, and any redirect_uri
        // is taken as given; an OAuth 2 server rejects an unknown client or a redirect_uri not
        // registered for it.
        Map<String, String> q = query(authorizationUrl.substring(authorizationUrl.indexOf('?') + 1));
        String redirect = q.get("redirect_uri");
        String state = q.get("state");
        User user = users.get(userName);
        String sep = redirect.contains("?") ? "&" : "?";
        if (user == null || !user.password.equals(password)) {
            return redirect + sep + "error=access_denied&state=" + enc(state);
        }
        String code = token();
        codes.put(code, new Grant(user, redirect, q.get("code_challenge")));
        return redirect + sep + "code=" + enc(code) + "&state=" + enc(state);
    }

    @Override
    public synchronized AppServer.Reply answer(String method, String path, String query,
                                               Map<String, List<String>> headers, byte[] body) {
        if (path.equals(BASE + "token") && "POST".equals(method)) {
            Map<String, String> form = query(new String(body, StandardCharsets.UTF_8));
            // Removing the code means a second exchange of it fails, as it does with an OAuth 2
            // server. In this stub, though, a code never expires and is not tied to a client,
            // because the form's client_id is never read; an OAuth 2 server refuses a code that
            // was given to another client.
            Grant grant = codes.remove(form.get("code"));
            if (grant == null || !grant.redirectUri.equals(form.get("redirect_uri"))
                    || (grant.challenge != null && !grant.challenge.equals(s256(form.get("code_verifier"))))) {
                return new AppServer.Reply(400, "application/json", "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
            }
            String token = token();
            tokens.put(token, grant.user);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            reply.addProperty("token_type", "Bearer");
            // The reply says the token lasts 3600 seconds, but in this stub a token stays in
            // tokens for the life of this object and keeps working. An OAuth 2 server stops
            // accepting a token once expires_in has passed.
            reply.addProperty("expires_in", 3600);
            return AppServer.Reply.json(reply.toString());
        }
        if (path.equals(BASE + "me") && "GET".equals(method)) {
            String auth = first(headers, "Authorization");
            User user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
            if (user == null) {
                return new AppServer.Reply(401, "application/json", "{\"error\":\"invalid_token\"}".getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("userId", user.id);
            reply.addProperty("userName", user.name);
            return AppServer.Reply.json(reply.toString());
        }
        return null;
    }

    /**
     * Sends the JVM's https connections for passport.lenovo.com to this server (once per JVM; the
     * server in use is read at each connection). Other https hosts can't be reached, as offline.
     */
    public static synchronized void routeHost() {
        if (System.getProperty(ROUTE_PROPERTY + ".installed") != null) {
            return;
        }
        // A JVM takes one factory; if another is set, the route can't be made (the sign-in then fails as offline).
        try {
            installRoute();
        } catch (Error alreadySet) {
            return;
        }
        System.setProperty(ROUTE_PROPERTY + ".installed", "true");
    }

    private static void installRoute() {
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                String base = System.getProperty(ROUTE_PROPERTY);
                if (!HOST.equals(u.getHost()) || base == null) {
                    throw new UnknownHostException(u.getHost());
                }
                return (HttpURLConnection) new URL(base + u.getFile()).openConnection();
            }
        } : null);
    }

    private static String first(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    private static Map<String, String> query(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String enc(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static String s256(String verifier) {
        if (verifier == null) {
            return null;
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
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
