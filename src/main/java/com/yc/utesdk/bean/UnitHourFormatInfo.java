package com.yc.utesdk.bean;

/**
 * 公英制与时间制
 */
public class UnitHourFormatInfo {
    private int deviceUnit;
    private int deviceHourFormat;

    public UnitHourFormatInfo() {
    }

    public int getDeviceUnit() {
        return deviceUnit;
    }

    public void setDeviceUnit(int deviceUnit) {
        this.deviceUnit = deviceUnit;
    }

    public int getDeviceHourFormat() {
        return deviceHourFormat;
    }

    public void setDeviceHourFormat(int deviceHourFormat) {
        this.deviceHourFormat = deviceHourFormat;
    }
}
