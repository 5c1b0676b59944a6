/*
 * Requests overseas playback of the body's text in its language, then uploads a one-item analysis
 * record tagged with the body's tid and logs the upload reply.
 */
package com.daltenix.ctc

import android.util.Log
import com.daltenix.ctc.base.Text2AudioBody

/**
 * 处理文本转语音播放的具体实现逻辑
 *
 * @param body 文本转语音的请求体对象
 * @param onStatusCb 状态回调
 * @param chatService AiChatService 实例引用（用于访问 uploadAnalysis）
 */
fun text2AudioPlayLambda(
    body: Text2AudioBody,
    onStatusCb: (String) -> Unit,
    chatService: AiChatService
) {
    OverseasSpeechRecognitionApi.getInstance().playText(body.lan, body.tex, onStatusCb)
    //tts后端点上报
    try {
        val analysisModel = AnalysisTracker.createModel("text2AudioAfterPlayOverseas", body.tid)
        val analysisList = mutableListOf(analysisModel)
        chatService.uploadAnalysis(analysisList) {
            Log.d("burialPoint", "text2AudioAfterPlayOverseas: $it")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
