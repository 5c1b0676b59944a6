/*
 * Reads the stored fatigue rows of one calendar day or of all days through the DAO helper, both in
 * the same order, and copies each row into the app entity through one mapper, so a field added to
 * the rows needs adding only there.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.FatigueInfoDao;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps stored fatigue rows into view entities. The test and the save are the combined mood,
 * pressure and fatigue ones of DetailsPressureModelImpl.
 */
public class DetailsFatigueModelImpl extends DetailsPressureModelImpl implements DetailsFatigueModel {
    @Override
    public List<MoodPressureFatigueInfo> getFatigueDataByDay(String calendar) {
        // 2 orders the rows newest first, as the pressure and temperature pages do.
        return toInfoList(getDaoHelper().queryFatigueInfoByCal(calendar, 2));
    }

    @Override
    public List<MoodPressureFatigueInfo> getFatigueDataAll() {
        return toInfoList(getDaoHelper().queryAllFatigueInfoDao(2));
    }

    private List<MoodPressureFatigueInfo> toInfoList(List<FatigueInfoDao> list) {
        // Returns an empty list, never null, when the query finds nothing.
        List<MoodPressureFatigueInfo> infos = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (FatigueInfoDao dao : list) {
                MoodPressureFatigueInfo info = new MoodPressureFatigueInfo();
                info.setCalendar(dao.getCalendar());
                info.setTime(dao.getTime());
                // The row's calendarTime becomes the entity's startDate.
                info.setStartDate(dao.getCalendarTime());
                // Only the fatigue value and description are set; the mood and pressure fields of
                // the shared entity keep their defaults.
                info.setFatigueValue(dao.getFatigueValue());
                info.setFatigueDes(dao.getFatigueDes());
                infos.add(info);
            }
        }
        return infos;
    }
}
