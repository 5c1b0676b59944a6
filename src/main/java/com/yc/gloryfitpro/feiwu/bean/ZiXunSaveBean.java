/*
 * Collects the values for a new order as a plain mutable bean whose getters and setters do no
 * checking. Compared with ZXOrderDetilsBean it has no orderId, does not implement Serializable,
 * and types appointmentTime and payType as String and orderStatus as Integer, so values move
 * between the two only after conversion.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;

public class ZiXunSaveBean {
    private String customerId;
    private String doctorId;
    private String consultId;
    private BigDecimal referMoney;
    private String custCouponId;
    /**
     * Kept as String though the detail and order beans hold appointmentTime as int; converting
     * with Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String appointmentTime;
    private String referMsg;
    private String problemClass;
    private String problemMsg;
    private String expectResult;
    private BigDecimal orderMoney;
    private BigDecimal netpayMoney;
    /**
     * Boxed Integer, so it can stay null; unboxing it into the int orderStatus of the other beans
     * throws NullPointerException in that case.
     */
    private Integer orderStatus;

    public String getReferTime() {
        return referTime;
    }

    public void setReferTime(String referTime) {
        this.referTime = referTime;
    }

    private String referTime;


    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * payType is a String here and an int in ZXOrderDetilsBean, so text such as "1" must be parsed
     * before it can be copied across; referTime, declared above, is a String in all three beans.
     */
    private String payType;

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

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }



    public BigDecimal getReferMoney() {
        return referMoney;
    }

    public void setReferMoney(BigDecimal referMoney) {
        this.referMoney = referMoney;
    }

    public String getCustCouponId() {
        return custCouponId;
    }

    public void setCustCouponId(String custCouponId) {
        this.custCouponId = custCouponId;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getReferMsg() {
        return referMsg;
    }

    public void setReferMsg(String referMsg) {
        this.referMsg = referMsg;
    }

    public String getProblemClass() {
        return problemClass;
    }

    public void setProblemClass(String problemClass) {
        this.problemClass = problemClass;
    }

    public String getProblemMsg() {
        return problemMsg;
    }

    public void setProblemMsg(String problemMsg) {
        this.problemMsg = problemMsg;
    }

    public String getExpectResult() {
        return expectResult;
    }

    public void setExpectResult(String expectResult) {
        this.expectResult = expectResult;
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

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }


}
