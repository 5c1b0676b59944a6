/*
 * Persists do-not-disturb settings in DO_NOT_DISTURB_INFO_DAO through greenDAO: bindValues turns a
 * DoNotDisturbInfoDao into statement parameters, readEntity rebuilds it from a cursor row, and
 * updateKeyAfterInsert copies the generated _id back after an insert. Apart from _id every column
 * is NOT NULL and backed by a primitive field, so those fields are written and read without null
 * checks. Booleans are stored as INTEGER 0 or 1 and converted on both paths. One column order runs
 * through Properties, CREATE TABLE, the bind indexes and the cursor offsets, so a change to one
 * needs the same change in all.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DO_NOT_DISTURB_INFO_DAO".
*/
public class DoNotDisturbInfoDaoDao extends AbstractDao<DoNotDisturbInfoDao, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "DO_NOT_DISTURB_INFO_DAO";

    /**
     * Properties of entity DoNotDisturbInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are the column positions the bind and read methods use; only _id is flagged as
         * primary key and nullable.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property OnlyOne = new Property(1, int.class, "onlyOne", false, "ONLY_ONE");
        /**
         * Declared as boolean here but stored in INTEGER columns as 0 or 1.
         */
        public final static Property AllDayEnable = new Property(2, boolean.class, "allDayEnable", false, "ALL_DAY_ENABLE");
        public final static Property TimingEnable = new Property(3, boolean.class, "timingEnable", false, "TIMING_ENABLE");
        public final static Property FromTimeHour = new Property(4, int.class, "fromTimeHour", false, "FROM_TIME_HOUR");
        public final static Property FromTimeMinute = new Property(5, int.class, "fromTimeMinute", false, "FROM_TIME_MINUTE");
        public final static Property ToTimeHour = new Property(6, int.class, "toTimeHour", false, "TO_TIME_HOUR");
        public final static Property ToTimeMinute = new Property(7, int.class, "toTimeMinute", false, "TO_TIME_MINUTE");
        public final static Property CloseVibration = new Property(8, boolean.class, "closeVibration", false, "CLOSE_VIBRATION");
        public final static Property CloseMessageRemind = new Property(9, boolean.class, "closeMessageRemind", false, "CLOSE_MESSAGE_REMIND");
    }


    public DoNotDisturbInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public DoNotDisturbInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the call is a no-op on an existing table; with false a second call
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ONLY_ONE is NOT NULL UNIQUE, so each onlyOne value can occupy at most one row and a
        // plain insert reusing a stored value fails with a constraint error. The hour and minute
        // columns carry no range check, so any int the entity holds is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"DO_NOT_DISTURB_INFO_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ONLY_ONE\" INTEGER NOT NULL UNIQUE ," + // 1: onlyOne
                "\"ALL_DAY_ENABLE\" INTEGER NOT NULL ," + // 2: allDayEnable
                "\"TIMING_ENABLE\" INTEGER NOT NULL ," + // 3: timingEnable
                "\"FROM_TIME_HOUR\" INTEGER NOT NULL ," + // 4: fromTimeHour
                "\"FROM_TIME_MINUTE\" INTEGER NOT NULL ," + // 5: fromTimeMinute
                "\"TO_TIME_HOUR\" INTEGER NOT NULL ," + // 6: toTimeHour
                "\"TO_TIME_MINUTE\" INTEGER NOT NULL ," + // 7: toTimeMinute
                "\"CLOSE_VIBRATION\" INTEGER NOT NULL ," + // 8: closeVibration
                "\"CLOSE_MESSAGE_REMIND\" INTEGER NOT NULL );"); // 9: closeMessageRemind
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DO_NOT_DISTURB_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DoNotDisturbInfoDao entity) {
        // Clearing resets every parameter, so an entity with a null autoincrementId leaves _id
        // NULL instead of inheriting the last bound key.
        stmt.clearBindings();
 
        // A null key leaves _id unbound, and SQLite then assigns the next autoincrement value on
        // insert.
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        // These fields are primitives and always bound, so this method never leaves a NOT NULL
        // column empty; indexes are the Property ordinal plus one.
        stmt.bindLong(2, entity.getOnlyOne());
        // SQLite has no boolean type, so true is written as 1 and false as 0; readEntity maps any
        // non-zero value back to true.
        stmt.bindLong(3, entity.getAllDayEnable() ? 1L: 0L);
        stmt.bindLong(4, entity.getTimingEnable() ? 1L: 0L);
        stmt.bindLong(5, entity.getFromTimeHour());
        stmt.bindLong(6, entity.getFromTimeMinute());
        stmt.bindLong(7, entity.getToTimeHour());
        stmt.bindLong(8, entity.getToTimeMinute());
        stmt.bindLong(9, entity.getCloseVibration() ? 1L: 0L);
        stmt.bindLong(10, entity.getCloseMessageRemind() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DoNotDisturbInfoDao entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; both must
        // keep identical indexes.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getOnlyOne());
        stmt.bindLong(3, entity.getAllDayEnable() ? 1L: 0L);
        stmt.bindLong(4, entity.getTimingEnable() ? 1L: 0L);
        stmt.bindLong(5, entity.getFromTimeHour());
        stmt.bindLong(6, entity.getFromTimeMinute());
        stmt.bindLong(7, entity.getToTimeHour());
        stmt.bindLong(8, entity.getToTimeMinute());
        stmt.bindLong(9, entity.getCloseVibration() ? 1L: 0L);
        stmt.bindLong(10, entity.getCloseMessageRemind() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's first column in the cursor, which is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DoNotDisturbInfoDao readEntity(Cursor cursor, int offset) {
        // Booleans are read with getShort and compared with zero, and ints need no isNull check
        // because their columns are NOT NULL. Example: at offset 0, a row with ALL_DAY_ENABLE 1
        // and FROM_TIME_HOUR 22 gives allDayEnable true from getShort(2) != 0 and fromTimeHour 22
        // from getInt(4).
        DoNotDisturbInfoDao entity = new DoNotDisturbInfoDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // onlyOne
            cursor.getShort(offset + 2) != 0, // allDayEnable
            cursor.getShort(offset + 3) != 0, // timingEnable
            cursor.getInt(offset + 4), // fromTimeHour
            cursor.getInt(offset + 5), // fromTimeMinute
            cursor.getInt(offset + 6), // toTimeHour
            cursor.getInt(offset + 7), // toTimeMinute
            cursor.getShort(offset + 8) != 0, // closeVibration
            cursor.getShort(offset + 9) != 0 // closeMessageRemind
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DoNotDisturbInfoDao entity, int offset) {
        // Overwrites every field of an existing instance using the same offsets and conversions as
        // the constructor form.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnlyOne(cursor.getInt(offset + 1));
        entity.setAllDayEnable(cursor.getShort(offset + 2) != 0);
        entity.setTimingEnable(cursor.getShort(offset + 3) != 0);
        entity.setFromTimeHour(cursor.getInt(offset + 4));
        entity.setFromTimeMinute(cursor.getInt(offset + 5));
        entity.setToTimeHour(cursor.getInt(offset + 6));
        entity.setToTimeMinute(cursor.getInt(offset + 7));
        entity.setCloseVibration(cursor.getShort(offset + 8) != 0);
        entity.setCloseMessageRemind(cursor.getShort(offset + 9) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DoNotDisturbInfoDao entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the insert's rowId is the new _id and is written back
        // onto the entity.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DoNotDisturbInfoDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DoNotDisturbInfoDao entity) {
        // entity is dereferenced here, so unlike getKey it must not be null.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true because every column has a setter, which the in-place readEntity overload uses.
        return true;
    }
    
}
