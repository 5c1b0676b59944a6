/*
 * A process-wide busy flag shared through one lazily created instance. Callers mark the link busy
 * with setBusy, and others poll waitWhileBusy until the flag clears or a timeout passes.
 */
package ble;

import com.yc.nadalsdk.log.LogUtils;

//同步锁
public class BusyGate {

    public static BusyGate instance;

    public final Object lock = new Object();

    public boolean busy = false;

    public static synchronized BusyGate getInstance() {
        if (instance == null) {
            instance = new BusyGate();
        }
        return instance;
    }

    public boolean isBusy() {
        return busy;
    }

    public Object getLock() {
        return lock;
    }

    /**
     * 等待当前忙完成指令
     *
     * @param timeout 毫秒
     * @return 处理是否超时
     */
    public boolean waitWhileBusy(long timeout) {
        long startTime = System.currentTimeMillis();

        // Polls every 50 ms and returns false once the flag is clear, or true if it is still busy
        // when the timeout runs out. A timeout of zero or less returns true without checking. An
        // interrupt is printed and polling goes on.
        while (System.currentTimeMillis() - startTime < timeout) {
            if (isBusy()) {
                LogUtils.i("设备忙，等待");
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            } else {
                return false;
            }
        }

        return true;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
