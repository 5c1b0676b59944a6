/*
 * Maps quick-reply text entries to the SQLite table APP_QUICK_REPLY_INFO_DAO for greenDAO's
 * AbstractDao. Each row holds only an auto-increment id and a content string. greenDAO calls
 * bindValues to write an entity into a statement and readEntity or readKey to read one back from a
 * cursor. After an insert, updateKeyAfterInsert stores the new id in the entity.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "APP_QUICK_REPLY_INFO_DAO".
*/
public class AppQuickReplyInfoDaoDao extends AbstractDao<AppQuickReplyInfoDao, Long> {

    public static final String TABLENAME = "APP_QUICK_REPLY_INFO_DAO";

    /**
     * Properties of entity AppQuickReplyInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The property at ordinal 0 is bound at statement position 1, and the one at ordinal 1 at
         * position 2.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * CONTENT is UNIQUE, so a plain insert of the same text twice violates the constraint;
         * several rows may still hold NULL, since SQLite does not treat NULLs as equal for UNIQUE.
         */
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }


    public AppQuickReplyInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public AppQuickReplyInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        // Passes the session to AbstractDao as well as the config.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Content has no NOT NULL, so a null string is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_QUICK_REPLY_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CONTENT\" TEXT UNIQUE );"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS "APP_QUICK_REPLY_INFO_DAO".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_QUICK_REPLY_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppQuickReplyInfoDao entity) {
        // Clearing ensures that a null id or null content goes in as NULL and not the previous
        // entity's value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            // A null id is left unbound, so SQLite assigns the next AUTOINCREMENT id on insert.
            stmt.bindLong(1, autoincrementId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppQuickReplyInfoDao entity) {
        // Same binding as the overload above for Android's SQLiteStatement; keep both in step.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    public AppQuickReplyInfoDao readEntity(Cursor cursor, int offset) {
        // Reads the two columns starting at offset; NULL content becomes a null string.
        AppQuickReplyInfoDao entity = new AppQuickReplyInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, AppQuickReplyInfoDao entity, int offset) {
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AppQuickReplyInfoDao entity, long rowId) {
        // The insert's row id is the _id value, because an INTEGER PRIMARY KEY column is SQLite's
        // rowid.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppQuickReplyInfoDao entity) {
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AppQuickReplyInfoDao entity) {
        // Must get a non-null entity; a null id means the entity has not been stored yet.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
