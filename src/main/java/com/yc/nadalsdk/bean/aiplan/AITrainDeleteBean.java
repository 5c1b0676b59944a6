/*
 * Two ints select the plan; both default to 0, so an object that was never set points at type 0,
 * index 0.
 */
package com.yc.nadalsdk.bean.aiplan;

/**
 * Which AI training plan (type and index) to delete.
 */
public class AITrainDeleteBean {
    private int type;
    private int index;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
