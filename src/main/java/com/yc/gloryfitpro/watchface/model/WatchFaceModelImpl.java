/*
 * Connects watch-face features across three places: the paired watch over Bluetooth, a remote
 * catalog and order server, and the local database. Device calls are wrapped in deferred RxJava
 * observables that run the blocking SDK call on an io thread and deliver a Response on the Android
 * main thread. Each call branches on DevicePlatform, and results from the Rk connection are
 * converted by Gson into the same nadalsdk bean types the other path returns. Server requests take
 * screen data from the WatchFaceParamsDao that getWatchFaceParams stores, so that read has to have
 * succeeded before catalog queries are built. Local persistence converts beans to DAO rows,
 * storing nested lists as JSON strings and parsing them back on query.
 */
package com.yc.gloryfitpro.watchface.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.dao.bean.ImageWatchFaceDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceInfoDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.jlota.WatchJl;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.entity.result.BaseRetBean;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.LoginUtil;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.watchface.bean.CreateOrderRequest;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceBean;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceRequest;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.bean.OrderNumberRequest;
import com.yc.gloryfitpro.watchface.bean.PriceDetailInfo;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.gloryfitpro.watchface.bean.RequestUserBoughtWatchFace;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFace;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFaceByIds;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFaceIsSet;
import com.yc.gloryfitpro.watchface.bean.ResultWatchFaceIsSet;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.bean.WidgetPositionBean;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * getUteBleConnection, getUteBleConnectionRk, getDaoHelper, getNetServiceApi and formData are not
 * declared here, so they come from WatchFaceModelRkImpl or its ancestors. Every asynchronous
 * method adds its subscription to the caller's CompositeDisposable, so disposing that container
 * cancels the pending work and stops delivery to the observer.
 */
public class WatchFaceModelImpl extends WatchFaceModelRkImpl{
    /**
     * Log prefix for the device-side methods; the network methods log through UteLog.i without it.
     */
    private String TAG = "WatchFaceModelImpl--";

    @Override
    public void getWatchFaceParams(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        // defer postpones the blocking Bluetooth call until subscription, so it runs on the io
        // scheduler rather than on the calling thread.
        compositeDisposable.add(Observable.defer((Callable<ObservableSource<Response<?>>>) () -> {
            Response<?> response;
            // On JX-RK devices the Rk connection returns an untyped Response, so its data is
            // re-mapped through Gson into WatchFaceParams and wrapped with the same error code.
            // The observer therefore gets the same bean type on both paths.
            if (DevicePlatform.getInstance().isJXRkPlatform()) {
                Response resp = getUteBleConnectionRk().getWatchFaceParams();
                WatchFaceParams params = GsonUtil.getInstance().fromJson(resp.getData(), WatchFaceParams.class);
                response = new Response<WatchFaceParams>(resp.getErrorCode(),params);
            }else {
                response = getUteBleConnection().getWatchFaceParams();
            }
            // Logs the whole response serialized to JSON, including the screen parameters.
            UteLog.i(TAG,"getWatchFaceParams data =" + new Gson().toJson(response));
            // The cache is written only on success, so a failed read leaves the previously stored
            // WatchFaceParamsDao in place for the catalog requests.
            if (response.isSuccess()){
                // GsonUtil maps fields by name from the SDK bean to the DAO, so renaming a field
                // on either side silently drops that value from the cache.
                WatchFaceParamsDao watchFaceParams = GsonUtil.getInstance().fromJson(response.getData(), WatchFaceParamsDao.class);
                getDaoHelper().saveWatchFaceParamsDao(watchFaceParams);
            }
            return Observable.just(response);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }



    @Override
    public void getWatchFaceInfo(int type, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        // The type argument is forwarded only on the non-JX-RK path; the Rk call takes no
        // argument.
        compositeDisposable.add(Observable.defer((Callable<ObservableSource<Response<?>>>) () -> {
            Response<?> response;
            if (DevicePlatform.getInstance().isJXRkPlatform()) {
                Response resp = getUteBleConnectionRk().getWatchFaceInfo();
                WatchFaceInfo params = GsonUtil.getInstance().fromJson(resp.getData(), WatchFaceInfo.class);
                response = new Response<WatchFaceInfo>(resp.getErrorCode(),params);
            }else {
                response = getUteBleConnection().getWatchFaceInfo(type);
            }
            UteLog.i(TAG,"getWatchFaceInfo data =" + new Gson().toJson(response));
            // The data is cast to WatchFaceInfo on both paths, because the JX-RK branch has
            // already re-mapped its data into that type.
            List<WatchFaceInfo.WatchFace> workFaceList = ((WatchFaceInfo)response.getData()).getWorkFaceList();

            // Each installed face is copied by field name into a DeviceWatchFaceDao. The whole
            // list is then passed to saveDeviceWatchFaceDao in one call before the response is
            // emitted, so the local table is updated before the observer runs.
            List<DeviceWatchFaceDao> deviceWatchFaceDaoList = new ArrayList<>();
            for (WatchFaceInfo.WatchFace watchFace :workFaceList){
                DeviceWatchFaceDao deviceWatchFaceDao = GsonUtil.getInstance().fromJson(watchFace, DeviceWatchFaceDao.class);
                deviceWatchFaceDaoList.add(deviceWatchFaceDao);
            }

            saveDeviceWatchFaceDao(deviceWatchFaceDaoList);
            return Observable.just(response);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void applyWatchFace(ApplyWatchFace applyWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        compositeDisposable.add(Observable.defer((Callable<ObservableSource<Response<?>>>) () -> {
            Response<ApplyWatchFace> response;
            if (DevicePlatform.getInstance().isJXRkPlatform()) {
                // The request is converted from the nadalsdk ApplyWatchFace into the utesdk acts
                // type the Rk connection expects. The reply is converted back, so callers deal
                // with one ApplyWatchFace type.
                com.yc.utesdk.watchface.bean.acts.ApplyWatchFace applyWatchFaceItem = GsonUtil.getInstance().fromJson(applyWatchFace, com.yc.utesdk.watchface.bean.acts.ApplyWatchFace.class);
                Response<com.yc.utesdk.watchface.bean.acts.ApplyWatchFace> resp = getUteBleConnectionRk().applyWatchFace(applyWatchFaceItem);
                ApplyWatchFace applyWatchFaceTem = GsonUtil.getInstance().fromJson(resp.getData(), ApplyWatchFace.class);
                response = new Response<ApplyWatchFace>(resp.getErrorCode(),applyWatchFaceTem);
            }else {
                response = getUteBleConnection().applyWatchFace(applyWatchFace);
            }
            UteLog.i(TAG,"applyWatchFace data =" + new Gson().toJson(response));
            return Observable.just(response);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void sortWatchFace(List<String> list, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        compositeDisposable.add(Observable.defer((Callable<ObservableSource<Response<?>>>) () -> {
            // Unlike its neighbours, this method has no platform branch and always goes through
            // getUteBleConnection, whatever the device platform.
            return Observable.just(getUteBleConnection().sortWatchFace(list));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void getImageWatchFace(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        compositeDisposable.add(Observable.defer((Callable<ObservableSource<Response<?>>>) () -> {
            Response<ImageWatchFace> response;
            // Same pattern as getWatchFaceParams: the untyped Rk response data is re-mapped into
            // ImageWatchFace so both paths emit Response<ImageWatchFace>. Nothing is cached here.
            if (DevicePlatform.getInstance().isJXRkPlatform()) {
                Response resp = getUteBleConnectionRk().getImageWatchFace();
                ImageWatchFace imageWatchFace = GsonUtil.getInstance().fromJson(resp.getData(), ImageWatchFace.class);
                response = new Response<ImageWatchFace>(resp.getErrorCode(),imageWatchFace);
            }else {
                response = getUteBleConnection().getImageWatchFace();
            }
            UteLog.i(TAG,"getImageWatchFace data =" + new Gson().toJson(response));
            return Observable.just(response);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void setImageWatchFace(ImageWatchFaceConfig imageWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        compositeDisposable.add(Observable.defer((Callable<ObservableSource<Response<?>>>) () -> {
            Response<ImageWatchFaceConfig> response;
            if (DevicePlatform.getInstance().isJXRkPlatform()) {
                // The config goes out as the utesdk acts type and the device's reply comes back as
                // the nadalsdk ImageWatchFaceConfig, through two Gson conversions by field name.
                com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig imageWatchFaceTem = GsonUtil.getInstance().fromJson(imageWatchFace, com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig.class);
                Response<com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig> resp = getUteBleConnectionRk().setImageWatchFace(imageWatchFaceTem);
                ImageWatchFaceConfig imageWatchFaceResult = GsonUtil.getInstance().fromJson(resp.getData(), ImageWatchFaceConfig.class);
                response = new Response<ImageWatchFaceConfig>(resp.getErrorCode(),imageWatchFaceResult);
            }else {
                response = getUteBleConnection().setImageWatchFace(imageWatchFace);
            }
            UteLog.i(TAG,"setImageWatchFace data =" + new Gson().toJson(response));
            return Observable.just(response);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        // This test is isRKPlatform, which is broader than the isJXRkPlatform check the other
        // device methods use. Any RK device, including ZK ones, takes the Rk upload.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return getUteBleConnectionRk().uploadWatchFace(watchFaceFile, callback);
        }else if (DevicePlatform.getInstance().isJLPlatform()){
            // The JL path hands the file's absolute path to WatchJl together with the callback and
            // returns null. Callers must therefore handle a null Future and rely on the callback
            // alone for progress and result.
            WatchJl.getInstance().createWatchFile(watchFaceFile.getFile().getAbsolutePath(),callback);
            return null;
        }else {
            return getUteBleConnection().uploadWatchFace(watchFaceFile, callback);
        }
    }

    @Override
    public Future<?> downloadImageWatchFace(File file, String fileName,int type, FileService.Callback callback) {
        // The choice between the two connections follows isJXRkPlatform. The Future comes straight
        // from the SDK, so cancelling it is left to the SDK.
        if (DevicePlatform.getInstance().isJXRkPlatform()) {
            return getUteBleConnectionRk().downloadImageWatchFace(file, fileName,type, callback);
        }else {
            return getUteBleConnection().downloadImageWatchFace(file, fileName,type, callback);
        }

    }

    @Override
    public Future<?> uploadImageWatchFace(File file, int type, FileService.Callback callback) {
        // Same routing as downloadImageWatchFace. The file is passed as is, with no size or
        // existence check here.
        if (DevicePlatform.getInstance().isJXRkPlatform()) {
            return getUteBleConnectionRk().uploadImageWatchFace(file,type, callback);
        }else {
            return getUteBleConnection().uploadImageWatchFace(file,type, callback);
        }
    }


    @Override
    public void getWatchFaceByClass(RequestWatchFaceByClass requestWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceByClass> disposableObserver) {
        // Screen data comes from the cached WatchFaceParamsDao, so getWatchFaceParams must have
        // stored it first; every getter below is called on that object.
        WatchFaceParamsDao watchFaceParamsDao = queryWatchFaceParamsDao();
        int width = watchFaceParamsDao.getWidth();
        int height = watchFaceParamsDao.getHeight();

        // A null request is replaced by an empty one, so callers may pass null to fetch the
        // catalog without filters. A non-null request is changed in place and keeps whatever
        // filters the caller set.
        if (requestWatchFace  == null){
            requestWatchFace = new RequestWatchFaceByClass();
        }
        requestWatchFace.setAppkey("YOUR_APP_KEY");
        requestWatchFace.setBtname(SPDao.getInstance().getLastConnectBleProductName());//设备蓝牙广播名称
        // The resolution is sent as a "width*height" string; for example, a 466 by 466 screen
        // becomes "466*466".
        requestWatchFace.setDpi(width+"*"+height);
        // A screen type of 0 is sent as shape 2, and any other value is passed through. For
        // example, 0 gives 2 and 1 gives 1.
        requestWatchFace.setShape((watchFaceParamsDao.getScreenType()==0)?2:watchFaceParamsDao.getScreenType());
        requestWatchFace.setMaxCapacity(watchFaceParamsDao.getMaxFileSize());
        requestWatchFace.setCompatible(2);
        // Colons are stripped from the stored MAC, so the server receives the hex digits only.
        requestWatchFace.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":",""));

        // The server platform code is picked in this order: RK devices give 6 when ZK, 2 when
        // JX-RK, and stay 0 otherwise. A non-RK device gives 3 for JL, 4 for ATS3085S and 2 for
        // anything else. The RK test runs first, so it wins if several flags are set.
        int platform = 0;
        if (DevicePlatform.getInstance().isRKPlatform()){
            if (DevicePlatform.getInstance().isZKPlatform()){
                platform=6;//RK
            }else if (DevicePlatform.getInstance().isJXRkPlatform()){
                platform = 2;
            }
        }else if (DevicePlatform.getInstance().isJLPlatform()){
            platform=3;//JL
        }else if (DevicePlatform.getInstance().isJXPlatformATS3085S()){
            platform=4;//JX
        }else {
            platform = 2;
        }
        requestWatchFace.setPlatform(platform);
        requestWatchFace.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        requestWatchFace.setAngle(watchFaceParamsDao.getScreenCorner());//屏幕弧度

        // The whole request is serialized to JSON and encrypted with RSAUtils. formData then wraps
        // the ciphertext as the form body, so the server sees only the encrypted string.
        String content = new Gson().toJson(requestWatchFace);
        UteLog.i("getWatchFaceByClass 访问参数 content ="+content);
        String encData = RSAUtils.encryptByPublicKeyForSplitForChinese(content);
        // The Retrofit-style observable is subscribed on io and observed on the main thread; the
        // result reaches disposableObserver as a WatchFaceByClass.
        compositeDisposable.add(getNetServiceApi().getWatchFaceByClass(formData(encData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    @Override
    public void getWatchFace(RequestWatchFace requestWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceAll> disposableObserver) {
        // Builds the same request as getWatchFaceByClass, with the same cached screen data, null
        // handling, platform codes and encryption, but sends it to the getWatchFace endpoint and
        // returns WatchFaceAll.
        WatchFaceParamsDao watchFaceParamsDao = queryWatchFaceParamsDao();
        int width = watchFaceParamsDao.getWidth();
        int height = watchFaceParamsDao.getHeight();

        if (requestWatchFace  == null){
            requestWatchFace = new RequestWatchFace();
        }
        requestWatchFace.setAppkey("YOUR_APP_KEY");
        requestWatchFace.setBtname(SPDao.getInstance().getLastConnectBleProductName());//设备蓝牙广播名称
        requestWatchFace.setDpi(width+"*"+height);
        requestWatchFace.setShape((watchFaceParamsDao.getScreenType()==0)?2:watchFaceParamsDao.getScreenType());
        requestWatchFace.setMaxCapacity(watchFaceParamsDao.getMaxFileSize());
        requestWatchFace.setCompatible(2);
        requestWatchFace.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":",""));

        int platform = 0;
        if (DevicePlatform.getInstance().isRKPlatform()){
            if (DevicePlatform.getInstance().isZKPlatform()){
                platform=6;//RK
            }else if (DevicePlatform.getInstance().isJXRkPlatform()){
                platform = 2;
            }
        }else if (DevicePlatform.getInstance().isJLPlatform()){
            platform=3;//JL
        }else if (DevicePlatform.getInstance().isJXPlatformATS3085S()){
            platform=4;//JX
        }else {
            platform = 2;
        }
        requestWatchFace.setPlatform(platform);
        requestWatchFace.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        requestWatchFace.setAngle(watchFaceParamsDao.getScreenCorner());//屏幕弧度

        String content = new Gson().toJson(requestWatchFace);
        UteLog.i("getWatchFace 访问参数 content ="+content);
        String encData = RSAUtils.encryptByPublicKeyForSplitForChinese(content);
        compositeDisposable.add(getNetServiceApi().getWatchFace(formData(encData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void getWatchFaceExtinguish(RequestWatchFace requestWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceAll> disposableObserver) {
        // The null check is repeated here because setUseOf must be called before delegating.
        // getWatchFace then fills in the remaining device fields on this same object.
        if (requestWatchFace == null){
            requestWatchFace = new RequestWatchFace();
        }
        requestWatchFace.setUseOf(1);
        getWatchFace(requestWatchFace,compositeDisposable,disposableObserver);
    }

    @Override
    public void getWatchFaceByIds(List<String> bleIds, int useOf, CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceAll> disposableObserver) {
        // This request carries no screen data (no dpi, shape, capacity, MAC or angle). The server
        // is asked for the faces matching bleIds, under the useOf value the caller gives.
        RequestWatchFaceByIds requestWatchFaceByIds = new RequestWatchFaceByIds();
        requestWatchFaceByIds.setAppkey("YOUR_APP_KEY");
        requestWatchFaceByIds.setBtname(SPDao.getInstance().getLastConnectBleProductName());
        // Uses the same platform-code selection as getWatchFace, for example 3 on JL and 4 on
        // ATS3085S.
        int platform = 0;
        if (DevicePlatform.getInstance().isRKPlatform()){
            if (DevicePlatform.getInstance().isZKPlatform()){
                platform=6;//RK
            }else if (DevicePlatform.getInstance().isJXRkPlatform()){
                platform=2;
            }
        }else if (DevicePlatform.getInstance().isJLPlatform()){
            platform=3;//JL
        }else if (DevicePlatform.getInstance().isJXPlatformATS3085S()){
            platform=4;//JX
        }else {
            platform = 2;
        }
        requestWatchFaceByIds.setPlatform(platform);
        requestWatchFaceByIds.setCompatible(2);
        requestWatchFaceByIds.setBleIds(bleIds);
        requestWatchFaceByIds.setUseOf(useOf);
        requestWatchFaceByIds.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        // Serialized to JSON and RSA-encrypted like the other catalog queries, so any field added
        // to RequestWatchFaceByIds is sent automatically.
        String content = new Gson().toJson(requestWatchFaceByIds);
        UteLog.i("getWatchFaceByIds 访问参数 content ="+content);
        String encData = RSAUtils.encryptByPublicKeyForSplitForChinese(content);
        compositeDisposable.add(getNetServiceApi().getWatchFaceByIds(formData(encData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public int downLoadFile(RequestDownLoad requestDownLoad, CompositeDisposable compositeDisposable, DisposableObserver<RequestDownLoad> disposableObserver) {
        // The compositeDisposable and observer are not used. The download runs synchronously on
        // the caller's thread and the result is the return value. On Android that thread must not
        // be the main thread, because network I/O there is rejected.
        int flag = downLoadFile(requestDownLoad.getUrl(),requestDownLoad.getPath(),requestDownLoad.getFileName());
        // When the primary URL fails, the backup URL from getUrlBg is tried once and written to
        // the same path and file name. Whatever that second attempt returns is the final result, 0
        // or -1.
        if (flag == -1){
            flag = downLoadFile(requestDownLoad.getUrlBg(),requestDownLoad.getPath(),requestDownLoad.getFileName());
        }
        return flag;
    }
    @Override
    public int downLoadFile(RequestDownLoad requestDownLoad) {
        // Same primary-then-backup download as the overload above, without the unused Rx
        // parameters; it also blocks the calling thread.
        int flag = downLoadFile(requestDownLoad.getUrl(),requestDownLoad.getPath(),requestDownLoad.getFileName());
        if (flag == -1){
            flag = downLoadFile(requestDownLoad.getUrlBg(),requestDownLoad.getPath(),requestDownLoad.getFileName());
        }
        return flag;
    }

    /**
     * 下载文件
     *
     * @param folder   文件存放的文件夹
     * @param fileName 保存到本地的文件名字
     * @param urlStr   下载连接
     * @return 0 下载成功 -1 下载失败
     */
    private int downLoadFile(String urlStr, String folder, String fileName) {
        // Any MalformedURLException or IOException, from the connection, the stream or the file,
        // ends in -1. Other runtime exceptions are not caught and reach the caller.
        try {
            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            // getContentLength returns -1 when the server sends no length, which is why the
            // progress logs below guard on lenghtOfFile > 0 and print 0% in that case.
            int lenghtOfFile = urlConnection.getContentLength();
            // 该链接文件的输入流
            InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());

            // 创建文件夹
            String path = folder + fileName;
            // folder and fileName are joined with no separator, so folder must end with one. For
            // example, "/x/faces/" plus "a.bin" gives "/x/faces/a.bin".
            File file = new File(path);
            File parentFile = file.getParentFile();
            // Missing parent directories are created. The mkdirs result is not checked, so a
            // failure shows up as an IOException from FileOutputStream.
            if (!parentFile.exists()) parentFile.mkdirs();

            // An existing file at this path is truncated and overwritten.
            OutputStream outputStream = new FileOutputStream(file); //保存到本地的文件

            // 下载
            byte data[] = new byte[1024]; //缓冲字节
            int total = 0; //下载的总字节数
            int count; //每次读取的字节数
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
            // Progress is integer percent; for example, 512 of 2048 bytes logs 25%.
            while ((count = inputStream.read(data)) != -1) {
                total += count;
                outputStream.write(data, 0, count);
                UteLog.i("下载了-------> " + (lenghtOfFile > 0 ? total * 100 / lenghtOfFile : 0) + "%\n");
            }
            // The final progress line is logged after the loop, so even an empty body produces one
            // log line.
            UteLog.i("下载了-------> " + (lenghtOfFile > 0 ? total * 100 / lenghtOfFile : 0) + "%\n");
            // The streams are closed only on this success path, before returning 0.
            inputStream.close();
            outputStream.close();
            return 0;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            UteLog.i("下载失败 MalformedURLException = " + e);
            return -1;

        } catch (IOException e) {
            e.printStackTrace();
            UteLog.i("下载失败 IOException = " + e);
            return -1;
        }
    }


    @Override
    public WatchFaceParamsDao queryWatchFaceParamsDao() {
        // May return whatever the DAO helper holds, including nothing if getWatchFaceParams has
        // never succeeded. The request builders above dereference the result directly.
        return getDaoHelper().queryWatchFaceParamsDao();
    }


    @Override
    public void saveWatchFaceInfoDao(WatchFaceInfoBean watchFaceInfoBean) {
        // The bean is copied to the DAO by field name. The priceDetail list is stored separately
        // as a JSON string in priceDetailStr, because the row keeps it as text. A null list is
        // written by Gson as the string "null".
        WatchFaceInfoDao watchFaceInfoDao = GsonUtil.getInstance().fromJson(watchFaceInfoBean,WatchFaceInfoDao.class);
        String priceDetailStr = new Gson().toJson(watchFaceInfoBean.getPriceDetail());
        watchFaceInfoDao.setPriceDetailStr(priceDetailStr);
        getDaoHelper().saveWatchFaceInfoDao(watchFaceInfoDao);
    }

    @Override
    public void saveWatchFaceInfoDao(List<WatchFaceInfoBean> watchFaceInfoBeans) {
        // Batch form of the single save: each bean gets its priceDetailStr, and the list is saved
        // in one helper call.
        List<WatchFaceInfoDao> watchFaceInfoDaos = new ArrayList<>();
        for (WatchFaceInfoBean watchFaceInfoBean:watchFaceInfoBeans){
            WatchFaceInfoDao watchFaceInfoDao = GsonUtil.getInstance().fromJson(watchFaceInfoBean,WatchFaceInfoDao.class);
            String priceDetailStr = new Gson().toJson(watchFaceInfoBean.getPriceDetail());
            watchFaceInfoDao.setPriceDetailStr(priceDetailStr);
            watchFaceInfoDaos.add(watchFaceInfoDao);
        }
        getDaoHelper().saveWatchFaceInfoDao(watchFaceInfoDaos);
    }



    @Override
    public List<WatchFaceInfoBean> queryWatchFaceInfoDao() {
        // Reverses the save. Each row is copied back to a bean, and priceDetailStr is parsed into
        // a List<PriceDetailInfo>. The TypeToken is needed because a bare List type would lose the
        // element class.
        List<WatchFaceInfoDao> watchFaceInfoDaoList = getDaoHelper().queryWatchFaceInfoDao();
        List<WatchFaceInfoBean> watchFaceInfoBeanList = new ArrayList<>();
        for (WatchFaceInfoDao watchFaceInfoDao :watchFaceInfoDaoList){
            WatchFaceInfoBean watchFaceInfoBean = GsonUtil.getInstance().fromJson(watchFaceInfoDao,WatchFaceInfoBean.class);
            String priceDetailStr = watchFaceInfoDao.getPriceDetailStr();
            // An empty or missing string leaves priceDetail unset. The stored text "null" passes
            // this test and Gson parses it to null, so the bean ends up with a null list either
            // way.
            if (!TextUtils.isEmpty(priceDetailStr)){
                List<PriceDetailInfo> priceDetail = new Gson().fromJson(priceDetailStr, new TypeToken<List<PriceDetailInfo>>() {}.getType());
                watchFaceInfoBean.setPriceDetail(priceDetail);
            }
            watchFaceInfoBeanList.add(watchFaceInfoBean);
        }
        return watchFaceInfoBeanList;
    }


    @Override
    public boolean isWatchFaceInfoDaoExit(String id) {
        // Passes the id straight to the DAO helper; the exists test is done there.
        return getDaoHelper().isWatchFaceInfoDaoExit(id);
    }

    @Override
    public void saveDeviceWatchFaceDao(DeviceWatchFaceDao deviceWatchFaceDao) {
        // The single-face save goes straight to the helper, with no field conversion, because the
        // caller already holds a DAO.
        getDaoHelper().saveDeviceWatchFaceDao(deviceWatchFaceDao);

    }

    @Override
    public void deleteWatchInfoDao(String id) {
        // Deletes by id through the helper. Its name differs from the helper method it calls,
        // deleteWatchFaceInfoDao.
        getDaoHelper().deleteWatchFaceInfoDao(id);
    }

    @Override
    public void saveDeviceWatchFaceDao(List<DeviceWatchFaceDao> deviceWatchFaceDaos) {
    // Used by getWatchFaceInfo to store the faces read from the watch in one batch.
    getDaoHelper().saveDeviceWatchFaceDao(deviceWatchFaceDaos);
    }

    @Override
    public List<DeviceWatchFaceDao> queryDeviceWatchFaceDao() {
        // Returns the rows exactly as stored, without converting them to beans, unlike the
        // WatchFaceInfo queries.
        return getDaoHelper().queryDeviceWatchFaceDao();
    }

    @Override
    public DeviceWatchFaceDao queryDeviceWatchFaceDao(String bleId) {
        // Looks up one device face by bleId; whether a missing id gives null is decided by the
        // helper.
        return getDaoHelper().queryDeviceWatchFaceDao(bleId);
    }


    @Override
    public void getImageWatchFaceDefaultBg(CompositeDisposable compositeDisposable, DisposableObserver<ImageWatchFaceResult> disposableObserver) {
        // Reads the same cached screen parameters as the catalog queries, so getWatchFaceParams
        // must have stored them first.
        WatchFaceParamsDao watchFaceParamsDao = queryWatchFaceParamsDao();
        int width = watchFaceParamsDao.getWidth();
        int height = watchFaceParamsDao.getHeight();

        ImageWatchFaceRequest imageWatchFaceRequest = new ImageWatchFaceRequest();
        imageWatchFaceRequest.setAppkey("YOUR_APP_KEY");
        imageWatchFaceRequest.setBtname(SPDao.getInstance().getLastConnectBleProductName());//设备蓝牙广播名称
        // Type uses the same rule as shape elsewhere: a screen type of 0 is sent as 2, and other
        // values pass through.
        imageWatchFaceRequest.setType((watchFaceParamsDao.getScreenType()==0)?2:watchFaceParamsDao.getScreenType());
        imageWatchFaceRequest.setDpi(width+"*"+height);
        imageWatchFaceRequest.setAngle(watchFaceParamsDao.getScreenCorner());//屏幕弧度
        imageWatchFaceRequest.setDebug(1);
        // This request is serialized with toString rather than Gson before encryption. What the
        // server receives therefore depends on ImageWatchFaceRequest.toString, and a change there
        // changes the payload.
        UteLog.i("获取该项目相册表盘默认的背景图和时间控件 访问参数 request ="+imageWatchFaceRequest.toString());
        String encData = RSAUtils.encryptByPublicKeyForSplitForChinese(imageWatchFaceRequest.toString());
        compositeDisposable.add(getNetServiceApi().getImageWatchFaceDefaultBg(formData(encData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void startWatchFaceRcspAuth(OnWatchCallback listener, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        // Emits true as soon as WatchJl has been asked to start authentication; the outcome of the
        // authentication arrives through listener, not through this observer.
        compositeDisposable.add(Observable.defer((Callable<ObservableSource<Boolean>>) () -> {
            WatchJl.getInstance().startWatchFaceRcspAuth(listener);
            return Observable.just(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void getWatchFaceIsSet(List<String> ids, int useOf, CompositeDisposable compositeDisposable, DisposableObserver<ResultWatchFaceIsSet> disposableObserver) {
        // Sends only the app key, Bluetooth name, ids and useOf, with no screen or platform data,
        // encrypted the same way as the catalog queries.
        RequestWatchFaceIsSet request = new RequestWatchFaceIsSet();
        request.setAppkey("YOUR_APP_KEY");
        request.setBtname(SPDao.getInstance().getLastConnectBleProductName());//设备蓝牙广播名称
        request.setIds(ids);
        request.setUseOf(useOf);
        String content = new Gson().toJson(request);
        UteLog.i("getWatchFaceIsSet 访问参数 content ="+content);
        String encData = RSAUtils.encryptByPublicKeyForSplitForChinese(content);
        compositeDisposable.add(getNetServiceApi().getWatchFaceIsSet(formData(encData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    @Override
    public void getUserBoughtWatchFace(CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceAll> disposableObserver) {
        // Screen data again comes from the cached WatchFaceParamsDao; it must have been stored
        // before the bought list is requested.
        WatchFaceParamsDao watchFaceParamsDao = queryWatchFaceParamsDao();
        int width = watchFaceParamsDao.getWidth();
        int height = watchFaceParamsDao.getHeight();

        // Identifies the account through the app id, open id and access token taken from LoginUtil
        // and SPDao instead of the app key and Bluetooth name. useOf is fixed at 0.
        RequestUserBoughtWatchFace requestWatchFace = new RequestUserBoughtWatchFace();
        requestWatchFace.setAppid(LoginUtil.getAppID());
        requestWatchFace.setOpenid(SPDao.getInstance().getOpenID());
        requestWatchFace.setAccess_token(SPDao.getInstance().getAccessToken());
        requestWatchFace.setDpi(width+"*"+height);
        requestWatchFace.setShape((watchFaceParamsDao.getScreenType()==0)?2:watchFaceParamsDao.getScreenType());
        requestWatchFace.setMaxCapacity(watchFaceParamsDao.getMaxFileSize());
        requestWatchFace.setCompatible(2);
        requestWatchFace.setUseOf(0);
        // Same platform codes as the catalog queries: 6 for ZK, 2 for JX-RK, 3 for JL, 4 for
        // ATS3085S, 2 otherwise, and 0 for other RK devices.
        int platform = 0;
        if (DevicePlatform.getInstance().isRKPlatform()){
            if (DevicePlatform.getInstance().isZKPlatform()) {
                platform = 6;
            }else if (DevicePlatform.getInstance().isJXRkPlatform()) {
                platform = 2;
            }
        }else if (DevicePlatform.getInstance().isJLPlatform()){
            platform=3;//JL
        }else if (DevicePlatform.getInstance().isJXPlatformATS3085S()){
            platform=4;//JX
        }else {
            platform = 2;
        }
        requestWatchFace.setPlatform(platform);
        requestWatchFace.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        requestWatchFace.setAngle(watchFaceParamsDao.getScreenCorner());//屏幕弧度

        // The logged content holds the access token.
        UteLog.i("getUserBoughtWatchFace 访问参数 content =" + requestWatchFace.toString());
        // Account requests are passed through MD5Sig.encryptionContent applied to toString, not
        // RSA-encrypted JSON. Field order and format therefore follow
        // RequestUserBoughtWatchFace.toString.
        String content = MD5Sig.encryptionContent(requestWatchFace.toString());
        compositeDisposable.add(getNetServiceApi().getUserBoughtWatchFace(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void saveWatchFaceBoughtDaos(List<WatchFaceInfoBean> watchFaceInfoBeans) {
        List<WatchFaceInfoDao> watchFaceInfoDaos = new ArrayList<>();
        for (WatchFaceInfoBean watchFaceInfoBean:watchFaceInfoBeans){
            // Converts each bean as in saveWatchFaceInfoDao, then sets boughtState to 1 before the
            // batch save. queryWatchFaceSyncDao can then select these rows by that state.
            WatchFaceInfoDao watchFaceInfoDao = GsonUtil.getInstance().fromJson(watchFaceInfoBean,WatchFaceInfoDao.class);
            String priceDetailStr = new Gson().toJson(watchFaceInfoBean.getPriceDetail());
            watchFaceInfoDao.setPriceDetailStr(priceDetailStr);
            watchFaceInfoDao.setBoughtState(1);
            watchFaceInfoDaos.add(watchFaceInfoDao);
        }
        getDaoHelper().saveWatchFaceBoughtDaos(watchFaceInfoDaos);
    }


    @Override
    public void deleteWatchFaceSyncDao(List<WatchFaceInfoBean> watchFaceInfoBeans) {
        // The delete helper receives fully converted DAOs, priceDetailStr included. Which fields
        // it matches rows on is decided there.
        List<WatchFaceInfoDao> watchFaceInfoDaos = new ArrayList<>();
        for (WatchFaceInfoBean watchFaceInfoBean:watchFaceInfoBeans){
            WatchFaceInfoDao watchFaceInfoDao = GsonUtil.getInstance().fromJson(watchFaceInfoBean,WatchFaceInfoDao.class);
            String priceDetailStr = new Gson().toJson(watchFaceInfoBean.getPriceDetail());
            watchFaceInfoDao.setPriceDetailStr(priceDetailStr);
            watchFaceInfoDaos.add(watchFaceInfoDao);
        }
        getDaoHelper().deleteWatchFaceSyncDao(watchFaceInfoDaos);
    }


    @Override
    public void deleteWatchFaceCollectDaos(List<WatchFaceInfoBean> watchFaceInfoBeans) {
        // Same conversion as the sync delete, but the list goes to the collect table's delete in
        // the helper.
        List<WatchFaceInfoDao> watchFaceInfoDaos = new ArrayList<>();
        for (WatchFaceInfoBean watchFaceInfoBean:watchFaceInfoBeans){
            WatchFaceInfoDao watchFaceInfoDao = GsonUtil.getInstance().fromJson(watchFaceInfoBean,WatchFaceInfoDao.class);
            String priceDetailStr = new Gson().toJson(watchFaceInfoBean.getPriceDetail());
            watchFaceInfoDao.setPriceDetailStr(priceDetailStr);
            watchFaceInfoDaos.add(watchFaceInfoDao);
        }
        getDaoHelper().deleteWatchFaceCollectDaos(watchFaceInfoDaos);
    }


    @Override
    public void deleteWatchFaceSyncDao(WatchFaceInfoBean watchFaceInfoBean) {
        // Single-bean form of deleteWatchFaceSyncDao, with the same conversion before the helper
        // call.
        WatchFaceInfoDao watchFaceInfoDao = GsonUtil.getInstance().fromJson(watchFaceInfoBean, WatchFaceInfoDao.class);
        String priceDetailStr = new Gson().toJson(watchFaceInfoBean.getPriceDetail());
        watchFaceInfoDao.setPriceDetailStr(priceDetailStr);
        getDaoHelper().deleteWatchFaceSyncDao(watchFaceInfoDao);
    }

    @Override
    public void deleteWatchFaceCollectDao(WatchFaceInfoBean watchFaceInfoBean) {

        // Single-bean form of deleteWatchFaceCollectDaos; the bean is converted with its
        // priceDetail serialized first.
        WatchFaceInfoDao watchFaceInfoDao = GsonUtil.getInstance().fromJson(watchFaceInfoBean, WatchFaceInfoDao.class);
        String priceDetailStr = new Gson().toJson(watchFaceInfoBean.getPriceDetail());
        watchFaceInfoDao.setPriceDetailStr(priceDetailStr);
        getDaoHelper().deleteWatchFaceCollectDao(watchFaceInfoDao);
    }

    @Override
    public void deleteWatchFaceDaoByIds(List<String> ids) {
        // Deletes by id list, with no bean conversion.
        getDaoHelper().deleteWatchFaceDaoByIds(ids);
    }

    @Override
    public void deleteWatchFaceDaoAll() {
        // Clears the table through the helper; bought, collected and synced rows are not separated
        // here.
        getDaoHelper().deleteWatchFaceDaoAll();
    }

    @Override
    public List<WatchFaceInfoBean> queryWatchFaceDaoAll() {
        // Returns every stored face, each with priceDetail parsed back from JSON as in
        // queryWatchFaceInfoDao.
        List<WatchFaceInfoDao> watchFaceInfoDaoList = getDaoHelper().queryWatchFaceDaoAll();
        List<WatchFaceInfoBean> watchFaceInfoBeanList = new ArrayList<>();
        for (WatchFaceInfoDao watchFaceInfoDao :watchFaceInfoDaoList){
            WatchFaceInfoBean watchFaceInfoBean = GsonUtil.getInstance().fromJson(watchFaceInfoDao,WatchFaceInfoBean.class);
            String priceDetailStr = watchFaceInfoDao.getPriceDetailStr();
            if (!TextUtils.isEmpty(priceDetailStr)){
                List<PriceDetailInfo> priceDetail = new Gson().fromJson(priceDetailStr, new TypeToken<List<PriceDetailInfo>>() {}.getType());
                watchFaceInfoBean.setPriceDetail(priceDetail);
            }
            watchFaceInfoBeanList.add(watchFaceInfoBean);
        }
        return watchFaceInfoBeanList;
    }

    @Override
    public List<WatchFaceInfoBean> queryWatchFaceSyncDao(int boughtState) {
        // The boughtState filter is applied by the helper. Rows saved through
        // saveWatchFaceBoughtDaos carry state 1.
        List<WatchFaceInfoDao> watchFaceInfoDaoList = getDaoHelper().queryWatchFaceSyncDao(boughtState);
        List<WatchFaceInfoBean> watchFaceInfoBeanList = new ArrayList<>();
        for (WatchFaceInfoDao watchFaceInfoDao :watchFaceInfoDaoList){
            WatchFaceInfoBean watchFaceInfoBean = GsonUtil.getInstance().fromJson(watchFaceInfoDao,WatchFaceInfoBean.class);
            String priceDetailStr = watchFaceInfoDao.getPriceDetailStr();
            if (!TextUtils.isEmpty(priceDetailStr)){
                List<PriceDetailInfo> priceDetail = new Gson().fromJson(priceDetailStr, new TypeToken<List<PriceDetailInfo>>() {}.getType());
                watchFaceInfoBean.setPriceDetail(priceDetail);
            }
            watchFaceInfoBeanList.add(watchFaceInfoBean);
        }
        return watchFaceInfoBeanList;
    }

    @Override
    public List<WatchFaceInfoBean> queryWatchFaceCollectDao() {
        // Converts the collect rows back to beans, with priceDetail restored when the stored
        // string is not empty.
        List<WatchFaceInfoDao> watchFaceInfoDaoList = getDaoHelper().queryWatchFaceCollectDao();
        List<WatchFaceInfoBean> watchFaceInfoBeanList = new ArrayList<>();
        for (WatchFaceInfoDao watchFaceInfoDao :watchFaceInfoDaoList){
            WatchFaceInfoBean watchFaceInfoBean = GsonUtil.getInstance().fromJson(watchFaceInfoDao,WatchFaceInfoBean.class);
            String priceDetailStr = watchFaceInfoDao.getPriceDetailStr();
            if (!TextUtils.isEmpty(priceDetailStr)){
                List<PriceDetailInfo> priceDetail = new Gson().fromJson(priceDetailStr, new TypeToken<List<PriceDetailInfo>>() {}.getType());
                watchFaceInfoBean.setPriceDetail(priceDetail);
            }
            watchFaceInfoBeanList.add(watchFaceInfoBean);
        }
        return watchFaceInfoBeanList;
    }
    @Override
    public List<WatchFaceInfoBean> queryWatchFaceBoughtDao() {
        List<WatchFaceInfoDao> watchFaceInfoDaoList = new ArrayList<>();
        // When no user is logged in, the database is not queried and an empty list is returned.
        // Bought faces are therefore hidden after logout even though the rows remain.
        if (SPDao.getInstance().isLogin()) {
            watchFaceInfoDaoList = getDaoHelper().queryWatchFaceBoughtDao();
        }
        List<WatchFaceInfoBean> watchFaceInfoBeanList = new ArrayList<>();
        for (WatchFaceInfoDao watchFaceInfoDao :watchFaceInfoDaoList){
            WatchFaceInfoBean watchFaceInfoBean = GsonUtil.getInstance().fromJson(watchFaceInfoDao,WatchFaceInfoBean.class);
            String priceDetailStr = watchFaceInfoDao.getPriceDetailStr();
            if (!TextUtils.isEmpty(priceDetailStr)){
                List<PriceDetailInfo> priceDetail = new Gson().fromJson(priceDetailStr, new TypeToken<List<PriceDetailInfo>>() {}.getType());
                watchFaceInfoBean.setPriceDetail(priceDetail);
            }
            watchFaceInfoBeanList.add(watchFaceInfoBean);
        }
        return watchFaceInfoBeanList;
    }

    @Override
    public WatchFaceInfoBean queryWatchFaceInfoDao(String id) {
        WatchFaceInfoDao watchFaceInfoDao = getDaoHelper().queryWatchFaceInfoDao(id);
        // A missing id gives null rather than an empty bean, so callers must test for null.
        if (watchFaceInfoDao==null){
            return null;
        }
        WatchFaceInfoBean watchFaceInfoBean = GsonUtil.getInstance().fromJson(watchFaceInfoDao,WatchFaceInfoBean.class);
        String priceDetailStr = watchFaceInfoDao.getPriceDetailStr();
        if (!TextUtils.isEmpty(priceDetailStr)){
            List<PriceDetailInfo> priceDetail = new Gson().fromJson(priceDetailStr, new TypeToken<List<PriceDetailInfo>>() {}.getType());
            watchFaceInfoBean.setPriceDetail(priceDetail);
        }
        return watchFaceInfoBean;
    }


    @Override
    public void createOrder(CreateOrderRequest createOrderRequest, CompositeDisposable compositeDisposable, DisposableObserver<BaseRetBean> disposableObserver) {
        // Fills the account fields on the caller's request object in place, then signs its
        // toString with MD5Sig, as getUserBoughtWatchFace does.
        createOrderRequest.setAppid(LoginUtil.getAppID());
        createOrderRequest.setOpenid(SPDao.getInstance().getOpenID());
        createOrderRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        String content = MD5Sig.encryptionContent(createOrderRequest.toString());
        UteLog.i("createOrder content = " + content);
        compositeDisposable.add(getNetServiceApi().createOrder(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void queryOrderPayState(OrderNumberRequest orderNumberRequest, CompositeDisposable compositeDisposable, DisposableObserver<BaseRetBean> disposableObserver) {
        // Same in-place credential fill and MD5Sig signing as createOrder. Polling pay state
        // repeats this on each call.
        orderNumberRequest.setAppid(LoginUtil.getAppID());
        orderNumberRequest.setOpenid(SPDao.getInstance().getOpenID());
        orderNumberRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        String content = MD5Sig.encryptionContent(orderNumberRequest.toString());
        compositeDisposable.add(getNetServiceApi().queryOrderPayState(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void saveImageWatchFaceDao(ImageWatchFaceBean imageWatchFaceBean) {
        // The widget position list is kept in positionStr as JSON, mirroring how priceDetail is
        // stored for watch-face rows.
        ImageWatchFaceDao imageWatchFaceDao = GsonUtil.getInstance().fromJson(imageWatchFaceBean,ImageWatchFaceDao.class);
        String positionStr = new Gson().toJson(imageWatchFaceBean.getPosition());
        imageWatchFaceDao.setPositionStr(positionStr);
        getDaoHelper().saveImageWatchFaceDao(imageWatchFaceDao);
    }

    @Override
    public List<ImageWatchFaceBean> queryImageWatchFaceDao(String countryCode, String lang) {
        // Filters by countryCode and lang in the helper, then parses positionStr back into
        // WidgetPositionBean entries for each row.
        List<ImageWatchFaceDao> imageWatchFaceDaoList = getDaoHelper().queryImageWatchFaceDao(countryCode,lang);
        List<ImageWatchFaceBean> imageWatchFaceBeanList = new ArrayList<>();
        for (ImageWatchFaceDao imageWatchFaceDao:imageWatchFaceDaoList){
            ImageWatchFaceBean imageWatchFaceBean = GsonUtil.getInstance().fromJson(imageWatchFaceDao,ImageWatchFaceBean.class);
            String positionStr = imageWatchFaceDao.getPositionStr();
            // An empty positionStr leaves the position list unset on the bean.
            if (!TextUtils.isEmpty(positionStr)){
                List<WidgetPositionBean> priceDetail = new Gson().fromJson(positionStr, new TypeToken<List<WidgetPositionBean>>() {}.getType());
                imageWatchFaceBean.setPosition(priceDetail);
            }
            imageWatchFaceBeanList.add(imageWatchFaceBean);
        }
        return imageWatchFaceBeanList;
    }

    @Override
    public boolean isImageWatchFaceDaoExit(String countryCode) {
        // Checks by countryCode alone, while the query above also filters by language.
        return getDaoHelper().isImageWatchFaceDaoExit(countryCode);
    }



}
