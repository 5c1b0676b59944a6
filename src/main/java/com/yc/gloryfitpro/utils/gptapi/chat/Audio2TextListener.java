/*
 * Reports audio-to-text results or errors, each with an isAll flag.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public interface Audio2TextListener {
    void onSuccess(boolean isAll, Audio2TextBean baseAudioResult);

    void onFail(boolean isAll, int code, String msg);
}
