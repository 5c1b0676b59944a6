/*
 * Sends a text prompt with image options as a JSON POST and turns the reply into either a result
 * URL or locally saved, resized image files, reporting failures to an onFailure callback together
 * with the requestId. submitRequest sends the reply to parseResponse, which returns the result URL
 * and four integer flags. submitWithFile sends it to handleFileResponse, which downloads the
 * result image into a directory and hands it to processImageFile for resizing and mask handling.
 * Transport and download errors go through small helpers that map an integer type to a string code
 * before FailureWithIdNotifier reports it. All entry points are companion functions.
 */
package com.dorvalin.lib

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.TimeoutConfig
import java.io.File
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class ImageTaskApi private constructor() {

    companion object {
        private val instance = lazy { create() }

        private fun create(): ImageTaskApi = ImageTaskApi()

        // 请求接口, 目前只支持文本
        @Throws(JSONException::class)
        fun submitRequest(
            context: Context,
            timeoutConfig: TimeoutConfig,
            requestId: String,
            wid: String,
            inputContent: String,
            imgFormat: String,
            highRiskLevel:Int,
            negativePrompt: String?,
            onSuccess: (String, String, String, Int, Int, Int, Int) -> Unit,
            onFailure: (Any, Any) -> Unit
        ) {
            // Both checks throw IllegalArgumentException before any request is built, so an empty
            // wid or prompt never reaches the network.
            require(wid.isNotEmpty()) { "wid cannot be null or empty" }
            require(inputContent.isNotEmpty()) { "inputContent cannot be empty" }

            // The body holds the prompt, image format, risk level and negative prompt under fixed
            // keys. Android's JSONObject drops a key whose value is null, so a null negativePrompt
            // leaves that key out of the body.
            val json = JSONObject()
            json.put("XeXKNpGeV", "text")
            json.put("PZaCuNBrfLu", "vufbdsZqhEHznBAsGi")
            json.put("RfVJyJB", inputContent)
            json.put("RfVJyJBxU", "")
            json.put("SiIMZKzbRb", imgFormat)
            json.put("SiIMmPGaV", highRiskLevel)
            json.put("hkZuuI", "false")
            json.put("XeXKNhicXcqAA", negativePrompt)
            val body = json.toString()

            // The device id and wid are passed to HttpPoster2 separately from the JSON body. The
            // reply goes to parseResponse and a transport error goes to reportErrorCode.
            val uuid = DeviceIdProvider.getDeviceId(context)
            val url = ApiUrls.getInstance().getChatUrl()

            HttpPoster2.postJson(timeoutConfig, url, uuid, wid, body, { response ->
                parseResponse(onFailure, requestId, onSuccess, inputContent, response)
            }, { errCode, message ->
                reportErrorCode(onFailure, requestId, errCode, message)
            })
        }

        // ===============文件处理=================
        fun submitWithFile(
            context: Context,
            timeoutConfig: TimeoutConfig,
            requestId: String,
            wid: String,
            inputContent: String,
            imgStorageDir: String?,
            imgFormat: String,
            highRiskLevel: Int,
            negativePrompt: String?,
            onSuccess: (String, String, File, File?, Int, Int, Int, Int) -> Unit,
            onFailure: (Any, Any) -> Unit
        ) {
            // Validation and body are the same as in submitRequest; only the reply handler
            // differs, so the image is downloaded instead of its URL being returned.
            require(wid.isNotEmpty()) { "wid cannot be null or empty" }
            require(inputContent.isNotEmpty()) { "inputContent cannot be empty" }


            val json = JSONObject()
            json.put("XeXKNpGeV", "text")
            json.put("PZaCuNBrfLu", "vufbdsZqhEHznBAsGi")
            json.put("RfVJyJB", inputContent)
            json.put("RfVJyJBxU", "")
            json.put("SiIMZKzbRb", imgFormat)
            json.put("SiIMmPGaV", highRiskLevel)
            json.put("hkZuuI", "false")
            json.put("XeXKNhicXcqAA", negativePrompt)
            val body = json.toString()

            var deviceId = DeviceIdProvider.getDeviceId(context)
            val url = ApiUrls.getInstance().getChatUrl()

            // Transport errors take reportFailure, which maps their type the same way
            // reportErrorCode does.
            HttpPoster2.postJson(timeoutConfig,url, deviceId, wid,body,{ response ->
                handleFileResponse(imgStorageDir, context, imgFormat,timeoutConfig,onFailure,requestId,onSuccess,inputContent,response)
            },{ errCode, message ->
                reportFailure(onFailure,requestId,errCode,message)
            })
        }

        // 带requestId的错误上报函数
        private fun reportFailure(failure: (Any, Any) -> Unit, requestId: String, errorType: Int?, errorMsg: String) {
            // Type 1 becomes 1101, type 2 becomes 1103, and any other value, null included,
            // becomes 1102; a type of 0, for example, is reported as 1102.
            when (errorType) {
                1 -> FailureWithIdNotifier.notifyFailureWithId(
                    "1101",
                    errorMsg,
                    failure,
                    requestId
                )
                2 -> FailureWithIdNotifier.notifyFailureWithId(
                    "1103",
                    errorMsg,
                    failure,
                    requestId
                )
                else -> FailureWithIdNotifier.notifyFailureWithId(
                    "1102",
                    errorMsg,
                    failure,
                    requestId
                )
            }
        }

        // 文件下载和处理逻辑
        private fun handleFileResponse(
            imgStorageDir: String?,
            context: Context,
            outputImgFileType: String,
            timeoutConfig: TimeoutConfig,
            errCallback: (Any, Any) -> Unit,
            requestId: String,
            callback: (String, String, File, File?, Int, Int, Int, Int) -> Unit,
            inputContent: String,
            response: Response
        ) {
            // A malformed body, a missing data object or any other exception thrown while this
            // function runs is reported as 1103 with the exception's message.
            try {
                //返回事件流的不处理
                val contentType = response.headers.get("Content-Type")
                // An event stream is not handled here; it is closed and reported through errCallback.
                if (contentType == "text/event-stream") {
                    response.close()
                    errCallback(requestId, ErrorCode("1103", "unsupported content type: $contentType"))
                    return
                }

                // string() reads the whole body into memory; a null body is reported as 1103.
                val responseData = response.body?.string()
                Logger.logMessage("onResponse: $responseData")
                if (responseData == null) {
                    errCallback(requestId, ErrorCode("1103", "response body is null"))
                    return
                }

                // 使用 JSONObject 来处理字符串
                val json = JSONObject(responseData)
                // optInt yields 0 when the code field is absent or cannot be converted, so such a
                // reply counts as success. Any non-zero value is passed on as its decimal string
                // with the paired message; for example, 40001 becomes "40001".
                val errCode = json.optInt("RfLu")

                if (errCode != 0) {
                    val errMsg = json.optString("bVaIuCm")
                    val errorCode = errCode.toString()
                    errCallback(requestId, ErrorCode(errorCode, errMsg))
                    return
                }
                // getJSONObject throws when the data object is missing, which lands in the catch
                // below as 1103. The optString and optInt reads after it fall back to an empty
                // string and 0.
                val data = json.getJSONObject("SRbq")
                var resultUrl = data.optString("XdOkLH")
                val maskUrl = data.optString("iYcCvJiXc")
                val imgSize = data.optString("gVaEFQBXfV")
                val maskSize = data.optString("iYcCvJiXczuMKtjkQEH")

                val resultFlag = data.optInt("gVUqCJqcXlqS")
                val contentFlag = data.optInt("UiMuhQu")
                val checkFlag = data.optInt("gVOKFwzClU")
                val statusFlag = data.optInt("eiMCCQuClU")

                // Only the result URL is mandatory; empty size or mask fields just change the
                // branch taken in processImageFile.
                if (TextUtils.isEmpty(resultUrl)) {
                    errCallback(requestId, ErrorCode("1103", "imgUrl is null"))
                    return
                }

                // 下载图片到本地
                var dataDir = imgStorageDir
                var isClearDir = false
                // When no directory is given, files go to a fixed folder under the app's files
                // directory. Only that default folder is passed to FileCleaner.cleanOldFiles; a
                // caller-supplied directory is left untouched here.
                if (dataDir.isNullOrEmpty()) {
                    dataDir = context.filesDir.absolutePath + File.separator + "PQroaYTMZ"
                    isClearDir = true
                }
                val directory = File(dataDir)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                // 使用默认目录时清理旧文件
                if (isClearDir) {
                    FileCleaner.cleanOldFiles(dataDir)
                }
                // 转换成本地图
                val absolutePath =
                    directory.toString() + File.separator + System.currentTimeMillis() + "." + outputImgFileType
                // A completed download continues in processImageFile with the sizes, mask URL and
                // flags read above. A download error is mapped by reportErrorMessage.
                FileDownloader.downloadToFile(timeoutConfig,resultUrl, absolutePath, { imageFile ->
                    processImageFile(imgSize, absolutePath, directory, outputImgFileType, maskSize, maskUrl, timeoutConfig, callback, requestId, inputContent, resultFlag, contentFlag, checkFlag, statusFlag, errCallback, imageFile)
                }, { errCode, message ->
                    reportErrorMessage(errCallback, requestId, errCode, message)
                })
            } catch (e: Exception) {
                val errorMessage = e.message ?: "Unknown error"
                errCallback(requestId, ErrorCode("1103", errorMessage))
            }
        }


        // 图片文件处理逻辑
        private fun processImageFile(
            imgSize: String,
            absolutePath: String,
            directory: File,
            outputImgFileType: String,
            maskSize: String,
            maskUrl: String,
            timeoutConfig:TimeoutConfig,
            callback: (String, String, File, File?, Int, Int, Int, Int) -> Unit,
            requestId: String,
            inputContent: String,
            resultFlag: Int,
            contentFlag: Int,
            checkFlag: Int,
            statusFlag: Int,
            errCallback: (Any, Any) -> Unit,  // 错误回调参数
            imageFile: File
        ) {
            // 处理转相图片的尺寸
            var processed: File?
            if (!TextUtils.isEmpty(imgSize)) {
                // The size text is parsed into a pair whose two parts are passed to cropAndScale.
                // The bitmap is decoded from the downloaded file and saved under a new time-based
                // name, so the original download stays in place.
                val size = ImageSizeParser.parseSize(imgSize)
                val bitmap = BitmapFactory.decodeFile(absolutePath)
                val scaledBitmap = BitmapUtils.cropAndScale(bitmap, size.first, size.second)
                processed = File(
                    directory.toString() + File.separator + System.currentTimeMillis() + "." + outputImgFileType
                )
                // A failed save sets processed to null, which skips the mask step and reports 1103
                // at the end.
                processed= if (BitmapUtils.saveBitmap(scaledBitmap, processed.path, outputImgFileType)) processed else null
            } else {
                // Without a target size, the downloaded file is passed on as it is.
                processed = imageFile
            }
            // 处理蒙片的尺寸
            if (processed != null) {
                // The mask name is taken from the clock after the result image is handled, in the
                // same directory and format.
                val maskFile = File(
                    directory.toString() + File.separator + System.currentTimeMillis() + "." + outputImgFileType
                )
                // With a mask size, the mask is made by cropping and scaling the downloaded result
                // image at absolutePath, and maskUrl is not fetched in this branch. A failed save
                // passes a null mask.
                if (maskSize.isNotEmpty()) {
                    val size = ImageSizeParser.parseSize(maskSize)
                    val bitmap = BitmapFactory.decodeFile(absolutePath)
                    val scaledBitmap = BitmapUtils.cropAndScale(bitmap, size.first, size.second)
                    val savedMaskFile =
                        if (BitmapUtils.saveBitmap(scaledBitmap, maskFile.path, outputImgFileType)
                        ) maskFile else null
                    callback(
                        requestId, inputContent, processed, savedMaskFile, resultFlag, contentFlag,
                        checkFlag, statusFlag
                    )
                } else {
                    // With neither a mask size nor a mask URL, the callback gets a null mask.
                    if (TextUtils.isEmpty(maskUrl)) {
                        callback(
                            requestId, inputContent, processed, null, resultFlag, contentFlag,
                            checkFlag, statusFlag
                        )
                    } else {
                        // The mask is fetched synchronously to maskFile's path, and the nullable
                        // result of downloadFileSync is passed on as it is.
                        val downloadedMask=FileDownloader.downloadFileSync(timeoutConfig,maskUrl, maskFile.path)
                        callback(
                            requestId, inputContent, processed, downloadedMask, resultFlag, contentFlag, checkFlag,
                            statusFlag
                        )
                    }
                }
            } else {
                // Reached only when a target size was given and saving the resized image failed.
                FailureWithIdNotifier.notifyFailureWithId(
                    "1103",
                    "processed imageFile failed", errCallback, requestId
                )
            }
        }

        /**
         * Used by submitRequest for the URL-only path. It applies the same content-type,
         * error-code and data checks as handleFileResponse, but hands the result URL string to
         * success instead of downloading it, together with the four flags in the order they are
         * read.
         */
        fun parseResponse(failure: (Any, Any) -> Unit, requestId: String,
                          success: (String, String, String, Int, Int, Int, Int) -> Unit,
                          inputContent: String, response: Response) {
            try {
                val contentType = response.headers.get("Content-Type")
                // As in the file path, an event stream is closed and reported through failure.
                if (contentType == "text/event-stream") {
                    response.close()
                    failure(requestId, ErrorCode("1103", "unsupported content type: $contentType"))
                    return
                }

                //处理普通数据
                val responseData = response.body?.string()
                Logger.logMessage("onResponse: $responseData")
                if (responseData != null) {
                    val json = JSONObject(responseData)
                    val errCode = json.optInt("RfLu")

                    if (errCode != 0) {
                        val errMsg = json.optString("bVaIuCm")
                        val errorCode = errCode.toString()
                        failure(requestId, ErrorCode(errorCode, errMsg))
                        return
                    }

                    val data = json.getJSONObject("SRbq")
                    val resultUrl = data.optString("XdOkLH")
                    val resultFlag = data.optInt("gVUqCJqcXlqS")
                    val contentFlag = data.optInt("UiMuhQu")
                    val checkFlag = data.optInt("gVOKFwzClU")
                    val statusFlag = data.optInt("eiMCCQuClU")
                    // An empty URL is a failure even when the error code was 0.
                    if (TextUtils.isEmpty(resultUrl)) {
                        failure(requestId, ErrorCode("1103", "imgUrl is null"))
                        return
                    }
                    success(requestId, inputContent, resultUrl, resultFlag, contentFlag, checkFlag, statusFlag)
                } else {
                    failure(requestId, ErrorCode("1103", "response body is null"))
                }
            } catch (e: Exception) {
                // A body that is not JSON, or that lacks the data object, ends here as 1103 with
                // the parser's message.
                val errorMessage = e.message ?: "Unknown error"
                failure(requestId, ErrorCode("1103", errorMessage))
            }
        }


    /**
     * Maps transport errors from submitRequest the same way as reportFailure: 1 to 1101, 2 to
     * 1103, and anything else to 1102.
     */
    private fun reportErrorCode(failure: (Any, Any) -> Unit, requestId: String, errorType: Int?, errorMsg: String) {
        when (errorType) {
            1 -> FailureWithIdNotifier.notifyFailureWithId(
                "1101",
                errorMsg,
                failure,
                requestId
            )
            2 -> FailureWithIdNotifier.notifyFailureWithId(
                "1103",
                errorMsg,
                failure,
                requestId
            )
            else -> FailureWithIdNotifier.notifyFailureWithId(
                "1102",
                errorMsg,
                failure,
                requestId
            )
        }
    }
    /**
     * Applies the same mapping to errors reported by FileDownloader.downloadToFile.
     */
    private fun reportErrorMessage(failure: (Any, Any) -> Unit, requestId: String, errorType: Int?, message: String) {
        when (errorType) {
            1 -> FailureWithIdNotifier.notifyFailureWithId(
                "1101",
                message,
                failure,
                requestId
            )
            2 -> FailureWithIdNotifier.notifyFailureWithId(
                "1103",
                message,
                failure,
                requestId
            )
            else -> FailureWithIdNotifier.notifyFailureWithId(
                "1102",
                message,
                failure,
                requestId
            )
        }
    }
    }
}
