package com.yc.nadalsdk.bean;

/**
 * 设备上报经期时间已修改 (notify 12802); the report carries no fields.
 */
public class MenstrualModifyTime {
}
