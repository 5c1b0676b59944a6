/*
 * Persists heart-rate summary entities in the HEART_RATE_INFO_DAO SQLite table through greenDAO's
 * AbstractDao, keyed by an auto-incremented Long _id. Writes go through bindValues, which fills a
 * reused prepared statement with 13 parameters in Properties order. After an insert,
 * updateKeyAfterInsert stores SQLite's row id in the entity. Reads go through readKey and the two
 * readEntity methods, which decode a cursor row starting at a given offset. Properties ordinals,
 * createTable column order, bind indexes and cursor offsets follow one 13-column sequence, so they
 * must be changed together.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEART_RATE_INFO_DAO".
 */
public class HeartRateInfoDaoDao extends AbstractDao<HeartRateInfoDao, Long> {
 
    /**
     * Must equal the quoted name written out in createTable and dropTable, which do not use this
     * constant.
     */
    public static final String TABLENAME = "HEART_RATE_INFO_DAO";

    /**
     * Properties of entity HeartRateInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 12 are the cursor offsets that readEntity reads, and each is one below its
         * bind index. So HeartRateMax at ordinal 7 is read at offset + 7 and bound at index 8.
         * Only AutoincrementId sets the primary-key flag.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        public final static Property StartTime = new Property(4, int.class, "startTime", false, "START_TIME");
        public final static Property RestingHeartRate = new Property(5, int.class, "restingHeartRate", false, "RESTING_HEART_RATE");
        public final static Property DynamicHeartRate = new Property(6, int.class, "dynamicHeartRate", false, "DYNAMIC_HEART_RATE");
        public final static Property HeartRateMax = new Property(7, int.class, "heartRateMax", false, "HEART_RATE_MAX");
        public final static Property HeartRateMin = new Property(8, int.class, "heartRateMin", false, "HEART_RATE_MIN");
        public final static Property HeartRateAvg = new Property(9, int.class, "heartRateAvg", false, "HEART_RATE_AVG");
        public final static Property Rate = new Property(10, int.class, "rate", false, "RATE");
        public final static Property RestingHeartRateV2 = new Property(11, int.class, "restingHeartRateV2", false, "RESTING_HEART_RATE_V2");
        public final static Property RestingHeartRateV3 = new Property(12, int.class, "restingHeartRateV3", false, "RESTING_HEART_RATE_V3");
    }

    
    public HeartRateInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public HeartRateInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CALENDAR_TIME is UNIQUE, so a second insert with the same non-null value fails with a
        // constraint error, while rows with a null value never conflict with each other. CALENDAR
        // may be null, and all the int columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"START_TIME\" INTEGER NOT NULL ," + // 4: startTime
                "\"RESTING_HEART_RATE\" INTEGER NOT NULL ," + // 5: restingHeartRate
                "\"DYNAMIC_HEART_RATE\" INTEGER NOT NULL ," + // 6: dynamicHeartRate
                "\"HEART_RATE_MAX\" INTEGER NOT NULL ," + // 7: heartRateMax
                "\"HEART_RATE_MIN\" INTEGER NOT NULL ," + // 8: heartRateMin
                "\"HEART_RATE_AVG\" INTEGER NOT NULL ," + // 9: heartRateAvg
                "\"RATE\" INTEGER NOT NULL ," + // 10: rate
                "\"RESTING_HEART_RATE_V2\" INTEGER NOT NULL ," + // 11: restingHeartRateV2
                "\"RESTING_HEART_RATE_V3\" INTEGER NOT NULL );"); // 12: restingHeartRateV3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartRateInfoDao entity) {
        // The statement is reused between entities. Clearing it means that any of the three
        // nullable fields that is null is sent as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            // Leaving _id unbound when null makes SQLite assign the next AUTOINCREMENT value.
            stmt.bindLong(1, autoincrementId);
        }
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(2, calendarTime);
        }
 
        String calendar = entity.getCalendar();
        if (calendar != null) {
            stmt.bindString(3, calendar);
        }
        // Parameters 4 to 13 are bound unconditionally from int getters widened to long, since
        // their columns are NOT NULL.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getRestingHeartRate());
        stmt.bindLong(7, entity.getDynamicHeartRate());
        stmt.bindLong(8, entity.getHeartRateMax());
        stmt.bindLong(9, entity.getHeartRateMin());
        stmt.bindLong(10, entity.getHeartRateAvg());
        stmt.bindLong(11, entity.getRate());
        stmt.bindLong(12, entity.getRestingHeartRateV2());
        stmt.bindLong(13, entity.getRestingHeartRateV3());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartRateInfoDao entity) {
        // Mirrors the DatabaseStatement overload for the raw Android statement, so any change to
        // one must be made to the other.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(2, calendarTime);
        }
 
        String calendar = entity.getCalendar();
        if (calendar != null) {
            stmt.bindString(3, calendar);
        }
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getRestingHeartRate());
        stmt.bindLong(7, entity.getDynamicHeartRate());
        stmt.bindLong(8, entity.getHeartRateMax());
        stmt.bindLong(9, entity.getHeartRateMin());
        stmt.bindLong(10, entity.getHeartRateAvg());
        stmt.bindLong(11, entity.getRate());
        stmt.bindLong(12, entity.getRestingHeartRateV2());
        stmt.bindLong(13, entity.getRestingHeartRateV3());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a row whose _id column is NULL, instead of relying on what getLong
        // returns for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HeartRateInfoDao readEntity(Cursor cursor, int offset) {
        // With offset 0 the row occupies columns 0 to 12. A larger offset shifts every read, so
        // offset 5 reads restingHeartRateV3 at column 17. Nullable columns 0 to 2 are tested with
        // isNull, and the rest are read as ints.
        HeartRateInfoDao entity = new HeartRateInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4), // startTime
            cursor.getInt(offset + 5), // restingHeartRate
            cursor.getInt(offset + 6), // dynamicHeartRate
            cursor.getInt(offset + 7), // heartRateMax
            cursor.getInt(offset + 8), // heartRateMin
            cursor.getInt(offset + 9), // heartRateAvg
            cursor.getInt(offset + 10), // rate
            cursor.getInt(offset + 11), // restingHeartRateV2
            cursor.getInt(offset + 12) // restingHeartRateV3
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HeartRateInfoDao entity, int offset) {
        // Fills an existing entity from the same positions as the constructor-based readEntity, so
        // the two must list columns in the same order.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setStartTime(cursor.getInt(offset + 4));
        entity.setRestingHeartRate(cursor.getInt(offset + 5));
        entity.setDynamicHeartRate(cursor.getInt(offset + 6));
        entity.setHeartRateMax(cursor.getInt(offset + 7));
        entity.setHeartRateMin(cursor.getInt(offset + 8));
        entity.setHeartRateAvg(cursor.getInt(offset + 9));
        entity.setRate(cursor.getInt(offset + 10));
        entity.setRestingHeartRateV2(cursor.getInt(offset + 11));
        entity.setRestingHeartRateV3(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HeartRateInfoDao entity, long rowId) {
        // For example, an insert returning rowId 7 sets autoincrementId to 7 and returns 7, after
        // which getKey returns 7 and hasKey returns true.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HeartRateInfoDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HeartRateInfoDao entity) {
        // False for an entity whose id has not yet been set by a load or an insert.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
