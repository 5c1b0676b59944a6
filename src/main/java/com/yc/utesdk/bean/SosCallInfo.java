/*
 * Pairs a contact name with a phone string; both stay null until their setters run, and neither is
 * checked for format or emptiness.
 */
package com.yc.utesdk.bean;

/**
 * SOS 联系人
 */
public class SosCallInfo {
    private String name;
    private String phone;

    public SosCallInfo() {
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
