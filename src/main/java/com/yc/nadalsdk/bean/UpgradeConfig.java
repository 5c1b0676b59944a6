/*
 * Carries firmware upgrade settings: a mode, a component count, a version string and a list of
 * ability codes, each with a plain getter and setter, plus int constants for upgrade modes and
 * transfer options.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class UpgradeConfig {
    /**
     * 前台升级
     */
    public static final int FOREGROUND = 0;
    /**
     * 后台升级
     */
    public static final int BACKGROUND = 2;
    /**
     * 强制升级
     */
    public static final int FORCE_UPGRADE = 2;
    /**
     * 使用增量升级
     */
    public static final int UPLOAD_OFFSET = 4;

    /**
     * 使用传输断点
     */
    public static final int UPLOAD_RESUME = 1;

    /**
     * Mode holds an int code; the setter stores any int without comparing it to the constants
     * above.
     */
    private int Mode;
    /**
     * 单片机组件升级包大小：0:全量升级；非0:差异升级的组件数量
     */
    private int ComponentSize;

    private String version;

    private List<Integer> abilityList;

    public List<Integer> getAbilityList() {
        return abilityList;
    }

    public void setAbilityList(List<Integer> abilityList) {
        this.abilityList = abilityList;
    }

    public int getComponentSize() {
        return ComponentSize;
    }

    public void setComponentSize(int componentSize) {
        ComponentSize = componentSize;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
