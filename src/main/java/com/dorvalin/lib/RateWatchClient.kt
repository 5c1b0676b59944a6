/*
 * Sends a batch of watch records, plus device and app details, to a server and turns the reply
 * into WatchInfo objects or an ErrorCode. checkIp builds the JSON body and asks getCDNUrl to fetch
 * a URL asynchronously. On success, postJson stores that URL as the shared ApiUrls base URL and
 * posts the body, and parseWatchList reads the response. Transport errors and local exceptions
 * reach onFailure through FailureNotifier as 1101, 1102 or 1103. A non-zero server code is handed
 * to onFailure directly as its own string.
 */
package com.dorvalin.lib

import android.content.Context
import android.content.pm.PackageManager

import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.TimeoutConfig
import com.ycy.lib.data.WatchInfo
import com.ycy.lib.enums.LicenseModel
import com.ycy.lib.enums.MemberModel
import com.ycy.lib.enums.PaymentModel
import com.ycy.lib.enums.Region

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class RateWatchClient {

    /**
     * Needs at least one watch, because first() throws on an empty array before any request
     * starts. A null or empty userId falls back to the device id.
     */
    fun checkIp(context: Context, userId: String?, watches: Array<WatchInfo>, region: Region, onSuccess: (List<WatchInfo>) -> Unit, onFailure : (ErrorCode) -> Unit){
        val deviceId = DeviceIdProvider.getDeviceId(context)
        val mac = DeviceIdProvider.getMac(context)
        val brand = android.os.Build.MODEL
        val channel = ChannelProvider.getChannel(context)
        val osVersion = android.os.Build.VERSION.RELEASE
        val packageName = context.packageName
        // If the package lookup fails, versionName becomes null and the request still goes ahead.
        val versionName = try {
            context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        val validUserId = if (!userId.isNullOrEmpty()) {
            userId
        } else {
            deviceId
        }

        // Each watch becomes one JSON object, with its payment and license models sent as their
        // numeric value fields. parseWatchList reads these same keys back from the reply.
        val jsonArray = JSONArray()
        for (watch in watches){
            val jsonItem = JSONObject().apply {
                put("lZL", watch.wid)
                put("cRUu", watch.name)
                put("PmIJuNcgc", watch.avatarUrl)
                put("gVaEFQBXfV", watch.resolution)
                put("iYcCvJiXczuMKtjkQEH", watch.thuResolution)
                put("aRVwOwoT", watch.language)
                put("hlXFINBTUtqHCCPXMI", watch.supportedLanguages)
                put("eRgcIzma", watch.payModel.value)
                put("aZKuHOmBfLuF", watch.licenseModel.value)
            }
            jsonArray.put(jsonItem)
        }
        // This is the top-level request body: the watch array sits under its last key, and the
        // fixed strings here are sent unchanged with every call.
        val jsonObject = JSONObject().apply {
            put("jZL", validUserId)
            put("SVdywAQS", deviceId)
            put("hMMHMEwc", "4.5.2")
            put("gVaEFQBXfV", mac)
            put("bfLuF", brand)
            put("aRVwOwoT", channel)
            put("dj", "Android")
            put("djDuLOqde", osVersion)
            put("PgXfECVPdM", packageName)
            put("PgXlyNAXfV", versionName)
            put("lRbsBHqhk", jsonArray)
        }

        val watchInfo = watches.first()
        // Makes sure the shared URL holder exists before the requests start
        ApiUrls.getInstance()
        // Only the first watch's wid and the region value go into the lookup query. The other
        // watches travel only in the posted body.
        val cdnUrl = ServerSetting.url("https://api.example/ycy/checkIp?SVdywAQS=${watchInfo.wid}&hVZLy=${region.value}")
        // The URL returned by the lookup becomes postJson's cdnUrl. Lookup failures go through
        // sendCodeError.
        getCDNUrl(cdnUrl, { url ->
            postJson(jsonObject, this, onSuccess, onFailure, url)
        }, { code, msg ->
            sendCodeError(onFailure, code, msg)
        })
    }

    companion object {
        /**
         * Runs a GET on a freshly built client that uses TimeoutConfig's values in seconds and
         * does not retry on connection failure, so one failed connect ends the attempt. The
         * outcome reaches success or failure through CdnUrlCallback.
         */
        fun getCDNUrl(urlApi : String, success: (String) -> Unit, failure : (Int, String) -> Unit){
            try {
                Logger.logMessage(urlApi)
                val config = TimeoutConfig()
                OkHttpClient.Builder()
                    .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build()
                    .newCall(HeaderBuilder.addHeaders(Request.Builder(),"","").get().url(urlApi).build())
                    .enqueue(CdnUrlCallback(failure, success))
            } catch (e: Exception) {
                // Exceptions while building or enqueuing the call are reported as type 2, which
                // sendCodeError maps to 1103.
                Logger.logException("onFailure: ", e)
                val msg = e.message ?: "Unknown error"
                failure(2, msg)
            }
        }

        /**
         * The default empty cdnUrl leaves the shared base URL unchanged. A non-empty one
         * overwrites it for later reads of the shared instance.
         */
        fun postJson(jsonObject: JSONObject, client: RateWatchClient, onSuccess: (List<WatchInfo>) -> Unit, onFailure: (ErrorCode) -> Unit, cdnUrl : String = "") {
            if (cdnUrl.isNotEmpty()){
                val urls = ApiUrls.getInstance()
                urls.baseUrl = cdnUrl
            }
            // This is read after the base URL assignment above, from the same shared instance.
            val urlApi = ApiUrls.getInstance().initUrl
            val json = jsonObject.toString()
            try {
                Logger.logMessage(urlApi)
                Logger.logMessage(json)
                val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
                val requestWithBody = HeaderBuilder.addHeaders(Request.Builder(),"","")
                    .post(requestBody)
                    .url(urlApi)
                    .build()
                // Unlike getCDNUrl, which builds its own client, this call uses HeaderBuilder's
                // shared client. The first lambda takes transport failures and the second takes
                // the response body.
                HeaderBuilder.client.value.newCall(requestWithBody).enqueue(JsonResponseCallback({
                        code, msg -> sendCodeFailure(onFailure, code, msg)
                }, { jsonString ->
                    parseWatchList(client, onSuccess, onFailure, jsonString)
                }))
            } catch (e: Exception) {
                // Exceptions while building or enqueuing the request use type 0, which
                // sendCodeFailure maps to 1102.
                Logger.logException("onFailure: ", e)
                val msg = e.message ?: "Unknown error"
                sendCodeFailure(onFailure, 0, msg)
            }
        }

        fun parseWatchList(client : RateWatchClient, onSuccess: (List<WatchInfo>) -> Unit, onFailure: (ErrorCode) -> Unit, jsonString: String, ){
            try {
                val root = JSONObject(jsonString)
                // optInt gives 0 when the key is missing or not a number, so a reply without a
                // code is treated as success.
                val code = root.optInt("RfLu")

                if (code == 0) {
                    // getJSONObject throws when the data object is missing, and the catch below
                    // reports that as 1103.
                    val data = root.getJSONObject("SRbq")
                    val watchList = mutableListOf<WatchInfo>()

                    // A missing or empty array still reaches onSuccess, as an empty list rather
                    // than a failure.
                    val array = data.optJSONArray("lRbsBAA")
                    if (array != null && array.length() > 0) {
                        for (i in 0 until array.length()) {
                            val obj = array.getJSONObject(i)
                            // Unknown numbers fall back to defaults. Payment 1 is LICENSE_PAY and
                            // anything else, including a missing key read as 0, is C_END_PAY.
                            // License 0 is KNOWN_DEVICE and every other value is CONSUMER_DEVICE.
                            // Member 1 is VIP, 2 is S_VIP, and anything else is FREE. Missing
                            // strings read as empty and missing counts as 0.
                            val watch = WatchInfo(
                                payModel = when (obj.optInt("eRgcIzma")) {
                                    1 -> PaymentModel.LICENSE_PAY
                                    else -> PaymentModel.C_END_PAY
                                },
                                wid = obj.optString("lZL"),
                                licenseModel = when (obj.optInt("aZKuHOmBfLuF")){
                                    0 -> LicenseModel.KNOWN_DEVICE
                                    1 -> LicenseModel.CONSUMER_DEVICE
                                    else -> LicenseModel.CONSUMER_DEVICE
                                },
                                memberModel = when (obj.optInt("hlJjSLm")) {
                                    1 -> MemberModel.VIP
                                    2 -> MemberModel.S_VIP
                                    else -> MemberModel.FREE
                                },
                                name = obj.optString("cRUu"),
                                avatarUrl = obj.optString("PmIJuNcgc"),
                                resolution = obj.optString("gVaEFQBXfV"),
                                thuResolution = obj.optString("iYcCvJiXczuMKtjkQEH"),
                                language = obj.optString("aRVwOwoT"),
                                supportedLanguages = obj.optString("hlXFINBTUtqHCCPXMI"),
                                count_banner_inter_max = obj.optInt("gVUqCJqcXlqS"),
                                count_banner_inter_min = obj.optInt("UiMuhQu"),
                                count_native_feeds_max = obj.optInt("gVOKFwzClU"),
                                count_native_feeds_min = obj.optInt("eiMCCQuClU")
                            )
                            watchList.add(watch)
                        }
                    }
                    onSuccess(watchList)
                } else {
                    // A non-zero code is passed on as its own string and skips FailureNotifier, so
                    // code 5 gives ErrorCode("5", message).
                    val msg = root.optString("bVaIuCm")
                    onFailure(ErrorCode(code.toString(), msg))
                }

            } catch (e: Exception) {
                val msg = e.message ?: "Unknown error"
                // This covers malformed JSON and also exceptions thrown by onSuccess itself, so a
                // throwing success handler is followed by an onFailure call with 1103.
                onFailure(ErrorCode("1103", msg))
            }
        }

        // Maps the numeric error type reported by the request callbacks to an error code
        fun sendCodeFailure(onFailure : (ErrorCode) -> Unit, errorType : Int, errorMsg : String) {
            // Type 1 gives 1101, type 2 gives 1103, and 0 or any other number gives 1102.
            when (errorType) {
                1 -> FailureNotifier.notifyFailure("1101", errorMsg, onFailure)
                2 -> FailureNotifier.notifyFailure("1103", errorMsg, onFailure)
                else -> FailureNotifier.notifyFailure("1102", errorMsg, onFailure)
            }
        }

        /**
         * Uses the same mapping, applied to failures of the URL lookup in getCDNUrl, whose own
         * exceptions arrive here as type 2.
         */
        fun sendCodeError(onFailure : (ErrorCode) -> Unit, errorType : Int, errorMsg : String) {
            when (errorType) {
                1 -> FailureNotifier.notifyFailure("1101", errorMsg, onFailure)
                2 -> FailureNotifier.notifyFailure("1103", errorMsg, onFailure)
                else -> FailureNotifier.notifyFailure("1102", errorMsg, onFailure)
            }
        }
    }
}
