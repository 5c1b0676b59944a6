package com.yc.gloryfitpro.feiwu.bean;

/**
 * Element type of the coupon lists in CounselingDetailsBean, ServieDetailsBean and TalkDetalisBean.
 * No code in the tree reads or writes any of its fields, so it declares none: a payload parsed
 * into it keeps nothing.
 */
public class CouponMassageInfo {
}
