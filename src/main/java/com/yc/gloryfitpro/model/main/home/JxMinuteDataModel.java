/*
 * Contract for storing per-minute records. saveMinuteData is overloaded by DAO type: heart rate,
 * oxygen, blood pressure, PAI, daily steps and mood. saveMotionCurrentMinute takes either a
 * current-minute motion sample or stress data from the SDK, together with an AppCommonViewModel.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PaiInfoDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.nadalsdk.bean.MotionCurrentMinute;
import com.yc.nadalsdk.bean.StressData;

public interface JxMinuteDataModel {
    void saveMinuteData(HeartRateInfoDao dao);

    void saveMinuteData(OxygenInfoDao dao);

    void saveMinuteData(BloodPressureInfoDao dao);

    void saveMinuteData(PaiInfoDao dao);

    void saveMinuteData(StepNormalDayDao dao);

    void saveMinuteData(MoodInfoDao moodInfoDao);

    void saveMotionCurrentMinute(MotionCurrentMinute currentMinute, AppCommonViewModel commonViewModel);

    void saveMotionCurrentMinute(StressData currentMinute, AppCommonViewModel commonViewModel);
}
