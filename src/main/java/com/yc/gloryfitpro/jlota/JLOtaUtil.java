/*
 * Connects the app's BLE client to the OTA library so that a firmware upgrade runs over the
 * existing connection. The constructor registers a GATT listener and builds the manager.
 * Notifications from the read characteristic go to the manager as device data. Write confirmations
 * on the write characteristic wake its send loop, and connection changes are forwarded to it.
 * initOTA stores the file path and configures the manager; when mBtEventCallback later reports a
 * connection outside OTA, OtaFirmware starts the upgrade. Upgrade events are relayed to
 * mJLOTAListener, and OtaFinish undoes the constructor's registration and releases the manager.
 */
package com.yc.gloryfitpro.jlota;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.listener.DeviceListenerManager;
import com.yc.gloryfitpro.listener.JLOTAListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.GattCallbackListener;

import java.util.UUID;

public class JLOtaUtil {
    /**
     * Built in the constructor; every OTA call in this class goes through this one instance.
     */
    private JlOtaManager mJlOtaManager;
    /**
     * May stay null; each upgrade callback checks it before forwarding.
     */
    private JLOTAListener mJLOTAListener;
    public void setJLOTAListener(JLOTAListener listener) {
        this.mJLOTAListener = listener;
    }
    /**
     * Compared as a parsed UUID against notifying characteristics, so only notifications from this
     * characteristic count as OTA data.
     */
    public static String ONLY_READ_UUID_JLOTA = "0000ae02-0000-1000-8000-00805f9b34fb";
    /**
     * Compared as a string against UUID.toString(), which yields lowercase hex, so this constant
     * must stay lowercase to match.
     */
    public static String ONLY_WRITE_UUID_JLOTA = "0000ae01-0000-1000-8000-00805f9b34fb";

    /**
     * Static, so it is shared by all instances; the constructor sets it to true.
     */
    public static boolean isJLOtaInit = false;

    public JLOtaUtil() {
        isJLOtaInit = true;
        // Until OtaFinish unregisters it, this listener receives every GATT event from the BLE
        // client.
        DeviceListenerManager.getInstance().registerGattCallbackListener(mCharacteristicChangedListener);
        mJlOtaManager = new JlOtaManager();
    }


    private String mFilePath;

    /**
     * Must run before the connection event reaches mBtEventCallback, because that callback starts
     * the upgrade with the stored mFilePath.
     */
    public void initOTA(String filePath) {
        UteLog.e("jlOTA 初始化 OTA");
        this.mFilePath = filePath;
        UteLog.e("jlOTA OtaManager 初始化 完成");
        BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
        // Authentication, MTU change and library reconnect are all switched off, since the app's
        // own BLE client owns the link.
        configure.setPriority(0)
                .setUseAuthDevice(false)
                .setBleIntervalMs(500)
                .setTimeoutMs(3000)
                .setMtu(500)
                .setNeedChangeMtu(false)
                .setUseReconnect(false);
        mJlOtaManager.configure(configure); //配置OTA参数。
        // Registering this callback is what later triggers OtaFirmware once the library reports a
        // connection.
        mJlOtaManager.registerBluetoothCallback(mBtEventCallback);

    }

    public void OtaFirmware(String filePath) {
        // The firmware path is read from the bluetooth option, so it has to be set before
        // startOTA.
        mJlOtaManager.getBluetoothOption().setFirmwareFilePath(filePath);// 设置固件包的本地路径
        mJlOtaManager.startOTA(new IUpgradeCallback() {
            @Override
            public void onStartOTA() {
                UteLog.e("jlOTA 回调开始OTA");
                if (mJLOTAListener != null) {
                    mJLOTAListener.onStartOTA();
                }
            }

            @Override
            public void onNeedReconnect(String addr, boolean isNewReconnectWay) {
                UteLog.e("jlOTA onNeedReconnect addr = " + addr + ",isNewReconnectWay = " + isNewReconnectWay);
                mJlOtaManager.getBluetoothOption().isUseReconnect();
                if (mJLOTAListener != null) {
                    mJLOTAListener.onNeedReconnect(addr, isNewReconnectWay);
                }
            }

            @Override
            public void onProgress(int type, float progress) {
                UteLog.e("jlOTA onProgress type = " + type + ",progress = " + progress);
                if (mJLOTAListener != null) {
                    // Progress is raised by 0.1 before it is forwarded; for example, 49.9 from the
                    // library reaches the listener as 50.0.
                    mJLOTAListener.onProgress(type, progress+0.1f);
                }
            }

            @Override
            public void onStopOTA() {
                UteLog.e("jlOTA 回调OTA升级完成");
                // This flag is cleared only on normal completion; cancel and error leave it
                // unchanged.
                SPDao.getInstance().setOnlyJLoTAUuid(false);
                if (mJLOTAListener != null) {
                    mJLOTAListener.onStopOTA();
                }
            }

            @Override
            public void onCancelOTA() {
                UteLog.e("jlOTA 回调OTA升级被取消");
                if (mJLOTAListener != null) {
                    mJLOTAListener.onCancelOTA();
                }
            }

            @Override
            public void onError(BaseError baseError) {
                UteLog.e("jlOTA 回调OTA升级发生的错误事件 Code = " + baseError.getCode() + ",errorMessage" + baseError.getMessage());
                if (mJLOTAListener != null) {
                    mJLOTAListener.onError(baseError);
                }
            }
        });

    }

    private final BtEventCallback mBtEventCallback = new BtEventCallback() {

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            UteLog.e("jlOTA onConnection status = " + status + ",isOTA = " + mJlOtaManager.isOTA());
            // Status 1 is treated as connected (see the comment below).
            if (status == 1) {
                // 连接成功

                if (mJlOtaManager.isOTA()) {//判断当前是否已经进入OTA的状态；(OTA会进行部分参数的适配)
                    // Stops a second upgrade from starting if the library reports a connection
                    // again while OTA is already running.
                    return;
                }
                UteLog.e("jlOTA 开始固件升级 mFilePath = " + mFilePath);
                OtaFirmware(mFilePath);

                // Sent right after the upgrade starts; its outcome is only logged here.
                mJlOtaManager.queryMandatoryUpdate(new IActionCallback<TargetInfoResponse>() {
                    @Override
                    public void onSuccess(TargetInfoResponse message) {
                        message.getVersionCode();// 对应版本号
                        message.getVersionName();// 对应版本名
                        message.getProjectCode();// 对应项目编码
                        message.getUid();
                        message.getPid();
                        UteLog.e("jlOTA queryMandatoryUpdate onSuccess");
                    }

                    @Override
                    public void onError(BaseError error) {
                        UteLog.e("jlOTA queryMandatoryUpdate onError = " + error.getMessage());
                        // Only when both code and subcode are 0 does it read the manager's cached
                        // device info instead.
                        if (error.getCode() == 0 && error.getSubCode() == 0) {
                            TargetInfoResponse device = mJlOtaManager.getDeviceInfo();// 获取设备版本信息 具体字段返回看TargetInfoResponse类
                            device.getVersionCode();// 对应版本号
                            device.getVersionName();// 对应版本名
                            device.getProjectCode();// 对应项目编码
                            device.getUid();
                            device.getPid();
                        }
                    }
                });

            }
        }
    };

    /**
     * Unregisters first so that no more GATT events reach the manager after it is released. It
     * then clears the OTA flags in the preferences and in the BLE connection.
     */
    public void OtaFinish() {
        DeviceListenerManager.getInstance().unregisterGattCallbackListener(mCharacteristicChangedListener);
        mJlOtaManager.release();
        SPDao.getInstance().setJlOtaing(false);
        UteBleClient.getUteBleClient().getUteBleConnection().isJLUpgrade(false);
    }

    public void myOnBtDeviceConnection(int status) {
        mJlOtaManager.myOnBtDeviceConnection(status);
    }

    public void myOnReceiveDeviceData(byte[] data) {
        mJlOtaManager.myOnReceiveDeviceData(data);
    }

    public void myOonMtuChanged() {
        mJlOtaManager.myOonMtuChanged();
    }

    /**
     * Sends the BLE client's GATT events into the manager for as long as it is registered.
     */
    public GattCallbackListener mCharacteristicChangedListener = new GattCallbackListener() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            if (characteristic.getUuid().equals(UUID.fromString(ONLY_READ_UUID_JLOTA))) {
                myOnReceiveDeviceData(data);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            UteLog.e("JLOTA onCharacteristicWrite status = " + status);
            if (ONLY_WRITE_UUID_JLOTA.equals(characteristic.getUuid().toString())) {
                // A confirmed write on the OTA characteristic ends the manager's wait for the
                // current packet, so the next one is sent without waiting for the 8-second
                // timeout.
                mJlOtaManager.wakeupSendThread();
            }
        }

        @Override
        public void onConnectionStateChange(int status) {
            // Any status, 0 included, is forwarded afterwards, and the manager translates it for
            // the library.
            if (status == 0) {
                mJlOtaManager.stopThread();
            }
            UteLog.e("JLOTA onConnectionStateChange status = " + status);
            //此时连接发生了改变
            myOnBtDeviceConnection(status);
        }
    };

}
