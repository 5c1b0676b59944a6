/*
 * Drives the watch-language screen: each device or network call goes through DeviceLanguageModel
 * with a BaseDisposableObserver that reports to DeviceLanguageView. All of these observers share
 * mCompositeDisposable, which unSubscribe clears. Calls that show loading dismiss it in the
 * observer, except the RCSP auth, whose loading ends in the watch callback. Querying support,
 * authenticating, fetching the file list, downloading, uploading and setting are separate steps,
 * and this class does not enforce their order.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.DeviceLanguageModel;
import com.yc.gloryfitpro.net.entity.request.LanguageFileJlInfoRequest;
import com.yc.gloryfitpro.net.entity.result.LanguageFileJlInfoResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.DeviceLanguageView;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

import java.util.ArrayList;
import java.util.concurrent.Future;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 手表语言. On JieLi language-pack watches a language that is not built in is downloaded as a
 * file and uploaded to the watch before it is set.
 */
public class DeviceLanguagePresenter extends BasePresenter<DeviceLanguageModel, DeviceLanguageView> {

    public DeviceLanguagePresenter(DeviceLanguageModel model, DeviceLanguageView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear() disposes pending observers without disposing the container, so late results no
        // longer reach the view and the presenter can subscribe again.
        mCompositeDisposable.clear();
    }

    /**
     * @param type 1: queried directly when the screen opens; 2: queried after the JieLi RCSP auth
     */
    public void queryDeviceSupportLanguage(int type) {
        mView.showLoading();
        // Loading is dismissed on both paths; on error the view gets no query result, so it keeps
        // what it already shows.
        mModel.queryDeviceSupportLanguage(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                mView.dismissLoading();
                UteLog.d("查询设备支持的语言 type = " + type + ", response = " + new Gson().toJson(response));
                mView.queryDeviceSupportLanguageResult(response);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        });
    }

    /**
     * The language is handed back with the result so the view can store it.
     */
    public void setDeviceLanguage(int language) {
        mView.showLoading();
        mModel.setDeviceLanguage(language, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                UteLog.d("设置设备语言 language = " + language + ", result = " + result);
                mView.setDeviceLanguageResult(result, language);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // A failure reports false with the same language, so refusal and error arrive
                // through one view callback.
                mView.setDeviceLanguageResult(false, language);
            }
        });
    }

    /**
     * 杰理手表rcsp鉴权. The outcome arrives through the watch callback with the init code.
     */
    public void startWatchFaceRcspAuth() {
        mView.showLoading();
        // This observer only logs the returned flag; loading is dismissed solely by
        // onWatchSystemInit on mOnWatchCallback.
        mModel.startWatchFaceRcspAuth(mOnWatchCallback, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d("startWatchFaceRcspAuth onNext = " + result);
            }
        });
    }

    /**
     * Held in a field so every auth attempt hands the model the same callback instance; it passes
     * the raw init code on and leaves its meaning to the view.
     */
    private final OnWatchCallback mOnWatchCallback = new OnWatchCallback() {
        @Override
        public void onWatchSystemInit(int initCode) {
            mView.dismissLoading();
            mView.startWatchFaceRcspAuthResult(initCode);
        }
    };

    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        mModel.listWatchList(callback);
    }

    public void deleteWatchFaceJl(String path, OnFatFileProgressListener listener) {
        mModel.deleteWatchFaceJl(path, listener);
    }

    /**
     * These three calls bypass mCompositeDisposable, so unSubscribe does not stop them; the
     * returned Future is the only handle on an upload, and results come through the caller's own
     * callback.
     */
    public Future<?> uploadDeviceLanguage(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        return mModel.uploadDeviceLanguage(watchFaceFile, callback);
    }

    /**
     * 获取杰理语言包文件列表 for the connected watch and the phone's language.
     */
    public void getLanguageFileJl() {
        LanguageFileJlInfoRequest request = new LanguageFileJlInfoRequest();
        request.setAppkey("YOUR_APP_KEY");
        // The last connected watch's product name and MAC are read from SPDao at request time to
        // identify the device in the request.
        request.setBtname(SPDao.getInstance().getLastConnectBleProductName());
        request.setMac(SPDao.getInstance().getLastConnectBleMac());
        request.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        mModel.getLanguageFileJl(request, mCompositeDisposable, new BaseDisposableObserver<LanguageFileJlInfoResult>() {
            @Override
            public void onNext(LanguageFileJlInfoResult result) {
                UteLog.d("getLanguageFileJl result = " + new Gson().toJson(result));
                // Success needs a non-null result with a flag above 0; a flag of 0 or below still
                // passes the result along with false, so the view can inspect it.
                mView.getLanguageFileJlResult(result != null && result.getFlag() > 0, result);
            }

            @Override
            public void onError(Throwable e) {
                UteLog.d("getLanguageFileJl onError = " + e);
                // On a network error the result is null, so the view must handle a null result
                // whenever the flag is false.
                mView.getLanguageFileJlResult(false, null);
            }
        });
    }

    /**
     * Downloads the language file on the io thread; the view gets 0 on success and -1 on failure.
     */
    public void downLoadFile(RequestDownLoad requestDownLoad) {
        // fromCallable runs the blocking download on an io thread and delivers on the main thread.
        // Any nonzero model code, or a thrown exception, becomes -1, so a code of 3 reaches the
        // view as -1. requestDownLoad is passed back to say which file finished, and a pending
        // result is dropped after unSubscribe.
        mCompositeDisposable.add(Observable.fromCallable(() -> mModel.downLoadFile(requestDownLoad))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> mView.downLoadResult(code == 0 ? 0 : -1, requestDownLoad),
                        e -> mView.downLoadResult(-1, requestDownLoad)));
    }
}
