/*
 * Callbacks for automatic screen brightness: the query result arrives as a raw SDK Response of
 * unknown type. The set result gives a success flag plus an isOpen flag.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.Response;

public interface ScreenAutoLightView extends BaseView {

    void getScreenAutoLightStateResult(Response<?> response);

    void setScreenAutoLightResult(boolean isSuccess, boolean isOpen);
}
