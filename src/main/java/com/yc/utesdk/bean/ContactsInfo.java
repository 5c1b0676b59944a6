/*
 * Pairs a name with a phone number; both are strings stored unchanged and are null until set.
 */
package com.yc.utesdk.bean;

/**
 * 联系人
 */
public class ContactsInfo {
    private String name;
    private String phone;

    public ContactsInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
