/*
 * Blocks a thread until a reply or a timeout releases it, using CountDownLatch. In one scheme,
 * myWait() and mySignal() share a single latch field. In the other, the List overloads put a fresh
 * latch into a caller-owned list and into latchList, and the replying side counts down the head of
 * that list. After a List wait, removeCountDownLatch pops that head and lowers timeoutIndex, which
 * makes each later wait longer while earlier ones are outstanding.
 */
package com.yc.nadalsdk.utils.open;

import android.os.Looper;

import com.yc.nadalsdk.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CountDownLatchUtil {
    public static CountDownLatchUtil instance = null;

    public static synchronized CountDownLatchUtil getInstance() {
        if (instance == null) {
            instance = new CountDownLatchUtil();
        }
        return instance;
    }

    /**
     * Extra seconds added to List waits; setDelayTime sets 9 for an MTU of 20 or less, otherwise
     * 2.
     */
    public int delayTime = 2;

    public CountDownLatchUtil() {
        LogUtils.i("CountDownLatchUtil--", "初始化");
        latchList = new ArrayList();
    }

    /**
     * 根据Looper对象所属线程就可以判断是否在主线程
     *
     * @return 判断结果
     */
    public boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Each myWait() replaces this latch, so mySignal() releases only the most recent waiter.
     */
    public CountDownLatch countDownLatch;

    public void mySignal() {
        if (countDownLatch != null) {
            LogUtils.i("CountDownLatchUtil--", "结束 等待 n " + Thread.currentThread().getId() + "," + countDownLatch);
            countDownLatch.countDown();
        }
    }


    /**
     * 等待
     */
    public synchronized CountDownLatch myWait() {

        try {
            // The instance lock is held for the whole wait of up to 3 seconds, so
            // removeCountDownLatch blocks meanwhile; the returned latch has count 0 if signalled,
            // 1 on timeout.
            countDownLatch = new CountDownLatch(1);
            LogUtils.i("CountDownLatchUtil--", "开始 等待 isOnMainThread = " + isOnMainThread() + ",threadId =" + Thread.currentThread().getId() + "," + countDownLatch);
            countDownLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return countDownLatch;
    }


    /**
     * Releases the oldest latch in the given list without removing it, so removeCountDownLatch
     * must still pop it.
     */
    public void mySignal(List mLatchList) {
        CountDownLatch countDownLatch = firstLatch(mLatchList);
        if (countDownLatch != null) {
            LogUtils.i("CountDownLatchUtil--", "结束 等待 " + Thread.currentThread().getId() + "," + countDownLatch);
            countDownLatch.countDown();
        } else {
            LogUtils.i("CountDownLatchUtil--", "传入latch为空 " + Thread.currentThread().getId() + "," + countDownLatch);
        }
    }


    public void myWait(List mLatchList) {
        try {
            CountDownLatch countDownLatchLocal = new CountDownLatch(1);
            mLatchList.add(countDownLatchLocal);
            latchList.add(countDownLatchLocal);
            LogUtils.i("CountDownLatchUtil--", "开始 等待 isOnMainThread = " + isOnMainThread() + ",threadId =" + Thread.currentThread().getId() + ",timeoutIndex=" + timeoutIndex + ",dt=" + delayTime);
            // Clamped because removeCountDownLatch can push it below zero; with timeoutIndex 0 and
            // delayTime 2 the wait lasts 3 seconds, and a second overlapping wait gets 4.
            timeoutIndex = timeoutIndex < 0 ? 0 : timeoutIndex;
            timeoutIndex++;
            countDownLatchLocal.await(timeoutIndex + delayTime, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int timeoutIndex = 0;

    /**
     * Same as myWait(List), but mDelayTime replaces delayTime for this call only.
     */
    public void myWait(List mLatchList, int mDelayTime) {
        try {
            CountDownLatch countDownLatchLocal = new CountDownLatch(1);
            mLatchList.add(countDownLatchLocal);
            latchList.add(countDownLatchLocal);
            LogUtils.i("CountDownLatchUtil--", "开始 等待 isOnMainThread = " + isOnMainThread() + ",threadId =" + Thread.currentThread().getId() + ",timeoutIndex=" + timeoutIndex + ",mDelayTime=" + mDelayTime);
            //CountDownLatch前面一个线程会阻塞在 await()方法上,直到其它线程执行 coundown()方法到计数器减为0为止。
            timeoutIndex = timeoutIndex < 0 ? 0 : timeoutIndex;
            timeoutIndex++;
            countDownLatchLocal.await(timeoutIndex + mDelayTime, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed 480-second timeout that leaves timeoutIndex alone, so it neither lengthens nor is
     * lengthened by other waits.
     */
    public void myWaitGps(List mLatchList) {
        try {
            CountDownLatch countDownLatchLocal = new CountDownLatch(1);
            mLatchList.add(countDownLatchLocal);
            latchList.add(countDownLatchLocal);
            LogUtils.i("CountDownLatchUtil--", "开始 等待 GPS isOnMainThread = " + isOnMainThread() + ",threadId =" + Thread.currentThread().getId() + ",timeoutIndex=" + timeoutIndex + ",dt=" + delayTime);
            countDownLatchLocal.await(480, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public List latchList;

    /**
     * Counts down each latch still pending in latchList, waking every such waiter, then empties
     * it; entries in caller-owned lists stay.
     */
    public void removeAllLatch() {
        LogUtils.i("CountDownLatchUtil--", "removeAllLatch latchListAll=" + latchList);
        if (latchList != null && latchList.size() > 0) {
            for (int i = 0; i < latchList.size(); i++) {
                CountDownLatch mCountDownLatch = (CountDownLatch) latchList.get(i);
                if (mCountDownLatch.getCount() != 0) {
                    mCountDownLatch.countDown();
                }
            }
            latchList.removeAll(latchList);
        }
        LogUtils.i("CountDownLatchUtil--", "removeAllLatch latchListAll2=" + latchList);
    }


    public synchronized void removeCountDownLatch(List latch) {
        // Decremented even when the list is empty, which is why the waits clamp it at zero.
        timeoutIndex--;
        if (latch != null && latch.size() > 0) {
            if (latchList != null && latchList.size() > 0) {
                // Only the head entry is dropped, the same latch mySignal(List) released.
                if (latchList.contains(latch.get(0))) {
                    latchList.remove(latch.get(0));
                }
            }
            latch.remove(0);
        }
    }


    public void setDelayTime() {
        int mtu = SPUtil.getInstance().getPhoneMtu();
        LogUtils.i("CountDownLatchUtil--", "mtu=" + mtu);
        if (mtu <= 20) {
            delayTime = 9;
        } else {
            delayTime = 2;
        }
    }

    /**
     * Returns null for a null or empty list, which mySignal(List) logs instead of counting down.
     */
    public final CountDownLatch firstLatch(List latch) {
        CountDownLatch countDownLatch = null;
        if (latch != null && latch.size() > 0) {
            countDownLatch = (CountDownLatch) latch.get(0);
        }
        return countDownLatch;
    }


}
