/*
 * Keeps one GATT link to a watch and one write queue on it, all held in a single shared instance.
 * connect closes any older link and resets the state, and then the callbacks run in order: link
 * up, MTU request, service discovery, findCharacteristics, enableNotification, and the descriptor
 * write that sets gattReady. writeDataWithType accepts data only after gattReady is set. Each
 * queued packet is written by writeNext, and onCharacteristicWrite starts the next one, while
 * BusyGate shows whether the queue is still draining. Any disconnect or failed status runs
 * resetLink, closes the link and reports DISCONNECTED.
 */
package ble;

import android.annotation.SuppressLint;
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

import com.yc.nadalsdk.ble.open.UteBleDevice;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import util.SubPackageUtil;

/**
 * 手表的 GATT 客户端：连接、服务发现、打开通知，以及逐包写数据（写完一包，onCharacteristicWrite 后再写下一包）。
 * 服务和特征按属性找：同一个服务里可写（WRITE/WRITE_NO_RESPONSE）的特征用来发命令，可通知（NOTIFY）的特征收设备的回复，
 * 通过它的 0x2902 描述符打开通知。设备的回复交给 setDataListener 设的接收者（PacketDispatcher.dispatch，按命令码分发）。
 * 链路建立并打开通知后仍是“连接中”，设备确认账号/配对（onConnectConfirmed）后才报“已连接”。
 */
@SuppressLint("MissingPermission")
public class BleClient {
    // 蓝牙标准的 Client Characteristic Configuration 描述符
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    // 默认 MTU 23，可写数据 20
    public static final int DEFAULT_MTU = 23;
    /**
     * Requested as soon as the link comes up; the usable payload is the MTU minus 3, so a granted
     * 247 gives 244 bytes per packet.
     */
    public static final int REQUEST_MTU = 247;
    // 写到另一个可写特征（SubPackageUtil 的 uuidType 1）
    public static final int TYPE_OTHER = 1;

    /**
     * Created lazily by getInstance under the class lock.
     */
    public static BleClient instance;

    /**
     * Set by init; until then getBluetoothAdapter returns null and connect fails.
     */
    public Context context;
    /**
     * The current link; connect replaces it, and the disconnect callback clears it only when the
     * callback belongs to this same link.
     */
    public BluetoothGatt bluetoothGatt;
    public UteBleDevice currentDevice;
    /**
     * Found by findCharacteristics and cleared by resetLink; writeCharacteristic and
     * notifyCharacteristic are always set together.
     */
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public BluetoothGattCharacteristic otherWriteCharacteristic;
    /**
     * Changed through setConnectState, except for the promotion inside isConnected.
     */
    public int connectState = BleConnectStateListener.STATE_DISCONNECTED;
    // 通知已打开，可以写数据
    public boolean gattReady = false;

    public DataListener dataListener;

    /**
     * Guarded by the synchronized write methods; packets leave it in the order they were added.
     */
    public final LinkedList<WriteItem> writeQueue = new LinkedList<>();
    /**
     * True while a packet has been handed to the stack and its onCharacteristicWrite has not yet
     * come back.
     */
    public boolean writing = false;

    /**
     * One queued packet; type 0 goes to writeCharacteristic and TYPE_OTHER goes to
     * otherWriteCharacteristic when one was found.
     */
    public static class WriteItem {
        public byte[] data;
        public int type;

        public WriteItem(byte[] data, int type) {
            this.data = data;
            this.type = type;
        }
    }

    /**
     * 收到设备一帧通知：十六进制文本和原始字节
     */
    public interface DataListener {
        void onData(String hex, byte[] value);
    }

    public static synchronized BleClient getInstance() {
        if (instance == null) {
            instance = new BleClient();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setDataListener(DataListener listener) {
        dataListener = listener;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        if (context == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * 连接指定地址的手表，状态从 BleConnectStateListener 回调
     */
    public synchronized boolean connect(String address) {
        // A null adapter or an invalid address fails at once, and no state changes.
        BluetoothAdapter adapter = getBluetoothAdapter();
        // checkBluetoothAddress accepts only upper-case colon form, so "AA:BB:CC:DD:EE:FF" passes
        // and "aa:bb:cc:dd:ee:ff" is rejected.
        if (adapter == null || TextUtils.isEmpty(address) || !BluetoothAdapter.checkBluetoothAddress(address)) {
            LogUtils.e("connect fail, address = " + address);
            return false;
        }
        // The older link is closed before a new one is opened, so only one GATT object is ever
        // held.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        // Drops any queued packets, clears the characteristics and puts the stored payload size
        // back to 20, so nothing from the old link carries over.
        resetLink();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        currentDevice = new UteBleDevice(address, device.getName(), device);
        setConnectState(BleConnectStateListener.STATE_CONNECTING);
        // Direct connection (autoConnect false) over LE; the rest of the setup continues in
        // gattCallback.
        bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        return bluetoothGatt != null;
    }

    /**
     * Only asks the stack to drop the link; resetLink and the state change happen when
     * onConnectionStateChange reports the disconnect.
     */
    public synchronized void disconnect() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public boolean isConnected() {
        // Bt3Command.queryAccount confirms the account through UteListenerManager itself: the link counts as
        // connected once that state is CONNECTED while this link is up
        if (connectState == BleConnectStateListener.STATE_CONNECTING && gattReady
                && UteListenerManager.getInstance().getBleConnectState() == BleConnectStateListener.STATE_CONNECTED) {
            // The field is set directly and not through setConnectState, so listeners get no
            // second CONNECTED callback from here.
            connectState = BleConnectStateListener.STATE_CONNECTED;
        }
        return connectState == BleConnectStateListener.STATE_CONNECTED;
    }

    public boolean isConnecting() {
        return connectState == BleConnectStateListener.STATE_CONNECTING;
    }

    /**
     * 设备确认了账号或地区锁，连接完成
     */
    public void onConnectConfirmed() {
        // The link is up from onDescriptorWrite onwards, but listeners see CONNECTED only from
        // here.
        setConnectState(BleConnectStateListener.STATE_CONNECTED);
    }

    public int getConnectState() {
        return connectState;
    }

    public UteBleDevice getCurrentDevice() {
        return currentDevice;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    /**
     * 还有数据没写完
     */
    public boolean isBusy() {
        // True from the first queued packet until writeNext finds the queue empty or clearQueue
        // runs.
        return BusyGate.getInstance().isBusy();
    }

    /**
     * 发一帧命令，和分包数据排在同一个队列里按顺序发
     */
    public void send(byte[] data) {
        SubPackageUtil.getInstance().enqueue(data);
    }

    /**
     * 长数据分包发送：命令头(2) 标志位(2) 包序号(1) 数据，最后一帧 FD 带异或校验
     */
    public void sendLongData(int cmdHead, int flag, byte[] data) {
        SubPackageUtil.getInstance().enqueueSectioned(cmdHead, flag, data);
    }

    /**
     * 把一包数据排队写到命令特征，返回是否已排队
     */
    public boolean writeData(byte[] data) {
        // Type 0 always goes to the main command characteristic.
        return writeDataWithType(data, 0);
    }

    public synchronized boolean writeDataWithType(byte[] data, int type) {
        // Returns false without queuing until notifications are on, so callers must wait for
        // gattReady.
        if (data == null || bluetoothGatt == null || !gattReady) {
            LogUtils.e("writeData fail, gattReady = " + gattReady);
            return false;
        }
        writeQueue.add(new WriteItem(data, type));
        BusyGate.getInstance().setBusy(true);
        // The first packet starts the chain; later ones wait, and onCharacteristicWrite pulls them
        // one at a time.
        if (!writing) {
            writeNext();
        }
        return true;
    }

    /**
     * Called for the first packet and then once per write callback; an empty queue ends the chain
     * and clears the busy flag.
     */
    public synchronized void writeNext() {
        WriteItem item = writeQueue.poll();
        if (item == null) {
            writing = false;
            BusyGate.getInstance().setBusy(false);
            return;
        }
        BluetoothGattCharacteristic characteristic = writeCharacteristic;
        // TYPE_OTHER falls back to the main characteristic when the device has no second writable
        // one.
        if (item.type == TYPE_OTHER && otherWriteCharacteristic != null) {
            characteristic = otherWriteCharacteristic;
        }
        // Without a characteristic no packet can go out, so the whole queue is dropped and not
        // only this packet.
        if (characteristic == null || bluetoothGatt == null) {
            LogUtils.e("write characteristic not found");
            clearQueue();
            return;
        }
        writing = true;
        LogUtils.i("write " + GBUtils.getInstance().bytes2HexString(item.data));
        characteristic.setValue(item.data);
        // A characteristic that supports acknowledged writes gets them; one that only allows
        // write-without-response gets that type.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        } else {
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        }
        // When the stack refuses the write, the pending packets are discarded and not retried.
        if (!bluetoothGatt.writeCharacteristic(characteristic)) {
            LogUtils.e("writeCharacteristic return false");
            clearQueue();
        }
    }

    /**
     * If a write is still in flight, its callback later calls writeNext, finds the queue empty and
     * leaves the client idle.
     */
    public synchronized void clearQueue() {
        writeQueue.clear();
        writing = false;
        BusyGate.getInstance().setBusy(false);
    }

    public final void resetLink() {
        clearQueue();
        gattReady = false;
        writeCharacteristic = null;
        notifyCharacteristic = null;
        otherWriteCharacteristic = null;
        // Back to the default payload of 23 − 3 = 20 bytes until onMtuChanged reports a larger
        // MTU.
        SPUtil.getInstance().setPhoneMtu(DEFAULT_MTU - 3);
    }

    /**
     * Every state change goes to UteListenerManager, which forwards it to the app's listeners.
     */
    public final void setConnectState(int state) {
        connectState = state;
        UteListenerManager.getInstance().onConnecteStateChange(state);
    }

    /**
     * 按属性找特征：取第一个既有可写特征又有通知特征的服务；另一个可写特征留给 TYPE_OTHER
     */
    public final boolean findCharacteristics(BluetoothGatt gatt) {
        // A characteristic counts as writable if it has either write property. Example: service A
        // has only a writable X, and service B has a writable Y and a notifying Z. B becomes the
        // main pair (Y, Z), and X, the first writable that is not Y, becomes
        // otherWriteCharacteristic.
        int writeMask = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        List<BluetoothGattCharacteristic> writables = new ArrayList<>();
        for (BluetoothGattService service : gatt.getServices()) {
            BluetoothGattCharacteristic write = null;
            BluetoothGattCharacteristic notify = null;
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                if ((properties & writeMask) != 0) {
                    writables.add(characteristic);
                    if (write == null) {
                        write = characteristic;
                    }
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 && notify == null) {
                    notify = characteristic;
                }
            }
            // Only the first service that has both kinds is used; later services can still supply
            // otherWriteCharacteristic.
            if (writeCharacteristic == null && write != null && notify != null) {
                writeCharacteristic = write;
                notifyCharacteristic = notify;
            }
        }
        for (BluetoothGattCharacteristic characteristic : writables) {
            if (characteristic != writeCharacteristic) {
                otherWriteCharacteristic = characteristic;
                break;
            }
        }
        // False when no service has both a writable and a notifying characteristic;
        // onServicesDiscovered then disconnects.
        return writeCharacteristic != null;
    }

    public final void enableNotification(BluetoothGatt gatt) {
        // notifyCharacteristic is non-null here because findCharacteristics sets it together with
        // writeCharacteristic, and only then returns true.
        gatt.setCharacteristicNotification(notifyCharacteristic, true);
        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(CLIENT_CONFIG_UUID);
        if (descriptor == null) {
            // 没有 0x2902 描述符，直接可用
            gattReady = true;
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // gattReady becomes true only when onDescriptorWrite confirms this write.
        gatt.writeDescriptor(descriptor);
    }

    /**
     * The stack calls these methods on its own threads, so they share state with the synchronized
     * write methods.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.i("onConnectionStateChange status = " + status + ", newState = " + newState);
            // After the link comes up, the MTU is requested first; if that request cannot be sent,
            // discovery starts at once with the default payload.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (!gatt.requestMtu(REQUEST_MTU)) {
                    gatt.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                // A disconnect, or any non-success status, tears down the link and its queue.
                resetLink();
                gatt.close();
                // A late callback from a link that connect already replaced leaves the newer link
                // in place.
                if (gatt == bluetoothGatt) {
                    bluetoothGatt = null;
                }
                setConnectState(BleConnectStateListener.STATE_DISCONNECTED);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // On failure the 20-byte payload set by resetLink stays, and discovery goes ahead
            // anyway.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                SPUtil.getInstance().setPhoneMtu(mtu - 3);
            }
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery, or a device without a usable pair, is dropped; the disconnect
            // callback then does the cleanup.
            if (status != BluetoothGatt.GATT_SUCCESS || !findCharacteristics(gatt)) {
                LogUtils.e("onServicesDiscovered fail status = " + status);
                gatt.disconnect();
                return;
            }
            enableNotification(gatt);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Only the notification descriptor counts; a failed write leaves gattReady false, so
            // writeDataWithType keeps refusing.
            if (CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                gattReady = status == BluetoothGatt.GATT_SUCCESS;
                LogUtils.i("notification enabled = " + gattReady);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Every write result is forwarded; writes to the second characteristic are also
            // reported through onOlvDeviceWrite.
            UteListenerManager.getInstance().onCharacteristicWrite(gatt, characteristic, status);
            if (characteristic == otherWriteCharacteristic) {
                UteListenerManager.getInstance().onOlvDeviceWrite(characteristic, status);
            }
            // The queue advances whatever the status, so one failed packet does not stop the ones
            // after it.
            writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The raw frame goes to UteListenerManager before the empty check, and the
            // DataListener gets only non-empty frames.
            UteListenerManager.getInstance().onCharacteristicChanged(gatt, characteristic);
            byte[] value = characteristic.getValue();
            if (value != null && value.length > 0) {
                String hex = GBUtils.getInstance().bytes2HexString(value);
                LogUtils.i("notify " + hex);
                if (dataListener != null) {
                    dataListener.onData(hex, value);
                }
            }
        }
    };
}
