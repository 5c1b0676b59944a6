/*
 * Turns a weather service reply into the app's weather entities and maps weather codes to icons
 * and grade texts. resultToFutureWeatherInfo reads the first location in the reply and builds one
 * current-weather record, one record per forecast day and at most 24 hourly records. Each service
 * condition code is first turned into an internal code by changeWeatherCode, and the big and small
 * icon lookups then map that internal code to a drawable. Every one of these three steps asks
 * DevicePlatform whether the device is on the RK platform and, if so, switches to a separate code
 * set and icon tables, so codes made for one platform must not be fed to the other platform's
 * tables.
 */
package com.yc.gloryfitpro.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.DayWeather;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.NowWeather;
import com.yc.gloryfitpro.bean.WeatherResultInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.bean.FutureWeatherConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state besides the singleton, so its results depend only on arguments, saved
 * preferences, the platform flag and the clock.
 */
public class WeatherUtil {

    /**
     * Built on the first getInstance call and kept for the life of the process.
     */
    private static WeatherUtil instance;

    /**
     * Lazily creates the shared instance; the private constructor below leaves this as the only
     * way to get one.
     */
    public static WeatherUtil getInstance() {
        if (instance == null) {
            instance = new WeatherUtil();
        }
        return instance;
    }
    private WeatherUtil() {
    }

    public static final String SELECT_CITY_INFO_KEY = "select_city_info_key";

    public static final int CONFIRM_ADDRESS_RESULT = 10;

    /**
     * 距上次更新天气是否已超过1小时（结果为负数也视为超过）
     * @return
     */
    public boolean isMoreThanOneHour() {
        // The last update time comes from stored preferences and is compared against the wall
        // clock, so a change to the phone clock moves the result.
        long weatherUpdateTime = SPDao.getInstance().getWeatherUpdateTime();
        // Integer division drops seconds and the fraction of a minute, e.g. an update 59 min 59 s
        // ago gives 59 and one 60 min 0 s ago gives 60.
        long min = (System.currentTimeMillis() - weatherUpdateTime) / 1000 / 60;
        boolean isMoreThanOneHour;

        // Only 0 to 59 whole minutes count as recent; a negative value, from the clock being set
        // back before the stored time, is treated like an old update so the weather is fetched
        // again.
        if (min >= 0 && min < 60) {
            isMoreThanOneHour = false;
            UteLog.i("没超过1小时，不更新天气");
        } else {
            isMoreThanOneHour = true;
            UteLog.i("超过1小时，或者结果为负数（手动改了手机时间），更新天气");
        }
        return isMoreThanOneHour;
    }

    /**
     * 根据天气类型，获取对应的大图标
     * @param weatherId
     */
    public int getWeatherBigIconId(int weatherId) {
        // The RK platform uses internal codes 1 to 11 rather than 0 to 31 and 53, so it has its
        // own table and must not reach the switch below.
        if (DevicePlatform.getInstance().isRKPlatform()){
            return getWeatherBigIconIdRk(weatherId);
        }
        // Keys are the internal codes from changeWeatherCode; each code selects one large
        // drawable, e.g. 5 gives the thundershower-with-hail icon.
        int iconId = R.drawable.weather_nav_unknown;
        switch (weatherId) {
            case 0:
                iconId = R.drawable.weather_nav_sunny;
                break;
            case 1:
                iconId = R.drawable.weather_nav_cloudy;
                break;
            case 2:
                iconId = R.drawable.weather_nav_overcast;
                break;
            case 3:
                iconId = R.drawable.weather_nav_shower;
                break;
            case 4:
                iconId = R.drawable.weather_nav_thundershower;
                break;
            case 5:
                iconId = R.drawable.weather_nav_thundershower_with_hail;
                break;
            case 6:
                iconId = R.drawable.weather_nav_sleet;
                break;
            case 7:
                iconId = R.drawable.weather_nav_light_rain;
                break;
            case 8:
                iconId = R.drawable.weather_nav_moderate_rain;
                break;
            case 9:
                iconId = R.drawable.weather_nav_heavy_rain;
                break;
            case 10:
                iconId = R.drawable.weather_nav_storm;
                break;
            case 11:
                iconId = R.drawable.weather_nav_heavy_storm;
                break;
            case 12:
                iconId = R.drawable.weather_nav_severe_storm;
                break;
            case 13:
                iconId = R.drawable.weather_nav_snow_flurry;
                break;
            case 14:
                iconId = R.drawable.weather_nav_light_snow;
                break;
            case 15:
                iconId = R.drawable.weather_nav_moderate_snow;
                break;
            case 16:
                iconId = R.drawable.weather_nav_heavy_snow;
                break;
            case 17:
                iconId = R.drawable.weather_nav_snow_storm;
                break;
            case 18:
                iconId = R.drawable.weather_nav_foggy;
                break;
            case 19:
                iconId = R.drawable.weather_nav_ice_rain;
                break;
            case 20:
                iconId = R.drawable.weather_nav_dust_storm;
                break;
            case 21:
                iconId = R.drawable.weather_nav_light_to_moderate_rain;
                break;
            case 22:
                iconId = R.drawable.weather_nav_moderate_to_heavy_rain;
                break;
            case 23:
                iconId = R.drawable.weather_nav_heavy_rain_to_storm;
                break;
            case 24:
                iconId = R.drawable.weather_nav_storm_to_heavy_storm;
                break;
            case 25:
                iconId = R.drawable.weather_nav_heavy_to_severe_storm;
                break;
            case 26:
                iconId = R.drawable.weather_nav_light_to_moderate_snow;
                break;
            case 27:
                iconId = R.drawable.weather_nav_moderate_to_heavy_snow;
                break;
            case 28:
                iconId = R.drawable.weather_nav_heavy_snow_to_snowstorm;
                break;
            case 29:
                iconId = R.drawable.weather_nav_dust;
                break;
            case 30:
                iconId = R.drawable.weather_nav_sand;
                break;
            case 31:
                iconId = R.drawable.weather_nav_sandstorm;
                break;
            case 53:
                iconId = R.drawable.weather_nav_haze;
                break;
            // 99, the code changeWeatherCode gives for any service code it does not know, shares
            // the unknown icon with every value not listed above.
            case 99:
            default:
                iconId = R.drawable.weather_nav_unknown;
                break;
        }
        return iconId;
    }


    /**
     * 根据天气类型，获取对应的小图标
     * @param weatherId
     */
    public int getWeatherSmallIconId(int weatherId) {
        // Same split as the big icon lookup: RK codes go to their own table.
        if (DevicePlatform.getInstance().isRKPlatform()){
            return getWeatherSmallIconIdRk(weatherId);
        }
        // Same keys as getWeatherBigIconId but selects the drawables whose names end in 1; a new
        // internal code must be added to both switches to get an icon in both sizes.
        int iconId = R.drawable.weather_nav_unknown1;
        switch (weatherId) {
            case 0:
                iconId = R.drawable.weather_nav_sunny1;
                break;
            case 1:
                iconId = R.drawable.weather_nav_cloudy1;
                break;
            case 2:
                iconId = R.drawable.weather_nav_overcast1;
                break;
            case 3:
                iconId = R.drawable.weather_nav_shower1;
                break;
            case 4:
                iconId = R.drawable.weather_nav_thundershower1;
                break;
            case 5:
                iconId = R.drawable.weather_nav_thundershower_with_hail1;
                break;
            case 6:
                iconId = R.drawable.weather_nav_sleet1;
                break;
            case 7:
                iconId = R.drawable.weather_nav_light_rain1;
                break;
            case 8:
                iconId = R.drawable.weather_nav_moderate_rain1;
                break;
            case 9:
                iconId = R.drawable.weather_nav_heavy_rain1;
                break;
            case 10:
                iconId = R.drawable.weather_nav_storm1;
                break;
            case 11:
                iconId = R.drawable.weather_nav_heavy_storm1;
                break;
            case 12:
                iconId = R.drawable.weather_nav_severe_storm1;
                break;
            case 13:
                iconId = R.drawable.weather_nav_snow_flurry1;
                break;
            case 14:
                iconId = R.drawable.weather_nav_light_snow1;
                break;
            case 15:
                iconId = R.drawable.weather_nav_moderate_snow1;
                break;
            case 16:
                iconId = R.drawable.weather_nav_heavy_snow1;
                break;
            case 17:
                iconId = R.drawable.weather_nav_snow_storm1;
                break;
            case 18:
                iconId = R.drawable.weather_nav_foggy1;
                break;
            case 19:
                iconId = R.drawable.weather_nav_ice_rain1;
                break;
            case 20:
                iconId = R.drawable.weather_nav_dust_storm1;
                break;
            case 21:
                iconId = R.drawable.weather_nav_light_to_moderate_rain1;
                break;
            case 22:
                iconId = R.drawable.weather_nav_moderate_to_heavy_rain1;
                break;
            case 23:
                iconId = R.drawable.weather_nav_heavy_rain_to_storm1;
                break;
            case 24:
                iconId = R.drawable.weather_nav_storm_to_heavy_storm1;
                break;
            case 25:
                iconId = R.drawable.weather_nav_heavy_to_severe_storm1;
                break;
            case 26:
                iconId = R.drawable.weather_nav_light_to_moderate_snow1;
                break;
            case 27:
                iconId = R.drawable.weather_nav_moderate_to_heavy_snow1;
                break;
            case 28:
                iconId = R.drawable.weather_nav_heavy_snow_to_snowstorm1;
                break;
            case 29:
                iconId = R.drawable.weather_nav_dust1;
                break;
            case 30:
                iconId = R.drawable.weather_nav_sand1;
                break;
            case 31:
                iconId = R.drawable.weather_nav_sandstorm1;
                break;
            case 53:
                iconId = R.drawable.weather_nav_haze1;
                break;
            case 99:
            default:
                iconId = R.drawable.weather_nav_unknown1;
                break;
        }
        return iconId;
    }


    /**
     * 把接口返回的天气类型code转为内部code
     *
     * @param weatherId
     * @return
     */
    private int changeWeatherCode(int weatherId) {
        // The RK branch returns a different code set, which only the RK icon tables understand.
        if (DevicePlatform.getInstance().isRKPlatform()){
            return changeWeatherCodeRk(weatherId);
        }
        int globalCode;
        // Each service code appears in only one branch, so the branches can be read in any order;
        // e.g. 304 gives 5, 313 gives 19 and 410 gives 28.
        if (weatherId == 100 || weatherId == 150) {
            globalCode = 0;
        } else if (weatherId == 101 || weatherId == 102 || weatherId == 103
                || weatherId == 151 || weatherId == 152 || weatherId == 153) {
            globalCode = 1;
        } else if (weatherId == 104) {
            globalCode = 2;
        } else if (weatherId == 300 || weatherId == 301 || weatherId == 350
                || weatherId == 351) {
            globalCode = 3;
        } else if (weatherId == 302 || weatherId == 303 || weatherId == 308) {
            globalCode = 4;
        } else if (weatherId == 304) {
            // 冰雹
            globalCode = 5;
        } else if (weatherId == 305 || weatherId == 309 || weatherId == 399) {
            // 399 joins 305 and 309 on the light rain code.
            globalCode = 7;
        } else if (weatherId == 306) {
            globalCode = 8;
        } else if (weatherId == 307) {
            globalCode = 9;
        } else if (weatherId == 310) {
            globalCode = 10;
        } else if (weatherId == 314) {
            globalCode = 21;
        } else if (weatherId == 315) {
            globalCode = 22;
        } else if (weatherId == 316) {
            globalCode = 23;
        } else if (weatherId == 317) {
            globalCode = 24;
        } else if (weatherId == 318) {
            globalCode = 25;
        } else if (weatherId == 311) {
            globalCode = 11;
        } else if (weatherId == 312) {
            globalCode = 12;
        } else if (weatherId == 313) {
            // 冻雨
            globalCode = 19;
        } else if (weatherId == 400 || weatherId == 499) {
            // 499 joins 400 on the light snow code.
            globalCode = 14;
        } else if (weatherId == 401) {
            globalCode = 15;
        } else if (weatherId == 402) {
            globalCode = 16;
        } else if (weatherId == 403) {
            globalCode = 17;
        } else if (weatherId == 404 || weatherId == 405 || weatherId == 406
                || weatherId == 456){
            globalCode = 6;
        } else if (weatherId == 407 || weatherId == 457) {
            globalCode = 13;
        } else if (weatherId == 408) {
            globalCode = 26;
        } else if (weatherId == 409) {
            globalCode = 27;
        } else if(weatherId == 410) {
            globalCode = 28;
        } else if (weatherId == 500 || weatherId == 501 || weatherId == 509
                || weatherId == 510 || weatherId == 514 || weatherId == 515) {
            // 雾
            globalCode = 18;
        } else if (weatherId == 502 || weatherId == 511 || weatherId == 512
                || weatherId == 513) {
            // 霾
            globalCode = 53;
        } else if (weatherId == 503) {
            // 扬沙
            globalCode = 30;
        } else if (weatherId == 504) {
            // 浮尘
            globalCode = 29;
        } else if (weatherId == 507) {
            // 沙尘暴
            globalCode = 20;
        } else if (weatherId == 508) {
            // 强沙尘暴
            globalCode = 31;
        } else {
            // Any code not listed, e.g. 999 or the 200 to 213 range, becomes 99 and so shows the
            // unknown icon.
            globalCode = 99;
        }
        return globalCode;
    }

    /**
     * AQI质量等级描述
     *
     * @param aqi
     * @return
     */
    public String gradeOfAqi(int aqi) {
        String grade;
        // Bands are taken in order: below 51, below 101, up to and including 151, below 201, below
        // 301, then anything higher. Negative values fall in the first band.
        if (aqi < 51) {
            grade = StringUtil.getInstance().getStringResources(R.string.pm25_level_01);
        } else if (aqi < 101) {
            grade = StringUtil.getInstance().getStringResources(R.string.pm25_level_02);
        } else if (aqi <= 151) {
            grade = StringUtil.getInstance().getStringResources(R.string.pm25_level_03);
        } else if (aqi < 201) {
            grade = StringUtil.getInstance().getStringResources(R.string.pm25_level_04);
        } else if (aqi < 301) {
            grade = StringUtil.getInstance().getStringResources(R.string.pm25_level_05);
        } else {
            grade = StringUtil.getInstance().getStringResources(R.string.pm25_level_06);
        }
        return grade;
    }

    /**
     * 紫外线等级描述
     *
     * @param uv
     * @return
     */
    public String gradeOfUV(int uv) {
        String grade;
        // Each band is checked in order, e.g. 2 gives status 1, 5 gives status 3 and 7 gives
        // status 4; 0 and negative values give status 1.
        if (uv <= 2) {
            grade = StringUtil.getInstance().getStringResources(R.string.uv_status_1);
        } else if (uv > 2 && uv <= 4) {
            grade = StringUtil.getInstance().getStringResources(R.string.uv_status_2);
        } else if (uv > 4 && uv <= 6) {
            grade = StringUtil.getInstance().getStringResources(R.string.uv_status_3);
        } else if (uv > 6 && uv <= 9) {
            grade = StringUtil.getInstance().getStringResources(R.string.uv_status_4);
        } else if (uv > 9) {
            grade = StringUtil.getInstance().getStringResources(R.string.uv_status_5);
        } else {
            grade = StringUtil.getInstance().getStringResources(R.string.uv_status_2);
        }
        return grade;
    }

    /**
     * 把接口返回的天气转成自己定义好的天气实体
     * @param weatherResultInfo
     */
    public FutureWeatherInfo resultToFutureWeatherInfo(WeatherResultInfo weatherResultInfo){
        // Created up front so the method always returns an object; with a null or empty list it
        // comes back with none of its weather parts set.
        FutureWeatherInfo futureWeatherInfo = new FutureWeatherInfo();
        NowWeather nowWeather = new NowWeather();
        List<DayWeather> dayWeatherList = new ArrayList<>();
        List<FutureWeatherConfig.HourWeather> hourWeatherList = new ArrayList<>();
        // Only the first location in the list is read; any further entries are ignored.
        List<WeatherResultInfo.ListBean> list = weatherResultInfo.getList();
        UteLog.i("onNext list.size() =" + (list != null ? list.size() : null));
        if (list != null && list.size() > 0) {
            // The AQI, basic, now, update and forecast parts of this entry are all read without
            // null checks, so the reply must carry them.
            WeatherResultInfo.ListBean listBean = list.get(0);
            // 空气质量
            int pm25 = listBean.getAqi().getCity().getPm25();
            // AQI
            int aqi = listBean.getAqi().getCity().getAqi();
            // 请求城市
            String cityName;
            String parent_city = listBean.getBasic().getParent_city();
            String location = listBean.getBasic().getLocation();
            // When both names are non-empty and equal only one is shown; otherwise both are joined
            // with a space, e.g. A and B give "A B".
            if (!TextUtils.isEmpty(parent_city) && !TextUtils.isEmpty(location)
                    && parent_city.equals(location)) {
                cityName = parent_city;
            } else {
                cityName = parent_city + " " + location;
            }
            // 当前温度
            int currentTmp = listBean.getNow().getTmp();
            // 单位
            int unitType = SPDao.getInstance().getTemperatureUnitStatus();
            // The update time text is read with the minute pattern and turned into the int publish
            // timestamp.
            String loc = listBean.getUpdate().getLoc();
            int timestamp = TimestampUtil.getInstance()
                    .dateMinuteToStamp(loc, "yyyy-MM-dd HH:mm");
            // 实时天气
            int nowPhenomenon = changeWeatherCode(listBean.getNow().getCond_code());
            String phenomenonDes = listBean.getNow().getCond_txt();
            int hum = listBean.getNow().getHum();

            NowWeather weatherNow = new NowWeather();
            weatherNow.setPm25(pm25);
            weatherNow.setAqi(aqi);
            weatherNow.setCityName(cityName);
            weatherNow.setCurrentTemperature(currentTmp);
            weatherNow.setUnit(unitType);
            weatherNow.setPublishTime(timestamp);
            weatherNow.setPhenomenon(nowPhenomenon);
            weatherNow.setPhenomenonDes(phenomenonDes);


            weatherNow.setHum(hum);
            List<WeatherResultInfo.ListBean.DailyForecastBean> daily_forecast =
                    listBean.getDaily_forecast();
            // These stay 0 if the forecast list is empty; otherwise they are filled from day 0.
            int weatherLowest = 0;
            int weatherHighest = 0;
            int weatherUV = 0;
            // One DayWeather is built per forecast entry, in the order the service sends them.
            for (int i = 0; i < daily_forecast.size(); i++) {
                WeatherResultInfo.ListBean.DailyForecastBean dailyForecastBean = daily_forecast.get(i);
                String date = dailyForecastBean.getDate();
                int weatherTimestamp = TimestampUtil.getInstance()
                        .dateDayToStamp(date, "yyyy-MM-dd");

                 int tmp_max = dailyForecastBean.getTmp_max();
                int tmp_min = dailyForecastBean.getTmp_min();
                String sr = dailyForecastBean.getSr();
                // Sunrise and sunset are clock times only, so the day's date is prefixed to turn
                // them into full timestamps, e.g. day D with 06:10 parses D plus 06:10.
                int sunriseTimestamp = TimestampUtil.getInstance()
                        .dateDayToStamp(date + " " + sr, "yyyy-MM-dd HH:mm");
                String ss = dailyForecastBean.getSs();
                int sunsetTimestamp = TimestampUtil.getInstance()
                        .dateDayToStamp(date + " " + ss, "yyyy-MM-dd HH:mm");
                String mr = dailyForecastBean.getMr();
                // Moonrise and moonset may be absent; an empty or null value leaves the timestamp
                // at 0 instead of parsing a date with no time.
                int moonriseTimestamp = 0;
                if (!TextUtils.isEmpty(mr)) {
                    moonriseTimestamp = TimestampUtil.getInstance()
                            .dateDayToStamp(date + " " + mr, "yyyy-MM-dd HH:mm");
                }
                String ms = dailyForecastBean.getMs();
                int moonsetTimestamp = 0;
                if (!TextUtils.isEmpty(ms)) {
                    moonsetTimestamp = TimestampUtil.getInstance()
                            .dateDayToStamp(date + " " + ms, "yyyy-MM-dd HH:mm");
                }
                int dayHum = dailyForecastBean.getHum();
                int uv = dailyForecastBean.getUv_index();
                int phe;
                String des;
                // Day 0 is today: its high, low and UV are copied onto the current weather, and
                // its condition comes from the live reading instead of the daytime forecast code.
                if (i == 0) {
                    weatherUV = dailyForecastBean.getUv_index();
                    weatherHighest = tmp_max;
                    weatherLowest = tmp_min;
                    phe = nowPhenomenon;
                    des = phenomenonDes;
                } else {
                    // Later days use the daytime condition code and text; night values are not
                    // read.
                    phe = changeWeatherCode(dailyForecastBean.getCond_code_d());
                    des = dailyForecastBean.getCond_txt_d();
                }

                DayWeather dayWeather = new DayWeather();
                dayWeather.setTimestamp(weatherTimestamp);
                dayWeather.setPhenomenon(phe);
                dayWeather.setPhenomenonDes(des);
                dayWeather.setHighestTemperature(tmp_max);
                dayWeather.setLowestTemperature(tmp_min);
                dayWeather.setSunriseTime(sunriseTimestamp);
                dayWeather.setSunsetTime(sunsetTimestamp);
                dayWeather.setMoonRiseTime(moonriseTimestamp);
                dayWeather.setMoonSetTime(moonsetTimestamp);
                // Moon phase is always written as 0.
                dayWeather.setMoonPhase(0);
                dayWeather.setHum(dayHum);
                dayWeather.setUv(uv);
                dayWeatherList.add(dayWeather);
            }
            weatherNow.setLowest(weatherLowest);
            weatherNow.setHighest(weatherHighest);
            weatherNow.setUv(weatherUV);
            futureWeatherInfo.setNowWeather(weatherNow);
            futureWeatherInfo.setDayWeatherList(dayWeatherList);

            List<WeatherResultInfo.ListBean.HourlyBean> hourly = listBean.getHourly();
            // The hourly list is only set when the service sent one; otherwise it stays unset on
            // the result.
            if (hourly != null){
                // Caps the hours at 24, e.g. 48 entries keep the first 24 and 10 entries keep all
                // 10.
                int maxInt = Math.min(hourly.size(), 24);
                for (int i = 0; i < maxInt; i++) {
                    FutureWeatherConfig.HourWeather hourWeather = new FutureWeatherConfig.HourWeather();
                    WeatherResultInfo.ListBean.HourlyBean hourlyBean = hourly.get(i);
                    // Hourly codes go through the same platform-dependent mapping as the daily
                    // codes.
                    int cond_code = hourlyBean.getCond_code();
                    int phenomenon = changeWeatherCode(cond_code);
                    int tmp = hourlyBean.getTmp();
                    hourWeather.setPhenomenon(phenomenon);
                    hourWeather.setTemperature(tmp);
                    // The hourly timestamp is copied as the service gives it, unlike the daily
                    // times which are parsed from text.
                    hourWeather.setTimestamp(hourlyBean.getTimestamp());
                    hourWeatherList.add(hourWeather);

                }
                futureWeatherInfo.setHourWeatherList(hourWeatherList);
            }
            // Logs the whole result as JSON.
            UteLog.i("onNext FutureWeatherInfo =" + new Gson().toJson(futureWeatherInfo));

        }
        return futureWeatherInfo;
    }

    /**
     * Formats the first day's sunrise as hours and minutes; a null or empty list, or a formatter
     * result that is empty, gives "--:--".
     */
    public String getSunriseTime(List<DayWeather> dayWeatherList){
        String sunriseStr = "";
        if (dayWeatherList != null && dayWeatherList.size() > 0){
            DayWeather dayWeather = dayWeatherList.get(0);
            int sunriseTime = dayWeather.getSunriseTime();
            // The timestamp is first made into a yyyyMMddHHmmss string, then reformatted to HH:mm.
            String dateStr = CalendarUtil.timesStampToDate(sunriseTime);
            sunriseStr = CalendarUtil.convertDateFormUniversal(dateStr, "yyyyMMddHHmmss", "HH:mm");
        }
        // Covers both the no-data case and an empty string from the formatter.
        if (TextUtils.isEmpty(sunriseStr)){
            sunriseStr = "--:--";
        }
        return sunriseStr;
    }

    /**
     * Same as getSunriseTime but for the first day's sunset, with the same "--:--" fallback.
     */
    public String getSunsetTime(List<DayWeather> dayWeatherList) {
        String sunsetStr = "";
        if (dayWeatherList != null && dayWeatherList.size() > 0){
            DayWeather dayWeather = dayWeatherList.get(0);
            int sunsetTime = dayWeather.getSunsetTime();
            String dateStr = CalendarUtil.timesStampToDate(sunsetTime);
            sunsetStr = CalendarUtil.convertDateFormUniversal(dateStr, "yyyyMMddHHmmss", "HH:mm");
        }
        if (TextUtils.isEmpty(sunsetStr)){
            sunsetStr = "--:--";
        }
        return sunsetStr;
    }

    /**
     * Maps service codes to the RK code set 1 to 12, which is coarser: several service codes share
     * one code, e.g. 302, 303 and 304 all give 5.
     */
    private int changeWeatherCodeRk(int weatherId) {
        int globalCode;
        if (weatherId == 100 || weatherId == 150) {
            globalCode = 1;
        } else if (weatherId == 101 || weatherId == 102 || weatherId == 103
                || weatherId == 151 || weatherId == 152 || weatherId == 153) {
            globalCode = 2;
        } else if (weatherId == 104) {
            globalCode = 3;
        } else if (weatherId == 300 || weatherId == 301 || weatherId == 350
                || weatherId == 351) {
            globalCode = 4;
        } else if (weatherId == 302 || weatherId == 303 || weatherId == 304) {
            globalCode = 5;
        } else if (weatherId == 404 || weatherId == 405 || weatherId == 406
                || weatherId == 456){
            globalCode = 6;
        } else if (weatherId == 305 || weatherId == 309 ) {
            globalCode = 7;
        } else if (weatherId == 306 || weatherId == 307 || weatherId == 308
                || weatherId == 310 || weatherId == 311 || weatherId == 312 || weatherId == 313) {
            globalCode = 8;
        } else if (weatherId == 400 || weatherId == 401 || weatherId == 402
                || weatherId == 403 || weatherId == 407 || weatherId == 457) {
            globalCode = 9;
        } else if (weatherId == 503 || weatherId == 504 || weatherId == 507
                || weatherId == 508) {
            globalCode = 10;
        } else if (weatherId == 200 || weatherId == 201 || weatherId == 202
                || weatherId == 203 || weatherId == 204 || weatherId == 205
                || weatherId == 206 || weatherId == 207 || weatherId == 208
                || weatherId == 209 || weatherId == 210 || weatherId == 211
                || weatherId == 212 || weatherId == 213) {
            globalCode = 12;
        } else if (weatherId == 500 || weatherId == 501 || weatherId == 502) {
            globalCode = 11;
        } else {
            // Unknown codes, e.g. 399 or 999, become 1, the same value as sunny, so the RK path
            // shows no unknown icon.
            globalCode = 1;
        }
        return globalCode;
    }

    /**
     * Maps RK codes 1 to 11 to large drawables; the sunny icon is the starting value and stays for
     * any other code.
     */
    private int getWeatherBigIconIdRk(int weatherId) {
        int iconId = R.drawable.weather_nav_sunny;
        switch (weatherId) {
            case 1:
                iconId = R.drawable.weather_nav_sunny;
                break;
            case 2:
                iconId = R.drawable.weather_nav_cloudy;
                break;
            case 3:
                iconId = R.drawable.weather_nav_overcast;
                break;
            case 4:
                iconId = R.drawable.weather_nav_shower;
                break;
            case 5:
                iconId = R.drawable.weather_nav_storm;
                break;
            case 6:
                iconId = R.drawable.weather_nav_sleet;
                break;
            case 7:
                iconId = R.drawable.weather_nav_light_rain;
                break;
            case 8:
                iconId = R.drawable.weather_nav_heavy_rain;
                break;
            case 9:
                iconId = R.drawable.weather_nav_moderate_snow;
                break;
            case 10:
                iconId = R.drawable.weather_nav_dust_storm;
                break;
            case 11:
                iconId = R.drawable.weather_nav_haze;
                break;
            // Values outside 1 to 11, including 12, keep the sunny icon set at the start.
            default:
                break;
        }
        return iconId;
    }

    /**
     * Small counterpart of getWeatherBigIconIdRk, with the same keys and the drawables whose names
     * end in 1.
     */
    private int getWeatherSmallIconIdRk(int weatherId) {
        int iconId = R.drawable.weather_nav_sunny1;
        switch (weatherId) {
            case 1:
                iconId = R.drawable.weather_nav_sunny1;
                break;
            case 2:
                iconId = R.drawable.weather_nav_cloudy1;
                break;
            case 3:
                iconId = R.drawable.weather_nav_overcast1;
                break;
            case 4:
                iconId = R.drawable.weather_nav_shower1;
                break;
            case 5:
                iconId = R.drawable.weather_nav_storm1;
                break;
            case 6:
                iconId = R.drawable.weather_nav_sleet1;
                break;
            case 7:
                iconId = R.drawable.weather_nav_light_rain1;
                break;
            case 8:
                iconId = R.drawable.weather_nav_heavy_rain1;
                break;
            case 9:
                iconId = R.drawable.weather_nav_moderate_snow1;
                break;
            case 10:
                iconId = R.drawable.weather_nav_dust_storm1;
                break;
            case 11:
                iconId = R.drawable.weather_nav_haze1;
                break;
            // As in the big table, unlisted codes return the small sunny icon.
            default:
                break;
        }
        return iconId;
    }



}
