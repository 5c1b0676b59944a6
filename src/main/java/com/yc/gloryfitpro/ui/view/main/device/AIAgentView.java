/*
 * AI agent list view that receives the fetched AIAgentBean list through one callback.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface AIAgentView extends BaseView {

    void fetchAgentListResult(List<AIAgentBean> aiAgentBeans);
}
