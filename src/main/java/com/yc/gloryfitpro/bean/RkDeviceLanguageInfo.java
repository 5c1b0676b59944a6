/*
 * Pairs the current language type, which defaults to 0, with the list of language types a device
 * reports; the list starts empty.
 */
package com.yc.gloryfitpro.bean;

import java.util.ArrayList;
import java.util.List;

public class RkDeviceLanguageInfo {
    private int currentLanguageType = 0;//当前语言

    private List<Integer> deviceLanguageList = new ArrayList<>();



    public RkDeviceLanguageInfo() {
    }

    public RkDeviceLanguageInfo(int currentLanguageType, List<Integer> deviceLanguageList) {
        this.currentLanguageType = currentLanguageType;
        // Keeps the caller's list reference, so later changes to that list show up here; passing
        // null leaves the field null.
        this.deviceLanguageList = deviceLanguageList;
    }


    public int getCurrentLanguageType() {
        return currentLanguageType;
    }

    public void setCurrentLanguageType(int currentLanguageType) {
        this.currentLanguageType = currentLanguageType;
    }

    public List<Integer> getDeviceLanguageList() {
        return deviceLanguageList;
    }

    public void setDeviceLanguageList(List<Integer> deviceLanguageList) {
        this.deviceLanguageList = deviceLanguageList;
    }
}
