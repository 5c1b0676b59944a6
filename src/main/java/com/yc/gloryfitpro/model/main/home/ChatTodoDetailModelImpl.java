/*
 * Backs the chat to-do detail screen. Both methods call the DAO helper synchronously on the
 * calling thread, with no threading or null checks of their own.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.List;

public class ChatTodoDetailModelImpl extends BaseModel implements ChatTodoDetailModel {


    /**
     * 保存到本地数据库
     */
    @Override
    public void saveChatGptDao(ChatGptDao chatGptDao) {
        // The record goes to the DAO as is.
        getDaoHelper().saveChatGptDao(chatGptDao);
    }

    @Override
    public List<ChatGptDao> getNoteChatGptDao() {
        return getDaoHelper().getNoteChatGptDao();
    }

}
