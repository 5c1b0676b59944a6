/*
 * Holds only the nested Callback through which file transfer progress, completion and failure are
 * reported.
 */
package com.yc.utesdk.listener;

/**
 * 文件传输（表盘文件的上传、下载）
 */
public interface FileService {

    /**
     * 文件传输进度与结果回调
     */
    interface Callback {
        /**
         * 进度，单位与总量相同（字节或百分比）
         */
        void onProgress(int totalSize, int progressSize);

        void onCompleted();

        /**
         * The failure arrives as an integer error type together with a Throwable.
         */
        void onFail(int errorType, Throwable message);
    }
}
