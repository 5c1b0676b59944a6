/*
 * Maps SportDataDao objects to rows of the SQLite table SPORT_DATA_DAO for greenDAO, which has
 * fifty-five columns with the auto-increment key _id first. Four things share one positional
 * layout: the Properties ordinals, the column order in createTable, the statement parameter
 * indexes in both bindValues methods (ordinal plus one), and the cursor offsets in readKey and
 * both readEntity methods (offset plus ordinal). Writing goes entity to bindValues to statement;
 * reading goes cursor to readEntity to entity. After an insert, updateKeyAfterInsert stores the
 * new row id back on the entity so later key lookups find the row. Adding, removing or reordering
 * a column means changing every one of these places in step.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.SportDataDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPORT_DATA_DAO".
*/
public class SportDataDaoDao extends AbstractDao<SportDataDao, Long> {

    /**
     * Table name exposed to callers; createTable and dropTable repeat the same name as a quoted
     * literal, so a rename has to change all three strings.
     */
    public static final String TABLENAME = "SPORT_DATA_DAO";

    /**
     * Properties of entity SportDataDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, entity field name, primary-key flag and column
         * name; this is the only one flagged as primary key, and its ordinal 0 is why readKey and
         * getKey look at column 0 and the autoincrementId field.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        /**
         * The DDL declares this column UNIQUE, so inserting a second row with the same non-null
         * startDate fails the constraint; SQLite lets any number of rows hold NULL here.
         */
        public final static Property StartDate = new Property(2, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(3, String.class, "endDate", false, "END_DATE");
        public final static Property Calendar = new Property(4, String.class, "calendar", false, "CALENDAR");
        public final static Property CalendarGan = new Property(5, String.class, "calendarGan", false, "CALENDAR_GAN");
        /**
         * From this ordinal through 53 the Java types are primitives, so they can never be null;
         * that matches the NOT NULL columns and is why bindValues binds them without a null check.
         */
        public final static Property Step = new Property(6, int.class, "step", false, "STEP");
        public final static Property Distance = new Property(7, float.class, "distance", false, "DISTANCE");
        public final static Property Calories = new Property(8, float.class, "calories", false, "CALORIES");
        public final static Property Heart = new Property(9, int.class, "heart", false, "HEART");
        public final static Property MaxHeart = new Property(10, int.class, "maxHeart", false, "MAX_HEART");
        public final static Property MinHeart = new Property(11, int.class, "minHeart", false, "MIN_HEART");
        public final static Property Count = new Property(12, int.class, "count", false, "COUNT");
        public final static Property Duration = new Property(13, int.class, "duration", false, "DURATION");
        public final static Property SportsType = new Property(14, int.class, "sportsType", false, "SPORTS_TYPE");
        public final static Property Pace = new Property(15, float.class, "pace", false, "PACE");
        public final static Property RealSpeed = new Property(16, float.class, "realSpeed", false, "REAL_SPEED");
        public final static Property VerSpeed = new Property(17, float.class, "verSpeed", false, "VER_SPEED");
        public final static Property MaxSpeed = new Property(18, float.class, "maxSpeed", false, "MAX_SPEED");
        public final static Property MinSpeed = new Property(19, float.class, "minSpeed", false, "MIN_SPEED");
        public final static Property Frequency = new Property(20, int.class, "frequency", false, "FREQUENCY");
        public final static Property Stride = new Property(21, int.class, "stride", false, "STRIDE");
        public final static Property LongestStreak = new Property(22, int.class, "longestStreak", false, "LONGEST_STREAK");
        public final static Property CurConsecutiveTimes = new Property(23, int.class, "curConsecutiveTimes", false, "CUR_CONSECUTIVE_TIMES");
        public final static Property Tripped = new Property(24, int.class, "tripped", false, "TRIPPED");
        public final static Property JumpRopeFrequency = new Property(25, int.class, "jumpRopeFrequency", false, "JUMP_ROPE_FREQUENCY");
        public final static Property SwimType = new Property(26, int.class, "swimType", false, "SWIM_TYPE");
        public final static Property SwimPoolLength = new Property(27, int.class, "swimPoolLength", false, "SWIM_POOL_LENGTH");
        public final static Property TripTimes = new Property(28, int.class, "tripTimes", false, "TRIP_TIMES");
        public final static Property SwimAverageSwolf = new Property(29, int.class, "swimAverageSwolf", false, "SWIM_AVERAGE_SWOLF");
        public final static Property Altitude = new Property(30, int.class, "altitude", false, "ALTITUDE");
        public final static Property HighestAltitude = new Property(31, int.class, "highestAltitude", false, "HIGHEST_ALTITUDE");
        public final static Property LowestAltitude = new Property(32, int.class, "lowestAltitude", false, "LOWEST_ALTITUDE");
        public final static Property TotalRiseHeight = new Property(33, int.class, "totalRiseHeight", false, "TOTAL_RISE_HEIGHT");
        public final static Property TotalDropHeight = new Property(34, int.class, "totalDropHeight", false, "TOTAL_DROP_HEIGHT");
        public final static Property FloorsUp = new Property(35, int.class, "floorsUp", false, "FLOORS_UP");
        public final static Property FloorsDown = new Property(36, int.class, "floorsDown", false, "FLOORS_DOWN");
        public final static Property PullTime = new Property(37, int.class, "pullTime", false, "PULL_TIME");
        public final static Property FreeTime = new Property(38, int.class, "freeTime", false, "FREE_TIME");
        public final static Property ForehandCounts = new Property(39, int.class, "forehandCounts", false, "FOREHAND_COUNTS");
        public final static Property BackhandCounts = new Property(40, int.class, "backhandCounts", false, "BACKHAND_COUNTS");
        public final static Property OverhandCounter = new Property(41, int.class, "overhandCounter", false, "OVERHAND_COUNTER");
        public final static Property UnderhandCounter = new Property(42, int.class, "underhandCounter", false, "UNDERHAND_COUNTER");
        public final static Property ContSwingCnt = new Property(43, int.class, "contSwingCnt", false, "CONT_SWING_CNT");
        public final static Property Slope = new Property(44, int.class, "slope", false, "SLOPE");
        public final static Property RunningPower = new Property(45, int.class, "runningPower", false, "RUNNING_POWER");
        public final static Property GroundContactTime = new Property(46, int.class, "groundContactTime", false, "GROUND_CONTACT_TIME");
        public final static Property Vosc = new Property(47, int.class, "vosc", false, "VOSC");
        public final static Property FitnessAge = new Property(48, int.class, "fitnessAge", false, "FITNESS_AGE");
        public final static Property RecoveryTime = new Property(49, int.class, "recoveryTime", false, "RECOVERY_TIME");
        public final static Property MaxMet = new Property(50, int.class, "maxMet", false, "MAX_MET");
        public final static Property SportsLoad = new Property(51, int.class, "sportsLoad", false, "SPORTS_LOAD");
        /**
         * Stored as an INTEGER column holding 1 or 0; bindValues writes that encoding and
         * readEntity turns it back into a boolean.
         */
        public final static Property IsUpdateStrava = new Property(52, boolean.class, "isUpdateStrava", false, "IS_UPDATE_STRAVA");
        public final static Property IsTracks = new Property(53, boolean.class, "isTracks", false, "IS_TRACKS");
        /**
         * The last ordinal, 54; with ordinal 0 this gives fifty-five columns, and bindValues uses
         * parameter 55 for it.
         */
        public final static Property TracksName = new Property(54, String.class, "tracksName", false, "TRACKS_NAME");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session passed to the base class.
     */
    public SportDataDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor but also hands the DaoSession to the base class.
     */
    public SportDataDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "SPORT_DATA_DAO"
        // (...), so running it against an existing table does nothing; with false, running it a
        // second time raises an SQL error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order below must match the Properties ordinals exactly, since every bind
        // index and cursor offset in this class is taken from that position. Only _id, the five
        // date and text columns at ordinals 1 to 5, and TRACKS_NAME may hold NULL; every numeric
        // and flag column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_DATA_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ACCOUNT\" TEXT," + // 1: account
                "\"START_DATE\" TEXT UNIQUE ," + // 2: startDate
                "\"END_DATE\" TEXT," + // 3: endDate
                "\"CALENDAR\" TEXT," + // 4: calendar
                "\"CALENDAR_GAN\" TEXT," + // 5: calendarGan
                "\"STEP\" INTEGER NOT NULL ," + // 6: step
                "\"DISTANCE\" REAL NOT NULL ," + // 7: distance
                "\"CALORIES\" REAL NOT NULL ," + // 8: calories
                "\"HEART\" INTEGER NOT NULL ," + // 9: heart
                "\"MAX_HEART\" INTEGER NOT NULL ," + // 10: maxHeart
                "\"MIN_HEART\" INTEGER NOT NULL ," + // 11: minHeart
                "\"COUNT\" INTEGER NOT NULL ," + // 12: count
                "\"DURATION\" INTEGER NOT NULL ," + // 13: duration
                "\"SPORTS_TYPE\" INTEGER NOT NULL ," + // 14: sportsType
                "\"PACE\" REAL NOT NULL ," + // 15: pace
                "\"REAL_SPEED\" REAL NOT NULL ," + // 16: realSpeed
                "\"VER_SPEED\" REAL NOT NULL ," + // 17: verSpeed
                "\"MAX_SPEED\" REAL NOT NULL ," + // 18: maxSpeed
                "\"MIN_SPEED\" REAL NOT NULL ," + // 19: minSpeed
                "\"FREQUENCY\" INTEGER NOT NULL ," + // 20: frequency
                "\"STRIDE\" INTEGER NOT NULL ," + // 21: stride
                "\"LONGEST_STREAK\" INTEGER NOT NULL ," + // 22: longestStreak
                "\"CUR_CONSECUTIVE_TIMES\" INTEGER NOT NULL ," + // 23: curConsecutiveTimes
                "\"TRIPPED\" INTEGER NOT NULL ," + // 24: tripped
                "\"JUMP_ROPE_FREQUENCY\" INTEGER NOT NULL ," + // 25: jumpRopeFrequency
                "\"SWIM_TYPE\" INTEGER NOT NULL ," + // 26: swimType
                "\"SWIM_POOL_LENGTH\" INTEGER NOT NULL ," + // 27: swimPoolLength
                "\"TRIP_TIMES\" INTEGER NOT NULL ," + // 28: tripTimes
                "\"SWIM_AVERAGE_SWOLF\" INTEGER NOT NULL ," + // 29: swimAverageSwolf
                "\"ALTITUDE\" INTEGER NOT NULL ," + // 30: altitude
                "\"HIGHEST_ALTITUDE\" INTEGER NOT NULL ," + // 31: highestAltitude
                "\"LOWEST_ALTITUDE\" INTEGER NOT NULL ," + // 32: lowestAltitude
                "\"TOTAL_RISE_HEIGHT\" INTEGER NOT NULL ," + // 33: totalRiseHeight
                "\"TOTAL_DROP_HEIGHT\" INTEGER NOT NULL ," + // 34: totalDropHeight
                "\"FLOORS_UP\" INTEGER NOT NULL ," + // 35: floorsUp
                "\"FLOORS_DOWN\" INTEGER NOT NULL ," + // 36: floorsDown
                "\"PULL_TIME\" INTEGER NOT NULL ," + // 37: pullTime
                "\"FREE_TIME\" INTEGER NOT NULL ," + // 38: freeTime
                "\"FOREHAND_COUNTS\" INTEGER NOT NULL ," + // 39: forehandCounts
                "\"BACKHAND_COUNTS\" INTEGER NOT NULL ," + // 40: backhandCounts
                "\"OVERHAND_COUNTER\" INTEGER NOT NULL ," + // 41: overhandCounter
                "\"UNDERHAND_COUNTER\" INTEGER NOT NULL ," + // 42: underhandCounter
                "\"CONT_SWING_CNT\" INTEGER NOT NULL ," + // 43: contSwingCnt
                "\"SLOPE\" INTEGER NOT NULL ," + // 44: slope
                "\"RUNNING_POWER\" INTEGER NOT NULL ," + // 45: runningPower
                "\"GROUND_CONTACT_TIME\" INTEGER NOT NULL ," + // 46: groundContactTime
                "\"VOSC\" INTEGER NOT NULL ," + // 47: vosc
                "\"FITNESS_AGE\" INTEGER NOT NULL ," + // 48: fitnessAge
                "\"RECOVERY_TIME\" INTEGER NOT NULL ," + // 49: recoveryTime
                "\"MAX_MET\" INTEGER NOT NULL ," + // 50: maxMet
                "\"SPORTS_LOAD\" INTEGER NOT NULL ," + // 51: sportsLoad
                "\"IS_UPDATE_STRAVA\" INTEGER NOT NULL ," + // 52: isUpdateStrava
                "\"IS_TRACKS\" INTEGER NOT NULL ," + // 53: isTracks
                "\"TRACKS_NAME\" TEXT);"); // 54: tracksName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "SPORT_DATA_DAO", which does nothing
        // when the table is absent; with false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_DATA_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SportDataDao entity) {
        // Bindings stay on a statement after it runs, so without this clear a null field would
        // keep the value left by the entity bound before it instead of becoming NULL.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null key leaves parameter 1 as NULL, and SQLite then gives the INTEGER PRIMARY KEY
        // AUTOINCREMENT column a new row id, which updateKeyAfterInsert later copies onto the
        // entity.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String startDate = entity.getStartDate();
        // A null startDate is left unbound and stored as NULL, which the UNIQUE constraint lets
        // repeat across rows.
        if (startDate != null) {
            stmt.bindString(3, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(4, endDate);
        }
 
        String calendar = entity.getCalendar();
        if (calendar != null) {
            stmt.bindString(5, calendar);
        }
 
        String calendarGan = entity.getCalendarGan();
        if (calendarGan != null) {
            stmt.bindString(6, calendarGan);
        }
        // Primitive int fields are widened to long for bindLong, so every int value, including
        // negatives, is stored unchanged.
        stmt.bindLong(7, entity.getStep());
        // The float is widened to double for the REAL column, which keeps the float's exact binary
        // value; 1.1f, for example, is stored as about 1.100000023841858 rather than 1.1.
        stmt.bindDouble(8, entity.getDistance());
        stmt.bindDouble(9, entity.getCalories());
        stmt.bindLong(10, entity.getHeart());
        stmt.bindLong(11, entity.getMaxHeart());
        stmt.bindLong(12, entity.getMinHeart());
        stmt.bindLong(13, entity.getCount());
        stmt.bindLong(14, entity.getDuration());
        stmt.bindLong(15, entity.getSportsType());
        stmt.bindDouble(16, entity.getPace());
        stmt.bindDouble(17, entity.getRealSpeed());
        stmt.bindDouble(18, entity.getVerSpeed());
        stmt.bindDouble(19, entity.getMaxSpeed());
        stmt.bindDouble(20, entity.getMinSpeed());
        stmt.bindLong(21, entity.getFrequency());
        stmt.bindLong(22, entity.getStride());
        stmt.bindLong(23, entity.getLongestStreak());
        stmt.bindLong(24, entity.getCurConsecutiveTimes());
        stmt.bindLong(25, entity.getTripped());
        stmt.bindLong(26, entity.getJumpRopeFrequency());
        stmt.bindLong(27, entity.getSwimType());
        stmt.bindLong(28, entity.getSwimPoolLength());
        stmt.bindLong(29, entity.getTripTimes());
        stmt.bindLong(30, entity.getSwimAverageSwolf());
        stmt.bindLong(31, entity.getAltitude());
        stmt.bindLong(32, entity.getHighestAltitude());
        stmt.bindLong(33, entity.getLowestAltitude());
        stmt.bindLong(34, entity.getTotalRiseHeight());
        stmt.bindLong(35, entity.getTotalDropHeight());
        stmt.bindLong(36, entity.getFloorsUp());
        stmt.bindLong(37, entity.getFloorsDown());
        stmt.bindLong(38, entity.getPullTime());
        stmt.bindLong(39, entity.getFreeTime());
        stmt.bindLong(40, entity.getForehandCounts());
        stmt.bindLong(41, entity.getBackhandCounts());
        stmt.bindLong(42, entity.getOverhandCounter());
        stmt.bindLong(43, entity.getUnderhandCounter());
        stmt.bindLong(44, entity.getContSwingCnt());
        stmt.bindLong(45, entity.getSlope());
        stmt.bindLong(46, entity.getRunningPower());
        stmt.bindLong(47, entity.getGroundContactTime());
        stmt.bindLong(48, entity.getVosc());
        stmt.bindLong(49, entity.getFitnessAge());
        stmt.bindLong(50, entity.getRecoveryTime());
        stmt.bindLong(51, entity.getMaxMet());
        stmt.bindLong(52, entity.getSportsLoad());
        // Both booleans are encoded as 1 for true and 0 for false, the form readEntity later
        // decodes with a not-zero test.
        stmt.bindLong(53, entity.getIsUpdateStrava() ? 1L: 0L);
        stmt.bindLong(54, entity.getIsTracks() ? 1L: 0L);
 
        // The only nullable column after the numeric block; when the name is null, parameter 55
        // stays cleared and the column is stored as NULL.
        String tracksName = entity.getTracksName();
        if (tracksName != null) {
            stmt.bindString(55, tracksName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SportDataDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(3, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(4, endDate);
        }
 
        String calendar = entity.getCalendar();
        if (calendar != null) {
            stmt.bindString(5, calendar);
        }
 
        String calendarGan = entity.getCalendarGan();
        if (calendarGan != null) {
            stmt.bindString(6, calendarGan);
        }
        stmt.bindLong(7, entity.getStep());
        stmt.bindDouble(8, entity.getDistance());
        stmt.bindDouble(9, entity.getCalories());
        stmt.bindLong(10, entity.getHeart());
        stmt.bindLong(11, entity.getMaxHeart());
        stmt.bindLong(12, entity.getMinHeart());
        stmt.bindLong(13, entity.getCount());
        stmt.bindLong(14, entity.getDuration());
        stmt.bindLong(15, entity.getSportsType());
        stmt.bindDouble(16, entity.getPace());
        stmt.bindDouble(17, entity.getRealSpeed());
        stmt.bindDouble(18, entity.getVerSpeed());
        stmt.bindDouble(19, entity.getMaxSpeed());
        stmt.bindDouble(20, entity.getMinSpeed());
        stmt.bindLong(21, entity.getFrequency());
        stmt.bindLong(22, entity.getStride());
        stmt.bindLong(23, entity.getLongestStreak());
        stmt.bindLong(24, entity.getCurConsecutiveTimes());
        stmt.bindLong(25, entity.getTripped());
        stmt.bindLong(26, entity.getJumpRopeFrequency());
        stmt.bindLong(27, entity.getSwimType());
        stmt.bindLong(28, entity.getSwimPoolLength());
        stmt.bindLong(29, entity.getTripTimes());
        stmt.bindLong(30, entity.getSwimAverageSwolf());
        stmt.bindLong(31, entity.getAltitude());
        stmt.bindLong(32, entity.getHighestAltitude());
        stmt.bindLong(33, entity.getLowestAltitude());
        stmt.bindLong(34, entity.getTotalRiseHeight());
        stmt.bindLong(35, entity.getTotalDropHeight());
        stmt.bindLong(36, entity.getFloorsUp());
        stmt.bindLong(37, entity.getFloorsDown());
        stmt.bindLong(38, entity.getPullTime());
        stmt.bindLong(39, entity.getFreeTime());
        stmt.bindLong(40, entity.getForehandCounts());
        stmt.bindLong(41, entity.getBackhandCounts());
        stmt.bindLong(42, entity.getOverhandCounter());
        stmt.bindLong(43, entity.getUnderhandCounter());
        stmt.bindLong(44, entity.getContSwingCnt());
        stmt.bindLong(45, entity.getSlope());
        stmt.bindLong(46, entity.getRunningPower());
        stmt.bindLong(47, entity.getGroundContactTime());
        stmt.bindLong(48, entity.getVosc());
        stmt.bindLong(49, entity.getFitnessAge());
        stmt.bindLong(50, entity.getRecoveryTime());
        stmt.bindLong(51, entity.getMaxMet());
        stmt.bindLong(52, entity.getSportsLoad());
        stmt.bindLong(53, entity.getIsUpdateStrava() ? 1L: 0L);
        stmt.bindLong(54, entity.getIsTracks() ? 1L: 0L);
 
        String tracksName = entity.getTracksName();
        if (tracksName != null) {
            stmt.bindString(55, tracksName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns begin partway through a cursor row; with offset 0
        // the key is column 0. A NULL _id is returned as null, not as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SportDataDao readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all fifty-five columns positionally in ordinal order, so
        // the argument order must match the SportDataDao constructor parameters. Only the nullable
        // key and text columns are tested with isNull; the NOT NULL numeric columns are read
        // directly with getInt or getFloat.
        SportDataDao entity = new SportDataDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // calendar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // calendarGan
            cursor.getInt(offset + 6), // step
            cursor.getFloat(offset + 7), // distance
            cursor.getFloat(offset + 8), // calories
            cursor.getInt(offset + 9), // heart
            cursor.getInt(offset + 10), // maxHeart
            cursor.getInt(offset + 11), // minHeart
            cursor.getInt(offset + 12), // count
            cursor.getInt(offset + 13), // duration
            cursor.getInt(offset + 14), // sportsType
            cursor.getFloat(offset + 15), // pace
            cursor.getFloat(offset + 16), // realSpeed
            cursor.getFloat(offset + 17), // verSpeed
            cursor.getFloat(offset + 18), // maxSpeed
            cursor.getFloat(offset + 19), // minSpeed
            cursor.getInt(offset + 20), // frequency
            cursor.getInt(offset + 21), // stride
            cursor.getInt(offset + 22), // longestStreak
            cursor.getInt(offset + 23), // curConsecutiveTimes
            cursor.getInt(offset + 24), // tripped
            cursor.getInt(offset + 25), // jumpRopeFrequency
            cursor.getInt(offset + 26), // swimType
            cursor.getInt(offset + 27), // swimPoolLength
            cursor.getInt(offset + 28), // tripTimes
            cursor.getInt(offset + 29), // swimAverageSwolf
            cursor.getInt(offset + 30), // altitude
            cursor.getInt(offset + 31), // highestAltitude
            cursor.getInt(offset + 32), // lowestAltitude
            cursor.getInt(offset + 33), // totalRiseHeight
            cursor.getInt(offset + 34), // totalDropHeight
            cursor.getInt(offset + 35), // floorsUp
            cursor.getInt(offset + 36), // floorsDown
            cursor.getInt(offset + 37), // pullTime
            cursor.getInt(offset + 38), // freeTime
            cursor.getInt(offset + 39), // forehandCounts
            cursor.getInt(offset + 40), // backhandCounts
            cursor.getInt(offset + 41), // overhandCounter
            cursor.getInt(offset + 42), // underhandCounter
            cursor.getInt(offset + 43), // contSwingCnt
            cursor.getInt(offset + 44), // slope
            cursor.getInt(offset + 45), // runningPower
            cursor.getInt(offset + 46), // groundContactTime
            cursor.getInt(offset + 47), // vosc
            cursor.getInt(offset + 48), // fitnessAge
            cursor.getInt(offset + 49), // recoveryTime
            cursor.getInt(offset + 50), // maxMet
            cursor.getInt(offset + 51), // sportsLoad
            cursor.getShort(offset + 52) != 0, // isUpdateStrava
            cursor.getShort(offset + 53) != 0, // isTracks
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54) // tracksName
        );
        // A fresh object is returned on each call, so two reads of the same row give two separate
        // instances unless the base class caches them.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SportDataDao entity, int offset) {
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCalendar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCalendarGan(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStep(cursor.getInt(offset + 6));
        entity.setDistance(cursor.getFloat(offset + 7));
        entity.setCalories(cursor.getFloat(offset + 8));
        entity.setHeart(cursor.getInt(offset + 9));
        entity.setMaxHeart(cursor.getInt(offset + 10));
        entity.setMinHeart(cursor.getInt(offset + 11));
        entity.setCount(cursor.getInt(offset + 12));
        entity.setDuration(cursor.getInt(offset + 13));
        entity.setSportsType(cursor.getInt(offset + 14));
        entity.setPace(cursor.getFloat(offset + 15));
        entity.setRealSpeed(cursor.getFloat(offset + 16));
        entity.setVerSpeed(cursor.getFloat(offset + 17));
        entity.setMaxSpeed(cursor.getFloat(offset + 18));
        entity.setMinSpeed(cursor.getFloat(offset + 19));
        entity.setFrequency(cursor.getInt(offset + 20));
        entity.setStride(cursor.getInt(offset + 21));
        entity.setLongestStreak(cursor.getInt(offset + 22));
        entity.setCurConsecutiveTimes(cursor.getInt(offset + 23));
        entity.setTripped(cursor.getInt(offset + 24));
        entity.setJumpRopeFrequency(cursor.getInt(offset + 25));
        entity.setSwimType(cursor.getInt(offset + 26));
        entity.setSwimPoolLength(cursor.getInt(offset + 27));
        entity.setTripTimes(cursor.getInt(offset + 28));
        entity.setSwimAverageSwolf(cursor.getInt(offset + 29));
        entity.setAltitude(cursor.getInt(offset + 30));
        entity.setHighestAltitude(cursor.getInt(offset + 31));
        entity.setLowestAltitude(cursor.getInt(offset + 32));
        entity.setTotalRiseHeight(cursor.getInt(offset + 33));
        entity.setTotalDropHeight(cursor.getInt(offset + 34));
        entity.setFloorsUp(cursor.getInt(offset + 35));
        entity.setFloorsDown(cursor.getInt(offset + 36));
        entity.setPullTime(cursor.getInt(offset + 37));
        entity.setFreeTime(cursor.getInt(offset + 38));
        entity.setForehandCounts(cursor.getInt(offset + 39));
        entity.setBackhandCounts(cursor.getInt(offset + 40));
        entity.setOverhandCounter(cursor.getInt(offset + 41));
        entity.setUnderhandCounter(cursor.getInt(offset + 42));
        entity.setContSwingCnt(cursor.getInt(offset + 43));
        entity.setSlope(cursor.getInt(offset + 44));
        entity.setRunningPower(cursor.getInt(offset + 45));
        entity.setGroundContactTime(cursor.getInt(offset + 46));
        entity.setVosc(cursor.getInt(offset + 47));
        entity.setFitnessAge(cursor.getInt(offset + 48));
        entity.setRecoveryTime(cursor.getInt(offset + 49));
        entity.setMaxMet(cursor.getInt(offset + 50));
        entity.setSportsLoad(cursor.getInt(offset + 51));
        // Uses the same nonzero-is-true decoding as the constructor form, so flags read by either
        // method always agree.
        entity.setIsUpdateStrava(cursor.getShort(offset + 52) != 0);
        entity.setIsTracks(cursor.getShort(offset + 53) != 0);
        // The last column, offset plus 54; a NULL here clears any name the entity held before.
        entity.setTracksName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SportDataDao entity, long rowId) {
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SportDataDao entity) {
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SportDataDao entity) {
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
