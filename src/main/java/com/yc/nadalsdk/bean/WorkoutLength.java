/*
 * Holds two independent int lengths, swimming pool and runway, each with a getter and setter; both
 * default to 0 and are stored without checks.
 */
package com.yc.nadalsdk.bean;

public class WorkoutLength {
    private int swimmingPoolLength;
    private int runwayLength;

    public int getRunwayLength() {
        return runwayLength;
    }

    public int getSwimmingPoolLength() {
        return swimmingPoolLength;
    }

    public void setRunwayLength(int runwayLength) {
        this.runwayLength = runwayLength;
    }

    public void setSwimmingPoolLength(int swimmingPoolLength) {
        this.swimmingPoolLength = swimmingPoolLength;
    }
}
