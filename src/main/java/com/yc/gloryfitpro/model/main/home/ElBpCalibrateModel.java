/*
 * Adds a start or stop test call to DetailsBpBaseModel's contract.
 */
package com.yc.gloryfitpro.model.main.home;

public interface ElBpCalibrateModel extends DetailsBpBaseModel {
    void startTest(boolean isStart);
}
