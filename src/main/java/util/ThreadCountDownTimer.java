/*
 * Runs a countdown on its own HandlerThread, calling onTick at each interval with the time
 * remaining and onFinish once the deadline passes. start records an absolute deadline and posts
 * the first message. Each handled message then either finishes and quits the looper, or ticks and
 * schedules the next message. Both cancel and completion quit the looper, so start builds a new
 * thread when looperQuit is set.
 */
package util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

public abstract class ThreadCountDownTimer {
    /**
     * 是否取消定时器
     */
    public boolean cancelled = false;

    /**
     * Total duration of the countdown in millis.
     */
    public final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    public final long countDownInterval;

    /**
     * Deadline on the elapsedRealtime clock, which keeps counting through sleep and is unaffected
     * by wall-clock changes.
     */
    public long stopTimeInFuture;

    public Handler handler = null;

    private boolean looperQuit = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     *                          如果millisInFuture为0，则countDownTimer会被立即停止掉，当调用start()方法时，
     *                          回调方法onTick将不会被调用，但是会直接调用onFinish()方法。
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public ThreadCountDownTimer(
            long millisInFuture,
            long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        initHandler();
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        cancelled = true;
        // Pending ticks are removed and the looper is quit. A tick already running finishes first,
        // since it holds the same lock.
        handler.removeMessages(MSG);
        handler.getLooper().quit();
        looperQuit = true;
    }

    /**
     * Callback fired on regular interval.
     * 每隔countDownInterval后会回调此方法.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    private static final int MSG = 1;

    /**
     * Start the countdown.
     */
    public final synchronized ThreadCountDownTimer start() {
        cancelled = false;
        // A zero or negative duration calls onFinish at once on the caller's thread, without
        // touching the handler.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        if (looperQuit) {
            initHandler();
            looperQuit = false;
        }
        // The deadline is fixed here, and each tick computes the time left from it rather than
        // counting intervals, so late ticks do not stretch the countdown.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    public final void initHandler() {
        HandlerThread handlerThread = new HandlerThread("UteCountDownTimerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {

                // Holding the timer lock keeps start and cancel from changing state mid-tick;
                // onTick and onFinish also run under it.
                synchronized (ThreadCountDownTimer.this) {
                    if (cancelled) {
                        return;
                    }

                    final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                    if (millisLeft <= 0) {
                        // The looper quits before onFinish is called, so the thread ends after
                        // this message, and looperQuit tells the next start to rebuild it.
                        getLooper().quit();
                        looperQuit = true;
                        ThreadCountDownTimer.this.onFinish();
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        ThreadCountDownTimer.this.onTick(millisLeft);

                        // take into account user's onTick taking time to execute
                        long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                        long delay;

                        // Example with a 1000 ms interval: 2500 ms left and a 300 ms onTick give a
                        // delay of 700. With 400 ms left, the delay is 400 minus the onTick time,
                        // floored at 0. A 2300 ms onTick gives -1300, which is raised to 700 so
                        // the next tick lands on the following interval.
                        if (millisLeft < countDownInterval) {
                            // just delay until done
                            delay = millisLeft - lastTickDuration;
                            if (delay < 0) delay = 0;
                        } else {
                            delay = countDownInterval - lastTickDuration;

                            // special case: user's onTick took more than interval to
                            // complete, skip to next interval
                            while (delay < 0) delay += countDownInterval;
                        }

                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        };
    }
}
