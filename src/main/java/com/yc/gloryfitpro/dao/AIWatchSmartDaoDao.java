/*
 * Maps the AIWatchSmartDao entity to the AIWATCH_SMART_DAO table for greenDAO, with an
 * auto-incremented id, seven nullable text columns and two integer columns. createTable and
 * dropTable manage the schema, the two bindValues overloads fill insert and update statements, the
 * readEntity overloads turn cursor rows back into entities, and updateKeyAfterInsert stores the id
 * SQLite assigned. Property ordinals, column order, 1-based bind positions and cursor offsets
 * share one order, so a schema change must update each of them.
 */
package com.yc.gloryfitpro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AIWATCH_SMART_DAO".
*/
public class AIWatchSmartDaoDao extends AbstractDao<AIWatchSmartDao, Long> {

    public static final String TABLENAME = "AIWATCH_SMART_DAO";

    /**
     * Properties of entity AIWatchSmartDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property AutoincrementId = new Property(0, Long.class, "autoincrementId", true, "_id");
        /**
         * This qid is a String in a nullable TEXT UNIQUE column: a duplicate non-null value is
         * rejected on insert, while several rows may leave it NULL.
         */
        public final static Property Qid = new Property(1, String.class, "qid", false, "QID");
        public final static Property SessionId = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public final static Property Question = new Property(3, String.class, "question", false, "QUESTION");
        public final static Property Prompt = new Property(4, String.class, "prompt", false, "PROMPT");
        public final static Property PicPath = new Property(5, String.class, "picPath", false, "PIC_PATH");
        public final static Property PicName = new Property(6, String.class, "picName", false, "PIC_NAME");
        /**
         * The two int properties map to NOT NULL columns and are bound unconditionally, so they
         * are never stored as NULL.
         */
        public final static Property ReplyState = new Property(7, int.class, "replyState", false, "REPLY_STATE");
        public final static Property Role = new Property(8, int.class, "role", false, "ROLE");
    }


    public AIWatchSmartDaoDao(DaoConfig config) {
        super(config);
    }
    
    public AIWatchSmartDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is skipped instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only REPLY_STATE and ROLE are NOT NULL; the id and the seven text columns accept NULL,
        // matching the fields bindValues may skip.
        db.execSQL("CREATE TABLE " + constraint + "\"AIWATCH_SMART_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoincrementId
                "\"QID\" TEXT UNIQUE ," + // 1: qid
                "\"SESSION_ID\" TEXT," + // 2: sessionId
                "\"QUESTION\" TEXT," + // 3: question
                "\"PROMPT\" TEXT," + // 4: prompt
                "\"PIC_PATH\" TEXT," + // 5: picPath
                "\"PIC_NAME\" TEXT," + // 6: picName
                "\"REPLY_STATE\" INTEGER NOT NULL ," + // 7: replyState
                "\"ROLE\" INTEGER NOT NULL );"); // 8: role
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIWATCH_SMART_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AIWatchSmartDao entity) {
        // Needed because null text fields below are skipped rather than bound; without clearing,
        // the reused statement would keep the previous entity's values for them.
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        // A null id leaves parameter 1 NULL so SQLite assigns the next AUTOINCREMENT row id.
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String qid = entity.getQid();
        if (qid != null) {
            stmt.bindString(2, qid);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(4, question);
        }
 
        String prompt = entity.getPrompt();
        if (prompt != null) {
            stmt.bindString(5, prompt);
        }
 
        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(6, picPath);
        }
 
        String picName = entity.getPicName();
        if (picName != null) {
            stmt.bindString(7, picName);
        }
        // The ints come last at positions 8 and 9 (ordinals 7 and 8); a column added before them
        // shifts these positions and the matching cursor offsets.
        stmt.bindLong(8, entity.getReplyState());
        stmt.bindLong(9, entity.getRole());
    }

    /**
     * Same binding for the platform SQLiteStatement; the two overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AIWatchSmartDao entity) {
        stmt.clearBindings();
 
        Long autoincrementId = entity.getAutoincrementId();
        if (autoincrementId != null) {
            stmt.bindLong(1, autoincrementId);
        }
 
        String qid = entity.getQid();
        if (qid != null) {
            stmt.bindString(2, qid);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(4, question);
        }
 
        String prompt = entity.getPrompt();
        if (prompt != null) {
            stmt.bindString(5, prompt);
        }
 
        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(6, picPath);
        }
 
        String picName = entity.getPicName();
        if (picName != null) {
            stmt.bindString(7, picName);
        }
        stmt.bindLong(8, entity.getReplyState());
        stmt.bindLong(9, entity.getRole());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is the first column, hence offset + 0; NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AIWatchSmartDao readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must match the entity constructor as well as
        // the column offsets; for example, offset + 5 is PIC_PATH and feeds picPath.
        AIWatchSmartDao entity = new AIWatchSmartDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoincrementId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // qid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // question
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // prompt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // picPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // picName
            cursor.getInt(offset + 7), // replyState
            cursor.getInt(offset + 8) // role
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AIWatchSmartDao entity, int offset) {
        // Refills an existing entity in place using the same offsets and null checks as the
        // constructing overload.
        entity.setAutoincrementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrompt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPicPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPicName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReplyState(cursor.getInt(offset + 7));
        entity.setRole(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AIWatchSmartDao entity, long rowId) {
        // Copies the new row id into the entity; an entity inserted without an id and given row 7
        // holds 7 afterwards, so hasKey returns true.
        entity.setAutoincrementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AIWatchSmartDao entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getAutoincrementId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AIWatchSmartDao entity) {
        // Dereferences the entity, so null input throws NullPointerException; false means the
        // entity has not been inserted.
        return entity.getAutoincrementId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to run UPDATE statements for this entity.
        return true;
    }
    
}
