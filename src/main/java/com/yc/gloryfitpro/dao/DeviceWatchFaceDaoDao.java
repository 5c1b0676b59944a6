/*
 * Maps watch-face records between DeviceWatchFaceDao objects and the SQLite table
 * DEVICE_WATCH_FACE_DAO through greenDAO's AbstractDao. createTable and dropTable manage the
 * schema. greenDAO calls bindValues to fill insert and update statements, readKey and readEntity
 * to turn cursor rows back into objects, and updateKeyAfterInsert to store the generated row id on
 * the entity. One column order is shared by the Properties ordinals, the CREATE TABLE columns, the
 * bind indexes (shifted by one) and the cursor offsets, so all four must change together.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEVICE_WATCH_FACE_DAO".
*/
public class DeviceWatchFaceDaoDao extends AbstractDao<DeviceWatchFaceDao, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "DEVICE_WATCH_FACE_DAO";

    /**
     * Properties of entity DeviceWatchFaceDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the bind and read methods, and the
         * true flag marks _id as the primary key; autoincrementId is a Long so it can stay null
         * until the row is inserted.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Version = new Property(2, String.class, "version", false, "VERSION");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property WatchPath = new Property(4, String.class, "watchPath", false, "WATCH_PATH");
    }


    public DeviceWatchFaceDaoDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceWatchFaceDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing; with
        // false the CREATE statement fails instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is UNIQUE, so a plain insert of a second row with an id already stored fails, while
        // SQLite still accepts several rows whose ID is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_WATCH_FACE_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"VERSION\" TEXT," + // 2: version
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"WATCH_PATH\" TEXT);"); // 4: watchPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_WATCH_FACE_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceWatchFaceDao entity) {
        // Clearing first matters because the nullable fields below are bound only when non-null;
        // on a reused statement a skipped parameter then reads as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // Bind indexes are the Property ordinal plus one because SQLite parameters start at 1; a
        // null autoincrementId leaves _id NULL, so SQLite generates a new key on insert.
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
        // type is a primitive int and is always bound, which keeps the NOT NULL column satisfied.
        stmt.bindLong(4, entity.getType());
 
        String watchPath = entity.getWatchPath();
        if (watchPath != null) {
            stmt.bindString(5, watchPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceWatchFaceDao entity) {
        // Same mapping as the DatabaseStatement overload for Android's own statement type; the two
        // must keep identical indexes.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
        stmt.bindLong(4, entity.getType());
 
        String watchPath = entity.getWatchPath();
        if (watchPath != null) {
            stmt.bindString(5, watchPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so _id is at offset + 0 and a
        // NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceWatchFaceDao readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so NULL becomes a Java null, while type is read
        // directly. Example: with offset 2, _id comes from column 2, type from column 5 and
        // watchPath from column 6.
        DeviceWatchFaceDao entity = new DeviceWatchFaceDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // version
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // watchPath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceWatchFaceDao entity, int offset) {
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setWatchPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeviceWatchFaceDao entity, long rowId) {
        // With _id declared INTEGER PRIMARY KEY, the rowId from the insert is the _id value, so
        // storing it lets hasKey and later updates address this row.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceWatchFaceDao entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceWatchFaceDao entity) {
        // Unlike getKey this dereferences entity, so a null argument is not accepted.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
