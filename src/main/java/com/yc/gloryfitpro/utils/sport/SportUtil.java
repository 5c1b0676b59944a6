/*
 * Gathers sport helpers used across the app: sport-type id checks, distance, speed and pace
 * conversions, coordinate conversion between AMap's system and raw GPS, and flattening of recorded
 * GPS segments into storable rows. Many id checks depend on device ability flags read through
 * isSupGps and WorkoutAbilityUtil at call time, so their answers follow the connected device. Most
 * members are static. The instance methods (sport names, averages, GPS presence) go through
 * getInstance, whose constructor stores the application context in a static field that
 * getStringArray reads. Sport names come from the sportTypeAT325 string array indexed by sport id,
 * and getSportSupList combines that array with the dash-separated supported-id string kept in
 * SPDao.
 */
package com.yc.gloryfitpro.utils.sport;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.entity.sport.ChannelEntity;
import com.yc.gloryfitpro.entity.sport.GPSData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运动项目相关工具类
 */
public class SportUtil {
    private static final String TAG = "SportUtil--";
    /**
     * Single shared instance, created lazily by getInstance; the instance methods depend on its
     * constructor having set mContext.
     */
    private static SportUtil Instance = null;
    public static final int DATA_TYPE_DISTANCE = 0;
    public static final int DATA_TYPE_CALORIES = 1;

    /**
     * 默认显示的运动项目列表
     */
    public static final String DEFAULT_SELECTED_SPORT_LISTS = "1-35-2";
    /**
     * 默认支持的运动项目列表
     */
    public static final String DEFAULT_SUPPORT_SPORT_LISTS =
            "1-35-2-3-4-5-6-7-8-10-11-12-13-14-15-16-17-19-21-22-23-25-26-28-29-30-31-32-33-34-36-37-38-39-41-42-46-48-49-51-52-55-56-57-58-59-61-62-63-64-65-66-67-68-69-72-73-78-80-81-82-83-84-85-88-89-90-91-92-93-94-95-96-97-101-104-105-106-111-112-113-118-119-120-121-122-123-124-125-126-127-128-131-132-134-135-136-140-141-142-143-144-145-146-147-148-149-150-151-153-154-155-156-157-158-159-160-161-162-163-164-165-167-168-169-170-171-172-173-174-175-176-177-178-179-180-181-182-183-184-185-186-187-188-189-190-191-192-193-194-195-196-197-198-199-200-201-202-203-204-205-206-207-208-209-210-211-212-213-214-215-216-217-218-219-220-221-222-223";
    /**
     * 默认最多显示的运动项目个数
     */
    public static final int DEFAULT_SPORT_MANAGEMENT_SHOW_MAX_SPORTS = 4;
    /**
     * 手环最少显示的运动项目个数
     */
    public static final int DEFAULT_SPORT_MANAGEMENT_SHOW_MIN_SPORTS = 1;
    /**
     * Static because it is written in the constructor and read by getStringArray; it holds the
     * application context, not an activity.
     */
    private static Context mContext;


    //----页面传值key----
    public static final String KEY_SPORT_TYPE = "key_sport_type";
    public static final String KEY_SPORT_ITEM_VALUE = "key_sport_item_value";
    public static final String KEY_SPORT_ITEM_TYPE = "key_sport_item_type";
    public static final String KEY_SPORT_RUNWAY = "key_sport_runway";
    public static final String KEY_SPORT_SWIMMING_POOL_LENGTH = "key_sport_swimming_pool_length";
    public static final String KEY_SPORT_TARGET_TYPE = "key_sport_target_type";
    public static final String KEY_SPORT_TARGET_EDIT_TYPE = "key_sport_target_edit_type";
    public static final String KEY_SPORT_IS_FROM_TARGET = "key_sport_is_from_target";
    public static final String KEY_SPORT_OTHER_STEP_SOURCE = "key_sport_other_step_source";
    public static final String KEY_SPORT_DATE = "key_sport_date";

    /**
     * The array is indexed by sport id, so getSportTypeName can look a name up with the id itself
     * as the index.
     */
    public String[] getSportTypeArray() {
        return getStringArray(R.array.sportTypeAT325);
    }

    public String[] getStringArray(int arrayId) {
        return mContext.getResources().getStringArray(arrayId);
    }

    public SportUtil() {
        mContext = MyApplication.getContext();
    }

    /**
     * Creates the instance on the first call only; later calls return the same object.
     */
    public static SportUtil getInstance() {
        if (Instance == null) {
            Instance = new SportUtil();
        }
        return Instance;
    }

    /**
     * Turns the stored supported-sport string into one ChannelEntity per token, in stored order,
     * each named through getSportTypeName.
     */
    public List<ChannelEntity> getSportSupList() {
        ChannelEntity channelEntity = new ChannelEntity();
        List<ChannelEntity> selectedSportTypeList = new ArrayList<>();
        String sup = SPDao.getInstance().getSupSport();
        UteLog.i(TAG, "sup=" + sup);
        // split on "-" keeps empty tokens between doubled separators, and the check below turns
        // them into id 0; an empty stored string yields one token and so one entity with id 0, and
        // a non-numeric token makes parseInt throw.
        List<String> mySupList = Arrays.asList(sup.split("-"));
        UteLog.i(TAG, "supList=" + Arrays.asList(mySupList) + ",size=" + mySupList.size());
        for (int i = 0; i < mySupList.size(); i++) {
            channelEntity = new ChannelEntity();
            int id = 0;
            if (!TextUtils.isEmpty(mySupList.get(i))) {
                id = Integer.parseInt(mySupList.get(i));
            }
            channelEntity.setId(id);
            // An id at or beyond the name array's length gets an empty name.
            channelEntity.setName(
                    getSportTypeName(id));
            selectedSportTypeList.add(channelEntity);
        }
        return selectedSportTypeList;
    }

    /**
     * Returns a new list on each call, which filterSupportStepType relies on because it removes
     * matched ids from it.
     */
    public static List<Integer> getSupportStepType() {
        List<Integer> types = new ArrayList<>();
        types.add(1);
        types.add(8);
        types.add(9);
        types.add(21);
        types.add(26);
        types.add(27);
        types.add(29);
        types.add(35);
        types.add(36);
        types.add(43);
        types.add(104);
        types.add(115);
        return types;
    }

    /**
     * Walks the input from its end and keeps each entity whose id is in getSupportStepType, so the
     * result is in reverse input order. Each matched id is removed from the working list, so when
     * entities share an id only the later one is kept; e.g. ids [1, 2, 8, 1] give [1 (the last),
     * 8].
     */
    public static List<ChannelEntity> filterSupportStepType(List<ChannelEntity> noFilterSupList) {
        List<ChannelEntity> filterResultList = new ArrayList<>();
        List<Integer> channelSupportStepTypes = SportUtil.getSupportStepType();
        for (int i = noFilterSupList.size() - 1; i >= 0; i--) {
            ChannelEntity channelEntity = noFilterSupList.get(i);
            for (int j = channelSupportStepTypes.size() - 1; j >= 0; j--) {
                if (channelEntity.getId() == channelSupportStepTypes.get(j)) {
                    filterResultList.add(channelEntity);
                    // Removing index j while j counts down leaves the lower indices still to be
                    // checked in place.
                    channelSupportStepTypes.remove(j);
                }
            }
        }
        return filterResultList;
    }


    /**
     * Builds a raw-resource URI and opens a RawResourceDataSource on it, because getUri reports
     * the URI of an opened source; if opening throws, the stack trace is printed and whatever
     * getUri then returns is passed on.
     */
    public static Uri getUriByRawId(Context context, int resId) {
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(resId));
        RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);
        try {
            rawResourceDataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
        return rawResourceDataSource.getUri();
    }

    /**
     * Thresholds read by isSaveSportData, compared against SportDataDao duration, distance and
     * calories as stored.
     */
    public static final int MINIMUM_MOVEMENT_DURATION = 60;
    public static final int MINIMUM_MOVEMENT_DISTANCE = 200;
    public static final int MINIMUM_MOVEMENT_DISTANCE_RK = 100;
    public static final int MINIMUM_MOVEMENT_SWIM_DISTANCE = 25;
    public static final int MINIMUM_MOVEMENT_CALORIES = 1;
    /**
     * Shared by every caller of isClickTooFast; it starts at 0, so the first call returns false.
     */
    private static long lastClickTime;

    /**
     * Every call records its own time, including rejected ones, so taps 300 ms and then 400 ms
     * after an accepted tap both return true: the window restarts from each tap, not from the last
     * accepted one.
     */
    public static boolean isClickTooFast() {
        long time = System.currentTimeMillis();
        long timeInterval = time - lastClickTime;
        if (timeInterval < 500) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }


    //----------------------------------地图
    public static final int AMAP_TYPE = 1;
    public static final int GOOGLE_MAP_TYPE = 2;

    /**
     * 其他经纬度转高德经纬度
     */
    public static LatLng otherCoordToAmapCoord(LatLng gpsLatLng) {
        // The source type must be set before coord and convert; GPS marks the input as raw device
        // coordinates to be moved into AMap's system.
        CoordinateConverter converter = new CoordinateConverter(MyApplication.getContext());
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(gpsLatLng);
        return converter.convert();
    }

    /**
     * 高德经纬度转其他经纬度
     */
    public static LatLng amapCoordToOtherCoord(LatLng latLng) {
        // Latitude is passed first to both WGSLat and WGSLon, and both evaluate the offset at this
        // same input point.
        double lat = WGSLat(latLng.latitude, latLng.longitude);
        double lon = WGSLon(latLng.latitude, latLng.longitude);
        return new LatLng(lat, lon);
    }

    /**
     * 调用高德计算两点之间的距离
     */
    public static double getMetreDistancesByAmap(LatLng latLng1, LatLng latLng2) {
        // Delegates to AMap's straight-line distance in metres; both points are expected to be in
        // AMap's coordinate system already.
        return AMapUtils.calculateLineDistance(latLng1, latLng2);
    }

    /**
     * 调用高德计算两点之间的距离
     */
    public static double getMetreDistancesByAmap(Location location1, Location location2) {
        // Copies the Location latitude and longitude as they are, without the conversion that
        // getMetreDistance2 applies first.
        LatLng latLng1 = new LatLng(location1.getLatitude(), location1.getLongitude());
        LatLng latLng2 = new LatLng(location2.getLatitude(), location2.getLongitude());
        return AMapUtils.calculateLineDistance(latLng1, latLng2);
    }

    /**
     * 由经纬度计算两点之间的公里距离
     */
    public static double getKmDistance(LatLng lat1, LatLng lat2) {
        // Spherical law of cosines on a 6371 km sphere: f is the cosine of the central angle and
        // acos(f) the angle in radians. Two equator points one degree of longitude apart give f =
        // cos(0.017453), acos returns 0.017453, and the result is about 111.19 km.
        double EARTH_RADIUS = 6371.0;
        double radLon1 = lat1.longitude * Math.PI / 180.0;
        double radLon2 = lat2.longitude * Math.PI / 180.0;
        double radLat1 = lat1.latitude * Math.PI / 180.0;
        double radLat2 = lat2.latitude * Math.PI / 180.0;
        double clon = radLon2 - radLon1;
        double f = Math.sin(radLat1) * Math.sin(radLat2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(clon);
        return EARTH_RADIUS * Math.acos(f);
    }

    /**
     * 由经纬度计算两点之间的米距离
     */
    public static double getMetreDistances(LatLng lat1, LatLng lat2) {
        // Same formula as getKmDistance times 1000; the one-degree equator example gives about
        // 111195 m.
        double EARTH_RADIUS = 6371.0;
        double radLon1 = lat1.longitude * Math.PI / 180.0;
        double radLon2 = lat2.longitude * Math.PI / 180.0;
        double radLat1 = lat1.latitude * Math.PI / 180.0;
        double radLat2 = lat2.latitude * Math.PI / 180.0;
        double clon = radLon2 - radLon1;
        double f = Math.sin(radLat1) * Math.sin(radLat2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(clon);
        return EARTH_RADIUS * Math.acos(f) * 1000.0;
    }

    /**
     * 由经纬度计算两点之间的米距离
     */
    public static double getMetreDistance(Location location1, Location location2) {
        // Same computation as getMetreDistances, reading the coordinates from Location objects.
        double EARTH_RADIUS = 6371.0;
        double radLon1 = location1.getLongitude() * Math.PI / 180.0;
        double radLon2 = location2.getLongitude() * Math.PI / 180.0;
        double radLat1 = location1.getLatitude() * Math.PI / 180.0;
        double radLat2 = location2.getLatitude() * Math.PI / 180.0;
        double clon = radLon2 - radLon1;
        double f = Math.sin(radLat1) * Math.sin(radLat2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(clon);
        return EARTH_RADIUS * Math.acos(f) * 1000.0;
    }

    /**
     * 由经纬度计算两点之间的米距离
     */
    public static double getMetreDistance2(Location location1, Location location2) {
        // Unlike getMetreDistance, both points are first converted into AMap's coordinate system
        // and measured by AMap rather than by the local formula.
        double lon1 = location1.getLongitude();
        double lon2 = location2.getLongitude();
        double lat1 = location1.getLatitude();
        double lat2 = location2.getLatitude();
        LatLng latLng1 = otherCoordToAmapCoord(new LatLng(lat1, lon1));
        LatLng latLng2 = otherCoordToAmapCoord(new LatLng(lat2, lon2));
        return getMetreDistancesByAmap(latLng1, latLng2);
    }

    /**
     * 由经纬度计算两点之间的公里距离
     */
    public static double getKmDistance(Location location1, Location location2) {
        // Location counterpart of getKmDistance(LatLng, LatLng), returning kilometres.
        double EARTH_RADIUS = 6371.0;
        double radLon1 = location1.getLongitude() * Math.PI / 180.0;
        double radLon2 = location2.getLongitude() * Math.PI / 180.0;
        double radLat1 = location1.getLatitude() * Math.PI / 180.0;
        double radLat2 = location2.getLatitude() * Math.PI / 180.0;
        double clon = radLon2 - radLon1;
        double f = Math.sin(radLat1) * Math.sin(radLat2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(clon);
        return EARTH_RADIUS * Math.acos(f);
    }
    //------------------------------速度

    public static String getMinutePace(int secondDuration) {
        // The 5999-second cap keeps minutes at two digits: 5999 gives 99 minutes 59 seconds. For
        // 330 seconds min = 5 and second = 30, each formatted by Utils.formatData and joined with
        // ' and '' marks.
        secondDuration = Math.min(secondDuration, 5999);
        int min = secondDuration / 60;
        int second = secondDuration % 60;
        return Utils.formatData(min + "") + "'" + Utils.formatData(second + "") + "''";
    }

    /**
     * 配速
     *
     * @param secondDuration 单位：秒
     */
    public static float getMinutePace2(int secondDuration) {
        // Same cap as getMinutePace but returns decimal minutes: 330 seconds gives 5 + 30/60 =
        // 5.5.
        secondDuration = Math.min(secondDuration, 5999);
        int min = secondDuration / 60;
        int second = secondDuration % 60;
        return min + second / 60f;
    }


    /**
     * 分钟配速（小数部分为百分之一分钟）转成秒
     */
    public static int getSecondPace(float paceInfo) {
        // Values at or above Integer.MAX_VALUE return 0 before any formatting.
        if (paceInfo >= Integer.MAX_VALUE) {
            return 0;
        }
        String pace = Utils.formatSimpleData(paceInfo);
        // The part before the point is minutes and the digits after it are read as hundredths of a
        // minute, so "5.50" gives 5*60 + 50/100*60 = 330 seconds; % 60 keeps the second part below
        // 60. The formatted text must contain a point, or split[1] does not exist.
        String[] split = pace.split("\\.");
        return Integer.parseInt(split[0]) * 60 + (int) (Integer.parseInt(split[1]) / 100f * 60 % 60);
    }

    /**
     * 分米/秒转成km/h
     */
    public static float getKmSpeed(float mSpeed) {
        // Multiplying by 0.36 turns decimetres per second into km/h (0.1 m/s is 0.36 km/h): 100
        // gives 36.0, rounded to two decimals by Utils.roundingToFloat.
        return Utils.roundingToFloat(2, mSpeed * 0.36f);
    }

    /**
     * 羽毛球
     */
    public static float getMSpeed(float mSpeed) {
        // Divides the raw value by ten, e.g. 250 becomes 25.0; speedConversion uses it for the
        // badminton specialty instead of the km/h path.
        return mSpeed / 10f;
    }

    /**
     * km/h转成分米/秒
     */
    public static int getDecimetreSpeed(float speed) {
        // Inverse of getKmSpeed with truncation: 36 km/h gives 36 * 10000 / 3600 = 100; the int
        // cast drops any fraction.
        return (int) (speed * 10000 / 3600);
    }

    //--------------------工具--------------------

    public static boolean isSupGps() {
        // Either DeviceModeJX flag 0x0100 or WorkoutAbilityUtil flag 0x02 counts as GPS support;
        // it is read afresh on each call, and every GPS/no-GPS pair below depends on it.
        if (DeviceModeJX.isHasFunction_1(0x0100)) {
            return true;
        }
        if (WorkoutAbilityUtil.isSupFunction_1(0x02)) {
            return true;
        }
        return false;
    }

    public static boolean isSupBarometer() {
        return WorkoutAbilityUtil.isSupFunction_1(0x04);
    }


    /**
     * 是否有计算总距离的项目
     */
    public static boolean isDistanceSport(int sportItemType) {
        // Nine ids count unconditionally; ids 36, 124, 37, 68 and 243 count only when isSupGps is
        // true, through their GPS variants.
        return sportItemType == 1 ||
                sportItemType == 35 ||
                sportItemType == 9 ||
                sportItemType == 21 ||
                sportItemType == 27 ||
                sportItemType == 26 ||
                sportItemType == 8 ||
                sportItemType == 2 ||
                sportItemType == 104 ||
                isTrailRunningGpsSport(sportItemType) ||
                isCrossCountrySkiingGpsSport(sportItemType) ||
                isSkiingGpsSport(sportItemType) ||
                isSnowBoardingGpsSport(sportItemType) ||
                isRunningLapsGpsSport(sportItemType);
    }

    /**
     * 根据步数计算总距离的项目
     */
    public static boolean isNormalStepSport(int sportItemType) {
        // Ids 8 and 36 count here only when GPS is not supported, through their no-GPS variants;
        // with GPS they fall under isDistanceSport instead.
        return sportItemType == 1 ||
                sportItemType == 35 ||
                sportItemType == 9 ||
                sportItemType == 21 ||
                sportItemType == 27 ||
                sportItemType == 26 ||
                sportItemType == 104 ||
                isClimbingNoGpsSport(sportItemType) ||
                isTrailRunningNoGpsSport(sportItemType);
    }

    /**
     * Each GPS/no-GPS pair below tests one id against isSupGps, so for that id exactly one of the
     * pair is true under a given ability state, and for any other id both are false.
     */
    public static boolean isRidingGpsSport(int sportItemType) {
        if (sportItemType == 2 && isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isRidingNoGpsSport(int sportItemType) {
        if (sportItemType == 2 && !isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isTrailRunningGpsSport(int sportItemType) {
        if (sportItemType == 36 && isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isTrailRunningNoGpsSport(int sportItemType) {
        if (sportItemType == 36 && !isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isClimbingGpsSport(int sportItemType) {
        if (sportItemType == 8 && isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isClimbingNoGpsSport(int sportItemType) {
        if (sportItemType == 8 && !isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isSnowBoardingGpsSport(int sportItemType) {
        if (sportItemType == 68 && isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isSnowBoardingNoGpsSport(int sportItemType) {
        if (sportItemType == 68 && !isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isSkiingGpsSport(int sportItemType) {
        if (sportItemType == 37 && isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isSkiingNoGpsSport(int sportItemType) {
        if (sportItemType == 37 && !isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isCrossCountrySkiingGpsSport(int sportItemType) {
        if (sportItemType == 124 && isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isCrossCountrySkiingNoGpsSport(int sportItemType) {
        if (sportItemType == 124 && !isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isRunningLapsGpsSport(int sportItemType) {
        if (sportItemType == 243 && isSupGps()) {
            return true;
        }
        return false;
    }

    public static boolean isRunningLapsNoGpsSport(int sportItemType) {
        if (sportItemType == 243 && !isSupGps()) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是GPS项目
     */
    public static boolean isGpsSport(int sportItemType) {
        // Only four fixed ids, independent of device ability; isGpsSport2 adds the
        // ability-dependent ones.
        return sportItemType == 1 ||
                sportItemType == 35 ||
                sportItemType == 2 ||
                sportItemType == 9;
    }

    /**
     * 判断是否是GPS项目（包含依赖GPS支持的项目）
     */
    public static boolean isGpsSport2(int sportItemType) {
        // Extends isGpsSport with the GPS variants of ids 68, 124, 37, 8, 36 and 243, each true
        // only while isSupGps is.
        return SportUtil.isGpsSport(sportItemType)
                || SportUtil.isSnowBoardingGpsSport(sportItemType)
                || SportUtil.isCrossCountrySkiingGpsSport(sportItemType)
                || SportUtil.isSkiingGpsSport(sportItemType)
                || SportUtil.isClimbingGpsSport(sportItemType)
                || SportUtil.isTrailRunningGpsSport(sportItemType)
                || SportUtil.isRunningLapsGpsSport(sportItemType);
    }


    /**
     * 羽毛球
     */
    public static boolean isBadmintonSpecialty(int sportItemType) {
        // Each specialty check needs both the sport id and one WorkoutAbilityUtil flag: 0x08 here,
        // 0x10 for dumbbell, 0x20 for boxing and 0x40 for rowing machine; the id alone returns
        // false.
        if (sportItemType == 5 && WorkoutAbilityUtil.isSupFunction_1(0x08)) {
            return true;
        }
        return false;
    }

    /**
     * 哑铃
     */
    public static boolean isDumbbellSpecialty(int sportItemType) {
        if (sportItemType == 228 && WorkoutAbilityUtil.isSupFunction_1(0x10)) {
            return true;
        }
        return false;
    }

    /**
     * 拳击
     */
    public static boolean isBoxingSpecialty(int sportItemType) {
        if (sportItemType == 34 && WorkoutAbilityUtil.isSupFunction_1(0x20)) {
            return true;
        }
        return false;
    }

    /**
     * 划船机
     */
    public static boolean isRowingMachineSpecialty(int sportItemType) {
        if (sportItemType == 41 && WorkoutAbilityUtil.isSupFunction_1(0x40)) {
            return true;
        }
        return false;
    }

    public static boolean IS_CYWEE_ALGO_P09() {
        return WorkoutAbilityUtil.isSupFunction_1(0x80);
    }

    public static boolean IS_CYWEE_ALGO_P10() {
        return WorkoutAbilityUtil.isSupFunction_1(0x100);
    }


    //----------------------------------泳姿
    public static final int SWIM_TYPE_BREAST_STROKE = 1;
    public static final int SWIM_TYPE_FREE_STYLE = 2;
    public static final int SWIM_TYPE_BUTTER_FLY = 3;
    public static final int SWIM_TYPE_BACK_STROKE = 4;
    public static final int SWIM_TYPE_MEDLEY = 5;

    public static String getSwimType(int type) {
        // Starts from the unknown string, which is what any type outside 1 to 5 returns.
        String typeName = StringUtil.getInstance().getStringResources(R.string.unknown);
        switch (type) {
            case SWIM_TYPE_BREAST_STROKE:
                typeName = StringUtil.getInstance().getStringResources(R.string.swim_type_1);
                break;
            case SWIM_TYPE_FREE_STYLE:
                typeName = StringUtil.getInstance().getStringResources(R.string.swim_type_2);
                break;
            case SWIM_TYPE_BUTTER_FLY:
                typeName = StringUtil.getInstance().getStringResources(R.string.swim_type_3);
                break;
            case SWIM_TYPE_BACK_STROKE:
                typeName = StringUtil.getInstance().getStringResources(R.string.swim_type_4);
                break;
            case SWIM_TYPE_MEDLEY:
                typeName = StringUtil.getInstance().getStringResources(R.string.swim_type_5);
                break;
        }
        return typeName;
    }

    //获取运动平均心率
    public int getAvgHeartRate(List<RecordDetailDataDao> list) {
        // Only positive samples count, so zero readings do not pull the average down, and integer
        // division truncates: 0, 120 and 131 give 251 / 2 = 125. A null or empty list, or one with
        // no positive reading, returns 0.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        int count = 0;
        int sumHr = 0;
        int avgHr = 0;
        if (null != list) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    int hr = list.get(i).getHeartRate();
                    if (hr > 0) {
                        min = Math.min(min, hr);
                        max = Math.max(max, hr);
                        sumHr += hr;
                        count += 1;
                    }
                }
                if (count > 0) {
                    avgHr = sumHr / count;
                }
            }
        }
        return avgHr;
    }

    //获取平均步频
    public int getAvgStepFrequency(List<RecordDetailDataDao> list) {
        // Same rules as getAvgHeartRate, applied to getStepFrequency.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        int count = 0;
        int sumSF = 0;
        int avgSF = 0;
        if (null != list) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    int sf = list.get(i).getStepFrequency();
                    if (sf > 0) {
                        min = Math.min(min, sf);
                        max = Math.max(max, sf);
                        sumSF += sf;
                        count += 1;
                    }
                }
                if (count > 0) {
                    avgSF = sumSF / count;
                }
            }
        }
        return avgSF;
    }

    /**
     * The id is used directly as an array index; an id at or beyond the array length gives an
     * empty string.
     */
    public String getSportTypeName(int sportType) {
        String[] typeList = getSportTypeArray();
        String typeName = "";
        if (sportType < typeList.length) {
            typeName = typeList[sportType];
        }
        return typeName;
    }

    public String getSportingItemSpKey(String typeTag, int type) {
        // The heart-function flag is part of the key, so the same tag and type map to different
        // stored entries depending on it; tag "item" and type 5 give "item5_" followed by the
        // flag's string form.
        return typeTag + type + "_" + SPDao.getInstance().isSupportHeartFunction();
    }

    /**
     * Map-sourced sports need a duration of at least 60 and a distance of 200, or 100 on the RK
     * platform; band-sourced swims need a distance of 25 and other band sports at least 1 calorie,
     * each with the same duration minimum. Any other from value returns false.
     */
    public static boolean isSaveSportData(SportDataDao sportDataDao, int from) {
        //from：0-地图,1-手环
        boolean isSave = false;
        switch (from) {
            case SportUtil.SPORTS_DATA_FROM_MAP:
                int minimumMovementDistance;
                if (DevicePlatform.getInstance().isRKPlatform()) {//RK平台特殊处理
                    minimumMovementDistance = SportUtil.MINIMUM_MOVEMENT_DISTANCE_RK;
                } else {
                    minimumMovementDistance = SportUtil.MINIMUM_MOVEMENT_DISTANCE;

                }
                isSave = sportDataDao.getDuration() >= SportUtil.MINIMUM_MOVEMENT_DURATION
                        && sportDataDao.getDistance() >= minimumMovementDistance;
                break;
            case SportUtil.SPORTS_DATA_FROM_BAND:
                if (SportUtil.isSwimSport(sportDataDao.getSportsType())) {
                    isSave = sportDataDao.getDuration() >= SportUtil.MINIMUM_MOVEMENT_DURATION
                            && sportDataDao.getDistance() >= SportUtil.MINIMUM_MOVEMENT_SWIM_DISTANCE;
                } else {
                    isSave = sportDataDao.getDuration() >= SportUtil.MINIMUM_MOVEMENT_DURATION
                            && sportDataDao.getCalories() >= SportUtil.MINIMUM_MOVEMENT_CALORIES;
                }
                break;
        }
        return isSave;
    }

    public static final int SPORTS_DATA_FROM_MAP = 0;//与地图相关的运动
    public static final int SPORTS_DATA_FROM_BAND = 1;//与手环相关的运动


    //----------------------------------------坐标转换

    private static final double PI = 3.14159265358979324;
    /**
     * PI, A and EE are used only by WGSLat, WGSLon and the transform helpers; PI is a literal of
     * its own, while the distance methods use Math.PI.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * 注释：纬度转换
     */
    public static double WGSLat(double y, double x) {
        // transformLat takes longitude minus 105 and latitude minus 35, so the offset is computed
        // relative to that fixed centre; it is then rescaled into degrees with terms built from
        // the sine of the input latitude and subtracted from the input latitude.
        double m_lat = transformLat(x - 105.0, y - 35.0);
        double m_radlat = y / 180.0 * PI;
        double m_magic = Math.sin(m_radlat);
        m_magic = 1 - EE * m_magic * m_magic;
        double m_sqrtmagic = Math.sqrt(m_magic);
        m_lat = (m_lat * 180.0) / ((A * (1 - EE)) / (m_magic * m_sqrtmagic) * PI);
        return y - m_lat;
    }

    /**
     * 注释：经度转换
     */
    public static double WGSLon(double y, double x) {
        // Same steps as WGSLat, but the scale also includes the cosine of the latitude, and the
        // rescaled offset is subtracted from the input longitude.
        double m_lng = transformLon(x - 105.0, y - 35.0);
        double m_radlat = y / 180.0 * PI;
        double m_magic = Math.sin(m_radlat);
        m_magic = 1 - EE * m_magic * m_magic;
        double m_sqrtmagic = Math.sqrt(m_magic);
        m_lng = (m_lng * 180.0) / (A / m_sqrtmagic * Math.cos(m_radlat) * PI);
        return x - m_lng;
    }

    public static double transformLon(double x, double y) {
        // x and y arrive already offset by the caller; the sum is a polynomial in x and y plus
        // sine terms at several periods, each pair of sines scaled by 2/3.
        double lon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        lon += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        lon += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        lon += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return lon;
    }

    public static double transformLat(double x, double y) {
        // Latitude counterpart of transformLon with its own coefficients; here too x is the
        // longitude offset and y the latitude offset.
        double lat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        lat += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        lat += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        lat += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return lat;
    }

    /**
     * Flattens all segments into one list and turns each point's stored latitude and longitude
     * from GCJ-02 back to WGS-84; the GCJ-02 fields are copied over as they are. Ids are parentId
     * with the point's index in the flattened list appended, so every point gets its own id.
     * parentId must be a numeric string, or Long.valueOf throws. A
     * null or empty outer list gives an empty result.
     */
    public static List<GPSDataDao> convertGCJ2WGSList(List<List<GPSData>> mGpsLists, String parentId) {
        List<GPSDataDao> gpsDataDaos = new ArrayList<>();
        if (null != mGpsLists && mGpsLists.size() > 0) {
            for (int i = 0; i < mGpsLists.size(); i++) {
                List<GPSData> gpsList = mGpsLists.get(i);
                for (int j = 0; j < gpsList.size(); j++) {
                    GPSData gpsData = gpsList.get(j);
                    double gcj02Lat = gpsData.getGpsLatitude();
                    double gcj02Lon = gpsData.getGpsLongitude();
                    double wgsLat = WGSLat(gcj02Lat, gcj02Lon);
                    double wgsLon = WGSLon(gcj02Lat, gcj02Lon);
                    GPSDataDao gpsDataDao = new GPSDataDao();
                    // gpsDataDaos.size() before the add is a running index across all segments,
                    // and the join is string concatenation, so ids keep increasing over segment
                    // boundaries: parentId "1700" and the third point overall give "17002".
                    gpsDataDao.setId(parentId + gpsDataDaos.size());
                    gpsDataDao.setParentId(Long.valueOf(parentId));
                    gpsDataDao.setGpsLatitude(wgsLat);
                    gpsDataDao.setGpsLongitude(wgsLon);
                    gpsDataDao.setGcj02Latitude(gpsData.getGcj02Latitude());
                    gpsDataDao.setGcj02Longitude(gpsData.getGcj02Longitude());
                    gpsDataDao.setStartTime(gpsData.getStartTime());
                    gpsDataDao.setSpeed(gpsData.getSpeed());
                    gpsDataDao.setAltitude(gpsData.getAltitude());
                    gpsDataDao.setBearing(gpsData.getBearing());
                    gpsDataDao.setAccuracy(gpsData.getAccuracy());
                    gpsDataDaos.add(gpsDataDao);
                }
            }
        }
        return gpsDataDaos;
    }


    /**
     * Builds the same rows as convertGCJ2WGSList, with the same id scheme and parentId rule, but
     * keeps each point's GPS latitude and longitude as stored instead of converting them;
     * startTime is copied like the other fields.
     */
    public static List<GPSDataDao> gpsDataAddTimestamp(List<List<GPSData>> mGpsDataList, String parentId) {
        List<GPSDataDao> gpsDataDaos = new ArrayList<>();
        if (null != mGpsDataList && mGpsDataList.size() > 0) {
            for (int i = 0; i < mGpsDataList.size(); i++) {
                List<GPSData> gpsList = mGpsDataList.get(i);
                for (int j = 0; j < gpsList.size(); j++) {
                    GPSData gpsData = gpsList.get(j);
                    double lat = gpsData.getGpsLatitude();
                    double lon = gpsData.getGpsLongitude();
                    GPSDataDao gpsDataDao = new GPSDataDao();
                    gpsDataDao.setId(parentId + gpsDataDaos.size());
                    gpsDataDao.setParentId(Long.valueOf(parentId));
                    gpsDataDao.setGpsLatitude(lat);
                    gpsDataDao.setGpsLongitude(lon);
                    gpsDataDao.setGcj02Latitude(gpsData.getGcj02Latitude());
                    gpsDataDao.setGcj02Longitude(gpsData.getGcj02Longitude());
                    gpsDataDao.setStartTime(gpsData.getStartTime());
                    gpsDataDao.setSpeed(gpsData.getSpeed());
                    gpsDataDao.setAltitude(gpsData.getAltitude());
                    gpsDataDao.setBearing(gpsData.getBearing());
                    gpsDataDao.setAccuracy(gpsData.getAccuracy());
                    gpsDataDaos.add(gpsDataDao);
                }
            }
        }
        return gpsDataDaos;
    }

    /**
     * Returns true at the first point whose latitude or longitude is nonzero; an empty list, or
     * one where every point is exactly 0,0, returns false.
     */
    public boolean isHasGpsdData(List<GPSDataDao> gpsList) {
        for (int i = 0; i < gpsList.size(); i++) {
            double lat = gpsList.get(i).getGpsLatitude();
            double lon = gpsList.get(i).getGpsLongitude();
            if (lat != 0.0 || lon != 0.0) {
                UteLog.i(TAG, "isHasGpsdData = true ");
                return true;
            }
        }
        UteLog.i(TAG, "isHasGpsdData = false ");
        return false;
    }

    /**
     * Order matters: the badminton specialty, which needs id 5 plus its ability flag, is checked
     * first and returns getMSpeed; stairs then returns 0. Everything else becomes km/h through
     * getKmSpeed and, when SPDao reports non-km units, is converted by Utils.kmSpeed2ylSpeed;
     * under km, 100 gives 36.0.
     */
    public static float speedConversion(float speed, int sportType) {
        if (SportUtil.isBadmintonSpecialty(sportType)) {
            return getMSpeed(speed);
        }
        if (isStairsSport(sportType)) {
            return 0;
        }
        float kmSpeed = getKmSpeed(speed);
        if (!SPDao.getInstance().isKmType()) {
            kmSpeed = Utils.kmSpeed2ylSpeed(kmSpeed);
        }
        return kmSpeed;
    }


    //-------------------------------跑道与周长

    public static final int[] runwayLengthList = {400, 407, 415, 422, 430, 438, 445, 453, 461};

    /**
     * Finds the stored runway length's position in runwayLengthList, e.g. 415 gives 2; a value not
     * in the list gives 0, the 400 entry.
     */
    public static int runwayLength2Index() {
        int el = SPDao.getInstance().getRunwayLength();
        for (int i = 0; i < runwayLengthList.length; i++) {
            if (runwayLengthList[i] == el) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Inverse of runwayLength2Index; an index at or past the end gives 400.
     */
    public static int runwayIndex2Length(int index) {
        if (index < runwayLengthList.length) {
            return runwayLengthList[index];
        }
        return 400;
    }


    /**
     * Elapsed time since endTime as a percentage of frequency minutes, capped at 100: 1800 seconds
     * elapsed with frequency 60 gives 1800 * 100 / 3600 = 50. frequency must be nonzero, since the
     * division is on integers.
     */
    public static int getRecoverTimePercent(String endTime, int frequency) {
        long startTs = CalendarUtil.dateToStamp(endTime);
        long startTsNow = System.currentTimeMillis();
        long durationSecond = (startTsNow - startTs) / 1000;
        int percent = (int) (durationSecond * 100 / (frequency * 60));
        UteLog.i("endTs=" + startTs + ",curTs=" + startTsNow + ",interval=" + durationSecond + ",percent=" + percent);
        return Math.min(percent, 100);
    }

    /**
     * Bands are relative to the user's age from SPDao: with age 30, fitnessAge 19 gives 6, 24
     * gives 5, 35 gives 4, 40 gives 3, 45 gives 2 and 46 or more gives 1, so a higher index means
     * a fitness age further below the real age.
     */
    public static int getFitnessAgeIndex(int fitnessAge) {
        int age = SPDao.getInstance().getPersonageAge();
        int curFitnessAgeIndex = 0;
        if (fitnessAge < age - 10) {
            curFitnessAgeIndex = 6;
        } else if (fitnessAge <= age - 6) {
            curFitnessAgeIndex = 5;
        } else if (fitnessAge <= age + 5) {
            curFitnessAgeIndex = 4;
        } else if (fitnessAge <= age + 10) {
            curFitnessAgeIndex = 3;
        } else if (fitnessAge <= age + 15) {
            curFitnessAgeIndex = 2;
        } else {
            curFitnessAgeIndex = 1;
        }
        return curFitnessAgeIndex;
    }


    /**
     * Swaps breaststroke and freestyle to 2 and 1, swaps butterfly and backstroke to 4 and 3,
     * keeps medley at 5, and maps any other value to 0.
     */
    public static int convertSwimType(int type) {
        int swimType = 0;
        switch (type) {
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
        }
        return swimType;
    }

    /**
     * 训练负载等级
     */
    public static int getSportsLoadIndex(int sportLoad) {
        // Loads below 50 give 0, 50 to 99 give 1 and 100 to 149 give 2.
        int load2Index = 0;
        if (sportLoad >= 50) {
            if (sportLoad <= 99) {
                load2Index = 1;
            } else if (sportLoad <= 149) {
                load2Index = 2;
            } else if (sportLoad >= 150) {
                load2Index = 1;
            }
        }
        return load2Index;
    }

    /**
     * Scales speed by 0.1 and returns 1000 divided by that, truncated: speed 50 gives 5.0, 1 / 5.0
     * = 0.2, and 200. Zero or negative speed returns 0 before any division.
     */
    public static int speed2Pace(int speed) {
        if (speed <= 0) {
            return 0;
        }
        float speedF = speed * 0.10f;
        float pace = 1 / speedF;
        return (int) (pace * 1000);
    }

    public static boolean isOpenWaterSwimSport(int sportType) {
        return sportType == 141;
    }

    /**
     * 判断运动中是否包含游泳相关的项目
     */
    public static boolean isSwimSport(int sportType) {
        // True for id 141 or id 4 through the two helpers; isSaveSportData uses it to choose the
        // distance rule for band data.
        return isOpenWaterSwimSport(sportType)||isPoolSwimSport(sportType);
    }

    public static boolean isPoolSwimSport(int sportType) {
        return sportType == 4;
    }

    public static boolean isRidingSport(int sportType) {
        return sportType == 2;
    }

    public static boolean isJumpRopeSport(int sportType) {
        return sportType == 3;
    }

    public static boolean isStairsSport(int sportType) {
        return sportType == 62;
    }

    public static boolean isEllipticalTrainerSport(int sportType) {
        return sportType == 31;
    }

    public static boolean isTrailRunningSport(int sportType) {
        return sportType == 36;
    }

    public static boolean isRowingMachineSport(int sportType) {
        return sportType == 41;
    }

    public static boolean isCrossCountrySkiingSport(int sportType) {//越野滑雪
        return sportType == 124;
    }

    public static boolean isSkiingSport(int sportType) {//高山滑雪
        return sportType == 37;
    }

    public static boolean isSnowBoardingSport(int sportType) {//单板滑雪
        return sportType == 68;
    }

    //是否有距离的项目
    public static boolean isDistanceSportNoRiding(int sportItemType) {
        // Unlike isDistanceSport, leaves out id 2 and ids 124, 37, 68 and 243, and counts 36
        // without checking isSupGps.
        return sportItemType == 1 ||
                sportItemType == 35 ||
                sportItemType == 9 ||
                sportItemType == 21 ||
                sportItemType == 27 ||
                sportItemType == 26 ||
                sportItemType == 8 ||
                sportItemType == 36 ||
                sportItemType == 104;
    }

    public static boolean isClimbingSport(int sportItemType) {
        return sportItemType == 8;
    }
}
