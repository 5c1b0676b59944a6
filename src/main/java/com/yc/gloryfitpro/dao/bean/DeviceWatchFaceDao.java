/*
 * Keeps one row per watch face file in a greenDAO table. The generated Long key is separate from
 * the face's own String id, which is unique. type and version are stored as given, and nothing
 * here checks them.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A watch face file held for the device, by its id, version, type and local path.
 */
@Entity
public class DeviceWatchFaceDao {

    @Id
    private Long autoincrementId;
    /**
     * Inserting a face whose id is already stored fails with a plain insert. With insertOrReplace,
     * the new row takes the old one's place.
     */
    @Unique
    private String id;
    /**
     * Because it is text, ordering by it goes character by character, so "10" sorts before "9".
     */
    private String version;
    private int type;
    private String watchPath;

    public DeviceWatchFaceDao(Long autoincrementId, String id, String version, int type, String watchPath) {
        this.autoincrementId = autoincrementId;
        this.id = id;
        this.version = version;
        this.type = type;
        this.watchPath = watchPath;
    }

    public DeviceWatchFaceDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWatchPath() {
        return watchPath;
    }

    public void setWatchPath(String watchPath) {
        this.watchPath = watchPath;
    }
}
