/*
 * Sends an audio file for speech-to-text. The file is Base64-encoded, wrapped in a JSON body with
 * its suffix, and posted asynchronously with device and identity headers. The reply flows through
 * HttpCallback into AsrResponseHandler, which reports either text or an ErrorCode to the given
 * ResultCallback, usually on an OkHttp worker thread rather than the caller's thread.
 */
package com.yc.wchai;

import android.content.Context;

import com.yc.webai.ErrorCode;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AsrClient {
    public static void transcribeAudio(Context context, String ident, File file, String suffix, ResultCallback resultCallback) {
        String audioBase64 = ImageUtils.encodeBase64(file);
        // A null encoding result ends the call at once with code 1103, before any network work is
        // started.
        if (audioBase64 == null) {
            resultCallback.onError(new ErrorCode("1103", "file processing error"));
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("audioByte", audioBase64);
            obj.put("audioSuffix", suffix);
        } catch (JSONException e) {
        }

        String deviceId = ApiConfig.getDeviceId(context);
        String url = "https://service.example/asc/v2t";
        String jsonStr = obj.toString();
        AsrResponseHandler aiResponseHandler = new AsrResponseHandler(resultCallback);
        try {
            // A new client with 60-second connect, read and write timeouts is built on every call.
            // A timeout later surfaces as code 1101.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .build();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);
            okHttpClient.newCall(new Request.Builder().url(url).post(requestBody).addHeader("Authorization", deviceId).addHeader("Channel", "YOUR_CHANNEL_ID").addHeader("Device", "3").addHeader("Ident", ident).build()).enqueue(new HttpCallback(aiResponseHandler));
        } catch (Exception e) {
            // Errors thrown while building or enqueueing the request are reported synchronously
            // with code 0, which the handler maps to 1102.
            aiResponseHandler.onError(0, e.getMessage() != null ? e.getMessage() : "Unknown error");
        }
    }
}
