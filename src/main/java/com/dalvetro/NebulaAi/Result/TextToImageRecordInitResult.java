/*
 * Callbacks reporting the outcome of a text-to-image request as a string, an address, a local File
 * or a failure message.
 */
package com.dalvetro.NebulaAi.Result;

import java.io.File;

public interface TextToImageRecordInitResult {

//      文本转图片没有走地址直接显示图片
    void textToImageCreateBeing(String response);

//    返回文本转图片结果的地址
    void textToImageCreateSucceed(String response);



//    返回文本根据语音绘制的图片文件地址
    void textToImageCreateFile(File _filePath);

    void textToImageCreateFail(String response);





}
