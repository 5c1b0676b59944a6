/*
 * Turns the outcome of a transcription request into a single ResultCallback call, mapping
 * transport failures and server replies onto ErrorCode values. Transport errors arrive through
 * onError with an int code. Completed responses arrive through onResponse, where the JSON body
 * must carry code 0 before its text is delivered.
 */
package com.yc.wchai;

import com.yc.webai.ErrorCode;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class AsrResponseHandler implements ChatCallback {
    public final ResultCallback listener;

    @Override // com.yc.wchai.ChatCallback
    public final void onError(int code, String error) {
        ResultCallback callback;
        ErrorCode errorCode;
        // The mapping is 1 (a timeout in HttpCallback) to 1101, 2 to 1103, and any other value to
        // 1102. The message passes through unchanged.
        if (code == 1) {
            callback = listener;
            errorCode = new ErrorCode("1101", error);
        } else if (code != 2) {
            callback = listener;
            errorCode = new ErrorCode("1102", error);
        } else {
            callback = listener;
            errorCode = new ErrorCode("1103", error);
        }
        callback.onError(errorCode);
    }

    @Override // com.yc.wchai.ChatCallback
    public final void onResponse(Response response) {
        if (response.body() == null) {
            listener.onError(new ErrorCode("1103", "response body is null"));
        } else {
            try {
                // string() reads the whole body and closes it, so it is read once here and reused
                // by both branches.
                String body = response.body().string();
                ErrorCode errorCode;
                if (response.isSuccessful()) {
                    JSONObject json = new JSONObject(body);
                    int code = json.getInt("code");
                    // Only code 0 counts as success. For example {"code":0,"data":{"text":"hi"}}
                    // delivers "hi", while {"code":5,"message":"x"} yields ErrorCode("5","x").
                    if (code == 0) {
                        JSONObject data = json.getJSONObject("data");
                        listener.onSuccess(data.getString("text"));
                        return;
                    }
                    String message = json.getString("message");
                    errorCode = new ErrorCode("" + code, message);
                } else {
                    // For a non-2xx reply, the HTTP status becomes the error code and the raw body
                    // becomes the message; a 500 gives code "500".
                    errorCode = new ErrorCode("" + response.code(), body);
                }
                listener.onError(errorCode);
            } catch (IOException | JSONException e) {
                String message = e.getMessage() != null ? e.getMessage() : "Unknown error";
                listener.onError(new ErrorCode("1103", message));
            }
        }
    }

    public AsrResponseHandler(ResultCallback resultCallback) {
        listener = resultCallback;
    }
}
