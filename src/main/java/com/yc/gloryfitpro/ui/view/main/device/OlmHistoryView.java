package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

/**
 * OLM历史界面的view
 */
public interface OlmHistoryView extends BaseView {


}
