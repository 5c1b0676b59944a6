/*
 * Derives heart-rate zone thresholds from the stored user age, using 220 minus age as the maximum
 * and fixed fractions of it. The lazy singleton has no locking. Each call reads the age from SPDao
 * again, so results follow later changes.
 */
package com.yc.gloryfitpro.utils.heartrate;

import com.yc.gloryfitpro.dao.SPDao;

/**
 * 心率区间
 *
 */
public class RateRangeUtil {

    private static RateRangeUtil instance = null;

    public static RateRangeUtil getInstance() {
        if (instance == null) {
            instance = new RateRangeUtil();
        }
        return instance;
    }


    private RateRangeUtil() {
    }

    /**
     * 最大心率
     */
    public int getHightRate() {
        // Example: age 30 gives 190.
        return 220 - SPDao.getInstance().getPersonageAge();
    }

    /**
     * 极限运动
     */
    public int getExtremeSport() {
        // The int cast truncates: age 33 gives 187 × 0.9 = 168.3, which becomes 168.
        return (int) (getHightRate() * 0.9);
    }

    /**
     * 无氧速度
     */
    public int getAnaerobicSpeed() {
        return (int) (getHightRate() * 0.8);
    }

    /**
     * 心肺 有氧
     */
    public int getCardio() {
        return (int) (getHightRate() * 0.7);
    }

    /**
     *  烧脂
     */
    public int getFatBurning() {
        return (int) (getHightRate() * 0.6);
    }

    /**
     * 减压
     */
    public int getStressReliever() {
        return (int) (getHightRate() * 0.5);
    }
    /**
     * 静息
     */
    public int getRestingState() {
        // Uses the same 50% as getStressReliever, so both return equal values.
        return (int) (getHightRate() * 0.5) ;
    }
}
