/*
 * Holds one service order's detail as mutable fields with paired getters and setters: ids, names,
 * times, amounts, counts, status values and several nested values typed as Object. Amounts are
 * BigDecimal and start null. Counts, status, pay type and del are int and start at 0, and
 * longitude and latitude are double and start at 0.0. No method computes, validates or copies
 * anything. Several fields that share a name with ServiceOrderBean.ServiceMassageInfoListBean have
 * different types here: doctorId, signature and getTime are Object, and longitude is double.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;

/**
 * Has only the implicit no-argument constructor, so a new instance has every reference field null
 * until the setters fill it.
 */
public class ServiceOrderPay {

    /**
     * The fields ending in InfoDO are declared Object. Whatever is assigned comes back unchanged,
     * and a reader must check its runtime type before casting.
     */
    private Object attendInfoDO;
    private Object pageMsgInfoDO;
    private String orderId;
    private String customerId;
    private String customerName;
    private String customerMobile;
    private String serviceId;
    private String serviceName;
    private String servicePhotoUrl;
    /**
     * Object here but String in ServiceOrderBean's entry class, so a value moved between the two
     * may need conversion.
     */
    private Object doctorId;
    private String attendId;
    private String attendName;
    private String attendMobile;
    private String setmealId;
    private String consumableId;
    /**
     * A String here, whereas the entry class in ServiceOrderBean holds custCouponId as Object.
     */
    private String custCouponId;
    private String serviceAddId;
    private String cityId;
    private Object seekProve;
    private Object signatureRelation;
    private Object signature;
    private Object signatureSmall;
    private Object refundCause;
    private String serviceTime;
    private Object serviceFinishTime;
    private String createTime;
    private Object payTime;
    private Object agreeTime;
    private Object refundTime;
    private Object getTime;
    /**
     * The BigDecimal amounts start null, not zero. Summing them, for example
     * serviceMoney.add(nightMoney), throws NullPointerException if either was never set, so each
     * must be null-checked first.
     */
    private BigDecimal orderMoney;
    private BigDecimal serviceMoney;
    private BigDecimal consumableMoney;
    private BigDecimal nightMoney;
    private BigDecimal netpayMoney;
    private BigDecimal refundMoney;
    /**
     * serviceNum and yetServiceNum are Object and read null when unset. setmealNum and
     * consumableNum are int and read 0.
     */
    private Object serviceNum;
    private Object yetServiceNum;
    private int setmealNum;
    private int consumableNum;
    private int payType;
    /**
     * A raw int with no range check, like payType. An order whose status was never set reports 0.
     */
    private int orderStatus;
    private Object refundStatus;
    private String remark;
    private int del;
    /**
     * Primitive doubles. An order whose coordinates were never set reports 0.0 and 0.0 rather than
     * null, so missing coordinates look the same as a real position at zero.
     */
    private double longitude;
    private double latitude;
    private Object district;
    /**
     * address, district, serviceAddId and addressInfoDO are each set independently, and no method
     * here keeps them consistent with one another.
     */
    private Object address;
    private Object consumableName;
    private Object couponFull;
    private Object couponMinus;
    private  Object doctorInfoDO;
    private  Object addressInfoDO;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String  getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServicePhotoUrl() {
        return servicePhotoUrl;
    }

    public void setServicePhotoUrl(String servicePhotoUrl) {
        this.servicePhotoUrl = servicePhotoUrl;
    }

    public Object getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Object doctorId) {
        this.doctorId = doctorId;
    }

    public String getAttendId() {
        return attendId;
    }

    public void setAttendId(String attendId) {
        this.attendId = attendId;
    }

    public String getAttendName() {
        return attendName;
    }

    public void setAttendName(String attendName) {
        this.attendName = attendName;
    }

    public String getAttendMobile() {
        return attendMobile;
    }

    public void setAttendMobile(String attendMobile) {
        this.attendMobile = attendMobile;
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

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public Object getSeekProve() {
        return seekProve;
    }

    public void setSeekProve(Object seekProve) {
        this.seekProve = seekProve;
    }

    public Object getSignatureRelation() {
        return signatureRelation;
    }

    public void setSignatureRelation(Object signatureRelation) {
        this.signatureRelation = signatureRelation;
    }

    public Object getSignature() {
        return signature;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public Object getSignatureSmall() {
        return signatureSmall;
    }

    public void setSignatureSmall(Object signatureSmall) {
        this.signatureSmall = signatureSmall;
    }

    public Object getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(Object refundCause) {
        this.refundCause = refundCause;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Object getServiceFinishTime() {
        return serviceFinishTime;
    }

    public void setServiceFinishTime(Object serviceFinishTime) {
        this.serviceFinishTime = serviceFinishTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getAgreeTime() {
        return agreeTime;
    }

    public void setAgreeTime(Object agreeTime) {
        this.agreeTime = agreeTime;
    }

    public Object getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Object refundTime) {
        this.refundTime = refundTime;
    }

    public Object getGetTime() {
        return getTime;
    }

    public void setGetTime(Object getTime) {
        this.getTime = getTime;
    }

    /**
     * Returns the stored BigDecimal. Because BigDecimal is immutable, a caller cannot change the
     * amount held here through the returned value.
     */
    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    /**
     * Stores the value with its scale as given, with no rounding and no sign check. 10.5 and 10.50
     * are kept as different scales, so equals treats them as unequal while compareTo returns 0.
     */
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

    /**
     * Set on its own. Nothing here derives it from orderMoney, serviceMoney, consumableMoney,
     * nightMoney or the coupon fields, so any relation between them must be kept by whoever calls
     * the setters.
     */
    public BigDecimal getNetpayMoney() {
        return netpayMoney;
    }

    public void setNetpayMoney(BigDecimal netpayMoney) {
        this.netpayMoney = netpayMoney;
    }

    public BigDecimal getRefundMoney() {
        return refundMoney;
    }

    /**
     * Accepts null or any amount. Nothing compares it with netpayMoney or orderMoney.
     */
    public void setRefundMoney(BigDecimal refundMoney) {
        this.refundMoney = refundMoney;
    }

    public Object getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(Object serviceNum) {
        this.serviceNum = serviceNum;
    }

    public Object getYetServiceNum() {
        return yetServiceNum;
    }

    public void setYetServiceNum(Object yetServiceNum) {
        this.yetServiceNum = yetServiceNum;
    }

    public int getSetmealNum() {
        return setmealNum;
    }

    public void setSetmealNum(int setmealNum) {
        this.setmealNum = setmealNum;
    }

    public int getConsumableNum() {
        return consumableNum;
    }

    public void setConsumableNum(int consumableNum) {
        this.consumableNum = consumableNum;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Takes any int, and no transition between values is enforced. Setting status 3 and then 1
     * simply leaves 1.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Object refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public Object getPageMsgInfoDO() {
        return pageMsgInfoDO;
    }

    public void setPageMsgInfoDO(Object pageMsgInfoDO) {
        this.pageMsgInfoDO = pageMsgInfoDO;
    }

    public Object getAttendInfoDO() {
        return attendInfoDO;
    }

    public void setAttendInfoDO(Object attendInfoDO) {
        this.attendInfoDO = attendInfoDO;
    }


    /**
     * Typed Object like the other InfoDO fields. Reading it needs a null check and a runtime type
     * check before any cast.
     */
    public Object getAddressInfoDO() {
        return addressInfoDO;
    }

    public void setAddressInfoDO(Object addressInfoDO) {
        this.addressInfoDO = addressInfoDO;
    }

    public Object getDoctorInfoDO() {
        return doctorInfoDO;
    }

    public void setDoctorInfoDO(Object doctorInfoDO) {
        this.doctorInfoDO = doctorInfoDO;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Accepts any double, including NaN or values outside the usual coordinate ranges, because no
     * bounds are checked.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Object getDistrict() {
        return district;
    }

    public void setDistrict(Object district) {
        this.district = district;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getConsumableName() {
        return consumableName;
    }

    public void setConsumableName(Object consumableName) {
        this.consumableName = consumableName;
    }

    /**
     * couponFull and couponMinus are Object. No method here applies them to netpayMoney or to any
     * other amount.
     */
    public Object getCouponFull() {
        return couponFull;
    }

    public void setCouponFull(Object couponFull) {
        this.couponFull = couponFull;
    }

    public Object getCouponMinus() {
        return couponMinus;
    }

    public void setCouponMinus(Object couponMinus) {
        this.couponMinus = couponMinus;
    }
}
