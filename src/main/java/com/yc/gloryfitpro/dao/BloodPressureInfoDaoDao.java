/*
 * Maps blood pressure readings to the SQLite table BLOOD_PRESSURE_INFO_DAO for greenDAO's
 * AbstractDao. Each row holds two text fields, a time and two integer values. greenDAO calls
 * bindValues to write an entity into insert or update statements and readEntity to build or refill
 * one from a cursor row. A UNIQUE constraint on CALENDAR_TIME stops a plain insert of two readings
 * with the same value; a new row's generated id is set back on the entity through
 * updateKeyAfterInsert.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BLOOD_PRESSURE_INFO_DAO".
*/
public class BloodPressureInfoDaoDao extends AbstractDao<BloodPressureInfoDao, Long> {

    public static final String TABLENAME = "BLOOD_PRESSURE_INFO_DAO";

    /**
     * Properties of entity BloodPressureInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 5 fix the column order; binding uses ordinal + 1 and reading uses offset +
         * ordinal.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * CALENDAR_TIME is UNIQUE but nullable, so repeated non-null values violate the constraint
         * while several NULLs are allowed.
         */
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        /**
         * The column names are BPV__H and BPV__L, with a double underscore, unlike the property
         * names; raw SQL must use the column names.
         */
        public final static Property BPV_H = new Property(4, int.class, "BPV_H", false, "BPV__H");
        public final static Property BPV_L = new Property(5, int.class, "BPV_L", false, "BPV__L");
    }


    public BloodPressureInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public BloodPressureInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        // Passes the session to AbstractDao as well as the config.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists = false gives "CREATE TABLE \"BLOOD_PRESSURE_INFO_DAO\" (...)",
        // which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_PRESSURE_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"BPV__H\" INTEGER NOT NULL ," + // 4: BPV_H
                "\"BPV__L\" INTEGER NOT NULL );"); // 5: BPV_L
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists = true gives DROP TABLE IF EXISTS "BLOOD_PRESSURE_INFO_DAO".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_PRESSURE_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodPressureInfoDao entity) {
        // Clearing means each nullable slot (id, calendarTime, calendar) that is skipped below
        // goes in as NULL and not a leftover value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            // A null id is left unbound, so SQLite assigns the next AUTOINCREMENT id on insert.
            stmt.bindLong(1, autoincrementId);
        }
 
        String calendarTime = entity.getCalendarTime();
        // A null calendarTime is stored as NULL, which the UNIQUE constraint does not reject.
        if (calendarTime != null) {
            stmt.bindString(2, calendarTime);
        }
 
        String calendar = entity.getCalendar();
        if (calendar != null) {
            stmt.bindString(3, calendar);
        }
        // time and both pressure values are primitive ints, so they are always bound, which fits
        // their NOT NULL columns.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getBPV_H());
        stmt.bindLong(6, entity.getBPV_L());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodPressureInfoDao entity) {
        // Same binding as the DatabaseStatement overload for Android's SQLiteStatement; keep the
        // positions identical in both.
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
        stmt.bindLong(5, entity.getBPV_H());
        stmt.bindLong(6, entity.getBPV_L());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    public BloodPressureInfoDao readEntity(Cursor cursor, int offset) {
        // Builds the entity from the six columns starting at offset; NULL text columns become null
        // strings.
        BloodPressureInfoDao entity = new BloodPressureInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4), // BPV_H
            cursor.getInt(offset + 5) // BPV_L
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, BloodPressureInfoDao entity, int offset) {
        // Refills an existing entity with the same offsets and null handling as the
        // constructor-based readEntity.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setBPV_H(cursor.getInt(offset + 4));
        entity.setBPV_L(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BloodPressureInfoDao entity, long rowId) {
        // The row id from the insert equals _id, because an INTEGER PRIMARY KEY column is SQLite's
        // rowid.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BloodPressureInfoDao entity) {
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BloodPressureInfoDao entity) {
        // Requires a non-null entity; a null id marks one that has not been inserted yet.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
