/*
 * Maps alarm entities to the SQLite table ALARM_DAO for greenDAO's AbstractDao, which drives the
 * methods here. createTable and dropTable manage the schema. The bindValues overloads copy entity
 * fields into insert or update statements. The readEntity overloads and readKey turn cursor rows
 * back into entities. After an insert, updateKeyAfterInsert writes the new row id back, and getKey
 * and hasKey read it to tell stored entities from new ones. Column order must match across
 * Properties, createTable, bindValues and readEntity.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.AlarmDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ALARM_DAO".
*/
public class AlarmDaoDao extends AbstractDao<AlarmDao, Long> {

    /**
     * Table name, matching the literal quoted in the create and drop SQL below.
     */
    public static final String TABLENAME = "ALARM_DAO";

    /**
     * Properties of entity AlarmDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 give the column order; a property with ordinal n is bound at statement
         * position n + 1 and read at cursor offset + n.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * INDEX is declared UNIQUE, so a plain insert of a second alarm with the same index
         * violates the constraint instead of adding a row.
         */
        public final static Property Index = new Property(1, int.class, "index", false, "INDEX");
        /**
         * Stored as INTEGER 1 or 0; see bindValues and readEntity for the conversion.
         */
        public final static Property Enable = new Property(2, boolean.class, "enable", false, "ENABLE");
        public final static Property Hour = new Property(3, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(4, int.class, "minute", false, "MINUTE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Cycle = new Property(6, int.class, "cycle", false, "CYCLE");
        public final static Property AlarmCycleStatus = new Property(7, int.class, "alarmCycleStatus", false, "ALARM_CYCLE_STATUS");
        /**
         * Kept as its own column; nothing in this class derives it from HOUR and MINUTE, so
         * callers must keep the three consistent.
         */
        public final static Property HourMinute = new Property(8, int.class, "hourMinute", false, "HOUR_MINUTE");
    }


    public AlarmDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao as well as the config.
     */
    public AlarmDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) runs "CREATE TABLE IF NOT EXISTS \"ALARM_DAO\"
        // (...)", which does nothing if the table already exists; with false, an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"INDEX\" INTEGER NOT NULL UNIQUE ," + // 1: index
                "\"ENABLE\" INTEGER NOT NULL ," + // 2: enable
                "\"HOUR\" INTEGER NOT NULL ," + // 3: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 4: minute
                "\"NAME\" TEXT," + // 5: name
                "\"CYCLE\" INTEGER NOT NULL ," + // 6: cycle
                "\"ALARM_CYCLE_STATUS\" INTEGER NOT NULL ," + // 7: alarmCycleStatus
                "\"HOUR_MINUTE\" INTEGER NOT NULL );"); // 8: hourMinute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmDao entity) {
        // The statement is reused between entities, so clearing first ensures that skipped
        // nullable slots (id, name) go in as NULL and do not keep the previous entity's values.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves position 1 NULL, so SQLite picks the next AUTOINCREMENT value; that id
        // is returned through updateKeyAfterInsert.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getIndex());
        // The boolean is written as 1 for true and 0 for false.
        stmt.bindLong(3, entity.getEnable() ? 1L: 0L);
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getCycle());
        stmt.bindLong(8, entity.getAlarmCycleStatus());
        stmt.bindLong(9, entity.getHourMinute());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmDao entity) {
        // Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type;
        // any change to one must be made to both.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getIndex());
        stmt.bindLong(3, entity.getEnable() ? 1L: 0L);
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getCycle());
        stmt.bindLong(8, entity.getAlarmCycleStatus());
        stmt.bindLong(9, entity.getHourMinute());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    public AlarmDao readEntity(Cursor cursor, int offset) {
        AlarmDao entity = new AlarmDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // index
            cursor.getShort(offset + 2) != 0, // enable
            cursor.getInt(offset + 3), // hour
            cursor.getInt(offset + 4), // minute
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.getInt(offset + 6), // cycle
            cursor.getInt(offset + 7), // alarmCycleStatus
            cursor.getInt(offset + 8) // hourMinute
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, AlarmDao entity, int offset) {
        // Refills an existing entity in place, with the same column order and null handling as the
        // constructor-based readEntity.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.getInt(offset + 1));
        entity.setEnable(cursor.getShort(offset + 2) != 0);
        entity.setHour(cursor.getInt(offset + 3));
        entity.setMinute(cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCycle(cursor.getInt(offset + 6));
        entity.setAlarmCycleStatus(cursor.getInt(offset + 7));
        entity.setHourMinute(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AlarmDao entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so the row id from the
        // insert is the new primary key.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlarmDao entity) {
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AlarmDao entity) {
        // Unlike getKey, this reads from the entity without a null check, so the entity must not
        // be null.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
