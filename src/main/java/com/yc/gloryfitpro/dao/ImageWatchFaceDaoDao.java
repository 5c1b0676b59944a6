/*
 * Maps ImageWatchFaceDao objects to rows of one SQLite table through greenDAO's AbstractDao, keyed
 * by the auto-increment _id column. createTable lays out the columns in the order of the
 * Properties ordinals, both bindValues overloads fill insert statements in that same order
 * (parameter index is ordinal plus one), and the two readEntity forms read a row back from a
 * cursor starting at a given column offset. After an insert, updateKeyAfterInsert writes the new
 * row id into the entity, and getKey and hasKey report it so later updates and deletes find the
 * row. Properties, createTable, bindValues and readEntity must keep the same column order, or
 * every value shifts by a column.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.ImageWatchFaceDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMAGE_WATCH_FACE_DAO".
 */
public class ImageWatchFaceDaoDao extends AbstractDao<ImageWatchFaceDao, Long> {

    /**
     * greenDAO's DaoConfig reads this field by name to learn the table, so it must match the name
     * used in createTable and dropTable.
     */
    public static final String TABLENAME = "IMAGE_WATCH_FACE_DAO";

    /**
     * Properties of entity ImageWatchFaceDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key; the true flag marks it as primary key, and its column is "_id",
         * which is not the same as the text "ID" column at ordinal 1.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * A text identifier separate from the numeric key; createTable makes its column UNIQUE.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * A primitive int, so its column is NOT NULL and it is always bound and read without a
         * null check.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Dpi = new Property(3, String.class, "dpi", false, "DPI");
        public final static Property File = new Property(4, String.class, "file", false, "FILE");
        public final static Property FileBg = new Property(5, String.class, "fileBg", false, "FILE_BG");
        public final static Property Note = new Property(6, String.class, "note", false, "NOTE");
        public final static Property Createtime = new Property(7, String.class, "createtime", false, "CREATETIME");
        public final static Property DefaultBg = new Property(8, String.class, "defaultBg", false, "DEFAULT_BG");
        public final static Property DefaultBgBg = new Property(9, String.class, "defaultBgBg", false, "DEFAULT_BG_BG");
        /**
         * Primitive like type and pathStatus: NOT NULL, and MigrationHelper fills 0 when an older
         * table lacks the column.
         */
        public final static Property DefaultWidgetPosition = new Property(10, int.class, "defaultWidgetPosition", false, "DEFAULT_WIDGET_POSITION");
        public final static Property PositionStr = new Property(11, String.class, "positionStr", false, "POSITION_STR");
        public final static Property PathStatus = new Property(12, int.class, "pathStatus", false, "PATH_STATUS");
        public final static Property PicFolderPath = new Property(13, String.class, "picFolderPath", false, "PIC_FOLDER_PATH");
    }


    public ImageWatchFaceDaoDao(DaoConfig config) {
        super(config);
    }
    
    public ImageWatchFaceDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing; MigrationHelper always passes true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The UNIQUE on ID makes SQLite reject a second row with the same non-null ID on a plain
        // insert, while any number of rows may have a NULL ID, because SQLite treats NULLs as
        // distinct under UNIQUE.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_WATCH_FACE_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"DPI\" TEXT," + // 3: dpi
                "\"FILE\" TEXT," + // 4: file
                "\"FILE_BG\" TEXT," + // 5: fileBg
                "\"NOTE\" TEXT," + // 6: note
                "\"CREATETIME\" TEXT," + // 7: createtime
                "\"DEFAULT_BG\" TEXT," + // 8: defaultBg
                "\"DEFAULT_BG_BG\" TEXT," + // 9: defaultBgBg
                "\"DEFAULT_WIDGET_POSITION\" INTEGER NOT NULL ," + // 10: defaultWidgetPosition
                "\"POSITION_STR\" TEXT," + // 11: positionStr
                "\"PATH_STATUS\" INTEGER NOT NULL ," + // 12: pathStatus
                "\"PIC_FOLDER_PATH\" TEXT);"); // 13: picFolderPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_WATCH_FACE_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageWatchFaceDao entity) {
        // greenDAO reuses compiled insert statements, so the old bindings must be cleared first: a
        // null field binds nothing, and without the clear the previous entity's value at that
        // index would be written instead of NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 unbound, so SQLite assigns the next _id; a set key writes
        // the row with exactly that _id.
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        // Primitive fields are bound unconditionally, which matches their NOT NULL columns.
        stmt.bindLong(3, entity.getType());
 
        String dpi = entity.getDpi();
        if (dpi != null) {
            stmt.bindString(4, dpi);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(5, file);
        }
 
        String fileBg = entity.getFileBg();
        if (fileBg != null) {
            stmt.bindString(6, fileBg);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(7, note);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(8, createtime);
        }
 
        String defaultBg = entity.getDefaultBg();
        if (defaultBg != null) {
            stmt.bindString(9, defaultBg);
        }
 
        String defaultBgBg = entity.getDefaultBgBg();
        if (defaultBgBg != null) {
            stmt.bindString(10, defaultBgBg);
        }
        stmt.bindLong(11, entity.getDefaultWidgetPosition());
 
        String positionStr = entity.getPositionStr();
        if (positionStr != null) {
            stmt.bindString(12, positionStr);
        }
        stmt.bindLong(13, entity.getPathStatus());
 
        String picFolderPath = entity.getPicFolderPath();
        if (picFolderPath != null) {
            stmt.bindString(14, picFolderPath);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageWatchFaceDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        stmt.bindLong(3, entity.getType());
 
        String dpi = entity.getDpi();
        if (dpi != null) {
            stmt.bindString(4, dpi);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(5, file);
        }
 
        String fileBg = entity.getFileBg();
        if (fileBg != null) {
            stmt.bindString(6, fileBg);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(7, note);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(8, createtime);
        }
 
        String defaultBg = entity.getDefaultBg();
        if (defaultBg != null) {
            stmt.bindString(9, defaultBg);
        }
 
        String defaultBgBg = entity.getDefaultBgBg();
        if (defaultBgBg != null) {
            stmt.bindString(10, defaultBgBg);
        }
        stmt.bindLong(11, entity.getDefaultWidgetPosition());
 
        String positionStr = entity.getPositionStr();
        if (positionStr != null) {
            stmt.bindString(12, positionStr);
        }
        stmt.bindLong(13, entity.getPathStatus());
 
        String picFolderPath = entity.getPicFolderPath();
        if (picFolderPath != null) {
            stmt.bindString(14, picFolderPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. The offset allows reading from a
        // cursor whose entity columns start later; with offset 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ImageWatchFaceDao readEntity(Cursor cursor, int offset) {
        // Text columns go through isNull so a NULL becomes a Java null; int columns are read
        // directly because their columns are NOT NULL.
        ImageWatchFaceDao entity = new ImageWatchFaceDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dpi
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // file
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileBg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // note
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createtime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // defaultBg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // defaultBgBg
            cursor.getInt(offset + 10), // defaultWidgetPosition
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // positionStr
            cursor.getInt(offset + 12), // pathStatus
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // picFolderPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ImageWatchFaceDao entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor call
        // above.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDpi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileBg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNote(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatetime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDefaultBg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDefaultBgBg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDefaultWidgetPosition(cursor.getInt(offset + 10));
        entity.setPositionStr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPathStatus(cursor.getInt(offset + 12));
        entity.setPicFolderPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ImageWatchFaceDao entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the row id SQLite returns is the _id. If inserting a
        // key-less entity returns 7, autoincrementId becomes 7, so a later update or delete
        // targets _id 7.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ImageWatchFaceDao entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageWatchFaceDao entity) {
        // A null autoincrementId means the entity has not been stored yet; unlike getKey, the
        // entity itself must not be null here.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this type and refresh entities from the
        // database.
        return true;
    }
    
}
