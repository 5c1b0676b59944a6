/*
 * Fetches the drawing styles for a language and delivers them through callbacks tagged with a
 * requestId. All callable functions sit in the companion object, so callers invoke
 * StyleApi.fetchDrawStyles without an instance. fetchDrawStyles builds the URL and enqueues a GET
 * through StyleCallback. StyleCallback gets two local functions: one sends a body to
 * parseDrawStyles and the other sends an error code to reportError. The error handling matches the
 * agent fetch: transport code 1 becomes 1101, code 2 becomes 1103, other codes become 1102, and
 * parse failures become 1103.
 */
package com.dorvalin.lib

import android.content.Context
import com.ycy.lib.data.DrawStyle
import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.TimeoutConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class StyleApi {
    companion object {
        private val instance by lazy { newInstance() }

        private fun newInstance(): StyleApi {
            return StyleApi()
        }

        /**
         * Unlike the agent fetch, wid and language are not checked here, so empty values are sent
         * as is. The method returns once the call is queued.
         */
        fun fetchDrawStyles(
            context: Context,
            timeoutConfig: TimeoutConfig,
            requestId: String,
            wid: String,
            language: String,
            onSuccess: (requestId: String, styles: ArrayList<DrawStyle>) -> Unit,
            onFailure: (requestId: String, errorCode: ErrorCode) -> Unit
        ) {
            val deviceId = DeviceIdProvider.getDeviceId(context)
            // The language value is appended to the style URL with no encoding, so it must already
            // be URL-safe.
            val url = ApiUrls.getInstance()
                .getDrawStyleUrl() + "aRVwOwoT=${language}"

            fun fetchCallback(json: String) {
                parseDrawStyles(onSuccess, requestId, onFailure, json)
            }

            fun errorOccurred(code: Int, error: String) {
                reportError(onFailure, requestId, code, error)
            }

            // A new client is built per call with retries off, so one dropped connection yields
            // one failure and no resend.
            try {
                logMessage(url);
                val client = OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build()
                // Create a new request
                val request = HeaderBuilder.addHeaders(Request.Builder(), deviceId, wid)
                    .get()
                    .url(url)
                    .build()
                // Execute the request asynchronously
                client.newCall(request).enqueue(StyleCallback(::errorOccurred, ::fetchCallback))

            } catch (e: Exception) {
                logException("onFailure: ", e)
                val message = e.message ?: "Unknown error"
                // Setup exceptions use code 0, so onFailure receives 1102 before fetchDrawStyles
                // returns.
                errorOccurred(0, message)
            }
        }

        /**
         * A status of 0 means success; optInt gives 0 when the key is absent, so a body without it
         * also takes the success path.
         */
        private fun parseDrawStyles(
            onSuccess: (requestId: String, styles: ArrayList<DrawStyle>) -> Unit,
            requestId: String,
            onFailure: (requestId: String, errorCode: ErrorCode) -> Unit,
            json: String
        ) {
            try {
                val respJson: JSONObject = JSONObject(json)
                val code = respJson.optInt("RfLu")
                if (code == 0) {
                    val respData = ArrayList<DrawStyle>()
                    // A missing or mistyped data object or style array throws and ends in 1103.
                    // Items that lack a name, value or id get an empty string or 0 instead.
                    val data = respJson.getJSONObject("SRbq")
                    val list = data.getJSONArray("SiIMmPGaVtyMP")
                    if (list.length() > 0) {
                        for (i in 0 until list.length()) {
                            val item = list.getJSONObject(i)
                            val styleName = item.optString("cRUu")
                            val styleValue = item.optString("PmIJuNcgc")
                            val styleId = item.optInt("SiIMmPGaVDqFQm")
                            // DrawStyle takes value, id and name in that order, which differs from
                            // the order the fields are read above.
                            val drawStyle =
                                DrawStyle(styleValue, styleId, styleName)
                            respData.add(drawStyle)
                        }
                    }
                    // An empty style array still counts as success and delivers an empty list.
                    onSuccess.invoke(requestId, respData)

                } else {
                    val msg = respJson.optString("bVaIuCm")
                    // The numeric status is sent as its decimal string with the server's message
                    // text, e.g. status 3 becomes code "3".
                    onFailure.invoke(requestId, ErrorCode(code.toString(), msg))
                }
            } catch (e: Exception) {
                logException("", e)
                val message = e.message ?: "Unknown error"
                onFailure.invoke(requestId, ErrorCode("1103", message))
            }
        }

        /**
         * Because transport code 2 and parse failures both become 1103, onFailure cannot tell them
         * apart by code alone; 1 becomes 1101, and 0 or any other value becomes 1102.
         */
        private fun reportError(
            onFailure: (requestId: String, errorCode: ErrorCode) -> Unit,
            requestId: String,
            code: Int,
            error: String
        ) {
            when (code) {
                1 ->
                    notifyFailureWithId(
                        "1101",
                        error,
                        onFailure,
                        requestId
                    )

                2 ->
                    notifyFailureWithId(
                        "1103",
                        error,
                        onFailure,
                        requestId
                    )

                else ->
                    notifyFailureWithId(
                        "1102",
                        error,
                        onFailure,
                        requestId
                    )
            }
        }
    }
}
