/*
 * Maps per-record detail entities to the RECORD_DETAIL_DATA_DAO table for greenDAO, with fourteen
 * columns bound and read in one fixed order. A Property with ordinal n is bound at statement
 * position n + 1 and read from cursor column offset + n. The entity declares no primary key, so
 * the key type is Void. readKey, getKey and updateKeyAfterInsert all return null, and hasKey
 * returns false. Operations that need a key therefore have nothing to work with, and rows are
 * reached through queries built on Properties.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Void as the key type means greenDAO knows no key column for this table, and the rowid SQLite
 * keeps internally is never read back.
 */
public class RecordDetailDataDaoDao extends AbstractDao<RecordDetailDataDao, Void> {

    public static final String TABLENAME = "RECORD_DETAIL_DATA_DAO";

    /**
     * Properties of entity RecordDetailDataDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is a String column whose primary-key flag is false; its uniqueness comes only from
         * the UNIQUE constraint in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        /**
         * parentId is a nullable Long, so a row may have no parent value. The table declares no
         * foreign key, so the value is not checked against any other table.
         */
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        /**
         * From this point on, every property is a primitive int mapped to an INTEGER NOT NULL
         * column, with ordinals 3 through 13.
         */
        public final static Property Speed = new Property(3, int.class, "speed", false, "SPEED");
        public final static Property Calorie = new Property(4, int.class, "calorie", false, "CALORIE");
        public final static Property Elevation = new Property(5, int.class, "elevation", false, "ELEVATION");
        public final static Property TrashFrequency = new Property(6, int.class, "trashFrequency", false, "TRASH_FREQUENCY");
        public final static Property SwimEfficiency = new Property(7, int.class, "swimEfficiency", false, "SWIM_EFFICIENCY");
        public final static Property StepFrequency = new Property(8, int.class, "stepFrequency", false, "STEP_FREQUENCY");
        public final static Property HeartRate = new Property(9, int.class, "heartRate", false, "HEART_RATE");
        public final static Property JumpSpeed = new Property(10, int.class, "jumpSpeed", false, "JUMP_SPEED");
        public final static Property FatBurnRate = new Property(11, int.class, "fatBurnRate", false, "FAT_BURN_RATE");
        public final static Property SugarBurnRate = new Property(12, int.class, "sugarBurnRate", false, "SUGAR_BURN_RATE");
        public final static Property Pace = new Property(13, int.class, "pace", false, "PACE");
    }


    public RecordDetailDataDaoDao(DaoConfig config) {
        super(config);
    }
    
    public RecordDetailDataDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so SQLite's implicit rowid is the only row identity.
        // Because ID is UNIQUE, a second insert with a stored id fails, while rows with a NULL id
        // may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_DETAIL_DATA_DAO\" (" +
                "\"ID\" TEXT UNIQUE ," + // 0: id
                "\"PARENT_ID\" INTEGER," + // 1: parentId
                "\"TIME\" TEXT," + // 2: time
                "\"SPEED\" INTEGER NOT NULL ," + // 3: speed
                "\"CALORIE\" INTEGER NOT NULL ," + // 4: calorie
                "\"ELEVATION\" INTEGER NOT NULL ," + // 5: elevation
                "\"TRASH_FREQUENCY\" INTEGER NOT NULL ," + // 6: trashFrequency
                "\"SWIM_EFFICIENCY\" INTEGER NOT NULL ," + // 7: swimEfficiency
                "\"STEP_FREQUENCY\" INTEGER NOT NULL ," + // 8: stepFrequency
                "\"HEART_RATE\" INTEGER NOT NULL ," + // 9: heartRate
                "\"JUMP_SPEED\" INTEGER NOT NULL ," + // 10: jumpSpeed
                "\"FAT_BURN_RATE\" INTEGER NOT NULL ," + // 11: fatBurnRate
                "\"SUGAR_BURN_RATE\" INTEGER NOT NULL ," + // 12: sugarBurnRate
                "\"PACE\" INTEGER NOT NULL );"); // 13: pace
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_DETAIL_DATA_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordDetailDataDao entity) {
        // Clearing first ensures that a null id, parentId or time leaves positions 1 to 3 as NULL
        // instead of reusing the previous entity's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // parentId (ordinal 1) goes to position 2; when it is null, the position stays NULL.
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        // The eleven int fields are always bound, at positions 4 through 14; for example, pace
        // (ordinal 13) lands at position 14.
        stmt.bindLong(4, entity.getSpeed());
        stmt.bindLong(5, entity.getCalorie());
        stmt.bindLong(6, entity.getElevation());
        stmt.bindLong(7, entity.getTrashFrequency());
        stmt.bindLong(8, entity.getSwimEfficiency());
        stmt.bindLong(9, entity.getStepFrequency());
        stmt.bindLong(10, entity.getHeartRate());
        stmt.bindLong(11, entity.getJumpSpeed());
        stmt.bindLong(12, entity.getFatBurnRate());
        stmt.bindLong(13, entity.getSugarBurnRate());
        stmt.bindLong(14, entity.getPace());
    }

    /**
     * Mirrors the DatabaseStatement overload for the framework statement type; both must bind the
     * same positions in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordDetailDataDao entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        stmt.bindLong(4, entity.getSpeed());
        stmt.bindLong(5, entity.getCalorie());
        stmt.bindLong(6, entity.getElevation());
        stmt.bindLong(7, entity.getTrashFrequency());
        stmt.bindLong(8, entity.getSwimEfficiency());
        stmt.bindLong(9, entity.getStepFrequency());
        stmt.bindLong(10, entity.getHeartRate());
        stmt.bindLong(11, entity.getJumpSpeed());
        stmt.bindLong(12, entity.getFatBurnRate());
        stmt.bindLong(13, entity.getSugarBurnRate());
        stmt.bindLong(14, entity.getPace());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always returns null, because no column serves as the key, so nothing is read from the
        // cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RecordDetailDataDao readEntity(Cursor cursor, int offset) {
        // Builds the entity from columns offset through offset + 13. The three nullable columns
        // are checked with isNull, and the eleven int columns are read directly; with offset 0,
        // heartRate comes from column 9.
        RecordDetailDataDao entity = new RecordDetailDataDao(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
            cursor.getInt(offset + 3), // speed
            cursor.getInt(offset + 4), // calorie
            cursor.getInt(offset + 5), // elevation
            cursor.getInt(offset + 6), // trashFrequency
            cursor.getInt(offset + 7), // swimEfficiency
            cursor.getInt(offset + 8), // stepFrequency
            cursor.getInt(offset + 9), // heartRate
            cursor.getInt(offset + 10), // jumpSpeed
            cursor.getInt(offset + 11), // fatBurnRate
            cursor.getInt(offset + 12), // sugarBurnRate
            cursor.getInt(offset + 13) // pace
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecordDetailDataDao entity, int offset) {
        // Refreshes an existing instance field by field, using the same offsets as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpeed(cursor.getInt(offset + 3));
        entity.setCalorie(cursor.getInt(offset + 4));
        entity.setElevation(cursor.getInt(offset + 5));
        entity.setTrashFrequency(cursor.getInt(offset + 6));
        entity.setSwimEfficiency(cursor.getInt(offset + 7));
        entity.setStepFrequency(cursor.getInt(offset + 8));
        entity.setHeartRate(cursor.getInt(offset + 9));
        entity.setJumpSpeed(cursor.getInt(offset + 10));
        entity.setFatBurnRate(cursor.getInt(offset + 11));
        entity.setSugarBurnRate(cursor.getInt(offset + 12));
        entity.setPace(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(RecordDetailDataDao entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RecordDetailDataDao entity) {
        // Returns null even for a non-null entity, because the entity has no key field to report.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecordDetailDataDao entity) {
        // Always false, so save, which updates entities that have a key and inserts the rest,
        // always inserts here. Saving an entity whose id is already stored therefore hits the
        // UNIQUE constraint on ID.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
