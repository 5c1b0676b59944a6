/*
 * Fetches one page of agent records over HTTP and hands them back through caller-supplied
 * callbacks tagged with the caller's requestId. fetchAgents checks its inputs, builds a query URL
 * from page, size and language, and enqueues an OkHttp GET through AgentCallback. That callback is
 * given two local functions: one routes a response body to parseAgents and the other routes an
 * integer error code to reportError. parseAgents turns the JSON into AiSmart objects for
 * onSuccess. reportError maps transport codes to the string codes passed to onFailure.
 */
package com.dorvalin.lib

import android.content.Context
import com.ycy.lib.data.Agent
import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.TimeoutConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object AgentApi {

    /**
     * Returns as soon as the call is queued, and results arrive later through onSuccess or
     * onFailure. If building the client or request throws, onFailure runs before this method
     * returns, with code 1102.
     */
    fun fetchAgents(
        context: Context,
        timeoutConfig: TimeoutConfig,
        requestId: String,
        wid: String,
        language: String,
        page: Int,
        size: Int,
        onSuccess: (requestId: String, rows: Int, total: Int, agents: ArrayList<Agent.Data.AiSmart>) -> Unit,
        onFailure: (requestId: String, errorCode: ErrorCode) -> Unit,
    ) {
        // Both checks throw IllegalArgumentException before any network work; they sit outside the
        // try, so the caller gets the exception instead of an onFailure call.
        require(wid.isNotEmpty()) { "wid cannot be null or empty" }
        require(language.isNotEmpty()) { "language cannot be empty" }
        val deviceId = DeviceIdProvider.getDeviceId(context)
        // page and size are inserted as decimal integers and language is appended as is, so page
        // 2, size 20 and language en end the query with =2, =20 and =en; language must already be
        // URL-safe.
        val url = ApiUrls.getInstance()
            .getSmartUrl() + "RRbuAKzn=all&eROumEHT=$page&eROuhQu=$size&aRVwOwoT=$language"

        // Local functions passed as references let the callback carry requestId, onSuccess and
        // onFailure without storing them in fields.
        fun agentCallback(json: String) {
            parseAgents(onSuccess, requestId, onFailure, json)
        }

        fun errorOccurred(code: Int, error: String) {
            reportError(onFailure, requestId, code, error)
        }

        try {
            logMessage(url);
            // A new client is built for every call; timeouts are read as seconds, and retry is
            // off, so a dropped connection is reported once instead of being resent.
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
            client.newCall(request).enqueue(AgentCallback(::errorOccurred, ::agentCallback))

        } catch (e: Exception) {
            logException("onFailure: ", e)
            val message = e.message ?: "Unknown error"
            // Code 0 falls through to the else branch of reportError and reaches onFailure as
            // 1102.
            errorOccurred(0, message)
        }
    }

    /**
     * A top-level status of 0 counts as success; optInt yields 0 when that key is missing, so such
     * a body also takes the success path.
     */
    private fun parseAgents(
        onSuccess: (requestId: String, rows: Int, total: Int, agents: ArrayList<Agent.Data.AiSmart>) -> Unit,
        requestId: String,
        onFailure: (requestId: String, errorCode: ErrorCode) -> Unit,
        json: String
    ) {
        try {
            val respJson = JSONObject(json)
            val code = respJson.optInt("RfLu")
            if (code == 0) {
                val respData = ArrayList<Agent.Data.AiSmart>()
                // getJSONObject and getJSONArray throw when a key is absent or has the wrong type,
                // which the catch turns into 1103. The opt reads instead fall back to 0 or an
                // empty string.
                val data = respJson.getJSONObject("SRbq")
                val rows = data.optInt("ifbqFliVV")
                val total = data.optInt("RlZHyJBEROu")
                val list = data.getJSONArray("PZaCuNBAZaJ")
                if (list.length() > 0) {
                    for (i in 0 until list.length()) {
                        val item = list.getJSONObject(i)
                        // Every item must carry a tags array; a single missing array aborts the
                        // whole page with 1103 instead of skipping that item.
                        val tagsArray = item.getJSONArray("eiMIyPYjZh")
                        val tagsList = ArrayList<String>()
                        for (j in 0 until tagsArray.length()) {
                            val tag = tagsArray.getString(j)
                            tagsList.add(tag)
                        }
                        val name = item.optString("cRUu")
                        val photo = item.optString("PZaCuNBrfLu")
                        val model = item.optInt("PjBOJA")
                        val style = item.optInt("PlbxINqoVLkMAz")
                        val picture = item.optString("PmIJuNcgc")
                        val description = item.optString("RiMqNKz")
                        val startTime = item.optString("UZTumEHT")
                        val endTime = item.optString("UZTunUxT")
                        val height = item.optInt("XeXKNbqaV")
                        val width = item.optInt("XeXKNeuV")
                        val duration = item.optInt("XeXKNpmmk")
                        val video = item.optString("eiMIyPOgVMJ")
                        val commonImg = item.optString("gfTu")
                        val type = item.optInt("jjIwyYwjeb")
                        val praiseCount = item.optInt("WfUuJwoT")
                        val aliUrl = item.optString("XdOiCVm")
                        val sourceDomain = item.optString("XdOjSLm")
                        // Values are passed by position, so this order must match the AiSmart
                        // constructor parameters exactly.
                        val smartData = Agent.Data.AiSmart(
                            name,
                            photo,
                            model,
                            style,
                            picture,
                            description,
                            startTime,
                            endTime,
                            height,
                            width,
                            duration,
                            video,
                            tagsList,
                            commonImg,
                            type,
                            praiseCount,
                            aliUrl,
                            sourceDomain
                        )
                        respData.add(smartData)
                    }
                }
                // rows and total are passed on as the server sent them, independent of how many
                // items respData holds.
                onSuccess.invoke(requestId, rows, total, respData)
            } else {
                val msg = respJson.optString("bVaIuCm")
                // The numeric status becomes the ErrorCode string, e.g. status 5 becomes code "5",
                // paired with the server's message text.
                onFailure.invoke(requestId, ErrorCode(code.toString(), msg))
            }
        } catch (e: Exception) {
            logException("", e)
            val message = e.message ?: "Unknown error"
            onFailure.invoke(requestId, ErrorCode("1103", message))
        }
    }

    /**
     * Maps transport codes to public codes: 1 becomes 1101, 2 becomes 1103 (the same code parse
     * failures use), and 0 or any other value becomes 1102.
     */
    private fun reportError(
        onFailure: (requestId: String, errorCode: ErrorCode) -> Unit,
        requestId: String,
        code: Int,
        error: String
    ) {
        when (code) {
            1 ->
                notifyFailureWithId("1101", error, onFailure, requestId)

            2 -> notifyFailureWithId(
                "1103",
                error,
                onFailure,
                requestId
            )

            else -> notifyFailureWithId(
                "1102", error, onFailure, requestId
            )
        }
    }
}
