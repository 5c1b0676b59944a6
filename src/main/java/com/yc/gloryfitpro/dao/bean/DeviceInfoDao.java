/*
 * Holds one device's identity and version details as a mutable bean of 23 fields: mostly strings,
 * a few ints and a boxed id. The no-arg constructor leaves every String null and every int 0
 * except onlyOne, which starts at 1; the full constructor copies all 23 arguments in parameter
 * order without checks. Getters return fields unchanged and setters overwrite them, and no field
 * is computed from another.
 */
package com.yc.gloryfitpro.dao.bean;

public class DeviceInfoDao {
    /**
     * This is a boxed Long, so it is null until assigned; the other numeric fields are primitives
     * and cannot be null.
     */
    private Long autoincrementId;

    //默认为1
    private int onlyOne = 1;

    /**
     * protocolVersion, deviceVersion and systemVersion are kept as text, so no numeric ordering or
     * parsing happens here; opensourceVersion alone is an int.
     */
    private String protocolVersion;
    private int deviceType;
    private String deviceVersion;
    /**
     * phoneNumber, imei and serialNumber are Strings, so their text is kept exactly as given,
     * leading zeros included.
     */
    private String phoneNumber;
    private String address;
    private String imei;
    private String systemVersion;
    private int opensourceVersion;
    private String serialNumber;
    private String model;
    private String emmc;
    /**
     * deviceIdToServerType, powerSaveModel and otaArea are ints with no range check.
     */
    private int deviceIdToServerType;
    private String otaPackageName;
    private String certModel;
    private int powerSaveModel;
    private int otaArea;
    private String linkId;
    private String deviceBtModel;
    private String deviceVersionType;
    /**
     * deviceUdId and deviceUdIdParameter are independent fields; changing one leaves the other as
     * it was.
     */
    private String deviceUdId;
    private String deviceUdIdParameter;

    public DeviceInfoDao() {
    }

    /**
     * Parameter order follows field order, with onlyOne second. Because long runs share the String
     * type, swapping two arguments compiles and stores the values in the wrong fields.
     */
    public DeviceInfoDao(Long autoincrementId, int onlyOne, String protocolVersion, int deviceType,
                         String deviceVersion, String phoneNumber, String address, String imei,
                         String systemVersion, int opensourceVersion, String serialNumber, String model,
                         String emmc, int deviceIdToServerType, String otaPackageName,
                         String certModel, int powerSaveModel, int otaArea, String linkId,
                         String deviceBtModel, String deviceVersionType, String deviceUdId, String deviceUdIdParameter) {
        this.autoincrementId = autoincrementId;
        this.onlyOne = onlyOne;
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
    }

    /**
     * Returns null for an instance built with the no-arg constructor until a setter or the full
     * constructor supplies an id.
     */
    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public int getOpensourceVersion() {
        return opensourceVersion;
    }

    /**
     * Takes an int, while the other version setters take Strings.
     */
    public void setOpensourceVersion(int opensourceVersion) {
        this.opensourceVersion = opensourceVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getModel() {
        return model;
    }

    /**
     * Takes any String, null included; getModel then returns that same reference.
     */
    public void setModel(String model) {
        this.model = model;
    }

    public String getEmmc() {
        return emmc;
    }

    public void setEmmc(String emmc) {
        this.emmc = emmc;
    }

    public int getDeviceIdToServerType() {
        return deviceIdToServerType;
    }

    public void setDeviceIdToServerType(int deviceIdToServerType) {
        this.deviceIdToServerType = deviceIdToServerType;
    }

    public String getOtaPackageName() {
        return otaPackageName;
    }

    public void setOtaPackageName(String otaPackageName) {
        this.otaPackageName = otaPackageName;
    }

    public String getCertModel() {
        return certModel;
    }

    /**
     * certModel and model are separate fields, and no link is kept between them.
     */
    public void setCertModel(String certModel) {
        this.certModel = certModel;
    }

    public int getPowerSaveModel() {
        return powerSaveModel;
    }

    public void setPowerSaveModel(int powerSaveModel) {
        this.powerSaveModel = powerSaveModel;
    }

    public int getOtaArea() {
        return otaArea;
    }

    /**
     * Stores the value without checking it against other fields such as deviceType.
     */
    public void setOtaArea(int otaArea) {
        this.otaArea = otaArea;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getDeviceBtModel() {
        return deviceBtModel;
    }

    public void setDeviceBtModel(String deviceBtModel) {
        this.deviceBtModel = deviceBtModel;
    }

    public String getDeviceVersionType() {
        return deviceVersionType;
    }

    public void setDeviceVersionType(String deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
    }

    public String getDeviceUdId() {
        return deviceUdId;
    }

    public void setDeviceUdId(String deviceUdId) {
        this.deviceUdId = deviceUdId;
    }

    public String getDeviceUdIdParameter() {
        return deviceUdIdParameter;
    }

    public void setDeviceUdIdParameter(String deviceUdIdParameter) {
        this.deviceUdIdParameter = deviceUdIdParameter;
    }

    /**
     * onlyOne's accessors come last, apart from its place in the field list and the constructor;
     * it stays 1 unless passed otherwise.
     */
    public int getOnlyOne() {
        return onlyOne;
    }

    /**
     * Any int is stored; nothing here resets it to 1.
     */
    public void setOnlyOne(int onlyOne) {
        this.onlyOne = onlyOne;
    }
}
