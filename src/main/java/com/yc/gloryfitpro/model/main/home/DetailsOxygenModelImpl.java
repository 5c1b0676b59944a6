/*
 * Reads go through the DAO helper and one mapper, the test is a pair of start and stop commands on
 * the UTE SDK connection, and a save writes at most one row after checking the reading.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.entity.home.OxygenInfo;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps stored blood oxygen rows into view entities, runs the test on the watch (RK platform) and
 * saves a tested value.
 */
public class DetailsOxygenModelImpl extends BaseModel implements DetailsOxygenModel {
    @Override
    public List<OxygenInfo> getOxygenDataByDay(String calendar) {
        // 2 orders the rows newest first, as the other detail pages do.
        return toInfoList(getDaoHelper().queryOxygenInfoByCal(calendar, 2));
    }

    @Override
    public List<OxygenInfo> getOxygenDataAll() {
        return toInfoList(getDaoHelper().queryAllOxygenInfoDao(2));
    }

    private List<OxygenInfo> toInfoList(List<OxygenInfoDao> list) {
        // Returns an empty list, never null, when the query finds nothing.
        List<OxygenInfo> infos = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (OxygenInfoDao dao : list) {
                OxygenInfo info = new OxygenInfo();
                info.setCalendar(dao.getCalendar());
                info.setTime(dao.getTime());
                // The row's calendarTime becomes the entity's startDate.
                info.setStartDate(dao.getCalendarTime());
                info.setOxygenValue(dao.getOxygenValue());
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * isStart chooses between starting and stopping the test; the progress and the value come back
     * through DeviceRkListener.
     */
    @Override
    public void startTestOxygen(boolean isStart) {
        if (isStart) {
            // Returns at once; nothing here waits for the watch.
            getUteBleConnectionUteSdk().startTestOxygen();
        } else {
            getUteBleConnectionUteSdk().stopTestOxygen();
        }
    }

    @Override
    public void saveOxygen(com.yc.utesdk.bean.OxygenInfo oxygenInfo) {
        // A null reading is ignored without any signal to the caller.
        if (oxygenInfo == null) {
            return;
        }
        // A saturation is a percentage; 0 means no reading and is not stored.
        if (oxygenInfo.getOxygenValue() <= 0 || oxygenInfo.getOxygenValue() > 100) {
            // Only 1 to 100 passes: 98 is stored, while 101 or -3 returns here silently.
            return;
        }
        // saveOxygenInfo takes a list, so the single reading is wrapped in a one-element list.
        List<OxygenInfoDao> list = new ArrayList<>();
        OxygenInfoDao dao = new OxygenInfoDao();
        dao.setCalendar(oxygenInfo.getCalendar());
        dao.setTime(oxygenInfo.getTime());
        dao.setOxygenValue(oxygenInfo.getOxygenValue());
        // The stored calendarTime is CalendarUtil.setCalendarTime applied to the reading's
        // calendarTime, not the raw value.
        dao.setCalendarTime(CalendarUtil.setCalendarTime(oxygenInfo.getCalendarTime()));
        list.add(dao);
        // Nothing is returned, so the caller cannot tell a stored reading from a dropped one.
        getDaoHelper().saveOxygenInfo(list);
    }
}
