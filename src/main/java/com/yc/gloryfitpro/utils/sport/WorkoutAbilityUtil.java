/*
 * Tests stored workout ability bits. Each ABILITY_SUPPORT constant is one distinct bit, so several
 * can be OR-ed into a single query.
 */
package com.yc.gloryfitpro.utils.sport;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.nadalsdk.log.LogUtils;

import java.util.List;

public class WorkoutAbilityUtil {

    public static final int ABILITY_SUPPORT_TREADMILL = 1;
    public static final int ABILITY_SUPPORT_GPS = 1 << 1;
    public static final int ABILITY_SUPPORT_BAROMETER = 1 << 2;
    public static final int ABILITY_SUPPORT_BADMINTON_SPECIALTY = 1 << 3;
    public static final int ABILITY_SUPPORT_DUMBBELL_SPECIALTY = 1 << 4;
    public static final int ABILITY_SUPPORT_BOXING_SPECIALTY = 1 << 5;

    public static final int ABILITY_SUPPORT_ROWING_MACHINE_SPECIALTY = 1 << 6;     //  赛艇机;
    public static final int ABILITY_SUPPORT_CYWEE_ALGO_P09 = 1 << 7;
    public static final int ABILITY_SUPPORT_CYWEE_ALGO_P10 = 1 << 8;


    public static boolean isSupFunction_1(int functionType) {
        List<Integer> abilityList = SPDao.getInstance().getWorkoutAbility().getAbilityList();
        // A null or empty ability list counts as 0, and only its first element is read. Every
        // requested bit must be set: with function 6, GPS (2) passes, but GPS | TREADMILL (3)
        // fails because 6 & 3 is 2.
        int function = (abilityList != null && abilityList.size() > 0) ? abilityList.get(0) : 0;
        if ((function & functionType) == functionType) {
            LogUtils.d("capability isSupport =" + true + ",functionType =" + functionType + ",function=" + function);
            return true;
        } else {
            LogUtils.d("capability isSupport =" + false + ",functionType =" + functionType + ",function=" + function);
            return false;
        }
    }


}
