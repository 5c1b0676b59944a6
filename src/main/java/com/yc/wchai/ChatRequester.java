/*
 * Builds a non-streaming text chat request, posts it with the stored auth token, and routes the
 * reply to the given ResponseSender through ChatCallback2.
 */
package com.yc.wchai;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChatRequester {
    public static void sendChat(Activity activity, String text, String token, String device, ResponseSender responseSender) {
        JSONObject json = new JSONObject();
        try {
            json.put("stream", false);
            json.put("content", text);
            // The token argument is sent as contentId and the device argument as language, while
            // the Ident header is posted empty.
            json.put("contentId", token);
            json.put("inputType", "text");
            json.put("aismartCode", "YOUR_AISMART_CODE");
            json.put("language", device);
        } catch (JSONException ignored) {
        }
        String baseCode = ApiConfig.getAuthToken(activity);
        ChatCallback2 callback2 = new ChatCallback2(responseSender);
        ChatApiClient.postChat(baseCode, "", json.toString(), callback2);
    }
}
