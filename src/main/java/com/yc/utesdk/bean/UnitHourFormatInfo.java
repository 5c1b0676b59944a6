/*
 * Keeps a unit setting and an hour format setting, plus a bit mask of which setters ran, so over()
 * can merge a partial update onto the values last sent. Being transient, the mask is lost in Java
 * serialization.
 */
package com.yc.utesdk.bean;

/**
 * 公英制与时间制
 */
public class UnitHourFormatInfo {
    private int deviceUnit;
    private int deviceHourFormat;
    /** The fields a setter was called for: 1 unit, 2 hour format. */
    private transient int given;

    public UnitHourFormatInfo() {
    }

    public int getDeviceUnit() {
        return deviceUnit;
    }

    public void setDeviceUnit(int deviceUnit) {
        this.deviceUnit = deviceUnit;
        // The bit is set even when the new value equals the old one, so calling the setter with 0
        // still counts as given.
        given |= 1;
    }

    public int getDeviceHourFormat() {
        return deviceHourFormat;
    }

    public void setDeviceHourFormat(int deviceHourFormat) {
        this.deviceHourFormat = deviceHourFormat;
        given |= 2;
    }

    /**
     * What the watch is to hold when this is sent: unit and hour format go in one frame, so the one no setter was
     * called for keeps the value last sent ({@code last}, or 0 before anything was sent).
     */
    public UnitHourFormatInfo over(UnitHourFormatInfo last) {
        UnitHourFormatInfo base = last == null ? new UnitHourFormatInfo() : last;
        // Example: if only setDeviceUnit(2) ran and last holds unit 1 and format 1, out gets unit
        // 2 and format 1. out is filled through the setters, so its mask is 3.
        UnitHourFormatInfo out = new UnitHourFormatInfo();
        out.setDeviceUnit((given & 1) != 0 ? deviceUnit : base.deviceUnit);
        out.setDeviceHourFormat((given & 2) != 0 ? deviceHourFormat : base.deviceHourFormat);
        return out;
    }
}
