/*
 * Reads stored temperature rows into display objects and saves single readings from the wearable
 * SDK. Both query methods copy calendar, seconds, minute time, calendar time and the three
 * temperatures from the DAO rows into new objects, and return an empty list when there are no
 * rows. saveTemperature filters a reading by its body temperature and hands the result to the DAO
 * helper.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.entity.home.TemperatureInfo;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailsTemperatureModelImpl extends BaseModel implements DetailsTemperatureModel {
    @Override
    public List<TemperatureInfo> geTemperatureDataByDay(String calendar) {
        List<TemperatureInfo> infos = new ArrayList<>();
        List<TemperatureInfoDao> list = getDaoHelper().queryTemperatureInfoByCal(calendar, 2);
        if (list != null && list.size() > 0) {
            for (TemperatureInfoDao dao : list) {
                TemperatureInfo info = new TemperatureInfo();
                info.setCalendar(dao.getCalendar());
                info.setSecondTime(dao.getSecondTime());
                info.setTime(dao.getTime());
                info.setStartDate(dao.getCalendarTime());
                info.setBodyTemperature(dao.getBodyTemperature());
                info.setAmbientTemperature(dao.getAmbientTemperature());
                info.setBodySurfaceTemperature(dao.getBodySurfaceTemperature());
                infos.add(info);
            }
        }
        return infos;
    }

    @Override
    public List<TemperatureInfo> geTemperatureDataAll() {
        List<TemperatureInfo> infos = new ArrayList<>();
        List<TemperatureInfoDao> list = getDaoHelper().queryAllTemperatureInfoDao(2);
        if (list != null && list.size() > 0) {
            for (TemperatureInfoDao dao : list) {
                TemperatureInfo info = new TemperatureInfo();
                info.setCalendar(dao.getCalendar());
                info.setSecondTime(dao.getSecondTime());
                info.setTime(dao.getTime());
                info.setStartDate(dao.getCalendarTime());
                info.setBodyTemperature(dao.getBodyTemperature());
                info.setAmbientTemperature(dao.getAmbientTemperature());
                info.setBodySurfaceTemperature(dao.getBodySurfaceTemperature());
                infos.add(info);
            }
        }
        return infos;
    }

    @Override
    public void startTestTemperature(boolean isStart) {
        // The isStart flag is not passed on, so every call asks the SDK to start a measurement.
        getUteBleConnectionUteSdk().startTestTemperature();
    }

    @Override
    public void saveTemperature(com.yc.utesdk.bean.TemperatureInfo temperatureInfo) {
        List<TemperatureInfoDao> list = new ArrayList<>();
        if (temperatureInfo != null) {
            // Only body temperatures strictly between 1 and 100 are kept: a reading of 36 is
            // saved, while 1 or 100 leaves the list empty.
            if (temperatureInfo.getBodyTemperature() > 1 && temperatureInfo.getBodyTemperature() < 100) {
                TemperatureInfoDao dao = new TemperatureInfoDao();
                dao.setCalendar(temperatureInfo.getCalendar());
                // The minute field is derived from seconds, so 3600 seconds gives 60.
                dao.setTime(temperatureInfo.getSecondTime() / 60);
                dao.setSecondTime(temperatureInfo.getSecondTime());
                dao.setBodySurfaceTemperature(temperatureInfo.getBodySurfaceTemperature());
                dao.setBodyTemperature(temperatureInfo.getBodyTemperature());
                dao.setAmbientTemperature(temperatureInfo.getAmbientTemperature());
                dao.setType(temperatureInfo.getType());
                // Calendar time comes from the SDK reading's own calendar time, converted by
                // CalendarUtil.
                dao.setCalendarTime(CalendarUtil.setCalendarTime(temperatureInfo.getCalendarTime()));
                list.add(dao);
            }
        }
        // The save runs even when the list is empty, which happens for a null reading or one
        // outside the range.
        getDaoHelper().saveTemperatureInfo(list);
    }
}
