// Stand-in for the AI cloud services the app reaches through com.daltenix.ctc (device configuration,
// chat, speech recognition, translation, speech, usage reports) and com.dorvalin.lib (service address,
// watch registration, agent list, agent chat), which can't be had. An AppServer.Extension
// on the same loopback server: it keeps what it is sent and answers from that, in the shapes the
// app's beans parse (ctc WrapResult/KeyResult, ChatResult pieces, Audio2TextResult, AITransLanResult).
package com.yc.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints (paths as com.daltenix.ctc.CtUrls and its jobs name them):
 * <pre>
 * POST /service/botwatch/api/queryDevcie  {mac, channel, type, deviceId} -> WrapResult, data Base64 of KeyResult
 *                                          (domestic: oversea 0)
 * POST /service/botwatch/api/chat         ChatRequestBody -> streamed "data:" lines of ChatResult, the last ended 1;
 *                                          the answer is {@link #answerTo} the prompt
 * POST /service/botwatch/api/asr          Audio2TextBody (speech in Base64) -> Audio2TextResult with the text that
 *                                          {@link #speak} gave for that clip; a clip nobody spoke answers err_no 3301
 * POST /thrid/app/knowledgeable           QueryBody -> {code, success, data: [{type, data}]}, each text
 *                                          {@link #translationOf} its words
 * POST /data/upload/hm                    usage reports -> {code 0}
 * POST /dmp/llm/tts                       Text2AudioSilkyBody {text, config.language} -> {code 0, voiceUrl}, the
 *                                          URL of a WAV on this server, as long as the text (0.1 s a character)
 * GET  /ai/voice/N.wav                    that audio
 * GET  /llm/aigcStyles?v=&to=           -> the watch-face drawing styles {@link #style} offered [{name, style, sampleImages}]
 * POST /dmp/llm/image  {content, prompt, style, width, height, image_num} -> {code 0, rows: [{url}]}: image_num
 *                                          pictures drawn for the prompt, as {@link #draw} draws them
 * GET  /ai/image/N.png                    that picture
 * GET  /ycy/checkIp                       -> {RfLu 0, SRbq: this server's address}, where the agent service is
 * POST /ycy/init   {lRbsBHqhk: watches}   -> {RfLu 0, SRbq: {lRbsBAA: the watches registered}}
 * GET  /ycy/smart?eROumEHT=page&eROuhQu=size -> {RfLu 0, SRbq: {ifbqFliVV, RlZHyJBEROu, PZaCuNBAZaJ: the agents
 *                                          {@link #agent} offered, as that page}}
 * POST /ycy/chat   {PZaCuNBrfLu: agent, RfVJyJB: question} -> {RfLu 0, SRbq: {PlLyIpmmk: Base64 of the
 *                                          question, RfVJyJB: {@link #answerTo} it, RfVJyJBxU: content id}};
 *                                          an agent not offered answers RfLu 1104
 * </pre>
 */
public final class AiEndpoints implements AppServer.Extension {

    /** One request as it arrived: path and JSON body. */
    public static final class Request {
        public final String path;
        public final JsonObject body;

        Request(String path, JsonObject body) {
            this.path = path;
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, String> spoken = new HashMap<>();
    private final List<String> voices = new ArrayList<>();
    private final List<JsonObject> agents = new ArrayList<>();
    private final List<JsonObject> styles = new ArrayList<>();
    private final List<JsonObject> drawings = new ArrayList<>();

    /** The answer the stand-in chat gives to a question: it carries the question's words. */
    public static String answerTo(String question) {
        // Chat and agent questions always get this fixed echo of the question in this stub,
        // whereas an AI chat service makes up its own answer.
        return "You asked: " + question;
    }

    /** The stand-in translation of text into language to. */
    public static String translationOf(String text, String to) {
        // The text comes back untranslated, only tagged with the target code (for example "hello"
        // to "fr" gives "[fr] hello"). A translation service would return the text in language to.
        return "[" + to + "] " + text;
    }

    /** Tells the stand-in what words a voice clip (the audio bytes the app sends) carries. */
    public synchronized AiEndpoints speak(byte[] clip, String words) {
        spoken.put(digest(clip), words);
        return this;
    }

    /** The requests kept so far under path, oldest first. */
    public synchronized List<JsonObject> received(String path) {
        List<JsonObject> list = new ArrayList<>();
        for (Request r : requests) {
            if (r.path.equals(path)) {
                list.add(r.body);
            }
        }
        return list;
    }

    @Override
    public AppServer.Reply answer(String method, String path, String query, Map<String, List<String>> headers,
                                  byte[] body) {
        if ("GET".equalsIgnoreCase(method) && path.startsWith("/ai/voice/")) {
            return voice(path);
        }
        if ("GET".equalsIgnoreCase(method) && path.equals("/ycy/checkIp")) {
            keepQuery(path, query);
            return AppServer.Reply.json(agentReply(new com.google.gson.JsonPrimitive("http://" + host(headers))));
        }
        if ("GET".equalsIgnoreCase(method) && path.equals("/llm/aigcStyles")) {
            keepQuery(path, query);
            return AppServer.Reply.json(styles());
        }
        if ("GET".equalsIgnoreCase(method) && path.startsWith("/ai/image/")) {
            return image(path);
        }
        if ("GET".equalsIgnoreCase(method) && path.equals("/ycy/smart")) {
            return AppServer.Reply.json(agents(keepQuery(path, query)));
        }
        if (!"POST".equalsIgnoreCase(method)) {
            return null;
        }
        switch (path) {
            case "/service/botwatch/api/queryDevcie":
                return AppServer.Reply.json(configure(keep(path, body)));
            case "/service/botwatch/api/chat":
                return chat(keep(path, body));
            case "/service/botwatch/api/asr":
                return AppServer.Reply.json(recognise(keep(path, body)));
            case "/thrid/app/knowledgeable":
                return AppServer.Reply.json(translate(keep(path, body)));
            case "/dmp/llm/tts":
                return AppServer.Reply.json(speech(keep(path, body), headers));
            case "/dmp/llm/image":
                return AppServer.Reply.json(drawing(keep(path, body), headers));
            case "/ycy/init":
                return AppServer.Reply.json(register(keep(path, body)));
            case "/ycy/chat":
                return AppServer.Reply.json(agentChat(keep(path, body)));
            case "/data/upload/hm":
                keep(path, body);
                return AppServer.Reply.json("{\"code\":0,\"success\":true}");
            default:
                return null;
        }
    }

    private synchronized JsonObject keep(String path, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        JsonObject json;
        try {
            json = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            json = new JsonObject();
        }
        requests.add(new Request(path, json));
        return json;
    }

    private String configure(JsonObject request) {
        JsonObject key = new JsonObject();
        key.addProperty("deviceId", string(request, "deviceId"));
        key.addProperty("oversea", 0);
        String data = Base64.getEncoder().encodeToString(gson.toJson(key).getBytes(StandardCharsets.UTF_8));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("success", true);
        reply.addProperty("data", data);
        reply.addProperty("message", "");
        reply.addProperty("timestamp", System.currentTimeMillis());
        return gson.toJson(reply);
    }

    private AppServer.Reply chat(JsonObject request) {
        JsonObject data = request.has("data") && request.get("data").isJsonObject()
                ? request.getAsJsonObject("data") : new JsonObject();
        String answer = answerTo(string(data, "prompt"));
        String qid = string(request, "qid");
        StringBuilder stream = new StringBuilder();
        // The answer streams in two pieces; each piece carries the whole answer so far.
        int half = answer.length() / 2;
        stream.append("data: ").append(piece(qid, answer.substring(0, half), 0)).append("\n\n");
        stream.append("data: ").append(piece(qid, answer, 1)).append("\n\n");
        return new AppServer.Reply(200, "text/event-stream; charset=utf-8",
                stream.toString().getBytes(StandardCharsets.UTF_8));
    }

    private String piece(String qid, String answer, int ended) {
        JsonObject piece = new JsonObject();
        piece.addProperty("type", "response");
        piece.addProperty("status", 0);
        piece.addProperty("qid", qid);
        piece.addProperty("ended", ended);
        JsonObject data = new JsonObject();
        data.addProperty("answer", answer);
        piece.add("data", data);
        return gson.toJson(piece);
    }

    private synchronized String recognise(JsonObject request) {
        byte[] clip = Base64.getDecoder().decode(string(request, "speech"));
        // Only a clip that is byte for byte the same as one given to speak is matched, through its
        // SHA-256 digest. Any other audio gets err_no 3301, even clear speech, whereas a speech
        // recognition service writes out whatever words it hears.
        String words = spoken.get(digest(clip));
        JsonObject reply = new JsonObject();
        reply.addProperty("sn", Long.toString(System.nanoTime()));
        reply.addProperty("corpus_no", "");
        if (words == null) {
            reply.addProperty("err_no", 3301);
            reply.addProperty("err_msg", "speech quality error.");
        } else {
            reply.addProperty("err_no", 0);
            reply.addProperty("err_msg", "success.");
            JsonArray result = new JsonArray();
            result.add(words);
            reply.add("result", result);
        }
        return gson.toJson(reply);
    }

    private String translate(JsonObject request) {
        JsonArray data = new JsonArray();
        if (request.has("query") && request.get("query").isJsonArray()) {
            for (int i = 0; i < request.getAsJsonArray("query").size(); i++) {
                JsonObject item = request.getAsJsonArray("query").get(i).getAsJsonObject();
                JsonObject result = new JsonObject();
                result.addProperty("type", item.has("type") ? item.get("type").getAsInt() : 2);
                result.addProperty("data", translationOf(string(item, "text"), string(item, "to")));
                data.add(result);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("success", true);
        reply.add("data", data);
        reply.addProperty("message", "");
        reply.addProperty("timestamp", System.currentTimeMillis());
        return gson.toJson(reply);
    }

    private synchronized String speech(JsonObject request, Map<String, List<String>> headers) {
        String text = string(request, "text");
        voices.add(text);
        String host = host(headers);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("voiceUrl", "http://" + host + "/ai/voice/" + (voices.size() - 1) + ".wav");
        return gson.toJson(reply);
    }

    /** 16 kHz mono 16-bit silence, 0.1 s for each character of the spoken text. */
    private synchronized AppServer.Reply voice(String path) {
        int index;
        try {
            index = Integer.parseInt(path.substring("/ai/voice/".length()).replace(".wav", ""));
        } catch (NumberFormatException e) {
            return null;
        }
        if (index < 0 || index >= voices.size()) {
            return null;
        }
        // Only the header is written, and ByteBuffer.allocate leaves every sample zero, so the
        // clip is silence of the right length. For example, "hello" gives 8000 samples, 16000 data
        // bytes and a 16044-byte file. A speech service would speak the text instead.
        int samples = 1600 * Math.max(1, voices.get(index).length());
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return new AppServer.Reply(200, "audio/wav", wav.array());
    }

    /** Offers a watch-face drawing style. */
    public synchronized AiEndpoints style(String name, String style) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("style", style);
        item.add("sampleImages", new JsonArray());
        styles.add(item);
        return this;
    }

    /**
     * The picture the stand-in draws for a prompt: width x height (240 when not given), filled with a colour
     * taken from the prompt's words and style, the prompt written across it.
     */
    public static java.awt.image.BufferedImage draw(String prompt, String style, int width, int height) {
        int w = width > 0 ? width : 240;
        int h = height > 0 ? height : 240;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        // The picture is one flat colour taken from the hash of the prompt and style, with the
        // prompt's text written on it, so the same request always gives the same picture. An image
        // generation service would draw what the prompt describes.
        g.setColor(new java.awt.Color((prompt + "|" + style).hashCode() & 0xffffff));
        g.fillRect(0, 0, w, h);
        g.setColor(java.awt.Color.WHITE);
        g.drawString(prompt, 4, h / 2);
        g.dispose();
        return image;
    }

    private synchronized String styles() {
        JsonArray list = new JsonArray();
        styles.forEach(list::add);
        return gson.toJson(list);
    }

    private synchronized String drawing(JsonObject request, Map<String, List<String>> headers) {
        JsonArray rows = new JsonArray();
        int count = Math.max(1, (int) number(request, "image_num", 1));
        for (int i = 0; i < count; i++) {
            drawings.add(request);
            JsonObject row = new JsonObject();
            row.addProperty("url", "http://" + host(headers) + "/ai/image/" + (drawings.size() - 1) + ".png");
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "success");
        reply.add("rows", rows);
        return gson.toJson(reply);
    }

    private synchronized AppServer.Reply image(String path) {
        int index;
        try {
            index = Integer.parseInt(path.substring("/ai/image/".length()).replace(".png", ""));
        } catch (NumberFormatException e) {
            return null;
        }
        if (index < 0 || index >= drawings.size()) {
            return null;
        }
        JsonObject request = drawings.get(index);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(draw(string(request, "prompt"), string(request, "style"),
                    (int) number(request, "width", 0), (int) number(request, "height", 0)), "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new AppServer.Reply(200, "image/png", png.toByteArray());
    }

    /** Offers an agent: its code (the id chat requests name), name, greeting and suggested questions. */
    public synchronized AiEndpoints agent(String code, String name, String greeting, String... questions) {
        JsonObject agent = new JsonObject();
        agent.addProperty("PZaCuNBrfLu", code);
        agent.addProperty("cRUu", name);
        agent.addProperty("RiMqNKz", greeting);
        agent.addProperty("PmIJuNcgc", "");
        JsonArray tags = new JsonArray();
        for (String q : questions) {
            tags.add(q);
        }
        agent.add("eiMIyPYjZh", tags);
        agents.add(agent);
        return this;
    }

    private synchronized JsonObject keepQuery(String path, String query) {
        JsonObject json = new JsonObject();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    json.addProperty(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1),
                            StandardCharsets.UTF_8));
                }
            }
        }
        requests.add(new Request(path, json));
        return json;
    }

    private static String host(Map<String, List<String>> headers) {
        return headers.containsKey("Host") ? headers.get("Host").get(0) : "127.0.0.1";
    }

    private String agentReply(com.google.gson.JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("RfLu", 0);
        reply.addProperty("bVaIuCm", "success");
        reply.add("SRbq", data);
        return gson.toJson(reply);
    }

    private String register(JsonObject request) {
        JsonObject data = new JsonObject();
        data.add("lRbsBAA", request.has("lRbsBHqhk") ? request.get("lRbsBHqhk") : new JsonArray());
        return agentReply(data);
    }

    private synchronized String agents(JsonObject query) {
        int page = Math.max(1, (int) number(query, "eROumEHT", 1));
        int size = Math.max(1, (int) number(query, "eROuhQu", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(agents.size(), page * size); i++) {
            list.add(agents.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("ifbqFliVV", list.size());
        data.addProperty("RlZHyJBEROu", agents.size());
        data.add("PZaCuNBAZaJ", list);
        return agentReply(data);
    }

    private synchronized String agentChat(JsonObject request) {
        String code = string(request, "PZaCuNBrfLu");
        boolean offered = false;
        for (JsonObject agent : agents) {
            offered |= code.equals(string(agent, "PZaCuNBrfLu"));
        }
        if (!offered) {
            JsonObject reply = new JsonObject();
            reply.addProperty("RfLu", 1104);
            reply.addProperty("bVaIuCm", "no such agent: " + code);
            return gson.toJson(reply);
        }
        String question = string(request, "RfVJyJB");
        JsonObject data = new JsonObject();
        data.addProperty("PlLyIpmmk", Base64.getEncoder().encodeToString(question.getBytes(StandardCharsets.UTF_8)));
        data.addProperty("dlbFOPbngM", string(request, "XeXKNpGeV"));
        data.addProperty("RfVJyJBxU", "c" + requests.size());
        data.addProperty("RfVJyJB", answerTo(question));
        return agentReply(data);
    }

    private static double number(JsonObject json, String name, double otherwise) {
        try {
            return Double.parseDouble(string(json, name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static String digest(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
