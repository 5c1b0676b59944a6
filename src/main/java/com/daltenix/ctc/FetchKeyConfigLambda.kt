/*
 * Posts the request map as JSON, unwraps the response, decodes its data field into a KeyResult and
 * saves it merged with the previously stored mac and channel, the current device id and the
 * requested function type. When the result is overseas, it first fetches a further config keyed by
 * the result's overSeaAk, deviceId and system language, and stores that config's key and area in
 * the saved record. After saving, it reinitialises the chat service with its context and reports
 * the oversea value. Each failure path ends in one onError call, while save exceptions are only
 * printed and do not stop the flow.
 */
package com.daltenix.ctc

import android.content.res.Resources
import com.daltenix.ctc.base.AzureConfigResult
import com.daltenix.ctc.base.KeyResult
import com.daltenix.ctc.base.OverseasConfigModel
import com.daltenix.ctc.base.WrapResult
import com.daltenix.ctc.uitls.DeviceUtils
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * 初始化配置的核心逻辑方法
 *
 * @param paramsMap 请求参数 Map
 * @param chatService AiChatService 实例引用（用于访问 context / localeOf / initWith）
 * @param onSuccess 成功回调，携带 oversea
 * @param onError 错误回调，携带错误消息
 */
suspend fun CoroutineScope.fetchKeyConfigLambda(
    paramsMap: Map<String, String>,
    chatService: AiChatService,
    onSuccess: (Int) -> Unit,
    onError: (String?) -> Unit
) {
    try {
        /**
         * 调用接口
         */
        val result = Post<String?>("/service/botwatch/api/queryDevcie") {
            json(Gson().toJson(paramsMap))
        }.await()
        // The type defaults to 1 when missing or empty, and a non-numeric value such as "abc"
        // makes toInt throw and also yields 1, so functionType is always a valid integer.
        val type = try {
            paramsMap["type"].orEmpty().ifEmpty { "1" }.toInt()
        } catch (_: Exception) {
            1
        }
        AnalysisTracker.log("functionType: $type")
        /**
         * 读取已保存的配置
         */
        val oldKey = KeyStore.getInstance().getKeyResult()
        if (!result.isNullOrEmpty()) {
            val resulValue = Gson().fromJson(result, WrapResult::class.java)
            // Only code 0 counts as success; any other code reports the server message, or a fixed
            // fallback text when that message is empty.
            if (0 == resulValue.code) {
                val decodeResponse = ResponseDecoder.decode(resulValue.data.orEmpty())
                // An empty decode result is reported as a decode failure instead of being parsed.
                if (decodeResponse.isNotEmpty()) {
                    val keyResult = Gson().fromJson(decodeResponse, KeyResult::class.java)
                    val isOversea = keyResult.isOversea()
                    AnalysisTracker.log("isOversea => $isOversea")
                    if (!isOversea) {
                        try {
                            // Save failures are printed and swallowed, so initWith and onSuccess
                            // still run even though the new record was not stored.
                            KeyStore.getInstance().saveKeyResult(
                                keyResult.copy(
                                    deviceId = DeviceUtils.getUniqueDeviceId(),
                                    mac = oldKey.mac,
                                    channel = oldKey.channel,
                                    functionType = type
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val azureResultStr =
                            Get<String?>("https://config.service.example/dmp/llm/getAzureConfig") {
                                addQuery("ak", keyResult.overSeaAk)
                                addQuery("sn", keyResult.deviceId)
                                // The language comes from the system-wide Resources configuration
                                // rather than the app's own, mapped through chatService.localeOf.
                                val language =
                                    chatService.localeOf(Resources.getSystem().configuration).language
                                addQuery("language", language)
                            }.await()

                        val azureResultBean =
                            Gson().fromJson(azureResultStr, AzureConfigResult::class.java)

                        /**
                         * 存储配置结果信息
                         */
                        try {
                            KeyStore.getInstance().saveKeyResult(
                                keyResult.copy(
                                    deviceId = DeviceUtils.getUniqueDeviceId(),
                                    mac = oldKey.mac,
                                    channel = oldKey.channel,
                                    overseasConfigModel = OverseasConfigModel(
                                        azureResultBean.rows?.azureApiKey.orEmpty(),
                                        azureResultBean.rows?.area.orEmpty()
                                    ),
                                    functionType = type
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Success is reported only once initWith has run with a non-null context; the
                    // network requests and saving have already happened even when context is null.
                    if (chatService.context != null) {
                        chatService.initWith(chatService.context!!)
                        onSuccess(keyResult.oversea)
                    } else onError("context is NULL")
                } else onError("解码失败")
            } else {
                val message = resulValue.message.orEmpty()
                onError(message.ifEmpty { "初始化失败" })
            }
        } else onError("result is NULL")
    } catch (e: Exception) {
        // Any exception from the requests or parsing ends here, so onError gets its message, or an
        // empty string when it has none.
        e.printStackTrace()
        onError(e.message ?: "")
    }
}
