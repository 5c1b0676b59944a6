/*
 * Holds a MusicDao row together with a display name, pinYin, file size and the edit and select
 * flags of a list item; setDao keeps name in step with the row.
 */
package com.yc.gloryfitpro.entity.device;

import com.yc.gloryfitpro.dao.bean.MusicDao;

/**
 * A song in the music lists, with its row and the list's edit/selection state.
 */
public class MusicInfoBean {

    private MusicDao dao;
    private String name;
    private String pinYin;
    private long fileSize;
    private boolean edit;
    private boolean select;

    public MusicDao getDao() {
        return dao;
    }

    /** The song's row; its file name is the name the lists show and compare. */
    public void setDao(MusicDao dao) {
        // Copies the row's name into name, or clears it to null when dao is null; a later setName
        // overrides the copied value until setDao is called again.
        this.dao = dao;
        this.name = dao == null ? null : dao.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Changes only the local name; the dao row keeps its own.
        this.name = name;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
