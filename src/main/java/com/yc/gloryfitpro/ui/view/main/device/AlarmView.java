/*
 * Alarm screen callbacks for reading and writing the alarm list, each with a success flag and the
 * AlarmDao list.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface AlarmView extends BaseView {
    void getAlarmListResult(boolean isSuccess, List<AlarmDao> info);

    void setAlarmListResult(boolean isSuccess, List<AlarmDao> info);

}
