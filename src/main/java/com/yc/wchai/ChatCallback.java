/*
 * Receives a chat request's OkHttp Response, or an integer error code with a message.
 */
package com.yc.wchai;

import okhttp3.Response;

/**
 * 聊天请求回调接口
 */
public interface ChatCallback {
    void onResponse(Response response);
    void onError(int errorCode, String errorMsg);
}
