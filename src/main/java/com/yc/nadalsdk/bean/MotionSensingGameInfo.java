/*
 * Holds one set of motion-sensing game values: x and y positions, movement distance per axis, a
 * speed, and a parallel group of throw values with a count. All are plain ints with getters and
 * setters and no checks, and all read 0 until set.
 */
package com.yc.nadalsdk.bean;

public class MotionSensingGameInfo {

    private int countThrow;
    private int speed;
    private int speedThrow;
    /**
     * x and y use getX and getY. The per-axis distance and throw accessors keep a lowercase axis
     * letter, as in getxMoveDistance and setyThrow.
     */
    private int x;
    private int xMoveDistance;
    private int xThrow;
    private int y;
    private int yMoveDistance;
    /**
     * The throw values (countThrow, speedThrow, xThrow, yThrow) are set apart from the position
     * and movement values and are not derived from them.
     */
    private int yThrow;

    public int getCountThrow() {
        return countThrow;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeedThrow() {
        return speedThrow;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getxMoveDistance() {
        return xMoveDistance;
    }

    public int getxThrow() {
        return xThrow;
    }

    public int getyMoveDistance() {
        return yMoveDistance;
    }

    public int getyThrow() {
        return yThrow;
    }

    public void setCountThrow(int countThrow) {
        this.countThrow = countThrow;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedThrow(int speedThrow) {
        this.speedThrow = speedThrow;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setxMoveDistance(int xMoveDistance) {
        this.xMoveDistance = xMoveDistance;
    }

    public void setxThrow(int xThrow) {
        this.xThrow = xThrow;
    }

    public void setyMoveDistance(int yMoveDistance) {
        this.yMoveDistance = yMoveDistance;
    }

    public void setyThrow(int yThrow) {
        this.yThrow = yThrow;
    }
}
