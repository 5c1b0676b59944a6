// Stand-in for the aicaring cloud (api.aicaring.com/api/v0/) behind the ELBP blood-pressure watches, which can't be
// had: the user login that hands out the token, the two cuff calibrations, the personal model built from them, the
// model code the watch is sent and the measurement from a pulse wave. An AppServer.Extension on the same loopback
// server (the gloryfitpro.server setting moves the aicaring host to it); it keeps what it is sent and answers from that.
package com.yc.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoints (POST, raw JSON bodies as the app's models build them; answers in the shapes of
 * net.entity.result.elbp: {status, error_code, error_message, data}):
 * <pre>
 * api/v0/entrance/user/login       {user_id}     -> LoginElBpResult, data {token}: a new token for that user
 * api/v0/health/bp/calibration     {delta, ambient_noise_db_avg, bp_type, rates}
 *                                                -> CalibrateResult, data {sbp, dbp, category}: one cuff reading kept
 *                                                   (the app sends the cuff's systolic as delta, its diastolic as
 *                                                   ambient_noise_db_avg, the calibration 1 or 2 as bp_type and
 *                                                   the watch's PPG samples as rates)
 * api/v0/health/bp/model           {}            -> BaseResult: builds the user's model from calibrations 1 and 2
 * api/v0/health/bp/model/list      {}            -> GetModelResult, data {list: [{category, sbp, dbp, update_time}]}:
 *                                                   the calibrations of the model built (empty without one)
 * api/v0/health/bp/model/sink      {}            -> SinkResult, data {model_code}: the model as text for the watch,
 *                                                   "ELBP1:" sbp1/dbp1/mean1 ";" sbp2/dbp2/mean2
 * api/v0/health/bp/measurement     {begin_time, end_time, sample_rate, pulse_wave, measure_mode}
 *                                                -> MeasurementResult, data {sbp, dbp, begin_time, end_time}
 * </pre>
 * Rules this stand-in sets (the real service's algorithm can't be had):
 * <ul>
 * <li>Every call but the login needs the header "token" (an optional type word, then the token) of a token the
 * login handed out, else status false, error_code 401 (ElbpUtils.CODE_TOKEN_INVALID).</li>
 * <li>A calibration needs bp_type 1 or 2, systolic above diastolic and at least one sample, else error_code 422.
 * A model needs both calibrations (error_code 409 without them).</li>
 * <li>A measurement needs a model (error_code 404) and at least one sample with a sample_rate above 0 (422).
 * Its values lie on the line through the two calibrations, placed by the mean of the samples: with m the mean
 * of the sent pulse wave and m1, m2 those of the calibrations' waves, t = (m - m1) / (m2 - m1) clamped to
 * 0..1 (0 when m1 = m2), sbp = round(sbp1 + t (sbp2 - sbp1)), dbp likewise.</li>
 * </ul>
 */
public final class ElbpEndpoints implements AppServer.Extension {
    public static final int ERROR_TOKEN = 401, ERROR_NO_MODEL = 404, ERROR_NEED_BOTH = 409, ERROR_BAD_DATA = 422;
    private static final String PREFIX = "/api/v0/";

    /** One cuff reading with the pulse wave the watch took for it. */
    public static final class Calibration {
        public final int category, sbp, dbp;
        public final List<Integer> samples;
        public final String updateTime;

        Calibration(int category, int sbp, int dbp, List<Integer> samples, String updateTime) {
            this.category = category;
            this.sbp = sbp;
            this.dbp = dbp;
            this.samples = samples;
            this.updateTime = updateTime;
        }

        double mean() {
            return samples.stream().mapToInt(Integer::intValue).average().orElse(0);
        }
    }

    /** A request as it came: the path under api/v0/, the token header (null if none) and the body. */
    public static final class Request {
        public final String path, token;
        public final JsonObject body;

        Request(String path, String token, JsonObject body) {
            this.path = path;
            this.token = token;
            this.body = body;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Map<Integer, Calibration>> calibrations = new LinkedHashMap<>();
    private final Map<String, Calibration[]> models = new LinkedHashMap<>();
    private final List<Request> received = new ArrayList<>();

    /** The requests, in order. */
    public synchronized List<Request> received() {
        return new ArrayList<>(received);
    }

    /** The user a token was issued to, or null. */
    public synchronized String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The user's latest calibration of that category, or null. */
    public synchronized Calibration calibration(String userId, int category) {
        Map<Integer, Calibration> m = calibrations.get(userId);
        return m == null ? null : m.get(category);
    }

    @Override
    public synchronized AppServer.Reply answer(String method, String path, String query,
                                               Map<String, List<String>> headers, byte[] body) {
        if (!"POST".equalsIgnoreCase(method) || !path.startsWith(PREFIX)) {
            return null;
        }
        String name = path.substring(PREFIX.length());
        JsonObject in = parse(body);
        String token = token(headers);
        received.add(new Request(name, token, in));
        if (name.equals("entrance/user/login")) {
            String userId = string(in, "user_id");
            if (userId == null || userId.isEmpty()) {
                return fail(ERROR_BAD_DATA, "user_id missing");
            }
            byte[] b = new byte[16];
            random.nextBytes(b);
            StringBuilder t = new StringBuilder();
            for (byte x : b) t.append(String.format("%02x", x));
            tokens.put(t.toString(), userId);
            JsonObject data = new JsonObject();
            data.addProperty("token", t.toString());
            return ok(data);
        }
        String user = userOf(token);
        if (user == null) {
            return fail(ERROR_TOKEN, "token invalid");
        }
        switch (name) {
            case "health/bp/calibration":
                return calibrate(user, in);
            case "health/bp/model": {
                Map<Integer, Calibration> m = calibrations.get(user);
                if (m == null || m.get(1) == null || m.get(2) == null) {
                    return fail(ERROR_NEED_BOTH, "two calibrations needed");
                }
                models.put(user, new Calibration[]{m.get(1), m.get(2)});
                return ok(null);
            }
            case "health/bp/model/list": {
                JsonArray list = new JsonArray();
                Calibration[] model = models.get(user);
                if (model != null) {
                    for (Calibration c : model) {
                        JsonObject o = new JsonObject();
                        o.addProperty("category", c.category);
                        o.addProperty("sbp", c.sbp);
                        o.addProperty("dbp", c.dbp);
                        o.addProperty("update_time", c.updateTime);
                        list.add(o);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return ok(data);
            }
            case "health/bp/model/sink": {
                Calibration[] model = models.get(user);
                if (model == null) {
                    return fail(ERROR_NO_MODEL, "no model");
                }
                JsonObject data = new JsonObject();
                data.addProperty("model_code", String.format(Locale.US, "ELBP1:%d/%d/%.0f;%d/%d/%.0f",
                        model[0].sbp, model[0].dbp, model[0].mean(), model[1].sbp, model[1].dbp, model[1].mean()));
                return ok(data);
            }
            case "health/bp/measurement":
                return measure(user, in);
            default:
                return fail(ERROR_NO_MODEL, "unknown call " + name);
        }
    }

    private AppServer.Reply calibrate(String user, JsonObject in) {
        int category = integer(in, "bp_type");
        int sbp = integer(in, "delta");
        int dbp = integer(in, "ambient_noise_db_avg");
        List<Integer> samples = integers(in, "rates");
        if ((category != 1 && category != 2) || sbp <= dbp || dbp <= 0 || samples.isEmpty()) {
            return fail(ERROR_BAD_DATA, "calibration needs bp_type 1 or 2, sbp > dbp and a pulse wave");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        calibrations.computeIfAbsent(user, k -> new LinkedHashMap<>())
                .put(category, new Calibration(category, sbp, dbp, samples, now));
        JsonObject data = new JsonObject();
        data.addProperty("sbp", sbp);
        data.addProperty("dbp", dbp);
        data.addProperty("category", category);
        return ok(data);
    }

    private AppServer.Reply measure(String user, JsonObject in) {
        Calibration[] model = models.get(user);
        if (model == null) {
            return fail(ERROR_NO_MODEL, "no model");
        }
        List<Integer> wave = integers(in, "pulse_wave");
        if (wave.isEmpty() || integer(in, "sample_rate") <= 0) {
            return fail(ERROR_BAD_DATA, "pulse wave and sample rate needed");
        }
        double m = wave.stream().mapToInt(Integer::intValue).average().orElse(0);
        double m1 = model[0].mean(), m2 = model[1].mean();
        double t = m1 == m2 ? 0 : Math.max(0, Math.min(1, (m - m1) / (m2 - m1)));
        JsonObject data = new JsonObject();
        data.addProperty("sbp", Math.round(model[0].sbp + t * (model[1].sbp - model[0].sbp)));
        data.addProperty("dbp", Math.round(model[0].dbp + t * (model[1].dbp - model[0].dbp)));
        data.addProperty("begin_time", string(in, "begin_time"));
        data.addProperty("end_time", string(in, "end_time"));
        return ok(data);
    }

    /** The token of the "token" header: its last word (the app may put a type word before it). */
    private static String token(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if ("token".equalsIgnoreCase(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                String v = e.getValue().get(0).trim();
                return v.substring(v.lastIndexOf(' ') + 1);
            }
        }
        return null;
    }

    private static JsonObject parse(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body == null ? new byte[0] : body, StandardCharsets.UTF_8));
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int integer(JsonObject o, String key) {
        try {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static List<Integer> integers(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsInt());
        }
        return list;
    }

    private static AppServer.Reply ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("error_code", 0);
        reply.addProperty("error_message", "");
        if (data != null) reply.add("data", data);
        return AppServer.Reply.json(reply.toString());
    }

    private static AppServer.Reply fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", false);
        reply.addProperty("error_code", code);
        reply.addProperty("error_message", message);
        return AppServer.Reply.json(reply.toString());
    }
}
