/*
 * Holds one entry of consultId, customerId, consultName, idCard, mobile and bookkeeping values
 * plus a local ischeck flag, behind plain get/set pairs with no logic. It implements Serializable,
 * and its fields read as null, 0 or false until set.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.io.Serializable;

public class CustomerConsultInfoDOList implements Serializable {

    private String consultId;
    private String customerId;
    private String consultName;
    private String idCard;
    private String mobile;
    /**
     * isRelation is an int, not a boolean, so any int value is kept and nothing limits it to 0 or
     * 1.
     */
    private int isRelation;
    private String gmtCreate;
    /**
     * gmtModified and modifiedBy are typed Object, accepting any value, whereas gmtCreate is a
     * String, so callers must check the runtime type before casting.
     */
    private Object gmtModified;
    private Object modifiedBy;
    private int del;
    /**
     * As a primitive boolean, ischeck starts false, and its getter follows the is-prefix bean
     * convention as isIscheck rather than getIscheck.
     */
    private boolean ischeck;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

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
