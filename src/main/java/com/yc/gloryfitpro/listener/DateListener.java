/*
 * Callback that receives a newly chosen date as year, month and day integers.
 */
package com.yc.gloryfitpro.listener;

public interface DateListener {
    void onDateChange(int year, int month, int day);
}
