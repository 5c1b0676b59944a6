/*
 * Defines single-bit workout ability flags and tests them against the first value of the ability
 * list read from SPUtil.
 */
package com.yc.nadalsdk.utils.open;

import com.yc.nadalsdk.log.LogUtils;

import java.util.List;

/**运动能力工具类
 *
 */
public class WorkoutAbilityUtil {

    /**
     * 计步 跑步机
     */
    public static final int ABILITY_SUPPORT_TREADMILL = 1 << 0;
    /**
     * 支持gps
     */
    public static final int ABILITY_SUPPORT_GPS = 1 << 1;//支持gps

    /**
     * 支持气压计
     */
    public static final int ABILITY_SUPPORT_BAROMETER = 1 << 2;


    /**
     * 羽毛球专业版本
     */
    public static final int ABILITY_SUPPORT_BADMINTON_SPECIALTY = 1 << 3;
    /**
     * 哑铃专业版本
     */
    public static final int ABILITY_SUPPORT_DUMBBELL_SPECIALTY = 1 << 4;
    /**
     * 拳击专业版本
     */
    public static final int ABILITY_SUPPORT_BOXING_SPECIALTY = 1 << 5;

    /**
     * 划船机专业版本
     */
    public static final int ABILITY_SUPPORT_ROWING_MACHINE_SPECIALTY = 1 << 6;

    /**
     * 支持cywee铺琅os算法P09版本
     */
    public static final int ABILITY_SUPPORT_CYWEE_ALGO_P09 = 1 << 7;

    /**
     * 判断手环是否支持当前能力
     * @param functionType 支持的能力
     * @return 是否支持
     */
    public static boolean isSupFunction_1(int functionType){
        // Only element 0 of the list is used. A null or empty list leaves 0, so every flag reads
        // as unsupported.
        List<Integer> tempAbility = SPUtil.getInstance().getWorkoutAbility().getAbilityList();

        int functionLong =0;
        if(tempAbility !=null&&tempAbility.size()>0){
            functionLong = tempAbility.get(0);
        }

        // Every bit of functionType must be set, so flags ORed together require each one, and a
        // functionType of 0 always passes. Each check is logged.
        boolean supFunction = (functionLong & functionType) == functionType;
        LogUtils.d("capability isSupport ="+supFunction+",functionType ="+functionType+",function="+functionLong);
         return supFunction;
    }


}
