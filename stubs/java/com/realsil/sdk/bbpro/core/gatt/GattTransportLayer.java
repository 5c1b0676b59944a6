// Stand-in for the Realtek (realsil) SDK's GATT transport (com.realsil.sdk.bbpro.core.gatt.GattTransportLayer); the
// vendor SDK is served by no registry. Written from BluetoothGattPeripheral's calls (constructor, register, connect):
// it opens an LE GATT connection with Android's API and reports the connection state.
package com.realsil.sdk.bbpro.core.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.realsil.sdk.bbpro.core.transportlayer.TransportLayer;
import com.realsil.sdk.core.logger.ZLogger;

public class GattTransportLayer extends TransportLayer {
    private BluetoothGatt mGatt;

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            ZLogger.d("gatt state " + newState + " status " + status);
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                synchronized (GattTransportLayer.this) {
                    if (mGatt == gatt) mGatt = null;
                }
            }
            notifyConnectionState(status == BluetoothGatt.GATT_SUCCESS, newState);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            notifyData(characteristic.getValue());
        }
    };

    public GattTransportLayer(Context context) {
        super(context);
    }

    /** Starts the connection; the result arrives through the registered callbacks. False when it cannot start. */
    public synchronized boolean connect(GattTransportConnParams params) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || params == null || !BluetoothAdapter.checkBluetoothAddress(params.getDeviceAddress())) {
            return false;
        }
        try {
            if (mGatt != null) {
                mGatt.close();
            }
            BluetoothDevice device = adapter.getRemoteDevice(params.getDeviceAddress());
            mGatt = device.connectGatt(mContext, params.isAutoConnect(), mGattCallback, BluetoothDevice.TRANSPORT_LE);
            return mGatt != null;
        } catch (SecurityException e) {
            ZLogger.w("connectGatt not permitted: " + e.getMessage());
            return false;
        }
    }

    @Override
    public synchronized void disconnect() {
        if (mGatt != null) {
            try {
                mGatt.disconnect();
            } catch (SecurityException e) {
                ZLogger.w("disconnect not permitted: " + e.getMessage());
            }
        }
    }
}
