package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RecordDetailDataDao {

    @Id
    private String id;
    private Long parentId;
    private String time;
    private int speed;
    private int calorie;
    private int elevation;
    private int trashFrequency;
    private int swimEfficiency;
    private int stepFrequency;
    private int heartRate;
    private int jumpSpeed;
    private int fatBurnRate;
    private int sugarBurnRate;

//    步伐
    private int pace;


    @Generated(hash = 1673476230)
    public RecordDetailDataDao(String id, Long parentId, String time, int speed,
            int calorie, int elevation, int trashFrequency, int swimEfficiency,
            int stepFrequency, int heartRate, int jumpSpeed, int fatBurnRate,
            int sugarBurnRate, int pace) {
        this.id = id;
        this.parentId = parentId;
        this.time = time;
        this.speed = speed;
        this.calorie = calorie;
        this.elevation = elevation;
        this.trashFrequency = trashFrequency;
        this.swimEfficiency = swimEfficiency;
        this.stepFrequency = stepFrequency;
        this.heartRate = heartRate;
        this.jumpSpeed = jumpSpeed;
        this.fatBurnRate = fatBurnRate;
        this.sugarBurnRate = sugarBurnRate;
        this.pace = pace;
    }

    @Generated(hash = 1518143680)
    public RecordDetailDataDao() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public int getTrashFrequency() {
        return trashFrequency;
    }

    public void setTrashFrequency(int trashFrequency) {
        this.trashFrequency = trashFrequency;
    }

    public int getSwimEfficiency() {
        return swimEfficiency;
    }

    public void setSwimEfficiency(int swimEfficiency) {
        this.swimEfficiency = swimEfficiency;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getJumpSpeed() {
        return jumpSpeed;
    }

    public void setJumpSpeed(int jumpSpeed) {
        this.jumpSpeed = jumpSpeed;
    }

    public int getFatBurnRate() {
        return fatBurnRate;
    }

    public void setFatBurnRate(int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
    }

    public int getSugarBurnRate() {
        return sugarBurnRate;
    }

    public void setSugarBurnRate(int sugarBurnRate) {
        this.sugarBurnRate = sugarBurnRate;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }
}
