/*
 * Writes the body of an OkHttp download response into a file under saveDir and reports the outcome
 * through errorCallback with an integer code or through successCallback with the written file. The
 * file name comes only from the Content-Disposition header. The name is checked so that the
 * resolved path stays inside saveDir before anything is written.
 */
package com.dorvalin.lib

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * errorCallback receives a code and a message: 0 for a non-success status or a non-timeout network
 * failure, 1 for a socket timeout, 10 with the raw body for a JSON reply, and 2 for every other
 * failure.
 */
internal class DownloadCallback(
    private val errorCallback: (Int, String) -> Unit,
    private val saveDir: String,
    placeholder: Placeholder,
    private val successCallback: (File) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.logException("onFailure: ", e)
        // Only a SocketTimeoutException is reported as 1; any other IOException, such as a refused
        // connection, reports 0.
        val isTimeout = if (e is SocketTimeoutException) 1 else 0
        errorCallback(isTimeout, e.message ?: "Unknown error")
    }
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val headers = response.headers
            val contentType = headers.get("Content-Type")
            // The header must equal application/json exactly, so a value with a charset parameter
            // is treated as a file download. A JSON reply is passed back with code 10.
            if (contentType == "application/json") {
                val jsonBody = response.body
                if (jsonBody != null) {
                    val string = jsonBody.string()
                    Logger.logMessage("onResponse: $string")
                    errorCallback(10, string)
                    return
                }
                errorCallback(2, "")
                return
            }

            val saveDir = File(saveDir)
            if (!saveDir.exists()) {
                Logger.logMessage("addNewVoiceFile: create file is ${saveDir.mkdirs()}")
            }
            var fileName: String? = null
            // 从头部信息解析文件名
            val contentDisposition: String? = headers.get("Content-Disposition")
            // A missing header leaves fileName null and ends with code 2. A header without a
            // filename part yields an empty name.
            if (contentDisposition != null) {
                if (contentDisposition.contains("filename")) {
                    fileName = ""
                    val split = contentDisposition.split(";")
                    for (s in split) {
                        // Each segment starting with filename overwrites the name, so the last one
                        // wins; for attachment; filename="a.png" the second segment gives "a.png"
                        // after the first '=', and stripping quotes leaves a.png.
                        if (s.trim().startsWith("filename")) {
                            fileName =
                                s.substring(s.indexOf('=') + 1).trim().replace("\"", "")
                        }
                    }
                } else {
                    fileName = ""
                }
            }

            if (fileName == null) {
                errorCallback( 2, "fileName is null")
                return
            }

            val outFile = File(saveDir, fileName)
            // With saveDir /data/dl and name ../x.png, the canonical output is /data/x.png, which
            // neither equals nor starts with /data/dl/, so it is rejected. The appended separator
            // also keeps /data/dl2 from passing as a child of /data/dl.
            val basePath = saveDir.canonicalPath
            val outPath = outFile.canonicalPath
            if (outPath != basePath && !outPath.startsWith(basePath + File.separator)) {
                errorCallback(2, "invalid fileName")
                return
            }

            val body = response.body
            if (body != null) {
                val allBytes = body.contentLength()
                var inputStream: InputStream? = null
                var byteReadCount: Long = 0
                try {
                    inputStream = body.byteStream()
                    val file = RandomAccessFile(outFile, "rw")
                    try {
                        val bytes = ByteArray(4096)
                        var readByte: Int
                        // Copies in 4096-byte chunks and counts bytes as written; the inner
                        // finally closes the file even when a read or write throws.
                        while (inputStream.read(bytes).also { readByte = it } != -1) {
                            file.write(bytes, 0, readByte)
                            byteReadCount += readByte.toLong()
                        }
                    } finally {
                        file.close()
                    }
                    try {
                        inputStream.close()
                    } catch (e: Exception) {
                        Logger.logException("onFailure: ", e)
                    }
                    Logger.logMessage("onResponse: readByte:$byteReadCount, totalBytes:$allBytes")
                } catch (e: IOException) {
                    Logger.logException("onFailure: ", e)
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        } catch (e: Exception) {
                            Logger.logException("onFailure: ", e)
                        }
                    }
                    Logger.logMessage("onResponse: readByte:$byteReadCount, totalBytes:$allBytes")
                } catch (e: Throwable) {
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        } catch (closeError: Exception) {
                            Logger.logException("onFailure: ", closeError)
                        }
                    }
                    Logger.logMessage("onResponse: readByte:$byteReadCount, totalBytes:$allBytes")
                    throw e
                }

                // Success requires a positive declared length equal to the bytes written. A
                // declared 8192 bytes with two 4096-byte reads succeeds, while a short read or an
                // unknown length of -1 reports code 2.
                if (allBytes > 0 && allBytes == byteReadCount) {
                    successCallback.invoke(outFile)
                }else{
                    errorCallback(2, "")
                }
            }else{
                errorCallback(2, "")
            }
        } else {
            errorCallback(0, "HTTP error code: ${response.code}")
        }
    }
}
