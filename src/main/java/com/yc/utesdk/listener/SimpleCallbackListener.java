/*
 * Single callback reporting whether a command succeeded, with a status code.
 */
package com.yc.utesdk.listener;

public interface SimpleCallbackListener {
    void onSimpleCallback(boolean isSuccess, int status);
}
