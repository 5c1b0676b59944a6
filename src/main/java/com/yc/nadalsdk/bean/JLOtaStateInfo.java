/*
 * Holds an OTA state code and a version string.
 */
package com.yc.nadalsdk.bean;

public class JLOtaStateInfo {

    /**
     * Both fields have package access, so classes in this package can read or write them without
     * going through the accessors.
     */
    int otaState;
    String version;

    public int getOtaState(){
        return otaState;
    }

    public String getVersion(){
        return version;
    }

    public void setOtaState(int otaState){
        this.otaState=otaState;
    }

    public void setVersion(String version){
        this.version=version;
    }

}
