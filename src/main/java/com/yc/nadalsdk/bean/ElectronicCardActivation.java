/*
 * Mutable holder of one int operation, 0 until set; the codes it carries are not defined in this
 * class.
 */
package com.yc.nadalsdk.bean;

/**
 * Electronic card activation operation reported by the device.
 */
public class ElectronicCardActivation {
    private int operation;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
}
