/*
 * Maps SmsReplyInfoDao entities, each an id plus a nullable text content, to the
 * SMS_REPLY_INFO_DAO table for greenDAO's AbstractDao. Writes bind the two fields to parameters 1
 * and 2. Reads take the same fields from cursor columns offset and offset+1. After an insert, the
 * row id SQLite assigns is copied back into the entity so later updates and deletes can find the
 * row.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SMS_REPLY_INFO_DAO".
 */
public class SmsReplyInfoDaoDao extends AbstractDao<SmsReplyInfoDao, Long> {

    /**
     * Repeated literally in the create and drop SQL, so renaming the table means changing all
     * three.
     */
    public static final String TABLENAME = "SMS_REPLY_INFO_DAO";

    /**
     * Properties of entity SmsReplyInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key on "_id". Content's ordinal 1 becomes bind index 2 and
         * cursor column offset+1.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }


    public SmsReplyInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public SmsReplyInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true produces "CREATE TABLE IF NOT EXISTS", so calling this again on an existing table
        // is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CONTENT has neither NOT NULL nor UNIQUE, so both null and duplicate contents are stored.
        db.execSQL("CREATE TABLE " + constraint + "\"SMS_REPLY_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMS_REPLY_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmsReplyInfoDao entity) {
        // Clearing is needed because both fields are bound only when non-null. A skipped parameter
        // must read as NULL, not as the value left over from the previous entity.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // With a null id, parameter 1 stays NULL and SQLite picks a fresh AUTOINCREMENT id on
        // insert.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SmsReplyInfoDao entity) {
        // Same bindings for Android's SQLiteStatement; keep it in step with the overload above.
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
        // A NULL key column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SmsReplyInfoDao readEntity(Cursor cursor, int offset) {
        // Both columns are read behind an isNull check, so a NULL content becomes a null String,
        // not an empty one.
        SmsReplyInfoDao entity = new SmsReplyInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SmsReplyInfoDao entity, int offset) {
        // Overwrites both fields of an existing entity from the cursor row.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SmsReplyInfoDao entity, long rowId) {
        // Writes the insert's row id into the entity, so a row id of 7 becomes autoincrementId 7.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SmsReplyInfoDao entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SmsReplyInfoDao entity) {
        // An entity counts as keyed only once its id is non-null.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
