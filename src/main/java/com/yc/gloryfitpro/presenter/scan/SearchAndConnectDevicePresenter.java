/*
 * Runs device scanning and connection for a search screen. startScan, stopScan and the scan
 * callback share mScanning. Found devices go straight to the view, and the flag is cleared when
 * the model reports that the scan is complete. Connection state comes in through two listeners,
 * one for each SDK listener type, which are registered and unregistered together with
 * DeviceListenerManager. Both listeners call the view directly on whatever thread delivers the
 * state.
 */
package com.yc.gloryfitpro.presenter.scan;

import com.yc.gloryfitpro.listener.DeviceListenerManager;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.scan.SearchDeviceModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.scan.SearchDeviceView;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.scan.UteScanCallback;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.List;

public class SearchAndConnectDevicePresenter extends BasePresenter<SearchDeviceModel, SearchDeviceView> {
    /**
     * True from startScan until stopScan or onScanComplete.
     */
    private boolean mScanning;

    public SearchAndConnectDevicePresenter(SearchDeviceModel searchDeviceModel, SearchDeviceView searchDeviceView) {
        super(searchDeviceModel, searchDeviceView);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public boolean startScan(long scanPeriod) {
        // A running scan is stopped first, so calling this again restarts the scan instead of
        // starting a second one.
        if (mScanning) {
            stopScan();
        }

        mScanning = true;
        // The view is told that the scan has started before the model begins scanning.
        mView.isStartScan(true);

        mModel.startScan(mUteScanCallback, scanPeriod);
        // Always returns true, since the flag was just set.
        return mScanning;
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        mScanning = false;
        mModel.stopScan();
    }

    public void connectDeviceFirst(String macAddress) {
        mModel.connect(macAddress);
    }

    public void disconnectDevice() {
        mModel.disconnect();
    }


    /**
     * 判断蓝牙是否可用
     */
    public boolean isBluetoothEnable() {
        return mModel.isBluetoothEnable();
    }

    public String getDeviceName() {
        return mModel.getDeviceName();
    }


    public void registerDeviceStateListener() {
        DeviceListenerManager.getInstance().registerDeviceStateListener(mBleConnectStateListener);
        DeviceListenerManager.getInstance().registerDeviceStateListener(mBleConnectStateListenerRk);
    }

    /**
     * Removes the same two field instances that were registered, which only works because the
     * listeners are kept in fields and not created on each call.
     */
    public void unregisterDeviceStateListener() {
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(mBleConnectStateListener);
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(mBleConnectStateListenerRk);
    }

    public void setSupportUserIdPair(boolean isSupportUserIdPair) {
        mModel.setSupportUserIdPair(isSupportUserIdPair);
    }

    /**
     * Passed to the model on each startScan; results go to the view unchanged and failures are
     * ignored.
     */
    private UteScanCallback mUteScanCallback = new UteScanCallback() {
        @Override
        public void onScanning(UteScanDevice uteScanDevice) {
            mView.onScanning(uteScanDevice);
        }

        @Override
        public void onScanComplete(List<UteScanDevice> uteScanDeviceList) {
            // Clearing the flag here means the next startScan skips stopScan after a scan that
            // ended on its own.
            mScanning = false;
            mView.onScanComplete(uteScanDeviceList);
        }

        @Override
        public void onScanFailed(int code) {

        }
    };

    private final BleConnectStateListener mBleConnectStateListener = state -> {
        UteLog.i("P 层收到连接状态改变 state =" + state +",mView =" + mView);
        mView.bleManualConnectStateChange(state);

    };

    /**
     * The same handling for the listener type from the com.yc.utesdk package.
     */
    private final com.yc.utesdk.listener.BleConnectStateListener mBleConnectStateListenerRk = state -> {
        UteLog.i("P 层收到连接状态改变 state =" + state +",mView =" + mView);
        mView.bleManualConnectStateChange(state);
    };
}
