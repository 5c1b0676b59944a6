// Stand-in for the JieLi RCSP SDK's error (com.jieli.jl_rcsp.model.base.BaseError); the vendor AAR is served by no
// registry. Written from the app's calls (getCode, getMessage, toString).
package com.jieli.jl_rcsp.model.base;

public class BaseError {
    /** A local file given to the SDK is missing or unreadable. */
    public static final int ERROR_FILE = 0x2001;
    /** No device is connected. */
    public static final int ERROR_NOT_CONNECTED = 0x2002;
    /** The operation needs the vendor's RCSP protocol, which this stand-in does not carry. */
    public static final int ERROR_NOT_SUPPORTED = 0x20FF;

    private int code;
    private int subCode;
    private String message;

    public BaseError() {
    }

    public BaseError(int code, String message) {
        this(code, 0, message);
    }

    public BaseError(int code, int subCode, String message) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", subCode=" + subCode + ", message='" + message + "'}";
    }
}
