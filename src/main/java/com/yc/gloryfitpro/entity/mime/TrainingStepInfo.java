/*
 * Holds step counts for one calendar string, split into total, run and walk steps. Each count is
 * set on its own, and nothing makes totalSteps equal runSteps plus walkSteps.
 */
package com.yc.gloryfitpro.entity.mime;

public class TrainingStepInfo {
    private String calendar;
    private int totalSteps;
    private int runSteps;
    private int walkSteps;

    /**
     * The calendar starts as an empty string rather than null, and every count starts at 0, so an
     * unfilled record reads as zero steps.
     */
    public TrainingStepInfo() {
        calendar = "";
        totalSteps = 0;
        runSteps = 0;
        walkSteps = 0;
    }

    public TrainingStepInfo(String calendar, int totalSteps, int runSteps, int walkSteps) {
        this.calendar = calendar;
        this.totalSteps = totalSteps;
        this.runSteps = runSteps;
        this.walkSteps = walkSteps;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getRunSteps() {
        return runSteps;
    }

    public void setRunSteps(int runSteps) {
        this.runSteps = runSteps;
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
    }
}
