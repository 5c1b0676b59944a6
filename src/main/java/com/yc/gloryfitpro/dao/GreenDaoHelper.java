/*
 * Keeps the app's local health, sport, device, watch-face, weather, reminder, chat and music
 * records in the SQLite file gloryfitpro.db through one greenDAO session, and migrates that schema
 * when its version rises. A lazily created singleton owns the helper. Its constructor opens the
 * writable database and builds the DaoSession, and the save, query and delete methods reach that
 * session through getDaoSession. Many queries take an int order where 2 sorts descending, 1 sorts
 * ascending and other values leave rows in the order SQLite returns them. Saves use
 * insertOrReplaceInTx, so a row with a matching primary key is overwritten. A few methods also
 * read or write SPDao settings, log through UteLog, or pass rows on to StepToDistanceCalorie or
 * ImageClippingUtils.
 */
package com.yc.gloryfitpro.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;
import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.dao.bean.FatigueInfoDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.HealthConnectStepDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.ImageWatchFaceDao;
import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.dao.bean.OtherRemindAppInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PaiInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceInfoDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;
import com.yc.gloryfitpro.dao.bean.WeatherCityDao;
import com.yc.gloryfitpro.dao.bean.WeatherCityEnDao;
import com.yc.gloryfitpro.dao.bean.WeatherRecentCityDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.sport.StepToDistanceCalorie;
import com.yc.gloryfitpro.watchface.util.ImageClippingUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the generated DaoMaster.OpenHelper so that SQLiteOpenHelper calls onUpgrade below when
 * the stored schema version is older than the code's, and implements DaoHelper through the
 * overridden data methods that follow.
 */
public class GreenDaoHelper extends DaoMaster.OpenHelper implements DaoHelper {
    /**
     * Tag passed to UteLog only by the history log in saveDeviceInfoDao(DeviceInfoHistoryDao); the
     * other log calls in this class pass no tag.
     */
    private final String TAG = "GreenDaoHelper";
    /**
     * Shared helper, null until getInstance first builds it.
     */
    private static GreenDaoHelper instance;

    /**
     * Built once in the constructor and reused by every data method, so all of them share this
     * session's greenDAO entity cache: two queries that return the same row hand back the same
     * Java object, and in-memory edits to it are seen by later queries until the entity is
     * detached.
     */
    private DaoSession mDaoSession;

    /**
     * Writable database opened in the constructor; the DaoSession above is bound to this
     * connection.
     */
    SQLiteDatabase db;


    /**
     * Calling getWritableDatabase here lets SQLiteOpenHelper create or upgrade the schema before
     * the session exists, so onCreate and onUpgrade run inside this constructor while mDaoSession
     * is still null; upgrade code must work on its own db parameter and not call getDaoSession.
     */
    public GreenDaoHelper(Context context, String name) {
        super(context, name);
        db = getWritableDatabase();
        // The session is built only after the database is open and upgraded, so its DAOs are
        // created against the current tables.
        mDaoSession = new DaoMaster(db).newSession();
    }

    /**
     * Builds the helper on the first call with the application context from MyApplication and the
     * file name gloryfitpro.db; later calls return the stored object, so the database file is
     * opened once and every caller shares one session.
     */
    public static GreenDaoHelper getInstance() {
        if (instance == null) {
            instance = new GreenDaoHelper(MyApplication.getMyApp(), "gloryfitpro.db");
        }
        return instance;
    }


    /**
     * Every data method goes through this accessor, so a change to how the session is obtained
     * affects them all at once.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }


    /**
     * Writes the list in one transaction: an entity whose key matches a stored row replaces that
     * row, and an entity with a null key is inserted as a new row.
     */
    @Override
    public void saveOxygenInfo(List<OxygenInfoDao> daos) {
        getDaoSession().getOxygenInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Sorts on CalendarTime: order 2 returns the largest value first, order 1 the smallest first,
     * and any other value such as 0 adds no ORDER BY. For stored values t1 < t2 < t3, order 2
     * gives t3, t2, t1 and order 1 gives t1, t2, t3.
     */
    @Override
    public List<OxygenInfoDao> queryAllOxygenInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(OxygenInfoDao.class).orderDesc(OxygenInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(OxygenInfoDao.class).orderAsc(OxygenInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(OxygenInfoDao.class).list();
        }
    }

    /**
     * Keeps only rows whose Calendar text equals cal exactly, then sorts on CalendarTime by the
     * same order code; a cal written in a different format from the stored one matches nothing and
     * returns an empty list.
     */
    @Override
    public List<OxygenInfoDao> queryOxygenInfoByCal(String cal, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(OxygenInfoDao.class).where(OxygenInfoDaoDao.Properties.Calendar.eq(cal)).orderDesc(OxygenInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(OxygenInfoDao.class).where(OxygenInfoDaoDao.Properties.Calendar.eq(cal)).orderAsc(OxygenInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(OxygenInfoDao.class).where(OxygenInfoDaoDao.Properties.Calendar.eq(cal)).list();
        }
    }


    /**
     * Batch insert-or-replace into the pressure table, one transaction for the whole list.
     */
    @Override
    public void savePressureInfo(List<PressureInfoDao> daos) {
        getDaoSession().getPressureInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Every pressure row, sorted on CalendarTime according to the order code.
     */
    @Override
    public List<PressureInfoDao> queryAllPressureInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(PressureInfoDao.class).orderDesc(PressureInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(PressureInfoDao.class).orderAsc(PressureInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(PressureInfoDao.class).list();
        }
    }

    /**
     * Pressure rows for one exact Calendar value, sorted on CalendarTime according to the order
     * code.
     */
    @Override
    public List<PressureInfoDao> queryPressureInfoByCal(String cal, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(PressureInfoDao.class).where(PressureInfoDaoDao.Properties.Calendar.eq(cal)).orderDesc(PressureInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(PressureInfoDao.class).where(PressureInfoDaoDao.Properties.Calendar.eq(cal)).orderAsc(PressureInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(PressureInfoDao.class).where(PressureInfoDaoDao.Properties.Calendar.eq(cal)).list();
        }
    }


    /**
     * Batch insert-or-replace into the mood table; rows with an existing key are replaced rather
     * than duplicated.
     */
    @Override
    public void saveMoodInfo(List<MoodInfoDao> daos) {
        getDaoSession().getMoodInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Every mood row, sorted on CalendarTime by the order code.
     */
    @Override
    public List<MoodInfoDao> queryAllMoodInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(MoodInfoDao.class).orderDesc(MoodInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(MoodInfoDao.class).orderAsc(MoodInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(MoodInfoDao.class).list();
        }
    }

    /**
     * Mood rows whose Calendar equals cal, sorted on CalendarTime by the order code.
     */
    @Override
    public List<MoodInfoDao> queryMoodInfoByCal(String cal, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(MoodInfoDao.class).where(MoodInfoDaoDao.Properties.Calendar.eq(cal)).orderDesc(MoodInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(MoodInfoDao.class).where(MoodInfoDaoDao.Properties.Calendar.eq(cal)).orderAsc(MoodInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(MoodInfoDao.class).where(MoodInfoDaoDao.Properties.Calendar.eq(cal)).list();
        }
    }

    /**
     * Batch insert-or-replace into the fatigue table.
     */
    @Override
    public void saveFatigueInfo(List<FatigueInfoDao> daos) {
        getDaoSession().getFatigueInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Every fatigue row, sorted on CalendarTime by the order code.
     */
    @Override
    public List<FatigueInfoDao> queryAllFatigueInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(FatigueInfoDao.class).orderDesc(FatigueInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(FatigueInfoDao.class).orderAsc(FatigueInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(FatigueInfoDao.class).list();
        }
    }

    /**
     * Fatigue rows for one exact Calendar value, sorted on CalendarTime by the order code.
     */
    @Override
    public List<FatigueInfoDao> queryFatigueInfoByCal(String cal, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(FatigueInfoDao.class).where(FatigueInfoDaoDao.Properties.Calendar.eq(cal)).orderDesc(FatigueInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(FatigueInfoDao.class).where(FatigueInfoDaoDao.Properties.Calendar.eq(cal)).orderAsc(FatigueInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(FatigueInfoDao.class).where(FatigueInfoDaoDao.Properties.Calendar.eq(cal)).list();
        }
    }

    /**
     * Batch insert-or-replace into the temperature table.
     */
    @Override
    public void saveTemperatureInfo(List<TemperatureInfoDao> daos) {
        getDaoSession().getTemperatureInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Every temperature row, sorted on CalendarTime by the order code.
     */
    @Override
    public List<TemperatureInfoDao> queryAllTemperatureInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(TemperatureInfoDao.class).orderDesc(TemperatureInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(TemperatureInfoDao.class).orderAsc(TemperatureInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(TemperatureInfoDao.class).list();
        }
    }

    /**
     * Temperature rows for one exact Calendar value, sorted on CalendarTime by the order code.
     */
    @Override
    public List<TemperatureInfoDao> queryTemperatureInfoByCal(String cal, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(TemperatureInfoDao.class).where(TemperatureInfoDaoDao.Properties.Calendar.eq(cal)).orderDesc(TemperatureInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(TemperatureInfoDao.class).where(TemperatureInfoDaoDao.Properties.Calendar.eq(cal)).orderAsc(TemperatureInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(TemperatureInfoDao.class).where(TemperatureInfoDaoDao.Properties.Calendar.eq(cal)).list();
        }
    }

    /**
     * List overload for blood pressure; the whole list is written in one transaction.
     */
    @Override
    public void saveBloodPressureInfo(List<BloodPressureInfoDao> daos) {
        getDaoSession().getBloodPressureInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Single-entity overload: insertOrReplaceInTx takes varargs, so this is a one-row transaction
     * with the same replace-on-key rule.
     */
    @Override
    public void saveBloodPressureInfo(BloodPressureInfoDao dao) {
        getDaoSession().getBloodPressureInfoDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Every blood-pressure row, sorted on CalendarTime by the order code.
     */
    @Override
    public List<BloodPressureInfoDao> queryAllBloodPressureInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(BloodPressureInfoDao.class).orderDesc(BloodPressureInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(BloodPressureInfoDao.class).orderAsc(BloodPressureInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(BloodPressureInfoDao.class).list();
        }
    }

    /**
     * Blood-pressure rows whose Calendar equals cal, sorted on CalendarTime by the order code.
     */
    @Override
    public List<BloodPressureInfoDao> queryBloodPressureInfoByCal(String cal, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(BloodPressureInfoDao.class).where(BloodPressureInfoDaoDao.Properties.Calendar.eq(cal)).orderDesc(BloodPressureInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(BloodPressureInfoDao.class).where(BloodPressureInfoDaoDao.Properties.Calendar.eq(cal)).orderAsc(BloodPressureInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(BloodPressureInfoDao.class).where(BloodPressureInfoDaoDao.Properties.Calendar.eq(cal)).list();
        }
    }

    /**
     * Batch insert-or-replace into the PAI table.
     */
    @Override
    public void savePaiInfo(List<PaiInfoDao> daos) {
        getDaoSession().getPaiInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Every PAI row, sorted on CalendarTime by the order code.
     */
    @Override
    public List<PaiInfoDao> queryAllPaiInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(PaiInfoDao.class).orderDesc(PaiInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(PaiInfoDao.class).orderAsc(PaiInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(PaiInfoDao.class).list();
        }
    }

    /**
     * PAI rows for one exact Calendar value, sorted on CalendarTime by the order code.
     */
    @Override
    public List<PaiInfoDao> queryPaiInfoByCal(String cal, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(PaiInfoDao.class).where(PaiInfoDaoDao.Properties.Calendar.eq(cal)).orderDesc(PaiInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(PaiInfoDao.class).where(PaiInfoDaoDao.Properties.Calendar.eq(cal)).orderAsc(PaiInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(PaiInfoDao.class).where(PaiInfoDaoDao.Properties.Calendar.eq(cal)).list();
        }
    }

    /**
     * Inclusive range on Calendar, rangeStartDate <= Calendar <= rangeEndDate, with the two where
     * calls ANDed. ge and le compare text, so the range follows the calendar only while both
     * bounds and the column use the same zero-padded fixed-width format; a start bound greater
     * than the end bound returns an empty list.
     */
    @Override
    public List<PaiInfoDao> queryPaiInfoByCal(String rangeStartDate, String rangeEndDate, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(PaiInfoDao.class)
                    .where(PaiInfoDaoDao.Properties.Calendar.ge(rangeStartDate))
                    .where(PaiInfoDaoDao.Properties.Calendar.le(rangeEndDate))
                    .orderDesc(PaiInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(PaiInfoDao.class)
                    .where(PaiInfoDaoDao.Properties.Calendar.ge(rangeStartDate))
                    .where(PaiInfoDaoDao.Properties.Calendar.le(rangeEndDate))
                    .orderAsc(PaiInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(PaiInfoDao.class)
                    .where(PaiInfoDaoDao.Properties.Calendar.ge(rangeStartDate))
                    .where(PaiInfoDaoDao.Properties.Calendar.le(rangeEndDate)).list();
        }
    }


    /**
     * List overload for heart-rate rows, written in one transaction.
     */
    @Override
    public void saveRateInfo(List<HeartRateInfoDao> daos) {
        getDaoSession().getHeartRateInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Single heart-rate entity written through the varargs form of insertOrReplaceInTx.
     */
    @Override
    public void saveRateInfo(HeartRateInfoDao daos) {
        getDaoSession().getHeartRateInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Every heart-rate row, sorted on CalendarTime by the order code.
     */
    @Override
    public List<HeartRateInfoDao> queryAllRateInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(HeartRateInfoDao.class).orderDesc(HeartRateInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(HeartRateInfoDao.class).orderAsc(HeartRateInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(HeartRateInfoDao.class).list();
        }
    }

    /**
     * Heart-rate rows for one exact Calendar value, sorted on CalendarTime by the order code.
     */
    @Override
    public List<HeartRateInfoDao> queryRateInfoByCal(String cal, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(HeartRateInfoDao.class).where(HeartRateInfoDaoDao.Properties.Calendar.eq(cal)).orderDesc(HeartRateInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(HeartRateInfoDao.class).where(HeartRateInfoDaoDao.Properties.Calendar.eq(cal)).orderAsc(HeartRateInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(HeartRateInfoDao.class).where(HeartRateInfoDaoDao.Properties.Calendar.eq(cal)).list();
        }
    }


    /**
     * Batch insert-or-replace of sleep rows; callers that want to replace a whole day can call
     * deleteSleepInfo for that day first, since this save removes nothing.
     */
    @Override
    public void saveSleepInfo(List<SleepInfoDao> infos) {
        getDaoSession().getSleepInfoDaoDao().insertOrReplaceInTx(infos);
    }

    /**
     * Loads every sleep row whose Calendar equals day and deletes them in one transaction;
     * deleting through the loaded entities also drops them from the session cache.
     */
    @Override
    public void deleteSleepInfo(String day) {
        List<SleepInfoDao> daos = getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).list();
        // The isEmpty check skips the delete call for a day with no stored rows.
        if (!daos.isEmpty()) {
            getDaoSession().getSleepInfoDaoDao().deleteInTx(daos);
        }
    }

    /**
     * Every sleep row regardless of day, type or snooze flag, sorted on CalendarTime by the order
     * code.
     */
    @Override
    public List<SleepInfoDao> queryAllSleepInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).list();
        }
    }

    /**
     * Across all days, keeps rows whose IsSnooze equals isSnooze and whose SleepType is one of the
     * values in in; the two where calls are ANDed. With in = [1, 2], a row of SleepType 3 is left
     * out even if its snooze flag matches.
     */
    @Override
    public List<SleepInfoDao> queryAllSleepInfoDao(List<Integer> in, boolean isSnooze, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).list();
        }
    }

    /**
     * One day's rows limited to the SleepType values in in, with IsSnooze not checked at all.
     */
    @Override
    public List<SleepInfoDao> queryNormalSleepInfoByInCal(String day, List<Integer> in, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).list();
        }
    }

    /**
     * Like the three-argument version but also requires IsSnooze to equal isSnooze, so all three
     * conditions must hold.
     */
    @Override
    public List<SleepInfoDao> queryNormalSleepInfoByInCal(String day, List<Integer> in, boolean isSnooze, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).list();
        }
    }

    /**
     * Every sleep row for one exact Calendar day, of any type or snooze flag.
     */
    @Override
    public List<SleepInfoDao> querySleepInfoByCal(String day, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).list();
        }
    }

    /**
     * One day's rows with a matching IsSnooze flag. The unsorted branch lists the two conditions
     * in the other order, but where calls are ANDed, so the rows returned are the same.
     */
    @Override
    public List<SleepInfoDao> querySleepInfoByCal(String day, boolean isSnooze, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.Calendar.eq(day)).list();
        }

    }

    /**
     * Inclusive Calendar range from startDay to endDay, compared as text like the PAI range query.
     */
    @Override
    public List<SleepInfoDao> querySleepDayInfoRange(String startDay, String endDay, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).list();
        }
    }

    /**
     * Inclusive Calendar range further limited to SleepType values in in; the unsorted branch
     * orders its where calls differently, which does not change the AND result.
     */
    @Override
    public List<SleepInfoDao> querySleepDayInfoRange(String startDay, String endDay, List<Integer> in, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).list();
        }
    }


    /**
     * Range query that combines all four filters: IsSnooze, lower and upper Calendar bounds, and
     * SleepType membership.
     */
    @Override
    public List<SleepInfoDao> querySleepDayInfoRange(String startDay, String endDay, List<Integer> in, boolean isSnooze, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderDesc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).orderAsc(SleepInfoDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(SleepInfoDao.class).where(SleepInfoDaoDao.Properties.IsSnooze.eq(isSnooze)).where(SleepInfoDaoDao.Properties.Calendar.ge(startDay)).where(SleepInfoDaoDao.Properties.SleepType.in(in)).where(SleepInfoDaoDao.Properties.Calendar.le(endDay)).list();
        }
    }

    /**
     * Batch insert-or-replace of daily step rows.
     */
    @Override
    public void saveNormalDayStepInfo(List<StepNormalDayDao> daos) {
        getDaoSession().getStepNormalDayDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Single step row written through the varargs insert-or-replace.
     */
    @Override
    public void saveNormalDayStepInfo(StepNormalDayDao dao) {
        getDaoSession().getStepNormalDayDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Reuses the descending day query, so the list handed to deleteInTx is whatever
     * StepToDistanceCalorie.beforeResult returns for that day; deleteInTx removes rows by each
     * entity's key, so those entities must still carry their stored keys.
     */
    @Override
    public void deleteNormalDayStepInfo(String cal) {
        List<StepNormalDayDao> stepNormalDayDaos = queryNormalDayStepInfoByCal(cal, 2);
        // The null and size checks skip the delete call when the day has no rows.
        if (stepNormalDayDaos != null && stepNormalDayDaos.size() > 0) {
            getDaoSession().getStepNormalDayDaoDao().deleteInTx(stepNormalDayDaos);
        }

    }

    /**
     * Selects one Calendar day with the order rule, then returns the result of
     * StepToDistanceCalorie.beforeResult on that list rather than the raw query list; the other
     * step queries below end the same way, so any change to beforeResult reaches all of them.
     */
    @Override
    public List<StepNormalDayDao> queryNormalDayStepInfoByCal(String cal, int order) {
        List<StepNormalDayDao> stepNormalDayDaos;
        if (order == 2) {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class).where(StepNormalDayDaoDao.Properties.Calendar.eq(cal)).orderDesc(StepNormalDayDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class).where(StepNormalDayDaoDao.Properties.Calendar.eq(cal)).orderAsc(StepNormalDayDaoDao.Properties.CalendarTime).list();
        } else {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class).where(StepNormalDayDaoDao.Properties.Calendar.eq(cal)).list();
        }
        return StepToDistanceCalorie.beforeResult(stepNormalDayDaos);
    }

    /**
     * Inclusive Calendar range from startDate to endDate, compared as text, with the result passed
     * through beforeResult.
     */
    @Override
    public List<StepNormalDayDao> queryNormalDayStepInfoRange(String startDate, String endDate, int order) {
        List<StepNormalDayDao> stepNormalDayDaos;
        if (order == 2) {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class)
                    .where(StepNormalDayDaoDao.Properties.Calendar.ge(startDate))
                    .where(StepNormalDayDaoDao.Properties.Calendar.le(endDate))
                    .orderDesc(StepNormalDayDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class)
                    .where(StepNormalDayDaoDao.Properties.Calendar.ge(startDate))
                    .where(StepNormalDayDaoDao.Properties.Calendar.le(endDate))
                    .orderAsc(StepNormalDayDaoDao.Properties.CalendarTime).list();
        } else {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class)
                    .where(StepNormalDayDaoDao.Properties.Calendar.ge(startDate))
                    .where(StepNormalDayDaoDao.Properties.Calendar.le(endDate))
                    .list();
        }
        return StepToDistanceCalorie.beforeResult(stepNormalDayDaos);
    }

    /**
     * Open-ended range: every day whose Calendar text is at or after startDate, with no upper
     * bound.
     */
    @Override
    public List<StepNormalDayDao> queryNormalDayStepInfoRange(String startDate, int order) {
        List<StepNormalDayDao> stepNormalDayDaos;
        if (order == 2) {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class)
                    .where(StepNormalDayDaoDao.Properties.Calendar.ge(startDate))
                    .orderDesc(StepNormalDayDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class)
                    .where(StepNormalDayDaoDao.Properties.Calendar.ge(startDate))
                    .orderAsc(StepNormalDayDaoDao.Properties.CalendarTime).list();
        } else {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class)
                    .where(StepNormalDayDaoDao.Properties.Calendar.ge(startDate))
                    .list();
        }
        return StepToDistanceCalorie.beforeResult(stepNormalDayDaos);
    }

    /**
     * Every stored step row, sorted on CalendarTime by the order code and passed through
     * beforeResult.
     */
    @Override
    public List<StepNormalDayDao> queryAllNormalDayStepInfo(int order) {
        List<StepNormalDayDao> stepNormalDayDaos;
        if (order == 2) {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class).orderDesc(StepNormalDayDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class).orderAsc(StepNormalDayDaoDao.Properties.CalendarTime).list();
        } else {
            stepNormalDayDaos = getDaoSession().queryBuilder(StepNormalDayDao.class).list();
        }
        return StepToDistanceCalorie.beforeResult(stepNormalDayDaos);
    }

    /**
     * Clears the session cache for StepNormalDayDao only, so the next query builds fresh objects
     * from the database instead of returning instances that callers may have changed in memory;
     * stored rows are untouched.
     */
    @Override
    public void detachAllStepNormalDayDao() {
        getDaoSession().getStepNormalDayDaoDao().detachAll();
    }


    /**
     * Batch insert-or-replace of sport records.
     */
    @Override
    public void saveSportData(List<SportDataDao> daos) {
        getDaoSession().getSportDataDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Counts sport rows with this exact StartDate that also pass the IsTracks condition, logs the
     * count and returns true when it is at least one; count() avoids loading entities.
     */
    @Override
    public boolean queryWorkoutIsExist(String startDate, boolean isTrack) {
        long count = getDaoSession().queryBuilder(SportDataDao.class)
                .where(SportDataDaoDao.Properties.StartDate.eq(startDate))
                .where(SportDataDaoDao.Properties.IsTracks.ge(isTrack))
                .count();

        UteLog.i("queryWorkoutIsExist parentId=" + startDate + ",size=" + count);

        return count > 0;
    }

    /**
     * update rewrites the row that has this entity's primary key, so the entity must have been
     * inserted or loaded before; unlike insertOrReplace it does not create a new row.
     */
    @Override
    public void updateSportData(SportDataDao daos) {
        getDaoSession().getSportDataDaoDao().update(daos);
    }

  /**
   * Rows whose IsUpdateStrava flag is still false, oldest StartDate first.
   */
  @Override
    public List<SportDataDao> queryAllStravaSportInfoDao() {

        return getDaoSession().queryBuilder(SportDataDao.class)
                .where(SportDataDaoDao.Properties.IsUpdateStrava.eq(false))
                .orderAsc(SportDataDaoDao.Properties.StartDate).list();
    }

    @Override
    public List<SportDataDao> queryAllSportInfoDao(String date) {
        // TextUtils.isEmpty is true for null as well as "", so both return every row. Otherwise
        // only rows whose StartDate text is strictly greater than date are kept, so a row starting
        // exactly at date is excluded. Both branches sort by StartDate ascending.
        if (!TextUtils.isEmpty(date))
            return getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.StartDate.gt(date)).orderAsc(SportDataDaoDao.Properties.StartDate).list();
        else
            return getDaoSession().queryBuilder(SportDataDao.class).orderAsc(SportDataDaoDao.Properties.StartDate).list();

    }
    //获取本周时间列表
    public List<String> initWeekArr() {

        // Builds yyyy-MM-dd strings from the Monday through the Sunday of the week that contains
        // today in the device's default time zone; java.time needs API 26, so older devices get
        // null. If today is a Wednesday, previousOrSame moves back two days and nextOrSame forward
        // four, and on a Monday or Sunday the adjuster returns today itself.
        if (Build.VERSION.SDK_INT >= 26) {
            //获取当前时间
            LocalDate now = LocalDate.now();

            // 找到本周的第一天（星期一）
            LocalDate mondayOfThisWeek = now.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            // 找到本周的最后一天（星期日）
            LocalDate sundayOfThisWeek = now.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));

            // 格式化时间为 YYYY-MM-DD 的格式
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

            // Filled in ascending order, so index 0 is Monday and the last index is Sunday;
            // queryWeekSportInfoDao reads those two ends.
            List<String> weekDays = new ArrayList<>();

            // 从本周的第一天到最后一天
            LocalDate currentDay = mondayOfThisWeek;
            // isAfter makes the loop inclusive of Sunday, so the list holds seven strings, Monday
            // to Sunday.
            while (!currentDay.isAfter(sundayOfThisWeek)) {
                weekDays.add(currentDay.format(formatter));
                currentDay = currentDay.plusDays(1);
            }

                return weekDays;

        }
        // Reached only when the device runs below API 26.
        return null;
    }
    /**
     * Here order 2 does not mean descending: it keeps rows whose CalendarGan text is at least
     * Monday's string and below Sunday's string, unsorted. Order 1 returns every sport row by
     * StartDate ascending, and any other value returns every row unsorted.
     */
    @Override
    public List<SportDataDao> queryWeekSportInfoDao(int order) {
        List<SportDataDao> weekSportLists;
        if (order == 2) {
            List<String> weekArr = initWeekArr();
            // Takes the first and last strings from initWeekArr, which are Monday and Sunday of
            // the current week.
            String mondayTime = weekArr.get(0);
            String SundayTime = weekArr.get(weekArr.size()-1);

             weekSportLists = getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.CalendarGan.ge(mondayTime))
                    .where(SportDataDaoDao.Properties.CalendarGan.lt(SundayTime))
                    .list();
        } else if (order == 1) {
            weekSportLists = getDaoSession().queryBuilder(SportDataDao.class).orderAsc(SportDataDaoDao.Properties.StartDate).list();
        } else {
            weekSportLists = getDaoSession().queryBuilder(SportDataDao.class).list();
        }
        return weekSportLists;

    }

    /**
     * Every sport record sorted on StartDate by the order code rather than on CalendarTime.
     */
    @Override
    public List<SportDataDao> queryAllSportInfoDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SportDataDao.class).orderDesc(SportDataDaoDao.Properties.StartDate).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SportDataDao.class).orderAsc(SportDataDaoDao.Properties.StartDate).list();
        } else {
            return getDaoSession().queryBuilder(SportDataDao.class).list();
        }
    }

    /**
     * Sport records of one SportsType, sorted on StartDate by the order code.
     */
    @Override
    public List<SportDataDao> queryOneSportInfoDao(int type, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.SportsType.eq(type)).orderDesc(SportDataDaoDao.Properties.StartDate).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.SportsType.eq(type)).orderAsc(SportDataDaoDao.Properties.StartDate).list();
        } else {
            return getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.SportsType.eq(type)).list();
        }
    }

    /**
     * The two conditions given to a single where call are ANDed. The method returns the first
     * matching row, or null when none match, so callers must check for null.
     */
    @Override
    public SportDataDao queryOneSportInfoDao(int type, String startDate, int order) {
        SportDataDao dao = new SportDataDao();
        List<SportDataDao> daos;

        if (order == 2)
            daos = getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.SportsType.eq(type), SportDataDaoDao.Properties.StartDate.eq(startDate)).orderDesc(SportDataDaoDao.Properties.StartDate).list();
        else if (order == 1)
            daos = getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.SportsType.eq(type), SportDataDaoDao.Properties.StartDate.eq(startDate)).orderAsc(SportDataDaoDao.Properties.StartDate).list();
        else
            daos = getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.SportsType.eq(type), SportDataDaoDao.Properties.StartDate.eq(startDate)).list();

        // When several rows share type and StartDate, the first one in the query result is
        // returned.
        if (daos.size() > 0) return daos.get(0);
        return null;

    }

    /**
     * Sport records for one exact Calendar value whose SportsType is one of the values in list,
     * unsorted.
     */
    @Override
    public List<SportDataDao> querySportInfoDao(List<Integer> list, String calendar) {
        return getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.Calendar.eq(calendar))
                .where(SportDataDaoDao.Properties.SportsType.in(list)).list();
    }

    /**
     * Sport records of any SportsType in list across all days, unsorted.
     */
    @Override
    public List<SportDataDao> querySportInfoDao(List<Integer> list) {
        return getDaoSession().queryBuilder(SportDataDao.class)
                .where(SportDataDaoDao.Properties.SportsType.in(list))
                .list();
    }

    /**
     * First sport record whose StartDate equals startDate, or null when there is none.
     */
    @Override
    public SportDataDao queryOneSportInfoDao(String startDate, int order) {
        SportDataDao dao = new SportDataDao();

        List<SportDataDao> daos;

        if (order == 2)
            daos = getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.StartDate.eq(startDate)).orderDesc(SportDataDaoDao.Properties.StartDate).list();
        else if (order == 1)
            daos = getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.StartDate.eq(startDate)).orderAsc(SportDataDaoDao.Properties.StartDate).list();
        else
            daos = getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.StartDate.eq(startDate)).list();

        if (daos.size() > 0) return daos.get(0);
        return null;

    }

    /**
     * Filters on exact StartDate equality, like the method above, but returns the whole matching
     * list, which is empty rather than null when nothing matches.
     */
    @Override
    public List<SportDataDao> queryOneDaySportInfoDao(String startDate, int order) {
        if (order == 2)
            return getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.StartDate.eq(startDate)).orderDesc(SportDataDaoDao.Properties.StartDate).list();
        else if (order == 1)
            return getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.StartDate.eq(startDate)).orderAsc(SportDataDaoDao.Properties.StartDate).list();
        else
            return getDaoSession().queryBuilder(SportDataDao.class).where(SportDataDaoDao.Properties.StartDate.eq(startDate)).list();

    }

    /**
     * The whole list is serialised to JSON for the log before the batch insert-or-replace, so the
     * logging cost grows with the list size on every call.
     */
    @Override
    public void saveRecordDetail(List<RecordDetailDataDao> daos) {
        UteLog.i("saveRecordDetail = " + new Gson().toJson(daos));
        getDaoSession().getRecordDetailDataDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Detail rows of one parent record, matched on ParentId and sorted on their Time column by the
     * order code; the result is logged as JSON before it is returned.
     */
    @Override
    public List<RecordDetailDataDao> queryRecordDetail(Long id, int order) {
        List<RecordDetailDataDao> daos;
        UteLog.i("queryRecordDetail parentId=" + id);

        if (order == 2) {
            daos = getDaoSession().queryBuilder(RecordDetailDataDao.class)
                    .where(RecordDetailDataDaoDao.Properties.ParentId.eq(id))
                    .orderDesc(RecordDetailDataDaoDao.Properties.Time).list();
        } else if (order == 1) {
            daos = getDaoSession().queryBuilder(RecordDetailDataDao.class)
                    .where(RecordDetailDataDaoDao.Properties.ParentId.eq(id))
                    .orderAsc(RecordDetailDataDaoDao.Properties.Time).list();
        } else {
            daos = getDaoSession().queryBuilder(RecordDetailDataDao.class)
                    .where(RecordDetailDataDaoDao.Properties.ParentId.eq(id))
                    .list();
        }

        UteLog.i("queryRecordDetail infos=" + new Gson().toJson(daos));
        return daos;
    }

    /**
     * The list is logged first; a null or empty list then writes nothing.
     */
    @Override
    public void saveGpsData(List<GPSDataDao> daos) {
        UteLog.i("saveGpsData = " + new Gson().toJson(daos));
        if (daos != null && daos.size() > 0)
            getDaoSession().getGPSDataDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * GPS points of one parent record, matched on ParentId and sorted on StartTime by the order
     * code; the result is logged as JSON.
     */
    @Override
    public List<GPSDataDao> queryGpsData(Long parentId, int order) {
        List<GPSDataDao> daos;
        UteLog.i("queryGpsData parentId=" + parentId);
        if (order == 2) {
            daos = getDaoSession().queryBuilder(GPSDataDao.class)
                    .where(GPSDataDaoDao.Properties.ParentId.eq(parentId))
                    .orderDesc(GPSDataDaoDao.Properties.StartTime).list();
        } else if (order == 1) {
            daos = getDaoSession().queryBuilder(GPSDataDao.class)
                    .where(GPSDataDaoDao.Properties.ParentId.eq(parentId))
                    .orderAsc(GPSDataDaoDao.Properties.StartTime).list();
        } else {
            daos = getDaoSession().queryBuilder(GPSDataDao.class)
                    .where(GPSDataDaoDao.Properties.ParentId.eq(parentId))
                    .list();
        }

        UteLog.i("queryGpsData infos=" + new Gson().toJson(daos));
        return daos;
    }

    /**
     * Returns true only when more than five GPS points share the parent id: a count of 6 gives
     * true, and a count of 5 or fewer gives false.
     */
    @Override
    public boolean queryIfIsExistGpsData(Long parentId) {
        UteLog.i("queryIfIsExistGpsData parentId=" + parentId);
        long size = getDaoSession().queryBuilder(GPSDataDao.class)
                .where(GPSDataDaoDao.Properties.ParentId.eq(parentId))
                .count();
        return size > 5;
    }

    /**
     * Empties each listed table with its own deleteAll statement, so the deletions are not one
     * transaction and a failure part way leaves the earlier tables already empty. Tables not
     * listed here, such as DeviceInfoHistoryDao, GPSDataDao, RecordDetailDataDao,
     * ImageWatchFaceDao, AppQuickReplyInfoDao and the ChatGpt, AIWatchSmart, AIAgentChat and
     * AITranslate tables, keep their rows.
     */
    @Override
    public void deleteAllTableName() {
        getDaoSession().getAlarmDaoDao().deleteAll();
        getDaoSession().getBatteryInfoDaoDao().deleteAll();
        getDaoSession().getContactsInfoDaoDao().deleteAll();
        getDaoSession().getDeviceInfoDaoDao().deleteAll();
        getDaoSession().getDeviceWatchFaceDaoDao().deleteAll();
        getDaoSession().getDoNotDisturbInfoDaoDao().deleteAll();
        getDaoSession().getHeartRateInfoDaoDao().deleteAll();
        getDaoSession().getOtherRemindAppInfoDaoDao().deleteAll();
        getDaoSession().getOxygenInfoDaoDao().deleteAll();
        getDaoSession().getPressureInfoDaoDao().deleteAll();
        getDaoSession().getMoodInfoDaoDao().deleteAll();
        getDaoSession().getFatigueInfoDaoDao().deleteAll();
        getDaoSession().getTemperatureInfoDaoDao().deleteAll();
        getDaoSession().getBloodPressureInfoDaoDao().deleteAll();
        getDaoSession().getSitReminderInfoDaoDao().deleteAll();
        getDaoSession().getSleepInfoDaoDao().deleteAll();
        getDaoSession().getSmsReplyInfoDaoDao().deleteAll();
        getDaoSession().getSosCallInfoDaoDao().deleteAll();
        getDaoSession().getSportDataDaoDao().deleteAll();
        getDaoSession().getStepNormalDayDaoDao().deleteAll();
        getDaoSession().getWatchFaceInfoDaoDao().deleteAll();
        getDaoSession().getWatchFaceParamsDaoDao().deleteAll();
        getDaoSession().getWeatherCityDaoDao().deleteAll();
        getDaoSession().getWeatherRecentCityDaoDao().deleteAll();
        getDaoSession().getAIWatchHistoryDaoDao().deleteAll();
        getDaoSession().getHealthConnectStepDaoDao().deleteAll();
        getDaoSession().getWeatherCityEnDaoDao().deleteAll();
        getDaoSession().getWaterReminderInfoDaoDao().deleteAll();
        getDaoSession().getPaiInfoDaoDao().deleteAll();
        getDaoSession().getOfflineMapHistoryDaoDao().deleteAll();
        getDaoSession().getMusicDaoDao().deleteAll();
        getDaoSession().getMusicPlayListDaoDao().deleteAll();
    }

    @Override
    public void deleteOneTableName() {
    }

    @Override
    public void deleteRow(String deleteRow) {
    }

    @Override
    public void saveDeviceInfoDao(DeviceInfoDao deviceInfoDao) {
        // SystemVersion is split at its first "V": for a value such as "R1V2.5", the part before
        // it ("R1") becomes the product name and the part after it ("2.5") the device version
        // stored in SPDao. A value without "V", or an empty one, skips this step and leaves both
        // settings as they were.
        String localBTName = deviceInfoDao.getSystemVersion();
        UteLog.e("saveDeviceInfoDao =" + localBTName);
        if (!TextUtils.isEmpty(localBTName) && localBTName.contains("V")) {
            String btname = localBTName.substring(0, localBTName.indexOf("V"));
            String version = localBTName.substring(localBTName.indexOf("V") + 1);
            UteLog.e("localBTName =" + btname);
            SPDao.getInstance().setLastConnectBleProductName(btname);
            SPDao.getInstance().setConnectDeviceVersion(version);
        }

        // Copies the device info into a history entity through a Gson round trip, so any field
        // names the two classes share are carried over.
        DeviceInfoHistoryDao dao = GsonUtil.getInstance().fromJson(deviceInfoDao, DeviceInfoHistoryDao.class);
        // Must run after the SPDao product name is written above, because the history save reads
        // that name back from SPDao.
        saveDeviceInfoDao(dao);
        // The current device info row is written last, replacing any row with the same key.
        getDaoSession().getDeviceInfoDaoDao().insertOrReplaceInTx(deviceInfoDao);
    }

    /**
     * Stamps the entity with the current time in milliseconds and as a calendar string, then
     * overwrites its device name and product name with the last connected values from SPDao.
     */
    @Override
    public void saveDeviceInfoDao(DeviceInfoHistoryDao deviceInfoHistoryDao) {
        long current = System.currentTimeMillis();
        deviceInfoHistoryDao.setCurrentTimeMillis(current);
        deviceInfoHistoryDao.setCalendarTime(CalendarUtil.currentStampToDate(current));
        // The address from SPDao is copied only when it differs from the all-zero literal;
        // otherwise the entity keeps the address it arrived with.
        if (!"00:00:00:00:00:00".equals(SPDao.getInstance().getLastConnectBleMac()))
            deviceInfoHistoryDao.setAddress(SPDao.getInstance().getLastConnectBleMac());
        deviceInfoHistoryDao.setDeviceName(SPDao.getInstance().getLastConnectBleName());
        deviceInfoHistoryDao.setBtname(SPDao.getInstance().getLastConnectBleProductName());

        UteLog.e(TAG, "保存的历史连接数据 =" + new Gson().toJson(deviceInfoHistoryDao));
        // Nothing is saved when the final address is empty or equal to the all-zero literal, so a
        // history entry needs a usable address from either the entity or SPDao.
        if (!TextUtils.isEmpty(deviceInfoHistoryDao.getAddress()) && !deviceInfoHistoryDao.getAddress().equals("00:00:00:00:00:00"))
            getDaoSession().getDeviceInfoHistoryDaoDao().insertOrReplaceInTx(deviceInfoHistoryDao);
    }

    /**
     * Every history row, largest CalendarTime first.
     */
    @Override
    public List<DeviceInfoHistoryDao> queryHistoryDeviceInfoDao() {
        return getDaoSession().queryBuilder(DeviceInfoHistoryDao.class).orderDesc(DeviceInfoHistoryDaoDao.Properties.CalendarTime).list();
    }

    /**
     * First history row whose Address equals address, or null when none matches.
     */
    @Override
    public DeviceInfoHistoryDao queryHistoryDeviceInfoDao(String address) {
        List<DeviceInfoHistoryDao> list = getDaoSession().queryBuilder(DeviceInfoHistoryDao.class).where(DeviceInfoHistoryDaoDao.Properties.Address.eq(address)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Looks the row up by address and deletes it through the session; an unknown address does
     * nothing.
     */
    @Override
    public void deleteHistoryDeviceInfoDao(String address) {
        DeviceInfoHistoryDao dao = queryHistoryDeviceInfoDao(address);
        if (dao != null) {
            getDaoSession().delete(dao);
        }
    }

    /**
     * Returns the first stored device info row, or a new empty DeviceInfoDao when the table is
     * empty, so callers get a non-null object either way.
     */
    @Override
    public DeviceInfoDao queryDeviceInfoDao() {
        DeviceInfoDao dao = new DeviceInfoDao();
        List<DeviceInfoDao> list = getDaoSession().queryBuilder(DeviceInfoDao.class).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return dao;
    }

    /**
     * Stores battery info with insert-or-replace; reads take only the first row.
     */
    @Override
    public void saveBatteryInfoDao(BatteryInfoDao batteryInfoDao) {
        getDaoSession().getBatteryInfoDaoDao().insertOrReplaceInTx(batteryInfoDao);
    }

    /**
     * First battery row, or a new empty BatteryInfoDao when none is stored.
     */
    @Override
    public BatteryInfoDao queryBatteryInfoDao() {
        BatteryInfoDao dao = new BatteryInfoDao();
        List<BatteryInfoDao> list = getDaoSession().queryBuilder(BatteryInfoDao.class).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return dao;
    }

    /**
     * Logs the entity as JSON and inserts or replaces it by key; the bought, sync and collect
     * helpers below write their watch-face changes through this method.
     */
    @Override
    public void saveWatchFaceInfoDao(WatchFaceInfoDao dao) {
        UteLog.e("saveWatchFaceInfoDao =" + new Gson().toJson(dao));
        getDaoSession().getWatchFaceInfoDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Empties the watch-face table and then inserts the list, so afterwards the table holds
     * exactly the given rows; the delete and the insert are two separate steps, not one
     * transaction.
     */
    @Override

    public void saveWatchFaceInfoDao(List<WatchFaceInfoDao> daos) {
        getDaoSession().getWatchFaceInfoDaoDao().deleteAll();
        getDaoSession().getWatchFaceInfoDaoDao().insertOrReplaceInTx(daos);

    }

    /**
     * Every watch-face row, unsorted.
     */
    @Override
    public List<WatchFaceInfoDao> queryWatchFaceInfoDao() {
        return getDaoSession().queryBuilder(WatchFaceInfoDao.class).list();
    }

    /**
     * Deletes only the first row whose BleID equals bleId; other rows with the same BleID stay.
     */
    @Override
    public void deleteWatchFaceInfoDao(String bleId) {
        List<WatchFaceInfoDao> watchFaceInfoDao = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.BleID.eq(bleId)).list();
        if (!watchFaceInfoDao.isEmpty()) {
            getDaoSession().delete(watchFaceInfoDao.get(0));
        }
    }

    /**
     * True when at least one watch-face row has this BleID; the rows are loaded just to be
     * counted.
     */
    @Override
    public boolean isWatchFaceInfoDaoExit(String bleId) {
        List<WatchFaceInfoDao> watchFaceInfoDao = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.BleID.eq(bleId)).list();
        return watchFaceInfoDao.size() > 0;
    }

    /**
     * The row is saved first and then handed to ImageClippingUtils.calculateAIPictureParam, so
     * that calculation works from the values just stored.
     */
    @Override
    public void saveWatchFaceParamsDao(WatchFaceParamsDao dao) {
        getDaoSession().getWatchFaceParamsDaoDao().insertOrReplaceInTx(dao);
        ImageClippingUtils.getInstance().calculateAIPictureParam(dao);
    }

    /**
     * First stored parameter row, or a new empty WatchFaceParamsDao when none exists.
     */
    @Override
    public WatchFaceParamsDao queryWatchFaceParamsDao() {
        WatchFaceParamsDao dao = new WatchFaceParamsDao();
        List<WatchFaceParamsDao> list = getDaoSession().queryBuilder(WatchFaceParamsDao.class).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return dao;
    }

    /**
     * Single device watch-face row written with insert-or-replace.
     */
    @Override
    public void saveDeviceWatchFaceDao(DeviceWatchFaceDao dao) {
        getDaoSession().getDeviceWatchFaceDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Empties the device watch-face table and inserts the list, so it ends with exactly these
     * rows.
     */
    @Override
    public void saveDeviceWatchFaceDao(List<DeviceWatchFaceDao> daos) {
        getDaoSession().getDeviceWatchFaceDaoDao().deleteAll();
        getDaoSession().getDeviceWatchFaceDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Every device watch-face row, unsorted.
     */
    @Override
    public List<DeviceWatchFaceDao> queryDeviceWatchFaceDao() {
        List<DeviceWatchFaceDao> list = getDaoSession().queryBuilder(DeviceWatchFaceDao.class).list();

        return list;
    }

    /**
     * Looks the row up by its Id column and logs both the id and the result. When nothing matches,
     * the new empty object made at the start is returned, so the result is never null.
     */
    @Override
    public DeviceWatchFaceDao queryDeviceWatchFaceDao(String id) {
        DeviceWatchFaceDao deviceWatchFaceDao = new DeviceWatchFaceDao();
        UteLog.i("queryDeviceWatchFaceDao id =" + id);
        List<DeviceWatchFaceDao> list = getDaoSession().queryBuilder(DeviceWatchFaceDao.class).where(DeviceWatchFaceDaoDao.Properties.Id.eq(id)).list();
        UteLog.i("queryDeviceWatchFaceDao  =" + new Gson().toJson(list));
        if (list.size() > 0) {
            deviceWatchFaceDao = list.get(0);
        }

        return deviceWatchFaceDao;
    }

    /**
     * Reconciles the stored bought flags with the list of bought faces supplied by the caller.
     * Every row currently marked BoughtState 1 is first written back with BoughtState 0. Then each
     * given face is matched by BleID: an existing row gets BoughtState 1 and keeps its other
     * fields, and an unknown face is inserted as given.
     */
    @Override
    public void saveWatchFaceBoughtDaos(List<WatchFaceInfoDao> daos) {
        //先查出已经购买的表盘，
        List<WatchFaceInfoDao> boughtDaos = getDaoSession().queryBuilder(WatchFaceInfoDao.class)
                .where(WatchFaceInfoDaoDao.Properties.BoughtState.eq(1)).list();

        // With a null or empty list, the stored bought rows are reset and the method returns
        // without marking anything bought.
        if (daos == null || daos.isEmpty()) {
            //如果之前有同步到设备端的表盘，修改为已购买未同步
            //如果之前是已购买未同步的表盘，其可能已恢复，需要移除
            if (boughtDaos != null && !boughtDaos.isEmpty()) {
                for (WatchFaceInfoDao dao : boughtDaos) {
                    if (dao != null) {
                        // Rows come from the BoughtState == 1 query, so the first branch resets
                        // them to 0 and saves them.
                        if (dao.getSyncState() == 1 || dao.getBoughtState() == 1) {
                            dao.setBoughtState(0);
                            saveWatchFaceInfoDao(dao);
                        } else {
                            getDaoSession().getWatchFaceInfoDaoDao().deleteInTx(dao);
                        }
                    }
                }
            }
            return;
        }

        //如果之前有同步到设备端的表盘，修改为已购买未同步
        //如果之前是已购买未同步的表盘，其可能已恢复，需要移除
        if (boughtDaos != null && !boughtDaos.isEmpty()) {
            // Clears the bought flag on every previously bought row before the incoming list is
            // applied. Faces that appear in the list get the flag back in the loop below, so only
            // faces missing from the list stay unbought. With bought {A, B} stored and {B, C}
            // given, A ends at 0, B goes to 0 and back to 1, and C is added.
            for (WatchFaceInfoDao dao : boughtDaos) {
                dao.setBoughtState(0);
                saveWatchFaceInfoDao(dao);
            }
        }

        for (WatchFaceInfoDao dao : daos) {
            if (dao != null) {
                List<WatchFaceInfoDao> list = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.BleID.eq(dao.getBleID())).list();
                // The stored row is updated rather than replaced by the incoming object, so its
                // sync and collect flags survive.
                if (!list.isEmpty()) {
                    WatchFaceInfoDao dao1 = list.get(0);
                    dao1.setBoughtState(1);
                    saveWatchFaceInfoDao(dao1);
                } else {
                    // No stored row has this BleID, so the incoming entity is inserted with the
                    // fields the caller set.
                    saveWatchFaceInfoDao(dao);
                }
            }
        }
    }

    /**
     * For each face: if it is collected or bought, the caller's entity is written back as given,
     * keeping the row; otherwise every row with its BleID is deleted. A null or empty list does
     * nothing.
     */
    @Override
    public void deleteWatchFaceSyncDao(List<WatchFaceInfoDao> daos) {
        if (daos == null || daos.isEmpty()) {
            return;
        }
        for (WatchFaceInfoDao dao : daos) {
            if (dao != null) {
                // Checks the flags on the passed object, not on the stored row, so the caller's
                // values decide between keeping and deleting.
                if (dao.getCollectState() == 1 || dao.getBoughtState() == 1) {
                    UteLog.i("已收藏、已购买的，仅需将同步状态改为未同步:" + new Gson().toJson(dao));
                    saveWatchFaceInfoDao(dao);
                } else {
                    List<WatchFaceInfoDao> list = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.BleID.eq(dao.getBleID())).list();
                    if (!list.isEmpty()) {
                        getDaoSession().getWatchFaceInfoDaoDao().deleteInTx(list);
                    }
                }
            }
        }
    }

    /**
     * Mirror of the sync removal: a face that is still synced or bought is written back as given,
     * and any other face has all rows with its BleID deleted.
     */
    @Override
    public void deleteWatchFaceCollectDaos(List<WatchFaceInfoDao> collectDaos) {
        if (collectDaos == null || collectDaos.isEmpty()) {
            return;
        }
        for (WatchFaceInfoDao dao : collectDaos) {
            if (dao != null) {
                if (dao.getSyncState() == 1 || dao.getBoughtState() == 1) {
                    UteLog.i("已同步、已购买的，仅需将收藏状态改为未收藏:" + new Gson().toJson(dao));
                    saveWatchFaceInfoDao(dao);
                } else {
                    List<WatchFaceInfoDao> list = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.BleID.eq(dao.getBleID())).list();
                    UteLog.i("删除收藏 daos1:" + new Gson().toJson(list));
                    if (!list.isEmpty()) {
                        getDaoSession().getWatchFaceInfoDaoDao().deleteInTx(list);
                    }
                }
            }
        }
    }

    /**
     * Single-entity form of the sync removal: kept and saved when collected or bought, otherwise
     * every row with its BleID is deleted; null does nothing.
     */
    @Override
    public void deleteWatchFaceSyncDao(WatchFaceInfoDao collectDao) {
        if (collectDao != null) {
            if (collectDao.getCollectState() == 1 || collectDao.getBoughtState() == 1) {
                saveWatchFaceInfoDao(collectDao);
            } else {
                List<WatchFaceInfoDao> list = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.BleID.eq(collectDao.getBleID())).list();
                if (!list.isEmpty()) {
                    getDaoSession().getWatchFaceInfoDaoDao().deleteInTx(list);
                }
            }
        }
    }

    /**
     * Single-entity form of the collect removal: kept and saved when synced or bought, otherwise
     * every row with its BleID is deleted; null does nothing.
     */
    @Override
    public void deleteWatchFaceCollectDao(WatchFaceInfoDao collectDao) {
        if (collectDao != null) {
            if (collectDao.getSyncState() == 1 || collectDao.getBoughtState() == 1) {
                saveWatchFaceInfoDao(collectDao);
            } else {
                List<WatchFaceInfoDao> list = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.BleID.eq(collectDao.getBleID())).list();
                if (!list.isEmpty()) {
                    getDaoSession().getWatchFaceInfoDaoDao().deleteInTx(list);
                }
            }
        }
    }

    /**
     * Matches on the Id column, not on BleID, and deletes every row with each id; ids with no row
     * are skipped.
     */
    @Override
    public void deleteWatchFaceDaoByIds(List<String> daoIds) {
        for (String id : daoIds) {
            List<WatchFaceInfoDao> list = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.Id.eq(id)).list();
            if (!list.isEmpty()) {
                getDaoSession().getWatchFaceInfoDaoDao().deleteInTx(list);
            }
        }
    }

    /**
     * Empties the whole watch-face table in one statement.
     */
    @Override
    public void deleteWatchFaceDaoAll() {
        getDaoSession().getWatchFaceInfoDaoDao().deleteAll();
    }

    /**
     * Every watch-face row, the same result as queryWatchFaceInfoDao().
     */
    @Override
    public List<WatchFaceInfoDao> queryWatchFaceDaoAll() {
        return getDaoSession().queryBuilder(WatchFaceInfoDao.class).list();
    }

    /**
     * Rows with the given PayState that also have SyncState 1; both conditions must hold.
     */
    @Override
    public List<WatchFaceInfoDao> queryWatchFaceSyncDao(int payState) {
        return getDaoSession().queryBuilder(WatchFaceInfoDao.class)
                .where(WatchFaceInfoDaoDao.Properties.PayState.eq(payState),
                        WatchFaceInfoDaoDao.Properties.SyncState.eq(1))
                .list();
    }

    /**
     * Rows with CollectState 1.
     */
    @Override
    public List<WatchFaceInfoDao> queryWatchFaceCollectDao() {
        return getDaoSession().queryBuilder(WatchFaceInfoDao.class)
                .where(WatchFaceInfoDaoDao.Properties.CollectState.eq(1))
                .list();
    }

    /**
     * Rows with BoughtState 1; saveWatchFaceBoughtDaos uses the same filter to find the rows it
     * resets.
     */
    @Override
    public List<WatchFaceInfoDao> queryWatchFaceBoughtDao() {
        return getDaoSession().queryBuilder(WatchFaceInfoDao.class)
                .where(WatchFaceInfoDaoDao.Properties.BoughtState.eq(1))
                .list();
    }

    /**
     * First watch-face row with this BleID, or null when there is none.
     */
    @Override
    public WatchFaceInfoDao queryWatchFaceInfoDao(String bleId) {
        List<WatchFaceInfoDao> watchFaceInfoDao = getDaoSession().queryBuilder(WatchFaceInfoDao.class).where(WatchFaceInfoDaoDao.Properties.BleID.eq(bleId)).list();
        if (watchFaceInfoDao.size() > 0) return watchFaceInfoDao.get(0);
        return null;
    }


    /**
     * Single image watch-face row written with insert-or-replace.
     */
    @Override
    public void saveImageWatchFaceDao(ImageWatchFaceDao dao) {
        getDaoSession().getImageWatchFaceDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Image faces whose Type and Dpi both equal the given strings.
     */
    @Override
    public List<ImageWatchFaceDao> queryImageWatchFaceDao(String type, String dpi) {
        return getDaoSession().queryBuilder(ImageWatchFaceDao.class)
                .where(ImageWatchFaceDaoDao.Properties.Type.eq(type))
                .where(ImageWatchFaceDaoDao.Properties.Dpi.eq(dpi))
                .list();
    }

    /**
     * True when at least one image face has this Id.
     */
    @Override
    public boolean isImageWatchFaceDaoExit(String id) {
        List<ImageWatchFaceDao> watchFaceInfoDao = getDaoSession().queryBuilder(ImageWatchFaceDao.class).where(ImageWatchFaceDaoDao.Properties.Id.eq(id)).list();
        return watchFaceInfoDao.size() > 0;
    }

    /**
     * Every stored app reminder row, unsorted.
     */
    @Override
    public List<OtherRemindAppInfoDao> queryOtherRemindAppInfoDao() {
        return getDaoSession().queryBuilder(OtherRemindAppInfoDao.class).list();
    }

    /**
     * Uses count() on PackageName, so no entities are loaded to answer.
     */
    @Override
    public boolean isOtherRemindAppInfoExist(String packageName) {
        return getDaoSession().queryBuilder(OtherRemindAppInfoDao.class).where(OtherRemindAppInfoDaoDao.Properties.PackageName.eq(packageName)).count() > 0;
    }

    /**
     * List overload, written in one transaction; this save does not clear the table first.
     */
    @Override
    public void saveOtherRemindAppInfoDao(List<OtherRemindAppInfoDao> daos) {
        getDaoSession().getOtherRemindAppInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Single reminder app row written with insert-or-replace.
     */
    @Override
    public void saveOtherRemindAppInfoDao(OtherRemindAppInfoDao dao) {
        getDaoSession().getOtherRemindAppInfoDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Single city row written with insert-or-replace.
     */
    @Override
    public void saveWeatherCityDao(WeatherCityDao dao) {
        getDaoSession().getWeatherCityDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Batch insert-or-replace of city rows.
     */
    @Override
    public void saveWeatherCityDao(List<WeatherCityDao> daos) {
        getDaoSession().getWeatherCityDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Every city row, unsorted.
     */
    @Override
    public List<WeatherCityDao> queryWeatherCityDao() {
        return getDaoSession().queryBuilder(WeatherCityDao.class).list();
    }

    @Override
    public List<WeatherCityDao> queryWeatherSearchCityDao(String districtZh) {
        // Wrapping the text in % makes LIKE match it anywhere in either DistrictZh or DistrictEn,
        // with the two conditions ORed. Input "ham" matches any district containing "ham"; a % or
        // _ typed by the user acts as a LIKE wildcard.
        String s = "%" + districtZh + "%";
        return getDaoSession().queryBuilder(WeatherCityDao.class).whereOr(
                WeatherCityDaoDao.Properties.DistrictZh.like(s),
                WeatherCityDaoDao.Properties.DistrictEn.like(s)
        ).list();
    }

    /**
     * Loads the whole city table just to check that it holds at least one row.
     */
    @Override
    public boolean isWeatherCityDaoExist() {
        List<WeatherCityDao> list = getDaoSession().queryBuilder(WeatherCityDao.class).list();
        return list.isEmpty() ? false : true;
    }

    /**
     * Adds or replaces one recent-city row; queryWeatherRecentCityDao returns only a subset of
     * them.
     */
    @Override
    public void saveWeatherRecentCityDao(WeatherRecentCityDao dao) {
        getDaoSession().getWeatherRecentCityDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Returns the last rows of the unsorted query, newest position first. With rows [A, B, C, D]
     * the result is [D, C, B]; with [A, B] it is [B, A]; with zero or one row the query list is
     * returned unchanged.
     */
    @Override
    public List<WeatherRecentCityDao> queryWeatherRecentCityDao() {
        List<WeatherRecentCityDao> list = getDaoSession().queryBuilder(WeatherRecentCityDao.class).list();

        List<WeatherRecentCityDao> list2 = new ArrayList<>();
        if (list.size() >= 3) {
            list2.add(list.get(list.size() - 1));
            list2.add(list.get(list.size() - 2));
            list2.add(list.get(list.size() - 3));
            return list2;
        } else if (list.size() >= 2) {
            list2.add(list.get(list.size() - 1));
            list2.add(list.get(list.size() - 2));
            return list2;
        }
        return list;
    }

    /**
     * Single English city row written with insert-or-replace.
     */
    @Override
    public void saveWeatherCityEnDao(WeatherCityEnDao dao) {
        getDaoSession().getWeatherCityEnDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Every English city row, unsorted.
     */
    @Override
    public List<WeatherCityEnDao> queryWeatherCityEnDao() {
        return getDaoSession().queryBuilder(WeatherCityEnDao.class).list();
    }

    @Override
    public List<WeatherCityEnDao> queryWeatherSearchCityEnDao(String districtZh) {
        // Same substring search as the other city table, ORing DistrictZh and DistrictEn; the
        // parameter name does not limit it to the Chinese column.
        String s = "%" + districtZh + "%";
        return getDaoSession().queryBuilder(WeatherCityEnDao.class).whereOr(
                WeatherCityEnDaoDao.Properties.DistrictZh.like(s),
                WeatherCityEnDaoDao.Properties.DistrictEn.like(s)
        ).list();
    }

    /**
     * Loads the whole English city table just to check that it holds at least one row.
     */
    @Override
    public boolean isWeatherCityEnDaoExist() {
        List<WeatherCityEnDao> list = getDaoSession().queryBuilder(WeatherCityEnDao.class).list();
        return list.isEmpty() ? false : true;
    }

    /**
     * Deletes every reminder row with this package name; an empty match passes an empty list to
     * deleteInTx.
     */
    @Override
    public void deleteOtherRemindAppInfoDao(String packageName) {
        List<OtherRemindAppInfoDao> list = getDaoSession().queryBuilder(OtherRemindAppInfoDao.class).where(OtherRemindAppInfoDaoDao.Properties.PackageName.eq(packageName)).list();
        getDaoSession().getOtherRemindAppInfoDaoDao().deleteInTx(list);
    }

    /**
     * Single alarm written with insert-or-replace by its key.
     */
    @Override
    public void saveAlarmDao(AlarmDao dao) {
        getDaoSession().getAlarmDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Batch insert-or-replace of alarms.
     */
    @Override
    public void saveAlarmDao(List<AlarmDao> daos) {
        getDaoSession().getAlarmDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Alarms sorted on HourMinute rather than on Index, following the order code.
     */
    @Override
    public List<AlarmDao> queryAlarmDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(AlarmDao.class).orderDesc(AlarmDaoDao.Properties.HourMinute).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(AlarmDao.class).orderAsc(AlarmDaoDao.Properties.HourMinute).list();
        } else {
            return getDaoSession().queryBuilder(AlarmDao.class).list();
        }
    }

    /**
     * First alarm whose Index equals index, or null when none has it.
     */
    @Override
    public AlarmDao queryAlarmDaoByIndex(int index) {
        List<AlarmDao> list = getDaoSession().queryBuilder(AlarmDao.class).where(AlarmDaoDao.Properties.Index.eq(index)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Deletes every alarm carrying this Index, not only the first.
     */
    @Override
    public void deleteAlarmDao(int index) {
        List<AlarmDao> list = getDaoSession().queryBuilder(AlarmDao.class).where(AlarmDaoDao.Properties.Index.eq(index)).list();
        getDaoSession().getAlarmDaoDao().deleteInTx(list);
    }

    /**
     * Deletes the given alarm by its primary key.
     */
    @Override
    public void deleteAlarmDao(AlarmDao dao) {
        getDaoSession().getAlarmDaoDao().deleteInTx(dao);
    }

    /**
     * Empties the alarm table.
     */
    @Override
    public void deleteAllAlarmDao() {
        getDaoSession().getAlarmDaoDao().deleteAll();
    }

    /**
     * Collects the Index values in ascending order: alarms stored with indexes 3, 0 and 5 give [0,
     * 3, 5].
     */
    @Override
    public List<Integer> queryAlarmIndexDao() {
        List<AlarmDao> list = getDaoSession().queryBuilder(AlarmDao.class).orderAsc(AlarmDaoDao.Properties.Index).list();
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            integers.add(list.get(i).getIndex());
        }
        return integers;
    }

    /**
     * Counts alarms with a COUNT query instead of loading them.
     */
    @Override
    public long getAlarmCount() {
        return getDaoSession().queryBuilder(AlarmDao.class).count();
    }

    /**
     * Replaces the whole contact list: the table is emptied, then the given rows are inserted.
     */
    @Override
    public void saveContactsInfoDao(List<ContactsInfoDao> daos) {
        getDaoSession().getContactsInfoDaoDao().deleteAll();
        getDaoSession().getContactsInfoDaoDao().insertOrReplaceInTx(daos);
    }

    @Override
    public List<ContactsInfoDao> queryContactsInfoDao() {
        return getDaoSession().queryBuilder(ContactsInfoDao.class).list();
    }

    /**
     * Replaces the whole SOS list: the table is emptied, the list is logged as JSON, then
     * inserted.
     */
    @Override
    public void saveSosCallInfoDao(List<SosCallInfoDao> daos) {
        getDaoSession().getSosCallInfoDaoDao().deleteAll();
        UteLog.i("saveSosCallInfoDao =" + new Gson().toJson(daos));
        getDaoSession().getSosCallInfoDaoDao().insertOrReplaceInTx(daos);
    }

    @Override
    public List<SosCallInfoDao> querySosCallInfoDao() {
        return getDaoSession().queryBuilder(SosCallInfoDao.class).list();
    }

    /**
     * Replaces the whole SMS reply list: the table is emptied, the list is logged, then inserted.
     */
    @Override
    public void saveSmsReplyInfoDao(List<SmsReplyInfoDao> daos) {
        getDaoSession().getSmsReplyInfoDaoDao().deleteAll();
        UteLog.i("saveSmsReplyInfoDao =" + new Gson().toJson(daos));
        getDaoSession().getSmsReplyInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Single reply written with insert-or-replace, without clearing the table.
     */
    @Override
    public void saveSmsReplyInfoDao(SmsReplyInfoDao daos) {
        getDaoSession().getSmsReplyInfoDaoDao().insertOrReplaceInTx(daos);
    }

    @Override
    public List<SmsReplyInfoDao> querySmsReplyInfoDao() {
        return getDaoSession().queryBuilder(SmsReplyInfoDao.class).list();
    }

    /**
     * Replaces the whole quick-reply list: the table is emptied, the list is logged, then
     * inserted.
     */
    @Override
    public void saveAppQuickReplyInfoDao(List<AppQuickReplyInfoDao> daos) {
        getDaoSession().getAppQuickReplyInfoDaoDao().deleteAll();
        UteLog.i("saveAppQuickReplyInfoDao =" + new Gson().toJson(daos));
        getDaoSession().getAppQuickReplyInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Single quick reply written with insert-or-replace, without clearing the table.
     */
    @Override
    public void saveAppQuickReplyInfoDao(AppQuickReplyInfoDao dao) {
        getDaoSession().getAppQuickReplyInfoDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Every quick-reply row, unsorted.
     */
    @Override
    public List<AppQuickReplyInfoDao> queryAppQuickReplyInfoDao() {
        return getDaoSession().queryBuilder(AppQuickReplyInfoDao.class).list();
    }

    /**
     * Writes the sit-reminder settings with insert-or-replace; reads take only the first row.
     */
    @Override
    public void saveSitReminderInfoDao(SitReminderInfoDao daos) {
        getDaoSession().getSitReminderInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * First sit-reminder row, or a new default object when none is stored, so callers get a
     * non-null result.
     */
    @Override
    public SitReminderInfoDao querySitReminderInfoDao() {
        SitReminderInfoDao dao = new SitReminderInfoDao();
        List<SitReminderInfoDao> list = getDaoSession().queryBuilder(SitReminderInfoDao.class).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return dao;
    }

    /**
     * Writes the do-not-disturb settings with insert-or-replace.
     */
    @Override
    public void saveDoNotDisturbInfoDao(DoNotDisturbInfoDao daos) {
        getDaoSession().getDoNotDisturbInfoDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * First do-not-disturb row, or a new default object when the table is empty.
     */
    @Override
    public DoNotDisturbInfoDao queryDoNotDisturbInfoDao() {
        DoNotDisturbInfoDao dao = new DoNotDisturbInfoDao();
        List<DoNotDisturbInfoDao> list = getDaoSession().queryBuilder(DoNotDisturbInfoDao.class).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return dao;
    }

    /**
     * First water-reminder row, or a new default object when the table is empty.
     */
    @Override
    public WaterReminderInfoDao queryWaterReminderInfoDao() {
        WaterReminderInfoDao dao = new WaterReminderInfoDao();
        List<WaterReminderInfoDao> list = getDaoSession().queryBuilder(WaterReminderInfoDao.class).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return dao;
    }

    /**
     * Writes the water-reminder settings with insert-or-replace.
     */
    @Override
    public void saveWaterReminderInfoDao(WaterReminderInfoDao daos) {
        getDaoSession().getWaterReminderInfoDaoDao().insertOrReplaceInTx(daos);
    }


    /**
     * Adds or replaces one history entry by its key.
     */
    @Override
    public void saveAIWatchHistoryDao(AIWatchHistoryDao daos) {
        getDaoSession().getAIWatchHistoryDaoDao().insertOrReplaceInTx(daos);
    }

    /**
     * Sorts on AutoincrementId descending and keeps the first three, the highest ids. With ids 7,
     * 5, 4, 2 stored the result is 7, 5, 4; with fewer than three rows the full sorted list is
     * returned.
     */
    @Override
    public List<AIWatchHistoryDao> queryAIWatchHistoryDao() {
        List<AIWatchHistoryDao> list = getDaoSession().queryBuilder(AIWatchHistoryDao.class)
                .orderDesc(AIWatchHistoryDaoDao.Properties.AutoincrementId).list();

        List<AIWatchHistoryDao> list1 = new ArrayList<>();
        if (list != null && list.size() >= 3) {
            list1.add(list.get(0));
            list1.add(list.get(1));
            list1.add(list.get(2));
        } else {
            return list;
        }
        return list1;
    }

    /**
     * Counts ChatGptDao rows without loading them.
     */
    @Override
    public long getChatGptDaoCount() {
        return getDaoSession().queryBuilder(ChatGptDao.class).count();
    }

    /**
     * Single entity written with insert-or-replace.
     */
    @Override
    public void saveChatGptDao(ChatGptDao dao) {
        getDaoSession().getChatGptDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * List of entities written in one transaction.
     */
    @Override
    public void saveChatGptDao(List<ChatGptDao> dao) {
        getDaoSession().getChatGptDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Uses the current millisecond clock as the Qid. If a row already holds that value, the method
     * calls itself, reads the clock again, and keeps doing so until it reaches a millisecond not
     * yet used.
     */
    @Override
    public long createChatGptId() {
        long qid = System.currentTimeMillis();
        if (getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.Qid.eq(qid)).count() > 0)
            return createChatGptId();
        return qid;
    }

    /**
     * Session id from the same clock-and-retry scheme, checked against SessionId instead of Qid.
     */
    @Override
    public long createChatSessionId() {
        long session = System.currentTimeMillis();
        if (getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.SessionId.eq(session)).count() > 0)
            return createChatSessionId();
        return session;
    }

    /**
     * All rows sorted on AutoincrementId by the order code, which follows insertion order of
     * generated keys.
     */
    @Override
    public List<ChatGptDao> queryAllChatGptDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(ChatGptDao.class).orderDesc(ChatGptDaoDao.Properties.AutoincrementId).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(ChatGptDao.class).orderAsc(ChatGptDaoDao.Properties.AutoincrementId).list();
        } else {
            return getDaoSession().queryBuilder(ChatGptDao.class).list();
        }
    }

    /**
     * Rows whose IsEnded flag is false, unsorted.
     */
    @Override
    public List<ChatGptDao> queryNoFinishChatGptDao() {
        return getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.IsEnded.eq(false)).list();
    }

    /**
     * First row with this Qid, or null when none exists.
     */
    @Override
    public ChatGptDao queryChatGptDaoByGptId(long qid) {
        List<ChatGptDao> chatGptDaos = getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.Qid.eq(qid)).list();
        if (chatGptDaos.size() > 0) return chatGptDaos.get(0);
        return null;
    }

    /**
     * Messages of one session, sorted on CalendarTime by the order code.
     */
    @Override
    public List<ChatGptDao> queryChatGptDaoBySessionId(long sessionId, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(ChatGptDao.class)
                    .where(ChatGptDaoDao.Properties.SessionId.eq(sessionId))
                    .orderDesc(ChatGptDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.SessionId.eq(sessionId))
                    .orderAsc(ChatGptDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.SessionId.eq(sessionId)).list();
        }
    }

    /**
     * Unfinished rows (IsEnded false) sorted on CalendarTime by the order code.
     */
    @Override
    public List<ChatGptDao> queryChatGptNoFinish(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(ChatGptDao.class)
                    .where(ChatGptDaoDao.Properties.IsEnded.eq(false))
                    .orderDesc(ChatGptDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.IsEnded.eq(false))
                    .orderAsc(ChatGptDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.IsEnded.eq(false)).list();
        }
    }

    /**
     * COUNT of rows marked IsNote true.
     */
    @Override
    public long getChatGptNoteCount() {
        return getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.IsNote.eq(true)).count();
    }

    /**
     * Empties the ChatGptDao table.
     */
    @Override
    public void deleteAllChatGptDao() {
        getDaoSession().getChatGptDaoDao().deleteAll();
    }

    /**
     * COUNT of rows whose IsEnded flag is false.
     */
    @Override
    public long getChatGptNoFinishCount() {
        return getDaoSession().queryBuilder(ChatGptDao.class).where(ChatGptDaoDao.Properties.IsEnded.eq(false)).count();
    }

    /**
     * Rows marked as notes, largest NoteTime first; calling orderDesc before where does not change
     * the result.
     */
    @Override
    public List<ChatGptDao> getNoteChatGptDao() {
        return getDaoSession().queryBuilder(ChatGptDao.class).orderDesc(ChatGptDaoDao.Properties.NoteTime)
                .where(ChatGptDaoDao.Properties.IsNote.eq(true)).list();
    }

    /**
     * Counts AIWatchSmartDao rows without loading them.
     */
    @Override
    public long getAIWatchSmartDaoCount() {
        return getDaoSession().queryBuilder(AIWatchSmartDao.class).count();
    }

    /**
     * Single entity written with insert-or-replace.
     */
    @Override
    public void saveAIWatchSmartDao(AIWatchSmartDao dao) {
        getDaoSession().getAIWatchSmartDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Same clock-and-retry scheme as createChatGptId, but the millisecond value is turned into a
     * String because this table stores Qid as text.
     */
    @Override
    public String createAIWatchSmartQid() {
        String qid = String.valueOf(System.currentTimeMillis());
        if (getDaoSession().queryBuilder(AIWatchSmartDao.class).where(AIWatchSmartDaoDao.Properties.Qid.eq(qid)).count() > 0)
            return createAIWatchSmartQid();
        return qid;
    }

    /**
     * String session id from the clock, retried until no row already uses it.
     */
    @Override
    public String createAIWatchSmartSessionId() {
        String session = String.valueOf(System.currentTimeMillis());
        if (getDaoSession().queryBuilder(AIWatchSmartDao.class).where(AIWatchSmartDaoDao.Properties.SessionId.eq(session)).count() > 0)
            return createAIWatchSmartSessionId();
        return session;
    }

    /**
     * All rows sorted on AutoincrementId by the order code.
     */
    @Override
    public List<AIWatchSmartDao> queryAllAIWatchSmartDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(AIWatchSmartDao.class).orderDesc(AIWatchSmartDaoDao.Properties.AutoincrementId).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(AIWatchSmartDao.class).orderAsc(AIWatchSmartDaoDao.Properties.AutoincrementId).list();
        } else {
            return getDaoSession().queryBuilder(AIWatchSmartDao.class).list();
        }
    }

    /**
     * First row with this text Qid, or null.
     */
    @Override
    public AIWatchSmartDao queryAIWatchSmartDaoByQid(String qid) {
        List<AIWatchSmartDao> list = getDaoSession().queryBuilder(AIWatchSmartDao.class).where(AIWatchSmartDaoDao.Properties.Qid.eq(qid)).list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Single Health Connect step row written with insert-or-replace.
     */
    @Override
    public void saveHealthConnectStepDao(HealthConnectStepDao dao) {
        getDaoSession().getHealthConnectStepDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * True when a row with both this DataType and this StartTime exists, counted without loading
     * entities.
     */
    @Override
    public boolean isHealthConnectDaoExit(int dataType, int startTime) {
        long count = getDaoSession().queryBuilder(HealthConnectStepDao.class)
                .where(HealthConnectStepDaoDao.Properties.DataType.eq(dataType))
                .where(HealthConnectStepDaoDao.Properties.StartTime.eq(startTime))
                .count();
        return count > 0;
    }

    /**
     * First row matching both DataType and StartTime, or null when there is none.
     */
    @Override
    public HealthConnectStepDao queryHealthConnectDao(int dataType, int startTime) {
        List<HealthConnectStepDao> list = getDaoSession().queryBuilder(HealthConnectStepDao.class)
                .where(HealthConnectStepDaoDao.Properties.DataType.eq(dataType))
                .where(HealthConnectStepDaoDao.Properties.StartTime.eq(startTime)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Counts AIAgentChatDao rows without loading them.
     */
    @Override
    public long getAIAgentChatDaoCount() {
        return getDaoSession().queryBuilder(AIAgentChatDao.class).count();
    }

    /**
     * Single entity written with insert-or-replace.
     */
    @Override
    public void saveAIAgentChatDao(AIAgentChatDao dao) {
        getDaoSession().getAIAgentChatDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * List of entities written in one transaction.
     */
    @Override
    public void saveAIAgentChatDao(List<AIAgentChatDao> dao) {
        getDaoSession().getAIAgentChatDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Millisecond-clock Qid, retried through recursion while a row already holds the value.
     */
    @Override
    public long createAIAgentChatId() {
        long qid = System.currentTimeMillis();
        if (getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.Qid.eq(qid)).count() > 0)
            return createAIAgentChatId();
        return qid;
    }

    /**
     * Millisecond-clock session id, retried while a row already holds the value.
     */
    @Override
    public long createAIAgentChatSessionId() {
        long session = System.currentTimeMillis();
        if (getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.SessionId.eq(session)).count() > 0)
            return createAIAgentChatSessionId();
        return session;
    }

    /**
     * All rows sorted on AutoincrementId by the order code.
     */
    @Override
    public List<AIAgentChatDao> queryAllAIAgentChatDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).orderDesc(AIAgentChatDaoDao.Properties.AutoincrementId).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).orderAsc(AIAgentChatDaoDao.Properties.AutoincrementId).list();
        } else {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).list();
        }
    }

    /**
     * Rows whose IsEnded flag is false, unsorted.
     */
    @Override
    public List<AIAgentChatDao> queryNoFinishAIAgentChatDao() {
        return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.IsEnded.eq(false)).list();
    }

    /**
     * First row with this Qid, or null.
     */
    @Override
    public AIAgentChatDao queryAIAgentChatDaoById(long qid) {
        List<AIAgentChatDao> chatGptDaos = getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.Qid.eq(qid)).list();
        if (chatGptDaos.size() > 0) return chatGptDaos.get(0);
        return null;
    }

    /**
     * Messages of one session, sorted on CalendarTime by the order code.
     */
    @Override
    public List<AIAgentChatDao> queryAIAgentChatDaoBySessionId(long sessionId, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(AIAgentChatDao.class)
                    .where(AIAgentChatDaoDao.Properties.SessionId.eq(sessionId))
                    .orderDesc(AIAgentChatDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.SessionId.eq(sessionId))
                    .orderAsc(AIAgentChatDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.SessionId.eq(sessionId)).list();
        }
    }

    /**
     * Unfinished rows sorted on CalendarTime by the order code.
     */
    @Override
    public List<AIAgentChatDao> queryAIAgentChatNoFinish(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(AIAgentChatDao.class)
                    .where(AIAgentChatDaoDao.Properties.IsEnded.eq(false))
                    .orderDesc(AIAgentChatDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.IsEnded.eq(false))
                    .orderAsc(AIAgentChatDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.IsEnded.eq(false)).list();
        }
    }

    /**
     * Rows carrying this AiSmartCode, sorted on CalendarTime by the order code.
     */
    @Override
    public List<AIAgentChatDao> queryAIAgentChatDaoByAiSmartCode(String aiSmartCode, int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(AIAgentChatDao.class)
                    .where(AIAgentChatDaoDao.Properties.AiSmartCode.eq(aiSmartCode))
                    .orderDesc(AIAgentChatDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.AiSmartCode.eq(aiSmartCode))
                    .orderAsc(AIAgentChatDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.AiSmartCode.eq(aiSmartCode)).list();
        }
    }

    /**
     * Empties the AIAgentChatDao table.
     */
    @Override
    public void deleteAllAIAgentChatDao() {
        getDaoSession().getAIAgentChatDaoDao().deleteAll();
    }

    /**
     * COUNT of rows marked IsNote true.
     */
    @Override
    public long getAIAgentChatNoteCount() {
        return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.IsNote.eq(true)).count();
    }

    /**
     * COUNT of rows whose IsEnded flag is false.
     */
    @Override
    public long getAIAgentChatNoFinishCount() {
        return getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.IsEnded.eq(false)).count();
    }

    /**
     * Rows marked IsNote true, unsorted, unlike the ChatGpt note list, which sorts by NoteTime.
     */
    @Override
    public List<AIAgentChatDao> getNoteAIAgentChatDao() {
        return getDaoSession().queryBuilder(AIAgentChatDao.class)
                .where(AIAgentChatDaoDao.Properties.IsNote.eq(true)).list();
    }

    /**
     * Deletes every row with this AiSmartCode in one transaction.
     */
    @Override
    public void deleteAIAgentByAiSmartCode(String aiSmartCode) {
        List<AIAgentChatDao> list = getDaoSession().queryBuilder(AIAgentChatDao.class).where(AIAgentChatDaoDao.Properties.AiSmartCode.eq(aiSmartCode)).list();
        getDaoSession().getAIAgentChatDaoDao().deleteInTx(list);
    }

    /**
     * Millisecond-clock Qid for translations, retried while AITranslateDao already holds the
     * value.
     */
    @Override
    public long createTransLanId() {
        long qid = System.currentTimeMillis();
        if (getDaoSession().queryBuilder(AITranslateDao.class).where(AITranslateDaoDao.Properties.Qid.eq(qid)).count() > 0)
            return createTransLanId();
        return qid;
    }

    /**
     * First translation with this Qid, or null.
     */
    @Override
    public AITranslateDao queryTransDaoById(long qid) {
        List<AITranslateDao> translateDaos = getDaoSession().queryBuilder(AITranslateDao.class).where(AITranslateDaoDao.Properties.Qid.eq(qid)).list();
        if (translateDaos.size() > 0) return translateDaos.get(0);
        return null;
    }

    /**
     * Single translation written with insert-or-replace.
     */
    @Override
    public void saveAITranslateDao(AITranslateDao dao) {
        getDaoSession().getAITranslateDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * List of translations written in one transaction.
     */
    @Override
    public void saveAITranslateDao(List<AITranslateDao> dao) {
        getDaoSession().getAITranslateDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * All translations sorted on AutoincrementId by the order code.
     */
    @Override
    public List<AITranslateDao> queryAllTransDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(AITranslateDao.class).orderDesc(AITranslateDaoDao.Properties.AutoincrementId).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(AITranslateDao.class).orderAsc(AITranslateDaoDao.Properties.AutoincrementId).list();
        } else {
            return getDaoSession().queryBuilder(AITranslateDao.class).list();
        }
    }

    /**
     * Unfinished translations (IsEnded false), unsorted.
     */
    @Override
    public List<AITranslateDao> queryNoFinishTransDao() {
        return getDaoSession().queryBuilder(AITranslateDao.class).where(AITranslateDaoDao.Properties.IsEnded.eq(false)).list();
    }

    /**
     * Unfinished translations sorted on CalendarTime by the order code.
     */
    @Override
    public List<AITranslateDao> queryNoFinishTransDao(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(AITranslateDao.class).where(AITranslateDaoDao.Properties.IsEnded.eq(false))
                    .orderDesc(AITranslateDaoDao.Properties.CalendarTime).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(AITranslateDao.class).where(AITranslateDaoDao.Properties.IsEnded.eq(false))
                    .orderAsc(AITranslateDaoDao.Properties.CalendarTime).list();
        } else {
            return getDaoSession().queryBuilder(AITranslateDao.class).where(AITranslateDaoDao.Properties.IsEnded.eq(false)).list();
        }
    }

    /**
     * Empties the AITranslateDao table.
     */
    @Override
    public void deleteAllTranslateDao() {
        getDaoSession().getAITranslateDaoDao().deleteAll();
    }

    /**
     * Batch insert-or-replace of offline map history rows.
     */
    @Override
    public void saveOlmHistoryData(List<OfflineMapHistoryDao> dao) {
        getDaoSession().getOfflineMapHistoryDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Every history row sorted on AutoincrementId by the order code.
     */
    @Override
    public List<OfflineMapHistoryDao> queryAllOlmHistoryData(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class)
                    .orderDesc(OfflineMapHistoryDaoDao.Properties.AutoincrementId).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class)
                    .orderAsc(OfflineMapHistoryDaoDao.Properties.AutoincrementId).list();
        } else {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class).list();
        }
    }

    /**
     * Only rows with MapType 0, sorted on Time.
     */
    @Override
    public List<OfflineMapHistoryDao> queryAllOlmLocationHistoryData(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class)
                    .where(OfflineMapHistoryDaoDao.Properties.MapType.eq(0))
                    .orderDesc(OfflineMapHistoryDaoDao.Properties.Time).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class)
                    .where(OfflineMapHistoryDaoDao.Properties.MapType.eq(0))
                    .orderDesc(OfflineMapHistoryDaoDao.Properties.Time).list();
        } else {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class)
                    .where(OfflineMapHistoryDaoDao.Properties.MapType.eq(0))
                    .list();
        }
    }

    /**
     * Only rows with MapType 1, sorted on Time.
     */
    @Override
    public List<OfflineMapHistoryDao> queryAllOlmDeviceHistoryData(int order) {
        if (order == 2) {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class)
                    .where(OfflineMapHistoryDaoDao.Properties.MapType.eq(1))
                    .orderDesc(OfflineMapHistoryDaoDao.Properties.Time).list();
        } else if (order == 1) {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class)
                    .where(OfflineMapHistoryDaoDao.Properties.MapType.eq(1))
                    .orderDesc(OfflineMapHistoryDaoDao.Properties.Time).list();
        } else {
            return getDaoSession().queryBuilder(OfflineMapHistoryDao.class)
                    .where(OfflineMapHistoryDaoDao.Properties.MapType.eq(1))
                    .list();
        }
    }

    /**
     * Deletes one history row by its key.
     */
    @Override
    public void deleteOlmHistoryData(OfflineMapHistoryDao dao) {
        getDaoSession().getOfflineMapHistoryDaoDao().deleteInTx(dao);
    }

    /**
     * Runs one bulk DELETE for every MapType 1 row without loading the rows. Entities already
     * cached in the session are not detached, so a later load by key can still return a cached
     * instance of a deleted row.
     */
    @Override
    public void deleteOlmHistoryDeviceData() {
        getDaoSession().getOfflineMapHistoryDaoDao()
                .queryBuilder()
                .where(OfflineMapHistoryDaoDao.Properties.MapType.eq(1))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Sport records with IsTracks true, oldest StartDate first.
     */
    @Override
    public List<SportDataDao> queryAllTracksData() {
        return getDaoSession().queryBuilder(SportDataDao.class)
                .where(SportDataDaoDao.Properties.IsTracks.eq(true))
                .orderAsc(SportDataDaoDao.Properties.StartDate).list();
    }

    /**
     * Batch insert-or-replace of music rows.
     */
    @Override
    public void saveMusicDao(List<MusicDao> dao) {
        getDaoSession().getMusicDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Single music row written with insert-or-replace.
     */
    @Override
    public void saveMusicDao(MusicDao dao) {
        getDaoSession().getMusicDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * Deletes one music row by its key.
     */
    @Override
    public void deleteMusicDao(MusicDao dao) {
        getDaoSession().getMusicDaoDao().deleteInTx(dao);
    }

    /**
     * Deletes the given music rows in one transaction.
     */
    @Override
    public void deleteMusicDao(List<MusicDao> dao) {
        getDaoSession().getMusicDaoDao().deleteInTx(dao);
    }

    /**
     * Music rows whose IsPlayList flag is false, unsorted.
     */
    @Override
    public List<MusicDao> queryAllMusicDao() {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.IsPlayList.eq(false))
                .list();
    }

    /**
     * Rows with IsPlayList false that are not yet marked IsSendBle.
     */
    @Override
    public List<MusicDao> queryNoSendAllMusicDao() {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.IsPlayList.eq(false))
                .where(MusicDaoDao.Properties.IsSendBle.eq(false))
                .list();
    }

    /**
     * Rows with IsPlayList false that are marked IsSendBle, sorted by Name ascending.
     */
    @Override
    public List<MusicDao> querySendMusicDao() {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.IsPlayList.eq(false))
                .where(MusicDaoDao.Properties.IsSendBle.eq(true))
                .orderAsc(MusicDaoDao.Properties.Name)
                .list();
    }

    /**
     * Every row whose IsPlayList flag is true, across all playlists.
     */
    @Override
    public List<MusicDao> queryPlaylistMusicDao() {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.IsPlayList.eq(true))
                .list();
    }

    /**
     * Rows with this Name that are marked IsSendBle, whatever their IsPlayList flag.
     */
    @Override
    public List<MusicDao> querySendMusicDaoByName(String name) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.Name.eq(name))
                .where(MusicDaoDao.Properties.IsSendBle.eq(true))
                .list();
    }

    /**
     * First music row with this exact Name, or null; both kinds of row are searched.
     */
    @Override
    public MusicDao queryOneMusicDaoByName(String name) {
        List<MusicDao> list = getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.Name.eq(name))
                .list();

        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * COUNT of rows with IsPlayList false and IsSendBle true, the same set that querySendMusicDao
     * lists.
     */
    @Override
    public long queryBleMusicDaoCount() {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.IsPlayList.eq(false))
                .where(MusicDaoDao.Properties.IsSendBle.eq(true))
                .count();
    }

    /**
     * Rows with this PlayListId sorted by Name; IsPlayList is not checked here.
     */
    @Override
    public List<MusicDao> queryMusicDaoByPlaylistId(long playlistId) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.PlayListId.eq(playlistId))
                .orderAsc(MusicDaoDao.Properties.Name)
                .list();
    }

    /**
     * COUNT of rows with this PlayListId.
     */
    @Override
    public long queryMusicCountByPlaylistId(long playlistId) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.PlayListId.eq(playlistId))
                .count();
    }

    /**
     * True when a row links this PhoneMusicId to this PlayListId, found with a COUNT query.
     */
    @Override
    public boolean musicIsExistPlaylist(long playlistId, long phoneAutoincrementId) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.PhoneMusicId.eq(phoneAutoincrementId))
                .where(MusicDaoDao.Properties.PlayListId.eq(playlistId))
                .count() > 0;
    }

    /**
     * First row with IsPlayList false whose PhoneMusicId equals the argument, or null.
     */
    @Override
    public MusicDao queryOriginalMusicDao(long autoincrementId) {
        List<MusicDao> list = getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.IsPlayList.eq(false))
                .where(MusicDaoDao.Properties.PhoneMusicId.eq(autoincrementId))
                .list();

        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * First row with IsPlayList false, IsSendBle true and this Name, or null.
     */
    @Override
    public MusicDao queryOriginalSendMusicDao(String name) {
        List<MusicDao> list = getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.IsPlayList.eq(false))
                .where(MusicDaoDao.Properties.IsSendBle.eq(true))
                .where(MusicDaoDao.Properties.Name.eq(name))
                .list();

        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Rows with both this PlayListId and this Name.
     */
    @Override
    public List<MusicDao> queryMusicDao(long playlistId, String name) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.PlayListId.eq(playlistId))
                .where(MusicDaoDao.Properties.Name.eq(name))
                .list();
    }

    /**
     * Every row with this PhoneMusicId, of either IsPlayList kind.
     */
    @Override
    public List<MusicDao> queryMusicDaoByPhoneMusicId(long phoneMusicId) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.PhoneMusicId.eq(phoneMusicId))
                .list();
    }

    /**
     * Looks the row up by AutoincrementId and returns a new empty MusicDao instead of null when
     * none matches, so callers cannot tell a missing row from one by a null check.
     */
    @Override
    public MusicDao queryMusicDaoByMusicId(long musicId) {
        List<MusicDao> list = getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.AutoincrementId.eq(musicId))
                .list();

        if (!list.isEmpty()) {
            return list.get(0);
        }
        return new MusicDao();
    }

    /**
     * True when a row with IsPlayList false has this PhoneMusicId.
     */
    @Override
    public boolean isMusicDaoExist(long autoincrementId) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.PhoneMusicId.eq(autoincrementId))
                .where(MusicDaoDao.Properties.IsPlayList.eq(false))
                .count() > 0;
    }

    /**
     * True when any row with this Name is marked IsSendBle, whatever its IsPlayList flag.
     */
    @Override
    public boolean isSendBleMusicByName(String name) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.Name.eq(name))
                .where(MusicDaoDao.Properties.IsSendBle.eq(true))
                .count() > 0;
    }

    /**
     * True when a row with IsPlayList true, this PlayListId and this Name exists.
     */
    @Override
    public boolean isPlaylistMusicByName(long playlistId, String name) {
        return getDaoSession().queryBuilder(MusicDao.class)
                .where(MusicDaoDao.Properties.PlayListId.eq(playlistId))
                .where(MusicDaoDao.Properties.Name.eq(name))
                .where(MusicDaoDao.Properties.IsPlayList.eq(true))
                .count() > 0;
    }

    /**
     * Single playlist row written with insert-or-replace.
     */
    @Override
    public void saveMusicPlaylistDao(MusicPlayListDao dao) {
        getDaoSession().getMusicPlayListDaoDao().insertOrReplaceInTx(dao);
    }

    /**
     * True when a playlist with exactly this Name exists.
     */
    @Override
    public boolean isMusicPlaylistExist(String name) {
        return getDaoSession().queryBuilder(MusicPlayListDao.class)
                .where(MusicPlayListDaoDao.Properties.Name.eq(name))
                .count() > 0;
    }

    /**
     * Every playlist sorted by Name ascending.
     */
    @Override
    public List<MusicPlayListDao> queryMusicPlaylistDao() {
        return getDaoSession().queryBuilder(MusicPlayListDao.class)
                .orderAsc(MusicPlayListDaoDao.Properties.Name)
                .list();
    }

    /**
     * Playlist with this AutoincrementId, or a new empty MusicPlayListDao when none matches, so
     * the result is never null.
     */
    @Override
    public MusicPlayListDao queryMusicPlaylistDaoById(long playlistId) {
        List<MusicPlayListDao> list = getDaoSession().queryBuilder(MusicPlayListDao.class)
                .where(MusicPlayListDaoDao.Properties.AutoincrementId.eq(playlistId))
                .list();

        if (!list.isEmpty()) {
            return list.get(0);
        }
        return new MusicPlayListDao();
    }

    /**
     * First playlist with this Name, or null when none matches, unlike the id lookup, which
     * returns an empty object.
     */
    @Override
    public MusicPlayListDao queryMusicPlaylistDaoByName(String name) {
        List<MusicPlayListDao> list = getDaoSession().queryBuilder(MusicPlayListDao.class)
                .where(MusicPlayListDaoDao.Properties.Name.eq(name))
                .list();

        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * COUNT of stored playlists.
     */
    @Override
    public long queryMusicPlaylistCount() {
        return getDaoSession().queryBuilder(MusicPlayListDao.class)
                .count();
    }

    /**
     * Deletes one playlist by its key; music rows pointing to its PlayListId are not touched here.
     */
    @Override
    public void deleteMusicPlaylistDao(MusicPlayListDao dao) {
        getDaoSession().getMusicPlayListDaoDao().deleteInTx(dao);
    }

    /**
     * Deletes the given playlists in one transaction.
     */
    @Override
    public void deleteMusicPlaylistDao(List<MusicPlayListDao> dao) {
        getDaoSession().getMusicPlayListDaoDao().deleteInTx(dao);
    }

    /**
     * Runs on the db passed in by SQLiteOpenHelper, which may be during the constructor before
     * mDaoSession exists, so it uses that parameter and not getDaoSession.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);

        UteLog.i("数据库升级 oldVersion =" + oldVersion + ",newVersion =" + newVersion);
        // Any schema upgrade, whatever the two version numbers, sets the first-open flag to true
        // and the privacy-policy agreement flag to false in SPDao.
        SPDao.getInstance().setFirstOpenApp(true);
        SPDao.getInstance().setAgreePrivacyPolicy(false);

        // The blocks are independent if statements, so each block whose threshold is above
        // oldVersion runs, in ascending order. Upgrading from version 20 runs the blocks for 21,
        // 22, 23 and 24; upgrading from 1 runs every block. A new schema version needs its own
        // block after the last one.
        if (oldVersion < 2) {
            MigrationHelper.migrate(db, MoodInfoDaoDao.class);
            MigrationHelper.migrate(db, PressureInfoDaoDao.class);
            MigrationHelper.migrate(db, FatigueInfoDaoDao.class);
            MigrationHelper.migrate(db, BloodPressureInfoDaoDao.class);
            MigrationHelper.migrate(db, TemperatureInfoDaoDao.class);
            MigrationHelper.migrate(db, StepNormalDayDaoDao.class);
            MigrationHelper.migrate(db, WatchFaceParamsDaoDao.class);
            MigrationHelper.migrate(db, DeviceInfoHistoryDaoDao.class);
        }
        if (oldVersion < 3) {
            MigrationHelper.migrate(db, HeartRateInfoDaoDao.class);
        }
        if (oldVersion < 4) {
            MigrationHelper.migrate(db, WatchFaceParamsDaoDao.class);
            MigrationHelper.migrate(db, WatchFaceInfoDaoDao.class);
        }
        if (oldVersion < 5) {
            MigrationHelper.migrate(db, DeviceWatchFaceDaoDao.class);
        }
        if (oldVersion < 6) {
            MigrationHelper.migrate(db, SitReminderInfoDaoDao.class);
        }
        if (oldVersion < 8) {
            MigrationHelper.migrate(db, RecordDetailDataDaoDao.class);
            MigrationHelper.migrate(db, GPSDataDaoDao.class);
        }
        if (oldVersion < 9) {
            MigrationHelper.migrate(db, AIWatchHistoryDaoDao.class);
        }
        if (oldVersion < 10) {
            MigrationHelper.migrate(db, ChatGptDaoDao.class);
            MigrationHelper.migrate(db, AIWatchSmartDaoDao.class);
        }
        if (oldVersion < 11) {
            MigrationHelper.migrate(db, HealthConnectStepDaoDao.class);
        }
        // SportDataDaoDao also appears in the blocks for 19, 20 and 21, so an upgrade from an old
        // enough version hands it to MigrationHelper several times in a row.
        if (oldVersion < 12) {
            MigrationHelper.migrate(db, SportDataDaoDao.class);
        }
        if (oldVersion < 13) {
            MigrationHelper.migrate(db, WeatherCityEnDaoDao.class);
        }
        if (oldVersion < 14) {
            MigrationHelper.migrate(db, ChatGptDaoDao.class);
            MigrationHelper.migrate(db, AIAgentChatDaoDao.class);
        }
        if (oldVersion < 15) {
            MigrationHelper.migrate(db, AITranslateDaoDao.class);
        }
        if (oldVersion < 16) {
            MigrationHelper.migrate(db, OfflineMapHistoryDaoDao.class);
        }
        if (oldVersion < 17) {
            MigrationHelper.migrate(db, WaterReminderInfoDaoDao.class);
        }
        if (oldVersion < 18) {
            MigrationHelper.migrate(db, PaiInfoDaoDao.class);
        }
        if (oldVersion < 19) {
            MigrationHelper.migrate(db, SportDataDaoDao.class);
        }
        if (oldVersion < 20) {
            MigrationHelper.migrate(db, SportDataDaoDao.class);
        }
        if (oldVersion < 21) {
            MigrationHelper.migrate(db, SportDataDaoDao.class);
        }
        if (oldVersion < 22) {
            MigrationHelper.migrate(db, AppQuickReplyInfoDaoDao.class);
        }
        if (oldVersion < 23) {
            // Two DAO classes are passed in a single migrate call here, where the other blocks use
            // one call per class.
            MigrationHelper.migrate(db, WatchFaceInfoDaoDao.class, ImageWatchFaceDaoDao.class);
        }
        if (oldVersion < 24) {
            MigrationHelper.migrate(db, MusicDaoDao.class);
            MigrationHelper.migrate(db, MusicPlayListDaoDao.class);
        }
    }


}
