package com.yc.gloryfitpro.feiwu.bean;

/**
 * Element type of AudientInfoListBean's audientWorkInfoDOList (one work-history entry).
 * No code in the tree reads or writes any of its fields, so it declares none: a payload parsed
 * into it keeps nothing.
 */
public class MatronWorkInfoListBean {
}
