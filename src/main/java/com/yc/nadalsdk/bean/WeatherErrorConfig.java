/*
 * Holds one weather error type code, network, position or switched off, as 0, 1 or 2; the setter
 * does not check that range.
 */
package com.yc.nadalsdk.bean;

public class WeatherErrorConfig {
    public static final int ERROR_TYPE_NETWORK = 0;
    public static final int ERROR_TYPE_POSITION = 1;
    public static final int ERROR_TYPE_SWITCH_OFF = 2;

    private int errorInfoType;

    public int getErrorInfoType() {
        return errorInfoType;
    }

    public void setErrorInfoType(int errorInfoType) {
        this.errorInfoType = errorInfoType;
    }
}
