/*
 * Turns a chat HTTP reply into exactly one success or failure call on the held callback. Transport
 * errors map to fixed codes. A parsed JSON body succeeds on code 0, and otherwise fails with the
 * server's own code and message.
 */
package com.yc.wchai;

import com.yc.webai.ErrorCode;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// 响应处理器（成功、失败、异常）
public final class ApiResponseHandler implements ChatCallback {
    public final AChatCallbackHolder callback;


    /**
     * Flag 1 (timeout) becomes "1101" and flag 2 becomes "1103". Anything else, such as the 0 that
     * HttpCallbackAdapter sends for other I/O errors, becomes "1102".
     */
    @Override
    public void onError(int flag, String msg) {
        // 1-超时

        if (flag == 1) {

            callback.callback.failed(new ErrorCode("1101", msg));

        } else if (flag == 2) {

            callback.callback.failed(new ErrorCode("1103", msg));

        } else {

            callback.callback.failed(new ErrorCode("1102", msg));

        }

    }


    @Override
    public void onResponse(Response response) {

        if (response.body() == null) {

            callback.callback.failed(new ErrorCode("1103", "response body is null"));

        } else {

            try {
                String responseBody = response.body().string();
                JSONObject root = new JSONObject(responseBody);


                int code = root.getInt("code");

                if (code == 0) {

                    JSONObject data = root.getJSONObject("data");
                    String chatContent = data.getString("content");
                    String contentId = data.getString("contentId");

                    // These values are discarded, but getInt throws when a field is missing or not
                    // numeric. Such a reply therefore reaches the catch and fails with "1103"
                    // instead of succeeding.
                    data.getInt("remainingDay");
                    data.getInt("freeNum");
                    data.getInt("regularNum");
                    data.getInt("premiumNum");

                    // 业务逻辑成功返回
                    callback.callback.success(contentId, chatContent);
                } else {

                    // For example, {"code":4001,"message":"quota"} fails with code "4001" and
                    // message "quota". A missing message also lands in the catch as "1103".
                    String codeStr = "" + code;
                    String errMsg = root.getString("message");
                    // 业务逻辑失败
                    callback.callback.failed(new ErrorCode(codeStr, errMsg));
                }

            } catch (IOException | JSONException e) {

                String errMsg = e.getMessage();
                if (errMsg == null) {
                    errMsg = "Unknown error";
                }

                callback.callback.failed(new ErrorCode("1103", errMsg));

            }

        }

    }

    public ApiResponseHandler(AChatCallbackHolder callback, String taskId) {
        this.callback = callback;
    }
}
