// Stand-in for the mltcode pay-certification API (com.android.mltcode.paycertificationapi.PayCertificationApi); the
// vendor library is served by no registry. Written from MainHomeModelImpl's calls (init, distributionData). The device
// verification is the vendor's and stays in force: this stand-in cannot verify a device, so every reply it is given
// ends in onError, never in onSuccess.
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.util.Log;

import com.android.mltcode.paycertification.call.VerificationListener;

public final class PayCertificationApi {
    private static final String TAG = "PayCertificationApi";
    /** init was not called (or had no writer). */
    public static final int ERROR_NOT_INITIALIZED = 1;
    /** The device data was empty. */
    public static final int ERROR_EMPTY_DATA = 2;
    /** The verification needs the vendor's algorithm, which this stand-in does not carry. */
    public static final int ERROR_NOT_SUPPORTED = 3;

    private static volatile String sDeviceName;
    private static volatile IWrite sWriter;

    private PayCertificationApi() {
    }

    public static void init(Context context, String deviceName, IWrite writer) {
        sDeviceName = deviceName;
        sWriter = writer;
    }

    /** Handles data the device sent during verification and reports the outcome to the listener. */
    public static void distributionData(byte[] data, VerificationListener listener) {
        int error;
        if (sWriter == null) {
            error = ERROR_NOT_INITIALIZED;
        } else if (data == null || data.length == 0) {
            error = ERROR_EMPTY_DATA;
        } else {
            error = ERROR_NOT_SUPPORTED;
        }
        Log.w(TAG, "verification for " + sDeviceName + " failed with " + error);
        if (listener != null) {
            listener.onError(error);
        }
    }
}
