// Stand-in for the Realtek (realsil) DFU SDK's adapter base (com.realsil.sdk.dfu.utils.DfuAdapter); the vendor SDK is
// served by no registry. Written from the app's DfuHelperCallback and the state numbers it checks.
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;

public abstract class DfuAdapter {
    /** The adapter is set up and can connect (the app then connects). */
    public static final int STATE_INIT_OK = 258;
    /** Connected and the device info has been read (the app then starts the upgrade). */
    public static final int STATE_PREPARED = 527;
    public static final int STATE_DISCONNECTED = 4097;
    public static final int STATE_CONNECT_FAILED = 4098;
    /** onProcessStateChanged value when the new image is active. */
    public static final int PROCESS_STATE_IMAGE_ACTIVE_SUCCESS = 258;

    /** onError type: connecting or preparing failed. */
    public static final int ERROR_TYPE_CONNECT = 1;
    /** onError type: the upgrade failed. */
    public static final int ERROR_TYPE_OTA = 2;

    /** onError code: the file is missing or unreadable. */
    public static final int ERROR_CODE_FILE = 0x0101;
    /** onError code: the address or Bluetooth is not usable. */
    public static final int ERROR_CODE_INVALID_PARAMS = 0x0102;
    /** onError code: the step needs the Realtek DFU protocol, which this stand-in does not carry. */
    public static final int ERROR_CODE_NOT_SUPPORTED = 0x01FF;

    /** Receives the adapter's events; override what is needed. */
    public abstract static class DfuHelperCallback {
        public void onStateChanged(int state) {
        }

        public void onError(int type, int code) {
        }

        public void onProcessStateChanged(int state) {
        }

        public void onProgressChanged(DfuProgressInfo progressInfo) {
        }
    }
}
