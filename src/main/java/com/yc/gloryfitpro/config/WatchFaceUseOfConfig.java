/*
 * Three int constants: -1 for all uses, 0 and 1 for single uses.
 */
package com.yc.gloryfitpro.config;

public class WatchFaceUseOfConfig {

    public static final int USE_OF_ALL = -1;

    public static final int USE_OF_WATCH_FACE = 0x00;

    public static final int USE_OF_EXTINGUISH = 0x01;
}
