/*
 * Estimates distance and calories from a step or distance count using the height, weight and
 * gender stored in SPDao. Device capability flags from DeviceMode and the type argument pick the
 * coefficients, and results are rounded through Utils or TempratureUtils. Weight is truncated to
 * an int before use, and gender true selects the coefficients marked for men.
 */
package com.yc.gloryfitpro.utils;

import com.umeng.commonsdk.statistics.common.ULog;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.utesdk.ble.open.DeviceMode;

public class PedometerUtils {

    private static PedometerUtils instance;
    public static PedometerUtils getInstance(){
        if (instance==null){
            instance=new PedometerUtils();
        }
        return instance;
    }
    private PedometerUtils(){

    }

    private final double METRIC_RUNNING_FACTOR = 1.036;
    private final double METRIC_WALKING_FACTOR = 0.708;


    /**
     * calculateCalories repeats these factors as literals, so changing one here does not change
     * that method.
     */
    private final double METRIC_RUNNING_MAN_FACTOR = 0.9288487;//男
    private final double METRIC_RUNNING_WOMAN_FACTOR = 1.23493;//女
    private final double METRIC_WALKING_MAN_FACTOR = 0.5907296;//男
    private final double METRIC_WALKING_WOMAN_FACTOR = 0.7918928;//女
    private final double METRIC_RIDING_FACTOR = 1.05;


    /**
     * 获取运动数值
     * @param steps
     * @return
     */
    public float calculateCaloriesForMapDistance(int steps,int type) {
        // steps is divided by 1000; with weight 60, a male user, type 1 and 5000 the raw value is
        // 60 * 0.9288487 * 5000 / 1000 = 278.65, and type 2 with the same inputs gives 60 * 1.05 *
        // 5 / 4 = 78.75.
        int weight = (int) SPDao.getInstance().getPersonageWeight();
        boolean sex = SPDao.getInstance().getPersonageGender();
        double calories = 0;
        switch (type) {
            case 1:
                if (sex) {//卡路里=体重(kg)*跑步距离(千米)*系数
                    calories= weight * METRIC_RUNNING_MAN_FACTOR * steps / 1000;
                } else {
                    calories= weight * METRIC_RUNNING_WOMAN_FACTOR * steps / 1000;
                }
                break;
            case 2:
                //卡路里=体重(kg)*1.05*骑行距离(千米)/4
                calories = weight*1.05*steps/1000/4;
                break;
            default:
                if (sex){//卡路里=体重(kg)*步行距离(千米)*系数
                    calories= weight*METRIC_WALKING_MAN_FACTOR *steps/1000;
                }else {
                    calories= weight*METRIC_WALKING_WOMAN_FACTOR *steps/1000;
                }
                break;
        }
          return Utils.roundingToFloat(1, calories);
    }

    public  float calculateDistance(int steps, int type){
        float distance = 0.0f;
        float height;
        boolean sex;
        // With the 0x1000 capability flag, type 2 and all other types use separate height
        // coefficients per gender; without it, one coefficient of 0.418 applies to every type and
        // gender. For 1000 steps, height 170 and a male user of type 2: 1000 * 170 * 0.5461055 /
        // 100000 = 0.93 before rounding to two decimals.
        if (DeviceMode.isHasFunction_2(0x1000)) {//区分跑步和走路步幅公式
            if (type == 2) {
                //跑步路程（米）= 步数 * (身高(cm)*系数/100/1000)
                height = SPDao.getInstance().getPersonageHeight();
                sex = SPDao.getInstance().getPersonageGender();
                distance= steps * (height * (sex ? 0.5461055f : 0.5047813f)) / 100000.0f;
                ULog.d("calculateDistance","跑步步数 =" + steps+",路程 =" +distance+",性别 =" +sex);
            } else {
                //步行路程（米）= 步数*（身高（cm）* 系数 / 100 / 1000）
                height = SPDao.getInstance().getPersonageHeight();
                sex = SPDao.getInstance().getPersonageGender();
                distance= steps * (height * (sex ? 0.4102670f : 0.4151582f)) / 100000.0f;
                ULog.d("calculateDistance","走路步数 =" + steps+",路程 =" +distance+",性别 =" +sex);
            }
        } else {
            height = SPDao.getInstance().getPersonageHeight();
            distance = steps * (height * 0.418f) / 100000.0f;
        }

        return TempratureUtils.getInstance().roundingToFloat(2, distance);
    }


    /**
     * 卡路里计算
     * @param steps
     * @param type 运动模式
     * @return
     */
    public  float calculateCalories(int steps, int type){
        float height;
        float weight ;
        boolean sex;
        double calories = 0.0d;
        // Type 2 selects the running factors, whereas calculateCaloriesForMapDistance uses type 1
        // for them; types 3, 4 and 5 leave calories at 0.0 in both outer branches.
        if (DeviceMode.isHasFunction_2(0x1000)){
            if (type==2){
                height = SPDao.getInstance().getPersonageHeight();
                weight = (int) SPDao.getInstance().getPersonageWeight();
                sex= SPDao.getInstance().getPersonageGender();
                if (sex) {//男
                    // With weight 60, height 170 and 1000 steps: 60 * 0.9288487 * 92.838 * 1000 /
                    // 100000 = 51.74.
                    calories = weight * 0.9288487 * (height * 0.5461055f) * steps/ 100000;
                }else {//女
                    calories = weight * 1.23493 * (height * 0.5047813f) * steps / 100000;
                }

                ULog.d("calculateCalories","跑步步数 =" + steps+",卡路里 =" +calories+",身高 ="+height+",体重 ="+weight+",性别 =" +sex);

            }else if (type==3||type==5||type==4){
                //这些运动类型不计算卡路里

            }else {
            height = SPDao.getInstance().getPersonageHeight();
            weight = (int) SPDao.getInstance().getPersonageWeight();
            sex= SPDao.getInstance().getPersonageGender();
            if (DeviceMode.isHasFunction_8(0x8000)){//走路新算法
                //卡路里 = 步数 * 5.2 * 身高 / 800 * 体重 / 1800
                calories = 5.2f * steps * height / 800f * weight / 1800f;
            }else {
                if (sex) {//男
                    calories = weight * 0.5907296 * (height * 0.410267f) * steps / 100000;
                }else {//女
                    calories = weight * 0.7918928 * (height * 0.4151582f) * steps / 100000;
                }
            }

            ULog.d("calculateCalories","走路步数 =" + steps+",卡路里 =" +calories+",身高 ="+height+",体重 ="+weight+",性别 =" +sex);

        }
        } else {
            // Without the 0x1000 flag, type 2 and the final branch share the same formula, so only
            // types 3, 4 and 5 give a different result.
            if (type==2){
                //卡路里计算(走路或跑步):(体重（公斤)*身高（cm)*0.418*步数)*0.708)/100000
                height = SPDao.getInstance().getPersonageHeight()*0.418f;
                weight = (int) SPDao.getInstance().getPersonageWeight();
                calories = (weight * 0.708) * height * steps / (100.0f * 1000.0f);
            }else if (type==3||type==5||type==4){
                //这些运动类型不计算卡路里
            }else {
                height = SPDao.getInstance().getPersonageHeight()*0.418f;
                weight = (int) SPDao.getInstance().getPersonageWeight();
                calories = (weight * 0.708) * height * steps / (100.0f * 1000.0f);
            }

        }

        return TempratureUtils.getInstance().roundingToFloat(1, calories);//千卡
    }
}
