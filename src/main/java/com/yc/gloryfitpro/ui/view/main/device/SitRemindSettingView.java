/*
 * Callbacks for sedentary-reminder settings, each passing a success flag and the
 * SitReminderInfoDao record.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface SitRemindSettingView extends BaseView {

    /**
     * Has an empty default body, so implementers may leave it out; a call then does nothing.
     */
    default void getSitReminderResult(boolean isSuccess, SitReminderInfoDao dao) {
    }

    void setSitReminderResult(boolean isSuccess, SitReminderInfoDao dao);

    void setSitLunchNotDisturbResult(boolean isSuccess, SitReminderInfoDao dao);

}
