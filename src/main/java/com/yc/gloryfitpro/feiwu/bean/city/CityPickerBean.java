/*
 * Response type adding a data wrapper that holds a list of AreasBean.
 */
package com.yc.gloryfitpro.feiwu.bean.city;

import java.util.List;

public class CityPickerBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<AreasBean> areas;

    }
}
