/*
 * Item layout types for the adapter, followed by background shapes for rows in the second group.
 */
package com.yc.gloryfitpro.ui.fragment.device;

public interface DeviceType {
    int TITLE = 0;
    int DATA_1 = 1;
    int DATA_2 = 2;

    int BG_TYPE_ALL_NORMAL = 0;
    int BG_TYPE_TOP_CORNER = 1;
    int BG_TYPE_BOTTOM_CORNER = 2;
    int BG_TYPE_ALL_CORNER = 3;

}
