/*
 * Attaches per-service state to AiChatService through extension functions: a context, a coroutine
 * scope and the text gathered from streamed replies. Each is held in a weak map keyed by the
 * service instance, so an entry goes away with its service. initWith and setUpNet prepare the
 * stores and the HTTP client, and the chat and report functions then run in the scope that
 * chatScope hands out. Chat requests go to the overseas or the domestic API depending on whether
 * the body has an overseas part, and every report variant ends in trackAnalysis.
 */
package com.daltenix.ctc

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.daltenix.ctc.base.AnalysisModel
import com.daltenix.ctc.base.GPTInternalBody
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.WeakHashMap

/**
 * Each map is guarded by synchronizing on the map itself, as every accessor below does.
 */
private val contexts = WeakHashMap<AiChatService, Context>()
private val streams = WeakHashMap<AiChatService, HashMap<String, String>>()
private val scopes = WeakHashMap<AiChatService, CoroutineScope>()

/**
 * The application context the service works in; set by CtHelper before initialisation.
 */
var AiChatService.context: Context?
    get() = synchronized(contexts) { contexts[this] }
    set(value) {
        synchronized(contexts) {
            // Only the application context is kept, so an activity passed in is not held by the
            // map; null clears the entry.
            if (value == null) contexts.remove(this) else contexts[this] = value.applicationContext
        }
    }

/**
 * Points the HTTP client at the service with long time-outs (moved to the app's server setting when
 * it is set). Runs before the first request.
 */
internal fun AiChatService.setUpNet() {
    NetConfig.host = CtUrls.HOST
    // Replaces the shared client, so every request built after this call gets the time-outs and
    // the server-address rewrite.
    NetConfig.okHttpClient = OkHttpClient.Builder().apply(OkHttpTimeoutConfigurer).addInterceptor(CtServerAddress).build()
}

/**
 * Runs once the device configuration is saved: keeps the context for the stores and hands the
 * overseas speech settings to the overseas speech API.
 */
fun AiChatService.initWith(context: Context) {
    this.context = context
    // The store needs its context before getKeyResult so the saved configuration can be read; a
    // null overseas part is passed on as it is.
    KeyStore.getInstance().init(context)
    val key = KeyStore.getInstance().getKeyResult()
    OverseasSpeechRecognitionApi.getInstance().configure(key.overseasConfigModel)
}

/**
 * The first locale of the configuration.
 */
fun AiChatService.localeOf(configuration: Configuration): Locale {
    // The locale list exists from API 24; earlier releases only have the single deprecated field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        configuration.locale
    }
}

/**
 * The scope the service's own background work runs in (on Main).
 */
internal fun AiChatService.chatScope(): CoroutineScope = synchronized(scopes) {
    // One scope per service, created on first use and reused after that.
    scopes.getOrPut(this) { MainScopeProvider() }
}

/**
 * Appends a streamed piece to the text gathered under id and gives the text so far.
 */
internal fun AiChatService.appendStreamContent(id: String, content: String): String = synchronized(streams) {
    val map = streams.getOrPut(this) { HashMap() }
    // Example: the pieces "Hel" then "lo" under one id give "Hel", then "Hello"; a new id starts
    // from empty, and gathered text stays in the map for the life of the service.
    val text = map[id].orEmpty() + content
    map[id] = text
    text
}

/**
 * Uploads the usage events; callback gets the server's reply.
 */
suspend fun AiChatService.trackAnalysis(list: MutableList<AnalysisModel>, callback: (String) -> Unit) {
    // coroutineScope only returns once every child the upload job starts in it has finished.
    coroutineScope { uploadTextJob(this, callback, list) }
}

suspend fun AiChatService.report(list: MutableList<AnalysisModel>, callback: (String) -> Unit) =
    trackAnalysis(list, callback)

suspend fun AiChatService.reportAnalysis(list: MutableList<AnalysisModel>, callback: (String) -> Unit) =
    trackAnalysis(list, callback)

/**
 * Same upload for callers outside a coroutine: it runs in the service's scope.
 */
fun AiChatService.uploadAnalysis(list: MutableList<AnalysisModel>, callback: (String) -> Unit) {
    // Returns at once; the callback runs later, from the service's scope.
    chatScope().launch { trackAnalysis(list, callback) }
}

/**
 * Sends the chat request of the spoken turn in the service's scope: to the overseas service when
 * the body has an overseas part, else to the domestic one. Each streamed piece goes to onSuccess;
 * a failure goes to onFail with its message.
 */
internal fun AiChatService.sendGptRequest(
    body: GPTInternalBody,
    onSuccess: (String) -> Unit,
    onFail: (String) -> Unit
) {
    chatScope().launch {
        try {
            // A non-null overseas part decides the route, and the whole gptBody is sent either
            // way; onSuccess is called from the IO dispatcher that streams the reply.
            if (body.gptBody.oversea != null) {
                ChatPictureApi.instance.chatWithBody(body.gptBody, onSuccess)
            } else {
                ChatServiceLocator.instance.chatWithBody(body.gptBody, onSuccess)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null message becomes the empty string, so onFail always receives text.
            onFail(e.message ?: "")
        }
    }
}
