/*
 * Heart rate setting callbacks for continuous monitoring, test interval, and highest and lowest
 * reminder values. Every setting result carries an isSupport flag, but continuousHeartRate does
 * not. The two common result callbacks have empty defaults, so implementers override them only
 * when needed.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface HeartRateSettingView extends BaseView {

    default void setHeartRateCommonResult(boolean isSupport, boolean isOpen) {
    }

    default void setHeartRateCommonTimeResult(boolean isSupport, boolean isOpen, int circle) {
    }

    void continuousHeartRate(boolean isOpen);

    void setContinuousHeartRate(boolean isSupport, boolean isOpen);

    void queryHeartRateTestCircleResult(boolean isSupport, int cirCle);

    void setHeartRateTestCircleResult(boolean isSupport, int circle);

    void setHighestRemindResult(boolean isSupport, int value);

    void setLowestRemindResult(boolean isSupport, int value);

}
