/*
 * Declares the offline-map operations: reading the watch's device id, fetching authorization info
 * from a service and writing an auth code to the watch, querying auth status, free space and
 * existing map directories, pushing and deleting map files, downloading map archives and running
 * map searches, plus a local store of search history. Asynchronous calls report through a
 * DisposableObserver whose subscription goes into the caller's CompositeDisposable; history access
 * and downLoadFile return their results directly.
 */
package com.yc.gloryfitpro.model.main.device;

import com.amap.api.maps.model.LatLng;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.net.entity.result.OfflineMapAuthInfo;
import com.yc.gloryfitpro.net.entity.result.OfflineMapResult;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.listener.FileService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface OfflineMapModel {
    void queryDeviceId(CompositeDisposable disposable, DisposableObserver<OfflineMapDeviceId> disposableObserver);

    void getAuthInfoFromService(String deviceId, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapAuthInfo> disposableObserver);

    /**
     * The auth code goes to the watch as raw bytes, and the resulting status comes back through
     * the observer.
     */
    void setOfflineMapAuthCode(byte[] data, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapAuthStatus> disposableObserver);

    void queryOfflineMapAuthStatus(CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapAuthStatus> disposableObserver);

    void queryDeviceMapFreeSpace(CompositeDisposable compositeDisposable, DisposableObserver<Long> disposableObserver);

    void queryAllExistMapDirectoryNames(CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapDirectoryName> disposableObserver);

    void queryDeviceDirectoryConfig(String mapname, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * Takes both an SDK FileService.Callback, which carries progress, completion and failure
     * events, and an observer for the final file status, so callers receive two separate streams
     * of events.
     */
    void syncOfflineMapFile(OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback, CompositeDisposable compositeDisposable,
                            DisposableObserver<OfflineMapFileStatus> disposableObserver);

    void deleteOfflineMapFile(String mapName, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapFileDeleteStatus> disposableObserver);


    //下载地图zip
    void downloadMapZip(String url, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapResult> disposableObserver);


    //保存地图历史搜索记录
    void saveOlmHistoryData(List<OfflineMapHistoryDao> olmHistoryDaos);

    //查询所有的地图搜索记录
    List<OfflineMapHistoryDao> queryAllOlmHistoryData();

    //查询所有的地图搜索记录
    List<OfflineMapHistoryDao> queryAllOlmLocationHistoryData();

    //查询所有的地图搜索记录
    List<OfflineMapHistoryDao> queryAllOlmDeviceHistoryData();

    void deleteOlmHistoryData(OfflineMapHistoryDao olmHistoryDao);

    void deleteOlmHistoryDeviceData();

    //获取地图搜索结果数据
    void getOfflineMapData(String keyWord, LatLng ls, LatLng re, CompositeDisposable compositeDisposable, DisposableObserver<OfflineMapResult> disposableObserver);

    /**
     * Unlike the other downloads, runs synchronously and returns an int instead of reporting
     * through an observer.
     */
    int downLoadFile(com.yc.gloryfitpro.watchface.bean.RequestDownLoad requestDownLoad);
}
