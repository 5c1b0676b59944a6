/*
 * Groups one ConsultInfoBean record with three lists of ClassesInfoDOList,
 * CustomerConsultInfoDOList and CouponMassageInfo entries. ConsultInfoBean is a static nested type
 * with the same fields as ConsultListBean.ConsultInfoDOListBean, except that consultType is an
 * int. ClassesInfoDOList is an inner class tied to an enclosing CounselingDetailsBean. Every
 * member is a plain accessor: setters store references as given, getters return them uncopied, and
 * nothing checks or fills the lists, which stay null until set.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CounselingDetailsBean {

    /**
     * This stays null until setConsultInfo is called, so reading its fields needs a null check on
     * the returned object first.
     */
    private ConsultInfoBean consultInfo;
    /**
     * All three list fields are stored and returned by reference, so changes made through a
     * getter's result, or by the caller after a setter, show up in this bean.
     */
    private List<ClassesInfoDOList> classesInfoDOList;
    private List<CustomerConsultInfoDOList> customerConsultInfoDOList;
    private List<CouponMassageInfo> couponMassageInfoDOList;

    public ConsultInfoBean getConsultInfo() {
        return consultInfo;
    }

    public void setConsultInfo(ConsultInfoBean consultInfo) {
        this.consultInfo = consultInfo;
    }

    public List<ClassesInfoDOList> getClassesInfoDOList() {
        return classesInfoDOList;
    }

    public void setClassesInfoDOList(List<ClassesInfoDOList> classesInfoDOList) {
        this.classesInfoDOList = classesInfoDOList;
    }

    public List<CustomerConsultInfoDOList> getCustomerConsultInfoDOList() {
        return customerConsultInfoDOList;
    }

    public void setCustomerConsultInfoDOList(List<CustomerConsultInfoDOList> customerConsultInfoDOList) {
        this.customerConsultInfoDOList = customerConsultInfoDOList;
    }

    public List<CouponMassageInfo> getCouponMassageInfoDOList() {
        return couponMassageInfoDOList;
    }

    public void setCouponMassageInfoDOList(List<CouponMassageInfo> couponMassageInfoDOList) {
        this.couponMassageInfoDOList = couponMassageInfoDOList;
    }

    /**
     * As a static nested class it can be created on its own and holds no reference to a
     * CounselingDetailsBean.
     */
    public static class ConsultInfoBean {

        private String consultId;
        private String phone;
        private String username;
        private int sex;
        private String label;
        private String intro;
        private String professionTitle;
        /**
         * This is an int here, so an unset consultType reads as 0 and can never be null, unlike
         * the Object-typed field in ConsultListBean.ConsultInfoDOListBean.
         */
        private int consultType;
        private BigDecimal expectMoney;
        private BigDecimal consultMoney;
        private int status;
        private String personalIcon;
        private int consultSum;
        private String doctorId;
        private String workingTime;
        private String catePhotoUrl;
        /**
         * This is a boxed Double that is null until set, and unboxing it to a double in that state
         * throws NullPointerException.
         */
        private Double consultTime;

        public String getConsultId() {
            return consultId;
        }

        public void setConsultId(String consultId) {
            this.consultId = consultId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        public void setWorkingTime(String workingTime) {
            this.workingTime = workingTime;
        }

        public String getProfessionTitle() {
            return professionTitle;
        }

        public void setProfessionTitle(String professionTitle) {
            this.professionTitle = professionTitle;
        }

        public int getConsultType() {
            return consultType;
        }

        public void setConsultType(int consultType) {
            this.consultType = consultType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getCatePhotoUrl() {
            return catePhotoUrl;
        }

        public void setCatePhotoUrl(String catePhotoUrl) {
            this.catePhotoUrl = catePhotoUrl;
        }

        public BigDecimal getExpectMoney() {
            return expectMoney;
        }

        public void setExpectMoney(BigDecimal expectMoney) {
            this.expectMoney = expectMoney;
        }

        public BigDecimal getConsultMoney() {
            return consultMoney;
        }

        public void setConsultMoney(BigDecimal consultMoney) {
            this.consultMoney = consultMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPersonalIcon() {
            return personalIcon;
        }

        public void setPersonalIcon(String personalIcon) {
            this.personalIcon = personalIcon;
        }

        public int getConsultSum() {
            return consultSum;
        }

        public void setConsultSum(int consultSum) {
            this.consultSum = consultSum;
        }

        public Double getConsultTime() {
            return consultTime;
        }

        public void setConsultTime(Double consultTime) {
            this.consultTime = consultTime;
        }
    }

    /**
     * As an inner (non-static) class, every instance keeps an implicit reference to the
     * CounselingDetailsBean it was created from, so code outside this class must build it as
     * outer.new ClassesInfoDOList().
     */
    public class ClassesInfoDOList implements Serializable {

        private String id;
        private String doctorId;
        /**
         * classesDate, quantumTime and choiceTime are Strings with no format check, so any text
         * set is returned unchanged and parsing it is left to callers.
         */
        private String classesDate;
        private String quantumTime;
        private String choiceTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getClassesDate() {
            return classesDate;
        }

        public void setClassesDate(String classesDate) {
            this.classesDate = classesDate;
        }

        public String getQuantumTime() {
            return quantumTime;
        }

        public void setQuantumTime(String quantumTime) {
            this.quantumTime = quantumTime;
        }


        /**
         * choiceTime has no link to quantumTime or classesDate, so setting one of them never
         * changes another.
         */
        public String getChoiceTime() {
            return choiceTime;
        }

        public void setChoiceTime(String choiceTime) {
            this.choiceTime = choiceTime;
        }
    }

}
