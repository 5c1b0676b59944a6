/*
 * Callbacks for saving a blood-oxygen time period: success echoes the continuous-test flag with
 * int start and end times, and failure carries nothing.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface OxygenTimePeriodView extends BaseView {

    void settingSuccessResult(boolean isContinuousTest, int startTime, int endTime);

    void settingFailedResult();


}
