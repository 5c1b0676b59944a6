/*
 * Builds and opens the app's SQLite database through greenDAO, keeping one list of entity DAO
 * classes in three places: table creation, table removal and DAO registration. The three lists
 * name the same 41 classes in the same order, so a new entity must be added to all three.
 * OpenHelper creates every table on a fresh database, and DevOpenHelper reacts to any version
 * change by dropping and recreating them all. The DaoMaster constructor registers each DAO against
 * one open Database, and newSession hands those registered configs to a DaoSession, which is the
 * usual entry point for queries.
 */
package com.yc.gloryfitpro.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Holds the open Database and the per-DAO configs filled in by the constructor; each session
 * created from it shares that database.
 */
public class DaoMaster extends AbstractDaoMaster {
	/**
	 * Both helper constructors and the DaoMaster constructor pass this value on. When a database
	 * file stored at 23 is opened with 24, the Android open helper calls onUpgrade(db, 23, 24).
	 */
	public static final int SCHEMA_VERSION = 24;

	/** Creates underlying database table using DAOs. */
	public static void createAllTables(Database db, boolean ifNotExists) {
		// The flag goes unchanged to each DAO's createTable; onCreate passes false because a
		// brand-new database has no tables yet.
		AIAgentChatDaoDao.createTable(db, ifNotExists);
		AITranslateDaoDao.createTable(db, ifNotExists);
		AIWatchHistoryDaoDao.createTable(db, ifNotExists);
		AIWatchSmartDaoDao.createTable(db, ifNotExists);
		AlarmDaoDao.createTable(db, ifNotExists);
		AppQuickReplyInfoDaoDao.createTable(db, ifNotExists);
		BatteryInfoDaoDao.createTable(db, ifNotExists);
		BloodPressureInfoDaoDao.createTable(db, ifNotExists);
		ChatGptDaoDao.createTable(db, ifNotExists);
		ContactsInfoDaoDao.createTable(db, ifNotExists);
		DeviceInfoDaoDao.createTable(db, ifNotExists);
		DeviceInfoHistoryDaoDao.createTable(db, ifNotExists);
		DeviceWatchFaceDaoDao.createTable(db, ifNotExists);
		DoNotDisturbInfoDaoDao.createTable(db, ifNotExists);
		FatigueInfoDaoDao.createTable(db, ifNotExists);
		GPSDataDaoDao.createTable(db, ifNotExists);
		HealthConnectStepDaoDao.createTable(db, ifNotExists);
		HeartRateInfoDaoDao.createTable(db, ifNotExists);
		ImageWatchFaceDaoDao.createTable(db, ifNotExists);
		MoodInfoDaoDao.createTable(db, ifNotExists);
		MusicDaoDao.createTable(db, ifNotExists);
		MusicPlayListDaoDao.createTable(db, ifNotExists);
		OfflineMapHistoryDaoDao.createTable(db, ifNotExists);
		OtherRemindAppInfoDaoDao.createTable(db, ifNotExists);
		OxygenInfoDaoDao.createTable(db, ifNotExists);
		PaiInfoDaoDao.createTable(db, ifNotExists);
		PressureInfoDaoDao.createTable(db, ifNotExists);
		RecordDetailDataDaoDao.createTable(db, ifNotExists);
		SitReminderInfoDaoDao.createTable(db, ifNotExists);
		SleepInfoDaoDao.createTable(db, ifNotExists);
		SmsReplyInfoDaoDao.createTable(db, ifNotExists);
		SosCallInfoDaoDao.createTable(db, ifNotExists);
		SportDataDaoDao.createTable(db, ifNotExists);
		StepNormalDayDaoDao.createTable(db, ifNotExists);
		TemperatureInfoDaoDao.createTable(db, ifNotExists);
		WatchFaceInfoDaoDao.createTable(db, ifNotExists);
		WatchFaceParamsDaoDao.createTable(db, ifNotExists);
		WaterReminderInfoDaoDao.createTable(db, ifNotExists);
		WeatherCityDaoDao.createTable(db, ifNotExists);
		WeatherCityEnDaoDao.createTable(db, ifNotExists);
		WeatherRecentCityDaoDao.createTable(db, ifNotExists);
	}

	/** Drops underlying database table using DAOs. */
	public static void dropAllTables(Database db, boolean ifExists) {
		// The flag goes unchanged to each DAO's dropTable; the upgrade path passes true so that a
		// table missing from the old schema does not stop the loop.
		AIAgentChatDaoDao.dropTable(db, ifExists);
		AITranslateDaoDao.dropTable(db, ifExists);
		AIWatchHistoryDaoDao.dropTable(db, ifExists);
		AIWatchSmartDaoDao.dropTable(db, ifExists);
		AlarmDaoDao.dropTable(db, ifExists);
		AppQuickReplyInfoDaoDao.dropTable(db, ifExists);
		BatteryInfoDaoDao.dropTable(db, ifExists);
		BloodPressureInfoDaoDao.dropTable(db, ifExists);
		ChatGptDaoDao.dropTable(db, ifExists);
		ContactsInfoDaoDao.dropTable(db, ifExists);
		DeviceInfoDaoDao.dropTable(db, ifExists);
		DeviceInfoHistoryDaoDao.dropTable(db, ifExists);
		DeviceWatchFaceDaoDao.dropTable(db, ifExists);
		DoNotDisturbInfoDaoDao.dropTable(db, ifExists);
		FatigueInfoDaoDao.dropTable(db, ifExists);
		GPSDataDaoDao.dropTable(db, ifExists);
		HealthConnectStepDaoDao.dropTable(db, ifExists);
		HeartRateInfoDaoDao.dropTable(db, ifExists);
		ImageWatchFaceDaoDao.dropTable(db, ifExists);
		MoodInfoDaoDao.dropTable(db, ifExists);
		MusicDaoDao.dropTable(db, ifExists);
		MusicPlayListDaoDao.dropTable(db, ifExists);
		OfflineMapHistoryDaoDao.dropTable(db, ifExists);
		OtherRemindAppInfoDaoDao.dropTable(db, ifExists);
		OxygenInfoDaoDao.dropTable(db, ifExists);
		PaiInfoDaoDao.dropTable(db, ifExists);
		PressureInfoDaoDao.dropTable(db, ifExists);
		RecordDetailDataDaoDao.dropTable(db, ifExists);
		SitReminderInfoDaoDao.dropTable(db, ifExists);
		SleepInfoDaoDao.dropTable(db, ifExists);
		SmsReplyInfoDaoDao.dropTable(db, ifExists);
		SosCallInfoDaoDao.dropTable(db, ifExists);
		SportDataDaoDao.dropTable(db, ifExists);
		StepNormalDayDaoDao.dropTable(db, ifExists);
		TemperatureInfoDaoDao.dropTable(db, ifExists);
		WatchFaceInfoDaoDao.dropTable(db, ifExists);
		WatchFaceParamsDaoDao.dropTable(db, ifExists);
		WaterReminderInfoDaoDao.dropTable(db, ifExists);
		WeatherCityDaoDao.dropTable(db, ifExists);
		WeatherCityEnDaoDao.dropTable(db, ifExists);
		WeatherRecentCityDaoDao.dropTable(db, ifExists);
	}
	
	/**
	 * Fixes the schema version and the create step but leaves onUpgrade to subclasses, so a
	 * subclass decides how old data is carried forward.
	 */
	public static abstract class OpenHelper extends DatabaseOpenHelper {
		public OpenHelper(Context context, String name) {
			super(context, name, SCHEMA_VERSION);
		}

		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(Database db) {
			// Android calls this only when the database file has no stored version, that is, on
			// first open.
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			createAllTables(db, false);
		}
	}

	/** WARNING: Drops all tables on upgrade! */
	public static class DevOpenHelper extends OpenHelper {
		public DevOpenHelper(Context context, String name) {
			super(context, name);
		}

		public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		/**
		 * Going from 23 to 24 drops all 41 tables and builds them again, so every stored row is
		 * lost.
		 */
		@Override
		public void onUpgrade(Database db, int oldVersion, int newVersion) {
			Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
			// Dropping comes before onCreate because createAllTables is called with false there
			// and would not skip tables that still exist.
			dropAllTables(db, true);
			onCreate(db);
		}
	}

	/**
	 * The helper is not kept after the database is opened, so the caller only gets back the
	 * session tied to that database.
	 */
	public static DaoSession newDevSession(Context context, String name) {
		// Opening the database for writing is what triggers onCreate or onUpgrade when they are
		// needed, so the tables exist before any DAO is registered.
		Database db = new DevOpenHelper(context, name).getWritableDb();
		
		DaoMaster daoMaster = new DaoMaster(db);
		return daoMaster.newSession();
	}
	
	/**
	 * Wraps a plain Android SQLiteDatabase in greenDAO's Database interface and then follows the
	 * same registration path.
	 */
	public DaoMaster(SQLiteDatabase db) {
		this(new StandardDatabase(db));
	}
	
	public DaoMaster(Database db) {
		// The superclass must store the database and version before registerDaoClass runs, since
		// each registration builds its config against that database.
		super(db, SCHEMA_VERSION);
		registerDaoClass(AIAgentChatDaoDao.class);
		registerDaoClass(AITranslateDaoDao.class);
		registerDaoClass(AIWatchHistoryDaoDao.class);
		registerDaoClass(AIWatchSmartDaoDao.class);
		registerDaoClass(AlarmDaoDao.class);
		registerDaoClass(AppQuickReplyInfoDaoDao.class);
		registerDaoClass(BatteryInfoDaoDao.class);
		registerDaoClass(BloodPressureInfoDaoDao.class);
		registerDaoClass(ChatGptDaoDao.class);
		registerDaoClass(ContactsInfoDaoDao.class);
		registerDaoClass(DeviceInfoDaoDao.class);
		registerDaoClass(DeviceInfoHistoryDaoDao.class);
		registerDaoClass(DeviceWatchFaceDaoDao.class);
		registerDaoClass(DoNotDisturbInfoDaoDao.class);
		registerDaoClass(FatigueInfoDaoDao.class);
		registerDaoClass(GPSDataDaoDao.class);
		registerDaoClass(HealthConnectStepDaoDao.class);
		registerDaoClass(HeartRateInfoDaoDao.class);
		registerDaoClass(ImageWatchFaceDaoDao.class);
		registerDaoClass(MoodInfoDaoDao.class);
		registerDaoClass(MusicDaoDao.class);
		registerDaoClass(MusicPlayListDaoDao.class);
		registerDaoClass(OfflineMapHistoryDaoDao.class);
		registerDaoClass(OtherRemindAppInfoDaoDao.class);
		registerDaoClass(OxygenInfoDaoDao.class);
		registerDaoClass(PaiInfoDaoDao.class);
		registerDaoClass(PressureInfoDaoDao.class);
		registerDaoClass(RecordDetailDataDaoDao.class);
		registerDaoClass(SitReminderInfoDaoDao.class);
		registerDaoClass(SleepInfoDaoDao.class);
		registerDaoClass(SmsReplyInfoDaoDao.class);
		registerDaoClass(SosCallInfoDaoDao.class);
		registerDaoClass(SportDataDaoDao.class);
		registerDaoClass(StepNormalDayDaoDao.class);
		registerDaoClass(TemperatureInfoDaoDao.class);
		registerDaoClass(WatchFaceInfoDaoDao.class);
		registerDaoClass(WatchFaceParamsDaoDao.class);
		registerDaoClass(WaterReminderInfoDaoDao.class);
		registerDaoClass(WeatherCityDaoDao.class);
		registerDaoClass(WeatherCityEnDaoDao.class);
		registerDaoClass(WeatherRecentCityDaoDao.class);
	}
	
	@Override
	public DaoSession newSession() {
		// Session scope lets the session return an entity already loaded by key as the same object
		// instead of a fresh copy.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}
	
	@Override
	public DaoSession newSession(IdentityScopeType type) {
		// The caller picks the identity scope; every session still reads and writes through the
		// same database and registered configs.
		return new DaoSession(db, type, daoConfigMap);
	}

}
