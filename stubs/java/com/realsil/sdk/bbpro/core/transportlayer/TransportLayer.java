// Part of the stand-in for the Realtek (realsil) SDK's transport layers (package com.realsil.sdk.bbpro.core.
// transportlayer); the vendor SDK is served by no registry. The common base the peripherals keep in mTransportLayer.
package com.realsil.sdk.bbpro.core.transportlayer;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TransportLayer {
    protected final Context mContext;
    private final List<TransportLayerCallback> mCallbacks = new CopyOnWriteArrayList<>();

    protected TransportLayer(Context context) {
        mContext = context;
    }

    public void register(TransportLayerCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public void unregister(TransportLayerCallback callback) {
        mCallbacks.remove(callback);
    }

    public abstract void disconnect();

    protected void notifyConnectionState(boolean status, int state) {
        for (TransportLayerCallback callback : mCallbacks) {
            callback.onConnectionStateChanged(status, state);
        }
    }

    protected void notifyData(byte[] data) {
        for (TransportLayerCallback callback : mCallbacks) {
            callback.onDataReceive(data);
        }
    }
}
