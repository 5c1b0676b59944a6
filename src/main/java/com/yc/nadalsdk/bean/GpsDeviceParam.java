/*
 * Carries a single GPS on/off flag, set at construction and changeable afterwards through
 * setGpsEnable.
 */
package com.yc.nadalsdk.bean;

public class GpsDeviceParam {

    private boolean isGpsEnable;

    public GpsDeviceParam(boolean isGpsEnable){
        this.isGpsEnable=isGpsEnable;
    }

    public boolean getGpsEnable(){
        return isGpsEnable;
    }

    public void setGpsEnable(boolean isGpsEnable){
        this.isGpsEnable=isGpsEnable;
    }

}
