/*
 * Chat history view that receives its AIAgentChatDao records as a list through one callback.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface AiAgentChatHistoryView extends BaseView {

    void todoListResult(List<AIAgentChatDao> chatDaos);

}
