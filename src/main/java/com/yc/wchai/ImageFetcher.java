/*
 * Provides two network helpers. fetchImage downloads and decodes one image synchronously and
 * returns a BitmapResult with a URL-derived path; its bitmap is null when the request fails or the
 * body is missing. postChat posts a JSON chat body asynchronously and reports the reply, or any
 * failure while setting up the request, through a ChatCallback.
 */
package com.yc.wchai;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.yc.webai.ErrorCode;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class ImageFetcher {

    public static BitmapResult fetchImage(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            String errCode = "1103";
            new ErrorCode(errCode, "img url is null");
            // An empty URL returns before any client is built, with an empty path.
            return new BitmapResult(null, "");
        }
        // A new client is built on every call, with a 60-second connect timeout and a 30-second
        // read timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(imgUrl).build();
        String path = ImageUtils.fileNameFromUrl(imgUrl);
        // try-with-resources closes the response after decoding, so the stream is fully read
        // first. decodeStream returns null for data it cannot decode, which looks the same to
        // callers as a failed download.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                if (null == response.body()) {
                    String errCode = "1103";
                    new ErrorCode(errCode, "response body is null");
                    return new BitmapResult(null, path);
                }
                InputStream in = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return new BitmapResult(bitmap, path);
            } else {
                // A non-2xx status yields a null bitmap but keeps the URL-derived path.
                String errCode = response.code() + "";
                String errMsg = response.message();
                new ErrorCode(errCode, errMsg);
                return new BitmapResult(null, path);
            }
        } catch (IOException ex) {
            String errCode = "1103";
            if (ex instanceof UnknownHostException) errCode = "1102";
            else if (ex instanceof SocketTimeoutException)
                errCode = "1101";
            String errMsg = ex.getMessage();
            new ErrorCode(errCode, errMsg);
            return new BitmapResult(null, path);
        }
    }


    /**
     * The request is enqueued, so the method returns before any reply; the result is handed to an
     * HttpCallbackAdapter wrapping the callback.
     */
    public static void postChat(String authorization, String ident, String json, ChatCallback callback) {
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS).build();
            MediaType type = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(type, json);
            Request request = new Request.Builder().url("https://api.chatservice.example/asc/chat")
                    .post(body)
                    .addHeader("Authorization", authorization)
                    .addHeader("Channel", "YOUR_CHANNEL_ID")
                    .addHeader("Device", "3")
                    .addHeader("Ident", ident)
                    .build();
            client.newCall(request).enqueue(new HttpCallbackAdapter(callback));
        } catch (Exception ex) {
            // A failure while building or enqueuing is reported as code 0, which ChatCallback2 and
            // GenerateCallback turn into 1102 because it is neither 1 nor 2.
            String errMsg = ex.getMessage();
            if (null == errMsg) errMsg = "Unknown error";
            callback.onError(0, errMsg);
        }
    }

}
