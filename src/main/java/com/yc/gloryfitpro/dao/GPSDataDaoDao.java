/*
 * Maps GPS sample entities to rows of the GPSDATA_DAO SQLite table through greenDAO's AbstractDao.
 * greenDAO calls bindValues to write an entity into a reused prepared statement and readEntity to
 * rebuild one from a cursor row. The Properties ordinals, the column order in createTable, the
 * 1-based bind indexes and the cursor offsets all follow one 11-column sequence, so adding or
 * moving a column means changing all four together. The table declares no primary key, so the key
 * type is Void and every key callback returns null or false.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.GPSDataDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GPSDATA_DAO".
 */
public class GPSDataDaoDao extends AbstractDao<GPSDataDao, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable, because those build their SQL
     * from literals and not from this constant.
     */
    public static final String TABLENAME = "GPSDATA_DAO";

    /**
     * Properties of entity GPSDataDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor offset that readEntity uses and is one less than the bind
         * index, so Speed at ordinal 3 is read at offset + 3 and bound at index 4. None of these
         * properties sets the primary-key flag.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
        public final static Property StartTime = new Property(2, String.class, "startTime", false, "START_TIME");
        public final static Property Speed = new Property(3, int.class, "speed", false, "SPEED");
        public final static Property Altitude = new Property(4, int.class, "altitude", false, "ALTITUDE");
        public final static Property GpsLatitude = new Property(5, double.class, "gpsLatitude", false, "GPS_LATITUDE");
        public final static Property GpsLongitude = new Property(6, double.class, "gpsLongitude", false, "GPS_LONGITUDE");
        public final static Property Gcj02Latitude = new Property(7, double.class, "gcj02Latitude", false, "GCJ02_LATITUDE");
        public final static Property Gcj02Longitude = new Property(8, double.class, "gcj02Longitude", false, "GCJ02_LONGITUDE");
        public final static Property Bearing = new Property(9, double.class, "bearing", false, "BEARING");
        public final static Property Accuracy = new Property(10, double.class, "accuracy", false, "ACCURACY");
    }

    public GPSDataDaoDao(DaoConfig config) {
        super(config);
    }

    public GPSDataDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is UNIQUE but not a primary key. A second insert with the same non-null ID fails with
        // a constraint error, while any number of rows may have a null ID. The three nullable
        // columns are the ones bound conditionally; the rest are NOT NULL and are always bound
        // from primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"GPSDATA_DAO\" (" + //
                "\"ID\" TEXT UNIQUE ," + // 0: id
                "\"PARENT_ID\" INTEGER," + // 1: parentId
                "\"START_TIME\" TEXT," + // 2: startTime
                "\"SPEED\" INTEGER NOT NULL ," + // 3: speed
                "\"ALTITUDE\" INTEGER NOT NULL ," + // 4: altitude
                "\"GPS_LATITUDE\" REAL NOT NULL ," + // 5: gpsLatitude
                "\"GPS_LONGITUDE\" REAL NOT NULL ," + // 6: gpsLongitude
                "\"GCJ02_LATITUDE\" REAL NOT NULL ," + // 7: gcj02Latitude
                "\"GCJ02_LONGITUDE\" REAL NOT NULL ," + // 8: gcj02Longitude
                "\"BEARING\" REAL NOT NULL ," + // 9: bearing
                "\"ACCURACY\" REAL NOT NULL );"); // 10: accuracy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPSDATA_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GPSDataDao entity) {
        // The compiled statement is reused, and a null field skips its bind. Clearing first makes
        // that parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
        // Parameters 4 to 11 come from primitive getters, so they are always bound, matching the
        // NOT NULL columns.
        stmt.bindLong(4, entity.getSpeed());
        stmt.bindLong(5, entity.getAltitude());
        stmt.bindDouble(6, entity.getGpsLatitude());
        stmt.bindDouble(7, entity.getGpsLongitude());
        stmt.bindDouble(8, entity.getGcj02Latitude());
        stmt.bindDouble(9, entity.getGcj02Longitude());
        stmt.bindDouble(10, entity.getBearing());
        stmt.bindDouble(11, entity.getAccuracy());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GPSDataDao entity) {
        // Binds the same values as the DatabaseStatement overload, for the raw Android statement.
        // The two must stay identical, or rows written through one path would differ from the
        // other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
        stmt.bindLong(4, entity.getSpeed());
        stmt.bindLong(5, entity.getAltitude());
        stmt.bindDouble(6, entity.getGpsLatitude());
        stmt.bindDouble(7, entity.getGpsLongitude());
        stmt.bindDouble(8, entity.getGcj02Latitude());
        stmt.bindDouble(9, entity.getGcj02Longitude());
        stmt.bindDouble(10, entity.getBearing());
        stmt.bindDouble(11, entity.getAccuracy());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and loaded entities carry no key.
        return null;
    }    

    @Override
    public GPSDataDao readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal, so with offset 0 the row spans columns 0 to 10.
        // The three nullable columns are tested with isNull so that a NULL stays null and does not
        // become whatever the cursor getter returns for NULL.
        GPSDataDao entity = new GPSDataDao( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startTime
            cursor.getInt(offset + 3), // speed
            cursor.getInt(offset + 4), // altitude
            cursor.getDouble(offset + 5), // gpsLatitude
            cursor.getDouble(offset + 6), // gpsLongitude
            cursor.getDouble(offset + 7), // gcj02Latitude
            cursor.getDouble(offset + 8), // gcj02Longitude
            cursor.getDouble(offset + 9), // bearing
            cursor.getDouble(offset + 10) // accuracy
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GPSDataDao entity, int offset) {
        // Refills an existing entity from the same column positions as the constructor-based
        // readEntity and overwrites every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpeed(cursor.getInt(offset + 3));
        entity.setAltitude(cursor.getInt(offset + 4));
        entity.setGpsLatitude(cursor.getDouble(offset + 5));
        entity.setGpsLongitude(cursor.getDouble(offset + 6));
        entity.setGcj02Latitude(cursor.getDouble(offset + 7));
        entity.setGcj02Longitude(cursor.getDouble(offset + 8));
        entity.setBearing(cursor.getDouble(offset + 9));
        entity.setAccuracy(cursor.getDouble(offset + 10));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(GPSDataDao entity, long rowId) {
        // No rowId is written back, because the entity has no key field to hold it.
        return null;
    }
    
    @Override
    public Void getKey(GPSDataDao entity) {
        return null;
    }

    @Override
    public boolean hasKey(GPSDataDao entity) {
        // Always false, so greenDAO treats every entity of this type as unkeyed.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
