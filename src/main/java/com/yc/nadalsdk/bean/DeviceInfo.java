/*
 * Carries the basic information a device reports: version strings, identifiers, model names,
 * region and power state. It also has named constants for the coded int and String values some of
 * those fields hold. Each field is package-private with a plain getter and setter and no
 * validation. String fields stay null and int fields stay 0 until they are set.
 */
package com.yc.nadalsdk.bean;

/**
 * 设备基础信息查询实体类
 */
public class DeviceInfo {

    public static final int DEVICE_VERSION_TYPE_RELEASE=0;//release 版本
    public static final int DEVICE_VERSION_TYPE_BETA=1;//beta 版本
    public static final int POWER_SAVE_MODEL_NO=0;//非省电模式
    public static final int POWER_SAVE_MODEL_YES=1;//省电模式
    /**
     * These codes are Strings, so testing deviceBtModel against them needs equals; == compares
     * references.
     */
    public static final String DEVICE_BT_MODEL_NO_SUPPORT_HFP="010303";//不支持hfp协议
    public static final String DEVICE_BT_MODEL_SUPPORT_HFP="010404";//支持hfp协议

    /**
     * The region codes start at 1, so an otaArea left at its default of 0 matches none of them.
     */
    public static final int AREA_DOMESTIC=1;
    public static final int AREA_OVERSEAS=2;
    public static final int AREA_OVERSEAS_EUROPE=3;
    public static final int AREA_MIDDLE_EAST_AND_AFRICA=4;
    public static final int AREA_HK_MO_TW=5;
    public static final int AREA_OVERSEAS_JAPAN_KOREA=6;
    /**
     * The default of 0 for deviceIdToServerType equals the MAC choice, so an object that never
     * sets it already points to the address.
     */
    public static final int DEVICE_ID_TO_SERVER_TYPE_MAC=0;
    public static final int DEVICE_ID_TO_SERVER_TYPE_SN=1;
    /**
     * Fields have no access modifier, so classes in this package can read and write them directly
     * without the setters.
     */
    String protocolVersion; // 协议版本
    String address;  // 蓝牙MAC地址
    String deviceVersion; // 设备固件版本
    int deviceType; // 设备类型
    String phoneNumber; // 关联手机号码
    String imei; // 关联手机IMEI编码
    String systemVersion; // 设备系统版本
    /**
     * Stored as an int, so any value is accepted even though only 0 and 1 carry meaning.
     */
    int opensourceVersion; // 是否是开源项目0否，1是
    String serialNumber; // 品控SN
    String model; // 设备型号
    String emmc; // emmc存储唯一id
    /**
     * Expected to hold DEVICE_ID_TO_SERVER_TYPE_MAC or DEVICE_ID_TO_SERVER_TYPE_SN; nothing here
     * rejects other numbers.
     */
    int deviceIdToServerType; // 上传server的设备id取值,0是mac,1是sn, 默认为mac
    String otaPackageName;  // 升级包的包名
    String certModel; // 设备认证需要上传的model
    /**
     * Meant to hold POWER_SAVE_MODEL_NO or POWER_SAVE_MODEL_YES; left at 0 it reads as not in
     * power-saving mode.
     */
    int powerSaveModel; // 省电模式，0非省电模式，1省电模式
    /**
     * Meant to hold one of the AREA constants, for example 3 for AREA_OVERSEAS_EUROPE.
     */
    int otaArea;//OTA升级包地区
    String linkId; // 设备厂商提供的视频会议链路id
    /**
     * Compared against DEVICE_BT_MODEL_NO_SUPPORT_HFP and DEVICE_BT_MODEL_SUPPORT_HFP to tell
     * whether the device supports HFP.
     */
    String deviceBtModel; // 支持获取版本信息，返回蓝牙功能列表
    /**
     * Held as a String although the DEVICE_VERSION_TYPE constants are ints, so matching one of
     * them needs a conversion such as String.valueOf.
     */
    String deviceVersionType; // 设备版本信息
    String deviceUdId; // 原厂提供的计算udid所需要的参数
    String deviceUdIdParameter; // 原厂提供udid算法标识的参数

    public String getAddress() {
        return address;
    }

    public String getCertModel() {
        return certModel;
    }

    public String getDeviceBtModel() {
        return deviceBtModel;
    }

    public int getDeviceIdToServerType() {
        return deviceIdToServerType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDeviceUdId() {
        return deviceUdId;
    }

    public String getDeviceUdIdParameter() {
        return deviceUdIdParameter;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceVersionType() {
        return deviceVersionType;
    }

    public String getEmmc() {
        return emmc;
    }

    public String getImei() {
        return imei;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getModel() {
        return model;
    }

    public int getOpensourceVersion() {
        return opensourceVersion;
    }

    public int getOtaArea() {
        return otaArea;
    }

    public String getOtaPackageName() {
        return otaPackageName;
    }

    public String getPhoneNumber() {
        return  phoneNumber;
    }

    public int getPowerSaveModel() {
        return powerSaveModel;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * Setters store the value as given; null, empty or badly formed strings are all kept.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCertModel(String certModel) {
        this.certModel = certModel;
    }

    public void setDeviceBtModel(String deviceBtModel) {
        this.deviceBtModel = deviceBtModel;
    }

    public void setDeviceIdToServerType(int deviceIdToServerType) {
        this.deviceIdToServerType = deviceIdToServerType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUdId(String deviceUdId) {
        this.deviceUdId = deviceUdId;
    }

    public void setDeviceUdIdParameter(String deviceUdIdParameter) {
        this.deviceUdIdParameter = deviceUdIdParameter;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setDeviceVersionType(String deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
    }

    public void setEmmc(String emmc) {
        this.emmc = emmc;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOpensourceVersion(int opensourceVersion) {
        this.opensourceVersion = opensourceVersion;
    }

    public void setOtaArea(int otaArea) {
        this.otaArea = otaArea;
    }

    public void setOtaPackageName(String otaPackageName) {
        this.otaPackageName = otaPackageName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPowerSaveModel(int powerSaveModel) {
        this.powerSaveModel = powerSaveModel;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
