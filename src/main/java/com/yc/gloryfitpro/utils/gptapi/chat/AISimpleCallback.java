/*
 * Single-method callback that hands back a result string, on success only.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public interface AISimpleCallback {
    void onSuccess(String msg);
}
