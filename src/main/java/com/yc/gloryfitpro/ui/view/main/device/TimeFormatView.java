/*
 * One callback reporting whether a time-display format was set, passing the SDK TimeDisplay value
 * along with the result.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.TimeDisplay;

public interface TimeFormatView extends BaseView {

    void setTimeFormatDisplayResult(boolean isSuccess, TimeDisplay timeDisplay);

}
