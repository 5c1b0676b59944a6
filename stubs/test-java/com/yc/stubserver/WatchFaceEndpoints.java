// Stand-in for the vendor's watch-face store and firmware servers, which can't be had: the face lists by class,
// the bought list, the face files, the watch-face order (billing: an order is never paid) and the firmware
// version check with its file. An AppServer.Extension on the same loopback server; it answers from the faces and
// firmware a test gives it and keeps each request path it was sent.
package com.yc.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints (NetServiceApi's paths; bodies are the app's encrypted form, kept as they came):
 * <pre>
 * POST ci-yc/index.php/api/client/getWatchsByClass  -> WatchFaceByClass {flag 1, list: [{classId, className, watchList}]}
 * POST ci-yc/index.php/api/client/getWatchs         -> WatchFaceAll {flag 1, list: all faces, count}
 * POST ci-yc/index.php/api/client/getWatchsByBleId  -> WatchFaceAll of the faces whose bleID the request's bleIds
 *                                                       name (content read with the server's key)
 * POST ci3/index.php/api/order/userPurchasedWatchs  -> WatchFaceAll of the faces bought (none: billing answers unpaid)
 * POST ci3/index.php/api/order/createOrderForWatch, queryOrder -> {flag 0, msg "unpaid"}
 * GET  /watchface/files/NAME                        -> the bytes of that face file
 * POST ci-yc/index.php/api/client/getWatchZips      -> ImageWatchFaceResult {flag 1, list: [{id, type, dpi, file}]}: the
 *                                                       custom dials offered for the request's dpi (each a zip
 *                                                       served under its file name)
 * POST ci-yc/index.php/api/client/getBtVersionUpdate -> CheckBleVersionResult: {flag 1, versionname, btname,
 *                                                       description, fileurl: [{urlname, urladdress}]} of the firmware
 *                                                       offered, else {flag 0} (the watch is up to date)
 * GET  /firmware/NAME.bin                           -> that firmware image
 * POST ci-yc/index.php/api/client/uploadbtupdatestatus -> {flag 1}
 * </pre>
 */
public final class WatchFaceEndpoints implements AppServer.Extension {
    private final String baseUrl;
    private final AppServer server;
    private final Map<String, JsonArray> classes = new LinkedHashMap<>();
    private final Map<String, String> classNames = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<String> received = new ArrayList<>();
    private final JsonArray customDials = new JsonArray();
    private String firmwareVersion;
    private String firmwareDescription;

    public WatchFaceEndpoints(AppServer server) {
        this.server = server;
        String base = server.baseUrl();
        this.baseUrl = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /**
     * A face offered in that class; its file is served under its title. A price above 0 (in cents) makes it a paid
     * face (priceDetail).
     */
    public synchronized WatchFaceEndpoints offer(String classId, String className, String id, String bleId, String title,
                                                 int priceCents, byte[] file) {
        JsonObject face = new JsonObject();
        face.addProperty("id", id);
        face.addProperty("title", title);
        face.addProperty("class", classId);
        face.addProperty("bleID", bleId);
        face.addProperty("capacity", String.valueOf(file.length));
        face.addProperty("download_num", "0");
        face.addProperty("type", "4");
        face.addProperty("useOf", 0);
        face.addProperty("resource", baseUrl + "/watchface/files/" + title + ".bin");
        face.addProperty("preview", baseUrl + "/watchface/files/" + title + ".png");
        JsonArray prices = new JsonArray();
        if (priceCents > 0) {
            JsonObject price = new JsonObject();
            price.addProperty("currency", "CNY");
            price.addProperty("currencySym", "¥");
            price.addProperty("amount", priceCents / 100f);
            prices.add(price);
        }
        face.add("priceDetail", prices);
        classes.computeIfAbsent(classId, k -> new JsonArray()).add(face);
        classNames.put(classId, className);
        files.put(title + ".bin", file);
        return this;
    }

    /** A custom dial for screens of that dpi ("240*280"): a zip of its pictures (preview.png ...). */
    public synchronized WatchFaceEndpoints offerCustomDial(String id, int type, String dpi, byte[] zip) {
        JsonObject dial = new JsonObject();
        dial.addProperty("id", id);
        dial.addProperty("type", type);
        dial.addProperty("dpi", dpi);
        dial.addProperty("file", baseUrl + "/watchface/files/DialCustom_" + id + ".zip");
        dial.addProperty("fileBg", "");
        customDials.add(dial);
        files.put("DialCustom_" + id + ".zip", zip);
        return this;
    }

    /** A newer firmware the update check offers, served as /firmware/VERSION.bin. */
    public synchronized WatchFaceEndpoints offerFirmware(String version, String description, byte[] image) {
        firmwareVersion = version;
        firmwareDescription = description;
        files.put("/firmware/" + version + ".bin", image);
        return this;
    }

    /** The paths asked, in order. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    @Override
    public synchronized AppServer.Reply answer(String method, String path, String query,
                                               Map<String, List<String>> headers, byte[] body) {
        if ("GET".equalsIgnoreCase(method) && path.startsWith("/watchface/files/")) {
            byte[] file = files.get(path.substring("/watchface/files/".length()));
            received.add(path);
            return file == null ? new AppServer.Reply(404, "text/plain", new byte[0])
                    : new AppServer.Reply(200, "application/octet-stream", file);
        }
        if ("GET".equalsIgnoreCase(method) && path.startsWith("/firmware/")) {
            byte[] file = files.get(path);
            received.add(path);
            return file == null ? new AppServer.Reply(404, "text/plain", new byte[0])
                    : new AppServer.Reply(200, "application/octet-stream", file);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject reply = new JsonObject();
        switch (name) {
            case "getWatchsByClass": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> e : classes.entrySet()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("classId", e.getKey());
                    c.addProperty("className", classNames.get(e.getKey()));
                    c.add("watchList", e.getValue().deepCopy());
                    list.add(c);
                }
                reply.addProperty("flag", 1);
                reply.add("list", list);
                break;
            }
            case "getWatchsByBleId": {
                JsonArray asked = request(headers, body).getAsJsonArray("bleIds");
                JsonArray list = new JsonArray();
                classes.values().forEach(a -> a.forEach(f -> {
                    if (asked != null && asked.contains(f.getAsJsonObject().get("bleID"))) list.add(f.deepCopy());
                }));
                reply.addProperty("flag", 1);
                reply.add("list", list);
                reply.addProperty("count", list.size());
                break;
            }
            case "getWatchs": {
                JsonArray list = new JsonArray();
                classes.values().forEach(a -> a.forEach(f -> list.add(f.deepCopy())));
                reply.addProperty("flag", 1);
                reply.add("list", list);
                reply.addProperty("count", list.size());
                break;
            }
            case "userPurchasedWatchs":
                reply.addProperty("flag", 1);
                reply.add("list", new JsonArray());
                reply.addProperty("count", 0);
                break;
            case "createOrderForWatch":
            case "queryOrder":
                reply.addProperty("flag", 0);
                reply.addProperty("msg", "unpaid");
                break;
            case "getWatchZips": {
                JsonElement dpi = request(headers, body).get("dpi");
                JsonArray list = new JsonArray();
                customDials.forEach(d -> {
                    if (d.getAsJsonObject().get("dpi").equals(dpi)) list.add(d.deepCopy());
                });
                reply.addProperty("flag", 1);
                reply.add("list", list);
                break;
            }
            case "getBtVersionUpdate":
                reply.addProperty("flag", firmwareVersion == null ? 0 : 1);
                if (firmwareVersion != null) {
                    reply.addProperty("versionname", firmwareVersion);
                    reply.addProperty("btname", "");
                    reply.addProperty("forceupdate", "0");
                    reply.addProperty("description", firmwareDescription);
                    JsonArray urls = new JsonArray();
                    JsonObject url = new JsonObject();
                    url.addProperty("urlname", firmwareVersion + ".bin");
                    url.addProperty("urladdress", baseUrl + "/firmware/" + firmwareVersion + ".bin");
                    urls.add(url);
                    reply.add("fileurl", urls);
                }
                break;
            case "uploadbtupdatestatus":
                reply.addProperty("flag", 1);
                break;
            default:
                return null;
        }
        received.add(path);
        return AppServer.Reply.json(reply.toString());
    }

    /** The request's content field, decrypted with the server's own key (the app encrypts it with the public half). */
    private JsonObject request(Map<String, List<String>> headers, byte[] body) {
        List<String> type = headers.get("Content-type");
        if (type == null) type = headers.get("Content-Type");
        FormBody form = FormBody.parse(type == null ? null : type.get(0), body);
        try {
            java.lang.reflect.Field field = AppServer.class.getDeclaredField("cipher");
            field.setAccessible(true);
            String plain = ((ContentCipher) field.get(server)).open(form.text("content"));
            JsonElement parsed = plain == null ? null : JsonParser.parseString(plain);
            return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
