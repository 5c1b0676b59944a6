/*
 * Carries the ephemeris operation a device asks for as an int code, expected to match one of the
 * two OPERATOR constants; the constructor and setter store any value unchecked.
 */
package com.yc.nadalsdk.bean;

/**
 * 设备请求的星历操作
 */
public class EphemerisRequired {
    private int operatorType;
    public static final int OPERATOR_DOWNLOAD = 1;//下载星历
    public static final int OPERATOR_QUERY_STATUS = 2;//查询状态

    public EphemerisRequired(int operatorType) {
        this.operatorType = operatorType;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }
}
