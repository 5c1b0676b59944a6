/*
 * Holds six int pace values for named zones, each with a plain getter and setter; nothing checks
 * ranges or units, or that the zones are ordered relative to each other.
 */
package com.yc.nadalsdk.bean;

/**
* @Description: 配速区间信息
*/

public class PaceZoneConfig {

    /**
     * All six fields start at 0, so a getter returning 0 cannot tell an unset zone from one set to
     * zero.
     */
    private int anaerobicEndurancePace;
    private int easyRunPace;
    private int highIntensityPace;
    private int lacticAcidPace;
    private int marathonPace;
    private int upperHighIntensityPace;

    public int getAnaerobicEndurancePace() {
        return anaerobicEndurancePace;
    }

    public int getEasyRunPace() {
        return easyRunPace;
    }

    public int getHighIntensityPace() {
        return highIntensityPace;
    }

    public int getLacticAcidPace() {
        return lacticAcidPace;
    }

    public int getMarathonPace() {
        return marathonPace;
    }

    public int getUpperHighIntensityPace() {
        return upperHighIntensityPace;
    }

    /**
     * Each setter accepts any int, negative values included, and stores it unchanged.
     */
    public void setAnaerobicEndurancePace(int anaerobicEndurancePace) {
        this.anaerobicEndurancePace = anaerobicEndurancePace;
    }

    public void setEasyRunPace(int easyRunPace) {
        this.easyRunPace = easyRunPace;
    }

    public void setHighIntensityPace(int highIntensityPace) {
        this.highIntensityPace = highIntensityPace;
    }

    public void setLacticAcidPace(int lacticAcidPace) {
        this.lacticAcidPace = lacticAcidPace;
    }

    public void setMarathonPace(int marathonPace) {
        this.marathonPace = marathonPace;
    }

    public void setUpperHighIntensityPace(int upperHighIntensityPace) {
        this.upperHighIntensityPace = upperHighIntensityPace;
    }
}
