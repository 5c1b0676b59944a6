/*
 * Marker view type that adds no callbacks beyond those inherited from BaseView.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface HealthConnectView extends BaseView {
}
