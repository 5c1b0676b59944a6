package com.yc.gloryfitpro.feiwu.bean;

/**
 * Type of ServieDetailsBean's attendInfoDO (重要提醒, the important notice).
 * No code in the tree reads or writes any of its fields, so it declares none: a payload parsed
 * into it keeps nothing.
 */
public class AttendInfoD0 {
}
