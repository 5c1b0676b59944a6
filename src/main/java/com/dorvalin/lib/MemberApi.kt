/*
 * Sends a member request to the health URL and turns the reply into a token plus MemberInfo, or
 * into an ErrorCode. postRequest checks wid, then builds the same kind of OkHttp POST as
 * HttpPoster, with wid as the header identifier. It wraps the caller's callbacks so that response
 * text passes through parseResponse and failure codes pass through reportError. Every outcome is
 * returned with the caller's requestId so that replies can be matched to requests.
 */
package com.dorvalin.lib

import android.content.Context
import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.MemberInfo
import com.ycy.lib.data.TimeoutConfig
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MemberApi {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so create runs once, on the first read of value.
         */
        @JvmField
        val instance: Lazy<MemberApi> = lazy { create() }

        // Maps the transport failure code to the error code reported to the caller
        private fun reportError(
            onFailure: (String, ErrorCode) -> Unit,
            requestId: String,
            code: Int,
            message: String
        ) {
            // For example, transport code 1 becomes "1101" and 2 becomes "1103"; any other code
            // becomes "1102", including the 0 sent for local setup exceptions.
            when (code) {
                1 -> FailureWithIdNotifier.notifyFailureWithId(
                    "1101",
                    message,
                    onFailure,
                    requestId
                )

                2 -> FailureWithIdNotifier.notifyFailureWithId(
                    "1103",
                    message,
                    onFailure,
                    requestId
                )

                else -> FailureWithIdNotifier.notifyFailureWithId(
                    "1102",
                    message,
                    onFailure,
                    requestId
                )
            }
        }

        private fun create(): MemberApi {
            return MemberApi()
        }

        @JvmStatic
        fun postRequest(
            context: Context,
            timeoutConfig: TimeoutConfig,
            requestId: String,
            wid: String,
            jsonData: JSONObject,
            onSuccess: (String, String, MemberInfo) -> Unit,
            onFailure: (String, ErrorCode) -> Unit
        ) {
            // This check sits outside the try below, so an empty wid throws to the caller instead
            // of reaching onFailure.
            if (wid.length <= 0) {
                throw IllegalArgumentException("wid cannot be null or empty")
            }
            val deviceId = DeviceIdProvider.getDeviceId(context)
            val url = ApiUrls.getInstance().getHealthUrl()
            val paramsBody = jsonData.toString()
            val success: (String) -> Unit = { response ->
                parseResponse(onSuccess, requestId, onFailure, response)
            }
            val failed: (Int, String) -> Unit = { code, message ->
                reportError(onFailure, requestId, code, message)
            }
            // Same client setup as HttpPoster.post2, but it uses MemberResponseCallback and the
            // wrapped callbacks built above.
            try {
                Logger.logMessage(url)
                Logger.logMessage(paramsBody)
                val client = OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.connectTimeout.toLong(), TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.readTimeout.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.writeTimeout.toLong(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build()

                val builder =
                    HeaderBuilder
                        .build(Request.Builder(), deviceId, wid)
                        .post(paramsBody.toRequestBody("application/json".toMediaTypeOrNull()))
                        .url(url).build()
                client.newCall(builder).enqueue(MemberResponseCallback(failed, success))

            } catch (e: Exception) {
                Logger.logException("onFailure: ", e)
                // Routed through reportError, so a setup exception reaches onFailure as "1102".
                failed(0, e.message ?: "Unknown error")
            }
        }

        private fun parseResponse(
            onSuccess: (String, String, MemberInfo) -> Unit,
            requestId: String,
            onFailure: (String, ErrorCode) -> Unit,
            response: String
        ) {
            // If onSuccess itself throws, the catch below also reports that exception as a
            // failure.
            try {
                val jsonObject = JSONObject(response)
                // optInt yields 0 when the field is missing, so a reply without a status is
                // treated as success and then depends on the data object being present.
                val status = jsonObject.optInt("RfLu")
                if (status == 0) {
                    // getJSONObject throws if the object is missing or is not an object, which
                    // ends in the "1103" failure below.
                    val data = jsonObject.getJSONObject("SRbq")
                    // The opt getters fall back to defaults for missing fields instead of failing.
                    val token = data.optString("RfVJyJB")
                    val memberLevel = data.optInt("lRbsBpGeV")
                    val nonMember = data.optInt("lRbsBjCb")
                    val countryCode = data.optInt("gVUqCJqcXlqS")
                    onSuccess(requestId, token, MemberInfo(memberLevel, nonMember, countryCode))
                } else {
                    val errorMsg = jsonObject.optString("bVaIuCm")
                    // A non-zero status is passed on as its own text; for example, status 5
                    // becomes ErrorCode("5", errorMsg).
                    onFailure(requestId, ErrorCode(status.toString(), errorMsg))
                }
            } catch (e: Exception) {
                // Malformed JSON lands here with "1103", which is the same code reportError uses
                // for transport code 2, so the two cases can't be told apart by code.
                onFailure(
                    requestId,
                    ErrorCode("1103", e.message ?: "Unknown error")
                )
            }
        }
    }
}
