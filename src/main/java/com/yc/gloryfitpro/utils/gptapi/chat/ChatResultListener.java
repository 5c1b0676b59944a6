/*
 * Reports a chat request's outcome: a ChatBaseResult on success, else a code and a message.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

import com.yc.gloryfitpro.utils.gptapi.ChatBaseResult;

public interface ChatResultListener {
    void onSuccess(ChatBaseResult chatBaseResult);

    void onFail(int code, String msg);
}
