// Stand-in for the Realtek (realsil) SDK's bbpro helpers (com.realsil.sdk.bbpro.core.Utils); the vendor SDK is served
// by no registry. Written from the call checkUuid(uuids, uuid, ...) in BluetoothSppPeripheral.
package com.realsil.sdk.bbpro.core;

import android.os.ParcelUuid;

import java.util.UUID;

public final class Utils {
    private Utils() {
    }

    /**
     * True when uuid is among the device's uuids. With an empty or missing list the answer is emptyIsMatch, the
     * caller's choice for a device whose services are not known yet.
     */
    public static boolean checkUuid(ParcelUuid[] uuids, UUID uuid, boolean emptyIsMatch) {
        if (uuid == null) {
            return true;
        }
        if (uuids == null || uuids.length == 0) {
            return emptyIsMatch;
        }
        for (ParcelUuid parcelUuid : uuids) {
            if (parcelUuid != null && uuid.equals(parcelUuid.getUuid())) {
                return true;
            }
        }
        return false;
    }
}
