package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

/**
 *
 * 聊天待办事项
 */
public interface ChatGptReminderView extends BaseView {


    /**
     * 待办事项列表
     */
    void todoListResult(List<ChatGptDao> dao);
}
