/*
 * Event listener for a session reporting init outcome, begin and completion, recognition and
 * translation text flagged partial or final, full results at end, TTS audio bytes, flushes and
 * errors.
 */
package com.daltenix.ctc.interfaces

interface StListener {
    //初始化监听
    fun onInit(isSuccess: Boolean, msg: String)

    //AST开始事件
    fun onBegin()

    //AST结束事件
    fun onCompleted(code: Int)

    //识别结果监听
    fun onAsrResult(isFinal: Boolean, result: String)

    //识别结束返回全部数据
    fun onAsrEnd(allResult: String)

    //翻译结果
    fun onTraslateResult(isFinal: Boolean, result: String)

    //翻译结束
    fun onTraslateEnd(allResult: String)

    //tts音频
    fun onTTSResult(byteArray: ByteArray)

    fun onTTSEnd(byteArray: ByteArray)

    fun onFlushChunk()
    fun onError(des: String)
}
