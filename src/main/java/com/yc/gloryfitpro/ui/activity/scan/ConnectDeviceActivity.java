/*
 * Runs a screen that connects one Bluetooth watch by MAC address. After onResume checks Bluetooth,
 * GPS and runtime permissions, it either scans for 16 seconds until an advertised device with the
 * requested address appears, or skips the scan and connects straight away. Before any connect it
 * posts an unbind request over EventBus and waits for the EventButUnbindDevice reply; a connect is
 * then queued on the handler after 5 seconds. State callbacks from the presenter switch the view
 * between connecting, failed and success, and a 30-second handler timeout shows failure. The
 * target MAC, platform and a search-connect flag are kept in SPDao for the connect and disconnect
 * branches, and onDestroy clears the flag.
 */
package com.yc.gloryfitpro.ui.activity.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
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
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventButDoUnbindDevice;
import com.yc.gloryfitpro.bean.EventBus.EventButUnbindDevice;
import com.yc.gloryfitpro.config.ConstantScan;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityConnectDeviceBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.scan.SearchDeviceModelImpl;
import com.yc.gloryfitpro.presenter.scan.SearchAndConnectDevicePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.home.ConnectHelpActivity;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.scan.SearchDeviceView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.nadalsdk.scan.UteScanDevice;
import com.yc.utesdk.log.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * The presenter calls back through the SearchDeviceView methods below: scan start, each scan
 * result, scan completion and connection state changes.
 */
public class ConnectDeviceActivity extends BaseActivity<ActivityConnectDeviceBinding, SearchAndConnectDevicePresenter> implements SearchDeviceView {
    //log 的 TAG
    private final String TAG = "ConnectDeviceActivity";


    //跳转到，打开蓝牙，的 返回码
    private final int ENABLE_BT = 1;
    //跳转到，打开GPS，的 返回码
    private final int GPS_RE = 2;
    //是否已获得蓝牙相关权限
    private boolean hadAgreedBtPermission = false;
    //是否跳转到了 打开蓝牙的页面
    private boolean isTurnOnBtIntent = false;

    //是否需要直接 搜索连接
    private static final String NEED_SEARCH = "NEED_SEARCH";
    //需要进行连接的mac地址名字
    private static final String CONNECT_MAC = "CONNECT_MAC";
    //需要进行连接的设备名字
    private static final String DEVICE_NAME = "DEVICE_NAME";
    /**
     * Intent extra key for the device platform; only the four-argument starter fills it.
     */
    private static final String DEVICE_PLATFORM = "DEVICE_PLATFORM";


    //连接指令超时时间 30秒
    private final int CONNECT_BLE_TIME_OUT_MSG = 1;


    //是否正在连接
    private volatile boolean isConnecting = true;
    /**
     * Becomes true once the target MAC is found in a scan or the direct path is taken;
     * onScanComplete shows failure while it is still false.
     */
    private boolean scanHasMac = false;
    /**
     * Integer.MIN_VALUE means no platform was supplied; getIntExtra falls back to it when the
     * extra is absent.
     */
    private int devicePlatform = Integer.MIN_VALUE;

    /**
     * When null or empty, no scanned device can match in scanAndConnectDevice.
     */
    private String needConnectMac = null;
    private boolean needSearch = true;

    //是否已经开启了扫描
    private boolean isStartScan = false;
    //设备初始的名字
    private String myDeviceName = null;

    /**
     * Holds the scanned device during the unbind wait so delayConnect5000 can connect it; stays
     * null on the direct path, where doConnect uses the MAC and platform fields instead.
     */
    private UteScanDevice uteScanDeviceTemp;

    /**
     * Non-null while an unbind handshake is pending; during that time bleManualConnectStateChange
     * treats a state-0 disconnect as expected and does not fail.
     */
    private EventButUnbindDevice unbind = null;
    private final int UNBIND_STATUE_DISCONNECT = 223;
    /**
     * Only a message code; the actual delays (5000 ms or 1000 ms) are passed to
     * sendEmptyMessageDelayed.
     */
    private final int CONNECT_STATUE_DELAY_5000 = 125000;

    /**
     * Scan mode: NEED_SEARCH is true, so onResume scans for this MAC, and the platform is later
     * taken from how onScanning classifies the device.
     */
    public static void startConActivity(Activity context, String needConnectMac) {
        Intent intent = new Intent(context, ConnectDeviceActivity.class);
        intent.putExtra(CONNECT_MAC, needConnectMac);
        intent.putExtra(NEED_SEARCH, true);
        context.startActivity(intent);
    }

    /**
     * Direct mode: NEED_SEARCH is false, so no scan runs and the given MAC and platform are
     * connected after the unbind handshake.
     */
    public static void startConActivity(Activity context, String needConnectMac, String deviceName, int devicePlatform) {
        Intent intent = new Intent(context, ConnectDeviceActivity.class);
        intent.putExtra(CONNECT_MAC, needConnectMac);
        intent.putExtra(DEVICE_NAME, deviceName);
        intent.putExtra(NEED_SEARCH, false);
        intent.putExtra(DEVICE_PLATFORM, devicePlatform);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        // A null intent leaves the defaults: needSearch true and no MAC. showConnectingView starts
        // the 30-second timeout here, so time spent on permission and settings prompts counts
        // against it.
        addClickListener(R.id.back,R.id.tvViewHelp, R.id.butTryAgain);
        Intent intent = getIntent();
        if (intent != null) {
            needConnectMac = intent.getStringExtra(CONNECT_MAC);
            myDeviceName =  intent.getStringExtra(DEVICE_NAME);
            needSearch = intent.getBooleanExtra(NEED_SEARCH, true);
            devicePlatform = intent.getIntExtra(DEVICE_PLATFORM, devicePlatform);
            UteLog.e(TAG, "needConnectMac = " + needConnectMac);
        }
        // Registers for the state callbacks handled in bleManualConnectStateChange; onDestroy
        // unregisters.
        mPresenter.registerDeviceStateListener();
        showConnectingView();

    }


    /**
     * Clearing scanHasMac before each scan keeps an earlier match from hiding a failure in the new
     * scan.
     */
    private void needSearchToConnect() {
        LogUtils.e(TAG, "needSearchToConnect " + needSearch);
        if (needSearch) {
            this.scanHasMac = false;
            startScanDevice();
        } else {
            scanAndConnectDeviceDirect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //是否开启GPS
        isGpsOpen();
        // Bluetooth is checked first. onResume runs again after the enable prompt or settings
        // screen closes, so the search can start both here and in onActivityResult.
        if (!isBluetoothOpen()) {
            //如果 蓝牙没打开 ，，打开蓝牙
            openBluetooth();
        } else {
            // API 31+ needs scan, connect and location permissions, API 23–30 foreground location,
            // and lower versions none; if a check fails, nothing is started from here.
            if (isAndroid_12()) {
                if (UtePermissionsUtils.getInstance().checkBluethoothScanConnectLocationPermissions(this)) {
                    //蓝牙什么的都开启了 直接搜索设备
                    needSearchToConnect();
                }
            } else if (isAndroid_6()) {
                if (UtePermissionsUtils.getInstance().checkPermissionLocationForeground(this)) {
                    //蓝牙什么的都开启了 直接搜索设备
                    needSearchToConnect();
                }
            } else {
                //蓝牙什么的都开启了 直接搜索设备
                needSearchToConnect();
            }

        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                //用户开启了 蓝牙
                //请求蓝牙相关权限
                requestBluetoothPermissions();
                // The flag holds whatever the latest RxPermissions callback wrote; below API 23 it
                // was just set to true.
                if (hadAgreedBtPermission) {
                    if (isAndroid_6()) {
                        if (isGpsOpen()) {
                            needSearchToConnect();
                        }
                    } else {
                        //蓝牙什么的都开启了 直接搜索设备
                        needSearchToConnect();
                    }
                }


            } else {
                //用户没有开启 蓝牙
                finish();
            }
        } else if (requestCode == GPS_RE) {
            if (isAndroid_6()) {
                if (isGpsOpen()) {
                    needSearchToConnect();
                }
            } else {
                needSearchToConnect();
            }

        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Scanning is stopped only when the permission flag is true.
        requestBluetoothPermissions();
        if (hadAgreedBtPermission) {
            stopScanDevice();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UteLog.i(TAG, "SearchDeviceActivity onDestroy");
        binding.avi.stopAnimator();
        mPresenter.unregisterDeviceStateListener();
        // Drops any pending timeout, delayed connect or unbind clear so none of them runs against
        // a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        //就算没连接上，也保证 isSearchConnect = false 这个变量在未搜索状态下是被初始化成 false的;
        SPDao.getInstance().setSearchConnectBle(false);
    }

    @Override
    public SearchAndConnectDevicePresenter  getPresenter() {
        return new SearchAndConnectDevicePresenter(new SearchDeviceModelImpl(), this);
    }



    @Override
    public void onClick(View v) {
       int id = v.getId();
        if (id == R.id.back) {
            // Back is refused with a toast while a connect is in progress.
            doFinish();
        } else if (id == R.id.butTryAgain) {
            UteLog.e(TAG, "butTryAgain needConnectMac = " + needConnectMac);
            // Forcing needSearch to false makes the retry, and any later onResume, connect
            // directly to needConnectMac instead of scanning again.
            needSearch = false;
            // Marks an unbind as pending so that a disconnect reported during the retry is
            // absorbed rather than shown as a failure.
            unbind = new EventButUnbindDevice(true);
            if (!isBluetoothOpen()) {
                //如果 蓝牙没打开 ，，打开蓝牙
                openBluetooth();
            } else {
                requestBluetoothPermissions();
                if (hadAgreedBtPermission) {
                    if (isAndroid_6()) {
                        if (isGpsOpen()) {
                            needSearchToConnect();
                        }
                    } else {
                        //蓝牙什么的都开启了 直接搜索设备
                        needSearchToConnect();
                    }
                }
            }


        } else if (id == R.id.tvViewHelp) {
            startActivity(new Intent(this, ConnectHelpActivity.class));
        }
    }


    private void showConnectingView() {
        // The timeout is armed only if none is pending, so repeated state-1 callbacks do not move
        // the deadline: if connecting starts at t=0 and state 1 arrives at t=10 s, failure still
        // shows at t=30 s.
        if (!mHandler.hasMessages(CONNECT_BLE_TIME_OUT_MSG)) {
            mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
        }
        isConnecting = true;
        binding.avi.setUpAnimation();
        binding.tvDeviceDetailStatue.setText(R.string.ble_connecting);
        binding.butTryAgain.setVisibility(View.INVISIBLE);
        binding.tvViewHelp.setVisibility(View.INVISIBLE);

    }

    private void showConnectFailedView() {
        // Clearing isConnecting lets doFinish close the screen again.
        isConnecting = false;
        binding.avi.stopAnimator();
        binding.tvDeviceDetailStatue.setText(R.string.ble_connect_fail);
        binding.butTryAgain.setVisibility(View.VISIBLE);
        binding.tvViewHelp.setVisibility(View.VISIBLE);
    }

    private void showConnectSuccess() {
        isConnecting = false;
        binding.avi.stopAnimator();
        binding.tvDeviceDetailStatue.setText(R.string.ble_connect_success);
        binding.butTryAgain.setVisibility(View.INVISIBLE);
        binding.tvViewHelp.setVisibility(View.INVISIBLE);
        if(!TextUtils.isEmpty(myDeviceName)) {
            UteLog.e("首次连接得到的 myDeviceName = " + myDeviceName);
        }


        // Success ends the screen; the SPDao bookkeeping is done in bleManualConnectStateChange
        // before this runs.
        finish();
    }


    /**
     * True while the activity is not finishing; it keeps the GPS dialog from opening on a closing
     * screen.
     */
    private boolean getRunningActivityName() {
        return !isFinishing();
    }


    private NoTitleDoubleDialog openGpsDialogBuilder = null;
    /**
     * Only the GPS provider is checked. Each call made while it is off opens a fresh dialog.
     */
    private boolean isGpsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            showOpenGpsDialog(StringUtil.getInstance().getStringResources(R.string.open_gps_tip));
        }
        return enabled;
    }

    /**
     * Opens location settings for a GPS_RE result if GPS is still off; if GPS was turned on in the
     * meantime, it just closes the dialog.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(gpsIntent, GPS_RE);
        } else {
            if (openGpsDialogBuilder != null && openGpsDialogBuilder.isShowing()) {
                openGpsDialogBuilder.dismiss();
            }
        }
    }

    /**
     * API 23 is Android 6.0, the first level with runtime permissions.
     */
    private boolean isAndroid_6() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * API 31 is Android 12, where Bluetooth scan and connect became separate runtime permissions.
     */
    private boolean isAndroid_12() {
        return Build.VERSION.SDK_INT >= 31;
    }



    private void showOpenGpsDialog(String msg) {
        // Any dialog already showing is dismissed first, so at most one GPS dialog is open.
        // Confirm leads to initGPS; cancel only closes the dialog, and no scan starts until a
        // later resume or result finds GPS on.
        if (getRunningActivityName()) {
            if (openGpsDialogBuilder != null && openGpsDialogBuilder.isShowing()) {
                openGpsDialogBuilder.dismiss();
            }
            openGpsDialogBuilder = new NoTitleDoubleDialog(this);
            openGpsDialogBuilder.show();
            openGpsDialogBuilder.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), (dialog, which) -> {
                dialog.dismiss();
                initGPS();
            });
            openGpsDialogBuilder.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            openGpsDialogBuilder.setComment1(msg);
        }


    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish() {
        if (isConnecting) {
            ToastUtils.showShort(mContext, getString(R.string.ble_connecting));
        } else {
            finish();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case CONNECT_STATUE_DELAY_5000:
                        // Fires after a positive unbind reply and starts the actual connect.
                        delayConnect5000();
                        break;
                    case UNBIND_STATUE_DISCONNECT:
                        // Clears a pending unbind after 3 seconds so later disconnects take the
                        // normal path.
                        unbind = null;
                        break;
                    case CONNECT_BLE_TIME_OUT_MSG:
                        // Clearing the search-connect flag stops the disconnect branch from
                        // retrying this MAC after the timeout.
                        SPDao.getInstance().setSearchConnectBle(false);
                        UteLog.e(TAG, "出现重新连接 === ");
                        UteLog.e(TAG, "onEventButUnbindDevice 连接失败 连接超时了 ");
                        //提示用户连接失败
                        showConnectFailedView();
                }
            }
        };
    @Override
    public void bleManualConnectStateChange(int statue) {
        UteLog.i(TAG, "SearchDeviceActivity 收到连接状态改变0 state =" + statue);
        // During an unbind, state 0 is the expected result of unbinding. It is absorbed, the
        // 3-second clear is cancelled, and a still-queued connect is moved to 1 second: a reply at
        // t=0 queues a connect at t=5 s, and a disconnect at t=2 s moves it to t=3 s.
        if(unbind != null && statue == 0) {
            unbind = null;
            mHandler.removeMessages(UNBIND_STATUE_DISCONNECT);
            if(mHandler.hasMessages(CONNECT_STATUE_DELAY_5000)) {
                mHandler.removeMessages(CONNECT_STATUE_DELAY_5000);
                mHandler.sendEmptyMessageDelayed(CONNECT_STATUE_DELAY_5000, 1000);
            }
            return;
        }
        UteLog.e(TAG, "SearchDeviceActivity 收到连接状态改变1 state =" + statue);
        //state 0 断开，，1 连接中，，2 连接成功了
        if (2 == statue) {
            //连接成功了
            SPDao.getInstance().setSearchConnectBle(false);
            // The MAC that doConnect stored becomes the last-connected MAC; the name comes from
            // the presenter and the bind status is set to 1.
            SPDao.getInstance().setLastConnectBleMac(SPDao.getInstance().getSearchConnectBleMac());
            SPDao.getInstance().setLastConnectBleName(mPresenter.getDeviceName());
            SPDao.getInstance().setBindDeviceStatus(1);
            mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
            mHandler.removeMessages(CONNECT_STATUE_DELAY_5000);
            // The callback may arrive off the main thread, so view changes are posted to it.
            runOnUiThread(this::showConnectSuccess);
            isConnecting = false;
        } else if (1 == statue) {
            //连接中
            runOnUiThread(this::showConnectingView);
        } else {
            //断开状态 尝试连接
            //首先需要判断 自己的APP是否可以使用蓝牙
            if (!mPresenter.isBluetoothEnable()) {
                //不具备使用蓝牙的条件，提示连接失败
                SPDao.getInstance().setSearchConnectBle(false);
                UteLog.e(TAG, "onEventButUnbindDevice 连接失败 蓝牙不可用 ");
                runOnUiThread(this::showConnectFailedView);
                return;
            }
            // A retry happens only when both the reconnect flag and the search-connect flag are
            // set; doConnect sets the latter and the timeout clears it, so once the timeout has
            // fired any later disconnect ends in failure.
            if (SPDao.getInstance().getSearchConnectReConnectBle()) {
                //需要重新尝试搜索连接
                if (SPDao.getInstance().getSearchConnectBle()) {
                    //表示这个蓝牙需要再次尝试连接,，，只需要直接尝试连接就行，
                    //而不需要 发送广播重新刷新数据或者 处理 用户ID不同的情况
                    mPresenter.connectDeviceFirst(SPDao.getInstance().getSearchConnectBleMac());
                } else {
                    UteLog.e(TAG, "onEventButUnbindDevice 连接失败 到这里 ");
                    runOnUiThread(this::showConnectFailedView);
                }

            } else {
                // mResetResult is shared static state. When it is true, the flag is consumed and
                // the 30-second timeout restarts instead of failing, so one disconnect is
                // tolerated; doConnect also resets it.
                if (ConstantScan.mResetResult) {
                    ConstantScan.mResetResult = false;
                    mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
                    mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
                } else {
                    //1你是没留下连接过的设备的绑定信息，，或者你绑定过 ，正常显示 失败状态
                    //2用户ID不同的情况 表示不需要继续自动连接了，或者 设备已经连接上了
                    UteLog.e(TAG, "onEventButUnbindDevice 连接失败 用户ID不同，或者设备已连接 ");
                    mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
                    runOnUiThread(this::showConnectFailedView);
                }
            }
        }
    }


    @Override
    public void isStartScan(boolean isStartScan) {
        UteLog.d(TAG, "isStartScan =" + isStartScan);
        // When a scan starts, the connecting view is shown; this arms the timeout only if none is
        // pending.
        this.isStartScan = isStartScan;
        if(isStartScan) {
            runOnUiThread(this::showConnectingView);

        }
    }

    @Override
    public void onScanning(UteScanDevice uteScanDevice) {
        // Weak advertisements are dropped: -95 dBm has magnitude 95 and is skipped, while -80 dBm
        // is kept.
        if(Math.abs(uteScanDevice.getRssi()) > 90) {
            return;
        }
        String deviceName;
        // On API 31+ without BLUETOOTH_CONNECT the name cannot be read, so it is treated as empty
        // and the device is skipped.
        if (isAndroid_12() &&  ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            deviceName = "";
        }else {
            deviceName = uteScanDevice.getDevice().getName();
        }
        if(TextUtils.isEmpty(deviceName)) {
            return;
        }

        //按广播数据的特征值区分设备平台


        byte[] advData = uteScanDevice.getScanRecord();
        // Each byte becomes two uppercase hex digits and a space, so bytes 0x55 0x55 give "55 55
        // "; the checks below are substring matches on this text.
        StringBuilder stringBuilder = new StringBuilder(advData.length);
        for (byte byteChar : advData) {
            stringBuilder.append(String.format("%02X ", byteChar));
        }

        boolean isVOLOP = false;
        boolean isLEEDARSON = false;
        boolean isBoTun = false;
        // Three fixed byte markers classify the record; the first rule also accepts names that
        // start with "AT". Records matching none of them are ignored.
        if(stringBuilder.toString().contains("55 55") || deviceName.startsWith("AT")) {
            isVOLOP = true;
        }

        if(stringBuilder.toString().contains("4C 42 4F 4F")) {
            isBoTun = true;
        }
        if(stringBuilder.toString().contains("33 55") || stringBuilder.toString().contains("36 55")) {
            isLEEDARSON = true;
        }
        // Platform 1 for the first rule (as the search list records it), else 2; a record matching
        // both rules still gets 1.
        int devicePlatform = 2;
        if(isVOLOP) {
            devicePlatform = 1;
        }
        // Every classified device reaches scanAndConnectDevice, which still filters by MAC;
        // myDeviceName is overwritten by each classified device, not only the target.
        if( isVOLOP || isLEEDARSON || isBoTun) {
            UteLog.d(TAG, "onScanning onScanning deviceName = " + deviceName + ",address = " + uteScanDevice.getDevice().getAddress());
            myDeviceName = deviceName;
            uteScanDevice.setDevicePlatform(devicePlatform);
            scanAndConnectDevice(uteScanDevice);
        }
    }

    @Override
    public void onScanComplete(List<UteScanDevice> scanDeviceList) {
        UteLog.e(TAG, "onScanComplete scanDeviceList =" + scanDeviceList.size() + " isStartScan = " + isStartScan);
        // This runs when the scan ends. If the target was not found, failure is shown; the
        // not-found toast appears only if the scan had been reported as started.
        if (!scanHasMac) {
            isConnecting = false;
            mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
            runOnUiThread(this::showConnectFailedView);
            if (isStartScan) {
                UteLog.e(TAG, "onScanComplete 连接失败 没有搜索到设备 ");
                runOnUiThread(() -> ToastUtils.showShort(mContext, getString(R.string.device_not_found)));
            }
        }
        isStartScan = false;
    }


    private void startScanDevice() {
        // 16 seconds, which is shorter than the 30-second connect timeout.
        mPresenter.startScan(16 * 1000);
    }

    private void stopScanDevice() {
        mPresenter.stopScan();
    }

    private void scanAndConnectDevice(UteScanDevice uteScanDevice) {
        // An exact, case-sensitive String.equals against the advertised address. On a match,
        // scanning stops and the device is kept for the connect that follows the unbind reply.
        if (!TextUtils.isEmpty(needConnectMac) && needConnectMac.equals(uteScanDevice.getDevice().getAddress())) {
            scanHasMac = true;
            isConnecting = true;
            stopScanDevice();
            uteScanDeviceTemp = uteScanDevice;
            //先发送解绑请求，等待回调后再连接
            sendDoUnbindDevice();

        }
    }


    private void scanAndConnectDeviceDirect() {
        LogUtils.e(TAG, "scanAndConnectDeviceDirect ");
        scanHasMac = true;
        isConnecting = true;
        stopScanDevice();
        // Marks permission as granted so doConnect's gate passes; doConnect requests again, and
        // its RxPermissions callback can overwrite this value.
        hadAgreedBtPermission = true;
        sendDoUnbindDevice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventButUnbindDevice(EventButUnbindDevice unbind) {
        // A positive reply queues the connect for 5 seconds; a negative one drops the saved device
        // and shows failure. In both cases unbind is cleared after 3 seconds unless a disconnect
        // arrives first.
        UteLog.e(TAG, "收到需要解绑的返回的情况 unbind = "+ new Gson().toJson(unbind));
        this.unbind = unbind;
        if(unbind.unbind) {
            mHandler.sendEmptyMessageDelayed(CONNECT_STATUE_DELAY_5000,5000);
        }else {
            uteScanDeviceTemp = null;
            UteLog.e(TAG, "onEventButUnbindDevice 连接失败 unbind.unbind = false ");
            showConnectFailedView();
        }
        //再延迟3秒之后，，如果没有传递断开状态，，那么需要把 unbind这个变量设置成null，，这样保证 bleManualConnectStateChange这个方法正常执行
        mHandler.sendEmptyMessageDelayed(UNBIND_STATUE_DISCONNECT,3000);


    }

    private void delayConnect5000() {
        doConnect(uteScanDeviceTemp);
    }

    private void sendDoUnbindDevice() {
        // unbind is set before posting so a disconnect that comes before the reply is already
        // absorbed.
        this.unbind = new EventButUnbindDevice(true);
        EventBus.getDefault().post(new EventButDoUnbindDevice());
    }

    private void doConnect(UteScanDevice  uteScanDevice) {
        // If Bluetooth is off, the enable prompt opens instead of connecting.
        if (!isBluetoothOpen()) {
            //如果 蓝牙没打开 ，，打开蓝牙
            openBluetooth();
        } else {
            requestBluetoothPermissions();
            if (hadAgreedBtPermission) {
                ConstantScan.mResetResult = false;
                stopScanDevice();
                // With no scanned device, the MAC and platform read from the intent are used.
                if(uteScanDevice != null) {
                    needConnectMac = uteScanDevice.getDevice().getAddress();
                    devicePlatform = uteScanDevice.getDevicePlatform();
                }

                 //记录 退出这个页面 需要自动重连的 蓝牙信息
                SPDao.getInstance().setSearchConnectBleMac(needConnectMac);
                SPDao.getInstance().setSearchConnectBle(true);
                SPDao.getInstance().setSearchConnectDevicePlatform(devicePlatform);
                UteLog.i(TAG, "点击连接 address = " + needConnectMac + ",devicePlatform = " + devicePlatform);
                if (mHandler.hasMessages(CONNECT_BLE_TIME_OUT_MSG)) {
                    mHandler.removeMessages(CONNECT_BLE_TIME_OUT_MSG);
                }

                // The 30-second timeout restarts from the moment the connect is issued.
                mHandler.sendEmptyMessageDelayed(CONNECT_BLE_TIME_OUT_MSG, 30 * 1000);
                //开始连接
                mPresenter.connectDeviceFirst(needConnectMac);
            }
        }
    }

    /**
     * On API 23+ the flag is written in the RxPermissions callback with the combined grant result;
     * below 23 it is set to true directly.
     */
    private void requestBluetoothPermissions(){
        //判断是否具有 打开蓝牙这个操作的权限
        if(isAndroid_12()) {
            String perssions[] = UtePermissionsUtils.getInstance().bluethoothScanConnectLocationPermissions();
            //判断是否具有 打开蓝牙这个操作的权限
            new RxPermissions(ConnectDeviceActivity.this).request(perssions).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    ConnectDeviceActivity.this.hadAgreedBtPermission = granted;
                }
            });
        }else if(isAndroid_6()) {
            String perssions[] = UtePermissionsUtils.getInstance().locationPermissionsForeground();
            //判断是否具有 打开蓝牙这个操作的权限
            new RxPermissions(ConnectDeviceActivity.this).request(perssions).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    ConnectDeviceActivity.this.hadAgreedBtPermission = granted;
                }
            });
        }else {
            this.hadAgreedBtPermission = true;
        }

    }

    private boolean isBluetoothOpen() {
        return mPresenter.isBluetoothEnable();
    }

    private void openBluetooth() {
        // No code here resets isTurnOnBtIntent, so the enable prompt launches at most once for
        // each instance of this activity.
        if (isTurnOnBtIntent) {
            return;
        }
        isTurnOnBtIntent = true;
        //开启蓝牙
        Intent TurnOnBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (isAndroid_12()) {
            // On API 31+ requesting Bluetooth enablement needs BLUETOOTH_CONNECT; if it is
            // refused, no prompt is launched.
            if (!UtePermissionsUtils.getInstance().checkBluethoothConnectPermissions(this)) {
                //如果没具有 打开蓝牙这个操作的权限
                String perssions[] = UtePermissionsUtils.getInstance().bluethoothConnectPermissions();
                //判断是否具有 打开蓝牙这个操作的权限
                new RxPermissions(ConnectDeviceActivity.this).request(perssions).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            //具备权限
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
    protected boolean registerEventBus() {
        // Returning true registers this activity so onEventButUnbindDevice receives the unbind
        // replies.
        return true;
    }



}
