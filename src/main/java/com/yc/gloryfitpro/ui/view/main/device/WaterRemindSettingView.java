/*
 * Callbacks for the water reminder; the set methods carry a success flag and the
 * WaterReminderInfoDao record.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface WaterRemindSettingView extends BaseView {

    /**
     * Has an empty default body, so implementers may leave it out; a call then does nothing.
     */
    default void getWaterReminderResult(boolean isSuccess, WaterReminderInfoDao dao) {
    }

    void setSitReminderResult(boolean isSuccess, WaterReminderInfoDao dao);

    void setSitLunchNotDisturbResult(boolean isSuccess, WaterReminderInfoDao dao);

}
