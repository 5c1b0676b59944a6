/*
 * startTestOxygen(true) starts and false stops the watch test; saveOxygen takes the SDK's
 * OxygenInfo while the reads return the app's OxygenInfo entity.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.OxygenInfo;

import java.util.List;

/**
 * Blood oxygen screen model: readings of one day or of all days, the test on the watch and saving
 * a tested value.
 */
public interface DetailsOxygenModel {
    List<OxygenInfo> getOxygenDataByDay(String calendar);

    List<OxygenInfo> getOxygenDataAll();

    void startTestOxygen(boolean isStart);

    void saveOxygen(com.yc.utesdk.bean.OxygenInfo info);
}
