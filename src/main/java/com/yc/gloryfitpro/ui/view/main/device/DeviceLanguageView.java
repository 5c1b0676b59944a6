/*
 * Device language screen callbacks for the supported language query, which arrives as a raw
 * Response, and for the set language result. The authorization, download and language file
 * callbacks have empty defaults, so only screens that handle that download flow must override
 * them.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.net.entity.result.LanguageFileJlInfoResult;
import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.nadalsdk.bean.Response;

public interface DeviceLanguageView extends BaseView {
    void queryDeviceSupportLanguageResult(Response<?> response);

    void setDeviceLanguageResult(boolean isSuccess, int language);

    default void startWatchFaceRcspAuthResult(int flag) {

    }

    default void downLoadResult(int flag, RequestDownLoad requestDownLoad) {
    }

    default void getLanguageFileJlResult(boolean isSuccess, LanguageFileJlInfoResult result) {

    }
}
