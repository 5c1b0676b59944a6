/*
 * Reads stored blood pressure readings into display rows, starts or stops the test on the watch,
 * and stores a finished reading. The two static helpers are package-visible.
 * DetailsBpBaseModelImpl reuses the conversion, and the save takes any BaseModel for its database
 * access.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.utesdk.bean.BloodPressureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood pressure model of the plain blood pressure page. Its day list comes newest first, since
 * DetailsBpPresenter shows the first entry as the current value.
 */
public class DetailsBpModelImpl extends BaseModel implements DetailsBpModel {
    @Override
    public List<BPVOneDayInfo> getBloodPressureDataByDay(String calendar) {
        // Passes 2 to the DAO, where DetailsBpBaseModelImpl passes 1 for the same query.
        return toInfoList(getDaoHelper().queryBloodPressureInfoByCal(calendar, 2));
    }

    @Override
    public List<BPVOneDayInfo> getBloodPressureDataAll() {
        return toInfoList(getDaoHelper().queryAllBloodPressureInfoDao(2));
    }

    static List<BPVOneDayInfo> toInfoList(List<BloodPressureInfoDao> list) {
        // Returns an empty list, never null, when the query finds nothing.
        List<BPVOneDayInfo> infos = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (BloodPressureInfoDao dao : list) {
                // Each row keeps the day, the time, the high value from BPV_H and the low value
                // from BPV_L, which saveBloodPressure fills with systolic and diastolic pressure.
                infos.add(new BPVOneDayInfo(dao.getCalendar(), dao.getTime(), dao.getBPV_H(), dao.getBPV_L()));
            }
        }
        return infos;
    }

    /**
     * isStart chooses between starting and stopping the test; the result comes back through
     * DeviceRkListener.
     */
    @Override
    public void startTest(boolean isStart) {
        if (isStart) {
            // Uses the UteSdk connection for both start and stop, on every platform.
            getUteBleConnectionUteSdk().startTestBloodPressure();
        } else {
            getUteBleConnectionUteSdk().stopTestBloodPressure();
        }
    }

    @Override
    public void saveTestData(BloodPressureInfo info) {
        saveBloodPressure(this, info);
    }

    /**
     * A reading with either pressure at zero is an incomplete measurement and is not stored, as in
     * the sync.
     */
    static void saveBloodPressure(BaseModel model, BloodPressureInfo info) {
        // For example, 120 over 0 returns here and nothing is written; a null info is skipped the
        // same way.
        if (info == null || info.getSystolicPressure() == 0 || info.getDiastolicPressure() == 0) {
            return;
        }
        BloodPressureInfoDao dao = new BloodPressureInfoDao();
        dao.setCalendar(info.getCalendar());
        dao.setTime(info.getTime());
        dao.setBPV_H(info.getSystolicPressure());
        dao.setBPV_L(info.getDiastolicPressure());
        // The calendar time is passed through CalendarUtil.setCalendarTime before it is stored.
        dao.setCalendarTime(CalendarUtil.setCalendarTime(info.getCalendarTime()));
        model.getDaoHelper().saveBloodPressureInfo(dao);
    }
}
