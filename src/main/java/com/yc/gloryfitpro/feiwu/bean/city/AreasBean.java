/*
 * Public-field data holder for one area entry, listed inside CityPickerBean.
 */
package com.yc.gloryfitpro.feiwu.bean.city;

public class AreasBean {

    public int id;
    public int parent_id;
    public String name;
    public String cityid;
}
