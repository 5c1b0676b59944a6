/*
 * Real-time low-power blood-pressure PPG samples with a day string and an int time. It matches
 * ElbpBlePpgInfo field for field, but the two share no type, so moving data between them means
 * copying.
 */
package com.yc.utesdk.bean;

import java.util.List;

/**
 * 低功耗血压实时 PPG 数据
 */
public class ElbpPpgDataInfo {
    private String calendar;
    private int time;
    /**
     * The setter keeps the caller's own list, so later edits to that list show up here.
     */
    private List<Integer> ppgDataList;

    public ElbpPpgDataInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<Integer> getPpgDataList() {
        return ppgDataList;
    }

    public void setPpgDataList(List<Integer> ppgDataList) {
        this.ppgDataList = ppgDataList;
    }
}
