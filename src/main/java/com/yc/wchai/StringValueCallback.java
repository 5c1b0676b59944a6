/*
 * Takes a WebView callback value as a String and does nothing with it.
 */
package com.yc.wchai;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object ignored) {
        String string = (String) ignored;
    }
}
