/*
 * Blood pressure setting callbacks. Each one carries an isSupport flag, and the two cycle results
 * also carry the interval value.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface BpSettingView extends BaseView {
    void queryAutoBpTestCircleResult(boolean isSupport, int circle);

    void setAutoBpTestCircleResult(boolean isSupport, int cirCle);

    void setAutoBpResult(boolean isSupport);
}
