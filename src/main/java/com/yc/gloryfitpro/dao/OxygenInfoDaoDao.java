/*
 * Maps OxygenInfoDao readings to a five-column SQLite table through greenDAO's AbstractDao. Each
 * row holds an AUTOINCREMENT _id, two optional text columns, CALENDAR_TIME and CALENDAR, and the
 * NOT NULL integers TIME and OXYGEN_VALUE. bindValues writes each field at the index one above its
 * Property ordinal, readEntity reads it back at offset plus the ordinal, and updateKeyAfterInsert
 * stores the new _id in the entity. The base class picks the bindValues overload that matches its
 * statement type, so both overloads must bind identically.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OXYGEN_INFO_DAO".
 * CALENDAR_TIME is UNIQUE, so saving a reading for a minute already stored replaces it
 * through insertOrReplace.
 */
public class OxygenInfoDaoDao extends AbstractDao<OxygenInfoDao, Long> {

    /**
     * The same name is quoted by hand in createTable and dropTable; all three must be changed
     * together.
     */
    public static final String TABLENAME = "OXYGEN_INFO_DAO";

    /**
     * Properties of entity OxygenInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * Because the column is UNIQUE, a query on this property matches at most one row with a
         * non-null value.
         */
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        /**
         * Primitive int, so it is always written and its column is NOT NULL.
         */
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        public final static Property OxygenValue = new Property(4, int.class, "oxygenValue", false, "OXYGEN_VALUE");
    }


    public OxygenInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public OxygenInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields the text IF NOT EXISTS plus a space, making repeated creation a no-op; false
        // yields an empty string and a plain CREATE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OXYGEN_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"OXYGEN_VALUE\" INTEGER NOT NULL );"); // 4: oxygenValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OXYGEN_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OxygenInfoDao entity) {
        // Resets all five parameters to NULL so the two nullable strings, when skipped, do not
        // inherit values from an earlier entity.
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
        // Both int fields are bound unconditionally at indices 4 and 5, matching ordinals 3 and 4.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getOxygenValue());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OxygenInfoDao entity) {
        // Mirror of the DatabaseStatement overload; the index for each field must match there and
        // in createTable.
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
        stmt.bindLong(5, entity.getOxygenValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row, at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OxygenInfoDao readEntity(Cursor cursor, int offset) {
        // NULL text columns become null, while TIME and OXYGEN_VALUE are read directly because
        // their columns are NOT NULL.
        OxygenInfoDao entity = new OxygenInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4) // oxygenValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OxygenInfoDao entity, int offset) {
        // Updates an existing instance from the cursor using the same positions as the constructor
        // path.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setOxygenValue(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OxygenInfoDao entity, long rowId) {
        // Records the database-assigned id on the entity and returns it as the key.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OxygenInfoDao entity) {
        if(entity != null) {
            // Returns the id field as the key, null if the entity has not been inserted yet.
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OxygenInfoDao entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables greenDAO to write keys back into and update entities of this type.
        return true;
    }
    
}
