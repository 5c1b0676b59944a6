/*
 * Checks the server for a newer firmware for the last connected watch, downloads the image, and
 * runs the OTA routine that matches the device platform (ZK, RK, JL, Acts, or a header-and-prepare
 * handshake for the rest). Network and SDK callbacks are funnelled into onOtaProgress,
 * onOtaSuccess and onOtaError, which share the progress, flags and error code stored in fields.
 * Results that reach the view are posted through a main-looper Handler, so view calls run on the
 * UI thread. The order matters: checkBleVersion stores the server result, downloadBleImage
 * prepares RK and starts the download, and the platform routine then runs from the handler. After
 * an attempt, uploadOtaState reports the outcome using the URL, download flag, version and error
 * code left by the earlier steps.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.OnDownloadListener;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.utils.DfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.entity.sport.CurrentGpsInfoBean;
import com.yc.gloryfitpro.jlota.JLOtaUtil;
import com.yc.gloryfitpro.listener.BleOTAListener;
import com.yc.gloryfitpro.listener.JLOTAListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.BleUpdateModel;
import com.yc.gloryfitpro.net.entity.request.CheckBleVersionRequest;
import com.yc.gloryfitpro.net.entity.request.upload.OtaStateRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.BleUpdateView;
import com.yc.gloryfitpro.utils.ActsOtaUtil;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.RkOtaUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.gpsstatus.GpsUtils;
import com.yc.gloryfitpro.utils.zkota.ZkOtaUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.ble.open.UteBleClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 固件升级界面
 */

public class BleUpdatePresenter extends BasePresenter<BleUpdateModel, BleUpdateView> {

    /*** 打印类TAG*/
    private static final String TAG = "BleUpdatePresenter--";

    /**
     * Set to 1 when a download starts and to 2 on download failure, OTA success or OTA error;
     * nothing here sets it back to 0.
     */
    private int updateState ;//0-初始化、1:更新中、2:更新完成
    /**
     * Static, so one value is shared across all presenter instances; only RK progress sets it
     * true, and success or error clears it.
     */
    public static boolean isUpdating = false;// 是否正在升级
    /**
     * Kept from downloadBleImage so the Acts routine and prepareUpgrade can apply the
     * manual-update version handling.
     */
    private boolean isManualUpdate = false;
    /**
     * The "what" codes understood by mHandler; each background callback wraps its data in one of
     * them.
     */
    private final int START_OTA_MSG = 1;
    private final int ON_DOWNLOADING_MSG = 2;
    private final int ON_DOWNLOADING_FAIL_MSG = 3;
    private final int OTA_TIMEOUT_MSG = 4;
    private final int OTA_RECONNECT_MSG = 5;
    private final int OTA_SUCCESS_MSG = 6;
    private final int OTA_ERROR_MSG = 7;
    /**
     * Last progress forwarded to the view; -1 means none yet, and 100 is used to treat a later RK
     * error as success.
     */
    private int mLastProgress = -1;


    /**
     * Downloaded image, kept so the RK prepared-state callback can start the transfer when the
     * device info arrives after the file.
     */
    private File mOtaFile;

    private RkOtaUtil mRkOtaUtil;
    private GattDfuAdapter mGattDfuAdapter = null;
    /**
     * Filled only when the RK adapter reports state 527; startRkOta does nothing while it is null.
     */
    private OtaDeviceInfo mOtaDeviceInfo;
    /**
     * Guards against starting the RK transfer twice, since both startRkOta and the prepared-state
     * callback may try; reset on success and error.
     */
    private boolean isStartRkOtaProcedure = false;

    /**
     * Download outcome and URL, read later by uploadOtaState for the report.
     */
    private boolean downloadSuccess = false;
    private String downloadUrl = "";
    /**
     * Server btname plus versionname from the last successful check, reported as the version after
     * upgrade.
     */
    private String newVersion = "";


    /**
     * Last error passed to onOtaError, -1 until then; getErrorCode turns it into the upload note.
     */
    private int errorCode = -1;

    private JLOtaUtil mJLOtaUtil;

    public BleUpdatePresenter(BleUpdateModel model, BleUpdateView rootView) {
        super(model, rootView);
    }


    /**
     * Bound to the main looper, so downloader and SDK callbacks that post here reach the view on
     * the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_OTA_MSG) {
                File data = (File) msg.obj;
                mView.onDownloadSuccess(data);
                UteLog.i(TAG, " onDownloadSuccess2  threadId =" + Thread.currentThread().getId());
                // Stored before dispatch so the RK callback can still find the file if the device
                // becomes prepared later.
                mOtaFile = data;
                if (DevicePlatform.getInstance().isZKPlatform()) {
                    startZkOta(data.getAbsolutePath());
                } else if (DevicePlatform.getInstance().isRKPlatform()) {
                    startOta(data);
                } else if (DevicePlatform.getInstance().isJLPlatform()) {
                    startJlOta(data);
                } else { // 其它平台，需要先校验升级后的版本号
                    getPackageHeader(data);
                }
            } else if (msg.what == ON_DOWNLOADING_MSG) {
                mView.onDownloading(msg.arg1);
            } else if (msg.what == ON_DOWNLOADING_FAIL_MSG) {
                setUpdateState(2);
                mView.onDownloadFailed((Exception) msg.obj);
            } else if (msg.what == OTA_TIMEOUT_MSG) {
                // Posted by startOta with a delay; onOtaSuccess and onOtaError remove it, so it
                // only fires when neither arrives in time.
                onOtaError(0, "Time out!");
            } else if (msg.what == OTA_RECONNECT_MSG) {
                UteLog.i(TAG, "onOtaSuccess-- 发起重连");
                reConnectDevice(); // 重连
            } else if (msg.what == OTA_ERROR_MSG) {
                // onOtaError stores the code as a boxed Integer in obj, so the cast unboxes it.
                int code = (int) msg.obj;
                mView.onError(code, "");
            } else if (msg.what == OTA_SUCCESS_MSG) {
                mView.onOtaStatus(3);
            }
        }
    };

    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    /**
     * 结束订阅
     */
    @Override
    public void unSubscribe() {
        // Disposes the pending check, header, prepare and upload requests that were added to the
        // composite.
        mCompositeDisposable.clear();
    }

    /**
     * 移除超时消息
     */
    public void removeTimeOutMessages() {
        // Must run on every terminal outcome, or a late timeout would report an error after a
        // finished upgrade.
        mHandler.removeMessages(OTA_TIMEOUT_MSG);
    }

    public DeviceInfoDao queryDeviceInfoDao() {
        return mModel.queryDeviceInfoDao();
    }

    public BatteryInfoDao queryBatteryInfoDao() {
        return mModel.queryBatteryInfoDao();
    }



    /**
     * The timeout is scheduled before the transfer starts and scales with file size: a 6 MB image
     * gets 15 minutes, a 3 MB one 5 minutes.
     */
    private void startOta(File file) {
        UteLog.i(TAG, "startOta");
        int millis;
        if (isLargeFile(file)) {
            millis = 15 * 60 * 1000;
        } else {
            millis = 5 * 60 * 1000;
        }
        mHandler.sendEmptyMessageDelayed(OTA_TIMEOUT_MSG, millis);
        mView.onOtaStatus(1);
        // Reset so the first progress value of this run is always forwarded, even if it equals the
        // last value of an earlier run.
        mLastProgress = -1;
        // JX-RK devices report RK but use the Acts routine, which is why they are excluded here.
        if (DevicePlatform.getInstance().isRKPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
            startRkOta(file);
        } else {
            startActsOta(file);
        }
    }
    /**
     * Shared completion path for every platform listener; clears the in-progress flags and the
     * timeout before telling the view.
     */
    private void onOtaSuccess() {
        UteLog.i(TAG, "onOtaSuccess--");
        isStartRkOtaProcedure = false;
        isUpdating = false;
        setUpdateState(2);
        removeTimeOutMessages();
        mHandler.sendEmptyMessage(OTA_SUCCESS_MSG);

        UteLog.e(TAG, "不延时 isRKPlatform =  " + DevicePlatform.getInstance().isRKPlatform() + ",isJLPlatform = " +
                DevicePlatform.getInstance().isJLPlatform());
        // Only RK and JL schedule a reconnect to the last MAC; the wait is 5 s, or 25 s when the
        // platform also reports ZK.
        if (DevicePlatform.getInstance().isRKPlatform()
                || DevicePlatform.getInstance().isJLPlatform()) {
            int delay = 5 * 1000;
            if (DevicePlatform.getInstance().isZKPlatform()){
                delay = 25*1000;
            }
            mHandler.sendEmptyMessageDelayed(OTA_RECONNECT_MSG, delay);
        } else {
            UteLog.e(TAG, "不延时 5秒 ");
        }
    }

    /**
     * Shared failure path; it records the code for the later upload note, clears flags and the
     * timeout, then posts the code to the view.
     */
    private void onOtaError(int errorCode, String msg) {
        UteLog.e(TAG, "onOtaError--" + errorCode + ",msg=" + msg);
        this.errorCode = errorCode;
        isStartRkOtaProcedure = false;
        isUpdating = false;
        setUpdateState(2);
        removeTimeOutMessages();
        Message message = new Message();
        message.what = OTA_ERROR_MSG;
        message.obj = errorCode;
        mHandler.sendMessage(message);

        // Only JX and JX-RK platforms have a cancel action; on others this call does nothing.
        cancelOTA();
    }
    private void onOtaProgress(int type, int progress) {
        // Filters repeated values so the view and log see each percentage once; for example, 40,
        // 40, 41 becomes 40, 41.
        if (mLastProgress != progress) {
            UteLog.i(TAG, "BleOTAListener onProgress progress = " +
                    progress + ",threadId =" + Thread.currentThread().getId());
            mView.onProgress(type, progress);
            mLastProgress = progress;
        }
    }

    /**
     * 部分平台取消OTA升级
     */
    private void cancelOTA() {
        if (DevicePlatform.getInstance().isJXPlatform()
                || DevicePlatform.getInstance().isJXRkPlatform()) {
            // The Acts helper is a singleton, so this cancels whatever transfer it is running.
            ActsOtaUtil.getInstance(MyApplication.getMyApp()).cancelOTA();
        }
    }

    /**
     * 注册广播来源
     */
    public void registerBroadcastReceiver() {
        // Must be called before an Acts OTA on JX or JX-RK so the helper receives its broadcasts;
        // other platforms skip it.
        if (DevicePlatform.getInstance().isJXPlatform()
                || DevicePlatform.getInstance().isJXRkPlatform()) {
            ActsOtaUtil.getInstance(MyApplication.getMyApp()).registerBroadcastReceiver();
        }
    }

    /**
     * 解除注册广播来源，RK平台则中止升级
     */
    public void unregisterBroadcastReceiver() {
        // JX and JX-RK only release the receiver; other platforms abort an RK transfer if RK was
        // set up by initRkConfig.
        if (DevicePlatform.getInstance().isJXPlatform()
                || DevicePlatform.getInstance().isJXRkPlatform()) {
            ActsOtaUtil.getInstance(MyApplication.getMyApp()).unregisterBroadcastReceiver();
        } else {
            if (mRkOtaUtil != null) {
                mRkOtaUtil.abortOta();
            }
        }
    }

    /**
     * 更新升级失败状态
     */
    public void updateFailState() {
        // Only JX forwards the failed state to the Acts helper; JL and all other platforms do
        // nothing.
        if (DevicePlatform.getInstance().isJLPlatform()) {
            // 杰理平台不处理
        } else {
            if (DevicePlatform.getInstance().isJXPlatform()) {
                ActsOtaUtil.getInstance(MyApplication.getMyApp()).updateFailState();
            }
        }
    }


    private void reConnectDevice() {
        // Reconnects to the MAC saved in SPDao as the last connected device.
        mModel.connect(SPDao.getInstance().getLastConnectBleMac());
    }

    /**
     * 最后一次的进度是否为100进度
     *
     * @return true 100%
     */
    public boolean lastProgressIs100() {
        // True only when the last forwarded progress was exactly 100, which onOtaProgress sets
        // from listener values.
        UteLog.i(TAG, "mLastProgress  = " + mLastProgress);
        return mLastProgress == 100;
    }


    /**
     * 判断是否是大文件
     *
     * @param file file
     * @return 大于5M返回true
     */
    private boolean isLargeFile(File file) {
        // A missing file or a read failure leaves the size at 0, so it counts as small and gets
        // the shorter timeout.
        float fileSize = 0;
        long available = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                available = fis.available();
                // available() bytes converted to MiB; for example, 6291456 bytes gives 6.0, which
                // is above the 5 threshold.
                fileSize = available / 1048576.0f;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        boolean isLargeFile = false;
        if (fileSize > 5) {
            isLargeFile = true;
        }
        UteLog.i(TAG, "isLargeFile = " + available + "," + fileSize);
        return isLargeFile;
    }

    /**
     * 检测固件升级
     */
    public void checkBleVersion(boolean isManualUpdate) {
        // The loading indicator is dismissed in both onNext and onError, so it never stays up
        // after a reply.
        mView.showCheckBleVersionLoading();
        CheckBleVersionRequest checkBleVersionRequest = new CheckBleVersionRequest();
        checkBleVersionRequest.setAppkey("YOUR_APP_KEY");
        checkBleVersionRequest.setBtname(SPDao.getInstance().getLastConnectBleProductName());
        String systemVersion = queryDeviceInfoDao().getSystemVersion();
        UteLog.d(TAG, "systemVersion = " + systemVersion);
        if (!TextUtils.isEmpty(systemVersion)) {
            // For a manual update, the request carries the device version lowered by one, so
            // V000123 is sent as V000122.
            checkBleVersionRequest.setVersionname(isManualUpdate ? versionMinus(systemVersion) : systemVersion);
        }
        checkBleVersionRequest.setMac(SPDao.getInstance().getLastConnectBleMac());
        checkBleVersionRequest.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());


        CurrentGpsInfoBean gpsInfoBean = GpsUtils.getCurrentGpsInfo();
        // The country code is added only when a GPS fix with a non-empty code exists.
        if (gpsInfoBean != null && !TextUtils.isEmpty(gpsInfoBean.getCountryCode())) {
            checkBleVersionRequest.setIsocode(gpsInfoBean.getCountryCode());
        }
        UteLog.d(TAG, "请求获取固件版本返回 request = " + new Gson().toJson(checkBleVersionRequest));
        mModel.checkBleVersion(checkBleVersionRequest, mCompositeDisposable, new BaseDisposableObserver<CheckBleVersionResult>() {
            @Override
            public void onNext(CheckBleVersionResult result) {
                UteLog.d(TAG, "获取固件版本返回onNext2 = " + new Gson().toJson(result));
                mView.dismissCheckBleVersionLoading();
                // Saved so getPackageHeader can read the target version after the download,
                // without keeping the result in a field.
                SPDao.getInstance().setBleVersionResult(result);
                mView.checkBleVersionResult(true, result);

                // Kept for uploadOtaState; a failed check leaves the previous value.
                newVersion = result.getBtname()+result.getVersionname();
            }

            @Override
            public void onError(Throwable e) {
                UteLog.d(TAG, "获取固件版本 onError = " + e.toString());

                mView.dismissCheckBleVersionLoading();
                mView.checkBleVersionResult(false, null);
            }
        });
    }

    /**
     * 根据URL下载文件
     */
    public void downloadBleImage(String downloadUrl, boolean isManualUpdate) {
        // Stored for the status upload, which reports the image URL whatever the outcome.
        this.downloadUrl = downloadUrl;

        this.isManualUpdate = isManualUpdate;
        // Registers the RK callback before the download so the prepared-state event can arrive
        // before the file does.
        initRkConfig();
        setUpdateState(1);
        String otaDirectory = MyApplication.getContext().getExternalCacheDir() + "/ota";
        String defaultFileName = DevicePlatform.getInstance().isJLPlatform()? "otaFile.ufw":"otaFile.bin";
                // Any URL containing "zip" is saved as otaFile.zip; otherwise JL gets otaFile.ufw
                // and the rest otaFile.bin, all in the external cache ota folder.
                String fileName = downloadUrl.contains("zip")? "otaFile.zip":defaultFileName;
        HttpRequest.DOWNLOAD(MyApplication.getContext(), downloadUrl, new File(otaDirectory, fileName), new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                UteLog.i(TAG, " onDownloadSuccess1  threadId =" + Thread.currentThread().getId());
                Message message = new Message();
                message.what = START_OTA_MSG;
                message.obj = file;
                // Posts the file to mHandler rather than starting OTA here, so the platform
                // routine and view run on the main thread.
                mHandler.sendMessage(message);

                downloadSuccess = true;
            }

            @Override
            public void onDownloading(int progress) {
                Message message = new Message();
                message.what = ON_DOWNLOADING_MSG;
                // Progress travels in arg1, so no object is allocated per update.
                message.arg1 = progress;
                mHandler.sendMessage(message);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Message message = new Message();
                message.what = ON_DOWNLOADING_FAIL_MSG;
                message.obj = e;
                mHandler.sendMessage(message);

                downloadSuccess = false;
            }
        });
    }


    /**
     * 启动 Acts OTA 升级
     */
    private void startActsOta(File file) {
        // The Acts helper reports back through mBleOTAListener and also gets the manual-update
        // flag.
        ActsOtaUtil.getInstance(MyApplication.getMyApp())
                .startOTA(file, mBleOTAListener,isManualUpdate);
    }

    /**
     * 获取包头
     *
     * @param file file
     */
    private void getPackageHeader(final File file) {
        UteLog.d(TAG, "拿到升级文件，读取头文件信息 file=" + file);
        // Reads the image header first; the version passed on comes from the saved server result,
        // not from the header.
        mModel.getPackageHeader(file, mCompositeDisposable, new BaseDisposableObserver<PackageHeader>() {
            @Override
            public void onNext(PackageHeader packageHeader) {
                packageHeader.getVersionName();
                CheckBleVersionResult bleVersionResult = SPDao.getInstance().getBleVersionResult();
                String newVersion = bleVersionResult.getBtname() + bleVersionResult.getVersionname();
                prepareUpgrade(newVersion, file);
            }
        });
    }

    /**
     * 请求升级
     *
     * @param versionName 版本号
     * @param file        升级文件
     */
    private void prepareUpgrade(String versionName, final File file) {
        UteLog.d(TAG, "拿到版本号，请求升级=" + versionName);
        UpgradeConfig upgradeConfig = new UpgradeConfig();
        if (!TextUtils.isEmpty(versionName)) {
            UteLog.i(TAG, "isManualUpdate =" + isManualUpdate + ",versionName=" + versionName);
            // For a manual update the version is raised by one, so V000122 becomes V000123,
            // undoing the drop in checkBleVersion.
            upgradeConfig.setVersion(isManualUpdate ? versionAdd(versionName) : versionName);
        } else {
            onOtaError(1, "prepare version name null");
        }
        mModel.prepareUpgrade(upgradeConfig, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                int code = response.getErrorCode();
                // Only error code 100000 starts the transfer; any other code ends the attempt
                // through onOtaError with that code.
                if (code == 100000) {
                    startOta(file);
                } else {
                    onOtaError(code, "prepare fail");
                }
            }
        });

    }

    /**
     * Acts 平台升级监听
     */
    private BleOTAListener mBleOTAListener = new BleOTAListener() {
        @Override
        public void onOtaStatus(int status) {
            UteLog.i(TAG, "BleOTAListener onStatus state = " + status + ",threadId =" + Thread.currentThread().getId());
            // Acts states other than 0, 4 and 5 are ignored; 4 only switches the view to status 2.
            switch (status) {
                case 0:
                    UteLog.i(TAG, "OTA status---未知");
                    onOTAError(0, "STATE_UNKNOWN");
                    break;
                case 4:
                    mView.onOtaStatus(2);
                    break;
                case 5:
                    UteLog.i(TAG, "OTA status---升级完成");
                    onOtaSuccess();
                    break;
            }
        }

        @Override
        public void onOTAProgress(int progress) {
            onOtaProgress(1, progress);
        }

        @Override
        public void onOTAError(int errCode, String errMsg) {
            UteLog.i(TAG, "BleOTAListener onError errCode = " + errCode + ",errMsg =" +
                    errMsg + ",threadId =" + Thread.currentThread().getId());
            onOtaError(errCode, errMsg);
        }
    };

    /**
     * 启动 ZK 平台 OTA 升级
     */
    private void startZkOta(String filePath) {
        ZkOtaUtil.getInstance(MyApplication.getContext())
                .startOTA(filePath, mBleOTAListenerZk);
    }

    /**
     * ZK 平台 OTA 回调
     */
    private BleOTAListener mBleOTAListenerZk = new BleOTAListener() {
        @Override
        public void onOtaStatus(int state) {
            UteLog.i("ZK--onOtaStatus=" + state);
            // Only state 4 counts as completion on ZK, and the ZK helper is closed after both
            // success and error.
            if (state == 4) {
                UteLog.i("ZK OTA ---升级完成");
                onOtaSuccess();
                ZkOtaUtil.getInstance(MyApplication.getContext()).close();
            }
        }

        @Override
        public void onOTAProgress(int progress) {
            onOtaProgress(1, progress);
        }

        @Override
        public void onOTAError(int errCode, String errMsg) {
            UteLog.i("ZK--onOTAError=" + errCode + ",errMsg=" + errMsg);
            onOtaError(errCode, errMsg);
            ZkOtaUtil.getInstance(MyApplication.getContext()).close();
        }
    };

    /**
     * 初始化配置
     */
    private void initRkConfig() {
        // Only plain RK devices need the GATT DFU adapter; JX-RK and ZK use other helpers.
        if (DevicePlatform.getInstance().isRKPlatform()
                && !DevicePlatform.getInstance().isJXRkPlatform()
                && !DevicePlatform.getInstance().isZKPlatform()) {
            mRkOtaUtil = RkOtaUtil.getInstance();
            mGattDfuAdapter = mRkOtaUtil.getGattDfuAdapter();
            // Registers mDfuHelperCallback, which supplies mOtaDeviceInfo and drives the RK
            // success and error paths.
            mGattDfuAdapter.initialize(mDfuHelperCallback);
        }
    }

    /**
     * 启动 RK OTA 升级
     *
     * @param file file
     */
    private void startRkOta(File file) {
        UteLog.i(TAG, "startRkOta isStartRkOtaProcedure =" +
                isStartRkOtaProcedure + ",mOtaDeviceInfo=" + mOtaDeviceInfo);
        // Without device info the start waits for state 527 in the callback, which then uses
        // mOtaFile.
        if (mOtaDeviceInfo != null) {
            if (!isStartRkOtaProcedure) {
                // The flag takes the helper's return value, so a refused start leaves it false and
                // lets the callback try again.
                isStartRkOtaProcedure = mRkOtaUtil.startOta(file.getPath(), mOtaDeviceInfo);
            }
        }
    }

    /**
     * RK OTA 回调
     */
    private final DfuAdapter.DfuHelperCallback mDfuHelperCallback = new DfuAdapter.DfuHelperCallback() {
        @Override
        public void onStateChanged(int state) {
            super.onStateChanged(state);
            UteLog.i(TAG, "onStateChanged state =" + state);
            // State 527 supplies the device info; if the image is already downloaded and no
            // transfer is running, the transfer starts here.
            if (state == 527) {
                mOtaDeviceInfo = mGattDfuAdapter.getOtaDeviceInfo();
                UteLog.i(TAG, "STATE_PREPARED isStartRkOtaProcedure =" +
                        isStartRkOtaProcedure + ",mOtaDeviceInfo=" + mOtaDeviceInfo);
                if (!isStartRkOtaProcedure && mOtaFile != null) {
                    isStartRkOtaProcedure = mRkOtaUtil.startOta(mOtaFile.getPath(), mOtaDeviceInfo);
                }
            } else if (state == 258) {
                // State 258 asks the RK helper to connect; states 4097 and 4098 are only logged.
                mRkOtaUtil.rkConnectDevice();
            } else if (state == 4097
                    || state == 4098) {
                UteLog.i(TAG, "RTK 断开连接");
            }
        }

        @Override
        public void onError(int type, int code) {
            super.onError(type, code);
            UteLog.i(TAG, "onError type =" + type + ",code =" + code);
            // An error that arrives after progress has reached 100 is treated as completion
            // instead of failure.
            if (mLastProgress == 100) {
                onOtaSuccess();
            } else {
                onOtaError(code, String.valueOf(type));
            }
        }

        @Override
        public void onProcessStateChanged(int state) {
            super.onProcessStateChanged(state);
            UteLog.i(TAG, "onProcessStateChanged state=" + state);
            if (state == 258) {
                onOtaSuccess();
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo progressInfo) {
            super.onProgressChanged(progressInfo);
            // Clamped so the view never gets more than 100, which also keeps the 100 check in
            // onError reachable.
            int progress = Math.min(progressInfo.getProgress(), 100);
            isUpdating = true;
            onOtaProgress(1, progress);
        }
    };

    /**
     * 启动 杰理OTA 升级
     *
     * @param file file
     */
    private void startJlOta(File file) {
        // Creates a new helper on each run; the SPDao flag and the client's JL upgrade flag are
        // set before the listener and connection call.
        mJLOtaUtil = new JLOtaUtil();
        mJLOtaUtil.initOTA(file.getAbsolutePath());
        SPDao.getInstance().setJlOtaing(true);
        UteBleClient.getUteBleClient().getUteBleConnection().isJLUpgrade(true);
        mJLOtaUtil.setJLOTAListener(mJLOTAListener);
        mJLOtaUtil.myOnBtDeviceConnection(2);
        mView.onOtaStatus(1);
    }

    private final JLOTAListener mJLOTAListener = new JLOTAListener() {
        @Override
        public void onNeedReconnect(String address, boolean needCancelConnect) {

        }

        @Override
        public void onProgress(int type, float progress) {
            // Progress type 0 shows view status 4, any other type status 2; the value is truncated
            // to an int before deduplication.
            if (type == 0) {
                mView.onOtaStatus(4);
            } else {
                mView.onOtaStatus(2);
            }
            onOtaProgress(type, (int) progress);
        }

        @Override
        public void onStartOTA() {
        }

        @Override
        public void onStopOTA() {
            // A stop counts as success; the helper is then finished whether the run succeeded, was
            // cancelled or failed.
            onOtaSuccess();
            if (mJLOtaUtil != null) {
                mJLOtaUtil.OtaFinish();
            }
        }

        @Override
        public void onCancelOTA() {
            // Cancel and error both use code -1, which getErrorCode maps to the unknown-error
            // text.
            onOtaError(-1, "");
            if (mJLOtaUtil != null) {
                mJLOtaUtil.OtaFinish();
            }
        }

        @Override
        public void onError(BaseError e) {
            onOtaError(-1, "");
            if (mJLOtaUtil != null) {
                mJLOtaUtil.OtaFinish();
            }
        }
    };




    /**
     * 版本号自减-只处理带V的、且版本号是纯数字、且版本号为6位的
     *
     * @param version 版本号
     * @return 自减后的版本号，不带V时返回空字符串
     */
    private String versionMinus(String version) {
        String suffix = "", results = "";
        // Splits at the first V: for XYZV000123 the prefix is XYZV and 000123 becomes 000122,
        // padded back to six digits.
        if (version.contains("V")) {
            suffix = version.substring(0, version.indexOf("V") + 1);
            results = version.substring(version.indexOf("V") + 1);
            // Text after V that is not six numeric digits is returned as it is, with the prefix.
            if (Utils.isNumeric(results) && results.length() == 6) {
                int newVersion = Integer.parseInt(results) - 1;
                results = String.format("%06d", newVersion);
            }
        }
        return suffix + results;
    }
    /**
     * 版本号自增-只处理带V的、且版本号是纯数字、且版本号为6位的
     *
     * @param version 版本号
     * @return 自增后的版本号，不带V时返回空字符串
     */
    private String versionAdd(String version) {
        String suffix = "", results = "";
        if (version.contains("V")) {
            suffix = version.substring(0, version.indexOf("V") + 1);
            results = version.substring(version.indexOf("V") + 1);
            // Same split as versionMinus: for XYZV000122 the six digits become 000123.
            if (Utils.isNumeric(results) && results.length() == 6) {
                int newVersion = Integer.parseInt(results) + 1;
                results = String.format("%06d", newVersion);
            }
        }
        return suffix + results;
    }

    // 向服务器上传升级后状态
    public void uploadOtaState(int status) {
        // Only statuses 7 and 8 are reported: 8 is sent as 0 with an error note, and 7 is sent as
        // 1; other statuses send nothing.
        if (status == 7
                || status == 8) {
            int results = status == 8?0:1;

            // The before-version is read from the device info at upload time, paired with
            // newVersion from the last server check.
            String systemVersion = queryDeviceInfoDao().getSystemVersion();
            UteLog.d(TAG, "systemVersion = " + systemVersion);
            OtaStateRequest otaStateRequest = new OtaStateRequest();
            otaStateRequest.setAppkey("YOUR_APP_KEY");
            otaStateRequest.setBtname(SPDao.getInstance().getLastConnectBleProductName());
            otaStateRequest.setPackageX(MyApplication.getMyApp().getPackageName());
            otaStateRequest.setType("1");
            otaStateRequest.setVersionBefore(systemVersion);
            otaStateRequest.setVersionAfter(newVersion);
            otaStateRequest.setMac(SPDao.getInstance().getLastConnectBleMac());
            otaStateRequest.setStatus(String.valueOf(results));
            otaStateRequest.setTime(CalendarUtil.getCalendar3(0));
            otaStateRequest.setBinUrl(downloadUrl);
            // Reported as 1 or 0 from the last download callback.
            otaStateRequest.setDownloadBinStatus(String.valueOf(downloadSuccess?1:0));
            otaStateRequest.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
            if (status == 8){
                otaStateRequest.setNote(getErrorCode());
            }
            CurrentGpsInfoBean gpsInfoBean = GpsUtils.getCurrentGpsInfo();
            if (gpsInfoBean != null && !TextUtils.isEmpty(gpsInfoBean.getCountryCode())){
                otaStateRequest.setIsocode(gpsInfoBean.getCountryCode());
            }
            UteLog.d(TAG, "otaStateRequest=" + new Gson().toJson(otaStateRequest));
            mModel.otaState(otaStateRequest, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
                @Override
                public void onNext(BaseResultBean result) {
                    UteLog.d(TAG, "otaState result=" + result.toString());
                }
            });
        }
    }

    private String getErrorCode(){
        String errorString = "";
        // Codes without a case get empty text; for example, code 5 gives "CODE:5。" and 109002
        // gives the code followed by the 40% battery message.
        switch (errorCode){
            case -1:
                errorString = StringUtil.getInstance().getStringResources(R.string.net_error_message_code_unknown); // 未知错误
                break;
            case -802:
                errorString = StringUtil.getInstance().getStringResources(R.string.ota_error_version_lower); // 版本号过低
                break;
            case -803:
                errorString = StringUtil.getInstance().getStringResources(R.string.ota_error_device_temperature_high); // 设备温度过高，不能升级
                break;
            case 109002:
                errorString = String.format(StringUtil.getInstance().getStringResources(R.string.device_ota_battery_poor_tip),"40%"); // 电量低于40% ，不能升级
                break;
        }
        return "CODE:"+errorCode+"。"+errorString;
    }

    @Override
    public void subscribe() {
    }
}
