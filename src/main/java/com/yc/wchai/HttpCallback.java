/*
 * Bridges OkHttp's asynchronous callback to ChatCallback. Network failures and non-2xx responses
 * become onError with an int code, and 2xx responses pass straight to onResponse.
 */
package com.yc.wchai;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpCallback implements Callback {
    public final ChatCallback listener;

    @Override 
    public final void onFailure(Call call, IOException e) {
        // A SocketTimeoutException maps to 1 and every other IOException maps to 0. A null
        // exception message becomes "Unknown error".
        listener.onError(e instanceof SocketTimeoutException ? 1 : 0, e.getMessage() != null ? e.getMessage() : "Unknown error");
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response re) {
        if (re.isSuccessful()) {
            listener.onResponse(re);
        } else {
            // A 404 reply, for example, becomes code 0 with the message "HTTP error code: 404".
            listener.onError(0, "HTTP error code: " + re.code());
        }
    }

    public HttpCallback(AsrResponseHandler handler) {
        listener = handler;
    }
}
