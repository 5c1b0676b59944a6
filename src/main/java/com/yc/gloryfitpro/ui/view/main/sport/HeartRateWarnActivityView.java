/*
 * Marker view type adding no callbacks beyond those inherited from BaseView.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface HeartRateWarnActivityView extends BaseView {
}
