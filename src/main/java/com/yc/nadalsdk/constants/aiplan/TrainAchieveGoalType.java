/*
 * Goal kinds for an AI training plan step, numbered 0x00 through 0x09 with no gaps.
 */
package com.yc.nadalsdk.constants.aiplan;

public interface TrainAchieveGoalType {

    int CLICK = 0x00;
    int TIME = 0x01;
    int DISTANCE = 0x02;
    int CALORIES = 0x03;
    int SPEED = 0x04;
    int MATCH_SPEED = 0x05;
    int STEP = 0x06;
    int FLOOR = 0x07;
    int NUMBER = 0x08;//次
    int TRIPS = 0x09; //趟
}
