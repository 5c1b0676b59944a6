/*
 * General settings callbacks that gather several device queries: find-wear command state, current
 * language, automatic screen light, screen-on duration and do not disturb info. The language,
 * light and duration results arrive as raw Response objects, which the screen has to unpack.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.Response;

public interface GeneralSettingView extends BaseView {
    void setFindWearCmdResult(boolean isSuccess, int state);

    void queryDeviceCurrentLanguageResult(Response<?> response);

    void getScreenAutoLightStateResult(Response<?> response);

    void queryScreenOnDurationResult(Response<?> response);

    void queryDeviceDoNotDisturbResult(boolean isSuccess, DoNotDisturbInfoDao infoDao);
}
