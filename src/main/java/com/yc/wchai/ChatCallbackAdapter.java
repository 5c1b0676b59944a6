/*
 * Translates OkHttp's asynchronous callbacks into ChatCallback calls, turning transport failures
 * and non-2xx replies into onError.
 */
package com.yc.wchai;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 聊天回调适配器
 */
public final class ChatCallbackAdapter implements Callback {
    public final ChatCallback callback;

    public ChatCallbackAdapter(ChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Code 1 marks a timeout and code 0 any other I/O failure, so callers can tell them apart.
        int errorCode = (e instanceof SocketTimeoutException) ? 1 : 0;
        String errorMsg = e.getMessage() != null ? e.getMessage() : "Unknown error";
        callback.onError(errorCode, errorMsg);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The open Response is handed over, and reading and closing its body is left to the
            // receiver.
            callback.onResponse(response);
        } else {
            callback.onError(0, "HTTP error code: " + response.code());
        }
    }
}
