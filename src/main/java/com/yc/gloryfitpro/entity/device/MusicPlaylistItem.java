/*
 * Wraps a playlist record from the dao layer with a list count and two flags for display; the name
 * shown is read through the wrapped record.
 */
package com.yc.gloryfitpro.entity.device;

import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;

public class MusicPlaylistItem {
    private MusicPlayListDao dao;
    private long listCount;

    private boolean isExit;
    private boolean isSelect;

    public MusicPlayListDao getDao() {
        return dao;
    }

    public void setDao(MusicPlayListDao dao) {
        this.dao = dao;
    }

    public String getName() {
        // Returns an empty string instead of throwing when no record is set, so the name can be
        // shown before setDao is called.
        return dao!=null ?dao.getName():"";
    }

    public long getListCount() {
        return listCount;
    }

    public void setListCount(long listCount) {
        this.listCount = listCount;
    }

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
