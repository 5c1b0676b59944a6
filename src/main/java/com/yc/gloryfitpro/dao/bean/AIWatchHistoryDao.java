/*
 * Maps each saved AI watch face picture to one row of a greenDAO table, with a generated Long key
 * and a unique constraint that keeps file names from repeating.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One AI watch face picture kept on the phone, by file name and path.
 */
@Entity
public class AIWatchHistoryDao {

    /**
     * Null until insert; SQLite then assigns the next row id, and the same id can come back after
     * the highest row is deleted.
     */
    @Id
    private Long autoincrementId;
    /**
     * A plain insert of a fileName already stored fails, while insertOrReplace deletes the older
     * row and writes the new one.
     */
    @Unique
    private String fileName;
    private String filePath;

    public AIWatchHistoryDao(Long autoincrementId, String fileName, String filePath) {
        this.autoincrementId = autoincrementId;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public AIWatchHistoryDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
