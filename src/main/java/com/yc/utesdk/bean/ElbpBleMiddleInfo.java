/*
 * One section of low-power blood-pressure intermediate data: a day string, an int time, and a list
 * of ElbpMiddleDataInfo points that each carry their own index and value.
 */
package com.yc.utesdk.bean;

import java.util.List;

/**
 * 低功耗血压中间数据（一段）
 */
public class ElbpBleMiddleInfo {
    private String calendar;
    private int time;
    /**
     * Null until set; the setter stores the caller's list by reference and does not copy it.
     */
    private List<ElbpMiddleDataInfo> middleDataList;

    public ElbpBleMiddleInfo() {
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

    public List<ElbpMiddleDataInfo> getMiddleDataList() {
        return middleDataList;
    }

    public void setMiddleDataList(List<ElbpMiddleDataInfo> middleDataList) {
        this.middleDataList = middleDataList;
    }
}
