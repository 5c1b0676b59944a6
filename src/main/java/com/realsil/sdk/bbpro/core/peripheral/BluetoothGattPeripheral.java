/*
 * Connects to a remote device over a GATT transport layer by storing the connection parameters and
 * running the connect on a background task through executeTask. reconnect reuses the stored
 * parameters when they are set and otherwise defers to the base class. The connectProcedureRunning
 * flag, set and cleared inside the task, makes a start request return early while a connect is
 * running. The state becomes connecting before the transport connect and falls back to
 * disconnected if that connect returns false.
 */
package com.realsil.sdk.bbpro.core.peripheral;

import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.realsil.sdk.bbpro.core.gatt.GattTransportConnParams;
import com.realsil.sdk.bbpro.core.gatt.GattTransportLayer;
import com.realsil.sdk.core.logger.ZLogger;

public class BluetoothGattPeripheral extends BluetoothPeripheral {

    /**
     * Parameters of the last accepted startConnect call; reconnect uses them whenever they are
     * non-null.
     */
    public GattTransportConnParams connParams;

    public BluetoothGattPeripheral(Context context, String deviceAddress, PeripheralParameters parameters) {
        super(context, deviceAddress, parameters);
    }

    /**
     * Creates the transport layer on first use and registers the shared transport callback once;
     * synchronized so concurrent callers get the same instance.
     */
    public synchronized GattTransportLayer getTransportLayer() {
        if (mTransportLayer == null) {
            mTransportLayer = new GattTransportLayer(mContext);
            mTransportLayer.register(mTransportCallback);
        }
        return (GattTransportLayer) mTransportLayer;
    }

    @Override
    public int getChannelType() {
        return 0;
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

    public int startConnect(final GattTransportConnParams params) {
        // While a connect task runs, no new task starts: a request for the current address returns
        // 0 and one for any other address returns 1.
        if (connectProcedureRunning) {
            ZLogger.w("connectProcedureRunning is true");
            if (params.getDeviceAddress().equals(mDeviceAddress)) {
                return 0;
            }
            return 1;
        }
        connParams = params;
        mDeviceAddress = params.getDeviceAddress();

        executeTask(() -> {
            connectProcedureRunning = true;

            connectWithParams(params);

            connectProcedureRunning = false;
        });
        return 0;
    }

    public final boolean connectWithParams(GattTransportConnParams params) {
        updateConnectionState(
            BluetoothProfile.STATE_CONNECTING);
        mDeviceAddress = params.getDeviceAddress();
        boolean connectResult = getTransportLayer().connect(params);
        // A false result from the transport layer undoes the connecting state set above.
        if (!connectResult) {
            ZLogger.d("peripheral connect failed");
            updateConnectionState(
                BluetoothProfile.STATE_DISCONNECTED);
        }
        return connectResult;
    }
}
