/*
 * Holds a count and two lists, of AspirationInfoListBean and AudientInfoListBean items, each
 * stored and returned by reference through plain accessors.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.util.List;

public class TalkHotlineBean {
    /**
     * total : 3
     */

    private int total;
    private List<AspirationInfoListBean> aspirationInfoList;
    private List<AudientInfoListBean> audientInfoList;

    /**
     * total is set separately from the lists, so nothing here makes it equal either list's size.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AspirationInfoListBean> getAspirationInfoList() {
        return aspirationInfoList;
    }

    public void setAspirationInfoList(List<AspirationInfoListBean> aspirationInfoList) {
        this.aspirationInfoList = aspirationInfoList;
    }

    public List<AudientInfoListBean> getAudientInfoList() {
        return audientInfoList;
    }

    public void setAudientInfoList(List<AudientInfoListBean> audientInfoList) {
        this.audientInfoList = audientInfoList;
    }

}
