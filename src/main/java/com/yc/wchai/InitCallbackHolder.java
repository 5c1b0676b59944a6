/*
 * Keeps the InitCallback given to SdkInitializer so that ConfigManager can carry it to the
 * uploader.
 */
package com.yc.wchai;

import com.yc.webai.InitCallback;

public final class InitCallbackHolder {
    public final InitCallback callback;

    public InitCallbackHolder(InitCallback initCallback) {
        callback = initCallback;
    }

}
