/*
 * Action kinds for an AI training plan step. The walking and running intensities come first
 * (0x00–0x07), followed by the phase kinds up to OTHER (0x0c).
 */
package com.yc.nadalsdk.constants.aiplan;

public interface TrainActionType {

    int WALK_SLOWLY = 0x00;
    int WALK_NORMAL = 0x01;
    int WALK_FAST = 0x02;
    int RUN_SLOWLY = 0x03;
    int RUN_MEDIUM = 0x04;
    int RUN_MEDIUM_HEIGHT = 0x05;
    int RUN_HEIGHT = 0x06;
    int RUN_SPRINT = 0x07;
    int WARM_UP = 0x08;
    int TRAIN = 0x09;
    int REST = 0x0a;
    int RESTORE = 0x0b;
    int OTHER = 0x0c;


}
