/*
 * Holds in a greenDAO table one span of steps with its distance and calories, together with the
 * recordId that ties the row to Health Connect and a dataType int. The generated Long key exists
 * only in this local table and is not the Health Connect id.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One step record written to Health Connect; recordId is the id Health Connect gave it.
 */
@Entity
public class HealthConnectStepDao {

    @Id
    private Long autoincrementId;
    /**
     * Both bounds are ints, so each holds at most 2147483647. endTime − startTime gives the span
     * length in whatever unit they are written in.
     */
    private int startTime;
    private int endTime;
    private int step;
    private float distance;
    private float calories;
    /**
     * Rows whose recordId is still null do not clash with each other, because a SQLite UNIQUE
     * column allows many nulls. Two equal non-null ids make a plain insert fail.
     */
    @Unique
    private String recordId;
    private int dataType;

    /**
     * Arguments follow field order. distance and calories are neighbouring floats, so passing them
     * the wrong way round compiles without a warning.
     */
    public HealthConnectStepDao(Long autoincrementId, int startTime, int endTime, int step, float distance, float calories, String recordId, int dataType) {
        this.autoincrementId = autoincrementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.recordId = recordId;
        this.dataType = dataType;
    }

    public HealthConnectStepDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
