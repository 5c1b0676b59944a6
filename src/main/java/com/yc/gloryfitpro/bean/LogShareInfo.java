/*
 * Holds a log file's display name and its path as two strings, set together by the constructor.
 * Neither is checked, so null or empty values pass through unchanged.
 */
package com.yc.gloryfitpro.bean;

/**
 * A log file offered for sharing.
 */
public class LogShareInfo {

    private String logName;
    private String logPath;

    public LogShareInfo(String logName, String logPath) {
        this.logName = logName;
        this.logPath = logPath;
    }

    public String getLogName() {
        return logName;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }
}
