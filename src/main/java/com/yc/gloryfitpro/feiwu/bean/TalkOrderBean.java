/*
 * Holds one order in mutable fields: participant and customer identities, three BigDecimal
 * amounts, payment and refund data, status codes and service-time counters. Every method is a
 * plain getter or setter, so no amount, status or time is derived or checked here. Because the
 * class implements Serializable, an instance can go through Java serialization only while every
 * value in its Object-typed fields is itself serializable. A non-serializable object stored in
 * refundMoney, for example, makes writeObject throw NotSerializableException.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's shape. Adding,
 * removing or retyping a field changes that value, and bytes written under the earlier shape then
 * fail to deserialize with InvalidClassException.
 */
public class TalkOrderBean implements Serializable{

    /**
     * custCouponId : 3856
     * audientId : reb668bg
     * doctorId  : null
     * doctorName  : null
     * doctorMobile  : null
     * audientPhotoUrl : /Mesada/20190707pangxiahai.png
     * age : 12
     * sex : 2
     * orderMoney : 100.00
     * netpayMoney : 1.00
     * onDiscountMoney : 99.00
     * couponMassageInfoDO : null
     * gmtCreate : 1565229904604
     * gmtModified : 20190810184659
     * payType : 1
     * payTime : 20190810184659
     * refundStatus : 0
     * refundMoney : null
     * refundCause : null
     * refundBy : null
     * refundTime : null
     * refundCStatus : null
     * refundOrderId : null
     * refundSuc : null
     * orderStatus : 2
     * serviceTime : 51
     * isServiceTime : null
     * leftoverSecond : 51
     * del : 0
     * timeMultiple : 1.0
     */

    private String audientId;
    /**
     * customerId, customerName and customerMobile have no entry in the sample above and default to
     * null.
     */
    private String customerId;
    private String customerName;
    private String customerMobile;
    private String doctorId;
    private String doctorName;
    private String doctorMobile;
    private String audientPhotoUrl;
    /**
     * age and sex are ints, so an unset value reads as 0. The sex code is not checked or limited
     * here.
     */
    private int age;
    private int sex;
    /**
     * In the sample, orderMoney 100.00 equals netpayMoney 1.00 plus onDiscountMoney 99.00. This
     * class neither computes nor enforces that sum, because each setter stores its value on its
     * own, so any such relation is kept by the caller.
     */
    private BigDecimal orderMoney;
    private BigDecimal netpayMoney;
    private BigDecimal onDiscountMoney;
    /**
     * custCouponId is a String, though the sample shows a bare number. Comparing it with a numeric
     * id needs a conversion such as Long.parseLong, which throws NumberFormatException on
     * non-digit text.
     */
    private String custCouponId;
    /**
     * gmtCreate is a String while gmtModified and payTime are Object, and the sample gives them in
     * different digit formats. Comparing them needs both normalised first.
     */
    private String gmtCreate;
    private Object gmtModified;
    /**
     * payType and leftoverSecond are Integer and may be null. Unboxing either into an int while
     * unset throws NullPointerException.
     */
    private Integer payType;
    private Object payTime;
    /**
     * refundStatus is an int that defaults to 0. The other refund fields are Object, null in the
     * sample, and hold whatever type their setter received.
     */
    private int refundStatus;
    private Object refundMoney;
    private Object refundCause;
    private Object refundBy;
    private Object refundTime;
    private Object refundCStatus;
    private Object refundOrderId;
    private Object refundSuc;
    private int orderStatus;
    /**
     * serviceTime and leftoverSecond both show 51 in the sample but are separate fields. Updating
     * one leaves the other as it was.
     */
    private int serviceTime;
    private Object isServiceTime;
    private int del;
    /**
     * BigDecimal.valueOf(timeMultiple) turns 1.0 into the decimal 1.0. new BigDecimal(double)
     * keeps the exact binary value instead, which for a multiple like 1.1 has many more digits.
     */
    private double timeMultiple;
    private Integer leftoverSecond;
    /**
     * Typed Object, unlike the CouponMassageInfo lists in the other beans, so a reader must check
     * its runtime type before casting. The sample shows it as null.
     */
    private Object couponMassageInfoDO;

    public String getAudientId() {
        return audientId;
    }

    public void setAudientId(String audientId) {
        this.audientId = audientId;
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

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorMobile() {
        return doctorMobile;
    }

    public void setDoctorMobile(String doctorMobile) {
        this.doctorMobile = doctorMobile;
    }

    public String getAudientPhotoUrl() {
        return audientPhotoUrl;
    }

    public void setAudientPhotoUrl(String audientPhotoUrl) {
        this.audientPhotoUrl = audientPhotoUrl;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored BigDecimal itself. Because BigDecimal is immutable, a caller can only
     * replace the amount through the setter, not alter it in place.
     */
    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(BigDecimal orderMoney) {
        this.orderMoney = orderMoney;
    }

    public BigDecimal getNetpayMoney() {
        return netpayMoney;
    }

    public void setNetpayMoney(BigDecimal netpayMoney) {
        this.netpayMoney = netpayMoney;
    }

    public BigDecimal getOnDiscountMoney() {
        return onDiscountMoney;
    }

    public void setOnDiscountMoney(BigDecimal onDiscountMoney) {
        this.onDiscountMoney = onDiscountMoney;
    }

    public String getCustCouponId() {
        return custCouponId;
    }

    public void setCustCouponId(String custCouponId) {
        this.custCouponId = custCouponId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Object getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(Object refundMoney) {
        this.refundMoney = refundMoney;
    }

    public Object getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(Object refundCause) {
        this.refundCause = refundCause;
    }

    public Object getRefundBy() {
        return refundBy;
    }

    public void setRefundBy(Object refundBy) {
        this.refundBy = refundBy;
    }

    public Object getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Object refundTime) {
        this.refundTime = refundTime;
    }

    public Object getRefundCStatus() {
        return refundCStatus;
    }

    public void setRefundCStatus(Object refundCStatus) {
        this.refundCStatus = refundCStatus;
    }

    public Object getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(Object refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public Object getRefundSuc() {
        return refundSuc;
    }

    public void setRefundSuc(Object refundSuc) {
        this.refundSuc = refundSuc;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Object getIsServiceTime() {
        return isServiceTime;
    }

    public void setIsServiceTime(Object isServiceTime) {
        this.isServiceTime = isServiceTime;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public double getTimeMultiple() {
        return timeMultiple;
    }

    public void setTimeMultiple(double timeMultiple) {
        this.timeMultiple = timeMultiple;
    }

    public Integer getLeftoverSecond() {
        return leftoverSecond;
    }

    public void setLeftoverSecond(Integer leftoverSecond) {
        this.leftoverSecond = leftoverSecond;
    }

    public Object getCouponMassageInfoDO() {
        return couponMassageInfoDO;
    }

    public void setCouponMassageInfoDO(Object couponMassageInfoDO) {
        this.couponMassageInfoDO = couponMassageInfoDO;
    }
}
