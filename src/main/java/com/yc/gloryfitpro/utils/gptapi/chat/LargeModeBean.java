/*
 * A display item for the model picker. Nothing here keeps a single bean marked used, so whoever
 * sets used on one has to clear it on the others.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

/**
 * One large model the chat can use: its shown name, its type key (see LargeModeUtils), its icon
 * and whether it is the one in use.
 */
public class LargeModeBean {
    private String name;
    private String type;
    private int icon;
    private boolean used;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
