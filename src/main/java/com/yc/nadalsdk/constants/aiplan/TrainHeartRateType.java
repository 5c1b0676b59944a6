/*
 * Heart-rate zone kinds for a training step, coded 0x00 through 0x04 in rising order.
 */
package com.yc.nadalsdk.constants.aiplan;

public interface TrainHeartRateType {

    int WARM_UP = 0x00;
    int FAT_BURNING = 0x01;
    int ENDURANCE = 0x02;
    int ANAEROBIC_ENDURANCE = 0x03;
    int THE_LIMIT = 0x04;

}
