/*
 * Holds one record of profile, pricing, audit and bookkeeping values plus a nested list of
 * MatronWorkInfoListBean entries, reachable only through get/set pairs with no logic between them.
 * Nothing is validated or derived. Each setter stores its argument as given, and each getter hands
 * back that same value or reference, so callers own any check a field needs. The int fields read
 * as 0 until set, while the String, BigDecimal, Integer, Object and List fields read as null.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;
import java.util.List;

public class AudientInfoListBean {

    private String audientId;
    private String username;
    private String idCard;
    private String mobile;
    private int sex;
    private String workingTime;
    private String professionTitle;
    private String serviceDirection;
    /**
     * BigDecimal keeps the amount's exact decimal scale, but the field is null until set, so
     * arithmetic on it needs a null check first.
     */
    private BigDecimal serviceMoney;
    private String intro;
    private String adept;
    private String audientMsg;
    private String personalIcon;
    private String catePhotoUrl;
    private String label;
    /**
     * This is a boxed Integer, unlike the int counters here, so it can be null, and assigning
     * getHolderCardTime() to an int throws NullPointerException while it is unset.
     */
    private Integer holderCardTime;
    /**
     * auditBy, auditTime and auditReason are typed Object, so any value type is accepted and
     * readers must check the runtime type before casting.
     */
    private Object auditBy;
    private Object auditTime;
    private String gmtModified;
    private String modifiedBy;
    private Object auditReason;
    private int orderCount;
    /**
     * workStaus is a plain int like sex, del and status, with no range enforced, so whatever int a
     * caller sets is kept.
     */
    private int workStaus;
    private String gmtCreate;
    private int del;
    private int status;
    private String workExp;
    /**
     * The list starts null rather than empty, so iterating it before setAudientWorkInfoDOList has
     * run throws NullPointerException.
     */
    private List<MatronWorkInfoListBean> audientWorkInfoDOList;

    public String getAudientId() {
        return audientId;
    }

    public void setAudientId(String audientId) {
        this.audientId = audientId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getServiceDirection() {
        return serviceDirection;
    }

    public void setServiceDirection(String serviceDirection) {
        this.serviceDirection = serviceDirection;
    }

    public BigDecimal getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(BigDecimal serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAdept() {
        return adept;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public String getAudientMsg() {
        return audientMsg;
    }

    public void setAudientMsg(String audientMsg) {
        this.audientMsg = audientMsg;
    }

    public String getPersonalIcon() {
        return personalIcon;
    }

    public void setPersonalIcon(String personalIcon) {
        this.personalIcon = personalIcon;
    }

    public String getCatePhotoUrl() {
        return catePhotoUrl;
    }

    public void setCatePhotoUrl(String catePhotoUrl) {
        this.catePhotoUrl = catePhotoUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getHolderCardTime() {
        return holderCardTime;
    }

    public void setHolderCardTime(Integer holderCardTime) {
        this.holderCardTime = holderCardTime;
    }

    public Object getAuditBy() {
        return auditBy;
    }

    public void setAuditBy(Object auditBy) {
        this.auditBy = auditBy;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Object getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(Object auditReason) {
        this.auditReason = auditReason;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getWorkStaus() {
        return workStaus;
    }

    public void setWorkStaus(int workStaus) {
        this.workStaus = workStaus;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWorkExp() {
        return workExp;
    }

    public void setWorkExp(String workExp) {
        this.workExp = workExp;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<MatronWorkInfoListBean> getAudientWorkInfoDOList() {
        return audientWorkInfoDOList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getAudientWorkInfoDOList().
     */
    public void setAudientWorkInfoDOList(List<MatronWorkInfoListBean> audientWorkInfoDOList) {
        this.audientWorkInfoDOList = audientWorkInfoDOList;
    }

}
