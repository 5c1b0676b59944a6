/*
 * Integer flags used when querying and storing watch faces in the database: -1 selects every
 * record, and each status pair uses 0 for no and 1 for yes for payment, favourite, purchase and
 * device sync.
 */
package com.yc.gloryfitpro.watchface;

public class WatchFaceDaoConstant {

    //表盘整体数据库查询设置项
    public static final int WATCH_FACE_ALL = -1;

    //表盘平台付费状态
    //0:没有支付            1:已支付
    public static final int WATCH_FACE_PAY_NO = 0;
    public static final int WATCH_FACE_PAY_YES = 1;

    //表盘用户收藏状态
    //0:用户没有收藏   1:表示用户收藏
    public static final int WATCH_FACE_COLLECTED_NO = 0;
    public static final int WATCH_FACE_COLLECTED_YES = 1;

    //表盘用户购买状态
    //0:没有购买   1:已经购买
    public static final int WATCH_FACE_BOUGHT_NO = 0;
    public static final int WATCH_FACE_BOUGHT_YES = 1;

    //表盘同步设备数据状态
    //0:表示没有同步到设备  1:表示已同步到手表
    public static final int WATCH_FACE_SYNCED_NO = 0;
    public static final int WATCH_FACE_SYNCED_YES = 1;

}
