/*
 * Strengthen-goal kinds for a training step. The value 0x00 means no goal.
 */
package com.yc.nadalsdk.constants.aiplan;

public interface TrainStrengthenGoalType {

    int NO_GOAL = 0x00;
    int MATCH_SPEED = 0x01;
    int SPEED = 0x02;
    int HEART_RATE = 0x03;
    int CUS_HEART_RATE = 0x04;
    int STRIDE_FREQUENCY = 0x05; //步频

}
