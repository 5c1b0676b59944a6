/*
 * Scans for nearby Bluetooth devices, lists those whose advertisement or name carries fixed
 * markers, and follows the connection attempts that come back from the presenter. In onResume the
 * activity checks Bluetooth, GPS and permissions before asking SearchDevicePresenter to scan. The
 * presenter reports each result to onScanning and the end of a scan to onScanComplete. addDevice
 * drops devices whose address is already listed, and updateListView switches the screen between
 * its searching and ended states. Connection-state callbacks are moved to the UI thread, where
 * they drive a progress dialog, a 30-second timeout on a main-looper Handler, and flags stored in
 * SPDao. When state 2 arrives, the device's address and name are saved and the screen closes.
 */
package com.yc.gloryfitpro.ui.activity.scan;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.ConstantScan;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySearchConnectDeviceBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.scan.SearchDeviceModelImpl;
import com.yc.gloryfitpro.presenter.scan.SearchDevicePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.home.ConnectHelpActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.SearchDeviceListAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.scan.SearchDeviceView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Acts as the SearchDeviceView for its presenter, which calls back into isStartScan, onScanning,
 * onScanComplete and bleManualConnectStateChange.
 */
public class SearchAndConnectDeviceActivity extends BaseActivity<ActivitySearchConnectDeviceBinding, SearchDevicePresenter> implements SearchDeviceView {
    private final String TAG = "SearchAndConnectDeviceActivity";
    /**
     * ENABLE_BT and GPS_RE are request codes for onActivityResult. CONNECT_BLE_TIME_OUT_MSG
     * belongs to the Handler's message codes, so sharing the value 1 with ENABLE_BT causes no
     * clash.
     */
    private final int ENABLE_BT = 1;
    private final int GPS_RE = 2;
    /**
     * Written by the RxPermissions callbacks in requestBluetoothPermissions, and read by the code
     * that follows those requests.
     */
    private boolean hadAgreedBtPermission = false;
    /**
     * Set only in openBluetooth and never cleared, so the enable-Bluetooth request starts at most
     * once for each instance of this activity.
     */
    private boolean isTurnOnBtIntent = false;
    private SearchDeviceListAdapter adapter;
    /**
     * Backs the adapter; the item-click handler indexes into this list by adapter position.
     */
    private ArrayList<UteScanDevice> mLeDevices = null;
    private CustomCardProgressDialog.Builder mConnecteDialog;
    private final int CONNECT_BLE_TIME_OUT_MSG = 1;
    /**
     * Set when doConnectDevice starts a connection, so that a scan ending afterwards does not
     * redraw the list. startScanDevice clears it.
     */
    private boolean isOnItemClick = false;
    /**
     * Runs on the main looper, so the timeout handling can touch dialogs and views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // This message fires when no state-2 callback has removed it within 30 seconds. It
            // clears the search-connect flag, closes the dialog and disconnects.
            if (msg.what == CONNECT_BLE_TIME_OUT_MSG) {
                SPDao.getInstance().setSearchConnectBle(false);
                dismissConnectingDialog();
                UteLog.i("搜索设备界面点击连接设备时，连接超时后都没连接上（用户没点击恢复出厂设置、确认绑定、手表没有弹窗确认绑定等特殊情况），需要调用断开连接设备");
                mPresenter.disconnectDevice();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Registers the device-state listener so that connection changes reach
        // bleManualConnectStateChange; onDestroy unregisters it.
        addClickListener(new int[]{R.id.back, R.id.tvViewHelp, R.id.tvSearchDeviceAgain});
        initRecycleView();

        mPresenter.registerDeviceStateListener();
    }

    private void initRecycleView() {
        if (mLeDevices == null) {
            mLeDevices = new ArrayList<>();
        }
        adapter = new SearchDeviceListAdapter(mLeDevices);
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        binding.rvList.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(this, 6)));
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        // A tap opens ConnectDeviceActivity with that row's address, name and the platform value
        // set in onScanning. It does not go through doConnectDevice.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ConnectDeviceActivity.startConActivity(this, mLeDevices.get(position).getDevice().getAddress(), mLeDevices.get(position).getDevice().getName(), mLeDevices.get(position).getDevicePlatform());
        });
    }

    /**
     * Turns Bluetooth on if it is off; in that case no connection is tried on this call.
     */
    private void doConnectDevice(UteScanDevice device) {
        if (!isBluetoothOpen()) {
            openBluetooth();
        } else {
            // The permission request reports back through a callback, so the next line reads
            // whatever value the flag holds at that point.
            requestBluetoothPermissions();
            if (hadAgreedBtPermission) {
                isOnItemClick = true;
                // Clears the reset marker that the disconnect branch of the state callback checks
                // before restarting the timeout.
                ConstantScan.mResetResult = false;
                stopScanDevice();
                String address = device.getDevice().getAddress();
                // These SPDao values are what the state callback later uses to reconnect and to
                // record the last connected device.
                SPDao.getInstance().setSearchConnectBleMac(address);
                SPDao.getInstance().setSearchConnectBle(true);
                SPDao.getInstance().setSearchConnectDevicePlatform(device.getDevicePlatform());
                UteLog.i("点击连接 address = " + address + ",devicePlatform = " + device.getDevicePlatform());
                // Arms the 30 000 ms timeout before connecting. Both the state-2 branch and
                // onDestroy cancel it.
                mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
                mPresenter.connectDeviceFirst(address);
            }
        }
    }

    /**
     * Runs on every return to the screen, including after the Bluetooth and location settings
     * screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Called for its side effect: it shows the open-GPS dialog when the GPS provider is off.
        // Its result does not gate the scan here.
        isGpsOpen();
        if (!isBluetoothOpen()) {
            openBluetooth();
        } else {
            // Only checks permissions and requests none. On API 31 and up, scan, connect and
            // location are needed; from API 23, foreground location; below that, scanning starts
            // with no check.
            if (isAndroid_12()) {
                if (UtePermissionsUtils.getInstance().checkBluethoothScanConnectLocationPermissions(this)) {
                    startScanDevice();
                }
            } else if (isAndroid_6()) {
                if (UtePermissionsUtils.getInstance().checkPermissionLocationForeground(this)) {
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
        if (requestCode == ENABLE_BT) {
            // -1 is Activity.RESULT_OK, meaning the user turned Bluetooth on. On API 23 and up the
            // scan also needs GPS, and isGpsOpen prompts for it when it is off.
            if (resultCode == -1) {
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
                // Refusing to turn Bluetooth on closes the search screen.
                finish();
            }
        } else if (requestCode == GPS_RE) {
            // Coming back from the location settings screen, the GPS state is checked again before
            // scanning.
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

    /**
     * Stops the scan when the screen leaves the foreground, but only once the permission flag is
     * true.
     */
    @Override
    protected void onPause() {
        super.onPause();
        requestBluetoothPermissions();
        if (hadAgreedBtPermission) {
            stopScanDevice();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UteLog.e(TAG, "SearchAndConnectDeviceActivity onDestroy");
        binding.avi.stopAnimator();
        mPresenter.unregisterDeviceStateListener();
        // Drops a pending timeout so that it cannot fire on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        // Clears the search-connect flag so that a reconnect will not later be started for this
        // screen.
        SPDao.getInstance().setSearchConnectBle(false);
    }

    /**
     * Builds the presenter with a new SearchDeviceModelImpl and this activity as its view.
     */
    @Override
    public SearchDevicePresenter getPresenter() {
        return new SearchDevicePresenter(new SearchDeviceModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                doFinish();

                break;
            case R.id.tvViewHelp:
                startActivity(new Intent(this, ConnectHelpActivity.class));
                break;
            case R.id.tvSearchDeviceAgain:
                // A retry goes through the same Bluetooth, permission and GPS checks as
                // onActivityResult.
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

        }
    }

    /**
     * Opens at most one dialog, and only while the activity is resumed. A second state-1 callback
     * keeps the dialog already open.
     */
    private void showConnectingDialog() {
        if (mConnecteDialog == null && isActivityResume) {
            mConnecteDialog = new CustomCardProgressDialog.Builder(this);
            mConnecteDialog.create().show();
            mConnecteDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.ble_connecting));
            mConnecteDialog.setTipVisible(true);
        }

    }


    /**
     * Skips the dismiss call while the activity is finishing.
     */
    private void dismissConnectingDialog() {


        try {
            if (mConnecteDialog != null && mConnecteDialog.isShowing()) {
                if (getRunningActivityName()) {
                    mConnecteDialog.dismissDialog();
                    mConnecteDialog = null;
                }
            }
        } catch (Exception e) {

        } finally {
            // The reference is cleared in every case, including a skipped or failed dismiss, so
            // showConnectingDialog can open a new dialog later.
            mConnecteDialog = null;
        }

    }

    private boolean getRunningActivityName() {
        return !isFinishing();
    }

    /**
     * Returns whether the GPS provider is enabled, and shows the open-GPS dialog when it is not.
     */
    private boolean isGpsOpen() {
        LocationManager alm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            String str_tip = StringUtil.getInstance().getStringResources(R.string.open_gps_tip);
            showOpenGpsDialog(str_tip);
        }
        return ok;
    }

    /**
     * Opens the system location settings for result GPS_RE while GPS is off. If GPS is already on,
     * it only closes a dialog still on screen.
     */
    private void initGPS() {
        LocationManager alm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!(alm.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
            Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(gpsIntent, GPS_RE);
        } else {
            if (openGpsDialogBuilder != null && openGpsDialogBuilder.isShowing()) {
                openGpsDialogBuilder.dismiss();
            }
        }
    }

    /**
     * isAndroid_6 means API 23 or higher, and isAndroid_12 means API 31 or higher.
     */
    private boolean isAndroid_6() {
        return (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    private boolean isAndroid_12() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S);
    }

    /**
     * Holds the open-GPS dialog so that a new one replaces it and initGPS can close it.
     */
    private NoTitleDoubleDialog openGpsDialogBuilder = null;

    /**
     * Does nothing while the activity is finishing. Any dialog already showing is dismissed first,
     * so only one stays on screen.
     */
    private void showOpenGpsDialog(String gpsTips) {

        if (getRunningActivityName()) {
            if (openGpsDialogBuilder != null && openGpsDialogBuilder.isShowing()) {
                openGpsDialogBuilder.dismiss();
            }
            openGpsDialogBuilder = new NoTitleDoubleDialog(this);
            openGpsDialogBuilder.show();
            // The buttons and text are set after show(); confirming leads through initGPS to the
            // settings screen.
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
            openGpsDialogBuilder.setComment1(gpsTips);

        }


    }

    private void doFinish() {
        finish();
    }

    /**
     * The log line records whether the callback arrived on the main thread, since the handling
     * below touches views and dialogs.
     */
    @Override
    public void bleManualConnectStateChange(int state) {
        UteLog.e(TAG, "SearchAndConnectDeviceActivity 收到连接状态改变 state = "
                + state + " 是否主线程 = " + (Looper.getMainLooper().getThread() == Thread.currentThread()));
        bleManualConnectStateChangeOnUiThread(state);
    }

    /**
     * Branches on the reported state. State 2 saves the address from SPDao, the presenter's device
     * name and bind status 1, cancels the timeout, and closes the screen. State 1 shows the
     * progress dialog. Any other state is handled as a lost connection.
     */
    private void bleManualConnectStateChangeOnUiThread(final int state) {
        runOnUiThread(() -> {
            if (state == 2) {
                SPDao.getInstance().setSearchConnectBle(false);
                SPDao.getInstance().setLastConnectBleMac(SPDao.getInstance().getSearchConnectBleMac());
                SPDao.getInstance().setLastConnectBleName(mPresenter.getDeviceName());
                SPDao.getInstance().setBindDeviceStatus(1);
                mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);

                dismissConnectingDialog();
                doFinish();
            } else if (state == 1) {
                showConnectingDialog();
            } else if (!mPresenter.isBluetoothEnable()) {
                SPDao.getInstance().setSearchConnectBle(false);
                dismissConnectingDialog();
            } else {
                // In the reconnect case, connecting again to the stored address only happens while
                // the search-connect flag is still set. The timeout handler, onDestroy and state 2
                // all clear that flag.
                if (SPDao.getInstance().getSearchConnectReConnectBle()) {
                    if (SPDao.getInstance().getSearchConnectBle()) {
                        mPresenter.connectDeviceFirst(SPDao.getInstance().getSearchConnectBleMac());
                    } else {
                        dismissConnectingDialog();
                    }
                } else {
                    // When the reset marker is set, it is consumed once and the 30-second timeout
                    // restarts from now, leaving the dialog open.
                    if (ConstantScan.mResetResult) {
                        ConstantScan.mResetResult = false;
                        mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
                        mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
                    } else {
                        dismissConnectingDialog();
                    }
                }
            }
        });
    }

    /**
     * Only logs; the searching animation is started in startScanDevice.
     */
    @Override
    public void isStartScan(boolean isStart) {
        UteLog.d(TAG, "isStartScan =" + isStart);
    }

    @Override
    public void onScanning(UteScanDevice device) {
        // 过滤掉信号强度绝对值大于90的弱信号设备
        if (Math.abs(device.getRssi()) > 90) {
            // For example, an RSSI of -95 gives 95 and is dropped, while -90 gives 90 and is kept.
            return;
        }

        // On API 31 and up, reading the name needs BLUETOOTH_CONNECT. Without it the name stays
        // empty, and the device is skipped below.
        String deviceName = "";
        if (isAndroid_12()) {
            if (ActivityCompat.checkSelfPermission(SearchAndConnectDeviceActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                deviceName = "";
            } else {
                deviceName = device.getDevice().getName();
            }
        } else {
            deviceName = device.getDevice().getName();
        }
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }

        boolean hasCode55 = false;
        boolean hasSpecialCode = false;
        // The scan record becomes space-separated two-digit uppercase hex, for example the bytes
        // 0x55 0x55 become "55 55 ". Fixed byte sequences can then be found with contains.
        byte[] scanRecord = device.getScanRecord();
        StringBuilder sb = new StringBuilder(scanRecord.length);
        for (byte b : scanRecord) {
            sb.append(String.format("%02X ", b));
        }

        // One marker in the record, or a name starting with "AT", sets hasCode55; the markers
        // below set hasSpecialCode.
        if(sb.toString().contains("55 55")||
                deviceName.startsWith("AT")
        ){
            hasCode55=true;
        }

        if (sb.toString().contains("33 55") ||
                sb.toString().contains("36 55")||
                sb.toString().contains("4C 42 4F 4F")
        ) {
            hasSpecialCode = true;
        }

        // hasCode55 takes priority: a device matching both groups gets platform 1, and one
        // matching only the second group gets 2. Devices matching neither group are not listed.
        int devicePlatform = hasCode55 ? 1 : 2;
        if (hasCode55 || hasSpecialCode) {
            UteLog.d(TAG, "onScanning onScanning deviceName = " + deviceName + ",address = " + device.getDevice().getAddress());
            device.setDevicePlatform(devicePlatform);
            addDevice(device);
        }


    }

    /**
     * Only the size of the presenter's list is logged. The screen is drawn from mLeDevices, and
     * the redraw is skipped after doConnectDevice has started a connection.
     */
    @Override
    public void onScanComplete(List<UteScanDevice> scanDeviceList) {
        UteLog.e(TAG, "onScanComplete scanDeviceList =" + scanDeviceList.size());
        if (!isOnItemClick) {
            updateListView(false);
        }
    }

    /**
     * Clears the connecting marker, starts a scan with the argument 8000 and switches the screen
     * to its searching state. The list is not cleared, so earlier results stay on screen.
     */
    private void startScanDevice() {
        isOnItemClick = false;
        if (mLeDevices == null) {
            mLeDevices = new ArrayList<>();
        }
        mPresenter.startScan(8000);
        updateListView(true);

    }

    private void stopScanDevice() {
        mPresenter.stopScan();
    }


    /**
     * 添加搜索到的设备到列表，并且刷新
     */
    private void addDevice(UteScanDevice device) {
        // Duplicates are found by MAC address with a linear search. A repeat advertisement from a
        // listed device is ignored, which leaves its stored RSSI and record as they were.
        boolean deviceFound = false;
        for (int i = 0; i < mLeDevices.size(); i++) {
            if (mLeDevices.get(i).getDevice().getAddress().equals(device.getDevice().getAddress())) {
                deviceFound = true;
                break;
            }
        }
        if (!deviceFound) {
            mLeDevices.add(device);
            // The position passed here is the new size, one past the index of the added item.
            // updateListView reports an insertion at the index just before it.
            updateListView(true, mLeDevices.size());
        }
    }

    /**
     * Passing 0 forces a full adapter refresh.
     */
    private void updateListView(boolean isScaning) {
        updateListView(isScaning, 0);
    }

    /**
     * A notifyItemChanged value greater than 0 gives a targeted notify, and 0 gives
     * notifyDataSetChanged.
     */
    private void updateListView(boolean isScaning, int notifyItemChanged) {
        UteLog.e("onScanComplete scanDeviceList isScaning = " + isScaning);
        if (isScaning) {
            binding.avi.setUpAnimation();
            binding.tvSearchDeviceDetail.setText(StringUtil.getInstance().getStringResources(R.string.searching_discoverable_devices));
            binding.tvSearchDeviceAgain.setVisibility(View.GONE);
            binding.tvViewHelp.setVisibility(View.GONE);
            // For example, after the third device is added, the size 3 arrives here and an
            // insertion is reported at index 2.
            if (notifyItemChanged > 0) {
                adapter.notifyItemInserted(notifyItemChanged - 1);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.avi.stopAnimator();
            binding.tvViewHelp.setVisibility(View.VISIBLE);
            // After a scan, the text reads "search ended" when devices were found and "device not
            // found" otherwise. The retry action shows in both cases.
            if (mLeDevices != null && mLeDevices.size() != 0) {
                binding.tvSearchDeviceDetail.setText(StringUtil.getInstance().getStringResources(R.string.search_ended));
                binding.tvSearchDeviceAgain.setVisibility(View.VISIBLE);
                if (notifyItemChanged > 0) {
                    adapter.notifyItemChanged(notifyItemChanged);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                binding.tvSearchDeviceDetail.setText(StringUtil.getInstance().getStringResources(R.string.device_not_found));
                binding.tvSearchDeviceAgain.setVisibility(View.VISIBLE);
            }
        }
        // The list view is hidden whenever there are no devices, in either state.
        if (mLeDevices.size() == 0) {
            binding.rvList.setVisibility(View.GONE);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Which permissions are requested depends on the API level: scan, connect and location from
     * API 31, foreground location from API 23. Below API 23, the flag is set to true at once.
     */
    private void requestBluetoothPermissions() {
        if (isAndroid_12()) {
            String[] bluethooth_permission = UtePermissionsUtils.getInstance().bluethoothScanConnectLocationPermissions();
            new RxPermissions(this).request(bluethooth_permission).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    hadAgreedBtPermission = aBoolean;
                }
            });

        } else if (isAndroid_6()) {
            String[] bluethooth_permission = UtePermissionsUtils.getInstance().locationPermissionsForeground();
            new RxPermissions(this).request(bluethooth_permission).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    hadAgreedBtPermission = aBoolean;
                }
            });
        } else {
            hadAgreedBtPermission = true;
        }
    }

    /**
     * Asks the presenter whether the Bluetooth adapter is enabled.
     */
    private boolean isBluetoothOpen() {
        return mPresenter.isBluetoothEnable();
    }


    private void openBluetooth() {
        // Repeated calls from onResume, retries and doConnectDevice return here once the request
        // has been started.
        if (isTurnOnBtIntent) {
            return;
        }
        isTurnOnBtIntent = true;
        Intent TurnOnBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // On API 31 and up, the enable request needs BLUETOOTH_CONNECT. If that permission is
        // refused, the request is not started, and the flag above still blocks any later attempt.
        if (isAndroid_12()) {
            if (!UtePermissionsUtils.getInstance().checkBluethoothConnectPermissions(this)) {
                String[] bluethooth_permission = UtePermissionsUtils.getInstance().bluethoothConnectPermissions();
                new RxPermissions(this).request(bluethooth_permission).subscribe(new Action1<Boolean>() {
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

}
