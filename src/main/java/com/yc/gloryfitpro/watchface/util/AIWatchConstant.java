/*
 * Storage keys and sizes for AI watch faces: two key strings, a 512 by 512 picture size and a
 * result code of 1.
 */
package com.yc.gloryfitpro.watchface.util;

public class AIWatchConstant {

    public final static String AI_WATCH_HISTORY_KEY="ai_watch_history_key";
    public final static String AI_WATCH_STYLE_DATA_KEY="ai_watch_style_data_key";
    public final static int AI_WATCH_PIC_WIDTH = 512;
    public final static int AI_WATCH_PIC_HEIGHT = 512;
    public final static int AI_WATCH_SMART_RESULT_CODE = 1;
}
