/*
 * Wraps a call result as an int error code plus optional data of type T. isSuccess compares that
 * code with ErrorCode.CODE_OK.
 */
package com.yc.nadalsdk.bean;

import com.yc.nadalsdk.utils.open.ErrorCode;

public class Response<T> {
    private int mErrorCode;
    private T mData;

    public Response(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public Response(int errorCode, T data) {
        this.mErrorCode = errorCode;
        this.mData = data;
    }

    /**
     * Leaves the error code at the int default of 0. isSuccess is then true only if CODE_OK equals
     * 0.
     */
    public Response(T data) {
        this.mData = data;
    }

    public T getData() {
        return mData;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * The result depends only on the error code. The data may still be null when this returns
     * true.
     */
    public boolean isSuccess() {
        return mErrorCode == ErrorCode.CODE_OK;
    }
}
