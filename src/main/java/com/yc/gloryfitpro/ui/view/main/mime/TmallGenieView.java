/*
 * Adds a single no-argument callback signalling a successful login to the view.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface TmallGenieView extends BaseView{
   void loginSuccess();
}
