/*
 * Feeds phone location to the BLE connection and handles ephemeris data. requestGpsData binds or
 * unbinds AmapLocationGpsService, but only when SPDao reports the user in China. Each Amap update
 * is converted to a GpsParamsConfig list and stored in a field, and a one-second CountDownTimer
 * sends the latest list over BLE on ExecuteThread. LocationGpsService updates, received through
 * mServiceConnection2, are sent once per update with no timer. The ephemeris methods call BLE
 * synchronously on the caller's thread.
 */
package com.yc.gloryfitpro.model.main.sport;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.sport.RecordGpsData;
import com.yc.gloryfitpro.listener.MyFileServiceListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.services.sport.AmapLocationGpsService;
import com.yc.gloryfitpro.services.sport.LocationGpsService;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.gpsstatus.GpsUtils;
import com.yc.gloryfitpro.widgets.thread.ExecuteThread;
import com.yc.nadalsdk.bean.EphemerisFileInfo;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SportGpsModelImpl extends BaseModel implements SportGpsModel {
    /**
     * requestGpsData overwrites this from SPDao on every call, so the default matters only before
     * the first call.
     */
    private boolean inChina = true;
    private static final String TAG = "SportGpsModelImpl--";
    private AmapLocationGpsService amapLocationGpsService;
    /**
     * Set as soon as bindService is requested, not when the service connects, and cleared only by
     * unbinding.
     */
    private boolean isAmapBound = false;
    /**
     * Each Amap update replaces this list rather than changing it, and requestGpsData resets it to
     * an empty list.
     */
    private List<GpsParamsConfig> gpsParamsConfigList;
    private boolean isStartTimer = false;
    private LocationGpsService locationGpsService;
    /**
     * Null when no countdown is running. startTimer creates a timer only when this is null, so
     * repeated updates do not restart the countdown.
     */
    private MyCount mc;
    /**
     * Counts ticks for the log line only. It carries on across timers because nothing shown resets
     * it.
     */
    private int countTime = 0;
    /**
     * Registered with the Amap service once it connects, and receives the recorded points on every
     * location change.
     */
    AmapLocationGpsService.LocateUpdate locateUpdate = new AmapLocationGpsService.LocateUpdate() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation, List<RecordGpsData> recordGpsDataList) {
            List<GpsParamsConfig> newList = new ArrayList<>();
            for (RecordGpsData data : recordGpsDataList) {
                // Each recorded point is converted into the BLE config type through GsonUtil.
                GpsParamsConfig config = GsonUtil.getInstance().fromJson(data, GpsParamsConfig.class);
                newList.add(config);
            }
            // Swapping in the new list means the next timer tick sends the latest points.
            gpsParamsConfigList = newList;


            if (!isStartTimer) {
                isStartTimer = true;
            }
            // Only the first update after requestGpsData starts the timer, because later calls
            // find mc already set.
            startTimer();

        }
    };
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            UteLog.i(TAG, " onServiceConnected....");
            // The binder is cast to the Amap service's binder type. Registering the listener here
            // is what connects location updates to locateUpdate.
            amapLocationGpsService = ((AmapLocationGpsService.LocaticeServiceBinder) binder).getService();
            amapLocationGpsService.setLocateUpdateListen(locateUpdate);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // isAmapBound stays true because the binding itself is still held until unbindService
            // is called.
            amapLocationGpsService = null;
            UteLog.i(TAG, " onServiceDisconnected....");
        }
    };
    private ServiceConnection mServiceConnectionGoogle = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            UteLog.i(TAG, " GG onServiceConnected....");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            UteLog.i(TAG, " GG onServiceDisconnected....");
        }
    };
    private ServiceConnection mServiceConnection2 = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            UteLog.i(TAG, "XT onServiceConnected....");
            // Takes the LocationGpsService instance from its binder and attaches locateUpdate2.
            locationGpsService = ((LocationGpsService.LocationServiceBinder) binder).getService();
            locationGpsService.setLocateUpdateListen(locateUpdate2);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationGpsService = null;
            UteLog.i(TAG, "XT onServiceDisconnected....");
        }
    };
    LocationGpsService.LocateUpdate locateUpdate2 = new LocationGpsService.LocateUpdate() {
        @Override
        public void onLocationChanged(Location location, List<RecordGpsData> recordGpsDataList) {
            // This path sends every update straight away with its own list, instead of storing it
            // for the timer.
            List<GpsParamsConfig> configs = new ArrayList<>();

            for (RecordGpsData data : recordGpsDataList) {
                GpsParamsConfig config = GsonUtil.getInstance().fromJson(data, GpsParamsConfig.class);
                configs.add(config);
            }
            UteLog.i(TAG, "XT setGpsParams =" + new Gson().toJson(configs) + ",TID=" + Thread.currentThread().getId());
            // The BLE write runs on ExecuteThread, so the location callback thread does not wait
            // for the device.
            ExecuteThread.getInstance()
                    .startThread(() -> {
                        Response response = getUteBleConnection().setGpsParams(configs);
                        UteLog.i(TAG, "XT setGpsParams response=" + new Gson().toJson(response) + ",TID=" + Thread.currentThread().getId());
                    });
        }
    };

    //TODO 请求GPS数据
    @Override
    public void requestGpsData(boolean isOpen) {
        // Both the bind and unbind branches act only when inChina is true at the time of that
        // call.
        inChina = SPDao.getInstance().getUserInChina();
        UteLog.i(TAG, " requestGpsData...." + isOpen + ",inc=" + inChina);
        // Every call, open or close, clears the stored points and stops the timer, so sending
        // stops until the next location update after a bind.
        gpsParamsConfigList = new ArrayList<>();
        isStartTimer = false;
        cancelTimer();
        if (isOpen) {
            if (inChina) {
                // The bound flag keeps a second bind from happening, whether or not the first
                // one has connected yet.
                if (!isAmapBound) {
                    UteLog.i(TAG, " bindService amap");
                    // The application context keeps the binding apart from any Activity lifecycle,
                    // and BIND_AUTO_CREATE starts the service if it is not running.
                    MyApplication.getContext().bindService(new Intent(MyApplication.getContext(), AmapLocationGpsService.class),
                            mServiceConnection, Context.BIND_AUTO_CREATE);
                    isAmapBound = true;
                }
            }
        } else {
            if (inChina) {
                // Unbinding happens for any requested bind, even before onServiceConnected.
                if (isAmapBound) {
                    UteLog.i(TAG, " unbindService amap");
                    MyApplication.getContext().unbindService(mServiceConnection);
                    isAmapBound = false;
                    // Android does not call onServiceDisconnected for an explicit unbind, so the
                    // reference is cleared here.
                    amapLocationGpsService = null;
                }
            }
        }
    }

    @Override
    public void setEphemerisStatus(int status) {
        LogUtils.e("setEphemerisStatus status = " + status);
        // The BLE call is synchronous on the caller's thread, and its response is only logged.
        Response response = getUteBleConnection().setEphemerisStatus(status);
        LogUtils.e("setEphemerisStatus response = " + new Gson().toJson(response));
    }

    //TODO 获取星历的参数
    @Override
    public void getEphemerisParams() {
        Response response = getUteBleConnection().getEphemerisParams();
        UteLog.i(TAG, "getEphemerisParams response = " + new Gson().toJson(response));
        // Only a successful response is stored in SPDao and passed to GpsUtils to download the
        // ephemeris files. A failed response changes nothing.
        if (response.isSuccess()) {
            SPDao.getInstance().setGPSEphemerisParams((EphemerisParams) response.getData());
            GpsUtils.getFileAndDownload(getNetServiceApi(), (EphemerisParams) response.getData());
        }
    }

    //TODO 上传下载的GPS拼接包给BLE
    @Override
    public void uploadEphemeris(EphemerisParams ephemerisParams, MyFileServiceListener myFileServiceListener) {
        UteLog.i(TAG, "uploadEphemeris 开始下载GPS文件给BLE ");
        List<EphemerisFileInfo> list = new ArrayList<>();
        // Null params or a null URL list leave the list empty, so nothing is uploaded and the
        // listener is never called.
        if (ephemerisParams != null) {
            if (ephemerisParams.getUrlList() != null) {
                String path = GpsUtils.getGpsPath();
                for (String fileName : ephemerisParams.getUrlList()) {
                    EphemerisFileInfo ephemerisFileInfo = new EphemerisFileInfo();
                    // Each URL-list entry is used directly as a file name under the GPS folder,
                    // where the downloaded files are expected.
                    File file = new File(path, fileName);
                    ephemerisFileInfo.setFilename(fileName);
                    ephemerisFileInfo.setFile(file);
                    list.add(ephemerisFileInfo);
                }
            }
        }
        if (list.size() > 0) {
            getUteBleConnection().uploadEphemeris(list, myFileServiceListener);
        }
    }

    private void startTimer() {
        if (mc == null) {
            // 24 * 60 * 60 * 1000 = 86,400,000 ms with a 1000 ms interval, which gives up to
            // 86,400 sends, one per second. onFinish only logs, so sending stops after 24 hours
            // unless the timer is cancelled and started again.
            mc = new MyCount(24 * 60 * 60 * 1000, 1000);
            mc.start();
        }
    }

    private void cancelTimer() {
        if (mc != null) {
            // The field is set to null after cancel so the next startTimer builds a new timer.
            mc.cancel();
            mc = null;
        }
    }

    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {
            UteLog.i(TAG, " setGpsParams =" + new Gson().toJson(gpsParamsConfigList) + ",TID=" + Thread.currentThread().getId() + "," + countTime);
            ExecuteThread.getInstance()
                    .startThread(() -> {
                        // The task reads the field when it runs, not when it was queued, so it
                        // sends whatever list is current at that moment.
                        Response response = getUteBleConnection().setGpsParams(gpsParamsConfigList);
                        UteLog.i(TAG, " setGpsParams response=" + new Gson().toJson(response) + ",TID=" + Thread.currentThread().getId());
                    });
            countTime++;
        }

        public void onFinish() {
            LogUtils.i(TAG, "onFinish");
        }
    }
}
