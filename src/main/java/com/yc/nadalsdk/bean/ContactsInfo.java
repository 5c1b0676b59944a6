/*
 * Two independent Strings, both null until set; nothing checks the phone format or ties the name
 * to the phone.
 */
package com.yc.nadalsdk.bean;

/**
 * A contact (name and phone number) stored on the device.
 */
public class ContactsInfo {
    private String name;
    private String phone;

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
