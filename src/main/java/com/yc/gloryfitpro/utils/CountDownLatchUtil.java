/*
 * Lets one thread pause until another signals it or five seconds pass. myWait replaces the latch
 * with a new one-count latch and waits on it; myCountDown releases whichever latch is current.
 * myWait is synchronized, so waiters queue one at a time, while myCountDown takes no lock.
 */
package com.yc.gloryfitpro.utils;

import android.os.Looper;

import com.yc.gloryfitpro.log.UteLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CountDownLatchUtil {
   private CountDownLatch countDownLatch;
   private static CountDownLatchUtil instance ;
   public synchronized static CountDownLatchUtil getInstance(){
       if (instance == null) {
           instance = new CountDownLatchUtil();
       }
       return instance ;
   }

    public synchronized void myWait() {
        try {
            countDownLatch = new CountDownLatch(1);
            // The timeout result is ignored, so a missed signal costs the full five seconds.
            countDownLatch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void myCountDown() {
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }

    public int getCountDown(){
       int t = 0 ;
        if (countDownLatch != null) {
            t = (int) countDownLatch.getCount();
        }
        UteLog.i("countDownLatch count =" + t );
        return t ;
    }

    public boolean isOnMainThread(){
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
