/*
 * Holds one order record: ids, service and appointment strings, two money amounts, an order
 * status, signature and document slots, and three nested values kept as plain Object. Each member
 * is a get/set pair with no logic. Nothing links orderMoney to netpayMoney, or orderStatus to the
 * payment fields, so callers must keep them consistent. Unlike the other beans here that carry
 * amounts, its amounts are primitive doubles rather than BigDecimal.
 */
package com.yc.gloryfitpro.feiwu.bean;

public class MaterResultBean {

    private String orderId;
    private String customerId;
    private String doctorId;
    private String serviceAddId;
    /**
     * custCouponId is Object while the other ids are Strings, so it may hold any value type or
     * null and needs a type check before being used as an id.
     */
    private Object custCouponId;
    private String servicePhotoUrl;
    private String serviceTime;
    private String appointmentTime;
    /**
     * orderMoney and netpayMoney are primitive doubles that read 0.0 until set and can never be
     * null, so an unset amount cannot be told apart from a real zero.
     */
    private double orderMoney;
    private double netpayMoney;
    /**
     * orderStatus is a bare int with no range check that starts at 0, so a newly built bean
     * reports status 0 before any setter runs.
     */
    private int orderStatus;
    private Object payType;
    private Object payTime;
    private String contractTemplateUrl;
    /**
     * The four signature fields and the two URL fields after them are typed Object, so this class
     * does not fix whether they hold strings, nested structures or null.
     */
    private Object custSignature;
    private Object custSignatureSmall;
    private Object docSignature;
    private Object docSignatureSmall;
    private Object contractPdfUrl;
    private Object medicalUrl;
    private Object modifiedBy;
    private String gmtCreate;
    private Object gmtModified;
    /**
     * del is an int like the matching fields in the other beans, and nothing in this class reads
     * or interprets it.
     */
    private int del;
    private Object remark;
    /**
     * matronInfoDO, couponMassageInfoDO and customerAddressInfo are held as Object rather than as
     * typed beans, so a reader must check for null and cast before reading any field.
     */
    private Object matronInfoDO;
    private Object couponMassageInfoDO;
    private Object customerAddressInfo;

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

    public Object getCustCouponId() {
        return custCouponId;
    }

    public void setCustCouponId(Object custCouponId) {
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

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getNetpayMoney() {
        return netpayMoney;
    }

    public void setNetpayMoney(double netpayMoney) {
        this.netpayMoney = netpayMoney;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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

    public String getContractTemplateUrl() {
        return contractTemplateUrl;
    }

    public void setContractTemplateUrl(String contractTemplateUrl) {
        this.contractTemplateUrl = contractTemplateUrl;
    }

    public Object getCustSignature() {
        return custSignature;
    }

    public void setCustSignature(Object custSignature) {
        this.custSignature = custSignature;
    }

    public Object getCustSignatureSmall() {
        return custSignatureSmall;
    }

    public void setCustSignatureSmall(Object custSignatureSmall) {
        this.custSignatureSmall = custSignatureSmall;
    }

    public Object getDocSignature() {
        return docSignature;
    }

    public void setDocSignature(Object docSignature) {
        this.docSignature = docSignature;
    }

    public Object getDocSignatureSmall() {
        return docSignatureSmall;
    }

    public void setDocSignatureSmall(Object docSignatureSmall) {
        this.docSignatureSmall = docSignatureSmall;
    }

    public Object getContractPdfUrl() {
        return contractPdfUrl;
    }

    public void setContractPdfUrl(Object contractPdfUrl) {
        this.contractPdfUrl = contractPdfUrl;
    }

    public Object getMedicalUrl() {
        return medicalUrl;
    }

    public void setMedicalUrl(Object medicalUrl) {
        this.medicalUrl = medicalUrl;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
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

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getMatronInfoDO() {
        return matronInfoDO;
    }

    public void setMatronInfoDO(Object matronInfoDO) {
        this.matronInfoDO = matronInfoDO;
    }

    public Object getCouponMassageInfoDO() {
        return couponMassageInfoDO;
    }

    public void setCouponMassageInfoDO(Object couponMassageInfoDO) {
        this.couponMassageInfoDO = couponMassageInfoDO;
    }

    public Object getCustomerAddressInfo() {
        return customerAddressInfo;
    }

    /**
     * Stores the reference as given, so a later change to the passed object is visible through
     * getCustomerAddressInfo().
     */
    public void setCustomerAddressInfo(Object customerAddressInfo) {
        this.customerAddressInfo = customerAddressInfo;
    }
}
