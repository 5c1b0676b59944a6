/*
 * Runs on the main thread after an upload fails. It passes the exception's message, possibly null,
 * to the init callback's onFailure when that callback is set.
 */
package com.yc.wchai;

import com.yc.webai.InitCallback;

// 内部失败通知任务
public final class FailureNotifyTask implements Runnable {

    public final DeviceInfoUploader uploader;
    public final Exception error;

    @Override
    public void run() {

        String errMsg = (error != null) ? error.getMessage() : null;


        ConfigManager manager = uploader.callback;
        if (manager != null) {
            InitCallback cb = manager.listener.callback;
            if (cb != null) {
                cb.onFailure(errMsg);
            }
        }

    }

    public FailureNotifyTask(DeviceInfoUploader uploader, Exception error) {
        this.uploader = uploader;
        this.error = error;
    }
}
