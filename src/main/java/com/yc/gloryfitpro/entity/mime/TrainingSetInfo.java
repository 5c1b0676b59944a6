/*
 * Holds one training goal setting: a reference calendar string, a start time, a week value, a
 * daily step goal, a reminder switch and a reminder time, all as mutable fields with plain getters
 * and setters. The no-argument constructor fills in defaults, so a fresh object can be used before
 * any setter runs. The full constructor stores each argument as given and checks none of them.
 * toString turns the object into JSON with Gson instead of building the text by hand.
 */
package com.yc.gloryfitpro.entity.mime;

import com.google.gson.Gson;

/**
 * description：运动目标设置实体类
 */
public class TrainingSetInfo {

    private String calendar;//参考用的日历
    private int trainingStartTime;
    private int trainingWeek;
    private int trainingStepGoal;
    private int trainingOpenRemind;
    private int trainingRemindTime;

    /**
     * The defaults are an empty calendar, a step goal of 5000 and a reminder flag of 1, and every
     * other value is 0, so calendar never starts as null here.
     */
    public TrainingSetInfo() {
        calendar = "";
        trainingStartTime = 0;
        trainingWeek = 0;
        trainingStepGoal = 5000;
        trainingOpenRemind = 1;
        trainingRemindTime = 0;
    }


    public TrainingSetInfo(String calendar, int trainingStartTime, int trainingWeek, int trainingStepGoal, int trainingOpenRemind, int trainingRemindTime) {
        this.calendar = calendar;
        this.trainingStartTime = trainingStartTime;
        this.trainingWeek = trainingWeek;
        this.trainingStepGoal = trainingStepGoal;
        this.trainingOpenRemind = trainingOpenRemind;
        this.trainingRemindTime = trainingRemindTime;
    }


    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getTrainingStartTime() {
        return trainingStartTime;
    }

    public void setTrainingStartTime(int trainingStartTime) {
        this.trainingStartTime = trainingStartTime;
    }

    public int getTrainingWeek() {
        return trainingWeek;
    }

    public void setTrainingWeek(int trainingWeek) {
        this.trainingWeek = trainingWeek;
    }

    public int getTrainingStepGoal() {
        return trainingStepGoal;
    }

    public void setTrainingStepGoal(int trainingStepGoal) {
        this.trainingStepGoal = trainingStepGoal;
    }

    public int getTrainingOpenRemind() {
        return trainingOpenRemind;
    }

    public void setTrainingOpenRemind(int trainingOpenRemind) {
        this.trainingOpenRemind = trainingOpenRemind;
    }

    public int getTrainingRemindTime() {
        return trainingRemindTime;
    }

    public void setTrainingRemindTime(int trainingRemindTime) {
        this.trainingRemindTime = trainingRemindTime;
    }

    @Override
    public String toString() {
        // Gson reads the private fields by reflection and uses their names as JSON keys, so
        // renaming a field changes this output, for example
        // {"calendar":"","trainingStepGoal":5000,...}.
        return new Gson().toJson(this);
    }
}
