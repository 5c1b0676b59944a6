/*
 * Drives the device tab: it shows whether a watch is bound and connected, its battery, MAC, name
 * and watch-face previews, and a two-column grid of feature entries that open settings screens.
 * Binding starts either from a manual search screen or from a QR scan, and each is gated by GPS,
 * Bluetooth and runtime-permission checks. When the user enables something, onActivityResult or a
 * dialog callback re-enters the same entry point. The presenter reports scan, connection,
 * firmware-check and watch-face results back through the view callbacks, while EventBus handlers
 * react to battery, alarm, OTA and BT3 events. Persistent state lives in SPDao, and a main-thread
 * Handler carries the connect timeout, the unbind timeout and the OTA launch messages.
 */
package com.yc.gloryfitpro.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.galtavex.zxinglibrary.android.CaptureNewActivity;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusAlarmChange;
import com.yc.gloryfitpro.bean.EventBus.EventBusBatteryInfo;
import com.yc.gloryfitpro.bean.EventBus.EventBusDeviceBt3;
import com.yc.gloryfitpro.bean.EventBus.EventBusOta;
import com.yc.gloryfitpro.bean.EventBus.EventBusTwoWaySetting;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.bean.EventBus.EventButDoUnbindDevice;
import com.yc.gloryfitpro.bean.EventBus.EventButUnbindDevice;
import com.yc.gloryfitpro.config.ConstantScan;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentDeviceBinding;
import com.yc.gloryfitpro.entity.eventbus.ScanAndMacEvent;
import com.yc.gloryfitpro.jlota.JLOtaUtil;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainDeviceModelImpl;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.net.entity.result.GetActualWatchPictureResult;
import com.yc.gloryfitpro.presenter.main.MainDevicePresenter;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.services.utils.BT3DeviceUtils;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.device.AIAgentActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AITranslateActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AIWatchActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AppRemindActivity;
import com.yc.gloryfitpro.ui.activity.main.device.BleLockScreenActivity;
import com.yc.gloryfitpro.ui.activity.main.device.BleUpdateActivity;
import com.yc.gloryfitpro.ui.activity.main.device.BtCallActivity;
import com.yc.gloryfitpro.ui.activity.main.device.CallRemindActivity;
import com.yc.gloryfitpro.ui.activity.main.device.ContactsActivity;
import com.yc.gloryfitpro.ui.activity.main.device.DoNotDisturbActivity;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.HealthMonitorSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.OffLineVoiceActivity;
import com.yc.gloryfitpro.ui.activity.main.device.QuickReplyActivity;
import com.yc.gloryfitpro.ui.activity.main.device.ScreenAutoLightActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SmsRemindActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SosCallActivity;
import com.yc.gloryfitpro.ui.activity.main.device.WaterReminderActivity;
import com.yc.gloryfitpro.ui.activity.main.device.WorldClockActivity;
import com.yc.gloryfitpro.ui.activity.main.device.game.MySmGameListActivity;
import com.yc.gloryfitpro.ui.activity.main.device.music.MusicActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.activity.scan.ConnectDeviceActivity;
import com.yc.gloryfitpro.ui.activity.scan.SearchAndConnectDeviceActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.dialog.UpdateTipDialog;
import com.yc.gloryfitpro.ui.fragment.device.DeviceDataAdapter;
import com.yc.gloryfitpro.ui.fragment.device.DeviceFunctionBean;
import com.yc.gloryfitpro.ui.fragment.device.DeviceFunctionUtils;
import com.yc.gloryfitpro.ui.fragment.device.DialUiBean;
import com.yc.gloryfitpro.ui.view.main.MainDeviceView;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.NotificationEnabledUtils;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.ScreenUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.utils.recycleview.MyGridLayoutManager;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFace;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.ui.WatchFaceActivity;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.scan.UteScanDevice;
import com.yc.utesdk.utils.open.SPUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class DeviceFragment extends BaseFragment<FragmentDeviceBinding, MainDevicePresenter> implements MainDeviceView {
    private final String TAG = "DeviceFragment";
    private DeviceDataAdapter deviceAdapter;
    /**
     * Feature entries behind the grid. isSupportFunction clears and refills this same list on each
     * resume, and the span lookup, the click listener and updateSwitchStatus all read it, by
     * position or by function id.
     */
    private List<DeviceFunctionBean> deviceBean;
    //用户扫描二维码，获得设备的Mac地址
    private String mScanDeviceAddress = "";
    /**
     * Last firmware-check result that offered an update. START_OTA_MSG serializes this field to
     * JSON for BleUpdateActivity, so it must be assigned before that message is sent.
     */
    private CheckBleVersionResult mCheckBleVersionResult;
    private CustomCardProgressDialog.Builder mConnecteDialog;
    /**
     * Message codes for mHandler. CONNECT_BLE_TIME_OUT_MSG is posted 30 s after a QR-driven
     * connect starts, UNBIND_BLE_TIME_OUT_MSG 5 s after a BT3 headset disconnect is requested, and
     * START_OTA_MSG immediately when an upgrade must run.
     */
    private final int CONNECT_BLE_TIME_OUT_MSG = 1;
    private final int UNBIND_BLE_TIME_OUT_MSG = 2;
    private final int START_OTA_MSG = 3;
    /**
     * Decides whether doUnbind also deletes the device history. It is set true before an unbind
     * started from this fragment's own button or grid entry, and false when the unbind request
     * arrives over EventBus.
     */
    private boolean isDialogDoUnbind = true;
    private CustomCardProgressDialog.Builder mCustomCardProgressDialog;
    /**
     * When true, firmware checks run quietly: no progress dialog, and no "newest version" or
     * "server busy" toast. It is raised whenever syncDataState reports 1000 and a check is started
     * automatically.
     */
    private boolean autoCheckBleVersion = true;
    /**
     * Kept across checks. showUpdateTipDialog creates it once and reuses it, and START_OTA_MSG
     * dismisses it before launching the upgrade screen.
     */
    private UpdateTipDialog updateTipDialog;
    /**
     * Bound to the main looper, so the timeout and OTA messages touch dialogs and start activities
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Fires 30 s after onScanning started a connect, unless
                // bleManualConnectStateChange reached state 2 and removed it first. Clearing the
                // search flag here also stops the reconnect branch there from retrying on the next
                // failure.
                case CONNECT_BLE_TIME_OUT_MSG:
                    //连接超时，取消连接并断开设备
                    SPDao.getInstance().setSearchConnectBle(false);
                    dismissConnectingDialog();
                    mPresenter.unregisterDeviceStateListener();
                    mPresenter.disconnectDevice();
                    break;
                // Fallback for when the BT3 headset disconnect does not report back within 5 s.
                // doUnbind removes this message itself, so an unbind completed through the BT3
                // type-4 event cancels the pending fallback.
                case UNBIND_BLE_TIME_OUT_MSG:
                    //超过5秒，解绑超时
                    UteLog.d("解绑超时");
                    ShowAlphaDialog.dismissProgressDialog();
                    doUnbind();
                    break;
                // Launches a direct upgrade with the stored check result. Any update prompt still
                // on screen is closed first, so it is not left behind the upgrade screen.
                case START_OTA_MSG:
                    if (updateTipDialog != null) {
                        updateTipDialog.dismiss();
                    }
                    Intent intent = new Intent(mContext, BleUpdateActivity.class);
                    intent.putExtra("ota_version_result_key", new Gson().toJson(mCheckBleVersionResult));
                    intent.putExtra("direct_upgrade", true);
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public MainDevicePresenter getPresenter() {
        // Builds the presenter with its model, and passes this fragment as the view that receives
        // the result callbacks below.
        return new MainDevicePresenter(new MainDeviceModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
        // Opts in to EventBus delivery; the @Subscribe methods in this fragment depend on it.
        return true;
    }

    @Override
    public void init() {
        // Registers the click targets, starts observing connection and sync state, paints an
        // initial connection header, then builds the function grid. onResume later rebuilds the
        // grid contents and repeats the header refresh.
        addClickListener(R.id.rl_band, R.id.iv_qrcode, R.id.include_device_item_dial, R.id.bt_unbind_device,
                R.id.rl_bt_bluetooth_not_connect, R.id.rl_notification_permission, R.id.llMotionSensingGame);
        initObserveBleConnectState();
        updateConnectStateUIOnResume();
        initRecycleView();
    }

    @Override
    public void onClick(View view) {
        // Routes taps for the ids registered in init. The unbind button sets isDialogDoUnbind so
        // the history record is deleted too. The QR entry needs a logged-in account, and the dial
        // entry needs a live connection; without one, notice 1 appears.
        switch (view.getId()) {
            case R.id.bt_unbind_device:
                isDialogDoUnbind = true;
                unbindDevice();
                MobclickAgent.onEvent(mContext, "bt_unbind_device");
                break;
            case R.id.iv_qrcode:
                if (SPDao.getInstance().isLogin()) {
                    startQRCode();
                } else {
                    ToastUtils.showLong(mContext, StringUtil.getInstance().getStringResources(R.string.login_your_account));
                }
                break;
            case R.id.rl_band:
                onClickBindDevice();
                break;
            case R.id.include_device_item_dial:
                if (isConnected()) {
                    MobclickAgent.onEvent(mContext, "OnlineDialActivity");
                    startActivity(new Intent(mContext, WatchFaceActivity.class));
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case R.id.rl_bt_bluetooth_not_connect:
                startActivity(new Intent(mContext, BtCallActivity.class));
                MobclickAgent.onEvent(mContext, "BtCallActivity");
                break;

            case R.id.rl_notification_permission:
                gotoNotificationAccessSetting();
                break;
            case R.id.llMotionSensingGame:
                toMotionSensingGame();
                break;
        }
    }

    /**
     * Opens the motion-sensing game list only while connected. The null check covers the fragment
     * being detached from its activity at tap time.
     */
    private void toMotionSensingGame() {
        if (!isConnected()) {
            showAlphaDismissDialog(1);
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, MySmGameListActivity.class));
        }
    }

    /**
     * 是否为 Android 12 及以上版本
     */
    private boolean isAndroid_12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Records which binding entry the user started from, so onActivityResult can resume the same
     * flow after Bluetooth or GPS is switched on.
     */
    private boolean isClickBindDevice = true;

    /**
     * 手动绑定设备
     */
    private void onClickBindDevice() {
        // Checks run in a fixed order: GPS on Android 6+, then Bluetooth, then permissions. Each
        // failed check shows its own prompt or system request and returns, and the flow continues
        // from onActivityResult or a dialog callback. Dialog code 73 covers the Android 12+ scan,
        // connect and location set; 56 covers foreground location on Android 6 to 11. Below 6,
        // search opens directly.
        isClickBindDevice = true;
        if (isAndroid_6()) {
            if (!isGpsOpen()) {
                return;
            }
        }
        if (!isOpenBluetooth()) {
            return;
        }

        if (isAndroid_12()) {
            if (!UtePermissionsUtils.getInstance().checkBluethoothScanConnectLocationPermissions(getActivity())) {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.permission_location_for_bind_android12), 73);
            } else {
                startSearchActivity();
            }
        } else if (isAndroid_6()) {
            if (!UtePermissionsUtils.getInstance().checkPermissionLocationForeground(getActivity())) {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.permission_location_for_bind), 56);
            } else {
                startSearchActivity();
            }
        } else {
            startSearchActivity();
        }
    }

    /**
     * 调用二维码扫描绑定设备
     */
    private void startQRCode() {
        // Same gate as onClickBindDevice, but the permission sets include the camera, and the flag
        // is cleared so a successful Bluetooth or GPS result reopens the scanner. Dialog code 72
        // is the Android 12+ set and 64 the location-plus-camera set for 6 to 11.
        isClickBindDevice = false;
        if (isAndroid_6()) {
            if (!isGpsOpen()) {
                return;
            }
        }
        if (!isOpenBluetooth()) {
            return;
        }

        if (isAndroid_12()) {
            if (!UtePermissionsUtils.getInstance().checkBluethoothScanConnectLocationCameraPermissions(getActivity())) {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_scan_bind_android12), 72);
            } else {
                startScanActivity();
            }
        } else if (isAndroid_6()) {
            if (!UtePermissionsUtils.getInstance().checkPermissionLocationForeground(getActivity()) ||
                    !UtePermissionsUtils.getInstance().checkPermissionCamera(getActivity())) {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_scan_bind), 64);
            } else {
                startScanActivity();
            }
        } else {
            startScanActivity();
        }
    }

    /**
     * 跳转扫描二维码页面
     **/

    private void startScanActivity() {
        // Request code 0X05 matches the branch in onActivityResult that reads the scanned text
        // from the QRCodeScanBindBandKey extra.
        Intent intentQRCode = new Intent(mContext, CaptureNewActivity.class);
        intentQRCode.putExtra("QRCodeScanScanType", true);
        startActivityForResult(intentQRCode, 0X05);
        MobclickAgent.onEvent(mContext, "CaptureNewActivity");
    }


    /**
     * 跳转手动绑定设备页面
     **/
    private void startSearchActivity() {

        // Login is checked here rather than in onClick, so the permission callbacks in
        // showNormalDialog that call this method directly pass the same check.
        if (SPDao.getInstance().isLogin()) {
            Intent intentSearch = new Intent(mContext, SearchAndConnectDeviceActivity.class);
            startActivity(intentSearch);
        } else {
            ToastUtils.showLong(mContext, StringUtil.getInstance().getStringResources(R.string.login_your_account));
        }
    }

    /**
     * GPS是否打开，未打开时弹窗提示
     */
    private boolean isGpsOpen() {
        // Only the GPS provider is consulted, so other location providers being on still counts as
        // off. A false result has already shown dialog code 52, whose confirm button calls
        // initGPS.
        boolean isOpen = false;
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isOpen) {
            showNormalDialog(getResources().getString(R.string.open_gps_tip), 52);
        }
        return isOpen;
    }

    /**
     * Opens the system location settings with request code 0x02 (GPS_RE), but only if GPS is still
     * off. A RESULT_OK for that code makes onActivityResult retry the entry recorded in
     * isClickBindDevice.
     */
    private void initGPS() {
        LocationManager _Manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (!_Manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x02);
        }
    }

    /**
     * 判断SDK 版本是不是大于Marshmallow，就是版本号大于等于6
     */
    private boolean isAndroid_6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 打开蓝牙
     **/
    private final int ENABLE_BT = 0x01;
    /**
     * Request codes for onActivityResult; the QR scanner's code 0X05 is written inline at both
     * ends instead.
     */
    private final int GPS_RE = 0x02;

    /**
     * Returns true only when an adapter exists and is enabled. With no adapter it returns false
     * without any prompt. When Bluetooth is off it fires the enable request and returns false,
     * leaving the retry to onActivityResult.
     */
    private boolean isOpenBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Log.i("BluetoothLeService", "在FragmentSmartPlay开启蓝牙");
            openBluetooth();
            return false;
        }
        return true;
    }

    private void openBluetooth() {
        // On Android 12+ the enable request needs the BLUETOOTH_CONNECT runtime permission. It is
        // requested first, and the system dialog launches only if it is granted; a denial ends the
        // flow without any message.
        Intent TurnOnBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (isAndroid_12()) {
            if (!UtePermissionsUtils.getInstance().checkBluethoothConnectPermissions(getActivity())) {
                String[] bluethoothPermission = UtePermissionsUtils.getInstance().bluethoothConnectPermissions();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(bluethoothPermission).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UteLog.i(TAG + "--onActivityResult," + "requestCode=" + requestCode + ",resultCode=" + resultCode);
        // A RESULT_OK for Bluetooth or GPS re-runs onClickBindDevice or startQRCode according to
        // isClickBindDevice, so all the checks run again from the top. Any other result code
        // leaves the user where they were. A successful scan forwards the scanned text as a
        // ScanAndMacEvent.
        if (requestCode == ENABLE_BT && resultCode == Activity.RESULT_OK) {
            if (isClickBindDevice) {
                onClickBindDevice();
            } else {
                startQRCode();
            }
        } else if (requestCode == GPS_RE && resultCode == Activity.RESULT_OK) {
            if (isClickBindDevice) {
                onClickBindDevice();
            } else {
                startQRCode();
            }
        } else if (requestCode == 0X05 && resultCode == Activity.RESULT_OK && data != null)  //扫描成功，将扫描到的设备蓝牙地址传到到DeviceFragment里面；
        {
            String scanResult = data.getStringExtra("QRCodeScanBindBandKey");
            UteLog.i("解码结果 =" + scanResult);
            onScanAndMacEvent(new ScanAndMacEvent(scanResult));
        }
    }


    /**
     * An empty scan result shows an error toast. Otherwise, while attached to an activity, the
     * connection is handed to ConnectDeviceActivity. Only when there is no activity does the
     * fragment scan for the address itself, through startScan and onScanning.
     */
    public void onScanAndMacEvent(ScanAndMacEvent event) {
        UteLog.i("onScanAndMacEvent deviceFragment scan = " + event.mac);
        if (TextUtils.isEmpty(event.mac)) {
            Utils.showToast(mContext, getString(R.string.net_error_message_code_2));
        } else {
            if (getActivity() != null) {
                ConnectDeviceActivity.startConActivity(requireActivity(), event.mac);
            } else {
                startScan(event.mac);
            }
        }
    }


    /**
     * 弹窗提示- 简约版界面
     */
    private void showNormalDialog(String title, int code) {
        // Confirm-or-cancel dialog whose confirm action is picked by code: 73, 72, 64 and 56
        // request permissions and continue to search or scan, 52 opens location settings, 30
        // unbinds, and 11 factory-resets. The title is set as the comment text after the buttons
        // are wired.
        NoTitleDoubleDialog normalDialog = new NoTitleDoubleDialog(getActivity());
        normalDialog.show();

        normalDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), (dialog, which) -> {
            switch (code) {
                // Android 12+ search path. After the scan, connect and location permissions are
                // granted, Bluetooth is checked again before search opens. If it is off, the
                // enable request fires and this path stops; the result re-enters through
                // onActivityResult.
                case 73:
                    //跳转搜索绑定页面
                    if (getActivity() != null && isAndroid_12()) {
                        String[] locationPermissionScanConnect = UtePermissionsUtils.getInstance().bluethoothScanConnectLocationPermissions();
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(locationPermissionScanConnect).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    if (isOpenBluetooth()) {
                                        startSearchActivity();
                                    }
                                }
                            }
                        });
                    }
                    break;
                // Same as code 73 but with the camera added to the permission set, and it ends in
                // the QR scanner.
                case 72:
                    //跳转扫描界面
                    if (getActivity() != null && isAndroid_12()) {
                        String[] allPermissionForBindAndroid12 = UtePermissionsUtils.getInstance().bluethoothScanConnectLocationCameraPermissions();
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(allPermissionForBindAndroid12).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    if (isOpenBluetooth()) {
                                        startScanActivity();
                                    }
                                }
                            }
                        });
                    }
                    break;
                // Android 6 to 11 scan path. The three permissions go through PermissoinUploadUtil
                // with the tag string passed unchanged. On success, Bluetooth and then (on 6+) GPS
                // are re-checked, each able to stop the flow with its own prompt, before the
                // scanner opens.
                case 64:
                    //跳转扫描界面
                    if (getActivity() != null) {
                        String[] allPermissionForBind = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                        PermissoinUploadUtil.getInstance().requestPermission("1,2", getActivity(), allPermissionForBind, new PermissoinUploadUtil.PermissionCallback() {
                            @Override
                            public void OnPermissionCallback(boolean result) {
                                if (result) {
                                    if (isOpenBluetooth()) {
                                        if (isAndroid_6()) {
                                            if (isGpsOpen()) {
                                                startScanActivity();
                                            }
                                        } else {
                                            startScanActivity();
                                        }
                                    }
                                }
                            }
                        });
                    }
                    break;
                // Foreground location for manual search on 6 to 11; once granted it opens search.
                case 56:
                    //跳转搜索绑定页面
                    if (getActivity() != null) {
                        String[] locationPermission = UtePermissionsUtils.getInstance().locationPermissionsForeground();
                        PermissoinUploadUtil.getInstance().requestPermission("2", getActivity(), locationPermission, new PermissoinUploadUtil.PermissionCallback() {
                            @Override
                            public void OnPermissionCallback(boolean isGrandResult) {
                                if (isGrandResult) {
                                    startSearchActivity();
                                }
                            }
                        });
                    }
                    break;
                //到设置界面进行GPS设置；
                case 52:
                    initGPS();
                    break;
                //解绑设备
                case 30:
                    // An active BT3 pairing blocks unbinding with a toast. removeMessages before
                    // sendEmptyMessageDelayed keeps a single 5 s fallback pending even if the
                    // unbind is confirmed twice.
                    if (GlobalVariable.IS_BT3_PAIRING) {
                        Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.bt3_pairing_hold_on));
                    } else if (isConnected() && MainService.mBluetoothDeviceBt_3 != null) {
                        //已连接蓝牙电话时先断开 BT3，超时后再解绑
                        GlobalVariable.IS_MANUAL_UNBIND = true;
                        mHandler.removeMessages(UNBIND_BLE_TIME_OUT_MSG);
                        mHandler.sendEmptyMessageDelayed(UNBIND_BLE_TIME_OUT_MSG, 5000);
                        ShowAlphaDialog.startProgressDialog("", getActivity());
                        BT3DeviceUtils.getInstance().disconnectBondDeviceHeadset();
                    } else {
                        doUnbind();
                    }
                    break;
                //设备恢复出厂设置
                case 11:
                    // The argument 0 is passed through unchanged. The outcome arrives in
                    // resetFactoryResult, which only logs it.
                    mPresenter.resetFactory(0);
                    break;
                default:
                    break;
            }
            // The dialog closes after every code, including those whose work continues later in a
            // permission callback.
            dialog.dismiss();
        });

        // Cancelling one of the permission prompts sends the user to the in-app permission
        // settings page. For any other code, cancel only closes the dialog.
        normalDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog, which) -> {
            if (code == 56
                    || code == 64
                    || code == 72
                    || code == 73) {
                //跳转权限页面
                startActivity(new Intent(mContext, PermissionSettingsActivity.class));
            }
            dialog.dismiss();
        });

        normalDialog.setComment1(title);
        // Permission prompts get their own confirm and cancel labels, and the title is passed
        // again as the third argument of updateMessage.
        if (code == 56
                || code == 64
                || code == 72
                || code == 73) {

            normalDialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),
                    StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel),
                    title);
        }
    }


    /**
     * 弹窗提示- 带标题界面
     */
    private void showNormalTitleDialog(String title, String comment1, int code) {

        // Titled variant, called only from grid function 33. The confirm button carries the title
        // text, and code 11 resets the device and records an analytics event.
        NormalTitleDialog normalDialog = new NormalTitleDialog(getActivity());
        normalDialog.show();

        normalDialog.setPositiveButton(title, (dialog, which) -> {
            switch (code) {
                case 11:
                    mPresenter.resetFactory(0);
                    MobclickAgent.onEvent(mContext, "factory_data_reset_app_device");
                    break;
            }
            dialog.dismiss();
        });

        normalDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog, which) -> dialog.dismiss());

        normalDialog.setTitle(title);
        normalDialog.setComment1(comment1);

    }

    @Override
    public void onResume() {
        // Order matters for the grid: isSupportFunction rebuilds deviceBean from the current
        // support flags, then updateSwitchStatus writes state labels onto the entries now in the
        // list. Status-bar padding is applied to both root layouts because either one may be the
        // visible one.
        super.onResume();
        updateBindStateUI();
        updateDeviceBatteryUi();
        getWatchFacePreview();
        updateDialUi();
        isSupportFunction();
        updateConnectStateUIOnResume();
        updateSwitchStatus();
        BT3DeviceUtils.getInstance().isDeviceBt3Connected();
        updateNotificationPermissionTip();
        updateDeviceActualWatchPicture();

        ScreenUtils.setViewStatusBarHeight(((FragmentDeviceBinding) binding).layoutUnbind, getActivity());
        ScreenUtils.setViewStatusBarHeight(((FragmentDeviceBinding) binding).includeFragmentSmartplay.layoutBind, getActivity());
    }

    private void initObserveBleConnectState() {
        // Connection codes follow updateConnectStateUI: 0 unconnected, 1 connecting, 2 connected,
        // 3 Bluetooth off. A value of -1 is dropped without touching the UI.
        appCommonViewModel.bleConnectState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                UteLog.e(TAG + " 得到的数据 " + integer + ", currentThread = " + Thread.currentThread().getId() + ",ConstantScan.mResetResult =" + ConstantScan.mResetResult);
                if (integer == -1) {
                    return;
                }
                //重置后的断开状态不刷新
                if (!ConstantScan.mResetResult || integer != 0) {
                    // Example: with ConstantScan.mResetResult true, a 0 is skipped but a 1 or 2
                    // still updates the header; with it false, every value except -1 reaches
                    // updateConnectStateUI.
                    updateConnectStateUI(integer);
                }
            }
        });

        // When the sync state reaches 1000 and the network is up, autoCheckBleVersion is raised so
        // the firmware check that follows shows no progress dialog or toasts. Its result lands in
        // checkBleVersionResult.
        appCommonViewModel.syncDataState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                UteLog.e(TAG + " syncDataState 得到的数据 " + integer + ", currentThread = " + Thread.currentThread().getId());
                if (integer == 1000 && NetworkUtils.getInstance().isNetworkAvailable()) {
                    autoCheckBleVersion = true;
                    mPresenter.checkBleVersion();
                }
            }
        });
    }

    /**
     * 更新绑定手环UI
     */
    private void updateBindStateUI() {
        // Login takes precedence over binding: a logged-out user gets the unbound layout even if a
        // bind status of 1 is still stored.
        if (!SPDao.getInstance().isLogin()) {
            //未登陆；
            ((FragmentDeviceBinding) binding).layoutUnbind.setVisibility(View.VISIBLE);
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.layoutBind.setVisibility(View.GONE);
            return;
        }

        if (SPDao.getInstance().getBindDeviceStatus() == 1) {
            ((FragmentDeviceBinding) binding).layoutUnbind.setVisibility(View.GONE);
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.layoutBind.setVisibility(View.VISIBLE);
        } else {
            //未绑定；
            ((FragmentDeviceBinding) binding).layoutUnbind.setVisibility(View.VISIBLE);
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.layoutBind.setVisibility(View.GONE);
        }
    }


    /**
     * 更新连接UI
     */
    private void updateConnectStateUIOnResume() {
        // Derives a state code from live checks rather than from the LiveData: Bluetooth off gives
        // 3, connected gives 2, and anything else gives 0. This method never produces 1
        // (connecting).
        boolean isBluetoothEnable = mPresenter.isBluetoothEnable();
        int connectState;
        if (!isBluetoothEnable) {
            connectState = 3;
        } else {
            boolean isConnected = isConnected();
            if (isConnected) {
                connectState = 2;
            } else {
                connectState = 0;
            }
        }

        updateConnectStateUI(connectState);
    }

    /**
     * 更新连接UI
     */
    private void updateConnectStateUI(int connectState) {
        // Header painter shared by the LiveData observer, onResume and the manual-connect
        // callback. For a bound device it first fills in a missing name via checkBleName, then
        // writes the stored MAC and name before the status text. That order lets case 3 overwrite
        // the name field with the "Bluetooth not open" text. When not bound, it falls back to
        // updateBindStateUI.
        UteLog.d(TAG + " updateConnectStateUI state =" + connectState + ",getBindDeviceStatus = " + SPDao.getInstance().getBindDeviceStatus());
        if (!SPDao.getInstance().isLogin()) {
            //未登陆；
            ((FragmentDeviceBinding) binding).layoutUnbind.setVisibility(View.VISIBLE);
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.layoutBind.setVisibility(View.GONE);
            return;
        }

        if (SPDao.getInstance().getBindDeviceStatus() == 1) {
            checkBleName();

            ((FragmentDeviceBinding) binding).layoutUnbind.setVisibility(View.GONE);
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.layoutBind.setVisibility(View.VISIBLE);

            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.tvMacValue.setText(SPDao.getInstance().getLastConnectBleMac());
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.tvDeviceValue.setText(SPDao.getInstance().getLastConnectBleName());

            switch (connectState) {
                //未连接
                case 0:
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.tvConnectStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_unconnected));
                    break;
                //已连接
                case 2:
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.tvConnectStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_had_connected));
                    break;
                //蓝牙未打开
                case 3:
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.tvConnectStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_unconnected));
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.tvDeviceValue.setText(StringUtil.getInstance().getStringResources(R.string.bluetooth_not_open));
                    break;
                //连接中
                case 1:
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.tvConnectStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_connecting));
                    break;
                default:
                    break;
            }
        } else {
            updateBindStateUI();
        }
    }

    private void updateDeviceBatteryUi() {
        // Reads the percentage from the presenter's battery DAO query, on resume and on each
        // battery event. Icon steps: 100 or more and 86 to 99 show b_05, 62 to 85 b_04, 32 to 61
        // b_03, 12 to 31 b_02, 3 to 11 b_01, and 2 or below b_00. For example, 40 fails the >61
        // test, passes >31, and shows b_03.
        int percents = mPresenter.queryBatteryInfoDao().getPercents();
        ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.tvBatteryValue.setText(percents + "%");

        if (percents < 100) {
            if (percents > 85) {
                //满电
                ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.ivBatteryLevel.setImageResource(R.drawable.b_05);
            } else {
                //电池图标
                if (percents > 61) {
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.ivBatteryLevel.setImageResource(R.drawable.b_04);
                } else if (percents > 31) {
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.ivBatteryLevel.setImageResource(R.drawable.b_03);
                } else if (percents > 11) {
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.ivBatteryLevel.setImageResource(R.drawable.b_02);
                } else if (percents > 2) {
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.ivBatteryLevel.setImageResource(R.drawable.b_01);
                } else {
                    ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.ivBatteryLevel.setImageResource(R.drawable.b_00);
                }
            }
        } else {
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.ivBatteryLevel.setImageResource(R.drawable.b_05);
        }
    }

    private void getWatchFacePreview() {
        // Requests watch faces with start 0 and end 2. getWatchFaceResult needs at least three
        // entries before it replaces the cached previews.
        RequestWatchFace requestWatchFace = new RequestWatchFace();
        requestWatchFace.setStart(0);
        requestWatchFace.setEnd(2);
        mPresenter.getWatchFace(requestWatchFace);
    }

    private void initRecycleView() {
        // Default entries are loaded only when no list exists yet, so a repeated call keeps the
        // existing list instance.
        if (deviceBean == null) {
            deviceBean = DeviceFunctionUtils.getDefaultFunction();
        }

        deviceAdapter = new DeviceDataAdapter(mContext, deviceBean);
        final int space = DensityUtil.dp2px(getContext(), 0);
        ((FragmentDeviceBinding) binding).includeFragmentSmartplay.rvDeviceFunction.addItemDecoration(new MarginDecoration(space));
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span rules for the two-column grid: type 1 takes one cell, types 0 and 2 take
                // the full row, and any other type or an out-of-range position falls back to one
                // cell. For example, types 0,1,1,2 lay out as a full row, a pair, then another
                // full row.
                if (deviceBean != null && position < deviceBean.size()) {
                    DeviceFunctionBean bean = deviceBean.get(position);
                    //type 1 占1格，type 0 和 2 占满一行
                    if (bean.type == 1) {
                        return 1;
                    } else if (bean.type == 0 || bean.type == 2) {
                        return 2;
                    }
                }
                return 1;
            }
        });
        ((FragmentDeviceBinding) binding).includeFragmentSmartplay.rvDeviceFunction.setLayoutManager(layoutManager);
        ((FragmentDeviceBinding) binding).includeFragmentSmartplay.rvDeviceFunction.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Positions at or beyond the list size are ignored. The entry's function id, not
                // its position, selects the action in setAdapterClick.
                if (position < deviceBean.size()) {
                    setAdapterClick(deviceBean.get(position).function);
                }
            }
        });
    }

    private void updateDialUi() {
        //更新表盘预览
        DialUiBean deviceDialUi = SPDao.getInstance().getDeviceDialUi();
        // Draws the three previews saved by getWatchFaceResult. Nothing is drawn until a result
        // with three or more faces has been stored.
        if (deviceDialUi != null) {
            BitmapUtil.loadBitmap(getContext(), deviceDialUi.getIvBiaoPan1(), ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeDeviceItemDial.ivBiaoPan1);
            BitmapUtil.loadBitmap(getContext(), deviceDialUi.getIvBiaoPan2(), ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeDeviceItemDial.ivBiaoPan2);
            BitmapUtil.loadBitmap(getContext(), deviceDialUi.getIvBiaoPan3(), ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeDeviceItemDial.ivBiaoPan3);
        }
    }

    private void updateSwitchStatus() {
        // Labels are written by function id: 1 gets the settings label, 5 and 3 reflect the stored
        // call-reminder and SMS-reminder switches, and showAlarmCount fills in 6.
        DeviceFunctionUtils.updateFunctionValue(deviceBean, 1, R.string.settings);

        if (SPDao.getInstance().getCallRemindSwitch()) {
            DeviceFunctionUtils.updateFunctionValue(deviceBean, 5,R.string.state_had_open);
        } else {
            DeviceFunctionUtils.updateFunctionValue(deviceBean, 5,R.string.state_no_open);
        }

        if (SPDao.getInstance().getSmsRemindSwitch()) {
            DeviceFunctionUtils.updateFunctionValue(deviceBean, 3,R.string.state_had_open);
        } else {
            DeviceFunctionUtils.updateFunctionValue(deviceBean, 3,R.string.state_no_open);
        }
        showAlarmCount();

    }

    private void showAlarmCount() {
        // With a count of 3, the alarm entry shows the device_alarm_set_count format filled with
        // 3. A count of 0 or less shows the "not open" label.
        long count = mPresenter.getAlarmCount();
        if (count > 0) {
            String alarmString = String.format(StringUtil.getInstance().getStringResources(R.string.device_alarm_set_count), count);
            DeviceFunctionUtils.updateFunctionValue(deviceBean, 6,alarmString);
        } else {
            DeviceFunctionUtils.updateFunctionValue(deviceBean, 6,R.string.state_no_open);
        }
    }

    private void setAdapterClick(int index) {
        // Connection state is read once, before the switch. Most ids open their screen only while
        // connected and otherwise show notice 1. Id 35 unbinds, and 30, 22 and 23 open their
        // screens without a connection check. Id 31 also needs network, showing notice 2 without
        // it, and 33 asks for factory-reset confirmation.
        boolean bleConnState = isConnected();
        switch (index) {
            case 1:
                if (bleConnState) {
                    startActivity(new Intent(mContext, HealthMonitorSettingActivity.class));
                    MobclickAgent.onEvent(mContext, "HealthMonitorSettingActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 2:
                if (bleConnState) {
                    startActivity(new Intent(mContext, ContactsActivity.class));
                    MobclickAgent.onEvent(mContext, "ContactsActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 3:
                if (bleConnState) {
                    startActivity(new Intent(mContext, SmsRemindActivity.class));
                    MobclickAgent.onEvent(mContext, "SmsRemindActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 4:
                if (bleConnState) {
                    startActivity(new Intent(mContext, AppRemindActivity.class));
                    MobclickAgent.onEvent(mContext, "AppRemindActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 5:
                if (bleConnState) {

                    startActivity(new Intent(mContext, CallRemindActivity.class));
                    MobclickAgent.onEvent(mContext, "CallRemindActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 6:
                if (bleConnState) {
                    startActivity(new Intent(mContext, AlarmActivity.class));
                    MobclickAgent.onEvent(mContext, "AlarmActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 7:
                if (bleConnState) {
                    startActivity(new Intent(mContext, WaterReminderActivity.class));
                    MobclickAgent.onEvent(mContext, "WaterReminderActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 35:
                isDialogDoUnbind = true;
                unbindDevice();
                break;
            case 8:
                if (bleConnState) {
                    startActivity(new Intent(mContext, ScreenAutoLightActivity.class));
                    MobclickAgent.onEvent(mContext, "BleLockScreenActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 9:
                if (bleConnState) {
                    startActivity(new Intent(mContext, DoNotDisturbActivity.class));
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 34:
                if (bleConnState) {
                    startActivity(new Intent(mContext, GeneralSettingActivity.class));
                    MobclickAgent.onEvent(mContext, "GeneralSettingActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 10:
                if (bleConnState) {
                    startActivity(new Intent(mContext, WorldClockActivity.class));
                    MobclickAgent.onEvent(mContext, "WorldClockActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 11:
                if (bleConnState) {
                    startActivity(new Intent(mContext, QuickReplyActivity.class));
                    MobclickAgent.onEvent(mContext, "SmsReplyActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 33:
                //恢复出厂设置
                if (bleConnState) {
                    showNormalTitleDialog(StringUtil.getInstance().getStringResources(R.string.train_delete),
                            StringUtil.getInstance().getStringResources(R.string.factory_data_reset_app_device_tip), 11);
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 31:
                if (bleConnState) {
                    if (NetworkUtils.getInstance().isNetworkAvailable()) {
                        startActivity(new Intent(mContext, BleUpdateActivity.class));
                        MobclickAgent.onEvent(mContext, "BleUpdateActivity");
                    } else {
                        showAlphaDismissDialog(2);
                    }
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 32:
                if (bleConnState) {
                    startActivity(new Intent(mContext, SosCallActivity.class));
                    MobclickAgent.onEvent(mContext, "SosCallActivity");
                } else {
                    showAlphaDismissDialog(1);
                }

                break;
            case 30:
                startActivity(new Intent(mContext, BtCallActivity.class));
                MobclickAgent.onEvent(mContext, "BtCallActivity");
                break;
            case 18:
                if (bleConnState) {
                    startActivity(new Intent(mContext, BleLockScreenActivity.class));
                    MobclickAgent.onEvent(mContext, "BleLockScreenActivity");
                } else {
                    showAlphaDismissDialog(1);
                }

                break;
            case 22:
                startActivity(new Intent(mContext, MusicActivity.class));
                MobclickAgent.onEvent(mContext, "MusicActivity");
                break;
            case 23:
                startActivity(new Intent(mContext, com.yc.gloryfitpro.ui.activity.main.device.OlmActivity.class));
                break;
            case 25:
                if (bleConnState) {
                    startActivity(new Intent(mContext, AITranslateActivity.class));
                    MobclickAgent.onEvent(mContext, "AITranslateActivity");
                } else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 19:
                if (bleConnState) {
                    if (GptApiUtils.getAIProviderType() == 1){
                        startActivity(new Intent(mContext, AIWatchActivity.class));
                    }else {
                        startActivity(new Intent(mContext, AIWatchActivity.class));
                    }
                    MobclickAgent.onEvent(mContext, "AIWatchActivity");
                }else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 20:
                if (bleConnState) {
                    startActivity(new Intent(mContext, AIAgentActivity.class));
                    MobclickAgent.onEvent(mContext, "AIAgentActivity");
                }else {
                    showAlphaDismissDialog(1);
                }
                break;
            case 21:
                if (bleConnState) {
                    startActivity(new Intent(mContext, OffLineVoiceActivity.class));
                    MobclickAgent.onEvent(mContext, "OffLineVoiceActivity");
                }else {
                    showAlphaDismissDialog(1);
                }
                break;
        }
    }

    /**
     * 是否支持该功能
     */
    private void isSupportFunction() {
        // Starts from the full list returned by getAllFunction(null), then adds or removes each
        // optional entry according to its RkSupportUtils flag. The list is mutated in place rather
        // than replaced, so the span lookup, the click listener and updateSwitchStatus keep
        // reading the same object. The motion-sensing game is a separate view toggled by
        // visibility, not a grid entry.
        if (deviceBean != null) {
            deviceBean.clear();
            List<DeviceFunctionBean> allFunction = DeviceFunctionUtils.getAllFunction(null);
            deviceBean.addAll(allFunction);
        }
        if (RkSupportUtils.isSupWorldClock()) {
            DeviceFunctionUtils.addFunction(deviceBean, 10);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 10);
        }

        if (RkSupportUtils.isSupContacts()) {
            DeviceFunctionUtils.addFunction(deviceBean, 2);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 2);
        }


        // Function 11 is kept when either SMS-reply support flag is set.
        if (RkSupportUtils.isSupSmsReply()) {
            DeviceFunctionUtils.addFunction(deviceBean, 11);
        } else if (RkSupportUtils.isSupJxMessageReply()) {
            DeviceFunctionUtils.addFunction(deviceBean, 11);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 11);
        }

        if (RkSupportUtils.isSupSos()) {
            DeviceFunctionUtils.addFunction(deviceBean, 32);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 32);
        }

        if (RkSupportUtils.isSupBtCall()) {
            DeviceFunctionUtils.addFunction(deviceBean, 30);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 30);
        }

        if (RkSupportUtils.isSupAlarmClock()) {
            DeviceFunctionUtils.addFunction(deviceBean, 6);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 6);
        }

        //体感游戏;
        if (RkSupportUtils.isSupJxSmGame()) {
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.llMotionSensingGame.setVisibility(View.VISIBLE);
        } else {
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.llMotionSensingGame.setVisibility(View.GONE);
        }
        //AI;
        if (RkSupportUtils.isSupJxAIWatch()) {
            DeviceFunctionUtils.addFunction(deviceBean, 19);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean,19);
        }
        if (RkSupportUtils.isSupJxAIAgent()) {
            DeviceFunctionUtils.addFunction(deviceBean,20);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean,20);
        }
        if (RkSupportUtils.isSupJxOffLineVoice()) {
            DeviceFunctionUtils.addFunction(deviceBean,21);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean,21);
        }


        if (RkSupportUtils.isSupNotDisturb()) {
            DeviceFunctionUtils.addFunction(deviceBean, 9);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 9);
        }

        if (RkSupportUtils.isSupBrightScreenSetting()) {
            DeviceFunctionUtils.addFunction(deviceBean, 8);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 8);
        }

        if (RkSupportUtils.isSupTranslate()) {
            DeviceFunctionUtils.addFunction(deviceBean, 25);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 25);
        }

        if (RkSupportUtils.isSupOfflineMap()) {
            DeviceFunctionUtils.addFunction(deviceBean, 23);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 23);
        }

        if (RkSupportUtils.isSupChatGpt()) {
            DeviceFunctionUtils.addFunction(deviceBean, 24);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 24);
        }

        if (RkSupportUtils.isSupWater()) {
            DeviceFunctionUtils.addFunction(deviceBean, 7);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 7);
        }

        if (RkSupportUtils.isSupPsw()) {
            DeviceFunctionUtils.addFunction(deviceBean, 18);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 18);
        }

        if (RkSupportUtils.isSupMusic()) {
            DeviceFunctionUtils.addFunction(deviceBean, 22);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 22);
        }

        // A single notification after all the additions and removals refreshes the grid.
        DeviceFunctionUtils.notifyAdapterDataChange(deviceAdapter);
    }

    /**
     * 是否支持蓝牙电话功能
     *
     * @param isVisible true 支持，false 不支持
     */
    private void isVisibleBtFunction(boolean isVisible) {
        // Passing true still defers to the support flag, so a BT3 bind on a device without call
        // support keeps entry 30 hidden. Passing false removes it regardless of the flag.
        if (isVisible) {
            if (RkSupportUtils.isSupBtCall()) {
                DeviceFunctionUtils.addFunction(deviceBean, 30);
            } else {
                DeviceFunctionUtils.removeFunction(deviceBean, 30);
            }
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 30);
        }
        DeviceFunctionUtils.notifyAdapterDataChange(deviceAdapter);
    }

    /**
     * 手动触发解绑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventButDoUnbindDevice(EventButDoUnbindDevice eventButDoUnbindDevice) {
        // In this path the history record is kept. If a bind exists while BT3 pairing is under
        // way, the request is refused and the refusal is posted back as
        // EventButUnbindDevice(false) with the message. Otherwise it follows the same
        // headset-first path as dialog code 30.
        isDialogDoUnbind = false;
        UteLog.e(TAG, "收到需要解绑的需求 - ");
        if (isBinding() && GlobalVariable.IS_BT3_PAIRING) {
            String pairing = StringUtil.getInstance().getStringResources(R.string.bt3_pairing_hold_on);
            Utils.showToast(mContext, pairing);
            EventBus.getDefault().post(new EventButUnbindDevice(false, pairing));
            return;
        }
        //已连接蓝牙电话时先断开 BT3，超时后再解绑
        if (isConnected() && MainService.mBluetoothDeviceBt_3 != null) {
            GlobalVariable.IS_MANUAL_UNBIND = true;
            mHandler.removeMessages(UNBIND_BLE_TIME_OUT_MSG);
            mHandler.sendEmptyMessageDelayed(UNBIND_BLE_TIME_OUT_MSG, 5*1000);
            ShowAlphaDialog.startProgressDialog("", mContext);
            BT3DeviceUtils.getInstance().disconnectBondDeviceHeadset();
        } else {
            doUnbind();
        }
    }

    /**
     * 开始触发解绑逻辑
     */
    private void doUnbind() {
        // Runs the unbind sequence. Presenter-side unpairing and the upload come first, then local
        // preferences and the SDK function lists are wiped, the link is dropped and app data
        // reset, and finally the UI and listeners are told. It is reached from dialog code 30, the
        // EventBus request, the BT3 type-4 event and the 5 s fallback.
        UteLog.i("doUnbind =" + isDialogDoUnbind);
        if (isDialogDoUnbind) {
            mPresenter.deleteHistoryDevice();
        }
        mPresenter.removeBondDevice();
        //上传解绑信息 (it reports the stored MAC, so before that is cleared below)
        mPresenter.uploadUnbindDeviceInfo();
        // The dial cache and both stored MACs are overwritten, and bind status is set to 0.
        // updateBindStateUI at the end reads that status to show the unbound layout.
        SPDao.getInstance().setDeviceDialUi(null);
        SPDao.getInstance().setLastConnectBleMac("00:00:00:00:00:00");
        SPDao.getInstance().setSearchConnectBleMac("00:00:00:00:00:00");

        SPDao.getInstance().setBindDeviceStatus(0);

        //解绑时，清空设备支持的列表
        SPDao.getInstance().setSupSport("");
        SPDao.getInstance().setSelectedSport("");
        SPDao.getInstance().setDownloadedData(false);//解绑后，清空下载标志

        SPDao.getInstance().setMusicControlSwitch(true);//解绑后重置音乐控制开关

        SPDao.getInstance().setTwoWaySettingConfig(null);
        // Both the utesdk and the nadalsdk SPUtil singletons hold a function list, and each is
        // cleared.
        SPUtil.getInstance().clearFunctionList();
        //清空运动能力数据
        SPDao.getInstance().setWorkoutAbility(null);

        //解绑的时，清空登陆的账号ID
        SPDao.getInstance().setAccountID(-1);


        com.yc.nadalsdk.utils.open.SPUtil.getInstance().clearFunctionList();

        //断开蓝牙；
        mPresenter.disconnect();

        //重置数据
        mPresenter.restAPPData();
        UteLog.i("设备已解绑");
        //发送广播，BT3解绑
        mContext.sendBroadcast(new Intent("start_remove_bond_bt3_action_gloryfitpro"));
        // Removing the fallback here means an unbind completed through the BT3 event is not run
        // again when the 5 s message would have fired.
        mHandler.removeMessages(UNBIND_BLE_TIME_OUT_MSG);

        ShowAlphaDialog.dismissProgressDialog();
        updateBindStateUI();
        // Listeners waiting on an unbind receive success here; refusals are posted from
        // onEventButDoUnbindDevice instead.
        EventBus.getDefault().post(new EventButUnbindDevice(true));
        AppDownLatchUtil.getInstance().removeAllLatch();
    }

    @Override
    public void getWatchFaceResult(WatchFaceAll watchFaceAll) {
        // Only a list of three or more faces is used. The first three previews are persisted so
        // updateDialUi can redraw them on later resumes without a new request.
        UteLog.i("RequestWatchFaceResult  watchFaceAll.getList().size() =" + watchFaceAll.getList().size());
        if (watchFaceAll.getList().size() >= 3) {
            List<WatchFaceInfoBean> all = watchFaceAll.getList();
            DialUiBean dialUiBean = new DialUiBean();
            dialUiBean.setIvBiaoPan1(all.get(0).getPreview());
            dialUiBean.setIvBiaoPan2(all.get(1).getPreview());
            dialUiBean.setIvBiaoPan3(all.get(2).getPreview());
            SPDao.getInstance().setDeviceDialUi(dialUiBean);
            updateDialUi();
        }
    }

    @Override
    public void onScanning(UteScanDevice scanDevice) {
        // Called for each device seen during the 8 s scan started by startScan. mScanDeviceAddress
        // starts empty, so nothing matches until startScan sets a target. Addresses are compared
        // with case-sensitive String.equals.
        String address = scanDevice.getDevice().getAddress();
        UteLog.d(TAG + " onScanning  address = " + address);
        if (mScanDeviceAddress.equals(address)) {
            UteLog.d("搜索到了跟扫码地址相同的设备，开始连接");
            //找到目标设备，停止搜索
            mPresenter.stopScan();
            // The state listener is registered before connecting, so bleManualConnectStateChange
            // receives the connecting, connected and failure states. It is unregistered on success
            // or on timeout.
            mPresenter.registerDeviceStateListener();
            SPDao.getInstance().setSearchConnectBleMac(address);
            SPDao.getInstance().setSearchConnectBle(true);
            String name;
            // On Android 12+, reading the device name requires BLUETOOTH_CONNECT. Without it the
            // name is treated as empty and the method returns before connecting.
            if (isAndroid_12() && getActivity() != null) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    name = "";
                } else {
                    name = scanDevice.getDevice().getName();
                }
            } else {
                name = scanDevice.getDevice().getName();
            }
            if (TextUtils.isEmpty(name)) return;
            // Each advertising byte is rendered as two uppercase hex digits plus a space; for
            // example, bytes 0x33 0x55 become "33 55 ". The checks below are plain substring
            // searches over that text.
            byte[] bleScan = scanDevice.getScanRecord();
            StringBuilder sb = new StringBuilder(bleScan.length);
            for (byte b : bleScan) {
                sb.append(String.format("%02X ", b));
            }
            //广播数据含有 55 55，或名称以 AT 开头
            boolean checkName55 = sb.toString().contains("55 55") || name.startsWith("AT");
            //广播数据含有 33 55、36 55 或 4C 42 4F 4F
            boolean checkName33 = sb.toString().contains("33 55") || sb.toString().contains("36 55") || sb.toString().contains("4C 42 4F 4F");
            //广播数据含有 55 55 22 22
            boolean checkName22 = sb.toString().contains("55 55 22 22");
            // A 55 55 match or an AT-prefixed name gives type 1, otherwise type 2, and a 55 55 22
            // 22 match overrides it to 4. A record containing 55 55 22 22 also contains 55 55, so
            // it goes to 1, then to 4. If none of the three checks match, the device keeps its own
            // platform value, and that value is what gets stored.
            int type = checkName55 ? 1 : 2;
            if (checkName22) {
                type = 4;
            }
            if (checkName55 || checkName33 || checkName22) {
                scanDevice.setDevicePlatform(type);
            }
            SPDao.getInstance().setSearchConnectDevicePlatform(scanDevice.getDevicePlatform());
            UteLog.i("扫码连接 address = " + address + ",devicePlatform = " + scanDevice.getDevicePlatform());
            //开始连接之后，启动30秒的超时机制，超时仍未连接上则断开
            mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 60 * 1000 / 2);
            // Starts the first connection. After a failure with the reconnect preference set,
            // bleManualConnectStateChange retries through the same call with the stored search
            // MAC.
            mPresenter.connectDeviceFirst(address);
        }
    }

    @Override
    public void onScanComplete(List<UteScanDevice> scanDeviceList) {
        UteLog.d(TAG + " onScanComplete scanDeviceList =" + scanDeviceList.size());
    }

    @Override
    public void bleManualConnectStateChange(int state) {
        // State 2 commits the bind: the searched MAC becomes the last-connected MAC, the name
        // comes from the presenter, bind status becomes 1, and the timeout and listener are
        // cleared. State 1 shows the connecting dialog. Any other state is a failure, checked in
        // order: Bluetooth off, reconnect enabled, post-reset, then plain failure.
        UteLog.d(TAG + " bleManualConnectStateChange state =" + state);
        if (state == 2) {
            SPDao.getInstance().setSearchConnectBle(false);
            SPDao.getInstance().setLastConnectBleMac(SPDao.getInstance().getSearchConnectBleMac());
            SPDao.getInstance().setLastConnectBleName(mPresenter.getDeviceName());
            SPDao.getInstance().setBindDeviceStatus(1);
            mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
            dismissConnectingDialog();
            mPresenter.unregisterDeviceStateListener();
            updateConnectStateUI(state);
        } else if (state == 1) {
            showConnectingDialog();
        } else {
            //判断连接过程中，蓝牙是否被关闭了
            boolean bluetoothEnable = mPresenter.isBluetoothEnable();
            if (!bluetoothEnable) {
                SPDao.getInstance().setSearchConnectBle(false);
                dismissConnectingDialog();
            } else if (SPDao.getInstance().getSearchConnectReConnectBle()) {
                // With reconnect enabled, retries continue while the search flag is still set. The
                // 30 s timeout clears that flag, which ends the retries at the next failure.
                if (SPDao.getInstance().getSearchConnectBle()) {
                    //连接失败，重连
                    mPresenter.connectDeviceFirst(SPDao.getInstance().getSearchConnectBleMac());
                } else {
                    dismissConnectingDialog();
                }
            } else if (ConstantScan.mResetResult) {
                // The reset flag is consumed here, so only the first failure after a reset
                // restarts the timer. Removing the message before sending keeps one timeout
                // pending.
                ConstantScan.mResetResult = false;
                mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
                //重置后手动连接不需要重连，只需要等待30s，看下能否连接上，连接不上后就需要断开蓝牙；
                mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
            } else {
                dismissConnectingDialog();
            }
        }
        // Runs for every state, so the header text always matches the latest code, whichever
        // branch ran above.
        updateConnectStateUI(state);
    }

    @Override
    public void setFindWearCmdResult(boolean hasSetCommand, int dataState) {
        // Notice 5 appears only when the command was actually sent and the data state is non-zero.
        if (hasSetCommand && dataState != 0) {
            showAlphaDismissDialog(5);
        }
    }

    @Override
    public void resetFactoryResult(boolean dataState, int resetType) {
        UteLog.d(TAG + " resetFactoryResult response =" + dataState + ",resetType =" + resetType);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissCheckBleVersionLoading() {
        // The progress dialog is shown and dismissed only for checks made while
        // autoCheckBleVersion is false; quiet checks skip it.
        if (!autoCheckBleVersion) {
            dismissProgressDialog();
        }
    }

    @Override
    public void showCheckBleVersionLoading() {
        if (!autoCheckBleVersion) {
            startProgressDialog();
        }
    }

    @Override
    public void checkBleVersionResult(boolean response, CheckBleVersionResult checkBleVersionResult) {
        // A positive flag starts an upgrade path. A device where isJLPlatform() is true, the
        // getOnlyJLoTAUuid preference is set and JLOtaUtil is not yet initialised goes straight to
        // BleUpdateActivity. Otherwise forceupdate "1" launches through START_OTA_MSG and any
        // other value shows the update prompt.
        if (response && checkBleVersionResult != null) {
            if (checkBleVersionResult.getFlag() > 0) {
                if (DevicePlatform.getInstance().isJLPlatform() && SPDao.getInstance().getOnlyJLoTAUuid() && !JLOtaUtil.isJLOtaInit) {
                    UteLog.e("强制升级 JL 第二阶段升级");
                    Intent intent = new Intent(mContext, BleUpdateActivity.class);
                    intent.putExtra("ota_version_result_key", new Gson().toJson(checkBleVersionResult));
                    intent.putExtra("direct_upgrade", true);
                    startActivity(intent);
                    return;
                }

                String forceupdate;
                String pubtime;
                String versionname;
                String btname;
                String description;
                String urladdress = "";
                forceupdate = checkBleVersionResult.getForceupdate();
                pubtime = checkBleVersionResult.getPubtime();
                versionname = checkBleVersionResult.getVersionname();
                btname = checkBleVersionResult.getBtname();
                description = checkBleVersionResult.getDescription();
                // Only the first file URL is read, and only for the log line below; an empty list
                // leaves it as an empty string.
                if (checkBleVersionResult.getFileurl().size() > 0) {
                    CheckBleVersionResult.FileurlBean fileurl = checkBleVersionResult.getFileurl().get(0);
                    urladdress = fileurl.getUrladdress();
                }
                // Assigned before START_OTA_MSG is sent, because the handler serializes this field
                // rather than the local parameter.
                mCheckBleVersionResult = checkBleVersionResult;
                UteLog.i("forceupdate =" + forceupdate + ",pubtime =" + pubtime + ",versionname =" + versionname
                        + ",btname =" + btname + ",description =" + description + ",urladdress =" + urladdress);
                if (forceupdate.equals("1")) {
                    mHandler.sendEmptyMessage(START_OTA_MSG);
                } else {
                    showUpdateTipDialog(checkBleVersionResult);
                }
            } else {
                if (!autoCheckBleVersion) {
                    ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.firmware_version_is_newest));
                }
            }
            // After any successful response, with or without an update, the grid is notified.
            DeviceFunctionUtils.notifyAdapterDataChange(deviceAdapter);
        } else {
            if (!autoCheckBleVersion) {
                ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.server_is_busy));
            }
        }
    }

    @Override
    public void getActualWatchPictureResult(boolean response, GetActualWatchPictureResult getActualWatchPictureResult) {
        // The redraw reads the cached result from SPDao, not the object passed in.
        if (response) {
            updateDeviceActualWatchPicture();
        }
    }

    /**
     * 更新设备实际的图盘预览图
     */
    private void updateDeviceActualWatchPicture() {
        // Draws only when a cached result exists with a positive flag; otherwise the previous
        // image stays.
        GetActualWatchPictureResult actualWatchPictureResult = SPDao.getInstance().getActualWatchPictureResult();
        if (actualWatchPictureResult != null && actualWatchPictureResult.getFlag() > 0) {
            BitmapUtil.loadBitmap(getContext(), actualWatchPictureResult.getPreview(), ((FragmentDeviceBinding) binding).includeFragmentSmartplay.includeFragmentSmartplayTop.ivDeviceActualWatchPicture);
        }
    }

    private void startProgressDialog() {
        // Holds at most one progress dialog. A second call while one is held does nothing, and
        // dismissProgressDialog nulls the field so the next call builds a new one.
        if (mCustomCardProgressDialog == null) {
            mCustomCardProgressDialog = new CustomCardProgressDialog.Builder(getActivity());
            mCustomCardProgressDialog.create().show();
            mCustomCardProgressDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.ble_update_checking));
        }
    }

    /**
     * dismiss
     */
    private void dismissProgressDialog() {
        if (mCustomCardProgressDialog != null) {
            mCustomCardProgressDialog.dismissDialog();
            mCustomCardProgressDialog = null;
        }
    }


    /**
     * 显示下载更新的弹窗
     */
    private void showUpdateTipDialog(CheckBleVersionResult checkBleVersionResult) {
        // One instance is kept. If it is already visible it is dismissed and shown again, then its
        // text and buttons are set.
        if (updateTipDialog == null) {
            updateTipDialog = new UpdateTipDialog(getActivity());
        }
        if (updateTipDialog.isShowing()) {
            updateTipDialog.dismiss();
        }
        updateTipDialog.show();

        updateTipDialog.setComment1(StringUtil.getInstance().getStringResources(R.string.update_ble_tip));
        updateTipDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.update_confirm), (dialog, which) -> {
            // Confirm re-checks connection and network at tap time. Unlike START_OTA_MSG, it opens
            // BleUpdateActivity without the check result or the direct-upgrade flag.
            if (isConnected()) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    startActivity(new Intent(mContext, BleUpdateActivity.class));
                } else {
                    ShowAlphaDialog.show(2, getActivity());
                }
            } else {
                ShowAlphaDialog.show(1, getActivity());
            }
            dialog.dismiss();
        });

        updateTipDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog, which) -> dialog.dismiss());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAlarmChange(EventBusAlarmChange eventBusAlarmChange) {
        // Refreshes only the alarm entry's label, then redraws the whole grid.
        showAlarmCount();//更新闹钟
        deviceAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchFindWearState(FindWearState findWearState) {
        // Find-wear states 0 and 2 send setFindWearCmd(0); other states are ignored.
        int flag = findWearState.getFindWearState();
        if (flag == 0 || flag == 2) {
            mPresenter.setFindWearCmd(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusBatteryInfo(EventBusBatteryInfo eventBusBatteryInfo) {
        // Each battery event re-reads the stored percentage; the event type is only logged.
        UteLog.i("onWatchEventBusBatteryInfo eventType = " + eventBusBatteryInfo.getEventType());
        updateDeviceBatteryUi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusWatchFace(EventBusWatchFace eventBusWatchFace) {
        // Event type 1 refreshes both the device's actual watch picture and the online preview
        // strip; other types are only logged.
        UteLog.i(TAG + " onWatchEventBusWatchFace eventType = " + eventBusWatchFace.getEventType());
        if (eventBusWatchFace.getEventType() == 1) {
            mPresenter.getActualWatchPicture();
            getWatchFacePreview();
        }
    }

    /**
     * 蓝牙电话连接与断开，解绑蓝牙电话
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusDeviceBt3(EventBusDeviceBt3 eventBusDeviceBt3) {
        UteLog.e(TAG + " onWatchEventBusDeviceBt3 eventType = " + eventBusDeviceBt3.getEventType());
        // Type 4 completes a pending unbind and, inside doUnbind, cancels its 5 s fallback. Types
        // 5 and 7 hide the BT call entry, and type 8 shows it if the device supports it.
        if (eventBusDeviceBt3.getEventType() == 4) {
            doUnbind();
        } else if (eventBusDeviceBt3.getEventType() == 7 || eventBusDeviceBt3.getEventType() == 5) {
            //蓝牙电话解绑
            isVisibleBtFunction(false);
        } else if (eventBusDeviceBt3.getEventType() == 8) {
            //蓝牙电话绑定
            isVisibleBtFunction(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusOta(EventBusOta eventBusOta) {
        // Event type 1 reuses START_OTA_MSG, so the upgrade uses whatever mCheckBleVersionResult
        // last held.
        UteLog.i(" onWatchEventBusOta eventType = " + eventBusOta.getEventType());
        int eventType = eventBusOta.getEventType();
        if (eventType == 1) {
            mHandler.sendEmptyMessage(START_OTA_MSG);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusTwoWaySetting(EventBusTwoWaySetting eventBusTwoWaySetting) {
        // Only entry 18, which opens BleLockScreenActivity, depends on this setting event, so only
        // that entry is re-evaluated.
        if (RkSupportUtils.isSupPsw()) {
            DeviceFunctionUtils.addFunction(deviceBean, 18);
        } else {
            DeviceFunctionUtils.removeFunction(deviceBean, 18);
        }
        DeviceFunctionUtils.notifyAdapterDataChange(deviceAdapter);
    }

    /**
     * 开始扫描
     */
    private void startScan(String strMac) {
        // Empty input is ignored. Otherwise the target address is stored before scanning, so
        // onScanning can match against it.
        if (!TextUtils.isEmpty(strMac)) {
            mScanDeviceAddress = strMac;
            //扫描，只扫描8s
            mPresenter.startScan(8000L);
        }
    }

    private void showConnectingDialog() {
        // Creates the dialog only if none is held, so repeated state-1 callbacks keep a single
        // dialog.
        if (mConnecteDialog == null) {
            mConnecteDialog = new CustomCardProgressDialog.Builder(mContext);
            mConnecteDialog.create().show();
            mConnecteDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.ble_connecting));
            mConnecteDialog.setTipVisible(true);
        }
    }

    private void dismissConnectingDialog() {
        // The finally block clears the reference even when dismissal throws or the dialog is no
        // longer showing, so the next showConnectingDialog always builds a new one.
        try {
            if (mConnecteDialog != null && mConnecteDialog.isShowing()) {
                mConnecteDialog.dismissDialog();
                mConnecteDialog = null;
            }
        } catch (Exception e) {
        } finally {
            mConnecteDialog = null;
        }
    }

    /**
     * 解绑设备弹框
     */
    private void unbindDevice() {
        // On Android 12+, BLUETOOTH_CONNECT is requested before the confirm dialog, and the return
        // stops the dialog from also showing right away. A denial shows nothing.
        if (isAndroid_12()) {
            if (!UtePermissionsUtils.getInstance().checkBluethoothConnectPermissions(getActivity())) {
                String[] bluethoothPermission = UtePermissionsUtils.getInstance().bluethoothConnectPermissions();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(bluethoothPermission).subscribe(granted -> {
                    if (granted) {
                        showNormalDialog(StringUtil.getInstance().getStringResources(R.string.device_unbundled_tip), 30);
                    }
                });
                return;
            }

        }
        showNormalDialog(StringUtil.getInstance().getStringResources(R.string.device_unbundled_tip), 30);
    }


    /**
     * 弹窗提示
     */
    private void showAlphaDismissDialog(int message) {
        // Auto-dismissing notice keyed by code: 1 not connected (or connecting when
        // getConnectState() returns 1), 2 no network, 4 syncing, 5 device found with a tick, 21
        // detecting, and 28 a tick only. The animation duration for 28 is set before create(). Any
        // other code shows the dialog without setting a message.
        CustomAutoQuitDialog.Builder alphaDismissDialog = new CustomAutoQuitDialog.Builder(mContext);
        if (message == 28) {
            alphaDismissDialog.setAnimDuration(500);
        }
        alphaDismissDialog.create().show();
        switch (message) {
            //设备未连接
            case 1:
                alphaDismissDialog.setMessage(getConnectState() == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            //无网络
            case 2:
                alphaDismissDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            //同步中
            case 4:
                alphaDismissDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            //找到设备
            case 5:
                alphaDismissDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.discovered_device));
                alphaDismissDialog.setImageRes(R.drawable.icon_gou);
                break;
            //检测中
            case 21:
                alphaDismissDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 28:
                alphaDismissDialog.setMessageVisible(false);
                alphaDismissDialog.setImageRes(R.drawable.icon_gou);
                break;
            default:
                break;
        }
    }

    private void updateNotificationPermissionTip() {
        // The banner shows only while the notification check fails; tapping it calls
        // gotoNotificationAccessSetting.
        if (NotificationEnabledUtils.getInstance().isEnabled(mContext)) {
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.rlNotificationPermission.setVisibility(View.GONE);
        } else {
            ((FragmentDeviceBinding) binding).includeFragmentSmartplay.rlNotificationPermission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 跳转至通知栏权限设置列表
     */
    private boolean gotoNotificationAccessSetting() {
        // Tries the standard notification-listener settings action first and, if no activity
        // handles it, an explicit component in the system settings app. It returns false only when
        // both launches fail. The onClick caller ignores the result.
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
                return true;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Called before the header writes the device name. It fills in a stored name that is empty,
     * but only while connected, because the name comes from the live device.
     */
    private void checkBleName() {
        //已连接但BLE名称为空时重新赋值
        if (TextUtils.isEmpty(SPDao.getInstance().getLastConnectBleName()) && isConnected()) {
            SPDao.getInstance().setLastConnectBleName(mPresenter.getDeviceName());
        }
    }
}
