/*
 * Holds an order's remaining time as an int, one AudientInfoListBean and a list of
 * CouponMassageInfo items. Its plain accessors store and return references unchanged.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.util.List;

public class TalkDetalisBean {

    /**
     * serTime : 39
     * couponMassageInfoDOList : []
     */

    /**
     * 订单还剩时间
     */
    private int serTime;
    /**
     * Not in the sample above, so it stays null until set. serTime defaults to 0 and cannot signal
     * absence.
     */
    private AudientInfoListBean audientInfo;
    private List<CouponMassageInfo> couponMassageInfoDOList;

    public int getSerTime() {
        return serTime;
    }

    public void setSerTime(int serTime) {
        this.serTime = serTime;
    }

    public AudientInfoListBean getAudientInfo() {
        return audientInfo;
    }

    public void setAudientInfo(AudientInfoListBean audientInfo) {
        this.audientInfo = audientInfo;
    }

    public List<CouponMassageInfo> getCouponMassageInfoDOList() {
        return couponMassageInfoDOList;
    }

    public void setCouponMassageInfoDOList(List<CouponMassageInfo> couponMassageInfoDOList) {
        this.couponMassageInfoDOList = couponMassageInfoDOList;
    }

}
