/*
 * Maps reminder-settings entities to the SIT_REMINDER_INFO_DAO table for greenDAO, keyed by an
 * auto-incremented _id that is written back after each insert. Booleans are stored as INTEGER 1 or
 * 0 and read back as true for any non-zero value. Every column except _id is a NOT NULL primitive.
 * ONLY_ONE is UNIQUE, so the table holds at most one row for each onlyOne value. The bind and read
 * methods share a fixed column order: the Property with ordinal n is statement position n + 1 and
 * cursor column offset + n.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type matches autoincrementId, which greenDAO uses for key lookups, updates and
 * deletes.
 */
public class SitReminderInfoDaoDao extends AbstractDao<SitReminderInfoDao, Long> {

    public static final String TABLENAME = "SIT_REMINDER_INFO_DAO";

    /**
     * Properties of entity SitReminderInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * onlyOne is a plain int, but its column is UNIQUE, so this value, not the key, limits how
         * many rows can coexist.
         */
        public final static Property OnlyOne = new Property(1, int.class, "onlyOne", false, "ONLY_ONE");
        /**
         * Boolean properties map to INTEGER columns that hold 1 or 0, as done in the bind and read
         * methods.
         */
        public final static Property Enable = new Property(2, boolean.class, "enable", false, "ENABLE");
        /**
         * The time fields are separate hour and minute ints, and the table adds no range check, so
         * whatever ints the entity holds are stored unchanged.
         */
        public final static Property FromTimeHour = new Property(3, int.class, "fromTimeHour", false, "FROM_TIME_HOUR");
        public final static Property FromTimeMinute = new Property(4, int.class, "fromTimeMinute", false, "FROM_TIME_MINUTE");
        public final static Property ToTimeHour = new Property(5, int.class, "toTimeHour", false, "TO_TIME_HOUR");
        public final static Property ToTimeMinute = new Property(6, int.class, "toTimeMinute", false, "TO_TIME_MINUTE");
        public final static Property RemindInterval = new Property(7, int.class, "remindInterval", false, "REMIND_INTERVAL");
        public final static Property CyclePeriod = new Property(8, int.class, "cyclePeriod", false, "CYCLE_PERIOD");
        public final static Property LunchNotDisturb = new Property(9, boolean.class, "lunchNotDisturb", false, "LUNCH_NOT_DISTURB");
        public final static Property NotDisturbFromTimeHour = new Property(10, int.class, "notDisturbFromTimeHour", false, "NOT_DISTURB_FROM_TIME_HOUR");
        public final static Property NotDisturbFromTimeMinute = new Property(11, int.class, "notDisturbFromTimeMinute", false, "NOT_DISTURB_FROM_TIME_MINUTE");
        public final static Property NotDisturbToTimeHour = new Property(12, int.class, "notDisturbToTimeHour", false, "NOT_DISTURB_TO_TIME_HOUR");
        public final static Property NotDisturbToTimeMinute = new Property(13, int.class, "notDisturbToTimeMinute", false, "NOT_DISTURB_TO_TIME_MINUTE");
    }


    public SitReminderInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public SitReminderInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ONLY_ONE is NOT NULL UNIQUE: every row must carry a value, and a plain insert that
        // repeats a stored value fails with a constraint error. ENABLE and LUNCH_NOT_DISTURB are
        // typed INTEGER because SQLite has no boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"SIT_REMINDER_INFO_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ONLY_ONE\" INTEGER NOT NULL UNIQUE ," + // 1: onlyOne
                "\"ENABLE\" INTEGER NOT NULL ," + // 2: enable
                "\"FROM_TIME_HOUR\" INTEGER NOT NULL ," + // 3: fromTimeHour
                "\"FROM_TIME_MINUTE\" INTEGER NOT NULL ," + // 4: fromTimeMinute
                "\"TO_TIME_HOUR\" INTEGER NOT NULL ," + // 5: toTimeHour
                "\"TO_TIME_MINUTE\" INTEGER NOT NULL ," + // 6: toTimeMinute
                "\"REMIND_INTERVAL\" INTEGER NOT NULL ," + // 7: remindInterval
                "\"CYCLE_PERIOD\" INTEGER NOT NULL ," + // 8: cyclePeriod
                "\"LUNCH_NOT_DISTURB\" INTEGER NOT NULL ," + // 9: lunchNotDisturb
                "\"NOT_DISTURB_FROM_TIME_HOUR\" INTEGER NOT NULL ," + // 10: notDisturbFromTimeHour
                "\"NOT_DISTURB_FROM_TIME_MINUTE\" INTEGER NOT NULL ," + // 11: notDisturbFromTimeMinute
                "\"NOT_DISTURB_TO_TIME_HOUR\" INTEGER NOT NULL ," + // 12: notDisturbToTimeHour
                "\"NOT_DISTURB_TO_TIME_MINUTE\" INTEGER NOT NULL );"); // 13: notDisturbToTimeMinute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIT_REMINDER_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SitReminderInfoDao entity) {
        // Clearing first makes a null autoincrementId leave position 1 as NULL, rather than a
        // value left from an earlier entity, so that AUTOINCREMENT chooses the next id on insert.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        // onlyOne is always bound, so two entities that both hold 0 collide under the UNIQUE
        // constraint.
        stmt.bindLong(2, entity.getOnlyOne());
        // true is stored as 1 and false as 0.
        stmt.bindLong(3, entity.getEnable() ? 1L: 0L);
        stmt.bindLong(4, entity.getFromTimeHour());
        stmt.bindLong(5, entity.getFromTimeMinute());
        stmt.bindLong(6, entity.getToTimeHour());
        stmt.bindLong(7, entity.getToTimeMinute());
        stmt.bindLong(8, entity.getRemindInterval());
        stmt.bindLong(9, entity.getCyclePeriod());
        // lunchNotDisturb (ordinal 9) uses the same 1/0 encoding, at position 10.
        stmt.bindLong(10, entity.getLunchNotDisturb() ? 1L: 0L);
        stmt.bindLong(11, entity.getNotDisturbFromTimeHour());
        stmt.bindLong(12, entity.getNotDisturbFromTimeMinute());
        stmt.bindLong(13, entity.getNotDisturbToTimeHour());
        stmt.bindLong(14, entity.getNotDisturbToTimeMinute());
    }

    /**
     * Mirrors the DatabaseStatement overload for the framework statement type; both must bind the
     * same fourteen positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SitReminderInfoDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getOnlyOne());
        stmt.bindLong(3, entity.getEnable() ? 1L: 0L);
        stmt.bindLong(4, entity.getFromTimeHour());
        stmt.bindLong(5, entity.getFromTimeMinute());
        stmt.bindLong(6, entity.getToTimeHour());
        stmt.bindLong(7, entity.getToTimeMinute());
        stmt.bindLong(8, entity.getRemindInterval());
        stmt.bindLong(9, entity.getCyclePeriod());
        stmt.bindLong(10, entity.getLunchNotDisturb() ? 1L: 0L);
        stmt.bindLong(11, entity.getNotDisturbFromTimeHour());
        stmt.bindLong(12, entity.getNotDisturbFromTimeMinute());
        stmt.bindLong(13, entity.getNotDisturbToTimeHour());
        stmt.bindLong(14, entity.getNotDisturbToTimeMinute());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null only when the _id column at offset + 0 is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SitReminderInfoDao readEntity(Cursor cursor, int offset) {
        // getShort(...) != 0 turns each stored flag back into a boolean: 1 gives true, 0 gives
        // false, and any other non-zero number also reads as true. With offset 0, remindInterval
        // comes from column 7.
        SitReminderInfoDao entity = new SitReminderInfoDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // onlyOne
            cursor.getShort(offset + 2) != 0, // enable
            cursor.getInt(offset + 3), // fromTimeHour
            cursor.getInt(offset + 4), // fromTimeMinute
            cursor.getInt(offset + 5), // toTimeHour
            cursor.getInt(offset + 6), // toTimeMinute
            cursor.getInt(offset + 7), // remindInterval
            cursor.getInt(offset + 8), // cyclePeriod
            cursor.getShort(offset + 9) != 0, // lunchNotDisturb
            cursor.getInt(offset + 10), // notDisturbFromTimeHour
            cursor.getInt(offset + 11), // notDisturbFromTimeMinute
            cursor.getInt(offset + 12), // notDisturbToTimeHour
            cursor.getInt(offset + 13) // notDisturbToTimeMinute
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SitReminderInfoDao entity, int offset) {
        // Refreshes an existing instance field by field, using the same offsets and flag decoding
        // as the constructor path above.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnlyOne(cursor.getInt(offset + 1));
        entity.setEnable(cursor.getShort(offset + 2) != 0);
        entity.setFromTimeHour(cursor.getInt(offset + 3));
        entity.setFromTimeMinute(cursor.getInt(offset + 4));
        entity.setToTimeHour(cursor.getInt(offset + 5));
        entity.setToTimeMinute(cursor.getInt(offset + 6));
        entity.setRemindInterval(cursor.getInt(offset + 7));
        entity.setCyclePeriod(cursor.getInt(offset + 8));
        entity.setLunchNotDisturb(cursor.getShort(offset + 9) != 0);
        entity.setNotDisturbFromTimeHour(cursor.getInt(offset + 10));
        entity.setNotDisturbFromTimeMinute(cursor.getInt(offset + 11));
        entity.setNotDisturbToTimeHour(cursor.getInt(offset + 12));
        entity.setNotDisturbToTimeMinute(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SitReminderInfoDao entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes can address this row by
        // key.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SitReminderInfoDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SitReminderInfoDao entity) {
        // Dereferences entity, so a null argument throws. save updates when this is true and
        // inserts when it is false, and an insert fails if the entity's onlyOne value is already
        // stored.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
