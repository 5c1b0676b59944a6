/*
 * Eight workout operation codes, 0 through 7, with no gaps. Codes 1–4 are actions (start, pause,
 * continue, finish).
 */
package com.yc.nadalsdk.constants;

public final class WorkoutOperator {

    public static final int WORKOUT_NO = 0;
    public static final int WORKOUT_START = 1;
    public static final int WORKOUT_PAUSE = 2;
    public static final int WORKOUT_CONTINUE = 3;
    public static final int WORKOUT_FINISH = 4;
    /**
     * Codes 5–7 follow the four actions and are named as states rather than actions.
     */
    public static final int WORKOUT_STARTED = 5;
    public static final int WORKOUT_PAUSED = 6;
    public static final int WORKOUT_NO_STARTED = 7;
}
