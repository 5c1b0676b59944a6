/*
 * Runs a firmware over-the-air upgrade on the connected BLE device. startOTA picks the firmware
 * file, pulling it out of a zip if needed. It then switches the shared BLE connection into upgrade
 * mode, builds an IBluzDevice and OTAManager, and on a worker thread attaches them to the app's
 * existing GATT connection. After the service connects, the MTU is set and a delayed PREPARE_MSG
 * calls prepare. A PREPARED status starts upgrade one second later, and TRANSFERRED schedules
 * releaseOTA. Status, progress and errors reach BleOTAListener through a main-looper Handler, and
 * releaseOTA undoes the setup on completion, SDK errors, unknown status, cancel, connect failure
 * or Bluetooth turning off.
 */
package com.yc.gloryfitpro.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.actions.aticonsota.OTAManager;
import com.actions.aticonsota.OtaStatus;
import com.actions.ibluz.device.bluzdevice.BluzDeviceBle;
import com.actions.ibluz.factory.BluzDeviceFactory;
import com.actions.ibluz.factory.IBluzDevice;
import com.actions.ibluz.util.RemoteStatus;
import com.yc.gloryfitpro.base.NadalSdkComponentImp;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.listener.BleOTAListener;
import com.yc.gloryfitpro.listener.DeviceListenerManager;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * OTA升级工具
 */


public class ActsOtaUtil {

    private String TAG = "ActsOtaUtil---";

    /**
     * Handler message codes; the switch in mHandler matches on the literal values 1 to 5, so
     * changing a value here without changing the matching case breaks that path.
     */
    private final static int RELEASE_OTA_MSG = 1;
    private final static int PREPARE_MSG = 2;
    private final static int ON_OTA_STATE_MSG = 3;
    private final static int ON_OTA_PROGRESS_MSG = 4;
    private final static int ON_OTA_ERROR_MSG = 5;


    /* OTA 升级期间的各种状态值 */
    public static final int OTA_STATE_UNKNOWN = 0;
    /**
     * Values sent to BleOTAListener.onOtaStatus as arg1; onStatus maps each OtaStatus to one of
     * them, and its default of 0 equals OTA_STATE_UNKNOWN.
     */
    public static final int OTA_STATE_IDLE = 1;
    public static final int OTA_STATE_PREPARING = 2;
    public static final int OTA_STATE_PREPARED = 3;
    public static final int OTA_STATE_TRANSFERRING = 4;
    public static final int OTA_STATE_TRANSFERRED = 5;

    /**
     * Singleton that keeps the Context from the first successful getInstance call; contexts passed
     * later are ignored.
     */
    @SuppressLint("StaticFieldLeak")
    private static ActsOtaUtil instance;
    private OTAManager mOTAManager;
    private BleOTAListener mBleOTAListener;

    /**
     * Last status reported by the OTA manager; prepare only runs while it is STATE_IDLE, cancelOTA
     * only acts in STATE_TRANSFERRING, and releaseOTA resets it to STATE_IDLE.
     */
    private OtaStatus mOTAStatus = OtaStatus.STATE_IDLE;// OTA 设备的当前状态
    /**
     * Created in initBluzDevice and set to null in releaseOTA; the GATT listeners check for null
     * so callbacks arriving after a release are dropped.
     */
    private IBluzDevice mBluzConnector;

    private String filePath;
    /**
     * Read by doZip to choose between the full image and the version-matched image.
     */
    private boolean isManualUpdate = false;

    private static UUID CLIENT_CHARACTERISTIC_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Static so isUpgrading() can be asked without an instance; set true on STATE_PREPARED and
     * false in releaseOTA.
     */
    private static boolean isUpgrading = false;

    private Context mContext;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Notifications are closed before releaseOTA because releaseOTA sets
                    // mBluzConnector to null; the cast matches the "BLE" device that
                    // initBluzDevice requests from the factory.
                    UteLog.i(TAG, "升级成功，关闭通知，releaseOTA");
                    ((BluzDeviceBle) mBluzConnector).closeNotify();
                    releaseOTA();
                    break;
                case 2:
                    prepare();
                    break;
                case 3:
                    if (mBleOTAListener != null) {
                        mBleOTAListener.onOtaStatus(msg.arg1);
                    }
                    break;
                case 4:
                    if (mBleOTAListener != null) {
                        mBleOTAListener.onOTAProgress(msg.arg1);
                    }
                    break;
                case 5:
                    if (mBleOTAListener != null) {
                        mBleOTAListener.onOTAError(msg.arg1, (String) msg.obj);
                    }
                    break;
            }
        }
    };


    /**
     * OTA监听，获取OTA升级的状态的变化
     */
    private OTAManager.OTAListener mOTAListener = new OTAManager.OTAListener() {

        /**
         * 获取OTA升级期间，以下状态事件变化。
         * <p>
         * STATE_UNKNOWN         OTA 未知状态
         * STATE_IDLE            OTA 空闲状态
         * STATE_PREPARED        OTA 升级准备完成
         * STATE_PREPARING       OTA 正在升级准备中
         * STATE_TRANSFERRING    OTA 正在升级中
         * STATE_TRANSFERRED     OTA 升级文件传输完成
         */
        @Override
        public void onStatus(OtaStatus state) {
            UteLog.i(TAG, "OTAListener-- onStatus= " + state);

            // Stored before anything else so cancelOTA and prepare see the new status at once.
            mOTAStatus = state;

            int otaState = 0;
            switch (state) {
                case STATE_UNKNOWN:
                    UteLog.i(TAG, "OTA status---未知");
                    otaState = OTA_STATE_UNKNOWN;
                    // For an unknown status the error message is posted before the status message
                    // at the end of this method, so the listener gets onOTAError first and then
                    // onOtaStatus(0).
                    onFail(1, 0, "UNKNOWN");
                    releaseOTA();
                    break;
                case STATE_IDLE:
                    UteLog.i(TAG, "OTA status---待机");
                    otaState = OTA_STATE_IDLE;
                    break;
                case STATE_PREPARING:
                    UteLog.i(TAG, "OTA status---准备中");
                    otaState = OTA_STATE_PREPARING;
                    break;
                case STATE_PREPARED:
                    UteLog.i(TAG, "OTA status---已准备完成,可以升级");
                    otaState = OTA_STATE_PREPARED;

                    // The transfer starts one second after preparation through the main-thread
                    // handler; upgrade checks for a null manager in case a release happens within
                    // that second.
                    isUpgrading = true;
                    mHandler.postDelayed(() -> {
                        upgrade();
                    }, 1000);
                    break;
                case STATE_TRANSFERRING:
                    UteLog.i(TAG, "OTA status---升级中");
                    otaState = OTA_STATE_TRANSFERRING;
                    break;
                case STATE_TRANSFERRED:
                    UteLog.i(TAG, "OTA status---升级完成");
                    otaState = OTA_STATE_TRANSFERRED;
                    // Release waits 200 ms, so the TRANSFERRED status message posted just below
                    // reaches the listener before the teardown.
                    mHandler.sendEmptyMessageDelayed(RELEASE_OTA_MSG, 200);
                    break;
            }

            // Every status, including unknown, is forwarded so the listener can follow each
            // transition.
            Message msg = new Message();
            msg.what = ON_OTA_STATE_MSG;
            msg.arg1 = otaState;
            mHandler.sendMessage(msg);
        }

        /**
         * OTA 升级过程中事件响应函数。远端状态反馈。
         */
        @Override
        public void onRemoteStatusReceived(RemoteStatus remoteStatus) {
            UteLog.i(TAG, "OTAListener-- onRemoteStatusReceived status" + remoteStatus);
        }

        @Override
        public void onWriteBytes(int totals) {
        }


        /**
         * 获取OTA升级期间的进度监听。
         *
         * progress: 已经传输的文件大小
         * totals:   统计文件大小
         */
        @Override
        public void onProgress(int progress, int totals) {

            // Floating-point division, for example progress 512 of totals 1024 gives 50. Near the
            // end, 99950 of 100000 gives prof 0.9995, which is snapped to 100 so the listener sees
            // completion and not 99. With totals 0 the division does not throw, and the totals > 0
            // check below keeps that result from being sent.
            int percent = (int) ((double) progress / totals * 100);
            float prof = (float) progress / totals;
            if (prof >= 0.999f) {
                progress = totals;
                percent = 100;
            }

            UteLog.i(TAG, "OTAListener-- onProgress progress=" + progress + ",total=" + totals + "，百分之" + percent + ",prof=" + prof);

            if (totals > 0) {
                Message msg = new Message();
                msg.what = ON_OTA_PROGRESS_MSG;
                msg.arg1 = percent;
                mHandler.sendMessage(msg);
            }
        }

        /**
         * 获取OTA升级过程是否异常
         *
         * @param errorCode int:  错误码
         * @param errorMsg  string:错误信息
         */
        @Override
        public void onError(int errorCode, String errorMsg) {
            UteLog.i(TAG, "OTAListener-- onError errcode" + errorCode + ",errmsg=" + errorMsg);

            // Teardown runs before the failure is reported; the SDK's code and text go to the
            // listener as type 2.
            releaseOTA();
            onFail(2, errorCode, errorMsg);
        }

        @Override
        public void onAudioDataReceived(int type, int length, byte[] data) {

        }


    };

    private IBluzDevice.OnServiceConnectListener mOnServiceConnectListener = new IBluzDevice.OnServiceConnectListener() {

        @Override
        public void onServiceConnected() {
            // Uses the phone MTU saved in SPUtil, then waits 1.5 s before the prepare step runs on
            // the handler.
            UteLog.i(TAG, "OTA SDK 设置通知成功 onServiceConnected. mtu=" + SPUtil.getInstance().getPhoneMtu());
            // 设置MTU长度
            mBluzConnector.setMtu(SPUtil.getInstance().getPhoneMtu());
            // 发送消息准备升级
            mHandler.sendEmptyMessageDelayed(PREPARE_MSG, 1500);
        }

        @Override
        public void onServiceConnectFail() {
            UteLog.i(TAG, "OTA SDK 设置通知失败 onServiceConnectFail");
            // Releases the manager here as well as in releaseOTA, then reports failure type 3.
            if (mOTAManager != null) {
                mOTAManager.release();
                mOTAManager = null;
            }
            mOTAStatus = OtaStatus.STATE_IDLE;
            releaseOTA();
            onFail(3, 0, "onServiceConnectFail");
        }
    };

    /**
     * Connects the app's own GATT callbacks to the Bluz device. Notifications on the read
     * characteristic go to readIndicator, and write completions on the write characteristic go to
     * onWrite. It is registered in connectService and unregistered in releaseOTA, so it is only
     * active during an upgrade.
     */
    public GattCallbackListener mCharacteristicChangedListener = new GattCallbackListener() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatts, BluetoothGattCharacteristic characteristics) {
            byte[] data = characteristics.getValue();
            if (data != null && data.length > 0) {
                GBUtils.getInstance().bytes2HexString(data);
            }

            if (mBluzConnector == null)
                return;

            if (characteristics.getUuid().equals(UUID.fromString(BLE_UUID_SERVICE_READ))) {
                mBluzConnector.readIndicator(characteristics);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mBluzConnector == null) return;
            if (characteristic.getUuid().equals(UUID.fromString(BLE_UUID_SERVICE_WRITE))) {
                mBluzConnector.onWrite(gatt, characteristic, status);
            }
        }

        @Override
        public void onConnectionStateChange(int newState) {
        }
    };

    /**
     * Same forwarding as mCharacteristicChangedListener, but typed for the other SDK's listener
     * interface; DevicePlatform.isJXRkPlatform decides which of the two is registered and
     * unregistered.
     */
    public com.yc.utesdk.listener.GattCallbackListener mCharacteristicChangedListenerRk = new com.yc.utesdk.listener.GattCallbackListener() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatts, BluetoothGattCharacteristic characteristics) {
            byte[] data = characteristics.getValue();
            if (data != null && data.length > 0) {
                GBUtils.getInstance().bytes2HexString(data);
            }

            if (mBluzConnector == null)
                return;

            if (characteristics.getUuid().equals(UUID.fromString(BLE_UUID_SERVICE_READ))) {
                mBluzConnector.readIndicator(characteristics);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mBluzConnector == null) return;
            if (characteristic.getUuid().equals(UUID.fromString(BLE_UUID_SERVICE_WRITE))) {
                mBluzConnector.onWrite(gatt, characteristic, status);
            }
        }
    };

    private ActsOtaUtil(Context context) {
        mContext = context;

        UteLog.i(TAG, "升级工具初始化");
    }

    /**
     * If the first call passes a null context, it only logs and returns null; once an instance
     * exists, the argument is ignored.
     */
    public static synchronized ActsOtaUtil getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                UteLog.i("The provided context must not be null!");
            } else {
                instance = new ActsOtaUtil(context);
            }
        }
        return instance;
    }

    /**
     * isManualUpdate 是否手动升级
     */
    public void startOTA(File file, BleOTAListener bleOTAListener, boolean isManualUpdate) {
        // Set before doZip runs, since doZip reads it to choose the image.
        this.isManualUpdate = isManualUpdate;
        String path = null;
        if (file != null) {
            // Any path containing ".zip" anywhere is treated as a zip; the connected device's
            // version decides which image inside it is used.
            if (file.getAbsolutePath().contains(".zip")) {
                UteLog.i(TAG, "传入文件为ZIP格式");
                int deviceInfo = getDeviceInfo();
                path = doZip(file, deviceInfo);
            } else {
                path = file.getPath();
            }
            UteLog.i(TAG, "开始升级 mOTAStatus filePath=" + path);
        }
        mBleOTAListener = bleOTAListener;

        // A null path, whether from a null file or from a zip with no matching entry, reaches
        // startOTA(String), which reports failure type 6.
        startOTA(path);
    }

    private void startOTA(String filePath) {
        UteLog.i(TAG, "开始升级 mOTAStatus=" + mOTAStatus);

        this.filePath = filePath;

        // The path is stored before this check, so prepare later reads the same value.
        if (TextUtils.isEmpty(filePath)) {
            UteLog.i(TAG, "文件路径为空，返回失败");
            onFail(6, 0, "文件路径为空");
            return;
        }

        UteLog.i(TAG, "开始升级 filePath=" + filePath);
        // Forcing STATE_IDLE means the check below is always true here, even if a previous run
        // left another status.
        mOTAStatus = OtaStatus.STATE_IDLE;

        if (mOTAStatus == OtaStatus.STATE_IDLE) {
            UteLog.i(TAG, "开始升级");

            /**
             *  OTA升级期间，设置到OTA升级模式。
             *  isUpgrade(true) 升级模式
             *  isUpgrade(false) 普通连接模式
             */
            UteBleClient.getUteBleClient().getUteBleConnection().isUpgrade(true);
            // The device and manager are built on the caller's thread; the GATT setup in
            // connectService runs on a new thread.
            initBluzDevice();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    connectService();
                }
            }.start();
        }
    }

    /**
     * The read characteristic carries notifications from the device and the write characteristic
     * carries outgoing data; both are matched by UUID in the GATT listeners.
     */
    private static final String BLE_UUID_SERVICE_READ = "e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1";
    private static final String BLE_UUID_SERVICE = "e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1";
    private static final String BLE_UUID_SERVICE_WRITE = "e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1";

    /**
     * 连接信号传输通道
     */
    private void connectService() {
        // The map keys are the names connectServiceAndCharacteristic expects. The GATT object and
        // listener come from whichever BLE client the current platform uses, and the result comes
        // back through mOnServiceConnectListener.
        HashMap<String, UUID> uuids = new HashMap<>();
        BluetoothGatt mGatt;
        if (DevicePlatform.getInstance().isJXRkPlatform()) {
            DeviceListenerManager.getInstance().registerGattCallbackListener(mCharacteristicChangedListenerRk);
            mGatt = com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().getBluetoothGatt();
        } else {
            DeviceListenerManager.getInstance().registerGattCallbackListener(mCharacteristicChangedListener);
            mGatt = com.yc.nadalsdk.ble.open.UteBleClient.getUteBleClient().getBluetoothGatt();
        }
        UteLog.i(TAG, "connectService mGatt=" + mGatt);
        uuids.put("keyServiceUUID", UUID.fromString(BLE_UUID_SERVICE));
        uuids.put("keyReadCharacteristicUUID", UUID.fromString(BLE_UUID_SERVICE_READ));
        uuids.put("keyWriteCharacteristicUUID", UUID.fromString(BLE_UUID_SERVICE_WRITE));
        mBluzConnector.connectServiceAndCharacteristic(uuids, mGatt, mOnServiceConnectListener);
    }

    /**
     * 取消升级
     */
    public void cancelOTA() {
        // Only a running transfer can be cancelled; in other states this does nothing and no error
        // is reported.
        if (mOTAStatus == OtaStatus.STATE_TRANSFERRING) {
            UteLog.i(TAG, "取消升级");
            releaseOTA();
        }
    }

    /**
     * release OTA.
     * 释放OTA升级资源.
     */
    private void releaseOTA() {
        UteLog.i(TAG, "releaseOTA");
        if (mOTAManager != null) {
            mOTAManager.release();
            mOTAManager = null;
        }
        if (mBluzConnector != null) {
            mBluzConnector = null;
        }
        // Resetting to idle lets a later startOTA and prepare run again.
        mOTAStatus = OtaStatus.STATE_IDLE;

        isUpgrading = false;

        if (DevicePlatform.getInstance().isJXRkPlatform()) {
            DeviceListenerManager.getInstance().unregisterGattCallbackListener(mCharacteristicChangedListenerRk);
        } else {
            DeviceListenerManager.getInstance().unregisterGattCallbackListener(mCharacteristicChangedListener);
        }

        // Returns the shared BLE connection to normal mode, undoing the isUpgrade(true) call in
        // startOTA.
        UteBleClient.getUteBleClient().getUteBleConnection().isUpgrade(false);

    }

    /**
     * 准备信号传输通道，准备OTA升级.
     * initialize ble communication channels.
     */
    private void initBluzDevice() {

        // Any connector and manager left from an earlier run are released before new ones replace
        // them.
        if (mBluzConnector != null) {
            mBluzConnector.release();
        }
        if (mOTAManager != null) {
            mOTAManager.cancel();
            mOTAManager.release();
        }

        // 指定ble进行连接.
        mBluzConnector = BluzDeviceFactory.getDevice(mContext, "BLE");
        // The automatic data channel is turned off; connectService attaches the channel to the
        // app's existing GATT connection.
        mBluzConnector.setAutoConnectDataChanel(false);

        // The manager works through the connector's IO, and its listener is attached before
        // prepare can run.
        mOTAManager = new OTAManager(mContext, mBluzConnector.getIO());
        mOTAManager.setOTAListener(mOTAListener);
    }

    /**
     * prepare
     */
    private void prepare() {
        // Runs on the main thread from PREPARE_MSG and only from STATE_IDLE; the manager then
        // reports STATE_PREPARING and STATE_PREPARED through onStatus.
        if (mOTAStatus == OtaStatus.STATE_IDLE) {
            UteLog.i(TAG, "Prepare path=" + filePath);
            if (filePath.length() <= 0) {
                UteLog.i(TAG, "请先设置OTA文件，再开始！");
                return;
            }
            // 设置文件，交给OTA SDK处理。
            boolean readFile = mOTAManager.setOTAFile(filePath);
            UteLog.i(TAG, "Prepare readFile=" + readFile);
            if (!readFile) {
                UteLog.i(TAG, "无法读取OTA文件！");
            }

            mOTAManager.prepare();
        } else {
            UteLog.i(TAG, "状态异常，请稍后！");
        }
    }

    /**
     * 当OTA准备完毕后执行OTA升级
     */
    private void upgrade() {
        if (mOTAManager != null) {
            mOTAManager.upgrade();
        }
    }

    /**
     * The type is only logged and tells the caller apart: 1 unknown status, 2 SDK error, 3 service
     * connect failure, 4 Bluetooth off, 5 updateFailState, 6 empty path. The listener gets the
     * error code and the message on the main thread.
     */
    private void onFail(int type, int error, String message) {

        UteLog.e(TAG, "onFail " + type + "," + mBleOTAListener);

        Message msg = new Message();
        msg.what = ON_OTA_ERROR_MSG;
        msg.arg1 = error;
        msg.obj = message;
        mHandler.sendMessage(msg);
    }


    /**
     * 设备在升级过程中，手机蓝牙断开需要给出提示
     */
    public void registerBroadcastReceiver() {
        // Watches the adapter state so that turning Bluetooth off during an upgrade tears the
        // upgrade down.
        UteLog.i(TAG, "注册广播" + mReceiver);

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        RegisterReceiverUtils.registerReceiver(mReceiver, filter);

    }

    public void unregisterBroadcastReceiver() {
        UteLog.i(TAG, "注销广播 " + mReceiver);

        if (mReceiver != null) {
            RegisterReceiverUtils.unregisterReceiver(mReceiver);
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取广播的action类型
            //判断所获取到的广播类型
            String action = intent.getAction();

            UteLog.i(TAG, "action =" + action);

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR); //获取蓝牙连接状态
                UteLog.i(TAG, "state =" + state);
                // Only STATE_OFF is handled: teardown first, then failure type 4; other adapter
                // states are ignored.
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        releaseOTA();
                        onFail(4, 0, "Bluetooth OFF");
                        break;
                }
            }
        }
    };

    public static boolean isUpgrading() {
        return isUpgrading;
    }


    /**
     * Lets outside code force a failure: reports type 5 with code 0 and an empty message, then
     * releases.
     */
    public void updateFailState() {
        UteLog.i(TAG, "updateFailState");
        onFail(5, 0, "");
        releaseOTA();
    }

    /**
     * @param file           传入.zip文件路径
     * @param deviceVersions 当前设备的版本号
     * @return 升级的文件
     */
    private String doZip(File file, int deviceVersions) {

        // Unzips into the app's external cache under OtaZipPath. In manual mode the first entry
        // whose path contains ota_full.bin is returned. Otherwise each .txt entry is read as JSON:
        // each "steps" item holds a "fileslist" array of path, minVersion and maxVersion, with
        // versions given as strings. For example, device 100210 with min 100000 and max 100300
        // selects unZipPath/path.
        String filePath = "";
        String unZipPath = mContext.getExternalCacheDir() + "/OtaZipPath";
        try {
            List<File> file_list = ZipUtils.UnZipFolder(file.getAbsolutePath(), unZipPath);
            for (File file1 : file_list) {
                UteLog.i(TAG, "file1 :" + file1);
                if (isManualUpdate) {
                    if (file1.getAbsolutePath().contains("ota_full.bin")) {
                        filePath = file1.getAbsolutePath();
                        UteLog.i(TAG, "isManualUpdate filePath=" + filePath);
                        return filePath;
                    }
                } else {
                    if (file1.getAbsolutePath().contains(".txt")) {
                        String fileToString = ZipUtils.readTextFromSDcard(new FileInputStream(file1));
                        JSONObject jsonObject = new JSONObject(fileToString);
                        String fileStrings = jsonObject.getString("steps");
                        JSONArray jsonArray = new JSONArray(fileStrings);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String str = jsonArray.get(i).toString();
                            JSONObject jsonObject1 = new JSONObject(str);
                            String fileslist = jsonObject1.getString("fileslist");
                            JSONArray typeJs = new JSONArray(fileslist);
                            for (int j = 0; j < typeJs.length(); j++) {
                                String type = typeJs.get(j).toString();
                                JSONObject jObject = new JSONObject(type);
                                String path = jObject.getString("path");
                                int maxVersion = Integer.parseInt(jObject.getString("maxVersion"));
                                int minVersion = Integer.parseInt(jObject.getString("minVersion"));
                                UteLog.i(TAG, "MAX =" + maxVersion + ",MIN=" + minVersion + ",deviceVer=" + deviceVersions);
                                // 设备版本大于文件最小，小于文件最大使用
                                if (deviceVersions >= minVersion) {
                                    if (deviceVersions <= maxVersion) {
                                        filePath = unZipPath + "/" + path;
                                        // The break only leaves the fileslist loop, so a match in
                                        // a later step or a later .txt file replaces this one.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as bad JSON or a non-numeric version, is logged, and the path
            // found so far is returned; an empty result makes startOTA fail with type 6.
            UteLog.e(TAG, "file_sel e:" + e);
        }

        return filePath;
    }

    /**
     * 得到当前已连接设备的版本号
     */
    private int getDeviceInfo() {
        // Stays 0 when the request fails or the version cannot be parsed; with 0, doZip only
        // matches entries whose minVersion is 0 or less.
        int deviceVersion = 0;
        // 获取设备信息
        Response<DeviceInfo> infoResponse = NadalSdkComponentImp.getInstance().getUteBleClient().getUteBleConnection().getDeviceInfo(null);
        if (infoResponse.isSuccess()) {
            String systemVersion = infoResponse.getData().getSystemVersion();
            try {
                // Takes the last six characters as the number, so a version ending in "100210"
                // gives 100210. A shorter string, or a tail that is not digits, throws and leaves
                // 0.
                deviceVersion = Integer.valueOf(systemVersion.substring(systemVersion.length() - 6, systemVersion.length()));
            } catch (Exception e) {
            }
            UteLog.i(TAG, "当前已连接设备的版本号=" + deviceVersion);
        }
        return deviceVersion;
    }
}
