/*
 * Names five workout features as single-bit int values from 0x01 to 0x10 and holds a list of
 * ability ints with a plain getter and setter. Because each value is one bit, they combine without
 * overlap, for example 0x01 | 0x08 = 0x09, and each bit can be tested with &.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * @DESC 运动特征
 */
public class WorkoutAbility {
    /**
     * 支持跑步机联动
     */
    public static final int ABILITY_NEW_TREADMILL_LINKAGE = 0x01;
    /**
     * 支持新版智慧步频方案
     */
    public static final int ABILITY_NEW_CADENCE_ALGORITHM = 0x02;
    /**
     * 支持椭圆机划船机运动
     */
    public static final int ABILITY_SUPPORT_ELLIPTICAL_ROWING = 0x04;
    /**
     * 支持额外运动数据
     */
    public static final int ABILITY_SUPPORT_EXTRA_DATA = 0x08;
    /**
     * 是否支持社交运动
     */
    public static final int ABILITY_SUPPORT_SPORT_TYPE = 0x10;
    /**
     * 特征列表
     */
    private List<Integer> abilityList;

    public List<Integer> getAbilityList() {
        return abilityList;
    }

    public void setAbilityList(List<Integer> abilityList) {
        this.abilityList = abilityList;
    }
}
