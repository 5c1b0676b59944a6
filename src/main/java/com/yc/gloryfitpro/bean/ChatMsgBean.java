package com.yc.gloryfitpro.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One message of the chat list: type 0 is a sent message, type 1 a received one (also the adapter's item type).
 */
public class ChatMsgBean implements MultiItemEntity {

    private int id;
    private int type;
    private String content;
    private boolean todo;

    @Override
    public int getItemType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isTodo() {
        return todo;
    }

    public void setTodo(boolean todo) {
        this.todo = todo;
    }
}
