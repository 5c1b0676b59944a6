/*
 * Holds one emergency-call contact: an id, a name, a phone string, and an int selection status.
 * The strings start as null and the ints as 0.
 */
package com.yc.nadalsdk.bean;

public class SosCallInfo {

    private int sosCallId;
    private String name;
    private String phone;
    private int selectStatus;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public int getSosCallId() {
        return sosCallId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Any int is accepted, and no constants for the status are defined here.
     */
    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public void setSosCallId(int sosCallId) {
        this.sosCallId = sosCallId;
    }
}
