/*
 * Holds one Activity and its WebView, plus the page objects that are set later on its public
 * fields. All three send methods share one path: they quote the JSON and post an
 * EvaluateScriptTask to the activity's UI thread, so any thread may call them.
 */
package com.yc.wchai;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The page's JavaScript side as the SDK sees it: holds the WebView and the objects wired to it,
 * and delivers JSON messages to the page by calling its window.onNativeMessage function on the
 * main thread.
 */
public final class JsCallback {
    public final Activity activity;
    public final WebView webView;
    public AiPageController pageController;
    public WatchWebBridge watchWebBridge;
    public ImageFileChooser fileChooser;

    public JsCallback(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Turns on what the pages need (JavaScript, DOM storage, file access) and returns this bridge.
     */
    public JsCallback prepare() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        return this;
    }

    public void sendToWeb(String json) {
        // JSONObject.quote makes the message a JavaScript string literal.
        String script = "window.onNativeMessage && window.onNativeMessage(" + JSONObject.quote(json) + ")";
        activity.runOnUiThread(new EvaluateScriptTask(this, script));
    }

    public void send(String json) {
        sendToWeb(json);
    }

    public void postMessage(String json) {
        sendToWeb(json);
    }
}
