/*
 * Reports a translation outcome: an AITransResult on success, else a code and a message.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

import com.yc.gloryfitpro.utils.gptapi.translate.AITransResult;

public interface AITranslateListener {
    void onSuccess(AITransResult translateResult);

    void onFail(int code, String msg);
}
