// Stand-in for the JieLi BT OTA SDK's error (com.jieli.jl_bt_ota.model.base.BaseError); the vendor AAR is served by
// no registry. Written from the app's calls (getCode, getSubCode, getMessage).
package com.jieli.jl_bt_ota.model.base;

public class BaseError {
    /** The OTA firmware file is missing or unreadable. */
    public static final int ERROR_FILE = 0x1001;
    /** No device is connected. */
    public static final int ERROR_NOT_CONNECTED = 0x1002;
    /** The operation needs the vendor's transfer protocol, which this stand-in does not carry. */
    public static final int ERROR_NOT_SUPPORTED = 0x10FF;

    private int code;
    private int subCode;
    private String message;

    public BaseError() {
    }

    public BaseError(int code, int subCode, String message) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public BaseError setCode(int code) {
        this.code = code;
        return this;
    }

    public int getSubCode() {
        return subCode;
    }

    public BaseError setSubCode(int subCode) {
        this.subCode = subCode;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public BaseError setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", subCode=" + subCode + ", message='" + message + "'}";
    }
}
