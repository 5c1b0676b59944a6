/*
 * Holds screen settings: brightness, an auto-brightness flag, a list of brightness values, and
 * touch-screen and cover-off-screen flags. The int fields start at -1 rather than 0, so an
 * untouched field reads -1.
 */
package com.yc.nadalsdk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 屏幕配置
 */
public class ScreenInfoConfig {
    private int brightness = -1;
    private int autoBrightnessEnable = -1;
    /**
     * Starts as an empty list rather than null, so callers can iterate over it without setting it
     * first.
     */
    private List<Integer> brightnessList = new ArrayList<>();
    private int touchScreenEnable = -1;
    private int coverOffScreenEnable = -1;

    public int getAutoBrightnessEnable() {
        return autoBrightnessEnable;
    }

    public int getBrightness() {
        return brightness;
    }

    /**
     * Returns the live list, so items a caller adds change this object's state directly.
     */
    public List<Integer> getBrightnessList() {
        return brightnessList;
    }

    public int getCoverOffScreenEnable() {
        return coverOffScreenEnable;
    }

    public int getTouchScreenEnable() {
        return touchScreenEnable;
    }

    public void setAutoBrightnessEnable(int autoBrightnessEnable) {
        this.autoBrightnessEnable = autoBrightnessEnable;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    /**
     * Replaces the list reference, null included. After a null is set, getBrightnessList returns
     * null.
     */
    public void setBrightnessList(List<Integer> brightnessList) {
        this.brightnessList = brightnessList;
    }

    public void setCoverOffScreenEnable(int coverOffScreenEnable) {
        this.coverOffScreenEnable = coverOffScreenEnable;
    }

    public void setTouchScreenEnable(int touchScreenEnable) {
        this.touchScreenEnable = touchScreenEnable;
    }
}
