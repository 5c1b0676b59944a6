/*
 * Adds the day's step count, distance and calories to the inherited OSS upload fields.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

/**
 * A sport day file queued for OSS, with the day's totals that go into the upload request.
 */
public class SportUploadOssRequest extends UploadOssRequest {

    private int steps;
    /**
     * distance and calories are float, so they hold about seven significant digits, while steps is
     * a whole-number int.
     */
    private float distance;
    private float calories;

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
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
}
