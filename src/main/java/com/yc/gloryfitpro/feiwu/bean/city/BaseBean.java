/*
 * Shared response fields: an int code defaulting to 0, message defaulting empty.
 */
package com.yc.gloryfitpro.feiwu.bean.city;

public class BaseBean {
    public int code = 0;
    public String msg = "";
}
