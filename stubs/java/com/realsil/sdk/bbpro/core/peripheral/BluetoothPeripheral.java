// Stand-in for the Realtek (realsil) SDK's peripheral base (com.realsil.sdk.bbpro.core.peripheral.BluetoothPeripheral);
// the vendor SDK is served by no registry (the tree holds its two subclasses). Written from what BluetoothGattPeripheral
// and BluetoothSppPeripheral use: the fields, a serial task executor, the connection state and the bonding helpers,
// all on Android's Bluetooth API.
package com.realsil.sdk.bbpro.core.peripheral;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.realsil.sdk.bbpro.core.transportlayer.TransportLayer;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayerCallback;
import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.core.logger.ZLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BluetoothPeripheral {
    /** Error code for "no device with that address". */
    public static final int ERROR_INVALID_ADDRESS = 48;
    /** Longest wait for a bond to finish, in ms. */
    private static final long BOND_TIMEOUT_MS = 30_000L;

    protected static final boolean DBG = RtkCore.DEBUG;
    protected static final boolean VDBG = RtkCore.VDBG;

    /** Told of every connection state change (a BluetoothProfile.STATE_* value). */
    public interface ConnectionStateListener {
        void onConnectionStateChanged(BluetoothPeripheral peripheral, int state);
    }

    protected final Context mContext;
    protected final PeripheralParameters mParameters;
    protected String mDeviceAddress;
    protected TransportLayer mTransportLayer;
    protected volatile boolean connectProcedureRunning;
    protected volatile int connectionState = BluetoothProfile.STATE_DISCONNECTED;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final List<ConnectionStateListener> mListeners = new CopyOnWriteArrayList<>();
    private final Object mBondLock = new Object();

    protected final TransportLayerCallback mTransportCallback = new TransportLayerCallback() {
        @Override
        public void onConnectionStateChanged(boolean status, int state) {
            updateConnectionState(state);
        }
    };

    public BluetoothPeripheral(Context context, String deviceAddress, PeripheralParameters parameters) {
        mContext = context;
        mDeviceAddress = deviceAddress;
        mParameters = parameters;
    }

    /** 0 = GATT, 1 = SPP. */
    public abstract int getChannelType();

    public void addConnectionStateListener(ConnectionStateListener listener) {
        if (listener != null) mListeners.add(listener);
    }

    public void removeConnectionStateListener(ConnectionStateListener listener) {
        mListeners.remove(listener);
    }

    /** Without stored parameters there is nothing to reconnect with: returns ERROR_INVALID_ADDRESS. */
    public int reconnect() {
        ZLogger.w("no connection parameters to reconnect " + mDeviceAddress);
        return ERROR_INVALID_ADDRESS;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public boolean isConnected() {
        return connectionState == BluetoothProfile.STATE_CONNECTED;
    }

    public void updateConnectionState(int state) {
        if (connectionState == state) {
            return;
        }
        ZLogger.d(DBG, "connection state " + connectionState + " -> " + state);
        connectionState = state;
        for (ConnectionStateListener listener : mListeners) {
            listener.onConnectionStateChanged(this, state);
        }
    }

    public void disconnect() {
        if (mTransportLayer != null) {
            mTransportLayer.disconnect();
        }
        updateConnectionState(BluetoothProfile.STATE_DISCONNECTED);
    }

    public void destroy() {
        disconnect();
        if (mTransportLayer != null) {
            mTransportLayer.unregister(mTransportCallback);
        }
        mListeners.clear();
        mExecutor.shutdownNow();
    }

    /** Runs the task on this peripheral's own thread, one task after another. */
    protected void executeTask(Runnable task) {
        if (!mExecutor.isShutdown()) {
            mExecutor.execute(task);
        }
    }

    protected BluetoothDevice getBluetoothDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }

    protected boolean isActiveDevice(BluetoothDevice device) {
        return device != null && mDeviceAddress != null && mDeviceAddress.equalsIgnoreCase(device.getAddress());
    }

    protected boolean isDeviceChanged(BluetoothDevice device) {
        return !isActiveDevice(device);
    }

    protected boolean isBonded(BluetoothDevice device) {
        try {
            return device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
        } catch (SecurityException e) {
            ZLogger.w("getBondState not permitted: " + e.getMessage());
            return false;
        }
    }

    /** Starts bonding over the transport and waits (polling) until it ends or BOND_TIMEOUT_MS passes. */
    protected boolean createBond(BluetoothDevice device, int transport) {
        try {
            if (!device.createBond(transport)) {
                return isBonded(device);
            }
            long deadline = System.currentTimeMillis() + BOND_TIMEOUT_MS;
            synchronized (mBondLock) {
                while (device.getBondState() == BluetoothDevice.BOND_BONDING && System.currentTimeMillis() < deadline) {
                    mBondLock.wait(200L);
                }
            }
        } catch (SecurityException e) {
            ZLogger.w("createBond not permitted: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return isBonded(device);
    }

    /** Stops discovery, which slows connecting down. */
    protected void prepareDevice(BluetoothDevice device) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            try {
                adapter.cancelDiscovery();
            } catch (SecurityException e) {
                ZLogger.w("cancelDiscovery not permitted: " + e.getMessage());
            }
        }
    }
}
