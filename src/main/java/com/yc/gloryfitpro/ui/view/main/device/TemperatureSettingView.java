/*
 * Callbacks for temperature settings: the switch and high-warning results carry a success flag,
 * and the warning adds a float temperature. The interval callback gives minutes only.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface TemperatureSettingView extends BaseView {

    void temperatureTestSwitchResult(boolean success);

    void temperatureHeightWarnResult(boolean success, float temperature);

    void temperatureTestIntervalResult(int minute);
}
