// Stand-in for the Realtek (realsil) DFU SDK's file error (com.realsil.sdk.dfu.exception.LoadFileException); the vendor
// SDK is served by no registry. Thrown by FirmwareLoaderX.loadImageBinInfo.
package com.realsil.sdk.dfu.exception;

public class LoadFileException extends Exception {
    public static final int ERROR_FILE_NOT_FOUND = 1;
    public static final int ERROR_FILE_INVALID = 2;

    private final int errCode;

    public LoadFileException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
