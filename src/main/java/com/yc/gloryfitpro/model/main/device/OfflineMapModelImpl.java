/*
 * Bridges the offline map screens to three sources: watch commands on the nadal connection, the
 * map server through the encrypted form API plus a plain HTTP download, and the offline map
 * history tables of DaoHelper. Watch commands are deferred so they run at subscription on the io
 * thread, and each failure path is turned into a default bean before just(). Server requests put
 * their fields into a request object, RSA-encrypt its toString and send it through formData.
 */
package com.yc.gloryfitpro.model.main.device;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.OfflineMapAuthInfoRequest;
import com.yc.gloryfitpro.net.entity.result.OfflineMapAuthInfo;
import com.yc.gloryfitpro.net.entity.result.OfflineMapResult;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Offline maps: the watch calls run on io and deliver on the main thread. A failed watch reply
 * is delivered as an empty or "not granted" bean, since a null cannot pass through the stream.
 * History rows are read newest first.
 */
public class OfflineMapModelImpl extends BaseModel implements OfflineMapModel {

    private static final String TAG = "OfflineMapModelImpl";
    /**
     * DaoHelper order: newest first.
     */
    private static final int ORDER_DESC = 2;

    @Override
    public void queryDeviceId(CompositeDisposable disposable, DisposableObserver<OfflineMapDeviceId> disposableObserver) {
        // defer makes queryDeviceId run at subscription, on io, not when this method is called.
        disposable.add(Observable.defer(() -> {
            Response<OfflineMapDeviceId> response = getUteBleConnection().queryDeviceId();
            // A failed reply or one without data yields a new empty OfflineMapDeviceId, so the
            // observer always gets a bean but must check its fields.
            OfflineMapDeviceId deviceId = response.isSuccess() ? response.getData() : null;
            return Observable.just(deviceId != null ? deviceId : new OfflineMapDeviceId());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * 客户端向服务器请求接入离线地图SDK的用户授权信息, for the watch's map device id.
     */
    @Override
    public void getAuthInfoFromService(String deviceId, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapAuthInfo> disposableObserver) {
        OfflineMapAuthInfoRequest request = new OfflineMapAuthInfoRequest();
        request.setAppkey("YOUR_APP_KEY");
        // The app's own package name is sent as the package field.
        request.setPackageX(MyApplication.getContext().getPackageName());
        request.setType("android");
        request.setDeviceId(deviceId);
        UteLog.i(TAG, "getAuthInfoFromService request = " + request);
        // The logged request is encrypted as its toString and sent as the form body.
        String content = RSAUtils.encryptByPublicKeyForSplitForChinese(request.toString());
        compositeDisposable.add(getNetServiceApi().getAuthInfoFromService(formData(content))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void setOfflineMapAuthCode(byte[] data, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapAuthStatus> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // data is written to the watch as given; its reply goes through authStatusOf.
            Response<OfflineMapAuthStatus> response = getUteBleConnection().setOfflineMapAuthCode(data);
            return Observable.just(authStatusOf(response));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void queryOfflineMapAuthStatus(CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapAuthStatus> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // Same failure handling as setOfflineMapAuthCode: a failed query reads as AUTH_FAIL.
            Response<OfflineMapAuthStatus> response = getUteBleConnection().queryOfflineMapAuthStatus();
            return Observable.just(authStatusOf(response));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * A failed reply counts as not authorized.
     */
    private OfflineMapAuthStatus authStatusOf(Response<OfflineMapAuthStatus> response) {
        // Unlike the other watch calls here, a null response is also handled, along with failure
        // and missing data.
        if (response != null && response.isSuccess() && response.getData() != null) {
            return response.getData();
        }
        // For example, a successful reply with no data still gives a new AUTH_FAIL status.
        return new OfflineMapAuthStatus(OfflineMapAuthStatus.AUTH_FAIL);
    }

    /**
     * A failed reply gives 0 bytes free, so no map fits.
     */
    @Override
    public void queryDeviceMapFreeSpace(CompositeDisposable compositeDisposable, DisposableObserver<Long> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            Response<Long> response = getUteBleConnection().queryDeviceMapFreeSpace();
            // A successful reply of 1048576 passes 1048576; a failed one, or one with no data,
            // passes 0L.
            long freeSpace = response.isSuccess() && response.getData() != null ? response.getData() : 0L;
            return Observable.just(freeSpace);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void queryAllExistMapDirectoryNames(CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapDirectoryName> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            Response<OfflineMapDirectoryName> response = getUteBleConnection().queryAllExistMapDirectoryNames();
            // A failed reply is treated like one without data.
            OfflineMapDirectoryName names = response.isSuccess() ? response.getData() : null;
            if (names == null) {
                names = new OfflineMapDirectoryName();
            }
            // The size list is filled in when missing, so the observer can iterate it without a
            // null check; a failed reply gives an empty list.
            if (names.getDirectoryNameSizes() == null) {
                names.setDirectoryNameSizes(new ArrayList<>());
            }
            return Observable.just(names);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void queryDeviceDirectoryConfig(String mapname, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        // Only the reply's success flag is delivered; the directory name goes to the watch
        // unchanged.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryDeviceDirectoryConfig(mapname).isSuccess()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void syncOfflineMapFile(OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapFileStatus> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // callback is handed to the SDK unchanged; only the final reply reaches the observer.
            Response<OfflineMapFileStatus> response = getUteBleConnection().syncOfflineMapFile(offlineMapFileInfo, callback);
            // The reply's data is used whether or not the reply succeeded; only missing data falls
            // back to a new status holding the error code.
            OfflineMapFileStatus status = response.getData();
            if (status == null) {
                status = new OfflineMapFileStatus();
                status.setStatus(response.getErrorCode());
            }
            return Observable.just(status);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * A failed reply is delivered with the SDK's error code as its status, so it never reads as 0.
     */
    @Override
    public void deleteOfflineMapFile(String mapName, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapFileDeleteStatus> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            Response<OfflineMapFileDeleteStatus> response = getUteBleConnection().deleteOfflineMapFile(mapName);
            OfflineMapFileDeleteStatus status = response.isSuccess() ? response.getData() : null;
            if (status == null) {
                status = new OfflineMapFileDeleteStatus();
                // Worked cases: success with no data gives 0, failure with error code 5 gives 5,
                // failure with code 0 gives -1.
                status.setStatus(response.isSuccess() ? 0 : (response.getErrorCode() != 0 ? response.getErrorCode() : -1));
            }
            return Observable.just(status);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * 下载地图zip into the app's offline map folder; the result carries the file path as its
     * only download URL entry, flag 1 on success and -1 on failure.
     */
    @Override
    public void downloadMapZip(String url, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapResult> disposableObserver) {
        // fromCallable runs the blocking download at subscription, on the io thread, so the
        // caller's thread never waits on it.
        compositeDisposable.add(Observable.fromCallable(() -> {
            RequestDownLoad requestDownLoad = new RequestDownLoad();
            // Maps land in the "olm" folder under the app's external files directory; downLoadFile
            // creates that folder on first use.
            requestDownLoad.setPath(MyApplication.getContext().getExternalFilesDir(null) + "/olm/");
            // A millisecond timestamp in the name, as in "olm_<millis>.zip", gives successive
            // downloads different files.
            requestDownLoad.setFileName("olm_" + System.currentTimeMillis() + ".zip");
            requestDownLoad.setUrl(url);
            int code = downLoadFile(requestDownLoad);
            OfflineMapResult result = new OfflineMapResult();
            result.setFlag(code == 0 ? 1 : -1);
            List<OfflineMapResult.DatasBean> datas = new ArrayList<>();
            if (code == 0) {
                OfflineMapResult.DatasBean bean = new OfflineMapResult.DatasBean();
                // The entry holds the local file path, folder plus name, not the remote URL.
                bean.setDownloadUrl(requestDownLoad.getPath() + requestDownLoad.getFileName());
                datas.add(bean);
            }
            // On failure the list is empty, never null.
            result.setDatas(datas);
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * Passes the list straight to DaoHelper; the watch is not contacted.
     */
    @Override
    public void saveOlmHistoryData(List<OfflineMapHistoryDao> olmHistoryDaos) {
        getDaoHelper().saveOlmHistoryData(olmHistoryDaos);
    }

    @Override
    public List<OfflineMapHistoryDao> queryAllOlmHistoryData() {
        // Newest first, as for the two filtered queries below.
        return getDaoHelper().queryAllOlmHistoryData(ORDER_DESC);
    }

    @Override
    public List<OfflineMapHistoryDao> queryAllOlmLocationHistoryData() {
        return getDaoHelper().queryAllOlmLocationHistoryData(ORDER_DESC);
    }

    @Override
    public List<OfflineMapHistoryDao> queryAllOlmDeviceHistoryData() {
        return getDaoHelper().queryAllOlmDeviceHistoryData(ORDER_DESC);
    }

    @Override
    public void deleteOlmHistoryData(OfflineMapHistoryDao olmHistoryDao) {
        getDaoHelper().deleteOlmHistoryData(olmHistoryDao);
    }

    @Override
    public void deleteOlmHistoryDeviceData() {
        getDaoHelper().deleteOlmHistoryDeviceData();
    }

    /**
     * 获取地图搜索结果数据: the map package covering the rectangle from ls (one corner) to re (the
     * opposite corner), for the watch named by keyWord (its map device id).
     */
    @Override
    public void getOfflineMapData(String keyWord, LatLng ls, LatLng re, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapResult> disposableObserver) {
        JsonObject request = new JsonObject();
        request.addProperty("appkey", "YOUR_APP_KEY");
        request.addProperty("deviceId", keyWord);
        // min and max let the corners come in any order: ls (30.5, 114.2) and re (30.1, 114.6)
        // give latitudes 30.1 to 30.5 and longitudes 114.2 to 114.6.
        request.addProperty("minLat", Math.min(ls.latitude, re.latitude));
        request.addProperty("minLng", Math.min(ls.longitude, re.longitude));
        request.addProperty("maxLat", Math.max(ls.latitude, re.latitude));
        request.addProperty("maxLng", Math.max(ls.longitude, re.longitude));
        UteLog.i(TAG, "getOfflineMapData request = " + request);
        // The JSON text is RSA-encrypted like the other server requests and sent as the form body.
        String content = RSAUtils.encryptByPublicKeyForSplitForChinese(request.toString());
        compositeDisposable.add(getNetServiceApi().getOfflineMapData(formData(content))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * Blocking download of requestDownLoad's URL into its path and file name. Returns 0 on
     * success and -1 on any failure, including an HTTP error status; a partly written file is
     * removed.
     */
    @Override
    public int downLoadFile(RequestDownLoad requestDownLoad) {
        File file = new File(requestDownLoad.getPath(), requestDownLoad.getFileName());
        HttpURLConnection conn = null;
        try {
            File parent = file.getParentFile();
            // Missing folders are created first; if mkdirs fails, FileOutputStream later throws an
            // IOException and the method returns -1.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            conn = (HttpURLConnection) new URL(requestDownLoad.getUrl()).openConnection();
            conn.connect();
            // Any 2xx code passes: 200 and 206 give 200/100 = 2; 304 or 404 give 3 or 4 and return
            // -1 before the file is created, so nothing needs deleting.
            if (conn.getResponseCode() / 100 != 2) {
                UteLog.i(TAG, "downLoadFile http code = " + conn.getResponseCode());
                return -1;
            }
            // Both streams close before return 0, so the file is fully written when success is
            // reported.
            try (InputStream in = new BufferedInputStream(conn.getInputStream());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            }
            return 0;
        } catch (IOException e) {
            // Catches a malformed URL and connection, read or write failures alike; when no file
            // exists yet, delete just returns false.
            UteLog.i(TAG, "downLoadFile failed = " + e);
            file.delete();
            return -1;
        } finally {
            // finally releases the connection on every path, including the early -1 for a bad
            // status.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
