// Stand-in for the Actions ibluz SDK's remote status (com.actions.ibluz.util.RemoteStatus); the vendor SDK is served by
// no registry. The app only logs it.
package com.actions.ibluz.util;

public class RemoteStatus {
    private final int code;
    private final byte[] data;

    public RemoteStatus(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteStatus{code=" + code + ", length=" + (data == null ? 0 : data.length) + "}";
    }
}
