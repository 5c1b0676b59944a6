package com.yc.gloryfitpro.feiwu.bean;

/**
 * Element type of OrderBean's goods list (one item of the order).
 * No code in the tree reads or writes any of its fields, so it declares none: a payload parsed
 * into it keeps nothing.
 */
public class GoodsBean {
}
