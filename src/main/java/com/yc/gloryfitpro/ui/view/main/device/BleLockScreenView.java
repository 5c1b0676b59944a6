/*
 * Lock screen password view; the get and set results each carry a success flag and the
 * DevicePasswordConfig.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.DevicePasswordConfig;

public interface BleLockScreenView extends BaseView {

    void getConfigResult(boolean isSuccess, DevicePasswordConfig result);

    void setConfigResult(boolean isSuccess, DevicePasswordConfig result);
}
