/*
 * Extends the SDK's per-day weather with a description string, which the existing comment says is
 * finally rendered in the matching language.
 */
package com.yc.gloryfitpro.bean;

import com.yc.nadalsdk.bean.FutureWeatherConfig;

public class DayWeather extends FutureWeatherConfig.DayWeather{
    //最后解析成对应语言
    private String phenomenonDes;//气象描述

    public String getPhenomenonDes() {
        return phenomenonDes;
    }

    public void setPhenomenonDes(String phenomenonDes) {
        this.phenomenonDes = phenomenonDes;
    }
}
