/*
 * Empty view contract; an implementing screen provides only BaseView's callbacks.
 */
package com.yc.gloryfitpro.ui.view.login;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface UserGuideView extends BaseView {

}
