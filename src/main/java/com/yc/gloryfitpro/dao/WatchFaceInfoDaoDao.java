/*
 * Maps WatchFaceInfoDao objects to and from the WATCH_FACE_INFO_DAO SQLite table through
 * greenDAO's AbstractDao, keyed by the auto-increment _id column. Properties gives each field an
 * ordinal, Java type and column name, and createTable lays out the columns in that same order. On
 * writes, bindValues puts each field into statement parameter ordinal + 1. On reads, readEntity
 * takes each field from cursor column offset + ordinal. After an insert, updateKeyAfterInsert
 * copies the new row id back into the entity. The ordinal order must stay identical across
 * Properties, createTable, both bindValues overloads and both readEntity overloads, or fields land
 * in the wrong columns.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.WatchFaceInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATCH_FACE_INFO_DAO".
 */
public class WatchFaceInfoDaoDao extends AbstractDao<WatchFaceInfoDao, Long> {

    /**
     * createTable and dropTable repeat this name as a literal instead of using the constant, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "WATCH_FACE_INFO_DAO";

    /**
     * Properties of entity WatchFaceInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal shared with createTable, readEntity and bindValues
         * (bind index = ordinal + 1). The true flag marks the primary key, which is stored in the
         * _id column rather than in ID.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * ID is an ordinal text column separate from the primary key, and the schema puts no
         * uniqueness rule on it.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Appkey = new Property(2, String.class, "appkey", false, "APPKEY");
        public final static Property Btname = new Property(3, String.class, "btname", false, "BTNAME");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(5, String.class, "author", false, "AUTHOR");
        public final static Property Initable = new Property(6, String.class, "initable", false, "INITABLE");
        public final static Property Resource = new Property(7, String.class, "resource", false, "RESOURCE");
        public final static Property Preview = new Property(8, String.class, "preview", false, "PREVIEW");
        public final static Property CustomZip = new Property(9, String.class, "customZip", false, "CUSTOM_ZIP");
        public final static Property Dpi = new Property(10, String.class, "dpi", false, "DPI");
        public final static Property ClassId = new Property(11, String.class, "classId", false, "CLASS_ID");
        /**
         * createTable declares BLE_ID as UNIQUE. A plain insert of a second row with the same
         * non-null bleID fails with a constraint error, while several rows may each leave it NULL.
         */
        public final static Property BleID = new Property(12, String.class, "bleID", false, "BLE_ID");
        public final static Property Capacity = new Property(13, String.class, "capacity", false, "CAPACITY");
        public final static Property Type = new Property(14, String.class, "type", false, "TYPE");
        public final static Property Compatible = new Property(15, String.class, "compatible", false, "COMPATIBLE");
        /**
         * shape is a primitive int, so its column is NOT NULL and bindValues binds it with no null
         * check.
         */
        public final static Property Shape = new Property(16, int.class, "shape", false, "SHAPE");
        public final static Property Material = new Property(17, String.class, "material", false, "MATERIAL");
        public final static Property Level = new Property(18, String.class, "level", false, "LEVEL");
        public final static Property Download_num = new Property(19, String.class, "download_num", false, "DOWNLOAD_NUM");
        public final static Property Createtime = new Property(20, String.class, "createtime", false, "CREATETIME");
        public final static Property Description = new Property(21, String.class, "description", false, "DESCRIPTION");
        public final static Property ResourceBg = new Property(22, String.class, "resourceBg", false, "RESOURCE_BG");
        public final static Property PreviewBg = new Property(23, String.class, "previewBg", false, "PREVIEW_BG");
        /**
         * The boolean is stored as an INTEGER: true is written as 1 and false as 0, and reads map
         * any non-zero value back to true.
         */
        public final static Property IsCustom = new Property(24, boolean.class, "isCustom", false, "IS_CUSTOM");
        /**
         * useOf and the four state fields that follow are primitive ints stored in NOT NULL
         * INTEGER columns.
         */
        public final static Property UseOf = new Property(25, int.class, "useOf", false, "USE_OF");
        public final static Property PayState = new Property(26, int.class, "payState", false, "PAY_STATE");
        public final static Property SyncState = new Property(27, int.class, "syncState", false, "SYNC_STATE");
        public final static Property BoughtState = new Property(28, int.class, "boughtState", false, "BOUGHT_STATE");
        public final static Property CollectState = new Property(29, int.class, "collectState", false, "COLLECT_STATE");
        /**
         * Ordinal 30 is the last one, so the table has 31 columns and bindValues uses parameters 1
         * through 31.
         */
        public final static Property PriceDetailStr = new Property(30, String.class, "priceDetailStr", false, "PRICE_DETAIL_STR");
    }


    /**
     * Builds the DAO from its column and statement configuration alone, with no owning session.
     */
    public WatchFaceInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the owning DaoSession to the base class.
     */
    public WatchFaceInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals. AUTOINCREMENT keeps SQLite from reusing
        // the row ids of deleted rows, and every NOT NULL column maps to a primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"WATCH_FACE_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ID\" TEXT," + // 1: id
                "\"APPKEY\" TEXT," + // 2: appkey
                "\"BTNAME\" TEXT," + // 3: btname
                "\"TITLE\" TEXT," + // 4: title
                "\"AUTHOR\" TEXT," + // 5: author
                "\"INITABLE\" TEXT," + // 6: initable
                "\"RESOURCE\" TEXT," + // 7: resource
                "\"PREVIEW\" TEXT," + // 8: preview
                "\"CUSTOM_ZIP\" TEXT," + // 9: customZip
                "\"DPI\" TEXT," + // 10: dpi
                "\"CLASS_ID\" TEXT," + // 11: classId
                "\"BLE_ID\" TEXT UNIQUE ," + // 12: bleID
                "\"CAPACITY\" TEXT," + // 13: capacity
                "\"TYPE\" TEXT," + // 14: type
                "\"COMPATIBLE\" TEXT," + // 15: compatible
                "\"SHAPE\" INTEGER NOT NULL ," + // 16: shape
                "\"MATERIAL\" TEXT," + // 17: material
                "\"LEVEL\" TEXT," + // 18: level
                "\"DOWNLOAD_NUM\" TEXT," + // 19: download_num
                "\"CREATETIME\" TEXT," + // 20: createtime
                "\"DESCRIPTION\" TEXT," + // 21: description
                "\"RESOURCE_BG\" TEXT," + // 22: resourceBg
                "\"PREVIEW_BG\" TEXT," + // 23: previewBg
                "\"IS_CUSTOM\" INTEGER NOT NULL ," + // 24: isCustom
                "\"USE_OF\" INTEGER NOT NULL ," + // 25: useOf
                "\"PAY_STATE\" INTEGER NOT NULL ," + // 26: payState
                "\"SYNC_STATE\" INTEGER NOT NULL ," + // 27: syncState
                "\"BOUGHT_STATE\" INTEGER NOT NULL ," + // 28: boughtState
                "\"COLLECT_STATE\" INTEGER NOT NULL ," + // 29: collectState
                "\"PRICE_DETAIL_STR\" TEXT);"); // 30: priceDetailStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCH_FACE_INFO_DAO\"";
        db.execSQL(sql);
    }

    /**
     * Binds for greenDAO's Database abstraction. The SQLiteStatement overload below has to stay
     * identical, since either one may be used depending on the statement type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchFaceInfoDao entity) {
        // Null fields are skipped rather than bound, so clearing first resets every parameter to
        // NULL. Without it, a reused statement would keep the previous entity's value for any
        // field that is null now.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null key leaves parameter 1 as NULL, so SQLite assigns the next row id on insert; for
        // example, an entity with a null key inserted after row 7 gets _id 8.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so id at ordinal 1 binds to index 2. The same +1 shift holds
            // for every field below.
            stmt.bindString(2, id);
        }
 
        String appkey = entity.getAppkey();
        if (appkey != null) {
            stmt.bindString(3, appkey);
        }
 
        String btname = entity.getBtname();
        if (btname != null) {
            stmt.bindString(4, btname);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }
 
        String initable = entity.getInitable();
        if (initable != null) {
            stmt.bindString(7, initable);
        }
 
        String resource = entity.getResource();
        if (resource != null) {
            stmt.bindString(8, resource);
        }
 
        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(9, preview);
        }
 
        String customZip = entity.getCustomZip();
        if (customZip != null) {
            stmt.bindString(10, customZip);
        }
 
        String dpi = entity.getDpi();
        if (dpi != null) {
            stmt.bindString(11, dpi);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(12, classId);
        }
 
        String bleID = entity.getBleID();
        if (bleID != null) {
            // Binds bleID at index 13 (ordinal 12), the column with the UNIQUE constraint.
            stmt.bindString(13, bleID);
        }
 
        String capacity = entity.getCapacity();
        if (capacity != null) {
            stmt.bindString(14, capacity);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(15, type);
        }
 
        String compatible = entity.getCompatible();
        if (compatible != null) {
            stmt.bindString(16, compatible);
        }
        // Primitive fields are always bound because they can't be null, which matches the NOT NULL
        // column.
        stmt.bindLong(17, entity.getShape());
 
        String material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(18, material);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(19, level);
        }
 
        String download_num = entity.getDownload_num();
        if (download_num != null) {
            stmt.bindString(20, download_num);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(21, createtime);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(22, description);
        }
 
        String resourceBg = entity.getResourceBg();
        if (resourceBg != null) {
            stmt.bindString(23, resourceBg);
        }
 
        String previewBg = entity.getPreviewBg();
        if (previewBg != null) {
            stmt.bindString(24, previewBg);
        }
        // Binds 1 for true and 0 for false, the values that readEntity's getShort(...) != 0 turns
        // back into the boolean.
        stmt.bindLong(25, entity.getIsCustom() ? 1L: 0L);
        // The five int fields go to indexes 26 to 30, one per ordinal 25 to 29, with no null
        // checks.
        stmt.bindLong(26, entity.getUseOf());
        stmt.bindLong(27, entity.getPayState());
        stmt.bindLong(28, entity.getSyncState());
        stmt.bindLong(29, entity.getBoughtState());
        stmt.bindLong(30, entity.getCollectState());
 
        String priceDetailStr = entity.getPriceDetailStr();
        if (priceDetailStr != null) {
            // Index 31 is the last parameter, for ordinal 30.
            stmt.bindString(31, priceDetailStr);
        }
    }

    /**
     * Same mapping for Android's platform SQLiteStatement. Any change to field order or null
     * handling must be made here and in the Database overload alike.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchFaceInfoDao entity) {
        // Clears old bindings for the same reason as the other overload: a skipped null field must
        // not keep an earlier value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String appkey = entity.getAppkey();
        if (appkey != null) {
            stmt.bindString(3, appkey);
        }
 
        String btname = entity.getBtname();
        if (btname != null) {
            stmt.bindString(4, btname);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }
 
        String initable = entity.getInitable();
        if (initable != null) {
            stmt.bindString(7, initable);
        }
 
        String resource = entity.getResource();
        if (resource != null) {
            stmt.bindString(8, resource);
        }
 
        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(9, preview);
        }
 
        String customZip = entity.getCustomZip();
        if (customZip != null) {
            stmt.bindString(10, customZip);
        }
 
        String dpi = entity.getDpi();
        if (dpi != null) {
            stmt.bindString(11, dpi);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(12, classId);
        }
 
        String bleID = entity.getBleID();
        if (bleID != null) {
            stmt.bindString(13, bleID);
        }
 
        String capacity = entity.getCapacity();
        if (capacity != null) {
            stmt.bindString(14, capacity);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(15, type);
        }
 
        String compatible = entity.getCompatible();
        if (compatible != null) {
            stmt.bindString(16, compatible);
        }
        // Bound unconditionally, like every primitive field here.
        stmt.bindLong(17, entity.getShape());
 
        String material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(18, material);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(19, level);
        }
 
        String download_num = entity.getDownload_num();
        if (download_num != null) {
            stmt.bindString(20, download_num);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(21, createtime);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(22, description);
        }
 
        String resourceBg = entity.getResourceBg();
        if (resourceBg != null) {
            stmt.bindString(23, resourceBg);
        }
 
        String previewBg = entity.getPreviewBg();
        if (previewBg != null) {
            stmt.bindString(24, previewBg);
        }
        // Booleans again go out as 1 or 0.
        stmt.bindLong(25, entity.getIsCustom() ? 1L: 0L);
        stmt.bindLong(26, entity.getUseOf());
        stmt.bindLong(27, entity.getPayState());
        stmt.bindLong(28, entity.getSyncState());
        stmt.bindLong(29, entity.getBoughtState());
        stmt.bindLong(30, entity.getCollectState());
 
        String priceDetailStr = entity.getPriceDetailStr();
        if (priceDetailStr != null) {
            // Leaving priceDetailStr unbound when null stores NULL, which readEntity reads back as
            // null.
            stmt.bindString(31, priceDetailStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at ordinal 0 relative to offset. A NULL _id returns null rather than 0, so
        // the Long type can show that no key is present.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WatchFaceInfoDao readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which lets them sit after
        // other columns. With offset 0, shape comes from column 16 and priceDetailStr from column
        // 30.
        WatchFaceInfoDao entity = new WatchFaceInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appkey
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // btname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // author
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // initable
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // resource
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // preview
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // customZip
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dpi
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // classId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // bleID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // capacity
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // compatible
            cursor.getInt(offset + 16), // shape
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // material
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // level
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // download_num
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // createtime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // description
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // resourceBg
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // previewBg
            cursor.getShort(offset + 24) != 0, // isCustom
            cursor.getInt(offset + 25), // useOf
            cursor.getInt(offset + 26), // payState
            cursor.getInt(offset + 27), // syncState
            cursor.getInt(offset + 28), // boughtState
            cursor.getInt(offset + 29), // collectState
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // priceDetailStr
        );
        // Returns a new instance. The three-argument overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WatchFaceInfoDao entity, int offset) {
        // Sets every field on the given instance in place, using the same offset + ordinal mapping
        // as the constructor form, so any reference already held to this object sees the reloaded
        // values.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppkey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBtname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInitable(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPreview(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCustomZip(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDpi(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClassId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBleID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCapacity(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCompatible(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Primitive columns again skip the isNull check, as in the constructor form.
        entity.setShape(cursor.getInt(offset + 16));
        entity.setMaterial(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLevel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDownload_num(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCreatetime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDescription(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setResourceBg(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPreviewBg(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // The same non-zero-means-true rule as the other read path.
        entity.setIsCustom(cursor.getShort(offset + 24) != 0);
        entity.setUseOf(cursor.getInt(offset + 25));
        entity.setPayState(cursor.getInt(offset + 26));
        entity.setSyncState(cursor.getInt(offset + 27));
        entity.setBoughtState(cursor.getInt(offset + 28));
        entity.setCollectState(cursor.getInt(offset + 29));
        // Reading this last column, ordinal 30, completes the row.
        entity.setPriceDetailStr(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WatchFaceInfoDao entity, long rowId) {
        // Stores the row id SQLite assigned into the entity, so later updates and deletes through
        // this DAO can find the row by key. For example, inserting an entity with a null key that
        // gets row 12 leaves its autoincrementId at 12.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WatchFaceInfoDao entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WatchFaceInfoDao entity) {
        // Expects a non-null entity. It returns false for an entity that has not been inserted yet
        // or whose key was never set.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances of this entity type have setters, so
        // they can be filled in place by the three-argument readEntity.
        return true;
    }
    
}
