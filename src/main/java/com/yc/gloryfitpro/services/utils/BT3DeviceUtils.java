/*
 * Wraps the Android BluetoothAdapter to handle the device's classic Bluetooth (BT3.0) link.
 * Pairing and unpairing call BluetoothDevice methods by name through reflection. A2DP and headset
 * profiles are connected or disconnected through profile proxies that the system delivers later,
 * and headset state is checked the same way. Because the proxy callbacks run after the public
 * method has returned, results come back only through log lines, EventBus events or a
 * ServicePresenter call. The disconnect and state-check paths look up the remote device from the
 * last connected BLE MAC saved in SPDao. A static debounce helper throttles repeated taps of the
 * same state.
 */
package com.yc.gloryfitpro.services.utils;

import android.Manifest;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.EventBus.EventBusDeviceBt3;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.services.Presenter.ServicePresenter;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 * A single shared instance comes from getInstance(); the adapter, scan flag and connection flags
 * are instance state that every caller of that instance shares.
 */
public class BT3DeviceUtils {

    ///BT3.0
    private static BT3DeviceUtils Instance;
    private static final String BT_TAG = "btTag--";
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Set by startScan and cleared by stopScan; stopScan cancels discovery only while this is
     * true.
     */
    private boolean  mIsScanning = false;
    private Context mContext;
    /**
     * Cleared at the start of each isDeviceBt3Connected call and then set from the headset
     * connection state inside the proxy callback.
     */
    private boolean isHeadsetConnected = false;
    /**
     * Cleared together with isHeadsetConnected at the start of each state check; the check only
     * prints it to the log.
     */
    private boolean isA2dpConnected = false;
    public static final String OTA_SPP_UUID = "00006666-0000-1000-8000-00805F9B34FB";

    /**
     * Takes the application context, so the singleton keeps no Activity alive, and fetches the
     * adapter right away.
     */
    private BT3DeviceUtils() {
        this.mContext = MyApplication.getContext();
        initBluetoothAdapter();
    }

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static BT3DeviceUtils getInstance() {
        if (Instance == null) {
            Instance = new BT3DeviceUtils();
        }
        return Instance;
    }

    /**
     * Asks the system BluetoothManager only while no adapter is cached; getAdapter returns null on
     * hardware without Bluetooth, so the field can stay null.
     */
    private void initBluetoothAdapter(){

        if (mBluetoothAdapter == null) {
            final BluetoothManager bluetoothManager = (BluetoothManager) MyApplication.getMyApp().getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
    }






    /**
     * 与设备配对
     */
    public static boolean createBond(Class btClass, BluetoothDevice btDevice) throws Exception {
        // Finds the public no-argument createBond on btClass and invokes it on btDevice, then
        // unboxes the Boolean it returns; any reflection or invocation exception goes straight to
        // the caller.
        Method createBondMethod = btClass.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    /**
     * Same as the no-argument createBond, but looks up the overload that takes one int and passes
     * val to it.
     */
    public static boolean createBond(Class btClass, BluetoothDevice btDevice, int val) throws Exception {
        Method createBondMethod = btClass.getMethod("createBond", int.class);
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice, val);
        return returnValue.booleanValue();
    }


    /**
     * Raises the device's A2DP priority to 100, then calls connect by reflection. A result of true
     * only means the invoke did not throw; the Boolean that connect returns is ignored.
     */
    private boolean connectBondDeviceA2dp(BluetoothDevice device, BluetoothA2dp a2dp){

        setPriority(a2dp,device,100);

        try {
            Method connect = a2dp.getClass().getMethod("connect", BluetoothDevice.class);
            connect.invoke(a2dp,device);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    /**
     * Turns the saved last BLE MAC into a remote device; getRemoteDevice throws
     * IllegalArgumentException for a malformed address. All the real work runs in the A2DP proxy
     * callback after this method has returned.
     */
    public void disconnectBondDeviceA2dp(ServicePresenter servicePresenter){
        UteLog.i(BT_TAG,"断开连接 A2dp mBluetoothAdapter="+mBluetoothAdapter);
        if (mBluetoothAdapter == null) {
            initBluetoothAdapter();
        }

        final BluetoothDevice deviceA2dp = mBluetoothAdapter.getRemoteDevice(SPDao.getInstance().getLastConnectBleMac());

        mBluetoothAdapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BluetoothA2dp bluetoothA2dp = (BluetoothA2dp) proxy;

                // 在 Android 12 及更高版本中检查 BLUETOOTH_CONNECT 权限
                if (isAndroid_12() && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    // 没有获得权限，可能需要请求权限
                    return;
                }

                int connState = bluetoothA2dp.getConnectionState(deviceA2dp);
                UteLog.i(BT_TAG,"连接状态 A2dp ="+connState);
                // Calls disconnect only when the profile reports STATE_CONNECTED; in any other
                // state a disconnect call is not needed.
                if (connState == BluetoothProfile.STATE_CONNECTED) {
                    // 设备已经连接才需要断开
                    try {
                        Method disconnect = bluetoothA2dp.getClass().getMethod("disconnect", BluetoothDevice.class);
                        disconnect.invoke(bluetoothA2dp, deviceA2dp);
                        UteLog.i(BT_TAG,"已调用断开连接 A2dp");
                    } catch (Exception e) {
                        e.printStackTrace();
                        UteLog.i(BT_TAG,"调用断开连接失败 A2dp");
                    }

                }else if (MainService.mBluetoothDeviceBt_3 != null && GlobalVariable.IS_MANUAL_UNBIND){
                    GlobalVariable.IS_MANUAL_UNBIND = false;
                    servicePresenter.openDeviceBt3(false);
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.A2DP);
    }

    /**
     * Mirrors connectBondDeviceA2dp for the hands-free/headset profile: sets priority 100, then
     * calls connect reflectively, and returns false only when reflection throws.
     */
    private boolean connectBondDeviceHeadset(BluetoothDevice device, BluetoothHeadset headset){

        setPriority(headset,device,100);

        try {
            Method connect = headset.getClass().getMethod("connect", BluetoothDevice.class);
            connect.invoke(headset,device);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Headset counterpart of disconnectBondDeviceA2dp, for the same MAC-derived device. When
     * nothing needs disconnecting during a manual unbind, it posts event code 4 instead of calling
     * the presenter.
     */
    public void disconnectBondDeviceHeadset(){
        UteLog.i(BT_TAG,"断开连接 Headset mBluetoothAdapter="+mBluetoothAdapter);
        if (mBluetoothAdapter == null) {
            initBluetoothAdapter();
        }

        final BluetoothDevice deviceHeadset = mBluetoothAdapter.getRemoteDevice(SPDao.getInstance().getLastConnectBleMac());

        mBluetoothAdapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) proxy;

                // 在 Android 12 及更高版本中检查 BLUETOOTH_CONNECT 权限
                if (isAndroid_12() && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    // 没有获得权限，可能需要请求权限
                    return;
                }

                int connState = bluetoothHeadset.getConnectionState(deviceHeadset);
                UteLog.i(BT_TAG,"连接状态 Headset ="+connState);
                if (connState == BluetoothProfile.STATE_CONNECTED) {
                    // 设备已经连接才需要断开
                    try {
                        Method disconnect = bluetoothHeadset.getClass().getMethod("disconnect", BluetoothDevice.class);
                        disconnect.invoke(bluetoothHeadset, deviceHeadset);
                        UteLog.i(BT_TAG,"已调用断开连接 Headset");
                    } catch (Exception e) {
                        e.printStackTrace();
                        UteLog.i(BT_TAG,"调用断开连接失败 Headset");
                    }

                }else if (MainService.mBluetoothDeviceBt_3 != null && GlobalVariable.IS_MANUAL_UNBIND){
                    GlobalVariable.IS_MANUAL_UNBIND = false;
                    EventBus.getDefault().post(new EventBusDeviceBt3(4));
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.HEADSET);
    }

    /**
     * Uses the cached adapter without re-initialising it, so mBluetoothAdapter must already be
     * non-null. The connect result is only written to the log.
     */
    public void connectBondDeviceProfileProxyA2dp(Context context, BluetoothDevice device){
        mBluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BluetoothA2dp bluetoothA2dp = (BluetoothA2dp) proxy;
                boolean isConnectA2dp = connectBondDeviceA2dp(device,bluetoothA2dp);
                UteLog.i(BT_TAG,"BT 3.0 连接结果 A2DP="+isConnectA2dp);
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.A2DP);
    }

    /**
     * Headset version of the proxy-then-connect sequence; like the A2DP version, it depends on a
     * non-null cached adapter.
     */
    public void connectBondDeviceProfileProxyHeadset(Context context, BluetoothDevice device){
        mBluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) proxy;
                boolean isConnectHeadset = connectBondDeviceHeadset(device,bluetoothHeadset);
                UteLog.i(BT_TAG,"BT 3.0 连接结果 HEADSET="+isConnectHeadset);
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.HEADSET);
    }


    //A2dp
    private static void setPriority(BluetoothA2dp A2dp, BluetoothDevice device, int priority) {
        if (A2dp == null) {
            return;
        }
        try {
            Method setPriority = BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class,
                    Integer.TYPE);
            setPriority.setAccessible(true);
            setPriority.invoke(A2dp, device, priority);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Headset overload with the same null guard and the same swallow-on-failure behaviour as the
     * A2DP version.
     */
    private static void setPriority(BluetoothHeadset bluetoothHeadset, BluetoothDevice device, int priority) {
        if (bluetoothHeadset == null) {
            return;
        }
        try {
            Method setPriority = BluetoothHeadset.class.getMethod("setPriority", BluetoothDevice.class,
                    Integer.TYPE);
            setPriority.setAccessible(true);
            setPriority.invoke(bluetoothHeadset, device, priority);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  与设备解除配对
     */
    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        // Invokes removeBond on btDevice by name and unboxes its Boolean; exceptions go to the
        // caller.
        Method removeBondMethod = btClass.getMethod("removeBond");
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    /**
     * Encodes str with the platform default charset and passes the bytes to setPin.
     * getDeclaredMethod finds only methods declared directly on btClass, not inherited ones.
     */
    public static boolean setPin(Class<? extends BluetoothDevice> btClass, BluetoothDevice btDevice,
                                 String str) throws Exception {
        try {
            Method removeBondMethod = btClass.getDeclaredMethod("setPin", byte[].class);
            Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice, new Object[] {str.getBytes()});
            Log.e("returnValue", "" + returnValue);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true whether or not setPin was found or succeeded, because every exception is
        // caught above.
        return true;
    }

    // 取消用户输入
    public static boolean cancelPairingUserInput(Class<?> btClass, BluetoothDevice device) throws Exception {

        // Invoked reflectively on device; the Boolean result is unboxed and any reflection
        // exception is thrown to the caller.
        Method createBondMethod = btClass.getMethod("cancelPairingUserInput");
        Boolean returnValue = (Boolean) createBondMethod.invoke(device);
        return returnValue.booleanValue();
    }

    // 取消配对
    public static boolean cancelBondProcess(Class<?> btClass, BluetoothDevice device) throws Exception {
        // Same reflective pattern as cancelPairingUserInput, applied to cancelBondProcess.
        Method createBondMethod = btClass.getMethod("cancelBondProcess");
        Boolean returnValue = (Boolean) createBondMethod.invoke(device);
        return returnValue.booleanValue();
    }

    public static void setPairingConfirmation(Class<?> btClass, BluetoothDevice device,
                                              boolean isConfirm) throws Exception {
        // Uses getDeclaredMethod, so the method must be declared on btClass itself; the boolean
        // isConfirm is autoboxed for invoke, and any return value is dropped.
        Method setPairingConfirmation = btClass.getDeclaredMethod("setPairingConfirmation",
                boolean.class);
        setPairingConfirmation.invoke(device, isConfirm);
    }

    /**
     * Logs every public method name, inherited ones included, with its array index, and then every
     * public field name, as an aid for finding reflective targets.
     */
    public static void printAllInform(Class clsShow) {
        try {
            // 取得所有方法
            Method[] hideMethod = clsShow.getMethods();
            for (int i = 0; i < hideMethod.length; i++) {
                Log.e("method name", hideMethod[i].getName() + ";and the i is:" + i);
            }
            // 取得所有字段
            Field[] allFields = clsShow.getFields();
            for (int i = 0; i < allFields.length; i++) {
                Log.e("Field name", allFields[i].getName());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isAndroid_12(){
        // VERSION_CODES.S is API 31 (Android 12), the level where BLUETOOTH_CONNECT became a
        // runtime permission.
        return Build.VERSION.SDK_INT >=  Build.VERSION_CODES.S;
    }


    public void startScan() {
        UteLog.i(BT_TAG,"开始搜索 BT3.0 设备");
        if (mBluetoothAdapter == null ) return;

        // Discovery already under way is cancelled first so that startDiscovery begins a fresh
        // inquiry.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }

        mBluetoothAdapter.startDiscovery();
        // The flag is set even if startDiscovery returned false, so stopScan will still try to
        // cancel.
        mIsScanning = true;
    }

    public void stopScan() {
        if (mIsScanning ) {
            if (mBluetoothAdapter != null ) mBluetoothAdapter.cancelDiscovery();
            mIsScanning = false;

        }
    }


    /**
     * Checks only the HEADSET profile for the device at the last BLE MAC and posts event code 7
     * when it is connected or 8 when it is not. With the Android 12 permission missing, no event
     * is posted at all.
     */
    public void isDeviceBt3Connected(){
        isHeadsetConnected = false;
        isA2dpConnected = false;
        if (mBluetoothAdapter == null) {
            initBluetoothAdapter();
        }

        final BluetoothDevice bluetoothDevice = mBluetoothAdapter.getRemoteDevice(SPDao.getInstance().getLastConnectBleMac());

        mBluetoothAdapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {

            @Override
            public void onServiceDisconnected(int profile) {
                UteLog.i(BT_TAG,"连接状态"+"11 onServiceDisconnected profile ="+profile);
            }

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) proxy;


                // 在 Android 12 及更高版本中检查 BLUETOOTH_CONNECT 权限
                if (isAndroid_12() && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    // 没有获得权限，可能需要请求权限

                    return;
                }
                int stateHeadset = bluetoothHeadset.getConnectionState(bluetoothDevice);

                isHeadsetConnected = stateHeadset == BluetoothProfile.STATE_CONNECTED;

                UteLog.i(BT_TAG,"连接状态"+"11 isHeadsetConnected =" +isHeadsetConnected +",isA2dpConnected ="+ isA2dpConnected);
                EventBus.getDefault().post(new EventBusDeviceBt3(isHeadsetConnected ? 7 : 8));
            }
        }, BluetoothProfile.HEADSET);
    }


    /**
     * Reads the stored state snapshot: connect state 0 together with switch 1 gives true, so, for
     * example, state 0 with switch 0 gives false.
     */
    public boolean isConnectBt3(){

        DeviceBt3StateInfo deviceBt3StateInfo = SPDao.getInstance().getDeviceBt3StateInfo();


        int deviceBtConnectState = deviceBt3StateInfo.getDeviceBtConnectState();
        int deviceBtSwitch = deviceBt3StateInfo.getDeviceBtSwitch();

        return  deviceBtConnectState == 0 && deviceBtSwitch == 1;
    }

    /**
     * Debounce state shared by all callers: the last state passed in and when it was seen, in
     * epoch milliseconds.
     */
    private static int lastState;
    private static long lastClickTime;

    /**
     * Returns true only for a repeat of the same state within 500 ms, and records the time and
     * state in both branches. For example, state 2 at t=1000 gives false, state 2 at t=1300 gives
     * true, and state 3 at t=1400 gives false.
     */
    public static boolean isClickTooFast(int state) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500 && lastState == state) {
            //too fast intervals if less than 500
            lastClickTime = currentTime;
            lastState = state;
            return true;
        }
        lastClickTime = currentTime;
        lastState = state;
        return false;
    }





}
