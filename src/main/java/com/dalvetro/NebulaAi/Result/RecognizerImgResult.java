/*
 * Callback contract for a voice-driven image flow: it separates failures before listening starts
 * (init, key, missing microphone permission) from recognition failure, and reports the start, the
 * recognized text, the image address and the image file.
 */
package com.dalvetro.NebulaAi.Result;

import java.io.File;

public interface RecognizerImgResult {
//    开始接收语音后的响应
    void RecognizerResult_StartSucceed(String response);
//    语音识别的失败
    void recognizerErrorResult(String response);
//在开始语音接收前出现的错误返回
    void RecognizerResult_InitError(String response);
    void RecognizerResult_KeyError(String response);
    void RecognizerResult_NoMicPermission(String response);
//    图片绘制成功后返回图片地址
    void recognizerImgSucResult(String response);
    void recognizerSucResult(String response);




    void textToImageCreateFile(File _filePath);
}
