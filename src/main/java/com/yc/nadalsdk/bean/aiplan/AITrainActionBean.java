/*
 * Carries one action entry of a training course as plain int fields: its type, the strengthen and
 * achieve goal codes, a low/high range for the strengthen goal and a calorie amount for the
 * achieve goal.
 */
package com.yc.nadalsdk.bean.aiplan;

/**
 * AI识别动作的信息   body部分
 */
public class AITrainActionBean {
    /**
     * Defaults to 8 when never set, while every other field here starts at 0.
     */
    private int actionType = 8;    //动作类型
    private int strengthenGoals = 0;   //强化指标 ( 如: 中负荷10分钟 高负荷30分钟)
    private int achieveGoals = 0;  //达成目标 ( 如: 完成中负荷运动15分钟 或者  完成燃脂消耗300千卡)

    /**
     * Min and max are stored independently, and nothing here checks that min is not above max.
     */
    private int strengthenGoalsMin = 0;   //强化指标 最小值 - 低
    private int strengthenGoalsMax = 0;   //强化指标 最大值 - 高

    /**
     * Separate from achieveGoals, so the goal kind and its calorie amount are set with two calls.
     */
    private int achieveGoalsValue = 0;  //达成目标  消耗卡路里

    public int getAchieveGoals() {
        return achieveGoals;
    }

    public int getAchieveGoalsValue() {
        return achieveGoalsValue;
    }

    public int getActionType() {
        return actionType;
    }

    public int getStrengthenGoals() {
        return strengthenGoals;
    }

    public int getStrengthenGoalsMax() {
        return strengthenGoalsMax;
    }

    public int getStrengthenGoalsMin() {
        return strengthenGoalsMin;
    }

    public void setAchieveGoals(int achieveGoals) {
        this.achieveGoals = achieveGoals;
    }

    public void setAchieveGoalsValue(int achieveGoalsValue) {
        this.achieveGoalsValue = achieveGoalsValue;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setStrengthenGoals(int strengthenGoals) {
        this.strengthenGoals = strengthenGoals;
    }

    public void setStrengthenGoalsMax(int strengthenGoalsMax) {
        this.strengthenGoalsMax = strengthenGoalsMax;
    }

    public void setStrengthenGoalsMin(int strengthenGoalsMin) {
        this.strengthenGoalsMin = strengthenGoalsMin;
    }
}
