/*
 * Loads one stored workout record through the model and pushes it to the view in three steps: its
 * start time, one headline value with its unit, and a list of detail rows. getSportHistoryData
 * fetches the record; updateViewData formats the headline and delegates row building to
 * getItemData. getItemData reads the per-record detail samples only to fill in missing averages,
 * converts values to metric or imperial according to SPDao's kilometre setting, and then picks the
 * row set from the sport type. Device capability checks from DevicePlatform, SportUtil and
 * DeviceModeJX add or drop rows. All of this runs synchronously on the calling thread, and the
 * presenter keeps no state of its own beyond what BasePresenter holds.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryDetailFragmentView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for a single workout's detail screen, with the sport model as its data source and
 * HistoryDetailFragmentView as the display target.
 */
public class HistoryDetailFragmentPresenter extends BasePresenter<SportModelImpl,HistoryDetailFragmentView> {

    /**
     * Hands the model and view to BasePresenter, which keeps them as mModel and mView for the
     * methods below.
     */
    public HistoryDetailFragmentPresenter(SportModelImpl mModel, HistoryDetailFragmentView mView) {
        super(mModel, mView);
    }

    /**
     * Intentionally empty: nothing is loaded on subscribe, so the screen gets data only when
     * getSportHistoryData is called.
     */
    @Override
    public void subscribe() {

    }

    /**
     * RxJava's clear disposes every task held in the base presenter's composite but leaves the
     * composite usable, so this presenter can still register work after an unsubscribe.
     */
    @Override
    public void unSubscribe() {
        //取消所有订阅的任务
        mCompositeDisposable.clear();
    }

    /**
     * Fetches the record matching this sport type and user id, then renders it immediately. The
     * model must return a record here, because updateViewData dereferences it without a null
     * check.
     */
    public void getSportHistoryData(int type,String uid) {
        SportDataDao dao = mModel.getSportHistoryData(type,uid);
        updateViewData(dao);
    }

    /**
     * Builds the headline shown above the detail list. The headline defaults to the formatted
     * duration with an empty unit. Only sports that SportUtil classifies as distance sports
     * replace it with the distance, in kilometres or miles.
     */
    private void updateViewData(SportDataDao dao) {
        final String time = CalendarUtil.displayDateTimeSecond(dao.getStartDate());
        int sportsType = dao.getSportsType();
        float distance = dao.getDistance();
        float cal = dao.getCalories();
        String duration = Utils.secToDetailHMS(dao.getDuration());
        int count = dao.getCount();

        // The start time is sent to the view before the value and the list, and it uses the same
        // formatter that getItemData uses.
        mView.showDataTime(time);
        String value = "";
        String unit = "";

        // Appending to the empty string makes the headline equal to the duration text, so
        // non-distance sports show their duration.
        value += duration;

        // The stored distance is divided by 1000 before it is labelled in kilometres, so the
        // record holds metres. For example, 5234 becomes 5.234 before rounding to two decimals.
        if (SportUtil.isDistanceSport(sportsType)) {
            if(SPDao.getInstance().isKmType()){
                float disKm = distance / 1000;
                disKm = Utils.roundingToFloat(2,disKm);
                unit = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
                value = "" +disKm ;
            }else {
                // km2yl is given kilometres, so metres are first divided by 1000.0f, and the
                // result is labelled in miles.
                float disYl = Utils.km2yl(distance/1000.0f);
                disYl = Utils.roundingToFloat(2,disYl);
                unit = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
                value = "" +disYl ;
            }
        }
        // For non-distance sports the unit stays empty, and the view receives only the duration
        // text.
        mView.showDataValue(value,unit);

        // The detail rows are built last and sent as one complete list.
        List<SportHistoryDetailItemData> list = getItemData(dao);
        mView.showDataList(list);
    }

    /**
     * Returns the ordered rows for the detail grid. Every value is computed up front, the unit
     * choice and sport-specific overrides are applied next, and then one branch of the if/else
     * chain picks which rows to add. Each branch adds at least two rows, so the returned list is
     * never empty.
     */
    private List<SportHistoryDetailItemData> getItemData(SportDataDao dao) {
        int sportsType = dao.getSportsType();
        // Detail samples are looked up by the record's start date. Here they are used only as a
        // fallback source for average heart rate and step frequency.
        List<RecordDetailDataDao> recordDetailDataDaoList = mModel.getSportHistoryRecordDetailData(dao.getStartDate());
        final String time = CalendarUtil.displayDateTimeSecond(dao.getStartDate());
        float distanceKm = dao.getDistance();
        // In mile mode disKm is overwritten with the mile value, so the distance string and
        // distanceUnit below always agree, despite the variable's name.
        float disKm = 0.0f, disYl = 0.0f;
        String distanceUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
        if (SPDao.getInstance().isKmType()) {
            // Metres to kilometres. For example, 10000 gives 10.0 before rounding to two decimals.
            disKm = distanceKm / 1000.0f;
            disKm = Utils.roundingToFloat(2, disKm);
        } else {
            disYl = Utils.km2yl(distanceKm / 1000.0f);
            disYl = Utils.roundingToFloat(2, disYl);
            disKm = disYl;
            distanceUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
        }
        final String distance = "" + disKm;
        final String duration1 = "" + Utils.secToDetailHMS(dao.getDuration());
        int stepInt = dao.getStep();
        final String step = "" + stepInt;
        final float cal = dao.getCalories();
        // A stored heart rate of 0 is treated as missing and replaced by the average SportUtil
        // computes from the detail samples.
        int heartInt = dao.getHeart();
        if (heartInt == 0) {
            heartInt = SportUtil.getInstance().getAvgHeartRate(recordDetailDataDaoList);
        }
        final String heart = "" + heartInt;
        final String maxHeart = "" + dao.getMaxHeart();
        final String minHeart = "" + dao.getMinHeart();
        final String count = "" + dao.getCount();
        final String tripped = "" + dao.getTripped();
        final String longestStreak = "" + dao.getLongestStreak();
        // The same rule applies to frequency: 0 falls back to the sample average. This one value
        // feeds the step frequency, swim stroke rate and rowing frequency rows.
        int swimHzInt = dao.getFrequency();
        if (swimHzInt == 0) {
            swimHzInt = SportUtil.getInstance().getAvgStepFrequency(recordDetailDataDaoList);
        }
        final String swimHz = "" + swimHzInt;
        final String tripTimes = "" + dao.getTripTimes();
        // SWOLF and swim type are converted to strings unconditionally. They appear only in the
        // swim branches.
        String swolf = "" + dao.getSwimAverageSwolf();
        String swimType = "" + SportUtil.getSwimType(dao.getSwimType());
        // Integer division by 10 truncates. For example, a stored 1237 becomes 123, which is then
        // shown with the metre unit or converted to feet below.
        int totalRise = dao.getTotalRiseHeight() / 10;
        int totalDecline = dao.getTotalDropHeight() / 10;
        int highestAltitude = dao.getHighestAltitude() / 10;
        // Converts milliseconds to seconds with float division. For example, 2350 becomes 2.35,
        // rounded to two decimals. These two values are shown only for rowing.
        final float pullTime = Utils.roundingToFloat(2, dao.getPullTime() / 1000.0f);
        final float freeTime = Utils.roundingToFloat(2, dao.getFreeTime() / 1000.0f);
        int floorsUp = dao.getFloorsUp();
        int floorsDown = dao.getFloorsDown();
        int stridePace = dao.getStride();

        float pace = dao.getPace();
        float verSpeed = dao.getVerSpeed();
        float maxSpeed = dao.getMaxSpeed();
        // The average speed starts as SportUtil's km-based conversion of the stored average speed.
        // It may be converted to miles or replaced for badminton below.
        float avgSpeedKm = SportUtil.getKmSpeed(verSpeed);

        int forehandCounts = dao.getForehandCounts();
        int backhandCounts = dao.getBackhandCounts();
        int overhandCounter = dao.getOverhandCounter();
        int underhandCounter = dao.getUnderhandCounter();
        int contSwingCnt = dao.getContSwingCnt();
        int slope = dao.getSlope();
        int runningPower = dao.getRunningPower();
        int groundContactTime = dao.getGroundContactTime();
        int vosc = dao.getVosc();

        // Swim pace is stored at ten times its displayed value, so dividing by 10.0f rescales it.
        // In imperial mode it is then changed from a per-metre to a per-yard basis instead of a
        // per-mile basis.
        if (SportUtil.isSwimSport(sportsType)) {
            pace = pace / 10.0f;
            if (!SPDao.getInstance().isKmType()) {
                pace = Utils.paceMeter2Yard(pace);
            }
        }
        // The cast drops the fraction. For example, 312.7 becomes 312 before getMinutePace formats
        // it as a minutes text.
        int avgPace = (int) pace;
        String avgPaceStr = SportUtil.getMinutePace(avgPace) ;

        // These are the metric defaults. Every label assigned here can be overwritten by the
        // imperial, badminton or stairs adjustments that follow.
        String speedUnit = StringUtil.getInstance().getStringResources(R.string.speed_unit);
        String paceUnit = "/"+StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
        String altitudeUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_meter);
        String riseUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_meter);
        String declineUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_meter);
        String strideUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_cm);
        String powerUnit = StringUtil.getInstance().getStringResources(R.string.unit_watt);
        String voscUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_cm);
        String contactTimeUnit = StringUtil.getInstance().getStringResources(R.string.unit_milliseconds);
        String lapsUnit = StringUtil.getInstance().getStringResources(R.string.unit_laps);

        // Imperial conversion runs for every non-swim sport, whether or not its rows are shown.
        // Swim sports are excluded so that their pace keeps the metre-or-yard handling above.
        if (!SPDao.getInstance().isKmType() && !SportUtil.isSwimSport(sportsType)) {
            avgSpeedKm = Utils.kmSpeed2ylSpeed(avgSpeedKm);
            speedUnit = StringUtil.getInstance().getStringResources(R.string.speed_unit_mile);

            // The mile pace is derived from the untruncated float pace rather than the truncated
            // avgPace, then truncated again by the cast.
            avgPace = (int) Utils.kmPace2ylPace(pace);
            avgPaceStr = SportUtil.getMinutePace(avgPace);
            paceUnit = "/"+StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
            // The altitude values were already truncated to whole metres. Each is converted to
            // feet and truncated again. For example, 123 m becomes about 403 ft.
            highestAltitude = (int) Utils.meter2Feet(highestAltitude);
            altitudeUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_feet);
            totalRise = (int)Utils.meter2Feet(totalRise);
            riseUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_feet);
            totalDecline = (int) Utils.meter2Feet(totalDecline);
            declineUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_feet);
            // Stride uses UnitUtils, which returns an int, unlike the Utils conversions around it.
            stridePace = UnitUtils.cmToInch(stridePace);
            strideUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_inches);
        }

        // For badminton, both speeds are recomputed from the raw record with getMSpeed and
        // labelled per second. This replaces any km or mile conversion made above, so the unit
        // setting has no effect on badminton speeds.
        if(SportUtil.isBadmintonSpecialty(sportsType)){
            avgSpeedKm = SportUtil.getMSpeed(dao.getVerSpeed());
            maxSpeed =  SportUtil.getMSpeed(dao.getMaxSpeed());
            speedUnit = StringUtil.getInstance().getStringResources(R.string.unit_metre_seconde);
        }

        // Stairs change only the speed label. The avgSpeedKm value computed above, including any
        // mile conversion, is kept as is.
        if(SportUtil.isStairsSport(sportsType)){
            speedUnit = StringUtil.getInstance().getStringResources(R.string.unit_stair_speed);
        }

        // Rows are shown in the order they are added, so moving an add call changes the on-screen
        // order.
        List<SportHistoryDetailItemData> list = new ArrayList<>();

        // The chain takes the first branch whose check matches. A type accepted by several checks
        // gets only the earliest branch's rows, and any type matching none falls through to the
        // final branch with just calories and heart rate.
        if (sportsType == 1 ||
                sportsType == 35 ||
                sportsType == 21 ||
                sportsType == 27 ||
                sportsType == 26 ||
                sportsType == 9 ||
                sportsType == 104 ||
                SportUtil.isRunningLapsGpsSport(sportsType)) {
            // The leading int is passed to SportHistoryDetailItemData as given. The same value
            // appears on different rows, for example 3 for both calories and steps, so it does not
            // identify a row.
            list.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration1, ""));
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(7, StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace,avgPaceStr, paceUnit));
            // Step frequency and stride are added only on the JX device platform, and they go
            // between the pace and step rows.
            if(DevicePlatform.getInstance().isJXPlatform()) {
                list.add(new SportHistoryDetailItemData(10, StringUtil.getInstance().getStringResources(R.string.step_frequency), R.drawable.icon_sport_detail_step_frequency,swimHz, StringUtil.getInstance().getStringResources(R.string.step_frequency_unit)));
                list.add(new SportHistoryDetailItemData(11, StringUtil.getInstance().getStringResources(R.string.step_stride), R.drawable.icon_sport_detail_stride,stridePace+"", strideUnit));
            }
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps,step, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            // Even with barometer support, the altitude rows are limited to types 1, 35 and the
            // running-laps GPS types. The other literal types in this branch get no altitude rows.
            if(SportUtil.isSupBarometer()) {
                if (sportsType == 1 || sportsType == 35 || SportUtil.isRunningLapsGpsSport(sportsType)) {
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.highest_altitude), R.drawable.icon_sport_detail_altitude, highestAltitude+"", altitudeUnit));
                    list.add(new SportHistoryDetailItemData(13, StringUtil.getInstance().getStringResources(R.string.total_rise), R.drawable.icon_sport_detail_climb, totalRise+"", riseUnit));
                    list.add(new SportHistoryDetailItemData(14, StringUtil.getInstance().getStringResources(R.string.total_decline), R.drawable.icon_sport_detail_decline, totalDecline+"", declineUnit));
                }
            }
            // With the P10 algorithm the extra rows depend on the subtype. Types 1 and 35 get
            // slope, power, vertical oscillation and ground contact; running-laps types get laps
            // instead of slope; types 21 and 26 get power only.
            if(SportUtil.IS_CYWEE_ALGO_P10()){
                if (sportsType == 1 ||
                        sportsType == 35) {
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_slope), R.drawable.icon_sport_detail_slope, slope+"", "%"));
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_running_power), R.drawable.icon_sport_detail_running_power,  runningPower+"", powerUnit));
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_vosc), R.drawable.icon_sport_detail_vosc,  vosc+"", voscUnit));
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_ground_contact_time), R.drawable.icon_sport_detail_running_ground_contact_time, groundContactTime+"", contactTimeUnit));
                }else if (SportUtil.isRunningLapsGpsSport(sportsType)){
                    // tripTimes is already a string, so concatenating an empty string changes
                    // nothing.
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.number_of_laps),R.drawable.icon_sport_detail_laps, tripTimes+"", lapsUnit));
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_running_power), R.drawable.icon_sport_detail_running_power,  runningPower+"", powerUnit));
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_vosc), R.drawable.icon_sport_detail_vosc,  vosc+"", voscUnit));
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_ground_contact_time), R.drawable.icon_sport_detail_running_ground_contact_time, groundContactTime+"", contactTimeUnit));
                }else if (sportsType == 21 || sportsType == 26) {
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_running_power), R.drawable.icon_sport_detail_running_power,  runningPower+"", powerUnit));
                }
            }
        } else if (SportUtil.isRidingSport(sportsType) ||
                SportUtil.isCrossCountrySkiingGpsSport(sportsType)) {
            // Riding and cross-country skiing show average speed instead of pace and steps.
            // Altitude rows are added whenever the barometer check passes, without any subtype
            // filter.
            list.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration1, ""));
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.average_speed), R.drawable.icon_sport_detail_avg_speed,avgSpeedKm + "", speedUnit));
            if(SportUtil.isSupBarometer()) {
                list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.highest_altitude), R.drawable.icon_sport_detail_altitude, highestAltitude+"", altitudeUnit));
                list.add(new SportHistoryDetailItemData(13, StringUtil.getInstance().getStringResources(R.string.total_rise), R.drawable.icon_sport_detail_climb, totalRise+"", riseUnit));
                list.add(new SportHistoryDetailItemData(14, StringUtil.getInstance().getStringResources(R.string.total_decline), R.drawable.icon_sport_detail_decline, totalDecline+"", declineUnit));
            }
        } else if (SportUtil.isSnowBoardingGpsSport(sportsType) || SportUtil.isSkiingGpsSport(sportsType)) {
            // Snowboarding and skiing add to the riding rows a trip count taken from the same
            // tripTimes field that the swim branches use.
            list.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration1, ""));
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.average_speed), R.drawable.icon_sport_detail_avg_speed,avgSpeedKm + "", speedUnit));
            list.add(new SportHistoryDetailItemData(15, StringUtil.getInstance().getStringResources(R.string.trip_times),R.drawable.icon_sport_detail_swim_trip_times, tripTimes, StringUtil.getInstance().getStringResources(R.string.trip_times_unit)));
            if(SportUtil.isSupBarometer()) {
                list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.highest_altitude), R.drawable.icon_sport_detail_altitude, highestAltitude+"", altitudeUnit));
                list.add(new SportHistoryDetailItemData(13, StringUtil.getInstance().getStringResources(R.string.total_rise), R.drawable.icon_sport_detail_climb, totalRise+"", riseUnit));
                list.add(new SportHistoryDetailItemData(14, StringUtil.getInstance().getStringResources(R.string.total_decline), R.drawable.icon_sport_detail_decline, totalDecline+"", declineUnit));
            }
        } else if (SportUtil.isClimbingSport(sportsType) || SportUtil.isTrailRunningSport(sportsType)) {
            // Climbing and trail running mirror the running rows, but here steps come before the
            // JX-only step frequency and stride rows.
            list.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration1, ""));
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list.add(new SportHistoryDetailItemData(7, StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace,avgPaceStr, paceUnit));
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps,step, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));
            if(DevicePlatform.getInstance().isJXPlatform()) {
                list.add(new SportHistoryDetailItemData(10, StringUtil.getInstance().getStringResources(R.string.step_frequency), R.drawable.icon_sport_detail_step_frequency,swimHz, StringUtil.getInstance().getStringResources(R.string.step_frequency_unit)));
                list.add(new SportHistoryDetailItemData(11, StringUtil.getInstance().getStringResources(R.string.step_stride), R.drawable.icon_sport_detail_stride,stridePace+"", strideUnit));
            }
            if(SportUtil.isSupBarometer()) {
                list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.highest_altitude), R.drawable.icon_sport_detail_altitude, highestAltitude+"", altitudeUnit));
                list.add(new SportHistoryDetailItemData(13, StringUtil.getInstance().getStringResources(R.string.total_rise), R.drawable.icon_sport_detail_climb, totalRise+"", riseUnit));
                list.add(new SportHistoryDetailItemData(14, StringUtil.getInstance().getStringResources(R.string.total_decline), R.drawable.icon_sport_detail_decline, totalDecline+"", declineUnit));
            }
            // Slope is added for both sports. Power, vertical oscillation and ground contact time
            // are added only for trail running.
            if(SportUtil.IS_CYWEE_ALGO_P10()){
                list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_slope), R.drawable.icon_sport_detail_slope, slope+"", "%"));
                if (SportUtil.isTrailRunningSport(sportsType)) {
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_running_power), R.drawable.icon_sport_detail_running_power,  runningPower+"", powerUnit));
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_vosc), R.drawable.icon_sport_detail_vosc,  vosc+"", voscUnit));
                    list.add(new SportHistoryDetailItemData(12, StringUtil.getInstance().getStringResources(R.string.avg_ground_contact_time), R.drawable.icon_sport_detail_running_ground_contact_time, groundContactTime+"", contactTimeUnit));
                }
            }
        }else if(SportUtil.isJumpRopeSport(sportsType)){
            // Jump rope shows no duration row. The tripped and longest-streak counts are added
            // only on the JX platform.
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.jump_rope_count), R.drawable.icon_sport_main_jump_rope_count, count ,StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            if(DevicePlatform.getInstance().isJXPlatform()) {
                list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.jump_rope_tripped), R.drawable.icon_sport_detail_jump_rope_tripped_count, tripped ,StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
                list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.jump_rope_longest_streak),  R.drawable.icon_sport_detail_jump_rope_longest_streak, longestStreak, StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            }
        }else if(SportUtil.isPoolSwimSport(sportsType)){
            // Pool swimming shows pace with an empty unit label, because its value was already
            // rescaled and possibly yard-converted above.
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list.add(new SportHistoryDetailItemData(7, StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace,avgPaceStr, ""));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_times),  R.drawable.icon_sport_detail_swim_count,count, ""));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_type), R.drawable.icon_sport_detail_swim_type,swimType, ""));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.trip_times),R.drawable.icon_sport_detail_swim_trip_times,  tripTimes,StringUtil.getInstance().getStringResources(R.string.trip_times_unit)));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_avg_rate), R.drawable.icon_sport_detail_swim_rate, swimHz, StringUtil.getInstance().getStringResources(R.string.minutes_per_minute)));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_average_swolf),R.drawable.icon_sport_detail_swim_swolf,swolf,""));
            // The distance row depends on the capability check DeviceModeJX.isHasFunction_3 gives
            // for the flag passed. Only then does the pool record show its km or mile distance,
            // and it is placed last.
            if(DeviceModeJX.isHasFunction_3(131072)) {
                list.add(new SportHistoryDetailItemData(2, StringUtil.getInstance().getStringResources(R.string.home_Distance), R.drawable.icon_sport_detail_distance, distance, distanceUnit));
            }
        }else if(SportUtil.isOpenWaterSwimSport(sportsType)){  // 户外
            // Open-water swimming has no distance or trip rows here, and pace is added last only
            // with the P09 algorithm.
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));

            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_times),  R.drawable.icon_sport_detail_swim_count,count, ""));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_type), R.drawable.icon_sport_detail_swim_type,swimType, ""));

            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_avg_rate),  R.drawable.icon_sport_detail_swim_rate,swimHz, StringUtil.getInstance().getStringResources(R.string.minutes_per_minute)));
            if (SportUtil.IS_CYWEE_ALGO_P09()) {
                list.add(new SportHistoryDetailItemData(7, StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace,avgPaceStr, ""));
            }
        } else if (SportUtil.isRowingMachineSport(sportsType)) {  //室内赛艇
            // The rowing machine shows stroke count and frequency from the shared count and
            // frequency fields.
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));

            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.total_times), R.drawable.icon_sport_dectail_boat_count, count ,StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.frequency),  R.drawable.icon_sport_boat_rate, swimHz, StringUtil.getInstance().getStringResources(R.string.minutes_per_minute)));
            // The pull and recovery times, already converted from milliseconds to seconds, are
            // shown for the rowing specialty type or with the P09 algorithm.
            if(SportUtil.isRowingMachineSpecialty(sportsType)||SportUtil.IS_CYWEE_ALGO_P09()){
                list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.pull_oars_time), R.drawable.icon_sport_boat_pull_oars_time,""+ pullTime, StringUtil.getInstance().getStringResources(R.string.time_unit_second)));
                list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.in_oars_time), R.drawable.icon_sport_boat_in_oars_time, freeTime+"", StringUtil.getInstance().getStringResources(R.string.time_unit_second)));
            }

        }else if (SportUtil.isEllipticalTrainerSport(sportsType)) {          //椭圆机
            // The elliptical rows are not gated by platform checks, unlike the step frequency rows
            // in the running branches.
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list.add(new SportHistoryDetailItemData(10, StringUtil.getInstance().getStringResources(R.string.step_frequency), R.drawable.icon_sport_detail_step_frequency,swimHz, StringUtil.getInstance().getStringResources(R.string.step_frequency_unit)));
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps,step, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));
        } else if (SportUtil.isStairsSport(sportsType)) {
            // For stairs, floors up needs barometer support, and floors down additionally needs
            // the P09 algorithm.
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            if (SportUtil.isSupBarometer()) {
                list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.upper_floor), R.drawable.icon_sport_detail_up_floor, floorsUp + "", ""));
                if (SportUtil.IS_CYWEE_ALGO_P09()) {
                    list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.lower_floor), R.drawable.icon_sport_detail_down_floor, floorsDown + "", ""));
                }
            }
            // Steps, step frequency and stride for stairs come only with the P09 algorithm. Stride
            // uses the inch unit in imperial mode.
            if(SportUtil.IS_CYWEE_ALGO_P09()) {
                list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps, step, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));
                list.add(new SportHistoryDetailItemData(10, StringUtil.getInstance().getStringResources(R.string.step_frequency), R.drawable.icon_sport_detail_step_frequency, swimHz, StringUtil.getInstance().getStringResources(R.string.step_frequency_unit)));
                list.add(new SportHistoryDetailItemData(11, StringUtil.getInstance().getStringResources(R.string.step_stride), R.drawable.icon_sport_detail_stride, stridePace + "", strideUnit));
            }
            if(SportUtil.IS_CYWEE_ALGO_P10()) {
                list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.average_speed), R.drawable.icon_sport_detail_avg_speed,avgSpeedKm + "", speedUnit));
            }
        }else if(SportUtil.isDumbbellSpecialty(sportsType)||SportUtil.isBoxingSpecialty(sportsType)){
            // Dumbbell and boxing show a single repetition count between calories and heart rate.
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.total_times), R.drawable.icon_sport_detail_count, count, StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
        }else if(SportUtil.isBadmintonSpecialty(sportsType)){
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
            list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_badminton_count), R.drawable.icon_sport_detail_badminton_count, count, StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_contSwingCnt), R.drawable.icon_sport_detail_badminton_count_cont_swing_cnt, contSwingCnt+"", StringUtil.getInstance().getStringResources(R.string.sport_unit_ge)));
            list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_overhandCounter), R.drawable.icon_sport_detail_badminton_count_overhand_counter, overhandCounter+"", StringUtil.getInstance().getStringResources(R.string.sport_unit_ge)));
            list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_underhandCounter), R.drawable.icon_sport_detail_badminton_count_underhand_counter, underhandCounter+"", StringUtil.getInstance().getStringResources(R.string.sport_unit_ge)));
            list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_forehandCounts), R.drawable.icon_sport_detail_badminton_count_forehand_counts, forehandCounts +"", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.sport_backhandCounts), R.drawable.icon_sport_detail_badminton_count_backhand_counts, backhandCounts+"", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));
            list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.badminton_avg_speed), R.drawable.icon_sport_detail_avg_speed,avgSpeedKm + "", speedUnit));
            if(SportUtil.IS_CYWEE_ALGO_P10()) {
                list.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swing_max_speed), R.drawable.icon_sport_detail_swing_max_speed,maxSpeed + "", speedUnit));
            }
        }else {
            // This is the fallback for any type not matched above: only calories and heart rate.
            list.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, cal+"", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
            list.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, heart, StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
        }
        return list;
    }
}
