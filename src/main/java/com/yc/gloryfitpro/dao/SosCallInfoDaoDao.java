/*
 * Maps SosCallInfoDao entities to rows of the SOS_CALL_INFO_DAO table for greenDAO's AbstractDao.
 * Each row holds an auto-assigned id, an integer sosCallId, a nullable name and phone, and an
 * integer selectStatus. The bind and read methods share one column order, with position n at bind
 * index n+1 and cursor column offset+n. The base class calls updateKeyAfterInsert after each
 * insert to store the new row id in the entity.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SOS_CALL_INFO_DAO".
 */
public class SosCallInfoDaoDao extends AbstractDao<SosCallInfoDao, Long> {

    /**
     * Must match the table name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "SOS_CALL_INFO_DAO";

    /**
     * Properties of entity SosCallInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * SosCallId is a plain int column with no UNIQUE constraint, so several rows may share a
         * value. It is separate from the "_id" key.
         */
        public final static Property SosCallId = new Property(1, int.class, "sosCallId", false, "SOS_CALL_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        /**
         * SelectStatus has ordinal 4, so it is bound at index 5 and read at offset+4.
         */
        public final static Property SelectStatus = new Property(4, int.class, "selectStatus", false, "SELECT_STATUS");
    }


    public SosCallInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public SosCallInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields "CREATE TABLE IF NOT EXISTS", so an existing table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SOS_CALL_ID and SELECT_STATUS are NOT NULL and come from int fields that are always
        // bound. NAME and PHONE accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SOS_CALL_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"SOS_CALL_ID\" INTEGER NOT NULL ," + // 1: sosCallId
                "\"NAME\" TEXT," + // 2: name
                "\"PHONE\" TEXT," + // 3: phone
                "\"SELECT_STATUS\" INTEGER NOT NULL );"); // 4: selectStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOS_CALL_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SosCallInfoDao entity) {
        // Clearing is required because name, phone and the id are bound only when non-null, and a
        // skipped parameter must read as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT id on
        // insert.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        // sosCallId is primitive and bound unconditionally, so an unset value is stored as 0,
        // never NULL.
        stmt.bindLong(2, entity.getSosCallId());
 
        String name = entity.getName();
        // A null name leaves parameter 3 NULL, and a null phone below does the same for parameter
        // 4.
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
        stmt.bindLong(5, entity.getSelectStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SosCallInfoDao entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and the indexes
        // must stay identical.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getSosCallId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
        stmt.bindLong(5, entity.getSelectStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SosCallInfoDao readEntity(Cursor cursor, int offset) {
        // The string columns are read behind isNull checks. The two int columns are read directly,
        // which the NOT NULL schema from createTable supports.
        SosCallInfoDao entity = new SosCallInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // sosCallId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.getInt(offset + 4) // selectStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SosCallInfoDao entity, int offset) {
        // Refills every field of an existing entity, including its id, using the same column
        // positions as above.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSosCallId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSelectStatus(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SosCallInfoDao entity, long rowId) {
        // Stores the row id returned by the insert, so an entity inserted with a null id ends up
        // with, for example, autoincrementId 3.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SosCallInfoDao entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SosCallInfoDao entity) {
        // True only when the entity already carries an id.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the greenDAO base class this entity type can be updated.
        return true;
    }
    
}
