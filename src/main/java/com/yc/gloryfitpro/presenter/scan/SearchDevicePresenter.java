/*
 * Runs device scanning and connection for a search screen, with the same flow as the
 * search-and-connect presenter but three differences. The view is not told when a scan starts.
 * onScanComplete leaves mScanning as it is. Connection-state changes are moved to the Android main
 * thread with RxJava before they reach the view. startScan, stopScan and the callback share
 * mScanning, and both connection listeners are registered and unregistered together with
 * DeviceListenerManager.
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SearchDevicePresenter extends BasePresenter<SearchDeviceModel, SearchDeviceView> {
    private boolean mScanning;

    public SearchDevicePresenter(SearchDeviceModel searchDeviceModel, SearchDeviceView searchDeviceView) {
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
        // A running scan is stopped first, so calling this again restarts the scan.
        if (mScanning) {
            stopScan();
        }

        // onScanComplete does not reset this flag, so it stays true after a scan that ended on its
        // own, and the next startScan calls stopScan first.
        mScanning = true;

        mModel.startScan(mUteScanCallback, scanPeriod);

        // Always returns true.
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

    public void unregisterDeviceStateListener() {
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(mBleConnectStateListener);
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(mBleConnectStateListenerRk);
    }

    public void setSupportUserIdPair(boolean isSupportUserIdPair) {
        mModel.setSupportUserIdPair(isSupportUserIdPair);
    }

    /**
     * Given to the model on every startScan; devices and the final list go straight to the view on
     * the thread that calls back.
     */
    private UteScanCallback mUteScanCallback = new UteScanCallback() {
        @Override
        public void onScanning(UteScanDevice uteScanDevice) {
            mView.onScanning(uteScanDevice);
        }

        @Override
        public void onScanComplete(List<UteScanDevice> uteScanDeviceList) {
            // Unlike stopScan, this leaves mScanning set.
            mView.onScanComplete(uteScanDeviceList);
        }

        @Override
        public void onScanFailed(int code) {

        }
    };

    private final BleConnectStateListener mBleConnectStateListener = state -> {
        UteLog.i("P 层收到连接状态改变 state =" + state +",mView =" + mView);
        // Observable.just(true) only carries the call; observeOn(mainThread) runs the view update
        // on the UI thread, whatever thread the SDK uses for the callback.
        Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> mView.bleManualConnectStateChange(state));

    };

    /**
     * The same handling as the listener above, for the listener type from the com.yc.utesdk
     * package.
     */
    private final com.yc.utesdk.listener.BleConnectStateListener mBleConnectStateListenerRk = state -> {
        UteLog.i("P 层收到连接状态改变 state =" +state +",mView =" + mView);
        Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(t ->mView.bleManualConnectStateChange(state));
    };
}
