/*
 * Adds nothing beyond BaseView; its dismissLoading declaration only restates the inherited method.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface SportTargetSetFragmentView extends BaseView {

    @Override
    void dismissLoading() ;
}
