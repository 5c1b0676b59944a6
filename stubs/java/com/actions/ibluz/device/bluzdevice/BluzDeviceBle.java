// Stand-in for the Actions ibluz SDK's BLE device (com.actions.ibluz.device.bluzdevice.BluzDeviceBle); the vendor SDK is
// served by no registry. Written from the calls in ActsOtaUtil and RideCodeUtil, on Android's GATT API: notifications
// from the read characteristic fill a byte queue that IBluzIO reads, and writes go to the write characteristic one
// packet at a time, each waiting for its onWrite.
package com.actions.ibluz.device.bluzdevice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.actions.ibluz.factory.IBluzDevice;
import com.actions.ibluz.factory.IBluzIO;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class BluzDeviceBle implements IBluzDevice {
    private static final String TAG = "BluzDeviceBle";
    /** Client Characteristic Configuration descriptor. */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long WRITE_TIMEOUT_MS = 3000L;
    /** Queued in place of data once the device is released, so a waiting read ends. */
    private static final int CLOSED = -1;

    private final Context mContext;
    private final LinkedBlockingQueue<Integer> mInput = new LinkedBlockingQueue<>();
    private final Semaphore mWriteDone = new Semaphore(0);
    private volatile BluetoothGatt mGatt;
    private volatile BluetoothGattCharacteristic mReadCharacteristic;
    private volatile BluetoothGattCharacteristic mWriteCharacteristic;
    private volatile int mMtu = 23;
    private volatile boolean mAutoConnectDataChannel = true;
    private volatile boolean mReleased;

    private final IBluzIO mIO = new IBluzIO() {
        @Override
        public int read() throws IOException {
            if (mReleased && mInput.isEmpty()) {
                return -1;
            }
            try {
                int value = mInput.take();
                if (value == CLOSED) {
                    mInput.offer(CLOSED);
                    return -1;
                }
                return value;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("read interrupted");
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            int count = 0;
            while (count < length) {
                int value = read();
                if (value < 0) {
                    return count == 0 ? -1 : count;
                }
                buffer[offset + count++] = (byte) value;
            }
            return count;
        }

        @Override
        public void write(byte[] data) throws IOException {
            writePackets(data);
        }

        @Override
        public void flush() {
            // Writes are sent at once and waited for, so nothing is buffered.
        }
    };

    public BluzDeviceBle(Context context) {
        mContext = context;
    }

    @Override
    public void setAutoConnectDataChanel(boolean auto) {
        mAutoConnectDataChannel = auto;
    }

    @Override
    public void setMtu(int mtu) {
        if (mtu >= 23) {
            mMtu = mtu;
        }
    }

    @Override
    public void connectServiceAndCharacteristic(Map<String, UUID> uuids, BluetoothGatt gatt, OnServiceConnectListener listener) {
        boolean ok = false;
        try {
            ok = connect(uuids, gatt);
        } catch (SecurityException e) {
            Log.w(TAG, "GATT access not permitted: " + e.getMessage());
        }
        if (listener != null) {
            if (ok) listener.onServiceConnected();
            else listener.onServiceConnectFail();
        }
    }

    private boolean connect(Map<String, UUID> uuids, BluetoothGatt gatt) {
        if (gatt == null || uuids == null) {
            return false;
        }
        BluetoothGattService service = gatt.getService(uuids.get(KEY_SERVICE_UUID));
        if (service == null) {
            Log.w(TAG, "service not found");
            return false;
        }
        BluetoothGattCharacteristic read = service.getCharacteristic(uuids.get(KEY_READ_CHARACTERISTIC_UUID));
        BluetoothGattCharacteristic write = service.getCharacteristic(uuids.get(KEY_WRITE_CHARACTERISTIC_UUID));
        if (read == null || write == null) {
            Log.w(TAG, "characteristic not found");
            return false;
        }
        mGatt = gatt;
        mReadCharacteristic = read;
        mWriteCharacteristic = write;
        mInput.clear();
        mReleased = false;
        return setNotify(true);
    }

    /** Turns notifications of the read characteristic on or off (locally and in its descriptor). */
    private boolean setNotify(boolean enable) {
        BluetoothGatt gatt = mGatt;
        BluetoothGattCharacteristic read = mReadCharacteristic;
        if (gatt == null || read == null) {
            return false;
        }
        if (!gatt.setCharacteristicNotification(read, enable)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = read.getDescriptor(CCCD);
        if (descriptor == null) {
            // Some devices notify without a descriptor to write.
            return true;
        }
        boolean indicate = (read.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                && (read.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
        descriptor.setValue(!enable ? BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                : indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    /** Turns the read characteristic's notifications off. */
    public void closeNotify() {
        try {
            setNotify(false);
        } catch (SecurityException e) {
            Log.w(TAG, "GATT access not permitted: " + e.getMessage());
        }
    }

    @Override
    public void readIndicator(BluetoothGattCharacteristic characteristic) {
        BluetoothGattCharacteristic read = mReadCharacteristic;
        if (characteristic == null || read == null || !read.getUuid().equals(characteristic.getUuid())) {
            return;
        }
        byte[] value = characteristic.getValue();
        if (value != null) {
            for (byte b : value) {
                mInput.offer(b & 0xFF);
            }
        }
    }

    @Override
    public void onWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BluetoothGattCharacteristic write = mWriteCharacteristic;
        if (characteristic != null && write != null && write.getUuid().equals(characteristic.getUuid())) {
            mWriteDone.release();
        }
    }

    private synchronized void writePackets(byte[] data) throws IOException {
        BluetoothGatt gatt = mGatt;
        BluetoothGattCharacteristic write = mWriteCharacteristic;
        if (gatt == null || write == null || mReleased) {
            throw new IOException("Data channel not connected");
        }
        int packetSize = Math.max(1, mMtu - 3);
        mWriteDone.drainPermits();
        for (int offset = 0; offset < data.length; offset += packetSize) {
            byte[] packet = Arrays.copyOfRange(data, offset, Math.min(data.length, offset + packetSize));
            write.setValue(packet);
            boolean started;
            try {
                started = gatt.writeCharacteristic(write);
            } catch (SecurityException e) {
                throw new IOException("GATT write not permitted", e);
            }
            if (!started) {
                throw new IOException("GATT write could not start");
            }
            try {
                if (!mWriteDone.tryAcquire(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                    throw new IOException("GATT write timed out");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("write interrupted");
            }
        }
    }

    @Override
    public IBluzIO getIO() {
        return mIO;
    }

    @Override
    public void release() {
        mReleased = true;
        mInput.clear();
        mInput.offer(CLOSED);
        mWriteDone.release();
        mGatt = null;
        mReadCharacteristic = null;
        mWriteCharacteristic = null;
    }
}
