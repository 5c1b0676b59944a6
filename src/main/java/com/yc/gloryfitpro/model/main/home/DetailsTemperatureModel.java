/*
 * Contract for temperature details: day and full-history queries, triggering a measurement, and
 * saving one SDK reading.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.TemperatureInfo;

import java.util.List;

public interface DetailsTemperatureModel {
    List<TemperatureInfo> geTemperatureDataByDay(String calendar);
    List<TemperatureInfo> geTemperatureDataAll();
    void startTestTemperature(boolean isStart);
    void saveTemperature(com.yc.utesdk.bean.TemperatureInfo info);
}
