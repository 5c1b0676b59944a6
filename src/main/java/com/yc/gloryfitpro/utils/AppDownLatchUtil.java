/*
 * Blocks a caller thread until another thread releases it or a growing timeout ends. appLatchWait
 * puts a new one-count latch on the caller's list and on a shared list, then waits; appLatchNotify
 * counts down the head of the given list, and removeCountDownLatch then drops that head and lowers
 * the timeout step. removeAllLatch releases every latch left on the shared list. Waits are
 * synchronized on the single instance, so a second waiter blocks until the first returns, while
 * notify and remove take no lock.
 */
package com.yc.gloryfitpro.utils;

import android.os.Looper;

import com.yc.gloryfitpro.log.UteLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AppDownLatchUtil {
    private static final String TAG = "AppDownLatchUtil--";
    private CountDownLatch countDownLatch;
    private static AppDownLatchUtil instance;
    private int delayTime = 5;
    /**
     * Rises by one per wait and falls by one per removeCountDownLatch, so timeouts lengthen while
     * waits stay unremoved.
     */
    private int timeoutIndex = 0;
    public static synchronized AppDownLatchUtil getInstance() {
        if (instance == null) {
            instance = new AppDownLatchUtil();
        }
        return instance;
    }

    private List<CountDownLatch> latchListAll = new ArrayList<>();

    public synchronized void appLatchWait(List<CountDownLatch> latchList) {
        appLatchWait(latchList, 0);
    }

    public synchronized void appLatchWait(List<CountDownLatch> latchList, int waitAddDt) {
        CountDownLatch latch = new CountDownLatch(1);
        latchList.add(latch);
        latchListAll.add(latch);
        try {
            UteLog.i(TAG, "app 开始 等待 isOnMainThread = "
                    + isOnMainThread() + ",threadId =" + Thread.currentThread().getId() + "," + latchList + ",timeoutIndex=" + timeoutIndex + ",dt=" + delayTime);
            // Clamps a count pushed below zero by extra removes before adding this wait's step.
            // First wait: 0 becomes 1, timeout 1 + 5 + waitAddDt seconds, so 6 when waitAddDt is
            // 0; a second wait with no remove in between gets 7.
            timeoutIndex = Math.max(timeoutIndex, 0);
            timeoutIndex++;
            // The boolean from await is ignored, so the caller resumes the same way after a
            // release or a timeout; an interrupt only prints its stack trace.
            latch.await(timeoutIndex + delayTime + waitAddDt, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void appLatchNotify(List<CountDownLatch> latchList) {
        CountDownLatch latch = getCountDownLatch(latchList);
        if (latch != null) {
            UteLog.i(TAG, "app 结束 等待 " + Thread.currentThread().getId() + "," + latch);
            latch.countDown();
        } else {
            UteLog.i(TAG, "app 传入latch为空 " + Thread.currentThread().getId() + "," + latch);
        }
    }

    /**
     * Removes index 0 of the caller's list, the same latch appLatchNotify released, so the next
     * notify reaches the next latch; an empty or null list only lowers timeoutIndex.
     */
    public void removeCountDownLatch(List<CountDownLatch> latchList) {
        timeoutIndex--;
        if (latchList != null && latchList.size() > 0) {
            if (latchListAll.contains(latchList.get(0))) {
                latchListAll.remove(latchList.get(0));
            }
            latchList.remove(0);
        }
    }

    public void removeAllLatch() {

        UteLog.i(TAG, "removeAllLatch latchListAll=" + latchListAll);
        if (latchListAll != null && latchListAll.size() > 0) {
            for (int i = 0; i < latchListAll.size(); i++) {
                CountDownLatch latch = latchListAll.get(i);
                if(latch.getCount() != 0) {
                    latch.countDown();
                }
            }
            // Empties the shared list; the callers' own lists keep their latches.
            latchListAll.removeAll(latchListAll);
        }
        UteLog.i(TAG, "removeAllLatch latchListAll2=" + latchListAll);
    }

    private CountDownLatch getCountDownLatch(List<CountDownLatch> latchList) {
        CountDownLatch result = null;
        if (latchList != null && latchList.size() > 0) {
            result = latchList.get(0);
        }
        return result;
    }


    public int getCountDown() {
        int t = 0;
        if (countDownLatch != null) {
            t = (int) countDownLatch.getCount();
        }
        UteLog.i("app countDownLatch count =" + t);
        return t;
    }

    public boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
