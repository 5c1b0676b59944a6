/*
 * Wraps a count and a list of ConsultInfoDOListBean entries, each a static nested holder of one
 * record's contact, profile, price and counter values. The outer and nested types share nothing
 * beyond the list reference. All members are plain get/set pairs: setters store what they receive
 * and getters return it unchanged, with ints at 0 and references at null until set.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;
import java.util.List;

public class ConsultListBean {

    /**
     * total is set on its own and never computed from consultInfoDOList, so it can differ from the
     * list's size, and code paging through entries should not assume the two match.
     */
    private int total;
    private List<ConsultInfoDOListBean> consultInfoDOList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference, which stays null until setConsultInfoDOList is called, so
     * callers need a null check before iterating.
     */
    public List<ConsultInfoDOListBean> getConsultInfoDOList() {
        return consultInfoDOList;
    }

    public void setConsultInfoDOList(List<ConsultInfoDOListBean> consultInfoDOList) {
        this.consultInfoDOList = consultInfoDOList;
    }

    /**
     * Because this class is declared static, entries can be built without an enclosing
     * ConsultListBean instance.
     */
    public static class ConsultInfoDOListBean {

        private String consultId;
        private String phone;
        private String username;
        private int sex;
        private String label;
        private String intro;
        private String professionTitle;
        /**
         * consultType is Object here, unlike the int field of the same name in
         * CounselingDetailsBean.ConsultInfoBean, so it holds null or any value type and needs a
         * type check before use.
         */
        private Object consultType;
        /**
         * expectMoney and consultMoney use BigDecimal to keep exact decimal amounts, and both are
         * null until set.
         */
        private BigDecimal expectMoney;
        private BigDecimal consultMoney;
        private int status;
        private String personalIcon;
        private int consultSum;
        private String doctorId;
        private String workingTime;
        private String catePhotoUrl;
        /**
         * This is a boxed Double that may be null, and unboxing an unset value into a double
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

        public Object getConsultType() {
            return consultType;
        }

        public void setConsultType(Object consultType) {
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
}
