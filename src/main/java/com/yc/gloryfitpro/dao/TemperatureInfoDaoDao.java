/*
 * Maps TemperatureInfoDao entities to rows of the TEMPERATURE_INFO_DAO SQLite table through
 * greenDAO's AbstractDao, keyed by a Long autoincrement id. createTable and dropTable manage the
 * schema, bindValues writes an entity's nine fields into statement parameters 1 to 9, and readKey
 * and readEntity read them back from a cursor at a given offset. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity so later updates and deletes can find
 * its row. The column order in Properties, the CREATE statement, the bind indexes and the cursor
 * offsets must all agree.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEMPERATURE_INFO_DAO".
 */
public class TemperatureInfoDaoDao extends AbstractDao<TemperatureInfoDao, Long> {

    /**
     * createTable and dropTable spell this name out themselves, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "TEMPERATURE_INFO_DAO";

    /**
     * Properties of entity TemperatureInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, equal to the cursor offset in readEntity and
         * one less than the bind index; only this property is flagged as the primary key and it
         * maps to SQLite's _id column.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * The schema makes CALENDAR_TIME UNIQUE, so a plain insert of a second row with the same
         * non-null value fails, while several rows may still hold NULL.
         */
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        /**
         * Primitive columns from here on are NOT NULL in the schema, so readEntity reads them
         * without null checks.
         */
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        public final static Property SecondTime = new Property(4, int.class, "secondTime", false, "SECOND_TIME");
        public final static Property BodySurfaceTemperature = new Property(5, float.class, "bodySurfaceTemperature", false, "BODY_SURFACE_TEMPERATURE");
        public final static Property BodyTemperature = new Property(6, float.class, "bodyTemperature", false, "BODY_TEMPERATURE");
        public final static Property AmbientTemperature = new Property(7, float.class, "ambientTemperature", false, "AMBIENT_TEMPERATURE");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
    }


    public TemperatureInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public TemperatureInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "TEMPERATURE_INFO_DAO" (...), so calling it on an existing table does nothing instead of
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPERATURE_INFO_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"SECOND_TIME\" INTEGER NOT NULL ," + // 4: secondTime
                "\"BODY_SURFACE_TEMPERATURE\" REAL NOT NULL ," + // 5: bodySurfaceTemperature
                "\"BODY_TEMPERATURE\" REAL NOT NULL ," + // 6: bodyTemperature
                "\"AMBIENT_TEMPERATURE\" REAL NOT NULL ," + // 7: ambientTemperature
                "\"TYPE\" INTEGER NOT NULL );"); // 8: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPERATURE_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemperatureInfoDao entity) {
        // Statements are reused, and null fields below skip their bind; clearing first makes a
        // skipped index bind NULL instead of keeping the previous entity's value. A NULL id lets
        // SQLite assign the next AUTOINCREMENT value.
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
        stmt.bindLong(5, entity.getSecondTime());
        // Float values are widened to double for the REAL columns and narrowed back by getFloat on
        // read, so a float value comes back unchanged.
        stmt.bindDouble(6, entity.getBodySurfaceTemperature());
        stmt.bindDouble(7, entity.getBodyTemperature());
        stmt.bindDouble(8, entity.getAmbientTemperature());
        stmt.bindLong(9, entity.getType());
    }

    /**
     * Same binding as the DatabaseStatement version above, for Android's SQLiteStatement; both
     * must stay in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TemperatureInfoDao entity) {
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
        stmt.bindLong(5, entity.getSecondTime());
        stmt.bindDouble(6, entity.getBodySurfaceTemperature());
        stmt.bindDouble(7, entity.getBodyTemperature());
        stmt.bindDouble(8, entity.getAmbientTemperature());
        stmt.bindLong(9, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; it is above zero when other
        // columns come before it in the result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TemperatureInfoDao readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor's parameters, which follow the column
        // ordinals 0 to 8.
        TemperatureInfoDao entity = new TemperatureInfoDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4), // secondTime
            cursor.getFloat(offset + 5), // bodySurfaceTemperature
            cursor.getFloat(offset + 6), // bodyTemperature
            cursor.getFloat(offset + 7), // ambientTemperature
            cursor.getInt(offset + 8) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TemperatureInfoDao entity, int offset) {
        // Refills an existing entity in place instead of creating one, using the same offsets as
        // the constructor-based readEntity.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setSecondTime(cursor.getInt(offset + 4));
        entity.setBodySurfaceTemperature(cursor.getFloat(offset + 5));
        entity.setBodyTemperature(cursor.getFloat(offset + 6));
        entity.setAmbientTemperature(cursor.getFloat(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TemperatureInfoDao entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite's rowid is the _id value, so the
        // returned rowId is the entity's key.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TemperatureInfoDao entity) {
        // A null entity yields a null key rather than throwing; hasKey, by contrast, expects a
        // non-null entity.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TemperatureInfoDao entity) {
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows of existing entities by their key.
        return true;
    }
    
}
