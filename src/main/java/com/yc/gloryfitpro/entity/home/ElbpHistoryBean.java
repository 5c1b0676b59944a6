/*
 * Pairs two list entries from a model result so they can be handled as one item; either may be
 * null, since the no-argument constructor sets neither.
 */
package com.yc.gloryfitpro.entity.home;

import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;

public class ElbpHistoryBean {

    private GetModelResult.DataBean.ListBean data1;
    private GetModelResult.DataBean.ListBean data2;

    public ElbpHistoryBean() {
    }

    /**
     * Stores both references as given, with no null check.
     */
    public ElbpHistoryBean(GetModelResult.DataBean.ListBean data1, GetModelResult.DataBean.ListBean data2) {
        this.data1 = data1;
        this.data2 = data2;
    }

    public GetModelResult.DataBean.ListBean getData1() {
        return data1;
    }

    public void setData1(GetModelResult.DataBean.ListBean data1) {
        this.data1 = data1;
    }

    public GetModelResult.DataBean.ListBean getData2() {
        return data2;
    }

    public void setData2(GetModelResult.DataBean.ListBean data2) {
        this.data2 = data2;
    }
}
