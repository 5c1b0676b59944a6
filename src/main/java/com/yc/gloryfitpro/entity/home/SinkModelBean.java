/*
 * Tracks a model code together with whether it has been sent, and prints itself as JSON.
 */
package com.yc.gloryfitpro.entity.home;

import com.google.gson.Gson;

public class SinkModelBean {
    private String model_code;
    private boolean hasSend;

    public SinkModelBean() {
    }

    public SinkModelBean(String model_code) {
        this.model_code = model_code;
    }

    /**
     * The flag comes first here; the one-argument form leaves hasSend false.
     */
    public SinkModelBean(boolean hasSend, String model_code) {
        this.hasSend = hasSend;
        this.model_code = model_code;
    }

    public boolean isHasSend() {
        return hasSend;
    }

    public void setHasSend(boolean hasSend) {
        this.hasSend = hasSend;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    @Override
    public String toString() {
        // Builds a new Gson per call; the output uses the field names model_code and hasSend.
        return new Gson().toJson(this);
    }
}
