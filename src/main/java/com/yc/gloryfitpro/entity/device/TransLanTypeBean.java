/*
 * Pairs a type string with a name, plus select and disable flags for the list.
 */
package com.yc.gloryfitpro.entity.device;

/**
 * A translation language in the language list.
 */
public class TransLanTypeBean {

    private String type;
    private String name;
    private boolean select;
    private boolean disable;

    /**
     * Both flags start false; the constructor sets only type and name.
     */
    public TransLanTypeBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        // Independent of select: nothing here stops an entry from being both selected and
        // disabled.
        this.disable = disable;
    }
}
