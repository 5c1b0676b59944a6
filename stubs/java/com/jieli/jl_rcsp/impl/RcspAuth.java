// Stand-in for the JieLi RCSP SDK's device authentication (com.jieli.jl_rcsp.impl.RcspAuth); the vendor AAR is served
// by no registry. Written from the app's calls. The challenge/response algorithm is the vendor's and is not carried
// here, so an authentication attempt ends in onAuthFailed instead of pretending to pass.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.util.JL_Log;

public class RcspAuth {
    private static final String TAG = "RcspAuth";

    /** Sends authentication data to the device. */
    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }

    public interface OnRcspAuthListener {
        void onInitResult(boolean isOk);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int errCode, String errMsg);
    }

    private final IRcspAuthOp mAuthOp;
    private final OnRcspAuthListener mListener;
    private BluetoothDevice mAuthingDevice;

    public RcspAuth(IRcspAuthOp authOp, OnRcspAuthListener listener) {
        mAuthOp = authOp;
        mListener = listener;
        if (mListener != null) {
            mListener.onInitResult(mAuthOp != null);
        }
    }

    public boolean startAuth(BluetoothDevice device) {
        if (device == null) {
            fail(null, BaseError.ERROR_NOT_CONNECTED, "No device connected");
            return false;
        }
        mAuthingDevice = device;
        fail(device, BaseError.ERROR_NOT_SUPPORTED, "Authentication needs the JieLi RCSP algorithm");
        mAuthingDevice = null;
        return false;
    }

    /** Ends the authentication under way for the device; isCallback reports it as failed. */
    public void stopAuth(BluetoothDevice device, boolean isCallback) {
        if (mAuthingDevice != null && mAuthingDevice.equals(device)) {
            mAuthingDevice = null;
            if (isCallback) {
                fail(device, BaseError.ERROR_NOT_SUPPORTED, "Authentication stopped");
            }
        }
    }

    /** Data from the device during authentication; with no authentication under way it is ignored. */
    public void handleAuthData(BluetoothDevice device, byte[] data) {
        JL_Log.d(TAG, "handleAuthData length=" + (data == null ? 0 : data.length) + ", authing=" + (mAuthingDevice != null));
    }

    private void fail(BluetoothDevice device, int code, String message) {
        JL_Log.w(TAG, "auth failed: " + message);
        if (mListener != null) {
            mListener.onAuthFailed(device, code, message);
        }
    }
}
