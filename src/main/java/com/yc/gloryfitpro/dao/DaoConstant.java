package com.yc.gloryfitpro.dao;

/**
 * Holds three int codes, 0, 1 and 2, each selecting a sort order.
 */
public class DaoConstant {
    //排序正序
    public static final int ORDER_BY_ASC = 1;
    //排序倒序
    public static final int ORDER_BY_DESC = 2;
    //按照规则顺序排序
    public static final int ORDER_NO = 0;
}
