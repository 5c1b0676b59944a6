/*
 * Holds a measurement's begin and end times, sample rate, mode and pulse_wave samples, and renders
 * them plus inherited fields as JSON through Gson.
 */
package com.yc.gloryfitpro.net.entity.request.elbp;

import com.google.gson.Gson;

import java.util.List;

public class BpMeasurementRequest extends BaseRequest {

    private String begin_time;
    private String end_time;
    private int sample_rate;
    /**
     * Sent as a JSON array of numbers; the setter keeps the caller's list, so later changes to it
     * show in the output.
     */
    private List<Integer> pulse_wave;
    private int measure_mode;

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getSample_rate() {
        return sample_rate;
    }

    public void setSample_rate(int sample_rate) {
        this.sample_rate = sample_rate;
    }

    public List<Integer> getPulse_wave() {
        return pulse_wave;
    }

    public void setPulse_wave(List<Integer> pulse_wave) {
        this.pulse_wave = pulse_wave;
    }

    public int getMeasure_mode() {
        return measure_mode;
    }

    public void setMeasure_mode(int measure_mode) {
        this.measure_mode = measure_mode;
    }

    @Override
    public String toString() {
        // Keys keep the underscored field names, so renaming a field changes the JSON.
        return new Gson().toJson(this);
    }
}
