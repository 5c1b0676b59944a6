/*
 * A WebView that enables a linked SwipeRefreshLayout only while the page sits at its very top.
 * Anywhere lower down, the layout is disabled, so a downward drag scrolls the page back up instead
 * of starting a refresh.
 */
package com.yc.gloryfitpro.ui.customview.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class WebViewScroll extends WebView {
    private SwipeRefreshLayout swipeRefreshLayout;

    public WebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no layout linked through setSwipeRefreshLayout, scrolling toggles nothing.
        if (swipeRefreshLayout != null) {
            if (getScrollY() == 0) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }
}
