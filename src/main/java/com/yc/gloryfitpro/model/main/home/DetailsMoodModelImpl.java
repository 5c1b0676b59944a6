/*
 * Reads the stored mood rows of one calendar day or of all days through the DAO helper, both in
 * the same order, and copies each row into the app entity through one mapper, so a field added to
 * the rows needs adding only there.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps stored mood rows into view entities. The test and the save are the combined mood, pressure
 * and fatigue ones of DetailsPressureModelImpl.
 */
public class DetailsMoodModelImpl extends DetailsPressureModelImpl implements DetailsMoodModel {
    @Override
    public List<MoodPressureFatigueInfo> getMoodDataByDay(String calendar) {
        // 2 orders the rows newest first, as the pressure and temperature pages do.
        return toInfoList(getDaoHelper().queryMoodInfoByCal(calendar, 2));
    }

    @Override
    public List<MoodPressureFatigueInfo> getMoodDataAll() {
        return toInfoList(getDaoHelper().queryAllMoodInfoDao(2));
    }

    private List<MoodPressureFatigueInfo> toInfoList(List<MoodInfoDao> list) {
        // Returns an empty list, never null, when the query finds nothing.
        List<MoodPressureFatigueInfo> infos = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MoodInfoDao dao : list) {
                MoodPressureFatigueInfo info = new MoodPressureFatigueInfo();
                info.setCalendar(dao.getCalendar());
                info.setTime(dao.getTime());
                // The row's calendarTime becomes the entity's startDate.
                info.setStartDate(dao.getCalendarTime());
                // Only the mood value and description are set; the pressure and fatigue fields of
                // the shared entity keep their defaults.
                info.setMoodValue(dao.getMoodValue());
                info.setMoodDes(dao.getMoodDes());
                infos.add(info);
            }
        }
        return infos;
    }
}
