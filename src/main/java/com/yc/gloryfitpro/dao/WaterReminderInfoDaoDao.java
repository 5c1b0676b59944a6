/*
 * Persists WaterReminderInfoDao entities in the SQLite table WATER_REMINDER_INFO_DAO through
 * greenDAO's AbstractDao. The base class calls bindValues to write an entity and calls readKey or
 * readEntity to rebuild one from a cursor. Apart from the key, all fourteen columns are NOT NULL
 * integers, and two of them are switches stored as 1 or 0. The column order in createTable, the
 * Properties ordinals, the bind positions and the cursor offsets must all match. The
 * auto-incremented _id is written back after insert, and the UNIQUE ONLY_ONE column keeps one row
 * per onlyOne value.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATER_REMINDER_INFO_DAO".
*/
public class WaterReminderInfoDaoDao extends AbstractDao<WaterReminderInfoDao, Long> {

    public static final String TABLENAME = "WATER_REMINDER_INFO_DAO";

    /**
     * Properties of entity WaterReminderInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag marks _id as the key; the Long type lets it be null
         * before the entity is first inserted.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * Declared UNIQUE in createTable, so a second row with the same onlyOne value is rejected,
         * or under INSERT OR REPLACE replaces the earlier row.
         */
        public final static Property OnlyOne = new Property(1, int.class, "onlyOne", false, "ONLY_ONE");
        /**
         * A boolean property stored as an INTEGER holding 1 or 0.
         */
        public final static Property RemindSwitch = new Property(2, boolean.class, "remindSwitch", false, "REMIND_SWITCH");
        /**
         * Hour and minute are separate columns, and nothing here checks their range, so a value
         * such as 25 or -1 is stored exactly as the entity holds it.
         */
        public final static Property FromTimeHour = new Property(3, int.class, "fromTimeHour", false, "FROM_TIME_HOUR");
        public final static Property FromTimeMinute = new Property(4, int.class, "fromTimeMinute", false, "FROM_TIME_MINUTE");
        public final static Property ToTimeHour = new Property(5, int.class, "toTimeHour", false, "TO_TIME_HOUR");
        public final static Property ToTimeMinute = new Property(6, int.class, "toTimeMinute", false, "TO_TIME_MINUTE");
        public final static Property RemindInterval = new Property(7, int.class, "remindInterval", false, "REMIND_INTERVAL");
        public final static Property CyclePeriod = new Property(8, int.class, "cyclePeriod", false, "CYCLE_PERIOD");
        public final static Property LunchBreakSwitch = new Property(9, boolean.class, "lunchBreakSwitch", false, "LUNCH_BREAK_SWITCH");
        /**
         * Each ordinal equals its cursor offset and is one less than its bind position:
         * NoRemindFromTimeHour, ordinal 10, is read at offset + 10 and bound at position 11.
         */
        public final static Property NoRemindFromTimeHour = new Property(10, int.class, "noRemindFromTimeHour", false, "NO_REMIND_FROM_TIME_HOUR");
        public final static Property NoRemindFromTimeMinute = new Property(11, int.class, "noRemindFromTimeMinute", false, "NO_REMIND_FROM_TIME_MINUTE");
        public final static Property NoRemindToTimeHour = new Property(12, int.class, "noRemindToTimeHour", false, "NO_REMIND_TO_TIME_HOUR");
        public final static Property NoRemindToTimeMinute = new Property(13, int.class, "noRemindToTimeMinute", false, "NO_REMIND_TO_TIME_MINUTE");
    }


    public WaterReminderInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession on to the base class together with the config.
     */
    public WaterReminderInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so the primitive values bound below always have a
        // place, and no column here is nullable text.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_REMINDER_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ONLY_ONE\" INTEGER NOT NULL UNIQUE ," + // 1: onlyOne
                "\"REMIND_SWITCH\" INTEGER NOT NULL ," + // 2: remindSwitch
                "\"FROM_TIME_HOUR\" INTEGER NOT NULL ," + // 3: fromTimeHour
                "\"FROM_TIME_MINUTE\" INTEGER NOT NULL ," + // 4: fromTimeMinute
                "\"TO_TIME_HOUR\" INTEGER NOT NULL ," + // 5: toTimeHour
                "\"TO_TIME_MINUTE\" INTEGER NOT NULL ," + // 6: toTimeMinute
                "\"REMIND_INTERVAL\" INTEGER NOT NULL ," + // 7: remindInterval
                "\"CYCLE_PERIOD\" INTEGER NOT NULL ," + // 8: cyclePeriod
                "\"LUNCH_BREAK_SWITCH\" INTEGER NOT NULL ," + // 9: lunchBreakSwitch
                "\"NO_REMIND_FROM_TIME_HOUR\" INTEGER NOT NULL ," + // 10: noRemindFromTimeHour
                "\"NO_REMIND_FROM_TIME_MINUTE\" INTEGER NOT NULL ," + // 11: noRemindFromTimeMinute
                "\"NO_REMIND_TO_TIME_HOUR\" INTEGER NOT NULL ," + // 12: noRemindToTimeHour
                "\"NO_REMIND_TO_TIME_MINUTE\" INTEGER NOT NULL );"); // 13: noRemindToTimeMinute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_REMINDER_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterReminderInfoDao entity) {
        // Clearing first means the key position is NULL whenever it is skipped below, instead of
        // holding an id left over from an earlier bind.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // Binding no id lets SQLite choose the next _id; binding one inserts or updates under that
        // id.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getOnlyOne());
        // remindSwitch, and lunchBreakSwitch at position 10, are the only booleans; each becomes 1
        // for true and 0 for false.
        stmt.bindLong(3, entity.getRemindSwitch() ? 1L: 0L);
        stmt.bindLong(4, entity.getFromTimeHour());
        stmt.bindLong(5, entity.getFromTimeMinute());
        stmt.bindLong(6, entity.getToTimeHour());
        stmt.bindLong(7, entity.getToTimeMinute());
        stmt.bindLong(8, entity.getRemindInterval());
        stmt.bindLong(9, entity.getCyclePeriod());
        stmt.bindLong(10, entity.getLunchBreakSwitch() ? 1L: 0L);
        stmt.bindLong(11, entity.getNoRemindFromTimeHour());
        stmt.bindLong(12, entity.getNoRemindFromTimeMinute());
        stmt.bindLong(13, entity.getNoRemindToTimeHour());
        stmt.bindLong(14, entity.getNoRemindToTimeMinute());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterReminderInfoDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getOnlyOne());
        stmt.bindLong(3, entity.getRemindSwitch() ? 1L: 0L);
        stmt.bindLong(4, entity.getFromTimeHour());
        stmt.bindLong(5, entity.getFromTimeMinute());
        stmt.bindLong(6, entity.getToTimeHour());
        stmt.bindLong(7, entity.getToTimeMinute());
        stmt.bindLong(8, entity.getRemindInterval());
        stmt.bindLong(9, entity.getCyclePeriod());
        stmt.bindLong(10, entity.getLunchBreakSwitch() ? 1L: 0L);
        stmt.bindLong(11, entity.getNoRemindFromTimeHour());
        stmt.bindLong(12, entity.getNoRemindFromTimeMinute());
        stmt.bindLong(13, entity.getNoRemindToTimeHour());
        stmt.bindLong(14, entity.getNoRemindToTimeMinute());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WaterReminderInfoDao readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order; the two switches at offsets 2
        // and 9 read as true for any nonzero value.
        WaterReminderInfoDao entity = new WaterReminderInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // onlyOne
            cursor.getShort(offset + 2) != 0, // remindSwitch
            cursor.getInt(offset + 3), // fromTimeHour
            cursor.getInt(offset + 4), // fromTimeMinute
            cursor.getInt(offset + 5), // toTimeHour
            cursor.getInt(offset + 6), // toTimeMinute
            cursor.getInt(offset + 7), // remindInterval
            cursor.getInt(offset + 8), // cyclePeriod
            cursor.getShort(offset + 9) != 0, // lunchBreakSwitch
            cursor.getInt(offset + 10), // noRemindFromTimeHour
            cursor.getInt(offset + 11), // noRemindFromTimeMinute
            cursor.getInt(offset + 12), // noRemindToTimeHour
            cursor.getInt(offset + 13) // noRemindToTimeMinute
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WaterReminderInfoDao entity, int offset) {
        // Refreshes an existing instance in place, column for column, with the same offsets as the
        // constructor call above.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnlyOne(cursor.getInt(offset + 1));
        // Only a stored 0 gives false; 1 or any other nonzero value gives true.
        entity.setRemindSwitch(cursor.getShort(offset + 2) != 0);
        entity.setFromTimeHour(cursor.getInt(offset + 3));
        entity.setFromTimeMinute(cursor.getInt(offset + 4));
        entity.setToTimeHour(cursor.getInt(offset + 5));
        entity.setToTimeMinute(cursor.getInt(offset + 6));
        entity.setRemindInterval(cursor.getInt(offset + 7));
        entity.setCyclePeriod(cursor.getInt(offset + 8));
        entity.setLunchBreakSwitch(cursor.getShort(offset + 9) != 0);
        entity.setNoRemindFromTimeHour(cursor.getInt(offset + 10));
        entity.setNoRemindFromTimeMinute(cursor.getInt(offset + 11));
        entity.setNoRemindToTimeHour(cursor.getInt(offset + 12));
        entity.setNoRemindToTimeMinute(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WaterReminderInfoDao entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so equals SQLite's rowid; the row id from the insert
        // is therefore the new key, and it is stored on the entity and returned.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WaterReminderInfoDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WaterReminderInfoDao entity) {
        // The entity must be non-null here; a null id means it has not been given a key yet.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities of this type as updateable for the greenDAO base class.
        return true;
    }
    
}
