/*
 * Holds one order as a mutable bean of private fields with plain getters and setters, sharing
 * ZXOrderDetilsBean's field names but not all its types. Six fields (referMoney, referMsg,
 * payType, payTime, refundStatus, consultInfoDO) are declared Object, so the bean stores whatever
 * value it is handed and leaves type checks to callers. It does not implement Serializable, while
 * the ids, names, times, problem texts and the two BigDecimal amounts keep the same types as in
 * the detail bean.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;

public class ZxunOrderBean {

    private String orderId;
    private String customerId;
    private String doctorId;
    private String consultId;
    private String doctorName;
    private String referTime;
    /**
     * Object here but BigDecimal in ZXOrderDetilsBean; casting getReferMoney() to BigDecimal
     * throws ClassCastException if another type, such as a String, was stored, so test with
     * instanceof first.
     */
    private Object referMoney;
    private String referPhotoUrl;
    private String custCouponId;
    /**
     * An int that reads 0 when never set, and it copies into ZiXunSaveBean only after conversion
     * to String, for example with String.valueOf.
     */
    private int appointmentTime;
    private Object referMsg;
    private String problemClass;
    private String problemMsg;
    private String expectResult;
    /**
     * Same BigDecimal type as in the other two beans, so these amounts can be passed across
     * directly; compare them with compareTo, since equals also checks scale.
     */
    private BigDecimal orderMoney;
    private BigDecimal netpayMoney;
    private int orderStatus;
    private String gmtCreate;
    private Object gmtModified;
    private Object modifiedBy;
    private int del;
    /**
     * payType and refundStatus are ints and payTime a String in ZXOrderDetilsBean, but Object
     * here, so callers must check the runtime type before treating them as numbers or text.
     */
    private Object payType;
    private Object payTime;
    private Object refundStatus;
    /**
     * Typed Object, not ZXOrderDetilsBean.ConsultInfoDOBean, so the nested record's getters are
     * reachable only after an instanceof check and a cast.
     */
    private Object consultInfoDO;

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

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getReferTime() {
        return referTime;
    }

    public void setReferTime(String referTime) {
        this.referTime = referTime;
    }

    public Object getReferMoney() {
        return referMoney;
    }

    public void setReferMoney(Object referMoney) {
        this.referMoney = referMoney;
    }

    public String getReferPhotoUrl() {
        return referPhotoUrl;
    }

    public void setReferPhotoUrl(String referPhotoUrl) {
        this.referPhotoUrl = referPhotoUrl;
    }

    public String getCustCouponId() {
        return custCouponId;
    }

    public void setCustCouponId(String custCouponId) {
        this.custCouponId = custCouponId;
    }

    public int getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(int appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public Object getReferMsg() {
        return referMsg;
    }

    public void setReferMsg(Object referMsg) {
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

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Object refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through a mutable returned
     * object are seen by this bean.
     */
    public Object getConsultInfoDO() {
        return consultInfoDO;
    }

    public void setConsultInfoDO(Object consultInfoDO) {
        this.consultInfoDO = consultInfoDO;
    }
}
