/*
 * Persists WatchFaceParamsDao entities in the SQLite table WATCH_FACE_PARAMS_DAO through
 * greenDAO's AbstractDao. The base class calls bindValues to write an entity into an insert or
 * update statement, and calls readKey and readEntity to rebuild keys and entities from cursor
 * rows. The column order in createTable, the ordinals in Properties, the bind positions and the
 * cursor offsets must all agree: ordinal n is read at cursor offset + n and bound at position n +
 * 1. The key is the auto-incremented _id, which updateKeyAfterInsert writes back after an insert.
 * The UNIQUE ONLY_ONE column allows only one row per onlyOne value.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATCH_FACE_PARAMS_DAO".
*/
public class WatchFaceParamsDaoDao extends AbstractDao<WatchFaceParamsDao, Long> {

    public static final String TABLENAME = "WATCH_FACE_PARAMS_DAO";

    /**
     * Properties of entity WatchFaceParamsDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make _id the column that readKey and getKey work
         * with; its Long type lets it stay null until the first insert.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * ONLY_ONE is declared UNIQUE in createTable, so a second row with the same onlyOne value
         * fails to insert, or under INSERT OR REPLACE removes the earlier row.
         */
        public final static Property OnlyOne = new Property(1, int.class, "onlyOne", false, "ONLY_ONE");
        public final static Property MaxWatchFaceVersion = new Property(2, String.class, "maxWatchFaceVersion", false, "MAX_WATCH_FACE_VERSION");
        /**
         * Each ordinal is the column's cursor offset and one less than its bind position: Width,
         * ordinal 3, is read at offset + 3 and bound at position 4.
         */
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property SupportFileType = new Property(5, int.class, "supportFileType", false, "SUPPORT_FILE_TYPE");
        /**
         * Declared boolean but stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsSupportSort = new Property(6, boolean.class, "isSupportSort", false, "IS_SUPPORT_SORT");
        public final static Property EarlyWatchFaceVersion = new Property(7, String.class, "earlyWatchFaceVersion", false, "EARLY_WATCH_FACE_VERSION");
        public final static Property ScreenType = new Property(8, int.class, "screenType", false, "SCREEN_TYPE");
        public final static Property MaxFileSize = new Property(9, int.class, "maxFileSize", false, "MAX_FILE_SIZE");
        public final static Property WatchFaceCount = new Property(10, int.class, "watchFaceCount", false, "WATCH_FACE_COUNT");
        public final static Property ScreenCorner = new Property(11, int.class, "screenCorner", false, "SCREEN_CORNER");
        public final static Property WatchFaceExtinguishCount = new Property(12, int.class, "watchFaceExtinguishCount", false, "WATCH_FACE_EXTINGUISH_COUNT");
        public final static Property CompatibleLevel = new Property(13, int.class, "compatibleLevel", false, "COMPATIBLE_LEVEL");
    }


    public WatchFaceParamsDaoDao(DaoConfig config) {
        super(config);
    }
    
    public WatchFaceParamsDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the two version columns are TEXT without NOT NULL; every other column except _id is
        // NOT NULL, which matches the primitive values that bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"WATCH_FACE_PARAMS_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ONLY_ONE\" INTEGER NOT NULL UNIQUE ," + // 1: onlyOne
                "\"MAX_WATCH_FACE_VERSION\" TEXT," + // 2: maxWatchFaceVersion
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"SUPPORT_FILE_TYPE\" INTEGER NOT NULL ," + // 5: supportFileType
                "\"IS_SUPPORT_SORT\" INTEGER NOT NULL ," + // 6: isSupportSort
                "\"EARLY_WATCH_FACE_VERSION\" TEXT," + // 7: earlyWatchFaceVersion
                "\"SCREEN_TYPE\" INTEGER NOT NULL ," + // 8: screenType
                "\"MAX_FILE_SIZE\" INTEGER NOT NULL ," + // 9: maxFileSize
                "\"WATCH_FACE_COUNT\" INTEGER NOT NULL ," + // 10: watchFaceCount
                "\"SCREEN_CORNER\" INTEGER NOT NULL ," + // 11: screenCorner
                "\"WATCH_FACE_EXTINGUISH_COUNT\" INTEGER NOT NULL ," + // 12: watchFaceExtinguishCount
                "\"COMPATIBLE_LEVEL\" INTEGER NOT NULL );"); // 13: compatibleLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCH_FACE_PARAMS_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchFaceParamsDao entity) {
        // The statement may be reused for another entity, so clearing it first makes any position
        // skipped below NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves position 1 NULL, so SQLite assigns the next _id on insert.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getOnlyOne());
 
        String maxWatchFaceVersion = entity.getMaxWatchFaceVersion();
        // A null version string stays unbound and is stored as NULL, which this column allows.
        if (maxWatchFaceVersion != null) {
            stmt.bindString(3, maxWatchFaceVersion);
        }
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        stmt.bindLong(6, entity.getSupportFileType());
        // true is stored as 1 and false as 0.
        stmt.bindLong(7, entity.getIsSupportSort() ? 1L: 0L);
 
        String earlyWatchFaceVersion = entity.getEarlyWatchFaceVersion();
        if (earlyWatchFaceVersion != null) {
            stmt.bindString(8, earlyWatchFaceVersion);
        }
        stmt.bindLong(9, entity.getScreenType());
        stmt.bindLong(10, entity.getMaxFileSize());
        stmt.bindLong(11, entity.getWatchFaceCount());
        stmt.bindLong(12, entity.getScreenCorner());
        stmt.bindLong(13, entity.getWatchFaceExtinguishCount());
        stmt.bindLong(14, entity.getCompatibleLevel());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchFaceParamsDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getOnlyOne());
 
        String maxWatchFaceVersion = entity.getMaxWatchFaceVersion();
        if (maxWatchFaceVersion != null) {
            stmt.bindString(3, maxWatchFaceVersion);
        }
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        stmt.bindLong(6, entity.getSupportFileType());
        stmt.bindLong(7, entity.getIsSupportSort() ? 1L: 0L);
 
        String earlyWatchFaceVersion = entity.getEarlyWatchFaceVersion();
        if (earlyWatchFaceVersion != null) {
            stmt.bindString(8, earlyWatchFaceVersion);
        }
        stmt.bindLong(9, entity.getScreenType());
        stmt.bindLong(10, entity.getMaxFileSize());
        stmt.bindLong(11, entity.getWatchFaceCount());
        stmt.bindLong(12, entity.getScreenCorner());
        stmt.bindLong(13, entity.getWatchFaceExtinguishCount());
        stmt.bindLong(14, entity.getCompatibleLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL _id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WatchFaceParamsDao readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the fourteen columns that start at offset, so the entity's
        // columns can begin partway through a wider cursor; for isSupportSort, any nonzero stored
        // value reads as true.
        WatchFaceParamsDao entity = new WatchFaceParamsDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // onlyOne
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // maxWatchFaceVersion
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.getInt(offset + 5), // supportFileType
            cursor.getShort(offset + 6) != 0, // isSupportSort
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // earlyWatchFaceVersion
            cursor.getInt(offset + 8), // screenType
            cursor.getInt(offset + 9), // maxFileSize
            cursor.getInt(offset + 10), // watchFaceCount
            cursor.getInt(offset + 11), // screenCorner
            cursor.getInt(offset + 12), // watchFaceExtinguishCount
            cursor.getInt(offset + 13) // compatibleLevel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WatchFaceParamsDao entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, in the same column
        // order as the constructor path above.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnlyOne(cursor.getInt(offset + 1));
        entity.setMaxWatchFaceVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setSupportFileType(cursor.getInt(offset + 5));
        entity.setIsSupportSort(cursor.getShort(offset + 6) != 0);
        entity.setEarlyWatchFaceVersion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScreenType(cursor.getInt(offset + 8));
        entity.setMaxFileSize(cursor.getInt(offset + 9));
        entity.setWatchFaceCount(cursor.getInt(offset + 10));
        entity.setScreenCorner(cursor.getInt(offset + 11));
        entity.setWatchFaceExtinguishCount(cursor.getInt(offset + 12));
        entity.setCompatibleLevel(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WatchFaceParamsDao entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, it is the same value as SQLite's rowid, so the row
        // id returned by the insert is the new key and is stored on the entity.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WatchFaceParamsDao entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WatchFaceParamsDao entity) {
        // Unlike getKey, this reads from entity directly, so the argument must be non-null; false
        // means the entity carries no id yet.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the greenDAO base class that entities of this type are not read-only.
        return true;
    }
    
}
