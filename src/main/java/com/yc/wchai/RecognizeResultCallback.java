/*
 * Reports speech recognition results to the page as "audio"/"recognizeResult" JSON through the
 * bridge. Success sends msg.code 0 and msg.data.text; failure sends the error's code and message.
 */
package com.yc.wchai;

import com.yc.webai.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecognizeResultCallback implements ResultCallback {

    public final WatchWebBridge manager;

    @Override
    public void onError(ErrorCode error) {
        JSONObject obj = new JSONObject();
        JSONObject msgObj = new JSONObject();
        try {
            obj.put("type", "audio");
            obj.put("subType", "recognizeResult");
            // The error code must be numeric text; "1101" is sent as the number 1101.
            msgObj.put("code", Integer.parseInt(error.code));
            msgObj.put("message", error.message);
            obj.put("msg", msgObj);
        } catch (JSONException e) {}
        manager.jsBridge.send(obj.toString());
    }

    @Override
    public void onSuccess(String text) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "audio");
            obj.put("subType", "recognizeResult");
            JSONObject msgObj = new JSONObject();
            msgObj.put("code", 0);
            msgObj.put("message", "");
            JSONObject dataObj = new JSONObject();
            dataObj.put("text", text);
            msgObj.put("data", dataObj);
            obj.put("msg", msgObj);
        } catch (JSONException e) {}
        manager.jsBridge.send(obj.toString());
    }

    public RecognizeResultCallback(WatchWebBridge manager) {
        this.manager = manager;
    }
}
