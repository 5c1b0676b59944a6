/*
 * Persists WeatherCityEnDao entities in the SQLite table WEATHER_CITY_EN_DAO through greenDAO's
 * AbstractDao, with the same thirteen columns and key as the WeatherCityDaoDao table. createTable
 * has to run first. After that, greenDAO binds entity fields into insert and update statements
 * with bindValues, stores the generated row id back through updateKeyAfterInsert, and rebuilds
 * entities from query cursors with readKey and readEntity. The Properties ordinals, the column
 * order in the CREATE statement and the cursor offsets all run 0 to 12, and the bind indexes run 1
 * to 13, so any field change has to touch all of them at once.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.WeatherCityEnDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WEATHER_CITY_EN_DAO".
*/
public class WeatherCityEnDaoDao extends AbstractDao<WeatherCityEnDao, Long> {

    /**
     * The CREATE and DROP statements below spell this table name out themselves rather than using
     * the constant, so the two must be kept equal.
     */
    public static final String TABLENAME = "WEATHER_CITY_EN_DAO";

    /**
     * Properties of entity WeatherCityEnDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 here is also the cursor offset read by readKey; the true flag makes this
         * the primary key, stored in the "_id" column.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * A primitive boolean cannot be null, so the column is INTEGER NOT NULL and always
         * receives 1 or 0.
         */
        public final static Property IsInChina = new Property(1, boolean.class, "isInChina", false, "IS_IN_CHINA");
        public final static Property CityId = new Property(2, String.class, "cityId", false, "CITY_ID");
        public final static Property CountryCode = new Property(3, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property CountryZh = new Property(4, String.class, "countryZh", false, "COUNTRY_ZH");
        public final static Property CountryEn = new Property(5, String.class, "countryEn", false, "COUNTRY_EN");
        public final static Property ProvinceZh = new Property(6, String.class, "provinceZh", false, "PROVINCE_ZH");
        public final static Property CityZh = new Property(7, String.class, "cityZh", false, "CITY_ZH");
        public final static Property CityEn = new Property(8, String.class, "cityEn", false, "CITY_EN");
        public final static Property DistrictZh = new Property(9, String.class, "districtZh", false, "DISTRICT_ZH");
        public final static Property DistrictEn = new Property(10, String.class, "districtEn", false, "DISTRICT_EN");
        /**
         * Both coordinates are primitive doubles, so their REAL NOT NULL columns are always
         * filled, and an unset value is stored as 0.0.
         */
        public final static Property Longitude = new Property(11, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(12, double.class, "latitude", false, "LATITUDE");
    }


    public WeatherCityEnDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Gives the DAO a reference to its owning DaoSession; the one-argument constructor above
     * leaves it without one.
     */
    public WeatherCityEnDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields "CREATE TABLE IF NOT EXISTS", so a repeated call on an existing
        // table is harmless; passing false makes that call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The UNIQUE constraint on CITY_ID rejects a second row with the same non-null cityId,
        // while SQLite still allows many rows whose cityId is null.
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_CITY_EN_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"IS_IN_CHINA\" INTEGER NOT NULL ," + // 1: isInChina
                "\"CITY_ID\" TEXT UNIQUE ," + // 2: cityId
                "\"COUNTRY_CODE\" TEXT," + // 3: countryCode
                "\"COUNTRY_ZH\" TEXT," + // 4: countryZh
                "\"COUNTRY_EN\" TEXT," + // 5: countryEn
                "\"PROVINCE_ZH\" TEXT," + // 6: provinceZh
                "\"CITY_ZH\" TEXT," + // 7: cityZh
                "\"CITY_EN\" TEXT," + // 8: cityEn
                "\"DISTRICT_ZH\" TEXT," + // 9: districtZh
                "\"DISTRICT_EN\" TEXT," + // 10: districtEn
                "\"LONGITUDE\" REAL NOT NULL ," + // 11: longitude
                "\"LATITUDE\" REAL NOT NULL );"); // 12: latitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an error; with it, the call is a
        // no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_CITY_EN_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeatherCityEnDao entity) {
        // Clearing first matters because null fields below are not bound at all; without it, a
        // reused statement would keep the previous entity's value for those parameters instead of
        // NULL.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // When the id is null, parameter 1 stays NULL and SQLite generates a new row id on insert;
        // a non-null id is written as given.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        // SQLite parameter indexes start at 1, so each field goes to its ordinal plus one, with
        // isInChina stored as the integer 1 or 0.
        stmt.bindLong(2, entity.getIsInChina() ? 1L: 0L);
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(3, cityId);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }
 
        String countryZh = entity.getCountryZh();
        if (countryZh != null) {
            stmt.bindString(5, countryZh);
        }
 
        String countryEn = entity.getCountryEn();
        if (countryEn != null) {
            stmt.bindString(6, countryEn);
        }
 
        String provinceZh = entity.getProvinceZh();
        if (provinceZh != null) {
            stmt.bindString(7, provinceZh);
        }
 
        String cityZh = entity.getCityZh();
        if (cityZh != null) {
            stmt.bindString(8, cityZh);
        }
 
        String cityEn = entity.getCityEn();
        if (cityEn != null) {
            stmt.bindString(9, cityEn);
        }
 
        String districtZh = entity.getDistrictZh();
        if (districtZh != null) {
            stmt.bindString(10, districtZh);
        }
 
        String districtEn = entity.getDistrictEn();
        if (districtEn != null) {
            stmt.bindString(11, districtEn);
        }
        // No null check is needed here because longitude and latitude come from primitive getters.
        stmt.bindDouble(12, entity.getLongitude());
        stmt.bindDouble(13, entity.getLatitude());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WeatherCityEnDao entity) {
        // Produces the same 13 bindings as the DatabaseStatement overload, but on a plain Android
        // SQLiteStatement; any change must be made in both overloads.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getIsInChina() ? 1L: 0L);
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(3, cityId);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }
 
        String countryZh = entity.getCountryZh();
        if (countryZh != null) {
            stmt.bindString(5, countryZh);
        }
 
        String countryEn = entity.getCountryEn();
        if (countryEn != null) {
            stmt.bindString(6, countryEn);
        }
 
        String provinceZh = entity.getProvinceZh();
        if (provinceZh != null) {
            stmt.bindString(7, provinceZh);
        }
 
        String cityZh = entity.getCityZh();
        if (cityZh != null) {
            stmt.bindString(8, cityZh);
        }
 
        String cityEn = entity.getCityEn();
        if (cityEn != null) {
            stmt.bindString(9, cityEn);
        }
 
        String districtZh = entity.getDistrictZh();
        if (districtZh != null) {
            stmt.bindString(10, districtZh);
        }
 
        String districtEn = entity.getDistrictEn();
        if (districtEn != null) {
            stmt.bindString(11, districtEn);
        }
        stmt.bindDouble(12, entity.getLongitude());
        stmt.bindDouble(13, entity.getLatitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, where offset marks this entity's first column
        // within a possibly wider cursor; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WeatherCityEnDao readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 12 into the constructor in declaration order;
        // each NULL text column becomes null, and a stored isInChina of 0 reads as false while any
        // other value reads as true.
        WeatherCityEnDao entity = new WeatherCityEnDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getShort(offset + 1) != 0, // isInChina
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // countryZh
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // countryEn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // provinceZh
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityZh
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cityEn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // districtZh
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // districtEn
            cursor.getDouble(offset + 11), // longitude
            cursor.getDouble(offset + 12) // latitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WeatherCityEnDao entity, int offset) {
        // Fills an entity greenDAO already holds instead of allocating a new one, replacing all
        // thirteen fields from the current row.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsInChina(cursor.getShort(offset + 1) != 0);
        entity.setCityId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountryZh(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountryEn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProvinceZh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityZh(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCityEn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDistrictZh(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDistrictEn(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLongitude(cursor.getDouble(offset + 11));
        entity.setLatitude(cursor.getDouble(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WeatherCityEnDao entity, long rowId) {
        // Writes the new row id into the entity and returns it as the key; for example, the first
        // insert into a newly created table yields 1, and later updates and deletes of that object
        // then target row 1.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WeatherCityEnDao entity) {
        // A null entity and an entity that has not been inserted both yield a null key.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeatherCityEnDao entity) {
        // Reports true once autoincrementId holds a value, whether the caller set it or
        // updateKeyAfterInsert stored it after an insert.
        return entity.getAutoincrementId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables greenDAO's in-place refresh through the readEntity overload that fills an
        // existing object.
        return true;
    }
    
}
