/*
 * Turns an image job's outcome into one JSON message and posts it to the web page through the
 * session's bridge, tagged with the type and subType held in messageType. On success the message
 * embeds the first image as a data URI, together with its path and the drawStyle and content
 * captured at construction.
 */
package com.yc.wchai;

import com.yc.webai.ErrorCode;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageResultSender implements ImageCallback {
    public final WatchWebBridge session;
    public final StringTriple messageType;
    public final int drawStyle;
    public final String content;

    public ImageResultSender(WatchWebBridge session, StringTriple messageType, int drawStyle, String content) {
        this.session = session;
        this.messageType = messageType;
        this.drawStyle = drawStyle;
        this.content = content;

    }

    @Override
    public final void onSuccess(File imageFile, File imageTWFile) {
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject msg = new JSONObject();
        imageFile.getPath();

        try {
            json.put("type", messageType.first);
            json.put("subType", messageType.second);
            msg.put("code", 0);
            msg.put("message", "");
            // The image file is read and encoded here on the calling thread, so a large image
            // makes a large message.
            data.put("base64Img", ImageUtils.toDataUri(new File(imageFile.getPath())));
            data.put("drawStyle", drawStyle);
            data.put("content", content);
            data.put("imgPath", imageFile.getPath());
            msg.put("data", data);
            json.put("msg", msg);

        } catch (JSONException ignored) {
        }

        // A JSONException is swallowed, so a partly filled message is still posted.
        session.jsBridge.postMessage(json.toString());
    }

    @Override
    public final void onError(ErrorCode error) {
        JSONObject json = new JSONObject();
        JSONObject msg = new JSONObject();
        try {
            json.put("type", messageType.first);
            json.put("subType", messageType.second);
            // The error code string must be numeric; otherwise NumberFormatException leaves
            // onError and nothing is posted.
            msg.put("code", Integer.parseInt(error.code));
            msg.put("message", error.message);
            json.put("msg", msg);
        } catch (JSONException ignored) {
        }

        session.jsBridge.postMessage(json.toString());
    }
}
