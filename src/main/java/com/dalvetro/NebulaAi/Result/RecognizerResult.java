/*
 * Callback contract for a voice request answered by the AI: the start, failures before the start
 * (init, key, microphone permission), recognition failure, the recognized text, the model's reply
 * and a result file.
 */
package com.dalvetro.NebulaAi.Result;

import java.io.File;

public interface RecognizerResult {
//    开始接收语音后的响应
    void RecognizerResult_StartSucceed(String response);
//    语音识别的失败
    void recognizerErrorResult(String response);
//在开始语音接收前出现的错误返回
    void RecognizerResult_InitError(String response);
    void RecognizerResult_KeyError(String response);
    void RecognizerResult_NoMicPermission(String response);
//AI返回的结果

    void recognizerSucResult(String response);

    void recognizerGPTSucResult(String response);

    void recognizerFileSucResult(File _filePath);


}
