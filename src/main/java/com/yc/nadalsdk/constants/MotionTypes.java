/*
 * Motion codes run contiguously from 0x00 to 0x09, with 0 for unknown; walking, running, climbing,
 * riding and standing take 1 to 5, and swimming takes 9.
 */
package com.yc.nadalsdk.constants;

/**
 * 运动类型
 */
public class MotionTypes {
    public static final int MOTION_TYPE_UNKNOWN = 0X00;
    public static final int MOTION_TYPE_WALK	=		0x01;
    public static final int MOTION_TYPE_RUNNING	=		0x02;
    public static final int MOTION_TYPE_CLIMB	=		0x03;	//爬山
    public static final int MOTION_TYPE_RIDE	=		0x04;	//骑行
    public static final int MOTION_TYPE_STAND	=		0x05;
    /**
     * Sleep and waking states 6 to 8 share this numbering with the activities.
     */
    public static final int MOTION_TYPE_LIGHT_SLEEP	=	0x06;  //浅睡
    public static final int MOTION_TYPE_DEEP_SLEEP	=	0x07;  //深睡
    public static final int MOTION_TYPE_AWAKE	 =		0x08;  //醒时
    public static final int MOTION_TYPE_SWIM	=		0x09;  //游泳
}
