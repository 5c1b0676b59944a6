/*
 * Callbacks for screen-on duration: a query passes the raw SDK Response, and a set passes success
 * and the duration. A separate query returns the supported durations as a list of integers.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.Response;

import java.util.List;

public interface ScreenLightTimeView extends BaseView {

    void queryScreenOnDurationResult(Response<?> response);

    void setScreenOnDurationResult(boolean isSuccess, int duration);

    void queryScreenOnDurationListResult(List<Integer> supportDuration);


}
