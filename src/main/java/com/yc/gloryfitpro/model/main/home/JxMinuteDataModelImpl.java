/*
 * Persists the per-minute readings the device reports into the local database and tells listeners
 * that new data has arrived. The stress overload stores one pressure row. The MotionCurrentMinute
 * overload first works out a shared date key, a minute of the day and a start second. It then
 * builds one record for each kind of measurement whose value is non-zero and passes it to the
 * matching saveMinuteData overload. Each saveMinuteData overload wraps its record in a one-element
 * list, logs it as JSON and hands it to the DAO helper. After a save, listeners are told through
 * syncDataUpdate, the event bus or the heart-rate listener manager, depending on the kind.
 */
package com.yc.gloryfitpro.model.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PaiInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.entity.eventbus.NormalEvent;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.nadalsdk.bean.MotionCurrentMinute;
import com.yc.nadalsdk.bean.StressData;
import com.yc.utesdk.bean.HeartRateInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class JxMinuteDataModelImpl extends BaseModel implements JxMinuteDataModel {


    @Override
    public void saveMotionCurrentMinute(StressData stressData, AppCommonViewModel appCommonViewModel) {
        // A null reading is ignored: nothing is saved and no update is posted.
        if (stressData == null) {
            return;
        }
        // The DAO helper saves lists, so the single reading is wrapped in a one-element list; the
        // date fields are copied as delivered, with no reformatting.
        List<PressureInfoDao> pressureInfoDaoList = new ArrayList<>();
        PressureInfoDao pressureInfo = new PressureInfoDao();
        pressureInfo.setCalendarTime(stressData.getCalendarTime());
        pressureInfo.setCalendar(stressData.getCalendar());
        pressureInfo.setTime(stressData.getTime());
        pressureInfo.setPressureValue(stressData.getPressureValue());
        pressureInfoDaoList.add(pressureInfo);
        UteLog.i("同步-主动上报   保存压力 = "+ new Gson().toJson(pressureInfoDaoList));
        getDaoHelper().savePressureInfo(pressureInfoDaoList);
        // 请求完毕后，如果有外部界面监听这个数据，主动告诉他们
        appCommonViewModel.syncDataUpdate.postValue(7);
    }

    @Override
    public void saveMotionCurrentMinute(MotionCurrentMinute motionCurrentMinute, AppCommonViewModel appCommonViewModel) {
        // A null frame is ignored and nothing is posted.
        if (motionCurrentMinute == null) {
            return;
        }
        // The device gives the start of the minute in epoch seconds; the record covers that second
        // up to 60 seconds later.
        int startSecond = motionCurrentMinute.getTimesStamp();
        int endSecond = motionCurrentMinute.getTimesStamp() + 60;
        // Multiplying by 1000L widens to long before the product, so the millisecond value cannot
        // overflow int. Formatting uses the default time zone, and Locale.US keeps the digits
        // ASCII so the fixed substrings below parse.
        String calendarTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(startSecond * 1000L));

        // The date part drops its dashes, so yyyy-MM-dd becomes an eight-digit yyyyMMdd key.
        // Minute of day reads HH at characters 11-12 and mm at 14-15, so 14:30 gives 14*60+30 =
        // 870.
        String calendar = calendarTime.split(" ")[0].replace("-", "");
        int time = Integer.parseInt(calendarTime.substring(11, 13)) * 60 + Integer.parseInt(calendarTime.substring(14, 16));

        // Each block below stands alone, so one frame may yield any mix of step, oxygen,
        // heart-rate, blood pressure, mood and PAI rows. A block whose gating values are zero
        // saves nothing and sends no signal. Step data is kept if any of step, distance or
        // calories is positive.
        if (motionCurrentMinute.getStep() > 0 || motionCurrentMinute.getDistance() > 0 || motionCurrentMinute.getCalorie() > 0) {
            StepNormalDayDao item = new StepNormalDayDao();
            item.setCalendarTime(calendarTime);
            item.setCalendar(calendar);
            item.setTime(time);
            item.setStartTime(startSecond);
            item.setEndTime(endSecond);
            item.setCalories(motionCurrentMinute.getCalorie());
            item.setStep(motionCurrentMinute.getStep());
            item.setDistance(motionCurrentMinute.getDistance());
            // Offset holds the same minute-of-day value as time.
            item.setOffset(time);
            saveMinuteData(item);
            // Step rows signal through the event bus rather than syncDataUpdate.
            EventBus.getDefault().post(new NormalEvent());//通知首页更新数据
        }

        // Oxygen is saved only when positive; each kind posts its own code to syncDataUpdate, and
        // only after its save call returns.
        if (motionCurrentMinute.getBloodOxygen() > 0) {
            OxygenInfoDao oxygenInfoDao = new OxygenInfoDao();
            oxygenInfoDao.setCalendarTime(calendarTime);
            oxygenInfoDao.setCalendar(calendar);
            oxygenInfoDao.setTime(time);
            oxygenInfoDao.setOxygenValue(motionCurrentMinute.getBloodOxygen());
            saveMinuteData(oxygenInfoDao);
            appCommonViewModel.syncDataUpdate.postValue(4);
        }

        // The heart-rate row is gated on the average, not on the rate that gets stored.
        if (motionCurrentMinute.getHeartRateAvg() != 0) {
            HeartRateInfoDao heartRateInfoDao = new HeartRateInfoDao();
            heartRateInfoDao.setCalendarTime(calendarTime);
            heartRateInfoDao.setCalendar(calendar);
            heartRateInfoDao.setTime(time);
            heartRateInfoDao.setStartTime(startSecond);
            // The stored rate prefers the dynamic value and falls back to resting when dynamic is
            // 0; with dynamic 0 and resting 62 the rate is 62.
            int rate=motionCurrentMinute.getDynamicHeartRate();
           if(rate==0) rate=motionCurrentMinute.getRestingHeartRate();
            heartRateInfoDao.setRate(rate);

            heartRateInfoDao.setHeartRateMax(motionCurrentMinute.getHeartRateMax());
            heartRateInfoDao.setHeartRateMin(motionCurrentMinute.getHeartRateMin());
            heartRateInfoDao.setRestingHeartRate(motionCurrentMinute.getRestingHeartRate());
            heartRateInfoDao.setDynamicHeartRate(motionCurrentMinute.getDynamicHeartRate());
            heartRateInfoDao.setHeartRateAvg(motionCurrentMinute.getHeartRateAvg());
            heartRateInfoDao.setRestingHeartRateV2(motionCurrentMinute.getRestingHeartRateV2());
            heartRateInfoDao.setRestingHeartRateV3(motionCurrentMinute.getRestingHeartRateV3());
            saveMinuteData(heartRateInfoDao);
            //把数据给应用层
             HeartRateInfo heartRateInfo3=new HeartRateInfo(calendar,calendarTime,time,rate);
            // The same date, minute and chosen rate go to the listener manager as a real-time
            // reading once the row is saved.
            DeviceRkListenerManager.getInstance().onHeartRateRealTime(heartRateInfo3);

        }

        // Gated on systolic alone; diastolic is copied as delivered, even when it is zero.
        if (motionCurrentMinute.getSystolicPressure() != 0) {
            BloodPressureInfoDao bloodPressureInfoDao = new BloodPressureInfoDao();
            bloodPressureInfoDao.setCalendarTime(calendarTime);
            bloodPressureInfoDao.setCalendar(calendar);
            bloodPressureInfoDao.setTime(time);
            bloodPressureInfoDao.setBPV_H(motionCurrentMinute.getSystolicPressure());
            bloodPressureInfoDao.setBPV_L(motionCurrentMinute.getDiastolicPressure());
            saveMinuteData(bloodPressureInfoDao);
            appCommonViewModel.syncDataUpdate.postValue(3);
        }

        if (motionCurrentMinute.getEmotionStatus() != 0) {
            MoodInfoDao moodInfoDao = new MoodInfoDao();
            moodInfoDao.setCalendarTime(calendarTime);
            moodInfoDao.setCalendar(calendar);
            moodInfoDao.setTime(time);
            // The stored mood is the device status minus one, so status 1 is saved as 0; status 0
            // skips this block.
            moodInfoDao.setMoodValue(motionCurrentMinute.getEmotionStatus() - 1);
            saveMinuteData(moodInfoDao);
            appCommonViewModel.syncDataUpdate.postValue(9);
        }

        // A PAI row is written if any of the three PAI values or the three durations is non-zero,
        // and the whole frame is logged first.
        if (motionCurrentMinute.getLowPai()!=0 || motionCurrentMinute.getMediumPai()!=0 || motionCurrentMinute.getHighPai()!=0 ||
                motionCurrentMinute.getLowPaiDuration() != 0 || motionCurrentMinute.getMediumPaiDuration() != 0 || motionCurrentMinute.getHighPaiDuration() != 0){
            UteLog.e("同步--得到的数据 插入 --- getData = "+new Gson().toJson(motionCurrentMinute));
            PaiInfoDao paiInfo = new PaiInfoDao();
            paiInfo.setCalendarTime(calendarTime);
            paiInfo.setCalendar(calendar);
            paiInfo.setTime(time);
            paiInfo.setLowPai(motionCurrentMinute.getLowPai());
            paiInfo.setMediumPai(motionCurrentMinute.getMediumPai());
            paiInfo.setHighPai(motionCurrentMinute.getHighPai());
            paiInfo.setLowPaiDuration(motionCurrentMinute.getLowPaiDuration());
            paiInfo.setMediumPaiDuration(motionCurrentMinute.getMediumPaiDuration());
            paiInfo.setHighPaiDuration(motionCurrentMinute.getHighPaiDuration());
            saveMinuteData(paiInfo);
            appCommonViewModel.syncDataUpdate.postValue(11);
        }
    }

    @Override
    public void saveMinuteData(StepNormalDayDao stepNormalDayDao) {
        // Every saveMinuteData overload returns quietly on null and otherwise saves exactly one
        // record through the list-based DAO call.
        if (stepNormalDayDao == null) {
            return;
        }
        List<StepNormalDayDao> listStepNormalDayDao = new ArrayList<>();
        listStepNormalDayDao.add(stepNormalDayDao);
        UteLog.d("同步--固件主动上报 插入 日常步数数据 ==  " + new Gson().toJson(stepNormalDayDao));
        // This second log line carries only the step count.
        UteLog.d("compatibleReport 同步--固件主动上报 插入 日常步数数据 ==  " + new Gson().toJson(stepNormalDayDao.getStep()));
        getDaoHelper().saveNormalDayStepInfo(listStepNormalDayDao);

    }

    @Override
    public void saveMinuteData(OxygenInfoDao oxygenInfoDao) {
        if (oxygenInfoDao == null) {
            return;
        }
        List<OxygenInfoDao> listOxygenInfoDao = new ArrayList<>();
        listOxygenInfoDao.add(oxygenInfoDao);
        UteLog.d("同步--固件主动上报 插入 血氧数据 ==  " + new Gson().toJson(oxygenInfoDao));
        getDaoHelper().saveOxygenInfo(listOxygenInfoDao);

    }

    @Override
    public void saveMinuteData(HeartRateInfoDao rateInfoDao) {
        if (rateInfoDao == null) {
            return;
        }
        List<HeartRateInfoDao> listRateInfoDao = new ArrayList<>();
        listRateInfoDao.add(rateInfoDao);
        UteLog.d("同步--固件主动上报 插入 心率数据 ==  " + new Gson().toJson(rateInfoDao));
        getDaoHelper().saveRateInfo(listRateInfoDao);

    }

    @Override
    public void saveMinuteData(BloodPressureInfoDao bloodPressureInfoDao) {
        if (bloodPressureInfoDao == null) {
            return;
        }
        List<BloodPressureInfoDao> listBloodPressureInfoDao = new ArrayList<>();
        listBloodPressureInfoDao.add(bloodPressureInfoDao);
        UteLog.d("同步--固件主动上报 插入 血压数据 ==  " + new Gson().toJson(bloodPressureInfoDao));
        getDaoHelper().saveBloodPressureInfo(listBloodPressureInfoDao);

    }

    @Override
    public void saveMinuteData(MoodInfoDao moodInfoDao) {
        if (moodInfoDao == null) {
            return;
        }
        List<MoodInfoDao> listMoodInfoDao = new ArrayList<>();
        listMoodInfoDao.add(moodInfoDao);
        UteLog.d("同步--固件主动上报 插入 情绪数据 ==  " + new Gson().toJson(moodInfoDao));
        getDaoHelper().saveMoodInfo(listMoodInfoDao);
    }

    @Override
    public void saveMinuteData(PaiInfoDao paiInfoDao) {
        if (paiInfoDao == null) {
            return;
        }
        List<PaiInfoDao> paiInfoDaoList = new ArrayList<>();
        paiInfoDaoList.add(paiInfoDao);
        UteLog.d("同步--固件主动上报 插入 API ==  " + new Gson().toJson(paiInfoDao));
        getDaoHelper().savePaiInfo(paiInfoDaoList);
    }
}
