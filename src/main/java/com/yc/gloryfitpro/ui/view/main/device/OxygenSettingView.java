/*
 * Callbacks for blood-oxygen settings, each reporting whether a remind, continuous-measurement or
 * interval request succeeded. Both the query and the set of the interval pass the interval back as
 * an int, and the remind result adds an int code.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface OxygenSettingView  extends BaseView {

    /**
     * 设置血氧测量提醒返回
     */
    void setBloodOxygenRemindResult(boolean success, int code);

    /**
     * 设置连续血氧返回
     */
    void setContinuousBloodOxygenResult(boolean success);


    /**
     * 查询周期性血氧测试时间间隔返回
     */
    void queryOxygenTestCircleResult(boolean success, int data);

    /**
     * 设置周期性血氧测试时间间隔
     */
    void setOxygenTestCircleResult(boolean success, int data);

}
