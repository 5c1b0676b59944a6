/*
 * Connects to a remote device over an SPP transport layer. The constructor registers a receiver
 * for UUID broadcasts and destroy unregisters it. startConnect first checks the current state,
 * then on a background task optionally bonds, prepares the device, stops if still unbonded unless
 * told to ignore the bond result, optionally refreshes UUIDs over SDP, and finally calls
 * connectWithParams. waitForUuids and the receiver share bondLock: the task blocks on it and the
 * receiver wakes it when a UUID broadcast for the current device arrives.
 */
package com.realsil.sdk.bbpro.core.peripheral;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.realsil.sdk.bbpro.core.Utils;
import com.realsil.sdk.bbpro.core.spp.SppTransportConnParams;
import com.realsil.sdk.bbpro.core.transportlayer.SppTransportLayer;
import com.realsil.sdk.core.bluetooth.utils.BluetoothHelper;
import com.realsil.sdk.core.compat.RtkContextCompat;
import com.realsil.sdk.core.logger.ZLogger;

public class BluetoothSppPeripheral extends BluetoothPeripheral {

    public SppTransportConnParams connParams;

    /**
     * Monitor shared by waitForUuids, which waits on it, and InnerBroadcastReceiver, which
     * notifies it.
     */
    public final Object bondLock = new Object();

    /**
     * Set by registerUuidReceiver and passed to unregisterReceiver in unregisterUuidReceiver.
     */
    public InnerBroadcastReceiver uuidReceiver;

    public BluetoothSppPeripheral(Context context, String deviceAddress, PeripheralParameters parameters) {
        super(context, deviceAddress, parameters);
        // Registering here means UUID broadcasts can reach the receiver before any connect task
        // starts waiting.
        registerUuidReceiver();
    }

    /**
     * Lazily created like the GATT variant; the transport callback is registered only when the
     * instance is first built.
     */
    public synchronized SppTransportLayer getTransportLayer() {
        if (mTransportLayer == null) {
            ZLogger.d(DBG, "create SppTransportLayer");
            mTransportLayer = new SppTransportLayer(mContext);
            mTransportLayer.register(mTransportCallback);
        }
        return (SppTransportLayer) mTransportLayer;
    }

    @Override
    public int getChannelType() {
        return 1;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after super.destroy; any exception from unregistering is caught and logged.
        unregisterUuidReceiver();
    }

    /**
     * attempt to create a connection to the remote device
     */
    @Override
    public int reconnect() {
        if (connParams != null) {
            return startConnect(connParams);
        } else {
            return super.reconnect();
        }
    }

    /**
     * Returns 48 when no BluetoothDevice is found for the address, 1 when a connect to another
     * device was pending and is cancelled, and 0 otherwise, including when this device is already
     * connected or connecting.
     */
    public int startConnect(final SppTransportConnParams params) {
        ZLogger.v(VDBG, params.toString());
        // Stored before the early returns, so a later reconnect reuses these parameters even if
        // this call started nothing.
        connParams = params;
        BluetoothDevice bluetoothDevice = getBluetoothDevice(params.getDeviceAddress());
        if (bluetoothDevice == null) {
            return 48;
        }

        if (isActiveDevice(bluetoothDevice)) {
            // currently active device
            if (isConnected()) {
                if (DBG) {
                    ZLogger.d("device " + BluetoothHelper.formatAddress(bluetoothDevice.getAddress(), true) + " already connected");
                }
                // Reports connected again so listeners hear the state although no new connect is
                // started.
                updateConnectionState(BluetoothProfile.STATE_CONNECTED);
                return 0;
            } else if (connectionState == BluetoothProfile.STATE_CONNECTING) {
                if (DBG) {
                    ZLogger.d("device " + BluetoothHelper.formatAddress(bluetoothDevice.getAddress(), true) + " is already in connecting");
                }
                return 0;
            }
        } else {
            if (connectionState == BluetoothProfile.STATE_CONNECTING) {
                if (DBG) {
                    ZLogger.d("old device " + BluetoothHelper.formatAddress(bluetoothDevice.getAddress(), true) + " is already in connecting");
                }
                // The pending connect to another device is dropped and this request is not queued;
                // the caller has to call again.
                disconnect();
                return 1;
            }
        }
        executeTask(() -> {
            if (!isBonded(bluetoothDevice) && params.isCreateBondBeforeConnection()) {
                createBond(bluetoothDevice,
                        params.getCreateBondTransport());
            }
            prepareDevice(bluetoothDevice);

            // without a bond the remote device is not connected,
            // unless the bond result is ignored
            if (!isBonded(bluetoothDevice)
                    && !params.isCreateConnectionIgnoreBondResult()) {
                updateConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                return;
            }

            // The SDP fetch and wait happen only when the requested UUID is missing from the
            // cached list and isFreshUuid is set.
            boolean isMatched = Utils.checkUuid(bluetoothDevice.getUuids(), params.getUuid(), true);
            if (!isMatched && params.isFreshUuid()) {
                waitForUuids(bluetoothDevice);
            }

            // Runs whether or not the UUID refresh finished within the wait.
            connectWithParams(params);
        });

        return 0;
    }

    /**
     * update connection state
     *
     * @param connectionState BlueTooth Profile Connection State
     */
    @Override
    public void updateConnectionState(int connectionState) {
        super.updateConnectionState(connectionState);
    }

    /**
     * Starts an SDP fetch and blocks the calling thread for up to 5000 ms on bondLock until the
     * receiver notifies. Returns false only when the fetch could not start, and true otherwise,
     * including after a timeout or interrupt.
     */
    public final boolean waitForUuids(BluetoothDevice device) {
        boolean fetchResult = device.fetchUuidsWithSdp();
        if (!fetchResult) {
            ZLogger.d("fetchUuidsWithSdp failed");
            return false;
        }
        try {
            // wait at most 5 s for the UUID broadcast
            synchronized (bondLock) {
                bondLock.wait(5000L);
            }
        } catch (InterruptedException e) {
            ZLogger.w(e.getMessage());
        }

        return true;
    }

    public class InnerBroadcastReceiver extends BroadcastReceiver {

        private InnerBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_UUID.equals(action)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // Broadcasts for which isDeviceChanged is true are ignored, so a UUID result for
                // another device does not end the wait.
                if (!isDeviceChanged(bluetoothDevice)) {
                    ZLogger.v(DBG, "uuid update.");
                    synchronized (bondLock) {
                        // notifyAll wakes every thread waiting in waitForUuids, not just one.
                        bondLock.notifyAll();
                    }
                }
            }
        }
    }

    public final void unregisterUuidReceiver() {
        try {
            mContext.unregisterReceiver(uuidReceiver);
        } catch (Exception e) {
            ZLogger.w(e.getMessage());
        }
    }

    public final void registerUuidReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_UUID);
        uuidReceiver = new InnerBroadcastReceiver();
        RtkContextCompat.registerReceiver(mContext, uuidReceiver, intentFilter);
    }

    public final boolean connectWithParams(SppTransportConnParams params) {
        // Sets connecting and records the address before the transport connect, and falls back to
        // disconnected when that connect returns false.
        updateConnectionState(BluetoothProfile.STATE_CONNECTING);
        mDeviceAddress = params.getDeviceAddress();
        boolean connectResult = getTransportLayer().connect(params);
        if (!connectResult) {
            ZLogger.d(DBG, "peripheral connect failed");
            updateConnectionState(BluetoothProfile.STATE_DISCONNECTED);
        }
        return connectResult;
    }
}
