/*
 * Home screen callbacks for today's step, calorie and distance totals. They also report location
 * success or a failure code, and weather results, where a failure carries a user id and the
 * Throwable.
 */
package com.yc.gloryfitpro.ui.view.main;

import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface MainHomeView extends BaseView {

    void todayStepsCalorieDistance(int steps, float calories, float distance);

    void onLocationSuccess(CityInfo cityInfo);

    void onLocationFail(int code);

    void requestWeatherSuccess(FutureWeatherInfo response);

    void requestWeatherFail(int userId, Throwable error);

}
