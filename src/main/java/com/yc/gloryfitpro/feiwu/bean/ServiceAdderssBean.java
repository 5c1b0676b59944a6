package com.yc.gloryfitpro.feiwu.bean;

/**
 * Type of ServieDetailsBean's addressInfoDO (地址信息, the service address).
 * No code in the tree reads or writes any of its fields, so it declares none: a payload parsed
 * into it keeps nothing.
 */
public class ServiceAdderssBean {
}
