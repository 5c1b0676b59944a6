/*
 * Callbacks for a blood-pressure calibration: success delivers the CalibrateResult, and failure
 * delivers only an error message string.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.net.entity.result.elbp.CalibrateResult;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface ElBpCalibrateView  extends BaseView {

    void calibrateResult(CalibrateResult result);

    void calibrateError(String errorMsg);
}
