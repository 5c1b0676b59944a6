/*
 * Chat reply stage constants, numbered zero to three: none, in progress, succeeded, failed.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public interface ChatGptReplyState {
    // 未回复/未开始
    int NO_REPLY = 0;
    // 正在回复
    int REPLY_ING = 1;
    // 回复成功
    int REPLY_SUCCESS = 2;
    // 回复失败
    int REPLY_FAILED = 3;
}
