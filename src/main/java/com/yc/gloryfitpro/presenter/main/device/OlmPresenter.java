/*
 * Requests and downloads a new offline map, plus the lookups around it. downLoadMapData asks the
 * server for map data covering the area between two coordinates, using the device ID that
 * queryDeviceId read from the watch and stored in SPDao. On a valid reply it downloads the first
 * entry's zip on an I/O thread. It then saves a disabled history record holding the file path and
 * the server's sizes. The request's name, type and time, and the server reply, wait in fields
 * until saveMapData writes them. The class also starts location lookup, relays the result to the
 * view, and checks whether a map name is already taken.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.listener.RequestLocationMapListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OfflineMapModel;
import com.yc.gloryfitpro.net.entity.result.OfflineMapResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.presenter.main.home.RequestLocationMap;
import com.yc.gloryfitpro.ui.view.main.device.OlmView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.utesdk.utils.open.GBUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OlmPresenter extends BasePresenter<OfflineMapModel, OlmView> {

    private String TAG = "OlmPresenter--";
    /**
     * Folder the map zip is downloaded into. The path recorded from here is what
     * OlmHistoryFragmentLocationPresenter later unzips.
     */
    private static final String OLM_PATH = MyApplication.getContext().getExternalFilesDir(null) + "/olm/";
    private static final String OLM_FILE_PATH = MyApplication.getContext().getExternalFilesDir(null) + "/olm/zip/";
    /**
     * These three fields hold the latest downLoadMapData request until saveMapData runs. A second
     * request made before the first download finishes replaces them.
     */
    private String addressName;
    private int mapType;
    private String time;
    /**
     * Server reply of the latest accepted map request. saveMapData takes the sizes from its first
     * entry.
     */
    private OfflineMapResult mapInfo;


    public OlmPresenter(OfflineMapModel model, OlmView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    //获取离线地图信息
    public void downLoadMapData(String addressName, int mapType, String time, LatLng latLngStart, LatLng latLngEnd) {
        this.addressName = addressName;
        this.mapType = mapType;
        this.time = time;
        String mapDeviceId = SPDao.getInstance().getMapDeviceId();
        // Without a device ID stored by queryDeviceId, no request is made and the view gets -1 at
        // once.
        if(TextUtils.isEmpty(mapDeviceId)){
            mView.downLoadResult(-1);
            return;
        }
        mModel.getOfflineMapData(mapDeviceId, latLngStart, latLngEnd, mCompositeDisposable, new BaseDisposableObserver<OfflineMapResult>() {
            @Override
            public void onNext(OfflineMapResult offlineMapResult) {
             UteLog.i(TAG, "getOfflineMapData offlineMapResult = " + new Gson().toJson(offlineMapResult));
                // Needs a non-null reply with flag 1 and at least one entry. Only the first
                // entry's URL is downloaded, to OLM_PATH under the name "olm_" plus the current
                // calendar time plus ".zip".
                if (offlineMapResult != null && offlineMapResult.getFlag() == 1 && offlineMapResult.getDatas().size() > 0) {
                    mapInfo = offlineMapResult;
                    RequestDownLoad requestDownLoad = new RequestDownLoad();
                    requestDownLoad.setPath(OLM_PATH);
                    requestDownLoad.setFileName("olm_" + CalendarUtil.getCalendarAndTime() + ".zip");
                    requestDownLoad.setUrl(offlineMapResult.getDatas().get(0).getDownloadUrl());
                    downLoadFile(requestDownLoad);
                } else {
                    mView.downLoadResult(-1);
                }
            }
        });
    }

    //下载文件
    public void downLoadFile(RequestDownLoad requestDownLoad) {
        // Runs the model's blocking download on an I/O thread and handles its integer result on
        // the main thread. A result of 0 saves a history record and reports 0; any other result,
        // or an exception, reports -1.
        Flowable.just(0)
                .map(integer -> mModel.downLoadFile(requestDownLoad))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer == 0) {
                        UteLog.i(TAG, "下载成功了  onComplete ");
                        //记录文件路径
                        String filePath = requestDownLoad.getPath() + requestDownLoad.getFileName();
                        saveMapData(filePath);
                        mView.downLoadResult(0);
                    } else {
                        UteLog.i(TAG, "下载失败  onError ");
                        mView.downLoadResult(-1);
                    }
                }, throwable -> {
                    UteLog.i(TAG, "下载失败  onError " + throwable.getMessage());
                    mView.downLoadResult(-1);

                });
    }

    //存数据库
    private void saveMapData(String path) {
        // Saves one disabled record built from the fields set by downLoadMapData and the given
        // path. The size fields are filled only when mapInfo has at least one entry, and they come
        // from that first entry.
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        OfflineMapHistoryDao dao = new OfflineMapHistoryDao();
        dao.setEnable(false);
        dao.setMapAddress(addressName);
        dao.setMapType(mapType);
        dao.setTime(time);
        dao.setFilePath(path);
        if (mapInfo != null && mapInfo.getDatas().size() > 0) {
            dao.setUncompressedSize(mapInfo.getDatas().get(0).getUncompressedSize()); //未压缩的大小
            dao.setCompressedSize(mapInfo.getDatas().get(0).getCompressedSize()); //压缩后大小
        }

        list.add(dao);
        UteLog.i(TAG, "saveMapData  list= " + new Gson().toJson(list));
        mModel.saveOlmHistoryData(list);
    }

    public void deleteOlmHistoryData(OfflineMapHistoryDao dao) {

    }

    public void saveOlmHistoryData(OfflineMapHistoryDao dao) {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        list.add(dao);
        mModel.saveOlmHistoryData(list);
    }

    public void saveOlmHistoryData(List<OfflineMapHistoryDao> list) {
        mModel.saveOlmHistoryData(list);
    }

    /**
     * Forwards location results to the view. It is set again on the shared RequestLocationMap
     * instance each time startLocation runs.
     */
    private RequestLocationMapListener mRequestLocationMapListener = new RequestLocationMapListener() {
        @Override
        public void onLocationSuccess(CityInfo cityInfo) {
            mView.onLocationSuccess(cityInfo);
        }

        @Override
        public void onLocationFail(int code) {
            mView.onLocationFail(code);
        }
    };

    //开始定位
    public void startLocation() {
        RequestLocationMap.getInstance().setRequestLocationMapListener(mRequestLocationMapListener);
        // The user-in-China flag picks which of the two location methods runs. Both report back
        // through mRequestLocationMapListener.
        if (SPDao.getInstance().getUserInChina()) {
            RequestLocationMap.getInstance().startLocationAMap();
        } else {
            RequestLocationMap.getInstance().startLocationGoogle();
        }
    }

    /**
     * Does an exact, case-sensitive match of the name against the map address of every history
     * record, stopping at the first hit. A null or empty table gives false.
     */
    public boolean isNameExist(String name) {
        List<OfflineMapHistoryDao> mapList = new ArrayList<>();
        boolean isExist = false;

        mapList = mModel.queryAllOlmHistoryData();
        UteLog.i(TAG, "新地图名称=" + name);
        UteLog.i(TAG, "数据库所有地图=" + new Gson().toJson(mapList));
        if (mapList != null && mapList.size() > 0) {
            for (int i = 0; i < mapList.size(); i++) {
                if (mapList.get(i).getMapAddress().equals(name)) {
                    isExist = true;
                    break;
                }
            }
        }

        UteLog.i(TAG, "isNameExist="  + isExist);

        return isExist;
    }

    //////////////////////////////////////////查询设备ID//////////////////////////////////////////////
    public void queryDeviceId() {
        // Reads the watch's device ID and stores it in SPDao as a hex string. downLoadMapData here
        // and getAuthCodeFromService in OlmHistoryFragmentLocationPresenter read that value, so
        // this must have succeeded before either one. A null reply or null ID leaves the stored
        // value as it was.
        mModel.queryDeviceId(mCompositeDisposable, new BaseDisposableObserver<OfflineMapDeviceId>() {
            @Override
            public void onNext(OfflineMapDeviceId offlineMapDeviceId) {
                UteLog.i(TAG, "queryDeviceId=" + new Gson().toJson(offlineMapDeviceId));
                //保存设备ID
                if (offlineMapDeviceId != null && offlineMapDeviceId.getDeviceId() != null) {
                    byte[] deviceId = offlineMapDeviceId.getDeviceId();
                    //byte数组转成还原为String 16进制
                    String mapDeviceId = GBUtils.getInstance().bytes2HexString(deviceId);
                    SPDao.getInstance().setMapDeviceId(mapDeviceId);
                }

            }
        });
    }

    //////////////////////////////////////////查询设备ID//////////////////////////////////////////////

}
