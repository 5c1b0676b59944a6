/*
 * Abstract holder for fitness-age figures: the latest value and the lowest and highest values over
 * the past month, each paired with its own timestamp field. It declares no abstract methods, so it
 * can only be used through a subclass. Its fields are package-private, so classes in this package
 * may assign them directly as well as through the setters.
 */
package com.yc.nadalsdk.bean;

/**
 * 中青分的配置类
 */
public abstract class FitnessAgeConfig {

    /**
     * Each value field has a matching Time field; the setters update one field at a time, so a
     * value and its timestamp describe the same reading only if both are set.
     */
    int lastFitnessAge;              //最近的一次的中青值
    int lastFitnessAgeTime;          //最近的一次的中青值对应时间戳
    int lastMonthMinFitnessAge;      //近一个月的最小中青值
    int lastMonthMinFitnessAgeTime;  //近一个月的最小中青值对应时间戳
    int lastMonthMaxFitnessAge;      //近一个月的最大中青值
    int lastMonthMaxFitnessAgeTime;  //近一个月的最大中青值对应时间戳

    public int getLastFitnessAge() {
        return lastFitnessAge;
    }

    public int getLastFitnessAgeTime() {
        return lastFitnessAgeTime;
    }

    public int getLastMonthMaxFitnessAge() {
        return lastMonthMaxFitnessAge;
    }

    public int getLastMonthMaxFitnessAgeTime() {
        return lastMonthMaxFitnessAgeTime;
    }

    public int getLastMonthMinFitnessAge() {
        return lastMonthMinFitnessAge;
    }

    public int getLastMonthMinFitnessAgeTime() {
        return lastMonthMinFitnessAgeTime;
    }

    public void setLastFitnessAge(int lastFitnessAge) {
        this.lastFitnessAge = lastFitnessAge;
    }

    public void setLastFitnessAgeTime(int lastFitnessAgeTime) {
        this.lastFitnessAgeTime = lastFitnessAgeTime;
    }

    public void setLastMonthMaxFitnessAge(int lastMonthMaxFitnessAge) {
        this.lastMonthMaxFitnessAge = lastMonthMaxFitnessAge;
    }

    public void setLastMonthMaxFitnessAgeTime(int lastMonthMaxFitnessAgeTime) {
        this.lastMonthMaxFitnessAgeTime = lastMonthMaxFitnessAgeTime;
    }

    public void setLastMonthMinFitnessAge(int lastMonthMinFitnessAge) {
        this.lastMonthMinFitnessAge = lastMonthMinFitnessAge;
    }

    public void setLastMonthMinFitnessAgeTime(int lastMonthMinFitnessAgeTime) {
        this.lastMonthMinFitnessAgeTime = lastMonthMinFitnessAgeTime;
    }
}
