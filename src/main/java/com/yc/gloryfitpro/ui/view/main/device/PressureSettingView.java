/*
 * Callbacks for automatic stress settings: the on/off result carries only a success flag. The
 * query and set of the measurement interval each pass the interval back as an int beside that
 * flag.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface PressureSettingView  extends BaseView {

    /**
     * 设置自动压力设置返回
     */
    void setAutoStressResult(boolean success);


    /**
     * 查询自动压力测量间隔
     */
    void queryAutoStressTestCircleResult(boolean success, int data);

    /**
     * 设置自动压力测量间隔返回
     */
    void setAutoStressTestCircleResult(boolean success, int data);
}
