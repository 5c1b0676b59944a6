/*
 * Health monitor settings view whose only callback, the sit reminder result, defaults to doing
 * nothing.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface HealthMonitorSettingView extends BaseView {

    default void getSitReminderResult(boolean isSupport, SitReminderInfoDao infoDao) {
    }

}
