/*
 * Holds one boolean per field of DeviceInfo, under the same names, to mark which pieces of device
 * information a query should ask for. Every flag starts false, so a new request selects nothing
 * until its setters turn flags on. Each flag only chooses whether a field is asked for; the values
 * and their codes live in DeviceInfo. Getters use a get prefix and return the raw flag, and
 * setters assign without checks.
 */
package com.yc.nadalsdk.bean;

/**
 * 设备基础信息查询实体类
 */
public class DeviceInfoRequest {
    /**
     * All 21 flags default to false, so callers must switch on each field they want returned.
     */
    private boolean address = false;  // 蓝牙MAC地址
    private boolean certModel = false; // 设备认证需要上传的model
    private boolean deviceVersionType =false; // 设备版本信息
    private boolean deviceBtModel = false; // 支持获取版本信息，返回蓝牙功能列表
    /**
     * True only asks for this field; whether the answer means MAC or SN is read from
     * DeviceInfo.getDeviceIdToServerType.
     */
    private boolean deviceIdToServerType = false; // 上传server的设备id取值,0是mac,1是sn
    private boolean deviceType = false; // 设备类型
    /**
     * Listed apart from deviceUdIdParameter, so asking for one does not ask for the other.
     */
    private boolean deviceUdId = false; // 原厂提供udid算法
    private boolean deviceUdIdParameter = false; // 原厂提供udid算法标识的参数
    private boolean deviceVersion = false; // 设备固件版本
    private boolean emmc = false; // emmc存储唯一id
    private boolean imei = false; // 关联手机IMEI编码
    private boolean linkId = false; // 设备厂商提供的视频会议链路id
    private boolean model = false; // 设备型号
    private boolean opensourceVersion = false; // 是否是开源项目0否，1是
    private boolean otaArea = false; // OTA升级包地区
    private boolean otaPackageName = false; // 升级包的包名
    private boolean phoneNumber = false; // 手机号
    /**
     * Same split as above: the flag asks for the value, and the 0 or 1 answer arrives in
     * DeviceInfo.getPowerSaveModel.
     */
    private boolean powerSaveModel = false; // 是否省电模式，0不是省电模式，1省电模式
    private boolean protocolVersion = false; // 协议版本
    private boolean serialNumber = false; // 品控SN
    private boolean systemVersion = false; // 设备系统版本

    /**
     * Getters return the stored flag directly; no two flags depend on each other.
     */
    public boolean getAddress() {
        return address;
    }

    public boolean getCertModel() {
        return certModel;
    }

    public boolean getDeviceBtModel() {
        return deviceBtModel;
    }

    public boolean getDeviceIdToServerType() {
        return deviceIdToServerType;
    }

    public boolean getDeviceType() {
        return deviceType;
    }

    public boolean getDeviceUdId() {
        return deviceUdId;
    }

    public boolean getDeviceUdIdParameter() {
        return deviceUdIdParameter;
    }

    public boolean getDeviceVersion() {
        return deviceVersion;
    }

    public boolean getDeviceVersionType() {
        return deviceVersionType;
    }

    public boolean getEmmc() {
        return emmc;
    }

    public boolean getImei() {
        return imei;
    }

    public boolean getLinkId() {
        return linkId;
    }

    public boolean getModel() {
        return model;
    }

    public boolean getOpensourceVersion() {
        return opensourceVersion;
    }

    public boolean getOtaArea() {
        return otaArea;
    }

    public boolean getOtaPackageName() {
        return otaPackageName;
    }

    public boolean getPhoneNumber() {
        return  phoneNumber;
    }

    public boolean getPowerSaveModel() {
        return powerSaveModel;
    }

    public boolean getProtocolVersion() {
        return protocolVersion;
    }

    public boolean getSerialNumber() {
        return serialNumber;
    }

    public boolean getSystemVersion() {
        return systemVersion;
    }

    /**
     * Setters can be called in any order, and calling one again overwrites the earlier choice.
     */
    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setCertModel(boolean certModel) {
        this.certModel = certModel;
    }

    public void setDeviceBtModel(boolean deviceBtModel) {
        this.deviceBtModel = deviceBtModel;
    }

    public void setDeviceIdToServerType(boolean deviceIdToServerType) {
        this.deviceIdToServerType = deviceIdToServerType;
    }

    public void setDeviceType(boolean deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUdId(boolean deviceUdId) {
        this.deviceUdId = deviceUdId;
    }

    public void setDeviceUdIdParameter(boolean deviceUdIdParameter) {
        this.deviceUdIdParameter = deviceUdIdParameter;
    }

    public void setDeviceVersion(boolean deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setDeviceVersionType(boolean deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
    }

    public void setEmmc(boolean emmc) {
        this.emmc = emmc;
    }

    public void setImei(boolean imei) {
        this.imei = imei;
    }

    public void setLinkId(boolean linkId) {
        this.linkId = linkId;
    }

    public void setModel(boolean model) {
        this.model = model;
    }

    public void setOpensourceVersion(boolean opensourceVersion) {
        this.opensourceVersion = opensourceVersion;
    }

    public void setOtaArea(boolean otaArea) {
        this.otaArea = otaArea;
    }

    public void setOtaPackageName(boolean otaPackageName) {
        this.otaPackageName = otaPackageName;
    }

    public void setPhoneNumber(boolean phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPowerSaveModel(boolean powerSaveModel) {
        this.powerSaveModel = powerSaveModel;
    }

    public void setProtocolVersion(boolean protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSerialNumber(boolean serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSystemVersion(boolean systemVersion) {
        this.systemVersion = systemVersion;
    }
}
