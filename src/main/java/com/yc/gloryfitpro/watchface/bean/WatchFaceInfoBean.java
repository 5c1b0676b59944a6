/*
 * Plain data for one listed watch face. Gson fills it field by field from the reply, and the model
 * copies it to and from the database row through Gson. Nothing is computed here: getters return
 * and setters store the fields as they are, including the price list object itself.
 */
package com.yc.gloryfitpro.watchface.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * One watch face of the online watch face lists (getWatchs, getWatchsByBleId, getWatchsByClass,
 * userPurchasedWatchs), parsed by Gson. The fields share their JSON names with WatchFaceInfoDao, which
 * the model converts to and from through Gson; priceDetail is kept there as the JSON text priceDetailStr.
 */
public class WatchFaceInfoBean {

    /**
     * A boxed Long, null when no value was given; a Gson copy to or from WatchFaceInfoDao carries
     * it under the same name.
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
     * class is a Java keyword, so the JSON key class is mapped onto classId. Renaming the field
     * keeps the mapping, while changing this value breaks it. WatchFaceInfoDao must use the same
     * key for the Gson copy to keep the value.
     */
    @SerializedName(value = "class")
    private String classId;
    /**
     * Kept as text; CreateOrderRequest.watchID is also a String, so the value can be passed over
     * unchanged.
     */
    private String bleID;
    /**
     * capacity, level and download_num are text even though they look numeric, so they must be
     * parsed before any comparison or sum, and a non-numeric value fails only there.
     */
    private String capacity;
    /**
     * type and compatible are Strings here, while ImageWatchFaceBean.type and
     * RequestWatchFace.compatible are ints, so values cannot be compared across them without
     * conversion.
     */
    private String type;
    private String compatible;
    /**
     * shape, useOf and the state flags are ints that read 0 when the reply omits them; a reply
     * without payState therefore reads as free.
     */
    private int shape;
    private String material;
    private String level;
    private String download_num;
    private String createtime;
    private String description;
    private String resourceBg;
    private String previewBg;
    /**
     * Gson uses the field name, so the JSON key is isCustom, and the getter is getIsCustom rather
     * than isCustom.
     */
    private boolean isCustom;
    private int useOf;
    private int payState; //付费状态 1 付费 0 免费
    private int syncState;
    private int boughtState; //1 已购买
    private int collectState;
    /**
     * Starts as an empty list, so a bean built with new always has a list, but
     * setPriceDetail(null) can still make it null.
     */
    private List<PriceDetailInfo> priceDetail = new ArrayList<>();
    /**
     * Not transient, unlike ImageWatchFaceBean.previewBitmap, so this UI flag goes through every
     * Gson conversion with the other fields.
     */
    private boolean select; //列表中是否选中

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

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getBtname() {
        return btname;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getInitable() {
        return initable;
    }

    public void setInitable(String initable) {
        this.initable = initable;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getCustomZip() {
        return customZip;
    }

    public void setCustomZip(String customZip) {
        this.customZip = customZip;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    /**
     * Java name for the JSON key class; see the annotation on the field.
     */
    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getBleID() {
        return bleID;
    }

    public void setBleID(String bleID) {
        this.bleID = bleID;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompatible() {
        return compatible;
    }

    public void setCompatible(String compatible) {
        this.compatible = compatible;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDownload_num() {
        return download_num;
    }

    public void setDownload_num(String download_num) {
        this.download_num = download_num;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResourceBg() {
        return resourceBg;
    }

    public void setResourceBg(String resourceBg) {
        this.resourceBg = resourceBg;
    }

    public String getPreviewBg() {
        return previewBg;
    }

    public void setPreviewBg(String previewBg) {
        this.previewBg = previewBg;
    }

    public boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public int getUseOf() {
        return useOf;
    }

    public void setUseOf(int useOf) {
        this.useOf = useOf;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    public int getBoughtState() {
        return boughtState;
    }

    public void setBoughtState(int boughtState) {
        this.boughtState = boughtState;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this bean's prices.
     */
    public List<PriceDetailInfo> getPriceDetail() {
        return priceDetail;
    }

    /**
     * Stores the caller's list, so later changes to that list show here too.
     */
    public void setPriceDetail(List<PriceDetailInfo> priceDetail) {
        this.priceDetail = priceDetail;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
