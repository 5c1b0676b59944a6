/*
 * Serves the weather screens in three ways. It builds an encrypted weather request and posts it to
 * one of four server endpoints, pushes the temperature unit and forecast to a connected watch, and
 * converts city records to and from the DAO layer. The watch methods first check isConnect(), then
 * branch on DevicePlatform: non-RK devices get SDK config objects through getUteBleConnection(),
 * and RK devices get WeatherInfo or SevenDayWeatherInfo through getUteBleConnectionRk(). City
 * queries convert each DAO record to CityInfo through GsonUtil and, except for recent cities, sort
 * the result with the shared comparator.
 */
package com.yc.gloryfitpro.model.main.home;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.DayWeather;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.NowWeather;
import com.yc.gloryfitpro.bean.WeatherResultInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.WeatherCityDao;
import com.yc.gloryfitpro.dao.bean.WeatherCityEnDao;
import com.yc.gloryfitpro.dao.bean.WeatherRecentCityDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.RequestWeartherInfo;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.SevenDayWeatherInfo;
import com.yc.utesdk.bean.WeatherDayInfo;
import com.yc.utesdk.bean.WeatherInfo;
import com.yc.utesdk.ble.open.DeviceMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 天气接口
 *
 */
public class WeatherModelImpl extends BaseModel implements WeatherModel {
    /**
     * Orders cities by the first character of districtEn alone, ignoring case, so each districtEn
     * must be non-null and at least one character long. Collections.sort is stable, so cities with
     * the same first letter, such as "Beijing" and "baoding", keep the order the DAO returned.
     */
    private Comparator comparator = (Comparator<CityInfo>) (o1, o2) -> o1.getDistrictEn().substring(0, 1).compareToIgnoreCase(o2.getDistrictEn().substring(0, 1));

    /**
     * Fills a RequestWeartherInfo from weatherCityInfo, serializes it with Gson, encrypts it with
     * RSAUtils and sends it as form data. The result arrives through mDisposableObserver, and the
     * subscription is added to mCompositeDisposable so the caller can cancel it by disposing that
     * container.
     */
    @Override
    public void requestWeatherFromServer(CityInfo weatherCityInfo, CompositeDisposable mCompositeDisposable, DisposableObserver<WeatherResultInfo> mDisposableObserver) {
        RequestWeartherInfo requestWeartherInfo = new RequestWeartherInfo();
        requestWeartherInfo.setAppkey("YOUR_WEATHER_APP_KEY");
        requestWeartherInfo.setPackageName(MyApplication.getMyApp().getPackageName());
        requestWeartherInfo.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());

        // A non-empty cityId is sent on its own. Only when it is empty are coordinates and place
        // names filled in, each falling back to a neighbouring name and finally to "unknown".
        if (!TextUtils.isEmpty(weatherCityInfo.getCityId())) {
            requestWeartherInfo.setCityid(weatherCityInfo.getCityId());
        } else {
            requestWeartherInfo.setLon(weatherCityInfo.getLongitude());
            requestWeartherInfo.setLat(weatherCityInfo.getLatitude());
            // Location prefers districtZh, then cityZh. For example, an empty districtZh with
            // cityZh "X" gives location "X".
            if (!TextUtils.isEmpty(weatherCityInfo.getDistrictZh())) {
                requestWeartherInfo.setLocation(weatherCityInfo.getDistrictZh());
            } else if (!TextUtils.isEmpty(weatherCityInfo.getCityZh())) {
                requestWeartherInfo.setLocation(weatherCityInfo.getCityZh());
            } else {
                requestWeartherInfo.setLocation("unknown");
            }

            // Parent city uses the reverse preference, cityZh before districtZh, so when both are
            // set, location gets the district and parentCity gets the city.
            if (!TextUtils.isEmpty(weatherCityInfo.getCityZh())) {
                requestWeartherInfo.setParentCity(weatherCityInfo.getCityZh());
            } else if (!TextUtils.isEmpty(weatherCityInfo.getDistrictZh())) {
                requestWeartherInfo.setParentCity(weatherCityInfo.getDistrictZh());
            } else {
                requestWeartherInfo.setParentCity("unknown");
            }

            // Provinces falls back to cityZh, not districtZh, so a record with only districtZh
            // sends "unknown" here.
            if (!TextUtils.isEmpty(weatherCityInfo.getProvinceZh())) {
                requestWeartherInfo.setProvinces(weatherCityInfo.getProvinceZh());
            } else if (!TextUtils.isEmpty(weatherCityInfo.getCityZh())) {
                requestWeartherInfo.setProvinces(weatherCityInfo.getCityZh());
            } else {
                requestWeartherInfo.setProvinces("unknown");
            }
            if (!TextUtils.isEmpty(weatherCityInfo.getCountryCode())) {
                requestWeartherInfo.setIsocode(weatherCityInfo.getCountryCode());
            } else {
                requestWeartherInfo.setIsocode("unknown");
            }
        }
        Gson gson = new Gson();
        String content = gson.toJson(requestWeartherInfo);
        UteLog.i("requestWeatherFromServer 访问参数 content =" + content);
        // The encrypted string, not the plain JSON logged above, is what formData wraps for
        // whichever endpoint is chosen below.
        String keyStr = RSAUtils.encryptByPublicKeyForSplitForChinese(content);

        //cityId为空时才使用SDK接口

        Observable<WeatherResultInfo> observableForSplit;

        // A present cityId picks the Charge pair of endpoints and an absent one picks the SDK
        // pair. Within each pair, getInChina() true or a countryCode of exactly "CN" picks the Cn
        // endpoint, and anything else picks the En one. For example, an empty cityId, inChina
        // false and countryCode "cn" go to requestWeatherFromServerSDKEn, because equals is
        // case-sensitive.
        if (!TextUtils.isEmpty(weatherCityInfo.getCityId())) {

            if (weatherCityInfo.getInChina() || "CN".equals(weatherCityInfo.getCountryCode())) {
                observableForSplit = getNetServiceApi().requestWeatherFromServerChargeCn(formData(keyStr));//收费版
            } else {
                observableForSplit = getNetServiceApi().requestWeatherFromServerChargeEn(formData(keyStr));//收费版
            }
        } else {

            if (weatherCityInfo.getInChina() || "CN".equals(weatherCityInfo.getCountryCode())) {
                observableForSplit = getNetServiceApi().requestWeatherFromServerSDKCn(formData(keyStr));
            } else {
                observableForSplit = getNetServiceApi().requestWeatherFromServerSDKEn(formData(keyStr));
            }
        }
        // The network call runs on the IO scheduler and results are delivered on the Android main
        // thread, so the observer can update views directly.
        Observable<WeatherResultInfo> observable = observableForSplit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // subscribeWith starts the request at once and returns the same observer, which is the
        // object the container tracks.
        mCompositeDisposable.add(observable.subscribeWith(mDisposableObserver));
    }

    /**
     * Does nothing when no device is connected. Non-RK devices receive isCelsius unchanged, while
     * RK devices receive it inverted inside a DeviceParametersInfo.
     */
    @Override
    public void setTemperatureUnit(int isCelsius) {
        if (!isConnect()) {
            return;
        }
        if (!DevicePlatform.getInstance().isRKPlatform()) {
            getUteBleConnection().setTemperatureUnit(isCelsius);
        } else {
            // Only 0 maps to 1, and every other value maps to 0. For example, isCelsius 1 sends 0,
            // and isCelsius 2 also sends 0.
            int isHourWeather24 = 0;
            if (isCelsius == 0) {
                isHourWeather24 = 1;
            }
            // Only the celsius/fahrenheit value is set on the new DeviceParametersInfo before
            // syncDeviceParameters sends it.
            DeviceParametersInfo mDeviceParametersInfo = new DeviceParametersInfo();
            mDeviceParametersInfo.setCelsiusFahrenheitValue(isHourWeather24);
            getUteBleConnectionRk().syncDeviceParameters(mDeviceParametersInfo);
        }
    }

    /**
     * Pushes today's weather and the forecast to the watch, and does nothing when disconnected or
     * when the day list is empty. getDayWeatherList() must not be null, since its size is read
     * before anything else.
     */
    @Override
    public void setFutureWeathertoBle(FutureWeatherInfo futureWeatherInfo) {
        if (!isConnect()) {
            return;
        }
        if (futureWeatherInfo.getDayWeatherList().size() == 0) {
            return;
        }
        // The non-RK path sends two messages in order. Today's weather goes first, then a
        // FutureWeatherConfig carrying the converted day list, the hour list as given and the
        // publish time of the current weather.
        if (!DevicePlatform.getInstance().isRKPlatform()) {
            TodayWeatherConfig nowWeatherConfig = GsonUtil.getInstance().fromJson(futureWeatherInfo.getNowWeather(), TodayWeatherConfig.class);
            getUteBleConnection().setTodayWeather(nowWeatherConfig);//传递实时天气信息
            UteLog.e("setTodayWeather  =" + new Gson().toJson(nowWeatherConfig));

            List<DayWeather> dayWeatherList_SDK = futureWeatherInfo.getDayWeatherList();
            List<FutureWeatherConfig.DayWeather> dayWeatherList_SDK_Config = new ArrayList<>();
            for (DayWeather weatherDao : dayWeatherList_SDK) {
                // Each DayWeather becomes one FutureWeatherConfig.DayWeather through GsonUtil, so
                // the converted list has the same length and order as the input.
                FutureWeatherConfig.DayWeather dayWeather_SDK_Config = GsonUtil.getInstance().fromJson(weatherDao, FutureWeatherConfig.DayWeather.class);
                dayWeatherList_SDK_Config.add(dayWeather_SDK_Config);//传递每天天气信息
            }
            FutureWeatherConfig mFutureWeatherConfig = new FutureWeatherConfig();
            mFutureWeatherConfig.setDayWeatherList(dayWeatherList_SDK_Config);
            mFutureWeatherConfig.setHourWeatherList(futureWeatherInfo.getHourWeatherList());
            //利用实时性天气的发布时间
            mFutureWeatherConfig.setWeatherUpdateTimeStamp(futureWeatherInfo.getNowWeather().getPublishTime());
            getUteBleConnection().setFutureWeather(mFutureWeatherConfig);//传递未来天气信息
            UteLog.e("setFutureWeather  =" + new Gson().toJson(mFutureWeatherConfig));
        } else {

            // RK devices get weather only when at least one of these four DeviceMode checks
            // passes. Otherwise the method ends without sending anything.
            if (DeviceMode.isHasFunction_1(8192) || DeviceMode.isHasFunction_1(2) ||
                    DeviceMode.isHasFunction_6(128) || DeviceMode.isHasFunction_8(256)) {

                NowWeather nowWeather_SDK = futureWeatherInfo.getNowWeather();
                List<DayWeather> dayWeatherList_SDK = futureWeatherInfo.getDayWeatherList();

                // The isHasFunction_8(256) check chooses between a WeatherInfo holding a
                // variable-length day list and a SevenDayWeatherInfo with fixed day slots.
                if (DeviceMode.isHasFunction_8(256)) {
                    WeatherInfo mWeatherInfo = new WeatherInfo();
                    mWeatherInfo.setCityName(nowWeather_SDK.getCityName());
                    mWeatherInfo.setTodayWeatherCode(nowWeather_SDK.getPhenomenon());
                    mWeatherInfo.setTodayTmpCurrent(nowWeather_SDK.getCurrentTemperature());
                    mWeatherInfo.setTodayTmpMax(nowWeather_SDK.getHighest());
                    mWeatherInfo.setTodayTmpMin(nowWeather_SDK.getLowest());
                    mWeatherInfo.setTodayPm25(nowWeather_SDK.getPm25());
                    mWeatherInfo.setTodayAqi(nowWeather_SDK.getAqi());

                    List<WeatherDayInfo> mWeatherDayInfoList = new ArrayList<>();
                    // The loop starts at index 1 because today's values come from nowWeather, so
                    // list entry i becomes device entry i-1. For example, a five-entry forecast
                    // yields four WeatherDayInfo items.
                    for (int i = 1; i < dayWeatherList_SDK.size(); i++) {
                        DayWeather dayWeather_SDK = dayWeatherList_SDK.get(i);
                        WeatherDayInfo mWeatherDayInfo = new WeatherDayInfo();
                        mWeatherDayInfo.setWeatherCode(dayWeather_SDK.getPhenomenon());
                        mWeatherDayInfo.setTemperatureMax(dayWeather_SDK.getHighestTemperature());
                        mWeatherDayInfo.setTemperatureMin(dayWeather_SDK.getLowestTemperature());
                        // Each forecast day carries one humidity and one UV value, so the same
                        // value fills both the daytime and the nighttime field.
                        mWeatherDayInfo.setDayHumDaytime(dayWeather_SDK.getHum());
                        mWeatherDayInfo.setDayHumNighttime(dayWeather_SDK.getHum());
                        mWeatherDayInfo.setDayUvDaytime(dayWeather_SDK.getUv());
                        mWeatherDayInfo.setDayUvNighttime(dayWeather_SDK.getUv());
                        mWeatherDayInfoList.add(mWeatherDayInfo);
                    }
                    mWeatherInfo.setWeatherDayInfoList(mWeatherDayInfoList);
                    UteLog.e("setDeviceWeather mWeatherInfo  =" + new Gson().toJson(mWeatherInfo));
                    getUteBleConnectionRk().setDeviceWeather(mWeatherInfo);
                } else {
                    SevenDayWeatherInfo mSevenDayWeatherInfo = new SevenDayWeatherInfo();
                    mSevenDayWeatherInfo.setCityName(nowWeather_SDK.getCityName());
                    mSevenDayWeatherInfo.setTodayTmpCurrent(nowWeather_SDK.getCurrentTemperature());
                    mSevenDayWeatherInfo.setTodayPm25(nowWeather_SDK.getPm25());
                    mSevenDayWeatherInfo.setTodayAqi(nowWeather_SDK.getAqi());
                    //湿度和紫外线
                    if (DeviceMode.isHasFunction_6(2048)) {
                        // Today's humidity and UV are set only when
                        // DeviceMode.isHasFunction_6(2048) passes. Otherwise those fields stay as
                        // the new object left them.
                        mSevenDayWeatherInfo.setHum(nowWeather_SDK.getHum());
                        mSevenDayWeatherInfo.setUv(nowWeather_SDK.getUv());
                    }
                    mSevenDayWeatherInfo.setTodayWeatherCode(nowWeather_SDK.getPhenomenon());
                    mSevenDayWeatherInfo.setTodayTmpMax(nowWeather_SDK.getHighest());
                    mSevenDayWeatherInfo.setTodayTmpMin(nowWeather_SDK.getLowest());
                    // Indexes 1 to 6 fill the second-day to seventh-day slots, and entries past
                    // index 6 are ignored. A shorter list leaves the later slots unset; for
                    // example, four entries fill only the second to fourth days.
                    for (int i = 1; i < dayWeatherList_SDK.size(); i++) {
                        DayWeather dayWeather_SDK = dayWeatherList_SDK.get(i);
                        if (i == 1) {
                            mSevenDayWeatherInfo.setSecondDayWeatherCode(dayWeather_SDK.getPhenomenon());
                            mSevenDayWeatherInfo.setSecondDayTmpMax(dayWeather_SDK.getHighestTemperature());
                            mSevenDayWeatherInfo.setSecondDayTmpMin(dayWeather_SDK.getLowestTemperature());
                        } else if (i == 2) {
                            mSevenDayWeatherInfo.setThirdDayWeatherCode(dayWeather_SDK.getPhenomenon());
                            mSevenDayWeatherInfo.setThirdDayTmpMax(dayWeather_SDK.getHighestTemperature());
                            mSevenDayWeatherInfo.setThirdDayTmpMin(dayWeather_SDK.getLowestTemperature());
                        } else if (i == 3) {
                            mSevenDayWeatherInfo.setFourthDayWeatherCode(dayWeather_SDK.getPhenomenon());
                            mSevenDayWeatherInfo.setFourthDayTmpMax(dayWeather_SDK.getHighestTemperature());
                            mSevenDayWeatherInfo.setFourthDayTmpMin(dayWeather_SDK.getLowestTemperature());
                        } else if (i == 4) {
                            mSevenDayWeatherInfo.setFifthDayWeatherCode(dayWeather_SDK.getPhenomenon());
                            mSevenDayWeatherInfo.setFifthDayTmpMax(dayWeather_SDK.getHighestTemperature());
                            mSevenDayWeatherInfo.setFifthDayTmpMin(dayWeather_SDK.getLowestTemperature());
                        } else if (i == 5) {
                            mSevenDayWeatherInfo.setSixthDayWeatherCode(dayWeather_SDK.getPhenomenon());
                            mSevenDayWeatherInfo.setSixthDayTmpMax(dayWeather_SDK.getHighestTemperature());
                            mSevenDayWeatherInfo.setSixthDayTmpMin(dayWeather_SDK.getLowestTemperature());
                        } else if (i == 6) {
                            mSevenDayWeatherInfo.setSeventhDayWeatherCode(dayWeather_SDK.getPhenomenon());
                            mSevenDayWeatherInfo.setSeventhDayTmpMax(dayWeather_SDK.getHighestTemperature());
                            mSevenDayWeatherInfo.setSeventhDayTmpMin(dayWeather_SDK.getLowestTemperature());
                        }
                    }
                    UteLog.e("setDeviceWeather mSevenDayWeatherInfo  =" + new Gson().toJson(mSevenDayWeatherInfo));
                    getUteBleConnectionRk().setDeviceWeather(mSevenDayWeatherInfo);
                }
            }
        }
    }

    /**
     * Converts one CityInfo to a WeatherCityDao through GsonUtil and hands it to the DAO helper.
     */
    @Override
    public void saveWeatherCityDao(CityInfo cityInfo) {
        WeatherCityDao weatherCityDao = GsonUtil.getInstance().fromJson(cityInfo, WeatherCityDao.class);
        getDaoHelper().saveWeatherCityDao(weatherCityDao);
    }

    /**
     * Converts every element first and then saves the whole list in one DAO call, so an empty
     * input list still reaches the DAO helper as an empty list.
     */
    @Override
    public void saveWeatherCityDao(List<CityInfo> cityInfoList) {
        List<WeatherCityDao> weatherCityDaoList = new ArrayList<>();
        for (CityInfo cityInfo : cityInfoList) {
            WeatherCityDao weatherCityDao = GsonUtil.getInstance().fromJson(cityInfo, WeatherCityDao.class);
            weatherCityDaoList.add(weatherCityDao);
        }
        getDaoHelper().saveWeatherCityDao(weatherCityDaoList);
    }

    /**
     * Loads every WeatherCityDao record, converts each to CityInfo and sorts by the first letter
     * of districtEn, so the order shown does not depend on storage order.
     */
    @Override
    public List<CityInfo> queryWeatherCityDao() {
        List<CityInfo> cityInfoList = new ArrayList<>();
        List<WeatherCityDao> cityDaoList = getDaoHelper().queryWeatherCityDao();
        for (WeatherCityDao weatherCityDao : cityDaoList) {
            CityInfo cityInfo = GsonUtil.getInstance().fromJson(weatherCityDao, CityInfo.class);
            cityInfoList.add(cityInfo);
        }
        Collections.sort(cityInfoList, comparator);
        return cityInfoList;
    }

    /**
     * filterStr goes straight to the DAO helper, which does the matching. The matches are then
     * converted and sorted like the full list.
     */
    @Override
    public List<CityInfo> queryWeatherSearchCityDao(String filterStr) {
        List<CityInfo> cityInfoList = new ArrayList<>();
        List<WeatherCityDao> cityDaoList = getDaoHelper().queryWeatherSearchCityDao(filterStr);
        for (WeatherCityDao weatherCityDao : cityDaoList) {
            CityInfo cityInfo = GsonUtil.getInstance().fromJson(weatherCityDao, CityInfo.class);
            cityInfoList.add(cityInfo);
        }
        Collections.sort(cityInfoList, comparator);
        return cityInfoList;
    }

    /**
     * Delegates to the DAO helper, so no conversion is done and the answer reflects the table as
     * it stands at call time.
     */
    @Override
    public boolean isWeatherCityDaoExist() {
        return getDaoHelper().isWeatherCityDaoExist();
    }

    /**
     * Converts the city to a WeatherRecentCityDao and saves it; nothing here checks whether the
     * same city is already stored.
     */
    @Override
    public void saveWeatherRecentCityDao(CityInfo recentCityInfo) {
        WeatherRecentCityDao weatherRecentCityDao = GsonUtil.getInstance().fromJson(recentCityInfo, WeatherRecentCityDao.class);
        getDaoHelper().saveWeatherRecentCityDao(weatherRecentCityDao);
    }

    /**
     * Unlike the other city queries, recent cities are not sorted and keep the order the DAO
     * helper returns.
     */
    @Override
    public List<CityInfo> queryWeatherRecentCityDao() {
        List<CityInfo> cityInfoList = new ArrayList<>();
        List<WeatherRecentCityDao> cityDaoList = getDaoHelper().queryWeatherRecentCityDao();
        for (WeatherRecentCityDao weatherRecentCityDao : cityDaoList) {
            CityInfo cityInfo = GsonUtil.getInstance().fromJson(weatherRecentCityDao, CityInfo.class);
            cityInfoList.add(cityInfo);
        }
        return cityInfoList;
    }

    /**
     * Stores a single city as a WeatherCityEnDao; this table has no list-saving overload.
     */
    @Override
    public void saveWeatherCityEnDao(CityInfo recentCityInfoEn) {
        WeatherCityEnDao recentCityEnDao = GsonUtil.getInstance().fromJson(recentCityInfoEn, WeatherCityEnDao.class);
        getDaoHelper().saveWeatherCityEnDao(recentCityEnDao);
    }

    /**
     * Uses the same conversion and first-letter sort as queryWeatherCityDao, but over
     * WeatherCityEnDao records.
     */
    @Override
    public List<CityInfo> queryWeatherCityEnDao() {
        List<CityInfo> cityInfoList = new ArrayList<>();
        List<WeatherCityEnDao> cityDaoList = getDaoHelper().queryWeatherCityEnDao();
        for (WeatherCityEnDao weatherCityDao : cityDaoList) {
            CityInfo cityInfo = GsonUtil.getInstance().fromJson(weatherCityDao, CityInfo.class);
            cityInfoList.add(cityInfo);
        }
        Collections.sort(cityInfoList, comparator);
        return cityInfoList;
    }

    /**
     * The DAO helper filters the WeatherCityEnDao records by filterStr, and the matches are then
     * converted and sorted by the first letter of districtEn.
     */
    @Override
    public List<CityInfo> queryWeatherSearchCityEnDao(String filterStr) {
        List<CityInfo> cityInfoList = new ArrayList<>();
        List<WeatherCityEnDao> cityDaoList = getDaoHelper().queryWeatherSearchCityEnDao(filterStr);
        for (WeatherCityEnDao weatherCityDao : cityDaoList) {
            CityInfo cityInfo = GsonUtil.getInstance().fromJson(weatherCityDao, CityInfo.class);
            cityInfoList.add(cityInfo);
        }
        Collections.sort(cityInfoList, comparator);
        return cityInfoList;
    }

    /**
     * Delegates to the DAO helper to report whether the WeatherCityEnDao table has any records.
     */
    @Override
    public boolean isWeatherCityEnDaoExist() {
        return getDaoHelper().isWeatherCityEnDaoExist();
    }
}
