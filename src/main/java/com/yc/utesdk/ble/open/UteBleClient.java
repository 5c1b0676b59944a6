/*
 * Owns the single GATT link to the watch and drives the connect sequence: connect opens GATT, the
 * callback asks for a 247-byte MTU, then discovers services, then enables notifications, and the
 * descriptor-write callback hands over to UteBleConnectionImpl.onDeviceReady. Outgoing commands
 * are cut into MTU-sized packets on mWriteQueue and written one at a time, each write completion
 * triggering the next. The queue, the write flag and the GATT handle are shared by caller threads
 * and the GATT callback thread, so queue changes happen under the instance lock.
 */
package com.yc.utesdk.ble.open;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import com.yc.utesdk.listener.GattCallbackListener;
import com.yc.utesdk.listener.UteListenerManager;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.GBUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.UUID;

import priratec.BleUuids;

/**
 * 手表 BLE 客户端：连接、服务发现、打开通知，以及按 MTU 分包、逐包写命令。
 * 命令写到服务 33F1 的特征 33F2，设备的回复从服务 34F1 的特征 34F2 通知上来，交给 UteBleConnection 解析。
 */
public class UteBleClient {
    /** 平台：手机系统，默认 Android */
    public static final int PLATFORM_ANDROID = 0;
    /**
     * Restored on every disconnect, so a new link sends 20-byte packets until an MTU is negotiated
     * again.
     */
    private static final int DEFAULT_MTU = 23;
    /**
     * Requested as soon as the link is up; if granted, packets carry up to 244 bytes.
     */
    private static final int REQUEST_MTU = 247;

    /**
     * Created once by initialize; mContext is static as well and holds the application context.
     */
    private static UteBleClient mClient;
    private static Context mContext;

    private final BluetoothAdapter mBluetoothAdapter;
    private final UteBleConnectionImpl mConnection;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Set to CONNECTED as soon as the link is up, before MTU, discovery and notifications finish,
     * so writeCommand already accepts commands during that setup.
     */
    private int mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
    private int mDevicePlatform = PLATFORM_ANDROID;
    private int mMtu = DEFAULT_MTU;
    /** 待写的分包，写完一包（onCharacteristicWrite）再写下一包 */
    private final LinkedList<byte[]> mWriteQueue = new LinkedList<>();
    /**
     * True from handing a packet to writeCharacteristic until the queue runs empty or a write
     * fails.
     */
    private boolean mWriting = false;

    private UteBleClient(Context context) {
        mContext = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // The adapter stays null when the system has no Bluetooth manager, and connect then always
        // refuses.
        mBluetoothAdapter = manager == null ? null : manager.getAdapter();
        mConnection = new UteBleConnectionImpl(this);
    }

    /**
     * Only the first non-null context creates the client; later calls return it whatever context
     * they pass, and a null context yields null only while no client exists.
     */
    public static synchronized UteBleClient initialize(Context context) {
        if (mClient == null) {
            if (context == null) {
                LogUtils.e("The provided context must not be null!");
                return null;
            }
            mClient = new UteBleClient(context.getApplicationContext());
        }
        return mClient;
    }

    /**
     * Logs but still returns null before initialize, so callers must check.
     */
    public static UteBleClient getUteBleClient() {
        if (mClient == null) {
            LogUtils.e("UteBleClient.initialize() must be called first");
        }
        return mClient;
    }

    public static Context getContext() {
        return mContext;
    }

    public UteBleConnection getUteBleConnection() {
        return mConnection;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * 连接指定地址的手表，结果从 BleConnectStateListener 回调
     */
    public synchronized boolean connect(String address) {
        // A missing adapter or malformed address is rejected before any existing link is touched.
        if (mBluetoothAdapter == null || TextUtils.isEmpty(address) || !BluetoothAdapter.checkBluetoothAddress(address)) {
            LogUtils.e("connect fail, address = " + address);
            return false;
        }
        // The previous GATT is closed without waiting for its disconnect callback, and its pending
        // packets are dropped so they are not written to the new device.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
            mWriteQueue.clear();
            mWriting = false;
        }
        mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(address);
        mConnectionState = BluetoothProfile.STATE_CONNECTING;
        // Listeners see CONNECTING at once; CONNECTED comes later from UteBleConnectionImpl, after
        // the function list or its 3-second fallback.
        UteListenerManager.getInstance().onConnecteStateChange(mConnectionState);
        mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        return mBluetoothGatt != null;
    }

    /**
     * Only requests the disconnect; queue clearing, state reset and close happen in
     * onConnectionStateChange.
     */
    public synchronized void disconnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    public boolean isConnected() {
        return mConnectionState == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * The address comparison ignores case.
     */
    public boolean isConnected(String address) {
        return isConnected() && mBluetoothDevice != null && mBluetoothDevice.getAddress().equalsIgnoreCase(address);
    }

    public String getDeviceName() {
        return mBluetoothDevice == null ? null : mBluetoothDevice.getName();
    }

    public String getDeviceAddress() {
        return mBluetoothDevice == null ? null : mBluetoothDevice.getAddress();
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public BluetoothGatt getBluetoothGatt() {
        return mBluetoothGatt;
    }

    public int getDevicePlatform() {
        return mDevicePlatform;
    }

    public void setDevicePlatform(int platform) {
        mDevicePlatform = platform;
    }

    /**
     * 还有分包没写完，或正在同步数据
     */
    public synchronized boolean isDeviceBusy() {
        // Calling isSyncing can also end a step sync that CommandTimeOutUtils has already cleared.
        return mWriting || !mWriteQueue.isEmpty() || mConnection.isSyncing();
    }

    /**
     * 协商后的 MTU 可用于数据的长度（MTU - 3）
     */
    public int getPhoneMtuSize() {
        // The 3 bytes are the ATT write header: 23 gives 20, 247 gives 244.
        return mMtu - 3;
    }

    /**
     * 恢复出厂设置后手表会重启而不回复：超时即视为完成，回调结果并断开
     */
    public void onDeviceFactoryReset(boolean isSuccess) {
        // Uses code 38, the same code a factory-reset reply is reported with, then drops the link.
        UteListenerManager.getInstance().onSimpleCallback(isSuccess, 38);
        disconnect();
    }

    /**
     * 把一条命令按 MTU 分包后排队写出
     */
    public synchronized boolean writeCommand(byte[] value) {
        // Fails fast when not connected, which lets UteBleConnectionImpl.send report a timeout at
        // once.
        if (!isConnected() || mBluetoothGatt == null || value == null) {
            LogUtils.e("writeCommand fail, connected = " + isConnected());
            return false;
        }
        int size = getPhoneMtuSize();
        // With MTU 247 a 600-byte command becomes slices of 244, 244 and 112 bytes; with the
        // default MTU, 20-byte slices.
        for (int offset = 0; offset < value.length; offset += size) {
            mWriteQueue.add(Arrays.copyOfRange(value, offset, Math.min(value.length, offset + size)));
        }
        // An empty command still queues one empty packet so one write happens.
        if (value.length == 0) {
            mWriteQueue.add(value);
        }
        // While a write is in flight, new packets wait behind the queued ones and go out in order.
        if (!mWriting) {
            writeNext();
        }
        return true;
    }

    private synchronized void writeNext() {
        // An empty queue ends the write chain.
        byte[] packet = mWriteQueue.poll();
        if (packet == null) {
            mWriting = false;
            return;
        }
        BluetoothGattCharacteristic characteristic = getCharacteristic(BleUuids.UUID_SERVICE_33F1, BleUuids.UUID_CHAR_33F2);
        // Without the write characteristic nothing queued can go out, so the whole queue is
        // dropped.
        if (characteristic == null) {
            LogUtils.e("write characteristic not found");
            mWriteQueue.clear();
            mWriting = false;
            return;
        }
        mWriting = true;
        LogUtils.i("write " + GBUtils.getInstance().bytes2HexString(packet));
        characteristic.setValue(packet);
        // Write-with-response, so onCharacteristicWrite fires for each packet and paces the next
        // one.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        // A refused write empties the queue and clears mWriting so later commands start a fresh
        // chain instead of waiting forever.
        if (!mBluetoothGatt.writeCharacteristic(characteristic)) {
            LogUtils.e("writeCharacteristic return false");
            mWriteQueue.clear();
            mWriting = false;
        }
    }

    private BluetoothGattCharacteristic getCharacteristic(String service, String characteristic) {
        if (mBluetoothGatt == null) {
            return null;
        }
        // Null when GATT is gone or either UUID is absent from the discovered services.
        BluetoothGattService gattService = mBluetoothGatt.getService(UUID.fromString(service));
        return gattService == null ? null : gattService.getCharacteristic(UUID.fromString(characteristic));
    }

    /** Whether the characteristic is the SDK's own (other services on the same link, e.g. OTA, are not). */
    private static boolean isOwn(BluetoothGattCharacteristic characteristic, String uuid) {
        return characteristic != null && UUID.fromString(uuid).equals(characteristic.getUuid());
    }

    /**
     * Both steps are needed: the local flag lets Android deliver onCharacteristicChanged, the 2902
     * write tells the device to notify. If the descriptor is missing no onDescriptorWrite follows
     * and onDeviceReady never runs.
     */
    private void enableNotification() {
        BluetoothGattCharacteristic characteristic = getCharacteristic(BleUuids.UUID_SERVICE_34F1, BleUuids.UUID_CHAR_34F2);
        if (characteristic == null) {
            LogUtils.e("notify characteristic not found");
            return;
        }
        mBluetoothGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(BleUuids.DESCRIPTOR_2902));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.i("onConnectionStateChange status = " + status + ", newState = " + newState);
            // Connected only counts with a success status; any failure status, even with newState
            // CONNECTED, takes the disconnect branch.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                mConnectionState = BluetoothProfile.STATE_CONNECTED;
                // If the MTU request cannot be issued, discovery starts at once with the default
                // MTU.
                if (!gatt.requestMtu(REQUEST_MTU)) {
                    gatt.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
                // Queue state is changed under the same lock as writeCommand and writeNext.
                synchronized (UteBleClient.this) {
                    mWriteQueue.clear();
                    mWriting = false;
                }
                mMtu = DEFAULT_MTU;
                // The handle is closed on every disconnect, but mBluetoothGatt is cleared only if
                // it is still this handle, so a newer connection opened by connect is kept.
                gatt.close();
                if (gatt == mBluetoothGatt) {
                    mBluetoothGatt = null;
                }
                // Sync and timeout state is reset before listeners hear DISCONNECTED.
                mConnection.onDisconnected();
                UteListenerManager.getInstance().onConnecteStateChange(BluetoothProfile.STATE_DISCONNECTED);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // On failure the previous mMtu, 23 on a fresh link, stays in effect and discovery
                // still follows.
                mMtu = mtu;
            }
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                enableNotification();
            } else {
                LogUtils.e("onServicesDiscovered fail status = " + status);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (!isOwn(descriptor.getCharacteristic(), BleUuids.UUID_CHAR_34F2)) return; // e.g. a vendor OTA channel
            // 通知打开后才算连接完成：先向设备要功能列表，再告诉 App 已连接
            mConnection.onDeviceReady();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // An app-level GATT listener sees every write completion, on any characteristic,
            // before the SDK acts.
            GattCallbackListener listener = UteListenerManager.getInstance().getGattCallbackListener();
            if (listener != null) {
                listener.onCharacteristicWrite(gatt, characteristic, status);
            }
            // Only completions on 33F2 advance the queue.
            if (isOwn(characteristic, BleUuids.UUID_CHAR_33F2)) writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            GattCallbackListener listener = UteListenerManager.getInstance().getGattCallbackListener();
            if (listener != null) {
                listener.onCharacteristicChanged(gatt, characteristic);
            }
            byte[] value = characteristic.getValue();
            // Empty or foreign notifications reach only the app listener, so onReceive never gets
            // an empty array.
            if (value != null && value.length > 0 && isOwn(characteristic, BleUuids.UUID_CHAR_34F2)) {
                LogUtils.i("notify " + GBUtils.getInstance().bytes2HexString(value));
                mConnection.onReceive(value);
            }
        }
    };
}
