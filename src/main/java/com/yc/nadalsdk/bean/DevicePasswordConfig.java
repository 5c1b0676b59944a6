/*
 * Holds whether a device password is switched on, and the password string.
 */
package com.yc.nadalsdk.bean;

public class DevicePasswordConfig {

    private boolean enable;
    private String password;

    /**
     * Leaves enable false and password null.
     */
    public DevicePasswordConfig() {}

    /**
     * Password stays null, which suits turning the lock off without giving a password.
     */
    public DevicePasswordConfig(boolean enable) {
        this.enable = enable;
    }

    public DevicePasswordConfig(boolean enable, String password) {
        this.enable = enable;
        this.password = password;
    }

    public boolean getEnable() {
        return enable;
    }

    public String getPassword() {
        return password;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
