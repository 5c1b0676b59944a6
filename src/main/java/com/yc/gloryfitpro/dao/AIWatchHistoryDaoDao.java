/*
 * Stores the history entity, a file name and a file path, in the AIWATCH_HISTORY_DAO table through
 * greenDAO. createTable builds the three columns, bindValues fills insert and update statements,
 * readEntity rebuilds entities from cursor rows, and updateKeyAfterInsert copies the new row id
 * back. Property ordinals, column order, 1-based bind positions and cursor offsets must stay
 * aligned.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AIWATCH_HISTORY_DAO".
*/
public class AIWatchHistoryDaoDao extends AbstractDao<AIWatchHistoryDao, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "AIWATCH_HISTORY_DAO";

    /**
     * Properties of entity AIWatchHistoryDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Nullable Long primary key on _id; null marks an entity that has not been inserted.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * FILE_NAME is UNIQUE, so inserting a second row with an existing file name fails; because
         * the column allows NULL, SQLite still lets several rows have no file name.
         */
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property FilePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
    }


    public AIWatchHistoryDaoDao(DaoConfig config) {
        super(config);
    }
    
    public AIWatchHistoryDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone instead of causing an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AIWATCH_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"FILE_NAME\" TEXT UNIQUE ," + // 1: fileName
                "\"FILE_PATH\" TEXT);"); // 2: filePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIWATCH_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AIWatchHistoryDao entity) {
        // Cleared first so a null fileName or filePath ends up as NULL, not as the value left
        // bound by a previous entity on the reused statement.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            // Leaving the id unbound when null lets SQLite assign the AUTOINCREMENT row id.
            stmt.bindLong(1, autoincrementId);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            // Position 2 holds ordinal 1; bind positions always run one past the Property
            // ordinals.
            stmt.bindString(2, fileName);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform SQLiteStatement; keep both
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AIWatchHistoryDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AIWatchHistoryDao readEntity(Cursor cursor, int offset) {
        // All three columns are nullable, so each one is checked with isNull before reading.
        AIWatchHistoryDao entity = new AIWatchHistoryDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // filePath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AIWatchHistoryDao entity, int offset) {
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AIWatchHistoryDao entity, long rowId) {
        // Writes the row id from the insert back into the entity, which makes hasKey return true
        // afterwards.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AIWatchHistoryDao entity) {
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AIWatchHistoryDao entity) {
        // Throws NullPointerException for a null entity, unlike getKey; false means the entity has
        // no row yet.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
