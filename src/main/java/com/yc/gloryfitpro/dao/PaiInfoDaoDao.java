/*
 * Stores PaiInfoDao records in a ten-column SQLite table through greenDAO's AbstractDao. Besides
 * the AUTOINCREMENT _id, each row has two optional text columns (CALENDAR_TIME, declared UNIQUE,
 * and CALENDAR) and seven NOT NULL integers: TIME plus three value columns and three duration
 * columns for the low, medium and high levels. The base class calls bindValues to write an entity,
 * readKey and readEntity to read rows, and updateKeyAfterInsert to store the new id. Column
 * position is the contract between Properties, createTable, both bindValues overloads and both
 * readEntity methods.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.PaiInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAI_INFO_DAO".
 * CALENDAR_TIME is UNIQUE, so saving a record for a time already stored replaces it
 * through insertOrReplace.
 */
public class PaiInfoDaoDao extends AbstractDao<PaiInfoDao, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, so a rename must touch all three.
     */
    public static final String TABLENAME = "PAI_INFO_DAO";

    /**
     * Properties of entity PaiInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key property; ordinal 0 is where readKey looks in the cursor.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * Backed by the UNIQUE column, so a non-null value identifies at most one row.
         */
        public final static Property CalendarTime = new Property(1, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property Calendar = new Property(2, String.class, "calendar", false, "CALENDAR");
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        /**
         * The value fields use ordinals 4 to 6 and the durations 7 to 9; a new field must take
         * ordinal 10 and the same position in createTable, both bindValues methods and both
         * readEntity methods.
         */
        public final static Property LowPai = new Property(4, int.class, "lowPai", false, "LOW_PAI");
        public final static Property MediumPai = new Property(5, int.class, "mediumPai", false, "MEDIUM_PAI");
        public final static Property HighPai = new Property(6, int.class, "highPai", false, "HIGH_PAI");
        public final static Property LowPaiDuration = new Property(7, int.class, "lowPaiDuration", false, "LOW_PAI_DURATION");
        public final static Property MediumPaiDuration = new Property(8, int.class, "mediumPaiDuration", false, "MEDIUM_PAI_DURATION");
        public final static Property HighPaiDuration = new Property(9, int.class, "highPaiDuration", false, "HIGH_PAI_DURATION");
    }


    public PaiInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public PaiInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between a CREATE that is skipped when the table exists and one that fails in
        // that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The seven trailing INTEGER columns are NOT NULL because their fields are primitive ints
        // that always carry a value.
        db.execSQL("CREATE TABLE " + constraint + "\"PAI_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CALENDAR_TIME\" TEXT UNIQUE ," + // 1: calendarTime
                "\"CALENDAR\" TEXT," + // 2: calendar
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"LOW_PAI\" INTEGER NOT NULL ," + // 4: lowPai
                "\"MEDIUM_PAI\" INTEGER NOT NULL ," + // 5: mediumPai
                "\"HIGH_PAI\" INTEGER NOT NULL ," + // 6: highPai
                "\"LOW_PAI_DURATION\" INTEGER NOT NULL ," + // 7: lowPaiDuration
                "\"MEDIUM_PAI_DURATION\" INTEGER NOT NULL ," + // 8: mediumPaiDuration
                "\"HIGH_PAI_DURATION\" INTEGER NOT NULL );"); // 9: highPaiDuration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes the drop succeed quietly when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAI_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PaiInfoDao entity) {
        // Starts from all-NULL parameters so the nullable id and strings, when skipped, are stored
        // as NULL and a null id gets a fresh value from SQLite.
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
        // From index 4 on, every bind is unconditional because the remaining fields are ints;
        // index k holds ordinal k-1, so HighPaiDuration with ordinal 9 goes to index 10.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getLowPai());
        stmt.bindLong(6, entity.getMediumPai());
        stmt.bindLong(7, entity.getHighPai());
        stmt.bindLong(8, entity.getLowPaiDuration());
        stmt.bindLong(9, entity.getMediumPaiDuration());
        stmt.bindLong(10, entity.getHighPaiDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PaiInfoDao entity) {
        // Binds the same ten values at the same indices as the DatabaseStatement overload; keep
        // the two in step.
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
        stmt.bindLong(5, entity.getLowPai());
        stmt.bindLong(6, entity.getMediumPai());
        stmt.bindLong(7, entity.getHighPai());
        stmt.bindLong(8, entity.getLowPaiDuration());
        stmt.bindLong(9, entity.getMediumPaiDuration());
        stmt.bindLong(10, entity.getHighPaiDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset+0 and gives null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PaiInfoDao readEntity(Cursor cursor, int offset) {
        // Reads ten consecutive columns starting at offset, in constructor order, so with offset 0
        // highPaiDuration comes from column 9; only the first three can yield null.
        PaiInfoDao entity = new PaiInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // calendarTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendar
            cursor.getInt(offset + 3), // time
            cursor.getInt(offset + 4), // lowPai
            cursor.getInt(offset + 5), // mediumPai
            cursor.getInt(offset + 6), // highPai
            cursor.getInt(offset + 7), // lowPaiDuration
            cursor.getInt(offset + 8), // mediumPaiDuration
            cursor.getInt(offset + 9) // highPaiDuration
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PaiInfoDao entity, int offset) {
        // Overwrites all ten fields of an existing instance from the same positions as the
        // constructor path.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalendarTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setLowPai(cursor.getInt(offset + 4));
        entity.setMediumPai(cursor.getInt(offset + 5));
        entity.setHighPai(cursor.getInt(offset + 6));
        entity.setLowPaiDuration(cursor.getInt(offset + 7));
        entity.setMediumPaiDuration(cursor.getInt(offset + 8));
        entity.setHighPaiDuration(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PaiInfoDao entity, long rowId) {
        // Stores the _id SQLite assigned so the entity can be updated or deleted by key later.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PaiInfoDao entity) {
        // A null entity gives a null key rather than a call on it.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PaiInfoDao entity) {
        // Reports whether an id is set, which greenDAO's save uses to choose between update and
        // insert.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update entities of this type and write generated keys back into them.
        return true;
    }
    
}
