/*
 * Holds one custom image watch face record as a plain bean: two identifiers, a type code, a dpi
 * string, several file and background paths, widget position data, a path status and a picture
 * folder. All fields are set through the full constructor or through setters after the no-argument
 * constructor, and read back unchanged. No method ties one field to another, so any agreement
 * between the paths and the status has to be kept by the callers.
 */
package com.yc.gloryfitpro.dao.bean;

/**
 * 自定义图片表盘（带二维码）
 */
public class ImageWatchFaceDao {
    private Long autoincrementId;
    /**
     * A String id kept alongside the numeric autoincrementId. The two are unrelated here, and
     * neither is generated by this class.
     */
    private String id;
    private int type;//1、普通图表盘，2、写真图表盘,3资源包表盘
    private String dpi;
    /**
     * The file paths and their background counterparts are separate Strings. Changing one does not
     * touch the other.
     */
    private String file;
    private String fileBg;
    private String note;
    private String createtime;
    private String defaultBg;
    private String defaultBgBg;
    /**
     * The position is held twice: once as an int and once as positionStr. Nothing keeps the two in
     * sync, so updating only one leaves them out of step.
     */
    private int defaultWidgetPosition;
    private String positionStr;
    private int pathStatus;//作为传输过程中中转站，表示文件路径的状态，用这个判断文件是否可以删除等等，真正数据库中的数据无论如何都是有效的
    private String picFolderPath;

    /**
     * Copies every argument into its field without checks. Many neighbouring String parameters,
     * such as defaultBg and defaultBgBg, can be swapped without any compile error.
     */
    public ImageWatchFaceDao(Long autoincrementId, String id, int type,
            String dpi, String file, String fileBg, String note,
            String createtime, String defaultBg, String defaultBgBg,
            int defaultWidgetPosition, String positionStr, int pathStatus,
            String picFolderPath) {
        this.autoincrementId = autoincrementId;
        this.id = id;
        this.type = type;
        this.dpi = dpi;
        this.file = file;
        this.fileBg = fileBg;
        this.note = note;
        this.createtime = createtime;
        this.defaultBg = defaultBg;
        this.defaultBgBg = defaultBgBg;
        this.defaultWidgetPosition = defaultWidgetPosition;
        this.positionStr = positionStr;
        this.pathStatus = pathStatus;
        this.picFolderPath = picFolderPath;
    }
    /**
     * Leaves every String and the id null, and type, defaultWidgetPosition and pathStatus at 0. A
     * type of 0 is none of the codes listed on the field.
     */
    public ImageWatchFaceDao() {
    }
    public Long getAutoincrementId() {
        return this.autoincrementId;
    }
    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getDpi() {
        return this.dpi;
    }
    public void setDpi(String dpi) {
        this.dpi = dpi;
    }
    public String getFile() {
        return this.file;
    }
    public void setFile(String file) {
        this.file = file;
    }
    public String getFileBg() {
        return this.fileBg;
    }
    public void setFileBg(String fileBg) {
        this.fileBg = fileBg;
    }
    public String getNote() {
        return this.note;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public String getCreatetime() {
        return this.createtime;
    }
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    public String getDefaultBg() {
        return this.defaultBg;
    }
    public void setDefaultBg(String defaultBg) {
        this.defaultBg = defaultBg;
    }
    public String getDefaultBgBg() {
        return this.defaultBgBg;
    }
    public void setDefaultBgBg(String defaultBgBg) {
        this.defaultBgBg = defaultBgBg;
    }
    public int getDefaultWidgetPosition() {
        return this.defaultWidgetPosition;
    }
    public void setDefaultWidgetPosition(int defaultWidgetPosition) {
        this.defaultWidgetPosition = defaultWidgetPosition;
    }
    public String getPositionStr() {
        return this.positionStr;
    }
    public void setPositionStr(String positionStr) {
        this.positionStr = positionStr;
    }
    public int getPathStatus() {
        return this.pathStatus;
    }
    /**
     * Stores any int. The meaning of each status value is not defined in this class.
     */
    public void setPathStatus(int pathStatus) {
        this.pathStatus = pathStatus;
    }
    public String getPicFolderPath() {
        return this.picFolderPath;
    }
    public void setPicFolderPath(String picFolderPath) {
        this.picFolderPath = picFolderPath;
    }


}
