/*
 * Maps ContactsInfoDao entities to the CONTACTS_INFO_DAO table through greenDAO, keyed by the
 * nullable Long autoincrementId stored in _id. createTable and dropTable manage the table. The two
 * bindValues overloads write an entity's six fields into statement parameters, and readKey and
 * both readEntity forms read them back from a cursor at a given offset. Each field's column
 * position is fixed by its Property ordinal and must agree across the schema, the bind indices
 * (ordinal plus one) and the cursor offsets.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACTS_INFO_DAO".
*/
public class ContactsInfoDaoDao extends AbstractDao<ContactsInfoDao, Long> {

    /**
     * createTable and dropTable repeat this name as literals, so a rename needs all three changed.
     */
    public static final String TABLENAME = "CONTACTS_INFO_DAO";

    /**
     * Properties of entity ContactsInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the id is a primary key; every other column except CHECKED is nullable TEXT.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property PinYin = new Property(2, String.class, "pinYin", false, "PIN_YIN");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Note = new Property(4, String.class, "note", false, "NOTE");
        /**
         * This boolean is kept in an INTEGER NOT NULL column holding 1 or 0.
         */
        public final static Property Checked = new Property(5, boolean.class, "checked", false, "CHECKED");
    };


    public ContactsInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    public ContactsInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, creating the table when it already exists fails with an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACTS_INFO_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"NAME\" TEXT," + // 1: name
                "\"PIN_YIN\" TEXT," + // 2: pinYin
                "\"PHONE\" TEXT," + // 3: phone
                "\"NOTE\" TEXT," + // 4: note
                "\"CHECKED\" INTEGER NOT NULL );"); // 5: checked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactsInfoDao entity) {
        // Resetting the bindings means a skipped null string field is written as NULL, not as a
        // stale value.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // Leaving the id unbound when it is null lets SQLite pick the AUTOINCREMENT value on
        // insert.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pinYin = entity.getPinYin();
        if (pinYin != null) {
            stmt.bindString(3, pinYin);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
        // checked is bound as 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(6, entity.getChecked() ? 1L: 0L);
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both bodies in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactsInfoDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pinYin = entity.getPinYin();
        if (pinYin != null) {
            stmt.bindString(3, pinYin);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
        stmt.bindLong(6, entity.getChecked() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactsInfoDao readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 0 checked is
        // read from column 5; NULL TEXT columns become null strings.
        ContactsInfoDao entity = new ContactsInfoDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pinYin
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // note
            cursor.getShort(offset + 5) != 0 // checked
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactsInfoDao entity, int offset) {
        // Refills an existing instance using the same column layout as the constructing form.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPinYin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChecked(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContactsInfoDao entity, long rowId) {
        // Writes SQLite's new row id into the entity, so the entity now has a key.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContactsInfoDao entity) {
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ContactsInfoDao entity) {
        // Returns false for entities not yet inserted, whose id is still null.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
