/*
 * Maps the translation record entity to the AITRANSLATE_DAO SQLite table for greenDAO: it declares
 * column metadata, creates and drops the table, binds entity fields into insert and update
 * statements, and rebuilds entities from query cursors. The Properties ordinals, the column order
 * in createTable, the 1-based bind positions and the cursor offsets all follow one 17-column
 * order, so adding or moving a column means changing all four together. When an entity with a null
 * id is inserted, _id is left unbound, SQLite assigns the row id, and updateKeyAfterInsert writes
 * it back into the entity.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.AITranslateDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AITRANSLATE_DAO".
*/
public class AITranslateDaoDao extends AbstractDao<AITranslateDao, Long> {

    /**
     * Table name for this entity; createTable and dropTable repeat it as a quoted literal instead
     * of reading this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "AITRANSLATE_DAO";

    /**
     * Properties of entity AITranslateDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * This is the only property marked as primary key (fourth argument true), mapped to the
         * _id column; its boxed Long type lets an entity that has not been saved carry no id.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * A primitive long backed by an INTEGER NOT NULL UNIQUE column, so every row has a qid and
         * no two rows can share one; inserting a repeated qid fails with a constraint error.
         */
        public final static Property Qid = new Property(1, long.class, "qid", false, "QID");
        public final static Property CalendarTime = new Property(2, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property CalendarTimeStamp = new Property(3, long.class, "calendarTimeStamp", false, "CALENDAR_TIME_STAMP");
        public final static Property SendToDeviceCount = new Property(4, int.class, "sendToDeviceCount", false, "SEND_TO_DEVICE_COUNT");
        public final static Property ChatGptStatus = new Property(5, int.class, "chatGptStatus", false, "CHAT_GPT_STATUS");
        public final static Property Mac = new Property(6, String.class, "mac", false, "MAC");
        public final static Property UserId = new Property(7, String.class, "userId", false, "USER_ID");
        public final static Property NeedTranslate = new Property(8, String.class, "needTranslate", false, "NEED_TRANSLATE");
        public final static Property ResultTranslate = new Property(9, String.class, "resultTranslate", false, "RESULT_TRANSLATE");
        public final static Property FromLan = new Property(10, String.class, "fromLan", false, "FROM_LAN");
        public final static Property ToLan = new Property(11, String.class, "toLan", false, "TO_LAN");
        public final static Property ReplyState = new Property(12, int.class, "replyState", false, "REPLY_STATE");
        public final static Property Role = new Property(13, int.class, "role", false, "ROLE");
        /**
         * The boolean properties are stored as INTEGER 1 or 0; see the conversions in bindValues
         * and readEntity.
         */
        public final static Property IsEnded = new Property(14, boolean.class, "isEnded", false, "IS_ENDED");
        public final static Property IsDeviceNotify = new Property(15, boolean.class, "isDeviceNotify", false, "IS_DEVICE_NOTIFY");
        public final static Property IsSendToDevice = new Property(16, boolean.class, "isSendToDevice", false, "IS_SEND_TO_DEVICE");
    }


    public AITranslateDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the shared DaoSession to the base class, alongside the config
     * carrying this DAO's table and column metadata.
     */
    public AITranslateDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists is skipped instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive Java fields are NOT NULL, while the String columns and the boxed
        // id allow NULL; this matches which fields bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"AITRANSLATE_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"QID\" INTEGER NOT NULL UNIQUE ," + // 1: qid
                "\"CALENDAR_TIME\" TEXT," + // 2: calendarTime
                "\"CALENDAR_TIME_STAMP\" INTEGER NOT NULL ," + // 3: calendarTimeStamp
                "\"SEND_TO_DEVICE_COUNT\" INTEGER NOT NULL ," + // 4: sendToDeviceCount
                "\"CHAT_GPT_STATUS\" INTEGER NOT NULL ," + // 5: chatGptStatus
                "\"MAC\" TEXT," + // 6: mac
                "\"USER_ID\" TEXT," + // 7: userId
                "\"NEED_TRANSLATE\" TEXT," + // 8: needTranslate
                "\"RESULT_TRANSLATE\" TEXT," + // 9: resultTranslate
                "\"FROM_LAN\" TEXT," + // 10: fromLan
                "\"TO_LAN\" TEXT," + // 11: toLan
                "\"REPLY_STATE\" INTEGER NOT NULL ," + // 12: replyState
                "\"ROLE\" INTEGER NOT NULL ," + // 13: role
                "\"IS_ENDED\" INTEGER NOT NULL ," + // 14: isEnded
                "\"IS_DEVICE_NOTIFY\" INTEGER NOT NULL ," + // 15: isDeviceNotify
                "\"IS_SEND_TO_DEVICE\" INTEGER NOT NULL );"); // 16: isSendToDevice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AITRANSLATE_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AITranslateDao entity) {
        // Clearing first matters because greenDAO reuses compiled statements and null fields below
        // are skipped rather than bound, so without it a value from the previously bound entity
        // would be written in their place.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves parameter 1 as NULL, which makes SQLite allocate the next AUTOINCREMENT
        // row id on insert.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        // Bind positions are 1-based, one past the Property ordinal: qid has ordinal 1 and goes to
        // position 2.
        stmt.bindLong(2, entity.getQid());
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(3, calendarTime);
        }
        stmt.bindLong(4, entity.getCalendarTimeStamp());
        stmt.bindLong(5, entity.getSendToDeviceCount());
        stmt.bindLong(6, entity.getChatGptStatus());
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(7, mac);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
 
        String needTranslate = entity.getNeedTranslate();
        if (needTranslate != null) {
            stmt.bindString(9, needTranslate);
        }
 
        String resultTranslate = entity.getResultTranslate();
        if (resultTranslate != null) {
            stmt.bindString(10, resultTranslate);
        }
 
        String fromLan = entity.getFromLan();
        if (fromLan != null) {
            stmt.bindString(11, fromLan);
        }
 
        String toLan = entity.getToLan();
        if (toLan != null) {
            stmt.bindString(12, toLan);
        }
        stmt.bindLong(13, entity.getReplyState());
        stmt.bindLong(14, entity.getRole());
        // Booleans are written as 1 for true and 0 for false; readEntity treats any non-zero value
        // as true.
        stmt.bindLong(15, entity.getIsEnded() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsDeviceNotify() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsSendToDevice() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement; both
     * must stay identical or rows written through one path would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AITranslateDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getQid());
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(3, calendarTime);
        }
        stmt.bindLong(4, entity.getCalendarTimeStamp());
        stmt.bindLong(5, entity.getSendToDeviceCount());
        stmt.bindLong(6, entity.getChatGptStatus());
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(7, mac);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
 
        String needTranslate = entity.getNeedTranslate();
        if (needTranslate != null) {
            stmt.bindString(9, needTranslate);
        }
 
        String resultTranslate = entity.getResultTranslate();
        if (resultTranslate != null) {
            stmt.bindString(10, resultTranslate);
        }
 
        String fromLan = entity.getFromLan();
        if (fromLan != null) {
            stmt.bindString(11, fromLan);
        }
 
        String toLan = entity.getToLan();
        if (toLan != null) {
            stmt.bindString(12, toLan);
        }
        stmt.bindLong(13, entity.getReplyState());
        stmt.bindLong(14, entity.getRole());
        stmt.bindLong(15, entity.getIsEnded() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsDeviceNotify() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsSendToDevice() ? 1L: 0L);
    }

    /**
     * The key is read at offset + 0 because _id is the first column; a NULL there gives a null key
     * rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AITranslateDao readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at column offset, so it also works when these
        // columns follow another table's in a joined result; arguments are positional and must
        // match the entity constructor's parameter order.
        AITranslateDao entity = new AITranslateDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getLong(offset + 1), // qid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // calendarTime
            cursor.getLong(offset + 3), // calendarTimeStamp
            cursor.getInt(offset + 4), // sendToDeviceCount
            cursor.getInt(offset + 5), // chatGptStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mac
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // needTranslate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // resultTranslate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fromLan
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // toLan
            cursor.getInt(offset + 12), // replyState
            cursor.getInt(offset + 13), // role
            cursor.getShort(offset + 14) != 0, // isEnded
            cursor.getShort(offset + 15) != 0, // isDeviceNotify
            cursor.getShort(offset + 16) != 0 // isSendToDevice
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AITranslateDao entity, int offset) {
        // Overwrites every field of an existing entity in place, with the same offsets and null
        // handling as the overload that constructs a new one.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQid(cursor.getLong(offset + 1));
        entity.setCalendarTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCalendarTimeStamp(cursor.getLong(offset + 3));
        entity.setSendToDeviceCount(cursor.getInt(offset + 4));
        entity.setChatGptStatus(cursor.getInt(offset + 5));
        entity.setMac(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNeedTranslate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResultTranslate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFromLan(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToLan(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReplyState(cursor.getInt(offset + 12));
        entity.setRole(cursor.getInt(offset + 13));
        // A stored 1 gives true and 0 gives false; reading a short is enough because only 0 or 1
        // are written.
        entity.setIsEnded(cursor.getShort(offset + 14) != 0);
        entity.setIsDeviceNotify(cursor.getShort(offset + 15) != 0);
        entity.setIsSendToDevice(cursor.getShort(offset + 16) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AITranslateDao entity, long rowId) {
        // Receives the row id SQLite returned for the insert; for example, an entity inserted with
        // a null id that gets row 42 now holds id 42, so hasKey returns true and later saves
        // update that row.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AITranslateDao entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AITranslateDao entity) {
        // Unlike getKey, this dereferences the entity directly, so a null argument throws
        // NullPointerException; a false result marks the entity as not yet inserted.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for this entity, not only
        // inserts and deletes.
        return true;
    }
    
}
