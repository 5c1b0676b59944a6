/*
 * Result sink for backend requests: success receives the response body and fail receives an error
 * text, both on an OkHttp worker thread.
 */
package com.dalvetro.nebula.PZHttpUtil;

public interface HttpCallback {

    void success(String response);

    void fail(String response);
}
