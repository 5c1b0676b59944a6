/*
 * Integer chat mode constants: default, MODE_BD, and large model.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public interface ChatMode {
    // 默认
    int MODE_DEFAULT = 0;
    int MODE_BD = 1;
    // 大模型
    int MODE_LARGE = 2;
}
