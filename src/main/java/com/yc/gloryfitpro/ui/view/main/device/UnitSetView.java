/*
 * Callbacks for unit settings, each pairing a success flag with the value set. The unit display
 * value is a boolean; the time format, temperature unit and weight unit are ints.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

/**
 * 单位
 */
public interface UnitSetView extends BaseView {

    void setUnitDisplayResult(boolean isSuccess, boolean isMandarin);

    void setTimeFormatDisplayResult(boolean isSuccess, int type);

    void setUnitTemperatureResult(boolean isSuccess, int unit);

    void setWeightUnitResult(boolean isSuccess, int unit);

}
