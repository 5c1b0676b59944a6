/*
 * Stores step records in the HEALTH_CONNECT_STEP_DAO SQLite table through greenDAO's AbstractDao,
 * keyed by an auto-incremented Long _id. On insert, bindValues fills the prepared statement,
 * leaving _id NULL when the entity has none so that SQLite assigns one. updateKeyAfterInsert then
 * copies the new row id back into the entity. readEntity and readKey decode rows using the same
 * 8-column order as Properties and createTable, so those and the bind indexes must change
 * together.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.HealthConnectStepDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEALTH_CONNECT_STEP_DAO".
 */
public class HealthConnectStepDaoDao extends AbstractDao<HealthConnectStepDao, Long> {

    public static final String TABLENAME = "HEALTH_CONNECT_STEP_DAO";

    /**
     * Properties of entity HealthConnectStepDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only AutoincrementId sets the primary-key flag, which is why the key type is Long and
         * readKey reads offset + 0.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property StartTime = new Property(1, int.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(2, int.class, "endTime", false, "END_TIME");
        public final static Property Step = new Property(3, int.class, "step", false, "STEP");
        public final static Property Distance = new Property(4, float.class, "distance", false, "DISTANCE");
        public final static Property Calories = new Property(5, float.class, "calories", false, "CALORIES");
        public final static Property RecordId = new Property(6, String.class, "recordId", false, "RECORD_ID");
        public final static Property DataType = new Property(7, int.class, "dataType", false, "DATA_TYPE");
    }

    public HealthConnectStepDaoDao(DaoConfig config) {
        super(config);
    }

    public HealthConnectStepDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RECORD_ID is UNIQUE but nullable. A second insert with the same non-null record id fails
        // with a constraint error, while rows without one never conflict. Every other column
        // except _id is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_CONNECT_STEP_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"START_TIME\" INTEGER NOT NULL ," + // 1: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 2: endTime
                "\"STEP\" INTEGER NOT NULL ," + // 3: step
                "\"DISTANCE\" REAL NOT NULL ," + // 4: distance
                "\"CALORIES\" REAL NOT NULL ," + // 5: calories
                "\"RECORD_ID\" TEXT UNIQUE ," + // 6: recordId
                "\"DATA_TYPE\" INTEGER NOT NULL );"); // 7: dataType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_CONNECT_STEP_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HealthConnectStepDao entity) {
        // Clearing first stops a value bound for the previous entity from staying on the reused
        // statement when this entity's id or record id is null and its bind is skipped.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            // A null id leaves parameter 1 unbound, and therefore NULL, so SQLite picks the next
            // AUTOINCREMENT value for the new row.
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getStep());
        // The float distance and calories widen to double for the REAL columns, and getFloat
        // narrows them back when read.
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindDouble(6, entity.getCalories());
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(7, recordId);
        }
        stmt.bindLong(8, entity.getDataType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HealthConnectStepDao entity) {
        // Must bind exactly like the DatabaseStatement overload so that both statement types write
        // identical rows.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getStep());
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindDouble(6, entity.getCalories());
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(7, recordId);
        }
        stmt.bindLong(8, entity.getDataType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HealthConnectStepDao readEntity(Cursor cursor, int offset) {
        // Nullable columns 0 and 6 are tested with isNull so that NULL maps to null and not to the
        // cursor getter's result for NULL. The NOT NULL columns are read directly as primitives.
        HealthConnectStepDao entity = new HealthConnectStepDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // startTime
            cursor.getInt(offset + 2), // endTime
            cursor.getInt(offset + 3), // step
            cursor.getFloat(offset + 4), // distance
            cursor.getFloat(offset + 5), // calories
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // recordId
            cursor.getInt(offset + 7) // dataType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HealthConnectStepDao entity, int offset) {
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartTime(cursor.getInt(offset + 1));
        entity.setEndTime(cursor.getInt(offset + 2));
        entity.setStep(cursor.getInt(offset + 3));
        entity.setDistance(cursor.getFloat(offset + 4));
        entity.setCalories(cursor.getFloat(offset + 5));
        entity.setRecordId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDataType(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HealthConnectStepDao entity, long rowId) {
        // For example, if the insert returns rowId 42, the entity's autoincrementId becomes 42 and
        // hasKey then returns true for it.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HealthConnectStepDao entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HealthConnectStepDao entity) {
        // True once the id is set, either by reading a row or by updateKeyAfterInsert. A newly
        // built entity with a null id returns false.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
