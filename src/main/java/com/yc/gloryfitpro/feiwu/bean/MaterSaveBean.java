/*
 * Mutable holder for one order's details: parties, address, coupon, photo, times, amounts, status
 * and payment codes, contract and record links, editor and delete flag. It has no logic beyond
 * storing and returning each value. Every field starts out null, and each setter replaces the
 * stored reference without any check, so a getter returns exactly what was last set. Codes are
 * boxed Integers and amounts are BigDecimal, so any of them may be null when unset.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;

public class MaterSaveBean {
    /**
     * orderId : 订单ID
     * customerId : 患者ID
     * doctorId : 医生ID
     * serviceAddId : 收货地址ID
     * custCouponId : 患者优惠券
     * servicePhotoUrl : 上门照片
     * serviceTime : 上门时间
     * appointmentTime : 预约上门时间
     * orderMoney : 订单金额
     * netpayMoney : 微信支付金额
     * orderStatus : 订单状态 1-待支付，2-待服务，3-服务中，4-待评价，5-关闭，6-全部
     * payType : 支付渠道 1-微信，2-支付宝
     * payTime : 支付时间
     * contractTemplateUrl : 合同模板URL
     * custSignature : 患者签名
     * docSignature : 医生签名
     * contractPdfUrl : 合同PDF路径
     * medicalUrl : 电子病历PDF路径
     * modifiedBy : 操作人员
     * del : 是否删除 1-正常，2-删除
     */

    private String orderId;
    private String customerId;
    private String doctorId;
    private String serviceAddId;
    private String custCouponId;
    private String servicePhotoUrl;
    /**
     * serviceTime, appointmentTime and payTime are kept as raw strings, and nothing here parses or
     * checks their format, so ordering or comparing them needs parsing first.
     */
    private String serviceTime;
    private String appointmentTime;
    /**
     * Amounts use BigDecimal so decimal cents stay exact. Compare them with compareTo, because
     * equals also checks scale: new BigDecimal("9.90").equals(new BigDecimal("9.9")) is false,
     * while compareTo returns 0.
     */
    private BigDecimal orderMoney;
    private BigDecimal netpayMoney;
    /**
     * Boxed, so an absent code stays null instead of defaulting to 0. Assigning getOrderStatus()
     * straight to an int throws NullPointerException when it was never set.
     */
    private Integer orderStatus;
    private Integer payType;
    private String payTime;
    private String contractTemplateUrl;
    /**
     * Both signature fields are plain strings stored as passed, with no encoding or length limit
     * applied by this class.
     */
    private String custSignature;
    private String docSignature;
    private String contractPdfUrl;
    private String medicalUrl;
    private String modifiedBy;
    private Integer del;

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

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getServiceAddId() {
        return serviceAddId;
    }

    public void setServiceAddId(String serviceAddId) {
        this.serviceAddId = serviceAddId;
    }

    public String getCustCouponId() {
        return custCouponId;
    }

    public void setCustCouponId(String custCouponId) {
        this.custCouponId = custCouponId;
    }

    public String getServicePhotoUrl() {
        return servicePhotoUrl;
    }

    public void setServicePhotoUrl(String servicePhotoUrl) {
        this.servicePhotoUrl = servicePhotoUrl;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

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

    /**
     * Returns whatever code was last set, including values outside the documented list, since
     * setOrderStatus does no range check.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * payType is an Integer here, while OrderSaveBean keeps payType as a String, so a value moving
     * between the two needs conversion, e.g. Integer.valueOf("1") gives 1.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getContractTemplateUrl() {
        return contractTemplateUrl;
    }

    public void setContractTemplateUrl(String contractTemplateUrl) {
        this.contractTemplateUrl = contractTemplateUrl;
    }

    public String getCustSignature() {
        return custSignature;
    }

    public void setCustSignature(String custSignature) {
        this.custSignature = custSignature;
    }

    public String getDocSignature() {
        return docSignature;
    }

    public void setDocSignature(String docSignature) {
        this.docSignature = docSignature;
    }

    public String getContractPdfUrl() {
        return contractPdfUrl;
    }

    public void setContractPdfUrl(String contractPdfUrl) {
        this.contractPdfUrl = contractPdfUrl;
    }

    public String getMedicalUrl() {
        return medicalUrl;
    }

    public void setMedicalUrl(String medicalUrl) {
        this.medicalUrl = medicalUrl;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    /**
     * Null until setDel is called; unboxing that null to int throws NullPointerException.
     */
    public Integer getDel() {
        return del;
    }

    public void setDel(Integer del) {
        this.del = del;
    }
}
