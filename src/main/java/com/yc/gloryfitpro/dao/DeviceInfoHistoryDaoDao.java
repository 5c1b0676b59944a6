/*
 * Maps the DeviceInfoHistoryDao entity to the SQLite table DEVICE_INFO_HISTORY_DAO through
 * greenDAO's AbstractDao, using a nullable Long primary key. The Properties list, the CREATE TABLE
 * statement, both bindValues methods and both readEntity methods walk the same thirty columns in
 * the same order. Column i of the table is therefore Property ordinal i, bind index i + 1 and
 * cursor column offset + i. On write, the base class calls bindValues to fill a prepared
 * statement; after an insert, it calls updateKeyAfterInsert to copy the new row id back into the
 * entity. On read, it calls readKey and readEntity with an offset into the cursor row, so adding,
 * removing or reordering a column means changing all of these places together.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_INFO_HISTORY_DAO".
*/
public class DeviceInfoHistoryDaoDao extends AbstractDao<DeviceInfoHistoryDao, Long> {

    /**
     * Must equal the quoted table name written out in createTable and dropTable; nothing in the
     * code ties the constant to those SQL strings.
     */
    public static final String TABLENAME = "DEVICE_INFO_HISTORY_DAO";

    /**
     * Properties of entity DeviceInfoHistoryDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column position that readEntity reads by and is one less
         * than the bind index in bindValues. Only this property is flagged as the key, and it maps
         * to the column named _id.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        public final static Property ProtocolVersion = new Property(1, String.class, "protocolVersion", false, "PROTOCOL_VERSION");
        public final static Property DeviceType = new Property(2, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceVersion = new Property(3, String.class, "deviceVersion", false, "DEVICE_VERSION");
        public final static Property PhoneNumber = new Property(4, String.class, "phoneNumber", false, "PHONE_NUMBER");
        /**
         * ADDRESS is declared UNIQUE in createTable, so no two rows may share the same non-null
         * address, while SQLite still allows many rows whose address is NULL.
         */
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Imei = new Property(6, String.class, "imei", false, "IMEI");
        public final static Property SystemVersion = new Property(7, String.class, "systemVersion", false, "SYSTEM_VERSION");
        public final static Property OpensourceVersion = new Property(8, int.class, "opensourceVersion", false, "OPENSOURCE_VERSION");
        public final static Property SerialNumber = new Property(9, String.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property Model = new Property(10, String.class, "model", false, "MODEL");
        public final static Property Emmc = new Property(11, String.class, "emmc", false, "EMMC");
        public final static Property DeviceIdToServerType = new Property(12, int.class, "deviceIdToServerType", false, "DEVICE_ID_TO_SERVER_TYPE");
        public final static Property OtaPackageName = new Property(13, String.class, "otaPackageName", false, "OTA_PACKAGE_NAME");
        public final static Property CertModel = new Property(14, String.class, "certModel", false, "CERT_MODEL");
        public final static Property PowerSaveModel = new Property(15, int.class, "powerSaveModel", false, "POWER_SAVE_MODEL");
        public final static Property OtaArea = new Property(16, int.class, "otaArea", false, "OTA_AREA");
        public final static Property LinkId = new Property(17, String.class, "linkId", false, "LINK_ID");
        public final static Property DeviceBtModel = new Property(18, String.class, "deviceBtModel", false, "DEVICE_BT_MODEL");
        public final static Property DeviceVersionType = new Property(19, String.class, "deviceVersionType", false, "DEVICE_VERSION_TYPE");
        public final static Property DeviceUdId = new Property(20, String.class, "deviceUdId", false, "DEVICE_UD_ID");
        public final static Property DeviceUdIdParameter = new Property(21, String.class, "deviceUdIdParameter", false, "DEVICE_UD_ID_PARAMETER");
        public final static Property DeviceName = new Property(22, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property Btname = new Property(23, String.class, "btname", false, "BTNAME");
        public final static Property ScreenType = new Property(24, String.class, "screenType", false, "SCREEN_TYPE");
        public final static Property Dpi = new Property(25, String.class, "dpi", false, "DPI");
        public final static Property WebPictureUrl = new Property(26, String.class, "webPictureUrl", false, "WEB_PICTURE_URL");
        public final static Property Reserve = new Property(27, String.class, "reserve", false, "RESERVE");
        public final static Property CalendarTime = new Property(28, String.class, "calendarTime", false, "CALENDAR_TIME");
        /**
         * Ordinal 29 is the last, so each row has thirty columns and binding runs from index 1 to
         * 30. The type is primitive long, so the column is NOT NULL and is always bound.
         */
        public final static Property CurrentTimeMillis = new Property(29, long.class, "currentTimeMillis", false, "CURRENT_TIME_MILLIS");
    }


    /**
     * Builds the DAO from a configuration alone, with no session attached.
     */
    public DeviceInfoHistoryDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the configuration and the owning DaoSession to the base class.
     */
    public DeviceInfoHistoryDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing. With
        // false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive int and long fields become INTEGER NOT NULL columns, while String and Long
        // fields become nullable columns. AUTOINCREMENT on _id stops SQLite from reusing the id of
        // a deleted row. The column order here must match the Property ordinals, because
        // readEntity reads by position rather than by name.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_INFO_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"PROTOCOL_VERSION\" TEXT," + // 1: protocolVersion
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 2: deviceType
                "\"DEVICE_VERSION\" TEXT," + // 3: deviceVersion
                "\"PHONE_NUMBER\" TEXT," + // 4: phoneNumber
                "\"ADDRESS\" TEXT UNIQUE ," + // 5: address
                "\"IMEI\" TEXT," + // 6: imei
                "\"SYSTEM_VERSION\" TEXT," + // 7: systemVersion
                "\"OPENSOURCE_VERSION\" INTEGER NOT NULL ," + // 8: opensourceVersion
                "\"SERIAL_NUMBER\" TEXT," + // 9: serialNumber
                "\"MODEL\" TEXT," + // 10: model
                "\"EMMC\" TEXT," + // 11: emmc
                "\"DEVICE_ID_TO_SERVER_TYPE\" INTEGER NOT NULL ," + // 12: deviceIdToServerType
                "\"OTA_PACKAGE_NAME\" TEXT," + // 13: otaPackageName
                "\"CERT_MODEL\" TEXT," + // 14: certModel
                "\"POWER_SAVE_MODEL\" INTEGER NOT NULL ," + // 15: powerSaveModel
                "\"OTA_AREA\" INTEGER NOT NULL ," + // 16: otaArea
                "\"LINK_ID\" TEXT," + // 17: linkId
                "\"DEVICE_BT_MODEL\" TEXT," + // 18: deviceBtModel
                "\"DEVICE_VERSION_TYPE\" TEXT," + // 19: deviceVersionType
                "\"DEVICE_UD_ID\" TEXT," + // 20: deviceUdId
                "\"DEVICE_UD_ID_PARAMETER\" TEXT," + // 21: deviceUdIdParameter
                "\"DEVICE_NAME\" TEXT," + // 22: deviceName
                "\"BTNAME\" TEXT," + // 23: btname
                "\"SCREEN_TYPE\" TEXT," + // 24: screenType
                "\"DPI\" TEXT," + // 25: dpi
                "\"WEB_PICTURE_URL\" TEXT," + // 26: webPictureUrl
                "\"RESERVE\" TEXT," + // 27: reserve
                "\"CALENDAR_TIME\" TEXT," + // 28: calendarTime
                "\"CURRENT_TIME_MILLIS\" INTEGER NOT NULL );"); // 29: currentTimeMillis
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it does nothing. Either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_INFO_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into the statement's parameters by position before the base
     * class runs an insert or update.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceInfoHistoryDao entity) {
        // Statements are reused across entities, and a parameter keeps its value until it is
        // cleared. The nullable fields below are skipped when null, so without this call a null
        // field would carry over the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            // A null id leaves parameter 1 as NULL, so on insert SQLite picks the next row id,
            // which updateKeyAfterInsert then writes back. An id that is set is written as given.
            stmt.bindLong(1, autoincrementId);
        }
 
        String protocolVersion = entity.getProtocolVersion();
        if (protocolVersion != null) {
            stmt.bindString(2, protocolVersion);
        }
        // Primitive fields are bound with no null check because they cannot be null, so an int
        // left at its default is stored as 0.
        stmt.bindLong(3, entity.getDeviceType());
 
        String deviceVersion = entity.getDeviceVersion();
        if (deviceVersion != null) {
            stmt.bindString(4, deviceVersion);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(5, phoneNumber);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            // Binding an address that another row already holds makes a plain insert fail on the
            // UNIQUE constraint.
            stmt.bindString(6, address);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(7, imei);
        }
 
        String systemVersion = entity.getSystemVersion();
        if (systemVersion != null) {
            stmt.bindString(8, systemVersion);
        }
        // Index 9 is ordinal 8 plus one, and this int is bound for every entity.
        stmt.bindLong(9, entity.getOpensourceVersion());
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(10, serialNumber);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(11, model);
        }
 
        String emmc = entity.getEmmc();
        if (emmc != null) {
            stmt.bindString(12, emmc);
        }
        stmt.bindLong(13, entity.getDeviceIdToServerType());
 
        String otaPackageName = entity.getOtaPackageName();
        if (otaPackageName != null) {
            stmt.bindString(14, otaPackageName);
        }
 
        String certModel = entity.getCertModel();
        if (certModel != null) {
            stmt.bindString(15, certModel);
        }
        // Two primitive columns back to back, at indexes 16 and 17, matching ordinals 15 and 16.
        stmt.bindLong(16, entity.getPowerSaveModel());
        stmt.bindLong(17, entity.getOtaArea());
 
        String linkId = entity.getLinkId();
        if (linkId != null) {
            stmt.bindString(18, linkId);
        }
 
        String deviceBtModel = entity.getDeviceBtModel();
        if (deviceBtModel != null) {
            stmt.bindString(19, deviceBtModel);
        }
 
        String deviceVersionType = entity.getDeviceVersionType();
        if (deviceVersionType != null) {
            stmt.bindString(20, deviceVersionType);
        }
 
        String deviceUdId = entity.getDeviceUdId();
        if (deviceUdId != null) {
            stmt.bindString(21, deviceUdId);
        }
 
        String deviceUdIdParameter = entity.getDeviceUdIdParameter();
        if (deviceUdIdParameter != null) {
            stmt.bindString(22, deviceUdIdParameter);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(23, deviceName);
        }
 
        String btname = entity.getBtname();
        if (btname != null) {
            stmt.bindString(24, btname);
        }
 
        String screenType = entity.getScreenType();
        if (screenType != null) {
            stmt.bindString(25, screenType);
        }
 
        String dpi = entity.getDpi();
        if (dpi != null) {
            stmt.bindString(26, dpi);
        }
 
        String webPictureUrl = entity.getWebPictureUrl();
        if (webPictureUrl != null) {
            stmt.bindString(27, webPictureUrl);
        }
 
        String reserve = entity.getReserve();
        if (reserve != null) {
            stmt.bindString(28, reserve);
        }
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(29, calendarTime);
        }
        // Index 30 is ordinal 29 plus one, because SQLite parameter indexes start at 1 while
        // Property ordinals start at 0.
        stmt.bindLong(30, entity.getCurrentTimeMillis());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceInfoHistoryDao entity) {
        // Performs the same bindings as the Database overload above, for an Android
        // SQLiteStatement. The two must stay identical in indexes and null handling, or rows
        // written through one path will differ from rows written through the other.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String protocolVersion = entity.getProtocolVersion();
        if (protocolVersion != null) {
            stmt.bindString(2, protocolVersion);
        }
        stmt.bindLong(3, entity.getDeviceType());
 
        String deviceVersion = entity.getDeviceVersion();
        if (deviceVersion != null) {
            stmt.bindString(4, deviceVersion);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(5, phoneNumber);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(7, imei);
        }
 
        String systemVersion = entity.getSystemVersion();
        if (systemVersion != null) {
            stmt.bindString(8, systemVersion);
        }
        stmt.bindLong(9, entity.getOpensourceVersion());
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(10, serialNumber);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(11, model);
        }
 
        String emmc = entity.getEmmc();
        if (emmc != null) {
            stmt.bindString(12, emmc);
        }
        stmt.bindLong(13, entity.getDeviceIdToServerType());
 
        String otaPackageName = entity.getOtaPackageName();
        if (otaPackageName != null) {
            stmt.bindString(14, otaPackageName);
        }
 
        String certModel = entity.getCertModel();
        if (certModel != null) {
            stmt.bindString(15, certModel);
        }
        stmt.bindLong(16, entity.getPowerSaveModel());
        stmt.bindLong(17, entity.getOtaArea());
 
        String linkId = entity.getLinkId();
        if (linkId != null) {
            stmt.bindString(18, linkId);
        }
 
        String deviceBtModel = entity.getDeviceBtModel();
        if (deviceBtModel != null) {
            stmt.bindString(19, deviceBtModel);
        }
 
        String deviceVersionType = entity.getDeviceVersionType();
        if (deviceVersionType != null) {
            stmt.bindString(20, deviceVersionType);
        }
 
        String deviceUdId = entity.getDeviceUdId();
        if (deviceUdId != null) {
            stmt.bindString(21, deviceUdId);
        }
 
        String deviceUdIdParameter = entity.getDeviceUdIdParameter();
        if (deviceUdIdParameter != null) {
            stmt.bindString(22, deviceUdIdParameter);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(23, deviceName);
        }
 
        String btname = entity.getBtname();
        if (btname != null) {
            stmt.bindString(24, btname);
        }
 
        String screenType = entity.getScreenType();
        if (screenType != null) {
            stmt.bindString(25, screenType);
        }
 
        String dpi = entity.getDpi();
        if (dpi != null) {
            stmt.bindString(26, dpi);
        }
 
        String webPictureUrl = entity.getWebPictureUrl();
        if (webPictureUrl != null) {
            stmt.bindString(27, webPictureUrl);
        }
 
        String reserve = entity.getReserve();
        if (reserve != null) {
            stmt.bindString(28, reserve);
        }
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(29, calendarTime);
        }
        // Kept in step with index 30 in the other overload.
        stmt.bindLong(30, entity.getCurrentTimeMillis());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. It is 0 for a query on
        // this table alone and larger when these columns follow another table's columns in a
        // joined row. For example, with offset 5 the key is read from column 5 and
        // currentTimeMillis from column 34. A NULL id is returned as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceInfoHistoryDao readEntity(Cursor cursor, int offset) {
        // The arguments follow the entity constructor's parameter order, which matches the
        // ordinals here. Swapping two String arguments would still compile but would put values
        // into the wrong fields. Nullable columns go through isNull so that NULL becomes null,
        // while NOT NULL columns are read directly with getInt or getLong.
        DeviceInfoHistoryDao entity = new DeviceInfoHistoryDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // protocolVersion
            cursor.getInt(offset + 2), // deviceType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phoneNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imei
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // systemVersion
            cursor.getInt(offset + 8), // opensourceVersion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // serialNumber
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // model
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // emmc
            cursor.getInt(offset + 12), // deviceIdToServerType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // otaPackageName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // certModel
            cursor.getInt(offset + 15), // powerSaveModel
            cursor.getInt(offset + 16), // otaArea
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // linkId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // deviceBtModel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // deviceVersionType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // deviceUdId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deviceUdIdParameter
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // deviceName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // btname
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // screenType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // dpi
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // webPictureUrl
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // reserve
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // calendarTime
            cursor.getLong(offset + 29) // currentTimeMillis
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceInfoHistoryDao entity, int offset) {
        // Overwrites every field of an existing entity from the row instead of building a new
        // object, so the same instance can be refreshed in place. The column mapping must match
        // the constructor call above, field for field.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProtocolVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceType(cursor.getInt(offset + 2));
        entity.setDeviceVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhoneNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImei(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSystemVersion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOpensourceVersion(cursor.getInt(offset + 8));
        entity.setSerialNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setModel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmmc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeviceIdToServerType(cursor.getInt(offset + 12));
        entity.setOtaPackageName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCertModel(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPowerSaveModel(cursor.getInt(offset + 15));
        entity.setOtaArea(cursor.getInt(offset + 16));
        entity.setLinkId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDeviceBtModel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDeviceVersionType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDeviceUdId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDeviceUdIdParameter(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDeviceName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBtname(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setScreenType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDpi(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setWebPictureUrl(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setReserve(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCalendarTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // As in the constructor path, this NOT NULL column at offset + 29 is read without an
        // isNull check.
        entity.setCurrentTimeMillis(cursor.getLong(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeviceInfoHistoryDao entity, long rowId) {
        // rowId is the id SQLite reports for the insert. Because _id is an INTEGER PRIMARY KEY,
        // that id is the key itself, so it is stored on the entity and returned. For example,
        // inserting an entity with a null id into a table whose highest id ever used is 7 gives
        // rowId 8, and the entity's id becomes 8.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceInfoHistoryDao entity) {
        // A null entity yields a null key rather than an exception. An entity whose id was never
        // set also yields null.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DeviceInfoHistoryDao entity) {
        // Expects a non-null entity. A false result means the entity has no id yet, as before its
        // first insert when the id was left null.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be changed in place,
        // as updateKeyAfterInsert and the second readEntity do through the entity's setters.
        return true;
    }
    
}
