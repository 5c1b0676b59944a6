// Stand-in for Kongzue BaseOkHttp's download callback (com.kongzue.baseokhttp.listener.OnDownloadListener), which no
// registry serves. Written from the app's implementations; the callbacks arrive on the main thread.
package com.kongzue.baseokhttp.listener;

import java.io.File;

public interface OnDownloadListener {
    /** The whole body was written to the file. */
    void onDownloadSuccess(File file);

    /** Download progress in percent (0-100). */
    void onDownloading(int progress);

    /** The download failed; the partly written file has been removed. */
    void onDownloadFailed(Exception e);
}
