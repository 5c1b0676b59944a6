/*
 * Public facade of the SDK, created lazily as a singleton. Initialisation wires the context into
 * DeviceUtils, KeyStore and the service, installs the HTTP client and saves mac and channel. It
 * then fetches the device configuration in the background, and the other calls rely on that saved
 * configuration. Each feature call launches one coroutine in the helper's scope and delegates to a
 * job function, while launchFor turns any exception into onFail(-1, message).
 */
package com.daltenix.ctc

import android.content.Context
import com.daltenix.ctc.base.Audio2TextBody
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatBodyRequest
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.FunctionType
import com.daltenix.ctc.base.LargeModel
import com.daltenix.ctc.base.QueryBody
import com.daltenix.ctc.base.Text2AudioSilkyBody
import com.daltenix.ctc.interfaces.IChatCallback
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.daltenix.ctc.uitls.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry point of the AI SDK: initialisation for a device, then speech recognition, chat, picture
 * drawing, translation and speech synthesis. Each call runs in the main scope and answers through
 * its callback on Main; a request that fails answers onFail with code -1 where the callback has one.
 */
class CtHelper private constructor() {
    /**
     * One service instance for the helper's lifetime; its context, scope and stream text live in
     * the weak maps keyed by it.
     */
    internal val service: AiChatService = ServiceFactory()
    private val scope: CoroutineScope = MainScopeProvider()

    /**
     * Registers the device (mac, channel, function) and loads its configuration. onSuccess gets 0
     * for the domestic service and 1 for the overseas one; onError gets the reason.
     */
    fun initMagicWithParams(
        context: Context,
        mac: String?,
        channel: String?,
        type: FunctionType,
        onError: (String?) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        // Order matters: DeviceUtils must be ready before getUniqueDeviceId below, and KeyStore
        // needs its context before its first read.
        DeviceUtils.init(context)
        KeyStore.getInstance().init(context)
        service.context = context
        service.setUpNet()
        val store = KeyStore.getInstance()
        // mac and channel are saved before the request, so they persist even when the
        // configuration fetch fails; null values become empty strings.
        store.saveKeyResult(store.getKeyResult().copy(mac = mac.orEmpty(), channel = channel.orEmpty()))
        val params = hashMapOf(
            "mac" to mac.orEmpty(),
            "channel" to channel.orEmpty(),
            "type" to type.type.toString(),
            "deviceId" to DeviceUtils.getUniqueDeviceId()
        )
        // Returns at once; the outcome arrives only through onSuccess or onError.
        scope.launch {
            fetchKeyConfigLambda(params, service, onSuccess, onError)
        }
    }

    fun audio2TextByJson(body: Audio2TextBody, callback: IChatCallback) {
        launchFor(callback) { audio2TextBodyJob(body, service, callback) }
    }

    fun audio2TextRawOverseas(body: Audio2TextBodyRaw, callback: IChatCallback) {
        launchFor(callback) { audio2TextRawOverseasJob(body, service, callback) }
    }

    fun chatWithBody(body: ChatRequestBody, callback: IChatCallback) {
        launchFor(callback) { chatWithBodyCoroutine(body, service, callback) }
    }

    fun chatWithBodyV2(body: ChatBodyRequest, callback: IChatCallback) {
        launchFor(callback) { chatBodyRequestCoroutine(body, callback) }
    }

    fun chatWithBodyOverseas(body: ChatRequestBody, callback: IChatCallback) {
        launchFor(callback) { chatWithBodyOverseasCoroutine(body, service, callback) }
    }

    /**
     * The large models the domestic service offers, as the last initialisation gave them.
     */
    fun queryLargeModelList(): List<LargeModel> {
        // Gives an empty list until a configuration with models has been saved.
        return KeyStore.getInstance().getKeyResult().largeModels.orEmpty()
    }

    fun aiImageWithBodyV3(body: ChatPictureRequestBody, callback: IChatPictureCallback) {
        scope.launch {
            // This call is not wrapped by launchFor, so no onFail(-1) is added here.
            service.overseasPictureCoroutine(body, callback, service)
        }
    }

    /**
     * The drawing styles of watch face tid in the language; the callback gets the reply, or the
     * error message when the request fails.
     */
    fun aiStyle(tid: Int, language: String, callback: ISimpleCallback) {
        scope.launch {
            service.fetchStylesCoroutine({ data ->
                scope.launch { callback.onSuccess(data) }
            }, tid, language)
        }
    }

    fun translateWithBody(body: QueryBody, callback: IChatCallback) {
        scope.launch {
            KnowledgeQueryRequest.query(body) { callback.onSuccess(it) }
            // The report follows the query in the same coroutine, so it starts only after query
            // returns.
            report(body, "translateWithBody", translateLogger)
        }
    }

    fun translateWithBodyOverseas(body: QueryBody, callback: IChatCallback) {
        scope.launch {
            KnowledgeQueryRequest.query(body) { callback.onSuccess(it) }
            report(body, "translateWithBodyOverseas", translateOverseasLogger)
        }
    }

    fun text2AudioInternalByHttpOverseas(body: Text2AudioSilkyBody, callback: (String) -> Unit) {
        scope.launch {
            try {
                text2AudioSilkyOverseasJob(body, callback)
            } catch (e: Exception) {
                e.printStackTrace()
                callback(e.message ?: "")
            }
        }
    }

    private suspend fun report(body: QueryBody, function: String, logger: (String) -> Unit) {
        try {
            // The tid of the first query item tags the event; an empty query list gives an empty
            // tid.
            val tid = body.query.firstOrNull()?.tid.orEmpty()
            // Report failures are printed and swallowed, so they never reach the caller.
            service.trackAnalysis(mutableListOf(AnalysisTracker.createModel(function, tid)), logger)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun launchFor(callback: IChatCallback, block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                // Every exception of the block ends as code -1 with its message, or with an empty
                // string when the message is null.
                callback.onFail(-1, e.message ?: "")
            }
        }
    }

    companion object {
        /**
         * by lazy uses synchronized initialisation by default, so concurrent first calls share one
         * helper.
         */
        private val helper by lazy { CtHelper() }

        fun get(): CtHelper = helper
    }
}
