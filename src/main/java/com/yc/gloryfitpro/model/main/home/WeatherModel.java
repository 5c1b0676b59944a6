package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.WeatherResultInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * 天气接口
 *
 */
public interface WeatherModel {
    /**
     * 从服务器请求天气
     * @param weatherCityInfo 城市信息类
     * @return void
     */
    void requestWeatherFromServer(CityInfo weatherCityInfo, CompositeDisposable mCompositeDisposable, DisposableObserver<WeatherResultInfo> mDisposableObserver);

    /**
     * 设置天气的摄氏和华氏到设备
     * @param isCelsius 温度单位
     * @return void
     */
    void setTemperatureUnit(int isCelsius);

    /**
     * 将未来天气数据发送到设备
     * @param futureWeatherInfo 未来天气类
     * @return void
     */
    void setFutureWeathertoBle(FutureWeatherInfo futureWeatherInfo);

    /**
     * 保存中国区的典型城市
     * @param cityInfoEn 城市信息类
     * @return void
     */
    void saveWeatherCityDao(CityInfo cityInfoEn);

    /**
     * 保存中国区的典型城市
     * @param cityInfoList 城市信息类
     * @return void
     */
    void saveWeatherCityDao(List<CityInfo> cityInfoList);
    /**
     * 查询天气典型城市（中文）
     *
     * @return 天气典型城市（中文）
     */
    List<CityInfo> queryWeatherCityDao();
    /**
     * 查询出符合筛选条件的天气典型城市（中文）
     * @param filterStr 筛选条件
     * @return 符合筛选条件的天气典型城市（中文）
     */
    List<CityInfo> queryWeatherSearchCityDao(String filterStr);
    /**
     * 天气典型城市（中文）是否存在
     * @return boolean true-存在，false-不存在
     */
    boolean isWeatherCityDaoExist();

    /**
     * 保存最近查询的天气城市
     * @param recentCityInfo 城市信息类
     * @return void
     */
    void saveWeatherRecentCityDao(CityInfo recentCityInfo);

    /**
     * 保存天气典型城市（英文）
     * @param recentCityInfoEn 城市信息类
     * @return void
     */
    void saveWeatherCityEnDao(CityInfo recentCityInfoEn);
    /**
     * 查询天气最近查询城市
     *
     * @return 天气最近查询城市
     */
    List<CityInfo> queryWeatherRecentCityDao();

    /**
     * 查询天气典型城市（英文）
     *
     * @return 天气典型城市（英文）
     */
    List<CityInfo> queryWeatherCityEnDao();

    /**
     * 查询出符合筛选条件的天气典型城市（英文）
     * @param filterStr 筛选条件
     * @return 符合筛选条件的天气典型城市（英文）
     */
    List<CityInfo> queryWeatherSearchCityEnDao(String filterStr);


    /**
     * 天气典型城市（英文）是否存在
     * @return boolean true-存在，false-不存在
     */
    boolean isWeatherCityEnDaoExist();
}
