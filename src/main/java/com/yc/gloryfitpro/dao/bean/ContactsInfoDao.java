/*
 * Holds one contact row for a greenDAO table: name, pinYin, phone and note as text, plus the
 * checked flag. Only the generated key is unique, so the same contact or phone number can be
 * stored more than once.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One phone contact offered for syncing to the watch; checked marks it as chosen.
 */
@Entity
public class ContactsInfoDao {

    @Id
    private Long autoincrementId;
    private String name;
    private String pinYin;
    private String phone;
    private String note;
    /**
     * greenDAO stores it as an integer, 1 or 0. A contact built with the no-arg constructor starts
     * unchecked.
     */
    private boolean checked;

    /**
     * Arguments follow field order. name, pinYin, phone and note are all Strings, so swapping two
     * of them still compiles and puts values in the wrong columns.
     */
    public ContactsInfoDao(Long autoincrementId, String name, String pinYin, String phone, String note, boolean checked) {
        this.autoincrementId = autoincrementId;
        this.name = name;
        this.pinYin = pinYin;
        this.phone = phone;
        this.note = note;
        this.checked = checked;
    }

    public ContactsInfoDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
