package com.yc.gloryfitpro.bean;

/**
 * desc   :存放app基本的信息
 */
public class AppBaseInfo {
    /**
     * Each key is passed to its SDK as it stands; the analytics and game keys are used by
     * MyApplication.
     */
    public static final String appKey = "YOUR_APP_KEY";//UTE manage中app管理中对应的key，用于区分app
    public static final String UMENG_APP_KEY="YOUR_UMENG_APP_KEY";//友盟
    public static final String SM_GAME_APP_KEY="YOUR_SM_GAME_APP_KEY";//sm游戏


}
