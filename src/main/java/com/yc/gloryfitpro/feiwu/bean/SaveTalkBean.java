/*
 * Mutable record of one consultation order with its parties, contact numbers, photo link, amounts,
 * payment details, refund progress, order status, counters and timing values. It only stores data.
 * Every field is a reference type, so each starts null and each getter returns exactly what was
 * last set. Three fields, isServiceTime, timeMultiple and leftoverSecond, are not in the field
 * list above, and this class gives no further meaning for them beyond their types.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;

public class SaveTalkBean {
    /**
     * audientId : 订单ID
     * customerId : 患者ID
     * customerName : 患者姓名
     * customerMobile : 患者电话
     * doctorId : 医生ID
     * doctorName : 医生姓名
     * doctorMobile : 医生电话
     * audientPhotoUrl : 问诊者照片地址
     * sex : 患者性别 1-男，2-女
     * orderMoney : 订单金额
     * netpayMoney : 订单实际金额
     * onDiscountMoney : 订单减免金额
     * custCouponId : 优惠券ID
     * gmtCreate : 创建时间
     * gmtModified : 修改时间
     * payType : 支付渠道 1-微信，2-支付宝
     * payTime : 支付时间
     * refundStatus : 退款状态 1-未申请，2-申请中，3-同意，4-拒绝，5-已退款，6-考虑中（后台内部操作），7-联系医生，8-其他
     * refundMoney : 退款金额
     * refundCause : 退款原因
     * refundBy : 退款人员
     * refundTime : 退款时间
     * refundCStatus : 是否已经处理 1-未处理，2-已处理
     * refundOrderId : 退款订单号
     * refundSuc : 退款是否成功
     * orderStatus : 订单状态 1-待支付，2-待服务，3-服务中，4-待评价，5-关闭，6-全部
     * serviceTime : 服务次数
     * del : 是否删除 1-正常，2-删除
     */

    private String audientId;
    private String customerId;
    private String customerName;
    /**
     * Names and phone numbers are stored as plain strings with no format check.
     */
    private String customerMobile;
    private String doctorId;
    private String doctorName;
    private String doctorMobile;
    private String audientPhotoUrl;
    /**
     * sex and the other codes are boxed Integers, so reading an unset one into an int unboxes null
     * and throws NullPointerException.
     */
    private Integer sex;
    /**
     * The three amounts are separate fields. No relation such as netpayMoney = orderMoney -
     * onDiscountMoney (50.00 - 10.00 = 40.00) is computed or enforced here.
     */
    private BigDecimal orderMoney;
    private BigDecimal netpayMoney;
    private BigDecimal onDiscountMoney;
    private String custCouponId;
    /**
     * gmtCreate, gmtModified, payTime and refundTime are strings, so ordering them needs parsing.
     * Comparing the text directly only works when every value shares one fixed-width format.
     */
    private String gmtCreate;
    private String gmtModified;
    private Integer payType;
    private String payTime;
    /**
     * refundStatus and refundCStatus are independent codes; nothing links them here, so setting
     * one leaves the other as it was.
     */
    private Integer refundStatus;
    private BigDecimal refundMoney;
    private String refundCause;
    private String refundBy;
    private String refundTime;
    private Integer refundCStatus;
    private String refundOrderId;
    /**
     * refundSuc is an Integer rather than a Boolean, so it holds a numeric code, and no mapping to
     * true or false is done here.
     */
    private Integer refundSuc;
    private Integer orderStatus;
    /**
     * serviceTime is an Integer here, whereas MaterSaveBean and OrderSaveBean keep serviceTime as
     * a String.
     */
    private Integer serviceTime;
    /**
     * The getter is getIsServiceTime because the field name itself starts with "is" and its type
     * is Integer, not boolean.
     */
    private Integer isServiceTime;
    private Integer del;
    /**
     * timeMultiple is a Double, so unlike the BigDecimal amounts it uses binary floating point:
     * 0.1 + 0.2 evaluates to 0.30000000000000004.
     */
    private Double timeMultiple;
    /**
     * leftoverSecond is a Long that stays null until set, and reading it into a long throws
     * NullPointerException in that case.
     */
    private Long leftoverSecond;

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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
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

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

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

    /**
     * Returns any code last set; setRefundStatus applies no range check against the documented
     * values.
     */
    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public BigDecimal getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(BigDecimal refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public String getRefundBy() {
        return refundBy;
    }

    public void setRefundBy(String refundBy) {
        this.refundBy = refundBy;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public Integer getRefundCStatus() {
        return refundCStatus;
    }

    public void setRefundCStatus(Integer refundCStatus) {
        this.refundCStatus = refundCStatus;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public Integer getRefundSuc() {
        return refundSuc;
    }

    public void setRefundSuc(Integer refundSuc) {
        this.refundSuc = refundSuc;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(Integer serviceTime) {
        this.serviceTime = serviceTime;
    }

    /**
     * May return null; comparing with Integer.valueOf(1).equals(getIsServiceTime()) avoids
     * unboxing a missing value.
     */
    public Integer getIsServiceTime() {
        return isServiceTime;
    }

    public void setIsServiceTime(Integer isServiceTime) {
        this.isServiceTime = isServiceTime;
    }

    public Integer getDel() {
        return del;
    }

    public void setDel(Integer del) {
        this.del = del;
    }

    public Double getTimeMultiple() {
        return timeMultiple;
    }

    public void setTimeMultiple(Double timeMultiple) {
        this.timeMultiple = timeMultiple;
    }

    public Long getLeftoverSecond() {
        return leftoverSecond;
    }

    public void setLeftoverSecond(Long leftoverSecond) {
        this.leftoverSecond = leftoverSecond;
    }
}
