/*
 * Three int switches for the mood, pressure and fatigue screens, each stored as given and 0 until
 * set.
 */
package com.yc.utesdk.bean;

/**
 * 情绪、压力、疲劳界面开关
 */
public class MoodSensorInterfaceInfo {
    /**
     * Independent of the other two; changing one leaves the rest unchanged.
     */
    private int moodInterfaceSwitch;
    private int pressureInterfaceSwitch;
    private int fatigueInterfaceSwitch;

    public MoodSensorInterfaceInfo() {
    }

    public int getMoodInterfaceSwitch() {
        return moodInterfaceSwitch;
    }

    public void setMoodInterfaceSwitch(int moodInterfaceSwitch) {
        this.moodInterfaceSwitch = moodInterfaceSwitch;
    }

    public int getPressureInterfaceSwitch() {
        return pressureInterfaceSwitch;
    }

    public void setPressureInterfaceSwitch(int pressureInterfaceSwitch) {
        this.pressureInterfaceSwitch = pressureInterfaceSwitch;
    }

    public int getFatigueInterfaceSwitch() {
        return fatigueInterfaceSwitch;
    }

    public void setFatigueInterfaceSwitch(int fatigueInterfaceSwitch) {
        this.fatigueInterfaceSwitch = fatigueInterfaceSwitch;
    }
}
