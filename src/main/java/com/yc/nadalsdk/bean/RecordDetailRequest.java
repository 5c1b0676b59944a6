/*
 * Identifies one detail by id plus index. newAlgorithm is a flag carried along unchanged, with
 * false as its default. All three fields start at their defaults because there is only the no-arg
 * constructor.
 */
package com.yc.nadalsdk.bean;

/**
 * Which workout record detail to read.
 */
public class RecordDetailRequest {
    private int id;
    private int index;
    private boolean newAlgorithm;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean getNewAlgorithm() {
        return newAlgorithm;
    }

    public void setNewAlgorithm(boolean newAlgorithm) {
        this.newAlgorithm = newAlgorithm;
    }
}
