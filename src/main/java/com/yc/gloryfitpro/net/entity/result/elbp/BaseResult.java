/*
 * Reply envelope of a separate blood pressure service, with its own success and error fields
 * instead of flag and msg.
 */
package com.yc.gloryfitpro.net.entity.result.elbp;

/**
 * Envelope of the aicaring blood pressure service: status tells success, error_code/error_message the failure.
 */
public class BaseResult {

    /**
     * A missing status reads as false, the same as a reported failure; a missing error_code reads
     * as 0.
     */
    private boolean status;
    private int error_code;
    private String error_message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }
}
