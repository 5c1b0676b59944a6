/*
 * Persists OfflineMapHistoryDao records in a nine-column SQLite table through greenDAO's
 * AbstractDao. The three text fields may be null, while the four int fields and the boolean use
 * NOT NULL columns that are bound on every write and read back without null checks. The boolean is
 * stored as INTEGER 1 or 0 and decoded by comparing with zero. Properties ordinals, the column
 * order in createTable, both bindValues overloads and both readEntity methods must agree position
 * by position, or values land in the wrong fields.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_MAP_HISTORY_DAO".
 */
public class OfflineMapHistoryDaoDao extends AbstractDao<OfflineMapHistoryDao, Long> {

    public static final String TABLENAME = "OFFLINE_MAP_HISTORY_DAO";

    /**
     * Properties of entity OfflineMapHistoryDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make _id the primary key that readKey, getKey and
         * updateKeyAfterInsert work with.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        /**
         * Declared with int.class, so the field is a primitive that cannot be null; this is why
         * MAP_TYPE is NOT NULL and is bound without a check.
         */
        public final static Property MapType = new Property(2, int.class, "mapType", false, "MAP_TYPE");
        public final static Property MapAddress = new Property(3, String.class, "mapAddress", false, "MAP_ADDRESS");
        public final static Property MapSize = new Property(4, int.class, "mapSize", false, "MAP_SIZE");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "FILE_PATH");
        public final static Property UncompressedSize = new Property(6, int.class, "uncompressedSize", false, "UNCOMPRESSED_SIZE");
        public final static Property CompressedSize = new Property(7, int.class, "compressedSize", false, "COMPRESSED_SIZE");
        /**
         * Kept as an INTEGER column because SQLite has no boolean type; bindValues writes 1 or 0
         * and readEntity turns it back into a boolean.
         */
        public final static Property Enable = new Property(8, boolean.class, "enable", false, "ENABLE");
    }


    public OfflineMapHistoryDaoDao(DaoConfig config) {
        super(config);
    }
    
    public OfflineMapHistoryDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every NOT NULL INTEGER column belongs to a primitive field, and every plain TEXT column
        // to a String that may be null; a new field must follow the same pairing and be appended
        // at the next position, 9.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_MAP_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"TIME\" TEXT," + // 1: time
                "\"MAP_TYPE\" INTEGER NOT NULL ," + // 2: mapType
                "\"MAP_ADDRESS\" TEXT," + // 3: mapAddress
                "\"MAP_SIZE\" INTEGER NOT NULL ," + // 4: mapSize
                "\"FILE_PATH\" TEXT," + // 5: filePath
                "\"UNCOMPRESSED_SIZE\" INTEGER NOT NULL ," + // 6: uncompressedSize
                "\"COMPRESSED_SIZE\" INTEGER NOT NULL ," + // 7: compressedSize
                "\"ENABLE\" INTEGER NOT NULL );"); // 8: enable
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is missing; true makes it a no-op in
        // that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_MAP_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineMapHistoryDao entity) {
        // Reset first so that a null time, mapAddress or filePath, which is skipped below, ends up
        // as NULL rather than a leftover value from the previous bind.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        // Primitive fields need no null check; the index is the ordinal plus one, so MapType with
        // ordinal 2 goes to index 3.
        stmt.bindLong(3, entity.getMapType());
 
        String mapAddress = entity.getMapAddress();
        if (mapAddress != null) {
            stmt.bindString(4, mapAddress);
        }
        stmt.bindLong(5, entity.getMapSize());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
        stmt.bindLong(7, entity.getUncompressedSize());
        stmt.bindLong(8, entity.getCompressedSize());
        // Converts the flag for the INTEGER column: true is stored as 1 and false as 0.
        stmt.bindLong(9, entity.getEnable() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineMapHistoryDao entity) {
        // Must mirror the DatabaseStatement overload index for index; a change made to only one of
        // them would write columns differently depending on which statement type the base class
        // uses.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        stmt.bindLong(3, entity.getMapType());
 
        String mapAddress = entity.getMapAddress();
        if (mapAddress != null) {
            stmt.bindString(4, mapAddress);
        }
        stmt.bindLong(5, entity.getMapSize());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
        stmt.bindLong(7, entity.getUncompressedSize());
        stmt.bindLong(8, entity.getCompressedSize());
        stmt.bindLong(9, entity.getEnable() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineMapHistoryDao readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order and read columns offset+0 through
        // offset+8, so with offset 0 the enable flag comes from column 8.
        OfflineMapHistoryDao entity = new OfflineMapHistoryDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.getInt(offset + 2), // mapType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mapAddress
            cursor.getInt(offset + 4), // mapSize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
            cursor.getInt(offset + 6), // uncompressedSize
            cursor.getInt(offset + 7), // compressedSize
            cursor.getShort(offset + 8) != 0 // enable
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineMapHistoryDao entity, int offset) {
        // Sets every field on an existing instance from the same cursor positions the constructor
        // path uses.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMapType(cursor.getInt(offset + 2));
        entity.setMapAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMapSize(cursor.getInt(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUncompressedSize(cursor.getInt(offset + 6));
        entity.setCompressedSize(cursor.getInt(offset + 7));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
        entity.setEnable(cursor.getShort(offset + 8) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineMapHistoryDao entity, long rowId) {
        // Copies the _id SQLite assigned into the entity, so the same object can be updated or
        // deleted afterwards.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineMapHistoryDao entity) {
        // A null entity yields a null key instead of a call on it.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineMapHistoryDao entity) {
        // False for an entity whose id was never set, which greenDAO's save turns into an insert.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
