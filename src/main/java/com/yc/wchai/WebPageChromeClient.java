/*
 * Connects WebView progress and file-chooser events to the page host. Progress drives the host's
 * progress bar, and file requests go to the controller's ImageFileChooser.
 */
package com.yc.wchai;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebPageChromeClient extends WebChromeClient {

    public final WebCallbackRef host;

    public final JsCallback owner;

    public WebPageChromeClient(JsCallback controller, WebCallbackRef webCallbackRef) {
        owner = controller;
        host = webCallbackRef;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (null == host) return;
        // At 100 the bar is hidden; any lower value shows it and sets its progress, so 40 shows a
        // bar at 40.
        if (newProgress == 100) {
            host.owner.progressBar.setVisibility(View.GONE);
        } else {
            host.owner.progressBar.setVisibility(View.VISIBLE);
            host.owner.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams params) {
        ImageFileChooser chooser = owner.fileChooser;
        if (null != chooser)
            chooser.onShowFileChooser(valueCallback, params);
        // Returns true on both branches, telling the WebView not to show its own chooser.
        return true;
    }
}
