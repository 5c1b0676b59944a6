/*
 * Marker interface that extends BaseView without adding any methods.
 */
package com.yc.gloryfitpro.ui.view.scan;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface CaptureView extends BaseView{
}
