/*
 * Extends DetailsBpBaseModel with a call that sends calibration model bytes.
 */
package com.yc.gloryfitpro.model.main.home;

public interface ElBpModeModel extends DetailsBpBaseModel {
    void sendElbpCalibrationModel(byte[] bytes);

}
