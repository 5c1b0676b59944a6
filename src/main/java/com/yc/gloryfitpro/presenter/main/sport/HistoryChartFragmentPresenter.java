/*
 * Turns one stored sport session into chart series and summary figures for the history chart
 * screen. getSportHistoryData loads the session summary and its per-sample records, then
 * updateItemData walks the samples once, building a time series per metric while tracking extremes
 * and totals, and chooses for each metric between the summary value and a value derived from the
 * samples. Each metric is shown or hidden by its DATA_TYPE id. Altitude falls back to GPS points
 * through updateAltitudeData when the records carry none, and calculationStatusPercentRate24 sorts
 * heart rates into five zones for the pie chart.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryChartFragmentView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.sport.VO2MaxCalculator;

import java.util.ArrayList;
import java.util.List;

public class HistoryChartFragmentPresenter extends BasePresenter<SportModelImpl, HistoryChartFragmentView> {

    private static final String TAG = "HistoryChartFragmentPresenter--";

    /**
     * Item ids passed to showChartView, showMaxAndAagValue and hideItemView to pick which card the
     * view updates; the last four are only ever hidden here, since their values go through
     * dedicated show methods.
     */
    public static final int DATA_TYPE_HEART_RATE = 0;
    public static final int DATA_TYPE_PACE = 1;
    public static final int DATA_TYPE_SPEED = 2;
    public static final int DATA_TYPE_FREQUENCY = 3;
    public static final int DATA_TYPE_SWIM_FREQUENCY = 4;
    public static final int DATA_TYPE_SWIM_SWOLF = 5;
    public static final int DATA_TYPE_ALTITUDE = 6;
    public static final int DATA_TYPE_RECOVER_TIME = 7;
    public static final int DATA_TYPE_MAX_MET = 8;
    public static final int DATA_TYPE_SPORTS_LOAD = 9;
    public static final int DATA_TYPE_FITNESS_AGE = 10;


    public HistoryChartFragmentPresenter(SportModelImpl sportModel, HistoryChartFragmentView view) {
        super(sportModel, view);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    @Override
    public void subscribe() {

    }


    public void getSportHistoryData(int itemType, String startTime) {
        SportDataDao sportDataDao = mModel.getSportHistoryData(itemType, startTime);

        // Detail records are matched by the summary's start date, so the summary must exist for
        // this item type and start time.
        List<RecordDetailDataDao> gpsDataList = mModel.getSportHistoryRecordDetailData(sportDataDao.getStartDate());

        UteLog.i(TAG, "gpsDataList=" + new Gson().toJson(gpsDataList));

        // With no detail records, the view is told the load failed and neither the metric charts
        // nor the heart-rate pie are produced.
        if (gpsDataList != null && gpsDataList.size() > 0) {
            UteLog.i(TAG, "gpsDataList=" + new Gson().toJson(gpsDataList));
            mView.showRecordDetailSuess();
            updateItemData(sportDataDao, gpsDataList);
            List<Integer> percentRate24 = calculationStatusPercentRate24(gpsDataList);
            mView.showHeartRatePieChart(percentRate24);
        } else {
            mView.showRecordDetailFail();
        }
    }

    private void updateItemData(SportDataDao sportData, List<RecordDetailDataDao> gpsDataList) {
        ArrayList<Entry> entry_hr = new ArrayList<>();
        ArrayList<Entry> entry_pace = new ArrayList<>();
        ArrayList<Entry> entry_spm = new ArrayList<>();
        ArrayList<Entry> entry_swolf = new ArrayList<>();
        ArrayList<Entry> entry_speed = new ArrayList<>();
        ArrayList<Entry> entry_altitude = new ArrayList<>();
        ArrayList<Entry> entry_SwimEfficiency = new ArrayList<>();
        // Summary values read here take priority over values found in the samples wherever a
        // metric below prefers them.
        int maxHr = sportData.getMaxHeart();
        int minHr = sportData.getMinHeart();
        int avgHr = sportData.getHeart();
        int hrWithoutZero = 0;
        // Min/max accumulators start at opposite extremes so the first accepted sample replaces
        // them; each WithoutZero counter counts only samples that passed that metric's filter and
        // decides whether its card is shown.
        int minHR = Integer.MAX_VALUE;
        int maxHRArgs = Integer.MIN_VALUE;
        float minPace = Integer.MAX_VALUE;
        float maxPace = Integer.MIN_VALUE;
        int paceWithoutZero = 0;
        int minFrequency = Integer.MAX_VALUE;
        int maxFrequency = Integer.MIN_VALUE;
        int frequencyWithoutZero = 0;
        int totalFrequency = 0;
        int minTrashFrequency = Integer.MAX_VALUE;
        int maxTrashFrequency = Integer.MIN_VALUE;
        int trashFrequencyWithoutZero = 0;
        int totalTrashFrequency = 0;
        float minSwimEfficiency = Integer.MAX_VALUE;
        float maxSwimEfficiency = Integer.MIN_VALUE;
        float totalSwimEfficiency = 0;
        int swimEfficiencyWithoutZero = 0;
        float minSpeed = Integer.MAX_VALUE;
        float maxSpeed = Integer.MIN_VALUE;
        float totalSpeed = 0;
        int speedWithoutZero = 0;
        float minAltitude = Integer.MAX_VALUE;
        float maxAltitude = Integer.MIN_VALUE;
        int altitudeWithoutZero = 0;
        int startTime = 0;
        // The default end is only kept for an empty list; the loop always overwrites it with the
        // last record's time.
        int endTime = 24 * 60;

        for (int i = 0; i < gpsDataList.size(); i++) {
            RecordDetailDataDao recordDetailDataDao = gpsDataList.get(i);
            String curtentTempTime = recordDetailDataDao.getTime();
            int curentTempHR = recordDetailDataDao.getHeartRate();
            float curentTempPace = recordDetailDataDao.getPace();
            int curentTempFrequency = recordDetailDataDao.getStepFrequency();
            int curentTempTrashFrequency = recordDetailDataDao.getTrashFrequency();
            float curentTempSpeed = recordDetailDataDao.getSpeed();
            // Record elevation is divided by 10 with integer division, so 1234 becomes 123.
            int curentTempAltitude = recordDetailDataDao.getElevation() / 10;
            int curentTempSwimEfficiency = recordDetailDataDao.getSwimEfficiency();

            // The chart x value is what CalendarUtil.getSecond returns for the record time; the
            // first and last records fix the chart range even when their metric values are zero.
            int curentTempHourMinute = CalendarUtil.getSecond(curtentTempTime, "yyyyMMddHHmmss");
            if (i == 0) {
                startTime = curentTempHourMinute;
            }
            if (i == gpsDataList.size() - 1) {
                endTime = curentTempHourMinute;
            }

            //心率
            if (curentTempHR > 0) {
                minHR = Math.min(minHR, curentTempHR);
                maxHRArgs = Math.max(maxHRArgs, curentTempHR);

                hrWithoutZero++;
                entry_hr.add(new Entry(curentTempHourMinute, curentTempHR));
            }
            //配速
            if (curentTempPace > 0) {
                // Pace is converted before min, max and the chart entry are taken, so all three
                // are in the unit the user sees.
                if (!SPDao.getInstance().isKmType() && !SportUtil.isSwimSport(sportData.getSportsType())) {
                    //非池泳，并且是英里 英尺
                    curentTempPace = (int) Utils.kmPace2ylPace(curentTempPace);
                } else if (SportUtil.isSwimSport(sportData.getSportsType())) {
                    //池泳，s /米 除以10，变成s/25m
                    curentTempPace /= 10;
                    if (!SPDao.getInstance().isKmType()) {
                        //池泳，变成英里的
                        curentTempPace = Utils.paceMeter2Yard(curentTempPace);
                    }
                }

                // Min and max are tracked on the converted pace, so a non-swim sample in miles is
                // already truncated to whole units here.
                minPace = Math.min(minPace, curentTempPace);
                maxPace = Math.max(maxPace, curentTempPace);
                paceWithoutZero++;
                entry_pace.add(new Entry(curentTempHourMinute, curentTempPace));
            }
            //步频
            if (curentTempFrequency > 0) {
                minFrequency = Math.min(minFrequency, curentTempFrequency);
                maxFrequency = Math.max(maxFrequency, curentTempFrequency);
                frequencyWithoutZero++;
                totalFrequency += curentTempFrequency;
                entry_spm.add(new Entry(curentTempHourMinute, curentTempFrequency));
            }
            //划水频率
            if (curentTempTrashFrequency > 0) {

                minTrashFrequency = Math.min(minTrashFrequency, curentTempTrashFrequency);
                maxTrashFrequency = Math.max(maxTrashFrequency, curentTempTrashFrequency);
                trashFrequencyWithoutZero++;
                totalTrashFrequency += curentTempTrashFrequency;
                entry_swolf.add(new Entry(curentTempHourMinute, curentTempTrashFrequency));
            }
            //速度
            if (curentTempSpeed > 0) {
                // Extremes and the total use the raw speed, while the chart entry is converted by
                // getKmSpeed and, for miles, by kmSpeed2ylSpeed; the raw totals are only converted
                // later, after the averages are chosen.
                minSpeed = Math.min(minSpeed, curentTempSpeed);
                maxSpeed = Math.max(maxSpeed, curentTempSpeed);
                speedWithoutZero++;
                totalSpeed += curentTempSpeed;
                float chartSpeed = SportUtil.getKmSpeed(curentTempSpeed);
                if (!SPDao.getInstance().isKmType()) {
                    chartSpeed = (float) Utils.kmSpeed2ylSpeed(chartSpeed);
                }
                entry_speed.add(new Entry(curentTempHourMinute, chartSpeed));
            }
            //海拔
            if (curentTempAltitude != 0) {
                minAltitude = Math.min(minAltitude, curentTempAltitude);
                maxAltitude = Math.max(maxAltitude, curentTempAltitude);
                altitudeWithoutZero++;
                entry_altitude.add(new Entry(curentTempHourMinute, curentTempAltitude));
            }
            //泳姿
            if (curentTempSwimEfficiency != 0) {
                minSwimEfficiency = Math.min(minSwimEfficiency, curentTempSwimEfficiency);
                maxSwimEfficiency = Math.max(maxSwimEfficiency, curentTempSwimEfficiency);
                totalSwimEfficiency += curentTempSwimEfficiency;
                swimEfficiencyWithoutZero++;
                entry_SwimEfficiency.add(new Entry(curentTempHourMinute, curentTempSwimEfficiency));
            }
        }

        if (hrWithoutZero > 0) {
            // The summary maximum wins; the sample maximum is used only when the summary has none,
            // e.g. summary 0 with samples 120 and 150 gives 150, which also becomes the chart
            // ceiling.
            maxHr = maxHr > 0 ? maxHr : maxHRArgs;
            mView.showChartView(DATA_TYPE_HEART_RATE, entry_hr, startTime, endTime, maxHr);
            mView.showMaxAndAagValue(DATA_TYPE_HEART_RATE, String.valueOf(maxHr), String.valueOf(avgHr));
        } else {
            mView.hideItemView(DATA_TYPE_HEART_RATE);
        }

        if (paceWithoutZero > 0) {
            // Truncated so the label shows whole units, e.g. 312.7 becomes 312.
            minPace = (int) minPace;
            // The summary average pace goes through the same unit branches as each sample so the
            // label matches the chart.
            float avgPace = sportData.getPace();
            if (!SPDao.getInstance().isKmType() && !SportUtil.isSwimSport(sportData.getSportsType())) {
                avgPace = (int) Utils.kmPace2ylPace(sportData.getPace());
            } else if (SportUtil.isSwimSport(sportData.getSportsType())) {
                //池泳，s /米 除以10，变成s/25m
                avgPace /= 10;
                if (!SPDao.getInstance().isKmType()) {
                    //池泳，变成英里的
                    avgPace = Utils.paceMeter2Yard(avgPace);
                }
            }
            String minStr = SportUtil.getMinutePace((int) minPace);
            String avgStr = SportUtil.getMinutePace((int) avgPace);

            // The chart ceiling is the largest pace value, while the label pair shows the smallest
            // pace and the average.
            mView.showChartView(DATA_TYPE_PACE, entry_pace, startTime, endTime, (int) maxPace);
            mView.showMaxAndAagValue(DATA_TYPE_PACE, minStr, avgStr);
        } else {
            mView.hideItemView(DATA_TYPE_PACE);
        }

        if (frequencyWithoutZero > 0) {
            //优先使用汇总数据，为0时使用记录计算值
            int avg = sportData.getFrequency();
            // The fallback average uses integer division over non-zero samples, e.g. 350 over 2
            // samples gives 175.
            if (avg == 0) {
                avg = totalFrequency / frequencyWithoutZero;
            }
            mView.showChartView(DATA_TYPE_FREQUENCY, entry_spm, startTime, endTime, maxFrequency);
            mView.showMaxAndAagValue(DATA_TYPE_FREQUENCY, String.valueOf(maxFrequency), String.valueOf(avg));
        } else {
            mView.hideItemView(DATA_TYPE_FREQUENCY);
        }
        // Trash-frequency samples follow the same summary-first rule, with the fallback mean taken
        // over non-zero trash-frequency samples only.
        if (trashFrequencyWithoutZero > 0) {
            //优先使用汇总数据，为0时使用记录计算值
            int avg = sportData.getFrequency();
            if (avg == 0) {
                avg = totalTrashFrequency / trashFrequencyWithoutZero;
            }
            mView.showChartView(DATA_TYPE_SWIM_FREQUENCY, entry_swolf, startTime, endTime, maxTrashFrequency);
            mView.showMaxAndAagValue(DATA_TYPE_SWIM_FREQUENCY, String.valueOf(maxTrashFrequency), String.valueOf(avg));
        } else {
            mView.hideItemView(DATA_TYPE_SWIM_FREQUENCY);
        }

        //优先使用汇总数据，为0时使用记录计算值
        if (speedWithoutZero > 0) {
            minSpeed = sportData.getMinSpeed();
            float recordMaxSpeed = maxSpeed;
            maxSpeed = sportData.getMaxSpeed();
            // A zero summary maximum falls back to the largest raw sample; both are raw units
            // until getKmSpeed below.
            if (maxSpeed == 0) {
                maxSpeed = recordMaxSpeed;
            }
            float avgSpeed = sportData.getVerSpeed();
            if (avgSpeed == 0) {
                // Fallback mean of non-zero raw samples, e.g. 10 and 20 with a zero between them
                // give 30 / 2 = 15 before conversion.
                avgSpeed = totalSpeed / speedWithoutZero;
            }
            maxSpeed = SportUtil.getKmSpeed(maxSpeed);
            avgSpeed = SportUtil.getKmSpeed(avgSpeed);

            if (!SPDao.getInstance().isKmType()) {
                //英里
                avgSpeed = (float) Utils.kmSpeed2ylSpeed(avgSpeed);
                maxSpeed = (float) Utils.kmSpeed2ylSpeed(maxSpeed);
            }

            // The chart ceiling is truncated to int, so 12.8 becomes 12.
            mView.showChartView(DATA_TYPE_SPEED, entry_speed, startTime, endTime, (int) maxSpeed);
            mView.showMaxAndAagValue(DATA_TYPE_SPEED, String.valueOf(maxSpeed), String.valueOf(avgSpeed));
        } else {
            mView.hideItemView(DATA_TYPE_SPEED);
        }

        if (altitudeWithoutZero > 0) {
            // Summary altitudes are scaled by 10 like the record elevations; a zero summary value
            // keeps the extreme found in the samples.
            int highestAltitude = sportData.getHighestAltitude() / 10;
            int lowestAltitude = sportData.getLowestAltitude() / 10;
            if (highestAltitude != 0) {
                maxAltitude = highestAltitude;
            }
            if (lowestAltitude != 0) {
                minAltitude = lowestAltitude;
            }

            mView.showChartView(DATA_TYPE_ALTITUDE, entry_altitude, startTime, endTime, (int) maxAltitude);
            // For altitude the second label is the minimum, not an average.
            mView.showMaxAndAagValue(DATA_TYPE_ALTITUDE, String.valueOf(maxAltitude), String.valueOf(minAltitude));
        } else {
            //记录中没有海拔时使用GPS数据
            updateAltitudeData(sportData);
        }

        if (swimEfficiencyWithoutZero > 0) {
            // Despite its name, this variable ends up holding the summary average swolf, or the
            // mean of non-zero samples when that is zero, and is shown as the second value.
            minSwimEfficiency = sportData.getSwimAverageSwolf();
            if (minSwimEfficiency == 0) {
                minSwimEfficiency = totalSwimEfficiency / swimEfficiencyWithoutZero;
            }
            mView.showChartView(DATA_TYPE_SWIM_SWOLF, entry_SwimEfficiency, startTime, endTime, (int) maxSwimEfficiency);
            mView.showMaxAndAagValue(DATA_TYPE_SWIM_SWOLF, String.valueOf(maxSwimEfficiency), String.valueOf(minSwimEfficiency));
        } else {
            mView.hideItemView(DATA_TYPE_SWIM_SWOLF);
        }

        int recoveryTime = sportData.getRecoveryTime();
        int maxMet = sportData.getMaxMet();
        int sportsLoad = sportData.getSportsLoad();
        int fitnessAge = sportData.getFitnessAge();
        String endDate = sportData.getEndDate();

        // Gender and age are only needed to rate the max MET value against VO2 max levels.
        boolean gender = SPDao.getInstance().getPersonageGender();
        int age = SPDao.getInstance().getPersonageAge();

        //恢复时间
        if (recoveryTime > 0) {
            int recoverPercent = SportUtil.getRecoverTimePercent(endDate, recoveryTime);
            // Integer division truncates, so 150 minutes shows as 2 hours.
            int hour = recoveryTime / 60;//分钟转为小时
            mView.showRecoverTime(recoverPercent, hour);
        } else {
            mView.hideItemView(DATA_TYPE_RECOVER_TIME);
        }

        if (maxMet > 0) {
            int maxMetLevel = VO2MaxCalculator.getVO2MaxLevel(age, gender, maxMet);
            mView.showMaxMet(maxMetLevel, maxMet);
        } else {
            mView.hideItemView(DATA_TYPE_MAX_MET);
        }

        if (sportsLoad > 0) {
            int index = SportUtil.getSportsLoadIndex(sportsLoad);
            mView.showSportsLoad(index, sportsLoad);
        } else {
            mView.hideItemView(DATA_TYPE_SPORTS_LOAD);
        }

        if (fitnessAge > 0) {
            int index = SportUtil.getFitnessAgeIndex(fitnessAge);
            mView.showFitnessAge(index, fitnessAge);
        } else {
            mView.hideItemView(DATA_TYPE_FITNESS_AGE);
        }

    }

    private void updateAltitudeData(SportDataDao sportData) {
        ArrayList<Entry> entry_altitude = new ArrayList<>();
        // GPS points are looked up by the session start date and their altitude is used as stored,
        // without the division by 10 applied to record elevation.
        List<GPSDataDao> gpsDataList = mModel.getSportHistoryGpsData(sportData.getStartDate());
        int startTime = 0;
        int endTime = 24 * 60;
        int altitudeWithoutZero = 0;
        int minAltitude = Integer.MAX_VALUE;
        int maxAltitude = Integer.MIN_VALUE;

        for (int i = 0; i < gpsDataList.size(); i++) {
            GPSDataDao gpsDataDao = gpsDataList.get(i);
            if (gpsDataDao.getAltitude() != 0) {
                altitudeWithoutZero++;
                int altitude = gpsDataDao.getAltitude();
                int currentTempHourMinute = CalendarUtil.getSecond(gpsDataDao.getStartTime(), "yyyyMMddHHmmss");
                // startTime is set from the first GPS point with nonzero altitude.
                if (altitudeWithoutZero == 1) {
                    //运动的开始时间，作为第一个点,而不是从凌晨0点开始做坐标轴
                    startTime = currentTempHourMinute;
                }
                // Times are made relative to the first point with non-zero altitude, so first at
                // 1000 and a later one at 1300 gives x values 0 and 300, and the chart runs from 0
                // to the last offset.
                currentTempHourMinute -= startTime;

                // endTime follows the last GPS point with nonzero altitude.
                endTime = currentTempHourMinute;
                entry_altitude.add(new Entry(currentTempHourMinute, altitude));
                minAltitude = Math.min(minAltitude, altitude);
                maxAltitude = Math.max(maxAltitude, altitude);
            }
        }

        if (altitudeWithoutZero > 0) {
            mView.showChartView(DATA_TYPE_ALTITUDE, entry_altitude, 0, endTime, maxAltitude);
            mView.showMaxAndAagValue(DATA_TYPE_ALTITUDE, String.valueOf(maxAltitude), String.valueOf(minAltitude));
        } else {
            // Neither the records nor the GPS points have any non-zero altitude, so the card is
            // hidden.
            mView.hideItemView(DATA_TYPE_ALTITUDE);
        }
    }

    /**
     * 计算心率区间并得到百分比
     */
    private List<Integer> calculationStatusPercentRate24(List<RecordDetailDataDao> hrArgsList) {
        UteLog.e(TAG, "心率 list =" + new Gson().toJson(hrArgsList));
        List<Integer> result = new ArrayList<>();
        List<Double> counts = new ArrayList<>();
        List<Integer> hRCounts = new ArrayList<>();

        // A null or empty list leaves both lists empty, so the method returns an empty list.
        if (hrArgsList != null && hrArgsList.size() > 0) {
            //最大心率=220-年龄
            int rateMax = 220 - SPDao.getInstance().getPersonageAge();

            int countSmall = 0;
            int countMiddle = 0;
            int countBig = 0;
            int countA = 0;
            int countS = 0;

            for (int i = 0; i < hrArgsList.size(); i++) {
                float hR = hrArgsList.get(i).getHeartRate();
                // Rates at or below half the maximum, zeros included, fall in no bucket, so the
                // percentages cover only the counted samples; each upper edge is inclusive.
                if (hR <= 0.5f * rateMax) {
                    //0.5 以下的不统计
                } else if (hR <= rateMax * 0.6f) {
                    //0.5-0.6
                    countSmall++;
                } else if (rateMax * 0.6f < hR && hR <= rateMax * 0.7f) {
                    //0.6-0.7
                    countMiddle++;
                } else if (rateMax * 0.7f < hR && hR <= rateMax * 0.79f) {
                    //0.7-0.79
                    countBig++;
                } else if (rateMax * 0.79f < hR && hR <= rateMax * 0.89f) {
                    //0.79-0.89
                    countA++;
                } else if (rateMax * 0.89f < hR) {
                    //0.89-1
                    countS++;
                }
            }
            // Bucket order is fixed from the lowest zone to the highest, and the view receives the
            // percentages in this order.
            hRCounts.add(countSmall);
            hRCounts.add(countMiddle);
            hRCounts.add(countBig);
            hRCounts.add(countA);
            hRCounts.add(countS);
            // The percentages from Utils.getPercentList are later cast to int, which truncates any
            // fractional part.
            counts = Utils.getPercentList(hRCounts, 0);
            UteLog.e(TAG, "最大余额法 得到结果 = " + counts);


        }


        // If fewer percentages come back than there are buckets, five zeros are returned so the
        // pie always gets one value per zone.
        if (counts.size() < hRCounts.size()) {
            for (int j = 0; j < hRCounts.size(); j++) {
                result.add(0);
            }
        } else {
            for (double v : counts) {
                result.add((int) v);
            }

        }
        return result;
    }

    /**
     * @param diff       减去的差值
     * @param resultArgs 减去后的结果
     */
    private void calculatePercent(int diff, int[] resultArgs) {
        int result = 100;
        if (result == diff) {
            return;
        }
        int max = resultArgs[0];
        for (int i : resultArgs) {
            if (i > max) {
                max = i;
            }
        }
        diff = diff - result;
        for (int j = 0; j < resultArgs.length; j++) {
            int i = resultArgs[j];
            if (max == i) {
                //修改成差值减去
                resultArgs[j] = i - diff;
                break;
            }
        }
    }


}
