/*
 * Firmware update screen callbacks in three phases. The version check comes with its show and
 * dismiss loading pair. The firmware download ends with the File or an Exception. The device
 * transfer reports progress with a sector index, status codes and errors with a code and text.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.io.File;

public interface BleUpdateView extends BaseView {

    void onError(int code, String error);

    void onProgress(int data, int sectorIdx);

    void onOtaStatus(int status);

    void checkBleVersionResult(boolean needUpdate, CheckBleVersionResult result);

    void dismissCheckBleVersionLoading();

    /**
     * 开始下载固件
     */
    void onDownloading(int status);

    /**
     * 下载失败
     */
    void onDownloadFailed(Exception e);

    /**
     * 下载成功
     */
    void onDownloadSuccess(File file);

    void showCheckBleVersionLoading();
}
