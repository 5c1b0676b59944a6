/*
 * Sends a JSON chat request body asynchronously with OkHttp to a fixed chat endpoint, with the
 * caller's token and ident as headers. The outcome arrives later through ChatCallbackAdapter on an
 * OkHttp worker thread.
 */
package com.yc.wchai;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class ChatApiClient {
    public static void postChat(String token, String aoi, String jsonStr, ChatCallback callback) {
        try {
            // A new client with 60-second connect, read and write timeouts is built for every
            // call.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

            RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                jsonStr
            );

            Request request = new Request.Builder()
                .url("https://api.chatservice.example/asc/chat")
                .post(requestBody)
                .addHeader("Authorization", token)
                .addHeader("Channel", "YOUR_CHANNEL_ID")
                .addHeader("Device", "3")
                .addHeader("Ident", aoi)
                .build();

            okHttpClient.newCall(request).enqueue(new ChatCallbackAdapter(callback));

        } catch (Exception e) {
            // Only failures while building the request land here, reported synchronously with code
            // 0; network errors come through the adapter.
            callback.onError(0, e.getMessage() != null ? e.getMessage() : "Unknown error");
        }
    }
}
