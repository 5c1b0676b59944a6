/*
 * Holds a timestamp, an offset and a sport type as a query value; with no setters, all three are
 * fixed at construction.
 */
package com.yc.nadalsdk.bean.aiplan;

public class AITrainClassParam {
    private int timestamp;
    private int offset;
    private int sportType;

    public AITrainClassParam(int timestamp, int offset, int sportType) {
        this.timestamp = timestamp;
        this.offset = offset;
        this.sportType = sportType;
    }

    public int getOffset() {
        return offset;
    }

    public int getSportType() {
        return sportType;
    }

    public int getTimestamp() {
        return timestamp;
    }
}
