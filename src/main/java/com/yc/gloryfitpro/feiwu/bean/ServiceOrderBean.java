/*
 * Holds one page of service order data: a total, two more int values and a list of per-order
 * entries, each an instance of the nested static class. Neither class computes anything. Each
 * setter stores its argument unchecked, and each getter returns the stored value or reference.
 * Reference fields stay null and int fields stay 0 until a setter runs, so a reader cannot tell an
 * unset int from an explicit zero. The outer and nested classes share nothing except the list
 * reference that the outer one holds.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.util.List;

public class ServiceOrderBean {

    /**
     * Stored on its own and never derived from the list. After setTotal(5) and
     * setServiceMassageInfoList with 2 entries, getTotal still returns 5.
     */
    private int total;
    /**
     * status0 and status1 are plain ints set only through their setters. No code here relates them
     * to the orderStatus of any list entry, and each reads 0 until set.
     */
    private int status0;
    private int status1;
    /**
     * Null until setServiceMassageInfoList is called, so a reader that iterates it must check for
     * null first.
     */
    private List<ServiceMassageInfoListBean> serviceMassageInfoList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getStatus0() {
        return status0;
    }

    public void setStatus0(int status0) {
        this.status0 = status0;
    }

    public int getStatus1() {
        return status1;
    }

    public void setStatus1(int status1) {
        this.status1 = status1;
    }

    /**
     * Returns the held list reference itself, not a copy. Adding to or removing from the returned
     * list changes what this bean reports on the next call.
     */
    public List<ServiceMassageInfoListBean> getServiceMassageInfoList() {
        return serviceMassageInfoList;
    }

    /**
     * Keeps the caller's reference without copying it. Later changes the caller makes to that list
     * show through the getter, and passing null empties the field again.
     */
    public void setServiceMassageInfoList(List<ServiceMassageInfoListBean> serviceMassageInfoList) {
        this.serviceMassageInfoList = serviceMassageInfoList;
    }

    /**
     * One order entry. Being static, it holds no reference to an enclosing ServiceOrderBean and
     * can be created on its own. Its fields mix String, int and Object types, and every setter
     * stores its argument without any check.
     */
    public static class ServiceMassageInfoListBean {

        /**
         * The Object-typed fields in this class, such as refundCause, payTime, latitude and
         * refundMoney, accept any value. Their getters return exactly what was stored, or null if
         * nothing was set, so a reader must check the runtime type before casting.
         */
        private Object refundCause;
        /**
         * A raw int. This class enforces no set of allowed values, and an unset entry reads 0.
         */
        private int del;
        private String getTime;
        private String signature;
        private Object seekProve;
        private String consumableId;
        private String doctorId;
        private String serviceTime;
        private Object district;
        private String serviceAddId;
        private String createTime;
        private Object payTime;
        private Object refundTime;
        private String remark;
        /**
         * Amounts in this class are int, while ServiceOrderPay holds BigDecimal amounts under the
         * same names. An unset amount reads 0. No method here adds serviceMoney, nightMoney and
         * consumableMoney together or checks them against orderMoney or netpayMoney.
         */
        private int netpayMoney;
        private String cityId;
        private Object latitude;
        private Object signatureSmall;
        private int orderMoney;
        private Object refundStatus;
        private String serviceId;
        private String attendId;
        /**
         * Stored as given, with no range check, so setOrderStatus(-1) is kept as -1.
         */
        private int orderStatus;
        private String serviceFinishTime;
        private int nightMoney;
        private String orderId;
        private Object custCouponId;
        /**
         * An int here, whereas ServiceOrderPay declares a field with this name as Object. Code
         * that copies values between the two types has to convert it.
         */
        private int signatureRelation;
        private Object agreeTime;
        private int serviceMoney;
        private String setmealId;
        private int payType;
        private Object longitude;
        /**
         * consumableNum and consumableMoney are independent ints. Nothing multiplies one into the
         * other or checks that they agree.
         */
        private int consumableNum;
        private int consumableMoney;
        private String customerId;
        private Object refundMoney;

        public Object getRefundCause() {
            return refundCause;
        }

        public void setRefundCause(Object refundCause) {
            this.refundCause = refundCause;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public Object getSeekProve() {
            return seekProve;
        }

        public void setSeekProve(Object seekProve) {
            this.seekProve = seekProve;
        }

        public String getConsumableId() {
            return consumableId;
        }

        public void setConsumableId(String consumableId) {
            this.consumableId = consumableId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public Object getDistrict() {
            return district;
        }

        public void setDistrict(Object district) {
            this.district = district;
        }

        public String getServiceAddId() {
            return serviceAddId;
        }

        public void setServiceAddId(String serviceAddId) {
            this.serviceAddId = serviceAddId;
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

        public Object getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(Object refundTime) {
            this.refundTime = refundTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getNetpayMoney() {
            return netpayMoney;
        }

        public void setNetpayMoney(int netpayMoney) {
            this.netpayMoney = netpayMoney;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Object getSignatureSmall() {
            return signatureSmall;
        }

        public void setSignatureSmall(Object signatureSmall) {
            this.signatureSmall = signatureSmall;
        }

        public int getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(int orderMoney) {
            this.orderMoney = orderMoney;
        }

        public Object getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(Object refundStatus) {
            this.refundStatus = refundStatus;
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

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getServiceFinishTime() {
            return serviceFinishTime;
        }

        public void setServiceFinishTime(String serviceFinishTime) {
            this.serviceFinishTime = serviceFinishTime;
        }

        public int getNightMoney() {
            return nightMoney;
        }

        public void setNightMoney(int nightMoney) {
            this.nightMoney = nightMoney;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Object getCustCouponId() {
            return custCouponId;
        }

        public void setCustCouponId(Object custCouponId) {
            this.custCouponId = custCouponId;
        }

        public int getSignatureRelation() {
            return signatureRelation;
        }

        public void setSignatureRelation(int signatureRelation) {
            this.signatureRelation = signatureRelation;
        }

        public Object getAgreeTime() {
            return agreeTime;
        }

        public void setAgreeTime(Object agreeTime) {
            this.agreeTime = agreeTime;
        }

        public int getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(int serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getSetmealId() {
            return setmealId;
        }

        public void setSetmealId(String setmealId) {
            this.setmealId = setmealId;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public int getConsumableNum() {
            return consumableNum;
        }

        public void setConsumableNum(int consumableNum) {
            this.consumableNum = consumableNum;
        }

        public int getConsumableMoney() {
            return consumableMoney;
        }

        public void setConsumableMoney(int consumableMoney) {
            this.consumableMoney = consumableMoney;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public Object getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(Object refundMoney) {
            this.refundMoney = refundMoney;
        }
    }
}
