/*
 * Holds one watch face record as a mutable bean with no logic of its own. Either the all-argument
 * constructor fills every field at once, or the no-argument constructor is followed by setters,
 * and each getter returns its field unchanged. Most values, including ones that look numeric, are
 * kept as Strings, so any parsing or range check is left to the callers. The only annotation ties
 * the JSON key "class" to classId for Gson. No method depends on another, so fields can be set in
 * any order, and nothing is checked or derived.
 */
package com.yc.gloryfitpro.dao.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 表盘信息
 *
 */
public class WatchFaceInfoDao {
    /**
     * A boxed Long, so it stays null until set, unlike the int fields, which start at 0. This lets
     * a record without an id be told apart from one whose id is 0.
     */
    private Long autoincrementId;
    private String id;
    private String appkey;
    private String btname;
    private String title;
    private String author;
    private String initable;
    private String resource;
    private String preview;
    private String customZip;
    private String dpi;
    /**
     * "class" is a Java keyword and cannot name a field, so Gson's SerializedName binds the JSON
     * key "class" to classId both when reading and when writing. Renaming the field keeps that key
     * unchanged.
     */
    @SerializedName(value = "class")
    private String classId;
    private String bleID;
    /**
     * capacity, like dpi, download_num and createtime, is held as text. A caller that needs a
     * number must parse it, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric input.
     */
    private String capacity;
    private String type;
    private String compatible;
    /**
     * An int, so it reads 0 rather than null when it was never set.
     */
    private int shape;
    private String material;
    private String level;
    /**
     * Because this value is a String, comparing or sorting it as text goes by characters, so "9"
     * sorts after "10".
     */
    private String download_num;
    private String createtime;
    private String description;
    private String resourceBg;
    private String previewBg;
    /**
     * A primitive boolean that defaults to false. Its getter is named getIsCustom rather than
     * isCustom, which matters to anything that finds bean properties by getter name.
     */
    private boolean isCustom;
    private int useOf;
    /**
     * The state ints carry no enforced range; any int is accepted, and they are 0 when never set.
     */
    private int payState;
    private int syncState;
    private int boughtState;
    private int collectState;

    /**
     * Kept as one String that this class neither parses nor checks.
     */
    private String priceDetailStr;

    /**
     * Parameters follow the field declaration order exactly. Since many neighbours share the
     * String type, swapping two of them, such as title and author, still compiles and silently
     * stores each in the other's field.
     */
    public WatchFaceInfoDao(Long autoincrementId, String id, String appkey,
                            String btname, String title, String author, String initable,
                            String resource, String preview, String customZip, String dpi,
                            String classId, String bleID, String capacity, String type,
                            String compatible, int shape, String material, String level,
                            String download_num, String createtime, String description,
                            String resourceBg, String previewBg, boolean isCustom,
                            int useOf, int payState, int syncState, int boughtState,
                            int collectState, String priceDetailStr) {
        this.autoincrementId = autoincrementId;
        this.id = id;
        this.appkey = appkey;
        this.btname = btname;
        this.title = title;
        this.author = author;
        this.initable = initable;
        this.resource = resource;
        this.preview = preview;
        this.customZip = customZip;
        this.dpi = dpi;
        this.classId = classId;
        this.bleID = bleID;
        this.capacity = capacity;
        this.type = type;
        this.compatible = compatible;
        this.shape = shape;
        this.material = material;
        this.level = level;
        this.download_num = download_num;
        this.createtime = createtime;
        this.description = description;
        this.resourceBg = resourceBg;
        this.previewBg = previewBg;
        this.isCustom = isCustom;
        this.useOf = useOf;
        this.payState = payState;
        this.syncState = syncState;
        this.boughtState = boughtState;
        this.collectState = collectState;
        this.priceDetailStr = priceDetailStr;
    }

    /**
     * Leaves every String and autoincrementId null, every int 0 and every boolean false. Gson uses
     * a no-argument constructor when one exists before filling fields from JSON.
     */
    public WatchFaceInfoDao() {
    }

    public Long getAutoincrementId() {
        return this.autoincrementId;
    }

    /**
     * Like every setter here, it stores the value as given, with no null or format check, and the
     * matching getter returns that same reference.
     */
    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppkey() {
        return this.appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getBtname() {
        return this.btname;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getInitable() {
        return this.initable;
    }

    public void setInitable(String initable) {
        this.initable = initable;
    }

    public String getResource() {
        return this.resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getPreview() {
        return this.preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getCustomZip() {
        return this.customZip;
    }

    public void setCustomZip(String customZip) {
        this.customZip = customZip;
    }

    public String getDpi() {
        return this.dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    /**
     * Returns the value that Gson read from, or will write to, the JSON key "class".
     */
    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getBleID() {
        return this.bleID;
    }

    public void setBleID(String bleID) {
        this.bleID = bleID;
    }

    public String getCapacity() {
        return this.capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompatible() {
        return this.compatible;
    }

    public void setCompatible(String compatible) {
        this.compatible = compatible;
    }

    public int getShape() {
        return this.shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public String getMaterial() {
        return this.material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getLevel() {
        return this.level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDownload_num() {
        return this.download_num;
    }

    public void setDownload_num(String download_num) {
        this.download_num = download_num;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResourceBg() {
        return this.resourceBg;
    }

    public void setResourceBg(String resourceBg) {
        this.resourceBg = resourceBg;
    }

    public String getPreviewBg() {
        return this.previewBg;
    }

    public void setPreviewBg(String previewBg) {
        this.previewBg = previewBg;
    }

    public boolean getIsCustom() {
        return this.isCustom;
    }

    public void setIsCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public int getUseOf() {
        return this.useOf;
    }

    public void setUseOf(int useOf) {
        this.useOf = useOf;
    }

    public int getPayState() {
        return this.payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public int getSyncState() {
        return this.syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    public int getBoughtState() {
        return this.boughtState;
    }

    public void setBoughtState(int boughtState) {
        this.boughtState = boughtState;
    }

    public int getCollectState() {
        return this.collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public String getPriceDetailStr() {
        return this.priceDetailStr;
    }

    /**
     * The last setter, storing the value as given with no parsing.
     */
    public void setPriceDetailStr(String priceDetailStr) {
        this.priceDetailStr = priceDetailStr;
    }
}
