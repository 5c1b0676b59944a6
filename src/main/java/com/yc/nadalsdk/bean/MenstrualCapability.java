/*
 * Holds one int capability code, stored as given; the declared constants are 1 and 2.
 */
package com.yc.nadalsdk.bean;

public class MenstrualCapability {

    public static final int MENSTRUAL_CAPABILITY_QUERY=0x01;//查询女生能量的开关状态

    public static final int MENSTRUAL_CAPABILITY_UPDATE=0x02;//设置女生能量的开关

    private int capability;


    /**
     * Leaves capability at 0, which matches neither constant.
     */
    public MenstrualCapability() {

    }



    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

}
