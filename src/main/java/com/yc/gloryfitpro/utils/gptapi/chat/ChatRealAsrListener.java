/*
 * Session callbacks: start, a text result, a failure code with its message, and finish.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public interface ChatRealAsrListener {
    void start();
    void onSuccess(String message);
    void onFail(int code, String msg);
    void finish();
}
