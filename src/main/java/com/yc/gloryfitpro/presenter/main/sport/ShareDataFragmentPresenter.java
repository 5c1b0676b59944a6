/*
 * Loads one stored workout and pushes it to a share screen's view as a header, a per-sport list of
 * detail items, line charts with paired summary values, a heart-rate zone pie chart and the GPS
 * track result. getSportHistoryData is the entry point: it reads the summary row, the GPS points
 * and the per-sample detail records from the SportModelImpl, then calls the private builders in a
 * fixed order and ends with onQueryGpsDataResult. The km setting in SPDao decides the units for
 * distance, pace, speed, altitude and stride, both in the item list and in the charts.
 * screenShotImage stands apart from this flow: it stacks an optional bitmap and three views into
 * one ARGB_8888 bitmap.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.ShareDataFragmentView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.sport.VO2MaxCalculator;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Presenter that ties SportModelImpl queries to a ShareDataFragmentView. It declares no fields of
 * its own, so each call to getSportHistoryData reads the model again and rebuilds every piece of
 * view data from scratch.
 */
public class ShareDataFragmentPresenter extends BasePresenter<SportModelImpl, ShareDataFragmentView> {
    private static final String TAG = "ShareDataFragmentPresenter--";

    /**
     * mModel and mView, used throughout this class, are not declared here and come from
     * BasePresenter through this constructor call.
     */
    public ShareDataFragmentPresenter(SportModelImpl model, ShareDataFragmentView view) {
        super(model, view);
    }

    /**
     * Nothing is started here. All loading happens when getSportHistoryData is called directly,
     * and that method calls the model and the view without any subscription.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Clears the disposable container inherited from BasePresenter. No method shown in this
        // class adds anything to it, so this only ends work that other code may have registered
        // there.
        mCompositeDisposable.clear();
    }

    /**
     * index and startDayTime select the summary row. startDayTime also selects the GPS points,
     * while the detail records are looked up by the row's own start date. The view receives the
     * header and item list first, then the charts and zone pie when detail records exist, and the
     * GPS result last. The GPS result is sent even when there are no detail records.
     */
    public void getSportHistoryData(int index, String startDayTime) {
        SportDataDao sportDataDao = mModel.getSportHistoryData(index, startDayTime);
        List<GPSDataDao> gpsDataDaoList = mModel.getSportHistoryGpsData(startDayTime);
        // Runs before the detail check, so the date, headline value and item list reach the view
        // even for a workout with no detail records.
        updateViewData(sportDataDao);
        List<RecordDetailDataDao> list = mModel.getSportHistoryRecordDetailData(sportDataDao.getStartDate());
        // With a null or empty detail list, updateItemData and the pie calculation are skipped
        // entirely. No showChartView, hideItemView or showHeartRatePieChart call is made for this
        // load, and only the header, the item list and the GPS result are sent.
        if (list != null && list.size() > 0) {
            // Serialises the whole detail list with Gson for the log on every load, so the work
            // grows with the number of recorded samples.
            UteLog.i(TAG, "gpsDataList=" + new Gson().toJson(list));
            updateItemData(sportDataDao, list);
            // The list holds five whole-number percentages ordered from the lowest zone to the
            // highest, five zeros when the percentage step comes back short, or nothing when the
            // input is empty.
            List<Integer> hrStatusList = calculationStatusPercentRate24(list);
            mView.showHeartRatePieChart(hrStatusList);
        }
        // The flag, the summary row and the raw point list go to the view in one call, so the view
        // decides whether to draw a track and with which points.
        boolean hasGpsData = SportUtil.getInstance().isHasGpsdData(gpsDataDaoList);
        mView.onQueryGpsDataResult(hasGpsData, sportDataDao, gpsDataDaoList);
    }

    /**
     * Builds the header from the summary row: a formatted start date-time, one headline value with
     * its unit text, and the item list produced by getItemData.
     */
    private void updateViewData(SportDataDao sportDataDao) {
        String time;
        // When the default locale's string form contains "my", the short date-time format from
        // CalendarUtil is used. Any other locale gets displayDateTimeSecond.
        if (Locale.getDefault().toString().contains("my")) {
            time = CalendarUtil.displayDateTimeSecondShort(sportDataDao.getStartDate());
        } else {
            time = CalendarUtil.displayDateTimeSecond(sportDataDao.getStartDate());
        }
        int sportType = sportDataDao.getSportsType();
        float distance = sportDataDao.getDistance();
        float cal = sportDataDao.getCalories();
        int time_count = sportDataDao.getDuration();
        String timeStr = Utils.secToDetailHMS(time_count);
        int count = sportDataDao.getCount();
        mView.showDataTime(time);

        // Non-distance sports keep the formatted duration as the headline with an empty unit. Only
        // sports that pass SportUtil.isDistanceSport replace it with a distance and a unit string.
        String unitName = "";
        String data = "" + timeStr;
        if (SportUtil.isDistanceSport(sportType)) {
            //运动距离
            if (SPDao.getInstance().isKmType()) {
                unitName = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
                float kmDistance = distance / 1000f;
                data = "" + Utils.roundingToFloat(2, kmDistance);
            } else {
                // For the other unit setting, the same divided-by-1000 figure goes through
                // Utils.km2yl and is labelled with the mile unit string. The rounding step is the
                // same as in the kilometre branch.
                unitName = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
                float kmDistance = distance / 1000f;
                float ylDistance = Utils.km2yl(kmDistance);
                data = "" + Utils.roundingToFloat(2, ylDistance);
            }
        }
        mView.showDataValue(data, unitName);
        // getItemData queries the detail records itself. The item list therefore does not depend
        // on whether the caller later finds detail records for the chart pass.
        List<SportHistoryDetailItemData> itemDataList = getItemData(sportDataDao);
        mView.showDataList(itemDataList);
    }

    /**
     * Builds the detail items shown for the sport type.
     */
    private List<SportHistoryDetailItemData> getItemData(SportDataDao mSportDataDao) {
        // Reads every metric from the summary row first and converts units. A single if/else-if
        // chain on the sport type then decides which items go into the list. Only the first
        // matching branch runs, and the final else yields only calories and heart rate.
        int sportType = mSportDataDao.getSportsType();//运动类型
        // This detail list is used here only as a fallback source for the average heart rate and
        // the frequency when the summary row stores zero for them.
        List<RecordDetailDataDao> list = mModel.getSportHistoryRecordDetailData(mSportDataDao.getStartDate());
        String startDate = CalendarUtil.displayDateTimeSecond(mSportDataDao.getStartDate());
        float distance = mSportDataDao.getDistance();
        // disValue and unitName feed only the distance item in the pool-swim branch. They are
        // computed for every sport anyway, with the kilometre unit as the default label.
        String unitName = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
        float disValue;
        if (SPDao.getInstance().isKmType()) {
            float kmDistance = distance / 1000f;
            disValue = Utils.roundingToFloat(2, kmDistance);
        } else {
            unitName = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
            float kmDistance = distance / 1000f;
            float ylDistance = Utils.km2yl(kmDistance);
            disValue = Utils.roundingToFloat(2, ylDistance);
        }
        String timeStr = Utils.secToDetailHMS(mSportDataDao.getDuration());
        int step = mSportDataDao.getStep();
        float cal = mSportDataDao.getCalories();
        int avgHr = mSportDataDao.getHeart();
        // A stored average heart rate of zero is treated as missing and replaced by
        // SportUtil.getAvgHeartRate over the detail records. Any non-zero stored value is shown as
        // it is.
        if (avgHr == 0) {
            avgHr = SportUtil.getInstance().getAvgHeartRate(list);
        }
        int maxHr = mSportDataDao.getMaxHeart();
        int minHr = mSportDataDao.getMinHeart();
        int count = mSportDataDao.getCount();//次数

        int jumpTripped = mSportDataDao.getTripped();//绊绳
        int jumpLongestStreak = mSportDataDao.getLongestStreak();//连续跳

        int frequency = mSportDataDao.getFrequency();
        // frequency gets the same zero fallback from the detail records. Depending on the branch
        // below, it is shown as step frequency, swim stroke rate or rowing frequency.
        if (frequency == 0) {
            frequency = SportUtil.getInstance().getAvgStepFrequency(list);
        }
        int tripTimes = mSportDataDao.getTripTimes();
        int swimEfficiency = mSportDataDao.getSwimAverageSwolf();//泳姿效率
        String swimType = SportUtil.getSwimType(mSportDataDao.getSwimType());//泳姿类型
        // Heights and altitude are divided by 10 with integer division, so a stored 1237 becomes
        // 123. The remainder is dropped before any feet conversion below.
        int totalRiseHeight = mSportDataDao.getTotalRiseHeight() / 10;
        int totalDropHeight = mSportDataDao.getTotalDropHeight() / 10;
        int highestAltitude = mSportDataDao.getHighestAltitude() / 10;
        // Pull and free times are divided by 1000 and rounded through Utils.roundingToFloat with
        // 2. The rowing branch labels them with the seconds unit, so a stored 1234 becomes about
        // 1.23.
        float pullTime = Utils.roundingToFloat(2, mSportDataDao.getPullTime() / 1000f);
        float freeTime = Utils.roundingToFloat(2, mSportDataDao.getFreeTime() / 1000f);
        int floorsUp = mSportDataDao.getFloorsUp();
        int floorsDown = mSportDataDao.getFloorsDown();
        int stride = mSportDataDao.getStride();
        float pace = mSportDataDao.getPace();
        float avgSpeed = mSportDataDao.getVerSpeed();
        float highSpeed = mSportDataDao.getMaxSpeed();

        int forehandCounts = mSportDataDao.getForehandCounts();
        int backhandCounts = mSportDataDao.getBackhandCounts();
        int overhandCounter = mSportDataDao.getOverhandCounter();
        int underhandCounter = mSportDataDao.getUnderhandCounter();
        int ContSwingCnt = mSportDataDao.getContSwingCnt();
        int slope = mSportDataDao.getSlope();

        int runningPower = mSportDataDao.getRunningPower();
        int groundContactTime = mSportDataDao.getGroundContactTime();
        int vosc = mSportDataDao.getVosc();

        // avgSpeed is converted with getKmSpeed before the unit block, so kmSpeed2ylSpeed below
        // receives the kilometre-based figure. highSpeed is left raw here because only the
        // badminton branch shows it, and that branch recomputes it.
        avgSpeed = SportUtil.getKmSpeed(avgSpeed);

        // Swim pace is divided by 10, so 1205 becomes 120.5. For the non-km setting it then goes
        // through paceMeter2Yard. The unit block below skips swim sports, so swim pace is
        // converted only in this step.
        if (SportUtil.isSwimSport(sportType)) {
            //游泳的配速 单位
            pace = pace / 10f;

            if (!SPDao.getInstance().isKmType()) {
                pace = Utils.paceMeter2Yard(pace);
            }
        }

        // getMinutePace receives the pace truncated to int, so 120.5 is passed as 120. For
        // non-swim sports under the mile setting, paceStr is recomputed after the conversion
        // below.
        String paceStr = SportUtil.getMinutePace((int) pace);

        String speedUnitName = StringUtil.getInstance().getStringResources(R.string.speed_unit);
        // Defaults to a per-kilometre label. Swim branches pass an empty unit for pace, so this
        // default only appears in the non-swim branches that show pace.
        String paceUnitName = "/" + StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);

        String altitudeUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_meter);
        String totalRiseHeightUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_meter);
        String totalDropHeightUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_meter);

        String strideUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_cm);

        String runningPowerUnit = StringUtil.getInstance().getStringResources(R.string.unit_watt);
        String voscUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_cm);
        String groundContactTimeUnit = StringUtil.getInstance().getStringResources(R.string.unit_milliseconds);
        String lapsUnit = StringUtil.getInstance().getStringResources(R.string.unit_laps);

        // Speed, pace, altitude, rise and drop heights and stride are converted together, and each
        // matching unit string is swapped in the same step, so every value and its label change as
        // a pair. Swim sports skip this block and keep metric speed, heights and stride.
        if (!SPDao.getInstance().isKmType() && !SportUtil.isSwimSport(sportType)) {
            avgSpeed = Utils.kmSpeed2ylSpeed(avgSpeed);//mile
            speedUnitName = StringUtil.getInstance().getStringResources(R.string.speed_unit_mile);

            pace = Utils.kmPace2ylPace(pace);
            paceStr = SportUtil.getMinutePace((int) pace);
            paceUnitName = "/" + StringUtil.getInstance().getStringResources(R.string.length_unit_mile);

            // The feet conversions are cast back to int, so fractional feet are truncated.
            // cmToInch on stride returns an int directly.
            highestAltitude = (int) Utils.meter2Feet(highestAltitude);
            altitudeUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_feet);

            totalRiseHeight = (int) Utils.meter2Feet(totalRiseHeight);
            totalRiseHeightUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_feet);

            totalDropHeight = (int) Utils.meter2Feet(totalDropHeight);
            totalDropHeightUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_feet);

            stride = UnitUtils.cmToInch(stride);
            strideUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_inches);
        }

        // Badminton recomputes both speeds from the raw stored values with getMSpeed. This
        // discards the getKmSpeed and mile conversions above, and both speeds are labelled with
        // the metre-per-second unit string.
        if (SportUtil.isBadmintonSpecialty(sportType)) {
            avgSpeed = SportUtil.getMSpeed(mSportDataDao.getVerSpeed());
            highSpeed = SportUtil.getMSpeed(mSportDataDao.getMaxSpeed());
            speedUnitName = StringUtil.getInstance().getStringResources(R.string.unit_metre_seconde);
        }

        // The stairs speed unit replaces any unit set above. The only item that uses it is the
        // average speed item in the stairs branch, which appears when IS_CYWEE_ALGO_P10 holds.
        if (SportUtil.isStairsSport(sportType)) {
            speedUnitName = StringUtil.getInstance().getStringResources(R.string.unit_stair_speed);
        }

        List<SportHistoryDetailItemData> list0 = new ArrayList<>();
        // This branch matches a fixed set of type codes plus the running-laps GPS types. The chain
        // stops at the first match, so any type listed here never reaches the later predicate
        // branches, even if one of those would also accept it.
        if (sportType == 1 || sportType == 35 || sportType == 21 || sportType == 27
                || sportType == 26 || sportType == 9 || sportType == 104
                || SportUtil.isRunningLapsGpsSport(sportType)) {

            // Items are added in display order: duration, calories and pace, then stride and step
            // frequency on the JX platform, then steps and heart rate. The list order therefore
            // depends on the platform.
            list0.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, timeStr, ""));
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(7, StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace, paceStr, paceUnitName));

            if (DevicePlatform.getInstance().isJXPlatform()) {
                list0.add(new SportHistoryDetailItemData(10, StringUtil.getInstance().getStringResources(R.string.step_frequency), R.drawable.icon_sport_detail_step_frequency, frequency + "", StringUtil.getInstance().getStringResources(R.string.step_frequency_unit)));
                list0.add(new SportHistoryDetailItemData(11, StringUtil.getInstance().getStringResources(R.string.step_stride), R.drawable.icon_sport_detail_stride, stride + "", strideUnit));
            }
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps, step + "", StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));

            // Within this branch, the altitude, rise and decline items appear only for types 1 and
            // 35 and the running-laps GPS types, and only when SportUtil.isSupBarometer holds. The
            // other listed codes never show them.
            if (SportUtil.isSupBarometer() && (sportType == 1 || sportType == 35 ||
                    SportUtil.isRunningLapsGpsSport(sportType))) {
                list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.highest_altitude), R.drawable.icon_sport_detail_altitude, highestAltitude + "", altitudeUnit));
                list0.add(new SportHistoryDetailItemData(13, StringUtil.getInstance().getStringResources(R.string.total_rise), R.drawable.icon_sport_detail_climb, totalRiseHeight + "", totalRiseHeightUnit));
                list0.add(new SportHistoryDetailItemData(14, StringUtil.getInstance().getStringResources(R.string.total_decline), R.drawable.icon_sport_detail_decline, totalDropHeight + "", totalDropHeightUnit));
            }

            // With IS_CYWEE_ALGO_P10, types 1 and 35 gain slope, running power, vertical
            // oscillation and ground contact time. Running-laps GPS types gain a lap count in
            // place of slope, types 21 and 26 gain only running power, and the remaining listed
            // codes gain nothing.
            if (SportUtil.IS_CYWEE_ALGO_P10()) {
                if (sportType == 1 || sportType == 35) {
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_slope), R.drawable.icon_sport_detail_slope, slope + "", "%"));
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_running_power), R.drawable.icon_sport_detail_running_power, runningPower + "", runningPowerUnit));
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_vosc), R.drawable.icon_sport_detail_vosc, vosc + "", voscUnit));
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_ground_contact_time), R.drawable.icon_sport_detail_running_ground_contact_time, groundContactTime + "", groundContactTimeUnit));

                } else if (SportUtil.isRunningLapsGpsSport(sportType)) {
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.number_of_laps), R.drawable.icon_sport_detail_laps, tripTimes + "", lapsUnit));
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_running_power), R.drawable.icon_sport_detail_running_power, runningPower + "", runningPowerUnit));
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_vosc), R.drawable.icon_sport_detail_vosc, vosc + "", voscUnit));
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_ground_contact_time), R.drawable.icon_sport_detail_running_ground_contact_time, groundContactTime + "", groundContactTimeUnit));

                } else if (sportType == 21 || sportType == 26) {
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_running_power), R.drawable.icon_sport_detail_running_power, runningPower + "", runningPowerUnit));
                }
            }

        } else if (SportUtil.isRidingSport(sportType) || SportUtil.isCrossCountrySkiingGpsSport(sportType)) {
            // Riding and cross-country skiing show average speed in place of pace. Their altitude
            // items depend only on the barometer check, with no restriction on the type code.
            list0.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, timeStr, ""));
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.average_speed), R.drawable.icon_sport_detail_avg_speed, avgSpeed + "", speedUnitName));

            if (SportUtil.isSupBarometer()) {
                list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.highest_altitude), R.drawable.icon_sport_detail_altitude, highestAltitude + "", altitudeUnit));
                list0.add(new SportHistoryDetailItemData(13, StringUtil.getInstance().getStringResources(R.string.total_rise), R.drawable.icon_sport_detail_climb, totalRiseHeight + "", totalRiseHeightUnit));
                list0.add(new SportHistoryDetailItemData(14, StringUtil.getInstance().getStringResources(R.string.total_decline), R.drawable.icon_sport_detail_decline, totalDropHeight + "", totalDropHeightUnit));
            }

        } else if (SportUtil.isSnowBoardingGpsSport(sportType) || SportUtil.isSkiingGpsSport(sportType)) {
            // Snowboarding and skiing match the riding layout and add a trip count from
            // getTripTimes, placed before the barometer-gated altitude items.
            list0.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, timeStr, ""));
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.average_speed), R.drawable.icon_sport_detail_avg_speed, avgSpeed + "", speedUnitName));
            list0.add(new SportHistoryDetailItemData(15, StringUtil.getInstance().getStringResources(R.string.trip_times), R.drawable.icon_sport_detail_swim_trip_times, tripTimes + "", StringUtil.getInstance().getStringResources(R.string.trip_times_unit)));

            if (SportUtil.isSupBarometer()) {
                list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.highest_altitude), R.drawable.icon_sport_detail_altitude, highestAltitude + "", altitudeUnit));
                list0.add(new SportHistoryDetailItemData(13, StringUtil.getInstance().getStringResources(R.string.total_rise), R.drawable.icon_sport_detail_climb, totalRiseHeight + "", totalRiseHeightUnit));
                list0.add(new SportHistoryDetailItemData(14, StringUtil.getInstance().getStringResources(R.string.total_decline), R.drawable.icon_sport_detail_decline, totalDropHeight + "", totalDropHeightUnit));
            }

        } else if (SportUtil.isClimbingSport(sportType) || SportUtil.isTrailRunningSport(sportType)) {
            // Climbing and trail running show pace and steps. Step frequency and stride appear on
            // the JX platform, and the altitude items appear when the barometer check holds.
            list0.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, timeStr, ""));
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(7, StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace, paceStr, paceUnitName));
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps, step + "", StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));

            if (DevicePlatform.getInstance().isJXPlatform()) {
                list0.add(new SportHistoryDetailItemData(10, StringUtil.getInstance().getStringResources(R.string.step_frequency), R.drawable.icon_sport_detail_step_frequency, frequency + "", StringUtil.getInstance().getStringResources(R.string.step_frequency_unit)));
                list0.add(new SportHistoryDetailItemData(11, StringUtil.getInstance().getStringResources(R.string.step_stride), R.drawable.icon_sport_detail_stride, stride + "", strideUnit));
            }

            if (SportUtil.isSupBarometer()) {
                list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.highest_altitude), R.drawable.icon_sport_detail_altitude, highestAltitude + "", altitudeUnit));
                list0.add(new SportHistoryDetailItemData(13, StringUtil.getInstance().getStringResources(R.string.total_rise), R.drawable.icon_sport_detail_climb, totalRiseHeight + "", totalRiseHeightUnit));
                list0.add(new SportHistoryDetailItemData(14, StringUtil.getInstance().getStringResources(R.string.total_decline), R.drawable.icon_sport_detail_decline, totalDropHeight + "", totalDropHeightUnit));
            }

            // Under IS_CYWEE_ALGO_P10, both sports in this branch show slope. Only trail running
            // adds running power, vertical oscillation and ground contact time.
            if (SportUtil.IS_CYWEE_ALGO_P10()) {
                list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_slope), R.drawable.icon_sport_detail_slope, slope + "", "%"));

                if (SportUtil.isTrailRunningSport(sportType)) {
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_running_power), R.drawable.icon_sport_detail_running_power, runningPower + "", runningPowerUnit));
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_vosc), R.drawable.icon_sport_detail_vosc, vosc + "", voscUnit));
                    list0.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_ground_contact_time), R.drawable.icon_sport_detail_running_ground_contact_time, groundContactTime + "", groundContactTimeUnit));
                }
            }

        } else if (SportUtil.isJumpRopeSport(sportType)) {
            // Jump rope shows no duration item, and the count item is always present. The tripped
            // and longest-streak counts are added only on the JX platform.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.jump_rope_count), R.drawable.icon_sport_main_jump_rope_count, count + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));

            if (DevicePlatform.getInstance().isJXPlatform()) {
                list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.jump_rope_tripped), R.drawable.icon_sport_detail_jump_rope_tripped_count, jumpTripped + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
                list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.jump_rope_longest_streak), R.drawable.icon_sport_detail_jump_rope_longest_streak, jumpLongestStreak + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            }

        } else if (SportUtil.isPoolSwimSport(sportType)) {
            // Pool swimming shows pace with an empty unit, because its scale was already set in
            // the swim pace step. The distance item is added only when
            // DeviceModeJX.isHasFunction_3(131072) returns true, and it is the only user of
            // disValue and unitName.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(7, StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace, paceStr, ""));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_times), R.drawable.icon_sport_detail_swim_count, count + "", ""));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_type), R.drawable.icon_sport_detail_swim_type, swimType + "", ""));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.trip_times), R.drawable.icon_sport_detail_swim_trip_times, tripTimes + "", StringUtil.getInstance().getStringResources(R.string.trip_times_unit)));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_avg_rate), R.drawable.icon_sport_detail_swim_rate, frequency + "", StringUtil.getInstance().getStringResources(R.string.minutes_per_minute)));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_average_swolf), R.drawable.icon_sport_detail_swim_swolf, swimEfficiency + "", ""));

            if (DeviceModeJX.isHasFunction_3(131072)) {
                list0.add(new SportHistoryDetailItemData(2, StringUtil.getInstance().getStringResources(R.string.home_Distance), R.drawable.icon_sport_detail_distance, disValue + "", unitName));
            }

        } else if (SportUtil.isOpenWaterSwimSport(sportType)) {
            // Open water swimming shows stroke count, swim type and stroke rate. It has no trip
            // count or swolf item, and pace appears only when IS_CYWEE_ALGO_P09 holds.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_times), R.drawable.icon_sport_detail_swim_count, count + "", ""));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_type), R.drawable.icon_sport_detail_swim_type, swimType + "", ""));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_avg_rate), R.drawable.icon_sport_detail_swim_rate, frequency + "", StringUtil.getInstance().getStringResources(R.string.minutes_per_minute)));

            if (SportUtil.IS_CYWEE_ALGO_P09()) {
                list0.add(new SportHistoryDetailItemData(7, StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace, paceStr, ""));
            }

        } else if (SportUtil.isRowingMachineSport(sportType)) {
            // Rowing shows total strokes and frequency. The pull and in-oars times are added when
            // either the rowing specialty check or IS_CYWEE_ALGO_P09 holds.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.total_times), R.drawable.icon_sport_dectail_boat_count, count + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.frequency), R.drawable.icon_sport_boat_rate, frequency + "", StringUtil.getInstance().getStringResources(R.string.minutes_per_minute)));

            if (SportUtil.isRowingMachineSpecialty(sportType) || SportUtil.IS_CYWEE_ALGO_P09()) {
                list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.pull_oars_time), R.drawable.icon_sport_boat_pull_oars_time, pullTime + "", StringUtil.getInstance().getStringResources(R.string.time_unit_second)));
                list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.in_oars_time), R.drawable.icon_sport_boat_in_oars_time, freeTime + "", StringUtil.getInstance().getStringResources(R.string.time_unit_second)));
            }

        } else if (SportUtil.isEllipticalTrainerSport(sportType)) {
            // The elliptical trainer always shows step frequency and steps, with no platform
            // check, unlike the running and climbing branches.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(10, StringUtil.getInstance().getStringResources(R.string.step_frequency), R.drawable.icon_sport_detail_step_frequency, frequency + "", StringUtil.getInstance().getStringResources(R.string.step_frequency_unit)));
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps, step + "", StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));

        } else if (SportUtil.isStairsSport(sportType)) {
            // The floors-up item needs the barometer. The floors-down item needs both the
            // barometer and IS_CYWEE_ALGO_P09. The steps, step frequency and stride items need
            // only IS_CYWEE_ALGO_P09.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));

            if (SportUtil.isSupBarometer()) {
                list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.upper_floor), R.drawable.icon_sport_detail_up_floor, floorsUp + "", ""));

                if (SportUtil.IS_CYWEE_ALGO_P09()) {
                    list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.lower_floor), R.drawable.icon_sport_detail_down_floor, floorsDown + "", ""));
                }
            }

            if (SportUtil.IS_CYWEE_ALGO_P09()) {
                list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps, step + "", StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));
                list0.add(new SportHistoryDetailItemData(10, StringUtil.getInstance().getStringResources(R.string.step_frequency), R.drawable.icon_sport_detail_step_frequency, frequency + "", StringUtil.getInstance().getStringResources(R.string.step_frequency_unit)));
                list0.add(new SportHistoryDetailItemData(11, StringUtil.getInstance().getStringResources(R.string.step_stride), R.drawable.icon_sport_detail_stride, stride + "", strideUnit));
            }

            if (SportUtil.IS_CYWEE_ALGO_P10()) {
                list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.average_speed), R.drawable.icon_sport_detail_avg_speed, avgSpeed + "", speedUnitName));
            }

        } else if (SportUtil.isDumbbellSpecialty(sportType) || SportUtil.isBoxingSpecialty(sportType)) {
            // Dumbbell and boxing share one layout: calories, total count and heart rate.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.total_times), R.drawable.icon_sport_detail_count, count + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));

        } else if (SportUtil.isBadmintonSpecialty(sportType)) {
            // Badminton shows the speeds recomputed with getMSpeed above, along with the swing and
            // stroke counters. The maximum swing speed is added only under IS_CYWEE_ALGO_P10.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_badminton_count), R.drawable.icon_sport_detail_badminton_count, count + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_contSwingCnt), R.drawable.icon_sport_detail_badminton_count_cont_swing_cnt, ContSwingCnt + "", StringUtil.getInstance().getStringResources(R.string.sport_unit_ge)));
            list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_overhandCounter), R.drawable.icon_sport_detail_badminton_count_overhand_counter, overhandCounter + "", StringUtil.getInstance().getStringResources(R.string.sport_unit_ge)));
            list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_underhandCounter), R.drawable.icon_sport_detail_badminton_count_underhand_counter, underhandCounter + "", StringUtil.getInstance().getStringResources(R.string.sport_unit_ge)));
            list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_forehandCounts), R.drawable.icon_sport_detail_badminton_count_forehand_counts, forehandCounts + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list0.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_backhandCounts), R.drawable.icon_sport_detail_badminton_count_backhand_counts, backhandCounts + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.badminton_avg_speed), R.drawable.icon_sport_detail_avg_speed, avgSpeed + "", speedUnitName));

            if (SportUtil.IS_CYWEE_ALGO_P10()) {
                list0.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swing_max_speed), R.drawable.icon_sport_detail_swing_max_speed, highSpeed + "", speedUnitName));
            }
        } else {
            // Any sport type not matched above shows only calories and heart rate.
            list0.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list0.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, avgHr + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
        }

        return list0;
    }

    /**
     * Fills the charts and summary values from the recorded detail data.
     */
    private void updateItemData(SportDataDao mSportDataDao, List<RecordDetailDataDao> gpsDataList) {
        // One pass over the detail records builds seven chart series. Each series keeps only
        // samples that pass its own filter: greater than zero for heart rate, pace, step
        // frequency, lSet and speed, and non-zero for altitude and stroke frequency. Afterwards
        // each slot is either shown or hidden: 0 heart rate, 1 pace, 2 speed, 3 step frequency, 4
        // lSet, 5 stroke frequency, 6 altitude, and 7 to 10 the recovery, maxMet, load and
        // fitness-age cards.
        ArrayList<Entry> heartRateList = new ArrayList<>();
        ArrayList<Entry> paceList = new ArrayList<>();
        ArrayList<Entry> stepList = new ArrayList<>();
        ArrayList<Entry> lSetList = new ArrayList<>();
        ArrayList<Entry> speedList = new ArrayList<>();
        ArrayList<Entry> altitudeList = new ArrayList<>();
        ArrayList<Entry> strokeFreqList = new ArrayList<>();

        int maxHr = mSportDataDao.getMaxHeart();
        int minHr = mSportDataDao.getMinHeart();
        int avgHr = mSportDataDao.getHeart();
        // The caller passes only non-empty lists, and the last loop iteration overwrites this
        // value, so 1440 never reaches a chart from this method.
        int endTimeStemp = 1440;

        int timeGap = 0;
        // Integer.MAX_VALUE and MIN_VALUE serve as sentinels that the first accepted sample
        // replaces. Each min or max is read only when its count is above zero, so the sentinels
        // never reach the view.
        int minHearRate = Integer.MAX_VALUE;
        int maxHeartRate = Integer.MIN_VALUE;
        int hearRateCount = 0;

        float minPace = Integer.MAX_VALUE;
        float maxPace = Integer.MIN_VALUE;
        int paceCount = 0;

        float minStepFrequency = Integer.MAX_VALUE;
        float maxStepFrequency = Integer.MIN_VALUE;
        int avgStepFrequencyCount = 0;
        int totalStepFrequency = 0;

        float minLSet = Integer.MAX_VALUE;
        float maxLSet = Integer.MIN_VALUE;
        int avgLSetCount = 0;
        int totalLSet = 0;

        float minSpeed = Integer.MAX_VALUE;
        float maxSpeed = Integer.MIN_VALUE;
        int avgSpeedCount = 0;
        float totalSpeed = 0;

        float minAltitude = Integer.MAX_VALUE;
        float maxAltitude = Integer.MIN_VALUE;
        int avgAltitudeCount = 0;

        float minStrokeFrequency = Integer.MAX_VALUE;
        float maxStrokeFrequency = Integer.MIN_VALUE;
        int avgStrokeFrequencyCount = 0;
        float totalStrokeFrequency = 0;

        for (int i = 0; i < gpsDataList.size(); i++) {
            RecordDetailDataDao recordDetailDataDao = gpsDataList.get(i);
            String recordTime = recordDetailDataDao.getTime();

            int heartRate = recordDetailDataDao.getHeartRate();
            float pace = recordDetailDataDao.getPace();
            int avgStepFrequency = recordDetailDataDao.getStepFrequency();
            int avgLSet = recordDetailDataDao.getTrashFrequency();
            float speed = recordDetailDataDao.getSpeed();
            int altitude = recordDetailDataDao.getElevation() / 10;
            int strokeFrequency = recordDetailDataDao.getSwimEfficiency();

            // The first record in list order sets the zero point, and every record's x value is
            // the difference from it. If getSecond gives 5000 for the first record and 5090 for a
            // later one, that entry sits at x = 90. The last record's offset becomes endTimeStemp.
            int currentTime = CalendarUtil.getSecond(recordTime, "yyyyMMddHHmmss");

            if (i == 0) {
                timeGap = currentTime;
            }

            int recordTimeStemp = currentTime - timeGap;

            if (i == gpsDataList.size() - 1)
                endTimeStemp = recordTimeStemp;

            if (heartRate > 0) {
                minHearRate = Math.min(minHearRate, heartRate);
                maxHeartRate = Math.max(maxHeartRate, heartRate);
                hearRateCount++;
                heartRateList.add(new Entry(recordTimeStemp, heartRate));
            }

            if (pace > 0) {
                // Each sample is converted the same way as the summary pace in getItemData.
                // Non-swim paces under the mile setting are truncated to int, while swim paces are
                // divided by 10 and may be converted to yards. The chart values and the min and
                // max therefore share one unit.
                if (!SPDao.getInstance().isKmType() && !SportUtil.isSwimSport(mSportDataDao.getSportsType())) {
                    pace = (int) Utils.kmPace2ylPace(pace);
                } else if (SportUtil.isSwimSport(mSportDataDao.getSportsType())) {
                    //游泳的配速 单位
                    pace = pace / 10f;
                    if (!SPDao.getInstance().isKmType()) {
                        pace = Utils.paceMeter2Yard(pace);
                    }
                }
                minPace = Math.min(minPace, pace);
                maxPace = Math.max(maxPace, pace);
                paceCount++;
                paceList.add(new Entry(recordTimeStemp, pace));
            }

            // Only positive step frequencies count. The running total is an int, so the fallback
            // average computed later uses integer division.
            if (avgStepFrequency > 0) {
                minStepFrequency = Math.min(minStepFrequency, avgStepFrequency);
                maxStepFrequency = Math.max(maxStepFrequency, avgStepFrequency);
                totalStepFrequency += avgStepFrequency;
                avgStepFrequencyCount++;
                stepList.add(new Entry(recordTimeStemp, avgStepFrequency));
            }

            if (avgLSet > 0) {
                minLSet = Math.min(minLSet, avgLSet);
                maxLSet = Math.max(maxLSet, avgLSet);
                totalLSet += avgLSet;
                avgLSetCount++;
                lSetList.add(new Entry(recordTimeStemp, avgLSet));
            }

            // Min, max and total are kept in the raw stored units, while only the chart entry is
            // converted with getKmSpeed and the mile step. The raw total feeds the average
            // fallback, which is converted later in the same way.
            if (speed > 0) {
                minSpeed = Math.min(minSpeed, speed);
                maxSpeed = Math.max(maxSpeed, speed);
                totalSpeed += speed;
                avgSpeedCount++;
                float chartSpeed = SportUtil.getKmSpeed(speed);
                if (!SPDao.getInstance().isKmType()) {
                    chartSpeed = Utils.kmSpeed2ylSpeed(chartSpeed);
                }
                speedList.add(new Entry(recordTimeStemp, chartSpeed));
            }

            // Elevation is divided by 10 with integer division before filtering, so a stored value
            // between -9 and 9 becomes 0 and is dropped. Negative results are kept because the
            // test is != 0.
            if (altitude != 0) {
                minAltitude = Math.min(minAltitude, altitude);
                maxAltitude = Math.max(maxAltitude, altitude);
                avgAltitudeCount++;
                altitudeList.add(new Entry(recordTimeStemp, altitude));
            }

            if (strokeFrequency != 0) {
                minStrokeFrequency = Math.min(minStrokeFrequency, strokeFrequency);
                maxStrokeFrequency = Math.max(maxStrokeFrequency, strokeFrequency);
                totalStrokeFrequency += strokeFrequency;
                avgStrokeFrequencyCount++;
                strokeFreqList.add(new Entry(recordTimeStemp, strokeFrequency));
            }

        }

        // The stored maximum heart rate is preferred, and the sample maximum is used only when the
        // stored value is zero or less. The average shown is the stored avgHr as it is, with no
        // fallback from the samples.
        if (hearRateCount > 0) {
            if (maxHr <= 0) {
                maxHr = maxHeartRate;
            }
            mView.showChartView(0, heartRateList, 0, endTimeStemp, maxHr);
            mView.showMaxAndAagValue(0, String.valueOf(maxHr), String.valueOf(avgHr));
        } else {
            mView.hideItemView(0);
        }

        // The first value passed for pace is the smallest pace sample, not a maximum. The second
        // is the stored average, converted in the same way as the samples so both strings share a
        // unit. The chart's top bound is the largest sample, cast to int.
        if (paceCount > 0) {
            float avgPace = mSportDataDao.getPace();
            if (!SPDao.getInstance().isKmType() && !SportUtil.isSwimSport(mSportDataDao.getSportsType())) {
                avgPace = (int) Utils.kmPace2ylPace(mSportDataDao.getPace());
            } else if (SportUtil.isSwimSport(mSportDataDao.getSportsType())) {
                //游泳的配速 单位
                avgPace = avgPace / 10f;
                if (!SPDao.getInstance().isKmType()) {
                    avgPace = Utils.paceMeter2Yard(avgPace);
                }
            }
            String minPaceStr = SportUtil.getMinutePace((int) minPace);
            String avgPaceStr = SportUtil.getMinutePace((int) avgPace);

            mView.showChartView(1, paceList, 0, endTimeStemp, (int) maxPace);
            mView.showMaxAndAagValue(1, minPaceStr, avgPaceStr);
        } else {
            mView.hideItemView(1);
        }

        if (avgStepFrequencyCount > 0) {
            // A non-zero stored frequency wins. Otherwise the integer mean of the samples is used,
            // so samples of 150, 160 and 141 give 451 / 3 = 150.
            int avgStepFrequency = mSportDataDao.getFrequency();
            if (avgStepFrequency == 0) {
                avgStepFrequency = totalStepFrequency / avgStepFrequencyCount;
            }

            mView.showChartView(3, stepList, 0, endTimeStemp, (int) maxStepFrequency);
            mView.showMaxAndAagValue(3, String.valueOf((int) maxStepFrequency), String.valueOf(avgStepFrequency));
        } else {
            mView.hideItemView(3);
        }

        if (avgLSetCount > 0) {
            // The stored value checked first is getFrequency, the same field step frequency uses.
            // The lSet integer mean is used only when that field is zero.
            int avgLSet = mSportDataDao.getFrequency();
            if (avgLSet == 0) {
                avgLSet = totalLSet / avgLSetCount;
            }
            mView.showChartView(4, lSetList, 0, endTimeStemp, (int) maxLSet);
            mView.showMaxAndAagValue(4, String.valueOf((int) maxLSet), String.valueOf(avgLSet));
        } else {
            mView.hideItemView(4);
        }

        if (avgSpeedCount > 0) {
            // The stored maximum and average speeds are preferred, and the sample maximum and mean
            // (raw samples 10 and 20 give 15) are used only when the stored values are zero. Both
            // then pass through getKmSpeed and, under the mile setting, kmSpeed2ylSpeed, so they
            // match the units of the chart entries.
            float minSportSpeed = mSportDataDao.getMinSpeed();
            float maxSportSpeed = mSportDataDao.getMaxSpeed();

            if (maxSportSpeed == 0) {
                maxSportSpeed = maxSpeed;
            }

            float avgSportSpeed = mSportDataDao.getVerSpeed();
            if (avgSportSpeed == 0) {
                avgSportSpeed = totalSpeed / avgSpeedCount;
            }

            maxSportSpeed = SportUtil.getKmSpeed(maxSportSpeed);
            avgSportSpeed = SportUtil.getKmSpeed(avgSportSpeed);

            if (!SPDao.getInstance().isKmType()) {
                avgSportSpeed = Utils.kmSpeed2ylSpeed(avgSportSpeed);//mile
                maxSportSpeed = Utils.kmSpeed2ylSpeed(maxSportSpeed);//mile
            }

            mView.showChartView(2, speedList, 0, endTimeStemp, (int) maxSportSpeed);
            mView.showMaxAndAagValue(2, String.valueOf(maxSportSpeed), String.valueOf(avgSportSpeed));
        } else {
            mView.hideItemView(2);
        }

        if (avgAltitudeCount > 0) {
            // Non-zero stored highest and lowest altitudes, divided by 10, replace the sample
            // extremes. The second value passed is the minimum altitude. When no sample had
            // non-zero elevation, slot 6 is filled from GPS points instead of being hidden
            // straight away.
            int highestSportAltitude = mSportDataDao.getHighestAltitude() / 10;
            int lowestSportAltitude = mSportDataDao.getLowestAltitude() / 10;
            if (highestSportAltitude != 0) {
                maxAltitude = highestSportAltitude;
            }
            if (lowestSportAltitude != 0) {
                minAltitude = lowestSportAltitude;
            }

            mView.showChartView(6, altitudeList, 0, endTimeStemp, (int) maxAltitude);
            mView.showMaxAndAagValue(6, String.valueOf(maxAltitude), String.valueOf(minAltitude));
        } else {
            updateAltitudeData(mSportDataDao);
        }

        if (avgStrokeFrequencyCount > 0) {
            // A non-zero stored swolf value is used as the average. Otherwise the float mean of
            // the samples is used, so samples of 25 and 30 give 27.5. Both strings keep their
            // decimal part.
            float avgStrokeFrequencyVal = mSportDataDao.getSwimAverageSwolf();
            if (avgStrokeFrequencyVal == 0) {
                avgStrokeFrequencyVal = totalStrokeFrequency / avgStrokeFrequencyCount;
            }

            mView.showChartView(5, strokeFreqList, 0, endTimeStemp, (int) maxStrokeFrequency);
            mView.showMaxAndAagValue(5, String.valueOf(maxStrokeFrequency), String.valueOf(avgStrokeFrequencyVal));
        } else {
            mView.hideItemView(5);
        }

        int recoverTime = mSportDataDao.getRecoveryTime();
        int maxMet = mSportDataDao.getMaxMet();
        int sportsLoad = mSportDataDao.getSportsLoad();
        int fitnessAge = mSportDataDao.getFitnessAge();
        String endTime = mSportDataDao.getEndDate();
        boolean sex = SPDao.getInstance().getPersonageGender();
        int age = SPDao.getInstance().getPersonageAge();

        // Recovery hours use integer division, so 150 gives 2. The progress value comes from
        // SportUtil.getRecoverTimePercent with the stored end date, and a stored value of zero
        // hides slot 7.
        if (recoverTime > 0) {
            int recoverProgress = SportUtil.getRecoverTimePercent(endTime, recoverTime);
            int recoverHours = recoverTime / 60;
            mView.showRecoverTime(recoverProgress, recoverHours);
        } else {
            mView.hideItemView(7);
        }

        // The level shown with maxMet comes from VO2MaxCalculator using the age and gender stored
        // in SPDao. A stored value of zero or less hides slot 8.
        if (maxMet > 0) {
            int vo2maxProgress = VO2MaxCalculator.getVO2MaxLevel(age, sex, maxMet);
            mView.showMaxMet(vo2maxProgress, maxMet);
        } else {
            mView.hideItemView(8);
        }

        // The load index and the fitness-age index each come from a SportUtil lookup on the stored
        // value. A value of zero or less hides slot 9 or slot 10 respectively.
        if (sportsLoad > 0) {
            int sportsLoadProgress = SportUtil.getSportsLoadIndex(sportsLoad);
            mView.showSportsLoad(sportsLoadProgress, sportsLoad);
        } else {
            mView.hideItemView(9);
        }

        if (fitnessAge > 0) {
            int fitnessAgeProgress = SportUtil.getFitnessAgeIndex(fitnessAge);
            mView.showFitnessAge(fitnessAgeProgress, fitnessAge);
        } else {
            mView.hideItemView(10);
        }
    }

    /**
     * Fallback altitude chart for slot 6, used when no detail record carries a non-zero elevation.
     * It reads the GPS points for the workout's start date, keeps those with non-zero altitude and
     * charts them against offsets from the first kept point. Unlike the detail path, altitudes are
     * used as stored, without dividing by 10.
     */
    private void updateAltitudeData(SportDataDao mSportDataDao) {
        // Altitude chart built from the stored GPS points
        ArrayList<Entry> values = new ArrayList<>();
        List<GPSDataDao> gpsDataDaos = mModel.getSportHistoryGpsData(mSportDataDao.getStartDate());
        // zeroCount counts the kept points, those whose altitude is not zero. It both marks the
        // first kept point for the time origin and decides at the end whether slot 6 is shown or
        // hidden.
        int zeroCount = 0;
        int timeGap = 0;
        int endTimeStemp = 1440;
        int minAltitude = Integer.MAX_VALUE;
        int maxAltitude = Integer.MIN_VALUE;
        for (int i = 0; i < gpsDataDaos.size(); i++) {
            GPSDataDao gpsDataDao = gpsDataDaos.get(i);
            if (gpsDataDao.getAltitude() != 0) {
                zeroCount++;
                int altitude = gpsDataDao.getAltitude();
                int currentTime = CalendarUtil.getSecond(gpsDataDao.getStartTime(), "yyyyMMddHHmmss");
                // The zero point for the time axis is the first kept GPS point, and endTimeStemp
                // follows the last kept point.
                if (zeroCount == 1) {
                    timeGap = currentTime;
                }
                int time = currentTime - timeGap;
                endTimeStemp = time;
                values.add(new Entry(time, altitude));

                minAltitude = Math.min(minAltitude, altitude);
                maxAltitude = Math.max(maxAltitude, altitude);
            }
        }

        // As in the detail path, the second value passed is the minimum altitude. When no point
        // was kept, slot 6 is hidden and the default 1440 is never used.
        if (zeroCount > 0) {
            mView.showChartView(6, values, 0, endTimeStemp, maxAltitude);
            mView.showMaxAndAagValue(6, String.valueOf(maxAltitude), String.valueOf(minAltitude));
        } else {
            mView.hideItemView(6);
        }

    }


    /**
     * Sorts each sample's heart rate into five zones based on 220 minus the user's age, then turns
     * the counts into whole-number percentages via Utils.getPercentList with 0 as its second
     * argument. At age 30 the maximum is 190 and the limits are 95, 114, 133, 150.1 and 169.1, so
     * 120 counts in the 60–70% zone.
     */
    private List<Integer> calculationStatusPercentRate24(List<RecordDetailDataDao> list) {
        UteLog.e(TAG, "心率 list =" + new Gson().toJson(list));
        List<Integer> result = new ArrayList<>();
        List<Double> percentDataList = new ArrayList<>();//计算得到的百分比
        List<Integer> rateCountList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            int age = SPDao.getInstance().getPersonageAge();
            int hrAtmax = 220 - age;

            int value_50_60 = 0;//50%~60%
            int value_60_70 = 0;//60%~70%
            int value_70_79 = 0;//70%~79%
            int value_79_89 = 0;//79%~89%
            int value_89 = 0;//>89%


            for (int j = 0; j < list.size(); j++) {
                int hr = list.get(j).getHeartRate();

                // values at or below 50% are not counted
                if (hr <= hrAtmax * 0.5f) {
                    continue;
                }
                // Each zone includes its upper limit and excludes its lower one. At age 30,
                // exactly 114 counts in the 50–60% zone and exactly 169.1 would count in the
                // 79–89% zone.
                if (hr <= hrAtmax * 0.6f) {
                    value_50_60++;
                } else if (hr > hrAtmax * 0.6f && hr <= hrAtmax * 0.7f) {
                    value_60_70++;
                } else if (hr > hrAtmax * 0.7f && hr <= hrAtmax * 0.79f) {
                    value_70_79++;
                } else if (hr > hrAtmax * 0.79f && hr <= hrAtmax * 0.89f) {
                    value_79_89++;
                } else if (hr > hrAtmax * 0.89f) {
                    value_89++;
                }
            }
            // The order of additions fixes the order of the pie slices, from the lowest zone to
            // the highest.
            rateCountList.add(value_50_60);
            rateCountList.add(value_60_70);
            rateCountList.add(value_70_79);
            rateCountList.add(value_79_89);
            rateCountList.add(value_89);
            percentDataList = Utils.getPercentList(rateCountList, 0);
            UteLog.e(TAG, "最大余额法 得到结果 = " + percentDataList);
        }

        //最大余额法 得到的结果保留省略只保留整数,所以可能有些得到数据会为空
        if (percentDataList.size() < rateCountList.size()) {
            for (int j = 0; j < rateCountList.size(); j++) {
                result.add(0);
            }
        } else {
            for (double data : percentDataList) {
                result.add((int) data);
            }
        }

        return result;
    }


    /**
     * 截图处理
     */
    public Bitmap screenShotImage(Bitmap notificationBitmap, int notificationBitmapHeight,
                                  View layoutTop, View layoutCenter, View layoutBottom) {
        // Returns null without drawing anything when layoutTop is null.
        if (layoutTop == null) {
            return null;
        }

        // The width comes from the top and centre views only, so any part of layoutBottom wider
        // than both is clipped. Bitmap.createBitmap throws IllegalArgumentException for a width or
        // height of zero or less, so the views must already be laid out.
        int width = Math.max(layoutTop.getWidth(), layoutCenter.getWidth());
        int height = layoutTop.getHeight() + layoutCenter.getHeight() + layoutBottom.getHeight();
        // The caller's notificationBitmapHeight is added only when a notification bitmap is given,
        // and the bitmap's own height is not checked against it. For example, a 60 px bitmap over
        // views of 300, 800 and 200 gives a height of 1360.
        if (notificationBitmap != null) {
            height = height + notificationBitmapHeight;
        }

        UteLog.i("ShareDataFragmentPresenter--", "截图 width=" + width + ",height=" + height
                + "," + layoutTop.getHeight() + "," + layoutCenter.getHeight() + "," + layoutBottom.getHeight());
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 1360 capture allocates about 5.9 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (notificationBitmap != null) {
            // The notification bitmap is drawn at the origin, and the canvas then moves down by
            // the given height so the views start below it.
            canvas.drawBitmap(notificationBitmap, 0, 0, null);
            canvas.translate(0, notificationBitmapHeight);
        }

        // Each view draws at the current origin, and each translate moves the origin down by the
        // height of the view just drawn. In the example above, the top view starts at y 60, the
        // centre at 360 and the bottom at 1160.
        layoutTop.draw(canvas);
        canvas.translate(0, layoutTop.getHeight());
        layoutCenter.draw(canvas);
        canvas.translate(0, layoutCenter.getHeight());
        layoutBottom.draw(canvas);

        return bitmap;
    }

}
