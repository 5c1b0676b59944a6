/*
 * Stores one row per app package name in a two-column SQLite table through greenDAO's AbstractDao.
 * PACKAGE_NAME carries a UNIQUE constraint, so the database itself rejects a second row with the
 * same name on a plain insert. Values go in through the two matching bindValues overloads, come
 * back through readEntity, and the id SQLite assigns is copied into the entity by
 * updateKeyAfterInsert.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.OtherRemindAppInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OTHER_REMIND_APP_INFO_DAO".
 */
public class OtherRemindAppInfoDaoDao extends AbstractDao<OtherRemindAppInfoDao, Long> {

    public static final String TABLENAME = "OTHER_REMIND_APP_INFO_DAO";

    /**
     * Properties of entity OtherRemindAppInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * Ordinal 1 means bind index 2 and cursor position offset+1.
         */
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
    }


    public OtherRemindAppInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public OtherRemindAppInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Builds the table with an AUTOINCREMENT key, so SQLite never hands out an id again after
        // its row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"OTHER_REMIND_APP_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"PACKAGE_NAME\" TEXT UNIQUE );"); // 1: packageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OTHER_REMIND_APP_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OtherRemindAppInfoDao entity) {
        // Clears the previous bindings so unbound parameters are NULL; a null id then gets a fresh
        // value from SQLite.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String packageName = entity.getPackageName();
        // A null name is skipped and stored as NULL, so it is not checked for uniqueness against
        // other rows.
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OtherRemindAppInfoDao entity) {
        // Same two bindings as the overload above, for the platform SQLiteStatement; keep the
        // indices identical.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, otherwise the id read as a long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OtherRemindAppInfoDao readEntity(Cursor cursor, int offset) {
        // Builds a new entity from two consecutive columns starting at offset, mapping NULL to
        // null for both.
        OtherRemindAppInfoDao entity = new OtherRemindAppInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // packageName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OtherRemindAppInfoDao entity, int offset) {
        // Overwrites both fields of the given instance, so no value from its previous state
        // survives.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OtherRemindAppInfoDao entity, long rowId) {
        // rowId is the new _id; writing it back makes getKey and hasKey report the stored row.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OtherRemindAppInfoDao entity) {
        // Null-tolerant: a null entity gives a null key.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OtherRemindAppInfoDao entity) {
        // Only a non-null id counts as having a key.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update this entity type and write keys back into it.
        return true;
    }
    
}
