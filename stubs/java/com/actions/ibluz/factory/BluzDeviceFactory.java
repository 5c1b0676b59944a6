// Stand-in for the Actions ibluz SDK's device factory (com.actions.ibluz.factory.BluzDeviceFactory); the vendor SDK is
// served by no registry. Written from the app's call getDevice(context, "BLE").
package com.actions.ibluz.factory;

import android.content.Context;

import com.actions.ibluz.device.bluzdevice.BluzDeviceBle;

public final class BluzDeviceFactory {
    private BluzDeviceFactory() {
    }

    /** A device for the connection type; only "BLE" is available. */
    public static IBluzDevice getDevice(Context context, String type) {
        if ("BLE".equalsIgnoreCase(type)) {
            return new BluzDeviceBle(context);
        }
        throw new IllegalArgumentException("Unsupported device type: " + type);
    }
}
