/*
 * Declares the storage contract the app codes against for its saved records: health readings,
 * step, sleep and sport data, device and reminder settings, AI chat and translation logs, music
 * and playlists, watch faces, alarms, offline map history and weather cities. Each record kind
 * travels as its own entity class from the bean package, and many kinds pair a single-object save
 * with a List overload so a batch can be stored in one call. Reads return one entity, a list cut
 * off by a maxValue argument, a long count, or a boolean existence check. Shared state and call
 * order are left to the implementing class.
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

import java.util.List;

/**
 * Callers hold this interface rather than a concrete store, so adding a method here forces every
 * implementing class to supply it before the code compiles again.
 */
public interface DaoHelper {

    /**
     * 保存心率数据
     * @param info 心率数据
     */
    void saveRateInfo(HeartRateInfoDao info);

    /**
     * 保存心率数据
     * @param infos 心率数据列表
     */
    void saveRateInfo(List<HeartRateInfoDao> infos);
    /**
     * The single and List overloads share a name; Java picks by the argument's static type, so
     * passing a List selects the batch variant.
     */
    void saveAppQuickReplyInfoDao(AppQuickReplyInfoDao appQuickReplyInfoDao);
    void saveAppQuickReplyInfoDao(List<AppQuickReplyInfoDao> appQuickReplyInfoDaos);
    void saveBatteryInfoDao(BatteryInfoDao batteryInfoDao);          // 存储电量信息
    void saveBloodPressureInfo(BloodPressureInfoDao info);
    void saveBloodPressureInfo(List<BloodPressureInfoDao> infos);
    void saveContactsInfoDao(List<ContactsInfoDao> contactsInfoDaos);          // 存储联系人
    void saveDeviceWatchFaceDao(List<DeviceWatchFaceDao> deviceWatchFaceDaos);          // 存储表盘信息
    void saveDeviceWatchFaceDao(DeviceWatchFaceDao deviceWatchFaceDao);          // 存储表盘信息
    void saveDeviceInfoDao(DeviceInfoDao deviceInfoDao);          // 存储设备信息
    /**
     * Shares its name with the current-device save above but takes the history entity, so the
     * declared type of the argument decides which of the two runs.
     */
    void saveDeviceInfoDao(DeviceInfoHistoryDao deviceInfoHistoryDao);          // 存储设备历史信息
    void saveDoNotDisturbInfoDao(DoNotDisturbInfoDao doNotDisturbInfoDao);          // 存储免打扰信息
    void saveSitReminderInfoDao(SitReminderInfoDao sitReminderInfoDao);          // 存储久坐信息
    void saveWaterReminderInfoDao(WaterReminderInfoDao waterReminderInfoDao);          // 存储喝水信息
    void saveFatigueInfo(List<FatigueInfoDao> infos);
    void saveGpsData(List<GPSDataDao> gpsData);
    void saveMoodInfo(List<MoodInfoDao> infos); // 存储心情信息
    void saveNormalDayStepInfo(StepNormalDayDao info); //保存非运动下单条的步数信息
    void saveNormalDayStepInfo(List<StepNormalDayDao> infos); // 保存非运动下步数信息
    /**
     * Takes the day as a String, the same kind of date key the step readers further down accept.
     */
    void deleteNormalDayStepInfo(String date); //删除非运动下指定一天的步数信息
    void detachAllStepNormalDayDao(); //将StepNormalDayDao对象与数据库分离，使其变为独立对象
    void savePaiInfo(List<PaiInfoDao> infos); //本地存储PAI信息
    void saveOxygenInfo(List<OxygenInfoDao> oxygenInfoDaos);
    void savePressureInfo(List<PressureInfoDao> pressureInfoDaos);
    void saveRecordDetail(List<RecordDetailDataDao> detailData); // 存储 运动 详细数据
    void saveSleepInfo(List<SleepInfoDao> sleepinfo); // 存储睡眠数据
    void saveSmsReplyInfoDao(SmsReplyInfoDao smsReplyInfoDao);
    void saveSmsReplyInfoDao(List<SmsReplyInfoDao> appQuickReplyInfoDaos);
    void saveSosCallInfoDao(List<SosCallInfoDao> sosCallInfoDaos);          // 存储sos联系人
    void saveSportData(List<SportDataDao> sportData); // 存储运动统计数据（日数据/单个项目）
    void saveTemperatureInfo(List<TemperatureInfoDao> temperatureInfoDaos);

    /**
     * Health-connect step records are addressed by a pair of int indices, and the reader and
     * existence check below take that same pair.
     */
    void saveHealthConnectStepDao(HealthConnectStepDao dao);

    /**
     * Both indices are int, so swapping dateIndex and sleepIndex still compiles; dateIndex comes
     * first here and in the existence check.
     */
    HealthConnectStepDao queryHealthConnectDao(int dateIndex, int sleepIndex);

    boolean isHealthConnectDaoExit(int dateIndex, int sleepIndex);

    /**
     * Like the sit, water and battery readers below, this returns one entity rather than a list,
     * matching its single-object save.
     */
    DoNotDisturbInfoDao queryDoNotDisturbInfoDao(); // 查询免打扰信息

    List<ContactsInfoDao> queryContactsInfoDao(); // 查询联系人信息

    List<AppQuickReplyInfoDao> queryAppQuickReplyInfoDao();

    List<SosCallInfoDao> querySosCallInfoDao();          // 查询sos联系人信息

    List<SmsReplyInfoDao> querySmsReplyInfoDao();

    DeviceInfoDao queryDeviceInfoDao();          // 查询设备信息

    List<DeviceInfoHistoryDao> queryHistoryDeviceInfoDao();          // 查询设备历史信息

    /**
     * Overloads the no-argument list reader: given a deviceId it yields one history entity, and
     * deleteHistoryDeviceInfoDao takes the same id.
     */
    DeviceInfoHistoryDao queryHistoryDeviceInfoDao(String deviceId);          // 查询设备历史信息

    void deleteHistoryDeviceInfoDao(String deviceId);          // 删除设备历史信息

    SitReminderInfoDao querySitReminderInfoDao(); // 查询久坐信息

    WaterReminderInfoDao queryWaterReminderInfoDao(); // 查询喝水信息

    BatteryInfoDao queryBatteryInfoDao(); // 查询电量信息

    /**
     * maxValue caps the number of rows returned. The pairing of an all-records reader with a ByCal
     * reader that adds a String date repeats for blood pressure, oxygen, pressure, temperature,
     * PAI, mood, steps and fatigue.
     */
    List<HeartRateInfoDao> queryAllRateInfoDao(int maxValue);

    List<HeartRateInfoDao> queryRateInfoByCal(String date, int maxValue);

    List<BloodPressureInfoDao> queryAllBloodPressureInfoDao(int maxValue);

    List<BloodPressureInfoDao> queryBloodPressureInfoByCal(String date, int maxValue);

    List<OxygenInfoDao> queryAllOxygenInfoDao(int maxValue);

    List<OxygenInfoDao> queryOxygenInfoByCal(String date, int maxValue);

    List<PressureInfoDao> queryAllPressureInfoDao(int maxValue);

    List<PressureInfoDao> queryPressureInfoByCal(String date, int maxValue);

    List<TemperatureInfoDao> queryAllTemperatureInfoDao(int maxValue);

    List<TemperatureInfoDao> queryTemperatureInfoByCal(String date, int maxValue);

    List<PaiInfoDao> queryAllPaiInfoDao(int maxValue);

    List<StepNormalDayDao> queryNormalDayStepInfoByCal(String date, int maxValue); // 检索非运动下指定日期的步数信息（以date为上限，最多检索出maxValue个数据）

    /**
     * Two range overloads exist: this one bounds by an end date plus a row cap, the next by a
     * start date plus an int day count, so passing 7 there asks for seven days from startDate
     * without the caller building an end date.
     */
    List<StepNormalDayDao> queryNormalDayStepInfoRange(String startDate, String endDate, int maxValue); //检索给定范围内的步数信息

    List<StepNormalDayDao> queryNormalDayStepInfoRange(String startDate, int days); //检索给定范围内的步数信息

    List<StepNormalDayDao> queryAllNormalDayStepInfo(int maxValue); //检索出全部的步数信息（以maxValue作为上限）

    List<MoodInfoDao> queryAllMoodInfoDao(int maxValue);

    /**
     * Sleep readers come as ladders of overloads: the type list filters by sleep type codes, the
     * variants with flg pass one more boolean through, and the shorter overloads leave those
     * arguments out.
     */
    List<SleepInfoDao> queryAllSleepInfoDao(List<Integer> type, boolean flg, int maxValue); //检索睡眠信息

    List<SleepInfoDao> queryAllSleepInfoDao(int maxValue); //检索睡眠信息

    List<SleepInfoDao> queryNormalSleepInfoByInCal(String date, List<Integer> type, int maxValue); //检索指定日期、指定类型的睡眠信息

    List<SleepInfoDao> queryNormalSleepInfoByInCal(String date, List<Integer> type, boolean flg, int maxValue); //检索指定日期、指定类型的睡眠信息

    List<MoodInfoDao> queryMoodInfoByCal(String date, int maxValue); //检索指定日期的心情信息（以date为上限，最多检索出maxValue个数据）

    List<SportDataDao> queryAllTracksData();

    List<SportDataDao> queryWeekSportInfoDao(int num);

    List<PaiInfoDao> queryPaiInfoByCal(String date, int maxValue); //检索指定日期的PAI信息（以date为上限，最多检索出maxValue个数据）

    List<PaiInfoDao> queryPaiInfoByCal(String startDate, String endDate, int maxValue); //检索指定时间范围内的PAI信息（以startDate为起始，endDate为结束，最多检索出maxValue个数据）

    /**
     * Clears one day's sleep rows by String date, mirroring the step delete above.
     */
    void deleteSleepInfo(String date); //删除指定日期的睡眠信息

    /**
     * Three overloads narrow the same start/end range step by step: the bare range, then a type
     * list, then the type list plus flg.
     */
    List<SleepInfoDao> querySleepDayInfoRange(String startDate, String endDate, int maxValue); //检索指定时间范围下的睡眠信息

    List<SleepInfoDao> querySleepDayInfoRange(String startDate, String endDate, List<Integer> type, int maxValue); //检索指定时间范围下的睡眠信息

    List<SleepInfoDao> querySleepDayInfoRange(String startDate, String endDate, List<Integer> type, boolean flg, int maxValue); //检索指定时间范围下的睡眠信息

    List<SleepInfoDao> querySleepInfoByCal(String startDate, int maxValue); //检索睡眠信息（以startData为起始，最多检索出maxValue个数据）

    List<SleepInfoDao> querySleepInfoByCal(String startDate, boolean flg, int maxValue); //检索睡眠信息（以startData为起始，最多检索出maxValue个数据）

    /**
     * Answers by boolean for a date, with isNap choosing which kind of record is checked.
     */
    boolean queryWorkoutIsExist(String date, boolean isNap);

    List<SportDataDao> queryAllSportInfoDao(String date); //检索指定日期的运动数据

    /**
     * Overloaded on parameter type alone: a String argument selects the by-date reader above, an
     * int selects this one.
     */
    List<SportDataDao> queryAllSportInfoDao(int spd); //检索运动数据

    /**
     * The three queryOneSportInfoDao overloads differ in return type too: (String, int) and (int,
     * String, int) give one entity, while (int, int) gives a List, so a call like (3, 10) resolves
     * to the list version.
     */
    SportDataDao queryOneSportInfoDao(String date, int type); //检索一条指定日期、类型为type的运动

    SportDataDao queryOneSportInfoDao(int type, String id, int maxValue); //检索一条类型为type的运动

    List<SportDataDao> queryOneSportInfoDao(int type, int maxValue); //检索指定类型的运动信息（最多检索出maxValue个数据）

    /**
     * The final modifiers on these parameters do not bind implementing methods, which may declare
     * the same parameters without final.
     */
    List<SportDataDao> querySportInfoDao(final List<Integer> sportType, final String date); //检索指定日期下指定类型运动的信息

    List<SportDataDao> querySportInfoDao(final List<Integer> sportType); //检索指定类型运动的信息

    List<SportDataDao> queryOneDaySportInfoDao(String date, int maxValue); //检索指定日期的运动信息（以date为上限，最多检索出maxValue个数据）

    /**
     * The AI agent chat group mirrors the chat group that follows it: a count, capped reads,
     * unfinished and marked subsets with their counts, bulk delete, single and list saves, and
     * lookup by id and by session, plus lookup and delete by aiSmartCode.
     */
    long getAIAgentChatDaoCount(); //获取已存储的AI角色列表的数量

    List<AIAgentChatDao> queryAllAIAgentChatDao(int maxValue);

    List<AIAgentChatDao> queryNoFinishAIAgentChatDao(); //检索出AI角色列表中尚未完成的内容

    List<AIAgentChatDao> queryAIAgentChatNoFinish(int maxValue);//检索最多maxValue个未完成的AI角色列表

    long getAIAgentChatNoFinishCount(); //返回AI角色列表中尚未完成的条数

    long getAIAgentChatNoteCount(); //返回#AIAgentChatDao中已经被标记了的条数

    List<AIAgentChatDao> getNoteAIAgentChatDao(); //返回AI角色列表中存储的被标记了的内容

    void deleteAllAIAgentChatDao(); //删除AI角色列表

    void saveAIAgentChatDao(AIAgentChatDao dao); //存储一条AI角色列表

    void saveAIAgentChatDao(List<AIAgentChatDao> agentChatDaoList); //存储多个AI角色列表

    /**
     * Takes a long id, the same type createAIAgentChatId returns further down.
     */
    AIAgentChatDao queryAIAgentChatDaoById(long id); //查询指定id的AI角色列表

    List<AIAgentChatDao> queryAIAgentChatDaoBySessionId(long sessionId, int maxValue); //检索sessionid为sessionId的，最多到maxValue个数据

    List<AIAgentChatDao> queryAIAgentChatDaoByAiSmartCode(String aiSmartCode, int maxValue); //检索类型为aiSmartCode的，最多到maxValue个数据

    void deleteAIAgentByAiSmartCode(String aiSmartCode); //删除类型为aiSmartCode的数据

    long getChatGptDaoCount(); // 获取已存储的 ChatGPT 聊天列表的数量

    List<ChatGptDao> queryAllChatGptDao(int maxValue);

    List<ChatGptDao> queryNoFinishChatGptDao(); //检索出 ChatGPT 聊天列表中尚未完成的内容

    List<ChatGptDao> queryChatGptNoFinish(int maxValue);//检索最多maxValue个未完成的 ChatGPT 聊天列表

    long getChatGptNoFinishCount(); //返回 ChatGPT 聊天列表中尚未完成的条数

    long getChatGptNoteCount(); //返回#ChatGptDao中已经被标记了的条数

    List<ChatGptDao> getNoteChatGptDao(); //返回 ChatGPT 聊天列表中存储的被标记了的内容

    void deleteAllChatGptDao(); //删除 ChatGPT 聊天列表

    void saveChatGptDao(ChatGptDao dao); //存储一条 ChatGPT 聊天列表

    void saveChatGptDao(List<ChatGptDao> chatGptList); //存储多个 ChatGPT 聊天列表


    ChatGptDao queryChatGptDaoByGptId(long id); //查询指定id的 ChatGPT 聊天列表

    List<ChatGptDao> queryChatGptDaoBySessionId(long sessionId, int maxValue); //检索sessionid为sessionId的，最多到maxValue个数据

    /**
     * Session and message ids come from these creator methods rather than from callers; the agent,
     * chat and translation creators return long, matching the long ids their lookups take.
     */
    long createChatSessionId(); // 创建 ChatGPT 会话id



    long createAIAgentChatSessionId(); // 创建 AIAgent 会话id

    long createAIAgentChatId();     // 创建 AIAgent 聊天id

    long createChatGptId(); // 创建 ChatGPT 聊天id

    /**
     * These creators return String instead, matching queryAIWatchSmartDaoByQid, which takes the
     * qid as a String.
     */
    String createAIWatchSmartQid();

    String createAIWatchSmartSessionId();

    List<SportDataDao> queryAllStravaSportInfoDao();

    /**
     * Takes a boxed Long, so null compiles here; an implementation that unboxes it would throw
     * NullPointerException.
     */
    List<RecordDetailDataDao> queryRecordDetail(Long unit, int maxValue);

    /**
     * GPS points use the same boxed Long start time in this reader and in the existence check
     * below.
     */
    List<GPSDataDao> queryGpsData(Long startTime, int maxValue);

    boolean queryIfIsExistGpsData(Long startTime);

    /**
     * Returns a long count for one playlist rather than loading its rows;
     * queryMusicDaoByPlaylistId returns the rows themselves.
     */
    long queryMusicCountByPlaylistId(long PlaylistId);

    List<MusicDao> queryNoSendAllMusicDao();

    List<MusicDao> querySendMusicDao();

    List<MusicDao> querySendMusicDaoByName(String phoneMusicName);

    List<MusicDao> queryPlaylistMusicDao();

    List<MusicDao> queryMusicDao(long playlistId, String musicName);

    MusicDao queryOriginalMusicDao(long musicId);

    MusicDao queryOriginalSendMusicDao(String musicName);

    List<MusicDao> queryAllMusicDao();

    void saveMusicDao(MusicDao musicDao);

    void saveMusicDao(List<MusicDao> musicDaos);

    void deleteMusicDao(MusicDao musicDao);

    void deleteMusicDao(List<MusicDao> musicDaos);

    /**
     * Music rows are keyed by long musicId in this check, in queryOriginalMusicDao and in
     * queryMusicDaoByMusicId.
     */
    boolean isMusicDaoExist(long musicId);

    List<MusicDao> queryMusicDaoByPlaylistId(long playlistId);

    MusicDao queryMusicDaoByMusicId(long musicId);

    /**
     * Unlike lookup by musicId, lookup by phoneMusicId returns a List, so the signature allows
     * several stored rows to share one phone-side id.
     */
    List<MusicDao> queryMusicDaoByPhoneMusicId(long phoneMusicId);

    boolean isSendBleMusicByName(String musicName);

    boolean isPlaylistMusicByName(long playlistId, String musicName);

    MusicDao queryOneMusicDaoByName(String musicName);

    /**
     * Playlists get only a single-object save; deletes accept one playlist or a list.
     */
    void saveMusicPlaylistDao(MusicPlayListDao musicPlayListDao);

    MusicPlayListDao queryMusicPlaylistDaoById(long playlistId);

    MusicPlayListDao queryMusicPlaylistDaoByName(String playlistName);

    List<MusicPlayListDao> queryMusicPlaylistDao();

    boolean isMusicPlaylistExist(String playlistName);

    long queryMusicPlaylistCount();

    void deleteMusicPlaylistDao(MusicPlayListDao musicPlayListDao);

    void deleteMusicPlaylistDao(List<MusicPlayListDao> musicPlayListDaos);

    long queryBleMusicDaoCount();

    /**
     * Both arguments are long, so swapping them compiles silently; musicId comes first.
     */
    boolean musicIsExistPlaylist(long musicId, long playlistId);

    /**
     * Reminder apps are keyed by packageName String, which this check and the delete below share.
     */
    boolean isOtherRemindAppInfoExist(String packageName);

    void saveOtherRemindAppInfoDao(OtherRemindAppInfoDao reminderAppBean);
    void saveOtherRemindAppInfoDao(List<OtherRemindAppInfoDao> reminderAppList);

    void deleteOtherRemindAppInfoDao(String packageName);

    List<OtherRemindAppInfoDao> queryOtherRemindAppInfoDao();

    /**
     * Overloaded by arity: no argument yields the list, a String watchFaceId yields one entity.
     */
    List<WatchFaceInfoDao> queryWatchFaceInfoDao();

    List<WatchFaceInfoDao> queryWatchFaceDaoAll();

    List<WatchFaceInfoDao> queryWatchFaceSyncDao(int type);

    WatchFaceInfoDao queryWatchFaceInfoDao(String watchFaceId);

    List<WatchFaceInfoDao> queryWatchFaceBoughtDao();

    boolean isWatchFaceInfoDaoExit(String id);

    void saveWatchFaceInfoDao(WatchFaceInfoDao watchFaceInfoDao);

    /**
     * Sync and collect deletes take WatchFaceInfoDao entities, while deleteWatchFaceInfoDao and
     * deleteWatchFaceDaoByIds take String ids.
     */
    void deleteWatchFaceSyncDao(WatchFaceInfoDao watchFaceInfoDao);

    void deleteWatchFaceSyncDao(List<WatchFaceInfoDao> watchFaceInfoDaos);

    void deleteWatchFaceInfoDao(String watchFaceId);

    void saveWatchFaceInfoDao(List<WatchFaceInfoDao> watchFaceInfoDaos);

    void saveWatchFaceBoughtDaos(List<WatchFaceInfoDao> watchFaceInfoDaos);

    void deleteWatchFaceDaoAll();

    void deleteWatchFaceDaoByIds(List<String> watchFaceIds);

    /**
     * Takes a WatchFaceInfoDao entity rather than a String id; the plural variant below takes a
     * list of entities.
     */
    void deleteWatchFaceCollectDao(WatchFaceInfoDao watchFaceId);

    void deleteWatchFaceCollectDaos(List<WatchFaceInfoDao> watchFaceIds);

    List<WatchFaceInfoDao> queryWatchFaceCollectDao();

    boolean isImageWatchFaceDaoExit(String id);

    void saveImageWatchFaceDao(ImageWatchFaceDao imageWatchFaceDao);

    /**
     * Both arguments are String, so their order matters: watchId first, faceId second.
     */
    List<ImageWatchFaceDao> queryImageWatchFaceDao(String watchId,String faceId);

    /**
     * Overloaded by arity: a display String yields one entity, no argument yields the list.
     */
    DeviceWatchFaceDao queryDeviceWatchFaceDao(String display);

    List<DeviceWatchFaceDao> queryDeviceWatchFaceDao();

    /**
     * The only method in this interface named as an update; every other record kind is written
     * through save methods.
     */
    void updateSportData(SportDataDao sportDataDao);

    List<FatigueInfoDao> queryAllFatigueInfoDao(int maxValue);

    List<FatigueInfoDao> queryFatigueInfoByCal(String startData,int maxValue);

    /**
     * The translation group follows the chat pattern with capped and uncapped unfinished readers,
     * while queryTransDaoById takes the long that createTransLanId returns.
     */
    List<AITranslateDao> queryAllTransDao(int maxValue);

    List<AITranslateDao> queryNoFinishTransDao();

    List<AITranslateDao> queryNoFinishTransDao(int maxValue);

    AITranslateDao queryTransDaoById(long id);

    void saveAITranslateDao(AITranslateDao dao);

    void saveAITranslateDao(List<AITranslateDao> list);

    void deleteAllTranslateDao();

    long createTransLanId();

    void deleteOneTableName();

    void deleteAllTableName();

    WatchFaceParamsDao queryWatchFaceParamsDao();

    void saveWatchFaceParamsDao(WatchFaceParamsDao watchFaceParamsDao);

    /**
     * Alarms are addressed by int index: queryAlarmIndexDao returns the stored indices, and
     * queryAlarmDaoByIndex and deleteAlarmDao(int) each take one of them.
     */
    List<AlarmDao> queryAlarmDao(int maxValue);

    void saveAlarmDao(List<AlarmDao> alarmDaos);

    void deleteAllAlarmDao();

    void saveAlarmDao(AlarmDao alarmDao);

    AlarmDao queryAlarmDaoByIndex(int index);

    List<Integer> queryAlarmIndexDao();

    long getAlarmCount();
    void deleteAlarmDao(AlarmDao alarmDao);

    /**
     * Overloads the entity delete above; an int argument selects this version.
     */
    void deleteAlarmDao(int index);

    void deleteRow(String name);

    List<AIWatchHistoryDao> queryAIWatchHistoryDao();
    void saveAIWatchHistoryDao(AIWatchHistoryDao aiWatchHistoryDao);

    /**
     * Watch-smart entries are read with a row cap, counted as a long, and fetched singly by String
     * qid.
     */
    List<AIWatchSmartDao> queryAllAIWatchSmartDao(int maxValue);
    long getAIWatchSmartDaoCount();
    AIWatchSmartDao queryAIWatchSmartDaoByQid(String qid);
    void saveAIWatchSmartDao(AIWatchSmartDao aiWatchSmartDao);


    /**
     * Takes no argument, unlike deleteOlmHistoryData, which removes the one entity it is given.
     */
    void deleteOlmHistoryDeviceData();

    void saveOlmHistoryData(List<OfflineMapHistoryDao> data);
    void deleteOlmHistoryData(OfflineMapHistoryDao tag);
    /**
     * Three capped readers return the same OfflineMapHistoryDao type and differ only by name; each
     * takes a maxValue row cap.
     */
    List<OfflineMapHistoryDao> queryAllOlmLocationHistoryData(int maxValue);
    List<OfflineMapHistoryDao> queryAllOlmHistoryData(int maxValue);
    List<OfflineMapHistoryDao> queryAllOlmDeviceHistoryData(int maxValue);

    /**
     * Cities come as two parallel entity types with matching search, list and existence methods;
     * each search takes a String key.
     */
    List<WeatherCityDao> queryWeatherSearchCityDao(String key);
    List<WeatherCityEnDao> queryWeatherSearchCityEnDao(String key);
    List<WeatherCityDao> queryWeatherCityDao();
    List<WeatherCityEnDao> queryWeatherCityEnDao();
    /**
     * WeatherCityDao has both a List and a single save, whereas WeatherCityEnDao has only the
     * single save below.
     */
    void saveWeatherCityDao(List<WeatherCityDao> daos);
    void saveWeatherCityDao(WeatherCityDao dao);

    void saveWeatherCityEnDao(WeatherCityEnDao dao);

    /**
     * These checks take no argument, so they can answer only for their city table as a whole.
     */
    boolean isWeatherCityDaoExist();
    boolean isWeatherCityEnDaoExist();

    /**
     * Recent cities have just a single save and an uncapped list reader.
     */
    void saveWeatherRecentCityDao(WeatherRecentCityDao dao);
    List<WeatherRecentCityDao> queryWeatherRecentCityDao();

}
