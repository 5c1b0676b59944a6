/*
 * Maps DeviceInfoDao objects to rows of the DEVICE_INFO_DAO SQLite table for greenDAO's
 * AbstractDao, which runs inserts, loads and updates through the overrides here. Writes go from
 * the entity through bindValues into a prepared statement, and reads go from a cursor through
 * readEntity back into an entity. After an insert, the new row id is handed to
 * updateKeyAfterInsert, which stores it as the entity's key. The Properties ordinals, the column
 * order in createTable, the bind indexes and the cursor offsets all follow one fixed column order,
 * so a column added or moved in one place must change in all four.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_INFO_DAO".
*/
public class DeviceInfoDaoDao extends AbstractDao<DeviceInfoDao, Long> {

    /**
     * createTable and dropTable write this same name as a literal rather than using the constant,
     * so renaming the table means changing all three.
     */
    public static final String TABLENAME = "DEVICE_INFO_DAO";

    /**
     * Properties of entity DeviceInfoDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal equals the cursor offset used in readEntity and is one less than the
         * bind index in bindValues. This is the only property flagged as the primary key, stored
         * in the "_id" column.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * createTable declares ONLY_ONE as NOT NULL UNIQUE, so only one row can hold a given
         * onlyOne value; a plain SQL INSERT of a second row with the same value violates that
         * constraint.
         */
        public final static Property OnlyOne = new Property(1, int.class, "onlyOne", false, "ONLY_ONE");
        public final static Property ProtocolVersion = new Property(2, String.class, "protocolVersion", false, "PROTOCOL_VERSION");
        /**
         * Properties of type int are primitives that map to NOT NULL INTEGER columns; they are
         * always bound and are read back without a null check.
         */
        public final static Property DeviceType = new Property(3, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceVersion = new Property(4, String.class, "deviceVersion", false, "DEVICE_VERSION");
        public final static Property PhoneNumber = new Property(5, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
        public final static Property Imei = new Property(7, String.class, "imei", false, "IMEI");
        public final static Property SystemVersion = new Property(8, String.class, "systemVersion", false, "SYSTEM_VERSION");
        public final static Property OpensourceVersion = new Property(9, int.class, "opensourceVersion", false, "OPENSOURCE_VERSION");
        public final static Property SerialNumber = new Property(10, String.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property Model = new Property(11, String.class, "model", false, "MODEL");
        public final static Property Emmc = new Property(12, String.class, "emmc", false, "EMMC");
        public final static Property DeviceIdToServerType = new Property(13, int.class, "deviceIdToServerType", false, "DEVICE_ID_TO_SERVER_TYPE");
        public final static Property OtaPackageName = new Property(14, String.class, "otaPackageName", false, "OTA_PACKAGE_NAME");
        public final static Property CertModel = new Property(15, String.class, "certModel", false, "CERT_MODEL");
        public final static Property PowerSaveModel = new Property(16, int.class, "powerSaveModel", false, "POWER_SAVE_MODEL");
        public final static Property OtaArea = new Property(17, int.class, "otaArea", false, "OTA_AREA");
        public final static Property LinkId = new Property(18, String.class, "linkId", false, "LINK_ID");
        public final static Property DeviceBtModel = new Property(19, String.class, "deviceBtModel", false, "DEVICE_BT_MODEL");
        public final static Property DeviceVersionType = new Property(20, String.class, "deviceVersionType", false, "DEVICE_VERSION_TYPE");
        public final static Property DeviceUdId = new Property(21, String.class, "deviceUdId", false, "DEVICE_UD_ID");
        public final static Property DeviceUdIdParameter = new Property(22, String.class, "deviceUdIdParameter", false, "DEVICE_UD_ID_PARAMETER");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a session.
     */
    public DeviceInfoDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also passes the DaoSession on to the base class.
     */
    public DeviceInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins "CREATE TABLE IF NOT EXISTS \"DEVICE_INFO_DAO\"",
        // so calling it on an existing table does nothing; with false, SQLite raises an error when
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite picks the id when the value
        // bound for it is NULL, and with AUTOINCREMENT ids of deleted rows are not handed out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_INFO_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"ONLY_ONE\" INTEGER NOT NULL UNIQUE ," + // 1: onlyOne
                "\"PROTOCOL_VERSION\" TEXT," + // 2: protocolVersion
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 3: deviceType
                "\"DEVICE_VERSION\" TEXT," + // 4: deviceVersion
                "\"PHONE_NUMBER\" TEXT," + // 5: phoneNumber
                "\"ADDRESS\" TEXT," + // 6: address
                "\"IMEI\" TEXT," + // 7: imei
                "\"SYSTEM_VERSION\" TEXT," + // 8: systemVersion
                "\"OPENSOURCE_VERSION\" INTEGER NOT NULL ," + // 9: opensourceVersion
                "\"SERIAL_NUMBER\" TEXT," + // 10: serialNumber
                "\"MODEL\" TEXT," + // 11: model
                "\"EMMC\" TEXT," + // 12: emmc
                "\"DEVICE_ID_TO_SERVER_TYPE\" INTEGER NOT NULL ," + // 13: deviceIdToServerType
                "\"OTA_PACKAGE_NAME\" TEXT," + // 14: otaPackageName
                "\"CERT_MODEL\" TEXT," + // 15: certModel
                "\"POWER_SAVE_MODEL\" INTEGER NOT NULL ," + // 16: powerSaveModel
                "\"OTA_AREA\" INTEGER NOT NULL ," + // 17: otaArea
                "\"LINK_ID\" TEXT," + // 18: linkId
                "\"DEVICE_BT_MODEL\" TEXT," + // 19: deviceBtModel
                "\"DEVICE_VERSION_TYPE\" TEXT," + // 20: deviceVersionType
                "\"DEVICE_UD_ID\" TEXT," + // 21: deviceUdId
                "\"DEVICE_UD_ID_PARAMETER\" TEXT);"); // 22: deviceUdIdParameter
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields "DROP TABLE \"DEVICE_INFO_DAO\"", which fails when the
        // table is missing; with true a missing table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceInfoDao entity) {
        // Nullable fields that are null are skipped rather than bound, so clearing first is what
        // turns them into NULL; without it a reused statement would keep the previous entity's
        // value at that index.
        stmt.clearBindings();
 
        // The key is bound only when set; a new entity with a null id leaves parameter 1 as NULL,
        // so SQLite assigns the next row id on insert.
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        // Bind indexes are 1-based, so a property with ordinal n goes to index n + 1; onlyOne,
        // ordinal 1, binds at index 2.
        stmt.bindLong(2, entity.getOnlyOne());
 
        // Every nullable String column follows this pattern: bind when non-null, otherwise leave
        // the cleared parameter as NULL.
        String protocolVersion = entity.getProtocolVersion();
        if (protocolVersion != null) {
            stmt.bindString(3, protocolVersion);
        }
        stmt.bindLong(4, entity.getDeviceType());
 
        String deviceVersion = entity.getDeviceVersion();
        if (deviceVersion != null) {
            stmt.bindString(5, deviceVersion);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(6, phoneNumber);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(8, imei);
        }
 
        String systemVersion = entity.getSystemVersion();
        if (systemVersion != null) {
            stmt.bindString(9, systemVersion);
        }
        // opensourceVersion is an int, so it is always bound and its NOT NULL column never
        // receives NULL from this method.
        stmt.bindLong(10, entity.getOpensourceVersion());
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(11, serialNumber);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(12, model);
        }
 
        String emmc = entity.getEmmc();
        if (emmc != null) {
            stmt.bindString(13, emmc);
        }
        // deviceIdToServerType, ordinal 13, binds at index 14.
        stmt.bindLong(14, entity.getDeviceIdToServerType());
 
        String otaPackageName = entity.getOtaPackageName();
        if (otaPackageName != null) {
            stmt.bindString(15, otaPackageName);
        }
 
        String certModel = entity.getCertModel();
        if (certModel != null) {
            stmt.bindString(16, certModel);
        }
        // powerSaveModel and otaArea are adjacent ints at ordinals 16 and 17, hence indexes 17 and
        // 18.
        stmt.bindLong(17, entity.getPowerSaveModel());
        stmt.bindLong(18, entity.getOtaArea());
 
        String linkId = entity.getLinkId();
        if (linkId != null) {
            stmt.bindString(19, linkId);
        }
 
        String deviceBtModel = entity.getDeviceBtModel();
        if (deviceBtModel != null) {
            stmt.bindString(20, deviceBtModel);
        }
 
        String deviceVersionType = entity.getDeviceVersionType();
        if (deviceVersionType != null) {
            stmt.bindString(21, deviceVersionType);
        }
 
        String deviceUdId = entity.getDeviceUdId();
        if (deviceUdId != null) {
            stmt.bindString(22, deviceUdId);
        }
 
        String deviceUdIdParameter = entity.getDeviceUdIdParameter();
        if (deviceUdIdParameter != null) {
            // deviceUdIdParameter, the last column at ordinal 22, binds at index 23, which matches
            // the 23 columns in createTable.
            stmt.bindString(23, deviceUdIdParameter);
        }
    }

    /**
     * Performs the same binding against Android's SQLiteStatement; both overloads must use
     * identical indexes so a row is written the same whichever statement type is passed in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceInfoDao entity) {
        // Clearing is needed here for the same reason as in the other overload, since skipped null
        // fields rely on cleared parameters.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getOnlyOne());
 
        String protocolVersion = entity.getProtocolVersion();
        if (protocolVersion != null) {
            stmt.bindString(3, protocolVersion);
        }
        stmt.bindLong(4, entity.getDeviceType());
 
        String deviceVersion = entity.getDeviceVersion();
        if (deviceVersion != null) {
            stmt.bindString(5, deviceVersion);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(6, phoneNumber);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(8, imei);
        }
 
        String systemVersion = entity.getSystemVersion();
        if (systemVersion != null) {
            stmt.bindString(9, systemVersion);
        }
        stmt.bindLong(10, entity.getOpensourceVersion());
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(11, serialNumber);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(12, model);
        }
 
        String emmc = entity.getEmmc();
        if (emmc != null) {
            stmt.bindString(13, emmc);
        }
        stmt.bindLong(14, entity.getDeviceIdToServerType());
 
        String otaPackageName = entity.getOtaPackageName();
        if (otaPackageName != null) {
            stmt.bindString(15, otaPackageName);
        }
 
        String certModel = entity.getCertModel();
        if (certModel != null) {
            stmt.bindString(16, certModel);
        }
        stmt.bindLong(17, entity.getPowerSaveModel());
        stmt.bindLong(18, entity.getOtaArea());
 
        String linkId = entity.getLinkId();
        if (linkId != null) {
            stmt.bindString(19, linkId);
        }
 
        String deviceBtModel = entity.getDeviceBtModel();
        if (deviceBtModel != null) {
            stmt.bindString(20, deviceBtModel);
        }
 
        String deviceVersionType = entity.getDeviceVersionType();
        if (deviceVersionType != null) {
            stmt.bindString(21, deviceVersionType);
        }
 
        String deviceUdId = entity.getDeviceUdId();
        if (deviceUdId != null) {
            stmt.bindString(22, deviceUdId);
        }
 
        String deviceUdIdParameter = entity.getDeviceUdIdParameter();
        if (deviceUdIdParameter != null) {
            stmt.bindString(23, deviceUdIdParameter);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Every read adds offset so the table's columns can start anywhere in a cursor; with
        // offset 0 the key is column 0, and with offset 5 it is column 5. A NULL _id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceInfoDao readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; nullable columns are checked with isNull
        // first, while int columns use getInt directly because their NOT NULL constraint keeps
        // them from holding NULL. For example, with offset 0 deviceUdIdParameter comes from column
        // 22.
        DeviceInfoDao entity = new DeviceInfoDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getInt(offset + 1), // onlyOne
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // protocolVersion
            cursor.getInt(offset + 3), // deviceType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceVersion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phoneNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // address
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imei
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // systemVersion
            cursor.getInt(offset + 9), // opensourceVersion
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // serialNumber
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // model
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // emmc
            cursor.getInt(offset + 13), // deviceIdToServerType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // otaPackageName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // certModel
            cursor.getInt(offset + 16), // powerSaveModel
            cursor.getInt(offset + 17), // otaArea
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // linkId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // deviceBtModel
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // deviceVersionType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deviceUdId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // deviceUdIdParameter
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceInfoDao entity, int offset) {
        // Refills an existing object instead of allocating one, overwriting every field, including
        // the key, with the same null rules as the constructor-based readEntity.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnlyOne(cursor.getInt(offset + 1));
        entity.setProtocolVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceType(cursor.getInt(offset + 3));
        entity.setDeviceVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoneNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImei(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSystemVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // getInt is read without isNull because OPENSOURCE_VERSION is NOT NULL; the other int
        // columns below are read the same way.
        entity.setOpensourceVersion(cursor.getInt(offset + 9));
        entity.setSerialNumber(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setModel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmmc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceIdToServerType(cursor.getInt(offset + 13));
        entity.setOtaPackageName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCertModel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPowerSaveModel(cursor.getInt(offset + 16));
        entity.setOtaArea(cursor.getInt(offset + 17));
        entity.setLinkId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDeviceBtModel(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDeviceVersionType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDeviceUdId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Column 22 is the last one read, so this method expects at least offset + 23 columns in
        // the cursor.
        entity.setDeviceUdIdParameter(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeviceInfoDao entity, long rowId) {
        // Writes the row id SQLite returned back into the entity, so a later getKey, update or
        // delete finds the row; for instance, an insert that returns 7 sets autoincrementId to 7.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceInfoDao entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceInfoDao entity) {
        // Unlike getKey, this reads the entity without a null check, so the caller must pass a
        // non-null entity. It is false for an entity whose id has not been set, and true once
        // updateKeyAfterInsert has filled it in.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because the entity has setters, so its key and columns can be written back
        // into an existing object, as updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
