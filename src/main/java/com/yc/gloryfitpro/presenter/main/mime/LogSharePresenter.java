/*
 * Prepares logs for sharing. On the RK platform the view shares at once; otherwise runtime beta
 * log files are downloaded from the device into a LogBeta folder under the share log path, and
 * sharing starts when a file completes or the download fails. A loading indicator is shown while
 * the download runs.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.LogShareModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.LogShareView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.listener.FileService;

import java.io.File;

public class LogSharePresenter extends BasePresenter<LogShareModel, LogShareView> {

    private final String TAG = "LogSharePresenter";



    public LogSharePresenter(LogShareModel mModel, LogShareView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    public void downloadRuntimeBetaLogFile() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            mView.shareLog();
        } else {
            mView.showLoading();
            String logBetaPath = UteLog.getShareLogPath() + "/LogBeta";
            File outFile = new File(logBetaPath);
            // Folder is created ahead of time so the files returned from onStart can be written
            // into it.
            if (!outFile.exists()) {
                outFile.mkdirs();
            }
            FileService.MultiCallback callback = new FileService.MultiCallback() {
                @Override
                public void onFound(String[] fileNames) {
                    UteLog.e(TAG, "MultiCallback onFound  fileNames =" + new Gson().toJson(fileNames));
                }

                @Override
                public File onStart(String fileName) {
                    UteLog.e(TAG, "MultiCallback onStart  fileName =" + fileName);
                    File file = new File(outFile, fileName);
                    UteLog.e(TAG, "MultiCallback onStart  file =" + file);
                    return file;
                }

                @Override
                public void onProgress(String fileName, int current, int total) {
                    UteLog.e(TAG, "MultiCallback onProgress  fileName =" + fileName + ",progress =" + current + ",total =" + total);
                }

                @Override
                public void onCompleted(String fileName) {
                    UteLog.e(TAG, "MultiCallback onCompleted  fileName =" + fileName);
                    mView.dismissLoading();
                    mView.shareLog();
                }

                @Override
                public void onFail(int code, Throwable throwable) {
                    UteLog.e(TAG, "MultiCallback onFail  code =" + code + ",throwable =" + throwable);
                    mView.dismissLoading();
                    mView.shareLog();
                }
            };

            // The observer only logs the start result; progress, completion and failure arrive
            // through the callback above.
            mModel.downloadRuntimeBetaLogFile(callback, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean success) {
                    UteLog.i(TAG, "downloadRuntimeBetaLogFile result = " + success);
                }
            });

        }

    }
}
