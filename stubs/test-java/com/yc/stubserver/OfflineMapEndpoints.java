// Stand-in for the offline-map authorisation service behind net.NetServiceApi (ci-yc/index.php/api/client/
// getMapAuthInfo), which can't be had. An AppServer.Extension on the same loopback server: it reads each request
// (form field "content": the request as JSON, or encrypted under the AppServer's key as RSAUtils makes it), keeps it,
// and answers with the code the test published for the watch's map device id.
package com.yc.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * POST ci-yc/index.php/api/client/getMapAuthInfo (an OfflineMapAuthInfoRequest {appkey, package, type, deviceId})
 * -> {flag 1, datas: [{authCode}]} the code (hex) published for that device id; {flag 0, datas: []} for an
 * unknown device id or a request that can't be read.
 */
public final class OfflineMapEndpoints implements AppServer.Extension {
    private final ContentCipher cipher;
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> authRequests = new ArrayList<>();

    public OfflineMapEndpoints(AppServer server) {
        try {
            Field f = AppServer.class.getDeclaredField("cipher");
            f.setAccessible(true);
            cipher = (ContentCipher) f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the server's key is not reachable", e);
        }
    }

    /** The service's authorisation code (hex) for the watch with this map device id (hex, as the app sends it). */
    public synchronized OfflineMapEndpoints publishCode(String deviceId, String authCodeHex) {
        codes.put(deviceId.toUpperCase(), authCodeHex);
        return this;
    }

    /** Each authorisation request read, in order. */
    public synchronized List<JsonObject> authRequests() {
        return new ArrayList<>(authRequests);
    }

    @Override
    public AppServer.Reply answer(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
        if (!"POST".equalsIgnoreCase(method) || !path.endsWith("/ci-yc/index.php/api/client/getMapAuthInfo")) {
            return null;
        }
        String contentType = null;
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(h.getKey()) && !h.getValue().isEmpty()) {
                contentType = h.getValue().get(0);
            }
        }
        String content = FormBody.parse(contentType, body).text("content");
        JsonObject request = null;
        try {
            String plain = content != null && content.trim().startsWith("{") ? content : cipher.open(content);
            JsonElement e = plain == null ? null : JsonParser.parseString(plain);
            request = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException unreadable) {
            // answered as unknown below
        }
        JsonObject reply = new JsonObject();
        JsonArray datas = new JsonArray();
        synchronized (this) {
            String code = null;
            if (request != null) {
                authRequests.add(request);
                JsonElement id = request.get("deviceId");
                code = id == null || id.isJsonNull() ? null : codes.get(id.getAsString().toUpperCase());
            }
            if (code != null) {
                JsonObject data = new JsonObject();
                data.addProperty("authCode", code);
                datas.add(data);
            }
            reply.addProperty("flag", code != null ? 1 : 0);
        }
        reply.add("datas", datas);
        return AppServer.Reply.json(reply.toString());
    }
}
