/*
 * Holds the page controller that the web view and chrome clients are built with.
 */
package com.yc.wchai;

public final class WebCallbackRef {

    public final AiPageController owner;

    public WebCallbackRef(AiPageController owner) {
        this.owner = owner;
    }
}
