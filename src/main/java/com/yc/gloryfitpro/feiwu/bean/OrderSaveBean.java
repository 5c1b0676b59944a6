/*
 * Serializable, mutable carrier for an order request: location, timing, package count, the ids of
 * service, staff, customer, package, consumable, coupon and address, five money amounts,
 * consumable count, channel and remark. It performs no computation. Each setter overwrites one
 * field and each getter returns it, so all fields are null until set. Implementing Serializable
 * lets an instance go through Java serialization whole, which works because every field type here,
 * String and BigDecimal, is itself serializable.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderSaveBean implements Serializable {
    /**
     * orderId : 订单ID
     * cityId : 城市编码
     * latitude : 纬度
     * longitude : 经度
     * serviceTime : 雾化时间
     * setmealNum : 雾化套餐次数
     * serviceId : 服务ID
     * attendId : 员工ID
     * customerId : 用户ID
     * setmealId : 套餐ID
     * consumableId : 耗材ID
     * custCouponId : 优惠券ID
     * serviceAddId : 服务地址ID
     * seekProve : 寻医问药ID
     * orderMoney : 订单金额
     * serviceMoney : 服务金额
     * consumableMoney : 耗材金额
     * nightMoney : 夜间服务费
     * netpayMoney : 微信支付金额
     * consumableNum : 用户填的耗材数量
     * payType : 支付渠道 1-微信，2-余额，3-支付宝
     * remark : 收货人留言
     */

    private String orderId;
    private String cityId;
    /**
     * Latitude and longitude are strings, so distance math needs Double.parseDouble first; the
     * setters accept any text, including an empty string.
     */
    private String latitude;
    private String longitude;
    private String serviceTime;
    /**
     * setmealNum and consumableNum are counts held as strings, so "3" must be parsed to 3 before
     * arithmetic, and non-numeric text is not rejected here.
     */
    private String setmealNum;
    private String serviceId;
    private String attendId;
    private String customerId;
    private String setmealId;
    private String consumableId;
    private String custCouponId;
    private String serviceAddId;
    private String seekProve;
    /**
     * The five amounts are independent fields. Nothing here derives or checks one against the
     * others, so a sum such as 30.00 + 5.00 + 10.00 = 45.00 is neither computed nor verified by
     * this class.
     */
    private BigDecimal orderMoney;
    private BigDecimal serviceMoney;
    private BigDecimal consumableMoney;
    private BigDecimal nightMoney;
    private BigDecimal netpayMoney;
    private String consumableNum;
    /**
     * payType is a String here, unlike the Integer payType in MaterSaveBean and SaveTalkBean.
     * Writing "1".equals(payType) avoids a NullPointerException when it is unset.
     */
    private String payType;
    private String remark;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getSetmealNum() {
        return setmealNum;
    }

    public void setSetmealNum(String setmealNum) {
        this.setmealNum = setmealNum;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAttendId() {
        return attendId;
    }

    public void setAttendId(String attendId) {
        this.attendId = attendId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSetmealId() {
        return setmealId;
    }

    public void setSetmealId(String setmealId) {
        this.setmealId = setmealId;
    }

    public String getConsumableId() {
        return consumableId;
    }

    public void setConsumableId(String consumableId) {
        this.consumableId = consumableId;
    }

    public String getCustCouponId() {
        return custCouponId;
    }

    public void setCustCouponId(String custCouponId) {
        this.custCouponId = custCouponId;
    }

    public String getServiceAddId() {
        return serviceAddId;
    }

    public void setServiceAddId(String serviceAddId) {
        this.serviceAddId = serviceAddId;
    }

    public String getSeekProve() {
        return seekProve;
    }

    public void setSeekProve(String seekProve) {
        this.seekProve = seekProve;
    }

    /**
     * Returns the stored BigDecimal or null. For equality by value, use compareTo rather than
     * equals, since 5.0 and 5.00 differ in scale.
     */
    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(BigDecimal orderMoney) {
        this.orderMoney = orderMoney;
    }

    public BigDecimal getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(BigDecimal serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public BigDecimal getConsumableMoney() {
        return consumableMoney;
    }

    public void setConsumableMoney(BigDecimal consumableMoney) {
        this.consumableMoney = consumableMoney;
    }

    public BigDecimal getNightMoney() {
        return nightMoney;
    }

    public void setNightMoney(BigDecimal nightMoney) {
        this.nightMoney = nightMoney;
    }

    public BigDecimal getNetpayMoney() {
        return netpayMoney;
    }

    public void setNetpayMoney(BigDecimal netpayMoney) {
        this.netpayMoney = netpayMoney;
    }

    public String getConsumableNum() {
        return consumableNum;
    }

    public void setConsumableNum(String consumableNum) {
        this.consumableNum = consumableNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Stores the text unchanged; null and empty strings are accepted.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
