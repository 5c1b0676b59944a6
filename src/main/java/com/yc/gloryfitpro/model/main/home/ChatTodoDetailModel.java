/*
 * Contract for the chat to-do detail screen: save one chat record and read the memo records.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;

import java.util.List;

public interface ChatTodoDetailModel {

    void saveChatGptDao(ChatGptDao chatGptDao);

    List<ChatGptDao> getNoteChatGptDao();

}
