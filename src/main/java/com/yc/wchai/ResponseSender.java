/*
 * Wraps replies for the web page in a type and subType envelope taken from messageType, and posts
 * them as JSON text through the session's bridge.
 */
package com.yc.wchai;

import com.yc.webai.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseSender {
        public final WatchWebBridge session;
        public final StringTriple messageType;

    public ResponseSender(WatchWebBridge session, StringTriple messageType) {
            this.session = session;
            this.messageType = messageType;
        }

        public final void sendError(ErrorCode errorCode) {
            JSONObject json = new JSONObject();
            JSONObject msgObj = new JSONObject();
            try {
                json.put("type", messageType.first);
                json.put("subType", messageType.second);
                // The error code string must parse as an int; otherwise NumberFormatException
                // leaves this method and nothing is posted.
                msgObj.put("code", Integer.parseInt(errorCode.code));
                msgObj.put("message", errorCode.message);
                json.put("msg", msgObj);
            } catch (JSONException ignored) {
            }
            // JSON errors are swallowed, so a partly built envelope is still posted.
            session.jsBridge.postMessage(json.toString());
        }

        public final void sendMessage(JSONObject message) {
            JSONObject json = new JSONObject();
            try {
                json.put("type", messageType.first);
                json.put("subType", messageType.second);
                // The caller's object becomes the msg field as given.
                json.put("msg", message);
            } catch (JSONException ignored) {
            }
            session.jsBridge.postMessage(json.toString());
        }
    }
