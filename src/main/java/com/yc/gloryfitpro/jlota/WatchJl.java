/*
 * Bridges the app's BLE link to the RCSP watch library so that watch-face and language files can
 * be uploaded to the watch, listed and deleted. A lazily built singleton registers a GATT listener
 * and creates one WatchManager, which starts a background send loop. Connection changes, incoming
 * notifications and write confirmations are passed from that listener into the manager. Each
 * upload stores its path and FileService.Callback in shared fields. A progress listener then
 * reports progress and, once the transfer succeeds, runs a final library call before calling
 * onCompleted or onFail. IS_SYNC_LANGUAGE is set for the duration of either kind of upload.
 */
package com.yc.gloryfitpro.jlota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.listener.DeviceListenerManager;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 类描述:手表表盘
 */
public class WatchJl {

    /**
     * Created on the first getInstance call and reused afterwards; it is never reset to null.
     */
    public static WatchJl instance;

    private WatchManager mWatchManager;

    /** 表盘文件的路径 */
    private String mWatchFaceFilePath;

    private FileService.Callback mCallBack;

    private OnWatchCallback mOutOnWatchCallback;

    /**
     * Set to true in onStart of either upload listener. It is cleared on any failure and after the
     * final step's success or failure, so it also covers watch-face uploads.
     */
    public static boolean IS_SYNC_LANGUAGE;//是否在同步语言


    /**
     * The first call runs the constructor, which registers the GATT listener and starts the
     * manager's send thread. Every later call returns the same object.
     */
    public static WatchJl getInstance() {
        if (instance == null) {
            instance = new WatchJl();
        }

        UteLog.e("WatchJl instance  = " + instance);
        return instance;
    }

    private WatchJl() {
        UteLog.e("初始化 WatchJl ");
        DeviceListenerManager.getInstance().registerGattCallbackListener(mCharacteristicChangedListener);
        mWatchManager = new WatchManager();


        // Code 0 from system init is persisted so that later connections skip the connection
        // notification in startWatchFaceRcspAuth. Every code is forwarded to the caller's callback
        // if one was stored.
        mWatchManager.registerOnWatchCallback(new OnWatchCallback() {

            @Override
            public void onWatchSystemInit(int code) {
                UteLog.e("JL Watch onWatchSystemInit code = " + code);
                if (code == 0) {
                    SPDao.getInstance().setJlWatchFaceConnectedPass(true);
                }
                if (mOutOnWatchCallback != null) {
                    mOutOnWatchCallback.onWatchSystemInit(code);
                }
            }
        });
    }

    /**
     * Connects GATT events to WatchManager. Only the connection state, notifications on the read
     * UUID and writes on the write UUID have any effect.
     */
    public GattCallbackListener mCharacteristicChangedListener = new GattCallbackListener() {
        @Override
        public void onConnectionStateChange(int value) {
            UteLog.e("表盘 onConnectionStateChange status = " + value);
            // 2 equals BluetoothProfile.STATE_CONNECTED. Passing null keeps any outer callback
            // stored earlier. Every other state goes straight to the manager, where
            // changeConnectStatus converts it.
            if (value == 2) {//如果是连接成功
                startWatchFaceRcspAuth(null);
            } else {
                notifyDeviceConnection(value);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();

            // Only notifications on the read UUID are fed to the RCSP parser; all other
            // characteristics are ignored here.
            if (characteristic.getUuid().equals(UUID.fromString(JLOtaUtil.ONLY_READ_UUID_JLOTA))) {
                UteLog.e("表盘 BLE--->APK = " + GBUtils.getInstance().bytes2HexString(value));
                myOnReceiveDeviceData(value);//接收 有效回调
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String uuid = characteristic.getUuid().toString();
            // A confirmed write on the write UUID wakes the send loop out of its timed wait, so
            // the next chunk goes out without waiting the full 8000 ms.
            if (JLOtaUtil.ONLY_WRITE_UUID_JLOTA.equals(uuid)) {
                byte[] data = characteristic.getValue();
                mWatchManager.wakeupSendThread();
            }
        }
    };

    private void myOnReceiveDeviceData(byte[] value) {
        mWatchManager.myOnReceiveDeviceData(value);
    }


    /** 上传表盘 */
    public void createWatchFile(String watchFaceFilePath, FileService.Callback callBack) {
        this.mWatchFaceFilePath = watchFaceFilePath;

        UteLog.e("表盘 createWatchFile  mWatchFaceFilePath = " + mWatchFaceFilePath);
        this.mCallBack = callBack;

        mWatchManager.createWatchFile(mWatchFaceFilePath, true, mOnFatFileProgressListener);
    }


    private final OnFatFileProgressListener mOnFatFileProgressListener = new OnFatFileProgressListener() {
        @Override
        public void onStart(String filePath) {
            IS_SYNC_LANGUAGE = true;
            UteLog.e("表盘 onStart  filePath = " + filePath);
        }

        @Override
        public void onProgress(float progress) {
            UteLog.e("表盘 onProgress  progress = " + progress);

            // The float progress is truncated to an int, so 42.7 is reported as 42 out of 100. The
            // callback must already be set by the upload call.
            mCallBack.onProgress((int) progress, 100);
        }

        @Override
        public void onStop(int result) {
            UteLog.e("表盘 onStop  result = " + result);

            // A result of 0 is not yet reported as completion. The FAT path is derived from the
            // local file path, and onCompleted waits until setCurrentWatchInfo succeeds.
            if (result == 0) {
                String fatFilePath = FatUtil.getFatFilePath(mWatchFaceFilePath);
                UteLog.e("表盘 setCurrentWatchInfo   fatFilePath = " + fatFilePath + ",mWatchFaceFilePath = " + mWatchFaceFilePath);
                setCurrentWatchInfo(fatFilePath);
            } else {
                IS_SYNC_LANGUAGE = false;
                mCallBack.onFail(result, new Throwable("其他错误"));
            }
        }
    };


    /**
     * Final step of a watch-face upload. Success calls onCompleted and failure calls onFail with
     * code 1 and the library's message; both clear IS_SYNC_LANGUAGE afterwards.
     */
    public void setCurrentWatchInfo(String fatFilePath) {
        UteLog.e("表盘 setCurrentWatchInfo   fatFilePath = " + fatFilePath);

        mWatchManager.setCurrentWatchInfo(fatFilePath, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                UteLog.e("表盘 setCurrentWatchInfo onSuccess fatFilePath = " + fatFilePath + ",fatFile = " + fatFile.getPath());
                mCallBack.onCompleted();
                IS_SYNC_LANGUAGE = false;
            }

            @Override
            public void onFailed(BaseError e) {
                UteLog.e("表盘 setCurrentWatchInfo onFailed baseError = " + e.toString());
                mCallBack.onFail(1, new Throwable(e.getMessage()));
                IS_SYNC_LANGUAGE = false;
            }
        });
    }


    /** 发起认证 watch  */
    public void startWatchFaceRcspAuth(OnWatchCallback onWatchCallback) {
        // A non-null callback replaces the stored outer callback; a null one, as passed on each
        // reconnect, keeps it.
        if (onWatchCallback != null) {
            mOutOnWatchCallback = onWatchCallback;
        }

        // The connected state is only sent to the library until system init has once returned code
        // 0. After that the persisted flag makes this method do nothing beyond storing the
        // callback.
        if (!SPDao.getInstance().getJlWatchFaceConnectedPass()) {
            notifyDeviceConnection(BluetoothProfile.STATE_CONNECTED);//通知 SDK 认证
        }
    }

    /** @param status BluetoothProfile.STATE_CONNECTED  */
    private void notifyDeviceConnection(int status) {
        mWatchManager.notifyBtDeviceConnection(status);
    }

    /**删除手表盘文件*/
    public void deleteWatchFace(String filePath, OnFatFileProgressListener onFatFileProgressListener) {
        mWatchManager.deleteWatchFile(filePath, onFatFileProgressListener);
    }

    /**获取手表盘文件列表的接口 , 根据实际回复的数据 解析*/
    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        mWatchManager.listWatchList(callback);
    }

    /** 上传语言文件 */
    public void uploadDeviceLanguage(String watchFaceFilePath, FileService.Callback callBack) {
        this.mWatchFaceFilePath = watchFaceFilePath;

        UteLog.e("设备语言 uploadDeviceLanguage  mWatchFaceFilePath = " + mWatchFaceFilePath);
        this.mCallBack = callBack;

        mWatchManager.createWatchFile(mWatchFaceFilePath, true, muploadDeviceLanguageListener);
    }

    /**
     * Mirrors mOnFatFileProgressListener, differing only in its log tags and in the call made once
     * the transfer succeeds.
     */
    private final OnFatFileProgressListener muploadDeviceLanguageListener = new OnFatFileProgressListener() {
        @Override
        public void onStart(String filePath) {
            IS_SYNC_LANGUAGE = true;
            UteLog.e("设备语言 onStart  filePath = " + filePath);
        }

        @Override
        public void onProgress(float progress) {
            UteLog.e("设备语言 onProgress  progress = " + progress);

            mCallBack.onProgress((int) progress, 100);
        }

        @Override
        public void onStop(int result) {
            UteLog.e("设备语言 onStop  result = " + result);

            if (result == 0) {
                String fatFilePath = FatUtil.getFatFilePath(mWatchFaceFilePath);
                UteLog.e("设备语言 setCurrentWatchInfo   fatFilePath = " + fatFilePath + ",mWatchFaceFilePath = " + mWatchFaceFilePath);
                enableCustomWatchBg(fatFilePath);
            } else {
                IS_SYNC_LANGUAGE = false;
                mCallBack.onFail(result, new Throwable("其他错误"));
            }
        }
    };

    /**
     * Final step of a language upload. It reports through mCallBack exactly as setCurrentWatchInfo
     * does, using code 1 on failure.
     */
    private void enableCustomWatchBg(String fatFilePath) {
        UteLog.e("设备语言 enableCustomWatchBg   fatFilePath = " + fatFilePath);

        mWatchManager.enableCustomWatchBg(fatFilePath, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                UteLog.e("设备语言 enableCustomWatchBg onSuccess fatFilePath = " + fatFilePath + ",fatFile = " + fatFile.getPath());
                mCallBack.onCompleted();
                IS_SYNC_LANGUAGE = false;
            }

            @Override
            public void onFailed(BaseError e) {
                UteLog.e("设备语言 enableCustomWatchBg onFailed baseError = " + e.toString());
                mCallBack.onFail(1, new Throwable(e.getMessage()));
                IS_SYNC_LANGUAGE = false;
            }
        });
    }

    public void releaseWatchJl() {
    }

}
