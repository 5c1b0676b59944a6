/*
 * One-int holder; reportType reads 0 until set and is stored without checks.
 */
package com.yc.nadalsdk.bean;

/**
 * 表盘 ID 主动上报：设备告诉 App 表盘有变化（上报类型）。
 */
public class WatchFaceReport {
    private int reportType;

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
