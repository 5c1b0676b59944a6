/*
 * Holds the sleep-distribution tables as public constant arrays with no behaviour of their own.
 * Each gender and age band has an int counts table and a double shares table of the same length,
 * so index i in both refers to the same sleep-length step.
 */
package com.yc.gloryfitpro.ui.customview.home;

/**
 * Sleep-duration distribution tables for CustomSleepCurveLine, one pair per age band (1: up to 13,
 * 2: 14 to 17, 3: 18 to 25, 4: 26 to 35, 5: 36 to 63, 6: over 63) and gender. Each SLEEP_COUNT
 * table holds the number of people per sleep-length step from 3h to 12h; each SLEEP_PERCENT table
 * the matching shares.
 * <p>
 * The population figures are not in the tree and can't be derived from it: every step holds 0
 * until they are supplied, so the curve lies flat (CustomSleepCurveLine.setData scales an all-zero
 * table by its own default maximum).
 */
public class SleepData {
    /** Sleep-length steps from 3h to 12h. */
    private static final int STEPS = 10;

    /**
     * Index i stands for 3 + i hours, so index 0 is 3h, index 4 is 7h and index 9 is 12h. final
     * fixes only the reference: the contents can still be written in place, and every reader
     * shares the same array.
     */
    public static final int[] SLEEP_COUNT_MALE_1 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_MALE_1 = new double[STEPS];
    public static final int[] SLEEP_COUNT_FEMALE_1 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_FEMALE_1 = new double[STEPS];
    public static final int[] SLEEP_COUNT_MALE_2 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_MALE_2 = new double[STEPS];
    public static final int[] SLEEP_COUNT_FEMALE_2 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_FEMALE_2 = new double[STEPS];
    public static final int[] SLEEP_COUNT_MALE_3 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_MALE_3 = new double[STEPS];
    public static final int[] SLEEP_COUNT_FEMALE_3 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_FEMALE_3 = new double[STEPS];
    public static final int[] SLEEP_COUNT_MALE_4 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_MALE_4 = new double[STEPS];
    public static final int[] SLEEP_COUNT_FEMALE_4 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_FEMALE_4 = new double[STEPS];
    public static final int[] SLEEP_COUNT_MALE_5 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_MALE_5 = new double[STEPS];
    public static final int[] SLEEP_COUNT_FEMALE_5 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_FEMALE_5 = new double[STEPS];
    public static final int[] SLEEP_COUNT_MALE_6 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_MALE_6 = new double[STEPS];
    public static final int[] SLEEP_COUNT_FEMALE_6 = new int[STEPS];
    public static final double[] SLEEP_PERCENT_FEMALE_6 = new double[STEPS];
}
