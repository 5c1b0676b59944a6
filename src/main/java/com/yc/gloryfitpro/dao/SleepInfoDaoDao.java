/*
 * Maps SleepInfoDao entities to rows of the SLEEP_INFO_DAO SQLite table for greenDAO's AbstractDao
 * base class, which decides when each method here is called. createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity's fields into positional statement
 * parameters for writes. readEntity and readKey turn cursor columns back into objects. Every
 * method shares one column order: position n in Properties is bind index n+1 and cursor column
 * offset+n, so a new or reordered column must change all of them together. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.SleepInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SLEEP_INFO_DAO".
 */
public class SleepInfoDaoDao extends AbstractDao<SleepInfoDao, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out literally
     * instead of using this constant.
     */
    public static final String TABLENAME = "SLEEP_INFO_DAO";

    /**
     * Properties of entity SleepInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key on the "_id" column. The ordinals match
         * the read and bind positions: SleepType is ordinal 6, read at offset+6 and bound at index
         * 7.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        public final static Property StartTime = new Property(4, int.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(5, int.class, "endTime", false, "END_TIME");
        public final static Property SleepType = new Property(6, int.class, "sleepType", false, "SLEEP_TYPE");
        public final static Property SleepTime = new Property(7, int.class, "sleepTime", false, "SLEEP_TIME");
        /**
         * A boolean property kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsSnooze = new Property(8, boolean.class, "isSnooze", false, "IS_SNOOZE");
    }


    public SleepInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public SleepInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL begins "CREATE TABLE IF NOT EXISTS", so calling this on
        // an existing table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CALENDAR_TIME is UNIQUE, so a plain insert of a second row with the same non-null
        // calendarTime fails, while SQLite lets any number of rows hold NULL there. The NOT NULL
        // columns are all backed by primitive fields, which bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"START_TIME\" INTEGER NOT NULL ," + // 4: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 5: endTime
                "\"SLEEP_TYPE\" INTEGER NOT NULL ," + // 6: sleepType
                "\"SLEEP_TIME\" INTEGER NOT NULL ," + // 7: sleepTime
                "\"IS_SNOOZE\" INTEGER NOT NULL );"); // 8: isSnooze
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepInfoDao entity) {
        // Clearing comes first because the nullable fields below are bound only when non-null. A
        // skipped parameter then reads as NULL instead of keeping the previous entity's value on a
        // reused statement.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // value.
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
        stmt.bindLong(6, entity.getEndTime());
        stmt.bindLong(7, entity.getSleepType());
        stmt.bindLong(8, entity.getSleepTime());
        // true is stored as 1 and false as 0.
        stmt.bindLong(9, entity.getIsSnooze() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepInfoDao entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and both must bind
        // the same indexes in the same order.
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
        stmt.bindLong(6, entity.getEndTime());
        stmt.bindLong(7, entity.getSleepType());
        stmt.bindLong(8, entity.getSleepTime());
        stmt.bindLong(9, entity.getIsSnooze() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, and a NULL there gives a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SleepInfoDao readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so this works when these columns follow others in a
        // wider row. Nullable columns are checked with isNull and primitive ones are read
        // directly. isSnooze is true for any non-zero stored value, so a stored 1 reads back as
        // true.
        SleepInfoDao entity = new SleepInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4), // startTime
            cursor.getInt(offset + 5), // endTime
            cursor.getInt(offset + 6), // sleepType
            cursor.getInt(offset + 7), // sleepTime
            cursor.getShort(offset + 8) != 0 // isSnooze
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SleepInfoDao entity, int offset) {
        // Refills an existing entity in place with the same mapping as the constructing
        // readEntity, overwriting every field including the id.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setStartTime(cursor.getInt(offset + 4));
        entity.setEndTime(cursor.getInt(offset + 5));
        entity.setSleepType(cursor.getInt(offset + 6));
        entity.setSleepTime(cursor.getInt(offset + 7));
        entity.setIsSnooze(cursor.getShort(offset + 8) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SleepInfoDao entity, long rowId) {
        // Copies the row id SQLite returned into an entity that may have been inserted with a null
        // id; a row id of 42 makes getAutoincrementId return 42.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SleepInfoDao entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SleepInfoDao entity) {
        // True once the id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the greenDAO base class that entities of this type can be updated.
        return true;
    }
    
}
