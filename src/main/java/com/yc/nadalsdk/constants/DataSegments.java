package com.yc.nadalsdk.constants;

/**
 * 大数据分段管理
 */
public class DataSegments {

    //发送大数据分包延迟
    public static final int SEND_DATA_SEG_DELAY_TIME = 20;

}
