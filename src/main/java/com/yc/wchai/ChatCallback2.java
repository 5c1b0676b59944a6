/*
 * Adapts a chat HTTP result into the JSON message that a ResponseSender forwards. Transport
 * failures arrive through onError as numeric codes and are turned into string error codes. A
 * response body is parsed, every expected field is copied into a fresh object of the same shape,
 * and that object is sent. Any read or parse failure, or any missing field, is sent as error 1103
 * instead.
 */
package com.yc.wchai;

import com.yc.webai.ErrorCode;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatCallback2 implements ChatCallback {

    public final ResponseSender listener;

    /**
     * Code 1 becomes 1101, code 2 becomes 1103, and any other number, including 0, becomes 1102.
     */
    @Override
    public final void onError(int code, String msg) {
        if (1 == code) listener.sendError(new ErrorCode("1101", msg));
        else if (2 == code) listener.sendError(new ErrorCode("1103", msg));
        else listener.sendError(new ErrorCode("1102", msg));
    }

    @Override
    public final void onResponse(Response response) {
        if (null == response.body()) listener.sendError(new ErrorCode("1103", "response body is null"));
        else {
            try {
                // string() reads the whole body in one go, and the body cannot be read a second
                // time.
                String inputStream = response.body().string();
                JSONObject src = new JSONObject(inputStream);
                // Each getInt and getString throws JSONException when its key is absent or cannot
                // be converted. A response lacking any one of these fields, even errMsg, is
                // therefore reported as 1103 and never sent in part.
                int code = src.getInt("code");
                String msg = src.getString("message");
                JSONObject obj = src.getJSONObject("data");
                String outputType = obj.getString("outputType");
                String content = obj.getString("content");
                String contentId = obj.getString("contentId");
                String chatId = obj.getString("chatId");
                String imgUrl = obj.getString("imgUrl");
                String thumbnail = obj.getString("thumbnail");
                String errCode = obj.getString("errCode");
                String errMsg = obj.getString("errMsg");
                int remainingDay = obj.getInt("remainingDay");
                int freeNum = obj.getInt("freeNum");
                int regularNum = obj.getInt("regularNum");
                int premiumNum = obj.getInt("premiumNum");
                // The outgoing object carries the server code and message unchanged, so a non-zero
                // code still reaches sendMessage and is left to the receiver to check.
                JSONObject dst = new JSONObject();
                dst.put("code", code);
                dst.put("message", msg);
                JSONObject obj2 = new JSONObject();
                obj2.put("outputType", outputType);
                obj2.put("content", content);
                obj2.put("contentId", contentId);
                obj2.put("chatId", chatId);
                obj2.put("imgUrl", imgUrl);
                obj2.put("thumbnail", thumbnail);
                obj2.put("errCode", errCode);
                obj2.put("errMsg", errMsg);
                obj2.put("freeNum", freeNum);
                obj2.put("regularNum", regularNum);
                obj2.put("premiumNum", premiumNum);
                obj2.put("remainingDay", remainingDay);
                dst.put("data", obj2);
                listener.sendMessage(dst);
            } catch (IOException | JSONException ex) {
                String errMsg = ex.getMessage();
                // A null exception message is replaced so the ErrorCode never carries null.
                if (null == errMsg) errMsg = "Unknown error";
                listener.sendError(new ErrorCode("1103", errMsg));
            }
        }
    }

    public ChatCallback2(ResponseSender responseSender) {
        listener = responseSender;
    }
}
