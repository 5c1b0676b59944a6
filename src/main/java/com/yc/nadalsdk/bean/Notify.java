/*
 * Wraps an event with an int type, an untyped data payload and an error code. The constructor
 * always sets errorCode to ErrorCode.CODE_OK, so a failure has to be recorded afterwards with
 * setErrorCode. Since data is an Object, readers must cast it to the type they expect.
 */
package com.yc.nadalsdk.bean;

import com.yc.nadalsdk.utils.open.ErrorCode;

public class Notify {

    private Object data;
    private int errorCode;
    private int type;

    public Notify(int type, Object data) {
        this.type = type;
        this.errorCode = ErrorCode.CODE_OK;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
