/*
 * Turns stored pressure rows into display objects, and saves one reading from the wearable SDK as
 * separate pressure, mood and fatigue records. Both query methods get rows from the DAO helper,
 * either for one day or for all days. They copy calendar, time, calendar time and pressure value
 * into new objects, and return an empty list, not null, when nothing is found. startTest starts or
 * stops the combined mood, pressure and fatigue test on the SDK connection, and saveTestData
 * stores the measured values.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.FatigueInfoDao;
import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailsPressureModelImpl extends BaseModel implements DetailsPressureModel {
    @Override
    public List<MoodPressureFatigueInfo> getPressureDataByDay(String calendar) {
        List<MoodPressureFatigueInfo> infos = new ArrayList<>();
        List<PressureInfoDao> list = getDaoHelper().queryPressureInfoByCal(calendar, 2);
        if (list != null && list.size() > 0) {
            for (PressureInfoDao dao : list) {
                MoodPressureFatigueInfo info = new MoodPressureFatigueInfo();
                info.setCalendar(dao.getCalendar());
                info.setTime(dao.getTime());
                // The stored calendar time becomes the display start date; saveTestData does the
                // reverse, converting the start date into calendar time through CalendarUtil.
                info.setStartDate(dao.getCalendarTime());
                info.setPressureValue(dao.getPressureValue());
                infos.add(info);
            }
        }
        return infos;
    }

    @Override
    public List<MoodPressureFatigueInfo> getPressureDataAll() {
        List<MoodPressureFatigueInfo> infos = new ArrayList<>();
        List<PressureInfoDao> list = getDaoHelper().queryAllPressureInfoDao(2);
        if (list != null && list.size() > 0) {
            for (PressureInfoDao dao : list) {
                MoodPressureFatigueInfo info = new MoodPressureFatigueInfo();
                info.setCalendar(dao.getCalendar());
                info.setTime(dao.getTime());
                info.setStartDate(dao.getCalendarTime());
                info.setPressureValue(dao.getPressureValue());
                infos.add(info);
            }
        }
        return infos;
    }

    @Override
    public void startTest(boolean isStart, String mac) {
        if (isStart) {
            // Only the start call receives the mac address; the stop call takes no device
            // argument.
            getUteBleConnectionUteSdk().startTestMoodPressureFatigue(1, mac);
        } else {
            getUteBleConnectionUteSdk().stopTestMoodPressureFatigue();
        }
    }

    @Override
    public void saveTestData(com.yc.utesdk.bean.MoodPressureFatigueInfo info) {
        if (info == null) {
            return;
        }
        // Each measure has its own accepted range and is saved on its own: pressure and fatigue
        // must be 1 to 254, and mood 0 to 254. A reading with pressure 0, mood 0 and fatigue 255
        // therefore stores only a mood record.
        if (info.getPressureValue() > 0 && info.getPressureValue() < 255) {
            // The DAO save methods take lists, so the single record is wrapped in a one-item list.
            List<PressureInfoDao> pressureList = new ArrayList<>();
            PressureInfoDao dao = new PressureInfoDao();
            dao.setCalendar(info.getCalendar());
            dao.setPressureValue(info.getPressureValue());
            dao.setPressureDes(info.getPressureDes());
            dao.setTime(info.getTime());
            dao.setCalendarTime(CalendarUtil.setCalendarTime(info.getStartDate()));
            pressureList.add(dao);
            getDaoHelper().savePressureInfo(pressureList);

        }
        if (info.getMoodValue() >= 0 && info.getMoodValue() < 255) {
            List<MoodInfoDao> moodList = new ArrayList<>();
            MoodInfoDao dao = new MoodInfoDao();
            dao.setCalendar(info.getCalendar());
            dao.setMoodValue(info.getMoodValue());
            dao.setMoodDes(info.getMoodDes());
            dao.setTime(info.getTime());
            dao.setCalendarTime(CalendarUtil.setCalendarTime(info.getStartDate()));
            moodList.add(dao);
            getDaoHelper().saveMoodInfo(moodList);
        }
        if (info.getFatigueValue() > 0 && info.getFatigueValue() < 255) {
            List<FatigueInfoDao> fatigueList = new ArrayList<>();
            FatigueInfoDao dao = new FatigueInfoDao();
            dao.setCalendar(info.getCalendar());
            dao.setFatigueValue(info.getFatigueValue());
            dao.setFatigueDes(info.getFatigueDes());
            dao.setTime(info.getTime());
            dao.setCalendarTime(CalendarUtil.setCalendarTime(info.getStartDate()));
            fatigueList.add(dao);
            getDaoHelper().saveFatigueInfo(fatigueList);
        }
    }
}
