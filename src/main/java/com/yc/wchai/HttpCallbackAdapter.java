/*
 * Adapts OkHttp's callback to ChatCallback. I/O failures become onError with 1 for a socket
 * timeout and 0 otherwise. Non-2xx replies become onError with 0, and 2xx replies pass the
 * Response on.
 */
package com.yc.wchai;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpCallbackAdapter implements Callback {

    public final ChatCallback callback;

    @Override
    public void onFailure(Call call, IOException error) {

        // 1-超时异常
        // 0-其他异常
        int errorType = error instanceof SocketTimeoutException ? 1 : 0;

        String errMsg = error.getMessage();
        if (errMsg == null) {
            errMsg = "Unknown error";
        }

        callback.onError(errorType, errMsg);
    }

    @Override
    public void onResponse(Call call, Response response) {

        if (response.isSuccessful()) {

            callback.onResponse(response);

        } else {

            // For example, a 404 reply gives "HTTP error code: 404".
            final String errMsg = "HTTP error code: " + response.code();
            callback.onError(0, errMsg);

        }
    }

    public HttpCallbackAdapter(ChatCallback callback) { this.callback = callback; }
}
