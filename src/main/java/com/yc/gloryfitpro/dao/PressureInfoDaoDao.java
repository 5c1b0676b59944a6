/*
 * Maps pressure-reading entities to the PRESSURE_INFO_DAO SQLite table for greenDAO, which calls
 * these overrides from its generic insert, query, update and delete code. Each column has a fixed
 * ordinal in Properties. The bind methods write a field to statement position ordinal + 1, and the
 * read methods take it from cursor column offset + ordinal, so these three places must stay
 * aligned. The key is the auto-incremented _id: updateKeyAfterInsert writes it back after an
 * insert, and getKey and hasKey read it.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.PressureInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the key type and matches the nullable autoincrementId that greenDAO
 * uses for key lookups, updates and deletes.
 */
public class PressureInfoDaoDao extends AbstractDao<PressureInfoDao, Long> {

    public static final String TABLENAME = "PRESSURE_INFO_DAO";

    /**
     * Properties of entity PressureInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make this property the primary key, stored in the column
         * named _id.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * The ordinal must equal the column's position in createTable and the offset used in
         * readEntity; calendarTime is column 1, is bound at position 2 and is read at offset + 1.
         */
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        /**
         * The int-typed properties map to INTEGER NOT NULL columns, because a Java primitive
         * cannot hold null.
         */
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        public final static Property PressureValue = new Property(4, int.class, "pressureValue", false, "PRESSURE_VALUE");
        public final static Property PressureDes = new Property(5, String.class, "pressureDes", false, "PRESSURE_DES");
    }


    public PressureInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public PressureInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CALENDAR_TIME is UNIQUE, so a plain insert that repeats a stored calendarTime fails with
        // a constraint error, while SQLite still lets several rows have a NULL calendarTime. When
        // ifNotExists is true, the call does nothing if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"PRESSURE_INFO_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"PRESSURE_VALUE\" INTEGER NOT NULL ," + // 4: pressureValue
                "\"PRESSURE_DES\" TEXT);"); // 5: pressureDes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRESSURE_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PressureInfoDao entity) {
        // The statement can be reused, so it is cleared first; any nullable field skipped below
        // then binds as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves position 1 as NULL, which on insert lets AUTOINCREMENT assign the next
        // row id.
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
        // The primitive fields are always bound at ordinal + 1; for example, time (ordinal 3) goes
        // to position 4 and pressureValue (ordinal 4) goes to position 5.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getPressureValue());
 
        String pressureDes = entity.getPressureDes();
        if (pressureDes != null) {
            stmt.bindString(6, pressureDes);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but against the framework
     * SQLiteStatement; greenDAO may use either one, so both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PressureInfoDao entity) {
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
        stmt.bindLong(5, entity.getPressureValue());
 
        String pressureDes = entity.getPressureDes();
        if (pressureDes != null) {
            stmt.bindString(6, pressureDes);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0. The offset lets the same code read this entity from a row
        // where its columns start later.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PressureInfoDao readEntity(Cursor cursor, int offset) {
        // Builds a new entity from six consecutive columns starting at offset; with offset 2,
        // pressureValue comes from column 6. Nullable columns are checked with isNull so that the
        // wrapper-typed fields get null rather than 0.
        PressureInfoDao entity = new PressureInfoDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4), // pressureValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // pressureDes
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PressureInfoDao entity, int offset) {
        // Overwrites every field of an existing instance, using the same column offsets as the
        // constructor path above, so a refreshed object matches a freshly read one.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setPressureValue(cursor.getInt(offset + 4));
        entity.setPressureDes(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PressureInfoDao entity, long rowId) {
        // rowId is the id SQLite assigned. Writing it back gives the entity its key for later
        // updates and deletes; an entity inserted with a null id as row 7 then reports 7.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PressureInfoDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PressureInfoDao entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws. greenDAO's save
        // updates when this is true and inserts when it is false.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
