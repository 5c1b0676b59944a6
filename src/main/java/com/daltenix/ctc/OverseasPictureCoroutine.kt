/*
 * Sends an overseas picture request, routing its failure and success to callback. After
 * sendPicture returns, it reports one analysis event named aiImageWithBodyOverseas with the body's
 * tid, and the report's messages are logged through OverseasBurialLogger. Exceptions while
 * reporting are only printed.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AnalysisModel
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.interfaces.IChatPictureCallback

suspend fun AiChatService.overseasPictureCoroutine(
    body: ChatPictureRequestBody,
    callback: IChatPictureCallback,
    service: AiChatService
) {
    ChatPictureApi.instance().sendPicture(body, callback::onFail, callback::onSuccess)
    try {
        val analysisList = ArrayList<AnalysisModel>()
        val analysisBody = AnalysisTracker.createModel("aiImageWithBodyOverseas", body.tid)
        analysisList.add(analysisBody)
        service.reportAnalysis(analysisList, OverseasBurialLogger::logOverseasPicture)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
