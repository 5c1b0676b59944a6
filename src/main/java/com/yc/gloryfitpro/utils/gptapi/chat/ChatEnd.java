/*
 * Flags whether a chat reply is still in progress (0) or finished (1).
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public interface ChatEnd {
    // 未终止(正在回复)
    int NOT_END = 0;
    // 终止(说完了)
    int ENDED = 1;
}
