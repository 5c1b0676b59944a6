/*
 * Lists the devices that have been connected before, with the last connected one first, and offers
 * three ways to (re)connect: tapping a row's connect action, scanning a QR code, or searching for
 * new devices. The presenter fills the list through showDeviceList and battery data through
 * BatteryInfoResult, and the event bus triggers battery refreshes and delivers scanned MACs. Both
 * the scan and search buttons pass the same gates in order: no sync in progress, GPS on (API 23+),
 * Bluetooth on, then an API-level permission check. A missing permission or GPS opens
 * showNormalDialog with an int type code, and its buttons switch on that code to request
 * permissions or open settings before resuming the action.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.galtavex.zxinglibrary.android.CaptureNewActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusBatteryInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;
import com.yc.gloryfitpro.databinding.ActivityMyDeviceBinding;
import com.yc.gloryfitpro.entity.eventbus.ScanAndMacEvent;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MyDeviceListModelImpl;
import com.yc.gloryfitpro.presenter.main.device.MyDeviceListPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.activity.scan.ConnectDeviceActivity;
import com.yc.gloryfitpro.ui.activity.scan.SearchAndConnectDeviceActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.MyDeviceListAdapter;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.device.MyDeviceListView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class MyDeviceListActivity extends BaseActivity<ActivityMyDeviceBinding, MyDeviceListPresenter> implements MyDeviceListView {

    private final String TAG = MyDeviceListActivity.class.getSimpleName();
    private MyDeviceListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every change here shows up only after a
     * notify call on the adapter.
     */
    private List<DeviceInfoHistoryDao> adapterList;
    /**
     * Request code passed with the system Bluetooth-enable intent.
     */
    private final int ENABLE_BT = 1;
    /**
     * Request code passed when opening the location source settings screen.
     */
    private final int GPS_RE = 2;
    /**
     * Last observed BLE connect state; -1000 is a sentinel for "no value observed yet".
     */
    private int connectState = -1000;

    @Override
    public void init() {
        binding.back.setOnClickListener(v -> finish());
        binding.ivQrcode.setOnClickListener(v -> startQRCode());
        binding.llAddNewDevice.setOnClickListener(v -> onClickBindDevice());
        initRecycleView();
        appCommonViewModel.bleConnectState.observe(this, newValue -> {
            if (adapter != null) {
                // Every connect-state change refreshes the adapter's connected flag and
                // re-subscribes the presenter so list and battery data reload.
                adapter.setConnect(isConnected());
                mPresenter.subscribe();
            }
            // -1000 marks the initial state; close only on a later transition to connected (2)
            if (connectState !=-1000){
                if (newValue == 2) {
                    finish();
                }
            }
            // Stored after the check, so the first emission only records the state; a later
            // emission of 2 then closes the screen.
            connectState = newValue;
        });
    }

    /**
     * Sets up the history list with 15dp spacing on the left, right and bottom of each row,
     * swipe-to-delete menus and a per-row connect callback.
     */
    private void initRecycleView() {
        adapterList = new ArrayList<>();
        adapter = new MyDeviceListAdapter(adapterList);
        Rect rect = new Rect();
        rect.left = DensityUtil.dip2px(15f);
        rect.right = DensityUtil.dip2px(15f);
        rect.bottom = DensityUtil.dip2px(15f);
        binding.rvList.addItemDecoration(new SpaceItemDecoration(rect));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // Rows cannot be reordered by long-press dragging.
        binding.rvList.setLongPressDragEnabled(false);
        binding.rvList.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvList.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.rvList.setOnItemClickListener(mOnItemClickListener);
        binding.rvList.setAdapter(adapter);
        // The adapter reports the MAC of the row whose connect action was tapped; connecting is
        // refused with a toast while isSyncing is true.
        adapter.setListener(mac ->{
            if (isSyncing()){
                Utils.showToast(mContext,getString(R.string.data_syncing));
            }else {
                ConnectDeviceActivity.startConActivity(this, mac);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public MyDeviceListPresenter getPresenter() {
        // Pairs a new model implementation with this activity as the view callback.
        MyDeviceListPresenter presenter = new MyDeviceListPresenter(new MyDeviceListModelImpl(), this);
        return presenter;
    }


    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {

        }
    };


    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Rows whose adapter view type is 0 get no swipe menu at all, so they cannot be deleted.
        if (viewType == 0) {
            return;
        }
        // The delete item is as wide as the title height dimension and fills the row's height.
        int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);
        SwipeMenuItem closeItem = new SwipeMenuItem(this).setBackgroundColorResource(R.color.transparent).setImage(R.drawable.icon_sos_call_delete).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // In right-to-left layouts the delete item goes in the left menu so it appears at the
        // trailing edge.
        if (LanguageUtils.getInstance().isRtl(getApplicationContext())) {
            leftMenu.addMenuItem(closeItem);// 各个方向的Menu可以添加多个。
        } else {
            rightMenu.addMenuItem(closeItem);// 各个方向的Menu可以添加多个。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private final OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu();

        // 注意：left = -1，right = 1
        int direction = menuBridge.getDirection();

        // 菜单在Item中的位置。
        int menuPosition = menuBridge.getPosition();

        // Only a single delete item exists, so a click from either side means delete.
        if (direction == -1 || direction == 1) {
            // Bounds check keeps a stale position from a list that changed meanwhile from
            // throwing.
            if (position >= 0 && position < adapterList.size()) {
                DeviceInfoHistoryDao historyDao = adapterList.get(position);
                String lastConnectMac = SPDao.getInstance().getLastConnectBleMac();
                // The last connected device (matched by MAC) cannot be deleted; the swipe just
                // closes the menu.
                if (!TextUtils.isEmpty(lastConnectMac) && lastConnectMac.equals(historyDao.getAddress())) {
                    return;
                } else {
                    // The row is removed from the shown list first, then the presenter deletes the
                    // stored history record.
                    adapterList.remove(historyDao);
                    adapter.notifyDataSetChanged();
                    mPresenter.deleteHistoryDevice(historyDao);
                }
            }
        }
    };

    /**
     * Moves the entry whose address equals the last connected MAC to index 0, changing the passed
     * list in place. Example: [A, B, C] with last MAC C becomes [C, A, B]; with no match the order
     * is unchanged.
     */
    private void sortList(List<DeviceInfoHistoryDao> deviceInfoHistoryDaos) {
        String lastConnectMac = SPDao.getInstance().getLastConnectBleMac();
        // Nothing to reorder for a null list, a list of 0 or 1 entries, or when no last MAC is
        // stored.
        if (deviceInfoHistoryDaos == null || deviceInfoHistoryDaos.size() <= 1 || TextUtils.isEmpty(lastConnectMac)) {
            return;
        }
        for (DeviceInfoHistoryDao historyDao : deviceInfoHistoryDaos) {
            // The loop breaks right after remove and add, because continuing a for-each over a
            // list that was just changed would throw ConcurrentModificationException.
            if (lastConnectMac.equals(historyDao.getAddress())) {
                deviceInfoHistoryDaos.remove(historyDao);
                deviceInfoHistoryDaos.add(0, historyDao); // 将该对象插入到集合的第一个位置
                break;
            }
        }

    }

    @Override
    protected boolean registerEventBus() {
        // Opts in to event bus registration, which the two @Subscribe handlers below depend on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusBatteryInfo(EventBusBatteryInfo eventBusBatteryInfo) {
        UteLog.i("onWatchEventBusBatteryInfo eventType = " + eventBusBatteryInfo.getEventType());
        // Any battery event just re-queries stored battery info; the result comes back through
        // BatteryInfoResult on the main thread.
        mPresenter.queryBatteryInfoDao();
    }

    /**
     * 发起二维码扫描时间
     *
     * @param scan
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanAndMacEvent(ScanAndMacEvent scan) {
        UteLog.i("onScanAndMacEvent scan = " + scan.mac);
        // An empty MAC from the scan result shows an error toast instead of starting a connection.
        if (TextUtils.isEmpty(scan.mac)) {
            Utils.showToast(mContext,getString(R.string.net_error_message_code_2));
            return;
        }
        // Same rule as the row connect action: no connection attempt while a sync runs.
        if (isSyncing()){
            Utils.showToast(mContext,getString(R.string.data_syncing));
        }else {
            ConnectDeviceActivity.startConActivity(this, scan.mac);
        }
    }


    @Override
    public void showDeviceList(List<DeviceInfoHistoryDao> list) {
        // adapterList is null only before initRecycleView runs in init, so earlier calls are
        // ignored.
        if (adapterList != null) {
            adapterList.clear();
            // Sorting the incoming list before copying makes the last connected device the first
            // row.
            sortList(list);
            adapterList.addAll(list);
            UteLog.e(TAG,"已经连接的设备列表 = " + new Gson().toJson(list));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void BatteryInfoResult(BatteryInfoDao batteryInfoDao) {
        if (adapter != null) {
            // The adapter keeps the battery record and the full redraw applies it to the rows.
            adapter.setBattery(batteryInfoDao);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Gates run in a fixed order and each failed gate already shows its own prompt, so a bare
     * return means the user must tap again once the prompt is handled.
     */
    private void startQRCode() {
        if (isSyncing()){
            Utils.showToast(mContext,getString(R.string.data_syncing));
            return;
        }
        if (isAndroid_6() && !isGpsOpen()) {
            //判断是否开gps定位
            return;
        }
        if (!isOpenBluetooth()) {// 判断是否开启了蓝牙
            return;
        }
        // API 31+ needs Bluetooth scan and connect plus location and camera; API 23 to 30 needs
        // foreground location and camera; older versions scan without a runtime check.
        if (isAndroid_12()) {
            if (UtePermissionsUtils.getInstance().checkBluethoothScanConnectLocationCameraPermissions(this)) {
                startScanActivity();
            } else {
                // Type 72 makes the confirm button request the API 31 scan set including camera.
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_scan_bind_android12), 72);
            }
        } else if (isAndroid_6()) {
            if (UtePermissionsUtils.getInstance().checkPermissionLocationForeground(this) && UtePermissionsUtils.getInstance().checkPermissionCamera(this)) {
                startScanActivity();
            } else {
                // Type 64 makes the confirm button request camera and both location permissions.
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_scan_bind), 64);
            }
        } else {
            startScanActivity();
        }
    }

    private void startScanActivity() {
        Intent intent = new Intent(mContext, CaptureNewActivity.class);
        // Request code 5 identifies the scanner result; the boolean extra is read by
        // CaptureNewActivity.
        intent.putExtra("QRCodeScanScanType", true);
        startActivityForResult(intent, 5);
    }

    private boolean isAndroid_6() {
        // Build.VERSION_CODES.M is API level 23, where runtime permissions start.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private boolean isAndroid_12() {
        // Build.VERSION_CODES.S is API level 31, which adds the Bluetooth scan and connect
        // permissions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * 是否开gps定位
     *
     * @return
     */
    private boolean isGpsOpen() {
        // Has a side effect: when the GPS provider is off it opens dialog type 52 before returning
        // false, so callers only need to stop.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            showNormalDialog(getResources().getString(R.string.open_gps_tip), 52);
        }
        return gps;
    }

    /**
     * Returns false both when the device has no Bluetooth adapter and when Bluetooth is off; only
     * the second case triggers an enable request.
     */
    private boolean isOpenBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        // 检测蓝牙是否支持  
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter != null) {
            // 检测蓝牙是否打开
            if (!bluetoothAdapter.isEnabled()) {
                Log.i("BluetoothLeService", "在FragmentSmartPlay开启蓝牙");
                openBluetooth();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * On API 31+ the enable intent needs the Bluetooth connect permission, so it is requested
     * first and a denial means no enable prompt appears.
     */
    private void openBluetooth() {
        Intent TurnOnBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (isAndroid_12()) {
            if (!UtePermissionsUtils.getInstance().checkBluethoothConnectPermissions(this)) {
                String[] requestBluetoothPermissions = UtePermissionsUtils.getInstance().bluethoothConnectPermissions();
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(requestBluetoothPermissions).subscribe(new Action1<Boolean>() {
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

    /**
     * Opens the location source settings only if GPS is still off when the confirm button is
     * pressed.
     */
    private void initGPS(){
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent enableBtIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(enableBtIntent, GPS_RE);
        }
    }

    private void startSearchActivity() {
        startActivity(new Intent(mContext,SearchAndConnectDeviceActivity.class));
    }

    /**
     * Same gate sequence as startQRCode, except camera permission is not required because this
     * opens the device search screen.
     */
    private void onClickBindDevice(){
        if (isSyncing()){
            Utils.showToast(mContext,getString(R.string.data_syncing));
            return;
        }
        if (isAndroid_6() && !isGpsOpen()) {
            //判断是否开gps定位
            return;
        }
        if (!isOpenBluetooth()) {// 判断是否开启了蓝牙
            return;
        }
        if (isAndroid_12()) {
            // On API 31+ search needs Bluetooth scan, connect and location; type 73 requests that
            // set.
            if (UtePermissionsUtils.getInstance().checkBluethoothScanConnectLocationPermissions(this)) {
                startSearchActivity();
            } else {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.permission_location_for_bind_android12), 73);
            }
        } else if (isAndroid_6()) {
            // On API 23 to 30 search needs only foreground location; type 56 requests it.
            if (UtePermissionsUtils.getInstance().checkPermissionLocationForeground(this)) {
                startSearchActivity();
            } else {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.permission_location_for_bind), 56);
            }
        } else {
            startSearchActivity();
        }
    }

    /**
     * type selects the action: 52 GPS off, 56 location for search, 64 camera and location for
     * scan, 72 API 31 scan set, 73 API 31 search set. For the four permission types the confirm
     * button requests permissions and resumes the action if granted, and cancel opens
     * PermissionSettingsActivity.
     */
    private void showNormalDialog(String string, final int type) {
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case 56://请求定位权限
                        if (MyDeviceListActivity.this != null) {
                            String[] permissions = UtePermissionsUtils.getInstance().locationPermissionsForeground();
                            // The callback resumes device search only when all requested
                            // permissions were granted.
                            PermissoinUploadUtil.getInstance().requestPermission("2", MyDeviceListActivity.this, permissions, new PermissoinUploadUtil.PermissionCallback() {
                                @Override
                                public void OnPermissionCallback(boolean granted) {
                                    if (granted) {
                                        startSearchActivity();
                                    }
                                }
                            });
                        }
                        break;
                    case 72://请求位置信息
                        if (MyDeviceListActivity.this != null && isAndroid_12()) {
                            String[] permissions = UtePermissionsUtils.getInstance().bluethoothScanConnectLocationCameraPermissions();
                            RxPermissions rxPermissions = new RxPermissions(MyDeviceListActivity.this);
                            // RxPermissions emits one combined boolean that is true only if every
                            // permission was granted; Bluetooth is then checked again, which may
                            // itself launch the enable request.
                            rxPermissions.request(permissions).subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    //扫描，邻近设备和位置信息权限
                                    if (granted && isOpenBluetooth()) {
                                        startScanActivity();
                                    }
                                }
                            });
                        }
                        break;
                    case 64://请求位置信息
                        if (MyDeviceListActivity.this != null ) {
                            // Camera and both coarse and fine location, covering the scan
                            // requirement on API 23 to 30.
                            String[] permissions = new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            };
                            PermissoinUploadUtil.getInstance().requestPermission("1,2", MyDeviceListActivity.this, permissions, new PermissoinUploadUtil.PermissionCallback() {
                                @Override
                                public void OnPermissionCallback(boolean granted) {
                                    if (granted && isOpenBluetooth()) {
                                        // GPS is checked again on API 23+ before scanning; if it
                                        // is off, isGpsOpen shows the GPS dialog instead.
                                        if (isAndroid_6()) {
                                            if (isGpsOpen()) {
                                                startScanActivity();
                                            }
                                        } else {
                                            startScanActivity();
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    case 52:
                        // GPS confirm leads straight to the location settings screen.
                        initGPS();
                        break;
                    case 73://请求定位权限信息
                        if (MyDeviceListActivity.this != null && isAndroid_12()) {
                            String[] permissions = UtePermissionsUtils.getInstance().bluethoothScanConnectLocationPermissions();
                            RxPermissions rxPermissions = new RxPermissions(MyDeviceListActivity.this);
                            // Same pattern as type 72 but without camera, ending in the search
                            // screen instead of the scanner.
                            rxPermissions.request(permissions).subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    //扫描，邻近设备和位置信息权限
                                    if (granted && isOpenBluetooth()) {
                                        startSearchActivity();
                                    }
                                }
                            });
                        }
                        break;
                }
                // The dialog closes after any confirm action, including types with no matching
                // case.
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel on a permission prompt sends the user to the permission settings screen;
                // cancel on the GPS prompt just closes.
                if (type == 56 || type==64 || type==72 || type==73) {
                    startActivity(new Intent(mContext, PermissionSettingsActivity.class));
                }
                dialog.dismiss();
            }
        });
        // The passed text becomes the dialog message for every type.
        dialog.setComment1(string);

        if (type == 56 || type==64 || type==72 || type==73) {//权限提示语显示不同文本
            // Permission prompts get their own confirm and cancel labels; the GPS prompt keeps the
            // default confirm and cancel texts.
            dialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),
                    StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel), string);
        }
    }

}
