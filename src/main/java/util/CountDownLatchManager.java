/*
 * Lets one thread wait, for at most three seconds, until another signals it. await installs a
 * fresh single-count latch and blocks on it, countDown releases whichever latch is current, and
 * getCount logs and returns what remains, reporting 0 before any await.
 */
package util;

import com.yc.nadalsdk.log.LogUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CountDownLatchManager {
    public static CountDownLatchManager instance;
    public CountDownLatch countDownLatch;

    public synchronized static CountDownLatchManager getInstance() {
        if (instance == null) {
            instance = new CountDownLatchManager();
        }
        return instance;
    }

    public int getCount() {
        CountDownLatch latch = countDownLatch;
        int count = 0;
        if (latch != null) {
            count = (int) latch.getCount();
        }
        LogUtils.i("countDownLatch count =" + count);
        return count;
    }

    public void countDown() {
        CountDownLatch latch = countDownLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    public synchronized void await() {
        try {
            // A new latch is made on every call, so a countDown made before await starts never
            // releases it.
            countDownLatch = new CountDownLatch(1);
            countDownLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
