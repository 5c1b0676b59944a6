/*
 * Persists MusicDao entities in the MUSIC_DAO table through greenDAO's AbstractDao, keyed by the
 * auto-increment _id column. Besides text and long columns it stores two booleans as SQLite
 * integers, written as 1 or 0 in bindValues and read back as any non-zero value meaning true in
 * readEntity. The column order given by the Properties ordinals is shared by createTable, both
 * bindValues overloads and both readEntity forms, and updateKeyAfterInsert copies the assigned row
 * id into the entity for getKey and hasKey.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.MusicDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_DAO".
 */
public class MusicDaoDao extends AbstractDao<MusicDao, Long> {

    /**
     * DaoConfig reads this by name; it must match the literal table name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "MUSIC_DAO";

    /**
     * Properties of entity MusicDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key; the column name "_id" is what greenDAO and SQLite use as the row key
         * here.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * A primitive long distinct from the table key, so its column is NOT NULL and it is bound
         * even when 0.
         */
        public final static Property PhoneMusicId = new Property(1, long.class, "phoneMusicId", false, "PHONE_MUSIC_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property Duration = new Property(6, long.class, "duration", false, "DURATION");
        /**
         * A primitive boolean. SQLite has no boolean type, so it lives in an INTEGER NOT NULL
         * column.
         */
        public final static Property IsSendBle = new Property(7, boolean.class, "isSendBle", false, "IS_SEND_BLE");
        public final static Property FileSize = new Property(8, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property CalendarTime = new Property(9, String.class, "calendarTime", false, "CALENDAR_TIME");
        /**
         * Another primitive long; when MigrationHelper copies from an older table that lacks this
         * column, it gets 0.
         */
        public final static Property PlayListId = new Property(10, long.class, "playListId", false, "PLAY_LIST_ID");
        public final static Property IsPlayList = new Property(11, boolean.class, "isPlayList", false, "IS_PLAY_LIST");
    }


    public MusicDaoDao(DaoConfig config) {
        super(config);
    }
    
    public MusicDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes the call a no-op when the table already exists, which
        // MigrationHelper relies on.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must stay aligned with the Properties ordinals: parameter index in
        // bindValues is ordinal plus one, and cursor column is offset plus ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"PHONE_MUSIC_ID\" INTEGER NOT NULL ," + // 1: phoneMusicId
                "\"TITLE\" TEXT," + // 2: title
                "\"NAME\" TEXT," + // 3: name
                "\"ARTIST\" TEXT," + // 4: artist
                "\"PATH\" TEXT," + // 5: path
                "\"DURATION\" INTEGER NOT NULL ," + // 6: duration
                "\"IS_SEND_BLE\" INTEGER NOT NULL ," + // 7: isSendBle
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 8: fileSize
                "\"CALENDAR_TIME\" TEXT," + // 9: calendarTime
                "\"PLAY_LIST_ID\" INTEGER NOT NULL ," + // 10: playListId
                "\"IS_PLAY_LIST\" INTEGER NOT NULL );"); // 11: isPlayList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table causes an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicDao entity) {
        // Statements are reused, so the old bindings must be cleared; without this, a null title,
        // name, artist, path or calendarTime would repeat the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null key stays unbound, so SQLite picks the next _id; a set key writes that exact _id.
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getPhoneMusicId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
        stmt.bindLong(7, entity.getDuration());
        // Booleans are bound as 1 or 0, since the statement only takes numbers for this column.
        stmt.bindLong(8, entity.getIsSendBle() ? 1L: 0L);
        stmt.bindLong(9, entity.getFileSize());
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(10, calendarTime);
        }
        stmt.bindLong(11, entity.getPlayListId());
        // isPlayList follows the same 1/0 encoding as isSendBle.
        stmt.bindLong(12, entity.getIsPlayList() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicDao entity) {
        // The platform SQLiteStatement variant does the same binding and must stay identical to
        // the DatabaseStatement one.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getPhoneMusicId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getIsSendBle() ? 1L: 0L);
        stmt.bindLong(9, entity.getFileSize());
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(10, calendarTime);
        }
        stmt.bindLong(11, entity.getPlayListId());
        stmt.bindLong(12, entity.getIsPlayList() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; the offset lets the block start
        // further right in a cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MusicDao readEntity(Cursor cursor, int offset) {
        // NOT NULL long columns are read directly, and the two boolean columns are read as short
        // and compared with 0, so a stored 1 or any other non-zero value becomes true.
        MusicDao entity = new MusicDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getLong(offset + 1), // phoneMusicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artist
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // path
            cursor.getLong(offset + 6), // duration
            cursor.getShort(offset + 7) != 0, // isSendBle
            cursor.getLong(offset + 8), // fileSize
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // calendarTime
            cursor.getLong(offset + 10), // playListId
            cursor.getShort(offset + 11) != 0 // isPlayList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MusicDao entity, int offset) {
        // Refills an existing entity from the row with the same per-column handling as the
        // constructor call above.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoneMusicId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDuration(cursor.getLong(offset + 6));
        // Same decoding as in the constructor: zero is false, anything else true.
        entity.setIsSendBle(cursor.getShort(offset + 7) != 0);
        entity.setFileSize(cursor.getLong(offset + 8));
        entity.setCalendarTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPlayListId(cursor.getLong(offset + 10));
        entity.setIsPlayList(cursor.getShort(offset + 11) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MusicDao entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the row id is the _id. An insert returning 12 sets
        // autoincrementId to 12, so later updates and deletes of this object address _id 12.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MusicDao entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MusicDao entity) {
        // A null autoincrementId means the entity was never inserted; the entity itself must not
        // be null here.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows greenDAO to update and refresh entities of this type.
        return true;
    }
    
}
