/*
 * Adds no methods to BaseView; it only gives this screen its own view type.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface SosCallView extends BaseView {


}
