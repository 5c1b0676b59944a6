/*
 * Extension helpers for AiChatService's speech features: one decoder per service, translation,
 * picture requests, chat replies, and speech settings read from request bodies. The picture path
 * builds the overseas request from the spoken request's parameters and launches it in the
 * service's chat scope. translate works the same way and hands the reply to its callback. The
 * other helpers delegate to request code or copy fields between bodies.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AiGcBody
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.ChatResponse
import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.base.QueryBody
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.base.Text2AudioSilkyConfig
import com.daltenix.ctc.helper.resultUtils.Decoder
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.nio.charset.Charset
import java.util.WeakHashMap

/**
 * Weak keys, so a service's decoder entry goes once the service itself is collected; reads and
 * creation are done under a lock on this map, so one decoder is made per service.
 */
private val decoders = WeakHashMap<AiChatService, Decoder>()

/**
 * The decoder that joins the frames of the service's current streamed recognition.
 */
internal val AiChatService.recognizer: Decoder
    get() = synchronized(decoders) { decoders.getOrPut(this) { DecoderProvider() } }

/**
 * Translates the query in the service's scope; callback gets the reply ("" on failure).
 */
internal fun AiChatService.translate(body: QueryBody, callback: ISimpleCallback) {
    // Runs in the service's coroutine scope, and the callback is called from that coroutine.
    chatScope().launch {
        KnowledgeQueryRequest.query(body) { callback.onSuccess(it) }
    }
}

/**
 * Draws the picture of a spoken request: its content (after the tag) in its style and size.
 */
internal fun AiChatService.runChatPicture(picture: AiGcBody.AiGcPicture, callback: IChatPictureCallback) {
    // Missing params fall back to a default Params instance.
    val params = picture.params ?: AiGcBody.Params()
    // The tag goes before the content, and empty parts are dropped: tag "anime" and content "a
    // cat" give "anime a cat", and an empty tag gives just "a cat".
    val content = listOf(params.tag.orEmpty(), params.content).filter { it.isNotEmpty() }.joinToString(" ")
    // The joined text fills both of the first two parameters, followed by the style, size and
    // image count.
    val overseas = ChatPictureRequestBody.ChatOverseasPictureParams(
        content, content, params.style, params.width, params.height, params.image_num
    )
    // The data-class copy leaves the original request unchanged and replaces only overseas.
    runOverseasPicture(picture.copy(overseas = overseas), callback)
}

internal fun AiChatService.runOverseasPicture(picture: AiGcBody.AiGcPicture, callback: IChatPictureCallback) {
    // Taken before launch, because inside the launched block this refers to the coroutine scope.
    val service = this
    chatScope().launch {
        // The request pairs the overseas parameters with the request's tid.
        overseasPictureCoroutine(ChatPictureRequestBody(picture.overseas, picture.tid), callback, service)
    }
}

/**
 * Gson throws on malformed JSON, and the error goes back to the caller.
 */
internal fun AiChatService.parseChatResponse(json: String): ChatResponse =
    Gson().fromJson(json, ChatResponse::class.java)

/**
 * Sends the chat turn; each streamed piece goes to resultCallback, a failure to errorCallback.
 */
internal fun AiChatService.gptInternal(
    body: GPTInternalBody,
    resultCallback: (String) -> Unit,
    errorCallback: (String) -> Unit
) = sendGptRequest(body, resultCallback, errorCallback)

/**
 * The voice of a domestic speech request: its language.
 */
internal val Text2AudioBody.config: Text2AudioSilkyConfig?
    get() = Text2AudioSilkyConfig(lan)

/**
 * The text encoding the speech synthesis expects for the recognized language: GBK for Chinese,
 * UTF-8 for the others.
 */
internal val GPTInternalBody.AsrConfig.ttsEncodingByLanguage: Charset
    get() = if (LanguageUtils.isChineseLanguage(language)) Charset.forName("GBK") else Charsets.UTF_8

/**
 * The chat data with content as its prompt: a recognized sentence becomes the question.
 */
internal fun ChatRequestBody.Data.copy(content: String): ChatRequestBody.Data = copy(prompt = content)
