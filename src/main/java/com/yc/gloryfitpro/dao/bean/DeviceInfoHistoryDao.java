/*
 * Holds one snapshot of a device's reported properties as a plain mutable bean: protocol and
 * firmware versions, identifiers, hardware and display details, OTA settings, and two time fields.
 * Values go in all at once through the full constructor, or one at a time through setters after
 * the no-argument constructor, and come out through the matching getters. No method checks,
 * converts or derives any value, so each getter returns exactly what was last stored. The class
 * keeps no state beyond its own fields and needs no order of calls.
 */
package com.yc.gloryfitpro.dao.bean;

public class DeviceInfoHistoryDao {
    /**
     * Boxed Long rather than long, so the id can be null. For example, an object built with the
     * no-argument constructor has a null id until setAutoincrementId is called, while every
     * primitive field in the class starts at 0.
     */
    private Long autoincrementId;
    private String protocolVersion;
    /**
     * Primitive int, so an unset device type reads as 0 and cannot be told apart from a stored 0.
     */
    private int deviceType;
    private String deviceVersion;
    /**
     * Phone number, address and IMEI are kept as raw text; nothing here checks their format or
     * length.
     */
    private String phoneNumber;
    private String address;
    private String imei;

    /**
     * Versions are held as text exactly as received. Nothing in this class parses them, so any
     * numeric comparison has to be done by the caller.
     */
    private String systemVersion;
    /** 开源版本：1-标准版，2-阉割版，3-按钮版*/
    private int opensourceVersion;
    /** 序列号*/
    private String serialNumber;

    /**
     * Model, certification model and memory size are all Strings. The size unit given in the emmc
     * comment is not enforced, so a value such as "512" is taken as is.
     */
    private String model;
    /**  内存，单位：M*/
    private String emmc;
    /** 手环id上传到服务器的设备类型*/
    private int deviceIdToServerType;
    /**  OTA包名称前缀*/
    private String otaPackageName;
    private String certModel;
    /** 是否支持省电模式控制：0-不支持控制，1-支持常规省电模式，2-支持多档可调省电模式*/
    private int powerSaveModel;
    /** OTA升级服务器区域:美国区 0，中国区 1*/
    private int otaArea;
    /** 已经绑定的连接id(手机厂商的蓝牙匹配数据库的id)*/
    private String linkId;
    /** 蓝牙模块的型号名，取自于设备广播*/
    private String deviceBtModel;
    /**  设备软件版本的类型(软件版本，OTA参数)*/
    private String deviceVersionType;
    /** 扫描生成的设备udiD*/
    private String deviceUdId;
    /** OTA测试参数*/
    private String deviceUdIdParameter;

    /**
     * These display and naming fields come after deviceUdIdParameter in the constructor but are
     * declared before reserve. The constructor follows this declaration order.
     */
    private String deviceName;
    private String btname;
    private String screenType;
    /**
     * dpi is a String, not a number, so callers must parse it before using it in any arithmetic.
     */
    private String dpi;
    private String webPictureUrl;

    /**
     * A spare text slot; no method in this class gives it any meaning.
     */
    private String reserve;
    /**
     * calendarTime (text) and currentTimeMillis (epoch-style long) are set independently. Nothing
     * keeps the two in agreement, so one can be updated without the other.
     */
    private String calendarTime;
    private long currentTimeMillis;
    /**
     * Copies each argument into the field of the same name, with no checks. Many neighbouring
     * parameters share the type String, so swapping two of them, such as deviceName and btname,
     * still compiles and silently stores the values in the wrong fields. Keep the call sites in
     * the same order as this parameter list.
     */
    public DeviceInfoHistoryDao(Long autoincrementId, String protocolVersion,
            int deviceType, String deviceVersion, String phoneNumber,
            String address, String imei, String systemVersion,
            int opensourceVersion, String serialNumber, String model,
            String emmc, int deviceIdToServerType, String otaPackageName,
            String certModel, int powerSaveModel, int otaArea, String linkId,
            String deviceBtModel, String deviceVersionType, String deviceUdId,
            String deviceUdIdParameter, String deviceName, String btname,
            String screenType, String dpi, String webPictureUrl, String reserve,
            String calendarTime, long currentTimeMillis) {
        this.autoincrementId = autoincrementId;
        this.protocolVersion = protocolVersion;
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.imei = imei;
        this.systemVersion = systemVersion;
        this.opensourceVersion = opensourceVersion;
        this.serialNumber = serialNumber;
        this.model = model;
        this.emmc = emmc;
        this.deviceIdToServerType = deviceIdToServerType;
        this.otaPackageName = otaPackageName;
        this.certModel = certModel;
        this.powerSaveModel = powerSaveModel;
        this.otaArea = otaArea;
        this.linkId = linkId;
        this.deviceBtModel = deviceBtModel;
        this.deviceVersionType = deviceVersionType;
        this.deviceUdId = deviceUdId;
        this.deviceUdIdParameter = deviceUdIdParameter;
        this.deviceName = deviceName;
        this.btname = btname;
        this.screenType = screenType;
        this.dpi = dpi;
        this.webPictureUrl = webPictureUrl;
        this.reserve = reserve;
        this.calendarTime = calendarTime;
        this.currentTimeMillis = currentTimeMillis;
    }
    /**
     * Leaves every String and the id null, every int and long 0, for filling in through the
     * setters.
     */
    public DeviceInfoHistoryDao() {
    }
    /**
     * Getters return the stored reference or value directly, with no default for null.
     */
    public Long getAutoincrementId() {
        return this.autoincrementId;
    }
    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }
    public String getProtocolVersion() {
        return this.protocolVersion;
    }
    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }
    public int getDeviceType() {
        return this.deviceType;
    }
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    public String getDeviceVersion() {
        return this.deviceVersion;
    }
    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
    public String getPhoneNumber() {
        return this.phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public String getAddress() {
        return this.address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getImei() {
        return this.imei;
    }
    public void setImei(String imei) {
        this.imei = imei;
    }
    public String getSystemVersion() {
        return this.systemVersion;
    }
    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
    public int getOpensourceVersion() {
        return this.opensourceVersion;
    }
    public void setOpensourceVersion(int opensourceVersion) {
        this.opensourceVersion = opensourceVersion;
    }
    public String getSerialNumber() {
        return this.serialNumber;
    }
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public String getModel() {
        return this.model;
    }
    public void setModel(String model) {
        this.model = model;
    }
    public String getEmmc() {
        return this.emmc;
    }
    public void setEmmc(String emmc) {
        this.emmc = emmc;
    }
    public int getDeviceIdToServerType() {
        return this.deviceIdToServerType;
    }
    public void setDeviceIdToServerType(int deviceIdToServerType) {
        this.deviceIdToServerType = deviceIdToServerType;
    }
    public String getOtaPackageName() {
        return this.otaPackageName;
    }
    public void setOtaPackageName(String otaPackageName) {
        this.otaPackageName = otaPackageName;
    }
    public String getCertModel() {
        return this.certModel;
    }
    public void setCertModel(String certModel) {
        this.certModel = certModel;
    }
    public int getPowerSaveModel() {
        return this.powerSaveModel;
    }
    public void setPowerSaveModel(int powerSaveModel) {
        this.powerSaveModel = powerSaveModel;
    }
    public int getOtaArea() {
        return this.otaArea;
    }
    /**
     * Accepts any int, including values outside the area codes documented on the field. No range
     * check is made here.
     */
    public void setOtaArea(int otaArea) {
        this.otaArea = otaArea;
    }
    public String getLinkId() {
        return this.linkId;
    }
    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }
    public String getDeviceBtModel() {
        return this.deviceBtModel;
    }
    public void setDeviceBtModel(String deviceBtModel) {
        this.deviceBtModel = deviceBtModel;
    }
    public String getDeviceVersionType() {
        return this.deviceVersionType;
    }
    public void setDeviceVersionType(String deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
    }
    public String getDeviceUdId() {
        return this.deviceUdId;
    }
    public void setDeviceUdId(String deviceUdId) {
        this.deviceUdId = deviceUdId;
    }
    public String getDeviceUdIdParameter() {
        return this.deviceUdIdParameter;
    }
    public void setDeviceUdIdParameter(String deviceUdIdParameter) {
        this.deviceUdIdParameter = deviceUdIdParameter;
    }
    public String getReserve() {
        return this.reserve;
    }
    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
    public String getCalendarTime() {
        return this.calendarTime;
    }
    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }
    public long getCurrentTimeMillis() {
        return this.currentTimeMillis;
    }
    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }
    public String getDeviceName() {
        return this.deviceName;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    public String getBtname() {
        return this.btname;
    }
    public void setBtname(String btname) {
        this.btname = btname;
    }
    public String getScreenType() {
        return this.screenType;
    }
    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }
    public String getDpi() {
        return this.dpi;
    }
    public void setDpi(String dpi) {
        this.dpi = dpi;
    }
    public String getWebPictureUrl() {
        return this.webPictureUrl;
    }
    public void setWebPictureUrl(String webPictureUrl) {
        this.webPictureUrl = webPictureUrl;
    }

}
