/*
 * Download callback that only logs: it logs the file path on success when the file is non-null and
 * the exception text on failure, and it ignores progress.
 */
package com.yc.gloryfitpro.listener;

import com.kongzue.baseokhttp.listener.OnDownloadListener;
import com.yc.gloryfitpro.log.UteLog;

import java.io.File;

public class HttpDownloadListener implements OnDownloadListener {
    @Override
    public void onDownloadSuccess(File file) {
        if (null != file) {
            UteLog.e("HttpDownloadListener", "星厉下载成功 file " + file.getPath());
        }
    }

    @Override
    public void onDownloading(int i) {

    }

    @Override
    public void onDownloadFailed(Exception e) {
        UteLog.e("HttpDownloadListener", " 星厉下载失败 e " + e.toString());
    }
}
