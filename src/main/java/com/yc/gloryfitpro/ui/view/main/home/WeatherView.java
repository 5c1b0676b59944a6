/*
 * Callbacks for weather: location ends in a CityInfo or an int code. The weather request ends in
 * FutureWeatherInfo, or in a code together with its Throwable.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface WeatherView extends BaseView {

    void onLocationSuccess(CityInfo info);

    void onLocationFail(int code);

    void requestWeatherSuccess(FutureWeatherInfo info);

    void requestWeatherFail(int code, Throwable t);
}
