/*
 * Scans for nearby Bluetooth LE watches, keeps only those passing a signal, name and
 * advertising-record filter, lists them and connects to the one the user taps. onResume checks
 * GPS, Bluetooth and runtime permissions before startScanDevice asks the presenter for an 8-second
 * scan. The presenter reports each result to onScanning and the end of the scan to onScanComplete;
 * both feed mLeDevices and updateListView. A tap stores the chosen address and platform in SPDao,
 * arms a 30-second timeout on mHandler and starts the connection. Progress returns through
 * bleManualConnectStateChange, which swaps the search, connecting and failure layouts and finishes
 * the screen once connected.
 */
package com.yc.gloryfitpro.ui.activity.scan;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jieli.jl_bt_ota.util.BluetoothUtil;
import com.jieli.jl_bt_ota.util.CHexConver;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.ConstantScan;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySearchDeviceBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.scan.SearchDeviceModelImpl;
import com.yc.gloryfitpro.presenter.scan.SearchDevicePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.home.ConnectHelpActivity;
import com.yc.gloryfitpro.ui.adapter.scan.LeDeviceListAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.scan.SearchDeviceView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 搜索附近设备
 */
public class SearchDeviceActivity extends BaseActivity<ActivitySearchDeviceBinding, SearchDevicePresenter> implements SearchDeviceView, AdapterView.OnItemClickListener {

    /**
     * Prefix passed to UteLog for the connection-state messages in bleManualConnectStateChange.
     */
    private String TAG = "SearchDeviceActivity---";
    LeDeviceListAdapter mLeDeviceListAdapter;
    /**
     * Holds the connecting dialog while it is shown; showConnectingDialog builds a new one only
     * when this is null, and dismissConnectingDialog always resets it to null.
     */
    private CustomCardProgressDialog.Builder mConnecteDialog;
    /**
     * Request code for the system "enable Bluetooth" screen; onActivityResult matches on it.
     */
    private final int ENABLE_BT = 1;
    /**
     * Request code for the location settings screen opened by initGPS; onActivityResult matches on
     * it and checks GPS again.
     */
    private final int GPS_RE = 2;
    /**
     * Set only from the permission result inside requestBluetoothPermissions; every scan or
     * connect path checks it after calling that method.
     */
    private boolean hadAgreedBtPermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // The ids registered here are the cases handled in onClick.
        addClickListener(R.id.back, R.id.tvHelp, R.id.searchAgainFound, R.id.btConnectTryAgain);
        mLeDeviceListAdapter = new LeDeviceListAdapter(MyApplication.getMyApp());
        binding.xListView.setAdapter(mLeDeviceListAdapter);
        binding.xListView.setOnItemClickListener(this);

        // Connection-state callbacks reach bleManualConnectStateChange from here; onDestroy
        // unregisters them.
        mPresenter.registerDeviceStateListener();
        MobclickAgent.onEvent(this, "SearchDeviceActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The return value is ignored; the call is made only so that the GPS prompt appears when
        // the provider is off.
        isGpsOpen();
        if (!isBluetoothOpen()) {
            openBluetooth();
        } else {
            // The permission check depends on the platform level: Android 12+ needs scan, connect
            // and location, Android 6–11 needs foreground location, and older versions scan
            // without any check.
            if (isAndroid_12()) {
                if (UtePermissionsUtils.getInstance().checkBluethoothScanConnectLocationPermissions(SearchDeviceActivity.this)) {
                    startScanDevice();
                }
            } else if (isAndroid_6()) {
                if (UtePermissionsUtils.getInstance().checkPermissionLocationForeground(SearchDeviceActivity.this)) {
                    startScanDevice();
                }
            } else {
                startScanDevice();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the user leaves the system Bluetooth prompt: declining closes the screen,
        // while accepting goes through permissions and, on Android 6+, the GPS check before
        // scanning.
        if (requestCode == ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                requestBluetoothPermissions();
                if (hadAgreedBtPermission) {
                    if (isAndroid_6()) {
                        if (isGpsOpen()) {
                            startScanDevice();
                        }
                    } else {
                        startScanDevice();
                    }
                }
            } else {
                finish();
            }
        } else if (requestCode == GPS_RE) {
            if (isAndroid_6()) {
                if (isGpsOpen()) {
                    startScanDevice();
                }
            } else {
                startScanDevice();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //界面不可见的时候就停止扫描
        requestBluetoothPermissions();
        if (hadAgreedBtPermission) {
            stopScanDevice();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UteLog.i("SearchDeviceActivity onDestroy");
        mPresenter.unregisterDeviceStateListener();
        // Removes the pending connect timeout so it cannot fire after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // Clears the flag that lets bleManualConnectStateChange retry a connection from this
        // screen.
        SPDao.getInstance().setSearchConnectBle(false);
    }

    @Override
    public SearchDevicePresenter getPresenter() {
        // BaseActivity calls this to build mPresenter, combining the scan model with this view.
        return new SearchDevicePresenter(new SearchDeviceModelImpl(), this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                doFinish();
                break;
            // Retry after a failure: the old timeout is removed before a new 30-second one is set,
            // so only one timeout is ever pending, and the stored address is used again.
            case R.id.btConnectTryAgain:
                mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
                mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
                mPresenter.connectDeviceFirst(SPDao.getInstance().getSearchConnectBleMac());
                break;
            // Same Bluetooth, permission and GPS gate as onResume, then a new scan that resets the
            // list.
            case R.id.searchAgainFound:
                if (!isBluetoothOpen()) {
                    openBluetooth();
                } else {
                    requestBluetoothPermissions();
                    if (hadAgreedBtPermission) {
                        if (isAndroid_6()) {
                            if (isGpsOpen()) {
                                startScanDevice();
                            }
                        } else {
                            startScanDevice();
                        }
                    }
                }
                break;
            case R.id.tvHelp:
                startActivity(new Intent(SearchDeviceActivity.this, ConnectHelpActivity.class));
                break;
        }
    }

    /**
     * True between a tap on a device and the next startScanDevice; while true, onScanComplete
     * leaves the list and its layout as they are.
     */
    private boolean isOnItemClick = false;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!isBluetoothOpen()) {
            openBluetooth();
        } else {
            requestBluetoothPermissions();
            if (hadAgreedBtPermission) {
                isOnItemClick = true;
                // Cleared so that a disconnect while connecting is reported as a failure rather
                // than restarting the timeout in bleManualConnectStateChange.
                ConstantScan.mResetResult = false;

                // The scan is stopped before connecting, and the address, flag and platform are
                // saved to SPDao first so that the state callbacks and the retry button read the
                // values for this device.
                stopScanDevice();
                UteScanDevice device = mLeDeviceListAdapter.getDevice(position);
                String address = device.getDevice().getAddress();
                SPDao.getInstance().setSearchConnectBleMac(address);
                SPDao.getInstance().setSearchConnectBle(true);
                SPDao.getInstance().setSearchConnectDevicePlatform(device.getDevicePlatform());
                UteLog.i("点击连接 address = " + address + ",devicePlatform = " + device.getDevicePlatform());
                mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
                mPresenter.connectDeviceFirst(address);
                // Each advertising byte becomes two uppercase hex digits plus a space, for example
                // 0x0A becomes "0A ", so byte sequences can be found with a plain substring
                // search.
                byte[] data = device.getScanRecord();
                final StringBuilder stringBuilder = new StringBuilder(data.length);
                for (byte byteChar : data) {
                    stringBuilder.append(String.format("%02X ", byteChar));
                }

                // For records with this byte pattern, user-id pairing is turned off and the stored
                // address becomes the tapped address with its last byte lowered by one. The
                // connect call above still used the tapped address; the lowered one is what
                // retries and the saved last-connected address read.
                if (stringBuilder.toString().contains("55 55 34 12")) {
                    mPresenter.setSupportUserIdPair(false);
                    SPDao.getInstance().setOnlyJLoTAUuid(true);
                    SPDao.getInstance().setSearchConnectBleMac(deviceAddressDown1(address));
                } else {
                    SPDao.getInstance().setOnlyJLoTAUuid(false);
                }
            }
        }

    }

    /**
     * Shows the dialog only when none is showing and the activity is not finishing.
     */
    private void showConnectingDialog() {
        if (mConnecteDialog == null && getRunningActivityName()) {
            mConnecteDialog = new CustomCardProgressDialog.Builder(SearchDeviceActivity.this);
            mConnecteDialog.create().show();
            mConnecteDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.ble_connecting));
            mConnecteDialog.setTipVisible(true);
        }
    }

    private void dismissConnectingDialog() {
        try {
            // Errors while closing are ignored; the finally block clears the field in every case
            // so the next show creates a fresh dialog.
            if (mConnecteDialog != null && mConnecteDialog.isShowing() && getRunningActivityName()) {
                mConnecteDialog.dismissDialog();
                mConnecteDialog = null;
            }
        } catch (Exception e) {

        } finally {
            mConnecteDialog = null;
        }

    }

    private boolean getRunningActivityName() {
        //判断当前activity是否正在结束
        return !SearchDeviceActivity.this.isFinishing();
    }

    /**
     * Returns the GPS provider state and shows the open-GPS prompt as a side effect whenever it is
     * off.
     */
    private boolean isGpsOpen() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 获取当前手机的GPS状态
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //gps未打开的处理
        if (!ok) {
            //弹出提示框 跳转到GPS设置界面的处理
            showOpenGpsDialog(StringUtil.getInstance().getStringResources(R.string.open_gps_tip));
        }
        return ok;
    }

    //GPS未开启时跳转到系统设置界面，已开启则关闭提示框
    private void initGPS() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 获取当前手机的GPS状态
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Opens location settings with GPS_RE so that onActivityResult checks GPS again on return;
        // if GPS is already on, it only closes the prompt.
        if (!ok) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, GPS_RE);
        } else {
            if (null != openGpsDialogBuilder && openGpsDialogBuilder.isShowing()) {
                openGpsDialogBuilder.dismiss();
            }
        }
    }

    /**
     * True on API 23 and later, where scanning needs location permission and GPS is checked.
     */
    private boolean isAndroid_6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * True on API 31 and later, where Bluetooth scan and connect are separate runtime permissions.
     */
    private boolean isAndroid_12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    private NoTitleDoubleDialog openGpsDialogBuilder = null;

    //提醒打开GPS
    private void showOpenGpsDialog(String content) {
        // Any prompt already showing is closed before a new one opens, so repeated checks do not
        // stack dialogs.
        if (getRunningActivityName()) {
            if (null != openGpsDialogBuilder && openGpsDialogBuilder.isShowing()) {
                openGpsDialogBuilder.dismiss();
            }
            openGpsDialogBuilder = new NoTitleDoubleDialog(SearchDeviceActivity.this);
            openGpsDialogBuilder.show();
            openGpsDialogBuilder.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    initGPS();
                }
            });
            openGpsDialogBuilder.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            openGpsDialogBuilder.setComment1(content);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through doFinish, so it is ignored, apart from a toast, while a
        // connection is in progress.
        doFinish();
    }

    private void doFinish() {
        // isConnecting is true only after updateConnectState(1) and false after any other state.
        if (isConnecting) {
            ToastUtils.showShort(mContext, getString(R.string.ble_connecting));
        } else {
            finish();
        }
    }

    @Override
    public void bleManualConnectStateChange(int state) {
        UteLog.i("SearchDeviceActivity 收到连接状态改变 state =" + state + "," + Thread.currentThread().getId());
        // On success the search flag is cleared so later disconnects are not retried here. The
        // searched address and name are saved as the last connected device, the timeout is
        // cancelled and the screen closes; doFinish sees isConnecting already false.
        if (state == 2) {
            //连接上了
            SPDao.getInstance().setSearchConnectBle(false);

            SPDao.getInstance().setLastConnectBleMac(SPDao.getInstance().getSearchConnectBleMac());
            SPDao.getInstance().setLastConnectBleName(mPresenter.getDeviceName());
            SPDao.getInstance().setBindDeviceStatus(1);

            mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
            updateConnectState(state);
            doFinish();
        } else if (state == 1) {
            //连接中
            updateConnectState(state);
        } else {
            // Other states: with Bluetooth off the attempt ends at once. Otherwise, if the
            // reconnect preference is set, the stored address is tried again while the search flag
            // is on. Without it, a pending reset result restarts the 30-second timeout, and
            // anything else shows the failure layout.
            if (!mPresenter.isBluetoothEnable()) {
                UteLog.i(TAG, "CONNECT STATE BluetoothEnable");
                SPDao.getInstance().setSearchConnectBle(false);
                updateConnectState(0);
            } else {
                UteLog.i(TAG, "CONNECT STATE 0=" + SPDao.getInstance().getSearchConnectReConnectBle());
                //需要重新连接
                if (SPDao.getInstance().getSearchConnectReConnectBle()) {
                    if (SPDao.getInstance().getSearchConnectBle()) {
                        mPresenter.connectDeviceFirst(SPDao.getInstance().getSearchConnectBleMac());
                    } else {
                        dismissConnectingDialog();
                    }
                } else {
                    UteLog.i(TAG, "CONNECT STATE 00=" + ConstantScan.mResetResult);
                    if (ConstantScan.mResetResult) {
                        ConstantScan.mResetResult = false;
                        mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
                        mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
                    } else {
                        //连接失败了
                        updateConnectState(state);
                    }
                }

            }

        }
    }

    @Override
    public void isStartScan(boolean isStartScan) {
        UteLog.d("isStartScan =" + isStartScan);
    }

    @Override
    public void onScanning(UteScanDevice scanDevice) {
        // Drops weak results: an RSSI of -95 gives 95 > 90 and is skipped, while -80 is kept.
        if (Math.abs(scanDevice.getRssi()) > 90) {
            return;
        }
        String deviceName = "";
        // Without BLUETOOTH_CONNECT on Android 12+, the name is left empty, so the empty-name
        // check below drops every result.
        if (isAndroid_12() && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            deviceName = "";
        } else {
            deviceName = scanDevice.getDevice().getName();
        }
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }

        byte[] data = scanDevice.getScanRecord();
        final StringBuilder stringBuilder = new StringBuilder(data.length);
        for (byte byteChar : data) {
            stringBuilder.append(String.format("%02X ", byteChar));
        }

        // The hex text is tested for fixed byte patterns, and a name starting with "AT" also
        // counts for the first test; results matching none of the three tests are dropped below.
        boolean ldl = stringBuilder.toString().contains("55 55");

        if (!ldl) {
            ldl = deviceName.startsWith("AT");
        }

        boolean filterOta = stringBuilder.toString().contains("33 55") || stringBuilder.toString().contains("36 55") || stringBuilder.toString().contains("4C 42 4F 4F");

        boolean filterJxRk = stringBuilder.toString().contains("55 55 22 22");

        // Platform is chosen in order: 1 when the first test passes, 2 when it fails, then 4
        // whenever the last pattern is present, overriding either.
        int platform = 1;
        if (!ldl) {
            platform = 2;
        }
        if (filterJxRk) {
            platform = 4;
        }

        if (!ldl && !filterOta && !filterJxRk) {
            return;
        }

        UteLog.d("onScanning onScanning deviceName = " + deviceName + ",address = " + scanDevice.getDevice().getAddress() + ",广播 = " + stringBuilder + ",filterJxRk=" + filterJxRk +",devicePlatform=" + platform);

        scanDevice.setDevicePlatform(platform);
        addDevice(scanDevice);
    }

    @Override
    public void onScanComplete(List<UteScanDevice> scanDeviceList) {
        UteLog.d("onScanComplete scanDeviceList =" + scanDeviceList.size());
        // After a tap the connecting layout is on screen, so the final list refresh is skipped.
        if (!isOnItemClick) {
            updateListView(false, true);
        }
    }

    /**
     * 开始扫描
     */
    private void startScanDevice() {
        isOnItemClick = false;
        // A new list object is created rather than the old one cleared, so devices from the
        // previous scan are gone before this scan's results arrive.
        mLeDevices = new ArrayList<>();
        // Asks the presenter for an 8000 ms scan; its results come back through onScanning and
        // onScanComplete.
        mPresenter.startScan(8000L);
        // With an empty list and no completion flag, updateListView shows the searching text and
        // loader and hides the list.
        updateListView(false, false);
    }

    private boolean isTurnOnBtIntent = false;

    /**
     * Sets hadAgreedBtPermission from the permission result; below Android 6 it is set to true
     * with no request. Callers check the flag right after calling this.
     */
    private void requestBluetoothPermissions() {
        if (isAndroid_12()) {
            String[] bluethoothScanConnectLocationPermissions = UtePermissionsUtils.getInstance().bluethoothScanConnectLocationPermissions();
            RxPermissions rxPermissions = new RxPermissions(SearchDeviceActivity.this);
            rxPermissions.request(bluethoothScanConnectLocationPermissions).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    hadAgreedBtPermission = aBoolean;
                }
            });
        } else if (isAndroid_6()) {
            String[] locationPermissionsForeground = UtePermissionsUtils.getInstance().locationPermissionsForeground();
            RxPermissions rxPermissions = new RxPermissions(SearchDeviceActivity.this);
            rxPermissions.request(locationPermissionsForeground).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    hadAgreedBtPermission = aBoolean;
                }
            });
        } else {
            hadAgreedBtPermission = true;
        }
    }

    private boolean isBluetoothOpen() {
        return mPresenter.isBluetoothEnable();
    }

    private void openBluetooth() {
        // Once set, the flag makes every later call return at once, so the enable-Bluetooth screen
        // is requested at most once per activity instance.
        if (isTurnOnBtIntent) {
            return;
        }
        isTurnOnBtIntent = true;
        final Intent TurnOnBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (isAndroid_12()) {
            // On Android 12+ the enable request needs BLUETOOTH_CONNECT, so it is asked for first
            // and the enable screen opens only if it is granted.
            boolean isPermission = UtePermissionsUtils.getInstance().checkBluethoothConnectPermissions(this);
            if (!isPermission) {
                String[] bluethoothConnectPermissions = UtePermissionsUtils.getInstance().bluethoothConnectPermissions();
                RxPermissions rxPermissions = new RxPermissions(SearchDeviceActivity.this);
                rxPermissions.request(bluethoothConnectPermissions).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            startActivityForResult(TurnOnBtIntent, ENABLE_BT);
                        }
                    }
                });
            } else {
                startActivityForResult(TurnOnBtIntent, ENABLE_BT);
            }
        } else {
            startActivityForResult(TurnOnBtIntent, ENABLE_BT);
        }
    }

    /**
     * 停止扫描
     */
    private void stopScanDevice() {
        mPresenter.stopScan();
    }

    /**
     * Scan results for the current scan, with at most one entry per Bluetooth address;
     * startScanDevice replaces the list.
     */
    private ArrayList<UteScanDevice> mLeDevices = new ArrayList<>();

    private void addDevice(UteScanDevice device) {
        boolean isFind = false;
        int i;
        // A result whose address is already listed replaces the old entry at the same index, which
        // keeps its position and updates its data. Only a new address triggers a list refresh.
        for (i = 0; i < mLeDevices.size(); i++) {
            if (mLeDevices.get(i).getDevice().getAddress().equals(device.getDevice().getAddress())) {
                mLeDevices.remove(i);
                mLeDevices.add(i, device);
                isFind = true;
            }
        }
        if (!isFind) {
            mLeDevices.add(device);
            updateListView(true, false);
        }
    }

    private void clear() {
        mLeDevices.clear();
    }

    /**
     * isSearching picks the in-progress layout; otherwise isScanCompleteFromPlug tells an empty
     * list at the end of a scan, which shows "not found" and the search-again button, from an
     * empty list at the start, which keeps the searching text and loader.
     */
    private void updateListView(boolean isSearching, boolean isScanCompleteFromPlug) {
        if (isSearching) {
            //正在扫描
            binding.tvSearchingDevice.setText(StringUtil.getInstance().getStringResources(R.string.searching_device));
            binding.letDeviceCloneToPhone.setText(StringUtil.getInstance().getStringResources(R.string.let_device_clone_to_phone));
            binding.rlSearchAgain.setVisibility(View.GONE);
            binding.addDevice.setVisibility(View.GONE);
            binding.tvHelp.setVisibility(View.GONE);
            binding.searchAgainFound.setVisibility(View.GONE);
            // While scanning the adapter gets the list unsorted; on completion with results it is
            // passed with sorting enabled.
            mLeDeviceListAdapter.setSortDevice(false, mLeDevices);
            binding.riCircle.setUpAnimation();
        } else {
            binding.tvHelp.setVisibility(View.VISIBLE);
            //扫描完成
            binding.riCircle.stopAnimator();
            if (mLeDevices == null || mLeDevices.size() == 0) {
                binding.rlSearchAgain.setVisibility(View.VISIBLE);
                binding.addDevice.setVisibility(View.GONE);
                if (isScanCompleteFromPlug) {
                    binding.searchAgainFound.setVisibility(View.VISIBLE);
                    binding.mkLoaderView.setVisibility(View.GONE);
                    binding.tvSearchingDevice.setText(StringUtil.getInstance().getStringResources(R.string.device_not_found));
                    binding.letDeviceCloneToPhone.setText(StringUtil.getInstance().getStringResources(R.string.device_attached_and_has_power));
                } else {
                    binding.searchAgainFound.setVisibility(View.GONE);
                    binding.mkLoaderView.setVisibility(View.VISIBLE);
                    binding.tvSearchingDevice.setText(StringUtil.getInstance().getStringResources(R.string.searching_device));
                    binding.letDeviceCloneToPhone.setText(StringUtil.getInstance().getStringResources(R.string.let_device_clone_to_phone));
                }
            } else {
                binding.tvSearchingDevice.setText(StringUtil.getInstance().getStringResources(R.string.select_bind_device));
                binding.rlSearchAgain.setVisibility(View.GONE);
                binding.addDevice.setVisibility(View.VISIBLE);
                binding.searchAgainFound.setVisibility(View.VISIBLE);
                mLeDeviceListAdapter.setSortDevice(true, mLeDevices);
            }
        }
        // The list view is visible exactly when at least one device is held, whatever branch ran
        // above.
        if (mLeDevices != null && !mLeDevices.isEmpty()) {
            binding.xListView.setVisibility(View.VISIBLE);
        } else {
            binding.xListView.setVisibility(View.GONE);
        }
    }

    private boolean isConnecting = false;
    private void updateConnectState(int connectState) {
        // State 1 swaps the search layout for the connecting layout; state 2 only clears
        // isConnecting because the screen finishes. Any other state shows the failure panel inside
        // the connect layout.
        if (connectState == 1) {
            isConnecting = true;
            binding.layoutSearch.setVisibility(View.GONE);
            binding.includeDeviceConnect.layoutDeviceConnect.setVisibility(View.VISIBLE);
            binding.includeDeviceConnect.layoutConnecting.setVisibility(View.VISIBLE);
            binding.includeDeviceConnect.llConnectFail.setVisibility(View.GONE);
            binding.includeDeviceConnect.tvConnectState.setText(StringUtil.getInstance().getStringResources(R.string.ble_connecting));
            binding.includeDeviceConnect.riConnectCircle.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_device_connect_roll_circle));
            binding.includeDeviceConnect.riConnectCircle.setUpAnimation();
            binding.addDevice.setText(StringUtil.getInstance().getStringResources(R.string.connect_device));
        } else if (connectState == 2) {
            isConnecting = false;
        }else {
            isConnecting = false;
            // This branch is posted to the main thread because it is also reached from the
            // mHandler timeout and the presenter's state callbacks; the other branches change
            // views on the calling thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.includeDeviceConnect.layoutConnecting.setVisibility(View.GONE);
                    binding.includeDeviceConnect.llConnectFail.setVisibility(View.VISIBLE);
                    binding.addDevice.setText(StringUtil.getInstance().getStringResources(R.string.ble_connect_fail));
                }
            });
        }
    }

    private String deviceAddressDown1(String devAddr) {
        // Lowers the last byte of the address by one and rebuilds the colon-separated string; for
        // example a last byte of 0x10 becomes 0x0F.
        byte[] addrBytes = BluetoothUtil.addressCovertToByteArray(devAddr);
        int addrbyte5Int = CHexConver.byteToInt(addrBytes[addrBytes.length - 1]);
        addrbyte5Int = addrbyte5Int - 1;
        addrBytes[addrBytes.length - 1] = CHexConver.intToByte(addrbyte5Int);
        String newAddr = BluetoothUtil.hexDataCovetToAddress(addrBytes);
        UteLog.i("deviceAddressAdd1 devAddr = " + devAddr + ",newAddr = " + newAddr);
        return newAddr;
    }

    /**
     * The only message type mHandler handles; it is always sent with a 30-second delay.
     */
    private final int CONNECT_BLE_TIME_OUT_MSG = 1;

    /**
     * Uses the main looper so the timeout runs on the UI thread. If it fires before a connected
     * state arrives, retries are stopped, the failure layout is shown and the device is
     * disconnected.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == CONNECT_BLE_TIME_OUT_MSG) {
                SPDao.getInstance().setSearchConnectBle(false);
                updateConnectState(0);
                UteLog.i("搜索设备界面点击连接设备时，连接超时后都没连接上（用户没点击恢复出厂设置、确认绑定、手表没有弹窗确认绑定等特殊情况），需要调用断开连接设备");
                mPresenter.disconnectDevice();
            }
        }
    };

}
