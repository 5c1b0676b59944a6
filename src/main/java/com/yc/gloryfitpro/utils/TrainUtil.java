/*
 * Converts a weekly training mask between its binary text, a per-day byte array and an int, counts
 * training days in a span of days and estimates step length. The byte array is the shared form:
 * byte2String builds it, bytes2HexString turns it back into the mask, and cycleDaysCount reads it
 * by Calendar week day.
 */
package com.yc.gloryfitpro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The training plan: week-day masks and step lengths.
 * A week mask has bit i set for a chosen day, Sunday = bit 0 ... Saturday = bit 6; as a byte
 * array, index i holds bit i (1 chosen, 0 not).
 */
public class TrainUtil {
    private static final int WEEK_DAYS = 7;

    private TrainUtil() {
    }

    /**
     * A week mask written in binary (Integer.toBinaryString, leading zeros dropped) as a day array:
     * index i is bit i, the last character of the text being bit 0. The array has at least 7 entries,
     * the dropped leading bits being 0.
     */
    public static byte[] byte2String(String binary) {
        int length = binary == null ? 0 : binary.length();
        // At least seven entries so days[6] can always be read; "101" gives {1,0,1,0,0,0,0},
        // Sunday and Tuesday, and bytes2HexString turns that back into 5.
        byte[] days = new byte[Math.max(WEEK_DAYS, length)];
        for (int i = 0; i < length; i++) {
            days[i] = (byte) (binary.charAt(length - 1 - i) == '1' ? 1 : 0);
        }
        return days;
    }

    /** The alarm cycle in binary as a day array, as {@link #byte2String(String)}. */
    public static byte[] byte2String2(String binary) {
        return byte2String(binary);
    }

    /** A day array back to the week mask: entry i counts 2^i. */
    public static int bytes2HexString(byte[] days) {
        int mask = 0;
        if (days == null) return mask;
        // Entries past index 30 are ignored so 1 << i stays a positive int; any value other than 1
        // counts as not chosen.
        for (int i = 0; i < days.length && i < 31; i++) {
            if (days[i] == 1) mask |= 1 << i;
        }
        return mask;
    }

    /**
     * The number of training days from the plan's start day to today, both yyyyMMdd and both
     * counted: days whose week day is chosen in the day array. Negative never; 0 when today is
     * before the start.
     *
     * @throws ParseException when a day is not yyyyMMdd
     */
    public static int cycleDaysCount(String startCalendar, String todayCalendar, byte[] days) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // A non-lenient parser rejects text such as month 13 instead of rolling it into the next
        // year.
        format.setLenient(false);
        Calendar day = Calendar.getInstance();
        day.setTime(format.parse(startCalendar));
        Calendar end = Calendar.getInstance();
        end.setTime(format.parse(todayCalendar));
        int count = 0;
        while (!day.after(end)) {
            // DAY_OF_WEEK is 1 for Sunday, so the index matches bit 0 = Sunday; a span from a
            // Monday to the Wednesday after it, with Monday and Wednesday chosen, counts 2.
            int index = day.get(Calendar.DAY_OF_WEEK) - 1;
            if (days != null && index < days.length && days[index] == 1) count++;
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return count;
    }

    /**
     * Step length in cm estimated from height in cm: walking 0.415 (men) or 0.413 (women) of the
     * height, running 0.65 of it.
     */
    public static int getStepLength(int height, boolean male, boolean run) {
        double factor = run ? 0.65 : (male ? 0.415 : 0.413);
        // A 170 cm man walking gives 170 × 0.415 = 70.55, rounded to 71.
        return (int) Math.round(height * factor);
    }
}
