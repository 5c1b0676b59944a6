/*
 * Every public request goes through whenReady, which queues it while initialize is running and
 * replays it from ready once an initialize callback has returned. The private Now method then
 * resolves a context, checks its arguments, builds the body and hands it to a request helper with
 * the shared timeoutConfig. textChat and voiceChat are chat with a fixed agent and an eight-value
 * callback cut from chat's eleven. Only speech replies are parsed here, by parseSpeech.
 * appContext, the waiting list and its initializing flag are the state shared between calling
 * threads and callbacks.
 */
package com.dorvalin.lib

import android.content.Context
import com.ycy.lib.data.Agent
import com.ycy.lib.data.DrawStyle
import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.TimeoutConfig
import com.ycy.lib.data.WatchInfo
import com.ycy.lib.enums.Region
import java.io.File
import org.json.JSONObject

/**
 * Entry point of the library: registers the watches with the service and sends its speech, chat,
 * drawing, agent and style requests. All results arrive through the callbacks, on an OkHttp worker
 * thread, except for errors found before a request is sent, which are reported at once. Failure
 * codes are "1101" timeout, "1102" request failure, "1103" bad response, or the service's own
 * status.
 *
 * Request methods take the context the caller has; when that is null the one kept from
 * initialize is used, and without either the request fails with "1102".
 */
class AFlash private constructor() {

    /**
     * One instance handed to every request helper, so all requests of this object share the same
     * timeout settings.
     */
    private val timeoutConfig = TimeoutConfig()

    /**
     * Volatile so that a context stored by initialize is seen by requests on other threads.
     */
    @Volatile
    private var appContext: Context? = null

    /**
     * Requests held back during initialize, kept in call order; this list's lock also guards
     * initializing.
     */
    private val waiting = ArrayList<() -> Unit>()
    /**
     * True from the start of initialize until one of its callbacks has returned.
     */
    private var initializing = false

    companion object {
        // Agent code of the plain text chat, the one AiMobile sends for text chat.
        private const val TEXT_CHAT_AGENT = "FxQWCeSeaqBJXcKFYH"

        /**
         * by lazy is synchronized by default, so every thread gets the same single instance.
         */
        private val lazyInstance: AFlash by lazy { AFlash() }

        fun getInstance(): AFlash = lazyInstance
    }

    /**
     * Registers the watches with the service for the region; onSuccess gets the watches as the
     * service answers them, with their member level.
     */
    fun initialize(
        context: Context,
        userId: String?,
        watches: Array<WatchInfo>,
        region: Region,
        onSuccess: (List<WatchInfo>) -> Unit,
        onFailure: (ErrorCode) -> Unit
    ) {
        // Stored before the check below, so even a rejected initialize leaves a context for later
        // requests.
        appContext = context.applicationContext
        // An empty list fails at once without marking initialization, so later requests are not
        // held back.
        if (watches.isEmpty()) {
            FailureNotifier.notifyFailure("1102", "watches cannot be empty", onFailure)
            return
        }
        // Set before the lookup starts, so requests issued meanwhile are queued.
        synchronized(waiting) { initializing = true }
        // The caller's callback runs first, then ready releases the queued requests, on success
        // and on failure alike.
        RateWatchClient().checkIp(context, userId, watches, region,
            { list -> onSuccess(list); ready() },
            { error -> onFailure(error); ready() })
    }

    /**
     * Requests made while initialize is in flight wait for it: they need the service address it
     * looks up.
     */
    private fun whenReady(request: () -> Unit) {
        // The check and the add share a lock with ready's drain, so a request is either queued
        // before the drain or sees the flag cleared and runs; none is lost.
        synchronized(waiting) {
            if (initializing) {
                waiting.add(request)
                return
            }
        }
        // Runs outside the lock, on the caller's thread, so one request does not hold up the
        // others.
        request()
    }

    private fun ready() {
        // Copies and clears under the lock, then runs the copies outside it in call order, on the
        // thread that delivered initialize's callback.
        val requests = synchronized(waiting) {
            initializing = false
            ArrayList(waiting).also { waiting.clear() }
        }
        requests.forEach { it() }
    }

    /**
     * Sends the audio file to the speech-to-text service; onSuccess gets the request id and the
     * text heard.
     */
    fun speechToText(
        context: Context?, requestId: String, wid: String, file: File, fileFormat: String, language: String,
        onSuccess: (String, String) -> Unit, onFailure: (String, ErrorCode) -> Unit
    ) = whenReady { speechToTextNow(context, requestId, wid, file, fileFormat, language, onSuccess, onFailure) }

    private fun speechToTextNow(
        context: Context?,
        requestId: String,
        wid: String,
        file: File,
        fileFormat: String,
        language: String,
        onSuccess: (String, String) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        // Null means contextOf has already reported "1102"; there is nothing more to do.
        val ctx = contextOf(context, requestId, onFailure) ?: return
        if (wid.isEmpty()) {
            notifyFailureWithId("1102", "wid cannot be null or empty", onFailure, requestId)
            return
        }
        // A null result is reported as an unreadable file, with its path, before anything is sent.
        val audio = Base64Utils2.encodeFileToBase64(file)
        if (audio == null) {
            notifyFailureWithId("1102", "read file failed: ${file.path}", onFailure, requestId)
            return
        }
        // The body carries the kind "audio", the file format, the language and the Base64 audio,
        // under the service's own key names.
        val json = JSONObject()
        json.put("XeXKNpGeV", "audio")
        json.put("SiIMZKzbRb", fileFormat)
        json.put("aRVwOwoT", language)
        json.put("file", audio)
        // A reply body goes to parseSpeech; a failure comes back as a numeric type that
        // reportError turns into a code.
        HttpPoster.post2(
            timeoutConfig,
            ApiUrls.getInstance().sttUrl,
            DeviceIdProvider.getDeviceId(ctx),
            wid,
            json.toString(),
            { body -> parseSpeech(requestId, body, onSuccess, onFailure) },
            { type, msg -> reportError(onFailure, requestId, type, msg) }
        )
    }

    private fun parseSpeech(
        requestId: String,
        body: String,
        onSuccess: (String, String) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        try {
            val root = JSONObject(body)
            // optInt gives 0 for a missing status, so such a reply counts as success; any other
            // value fails with the service's code and message.
            val code = root.optInt("RfLu")
            if (code != 0) {
                onFailure(requestId, ErrorCode(code.toString(), root.optString("bVaIuCm")))
                return
            }
            // A missing data object throws here and ends in the catch below as "1103".
            val data = root.getJSONObject("SRbq")
            // The text heard comes back Base64-encoded, as the sent text of a chat answer does.
            val text = Base64Utils2.decodeBase64(data.optString("PlLyIpmmk"))
            onSuccess(requestId, text)
        } catch (e: Exception) {
            // Malformed JSON lands here too; every parse error becomes "1103" with the exception's
            // message.
            logException("parseSpeech: ", e)
            onFailure(requestId, ErrorCode("1103", e.message ?: "Unknown error"))
        }
    }

    /**
     * Draws an image from the text and saves it (and a thumbnail when the service gives one) in
     * the library's image folder. style is the drawing style id. The service takes no language for
     * drawing, so language is not sent.
     */
    fun textDrawingToFile(
        context: Context?, requestId: String, wid: String, content: String, negativeContent: String?,
        fileFormat: String, style: Int, language: String,
        onSuccess: (String, String, File, File?, Int, Int, Int, Int) -> Unit, onFailure: (String, ErrorCode) -> Unit
    ) = whenReady { textDrawingToFileNow(context, requestId, wid, content, negativeContent, fileFormat, style, language, onSuccess, onFailure) }

    private fun textDrawingToFileNow(
        context: Context?,
        requestId: String,
        wid: String,
        content: String,
        negativeContent: String?,
        fileFormat: String,
        style: Int,
        language: String,
        onSuccess: (String, String, File, File?, Int, Int, Int, Int) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        val ctx = contextOf(context, requestId, onFailure) ?: return
        try {
            // Arguments the helper rejects by throwing IllegalArgumentException become "1102" at
            // once; later results arrive through its callbacks.
            ImageTaskApi.submitWithFile(
                ctx, timeoutConfig, requestId, wid, content, null, fileFormat, style, negativeContent,
                onSuccess,
                { id, errorCode -> onFailure(id as String, errorCode as ErrorCode) }
            )
        } catch (e: IllegalArgumentException) {
            notifyFailureWithId("1102", e.message ?: "Unknown error", onFailure, requestId)
        }
    }

    /**
     * Sends a question to an agent. type is the input type ("text", or "audio" with file and
     * fileFormat); userId keeps a conversation together. onSuccess gets the request id, the text
     * sent (for audio, the text heard), the answer type, the content id, the answer text, the
     * image and audio URLs and the image and thumbnail sizes.
     */
    fun chat(
        context: Context?, requestId: String, wid: String, agentUuid: String, type: String, userId: String,
        content: String, file: File?, fileFormat: String, language: String, answerLanguage: String,
        onSuccess: (String, String, String?, String?, String, String, String, Int, Int, Int, Int) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) = whenReady { chatNow(context, requestId, wid, agentUuid, type, userId, content, file, fileFormat, language, answerLanguage, onSuccess, onFailure) }

    private fun chatNow(
        context: Context?,
        requestId: String,
        wid: String,
        agentUuid: String,
        type: String,
        userId: String,
        content: String,
        file: File?,
        fileFormat: String,
        language: String,
        answerLanguage: String,
        onSuccess: (String, String, String?, String?, String, String, String, Int, Int, Int, Int) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        val ctx = contextOf(context, requestId, onFailure) ?: return
        // wid is checked here, before any file is read.
        if (wid.isEmpty()) {
            notifyFailureWithId("1102", "wid cannot be null or empty", onFailure, requestId)
            return
        }
        val json = JSONObject()
        json.put("XeXKNpGeV", type)
        json.put("PZaCuNBrfLu", agentUuid)
        json.put("RfVJyJB", content)
        json.put("RfVJyJBxU", "")
        json.put("hkZuuI", "false")
        json.put("jZL", userId)
        json.put("aRVwOwoT", language)
        json.put("answerLanguage", answerLanguage)
        // The file is optional: only when one is given are the format and Base64 data added, and
        // an unreadable file fails with "1102" before sending.
        if (file != null) {
            val data = Base64Utils2.encodeFileToBase64(file)
            if (data == null) {
                notifyFailureWithId("1102", "read file failed: ${file.path}", onFailure, requestId)
                return
            }
            json.put("SiIMZKzbRb", fileFormat)
            json.put("file", data)
        }
        // Both outcomes are delivered by ApiClient, which gets the caller's callbacks unchanged.
        ApiClient.sendRequest(ctx, timeoutConfig, requestId, wid, json.toString(), onSuccess, onFailure)
    }

    /**
     * Text chat with the general chat agent; onSuccess gets the request id, the text sent, the
     * answer, the content id and the image and thumbnail sizes.
     */
    fun textChat(
        context: Context?,
        requestId: String,
        wid: String,
        content: String,
        userId: String,
        language: String,
        onSuccess: (String, String, String, String, Int, Int, Int, Int) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        // language serves for both the question and the answer. The answer type and the image and
        // audio URLs are dropped, and a null content id becomes an empty string.
        chat(context, requestId, wid, TEXT_CHAT_AGENT, "text", userId, content, null, "", language, language,
            { id, sent, _, contentId, answer, _, _, imgWidth, imgHeight, thumbWidth, thumbHeight ->
                onSuccess(id, sent, answer, contentId ?: "", imgWidth, imgHeight, thumbWidth, thumbHeight)
            }, onFailure)
    }

    /**
     * Voice chat with the general chat agent: the recorded question goes up as audio, and the
     * answer comes back as for textChat, with the text heard as the text sent.
     */
    fun voiceChat(
        context: Context?,
        requestId: String,
        wid: String,
        file: File,
        fileFormat: String,
        userId: String,
        language: String,
        onSuccess: (String, String, String, String, Int, Int, Int, Int) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        // content is empty because the question travels in the audio file.
        chat(context, requestId, wid, TEXT_CHAT_AGENT, "audio", userId, "", file, fileFormat, language, language,
            { id, sent, _, contentId, answer, _, _, imgWidth, imgHeight, thumbWidth, thumbHeight ->
                onSuccess(id, sent, answer, contentId ?: "", imgWidth, imgHeight, thumbWidth, thumbHeight)
            }, onFailure)
    }

    /**
     * One page of the agents offered; onSuccess gets the request id, the two paging counts the
     * service sends and the agents.
     */
    fun fetchAgentList(
        context: Context?, requestId: String, wid: String, language: String, size: Int, page: Int,
        onSuccess: (String, Int, Int, ArrayList<Agent.Data.AiSmart>) -> Unit, onFailure: (String, ErrorCode) -> Unit
    ) = whenReady { fetchAgentListNow(context, requestId, wid, language, size, page, onSuccess, onFailure) }

    private fun fetchAgentListNow(
        context: Context?,
        requestId: String,
        wid: String,
        language: String,
        size: Int,
        page: Int,
        onSuccess: (String, Int, Int, ArrayList<Agent.Data.AiSmart>) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        val ctx = contextOf(context, requestId, onFailure) ?: return
        // As for drawing, an IllegalArgumentException thrown by the helper becomes "1102" at once.
        try {
            AgentApi.fetchAgents(ctx, timeoutConfig, requestId, wid, language, page, size, onSuccess, onFailure)
        } catch (e: IllegalArgumentException) {
            notifyFailureWithId("1102", e.message ?: "Unknown error", onFailure, requestId)
        }
    }

    /**
     * The drawing styles for the language; onSuccess gets the request id and the list.
     */
    fun fetchDrawStyleList(
        context: Context?, requestId: String, wid: String, language: String,
        onSuccess: (String, ArrayList<DrawStyle>) -> Unit, onFailure: (String, ErrorCode) -> Unit
    ) = whenReady { fetchDrawStyleListNow(context, requestId, wid, language, onSuccess, onFailure) }

    private fun fetchDrawStyleListNow(
        context: Context?,
        requestId: String,
        wid: String,
        language: String,
        onSuccess: (String, ArrayList<DrawStyle>) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        val ctx = contextOf(context, requestId, onFailure) ?: return
        StyleApi.fetchDrawStyles(ctx, timeoutConfig, requestId, wid, language, onSuccess, onFailure)
    }

    /**
     * The caller's context wins over the kept one. When both are null the failure is already
     * reported, so callers only return on null.
     */
    private fun contextOf(context: Context?, requestId: String, onFailure: (String, ErrorCode) -> Unit): Context? {
        val ctx = context ?: appContext
        if (ctx == null) {
            notifyFailureWithId("1102", "not initialized", onFailure, requestId)
        }
        return ctx
    }

    // Same mapping as the request classes: 1 gives "1101", 2 gives "1103", anything else "1102".
    private fun reportError(onFailure: (String, ErrorCode) -> Unit, requestId: String, type: Int, msg: String) {
        when (type) {
            1 -> notifyFailureWithId("1101", msg, onFailure, requestId)
            2 -> notifyFailureWithId("1103", msg, onFailure, requestId)
            else -> notifyFailureWithId("1102", msg, onFailure, requestId)
        }
    }
}
