// Stand-in for servers of the device tab's features, which can't be had: the vendor's weather servers behind
// net.NetServiceApi (weather/sdkweather, getweathercharge, getweatherchargeaws) and the motion-sensing game
// library's game list (com.brinotor.smlibrary, smhl/outer/game/list). An AppServer.Extension on the same loopback
// server: it reads each request (the weather ones encrypted under the AppServer's key, as the account API does),
// keeps it, and answers from what a test published: the forecast for the place the request names, the games of
// the language asked for.
package com.yc.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoints (POST, form field "content" as RSAUtils.encryptByPublicKeyForSplitForChinese makes it, a
 * RequestWeartherInfo):
 * <pre>
 * ci3/index.php/weather/sdkweather, getweathercharge, getweatherchargeaws
 *     -> WeatherResultInfo {flag 0, list: [{aqi.city {aqi, pm25}, basic {location, parent_city}, now {tmp,
 *        cond_code, cond_txt, hum}, update.loc, daily_forecast: [{date, tmp_max, tmp_min, sr, ss, hum, uv_index,
 *        cond_code_d, cond_txt_d}]}]} for the place the request names (cityid, location or parentCity) or, when it
 *        names none known (a phone without a geocoder sends "unknown"), the published place within 0.05° of its
 *        lat/lon; days from today on; {flag 2} when no forecast is known for it;
 *        {flag -1} when the content can't be read.
 * smhl/outer/game/list (form appKey, channel, language)
 *     -> {code 0, data: [{gname, details, urls, gameUrl}]} the games published in that language for that app key;
 *        {code 401, data: []} for an app key the game service does not know.
 * </pre>
 */
public final class NotifyEndpoints implements AppServer.Extension {

    /** The weather a forecast service holds for one place. */
    public static final class Forecast {
        final int condCode;
        final String condText;
        final int temperature;
        final int humidity;
        final int aqi;
        final int pm25;
        final List<int[]> days = new ArrayList<>();
        double lat;
        double lon;

        /** Now: condition code (the service's code space, e.g. 101 cloudy, 305 light rain), text, °C, humidity, AQI, PM2.5. */
        public Forecast(int condCode, String condText, int temperature, int humidity, int aqi, int pm25) {
            this.condCode = condCode;
            this.condText = condText;
            this.temperature = temperature;
            this.humidity = humidity;
            this.aqi = aqi;
            this.pm25 = pm25;
        }

        /** The next day of the forecast (the first is today): condition code, high, low, humidity, UV index. */
        public Forecast day(int condCode, int high, int low, int humidity, int uv) {
            days.add(new int[]{condCode, high, low, humidity, uv});
            return this;
        }
    }

    private final ContentCipher cipher;
    private final Map<String, Forecast> forecasts = new LinkedHashMap<>();
    private final List<JsonObject> weatherRequests = new ArrayList<>();
    private final Map<String, JsonArray> games = new LinkedHashMap<>();
    private final List<Map<String, String>> gameListRequests = new ArrayList<>();

    public NotifyEndpoints(AppServer server) {
        try {
            Field f = AppServer.class.getDeclaredField("cipher");
            f.setAccessible(true);
            cipher = (ContentCipher) f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the server's key is not reachable", e);
        }
    }

    /** The forecast service's weather for a place (city id or name) at these coordinates. */
    public synchronized NotifyEndpoints publishWeather(String place, double lat, double lon, Forecast forecast) {
        forecast.lat = lat;
        forecast.lon = lon;
        forecasts.put(place, forecast);
        return this;
    }

    /** A game the game service offers to that app key in that language ("en", "zh"), its page at gameUrl. */
    public synchronized NotifyEndpoints publishGame(String appKey, String language, String name, String details,
                                                    String imageUrl, String gameUrl) {
        JsonObject game = new JsonObject();
        game.addProperty("gname", name);
        game.addProperty("details", details);
        game.addProperty("urls", imageUrl);
        game.addProperty("gameUrl", gameUrl);
        games.computeIfAbsent(appKey + "/" + language, k -> new JsonArray()).add(game);
        games.putIfAbsent(appKey + "/", new JsonArray());
        return this;
    }

    /** Each game list request, in order: its form fields. */
    public synchronized List<Map<String, String>> gameListRequests() {
        return Collections.unmodifiableList(new ArrayList<>(gameListRequests));
    }

    /** Each weather request read, in order: its plain fields. */
    public synchronized List<JsonObject> weatherRequests() {
        return Collections.unmodifiableList(new ArrayList<>(weatherRequests));
    }

    @Override
    public AppServer.Reply answer(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
        if (!"POST".equalsIgnoreCase(method)) {
            return null;
        }
        if (path.endsWith("/ci3/index.php/weather/sdkweather") || path.endsWith("/ci3/index.php/weather/getweathercharge")
                || path.endsWith("/ci3/index.php/weather/getweatherchargeaws")) {
            return AppServer.Reply.json(weather(read(headers, body)).toString());
        }
        if (path.endsWith("/smhl/outer/game/list")) {
            return AppServer.Reply.json(gameList(FormBody.parse(contentType(headers), body)).toString());
        }
        return null;
    }

    private static String contentType(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(h.getKey()) && !h.getValue().isEmpty()) {
                return h.getValue().get(0);
            }
        }
        return null;
    }

    private synchronized JsonObject gameList(FormBody form) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : new String[]{"appKey", "channel", "language"}) {
            fields.put(name, form.text(name));
        }
        gameListRequests.add(fields);
        JsonObject reply = new JsonObject();
        if (!games.containsKey(fields.get("appKey") + "/")) {
            reply.addProperty("code", 401);
            reply.add("data", new JsonArray());
            return reply;
        }
        JsonArray list = games.get(fields.get("appKey") + "/" + fields.get("language"));
        reply.addProperty("code", 0);
        reply.add("data", list == null ? new JsonArray() : list.deepCopy());
        return reply;
    }

    private JsonObject read(Map<String, List<String>> headers, byte[] body) {
        String plain = cipher.open(FormBody.parse(contentType(headers), body).text("content"));
        if (plain == null) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(plain);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private synchronized JsonObject weather(JsonObject request) {
        JsonObject reply = new JsonObject();
        if (request == null) {
            reply.addProperty("flag", -1);
            reply.addProperty("msg", "content not readable");
            return reply;
        }
        weatherRequests.add(request);
        String place = null;
        Forecast forecast = null;
        for (String key : new String[]{"cityid", "location", "parentCity"}) {
            if (forecast == null && request.has(key) && forecasts.containsKey(request.get(key).getAsString())) {
                place = request.get(key).getAsString();
                forecast = forecasts.get(place);
            }
        }
        for (Map.Entry<String, Forecast> f : forecasts.entrySet()) {
            if (forecast == null && request.has("lat") && request.has("lon")
                    && Math.abs(request.get("lat").getAsDouble() - f.getValue().lat) < 0.05
                    && Math.abs(request.get("lon").getAsDouble() - f.getValue().lon) < 0.05) {
                place = f.getKey();
                forecast = f.getValue();
            }
        }
        if (forecast == null) {
            reply.addProperty("flag", 2);
            reply.addProperty("msg", "no weather for this place");
            return reply;
        }
        JsonObject entry = new JsonObject();
        JsonObject city = new JsonObject();
        city.addProperty("aqi", forecast.aqi);
        city.addProperty("pm25", forecast.pm25);
        JsonObject aqi = new JsonObject();
        aqi.add("city", city);
        entry.add("aqi", aqi);
        JsonObject basic = new JsonObject();
        basic.addProperty("location", place);
        basic.addProperty("parent_city", place);
        entry.add("basic", basic);
        JsonObject now = new JsonObject();
        now.addProperty("tmp", forecast.temperature);
        now.addProperty("cond_code", forecast.condCode);
        now.addProperty("cond_txt", forecast.condText);
        now.addProperty("hum", forecast.humidity);
        entry.add("now", now);
        Calendar day = Calendar.getInstance();
        JsonObject update = new JsonObject();
        update.addProperty("loc", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(day.getTime()));
        entry.add("update", update);
        JsonArray daily = new JsonArray();
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int[] d : forecast.days) {
            JsonObject o = new JsonObject();
            o.addProperty("date", date.format(day.getTime()));
            o.addProperty("cond_code_d", d[0]);
            o.addProperty("tmp_max", d[1]);
            o.addProperty("tmp_min", d[2]);
            o.addProperty("hum", d[3]);
            o.addProperty("uv_index", d[4]);
            // Sunrise and sunset are always 06:30 and 18:45 here, for every place and every day,
            // whereas a live forecast service reports each day's own times.
            o.addProperty("sr", "06:30");
            o.addProperty("ss", "18:45");
            daily.add(o);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        entry.add("daily_forecast", daily);
        JsonArray list = new JsonArray();
        list.add(entry);
        reply.addProperty("flag", 0);
        reply.addProperty("msg", "ok");
        reply.add("list", list);
        return reply;
    }
}
