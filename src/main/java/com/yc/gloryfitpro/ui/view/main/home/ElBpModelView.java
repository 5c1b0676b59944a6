/*
 * Callbacks reporting whether a model was created, and handing over a model code string through
 * saveModelCodeAndSend.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface ElBpModelView extends BaseView {

    void createBpModelResult(boolean isSuccess);

    void saveModelCodeAndSend(String modelCode);

}
