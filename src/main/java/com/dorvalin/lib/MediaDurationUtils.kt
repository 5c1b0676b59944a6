/*
 * Reads a media file's duration and returns it in whole minutes, rounded up by seconds. The value
 * -1 stands for every failure.
 */
package com.dorvalin.lib

import android.media.MediaMetadataRetriever

import kotlin.text.toLongOrNull

/**
 * 视频时长工具类
 */
object MediaDurationUtils {

    /**
     * 获取视频时长（分钟，向上取整）
     */
    fun getDurationMinutes(
        filePath: String
    ): Long {

        val retriever = MediaMetadataRetriever()

        return try {

            retriever.setDataSource(filePath)

            val durationStr =
                retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )

            val durationMs =
                durationStr?.toLongOrNull() ?: -1L

            if (durationMs > 0) {

                val minutes =
                    durationMs / 1000 / 60

                // Only whole seconds count toward rounding. For example, 90500 ms is 90 s, which
                // gives 1 minute with remainder 30, so the result is 2. 60500 ms gives exactly 1
                // because the leftover 500 ms is dropped.
                val remainder =
                    durationMs / 1000 % 60

                if (remainder > 0) {
                    minutes + 1
                } else {
                    minutes
                }

            } else {
                -1L
            }

        } catch (e: Exception) {
            -1L
        } finally {
            // This runs on success, failure and early -1 alike, so the retriever is always
            // released.
            retriever.release()
        }
    }
}
