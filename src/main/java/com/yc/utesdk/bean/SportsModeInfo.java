/*
 * Describes one entry of a sports mode list with a mode, a display status and a position.
 */
package com.yc.utesdk.bean;

/**
 * 运动模式列表的一项. The natural order is by position, the place of the sport in the device's list.
 */
public class SportsModeInfo implements Comparable<SportsModeInfo> {
    private int sportsMode;
    private int displayStatus;
    private int position;

    public SportsModeInfo() {
    }

    public SportsModeInfo(int sportsMode, int displayStatus, int position) {
        this.sportsMode = sportsMode;
        this.displayStatus = displayStatus;
        this.position = position;
    }

    public int getSportsMode() {
        return sportsMode;
    }

    public void setSportsMode(int sportsMode) {
        this.sportsMode = sportsMode;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int compareTo(SportsModeInfo other) {
        // Integer.compare avoids the overflow that subtracting the two positions could hit with
        // extreme values. Two entries with the same position compare as equal even when their
        // modes differ, so a TreeSet would keep only one of them. A null other throws.
        return Integer.compare(position, other.position);
    }
}
