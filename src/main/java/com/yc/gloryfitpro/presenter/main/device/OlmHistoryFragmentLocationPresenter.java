/*
 * Syncs a downloaded offline map to the watch, with each step's success callback starting the next
 * step. It first compares the watch's free map space with the map's uncompressed size. It then
 * checks the watch's authorization; if the watch is not authorized, it fetches an auth code from
 * the server and writes it to the watch. Finally it unzips the stored archive and transfers it.
 * selectedItem is the state these steps share. Failures go to mView.onSyncFail and transfer
 * progress goes through callBack. The class also passes history-record saves, queries and deletes
 * to OfflineMapModel.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OfflineMapModel;
import com.yc.gloryfitpro.net.entity.result.OfflineMapAuthInfo;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.OlmHistoryFragmentLocationView;
import com.yc.gloryfitpro.utils.ZipUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OlmHistoryFragmentLocationPresenter extends BasePresenter<OfflineMapModel, OlmHistoryFragmentLocationView> {
    private String TAG = "OlmHistoryFragmentLocationPresenter--";
    /**
     * Phone folder the map archive is unzipped into. It is built once when the class loads, so the
     * application context must already exist by then.
     */
    private static final String OLM_FILE_PATH = MyApplication.getContext().getExternalFilesDir(null) + "/olm/Map/map/";
    private OfflineMapHistoryDao selectedItem; //当前选择的地图

    //同步错误 0：其他错误；1：内存空间不足；2：手表未授权
    public static final int ERROR_OTHER = 0;
    public static final int ERROR_OUT_OF_MEMORY = 1;
    public static final int ERROR_UNAUTHORIZED = 2;

    public OlmHistoryFragmentLocationPresenter(OfflineMapModel model, OlmHistoryFragmentLocationView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Disposes whatever the model calls have added to the shared composite, so their observers
        // stop reaching the view.
        mCompositeDisposable.clear();
    }

    /**
     * Saves one disabled record with a fixed map size of 1000. No file path or size fields are
     * set.
     */
    public void saveOlmHistoryData(String addressName, int mapType, String time) {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        OfflineMapHistoryDao dao = new OfflineMapHistoryDao();
        dao.setEnable(false);
        dao.setMapAddress(addressName);
        dao.setMapSize(1000);
        dao.setMapType(mapType);
        dao.setTime(time);
        list.add(dao);
        mModel.saveOlmHistoryData(list);
    }

    /**
     * Wraps the single record in a list because the model's save takes a list.
     */
    public void saveOlmHistoryData(OfflineMapHistoryDao dao) {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        list.add(dao);
        mModel.saveOlmHistoryData(list);
    }

    public void saveOlmHistoryData(List<OfflineMapHistoryDao> list) {
        mModel.saveOlmHistoryData(list);
    }

    public List<OfflineMapHistoryDao> queryLocationMapData() {
        List<OfflineMapHistoryDao> list = new ArrayList<>();
        list = mModel.queryAllOlmLocationHistoryData();
        return list;
    }

    public void deleteOlmHistoryData(OfflineMapHistoryDao dao) {
        mModel.deleteOlmHistoryData(dao);
    }

    //是否有被选中的位置 返回true 有
    public boolean isSelectedLocation() {
        List<OfflineMapHistoryDao> historyList = new ArrayList<>();
        historyList = mModel.queryAllOlmLocationHistoryData();
        // Returns true at the first location record with enable set. An empty table, or one with
        // no enabled record, gives false.
        if (!historyList.isEmpty()) {
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getEnable()) {
                    return true;
                }
            }
        }
        return false;
    }

    //----------------------------------------------------- 同步地图到设备 start-----------------------------------------------------
    //查询设备地图可用空间
    public void queryDeviceMapFreeSpace(OfflineMapHistoryDao item) {
        // Remembered for the later steps. syncOfflineMapFile and doUnZip read selectedItem, so
        // they rely on this method having run first.
        selectedItem = item;
        mModel.queryDeviceMapFreeSpace(mCompositeDisposable, new BaseDisposableObserver<Long>() {
            @Override
            public void onNext(Long freeSpace) {
                UteLog.i(TAG, "queryDeviceMapFreeSpace =" + freeSpace + "," + selectedItem.getUncompressedSize() );
                // Equal sizes count as too little room. Uncompressed 5000 with free space 5000
                // reports ERROR_OUT_OF_MEMORY, while free space 5001 goes on to the authorization
                // check.
                if (selectedItem.getUncompressedSize() >= freeSpace) {
                    //提示用户内存不足
                    mView.onSyncFail(ERROR_OUT_OF_MEMORY);
                } else {
                    //查询手表的授权状态
                    queryOfflineMapAuthStatus(item);
                }
            }
        });
    }

    //查询手表的授权状态
    public void queryOfflineMapAuthStatus(OfflineMapHistoryDao item) {
        mModel.queryOfflineMapAuthStatus(mCompositeDisposable, new BaseDisposableObserver<OfflineMapAuthStatus>() {
            @Override
            public void onNext(OfflineMapAuthStatus offlineMapAuthStatus) {
                UteLog.i(TAG, "查询离线地图授权状态 =" + new Gson().toJson(offlineMapAuthStatus));
                // An auth status of 0 goes straight to the file transfer. Any other value first
                // fetches an auth code from the server.
                if (offlineMapAuthStatus.getAuthStatus() == 0) {
                    //设备已授权
                    syncOfflineMapFile();
                } else {
                    //设备未授权
                    getAuthCodeFromService();
                }
            }
        });

    }

    //从服务器获取授权码
    public void getAuthCodeFromService() {
        //从sp中读取地图设备ID
        String mapDeviceId = SPDao.getInstance().getMapDeviceId();
        // The server lookup uses the hex device ID that OlmPresenter.queryDeviceId stored in
        // SPDao.
        mModel.getAuthInfoFromService(mapDeviceId, mCompositeDisposable, new BaseDisposableObserver<OfflineMapAuthInfo>() {
            @Override
            public void onNext(OfflineMapAuthInfo authInfo) {
                UteLog.i(TAG, "getAuthCodeFromService =" + new Gson().toJson(authInfo));
                // Only a non-null reply with flag 1 continues, using the auth code of the first
                // data entry. Otherwise the chain ends here with no view callback.
                if (authInfo != null && authInfo.getFlag() == 1) {
                    String authCode = authInfo.getDatas().get(0).getAuthCode();
                    byte[] authCodeBytes = GBUtils.getInstance().hexStringToBytes(authCode);
                    setOfflineMapAuthCode(authCodeBytes);
                }
            }
        });
    }

   //设置授权码
    public void setOfflineMapAuthCode(byte[] authCode) {
        mModel.setOfflineMapAuthCode(authCode, mCompositeDisposable, new BaseDisposableObserver<OfflineMapAuthStatus>() {
            @Override
            public void onNext(OfflineMapAuthStatus offlineMapAuthStatus) {
                UteLog.i(TAG, "设置授权码 =" + new Gson().toJson(offlineMapAuthStatus));
                // Checks the status the watch reports after the code is written. A status of 0
                // continues to the transfer; anything else ends the chain with ERROR_UNAUTHORIZED.
                if (offlineMapAuthStatus.getAuthStatus() == 0) {
                    //设备已授权
                    syncOfflineMapFile();
                } else {
                    //设备未授权 提示用户重试
                    mView.onSyncFail(ERROR_UNAUTHORIZED);
                }
            }
        });
    }

    /**
     * Receives the SDK transfer events started by syncOfflineMapFile and forwards progress,
     * completion and failure to the view. The SDK failure code goes unchanged to the same
     * onSyncFail that also receives the ERROR_ constants.
     */
    FileService.Callback callBack = new FileService.Callback() {
        @Override
        public void onProgress(int progress, int total) {
            UteLog.i(TAG, "同步离线地图文件回调 onProgress=" + progress + ",total=" + total );
            mView.onProgress(progress, total);
        }

        @Override
        public void onCompleted() {
            UteLog.i(TAG, "同步离线地图文件回调 onCompleted");
            mView.onSyncSuccess();
        }

        @Override
        public void onFail(int i, Throwable throwable) {
            UteLog.i(TAG, "同步离线地图文件回调 onFail code="+ i);
            mView.onSyncFail(i);
        }
    };

    //开始同步地图文件
    public void syncOfflineMapFile() {
        //先解压文件，后缀改为.ulz4
        File file = doUnZip();
        //设备路径
        OfflineMapFileInfo offlineMapFileInfo = new OfflineMapFileInfo();
        // Builds the watch-side path from the map address; for example, address "Home" gives
        // "Map/map/Home.ulz4".
        String deviceDirectoryName = "Map/map/" + selectedItem.getMapAddress() + ".ulz4";
        offlineMapFileInfo.setDeviceDirectoryName(deviceDirectoryName);
        // The phone-side file is the unzip output folder returned by doUnZip, not the zip archive.
        offlineMapFileInfo.setPhonefolderFile(file);
        UteLog.i(TAG, "syncOfflineMapFile info=" + new Gson().toJson(offlineMapFileInfo));
        // Progress, completion and failure arrive through callBack. This observer's onNext only
        // logs the returned status.
        mModel.syncOfflineMapFile(offlineMapFileInfo, callBack, mCompositeDisposable, new BaseDisposableObserver<OfflineMapFileStatus>() {
            @Override
            public void onNext(OfflineMapFileStatus offlineMapFileStatus) {
                UteLog.i(TAG, "同步离线地图文件 =" + new Gson().toJson(offlineMapFileStatus));

            }
        });
    }

    /**
     * Unzips the archive at selectedItem's file path into OLM_FILE_PATH and returns a File for
     * that folder. Any extraction error is rethrown unchecked, so syncOfflineMapFile stops before
     * the transfer starts.
     */
    private File doUnZip() {
        String filePath = selectedItem.getFilePath();
        String outPath = OLM_FILE_PATH;
        UteLog.i(TAG, "doUnZip filePath="+ filePath + ",outPath=" + outPath );

        try {
            ZipUtils.UnZipFolder(filePath, outPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        File file = new File(outPath);
        return file;
    }

    //----------------------------------------------------- 同步地图到设备 end-----------------------------------------------------
}
