/*
 * Pairs an integer id with an integer status for a home-page item; both default to zero.
 */
package com.yc.gloryfitpro.entity.home;

/**
 * 首页展示的数据实体类
 */
public class HomeItemInfo {
    private int Id;
    private int status;

    public HomeItemInfo() {
    }

    public HomeItemInfo(int id, int status) {
        // The field is spelled Id with a capital letter, so it needs no this prefix to differ from
        // the parameter.
        Id = id;
        this.status = status;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
