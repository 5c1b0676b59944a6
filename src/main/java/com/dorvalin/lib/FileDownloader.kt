/*
 * Downloads a URL into a local file in two ways. downloadToFile enqueues an OkHttp call and leaves
 * the file writing and result reporting to DownloadCallback2, so it returns at once.
 * downloadFileSync blocks the calling thread and returns the written File or null without any
 * error code. Both build a fresh client from the TimeoutConfig values, read as seconds, and
 * overwrite whatever exists at filePath.
 */
package com.dorvalin.lib

import com.ycy.lib.data.TimeoutConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object FileDownloader {

    /**
     * Exceptions from building the client or request, such as an unparsable URL, are reported
     * synchronously through failed with code 0 before this method returns.
     */
    fun downloadToFile(
        timeoutConfig: TimeoutConfig,
        imageUrl: String,
        filePath: String,
        success: (file: File) -> Unit,
        failed: (errorCode: Int, errorMessage: String) -> Unit
    ) {
        try {
            val client = OkHttpClient.Builder()
                .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
                .build()
            // Create a new request
            val request = Request.Builder()
                .url(imageUrl)
                .build()
            // Execute the request asynchronously
            client.newCall(request).enqueue(DownloadCallback2(failed, filePath, success))
        } catch (e: Exception) {
            logException("onFailure: ", e)
            val message = e.message ?: "Unknown error"
            failed.invoke(0, message)
        }
    }

    /**
     * execute blocks until the body is fully read, so this must run off the Android main thread.
     * The result is null for a non-2xx reply, a missing body, a failed write or any exception from
     * the call.
     */
    fun downloadFileSync(timeoutConfig: TimeoutConfig, imageUrl: String, filePath: String): File? {
        // 创建 OkHttpClient 实例
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
            .build()

        // 创建请求对象
        val request = Request.Builder()
            .url(imageUrl)
            .build()

        var imageFile: File? = null // 初始化 imageFile
        try {
            // 执行请求，并获取响应
            val response = client.newCall(request).execute()
            // A non-2xx status leaves imageFile null, so the caller receives null and the status
            // code is not passed on.
            if (response.isSuccessful) {
                // 获取响应体
                val responseBody = response.body
                if (responseBody != null) {
                    // The body is read completely into memory before the file is created, so a
                    // read failure leaves any existing file at the path untouched.
                    val imageBytes = responseBody.bytes()
                    imageFile = File(filePath) // 创建 File 对象
                    try {
                        // 将字节数据写入文件
                        val outputStream = FileOutputStream(imageFile)
                        outputStream.write(imageBytes)
                        outputStream.flush()
                        outputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        imageFile = null // 发生异常时将 imageFile 设置为 null
                    }
                }
            }
            response.close() // 关闭响应
            return imageFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
