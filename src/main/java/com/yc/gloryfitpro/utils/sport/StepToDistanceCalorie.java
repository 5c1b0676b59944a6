/*
 * Fills in calories and distance for each step record from its step count, but only on the RK
 * platform when Cywee support is absent. In every other case the list comes back untouched.
 * Records are updated in place, and the same list is returned.
 */
package com.yc.gloryfitpro.utils.sport;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.utils.PedometerUtils;

import java.util.List;

public class StepToDistanceCalorie {

    /**
     * Delegates unchanged; the result is exactly that of stepCalculateDistanceCalorie.
     */
    public static List<StepNormalDayDao> beforeResult(List<StepNormalDayDao> lightSleepGroup) {
        return  stepCalculateDistanceCalorie(lightSleepGroup);
    }

    public static List<StepNormalDayDao> stepCalculateDistanceCalorie(List<StepNormalDayDao> stepNormalDayList){
        if(DevicePlatform.getInstance().isRKPlatform() && !RkSupportUtils.isSupCywee()){
            //如果是睿科平台

            if (stepNormalDayList != null) {
                for (StepNormalDayDao stepNormalDao : stepNormalDayList) {
                    // Type 0 records are calculated with mode 1, and every other type value uses
                    // mode 2.
                    if(stepNormalDao.getType() == 0){
                        float calories = PedometerUtils.getInstance().calculateCalories(stepNormalDao.getStep(),1);
                        float distance = PedometerUtils.getInstance().calculateDistance(stepNormalDao.getStep(),1);
                        //计算步数对应的卡路里对象
                        stepNormalDao.setCalories(calories);
                        //公里转成米
                        stepNormalDao.setDistance((int)(distance*1000));
                    }else{
                        float calories = PedometerUtils.getInstance().calculateCalories(stepNormalDao.getStep(),2);
                        float distance = PedometerUtils.getInstance().calculateDistance(stepNormalDao.getStep(),2);
                        //计算步数对应的卡路里对象
                        stepNormalDao.setCalories(calories);
                        //公里转成米
                        stepNormalDao.setDistance((int)(distance*1000));
                    }

                }

            }

        }
        return stepNormalDayList;
    }


}
