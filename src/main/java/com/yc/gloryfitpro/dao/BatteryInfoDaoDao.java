/*
 * Maps battery status records to the SQLite table BATTERY_INFO_DAO for greenDAO's AbstractDao. The
 * schema is built and removed by createTable and dropTable. Each entity field is bound to a
 * statement by the bindValues overloads and read back from a cursor by readEntity. Every column
 * except the key is a NOT NULL integer, and ONLY_ONE is UNIQUE. New rows get their id from SQLite,
 * which updateKeyAfterInsert writes back into the entity.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BATTERY_INFO_DAO".
*/
public class BatteryInfoDaoDao extends AbstractDao<BatteryInfoDao, Long> {

    /**
     * Table name, matching the literal in the create and drop SQL.
     */
    public static final String TABLENAME = "BATTERY_INFO_DAO";

    /**
     * Properties of entity BatteryInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 set the column order used by createTable, bindValues (position = ordinal
         * + 1) and readEntity (offset + ordinal).
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * ONLY_ONE is UNIQUE, so at most one row can hold a given value; a plain insert with a
         * repeated value violates the constraint.
         */
        public final static Property OnlyOne = new Property(1, int.class, "onlyOne", false, "ONLY_ONE");
        public final static Property Percents = new Property(2, int.class, "percents", false, "PERCENTS");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property OtherPercents = new Property(4, int.class, "otherPercents", false, "OTHER_PERCENTS");
        /**
         * The three time fields are Java ints, so any value written here must fit in 32 bits;
         * readEntity reads them back with getInt.
         */
        public final static Property LastFullChargedTime = new Property(5, int.class, "lastFullChargedTime", false, "LAST_FULL_CHARGED_TIME");
        public final static Property LastChargedDurationTime = new Property(6, int.class, "lastChargedDurationTime", false, "LAST_CHARGED_DURATION_TIME");
        public final static Property LastChargedTime = new Property(7, int.class, "lastChargedTime", false, "LAST_CHARGED_TIME");
    }


    public BatteryInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public BatteryInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        // Passes the session to AbstractDao as well as the config.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists = true makes the statement start "CREATE TABLE IF NOT EXISTS
        // \"BATTERY_INFO_DAO\"", so running it on an existing schema does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BATTERY_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ONLY_ONE\" INTEGER NOT NULL UNIQUE ," + // 1: onlyOne
                "\"PERCENTS\" INTEGER NOT NULL ," + // 2: percents
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"OTHER_PERCENTS\" INTEGER NOT NULL ," + // 4: otherPercents
                "\"LAST_FULL_CHARGED_TIME\" INTEGER NOT NULL ," + // 5: lastFullChargedTime
                "\"LAST_CHARGED_DURATION_TIME\" INTEGER NOT NULL ," + // 6: lastChargedDurationTime
                "\"LAST_CHARGED_TIME\" INTEGER NOT NULL );"); // 7: lastChargedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BATTERY_INFO_DAO\"";
        // Passes the built SQL straight to the database; with ifExists false, a missing table
        // makes it fail.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BatteryInfoDao entity) {
        // Clearing first means an entity with a null id leaves position 1 NULL and does not keep
        // an earlier entity's key.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            // A null id lets SQLite choose the next AUTOINCREMENT value on insert.
            stmt.bindLong(1, autoincrementId);
        }
        // The primitive int fields are widened to long for binding; none can be null, which fits
        // the NOT NULL columns.
        stmt.bindLong(2, entity.getOnlyOne());
        stmt.bindLong(3, entity.getPercents());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getOtherPercents());
        stmt.bindLong(6, entity.getLastFullChargedTime());
        stmt.bindLong(7, entity.getLastChargedDurationTime());
        stmt.bindLong(8, entity.getLastChargedTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BatteryInfoDao entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; positions must
        // stay identical in both.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getOnlyOne());
        stmt.bindLong(3, entity.getPercents());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getOtherPercents());
        stmt.bindLong(6, entity.getLastFullChargedTime());
        stmt.bindLong(7, entity.getLastChargedDurationTime());
        stmt.bindLong(8, entity.getLastChargedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    public BatteryInfoDao readEntity(Cursor cursor, int offset) {
        // offset lets the entity's eight columns sit anywhere in a wider cursor row; column offset
        // + n feeds the constructor argument for ordinal n.
        BatteryInfoDao entity = new BatteryInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // onlyOne
            cursor.getInt(offset + 2), // percents
            cursor.getInt(offset + 3), // status
            cursor.getInt(offset + 4), // otherPercents
            cursor.getInt(offset + 5), // lastFullChargedTime
            cursor.getInt(offset + 6), // lastChargedDurationTime
            cursor.getInt(offset + 7) // lastChargedTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, BatteryInfoDao entity, int offset) {
        // Overwrites every field of the given entity from the row, with the same offsets as the
        // constructor-based readEntity.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnlyOne(cursor.getInt(offset + 1));
        entity.setPercents(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setOtherPercents(cursor.getInt(offset + 4));
        entity.setLastFullChargedTime(cursor.getInt(offset + 5));
        entity.setLastChargedDurationTime(cursor.getInt(offset + 6));
        entity.setLastChargedTime(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BatteryInfoDao entity, long rowId) {
        // The row id returned by the insert is the _id, since an INTEGER PRIMARY KEY column
        // aliases SQLite's rowid.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BatteryInfoDao entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BatteryInfoDao entity) {
        // Dereferences the entity directly, so it must be non-null.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
