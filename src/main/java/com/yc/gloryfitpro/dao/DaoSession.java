/*
 * Builds one greenDAO session over a Database and holds 41 table DAOs that share it. The
 * constructor reads a shared map of per-DAO configs and clones each entry. It gives each clone an
 * identity scope of the requested type, then builds each DAO from its clone and registers the DAO
 * with the base session under its entity class. Callers reach a DAO either through its getter or
 * through the base session's generic methods, which look the DAO up by entity class. clear()
 * empties every identity scope, so later reads go back to the database instead of returning cached
 * entity objects.
 */
package com.yc.gloryfitpro.dao;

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

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each this session's own clone of the shared map entry. After
     * initIdentityScope it carries that table's entity cache for this session. clear() reaches
     * those caches only through these fields, so a table added to the session needs a field here
     * and a matching line in clear().
     */
    private final DaoConfig aIAgentChatDaoDaoConfig;
    private final DaoConfig aITranslateDaoDaoConfig;
    private final DaoConfig aIWatchHistoryDaoDaoConfig;
    private final DaoConfig aIWatchSmartDaoDaoConfig;
    private final DaoConfig alarmDaoDaoConfig;
    private final DaoConfig appQuickReplyInfoDaoDaoConfig;
    private final DaoConfig batteryInfoDaoDaoConfig;
    private final DaoConfig bloodPressureInfoDaoDaoConfig;
    private final DaoConfig chatGptDaoDaoConfig;
    private final DaoConfig contactsInfoDaoDaoConfig;
    private final DaoConfig deviceInfoDaoDaoConfig;
    private final DaoConfig deviceInfoHistoryDaoDaoConfig;
    private final DaoConfig deviceWatchFaceDaoDaoConfig;
    private final DaoConfig doNotDisturbInfoDaoDaoConfig;
    private final DaoConfig fatigueInfoDaoDaoConfig;
    private final DaoConfig gPSDataDaoDaoConfig;
    private final DaoConfig healthConnectStepDaoDaoConfig;
    private final DaoConfig heartRateInfoDaoDaoConfig;
    private final DaoConfig imageWatchFaceDaoDaoConfig;
    private final DaoConfig moodInfoDaoDaoConfig;
    private final DaoConfig musicDaoDaoConfig;
    private final DaoConfig musicPlayListDaoDaoConfig;
    private final DaoConfig offlineMapHistoryDaoDaoConfig;
    private final DaoConfig otherRemindAppInfoDaoDaoConfig;
    private final DaoConfig oxygenInfoDaoDaoConfig;
    private final DaoConfig paiInfoDaoDaoConfig;
    private final DaoConfig pressureInfoDaoDaoConfig;
    private final DaoConfig recordDetailDataDaoDaoConfig;
    private final DaoConfig sitReminderInfoDaoDaoConfig;
    private final DaoConfig sleepInfoDaoDaoConfig;
    private final DaoConfig smsReplyInfoDaoDaoConfig;
    private final DaoConfig sosCallInfoDaoDaoConfig;
    private final DaoConfig sportDataDaoDaoConfig;
    private final DaoConfig stepNormalDayDaoDaoConfig;
    private final DaoConfig temperatureInfoDaoDaoConfig;
    private final DaoConfig watchFaceInfoDaoDaoConfig;
    private final DaoConfig watchFaceParamsDaoDaoConfig;
    private final DaoConfig waterReminderInfoDaoDaoConfig;
    private final DaoConfig weatherCityDaoDaoConfig;
    private final DaoConfig weatherCityEnDaoDaoConfig;
    private final DaoConfig weatherRecentCityDaoDaoConfig;

    /**
     * Each DAO is built once in the constructor from the matching config above and kept for the
     * session's life, so every getter hands out the same instance. The DAO types are not imported
     * and resolve in this package. The imported names from the bean package are the entity classes
     * used only as registration keys.
     */
    private final AIAgentChatDaoDao aIAgentChatDaoDao;
    private final AITranslateDaoDao aITranslateDaoDao;
    private final AIWatchHistoryDaoDao aIWatchHistoryDaoDao;
    private final AIWatchSmartDaoDao aIWatchSmartDaoDao;
    private final AlarmDaoDao alarmDaoDao;
    private final AppQuickReplyInfoDaoDao appQuickReplyInfoDaoDao;
    private final BatteryInfoDaoDao batteryInfoDaoDao;
    private final BloodPressureInfoDaoDao bloodPressureInfoDaoDao;
    private final ChatGptDaoDao chatGptDaoDao;
    private final ContactsInfoDaoDao contactsInfoDaoDao;
    private final DeviceInfoDaoDao deviceInfoDaoDao;
    private final DeviceInfoHistoryDaoDao deviceInfoHistoryDaoDao;
    private final DeviceWatchFaceDaoDao deviceWatchFaceDaoDao;
    private final DoNotDisturbInfoDaoDao doNotDisturbInfoDaoDao;
    private final FatigueInfoDaoDao fatigueInfoDaoDao;
    private final GPSDataDaoDao gPSDataDaoDao;
    private final HealthConnectStepDaoDao healthConnectStepDaoDao;
    private final HeartRateInfoDaoDao heartRateInfoDaoDao;
    private final ImageWatchFaceDaoDao imageWatchFaceDaoDao;
    private final MoodInfoDaoDao moodInfoDaoDao;
    private final MusicDaoDao musicDaoDao;
    private final MusicPlayListDaoDao musicPlayListDaoDao;
    private final OfflineMapHistoryDaoDao offlineMapHistoryDaoDao;
    private final OtherRemindAppInfoDaoDao otherRemindAppInfoDaoDao;
    private final OxygenInfoDaoDao oxygenInfoDaoDao;
    private final PaiInfoDaoDao paiInfoDaoDao;
    private final PressureInfoDaoDao pressureInfoDaoDao;
    private final RecordDetailDataDaoDao recordDetailDataDaoDao;
    private final SitReminderInfoDaoDao sitReminderInfoDaoDao;
    private final SleepInfoDaoDao sleepInfoDaoDao;
    private final SmsReplyInfoDaoDao smsReplyInfoDaoDao;
    private final SosCallInfoDaoDao sosCallInfoDaoDao;
    private final SportDataDaoDao sportDataDaoDao;
    private final StepNormalDayDaoDao stepNormalDayDaoDao;
    private final TemperatureInfoDaoDao temperatureInfoDaoDao;
    private final WatchFaceInfoDaoDao watchFaceInfoDaoDao;
    private final WatchFaceParamsDaoDao watchFaceParamsDaoDao;
    private final WaterReminderInfoDaoDao waterReminderInfoDaoDao;
    private final WeatherCityDaoDao weatherCityDaoDao;
    private final WeatherCityEnDaoDao weatherCityEnDaoDao;
    private final WeatherRecentCityDaoDao weatherRecentCityDaoDao;

    /**
     * The map must hold an entry for every one of the 41 DAO classes below, keyed by the DAO class
     * rather than the entity class. A missing key makes get return null, and the clone() call on
     * it then throws NullPointerException, so no session is built. The type argument sets the
     * caching mode for all tables at once, because the same value goes to every initIdentityScope
     * call. The map is only read here, so one map can back many sessions.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db and owns the entity-class-to-DAO table that the registerDao
        // calls at the end of this constructor fill. Java also requires this call to come first.
        super(db);

        // Every table goes through the same two steps: clone the shared config, then create its
        // identity scope on the clone. Because the scope is created on the new instance, the map's
        // entry is left as it was, and each session gets a cache of its own. For example, with
        // IdentityScopeType.Session, two loads of the same key through one DAO of this session
        // return one object. The same load in a second session returns a separate object.
        aIAgentChatDaoDaoConfig = daoConfigMap.get(AIAgentChatDaoDao.class).clone();
        aIAgentChatDaoDaoConfig.initIdentityScope(type);

        aITranslateDaoDaoConfig = daoConfigMap.get(AITranslateDaoDao.class).clone();
        aITranslateDaoDaoConfig.initIdentityScope(type);

        aIWatchHistoryDaoDaoConfig = daoConfigMap.get(AIWatchHistoryDaoDao.class).clone();
        aIWatchHistoryDaoDaoConfig.initIdentityScope(type);

        aIWatchSmartDaoDaoConfig = daoConfigMap.get(AIWatchSmartDaoDao.class).clone();
        aIWatchSmartDaoDaoConfig.initIdentityScope(type);

        alarmDaoDaoConfig = daoConfigMap.get(AlarmDaoDao.class).clone();
        alarmDaoDaoConfig.initIdentityScope(type);

        appQuickReplyInfoDaoDaoConfig = daoConfigMap.get(AppQuickReplyInfoDaoDao.class).clone();
        appQuickReplyInfoDaoDaoConfig.initIdentityScope(type);

        batteryInfoDaoDaoConfig = daoConfigMap.get(BatteryInfoDaoDao.class).clone();
        batteryInfoDaoDaoConfig.initIdentityScope(type);

        bloodPressureInfoDaoDaoConfig = daoConfigMap.get(BloodPressureInfoDaoDao.class).clone();
        bloodPressureInfoDaoDaoConfig.initIdentityScope(type);

        chatGptDaoDaoConfig = daoConfigMap.get(ChatGptDaoDao.class).clone();
        chatGptDaoDaoConfig.initIdentityScope(type);

        contactsInfoDaoDaoConfig = daoConfigMap.get(ContactsInfoDaoDao.class).clone();
        contactsInfoDaoDaoConfig.initIdentityScope(type);

        deviceInfoDaoDaoConfig = daoConfigMap.get(DeviceInfoDaoDao.class).clone();
        deviceInfoDaoDaoConfig.initIdentityScope(type);

        deviceInfoHistoryDaoDaoConfig = daoConfigMap.get(DeviceInfoHistoryDaoDao.class).clone();
        deviceInfoHistoryDaoDaoConfig.initIdentityScope(type);

        deviceWatchFaceDaoDaoConfig = daoConfigMap.get(DeviceWatchFaceDaoDao.class).clone();
        deviceWatchFaceDaoDaoConfig.initIdentityScope(type);

        doNotDisturbInfoDaoDaoConfig = daoConfigMap.get(DoNotDisturbInfoDaoDao.class).clone();
        doNotDisturbInfoDaoDaoConfig.initIdentityScope(type);

        fatigueInfoDaoDaoConfig = daoConfigMap.get(FatigueInfoDaoDao.class).clone();
        fatigueInfoDaoDaoConfig.initIdentityScope(type);

        gPSDataDaoDaoConfig = daoConfigMap.get(GPSDataDaoDao.class).clone();
        gPSDataDaoDaoConfig.initIdentityScope(type);

        healthConnectStepDaoDaoConfig = daoConfigMap.get(HealthConnectStepDaoDao.class).clone();
        healthConnectStepDaoDaoConfig.initIdentityScope(type);

        heartRateInfoDaoDaoConfig = daoConfigMap.get(HeartRateInfoDaoDao.class).clone();
        heartRateInfoDaoDaoConfig.initIdentityScope(type);

        imageWatchFaceDaoDaoConfig = daoConfigMap.get(ImageWatchFaceDaoDao.class).clone();
        imageWatchFaceDaoDaoConfig.initIdentityScope(type);

        moodInfoDaoDaoConfig = daoConfigMap.get(MoodInfoDaoDao.class).clone();
        moodInfoDaoDaoConfig.initIdentityScope(type);

        musicDaoDaoConfig = daoConfigMap.get(MusicDaoDao.class).clone();
        musicDaoDaoConfig.initIdentityScope(type);

        musicPlayListDaoDaoConfig = daoConfigMap.get(MusicPlayListDaoDao.class).clone();
        musicPlayListDaoDaoConfig.initIdentityScope(type);

        offlineMapHistoryDaoDaoConfig = daoConfigMap.get(OfflineMapHistoryDaoDao.class).clone();
        offlineMapHistoryDaoDaoConfig.initIdentityScope(type);

        otherRemindAppInfoDaoDaoConfig = daoConfigMap.get(OtherRemindAppInfoDaoDao.class).clone();
        otherRemindAppInfoDaoDaoConfig.initIdentityScope(type);

        oxygenInfoDaoDaoConfig = daoConfigMap.get(OxygenInfoDaoDao.class).clone();
        oxygenInfoDaoDaoConfig.initIdentityScope(type);

        paiInfoDaoDaoConfig = daoConfigMap.get(PaiInfoDaoDao.class).clone();
        paiInfoDaoDaoConfig.initIdentityScope(type);

        pressureInfoDaoDaoConfig = daoConfigMap.get(PressureInfoDaoDao.class).clone();
        pressureInfoDaoDaoConfig.initIdentityScope(type);

        recordDetailDataDaoDaoConfig = daoConfigMap.get(RecordDetailDataDaoDao.class).clone();
        recordDetailDataDaoDaoConfig.initIdentityScope(type);

        sitReminderInfoDaoDaoConfig = daoConfigMap.get(SitReminderInfoDaoDao.class).clone();
        sitReminderInfoDaoDaoConfig.initIdentityScope(type);

        sleepInfoDaoDaoConfig = daoConfigMap.get(SleepInfoDaoDao.class).clone();
        sleepInfoDaoDaoConfig.initIdentityScope(type);

        smsReplyInfoDaoDaoConfig = daoConfigMap.get(SmsReplyInfoDaoDao.class).clone();
        smsReplyInfoDaoDaoConfig.initIdentityScope(type);

        sosCallInfoDaoDaoConfig = daoConfigMap.get(SosCallInfoDaoDao.class).clone();
        sosCallInfoDaoDaoConfig.initIdentityScope(type);

        sportDataDaoDaoConfig = daoConfigMap.get(SportDataDaoDao.class).clone();
        sportDataDaoDaoConfig.initIdentityScope(type);

        stepNormalDayDaoDaoConfig = daoConfigMap.get(StepNormalDayDaoDao.class).clone();
        stepNormalDayDaoDaoConfig.initIdentityScope(type);

        temperatureInfoDaoDaoConfig = daoConfigMap.get(TemperatureInfoDaoDao.class).clone();
        temperatureInfoDaoDaoConfig.initIdentityScope(type);

        watchFaceInfoDaoDaoConfig = daoConfigMap.get(WatchFaceInfoDaoDao.class).clone();
        watchFaceInfoDaoDaoConfig.initIdentityScope(type);

        watchFaceParamsDaoDaoConfig = daoConfigMap.get(WatchFaceParamsDaoDao.class).clone();
        watchFaceParamsDaoDaoConfig.initIdentityScope(type);

        waterReminderInfoDaoDaoConfig = daoConfigMap.get(WaterReminderInfoDaoDao.class).clone();
        waterReminderInfoDaoDaoConfig.initIdentityScope(type);

        weatherCityDaoDaoConfig = daoConfigMap.get(WeatherCityDaoDao.class).clone();
        weatherCityDaoDaoConfig.initIdentityScope(type);

        weatherCityEnDaoDaoConfig = daoConfigMap.get(WeatherCityEnDaoDao.class).clone();
        weatherCityEnDaoDaoConfig.initIdentityScope(type);

        // This is the last config to be prepared, and it must be done before the DAO block below,
        // which reads every config field. Java rejects reading a blank final field before it is
        // assigned, so a reordering mistake here fails to compile rather than passing a null
        // config.
        weatherRecentCityDaoDaoConfig = daoConfigMap.get(WeatherRecentCityDaoDao.class).clone();
        weatherRecentCityDaoDaoConfig.initIdentityScope(type);

        // Each DAO receives its config, with the identity scope already in place, and this session
        // as its owner. While these lines run, the session is only partly built: when one DAO's
        // constructor runs, the fields for the DAOs later in this list are still null. Code run
        // from a DAO constructor must therefore not rely on this session's getters.
        aIAgentChatDaoDao = new AIAgentChatDaoDao(aIAgentChatDaoDaoConfig, this);
        aITranslateDaoDao = new AITranslateDaoDao(aITranslateDaoDaoConfig, this);
        aIWatchHistoryDaoDao = new AIWatchHistoryDaoDao(aIWatchHistoryDaoDaoConfig, this);
        aIWatchSmartDaoDao = new AIWatchSmartDaoDao(aIWatchSmartDaoDaoConfig, this);
        alarmDaoDao = new AlarmDaoDao(alarmDaoDaoConfig, this);
        appQuickReplyInfoDaoDao = new AppQuickReplyInfoDaoDao(appQuickReplyInfoDaoDaoConfig, this);
        batteryInfoDaoDao = new BatteryInfoDaoDao(batteryInfoDaoDaoConfig, this);
        bloodPressureInfoDaoDao = new BloodPressureInfoDaoDao(bloodPressureInfoDaoDaoConfig, this);
        chatGptDaoDao = new ChatGptDaoDao(chatGptDaoDaoConfig, this);
        contactsInfoDaoDao = new ContactsInfoDaoDao(contactsInfoDaoDaoConfig, this);
        deviceInfoDaoDao = new DeviceInfoDaoDao(deviceInfoDaoDaoConfig, this);
        deviceInfoHistoryDaoDao = new DeviceInfoHistoryDaoDao(deviceInfoHistoryDaoDaoConfig, this);
        deviceWatchFaceDaoDao = new DeviceWatchFaceDaoDao(deviceWatchFaceDaoDaoConfig, this);
        doNotDisturbInfoDaoDao = new DoNotDisturbInfoDaoDao(doNotDisturbInfoDaoDaoConfig, this);
        fatigueInfoDaoDao = new FatigueInfoDaoDao(fatigueInfoDaoDaoConfig, this);
        gPSDataDaoDao = new GPSDataDaoDao(gPSDataDaoDaoConfig, this);
        healthConnectStepDaoDao = new HealthConnectStepDaoDao(healthConnectStepDaoDaoConfig, this);
        heartRateInfoDaoDao = new HeartRateInfoDaoDao(heartRateInfoDaoDaoConfig, this);
        imageWatchFaceDaoDao = new ImageWatchFaceDaoDao(imageWatchFaceDaoDaoConfig, this);
        moodInfoDaoDao = new MoodInfoDaoDao(moodInfoDaoDaoConfig, this);
        musicDaoDao = new MusicDaoDao(musicDaoDaoConfig, this);
        musicPlayListDaoDao = new MusicPlayListDaoDao(musicPlayListDaoDaoConfig, this);
        offlineMapHistoryDaoDao = new OfflineMapHistoryDaoDao(offlineMapHistoryDaoDaoConfig, this);
        otherRemindAppInfoDaoDao = new OtherRemindAppInfoDaoDao(otherRemindAppInfoDaoDaoConfig, this);
        oxygenInfoDaoDao = new OxygenInfoDaoDao(oxygenInfoDaoDaoConfig, this);
        paiInfoDaoDao = new PaiInfoDaoDao(paiInfoDaoDaoConfig, this);
        pressureInfoDaoDao = new PressureInfoDaoDao(pressureInfoDaoDaoConfig, this);
        recordDetailDataDaoDao = new RecordDetailDataDaoDao(recordDetailDataDaoDaoConfig, this);
        sitReminderInfoDaoDao = new SitReminderInfoDaoDao(sitReminderInfoDaoDaoConfig, this);
        sleepInfoDaoDao = new SleepInfoDaoDao(sleepInfoDaoDaoConfig, this);
        smsReplyInfoDaoDao = new SmsReplyInfoDaoDao(smsReplyInfoDaoDaoConfig, this);
        sosCallInfoDaoDao = new SosCallInfoDaoDao(sosCallInfoDaoDaoConfig, this);
        sportDataDaoDao = new SportDataDaoDao(sportDataDaoDaoConfig, this);
        stepNormalDayDaoDao = new StepNormalDayDaoDao(stepNormalDayDaoDaoConfig, this);
        temperatureInfoDaoDao = new TemperatureInfoDaoDao(temperatureInfoDaoDaoConfig, this);
        watchFaceInfoDaoDao = new WatchFaceInfoDaoDao(watchFaceInfoDaoDaoConfig, this);
        watchFaceParamsDaoDao = new WatchFaceParamsDaoDao(watchFaceParamsDaoDaoConfig, this);
        waterReminderInfoDaoDao = new WaterReminderInfoDaoDao(waterReminderInfoDaoDaoConfig, this);
        weatherCityDaoDao = new WeatherCityDaoDao(weatherCityDaoDaoConfig, this);
        weatherCityEnDaoDao = new WeatherCityEnDaoDao(weatherCityEnDaoDaoConfig, this);
        weatherRecentCityDaoDao = new WeatherRecentCityDaoDao(weatherRecentCityDaoDaoConfig, this);

        // Keys are the entity classes from the bean package, and values are the DAOs built above.
        // The base session consults this table for generic calls that take an entity or an entity
        // class, such as insert(entity) or load(entityClass, key). An entity class left out here
        // would not be found by those calls, though its getter would still work.
        registerDao(AIAgentChatDao.class, aIAgentChatDaoDao);
        registerDao(AITranslateDao.class, aITranslateDaoDao);
        registerDao(AIWatchHistoryDao.class, aIWatchHistoryDaoDao);
        registerDao(AIWatchSmartDao.class, aIWatchSmartDaoDao);
        registerDao(AlarmDao.class, alarmDaoDao);
        registerDao(AppQuickReplyInfoDao.class, appQuickReplyInfoDaoDao);
        registerDao(BatteryInfoDao.class, batteryInfoDaoDao);
        registerDao(BloodPressureInfoDao.class, bloodPressureInfoDaoDao);
        registerDao(ChatGptDao.class, chatGptDaoDao);
        registerDao(ContactsInfoDao.class, contactsInfoDaoDao);
        registerDao(DeviceInfoDao.class, deviceInfoDaoDao);
        registerDao(DeviceInfoHistoryDao.class, deviceInfoHistoryDaoDao);
        registerDao(DeviceWatchFaceDao.class, deviceWatchFaceDaoDao);
        registerDao(DoNotDisturbInfoDao.class, doNotDisturbInfoDaoDao);
        registerDao(FatigueInfoDao.class, fatigueInfoDaoDao);
        registerDao(GPSDataDao.class, gPSDataDaoDao);
        registerDao(HealthConnectStepDao.class, healthConnectStepDaoDao);
        registerDao(HeartRateInfoDao.class, heartRateInfoDaoDao);
        registerDao(ImageWatchFaceDao.class, imageWatchFaceDaoDao);
        registerDao(MoodInfoDao.class, moodInfoDaoDao);
        registerDao(MusicDao.class, musicDaoDao);
        registerDao(MusicPlayListDao.class, musicPlayListDaoDao);
        registerDao(OfflineMapHistoryDao.class, offlineMapHistoryDaoDao);
        registerDao(OtherRemindAppInfoDao.class, otherRemindAppInfoDaoDao);
        registerDao(OxygenInfoDao.class, oxygenInfoDaoDao);
        registerDao(PaiInfoDao.class, paiInfoDaoDao);
        registerDao(PressureInfoDao.class, pressureInfoDaoDao);
        registerDao(RecordDetailDataDao.class, recordDetailDataDaoDao);
        registerDao(SitReminderInfoDao.class, sitReminderInfoDaoDao);
        registerDao(SleepInfoDao.class, sleepInfoDaoDao);
        registerDao(SmsReplyInfoDao.class, smsReplyInfoDaoDao);
        registerDao(SosCallInfoDao.class, sosCallInfoDaoDao);
        registerDao(SportDataDao.class, sportDataDaoDao);
        registerDao(StepNormalDayDao.class, stepNormalDayDaoDao);
        registerDao(TemperatureInfoDao.class, temperatureInfoDaoDao);
        registerDao(WatchFaceInfoDao.class, watchFaceInfoDaoDao);
        registerDao(WatchFaceParamsDao.class, watchFaceParamsDaoDao);
        registerDao(WaterReminderInfoDao.class, waterReminderInfoDaoDao);
        registerDao(WeatherCityDao.class, weatherCityDaoDao);
        registerDao(WeatherCityEnDao.class, weatherCityEnDaoDao);
        registerDao(WeatherRecentCityDao.class, weatherRecentCityDaoDao);
    }
    
    /**
     * Empties the entity cache of each of the 41 configs; the database rows are not touched. For
     * example, load key 5 through getAlarmDaoDao(), call clear(), then load key 5 again: the
     * second call builds a fresh object from the row instead of returning the first one. Objects
     * handed out before clear() stay valid Java objects but are no longer tied to later loads.
     * With a type that creates no scope there is nothing to empty. Any config field missing here
     * keeps serving cached objects after clear().
     */
    public void clear() {
        aIAgentChatDaoDaoConfig.clearIdentityScope();
        aITranslateDaoDaoConfig.clearIdentityScope();
        aIWatchHistoryDaoDaoConfig.clearIdentityScope();
        aIWatchSmartDaoDaoConfig.clearIdentityScope();
        alarmDaoDaoConfig.clearIdentityScope();
        appQuickReplyInfoDaoDaoConfig.clearIdentityScope();
        batteryInfoDaoDaoConfig.clearIdentityScope();
        bloodPressureInfoDaoDaoConfig.clearIdentityScope();
        chatGptDaoDaoConfig.clearIdentityScope();
        contactsInfoDaoDaoConfig.clearIdentityScope();
        deviceInfoDaoDaoConfig.clearIdentityScope();
        deviceInfoHistoryDaoDaoConfig.clearIdentityScope();
        deviceWatchFaceDaoDaoConfig.clearIdentityScope();
        doNotDisturbInfoDaoDaoConfig.clearIdentityScope();
        fatigueInfoDaoDaoConfig.clearIdentityScope();
        gPSDataDaoDaoConfig.clearIdentityScope();
        healthConnectStepDaoDaoConfig.clearIdentityScope();
        heartRateInfoDaoDaoConfig.clearIdentityScope();
        imageWatchFaceDaoDaoConfig.clearIdentityScope();
        moodInfoDaoDaoConfig.clearIdentityScope();
        musicDaoDaoConfig.clearIdentityScope();
        musicPlayListDaoDaoConfig.clearIdentityScope();
        offlineMapHistoryDaoDaoConfig.clearIdentityScope();
        otherRemindAppInfoDaoDaoConfig.clearIdentityScope();
        oxygenInfoDaoDaoConfig.clearIdentityScope();
        paiInfoDaoDaoConfig.clearIdentityScope();
        pressureInfoDaoDaoConfig.clearIdentityScope();
        recordDetailDataDaoDaoConfig.clearIdentityScope();
        sitReminderInfoDaoDaoConfig.clearIdentityScope();
        sleepInfoDaoDaoConfig.clearIdentityScope();
        smsReplyInfoDaoDaoConfig.clearIdentityScope();
        sosCallInfoDaoDaoConfig.clearIdentityScope();
        sportDataDaoDaoConfig.clearIdentityScope();
        stepNormalDayDaoDaoConfig.clearIdentityScope();
        temperatureInfoDaoDaoConfig.clearIdentityScope();
        watchFaceInfoDaoDaoConfig.clearIdentityScope();
        watchFaceParamsDaoDaoConfig.clearIdentityScope();
        waterReminderInfoDaoDaoConfig.clearIdentityScope();
        weatherCityDaoDaoConfig.clearIdentityScope();
        weatherCityEnDaoDaoConfig.clearIdentityScope();
        weatherRecentCityDaoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance created in the constructor. Every call gives the same object, and its
     * cache is the one clear() empties.
     */
    public AIAgentChatDaoDao getAIAgentChatDaoDao() {
        return aIAgentChatDaoDao;
    }

    public AITranslateDaoDao getAITranslateDaoDao() {
        return aITranslateDaoDao;
    }

    public AIWatchHistoryDaoDao getAIWatchHistoryDaoDao() {
        return aIWatchHistoryDaoDao;
    }

    public AIWatchSmartDaoDao getAIWatchSmartDaoDao() {
        return aIWatchSmartDaoDao;
    }

    public AlarmDaoDao getAlarmDaoDao() {
        return alarmDaoDao;
    }

    public AppQuickReplyInfoDaoDao getAppQuickReplyInfoDaoDao() {
        return appQuickReplyInfoDaoDao;
    }

    public BatteryInfoDaoDao getBatteryInfoDaoDao() {
        return batteryInfoDaoDao;
    }

    public BloodPressureInfoDaoDao getBloodPressureInfoDaoDao() {
        return bloodPressureInfoDaoDao;
    }

    public ChatGptDaoDao getChatGptDaoDao() {
        return chatGptDaoDao;
    }

    public ContactsInfoDaoDao getContactsInfoDaoDao() {
        return contactsInfoDaoDao;
    }

    /**
     * Like every getter here, this is a plain field read with no lookup in the registration table.
     * It returns the same DAO that generic calls with DeviceInfoDao reach through the base
     * session.
     */
    public DeviceInfoDaoDao getDeviceInfoDaoDao() {
        return deviceInfoDaoDao;
    }

    public DeviceInfoHistoryDaoDao getDeviceInfoHistoryDaoDao() {
        return deviceInfoHistoryDaoDao;
    }

    public DeviceWatchFaceDaoDao getDeviceWatchFaceDaoDao() {
        return deviceWatchFaceDaoDao;
    }

    public DoNotDisturbInfoDaoDao getDoNotDisturbInfoDaoDao() {
        return doNotDisturbInfoDaoDao;
    }

    public FatigueInfoDaoDao getFatigueInfoDaoDao() {
        return fatigueInfoDaoDao;
    }

    public GPSDataDaoDao getGPSDataDaoDao() {
        return gPSDataDaoDao;
    }

    public HealthConnectStepDaoDao getHealthConnectStepDaoDao() {
        return healthConnectStepDaoDao;
    }

    public HeartRateInfoDaoDao getHeartRateInfoDaoDao() {
        return heartRateInfoDaoDao;
    }

    public ImageWatchFaceDaoDao getImageWatchFaceDaoDao() {
        return imageWatchFaceDaoDao;
    }

    public MoodInfoDaoDao getMoodInfoDaoDao() {
        return moodInfoDaoDao;
    }

    public MusicDaoDao getMusicDaoDao() {
        return musicDaoDao;
    }

    public MusicPlayListDaoDao getMusicPlayListDaoDao() {
        return musicPlayListDaoDao;
    }

    public OfflineMapHistoryDaoDao getOfflineMapHistoryDaoDao() {
        return offlineMapHistoryDaoDao;
    }

    public OtherRemindAppInfoDaoDao getOtherRemindAppInfoDaoDao() {
        return otherRemindAppInfoDaoDao;
    }

    public OxygenInfoDaoDao getOxygenInfoDaoDao() {
        return oxygenInfoDaoDao;
    }

    public PaiInfoDaoDao getPaiInfoDaoDao() {
        return paiInfoDaoDao;
    }

    public PressureInfoDaoDao getPressureInfoDaoDao() {
        return pressureInfoDaoDao;
    }

    public RecordDetailDataDaoDao getRecordDetailDataDaoDao() {
        return recordDetailDataDaoDao;
    }

    public SitReminderInfoDaoDao getSitReminderInfoDaoDao() {
        return sitReminderInfoDaoDao;
    }

    /**
     * Objects from this DAO and from the same DAO in another session come from separate caches. An
     * edit made through one session is not seen in the other until it is written to the database
     * and reloaded there, or until the other session is cleared.
     */
    public SleepInfoDaoDao getSleepInfoDaoDao() {
        return sleepInfoDaoDao;
    }

    public SmsReplyInfoDaoDao getSmsReplyInfoDaoDao() {
        return smsReplyInfoDaoDao;
    }

    public SosCallInfoDaoDao getSosCallInfoDaoDao() {
        return sosCallInfoDaoDao;
    }

    public SportDataDaoDao getSportDataDaoDao() {
        return sportDataDaoDao;
    }

    public StepNormalDayDaoDao getStepNormalDayDaoDao() {
        return stepNormalDayDaoDao;
    }

    public TemperatureInfoDaoDao getTemperatureInfoDaoDao() {
        return temperatureInfoDaoDao;
    }

    public WatchFaceInfoDaoDao getWatchFaceInfoDaoDao() {
        return watchFaceInfoDaoDao;
    }

    public WatchFaceParamsDaoDao getWatchFaceParamsDaoDao() {
        return watchFaceParamsDaoDao;
    }

    public WaterReminderInfoDaoDao getWaterReminderInfoDaoDao() {
        return waterReminderInfoDaoDao;
    }

    public WeatherCityDaoDao getWeatherCityDaoDao() {
        return weatherCityDaoDao;
    }

    public WeatherCityEnDaoDao getWeatherCityEnDaoDao() {
        return weatherCityEnDaoDao;
    }

    /**
     * This is the last of the getters. A table added to this session needs a config field and a
     * DAO field, the clone-and-init pair and a construction line in the constructor, a registerDao
     * line, a clearIdentityScope line in clear(), and a getter in this same form.
     */
    public WeatherRecentCityDaoDao getWeatherRecentCityDaoDao() {
        return weatherRecentCityDaoDao;
    }

}
