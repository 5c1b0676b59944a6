package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface AIAgentChatTodoView extends BaseView {

    void todoListResult(List<AIAgentChatDao> chatDaos);

}
