/*
 * Presenter for the device screen that forwards view requests to the main device model and a watch
 * face model, and turns their results and Bluetooth events into calls on the view. Scanning uses a
 * callback that relays found devices straight to the view. Connection state changes from two SDK
 * listeners are posted to a main-looper handler, so the view is updated on the UI thread. Network
 * and device commands run asynchronously through observers registered in a shared disposable
 * container, which unSubscribe clears. A firmware check caches its result in SPDao and may then
 * tell the watch about a new version, which reads that cached result back.
 */
package com.yc.gloryfitpro.presenter.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.entity.sport.CurrentGpsInfoBean;
import com.yc.gloryfitpro.listener.DeviceListenerManager;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainDeviceModel;
import com.yc.gloryfitpro.net.entity.request.CheckBleVersionRequest;
import com.yc.gloryfitpro.net.entity.request.GetActualWatchPictureRequest;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.net.entity.result.GetActualWatchPictureResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.MainDeviceView;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.connect.DeviceBindReportUtils;
import com.yc.gloryfitpro.utils.gpsstatus.GpsUtils;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFace;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.scan.UteScanCallback;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.List;

/**
 * Keeps the scanning flag and the listener instances as fields for the presenter's lifetime,
 * because register and unregister calls must pass the very same objects.
 */
public class MainDevicePresenter extends BasePresenter<MainDeviceModel, MainDeviceView> {

    /** 关闭 */
    public static final int STATE_CMD_CLOSE = 0;
    /** 开启 */
    public static final int STATE_CMD_OPEN = 1;

    /**
     * Set by startScan and cleared only by stopScan. A scan that ends on its own leaves it true,
     * so the next startScan calls stopScan first.
     */
    private boolean mScanning;

    /**
     * Bound to the main looper, so listener callbacks arriving on other threads reach the view on
     * the UI thread. Only what 1 is handled, and its arg1 carries the connection state.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mView.bleManualConnectStateChange(msg.arg1);
                    break;
            }
        }
    };

    /**
     * Relays each scanned device, and then the final list, to the view unchanged.
     */
    private UteScanCallback mUteScanCallback = new UteScanCallback() {
        @Override
        public void onScanning(UteScanDevice uteScanDevice) {
            mView.onScanning(uteScanDevice);
        }

        @Override
        public void onScanComplete(List<UteScanDevice> list) {
            mView.onScanComplete(list);
        }

        @Override
        public void onScanFailed(int errorCode) {

        }
    };

    /**
     * Listener for nadalsdk connection events. It wraps the state in a what 1 message instead of
     * calling the view directly, so the view is touched only from the main thread.
     */
    private final BleConnectStateListener mBleConnectStateListener = state -> {
        UteLog.i("扫码 P 层收到连接状态改变 state =" + state + ",mView =" + mView);
        Message message = new Message();
        message.what = 1;
        message.arg1 = state;
        mHandler.sendMessage(message);
    };

/**
 * Same relay for the utesdk listener type. Connection changes from either SDK reach the view
 * through one path, and the view cannot tell which SDK reported them.
 */
private final com.yc.utesdk.listener.BleConnectStateListener mBleConnectStateListenerRk = state -> {
    UteLog.i("扫码 P 层收到连接状态改变 state =" + state + ",mView =" + mView);
    Message message = new Message();
    message.what = 1;
    message.arg1 = state;
    mHandler.sendMessage(message);
};


    /**
     * Separate model for watch face queries, created here rather than passed in like mModel.
     */
    private WatchFaceModelImpl mWatchFaceModelImpl = new WatchFaceModelImpl();

    public MainDevicePresenter(MainDeviceModel model, MainDeviceView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Clears the container that every asynchronous call in this class registers its observer
        // in, so pending observers are disposed when the presenter unsubscribes.
        mCompositeDisposable.clear();
    }


    /**
     * 蓝牙是否启用
     *
     * @return ture 开启状态，false 关闭状态
     */
    public boolean isBluetoothEnable() {
        return mModel.isBluetoothEnable();
    }

    /**
     * 删除历史绑定设备
     */
    public void deleteHistoryDevice() {
        mModel.deleteHistoryDevice();
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        mModel.disconnect();
    }

    /**
     * 连接状态
     *
     * @return ture已连接，false未连接
     */
    public boolean isConnected() {
        return mModel.isConnected();
    }

    /**
     * 查询手表支持的服务功能
     */
    public Response<List<Integer>> querySupportService(List<Integer> serverIds) {
        return ((MainDeviceModel) mModel).querySupportService(serverIds);
    }

    /**
     * 获取 配置指令中的 model
     */
    public Response<SupportCommand> querySupportCommand(SupportCommandRequest request) {
        return ((MainDeviceModel) mModel).querySupportCommand(request);
    }

    /**
     * 查询设备电池信息
     */
    public BatteryInfoDao queryBatteryInfoDao() {
        return mModel.queryBatteryInfoDao();
    }

    /**
     * 查询表盘信息
     */
    public WatchFaceParamsDao queryWatchFaceParamsDao() {
        return mWatchFaceModelImpl.queryWatchFaceParamsDao();
    }

    /**
     * 获取表盘列表
     */
    public void getWatchFace(RequestWatchFace requestWatchFace) {
        // Loading is shown before the request and dismissed on both the success and error paths,
        // so each outcome must reach one of the two callbacks.
        mView.showLoading();
        mWatchFaceModelImpl.getWatchFace(requestWatchFace, mCompositeDisposable, new BaseDisposableObserver<WatchFaceAll>() {
            @Override
            public void onNext(WatchFaceAll watchFaceAll) {
                UteLog.i("getWatchFace 返回参数 WatchFaceAll =" + new Gson().toJson(watchFaceAll));
                // A flag of 1 counts as success. Any other flag is wrapped in an ApiException and
                // handed to onError, so the view sees one error path for both server and transport
                // failures.
                if (watchFaceAll.getFlag() == 1) {
                    mView.dismissLoading();
                    mView.getWatchFaceResult(watchFaceAll);
                } else {
                    onError(new ApiException(watchFaceAll.getFlag(), watchFaceAll.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError("错误性信息" + e.getMessage());
            }
        });
    }

    /**
     * 扫描设备
     */
    public boolean startScan(long time) {
        // Restarting an active scan stops the previous one first, so two scans never overlap;
        // calling startScan twice stops the first scan before starting the second.
        if (mScanning) {
            stopScan();
        }
        mScanning = true;
        mModel.startScan(mUteScanCallback, time);
        // The flag was just set, so this always returns true.
        return mScanning;
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        mScanning = false;
        mModel.stopScan();
    }


    /**
     * 连接蓝牙设备
     */
    public void connectDeviceFirst(String mac) {
        mModel.connect(mac);
    }

    /**
     * 获取连接蓝牙设备别名
     */
    public String getDeviceName() {
        return mModel.getDeviceName();
    }



    /**
     * 注册设备连接状态
     */
    public void registerDeviceStateListener() {
        // Both SDK listeners are registered so that events from either stack are relayed. Each
        // must later be removed by unregisterDeviceStateListener using the same instances.
        DeviceListenerManager.getInstance().registerDeviceStateListener(mBleConnectStateListener);
                DeviceListenerManager.getInstance().registerDeviceStateListener(mBleConnectStateListenerRk);
    }

    /**
     * 注销设备连接状态
     */
    public void unregisterDeviceStateListener() {
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(mBleConnectStateListener);
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(mBleConnectStateListenerRk);

    }


    /**
     * 1.70 app 控制设备震动或响铃
     */
    public void setFindWearCmd(int isOpen) {
        ((MainDeviceModel) mModel).setFindWearCmd(isOpen, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean flag) {
                UteLog.d("1.70 app 控制设备震动或响铃 得到数据 为 = " + new Gson().toJson(flag));
                // isOpen is passed back with the result so the view can match the reply to the
                // state it asked for.
                mView.setFindWearCmdResult(flag, isOpen);
            }
        });
    }

    /**
     * 1.13 恢复出厂设置
     */
    public void resetFactory(int isOnly) {
        ((MainDeviceModel) mModel).resetFactory(isOnly, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean flag) {
                UteLog.d("1.13 恢复出厂设置 得到数据 为 = " + new Gson().toJson(flag));
                // isOnly is echoed back in the same way, so the view can tell which reset request
                // finished.
                mView.resetFactoryResult(flag, isOnly);
            }
        });
    }

    /**
     * 查询设备信息
     */
    private DeviceInfoDao queryDeviceInfoDao() {
        return mModel.queryDeviceInfoDao();
    }

    /**
     * 检测固件版本更新
     */
    public void checkBleVersion() {
        mView.showCheckBleVersionLoading();
        // The request is built from the last connected product name and MAC in SPDao, the device's
        // stored system version, the phone language and, when known, the GPS country code.
        CheckBleVersionRequest checkBleVersionRequest = new CheckBleVersionRequest();
        checkBleVersionRequest.setAppkey("YOUR_APP_KEY");
        checkBleVersionRequest.setBtname(SPDao.getInstance().getLastConnectBleProductName());
        // An empty system version leaves the version name unset rather than sending an empty
        // value.
        String systemVersion = queryDeviceInfoDao().getSystemVersion();
        if (!TextUtils.isEmpty(systemVersion)) {
            checkBleVersionRequest.setVersionname(systemVersion);
        }
        checkBleVersionRequest.setMac(SPDao.getInstance().getLastConnectBleMac());

        checkBleVersionRequest.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        CurrentGpsInfoBean currentGpsInfoBean = GpsUtils.getCurrentGpsInfo();
        // The country code is optional: with no GPS info or an empty code, the ISO field stays
        // unset.
        if (currentGpsInfoBean != null && !TextUtils.isEmpty(currentGpsInfoBean.getCountryCode())) {
            checkBleVersionRequest.setIsocode(currentGpsInfoBean.getCountryCode());
        }
        UteLog.d("请求获取固件版本返回 request = " + new Gson().toJson(checkBleVersionRequest));
        ((MainDeviceModel) mModel).checkBleVersion(checkBleVersionRequest, mCompositeDisposable, new BaseDisposableObserver<CheckBleVersionResult>() {
            @Override
            public void onNext(CheckBleVersionResult checkBleVersionResult) {
                UteLog.d("获取固件版本返回onNext2 = " + new Gson().toJson(checkBleVersionResult));
                mView.dismissCheckBleVersionLoading();
                // The result is cached before any branching because notifyNewVersion reads it back
                // from SPDao instead of taking it as a parameter. The view is told true here even
                // when the flag reports no update.
                SPDao.getInstance().setBleVersionResult(checkBleVersionResult);
                mView.checkBleVersionResult(true, checkBleVersionResult);
                // Only a positive flag with a non-forced update continues. For example, flag 1
                // with forceupdate "1" returns here, and a null result or flag 0 returns in the
                // else branch.
                if (checkBleVersionResult != null && checkBleVersionResult.getFlag() > 0) {
                    if (checkBleVersionResult.getForceupdate().equals("1")) {
                        UteLog.d("forceUpdate return");
                        return;
                    }
                } else {
                    return;
                }

                // This point is reached only with a positive flag, so the push depends on the
                // platform test alone. For example, JX true and JL false notifies, while JL true
                // with the JL-only OTA setting on skips it.
                if (checkBleVersionResult != null && checkBleVersionResult.getFlag() > 0) {
                    if (DevicePlatform.getInstance().isJXPlatform() &&
                            !(DevicePlatform.getInstance().isJLPlatform() && SPDao.getInstance().getOnlyJLoTAUuid())
                    ) {
                        // 通知版本上新
                        notifyNewVersion();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                UteLog.d("获取固件版本 onError = " + e.toString());
                mView.dismissCheckBleVersionLoading();
                // Failure reports false with no result, so the view can tell it apart from a
                // completed check.
                mView.checkBleVersionResult(false, null);
            }
        });
    }


    /**
     * 获取闹钟数量
     */
    public long getAlarmCount() {
        return mModel.getAlarmCount();
    }

    /**
     * 通知版本上新
     */
    private void notifyNewVersion() {
        // The watch is told about new firmware only at 40 percent battery or more; for example, 39
        // returns here and 40 continues.
        if (queryBatteryInfoDao().getPercents() < 40) {
            UteLog.i("电量太低，不予提示");
            return;
        }
        CheckBleVersionResult checkBleVersionResult = SPDao.getInstance().getBleVersionResult();
        // The version pushed to the watch is the cached product name followed by the version name,
        // taken from the result saved in checkBleVersion.
        String versionNumber = checkBleVersionResult.getBtname() + checkBleVersionResult.getVersionname();
        VersionConfig versionConfig = new VersionConfig();
        if (!TextUtils.isEmpty(versionNumber)) {
            versionConfig.setVersionNumber(versionNumber);
            ((MainDeviceModel) mModel).notifyNewVersion(versionConfig, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
                // The watch's reply is not passed to the view.
                @Override
                public void onNext(Response<?> flag) {

                }
            });
        }
    }

    public void restAPPData() {
        mModel.restAPPData();
    }

    /**
     * 获取该项目手表的实物图
     */
    public void getActualWatchPicture() {
        // Identifies the watch by product name, screen type and resolution, taken from the stored
        // watch face parameters.
        GetActualWatchPictureRequest request = new GetActualWatchPictureRequest();
        request.setAppkey("YOUR_APP_KEY");
        request.setBtname(SPDao.getInstance().getLastConnectBleProductName());
        WatchFaceParamsDao watchFaceParamsDao = queryWatchFaceParamsDao();
        request.setScreenType(String.valueOf(watchFaceParamsDao.getScreenType()));
        // Resolution is sent as width*height; for example, 240 and 280 become "240*280".
        request.setDpi(watchFaceParamsDao.getWidth() + "*" + watchFaceParamsDao.getHeight());
        UteLog.d("获取该项目手表的实物图 request = " + new Gson().toJson(request));
        ((MainDeviceModel) mModel).getActualWatchPicture(request, mCompositeDisposable, new BaseDisposableObserver<GetActualWatchPictureResult>() {
            @Override
            public void onNext(GetActualWatchPictureResult result) {
                UteLog.d("获取该项目手表的实物图 onNext2 = " + new Gson().toJson(result));
                // A positive flag counts as success: the result is cached in SPDao and the view is
                // notified before the device info is saved.
                if (result.getFlag() > 0) {
                    SPDao.getInstance().setActualWatchPictureResult(result);
                    mView.getActualWatchPictureResult(true, result);

                                    // Saves the same product name, screen type and resolution that
                                    // were sent, paired with the preview returned by the server.
                                    mModel.saveDeviceInfo(request.getBtname(),request.getScreenType(),request.getDpi(),result.getPreview());

                } else {
                    // A non-positive flag still passes the result so the view can read its fields,
                    // whereas onError passes null.
                    mView.getActualWatchPictureResult(false, result);
                }
            }

            @Override
            public void onError(Throwable e) {
                UteLog.d("获取该项目手表的实物图 onError = " + e.toString());
                mView.getActualWatchPictureResult(false, null);
            }
        });
    }


    /**
     * 上传记录
     */
    public void uploadUnbindDeviceInfo() {
        // Reporting is delegated to the shared DeviceBindReportUtils instance, and this presenter
        // does not observe its outcome.
        DeviceBindReportUtils.getInstance().uploadUnbindDeviceInfo();
    }

    /**
     * Makes the same model call as disconnect.
     */
    public void disconnectDevice() {
        mModel.disconnect();
    }

    /**
     * Asks the model to remove the bond with argument 1 and ignores the response.
     */
    public void removeBondDevice() {

                ((MainDeviceModel) mModel).removeBondDevice(1,mCompositeDisposable,new BaseDisposableObserver<Response<?>>(){

                    @Override
                    public void onNext(Response<?> response) {

                    }
                });

    }
}
