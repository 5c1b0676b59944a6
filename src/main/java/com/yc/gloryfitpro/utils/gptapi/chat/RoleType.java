/*
 * Message author constants: user, assistant, and messages generated by a third party.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public interface RoleType {
    // 用户
    int USER = 0;
    // 助手
    int ASSISTANT = 1;
    // 第三方生成的消息
    int TPS_MESSAGE = 2;
}
