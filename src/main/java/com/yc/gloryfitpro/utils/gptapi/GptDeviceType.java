package com.yc.gloryfitpro.utils.gptapi;

/**
 * Values for the provider type saved for the device. GptApiUtils branches on GPT_CHAT and
 * AI_AGENT.
 */
public interface GptDeviceType {

    //如果设置成0进行判断百度
    int GPT_CHAT = 0;
    //如果设置为1进行判断飞闪
    int AI_AGENT = 1;


    //AI 翻译
    int AI_TRANSLATE = 2;


}
