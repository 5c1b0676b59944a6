/*
 * Maps StepNormalDayDao entities to rows of the STEP_NORMAL_DAY_DAO table for greenDAO's
 * AbstractDao. A row holds an auto-assigned id, a unique calendarTime string, a calendar string,
 * several int counters and a float calories value. createTable and dropTable handle the schema.
 * The bindValues overloads write fields to parameters 1 to 11, and readEntity reads them back from
 * columns offset to offset+10 in the same order. updateKeyAfterInsert stores the new row id in the
 * entity after an insert, so all of these methods must change together when a column is added or
 * moved.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STEP_NORMAL_DAY_DAO".
 */
public class StepNormalDayDaoDao extends AbstractDao<StepNormalDayDao, Long> {

    /**
     * Must match the table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "STEP_NORMAL_DAY_DAO";

    /**
     * Properties of entity StepNormalDayDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key on "_id". Each later ordinal n is bind index n+1 and cursor
         * column offset+n.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        public final static Property StartTime = new Property(4, int.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(5, int.class, "endTime", false, "END_TIME");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Step = new Property(7, int.class, "step", false, "STEP");
        public final static Property Distance = new Property(8, int.class, "distance", false, "DISTANCE");
        /**
         * The only floating-point property, stored in a REAL column.
         */
        public final static Property Calories = new Property(9, float.class, "calories", false, "CALORIES");
        /**
         * This entity field is named offset, which is unrelated to the offset parameter of readKey
         * and readEntity. That parameter is the starting cursor column, and this field is read
         * from column offset+10.
         */
        public final static Property Offset = new Property(10, int.class, "offset", false, "OFFSET");
    }


    public StepNormalDayDaoDao(DaoConfig config) {
        super(config);
    }
    
    public StepNormalDayDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true gives "CREATE TABLE IF NOT EXISTS", so repeat calls leave an existing table
        // untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CALENDAR_TIME is UNIQUE, so a plain insert of a second row with the same non-null
        // calendarTime fails, while NULL may repeat. Every NOT NULL column comes from a primitive
        // field that bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_NORMAL_DAY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"START_TIME\" INTEGER NOT NULL ," + // 4: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 5: endTime
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"STEP\" INTEGER NOT NULL ," + // 7: step
                "\"DISTANCE\" INTEGER NOT NULL ," + // 8: distance
                "\"CALORIES\" REAL NOT NULL ," + // 9: calories
                "\"OFFSET\" INTEGER NOT NULL );"); // 10: offset
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_NORMAL_DAY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepNormalDayDao entity) {
        // Clearing is needed because the id, calendarTime and calendar are bound only when
        // non-null. A skipped parameter must be NULL, not the previous entity's value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT id.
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
        // The int fields widen to long for bindLong without any change in value.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getEndTime());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getStep());
        stmt.bindLong(9, entity.getDistance());
        // The float widens exactly to double. 12.5f is stored as 12.5 and reads back through
        // getFloat as 12.5f.
        stmt.bindDouble(10, entity.getCalories());
        stmt.bindLong(11, entity.getOffset());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StepNormalDayDao entity) {
        // Same bindings for Android's SQLiteStatement, and the two overloads must stay in step.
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
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getStep());
        stmt.bindLong(9, entity.getDistance());
        stmt.bindDouble(10, entity.getCalories());
        stmt.bindLong(11, entity.getOffset());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StepNormalDayDao readEntity(Cursor cursor, int offset) {
        // Strings are read behind isNull checks and numeric columns directly. Calories is narrowed
        // back with getFloat, which is exact for values first written from a float.
        StepNormalDayDao entity = new StepNormalDayDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4), // startTime
            cursor.getInt(offset + 5), // endTime
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // step
            cursor.getInt(offset + 8), // distance
            cursor.getFloat(offset + 9), // calories
            cursor.getInt(offset + 10) // offset
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StepNormalDayDao entity, int offset) {
        // Overwrites every field of an existing entity, including its id, from the same column
        // positions as the constructing readEntity.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setStartTime(cursor.getInt(offset + 4));
        entity.setEndTime(cursor.getInt(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setStep(cursor.getInt(offset + 7));
        entity.setDistance(cursor.getInt(offset + 8));
        entity.setCalories(cursor.getFloat(offset + 9));
        entity.setOffset(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StepNormalDayDao entity, long rowId) {
        // Copies the inserted row's id into the entity, so a row id of 15 becomes autoincrementId
        // 15.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StepNormalDayDao entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StepNormalDayDao entity) {
        // True once the entity has an id, whether set by the caller or by updateKeyAfterInsert.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the greenDAO base class that entities of this type can be updated.
        return true;
    }
    
}
