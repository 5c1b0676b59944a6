/*
 * Static helpers for workout data. Predicates sort sport type codes into groups, and the GPS
 * variants also ask isSupGps, which accepts either a device function flag or the GPS bit from
 * WorkoutAbilityUtil. Other methods convert between speed and pace values, format numbers with US
 * separators so the dot can be split and parsed back, round through String.format, and average
 * heart rate or step frequency from records stored as JSON in WorkoutData. The averaging methods
 * are instance methods reached through getInstance, and isClickTooFast keeps its last call time in
 * a static field.
 */
package com.yc.nadalsdk.utils.open;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.nadalsdk.bean.RecordDetailData;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能：运动相关
 */
public class SportUtil {

    /**
     * 英里距离精度，公里距离精度，卡路里精度
     */
    public final static int DISTANCE_ACCURACY = 2;
    public final static int CALORIES_ACCURACY = 1;
    /**
     * getKmSpeed rounds to this many decimal places.
     */
    public final static int SPEED_ACCURACY = 2;


    /**
     * Holds the milliseconds of the previous isClickTooFast call. Because it starts at 0, the
     * first call returns false.
     */
    public static long lastClickTime;
    public static SportUtil instance;


    public final static int SWIM_TYPE_BREAST_STROKE = 1;
    public final static int SWIM_TYPE_FREE_STYLE = 2;
    public final static int SWIM_TYPE_BUTTER_FLY = 3;
    public final static int SWIM_TYPE_BACK_STROKE = 4;
    public final static int SWIM_TYPE_MEDLEY = 5;



    /**
     * Creates the instance when the field is still null and otherwise returns the stored one. The
     * averaging methods need this instance because they are not static.
     */
    public static SportUtil getInstance() {
        if (instance == null) {
            instance = new SportUtil();
        }
        return instance;

    }

    /**
     * Swaps the codes pairwise (1 with 2, and 3 with 4), keeps 5, and returns 0 for any other
     * value; for example, SWIM_TYPE_BUTTER_FLY (3) becomes 4.
     */
    public static int convertSwimType(int swimType) {
        switch (swimType) {
            case SWIM_TYPE_BREAST_STROKE:
                swimType = 2;
                break;
            case SWIM_TYPE_FREE_STYLE:
                swimType = 1;
                break;
            case SWIM_TYPE_BUTTER_FLY:
                swimType = 4;
            break;
            case SWIM_TYPE_BACK_STROKE:
                swimType = 3;
                break;
            case SWIM_TYPE_MEDLEY:
                swimType = 5;
                break;
            default:
                swimType = 0;
                break;

        }
        return swimType;
    }




    /**
     * Each predicate compares against fixed sport type codes. The Gps and NoGps pairs split one
     * code by isSupGps, so which one is true follows the device's stored abilities.
     */
    public static boolean isRidingSport(int sportType) {
        return sportType == 2;
    }
    public static boolean isTrailRunningSport(int sportType) {
        return sportType == 36;
    }
    public static boolean isClimbingSport(int sportType) {
        return sportType == 8;
    }

    public static boolean isSwimSport(int sportType) {
        return sportType == 4 || sportType == 141;
    }

    public static boolean isRidingGpsSport(int sportType) {
        return sportType == 2 && isSupGps();

    }

    public static boolean isRidingNoGpsSport(int sportType) {
        return sportType == 2 && !isSupGps();
    }

    public static boolean isJumpRopeSport(int sportType) {
        return sportType == 3;
    }


    public static boolean isEllpticalTrainerSport(int sportType) {
        return sportType == 31;
    }
    public static boolean isCrossCountrySkiingSport(int sportType) {
        return sportType == 124;
    }
    public static boolean isRowingMachingSport(int sportType) {
        return sportType == 41;
    }
    public static boolean isBadmintonSport(int sportType) {
        return sportType == 5;
    }

    public static boolean isSkiingSport(int sportType) {
        return sportType == 37;
    }
    public static boolean isSkiingGpsSport(int sportType) {
        return sportType == 37 && isSupGps();
    }
    public static boolean isSnowBoardingSport(int sportType) {
        return sportType == 68;
    }
    public static boolean isSnowBoardingGpsSport(int sportType) {
        return sportType == 68 && isSupGps();
    }

    public static boolean isSnowBoardingNoGpsSport(int sportType) {
        return sportType == 68 && !isSupGps();
    }
    public static boolean isTrailRunningGpsSport(int sportType) {
        return sportType == 36 && isSupGps();
    }
    public static boolean isTrailRunningNoGpsSport(int sportType) {
        return sportType == 36 && !isSupGps();
    }

    public static boolean isClimbingGpsSport(int sportType) {
        return sportType == 8 && isSupGps();
    }
    public static boolean isClimbingNoGpsSport(int sportType) {
        return sportType == 8 && !isSupGps();
    }

    public static boolean isCrossCountrySkiingGpsSport(int sportType) {
        return sportType == 124 && isSupGps();
    }
    public static boolean isCrossCountrySkiingNoGpsSport(int sportType) {
        return sportType == 124 && !isSupGps();
    }
    public static boolean isRunningLapsGpsSport(int sportType) {
        return sportType == 243 && isSupGps();
    }

    public static boolean isRunningLapsNoGpsSport(int sportType) {
        return sportType == 243 && !isSupGps();
    }

    public static boolean isSkiingNoGpsSport(int sportType) {
        return sportType == 37 && !isSupGps();
    }

    /**
     * Matches four codes without asking about GPS support.
     */
    public static boolean isGpsSport(int sportType) {
        return sportType == 1 || sportType == 35 || sportType == 2||sportType == 9;
    }
    /**
     * Each call rereads the stored ability list and logs it through WorkoutAbilityUtil.
     */
    public static boolean isSupGps(){
        return DeviceModeJX.isHasFunction_1(256) || WorkoutAbilityUtil.isSupFunction_1(WorkoutAbilityUtil.ABILITY_SUPPORT_GPS);
    }

    /**
     * Combines the fixed GPS codes with each sport's GPS variant, so skiing, snowboarding,
     * cross-country skiing, climbing, trail running and running laps count only when isSupGps
     * holds.
     */
    public static boolean isGpsSport2(int sportType) {
       return isGpsSport(sportType)
               || isSnowBoardingGpsSport(sportType)
                || isCrossCountrySkiingGpsSport(sportType)
                || isSkiingGpsSport(sportType)
                || isClimbingGpsSport(sportType)
                || isTrailRunningGpsSport(sportType)
               || isRunningLapsGpsSport(sportType);
    }




    /**
     * 把秒数转换为 mm'ss'' 格式的配速
     */
    public static String getMinutePace(int second) {
        // Clamps to 5999 seconds so the minutes stay at two digits; for example, 754 gives 12'34''
        // and 65 gives 01'05''.
        second = Math.min(second, 100 * 60 - 1);
        int minutes = second / 60;
        int seconds = second % 60;
        return formatData("" + minutes) + "'" + formatData("" + seconds) + "''";
    }

    public static float getMinutePace2(int second) {
        second = Math.min(second, 100 * 60 - 1);
        int minutes = second / 60;
        int seconds = second % 60;
        // Returns minutes with the seconds as a fraction after the same clamp; for example, 90
        // gives 1.5.
        return minutes + seconds / 60f;

    }

    /**
     * Multiplies by 0.36 and rounds to SPEED_ACCURACY places; for example, 100 gives 36.0.
     */
    public static float getKmSpeed(float speed) {
        //返回速度 速度*0.36
            return roundingToFloat(SportUtil.SPEED_ACCURACY, 0.36f * speed);

    }


    /**
     * Inverse of getKmSpeed, truncated toward zero: 36.0 gives 100 and 10.0 gives 27.
     */
    public static int getDecimetreSpeed(float kmSpeed) {
        //返回速度 速度/(3600/10000)
        return (int) (kmSpeed * 10000 / 3600);

    }


    /**
     * Divides 1000 by a tenth of the input and truncates; for example, 30 gives 333. Zero or
     * negative input returns 0 instead of dividing by zero.
     */
    public static int speed2Pace(int paceDecimeterSpeed) {
        return paceDecimeterSpeed > 0 ? (int) (1f / (0.1f * paceDecimeterSpeed) * 1000) : 0;
    }



    /**
     * Puts a zero in front of any string of odd length, so "5" becomes "05". A three-character
     * string would become four characters.
     */
    public static String formatData(String temp) {
        if (temp.length() % 2 == 1) {
            temp = "0" + temp;
        }

        return temp;
    }
    public static String formatSimpleData(float speed){
        // Locale.US fixes the decimal separator to a dot, which getSecondPace depends on when it
        // splits the string.
        DecimalFormat format= new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        return format.format(speed);
    }

    public static int getSecondPace(float speed){

        // Returns 0 at or above about Integer.MAX_VALUE, where parsing the whole part as an int
        // would fail.
        if(speed >= 2.1474836E9f){
            return  0;
        }
        String pace=formatSimpleData(speed);
     // Reads the value as minutes with a two-place fraction and converts it to seconds: 5.5
     // formats as "5.50" and gives 300 + 30 = 330.
     return Integer.parseInt(pace.split("\\.")[0]) *60 +(int)( Integer.parseInt(pace.split("\\.")[1]) / 100f *60 %60 );
    }



    public int getAvgStepFrequency(WorkoutData week){
        int avgStepFrequency =0 ;
        List<RecordDetailData> recordDetailDataList =new ArrayList<>();
        // An empty JSON string leaves the list empty. Gson can return null, for example for the
        // text null, and the check that follows handles that case.
        if(!TextUtils.isEmpty(week.getRecordDetailDataList())) {

            Gson gson = new Gson();
            recordDetailDataList = gson.fromJson(week.getRecordDetailDataList(), new TypeToken<List<RecordDetailData>>() {
            }.getType());
        }
        if(recordDetailDataList!=null&&recordDetailDataList.size()>0) {
            int maxStep = Integer.MIN_VALUE;
            int minStep = Integer.MAX_VALUE;

            int stepTotal = 0;
            int total =0;
            // Only positive readings count. The result is their integer mean, so 100, 0 and 121
            // give 110, and it is 0 when no reading is positive.
            for (int i = 0; i < recordDetailDataList.size(); i++) {
                RecordDetailData data = recordDetailDataList.get(i);
                int hr = data.getStepFrequency();
                if (hr > 0) {
                    minStep = Math.min(minStep, hr);
                    maxStep = Math.max(maxStep, hr);
                    stepTotal += hr;
                    total ++;
                }

            }

            if (total> 0) {
                avgStepFrequency = stepTotal / total;
            }
        }
        return avgStepFrequency;
    }
    /**
     * Uses the same parsing and averaging as getAvgStepFrequency, applied to heart rate.
     */
    public int getAvgHeartRate(WorkoutData week){
        int avgHeartRate =0 ;
        List<RecordDetailData> recordDetailDataList =new ArrayList<>();
        if(!TextUtils.isEmpty(week.getRecordDetailDataList())) {

            Gson gson = new Gson();
            recordDetailDataList = gson.fromJson(week.getRecordDetailDataList(), new TypeToken<List<RecordDetailData>>() {
            }.getType());
        }
        if(recordDetailDataList!=null&&recordDetailDataList.size()>0) {
            int maxHeartRate = Integer.MIN_VALUE;
            int minHeartRate = Integer.MAX_VALUE;
            int total =0;
            int heartRateTotal = 0;
            for (int i = 0; i < recordDetailDataList.size(); i++) {
                RecordDetailData data = recordDetailDataList.get(i);
                int hr = data.getHeartRate();
                if (hr > 0) {
                    minHeartRate = Math.min(minHeartRate, hr);
                    maxHeartRate = Math.max(maxHeartRate, hr);
                    heartRateTotal += hr;
                    total ++;
                }

            }

            if (total> 0) {
                avgHeartRate = heartRateTotal / total;
            }
        }
        return avgHeartRate;
    }

    /**
     *
     * @param decimals 精度位数（0-10）
     * @param number 需要四舍五入的值
     */
    public static float roundingToFloat(int decimals, double number) {
        // Picks a format with the requested number of decimals. Values outside 0 to 10 fall back
        // to "%.0f" with no offset.
        String formatStr = "%.0f";
        // For 0 to 3 decimals this offset is added before formatting, so a double stored just
        // below a midpoint rounds up: 1.005, held as 1.00499..., becomes 1.01 instead of 1.00.
        float numberFloat = 0.000005f;
        switch (decimals){
            case 0:
                break;
            case 1:
                formatStr = "%.1f";
                break;
            case 2:
                formatStr = "%.2f";
                break;
            case 3:
                formatStr = "%.3f";
                break;
            case 4:
                formatStr = "%.4f";
                numberFloat = 0.0f;
                break;
            case 5:
                formatStr = "%.5f";
                numberFloat = 0.0f;
                break;
            case 6:
                formatStr = "%.6f";
                numberFloat = 0.0f;
                break;
            case 7:
                formatStr = "%.7f";
                numberFloat = 0.0f;
                break;
            case 8:
                formatStr = "%.8f";
                numberFloat = 0.0f;
                break;
            case 9:
                formatStr = "%.9f";
                numberFloat = 0.0f;
                break;
            case 10:
                formatStr = "%.10f";
                numberFloat = 0.0f;
                break;
            default:
                numberFloat = 0.0f;
                break;
        }
        // Locale.US keeps the dot that Float.valueOf parses. The float result may not hold the
        // rounded decimal exactly.
        return Float.valueOf(String.format(Locale.US,formatStr,number+numberFloat));
    }
    /**
     * Returns true when less than 500 ms has passed since the previous call. Every call updates
     * lastClickTime, so a steady run of quick calls keeps returning true.
     */
    public static boolean isClickTooFast() {
        long curClickTime = System.currentTimeMillis();
        long abs = curClickTime - lastClickTime;
        lastClickTime = curClickTime;
        return abs < 500;
    }
}
