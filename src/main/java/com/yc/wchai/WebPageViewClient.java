/*
 * Keeps navigation inside the WebView by loading each URL the page navigates to into the same
 * view; the page-finished and error hooks only call super.
 */
package com.yc.wchai;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebPageViewClient extends WebViewClient {

    public final WebCallbackRef host;

    public WebPageViewClient(WebCallbackRef webCallbackRef) {
        host = webCallbackRef;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (null == host) return;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (null == host) return;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is loaded here before super supplies the return value, so the navigation happens
        // in this view whatever super returns.
        view.loadUrl(url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
