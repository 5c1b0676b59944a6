// Stand-in for the Realtek (realsil) SDK's SPP transport (com.realsil.sdk.bbpro.core.transportlayer.SppTransportLayer);
// the vendor SDK is served by no registry. Written from BluetoothSppPeripheral's calls (constructor, register,
// connect): it opens an RFCOMM socket with Android's API, reads incoming data on its own thread and reports the state.
package com.realsil.sdk.bbpro.core.transportlayer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.realsil.sdk.bbpro.core.spp.SppTransportConnParams;
import com.realsil.sdk.core.logger.ZLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class SppTransportLayer extends TransportLayer {
    private volatile BluetoothSocket mSocket;

    public SppTransportLayer(Context context) {
        super(context);
    }

    /** Connects (blocking, so call it off the main thread). True when the socket is open. */
    public boolean connect(SppTransportConnParams params) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || params == null || !BluetoothAdapter.checkBluetoothAddress(params.getDeviceAddress())) {
            return false;
        }
        disconnect();
        notifyConnectionState(true, BluetoothProfile.STATE_CONNECTING);
        BluetoothSocket socket = null;
        try {
            BluetoothDevice device = adapter.getRemoteDevice(params.getDeviceAddress());
            adapter.cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(params.getUuid());
            socket.connect();
            mSocket = socket;
        } catch (IOException | SecurityException e) {
            ZLogger.w("spp connect failed: " + e.getMessage());
            closeQuietly(socket);
            notifyConnectionState(false, BluetoothProfile.STATE_DISCONNECTED);
            return false;
        }
        notifyConnectionState(true, BluetoothProfile.STATE_CONNECTED);
        final BluetoothSocket connected = socket;
        Thread reader = new Thread(() -> readLoop(connected), "SppTransportLayer-read");
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    private void readLoop(BluetoothSocket socket) {
        byte[] buffer = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                notifyData(Arrays.copyOf(buffer, n));
            }
        } catch (IOException e) {
            ZLogger.d("spp read ended: " + e.getMessage());
        }
        if (mSocket == socket) {
            mSocket = null;
            closeQuietly(socket);
            notifyConnectionState(true, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    @Override
    public void disconnect() {
        BluetoothSocket socket = mSocket;
        mSocket = null;
        if (socket != null) {
            closeQuietly(socket);
            notifyConnectionState(true, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    private static void closeQuietly(BluetoothSocket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }
}
