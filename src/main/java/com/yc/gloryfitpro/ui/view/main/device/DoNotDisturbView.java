/*
 * Do not disturb screen callbacks for querying and for setting the mode, each with a success flag
 * and the DoNotDisturbInfoDao settings.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface DoNotDisturbView extends BaseView {
    void queryDeviceDoNotDisturbResult(boolean isSuccess, DoNotDisturbInfoDao info);

    void setDoNotDisturbResult(boolean isSuccess, DoNotDisturbInfoDao info);
}
