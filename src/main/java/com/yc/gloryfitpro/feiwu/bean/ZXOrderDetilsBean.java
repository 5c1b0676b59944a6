/*
 * Carries one order's details as a mutable value object: each private field has a plain getter and
 * setter with no checks, money amounts are BigDecimal, and the related consult record sits in the
 * static nested ConsultInfoDOBean reached through consultInfoDO. Both classes implement
 * Serializable but declare no serialVersionUID, so the JVM derives one from the class shape, and
 * adding, removing or retyping a field makes instances serialized before the change fail to
 * deserialize.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

//订单详情
public class ZXOrderDetilsBean implements Serializable {

    /**
     * Reference fields start as null and primitive int fields as 0 until a setter runs; no
     * constructor or setter here fills in defaults or rejects null.
     */
    private String orderId;
    private String customerId;
    private String doctorId;
    private String consultId;
    private String doctorName;
    private String referTime;
    /**
     * BigDecimal.equals also compares scale, so 2.0 and 2.00 are unequal; compare referMoney,
     * orderMoney and netpayMoney with compareTo, which returns 0 for that pair.
     */
    private BigDecimal referMoney;
    private String referPhotoUrl;
    private String custCouponId;
    /**
     * Stored as int here but as String in ZiXunSaveBean, so moving a value between the two needs a
     * conversion such as Integer.parseInt, which throws NumberFormatException on text like
     * "10:30".
     */
    private int appointmentTime;

    /**
     * Returns the boxed field as is; assigning the result to an int unboxes it and throws
     * NullPointerException while the field is still null.
     */
    public Integer getLeftoverSecond() {
        return leftoverSecond;
    }

    public void setLeftoverSecond(Integer leftoverSecond) {
        this.leftoverSecond = leftoverSecond;
    }

    /**
     * Boxed Integer rather than int, so an unset value reads as null instead of 0; declaring it
     * after its accessors changes nothing, since field order inside a class does not affect
     * access.
     */
    private Integer leftoverSecond;
    private String consultName;

    public String getConsultName() {
        return consultName;
    }

    public void setConsultName(String consultName) {
        this.consultName = consultName;
    }

    public String getConsultMobile() {
        return consultMobile;
    }

    public void setConsultMobile(String consultMobile) {
        this.consultMobile = consultMobile;
    }

    private String consultMobile;

    private String referMsg;
    private String problemClass;
    private String problemMsg;
    private String expectResult;
    private BigDecimal orderMoney;
    private BigDecimal netpayMoney;
    private int orderStatus;
    private String gmtCreate;
    /**
     * Typed Object, so the getters return whatever was stored and callers must test the runtime
     * type before casting; under Java serialization the stored value must itself be Serializable
     * or writing this bean throws NotSerializableException.
     */
    private Object gmtModified;
    private Object modifiedBy;
    /**
     * del, payType and refundStatus are plain ints defaulting to 0, so a 0 read back cannot be
     * told apart from a value never set.
     */
    private int del;
    private int payType;
    private String payTime;
    private int refundStatus;
    /**
     * Null until setConsultInfoDO is called, so callers reading the nested record through
     * getConsultInfoDO must check for null first.
     */
    private ConsultInfoDOBean consultInfoDO;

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

    public BigDecimal getReferMoney() {
        return referMoney;
    }

    public void setReferMoney(BigDecimal referMoney) {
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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public ConsultInfoDOBean getConsultInfoDO() {
        return consultInfoDO;
    }

    public void setConsultInfoDO(ConsultInfoDOBean consultInfoDO) {
        this.consultInfoDO = consultInfoDO;
    }

    /**
     * Static, so instances hold no hidden reference to an outer ZXOrderDetilsBean and can be
     * created alone; it implements Serializable because serializing the outer bean writes
     * consultInfoDO too, and a non-serializable value there would throw NotSerializableException.
     */
    public static class ConsultInfoDOBean implements Serializable {

        private String consultId;
        private String customerId;
        private String consultName;
        private String idCard;
        private String mobile;
        /**
         * sex, age and isRelation are stored without range checks, so any int, including a
         * negative one, passes through the setters unchanged.
         */
        private int sex;
        private int age;
        private int isRelation;
        private String gmtCreate;
        private Object gmtModified;
        private Object modifiedBy;
        private int del;

        public String getConsultId() {
            return consultId;
        }

        public void setConsultId(String consultId) {
            this.consultId = consultId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getConsultName() {
            return consultName;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getIsRelation() {
            return isRelation;
        }

        public void setIsRelation(int isRelation) {
            this.isRelation = isRelation;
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
    }
}
