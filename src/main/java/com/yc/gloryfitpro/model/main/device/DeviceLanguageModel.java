/*
 * Declares operations for the device's language and watch faces. The language side queries
 * supported languages, sets one, fetches language-file information from the server and uploads a
 * language file. The watch-face side works on the watch's file system through the JL RCSP and FAT
 * libraries: authenticating, listing, deleting and downloading. Depending on the method, results
 * come back through RxJava observers, a Future or library callbacks.
 */
package com.yc.gloryfitpro.model.main.device;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.yc.gloryfitpro.net.entity.request.LanguageFileJlInfoRequest;
import com.yc.gloryfitpro.net.entity.result.LanguageFileJlInfoResult;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.concurrent.Future;

public interface DeviceLanguageModel {

    void queryDeviceSupportLanguage(CompositeDisposable compositeDisposable,DisposableObserver<Response<?>> dis);

    void setDeviceLanguage(int language,CompositeDisposable compositeDisposable,DisposableObserver<Boolean> dis);

    void getLanguageFileJl(LanguageFileJlInfoRequest request, CompositeDisposable compositeDisposable, DisposableObserver<LanguageFileJlInfoResult> dis);

    /**
     * Unlike the other language methods, this upload reports through the SDK file-service
     * callback, and it returns a Future instead of taking an observer.
     */
    Future<?> uploadDeviceLanguage(WatchFaceFile watchFaceFile, FileService.Callback callback);

    /**
     * 开始手表认证.
     * @param watchCallback watch 回调.
     * @param compositeDisposable  Composite Disposable.
     * @param dis dis.
     */
    void startWatchFaceRcspAuth(OnWatchCallback watchCallback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis);

    /**
     * 列出表盘的资源.
     */
    void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback);

    /**
     * 删除表盘.
     *
     * @param path     表盘内部资源路径.
     * @param listener Fat File Progress Listener.
     */
    void deleteWatchFaceJl(String path, OnFatFileProgressListener listener);

    /**
     * 下载文件.
     *
     * @param requestDownload 下载表盘请求参数.
     */
    int downLoadFile(RequestDownLoad requestDownload);
}
