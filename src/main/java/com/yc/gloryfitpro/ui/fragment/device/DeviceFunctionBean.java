/*
 * One device-function row. type selects the adapter layout, function selects the title and icon,
 * bgType selects the background in the second group, and value is the optional text shown on
 * DATA_1 rows.
 */
package com.yc.gloryfitpro.ui.fragment.device;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DeviceFunctionBean implements MultiItemEntity {

    public int icon;
    public String title;
    public String value;
    public int type;
    public int function;
    public int bgType;

    public DeviceFunctionBean() {

    }

    public DeviceFunctionBean(int type) {
        this.type = type;
    }

    public DeviceFunctionBean(int type, int function) {
        this.type = type;
        this.function = function;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Never returns null: both null and "" come back as "".
     */
    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }


    /**
     * The multi-item adapter reads this to pick the layout registered for the type.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getBgType() {
        return bgType;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

}
