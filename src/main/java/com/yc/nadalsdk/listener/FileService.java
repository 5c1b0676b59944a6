/*
 * Callbacks for file transfers. Callback reports one file through progress, completion or failure.
 * MultiCallback does the same for several files, each identified by name.
 */
package com.yc.nadalsdk.listener;

import java.io.File;

public interface FileService {

    /**
     * 回调监听
     */
    interface Callback{

        void onProgress(int total, int progress);

        void onCompleted();

        void onFail(int code, Throwable throwable);
    }


    interface MultiCallback{

        void onProgress(String fileName, int total, int progress);

        void onCompleted(String fileName);

        /**
         * Unlike the other callbacks, onStart returns a value: a File chosen by the implementer
         * for the given file name.
         */
        File onStart(String fileName);

        /**
         * Receives all the found file names at once as an array.
         */
        void onFound(String[] fileName);

        void onFail(int code, Throwable throwable);
    }


}
