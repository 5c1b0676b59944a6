/*
 * Talks to the overseas endpoints through the shared HTTP client. Chat replies stream line by line
 * to a callback, while picture requests fetch a reply, pull the image URLs out of it and download
 * each one into the app cache. config merges the saved overseas settings with the ak and device id
 * kept in KeyStore, so initialisation must have saved them first. A single instance is shared
 * through the companion.
 */
package com.daltenix.ctc

import android.content.Context
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.OverseasConfigModel
import com.drake.net.Net
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The overseas AI service: streamed chat and picture drawing. Every request carries the ak/sn pair
 * of the saved configuration.
 */
internal class ChatPictureApi private constructor() {

    fun get(): ChatPictureApi = this

    operator fun invoke(): ChatPictureApi = this

    private fun config(): OverseasConfigModel {
        val key = KeyStore.getInstance().getKeyResult()
        val model = key.overseasConfigModel ?: OverseasConfigModel()
        // ak and sn always come from the key result and override whatever the stored model held;
        // missing values become empty strings.
        return model.copy(ak = key.overSeaAk.orEmpty(), sn = key.deviceId.orEmpty())
    }

    /**
     * Streams the answer of the overseas chat; each piece goes to callback as it arrives.
     */
    suspend fun chatWithBody(body: ChatRequestBody, callback: (String) -> Unit) {
        val request = Net.post(CtUrls.OVERSEAS_CHAT, block = OverseasPostConfigurer(config(), body))
        // Lines reach callback on the IO dispatcher; a failed HTTP status throws to the caller.
        streamLines(request, callback)
    }

    /**
     * Asks for the pictures, downloads them into the cache and gives (image URL, local path) per
     * picture. An error reply or a failed download goes to onFail.
     */
    suspend fun sendPicture(
        body: ChatPictureRequestBody,
        onFail: (Int, String) -> Unit,
        onSuccess: (List<Pair<String, String>>) -> Unit
    ) {
        try {
            val config = config()
            val request = Net.post(CtUrls.OVERSEAS_IMAGE) {
                addQuery("ak", config.getAk())
                addQuery("sn", config.getSn())
                json(Gson().toJson(body.overseas))
            }
            val text = requestText(request)
            val json = JSONObject(text)
            // A reply without a code counts as 0, which is success.
            val code = json.optInt("code", 0)
            val urls = imageUrls(json)
            if (code != 0 || urls.isEmpty()) {
                // Example: code 0 with no URLs reports 501 with the reply's message, or with the
                // whole reply text when the message is missing; a non-zero code is passed on as it
                // is.
                onFail(if (code != 0) code else 501, json.optString("message", text))
                return
            }
            val dir = File(cacheDir(), "ai_image").apply { mkdirs() }
            val list = withContext(Dispatchers.IO) {
                urls.mapIndexed { index, url ->
                    val file = File(dir, "${body.tid}_${System.currentTimeMillis()}_$index.png")
                    // Downloads run one after another; any failure aborts the rest and ends in the
                    // catch with code 501.
                    val bytes = Net.get(url).execute<ByteArray>()
                    file.writeBytes(bytes)
                    Pair(url, file.absolutePath)
                }
            }
            onSuccess(list)
        } catch (e: Exception) {
            e.printStackTrace()
            onFail(501, e.message ?: "")
        }
    }

    suspend fun requestPictures(
        body: ChatPictureRequestBody,
        onFail: (Int, String) -> Unit,
        onSuccess: (List<Pair<String, String>>) -> Unit
    ) = sendPicture(body, onFail, onSuccess)

    /**
     * The picture URLs of the reply: rows or data, as a list of strings or of objects with url.
     */
    private fun imageUrls(json: JSONObject): List<String> {
        // rows takes precedence over data; with neither, the list is empty and sendPicture reports
        // a failure.
        val array: JSONArray = json.optJSONArray("rows") ?: json.optJSONArray("data") ?: return emptyList()
        val list = ArrayList<String>()
        for (i in 0 until array.length()) {
            val item = array.opt(i)
            val url = when (item) {
                is JSONObject -> item.optString("url")
                else -> item?.toString().orEmpty()
            }
            // Example: ["a", {"url":"b"}, {}] gives [a, b], because empty and missing URLs are
            // skipped.
            if (url.isNotEmpty()) list.add(url)
        }
        return list
    }

    private fun cacheDir(): File {
        val context: Context? = CtHelper.get().service.context
        // Without a context, the JVM temp directory is used, or the working directory when that
        // property is missing.
        return context?.cacheDir ?: File(System.getProperty("java.io.tmpdir") ?: ".")
    }

    companion object {
        @JvmField
        val instance = ChatPictureApi()
    }
}
