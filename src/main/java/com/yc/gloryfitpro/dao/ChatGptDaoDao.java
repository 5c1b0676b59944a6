/*
 * Maps ChatGptDao entities to rows of the CHAT_GPT_DAO SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable Long autoincrementId stored in the _id column. The static
 * createTable and dropTable methods build and remove the table. The bindValues overloads copy an
 * entity's fields into statement parameters, and readKey and the readEntity methods rebuild
 * entities from cursor rows. All of these depend on one fixed column order: Property ordinal n is
 * cursor column offset + n and statement parameter n + 1. Adding or moving a field therefore means
 * changing the schema, the Properties, both binders and both readers together.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_GPT_DAO".
*/
public class ChatGptDaoDao extends AbstractDao<ChatGptDao, Long> {

    /**
     * createTable and dropTable spell this name out again as literals rather than using the
     * constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "CHAT_GPT_DAO";

    /**
     * Properties of entity ChatGptDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property whose primary-key flag is true; its boxed Long type lets an entity
         * that has not been inserted yet carry a null id.
         */
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * createTable declares QID as NOT NULL UNIQUE, so inserting a second row with the same qid
         * fails with a constraint error instead of adding a row.
         */
        public final static Property Qid = new Property(1, long.class, "qid", false, "QID");
        public final static Property SessionId = new Property(2, long.class, "sessionId", false, "SESSION_ID");
        /**
         * String properties such as this one map to nullable TEXT columns, while primitive ones
         * map to INTEGER NOT NULL columns.
         */
        public final static Property CalendarTime = new Property(3, String.class, "calendarTime", false, "CALENDAR_TIME");
        public final static Property CalendarTimeStamp = new Property(4, long.class, "calendarTimeStamp", false, "CALENDAR_TIME_STAMP");
        public final static Property SendToDeviceCount = new Property(5, int.class, "sendToDeviceCount", false, "SEND_TO_DEVICE_COUNT");
        public final static Property ChatGptStatus = new Property(6, int.class, "chatGptStatus", false, "CHAT_GPT_STATUS");
        public final static Property Mac = new Property(7, String.class, "mac", false, "MAC");
        public final static Property UserId = new Property(8, String.class, "userId", false, "USER_ID");
        public final static Property Question = new Property(9, String.class, "question", false, "QUESTION");
        public final static Property Prompt = new Property(10, String.class, "prompt", false, "PROMPT");
        public final static Property ReplyState = new Property(11, int.class, "replyState", false, "REPLY_STATE");
        public final static Property Role = new Property(12, int.class, "role", false, "ROLE");
        /**
         * The boolean properties at ordinals 13 to 16 are stored as INTEGER 0 or 1; see bindValues
         * and readEntity.
         */
        public final static Property IsEnded = new Property(13, boolean.class, "isEnded", false, "IS_ENDED");
        public final static Property IsDeviceNotify = new Property(14, boolean.class, "isDeviceNotify", false, "IS_DEVICE_NOTIFY");
        public final static Property IsSendToDevice = new Property(15, boolean.class, "isSendToDevice", false, "IS_SEND_TO_DEVICE");
        public final static Property IsNote = new Property(16, boolean.class, "isNote", false, "IS_NOTE");
        public final static Property NoteTime = new Property(17, String.class, "noteTime", false, "NOTE_TIME");
        /**
         * Unlike calendarTimeStamp, which is a long, this timestamp is an int and is read back
         * with getInt.
         */
        public final static Property NoteTimeStamp = new Property(18, int.class, "noteTimeStamp", false, "NOTE_TIME_STAMP");
        public final static Property NoteQuestion = new Property(19, String.class, "noteQuestion", false, "NOTE_QUESTION");
        public final static Property NotePrompt = new Property(20, String.class, "notePrompt", false, "NOTE_PROMPT");
        public final static Property ContentId = new Property(21, String.class, "contentId", false, "CONTENT_ID");
    };


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public ChatGptDaoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao.
     */
    public ChatGptDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, so running it when the table already
        // exists throws an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals given in each trailing comment;
        // NOT NULL appears only on columns backed by Java primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_GPT_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"QID\" INTEGER NOT NULL UNIQUE ," + // 1: qid
                "\"SESSION_ID\" INTEGER NOT NULL ," + // 2: sessionId
                "\"CALENDAR_TIME\" TEXT," + // 3: calendarTime
                "\"CALENDAR_TIME_STAMP\" INTEGER NOT NULL ," + // 4: calendarTimeStamp
                "\"SEND_TO_DEVICE_COUNT\" INTEGER NOT NULL ," + // 5: sendToDeviceCount
                "\"CHAT_GPT_STATUS\" INTEGER NOT NULL ," + // 6: chatGptStatus
                "\"MAC\" TEXT," + // 7: mac
                "\"USER_ID\" TEXT," + // 8: userId
                "\"QUESTION\" TEXT," + // 9: question
                "\"PROMPT\" TEXT," + // 10: prompt
                "\"REPLY_STATE\" INTEGER NOT NULL ," + // 11: replyState
                "\"ROLE\" INTEGER NOT NULL ," + // 12: role
                "\"IS_ENDED\" INTEGER NOT NULL ," + // 13: isEnded
                "\"IS_DEVICE_NOTIFY\" INTEGER NOT NULL ," + // 14: isDeviceNotify
                "\"IS_SEND_TO_DEVICE\" INTEGER NOT NULL ," + // 15: isSendToDevice
                "\"IS_NOTE\" INTEGER NOT NULL ," + // 16: isNote
                "\"NOTE_TIME\" TEXT," + // 17: noteTime
                "\"NOTE_TIME_STAMP\" INTEGER NOT NULL ," + // 18: noteTimeStamp
                "\"NOTE_QUESTION\" TEXT," + // 19: noteQuestion
                "\"NOTE_PROMPT\" TEXT," + // 20: notePrompt
                "\"CONTENT_ID\" TEXT);"); // 21: contentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error rather
        // than doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_GPT_DAO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Parameter indices are the Property
     * ordinal plus one, so contentId at ordinal 21 binds to parameter 22.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatGptDao entity) {
        // Clearing first leaves every parameter null, so a skipped bind for a null field stores
        // NULL rather than a value left over from an earlier binding.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves parameter 1 unbound, so on insert SQLite assigns the next AUTOINCREMENT
        // value, which updateKeyAfterInsert then copies back.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL.
        stmt.bindLong(2, entity.getQid());
        stmt.bindLong(3, entity.getSessionId());
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(4, calendarTime);
        }
        stmt.bindLong(5, entity.getCalendarTimeStamp());
        stmt.bindLong(6, entity.getSendToDeviceCount());
        stmt.bindLong(7, entity.getChatGptStatus());
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(8, mac);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(10, question);
        }
 
        String prompt = entity.getPrompt();
        if (prompt != null) {
            stmt.bindString(11, prompt);
        }
        stmt.bindLong(12, entity.getReplyState());
        stmt.bindLong(13, entity.getRole());
        // Booleans are written as 1 or 0 and decoded by readEntity with getShort != 0, so any
        // nonzero stored value reads as true.
        stmt.bindLong(14, entity.getIsEnded() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsDeviceNotify() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsSendToDevice() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsNote() ? 1L: 0L);
 
        String noteTime = entity.getNoteTime();
        if (noteTime != null) {
            stmt.bindString(18, noteTime);
        }
        // The int noteTimeStamp widens to long for bindLong; readEntity reads it back with getInt.
        stmt.bindLong(19, entity.getNoteTimeStamp());
 
        String noteQuestion = entity.getNoteQuestion();
        if (noteQuestion != null) {
            stmt.bindString(20, noteQuestion);
        }
 
        String notePrompt = entity.getNotePrompt();
        if (notePrompt != null) {
            stmt.bindString(21, notePrompt);
        }
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(22, contentId);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for Android's
     * SQLiteStatement. The two bodies have to stay identical, or rows written through one path
     * would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatGptDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
        stmt.bindLong(2, entity.getQid());
        stmt.bindLong(3, entity.getSessionId());
 
        String calendarTime = entity.getCalendarTime();
        if (calendarTime != null) {
            stmt.bindString(4, calendarTime);
        }
        stmt.bindLong(5, entity.getCalendarTimeStamp());
        stmt.bindLong(6, entity.getSendToDeviceCount());
        stmt.bindLong(7, entity.getChatGptStatus());
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(8, mac);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(10, question);
        }
 
        String prompt = entity.getPrompt();
        if (prompt != null) {
            stmt.bindString(11, prompt);
        }
        stmt.bindLong(12, entity.getReplyState());
        stmt.bindLong(13, entity.getRole());
        stmt.bindLong(14, entity.getIsEnded() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsDeviceNotify() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsSendToDevice() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsNote() ? 1L: 0L);
 
        String noteTime = entity.getNoteTime();
        if (noteTime != null) {
            stmt.bindString(18, noteTime);
        }
        stmt.bindLong(19, entity.getNoteTimeStamp());
 
        String noteQuestion = entity.getNoteQuestion();
        if (noteQuestion != null) {
            stmt.bindString(20, noteQuestion);
        }
 
        String notePrompt = entity.getNotePrompt();
        if (notePrompt != null) {
            stmt.bindString(21, notePrompt);
        }
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(22, contentId);
        }
    }

    /**
     * Reads only the primary key from column offset + 0, returning null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatGptDao readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row. Here offset is the cursor index of this entity's first
        // column; with offset 3, for example, qid comes from column 4. The argument order must
        // follow the ChatGptDao constructor's parameter order.
        ChatGptDao entity = new ChatGptDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.getLong(offset + 1), // qid
            cursor.getLong(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // calendarTime
            cursor.getLong(offset + 4), // calendarTimeStamp
            cursor.getInt(offset + 5), // sendToDeviceCount
            cursor.getInt(offset + 6), // chatGptStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mac
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // question
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // prompt
            cursor.getInt(offset + 11), // replyState
            cursor.getInt(offset + 12), // role
            cursor.getShort(offset + 13) != 0, // isEnded
            cursor.getShort(offset + 14) != 0, // isDeviceNotify
            cursor.getShort(offset + 15) != 0, // isSendToDevice
            cursor.getShort(offset + 16) != 0, // isNote
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // noteTime
            cursor.getInt(offset + 18), // noteTimeStamp
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // noteQuestion
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // notePrompt
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // contentId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatGptDao entity, int offset) {
        // Overwrites every field of an existing entity from the row instead of allocating a new
        // one, using the same column offsets as the constructing form.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQid(cursor.getLong(offset + 1));
        entity.setSessionId(cursor.getLong(offset + 2));
        entity.setCalendarTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCalendarTimeStamp(cursor.getLong(offset + 4));
        entity.setSendToDeviceCount(cursor.getInt(offset + 5));
        entity.setChatGptStatus(cursor.getInt(offset + 6));
        entity.setMac(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQuestion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPrompt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReplyState(cursor.getInt(offset + 11));
        entity.setRole(cursor.getInt(offset + 12));
        entity.setIsEnded(cursor.getShort(offset + 13) != 0);
        entity.setIsDeviceNotify(cursor.getShort(offset + 14) != 0);
        entity.setIsSendToDevice(cursor.getShort(offset + 15) != 0);
        entity.setIsNote(cursor.getShort(offset + 16) != 0);
        entity.setNoteTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNoteTimeStamp(cursor.getInt(offset + 18));
        entity.setNoteQuestion(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setNotePrompt(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setContentId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChatGptDao entity, long rowId) {
        // Copies the row id SQLite returned for the insert into the entity, so later updates and
        // deletes by key reach the same row.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatGptDao entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatGptDao entity) {
        // A freshly constructed entity with a null id reports false until an insert sets the id.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because ChatGptDao exposes setters, which updateKeyAfterInsert and the
        // three-argument readEntity call to change an existing instance.
        return true;
    }
    
}
