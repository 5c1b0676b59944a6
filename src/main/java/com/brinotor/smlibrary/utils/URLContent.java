/*
 * Request paths under the smhl/outer prefix for fetching games, banners, icons, style types,
 * pop-ups and ads, and for sending usage and exposure reports, plus full addresses of two VIP
 * images.
 */
package com.brinotor.smlibrary.utils;

public class URLContent {
    /**
     * The fields are public and not final, so any code can reassign them at runtime; each path has
     * no host or leading slash.
     */
    public static String GAME_LIST = "smhl/outer/game/list";
    public static String BANNER_LIST = "smhl/outer/banner/list";
    public static String DAILY_ACTIVE_REPORT = "smhl/outer/comp/daily/active/report";
    public static String USER_ADD_REPORT = "smhl/outer/comp/user/add/report";
    public static String GAME_EXPOSURE_NUM = "smhl/outer/comp/game/exposure/num";
    public static String GAME_EXPOSURE_DAILY = "smhl/outer/comp/game/exposure/daily";
    public static String ENTRY_EXPOSURE_NUM = "smhl/outer/comp/entry/exposure/num";//入口数据单独上报
    public static String ENTRY_EXPOSURE_DAILY = "smhl/outer/comp/entry/exposure/daily";//入口每日数据上报
    public static String TAG_GAME_LIST = "smhl/outer/tag/game/list";
    public static String SYNC_USER = "smhl/outer/sync/user";
    public static String COMP_GAME_START = "smhl/outer/comp/game/start";
    public static String ICON_LIST = "smhl/outer/icon/list";
    public static String STYLE_TYPE_LIST = "smhl/outer/game/style/type/list";
    /**
     * GET_POP_AD fetches a pop-up, while POP_OPE sits among the comp report paths and carries
     * actions on one.
     */
    public static String GET_POP_AD = "smhl/outer/pop";
    public static String POP_OPE = "smhl/outer/comp/pop/ope";
    public static String AD_LIST = "smhl/outer/ad/list";

    //VIP会员图片
    public static String VIP_PICTURE_CN =
            "https://cdn.example/outer/vip.jpg";
    /**
     * English counterpart of VIP_PICTURE_CN; unlike the paths above, both are absolute URLs.
     */
    public static String VIP_PICTURE_EN =
            "https://cdn.example/outer/vip_en.jpg";
}
