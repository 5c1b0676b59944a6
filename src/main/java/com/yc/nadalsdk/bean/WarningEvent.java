/*
 * Represents heart-rate warning events as a two-level structure. A WarningEvent holds an event
 * type and a list of DetailSummary entries. Each DetailSummary holds a time span, a warning limit,
 * the highest and lowest heart rate, and a list of DetailItem readings, each pairing a timestamp
 * with a heart rate. The classes only store what they are given: no member derives the maximum or
 * minimum from the readings or checks that the start comes before the end.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * @DESC 心率预警事件
 */
public class WarningEvent {
    /**
     * 事件类型
     */
    int eventType;
    /**
     * 详情列表
     */
    List<DetailSummary> summaryList;

    public int getEventType() {
        return eventType;
    }

    /**
     * Returns the stored list reference itself, or null if setSummaryList was never called, so
     * changes made through it show in this object.
     */
    public List<DetailSummary> getSummaryList() {
        return summaryList;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setSummaryList(List<DetailSummary> summaryList) {
        this.summaryList = summaryList;
    }

    /**
     * 详情摘要
     */
    public static class DetailSummary {
        /**
         * 开始时间
         */
        int startTime;
        /**
         * 结束时间
         */
        int endTime;
        /**
         * 预警值
         */
        int warningLimit;
        /**
         * 最大心率
         */
        int maxHeartRate;
        /**
         * 最小心率
         */
        int minHeartRate;
        /**
         * 明细列表
         */
        List<DetailItem> itemList;

        public int getEndTime() {
            return endTime;
        }

        public List<DetailItem> getItemList() {
            return itemList;
        }

        /**
         * maxHeartRate and minHeartRate are set separately from itemList, so they match the
         * readings only if the caller keeps them in step.
         */
        public int getMaxHeartRate() {
            return maxHeartRate;
        }

        public int getMinHeartRate() {
            return minHeartRate;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getWarningLimit() {
            return warningLimit;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setItemList(List<DetailItem> itemList) {
            this.itemList = itemList;
        }

        public void setMaxHeartRate(int maxHeartRate) {
            this.maxHeartRate = maxHeartRate;
        }

        public void setMinHeartRate(int minHeartRate) {
            this.minHeartRate = minHeartRate;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setWarningLimit(int warningLimit) {
            this.warningLimit = warningLimit;
        }
    }

    /**
     * 详情明细
     */
    public static class DetailItem {
        /**
         * 时间戳
         */
        int timestamp;
        /**
         * 心率
         */
        int heartRate;

        /**
         * This two-argument constructor is the only one DetailItem has, so every reading is
         * created with both its timestamp and its heart rate.
         */
        public DetailItem(int timestamp, int heartRate) {
            this.timestamp = timestamp;
            this.heartRate = heartRate;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }

}
