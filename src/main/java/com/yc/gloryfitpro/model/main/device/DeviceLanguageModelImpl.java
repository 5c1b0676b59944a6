/*
 * Sends language commands and queries to the watch and runs JL watch file operations. It also
 * fetches language-file info from the server and downloads a file over HTTP. Each RxJava method
 * wraps a blocking call in Observable.defer, runs it on the io scheduler and delivers the result
 * on the Android main thread. The subscription is added to the caller's CompositeDisposable so the
 * caller can dispose it. JL operations go through the WatchJl singleton and report through their
 * own callbacks. The methods share no state beyond the connection, DAO and network accessors from
 * BaseModel.
 */
package com.yc.gloryfitpro.model.main.device;

import com.google.gson.Gson;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.jlota.WatchJl;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.LanguageFileJlInfoRequest;
import com.yc.gloryfitpro.net.entity.result.LanguageFileJlInfoResult;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Future;

public class DeviceLanguageModelImpl extends BaseModel implements DeviceLanguageModel{

    /**
     * 设置设备语言
     *
     * @param language  (接口说明)语言代码参考"类型定义"
     */
    @Override
    public void setDeviceLanguage(int language, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // defer holds back the blocking BLE call until subscription, so both the call and the
        // platform check run on the io thread rather than on the caller's thread.
        compositeDisposable.add(

            Observable.defer(() -> {
                    boolean result;
                    // The connection is chosen each time the observable is subscribed, so a
                    // platform change between calls is picked up without rebuilding the model.
                    if (DevicePlatform.getInstance().isRKPlatform()){
                        result = getUteBleConnectionRk().setDeviceLanguage(language).isSuccess();
                    }else {
                        result = getUteBleConnection().setLanguage(language).isSuccess();
                    }

                    // The observer gets a single value and then completion; false means the device
                    // answered without success, while a thrown exception reaches onError instead.
                    return Observable.just(result);
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        );
    }

    /**
     * 查询设备支持的语言
     */
    @Override
    public void queryDeviceSupportLanguage(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        compositeDisposable.add(
                Observable.defer(() -> {
                            Response<?> result;
                            if (DevicePlatform.getInstance().isRKPlatform()){
                                // Each branch yields its own Response; the observer receives
                                // whichever object the active platform's connection returns,
                                // unchanged.
                                result = getUteBleConnectionRk().queryDeviceCurrentLanguage();
                            }else {
                                result = getUteBleConnection().queryDeviceSupportLanguage();
                            }
                            return Observable.just(result);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * 杰理手表rcsp鉴权
     */
    @Override
    public void startWatchFaceRcspAuth(OnWatchCallback onWatchCallback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(

                Observable.defer(() -> {
                            // The observer is sent true as soon as the authentication request is
                            // issued; the outcome of the authentication arrives only through
                            // onWatchCallback.
                            WatchJl.getInstance().startWatchFaceRcspAuth(onWatchCallback);
                            return Observable.just(true);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     *  更新设备语言
     */
    @Override
    public Future<?> uploadDeviceLanguage(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        // On any other platform nothing is uploaded and the callback is not passed anywhere; in
        // every case null is returned, so callers cannot cancel through the Future.
        if (DevicePlatform.getInstance().isJLPlatformLanguagePack()) {
            WatchJl.getInstance().uploadDeviceLanguage(watchFaceFile.getFile().getAbsolutePath(),callback);
        }
        return null;
    }

    @Override
    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> onWatchOpCallback) {
        // The file list arrives asynchronously through onWatchOpCallback, not as a return value.
        WatchJl.getInstance().listWatchList(onWatchOpCallback);
    }

    @Override
    public void deleteWatchFaceJl(String path, OnFatFileProgressListener onFatFileProgressListener) {
        WatchJl.getInstance().deleteWatchFace(path, onFatFileProgressListener);
    }

    @Override
    public void getLanguageFileJl(LanguageFileJlInfoRequest request,CompositeDisposable compositeDisposable, DisposableObserver<LanguageFileJlInfoResult> observer) {
        // The request is serialized to JSON and logged while still readable, then RSA-encrypted;
        // formData wraps the encrypted text as the form body.
        Gson gson = new Gson();
        String content = gson.toJson(request);
        UteLog.i("getLanguageFileJl 访问参数 content =" + content);
        content = RSAUtils.encryptByPublicKeyForSplitForChinese(content);

        // The network observable is subscribed on the io scheduler, so this method returns at once
        // and the result reaches the observer on the main thread.
        compositeDisposable.add(
            getNetServiceApi().getLanguageFileJl(formData(content))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer)
        );
    }


    /**
     * 下载文件
     * @param requestDownLoad
     */
    @Override
    public int downLoadFile(RequestDownLoad requestDownLoad) {
        // The primary URL is tried first, and the background URL is tried only when that attempt
        // returns -1. Both attempts write to the same path and file name. For example, if the
        // first URL is malformed and the second succeeds, the result is 0; if both fail, the
        // result is -1.
        int code = downLoadFile(requestDownLoad.getUrl(),requestDownLoad.getPath(),requestDownLoad.getFileName());
        if (code == -1) {
            code = downLoadFile(requestDownLoad.getUrlBg(),requestDownLoad.getPath(),requestDownLoad.getFileName());
        }
        return code;
    }


    /**
     * This call blocks until the whole body is written. It returns 0 on success and -1 on a
     * malformed URL or any IO failure, and callers run it off the main thread.
     */
    private int downLoadFile(String requestUrl, String path, String fileName) {
        int code = 0;
        try {
            URL url = new URL(requestUrl);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            // The content length is used only for the progress log; it does not limit how many
            // bytes are read.
            int len = conn.getContentLength();

            //读取文件流
            BufferedInputStream bin = new BufferedInputStream(conn.getInputStream());
            //创建文件
            String file = path + fileName;
            // path is joined to fileName with no separator added, so path must end with one; for
            // example "/data/lang/" plus "en.bin" gives "/data/lang/en.bin".
            File f = new File(file);
            // Creating missing parent directories first keeps FileOutputStream from failing with
            // FileNotFoundException, which would otherwise end as -1.
            if (!f.getParentFile().exists()){
                f.getParentFile().mkdirs();
            }
            // An existing file with the same name is truncated and overwritten.
            OutputStream out = new FileOutputStream(f);
            byte[] buffer = new byte[1024];
            int length;
            int count = 0;
            // The body is copied in 1024-byte chunks until read returns -1, and count keeps the
            // running total of bytes written.
            while ((length = bin.read(buffer)) != -1) {
                count += length;
                out.write(buffer, 0, length);
            }
            // Logs only the final percentage, e.g. 2048 bytes of 2048 gives 100%. A zero content
            // length skips this log.
            if (len != 0) {
                UteLog.i("下载了-------> " + count * 100 / len + "%\n");
            }
            bin.close();
            out.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // -1 tells the public downLoadFile to retry with the background URL.
            code = -1;
            UteLog.i("下载失败 MalformedURLException = " + e);
        } catch (IOException e) {
            // This path covers connection failures and read or write errors. An HTTP error status
            // also lands here, because getInputStream throws an IOException for it.
            code = -1;
            e.printStackTrace();
            UteLog.i("下载失败 IOException = " + e);

        }
        return code;
    }
}
