/*
 * Stores fatigue readings in FATIGUE_INFO_DAO through greenDAO's AbstractDao, converting between
 * FatigueInfoDao objects and rows. createTable and dropTable handle the schema, bindValues fills
 * insert and update statements, readKey and readEntity rebuild keys and objects from a cursor, and
 * updateKeyAfterInsert writes the generated _id back onto the entity. String columns are nullable
 * and handled with null checks on both paths, while time and fatigueValue are NOT NULL ints. The
 * Properties ordinals, CREATE TABLE order, bind indexes and cursor offsets share one column order
 * and must change together.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.FatigueInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FATIGUE_INFO_DAO".
*/
public class FatigueInfoDaoDao extends AbstractDao<FatigueInfoDao, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "FATIGUE_INFO_DAO";

    /**
     * Properties of entity FatigueInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position used by the bind and read methods; true marks _id as
         * the primary key, which stays null until insert.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        public final static Property FatigueValue = new Property(4, int.class, "fatigueValue", false, "FATIGUE_VALUE");
        public final static Property FatigueDes = new Property(5, String.class, "fatigueDes", false, "FATIGUE_DES");
    }


    public FatigueInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public FatigueInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is; with false the CREATE fails if
        // the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CALENDAR_TIME is UNIQUE, so a plain insert repeating a stored non-null value fails,
        // while rows with a NULL CALENDAR_TIME are not limited by that constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"FATIGUE_INFO_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"FATIGUE_VALUE\" INTEGER NOT NULL ," + // 4: fatigueValue
                "\"FATIGUE_DES\" TEXT);"); // 5: fatigueDes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FATIGUE_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FatigueInfoDao entity) {
        // The string fields below are bound only when non-null, so clearing first makes a skipped
        // parameter NULL rather than the value left from the previous entity on a reused
        // statement.
        stmt.clearBindings();
 
        // Index is the Property ordinal plus one since SQLite parameters start at 1; a null key
        // leaves _id NULL so SQLite picks a new one on insert.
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
        // time and fatigueValue are primitive ints and always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getFatigueValue());
 
        String fatigueDes = entity.getFatigueDes();
        if (fatigueDes != null) {
            stmt.bindString(6, fatigueDes);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FatigueInfoDao entity) {
        // Same mapping as the DatabaseStatement overload for Android's SQLiteStatement; indexes in
        // both must stay identical.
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
        stmt.bindLong(5, entity.getFatigueValue());
 
        String fatigueDes = entity.getFatigueDes();
        if (fatigueDes != null) {
            stmt.bindString(6, fatigueDes);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so _id is at offset + 0; NULL
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FatigueInfoDao readEntity(Cursor cursor, int offset) {
        // String columns are checked with isNull so NULL stays null, and the two ints are read
        // directly. Example: with offset 1, calendarTime is read from column 2, fatigueValue from
        // column 5 and fatigueDes from column 6.
        FatigueInfoDao entity = new FatigueInfoDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4), // fatigueValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fatigueDes
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FatigueInfoDao entity, int offset) {
        // Refills an existing instance using the same offsets and null handling as the constructor
        // form.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setFatigueValue(cursor.getInt(offset + 4));
        entity.setFatigueDes(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FatigueInfoDao entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the insert's rowId equals the new _id; storing it
        // makes hasKey true and lets updates target this row.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FatigueInfoDao entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FatigueInfoDao entity) {
        // Dereferences entity directly, so unlike getKey a null argument is not accepted.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true because every field has a setter, which the in-place readEntity overload relies on.
        return true;
    }
    
}
