/*
 * Puts one shared OkHttpClient, built once with a 30 s connect timeout and 60 s read and write
 * timeouts, behind two blocking calls. get sends the token as the Authorization header to any URL.
 * post sends JSON to INIT_URL with no token. Both go through execute, which turns every kind of
 * failure into null.
 */
package com.yc.wchai;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP calls of the SDK's background tasks. Both return the response body, or null when
 * the request fails or the status is not 2xx; callers run them off the main thread.
 */
public final class HttpUtil2 {
    /**
     * Where DeviceInfoUploader registers the phone and its watches.
     */
    public static final String INIT_URL = "https://api.chatservice.example/asc/init";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build();

    private HttpUtil2() {
    }

    public static String get(String token, String url) {
        Request request = new Request.Builder().url(url).get().addHeader("Authorization", token).build();
        return execute(request);
    }

    /**
     * Posts the JSON body to INIT_URL.
     */
    public static String post(String json) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        Request request = new Request.Builder().url(INIT_URL).post(body).build();
        return execute(request);
    }

    private static String execute(Request request) {
        // try-with-resources closes the response on every path. The body string is read inside the
        // block, before that close.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (IOException e) {
            // An I/O failure, such as no network or a timeout, is only printed. Callers get null
            // either way, so they cannot tell it apart from a non-2xx status.
            e.printStackTrace();
            return null;
        }
    }
}
