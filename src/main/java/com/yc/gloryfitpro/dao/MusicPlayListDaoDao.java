/*
 * Maps MusicPlayListDao objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao. The base class calls createTable and dropTable for the schema, bindValues to fill
 * insert and update statements, readKey and readEntity to turn cursor rows back into objects, and
 * updateKeyAfterInsert to copy the new row id into the entity. Column position is the contract
 * these methods share: Property ordinal n, the n-th column in createTable, bind index n+1 and
 * cursor position offset+n must all name the same field.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_PLAY_LIST_DAO".
 */
public class MusicPlayListDaoDao extends AbstractDao<MusicPlayListDao, Long> {

    /**
     * Must equal the name quoted in createTable and dropTable, which repeat it as a literal rather
     * than reading this constant.
     */
    public static final String TABLENAME = "MUSIC_PLAY_LIST_DAO";

    /**
     * Properties of entity MusicPlayListDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, stored in SQLite's conventional "_id"
         * column; ordinal 0 is the cursor position readKey uses.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property CalendarTime = new Property(2, String.class, "calendarTime", false, "CALENDAR_TIME");
    }


    public MusicPlayListDaoDao(DaoConfig config) {
        super(config);
    }
    
    public MusicPlayListDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space lets the clause sit directly before the table name: true gives CREATE
        // TABLE IF NOT EXISTS "MUSIC_PLAY_LIST_DAO", while false gives a plain CREATE that fails
        // if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_PLAY_LIST_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"NAME\" TEXT," + // 1: name
                "\"CALENDAR_TIME\" TEXT);"); // 2: calendarTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_PLAY_LIST_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicPlayListDao entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below is stored
        // as NULL rather than keeping a value bound for an earlier entity; a null id left this way
        // lets SQLite assign the next AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(3, calendarTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicPlayListDao entity) {
        // Binds the same values at the same indices as the DatabaseStatement overload, but on the
        // platform statement; the two must be changed together.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(3, calendarTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the row's columns start anywhere in the cursor, so with offset 3 the key
        // is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MusicPlayListDao readEntity(Cursor cursor, int offset) {
        MusicPlayListDao entity = new MusicPlayListDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // calendarTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MusicPlayListDao entity, int offset) {
        // Refills an existing instance in place, reading the columns in the same order as the
        // constructor call above.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCalendarTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MusicPlayListDao entity, long rowId) {
        // rowId is the _id SQLite just assigned; storing it in the entity lets later update,
        // delete or refresh calls locate this row.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MusicPlayListDao entity) {
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MusicPlayListDao entity) {
        // A null id reports false, which greenDAO's save treats as an entity to insert rather than
        // update.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to write keys back into entities, as updateKeyAfterInsert does
        // after an insert.
        return true;
    }
    
}
