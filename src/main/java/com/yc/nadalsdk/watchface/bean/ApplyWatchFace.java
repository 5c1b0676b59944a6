/*
 * Mutable bean. id and version start as null, operate as 0 and needReceiveFile as false until a
 * setter fills them. operate is an opaque int; this class gives no meaning to its values.
 */
package com.yc.nadalsdk.watchface.bean;

/**
 * 应用表盘：选中设备上的一个表盘（id、版本）并说明操作；设备回复时告诉 App 是否还需要下发表盘文件。
 */
public class ApplyWatchFace {
    /**
     * Both are plain strings kept exactly as set; no format is checked.
     */
    private String id;
    private String version;
    /**
     * 操作类型
     */
    private int operate;
    /**
     * 设备回复：表盘文件不在设备上，需要 App 下发
     */
    private boolean needReceiveFile;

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

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public boolean getNeedReceiveFile() {
        return needReceiveFile;
    }

    public void setNeedReceiveFile(boolean needReceiveFile) {
        this.needReceiveFile = needReceiveFile;
    }
}
