/*
 * Callbacks for a screen that locates a city and downloads data. Location ends in a CityInfo or a
 * failure code, and the download reports one int code for every outcome.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

/**
 * OLM界面view
 */
public interface OlmView extends BaseView {

    void onLocationSuccess(CityInfo info);

    void onLocationFail(int code);

    void downLoadResult(int code);


}
